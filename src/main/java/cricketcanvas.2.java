import java.util.Hashtable;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;

class cricketcanvas extends Canvas implements Runnable
{
		
       	int	SCREEN_HEIGHT		=300;
	int    	SCREEN_WIDTH	=240;
	/**
	 * Key codes compared against keyPressed values for the left and right soft keys.
	 */
	public final int    	SOFTKEY1 = -21;
    public final int    	SOFTKEY2 = -22;
    int	  			  		BLUESHADE 		= 0xffffff;
	int	  			  		GRAYLINE  		= 0x4f4f4f;
	

	
	String commentary = "";
	int soundVolume = 0;
	boolean hints = true;			//indicates selection of hints
	cricket				main;
	String      		  					name ="";
	boolean    					  				bat_hand=false;
	short           					score=0;
	short 	        					width=176; 
	short 	        					height=208;
	Thread 					 		    thread;
 	Random								rnd = new Random();
 	boolean                            	gameover=false;
 	boolean							   	running=true;						
 	boolean 					 		run=false; 
 //----Font and Screen Parameters---------//		
 	Font 					 			f=Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM),
 	     								f1=Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL),
 	     								f2=Font.getFont(Font.FACE_SYSTEM, Font.STYLE_ITALIC, Font.SIZE_MEDIUM);
 	boolean						 		sound_sel=true;
 	/**
 	 * Start offsets are negative so the drawn area starts off screen and scrolls into view.
 	 */
 	int   								temp_off_x=-528  ;
 	int 								temp_off_y=-624  ;
 	int                					GROUNDCOLOR=0x859c4d ;
 	boolean 			   				scenario=false;
 	boolean                            	man_of_series=false;   
 	boolean								tour=false;
 //--Runner Vectors----------------------//
 	int       							TX=32,
            							TY=25;
 	stats								stats_2;
 	short umpire_x=82,
           umpire_y=136;
 	boolean                            	first=false;
 	short              					crease_dis=34;
 	byte 								curr_frame=0;
	short 		          		 		start_x=24,
	              						start_y=16;
	short     	        	   			end_x=24,
	              						end_y=30;
	boolean          					over_the=true;
	short              		  	 		runs_taken=0;
	short              		  	 		runner2start_x=132,
	              				  			runner2start_y=99;
	short              		  	 		runner1start_x=43,
	              				  			runner1start_y=5;
	/**
	 * Must equal the length of runner1_x, which is indexed by frame.
	 */
	short              		  	 		total_frammes=15;
	short              		  	 		player1_y=16,
	              				  			player2_y=38;
	/**
	 * Fifteen x offsets, one per frame, matching total_frammes.
	 */
	short []              	  	 		runner1_x={0,38,90,128,167,206,259,297,337,376,431,472,514,556,599};
	byte []              	  	 		return2_x={0,-4,-10,-5,-1,-4};
	public String						flow=new String();
	/**
	 * Initialised when the object is built, before setFullScreenMode(true), so getWidth() may not
	 * yet give the full screen width; the badge sits 60 pixels in from the right edge (240 wide
	 * gives 180).
	 */
	short                               team_x=(short)(getWidth()-65 + 5),
										team_y=6;
	short                               team_width=15,
                                        team_height=6;
	short                               runs_x=135;
	short								player_x=35;
	short								pop1_y=173;
	short								pop2_y=190;
	short								fours_x=84;
	boolean								keypress=true;
	long								last_paint=0;






	String msgs="",msgr="";		
	String m1="";
	String m2="";
	String m3="";
	String m4="";		//texts for message display

	boolean    press5tostart=true;
	boolean       drawmeter=false;
	short                  battap=0;
	short                 bat_index=0; 
	short               wait_frame=2;    
	short                   guard=2;   
	short               run_frame=41; 
	short              batTapCnter=0;
	boolean             headdown=false;
	
	short [] tap_x={0,-3,-3};
	short [] tap_y={0,0,-1};
 
	/**
	 * 34 rows match the 34 entries of menu_nos; each row holds up to 12 labels.
	 */
	String[][] menuText= new String[34][12];								
	byte   menuno=1;
	int toss_y=0;
	int x_offset=-91;
	byte[] x_width={17,14,12,8,6};
	int count=0;
	/**
	 * One entry per menu screen, indexed by menu number; menu_point and menu_stpoint take their
	 * length from this array, so adding a menu means adding an entry here and in menuButton.
	 */
	static byte[]    menu_nos={0, 7, 2, 1, 1, 4, 1, 2, 4, 4, 4, 5, 4, 4, 5, 2, 3, 6, 5, 2, 1, 1, 1, 1, 1, 3, 1, 1, 2, 1, 1, 2, 5, 5};
	/**
	 * Must keep the same length as menu_nos, since both are indexed by the same menu number.
	 */
	byte[]			 menuButton={0, 1, 3, 3, 3, 3, 3, 1, 3, 1, 3, 1, 3, 3, 1, 3, 3, 3, 3, 3, 3, 3, 1, 3, 3, 3, 2, 3, 3, 3, 3, 3, 5, 5};	
	byte[]			 menu_point=new byte[menu_nos.length];			//point the first element of array
	byte[]			 menu_stpoint=new byte[menu_nos.length];		//store the start point of the label
	
	/**
	 * Six rows of label y positions; the first two rows are equal, spaced 15 pixels apart after
	 * that.
	 */
	short [] menu_y1={174,174,189,204,219,234};
    short[] menu_y5={133,133,147,161,175,189};
    short              mx_info=0;
	int                 initcount=0;
	boolean              dir=false,cont=false;
	boolean				disp_save_msg=false;
	boolean              gameSaved=false;
	boolean				disp_noload_msg=false;
	public int runup_ctr=0;
	boolean change_bowler_popup=false;
	boolean 			disp_save = false;
	boolean disp_load=false;
	boolean disp_exit=false;
    int field_poshort = 0;
	String [] field_sel={"AGGRESSIVE 1","AGGRESSIVE 2",
		                      "DEFENSIVE 1","DEFENSIVE 2"};
	int options_poshort = 0;
	int overs_poshort = 0;
	int play_poshort = 0;
	int toss_poshort = 0;
	int win_poshort = 0;

	int start = 0,end = 7;
	short[] swap_player={-1,-1};
	short swap_cnt=0;
	
	/**
	 * Index i here and in sc_team names the same team, so both arrays keep the same order and
	 * length of 12.
	 */
	String [] team = { "INDIA","PAKISTAN","SOUTH AFRICA","AUSTRALIA",
			           "WEST INDIES","ENGLAND","SRI LANKA","NEW ZEALAND",
			           "BANGLADESH","IRELAND","NETHERLAND","SCOTLAND"};
	String [] sc_team = { "IND","PAK","RSA","AUS",
	           "WI","ENG","SL","NZL",
	           "BAN","IRE","NET","SCO"};

	short                  your_team=0;
	short                  opp_team=1;
	int  odi_poshort = 0;
	/**
	 * Twelve slots, one per team in the team array.
	 */
	short[]			tournament_index=new short[12];
	short[]			tournament_teams=new short[12];
	short[]			tour_index=new short[12];

	/**
	 * Same ordering as the first row of tour_index_first.
	 */
	short[] tournament_index_first={0,8,9,1,5,10,3,6,4,2,7,11};
	short[] tournament_index1_first={0,8,9,1,5,10,3,6,4,2,7,11};
	short[] tournament_teams_first={0,1,2,3,4,5,6,7,8,9,10,11};
	/**
	 * Twelve rows of twelve team indices, one row per team: the row for team t starts at t*12 and
	 * begins with t itself.
	 */
	short[] tour_index_first={0,8,9,1,5,10,3,6,4,2,7,11,
			                  1,5,10,0,8,9,3,6,4,2,7,11,
			                  2,7,11,0,8,9,1,5,10,3,6,4,
			                  3,6,4,0,8,9,1,5,10,2,7,11,
			                  4,3,6,0,8,9,1,5,10,2,7,11,
			                  5,1,10,0,8,9,3,6,4,2,7,11,
			                  6,3,4,0,8,9,1,5,10,2,7,11,
			                  7,2,11,0,8,9,1,5,10,3,6,4,
			                  8,0,9,1,5,10,3,6,4,2,7,11,
			                  9,0,8,1,5,10,3,6,4,2,7,11,	
			                  10,1,5,0,8,9,3,6,4,2,7,11,
			                  11,2,7,0,8,9,1,5,10,3,6,4	};
	short                   opponent_index=1;
	byte []					opponent_ind_first={0,0,0,0,0,0,0,0,0,0,0,0};

	int 					scene_no=1;

	boolean                show_mssg=false;
	boolean				   bowl_out=false;
	boolean				   show_bowl_out=false;
	String 				   msg = "";
	String 				   msg1 = "";
	boolean				   win_toss=false;
	int                     sound_point = 0;
	int                     overs_point=0;
	String []				sound_set = {"ON","OFF"};
	short                  test_overs[] = {30,60,90};

	int selection_x = 51;
	int selection_y = 55;
	int selection_width = 74;
	int selection_height = 22;

	int settings_poshort = 0;

 								

	int load_poshort = 0;


	int mfs_poshort = 0;

	//---------constants needed to hold the player info---------//
	String[] temp_players=new String[11];
	boolean[] temp_can_bowl=new boolean[11];
	/**
	 * Twelve entries while the other per-player arrays hold eleven; index 11 exists only in this
	 * one.
	 */
	boolean[] temp_right_hand=new boolean[12];
	short[] temp_spinner=new short[11];
	byte[] temp_bowler=new byte[11];

	
	int linewidth = 230;
	int titlebary = 90;
	
	int konamiCounter = 0;				//counter for Konami code
	TextComponent txt;					//text component


	Hashtable teamPoints=new Hashtable();
	
	//	parameters for jumping player positions//
	short jumpLogoX[] = new short[]{-42,15};
	short jumpLogoY[] = new short[]{117,118};
	
	/**
	 * jumpBallX, jumpBallY and jumpBallSize share one index, six positions long.
	 */
	short jumpBallX[] = new short[]{-6,38,88,115,149,193};
	short jumpBallY[] = new short[]{98,153,170,154,152,146};
	short jumpBallSize[] = {0,14,5,11,14,0};
	
	short jumpText1X[] = new short[]{213,146};
	short jumpText1Y[] = new short[]{195,195};
	
	short jumpText2X[] = new short[]{224,202};
	short jumpText2Y[] = new short[]{112,112};
	
	String swapText = "Select 5 or fire to swap the positions of the players. ";
	
	
	//-----------------------------------------------------
	
	//--------------------Parameters used for Toss Animation--------------------
	
	short tossIndex = 0;
	boolean tossAnimationDone = false;
	boolean tossWon = false;
	boolean tossAnimationStart = false;
	short tossAnimationCounter = 0;
	
	short tossHandX[] = new short[]{};
	short tossHandY[] = new short[]{};
	
	/**
	 * coinX, coinY and coinFrame each hold 23 entries and are read with the same index, one per
	 * toss animation step.
	 */
	short coinX[] = new short[] {106,108,105,106,105,107,106,106,106,106,107,108,107,106,106,106,106,106,106,106,108,108,108};
	short coinY[] = new short[] {168,165,150,134,137,140,127,112,110,110,95,110,111,113,128,142,137,134,149,158,160,159,168};
	short coinFrame[] = new short[] {4,0,1,2,1,0,4,3,4,0,1,0,4,3,4,0,1,2,1,0,1,4,3};
	
	//---------------------------------------------------------------------------
	short selectPlayerPoint = 0;			//hold the pointer which is pointing to the player set selectd
	String teamWon = "";					//holds the name of the team which won the toss
	
	//---------------------Cheat Parameters-----------------------------//
	
	short cheatKeys[] = new short[7];   
	short cheatCounter = 0;
	boolean cheatActive = false;
	/**
	 * Each cheat is seven key values compared with cheatKeys, which has room for exactly seven.
	 */
	short scoreCheat[] = new short[]{1,4,9,9,6,4,35};
	short maxOversCheat[] = new short[]{1,3,6,6,7,6,35};
	short activateCheat[] = new short[]{1,4,7,4,7,6,35};
	short deactivateCheat[] = new short[]{3,4,7,4,7,6,35};
	long svLastCheatTime = 0;
	String cheatMsg = "";
	short svMaxOvers = 0;
	//-------------------------------------------------------------------
	boolean player50_100 = false;
	String player50_100Text = "";
	boolean hideflag = false;
	boolean showflag = false;
	
 	public cricketcanvas(cricket main)
 	{
 		// initial values of the fields held in the other parts of this class
 		bounce_ctr=1;
 		block=false;
 		paintCanBool=false;
 		cupM=-160;
 		cupY=87;
 		logoY=120;
 		rectY=145;
 		rectW=216;
 		rectH=45;
 		RectX=245;
 		LogoX=245;
 		StrX=245;
 		Str2X=245;
 		text=false;
 		change=false;
 		cupB=false;
 		cup_ctr=0;
 		splashctr=0;
 		// getWidth() here is read before setFullScreenMode runs, so these start values can be
 		// smaller than the full screen width.
 		x_disp=getWidth();
 		x_img=getWidth();
 		rating=new int[]{30,20,40,30,40,20,30,30,20,20,30,10,30,20,20,30,30,40,30,30,30,20,40,
 				30,30,30,30,40,30,20,20,30,30,20,20,20,40,30,20,20,30,20,40,30,10,30,20,40,30,
 				10,30,20,40,30,10,30,20,40,30,10};
 		press5Bool=false;
 		tmp_stats=false;
 		intro_ctr=0;
 		cupy=SCREEN_HEIGHT+6;
 		intro1="WELCOME TO THE ICC WORLD";
 		intro2="TWENTY 20 INAUGURAL MATCH";
 		batting_ctr=0;
 		auto_guide_txt=new String[]{"The highlighted key indicates","the ideal shot",
 				"You can switch between Manual","and Auto mode in \"Settings\""};
 		button_blink=true;
 		bowling_ctr=0;
 		painting=false;
 		tour1=false;
 		sixer=false;
 		matchover=false;
 		sixctr=0;
 		x_fact=7;
 		y_fact=11;
 		st_x=31;
 		st_y=116;
 		// The keeper and bowler positions are offsets from st_x and st_y, so moving st_x or st_y
 		// moves them too: 31+86 gives keeper_x 117.
 		keeper_x=st_x+86;
 		keeper_y=st_y+48;
 		bowler_x=st_x+85;
 		bowler_y=st_y+80;
 		aerial_paint=false;
 		FIELDER_COLOR=0xff1900;
 		// Keeper and bowler share the fielder colour; changing FIELDER_COLOR after this line does
 		// not change them.
 		KEEPER_COLOR=FIELDER_COLOR;
 		BOWLER_COLOR=FIELDER_COLOR;
 		BALL_COLOR=0xffffff;
 		SHADOW_COLOR=0x465c25;
 		popShot=0;
 		temp_shot=0;
 		flash_ctr=1;
 		anim_done=false;
 		// Each of these rectangle sets holds five entries read with one shared index across x, y,
 		// w and h.
 		six_x=new short[]{0,165,165,218,218};
 		six_y=new short[]{0,0,147,204,147};
 		six_w=new short[]{165,93,53,35,35};
 		six_h=new short[]{263,147,88,57,57};
 		four_x=new short[]{0,159,159,218,218};
 		four_y=new short[]{0,0,147,147,204};
 		four_w=new short[]{159,95,59,37,37};
 		four_h=new short[]{263,147,90,57,57};
 		out_x=new short[]{0,0,0,195,195};
 		out_y=new short[]{0,0,145,145,192};
 		out_w=new short[]{0,239,195,77,77};
 		out_h=new short[]{0,145,111,47,47};
 		flash_x=new short[]{0,0,0,0,0};
 		flash_y=new short[]{0,0,0,0,0};
 		flash_w=new short[]{0,0,0,0,0};
 		flash_h=new short[]{0,0,0,0,0};
 		c_x=new short[]{115,113,140,111,138,107,111,84,44,136,100,107,43,82,88,132,20,81,86,125,
 				12,113,76,4,115,71,111,182,93,113,55,9,181,56,111,157,107,117,149,100,107,88,141,
 				141,86};
 		c_y=new short[]{52,42,52,30,45,15,18,54,68,37,8,15,59,47,0,31,37,40,22,14,23,1,31,4,
 				52,13,12,65,78,44,1,39,56,9,37,33,27,30,20,14,21,1,7,8,12};
 		c_f=new short[]{7,8,7,9,8,10,9,7,1,9,11,10,2,8,12,10,3,9,13,11,4,12,10,5,7,11,13,1,
 				6,8,12,12,2,13,9,3,10,9,4,11,10,12,5,6,13};
 		c_items=new short[]{1,1,2,3,5,4,4,3,4,5,3,3,3,2,2};
 		c_ctr=0;
 		c_itm=0;
 		temp_w=SCREEN_WIDTH;
 		duckOutRect=false;
 		showTextFlage=false;
 		duck_x=SCREEN_WIDTH;
 		duck_ctr=0;
 		// swing_x and swing_y are paired by index, five points each, as are sprite_x, sprite_w and
 		// sprite_h.
 		swing_x=new int[]{172,175,191,204,211};
 		swing_y=new int[]{202,186,177,186,202};
 		sprite_x=new int[]{60,18,0,39,78};
 		sprite_y=67;
 		sprite_w=new int[]{17,21,18,21,17};
 		sprite_h=new int[]{16,26,34,26,16};
 		comm_six=new String[]{"THAT'S A HUGE SIX !!!","AND HE'S PUT IT AWAY ALMIGHTY!!!",
 				"THAT'S A BIG HIT INTO THE CROWDS !!!","IN THE AIR, SIX !!!","WHAT A SHOT !!!",
 				"THAT IS A BIGGIE. IT'S OUT OF HERE !!!"};
 		comm_four=new String[]{"THAT'S HIT LIKE A TRACER BULLET !!!","EXCELLENT SHOT !!!",
 				"BEATS THE FIELDER TO THE BOUNDARY !!!","FOUR !!!","WHAT A GREAT SHOT !!!","BRILLIANT SHOT !!!"};
 		comm_caught=new String[]{"HE'S PLUCKED IT OUT OF THIN AIR !!!","OUT !!!","WHAT A CATCH !!!",
 				"SPECTACULAR CATCH !!!"};
 		comm_bowled=new String[]{"HE'S GONE !!! HE'S BOWLED !!!","BOWLED IN !!!","HE'S BOWLED THROUGH THE GATES",
 				"CLEAN BOWLED !!!"};
 		comm_runout=new String[]{"THAT'S OUT !!! HE'S SHORT OFF THE CREASE !!!","HE'S RUNOUT !!!"};
 		comm_lbw=new String[]{"THAT'S LBW !!!","IT'S LBW !!!","LBW !!!"};
 		comm_wide=new String[]{"IT'S A WIDE !!!","WIDE !!!"};
 		comm_noball=new String[]{"IT'S A NOBALL !!!","NO-BALL !!!","THAT'S A NO-BALL !!!"};
 		comm_inningover=new String[]{"THAT'S THE END OF THE INNINGS","END OF THE INNINGS","INNINGS OVER"};
 		comm_matchover=new String[]{"THAT'S THE END OF THE MATCH","END OF THE MATCH","MATCH OVER"};
 		overs_visible=6;
 		overs_start=0;
 		bowlerSel=true;
 		FbowlerSel=true;
 		
		this.main=main;
		// Full screen mode is set before anything is measured for layout, so later size reads
		// match the drawing area.
		this.setFullScreenMode(true);
		stats_2 = new stats(this);
		txt = new TextComponent(this);
		
 		// Loading must follow the creation of stats_2 and txt, since the loaders may reach both
 		// through this canvas.
 		readArray("1.txt");
		loadobjects();
		loadImages();
         								
 		show_mssg = false;
 		// The game thread starts only after every field above is set and the text, objects and
 		// images are loaded, because run() reads them as soon as it begins; starting it earlier
 		// would let it see unloaded state.
 		thread=new Thread(this);
 								thread.start();
				
							
 	}
 }
