import java.util.Hashtable;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;
import java.io.InputStream;

/**
 * This Runnable runs its game loop on a separate thread. Fields read by both that thread and the
 * paint or key callbacks, such as running and gameover, have no synchronization here.
 */
class cricketcanvas extends Canvas implements Runnable {

	/**
	 * These are only starting values for the layout. They are plain instance fields, not final, so
	 * they can be changed once the real canvas size is known.
	 */
	int SCREEN_HEIGHT = 300;
	int SCREEN_WIDTH = 240;

	// sound constants
	public static final byte MENU_SOUND = 0;
	public static final byte BOWLED_SOUND = 1;
	public static final byte BATHIT_SOUND = 2;
	public static final byte APPLAUSE_SOUND = 3;
	public static final byte INTRO_SOUND = 4;

	String tmp1;
	String tmp2;

	int menuImg_Count;
	int inGameImg_coun;
	int runtimeImg_count;
	boolean bat_guide;
	boolean bowl_guide;
	boolean loading;
	boolean auto_guide;
	boolean batting_guide;

	boolean showIntro;
	SoundPlayer soundController;

	cricket main;
	boolean rep;
	int counter_rep;

	Thread thread;

	boolean key_map; /* used to display keymapping option */

	// Images
	Image ball;
	Image ball_1;

	Image pitch;
	Image stumps;
	Image stumps_out;
	Image scoreboard;
	Image umpire1;
	Image nos;

	// image for displaying team name on scoreboard
	Image team_name;

	Image duck;

	Image bbs;
	Image cup;
	Image t20Logo;
	Image iccLogo;
	Image img_stats; // stats image for no image case for 12 teams
	Image ground_icc;
	Image intro;
	Image button;
	Image numbers;
	Image Fground_icc;
	Image logo;
	Image flash;

	Image smallpitch;
	Image smallmeter;
	Image bowlingmeter;

	int blink;

	bat bt;
	ball b;
	keeper kp;
	stats stats_2;
	int j2;
	int k2, l2;

	boolean state_batting;

	// variable used for bowler running
	short img_x;

	boolean go_back;
	boolean take_run;
	boolean safe;

	boolean show_runner;
	boolean show_status_message;
	boolean show_status;

	short curr_x, curr_y;

	boolean animation;

	Image copyright;
	Image bg;
	Image flags;
	Image flagsDull;
	Image background;
	Image bottombar;
	Image topbar;

	Image ea;

	Image menubuttroll;

	Image splashPlayer;

	Image bgHeader;
	Image crowdBg;
	Image lock;

	Image selectionBall;
	Image fire;
	Image upDownArrow;
	Image selectTeamArrow;

	Image stadium;
	Image commentator;

	Image Fstadium;
	static byte prem_from;

	/* Menu parameters */
	static byte m_curr;
	static byte m_from;
	static byte m_nos;
	static byte m_to;

	byte pre_menuno; // signifies the previous menu no of the screen

	int m_x; // x co-ordinate of the menu which will be displayed
	int m_y; // y co-ordinate of the menu which will be displayed

	/**
	 * Each index is a menu number, so this table is read with menuno. Entry 0 is 0, and the table
	 * has 34 entries, so valid menu numbers run from 1 to 33. It must stay the same length as
	 * menu_width and menu_items_visible.
	 */
	static byte[] menu_nos = { 0, 7, 2, 1, 1, 4, 1, 2, 4, 4, 4, 5, 4, 4,
			5, 2, 3, 6, 5, 2, 1, 1, 1, 1, 1, 3, 1, 1, 2, 1, 1, 2, 5, 5 };

	/**
	 * Every menu is 195 pixels wide except menu 5, which is 181. Entry 0 is a placeholder for the
	 * unused menu number 0.
	 */
	static short[] menu_width = { 0, 195, 195, 195, 195, 181, 195, 195, 195,
			195, 195, 195, 195, 195, 195, 195, 195, 195, 195, 195, 195, 195,
			195, 195, 195, 195, 195, 195, 195, 195, 195, 195, 195, 195 };

	/**
	 * This must match menu_nos entry for entry, except where a menu has more items than fit on
	 * screen. Menu 1 lists 7 items but shows only 4 at a time, so its list has to scroll through
	 * menu_stpoint.
	 */
	final static byte[] menu_items_visible = { 0, 4, 2, 1, 1, 4, 1, 2, 4, 4, 4,
			5, 4, 4, 5, 2, 3, 6, 5, 2, 1, 1, 1, 1, 1, 3, 1, 1, 2, 1, 1, 2, 5, 5 };
	byte mstart_cnt;
	byte mfinish_cnt;
	int prev;
	boolean bool;
	boolean drawtext;

	boolean view_field;
	int select_count;
	byte[] opponent_ind;

	boolean sel_bats;
	boolean sel_bowl;
	boolean tmp_cont;
	boolean key5;

	short resume_yourteam;
	short resume_oppteam;
	short resume_maxovers;

	public PNGList mypng;
	Image img_batsman;
	Image img_bowler;
	Image img_keeper;
	Image img_batsman1;
	Image[] img_bastVec;
	Image[] img_bolVec;
	Image[] img_KeepVector;
	/**
	 * This is static and starts as null, so it is shared by all instances and has to be created
	 * before first use.
	 */
	static Vector wrapV = null;
	/**
	 * This is static and not final, so a change made anywhere affects every instance.
	 */
	static byte maxDis = 9;
	static byte strre;

	TextComponent txt;
	/**
	 * Per-team arrays and the points table assume exactly this many teams.
	 */
	final static short TOTAL_TEAMS = 12;
	Image toss;
	Image nosFont;
	short featsPoint;
	boolean showcheatMsg;
	public boolean saveQuickGame;
	public boolean cheatsAppended;
	public boolean scoreCheatEnabled;
	public boolean maxOversCheatEnabled;
	int bounce_ctr;
	Image subMenuKeeper;
	Image subMenuRunner;
	Image FsubMenuRunner;

	Image subMenuBats;
	Image FsubMenuBats;

	boolean block;
	long hideTime;
	long showTime;
	boolean charactersLoading;
	boolean paintCanBool;
	int cupM;
	int cupY;
	int aniCounter;
	int logoY;
	int rectY;
	int rectW;
	int rectH;
	int RectX;
	int LogoX;
	int StrX;
	int Str2X;
	boolean text;
	boolean change;
	boolean cupB;
	int cup_ctr;

	int splashctr;
	int x_disp;
	int x_img;
	int string_width;
	int mid_string;
	boolean disp;
	boolean ticker;
	int oldmenu;
	boolean selectplayer;
	int[] rating;
	boolean press5Bool;

	// set while a stats screen is open from the in-match menus, which offer Back
	boolean stats_from_menu;
	int intro_ctr;
	int cupy;
	String intro1;
	String intro2;

	int batting_ctr;
	String[] auto_guide_txt;

	boolean button_blink;

	int bowling_ctr;

	boolean painting;
	boolean tour1;
	boolean sixer;
	boolean matchover;

	int sixctr;

	boolean aerial;
	short st_x, st_y;
	int keeper_x, keeper_y;
	int bowler_x, bowler_y;

	boolean aerial_paint;

	int FIELDER_COLOR;
	int KEEPER_COLOR;
	int BOWLER_COLOR;
	int BALL_COLOR;
	int SHADOW_COLOR;
	int popShot;
	int temp_shot;

	short flash_ctr;
	boolean anim_done;

	short[] six_x;
	short[] six_y;
	short[] six_w;
	short[] six_h;

	short[] four_x;
	short[] four_y;
	short[] four_w;
	short[] four_h;

	short[] out_x;
	short[] out_y;
	short[] out_w;
	short[] out_h;

	short[] flash_x;
	short[] flash_y;
	short[] flash_w;
	short[] flash_h;

	Image[] crackers;
	short[] c_x;
	short[] c_y;
	short[] c_f;
	short[] c_items;
	short c_ctr;
	short c_itm;

	int temp_w;

	boolean duckOutRect;
	boolean showTextFlage;
	int duck_x;
	int duck_ctr;
	int duck_y;
	Image[] img_duck;

	int[] swing_x;
	int[] swing_y;
	int[] sprite_x;
	int sprite_y;
	int[] sprite_w;
	int[] sprite_h;

	String comm_six[];
	String comm_four[];
	String comm_caught[];
	String comm_bowled[];
	String comm_runout[];
	String comm_lbw[];

	String comm_wide[];
	String comm_noball[];
	String comm_inningover[];
	String comm_matchover[];
	int overs_visible;
	int overs_start;
	Image[] Fimg_bastman;
	Image[] Fimg_bowler;
	boolean bowlerSel;
	boolean FbowlerSel;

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
	String      		  					name ="";
	boolean    					  				bat_hand=false;
	short           					score=0;
	short 	        					width=176; 
	short 	        					height=208;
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
    int field_point = 0;
	String [] field_sel={"AGGRESSIVE 1","AGGRESSIVE 2",
		                      "DEFENSIVE 1","DEFENSIVE 2"};
	int options_point = 0;
	int play_point = 0;
	int toss_point = 0;
	int win_point = 0;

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
	int  odi_point = 0;
	/**
	 * Twelve slots, one per team in the team array.
	 */
	short[]			tournament_index=new short[TOTAL_TEAMS];
	short[]			tournament_teams=new short[TOTAL_TEAMS];
	short[]			tour_index=new short[TOTAL_TEAMS];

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

	int settings_point = 0;

 								

	int load_point = 0;


	int mfs_point = 0;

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
 		stats_from_menu=false;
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
		stats = stats_2;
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

	public void loadmenuimages() {

		try {

			// Each image is created only when null, and menuImg_Count counts only new loads. An
			// exception stops any later images from loading.
			if(selectionBall == null){
				selectionBall = Image.createImage("/selectionBall.png");
				menuImg_Count++;
			}
			if(selectTeamArrow == null){
				selectTeamArrow = Image.createImage("/selectTeamArrow.png");
				menuImg_Count++;
			}
			if(fire == null){
				fire = Image.createImage("/fire.png");
				menuImg_Count++;
			}
			if(upDownArrow == null){
				upDownArrow = Image.createImage("/upDownArrow.png");
				menuImg_Count++;
			}

			System.gc();System.gc();

			if(iccLogo == null){
				iccLogo = Image.createImage("/icc_logo.png");
				menuImg_Count++;
			}

			System.gc();System.gc();
			Thread.sleep(50);
		}
		catch (Exception ex) {
			System.out.println("in menu exception " + ex);
		}finally {		  
			System.gc();
			Runtime.getRuntime().gc();
		}
	}
	
	public void unloadMenuImage(){

		try {
				toss = null;
				cup = null;
				intro = null;
				t20Logo = null;
				flags=null;
				flagsDull=null;
				bg1=null;
				flipbg1=null;
				bg=null;
				splashPlayer=null;
				bgHeader=null;
				img_stats = null;
				fire = null;
				bbs = null;
				lock = null;
				nosFont = null;
				Thread.sleep(10);
				System.gc();
				Runtime.getRuntime().gc();
			}
		catch (InterruptedException ex) {
			ex.printStackTrace();
		}

	}

	public void loadFont(){
		
		if(mypng == null)
		mypng=new PNGList();
		mypng.LoadImage("font10",1);
		mypng.LoadImage("font10",0);
		mypng.LoadImage("font10",2);
		mypng.LoadImage("font10",3);
		// The list is dropped right after loading, so each call builds a new PNGList.
		mypng = null;
		System.gc();
	}
	/**
	 * On failure, the passed-in image is returned unchanged.
	 */
	public Image runTimeImage(Image img,String image) {
		try {
			img = Image.createImage(image);
		}
		catch (Exception ex) {}
		return img;
	}
	public void unloadIngame(){
		try {
					ground_icc = null;
					Fground_icc = null;
					stadium = null;
					Fstadium = null;
					
					smallmeter = null;
					commentator = null;
					button = null;
					numbers = null;
					unloadIngameAnimation();
					Thread.sleep(50);
					System.gc();
					Runtime.getRuntime().gc();
		}
		catch (InterruptedException ex) {
			ex.printStackTrace();
		}
	}

	public void unloadIngameAnimation(){
		try {
			soundController.stopSound();
			img_duck = null;
			duck = null;
			flash = null;
			crackers = null;
			logo = null;
			Thread.sleep(10);
			System.gc();
			Runtime.getRuntime().gc();
		}
		catch (InterruptedException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Menu images are released first so that in-game images load with the most free heap. Each
	 * image loads only if still null, so calling this again reloads only what was cleared.
	 */
	public void loadIngame(){
		try {
			unloadMenuImage();
			if(ball == null){
				ball = Image.createImage("/ball.png");
				inGameImg_coun++;
			}
			if(smallpitch == null){
				smallpitch = Image.createImage("/smallpitch.png");
				inGameImg_coun++;
			}
			if(ball_1 == null){
				ball_1 = Image.createImage("/ballnew.png");
				inGameImg_coun++;
			}
			if(commentator == null){
				commentator = Image.createImage("/commentator.png");
				inGameImg_coun++;
			}
			if(ground_icc == null){
				ground_icc = Image.createImage("/ground.png");
				// mirrored copy of the ground
				Fground_icc = Image.createImage(ground_icc, 0, 0, ground_icc.getWidth(), ground_icc.getHeight(), 2);
				inGameImg_coun++;
			}
			if(stadium == null){
				// The stadium is not counted in inGameImg_coun, unlike the other in-game images.
				stadium = Image.createImage("/stadium.png");
				// mirrored copy of the stadium
				Fstadium = Image.createImage(stadium, 0, 0, stadium.getWidth(), stadium.getHeight(), 2);
			}
			if(stumps == null){
				stumps = Image.createImage("/stumps.png");
				inGameImg_coun++;
			}
			if(stumps_out == null){
				stumps_out = Image.createImage("/stumps_out.png");
				inGameImg_coun++;
			}
			if(umpire1 == null){
				umpire1 = Image.createImage("/umpire1.png");
				inGameImg_coun++;
			}
			System.gc();
			Runtime.getRuntime().gc();
			Thread.sleep(50);
		}
		catch (Exception ex) {
			System.gc();
			Runtime.getRuntime().gc();
		}
	}

	public void newGame(){
		saveQuickGame = stats.quickGame ;
		gameSaved = false;
		bat_guide = false;
		bowl_guide = false;
		intro_ctr = 0;
		// The cup starts 6 pixels below the bottom of the screen.
		cupy=SCREEN_HEIGHT+6;
		run = false;
		b.freehit = false;
		b.freehit_restriction = false;
		b.pann_start = false;
		soundController.stopSound();
		stats_2.tour_wkt_1_inn = 0;
		runup_ctr = 0;
		b.overs = 0;
		stats_2.new_game();
		stats_2.second_innings = false;
		// Results for twelve contender slots are cleared.
		for(int k=0;k<12;k++){
			stats_2.contender[k]="";
			stats_2.contender_team[k]="";
			stats_2.contender_points[k]=0;
		}
		stats_2.Winning_team="";
		// ai 1 starts with batting guidance. Any other value starts with bowling guidance, which
		// clears player images and shows the loading state unless the intro is showing.
		if(stats_2.ai==1){
			bat_guide = true;
		}
		else{
				bowl_guide = true;
				bowling_ctr=0;
		}
		tossIndex = 0;
		tossAnimationDone = false;
 		tossAnimationStart = false;
 		tossWon = false;
 		tossAnimationCounter = 0;
 		main.toss= false;
 		teamWon="";
		if(bowl_guide){
			img_batsman = null;
			img_bowler = null;
			img_keeper = null;
			if(!showIntro)
				loading = true;
			repaint();
		}
		groupStageCounter =0;
		b.myfrmcnter = 0;
		for(int i=0;i< cheatKeys.length;i++){
			cheatKeys[i] = 0;
		}
		showcheatMsg = false;
		cheatsAppended = false;
		player50_100 =false;
	}
	public void loadobjects() {

		bt = new bat(this);
		kp = new keeper(this);
		b = new ball(this);
		soundController = new SoundPlayer(this);
		// The value is discarded, so this only advances the random sequence once.
		randomInt(10);
		kp.set_fielders(1);
		field_point = 0;
		stats_2.prev_opt = field_point;
	}

	public void showNotify() {
		// Returning to view after a hide restarts the loop. If loading was pending, it is
		// abandoned in favour of the menu.
		if (hideflag == true) {
			if (loading) {
					loading = false;
					main.type = "menu";
					repaint();
			}
			run = true;
			hideflag = false;
		}
	}
	public void hideNotify() {
		if (run) {
			run = false;
			hideflag=true;


			// Leaving mid-match saves the teams and over limit into the resume fields and switches
			// to menu 1. This happens only during live play, not in bat guidance, the intro, or at
			// the end of an over.
			if(main.type=="canvas" && !bat_guide && paintCanBool && !showIntro && !b.over_end){
				cont=true;
				resume_yourteam=your_team;
				resume_oppteam=opp_team;
				resume_maxovers = stats_2.max_overs;
				main.type="menu";
				resetAni();
				saveseqofplayers();
				unloadPlayer();
				menuchange(menuno, (byte)1);
				repaint();
			}

			if (!sound_sel) {
				soundController.stopSound();
			}
			repaint();
		}
	}
	public void unloadPlayer(){
	}
	public void loadImages() {
		try {
			loadFont();
			// Screen types are compared with ==, so this branch matches only when main.type holds
			// the same String instance.
			if (main.type == "asksound") {
				main.konamiLogo[0] = null;
				main.konamiLogo[1] = null;
				copyright = Image.createImage("/copyright.png");
				System.gc();

			} else if (main.type == "splash") {
				background = null;
				iccLogo=null;
				System.gc();
				copyright = Image.createImage("/copyright.png");

				if(bg == null)bg = Image.createImage("/background.png");
				if(splashPlayer == null)splashPlayer = Image.createImage("/splashBatsman.png");
				if(bgHeader == null)bgHeader = Image.createImage("/bgHeader.png");

				run = true;
				System.gc();
				repaint();

			} else if (main.type == "menu") {
				copyright=null;
				loadmenuimages();

			}
		}catch (Exception ex) {
			System.out.println("exception in load images ::: " + ex);
		}
	}

	public short randomInt(int range) {
		// The remainder can be negative, so abs folds it into 0..range-1. A range of 0 throws
		// ArithmeticException.
		short ret=(short)(rnd.nextInt()%range);
		ret=(short)Math.abs(ret);
		return ret;
	}

	public void updateobjects() {
			if(b.ball_state != 10 && b.ball_state != 12 && b.ball_state != 11)
				{b.update();}
			else if(b.ball_state ==11){
				b.update2();
				
				runner_update();
			}
			else{
					b.update2();
				
				runner_update();
				}
			bt.update();
			kp.update();
	}

	public void run() {
		 try{
		while(running){
			if (run) {
				
				showTime=System.currentTimeMillis();
				// While the loop is in the run state, hideTime and showTime are both set to the
				// current time on every pass.
				hideTime=showTime;
				// Cheat input expires when the about screen has been idle for over one second
				// since the last cheat key. A zero svLastCheatTime means no key was pressed yet,
				// so nothing is reset.
				if (main.type.equals("about") && System.currentTimeMillis()- svLastCheatTime >1000 && svLastCheatTime !=0) {
					resetCheats();
				}
				if (main.type.equals("stats") && !hideflag) {
				}

				if (main.type.equals("menu")) {
					
					if (exit_msg || disp_exit) {
						soundController.stopSound();
					} 
					else if (menuno >= 8 && menuno <= 11 || menuno == 29
							|| menuno == 12 || menuno == 13 || menuno ==33 ) {
						if (stats_2.innings_over || stats_2.match_over){
							
						} 
						else {
							soundController.stopSound();
						} 
					} 
					if (!stats_2.match_over && !stats_2.innings_over && (main.temp_state==12 || main.temp_state==13) && (menuno==32 || menuno==33)) {
						soundController.stopSound();
					} 
					else if (!stats_2.innings_over && !stats_2.match_over || charactersLoading == true) {
						if (menuno != 8 && menuno != 9 && menuno != 10
								&& menuno != 11 && menuno != 29 && menuno != 12
								&& menuno != 13 && menuno != 33 && charactersLoading == false && !exit_msg && !disp_exit) {
							soundController.playWavSound(MENU_SOUND);
						}
					} 
					else if (menuno != 33) {
						System.out.println("here in load sound " + menuno);
						if (!exit_msg && !disp_exit){
							soundController.playWavSound(MENU_SOUND);
						}
					}
					else if (menuno == 33) {
						soundController.stopSound();
					}
					
				}
				if(main.type.equals("about") || main.type.equals("instruction"))
					soundController.stopSound();
				if (main.type.equals("splash")) {
					soundController.playWavSound(MENU_SOUND);
				}
				if (ticker) {
					x_disp -= 5;

					if ((x_disp + string_width) < 0) {
						x_disp = SCREEN_WIDTH;
					}
				}

				// At the end of an over, the frame skips loading and play updates and only waits
				// 10 ms.
				if(b.over_end){Thread.sleep(10);}
				else if (loading) {					

					// Entering the canvas drops menu images before the palette is set. Loading
					// ends here unless characters are still loading.
					if (main.type == "canvas") {
						unloadMenuImage();					
						sel_palette();
					}

					if(!charactersLoading){
						loading = false;
					}

				} else if (main.type == "canvas" && !charactersLoading) {
					groupStageCounter =0;
			
						if(bt.type == 0)
						{					

							battap++;
							if(headdown)
							{							
								// A head-down tap runs until battap reaches 6. After that the
								// normal tap cycle of 0..8 picks the bat frame: index 0 for taps 0
								// to 3, index 2 otherwise.
								if(battap==6)
									headdown = false;
							}
							else if(battap >= 0 && battap<= 3)
							{
								bat_index = 0;
							}
							else
							{
								bat_index = 2;
							}
							if(battap >= 9)
							{
								battap = 0;
							}
							// In ball states 6, 9 and 15 the tap counter is pinned to the guard
							// value, so the bat does not keep cycling.
							if(this.b.ball_state ==9 || this.b.ball_state ==15 )
								battap = guard;
							else if(this.b.ball_state == 6)
								battap = guard;
						}
						
						if(this.b.ball_state ==10 || this.b.ball_state == 7)
						{
						@SuppressWarnings("unused")
						boolean bounced;
						try{
							// Bounce progress is the frames elapsed since the current segment
							// started, scaled to tMax over twice frames2. Example: tMax 100, 10
							// frames elapsed, frames2 25 gives 100*10/50 = 20.
							bounced = main.pix.update(main.pix.tMax*(this.b.frmcnter - this.b.myfrmcnter)/(2*this.b.frames2));
							if(bounced)
							{
							if (this.b.ball_state != 12){
								if(bounce_ctr < this.b.ball_bounce_x.size())
								{
									int tmp_x =  ((Integer)this.b.ball_bounce_x.elementAt(bounce_ctr)).shortValue();
									int tmp_y=  ((Integer)this.b.ball_bounce_y.elementAt(bounce_ctr)).shortValue();
									// The step is 2, so only every other stored bounce point is
									// used as a segment end.
									bounce_ctr +=2;
									// The next segment starts where the last one ended, and the
									// frame base is rebased so the next update measures from zero
									// again.
									this.b.posSrc.set(this.b.posDest.x, this.b.posDest.y);
									this.b.posDest.set(tmp_x, tmp_y);
									this.b.myfrmcnter = this.b.frmcnter;
									setProj();
								}
								bounced = false;
							    }//end of if(this.b.ball_state != 12)
							}//end of if(bounced)
						}catch(Exception e){}
					}
						if(this.b.ball_state ==11 || this.b.ball_state == 13 || this.b.ball_state ==15 )
						{
							if(kp.curr_fielder_index != -1)
							{
								// While the ball is held or carried, the active fielder and the
								// ball shadow follow the ball. An index of -1 means no fielder is
								// active.
								kp.fielder_x[kp.curr_fielder_index]=this.b.x;
								kp.fielder_y[kp.curr_fielder_index]=this.b.y;
								this.b.shadow_x = kp.fielder_x[kp.curr_fielder_index];
								this.b.shadow_y = kp.fielder_y[kp.curr_fielder_index];
							}
						}
						// Objects are not updated in ball state 9, while auto guidance runs, or
						// when runup_ctr is exactly 1.
						if(this.b.ball_state !=9 && !auto_guide && runup_ctr!=1)//dont update if guidence on
							updateobjects();
						
					last_paint=System.currentTimeMillis();
					
					try
					{
						if(b.duck_anim){
							Thread.sleep(80);
						}
						if(bowl_guide &&  bowling_ctr==0)
							Thread.sleep(10);
						else{
								// This busy-wait holds each canvas frame to at least 100 ms after
								// last_paint, about ten frames a second.
								while(System.currentTimeMillis()-last_paint < 100){
									Thread.sleep(0);
								}
							}
						
						if(showIntro)
							Thread.sleep(60);
					}
					catch(Exception e)
					{}
				}//end of canvas
				if(loading||charactersLoading){
					splashctr++;
					// During loading the splash counter cycles 0..3. On menu-style screens it
					// cycles 0..5.
					if(splashctr >3){
						splashctr = 0;
					}
				}
				if (main.type == "menu" || main.type == "about"
						|| main.type == "instruction" || main.type == "scores"
						|| main.type == "stats"|| main.type == "splash") {
					splashctr++;
					if(splashctr >= 6){
						splashctr = 0;
					}
					groupStageCounter++;
					try {
						if(menuno==6){
							tossAnimationCounter++;
							// The toss animation loops over counter values 1..32 until the toss
							// starts. After that, reaching 33 marks it done and the counter is no
							// longer wrapped.
							if(tossAnimationCounter >=33 && tossAnimationStart){
								tossAnimationDone =true;
							}else if(tossAnimationCounter >=33){
								tossAnimationCounter = 1;
							}
							Thread.sleep(70);
						}else{
							if(menuno== 3){
								batTapCnter++;
								if(batTapCnter >= 7)
									batTapCnter = 0;
								Thread.sleep(80);
							}else if(main.type == "splash"){
								Thread.sleep(80);
							}else{
								if (stats_2.losing_screen
										|| stats_2.opponent_winning ) {
									// Losing or opponent-winning screens redraw quickly, with a 5
									// ms wait instead of 180 ms.
									Thread.sleep(5);
								} else {
									if(b.over_end){
									}else
									Thread.sleep(180);
								}
							}
						}
					} catch (Exception exception3) {}
				}
				
			} else { // Not Run State
				try{
					if(main.type.equals("logo")) 
						Thread.sleep(80); 
				} 
				catch (Exception exception) {} 
			} 
			repaint();	
		}
	}catch (Exception ex) {}	
	}

/**
 * Canvas for the match screens: routes key events by main.type and advances the two runners
 * between creases on each runner_update call.
 */


    public void runner_update() {
        short pla1_y = 0, pla2_y = 0;
        short tk = 0, gb = 0;
        if (take_run == true) {
            tk = 1;
        }
        if (go_back == true) {
            gb = 1;
        }

        // When stats_2.ai is not 1 and bt.six_hit is set, runner_update returns at once and the
        // runners stay where they are.
        if (stats_2.ai != 1 && bt.six_hit) {
            return;
        }

        // While take_run is set, runs_taken's parity picks the direction: even means player1 heads
        // from start_y to end_y, odd means it heads back.
        if (take_run == true) {
            if (runs_taken % 2 == 0) {
                if (player1_y < end_y - 1) {
                    if (stats_2.ai == 2) {
                        // Both ai branches step by crease_dis / 14, so player1 and player2 always
                        // move by the same amount in opposite directions. With crease_dis 140 each
                        // call moves 10 pixels.
                        player1_y += ((crease_dis) / 14);
                        player2_y -= ((crease_dis) / 14);
                    }
                    else {
                        player1_y += ((crease_dis) / 14);
                        player2_y -= ((crease_dis) / 14);
                    }
                    // safe holds only in the last 3 pixels short of end_y; anywhere before that
                    // the runner counts as out of his ground.
                    if (player1_y < end_y - 3) {
                        safe = false;
                    } else {
                        safe = true;
                    }
                } else {
                    // On reaching end_y the runners snap exactly onto the creases, so a step that
                    // overshoots is never kept, and the run is scored.
                    player1_y = end_y;
                    player2_y = start_y;
                    take_run = false;
                    go_back = false;
                    safe = true;
                    runs_taken++;
                }
            } else {
                if (player1_y > start_y) {
                    if (stats_2.ai == 2) {
                        // When stats_2.ai is 2 the return leg steps by crease_dis / 18, slower
                        // than the outward / 14. With crease_dis 180 that is 10 pixels against 12.
                        player1_y -= ((crease_dis) / 18);
                        player2_y += ((crease_dis) / 18);
                        if (player1_y > start_y + 2) {
                            safe = false;
                        } else {
                            safe = true;
                            // The run is scored once player1 is within 2 pixels of start_y, and
                            // both runners snap onto the creases.
                            player1_y = start_y;
                            player2_y = end_y;
                            take_run = false;
                            go_back = false;
                            runs_taken++;
                        }
                    } else {
                        // In this branch no run is scored on the way; completion waits for the
                        // else below, which only fires when stats_2.ai is 1. Any other ai value
                        // leaves take_run set at the crease.
                        player1_y -= ((crease_dis) / 14);
                        player2_y += ((crease_dis) / 14);
                        if (player1_y > start_y + 2) {
                            safe = false;
                        } else {
                            safe = true;
                        }
                    }
                } else {
                    if (stats_2.ai == 1) {
                        player1_y = start_y;
                        player2_y = end_y;
                        take_run = false;
                        go_back = false;
                        safe = true;
                        runs_taken++;
                    }
                }
            }

            repaint();
        } else if (go_back == true) {
            // go_back reverses a run in progress, with the same parity rule for direction as
            // take_run.
            if (runs_taken % 2 == 0) {
                if (player1_y > start_y) {
                    // These exact-equality checks only match when the step size makes player1_y
                    // land on end_y - 3 or end_y - 1. With other crease_dis values they never
                    // match and the runner just walks back.
                    if (player1_y == end_y - 3 || player1_y == end_y - 1) {
                        take_run = true;
                        safe = true;
                        runs_taken++;
                    }
                    player1_y -= ((crease_dis) / 14);
                    player2_y += ((crease_dis) / 14);
                    // This overwrites the safe = true set just above, so the runner is never safe
                    // while turning back.
                    safe = false;
                } else {
                    player1_y = start_y;
                    player2_y = end_y;
                    go_back = false;
                    take_run = false;
                    safe = true;
                }
            } else {
                if (player1_y < end_y) {
                    if (player1_y == start_y + 1 || player1_y == start_y + 3) {
                        take_run = true;
                        safe = true;
                        runs_taken++;
                    }
                    player1_y += ((crease_dis) / 14);
                    player2_y -= ((crease_dis) / 14);
                    safe = false;
                } else {
                    player1_y = end_y;
                    player2_y = start_y;
                    go_back = false;
                    take_run = false;
                    safe = true;
                }
            }

            repaint();
        }
    }

    public void keyReleased(int keyCode) {

        // The == compare relies on main.type holding the same string literal object; a type string
        // built any other way will not match here.
        if (main.type == "logo") {
            return;
        }

        // When the match is not over and run is false, the first key release only sets run and is
        // otherwise consumed.
        if (stats_2.match_over == false && run == false) {
            run = true;
            return;
        }

        if (keypress == true) {

            // Negative key codes are taken as softkeys or direction keys, so game actions are
            // resolved only for them.
            if (keyCode < 0) {
                switch (getGameAction(keyCode)) {
                    case LEFT:
                        if (stats_2.ai == 2) {
                            // Releasing a direction key as bowler stops the marker in ball_state
                            // 1, or stops the swing and resets swing_dir in ball_state 2.
                            if (b.ball_state == 1) {
                                if (b.move_marker == true) {
                                    b.move_marker = false;
                                    b.marker_side = 0;
                                }
                            } else if (b.ball_state == 2) {
                                b.swinging = false;
                                b.swing_dir = 1;
                                first = false;
                            }
                        } else {
                            // As batsman, releasing a direction key clears the held bt.left or
                            // bt.right flag, but only before bt.setting_done and only in
                            // ball_state 1, 2 or 3.
                            if (bt.setting_done == false) {
                                if (b.ball_state == 1 || b.ball_state == 3 || b.ball_state == 2) {
                                    bt.left = false;
                                }
                            }
                        }
                        break;
                    case RIGHT:
                        if (stats_2.ai == 2) {
                            if (b.ball_state == 1) {
                                if (b.move_marker == true) {
                                    b.move_marker = false;
                                    b.marker_side = 0;
                                }
                            } else if (b.ball_state == 2) {
                                b.swinging = false;
                                b.swing_dir = 1;
                                first = false;
                            }
                        } else {
                            if (bt.setting_done == false) {
                                if (b.ball_state == 1 || b.ball_state == 3 || b.ball_state == 2) {
                                    bt.right = false;
                                }
                            }
                        }
                        break;
                    case UP:
                        if (stats_2.ai == 2) {
                            if (b.ball_state == 1) {
                                if (b.move_marker == true) {
                                    b.move_marker = false;
                                    b.marker_side = 0;
                                }
                            }
                        }
                        break;
                    case DOWN:
                        if (stats_2.ai == 2) {
                            if (b.ball_state == 1) {
                                if (b.move_marker == true) {
                                    b.move_marker = false;
                                    b.marker_side = 0;
                                }
                            }
                        }
                        break;
                }
            }

            // Both key_map branches treat 2 and 4 as left and 6 and 8 as right, so key_map does
            // not change any result on release here.
            if (key_map == false) {

                switch (keyCode) {
                    case KEY_NUM2:
                        if (stats_2.ai == 2) {
                            if (b.ball_state == 1) {
                                if (b.move_marker == true) {
                                    b.move_marker = false;
                                    b.marker_side = 0;
                                }
                            } else if (b.ball_state == 2) {
                                b.swinging = false;
                                b.swing_dir = 1;
                                first = false;
                            }
                        } else {
                            if (bt.setting_done == false) {
                                if (b.ball_state == 1 || b.ball_state == 3 || b.ball_state == 2) {
                                    bt.left = false;
                                }
                            }
                        }
                        break;
                    case KEY_NUM4:
                        if (stats_2.ai == 2) {
                            if (b.ball_state == 1) {
                                if (b.move_marker == true) {
                                    b.move_marker = false;
                                    b.marker_side = 0;
                                }
                            } else if (b.ball_state == 2) {
                                b.swinging = false;
                                b.swing_dir = 1;
                                first = false;
                            }
                        } else {
                            if (bt.setting_done == false) {
                                if (b.ball_state == 1 || b.ball_state == 3 || b.ball_state == 2) {
                                    bt.left = false;
                                }
                            }
                        }
                        break;
                    case KEY_NUM6:
                        if (stats_2.ai == 2) {
                            if (b.ball_state == 1) {
                                if (b.move_marker == true) {
                                    b.move_marker = false;
                                    b.marker_side = 0;
                                }
                            } else if (b.ball_state == 2) {
                                b.swinging = false;
                                b.swing_dir = 1;
                                first = false;
                            }
                        } else {
                            if (bt.setting_done == false) {
                                if (b.ball_state == 1 || b.ball_state == 3 || b.ball_state == 2) {
                                    bt.right = false;
                                }
                            }
                        }
                        break;
                    case KEY_NUM8:
                        if (stats_2.ai == 2) {
                            if (b.ball_state == 1) {
                                if (b.move_marker == true) {
                                    b.move_marker = false;
                                    b.marker_side = 0;
                                }
                            } else if (b.ball_state == 2) {
                                b.swinging = false;
                                b.swing_dir = 1;
                                first = false;
                            }
                        } else {
                            if (bt.setting_done == false) {
                                if (b.ball_state == 1 || b.ball_state == 3 || b.ball_state == 2) {
                                    bt.right = false;
                                }
                            }
                        }
                        break;
                } // End of switch on keyCode

            } else {
                switch (keyCode) {
                    case KEY_NUM2:
                        if (stats_2.ai == 2) {
                            if (b.ball_state == 1) {
                                if (b.move_marker == true) {
                                    b.move_marker = false;
                                    b.marker_side = 0;
                                }
                            } else if (b.ball_state == 2) {
                                b.swinging = false;
                                b.swing_dir = 1;
                                first = false;
                            }
                        } else {
                            if (bt.setting_done == false) {
                                if (b.ball_state == 1 || b.ball_state == 3 || b.ball_state == 2) {
                                    bt.left = false;
                                }
                            }
                        }
                        break;
                    case KEY_NUM4:
                        if (stats_2.ai == 2) {
                            if (b.ball_state == 1) {
                                if (b.move_marker == true) {
                                    b.move_marker = false;
                                    b.marker_side = 0;
                                }
                            } else if (b.ball_state == 2) {
                                b.swinging = false;
                                b.swing_dir = 1;
                                first = false;
                            }
                        } else {
                            if (bt.setting_done == false) {
                                if (b.ball_state == 1 || b.ball_state == 3 || b.ball_state == 2) {
                                    bt.left = false;
                                }
                            }
                        }
                        break;
                    case KEY_NUM6:
                        if (stats_2.ai == 2) {
                            if (b.ball_state == 1) {
                                if (b.move_marker == true) {
                                    b.move_marker = false;
                                    b.marker_side = 0;
                                }
                            } else if (b.ball_state == 2) {
                                b.swinging = false;
                                b.swing_dir = 1;
                                first = false;
                            }
                        } else {
                            if (bt.setting_done == false) {
                                if (b.ball_state == 1 || b.ball_state == 3 || b.ball_state == 2) {
                                    bt.right = false;
                                }
                            }
                        }
                        break;
                    case KEY_NUM8:
                        if (stats_2.ai == 2) {
                            if (b.ball_state == 1) {
                                if (b.move_marker == true) {
                                    b.move_marker = false;
                                    b.marker_side = 0;
                                }
                            } else if (b.ball_state == 2) {
                                b.swinging = false;
                                b.swing_dir = 1;
                                first = false;
                            }
                        } else {
                            if (bt.setting_done == false) {
                                if (b.ball_state == 1 || b.ball_state == 3 || b.ball_state == 2) {
                                    bt.right = false;
                                }
                            }
                        }
                        break;
                } // End of switch on keyCode.

            } // end of else for key_map.
        }  // end of if (keypress == true)
    }

    public void check_status() {
        // Called to close a shown message: it clears every one-shot message flag, so the next
        // frame draws none of them.
        ticker = false;
        // This function checks various flags and re-sets them.

        if (show_status_message == true) {
            show_status_message = false;
        }
        if (stats_2.hattrick == true) {
            stats_2.hattrick_ctr = 0;
            stats_2.hattrick = false;
        }

        if (stats_2.on_ahattrick == true) {
            stats_2.on_ahattrick = false;
        }
        if (stats_2.field_mess == true) {
            stats_2.field_mess = false;
        }
        if (show_status == true) {
            show_status = false;
        }
        if (b.duck_anim == true) {
            b.duck_anim = false;
        }
        if (stats_2.milestone_messg == true) {
            stats_2.milestone_messg = false;
            player50_100 = false;
            b.teamBool = false;
        }

        // At lunch, tea or end of day, keys are blocked and the scoreboard is forced onto the
        // stats screen.
        if (stats_2.lunch_break == true || stats_2.tea_break == true || stats_2.day_over1 == true) {

            keypress = false;
            stats_2.show_scoreboard = true;
            stats_2.batsmanstats = false;
            stats_2.bowlerstats = false;
            main.type = "stats";
            repaint();
        }
    }

    /**
     * -22 starts without sound and -21 with sound; both go on to the splash screen and load
     * images. Other codes are ignored.
     */
    public void soundscreenkeypressed(int keyCode) {
        switch (keyCode) {
            case SOFTKEY2: // sound off
                main.type = "splash";
                sound_sel = false;
                loadImages();
                break;
            case SOFTKEY1: // sound on
                sound_sel = true;
                soundController.playWavSound(MENU_SOUND);
                main.type = "splash";
                loadImages();
                break;
        }
    }

    public void keyPressed(int keyCode) {
        // On the stats screen both softkeys are consumed while a result, tournament or award
        // screen is shown, and also on plain scoreboard or player stats unless stats_from_menu is set.
        if (main.type.equals("stats")) {
            if ((keyCode == SOFTKEY1 || keyCode == SOFTKEY2)
                    && (stats_2.match_result || stats_2.losing_screen
                    || stats_2.opponent_winning || stats_2.man_ofthe_match
                    || stats_2.show_tournament_status || stats_2.man_of_the_series)) {
                return;
            } else if (keyCode == SOFTKEY1 || keyCode == SOFTKEY2) {
                if (stats_2.show_scoreboard && !stats_from_menu) {
                    return;
                } else if (stats_2.bowlerstats && !stats_from_menu) {
                    return;
                } else if (stats_2.batsmanstats && !stats_from_menu) {
                    return;
                }
            }
        }


        // At the end of an over every key is swallowed; only -21 or 5 clear the over_end pause.
        if (b.over_end) {
            if (keyCode == SOFTKEY1 || keyCode == KEY_NUM5) {
                b.over_end = false;
            }
            return;
        }

        // To disable inputs during Load Data
        if (loading) keyCode = -50;
        // Key code -10 is ignored.
        if (keyCode == -10) return;

        // To convert FIRE to NUM5.
        if (getGameAction(keyCode) == FIRE) keyCode = KEY_NUM5;

        // To prevent accidental FIRE key presses during popup.
        if (keyCode == KEY_NUM5 && (newGameMsg == true || loadGameMsg == true
                || exit_msg == true || disp_exit == true
                || disp_save == true)) {
            return;
        }

        /*SHOW KEY GUIDE HELP */
        if (showIntro && main.type == "canvas") {
            return;
        }

        // To change the bowler.
        if (keyCode == SOFTKEY1 || keyCode == KEY_NUM5 || getGameAction(keyCode) == FIRE) {
            // Menu 27 with change_bowler pending takes the selection key to change the bowler
            // before any other handling; while its prompt is up, 5 only closes the prompt.
            if (menuno == 27) {
                if (stats_2.change_bowler) {
                    if (!change_bowler_popup)
                        stats_2.change_bowl(stats_2.bowler_point);
                    else if (keyCode == KEY_NUM5)
                        change_bowler_popup = false;
                    return;
                }
            }
        }


        if (bat_guide == true || bowl_guide == true || auto_guide == true) {
            if (!showIntro && !main.type.equals("menu")) {

                if (keyCode == KEY_NUM5 || keyCode == -20) {
                    if (bowl_guide == true) {
                        // bowling_ctr walks the bowling guide through set up, marker, swing and
                        // release; each selection key press moves it one step and returns.
                        if (bowling_ctr == 0) {
                            b.move_marker = false;
                            run = true;
                            // The guide places ball, batsman and keeper at fixed starting
                            // coordinates before the marker is shown.
                            b.init(61, 77);
                            bt.init(86, 0);
                            kp.init(59, 0);
                            b.mark_ctr = 0;
                            b.ball_state = 1;
                            bowling_ctr = 1;
                            return;
                        }
                        if (bowling_ctr == 1) {
                            b.move_marker = false;
                            bowling_ctr = 2;
                            b.ball_state = 2;
                            return;
                        }
                        if (bowling_ctr == 2) {
                            bowling_ctr = 3;
                            return;
                        }

                        if (bowling_ctr == 3) {

                            System.out.println(" " + b.force);
                            // A force above 8 at release makes the delivery a no ball and sets
                            // umpire_state to 3.
                            if (b.force > 8) {
                                b.no_ball = true;
                                b.umpire_state = 3;
                            }
                            b.ball_state = 3;
                            b.set_frames();
                            bowl_guide = false;
                            bowling_ctr = 0;
                        }
                    } else if (bat_guide == true) {
                        bat_guide = false;
                        // Leaving the batting guide frees the guide images and sets loading, which
                        // blocks keys from this point on.
                        loading = true;
                        img_batsman = null;
                        img_bowler = null;
                        img_keeper = null;
                        if (hints) {
                            batting_guide = true;
                            return;
                        }
                    } else {
                        auto_guide = false;
                    }

                    repaint();
                    unloadMenuImage();

                }
                // While the batting or auto guide is still up, every other key is consumed.
                if (bat_guide || auto_guide) {
                    return;
                }
            }
            // Ignore steering keys while the bowling guide waits for the delivery.
            if (bowl_guide && bowling_ctr == 3) {
                if (keyCode == KEY_NUM4 || keyCode == KEY_NUM6
                        || getGameAction(keyCode) == LEFT || getGameAction(keyCode) == RIGHT) {
                    return;
                }
            }
        }

        // Key presses on the logo screen are dropped.
        if (main.type == "logo") {
            return;
        }

        // Any main.type not listed here takes no key handling.
        if (main.type == "asksound") {
            soundscreenkeypressed(keyCode);
        } else if (main.type == "splash") {
            splashkeyPressed(keyCode);
        } else if (main.type == "about" || main.type == "instruction") {
            aboutkeyPressed(keyCode);
        } else if (main.type == "scores") {
            scoreskeyPressed(keyCode);
        } else if (main.type == "menu") {
            menukeyPressed(keyCode);
        } else if (main.type == "canvas") {
            canvaskeyPressed(keyCode);
        } else if (main.type == "stats") {
            statskeyPressed(keyCode);
        }
    }



/**
 * Key handler for the scorecard and statistics screens of a match; main.type selects whether the
 * menu or the stats screen receives the keys.
 */
    short tournament_index1[];

    short a1;
    short a2;
    short b1;
    short b2;
    short c1;
    short c2;
    short d1;
    short d2;

    /**
     * Handles one key press while the stats screen is active. The raw key codes -22 and -21 are
     * handled first; the game action of the same key is then handled too, unless a branch has
     * returned.
     */
    public void statskeyPressed(int key) {

        // Special handling for bowler change popup
        if (change_bowler_popup) {
            // Close popup on key 5 or key code -5
            if (key == KEY_NUM5 || key == -5) {
                change_bowler_popup = false;
            }
            return; // Consume all other keys
        }

        switch (key) {
            // Both soft-key branches write the same saved menu position before switching to the
            // menu. m_from and m_curr are copied from the arrays after the arrays are zeroed, so
            // the menu reopens at its first item with no scroll offset.
            case SOFTKEY2:

                // Leaving the change-bowler screen with this key clears the flag without calling
                // change_bowl, so no new bowler is applied.
                if (stats_2.change_bowler) {
                    menu_stpoint[menuno] = 0;
                    menu_point[menuno] = 0;
                    m_from = menu_stpoint[menuno];
                    m_curr = menu_point[menuno];
                    main.type = "menu";
                    stats_2.change_bowler = false;
                    repaint();
                    return;
                }

                // In menus 9 and 11 this key does nothing, so those screens can only be left
                // through another key.
                if (menuno == 9 || menuno == 11) {
                    return;
                }
                // Coming from the stats menu has priority over the innings state below, so the
                // screen returns straight to the menu.
                if (stats_2.from_stats) {
                    cont = false;
                    menu_stpoint[menuno] = 0;
                    menu_point[menuno] = 0;
                    m_from = menu_stpoint[menuno];
                    m_curr = menu_point[menuno];
                    main.type = "menu";
                    repaint();
                    break;
                }
                // At the end of an innings with no follow-on decision pending, this key leaves the
                // stats screen open and sets cont so play continues.
                if (stats_2.innings_over && !stats_2.follow_on) {
                    stats_2.match_over = false;
                    cont = true;

                    break;
                }

                // With match_over or change_bowler set, the key is swallowed and the current
                // screen stays as it is.
                if (stats_2.match_over || stats_2.change_bowler) {
                }
                else {
                    menu_stpoint[menuno] = 0;
                    menu_point[menuno] = 0;
                    m_from = menu_stpoint[menuno];
                    m_curr = menu_point[menuno]; //sets the current menu item and
                    //with start point reset to 0
                    main.type = "menu";
                    repaint();
                }
                break;


            case SOFTKEY1:
                // Only in menus 9 and 11 does this key confirm the highlighted bowler. Execution
                // then falls through to the checks below instead of returning.
                if ((menuno == 9 || menuno == 11) && stats_2.change_bowler)
                {
                    stats_2.change_bowl(stats_2.bowler_point);
                    menu_stpoint[menuno] = 0;
                    menu_point[menuno] = 0;
                    m_from = menu_stpoint[menuno];
                    m_curr = menu_point[menuno]; //sets the current menu item and
                    //with start point reset to 0

                }

                // stats_from_menu stops every later branch of this key, but the bowler change above has
                // already been applied.
                if (stats_from_menu)
                    return;

                if (stats_2.from_stats)
                {

                    stats_2.from_stats = false;
                    cont = false;
                    menu_stpoint[menuno] = 0;
                    menu_point[menuno] = 0;
                    m_from = menu_stpoint[menuno];
                    m_curr = menu_point[menuno]; //sets the current menu item and
                    //with start point reset to 0                      
                    main.type = "menu";  //this is to shift the key controls to the menu
                    repaint();
                    break;
                }
                if (stats_2.innings_over && !stats_2.follow_on) {
                    stats_2.match_over = false;
                    cont = true;
                }
                break;


        }

        // This switch runs even after the soft-key switch above took a break, so a device whose
        // soft key also maps to a game action runs both handlers.
        switch (this.getGameAction(key)) {

            case Canvas.UP:
                
                // Handle scrolling for bowler list in "Change Bowler" screen
                if (stats_2.change_bowler) {
                    // bowler_point wraps at both ends of new_bowler. With an empty list the wrap
                    // sets it to -1.
                    if (stats_2.bowler_point > 0) {
                        stats_2.bowler_point--;
                    } else {
                        // wrap around to bottom
                        stats_2.bowler_point = (short) (stats_2.new_bowler.size() - 1);
                    }
                }
                    // This repaint runs on every UP press, whether or not the bowler list is
                    // shown.
                    repaint();
                
                // The follow-on choice has exactly two items, 0 and 1, and UP and DOWN both wrap
                // between them.
                if (stats_2.follow_on) {
                    if (stats_2.follow_point > 0) {
                        stats_2.follow_point--;
                    } else {
                        // Wrap to last item (1)

                        stats_2.follow_point = 1;
                    }
                }

                
                repaint();
                
                break;

            case Canvas.DOWN:
                
                // Handle scrolling for bowler list in "Change Bowler" screen
                if (stats_2.change_bowler) {
                    if (stats_2.bowler_point < stats_2.new_bowler.size() - 1) {
                        stats_2.bowler_point++;
                    } else {
                        // wrap around to top
                        stats_2.bowler_point = 0;
                    }
                }

                if (stats_2.follow_on) {
                    if (stats_2.follow_point < 1) {
                        stats_2.follow_point++;
                    } else {
                        // Wrap to first item (0)

                        stats_2.follow_point = 0;
                    }
                }
        
                repaint();
                
                
        
                break;

            case Canvas.FIRE:
                // FIRE is ignored in menus 12 and 13.
                if (menuno == 12 || menuno == 13) {
                    return;
                }

                // The bowl-out takes two FIRE presses. The first draws the result and shows it,
                // and the second hides it and clears the bowl-out.
                if (show_bowl_out)
                {
                    show_bowl_out = false;
                    bowl_out = false;
                }
                else if (bowl_out)
                {
                    show_bowl_out = true;
            // randomInt(10) is compared against 8, so the player's team wins the bowl-out on 8 of
            // the 10 values (0 to 7), assuming an even spread over 0 to 9. The winner gains a
            // point and the loser loses one. Slot 0 of tournament_points is the player's team.
            if (randomInt(10) < 8)
            {
                        stats_2.Winning_team = team[your_team];
                stats_2.tournament_points[0]++;
                stats_2.tournament_points[opponent_index]--;
            }
            else
            {
                        stats_2.Winning_team = team[opp_team];
                stats_2.tournament_points[0]--;
                stats_2.tournament_points[opponent_index]++;
            }
                    return;
                }

                // Follow-on choice: item 0 enforces it and records was_follow_on, while item 1
                // declines it. Both choices go to menu 25.
                if (stats_2.follow_on) {
                    if(stats_2.follow_point == 0) {
                        stats_2.follow_on_status = true;
                        stats_2.follow_on = false;
                        stats_2.was_follow_on = true;
                         main.type = "menu";
                menuchange(menuno, (byte) 25);

                        repaint();
                        keypress = true;
                }
                    else {
                        stats_2.follow_on_status = false;
                        stats_2.follow_on = false;
                         main.type = "menu";
                menuchange(menuno, (byte) 25);

                        repaint();
                        keypress = true;
                }
            }


                // Follow-on enforced by the computer side.
                if (stats_2.follow_on_ai)
                {

                    stats_2.follow_on_ai = false;
                    stats_2.follow_on_status = true;
                    stats_2.was_follow_on = true;

                menuchange(menuno, (byte) 25);
                     main.type = "menu";

                    repaint();
                    keypress = true;

                }

                // Transition from the scoreboard to the bowler statistics.
                else if (stats_2.innings_over && stats_2.show_scoreboard && !stats_2.match_over) {

                    // innings_over and the other flags are set again here so the stats screen
                    // shows bowler figures with the menu visible.
                    stats_2.quick_match = false;
                    stats_2.innings_over = true;
                    stats_2.show_menu = true;
                    stats_2.show_scoreboard = false;
                    stats_2.batsmanstats = false;
                    if (stats_2.declare) {
                        stats_2.declare = false;

                    }

                    // The bowler list is taken from the side that bowled. When ai is 2 that is the
                    // player's team, otherwise it is the opponent's.
                    if (stats_2.ai == 2) {
                        stats_2.getteamplayers(team[your_team]);
                    } else {
                        stats_2.getteamplayers(team[opp_team]);
                    }
                    stats_2.bowlerstats = true;
                    stats_2.match_result = false;
                    
                     main.type = "stats";
                    
                    repaint();
                } 
                
                // Back to the menu after the bowler statistics.
                else if (stats_2.innings_over && stats_2.bowlerstats && !stats_2.follow_on_ai) {
                    stats_2.match_over = false;
                     main.type = "menu";
                menuchange(menuno, (byte) 25);

                    repaint();
                }  else if (stats_2.lunch_break && stats_2.show_scoreboard && !stats_2.match_over) {

                    // run is cleared at lunch and tea, which ends the run loop while the break
                    // screens are shown.
                    run = false;

                    stats_2.quick_match = false;
                    stats_2.lunch_break = true;
                    stats_2.show_menu = true;
                    stats_2.show_scoreboard = false;
                    stats_2.batsmanstats = false;

                    if (stats_2.ai == 2) {
                        stats_2.getteamplayers(team[your_team]);
                    } else {
                        stats_2.getteamplayers(team[opp_team]);
                    }
                    stats_2.bowlerstats = true;
                    stats_2.match_result = false;
                    
                     main.type = "stats";
                    
                    repaint();
                } else if (stats_2.lunch_break && stats_2.bowlerstats && !stats_2.match_over) {
                    keypress = true;
                    stats_2.match_over = false;
                    stats_2.lunch_break = false;
                    // Stores the runs made since the previous break as last_over_runs, then moves
                    // the marker forward. For example, a total of 180 with a previous total of 150
                    // gives 30.
                    stats_2.last_over_runs = (short) (stats_2.total_team1_runs - stats_2.prev_total);
                    stats_2.prev_total = stats_2.total_team1_runs;
                     main.type = "menu";
                    // After lunch play resumes in menu 14 when ai is 1, otherwise in menu 11.
                    if (stats_2.ai == 1) {
                        menuchange(menuno, (byte) 14);
                    } else {
                        menuchange(menuno, (byte) 11);
                    }
                    repaint();
                } else if (stats_2.tea_break && stats_2.show_scoreboard && !stats_2.match_over) {
                    run = false;

                    stats_2.quick_match = false;
                    stats_2.tea_break = true;
                    stats_2.show_menu = true;
                    stats_2.show_scoreboard = false;
                    stats_2.batsmanstats = false;

                    if (stats_2.ai == 2) {
                        stats_2.getteamplayers(team[your_team]);
                    } else {
                        stats_2.getteamplayers(team[opp_team]);
                    }
                    stats_2.bowlerstats = true;
                    stats_2.match_result = false;
                    
                     main.type = "stats";
                    
                    repaint();

                    serviceRepaints();
                } else if (stats_2.day_over && stats_2.show_test_message) {
                }
                
                // This chain is checked after the one above, so one FIRE press can move both the
                // session screens and the match-end screens.
                if (stats_2.match_over && stats_2.match_result && stats_2.scenerio_game) {
                    // In scenario mode cong_messg leads to menu 2. Otherwise menu 24 is shown, and
                    // cong_messg1 also sets cong_messg and resets scene_no to 1.
                    if (stats_2.cong_messg)
                    {
                        cont = false;
                         main.type = "menu";
                        menuchange(menuno, (byte) 2);
                        repaint();
                    } else {
                        if (!stats_2.cong_messg1)
                        {
                            cont = false;
                             main.type = "menu";
                            menuchange(menuno, (byte) 24);
                            repaint();
                        } else
                        {
                            stats_2.cong_messg = true;
                            scene_no = 1;
                             main.type = "menu";
                            menuchange(menuno, (byte) 24);
                            repaint();
                        }
                    }
                } else if (stats_2.match_over && stats_2.match_result) {
                    stats_2.match_over = true;
                    stats_2.show_scoreboard = false;
                    stats_2.show_menu = true;
                    stats_2.batsmanstats = false;
                    stats_2.bowlerstats = false;
                    stats_2.match_result = false;
                    stats_2.man_ofthe_match = true;
                     main.type = "stats";
                    
        
                    repaint();
                } else if (stats_2.match_over && stats_2.man_ofthe_match) {
                    stats_2.quick_match = false;
                    stats_2.innings_over = false;
                    stats_2.show_menu = true;
                    stats_2.match_over = true;
                    stats_2.man_ofthe_match = false;
                    // Here the scoreboard shows the team picked when ai is 1, the reverse of the
                    // choice made for the bowler lists.
                    if (stats_2.ai == 1) {
                        stats_2.getteamplayers(team[your_team]);
                    } else {
                        stats_2.getteamplayers(team[opp_team]);
                    }
                    stats_2.show_scoreboard = true;
                    stats_2.batsmanstats = false;
                    stats_2.bowlerstats = false;
                    stats_2.match_result = false;

                     main.type = "stats";
                    
        
                    repaint();
                } 
                
                else if (stats_2.match_over && stats_2.show_scoreboard) {

                    stats_2.quick_match = false;
                    stats_2.innings_over = false;
                    stats_2.show_menu = true;
                    stats_2.match_over = true;
                    stats_2.show_scoreboard = false;
                    stats_2.batsmanstats = false;
                    if (stats_2.ai == 2) {
                        stats_2.getteamplayers(team[your_team]);
                    } else {
                        stats_2.getteamplayers(team[opp_team]);
                    }
                    stats_2.bowlerstats = true;
                    stats_2.match_result = false;

                     main.type = "stats";
                    
        
                    repaint();
                } else if (stats_2.match_over && stats_2.bowlerstats) {
                    if (stats_2.tournament) {
                        // This branch does not return, so the semi-final check below still runs on
                        // the same press.
                        if (stats_2.final_status) { // the final is over

                            stats_2.losing_screen = true;
                            
                            stats_2.match_over = true;
                            stats_2.bowlerstats = false;
                            if (team[your_team].equals(stats_2.Winning_team)) {
                                run = true;
                                animation = true;
                            }
                            
                            main.type = "stats";
                    
        
                            repaint();
                        }

                        if (!stats_2.semi_final_status) {

                            stats_2.match_over = true;
                            stats_2.bowlerstats = false;

                            // Group stage scoring gives 2 points for a win and 1 point each for a
                            // tie. A tie is detected by equal totals, even when Winning_team names
                            // the player's team.
                            if (team[your_team].equals(stats_2.Winning_team) && stats_2.total_team1_runs != stats_2.opp_score) {
                                stats_2.tournament_points[0] += 2;
                            } else if (stats_2.total_team1_runs == stats_2.opp_score) {
                                stats_2.tournament_points[opponent_index]++;
                                stats_2.tournament_points[0]++;
                            } else {
                                stats_2.tournament_points[opponent_index] += 2;
                            }

                            // Each player match also simulates the other group games of that
                            // round. Each game gives 2 points to a side picked by randomInt(2).
                            // There are 5 games per round with groups of 3 and 3 games otherwise,
                            // and round_index moves forward by the same count.
                            if (opponent_index <= cricket.NO_OF_TEAMS_PER_GROUP - 1) {

                                opponent_index++;
                                short roundCount = 0;
                                if(cricket.NO_OF_TEAMS_PER_GROUP==3)
                                    roundCount = 5;
                                else roundCount= 3;

                                for (byte i = stats_2.round_index; i < stats_2.round_index + roundCount; i++) {
                                    short temp = randomInt(2);
                                    if (temp == 1) {
                                        stats_2.tournament_points[stats_2.roundT_1[i]] += 2;
                                    } else {
                                        stats_2.tournament_points[stats_2.roundT_2[i]] += 2;
                                    }
                                }

                                stats_2.round_index += roundCount;

                                stats_2.show_tournament_status = true;
                                main.type = "stats";

                                repaint();
                            }
                        } else if (opponent_index > cricket.NO_OF_TEAMS_PER_GROUP - 1 && stats_2.semi_final_status) {

                            boolean lost = true;
                            // In a knockout match a tie on runs is settled by wickets. Whether the
                            // player loses depends on ai, comparing tour_wkt_1_inn with wickets.
                            if (team[your_team].equals(stats_2.Winning_team) || stats_2.total_team1_runs == stats_2.opp_score) {
                                // a tie is decided on wickets
                                lost = stats_2.total_team1_runs == stats_2.opp_score
                                        && ((stats_2.ai == 2 && stats_2.tour_wkt_1_inn > stats_2.wickets)
                                        || (stats_2.ai == 1 && stats_2.tour_wkt_1_inn < stats_2.wickets));
                            }
                            if (lost) {
                                stats_2.match_over = true;
                                stats_2.bowlerstats = false;
                                stats_2.losing_screen = true;
                                main.type = "stats";
                    
        
                                repaint();
                            } else {
                                main.type = "menu";
                                menuchange(menuno, (byte) 25);
                                repaint();
                            }
                            
                        }
                    } else {

                        stats_2.match_over = false;
                        cont = false;

                         main.type = "menu";
                menuchange(menuno, (byte) 1);
                        repaint();
                    }

                } else if (stats_2.match_over && stats_2.show_tournament_status) {

                    stats_2.show_tournament_status = false;
                    // The standings are only resolved once every group opponent has been played.
                    if (opponent_index > cricket.NO_OF_TEAMS_PER_GROUP - 1 && !stats_2.semi_final_status) {

                        // With groups of 3 the top sides go on to the Super 8. The player
                        // continues only if your_team is one of the eight teams a1 to d2.
                        if(cricket.NO_OF_TEAMS_PER_GROUP==3) {

                            findSuper8Teams();

                            initializeSuper8Objects();

                            if (your_team == a1 || your_team == a2 || your_team == b1 || your_team == b2 ||
                                your_team == c1 || your_team == c2 || your_team == d1 || your_team == d2) {
                                
                                 main.type = "menu";
                                menuchange(menuno, (byte) 25);
                                repaint();
                            } else {

                                stats_2.losing_screen = true;
                                stats_2.you_failed = true;

                                main.type = "stats";
                    
        
                                repaint();
                            }
                        }
                        else {
                        // The two groups of 4 (slots 0 to 3 and 4 to 7) are each sorted by points,
                        // highest first. tournament_index is kept in step with the points so team
                        // ids stay aligned.
                        for (int i = 0; i < 4; i++) {
                            for (int j = i + 1; j < 4; j++) {
                                short temp = 0;
                                if (stats_2.tournament_points[i] < stats_2.tournament_points[j]) {
                                    temp = stats_2.tournament_points[i];
                                    stats_2.tournament_points[i] = stats_2.tournament_points[j];
                                    stats_2.tournament_points[j] = temp;
                                    temp = tournament_index[i];
                                    tournament_index[i] = tournament_index[j];
                                    tournament_index[j] = temp;
                                }
                            }
                        }

                        for (int i = 4; i < 8; i++) {
                            for (int j = i + 1; j < 8; j++) {
                                short temp = 0;
                                if (stats_2.tournament_points[i] < stats_2.tournament_points[j]) {
                                    temp = stats_2.tournament_points[i];
                                    stats_2.tournament_points[i] = stats_2.tournament_points[j];
                                    stats_2.tournament_points[j] = temp;
                                    temp = tournament_index[i];
                                    tournament_index[i] = tournament_index[j];
                                    tournament_index[j] = temp;
                                }
                            }
                        }


                        // The player's team goes into semi_final slot 0 if it is in its group's
                        // top two, and the other qualifier fills slot 1. If the player did not
                        // qualify, slot 0 keeps whatever value it held before.
                        int j = 1;
                        for (int i = 0; i < 2; i++) {
                            if (tournament_index[i] == your_team) {
                                stats_2.semi_final[0] = tournament_index[i];
                            } else {
                                stats_2.semi_final[j] = tournament_index[i];
                                j++;
                            }
                        }

                        for (int i = 0; i < 2; i++) {
                            stats_2.semi_final[i + 2] = tournament_index[i + 4];
                        }

                        // Slot 0 is compared with 18 to decide whether the player failed to
                        // qualify.
                        if (stats_2.semi_final[0] == 18) // 18 marks a team that did not qualify
                        {

                            stats_2.losing_screen = true;
                            stats_2.you_failed = true;
                            
                            main.type = "stats";
                    
        
                            repaint();
                        } else {

                             main.type = "menu";
                menuchange(menuno, (byte) 25);
                            repaint();
                        }
                    }
                    } else {

                         main.type = "menu";
                menuchange(menuno, (byte) 25);
                        repaint();
                    }

                } else if (stats_2.losing_screen) {

                    stats_2.match_over = false;
                    stats_2.losing_screen = false;
                    stats_2.man_of_the_series = true;
                    stats_2.final_status = true;
                    animation = false;
                    
                    main.type = "stats";
                    repaint();
                    
                } else if (stats_2.man_of_the_series) {
                    stats_2.match_over = false;
                    
                    stats_2.man_of_the_series = false;
                    cont = false;


                     main.type = "menu";
                    
                    // menuState is called before switching to menu 1, so the menu state is updated
                    // before the menu opens.
                    main.menuState();
                    menuchange(menuno, (byte) 1);

                    repaint();
                } else if (stats_2.opponent_winning) {
                    
                    stats_2.losing_screen = false;
                    stats_2.opponent_winning = false;
                    run = false;
                    animation = false;
                    stats_2.man_of_the_series = true;
                    

                    main.type = "stats";
                    
                    repaint();

                    break;
                }

                // This is reached only when no branch above took a break. It also commits the
                // highlighted bowler on FIRE.
                if (stats_2.change_bowler) {
                    stats_2.change_bowl(stats_2.bowler_point);
                }

                // Points are refreshed after every FIRE that falls through to this point, whether
                // or not they changed.
                updateTeamPoints();


                break;
        }
    }

    /**
     * Resets the tournament to its first-round state. The working arrays are pointed at the _first
     * arrays, not copied, so later changes to them also change the _first data. Groups are set to
     * 3 teams, opponent_index to 1, and all 12 point totals to zero.
     */
    public void initializeFirstRoundObjects()
    {
        stats_2.roundT_1 = stats_2.roundT_1_first;
        stats_2.roundT_2 = stats_2.roundT_2_first;
        stats_2.isFirstRoundCompleted = false;
        cricket.NO_OF_TEAMS_PER_GROUP = 3;
        tournament_index = tournament_index_first;
        tournament_index1 = tournament_index1_first;
        tournament_teams = tournament_teams_first;
        tour_index = tour_index_first;
        opponent_ind = opponent_ind_first;
        opponent_index = 1;
        stats_2.round_index = 0;
        stats_2.tournament_points = new short[TOTAL_TEAMS];
        updateTeamPoints();
    }

	public void initializeSuper8Objects() {
		stats_2.round_index = 0;
		stats_2.roundT_1 = stats_2.roundT_1_super8;
		stats_2.roundT_2 = stats_2.roundT_2_super8;

		// a1..d2 must already be set by findSuper8Teams, which reads the group-stage tour_index.
		// That array is overwritten below, so findSuper8Teams cannot run after this.
		tournament_index = new short[] { a1, b2, c1, d2, a2, b1, c2, d1 };
		tournament_index1 = new short[] { a1, b2, c1, d2, a2, b1, c2, d1 };
		tournament_teams = new short[] { 0, 1, 2, 3, 4, 5, 6, 7 };
		tour_index = new short[] { a1, b2, c1, d2, a2, b1, c2, d1, b2, a1, c1, d2, a2, b1, c2, d1, c1, b2, a1, d2,
				a2, b1, c2, d1, d2, b2, c1, a1, a2, b1, c2, d1, a2, b1, c2, d1, a1, b2, c1, d2, b1, a2, c2, d1, a1,
				b2, c1, d2, c2, b1, a2, d1, a1, b2, c1, d2, d1, b1, c2, a2, a1, b2, c1, d2 };

		cricket.NO_OF_TEAMS_PER_GROUP = 4;

		opponent_ind = new byte[] { 0, 0, 0, 0, 0, 0, 0, 0 };
		opponent_index = 1;
		int k = 0;
		if (your_team == a1)
			k = 0;
		else if (your_team == a2)
			k = 32;
		else if (your_team == b1)
			k = 40;
		else if (your_team == b2)
			k = 8;
		else if (your_team == c1)
			k = 16;
		else if (your_team == c2)
			k = 48;
		else if (your_team == d1)
			k = 56;
		else if (your_team == d2)
			k = 24;

		// Points start at zero for all eight teams. updateTeamPoints then maps every super 8 team
		// to 0.
		stats_2.tournament_points = new short[8];

		// Each 8-entry row of tour_index begins with a different team, so copying the row at k
		// puts your_team at index 0. Example: your_team == b2 gives k = 8, and the row is b2, a1,
		// c1, d2, a2, b1, c2, d1. If no case matches, k stays 0.
		for (int l = k; l < k + 8; l++) {
			tournament_index[l - k] = tour_index[l];
		}

		for (int i = 0; i < 8; i++)
			System.out.println(tournament_index[i] + " - " + stats_2.tournament_points[i]);
		updateTeamPoints();

	}

	public void updateTeamPoints() {
		// The map is rebuilt from scratch so no team left over from an earlier round keeps its
		// points.
		teamPoints.clear();
		if(tournament_index != null && tournament_index.length > 0) {
			
			for(int i=0;i<tournament_index.length;i++) {
				teamPoints.put(new Short(tournament_index[i]), new Short(stats_2.tournament_points[i]));
			}
			
		}

	}

	/**
	 * teamPoints must hold every team in tour_index[0..11]. Otherwise max and secondMax fail when
	 * unboxing a null lookup. Each run of three entries is one group, and the top two of each
	 * group are kept.
	 */
	public void findSuper8Teams() {
		a1 = max(tour_index[0], tour_index[1], tour_index[2]);
		a2 = secondMax(tour_index[0], tour_index[1], tour_index[2]);
		b1 = max(tour_index[3], tour_index[4], tour_index[5]);
		b2 = secondMax(tour_index[3], tour_index[4], tour_index[5]);
		c1 = max(tour_index[6], tour_index[7], tour_index[8]);
		c2 = secondMax(tour_index[6], tour_index[7], tour_index[8]);
		d1 = max(tour_index[9], tour_index[10], tour_index[11]);
		d2 = secondMax(tour_index[9], tour_index[10], tour_index[11]);

		System.out.println("super teams are " + a1 + "," + a2 + "," + b1 + "," + b2 + "," + c1 + "," + c2 + ","
				+ d1 + "," + d2);
	}

	public short max(short indexA, short indexB, short indexC) {
		short ap = ((Short) teamPoints.get(new Short(indexA))).shortValue();
		short bp = ((Short) teamPoints.get(new Short(indexB))).shortValue();
		short cp = ((Short) teamPoints.get(new Short(indexC))).shortValue();

		// Ties go to A unless C beats A and is at least B, and B wins only when strictly above
		// both. Example: A=2, B=4, C=4 returns C.
		if (cp > ap && cp >= bp)
			return indexC;
		else if (bp > ap && bp > cp)
			return indexB;
		else
			return indexA;
	}

	public short secondMax(short indexA, short indexB, short indexC) {
		short ap = ((Short) teamPoints.get(new Short(indexA))).shortValue();
		short bp = ((Short) teamPoints.get(new Short(indexB))).shortValue();
		short cp = ((Short) teamPoints.get(new Short(indexC))).shortValue();

		// The order here mirrors max's tie rules, so the result is never the team max picked. For
		// A=2, B=4, C=4 max is C, and this returns B because A < B.
		if (max(indexA, indexB, indexC) == indexA) {
			if (bp >= cp)
				return indexB;
			else
				return indexC;
		} else if (max(indexA, indexB, indexC) == indexB) {
			if (ap >= cp)
				return indexA;
			else
				return indexC;
		} else if (max(indexA, indexB, indexC) == indexC) {
			if (ap >= bp)
				return indexA;
			else
				return indexB;
		}

		return indexB;
	}

	public void scoreskeyPressed(int keyCode) {

		switch (keyCode) {
		case -7: /* Right softkey */
			if (main.scoreScreen.painthall) {
				main.scoreScreen.painthall = false;
				main.type = "menu";
				menuchange(menuno, (byte) 31);
				repaint();
			} else {
				main.type = "menu";
				menuchange((byte) 0, (byte) 1);
				repaint();
			}
			break;
		}
	}
	byte starttext = 0;

	/** For about screen */
	public void aboutkeyPressed(int keyCode) {
		switch (keyCode) {
		case SOFTKEY2: /* Right softkey */
			main.type = "menu";
			wrapV = null;
			System.gc();
			repaint();
			menuchange((byte) 0, (byte) 1);
			break;
		}

		short keyEntered = -100;
		switch (getGameAction(keyCode)) {
		case UP:
			// UP moves back one page of maxDis lines and clamps at the first line.
			if (starttext > 0 && starttext <= wrapV.size() - 1) {
				int temp = 0;

				if (starttext - maxDis > 0) {
					starttext = (byte) (starttext - maxDis);
					temp = maxDis;
				} else {

					temp = starttext;
					starttext = 0;
				}

			}
			repaint();
			return;
		case DOWN:
			// DOWN advances a page only while at least one line lies beyond the current page.
			if (starttext + maxDis + maxDis < wrapV.size()) {

				starttext += maxDis;

			} else if (starttext + maxDis + 1 < wrapV.size()) {
				starttext += maxDis;
			}

			repaint();

			return;
		case FIRE:
			if (showcheatMsg == true)
				showcheatMsg = false;
		}

		if (keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9) {
			// MIDP defines KEY_NUM0..KEY_NUM9 as the character codes '0'..'9', so this stores
			// digits 0-9. '#' is kept as its own code, 35.
			keyEntered = (short) (keyCode - '0');
		} else if (keyCode == '#') {

			keyEntered = (short) keyCode;
		}

		// A key counts only if it is the first of a sequence or comes within 1000 ms of the
		// previous one. Once cheatCounter reaches cheatKeys.length, no more keys are taken until
		// resetCheats runs.
		if (keyEntered != -100 && (((System.currentTimeMillis() - svLastCheatTime) <= 1000) || svLastCheatTime == 0)
				&& cheatCounter < cheatKeys.length) {
			cheatKeys[cheatCounter] = keyEntered;
			svLastCheatTime = System.currentTimeMillis();
			cheatCounter++;
			System.out.println("key entered in cheat is " + keyEntered + "," + cheatCounter);
			if (cheatCounter == cheatKeys.length) {
				int q = 0;
				// Only the activate sequence is checked while cheats are off. The other codes have
				// an effect only after activation.
				if (cheatActive == false) {
					for (q = 0; q < cheatKeys.length; q++) {
						System.out.println("in loop " + keyEntered + "," + cheatKeys[q] + "," + activateCheat[q]);
						if (cheatKeys[q] != activateCheat[q])
							break;

					}
					if (q == cheatKeys.length) {
						System.out.println("cheat code activated for cheats " + q);
						cheatActive = true;// Enable Cheat Code
						showcheatMsg = true;
						cheatMsg = "Cheat codes enabled.";
						appendCheatIns();
						return;
					}

				}
				if (cheatActive == true) {
					for (q = 0; q < cheatKeys.length; q++) {

						if (cheatKeys[q] != deactivateCheat[q])
							break;

					}

					if (q == cheatKeys.length)// Disable cheat code
					{
						cheatActive = false;
						showcheatMsg = true;
						cheatMsg = "Cheat codes disabled.";

						// This restores the overs value saved when the max overs cheat was turned
						// on.
						if (maxOversCheatEnabled)
							stats_2.max_overs = this.svMaxOvers;
						scoreCheatEnabled = false;
						maxOversCheatEnabled = false;
						return;
					}

					for (q = 0; q < cheatKeys.length; q++) {

						if (cheatKeys[q] != maxOversCheat[q])
							break;

					}

					if (q == cheatKeys.length)// Enable Max overs cheat code
					{
						System.out.println("max overs cheat enabled");
						// The current overs value is saved first so that deactivation can restore
						// it.
						this.svMaxOvers = stats_2.max_overs;
						stats_2.max_overs = 1;
						this.maxOversCheatEnabled = true;
						showcheatMsg = true;
						cheatMsg = "Cheat code 1 enabled.";
						return;
					}

					for (q = 0; q < cheatKeys.length; q++) {

						if (cheatKeys[q] != scoreCheat[q])

							break;

					}

					if (q == cheatKeys.length)// Score Cheat code
					{

						System.out.println("score cheat enabled");
						showcheatMsg = true;
						this.scoreCheatEnabled = true;
						cheatMsg = "Cheat code 2 enabled.";
						return;
					}
				}

			}

		}

		repaint();
	}

	protected void appendCheatIns() {

		// cheatsAppended keeps the instructions from being appended twice.
		if (cheatActive == true && cheatsAppended == false) {
			append(" ");
			append("Cheats");
			append(" ");
			append("1 - Activate this cheat to make the 1 over game. Press '136676#' to activate this cheat");
			append(" ");
			append("2 - Activate this cheat to stop the increament to AI's score. Press '149964#' to activate this cheat");
			append(" ");
			append("3 - To deactivate all the cheats i.e. to make the state of game without cheats, enter code - '347476#'");

			cheatsAppended = true;
		}

		repaint();
	}

	protected void resetCheats() {
		svLastCheatTime = 0;
		cheatCounter = 0;
		for (int i = 0; i < cheatKeys.length; i++) {
			cheatKeys[i] = 0;
		}
	}

	protected void splashkeyPressed(int keyCode) {
		// Once the period is over, any key closes the application.
		if (main.period_over) {
			main.destroyApp(false);
			main.notifyDestroyed();
		}

		switch (getGameAction(keyCode)) {
		case FIRE:
			menuchange((byte) 0, (byte) 1);
			main.type = "menu";
			menuno = 1;

			loadImages();

			repaint();
			break;
		}

		// Key 5 enters the menu just like FIRE. On devices where 5 also maps to FIRE, both blocks
		// run.
		switch (keyCode) {
		case KEY_NUM5:
			main.type = "menu";
			menuno = 1;
			menuchange((byte) 0, (byte) 1);
			loadImages();
			break;

		}

	}


 boolean exit_msg=false;
 boolean newGameMsg =false;
 boolean loadGameMsg=false;
 boolean testmode=false;
 
 public void menukeyPressed(int keyCode)
{
  // while a message is shown only 5 and the fire key get through
  if((disp_noload_msg || disp_save_msg) && keyCode!=KEY_NUM5 && keyCode!=-5)
    return ;

  if(keyCode==KEY_NUM5 && menuno==29)
    return;

 // A confirmation is pending. The left soft key, 5 or FIRE accepts it, and the right soft key
 // drops it. After that, only the exit prompt lets the key carry on to normal handling.
 if(disp_save || disp_exit ||disp_load ||exit_msg )
 {
 		
  if(keyCode == SOFTKEY1 || keyCode ==KEY_NUM5 || (getGameAction(keyCode) == FIRE))//get Game Action
  {
	// Accepting the exit prompt on the main menu stops the sound before the MIDlet is destroyed.
	// Any exception on the way out is swallowed.
	if(menuno==1 && exit_msg){
		 try
		 { soundController.stopSound(); main.destroyApp(false);
			main.notifyDestroyed();}	
			catch(Exception xe){}
	}
    if(disp_load)
    {
     main.load_sel(load_point);
     disp_load=false;
    }
    if(disp_save)
    {main.save_stats(); disp_save=false;}
    else if(disp_exit){
     disp_exit=false;
     // Passes the index of the last visible row of the current menu.
     main.sel_after_over_menu(menu_items_visible[menuno]-1);
     cont=true;
    }
    
  }
  else if(keyCode == SOFTKEY2)//right soft key
  {disp_save=false;
   disp_exit=false;
   disp_load=false;}
  if(!exit_msg)
   return;
  

 }
 
 if(keyCode==SOFTKEY1)
  { 
	if(menuno==29) return ;
	if(menuno==21)
	{
		tour=true;	
	}
    if(menuno==4) 
    {

        if(!selectplayer ){
        // Records the first or second player chosen for a swap. When the second one is stored, the
        // pair is swapped and the counter resets, so swap_player only ever needs two slots.
        swap_player[swap_cnt]=  (short)select_count;

         swap_cnt++;
         if(swap_cnt >1 )
         {
			main.Swap_players();
			
          swap_cnt=0;
         }
        
         repaint();
         return; 
     } else if(selectplayer && selectPlayerPoint!=0) {
	   selectplayer=false;
	 }else
     {
      main.odi_sel();
      select_count = 0;
      start = 0; end = 7;
      menuchange(menuno,(byte)6);
	  selectPlayerPoint=0;
      selectplayer=true ; 
     } 
    }
    else if(!start_menu && !finish_menu && !exit_msg && !(menuno ==4)){
   	if(main.bluegame && !main.isServer )
	{
		// In a two-device game, only the server may act on menus 3, 5 and 6.
		if(menuno==3 || menuno==5 || menuno==6) return ; 
	}
	 	main.select(menu_point[menuno],cont,menuno);
     	if(menuno==1){
		if(main.type.equals("menu") )
   		soundController.playWavSound(MENU_SOUND);
	}
        // Compares references, not contents, unlike the equals test above. It matches only when
        // type holds the same string object, for example one assigned from the literal "canvas".
        if(main.type=="canvas"){
     	soundController.stopSound();
	}
   }
   return;
  }
  
  
  else if(keyCode==SOFTKEY2)
  {
	  if(menuno==2 &&newGameMsg)
	  {
	   newGameMsg=false;
	   return;
	  }
	  if(menuno==27 && loadGameMsg)
	  {
	   loadGameMsg=false;
	   return ;
	  }
      if(menuno == 33){
      	 menuchange(menuno,(byte)32);
        return;
      }
	if(menuno == 6 ) tour = false ;
	if(menuno == 25 || menuno==11 || menuno==9 ) return;
   if(menuno == 1){
	if(!exit_msg)
		exit_msg = true;                
	else
		exit_msg = false;
	}
	else if (menuno==7 || menuno==22||menuno==9||menuno==11||menuno==14) return;
	else if(menuno==10 || menuno==8) {
		main.screen.run=true;
		soundController.stopSound();
		unloadMenuImage();
		main.type="canvas";
	}
	
    else if(menuno == 2)
    { 
     menuchange(menuno,(byte)1);
 }
    else if(menuno==6) { if(!main.toss) { select_count = 0;  menuchange(menuno,(byte)4);} }
    else if(menuno==3){ if(odi_point ==1 && stats.quickGame) {odi_point=0; repaint(); return; }   
		Runtime.getRuntime().gc();
		menuchange(menuno,(byte)2); }
    else if(menuno==33){
    	 menuchange(menuno,(byte)32);
    }
   
    else if(menuno==4) {
     stats_2.savePlayer();
	 selectPlayerPoint=0;
   
	 if(!selectplayer){
		main.odi_sel();
		select_count = 0;
		start = 0; end = 7;
		menuchange(menuno,(byte)6);
	  	selectplayer=true;
		return;	} 
	 	if(stats.quickGame) 
         	menuchange(menuno,(byte)5);
			else{
		 	menuchange(menuno,(byte)21);
			}
	}
    else if(menuno ==12 || menuno==13){ 
		 if(stats_2.quick_match || stats_2.scenerio_game){
	   menuchange(menuno,(byte)25);
	  }else{ if(menuno==12){
	    		// Which in-match menu comes back depends on ai, innings_over, match_over and
	    		// testmode. Every finished state leads to menu 25.
	    		if(stats_2.ai == 2 ) 
					if(!stats_2.innings_over)
						if(!testmode)
							menuchange((byte)12,(byte)11);
						else
							menuchange((byte)12,(byte)14);
		     		else
		     			menuchange((byte)12,(byte)25);
	    		else{
					if(!stats_2.innings_over){
						if(stats_2.match_over)
	     					menuchange((byte)12,(byte)25);
						else
	     					menuchange((byte)12,(byte)9);
					}else
			 				menuchange((byte)12,(byte)25);
	   		}
	   }else{
	   		if(stats_2.ai == 1 )
	    	{
				 if(!stats_2.innings_over)
		     	menuchange((byte)12,(byte)9);
		   	 else
				menuchange((byte)12,(byte)25);
	    	}
	    	else																																						
				if(!stats_2.innings_over)
				{
					if(stats_2.match_over)
			    		menuchange((byte)12,(byte)25);
					else		    	
			    		menuchange((byte)12,(byte)11);
				}else
		     	menuchange((byte)12,(byte)25);
	   }
	  }
    }
    
    else if(menuno==15) menuchange( (byte)15,(byte)2);                                   
    else if(menuno == 16 || menuno==17) {   
    	
    	soundController.stopSound();
		unloadMenuImage();
		sel_palette();	
		main.type="canvas";
	
    }

    else if(menuno==18) menuchange((byte)18,(byte)16);
      else if(menuno == 19) menuchange(menuno,(byte)17);

    else if(menuno ==20 && stats_2.round_index<=0 && cricket.NO_OF_TEAMS_PER_GROUP ==3) menuchange((byte)20,(byte)5);
    else if(menuno==20 && pre_menuno ==25)menuchange((byte)20,(byte)25);


    else if(menuno==21)
    { 
      if(tour1) return;
      menuchange((byte)21,(byte)20);
    }
	else if(menuno==23) menuchange((byte)23,(byte)3);
	else if(menuno==24) menuchange((byte)24,(byte)2);
	else if(menuno==26) menuchange((byte)26,(byte)1);
	else if(menuno==27) menuchange((byte)27,(byte)2);
	else if(menuno==28) menuchange((byte)28,(byte)1);
	else if(menuno==29) {
		main.ingameState() ; menuchange((byte)29,pre_menuno);
		}
    else if(menuno==30)
    {
     if(!main.bluegame)
       {main.type= "menu"; menuchange((byte)30,(byte)2);

	repaint();
	}
    }
	else if(menuno==31) menuchange((byte)31,(byte)1);
	else if(menuno==32){
     main.type= "menu";

	 menuchange((byte)32,(byte)main.temp_state);
	 repaint();
	 }

    else if(menuno==5)
    {   menuchange(menuno,(byte)3);
     if(stats.quickGame)
     {
	// Loads the opponent's batsman image for the team screen before mypng is dropped. System.gc
	// follows to free the loaded image list on a small heap.
	if(mypng==null) mypng = new PNGList();
	mypng.LoadImage("menubastman",opp_team);
	 img_batsman1 = mypng.loadImage[0];
     
	 mypng.remove() ;
	 System.gc();

     }
     
	// Cleared on every path out of menu 5, so the next team change builds a fresh PNGList.
	mypng = null;

    }
	else if(tour)
	{
	main.type="stats";
        stats_2.show_tournament_status=true;
	repaint();
	}
	else if(stats_2.tournament && menuno==5) menuchange(menuno,(byte)3);
	else menuchange(menuno,(byte)(menuno-1));

  }  

  
  switch (getGameAction(keyCode))
  {
  
   case UP://Scroll up
    {
	if (menuno==2 && newGameMsg) return ;
      if(!start_menu && !finish_menu && !exit_msg)
     {
      
      // The second half can never be true, because menuno cannot be 3 and 4 at once. Only the main
      // menu with no game to continue takes this branch, and that branch leaves the last entry out
      // of the wrap range.
      if((!cont && menuno==1) ||(menuno==3 && menuno==4))
      {
      	if( (menuno==3||menuno==4)  ||menu_point[menuno]==menu_stpoint[menuno] || menu_point[menuno]==0) 
      	{ menu_point[menuno] =  (menu_point[menuno]-1)<0?(byte)(menu_nos[menuno]-2):(byte)(menu_point[menuno]-1); 
      	 // Keeps the highlighted row inside the visible window. For example, with point 5 and 4
      	 // visible rows, the start becomes 5-3 = 2, so rows 2..5 are drawn.
      	 menu_stpoint[menuno]= (menu_point[menuno]-(menu_items_visible[menuno]-1))<0?(byte)0:(byte)(menu_point[menuno]-(menu_items_visible[menuno]-1));//Update start point
      	}
      	else
      	menu_point[menuno] =  (menu_point[menuno]-1)<0?(byte)(menu_nos[menuno]-2):(byte)(menu_point[menuno]-1);
      }
      else
      {
      	if( menu_point[menuno]==menu_stpoint[menuno] || menu_point[menuno]==0) 
      	{ menu_point[menuno] =  (menu_point[menuno]-1)<0?(byte)(menu_nos[menuno]-1):(byte)(menu_point[menuno]-1); 
      	 menu_stpoint[menuno]= (menu_point[menuno]-(menu_items_visible[menuno]-1))<0?(byte)0:(byte)(menu_point[menuno]-(menu_items_visible[menuno]-1));//Update start point
      	}
      	else
      	menu_point[menuno] =  (menu_point[menuno]-1)<0?(byte)(menu_nos[menuno]-1):(byte)(menu_point[menuno]-1);
      }
      
      
      if (menuno==3 && !main.bluegame && !stats_2.tournament && !stats_2.scenerio_game)
      		{
      			// odi_point moves focus between the two team rows: 0 is the player's team and 1
      			// is the opponent. Both up and down just flip between the two.
      			if(odi_point > 0) odi_point--; else  odi_point=1;
			}
	  	  else if(menuno==4 && !main.bluegame) {
		  if(selectplayer) {
		  	if(selectPlayerPoint ==0)
				selectPlayerPoint=1;
			  else
			  	selectPlayerPoint=0;
		  } else if(select_count <=0) select_count = 0 ; else select_count-- ;
		} 
        
		else if (menuno==26) 
			{if(settings_point ==0) settings_point = 1; else settings_point =0;}
		else if (menuno ==27) 
		{if(load_point> 0) load_point--; else load_point=main.prefs.save_game.size()-1;}
		else if (menuno ==28) 
		{if(mfs_point> 0) mfs_point--; else  mfs_point=1;}

    repaint();
     }
    }
   break;
   
   case DOWN://Scroll down
    {
	if (menuno==2 && newGameMsg) return ;
      if(!start_menu && !finish_menu && !exit_msg)
     {
      
      if((!cont && menuno==1) ||(menuno==3 && menuno==4))
      {
      	// The window only has to move when the highlight sits on the last visible row or on the
      	// last reachable entry. Otherwise the start point stays as it is.
      	if( menu_point[menuno]==menu_stpoint[menuno]+menu_items_visible[menuno]-1 || menu_point[menuno]==menu_nos[menuno]-2) 
      	{ menu_point[menuno] =  (menu_point[menuno]+1)>menu_nos[menuno]-2?(byte)0:(byte)(menu_point[menuno]+1); 
      	 menu_stpoint[menuno]= (menu_point[menuno]-(menu_items_visible[menuno]-1))<0?(byte)0:(byte)(menu_point[menuno]-(menu_items_visible[menuno]-1));//Update start point
      	}
      	else
      	menu_point[menuno] =  (menu_point[menuno]+1)>menu_nos[menuno]-2?(byte)0:(byte)(menu_point[menuno]+1);
      }
      else
      {
      	if( menu_point[menuno]==menu_stpoint[menuno]+menu_items_visible[menuno]-1 || menu_point[menuno]==menu_nos[menuno]-1) 
      	{ menu_point[menuno] =  (menu_point[menuno]+1)>menu_nos[menuno]-1?(byte)0:(byte)(menu_point[menuno]+1); 
      	 menu_stpoint[menuno]= (menu_point[menuno]-(menu_items_visible[menuno]-1))<0?(byte)0:(byte)(menu_point[menuno]-(menu_items_visible[menuno]-1));//Update start point
      	}
      	else
      	menu_point[menuno] =  (menu_point[menuno]+1)>menu_nos[menuno]-1?(byte)0:(byte)(menu_point[menuno]+1);
      }
      
      
      if (menuno==3 && !main.bluegame && !stats_2.tournament && !stats_2.scenerio_game)
      		{
      			if(odi_point < 1) odi_point++; else  odi_point=0;
			}
	  	  else if(menuno==4 && !main.bluegame) {
		  if(selectplayer) {
		  	if(selectPlayerPoint ==0)
				selectPlayerPoint=1;
			  else
			  	selectPlayerPoint=0;
		  } else if(select_count >=13) select_count = 13 ; else select_count++ ;
		} 
        
		else if (menuno==26) 
			{if(settings_point ==1) settings_point = 0; else settings_point =1;}
		else if (menuno ==27) 
		{if(load_point < main.prefs.save_game.size()-1) load_point++; else load_point=0;}
		else if (menuno ==28) 
		{if(mfs_point < 1) mfs_point++; else  mfs_point=0;}

    repaint();
     }
    }
   break;
   
   case RIGHT:
                {
                 if (menuno==3) {
                	if(odi_point ==0){
					// Team indexes run 0..11 and wrap around. In a normal match, a team equal to
					// the other side is skipped. Tournaments and scenario games allow both sides
					// to pick the same team.
					if (your_team < 11) {
			    	your_team++;
					if(your_team ==opp_team && !stats_2.tournament && !stats_2.scenerio_game)
					
			    	{
			     		if (your_team < 11) your_team++;
			     		else your_team = 0;
			    	}
			   		 }else{
			    		your_team = 0;
		      			if(your_team ==opp_team && !stats_2.tournament && !stats_2.scenerio_game)
				  				your_team = 1;
		     		 }
					if(mypng==null) mypng = new PNGList();

			mypng.LoadImage("menubastman",your_team);
	 
				 img_batsman = mypng.loadImage[0];
	 
				 // Only the player's batsman image is cut into frames. The full image is dropped
				 // straight after to save memory.
				 img_bastVec = StoreImage(img_batsman,3, bt.batting_x, bt.batting_y, bt.batting_w, bt.batting_h);
			 img_batsman = null;
			 mypng.remove() ;
			 System.gc();
				 }
		         else{
			  if (opp_team < 11) {
			  	opp_team++;
			  	if(opp_team ==your_team && !stats_2.tournament && !stats_2.scenerio_game)
			   	{
						if (opp_team < 11) opp_team++;
			    	 	else opp_team = 0;
			   	}
			   	}else{
			 	 opp_team = 0;
		      		if(opp_team ==your_team && !stats_2.tournament && !stats_2.scenerio_game) opp_team = 1;
		     	} 
			   if(stats.quickGame) { if(mypng==null) mypng = new PNGList();
			   mypng.LoadImage("menubastman",opp_team);
			   img_batsman1 = mypng.loadImage[0];
			   mypng.remove();
			   }
		    	}
		}
        else  if(menuno==29 && stats_2.ai == 2 && !b.freehit_restriction)
        {
         		// In a 20-over match from the sixth over on, all four field settings cycle.
         		// Otherwise only settings 0 and 1 are offered while fewer than max_overs/5 overs
         		// are bowled, outside test mode.
         		if(stats_2.max_overs ==20 &&   ( b.overs >= 6 ))        
         		{
         			if (field_point < 3)
         				field_point++;
         			else
         				field_point=0;
         		}else
				{ 
         		if(b.overs < (stats_2.max_overs/5) && !testmode )
         		{
					if (field_point == 0)
						field_point=1;
					else
						field_point=0;
         		}else
				{
         			if (field_point < 3)
         				field_point++;
         			else
         				field_point=0;
         		}
			}
			// Field settings are numbered from 1 on the keeper side, hence the +1.
			kp.set_fielders(field_point+1);
			return;
         	}
         else if(menuno==24){
         	// Scene selection runs from 1 up to the number of unlocked scenes. Past the end, when
         	// all 20 scenes are unlocked and clr_scenes > 1, a message shows, and the next press
         	// wraps to the other end.
         	if(show_mssg){ scene_no = 1 ; show_mssg=false;
         	 repaint() ; return ;  }
         	if(scene_no < main.prefs.scene_no)
         	{scene_no++;show_mssg=false; repaint();return ;}
         	else if(main.prefs.scene_no == 20 &&  main.prefs.clr_scenes >1)
         	{
         		show_mssg=true;
         		repaint();return ;
         	}
         }
         else if(menuno==6) { if(!tossAnimationStart && tossIndex == 0)
         			tossIndex = 1;}
         }
        break;
        
   case LEFT:
   {
	if (menuno==3) {
     if(odi_point ==0){
	  if (your_team > 0) {
	   your_team--;
	  
	   if( your_team ==opp_team &&  (! main.screen.stats_2.tournament) && !main.screen.stats_2.scenerio_game)
	    {
	     		if  (your_team > 0) your_team--;
	     			else
					your_team = 11;
		    		}
	   }
	   	else{
	   		your_team = 11;
		      	if(your_team ==opp_team  && ! main.screen.stats_2.tournament && !main.screen.stats_2.scenerio_game)
				   your_team = 10;
		     	}
			if(mypng==null) mypng = new PNGList();

			mypng.LoadImage("menubastman",your_team);
	 
			img_batsman = mypng.loadImage[0];
	 
			img_bastVec = StoreImage(img_batsman,3, bt.batting_x, bt.batting_y, bt.batting_w, bt.batting_h);
			img_batsman = null;
			mypng.remove() ;
			System.gc();
		     	}else{
			  if (opp_team > 0) {
			  
			   opp_team--;
			  
			   if(opp_team ==your_team && !main.screen.stats_2.tournament && !main.screen.stats_2.scenerio_game)
			   {
					if  (opp_team > 0) opp_team--;
			     		else opp_team = 11;
			   }
			   }			   
			   else{
			 	 	opp_team = 11;
		      		if(opp_team ==your_team && !main.screen.stats_2.tournament && !main.screen.stats_2.scenerio_game) opp_team = 10;
		     	}
	
			  if(stats.quickGame){ if(mypng==null) mypng = new PNGList();
				mypng.LoadImage("menubastman",opp_team);
			   img_batsman1 = mypng.loadImage[0];
			   mypng.remove();
			  }
			}
		}

        else  if(menuno==29 && stats_2.ai == 2 && !b.freehit_restriction)
        {
        	if(stats_2.max_overs ==20 &&   ( b.overs>= 6 ))
        	{
         		if (field_point > 0)
         			field_point--;
         		else
         			field_point=3;
         	}
			else
			{
         	if(b.overs < (stats_2.max_overs/5) && !testmode)
         	{
				if (field_point == 0)
					field_point=1;
				else
					field_point=0;
         	}else
			{
         		if (field_point > 0)
         			field_point--;
         		else
         			field_point=3;
         	}
			}
			kp.set_fielders(field_point+1);
			return;
         	}
		else if(menuno==24)
		{
			if(show_mssg){ scene_no = 20 ; show_mssg=false;
         	 repaint() ; return ;  }
			if(scene_no > 1 )  {scene_no-- ; show_mssg=false; repaint(); return ;}
			else if( main.prefs.scene_no == 20  && main.prefs.clr_scenes > 1)
			{ show_mssg=true;
				repaint();return ;
				
			}
			
		}
		else if(menuno==6) { if(tossIndex == 1 && !tossAnimationStart)
			tossIndex = 0;}
		
    }        
   break;
   case FIRE://fire
   {
     if(menuno==4 && selectplayer)
     {
      // On the player-selection prompt, FIRE acts the same as the left soft key.
      menukeyPressed(SOFTKEY1);
      return;
     }
     if(menuno==21)
     {
      tour=true;
     }
     if(disp_noload_msg)
     {
      disp_noload_msg=false;
      repaint();
     }
     else if(disp_save_msg)
     {
      disp_save_msg=false;
      repaint();
     }
     else if(menuno==4 && !selectplayer) 
     {
        swap_player[swap_cnt]= (short) select_count;
         swap_cnt++;
         if(swap_cnt >1)
         {
	          	main.Swap_players();
          	swap_cnt=0;
         }
         repaint();
     }
     else if(!start_menu && !finish_menu && !exit_msg && menuno!=4)
     main.select(menu_point[menuno],cont,menuno);
   }
   break;
          
                    
  } 
 
} 

 

//===============MAIN CANVAS================

    /*this function saves the order of players entered for teamA
     */
    public void saveseqofplayers() {
        // Copies exactly 11 entries; every temp array and stats_2 array must hold at least 11 or
        // this throws.
        for (int j = 0; j < 11; j++) {
            temp_players[j] = stats_2.players_1[j];
            temp_can_bowl[j] = stats_2.can_bowl_1[j];
            temp_right_hand[j] = stats_2.right_hand_1[j];
            temp_spinner[j] = stats_2.spinner_1[j];
            temp_bowler[j] = stats_2.isbowler[j];
        }
    }

    //restores the order of players saved by saveseqofplayers
    public void retrieveseqofplayers() {
        for (int j = 0; j < 11; j++) {
            stats_2.players_1[j] = temp_players[j];
            stats_2.can_bowl_1[j] = temp_can_bowl[j];
            stats_2.right_hand_1[j] = temp_right_hand[j];
            stats_2.spinner_1[j] = temp_spinner[j];
            stats_2.isbowler[j] = temp_bowler[j];
        }
    }

    void setProj() {
        main.pix.reset();
        main.pix.bounceActive(false);
        // The projectile starts from the ball's source position; it is reset and bounce is turned
        // off first so nothing carries over from the last shot.
        main.pix.setPos(b.posSrc.x,b.posSrc.y);
        float theta = 40;
        // These bat types and ball state 12 use a near flat 5 degree launch instead of the default
        // 40 degree arc.
        if (bt.type == 8 || bt.type == 4 || b.ball_state == 12) {
            theta = 5;
        }
        float range = JProjectileMotion.getRange(
                JProjectileMotion.conv2D_3D(b.posSrc),
                JProjectileMotion.conv2D_3D(b.posDest));
        float phi = JProjectileMotion.getPhiDeg(
                JProjectileMotion.conv2D_3D(b.posSrc),
                JProjectileMotion.conv2D_3D(b.posDest));
        // The velocity is worked out from range and angle, so it must come after both are
        // computed.
        float vel = JProjectileMotion.getVelocity(range, theta);
        main.pix.set(vel, theta, phi, range);
    }

    /* translates the key codes for the player positions
     * based on the disposition:
     * if a player is ahead, the disposition is for him*/
    private int translate(int keyCode) {
        // Only the ordering of player1_y and player2_y matters; the keyCode argument is ignored
        // unless both are level.
        if (player1_y > player2_y) {
            // The key sent depends on who is ahead and on safe: with player 1 ahead, safe gives
            // KEY_NUM2, and with player 2 ahead it gives KEY_NUM8.
            if (safe) {
                return Canvas.KEY_NUM2;
            } else {
                return Canvas.KEY_NUM8;
            }
        } else if (player2_y > player1_y) {
            if (safe) {
                return Canvas.KEY_NUM8;
            } else {
                return Canvas.KEY_NUM2;
            }
        } else {
            return keyCode;
        }
    }


    /*ingameref refreshes the game state ...
     * ..only checks for certain condition which
     * require external agent(here user) and then carries out the corresponding action
     */
    public void ingameRef() {
        // check_status runs first so the innings_over and wickets checks below see current values.
        check_status(); //check the status of stats before doing ingameref
        if (stats_2.ai == 1) { //single player
            if (!stats_2.innings_over) {
                // A new delivery is set up only from states 0, 6 or 9, while fewer than 10 wickets
                // have fallen and no bluetooth game is running.
                if (((b.ball_state == 0) || (b.ball_state == 6) || (b.ball_state == 9)) && stats_2.wickets != 10 && !main.bluegame) {
                    run = true;

                    b.single_ball_mess = false;

                    //bowler start position depends on bowler type, hand and side
                    if ((b.bowler_type == 0) || (b.bowler_type == 2)) {
                        if (stats_2.bowler_hand == 2) {
                            if (stats_2.bowling_side == 1) {
                                b.init(61, 77);
                            } else {
                                b.init(163, 77);
                            }
                        } else {
                            if (stats_2.bowling_side == 1) {
                                b.init(108, 77);
                            } else {
                                b.init(13, 77);
                            }
                        }
                    } else {
                        if (stats_2.bowler_hand == 2) {
                            if (stats_2.bowling_side == 1) {
                                b.init(45, 99);
                            } else {
                                b.init(129, 99);
                            }
                        } else {

                            if (stats_2.bowling_side == 1) {
                                b.init(126, 99);
                            } else {
                                b.init(42, 99);
                            }
                        }
                    }
                    //initialize and reset bat and keeper
                    bt.init(86, 0);
                    kp.init(59, 0);
                    //set the ball state and the pitch
                    b.ball_state = 1;
                    b.set_ball_pitch();
                    return;
                }
                if (!bt.setting_done) { //shift is still not set
                    if ((b.ball_state == 4) || (b.ball_state == 5)) {
                        bt.set_bat_type(5);
                    }
                }
            } // end ifinnings over
        } // end if ai-single
        else if (!stats_2.innings_over) {
            // Repeats the guard of the enclosing else-if, so it is always true here; kept only as
            // structure.
            if (!stats_2.innings_over) {
                // In a bluetooth game both sides must be ready, and a delivery in state 2 with
                // force 8 or more is held back until handled.
                if ((!main.bluegame) || (main.bluegame && main.you_ready && main.opp_ready && !((b.ball_state == 2) && (b.force >= 8)))) {
                    if (((b.ball_state == 0) || (b.ball_state == 6)
                            || (b.ball_state == 9)) && (stats_2.wickets != 10)) {
                        run = true; //to prevent calling without runs

                        //bowler start position depends on bowler type, hand and side
                        if ((b.bowler_type == 0) || (b.bowler_type == 2)) {

                            if (stats_2.bowler_hand == 2) {
                                if (stats_2.bowling_side == 1) {
                                    b.init(61, 77);

                                } else {
                                    b.init(163, 77);

                                } //end else
                            } else {
                                if (stats_2.bowling_side == 1) {
                                    b.init(108, 77);

                                } else {
                                    b.init(13, 77);

                                } //end else
                            }
                        } else {
                            if (stats_2.bowler_hand == 2) {

                                if (stats_2.bowling_side == 1) {
                                    b.init(45, 99);

                                } else {
                                    b.init(129, 99);

                                } //end else
                            } else {
                                if (stats_2.bowling_side == 1) {
                                    b.init(126, 99);

                                } else {
                                    b.init(42, 99);

                                } //end else
                            }
                        }

                        //initialize and reset bat and keeper
                        bt.init(86, 0);
                        kp.init(59, 0);

                        //set the ball and bat pitch

                        b.set_ball_pitch();
                        bt.set_bat_pitch();
                        return;
                    } //endifball state is bowling
                    if (b.ball_state == 1) {
                        // Lifts the marker counter to at least 28 and never lowers a higher value.
                        if (b.mark_ctr < 28) {
                            b.mark_ctr = 28;
                        }
                    } else if (b.ball_state == 2) {
                        // Force above 8 makes a no ball; exactly 8 still gets past the guard above
                        // and is treated as a normal delivery here.
                        if ((b.force) > 8) {
                            b.no_ball = true;
                            b.umpire_state = 3;
                            // randomInt is given length - 1, so every no-ball line can be picked
                            // only if randomInt's bound is inclusive.
                            commentary = comm_noball[randomInt(comm_noball.length - 1)];
                            // Starting the commentary at the screen width lets it scroll in from
                            // the right edge.
                            x_disp = SCREEN_WIDTH;
                        } //endif

                        // Whether or not it was a no ball, the ball returns to state 0 so the next
                        // ingameRef call sets up a fresh delivery.
                        b.ball_state = 0;
                        if (!main.bluegame) {
                            b.set_frames(); //setup framescope
                        }

                    } //endifball state is bowling
                }
            } // end ifinnings over
        }
    }



	/**
	 * Key handler for the match screen. Negative key codes go through getGameAction for arrows and
	 * fire, then the raw code is matched again against soft keys and digits. One press can
	 * therefore act twice, e.g. FIRE and '5' both start a delivery.
	 */
	public void canvaskeyPressed(int keyCode) {
		if (showIntro)
			return;
		// Soft keys -21 and -22 do nothing while loading, during the batting guide, or during the
		// bowling guide unless bowling_ctr is 1. This keeps the menu from opening over those
		// screens.
		if ((((bowl_guide && bowling_ctr != 1) || loading || bat_guide)
				&& (keyCode == SOFTKEY1 || keyCode == SOFTKEY2)))
			return;
		// while the run-up waits, only fire / 5 moves it on
		if (runup_ctr == 1) {
			if (keyCode == '5' || getGameAction(keyCode) == Canvas.FIRE) {
				runup_ctr++;
			}
			return;
		}
		// While batting (ai == 1) with the ball in state 7, 10, 11 or 12, up and down keys are
		// swallowed. Fire or '5' is passed through translate first, so those states never see the
		// raw fire code below.
		if (stats_2.ai == 1
				&& (b.ball_state == 10 || b.ball_state == 12
						|| b.ball_state == 11
						|| b.ball_state == 7)) {
			if ((keyCode == '2') || (keyCode == '8')
					|| (getGameAction(keyCode) == Canvas.UP) || (getGameAction(keyCode) == Canvas.DOWN)) {
				return;
			}
			if (getGameAction(keyCode) == Canvas.FIRE || keyCode == '5') {
				keyCode = translate(keyCode);
			}
		}
		// Nothing happens unless keypress is set. Every branch below depends on it.
		if (keypress) {
			if (keyCode < 0) {
				switch (getGameAction(keyCode)) {
				case Canvas.UP:
					repaint();
					if (!gameover) {
						if (stats_2.ai == 1) {
							if (!bt.setting_done) {
								if (b.ball_state == 4 || b.ball_state == 5) {
									bt.set_bat_type(2);
								}
							}
							if (b.ball_state == 10 || b.ball_state == 12
									|| b.ball_state == 11) {
								if(!stats_2.netpractise){
									// Up asks for a run only when runs_taken is odd. Down (and
									// '8') asks for one only when it is even. Otherwise the
									// batsman is sent back. With runs_taken = 1, up sets take_run
									// and restarts the run animation at frame 0; with runs_taken =
									// 2, up sets go_back instead.
									if(runs_taken%2!=0){
										curr_frame = 0;
										take_run = true;
										go_back = false;
										repaint();
									}
									else {
										take_run = false;
										go_back = true;
									}
									repaint();
								}
							}
							if (auto_guide && batting_ctr > 0) {
								batting_ctr--;
							}
						} else if (stats_2.ai == 2) {
							if (b.ball_state == 1) {
								b.move_marker = true;
								b.marker_side = 2;
							}
						}
					}
					repaint();
					break;
				case Canvas.LEFT:
					// temp_off_x moves 16 per left or right press on every path, even after game
					// over.
					temp_off_x -= 16;
					if (!gameover) {
						if (stats_2.ai == 2) {
							if (b.ball_state == 1) {
								b.move_marker = true;
								b.marker_side = 1;
							} else if (b.ball_state == 2) {
								b.swinging = true;
								b.swing_dir = 1;
								first = true;
								// Swing is clamped to -2..2. Left lowers it, right raises it, one
								// step per press.
								if (b.swing > -2) {
									b.swing--;
								}
							}
						} else {
							if (!bt.setting_done) {
								if (b.ball_state == 4 || b.ball_state == 5) {
									bt.set_bat_type(4);
								}
								if (b.ball_state == 1
										|| b.ball_state == 3) {
									bt.left = true;
								} else if (b.ball_state == 2) {
									bt.left = true;
								}
							}
						}
					}
					repaint();
					break;
				case Canvas.RIGHT:
					temp_off_x += 16;
					if (!gameover) {
						if (stats_2.ai == 2) {
							if (b.ball_state == 1) {
								b.move_marker = true;
								b.marker_side = 3;
							} else if (b.ball_state == 2) {
								b.swinging = true;
								b.swing_dir = 2;
								first = true;
								if (b.swing < 2) {
									b.swing++;
								}
							}
						} else {
							if (!bt.setting_done) {
								if (b.ball_state == 4 || b.ball_state == 5) {
									bt.set_bat_type(6);
								}
								if (b.ball_state == 1
										|| b.ball_state == 3) {
									bt.right = true;
								} else if (b.ball_state == 2) {
									bt.right = true;
								}
							}
						}
					}
					repaint();
					break;
				case Canvas.DOWN:
					if (!gameover) {
						if (stats_2.ai == 1) {
							if (!bt.setting_done) {
								if (b.ball_state == 4 || b.ball_state == 5
										|| b.ball_state == 11) {
									bt.set_bat_type(8);
								}
							}
							if (b.ball_state == 10 || b.ball_state == 12
									|| b.ball_state == 11) {
								if(!stats_2.netpractise){
									if(runs_taken%2==0){
										curr_frame = 0;
										take_run = true;
										go_back = false;
										repaint();
									}else {
										take_run = false;
										go_back = true;
									}
									repaint();
								}
							}
							
							if (auto_guide
									&& batting_ctr < auto_guide_txt.length - 4) {
								batting_ctr++;
							}
						} else if (stats_2.ai == 2) {
							if (b.ball_state == 1) {
								b.move_marker = true;
								b.marker_side = 4;
							}
						}
					}
					repaint();
					break;
				case Canvas.FIRE:
					aerial_paint = false;
					press5tostart = false;
					b.myfrmcnter = 0;
					System.out.println("vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv");
					
					// In end-of-ball states 6, 9 and 15, fire clears bat_hand. The tenth wicket
					// marks the innings over here, before check_status runs and before the
					// next-ball check that follows.
					if (b.ball_state == 9
							|| b.ball_state == 15
							|| b.ball_state == 6) {
						bat_hand = false;
						if (stats_2.wickets == 10)
							stats_2.innings_over = true;
					}
					if (!gameover) {
						man_of_series = false;
						check_status();
						if (stats_2.ai == 2) {
							// In a bluetooth game, bowling waits until both sides are ready. While
							// the ball is in state 2, it also needs force below 8.
							if (!stats_2.innings_over && (!main.bluegame || (main.bluegame && main.you_ready
									&& main.opp_ready && (b.ball_state != 2 || b.force < 8)))) {
								// A new delivery starts only from states 0, 6 or 9 with fewer than
								// 10 wickets. The bowler start point depends on bowler_type,
								// bowler_hand and bowling_side. Types 0 and 2 start at y 77, the
								// others at y 99. The batsman and keeper are then reset to x 86
								// and 59.
								if ((b.ball_state == 0
										|| b.ball_state == 6
										|| b.ball_state == 9)
										&& stats_2.wickets != 10) {
									run = true;
									if(b.bowler_type == 0  || b.bowler_type == 2) {
										if(stats_2.bowler_hand == 2) {
											if(stats_2.bowling_side == 1) {
												b.init(61, 77);
											}else{
												b.init(163,77);
											}
										}else {
											if(stats_2.bowling_side == 1) {
												b.init(108,77);
											}else{
												b.init(13,77);
											}	
										}
									}else{
										if(stats_2.bowler_hand == 2) {
											if(stats_2.bowling_side == 1){
												b.init(45,99);
											}else{
												b.init(129,99);
											}
										}else {
											if(stats_2.bowling_side == 1){
												b.init(126, 99);
											}else{
												b.init(42,99);
											}	
										}
									}
									bt.init(86, 0);
									kp.init(59, 0);
									b.set_ball_pitch();
									// This break leaves the switch, so the marker and swing
									// handling below never runs for the press that started the
									// ball.
									break;
								}
								if (b.ball_state == 1) {
									// A fire while the marker is moving pushes mark_ctr up to at
									// least 28. A fire during state 2 resets the ball to state 0
									// and reloads its frames.
									if (b.mark_ctr < 28)
										b.mark_ctr = 28;
								} else {
									if (b.ball_state == 2) {
										b.ball_state = 0;
										b.set_frames();
									}
								}
							}
						}
						else if (!main.bluegame) {
							if (b.ball_state == 10
									|| b.ball_state == 12
									|| b.ball_state == 11) {
							}
							if (!stats_2.innings_over) {
								if ((b.ball_state == 0
										|| b.ball_state == 6
										|| b.ball_state == 9)
										&& stats_2.wickets != 10) {
									run = true;
									b.single_ball_mess = false;
									if(b.bowler_type == 0 || b.bowler_type == 2) {
										if(stats_2.bowler_hand == 2) {
											if(stats_2.bowling_side == 1){
												b.init(61, 77);
											}else{
												b.init(163,77);
											}
										}else {
											if(stats_2.bowling_side == 1){
												b.init(108,77);
											}else{
												b.init(13,77);
											}	
										}
									}else{
										if(stats_2.bowler_hand == 2) {
											if(stats_2.bowling_side == 1){
												b.init(45,99);
											}else{
												b.init(129,99);
											}
										}else {
											if(stats_2.bowling_side == 1){
												b.init(126,99);
											}else{
												b.init(42,99);
											}	
										}
									}
									bt.init(86, 0);
									kp.init(59, 0);
									// On this path the ball is set to state 1 before the pitch is
									// chosen. The bowling path above leaves the state as b.init
									// sets it.
									b.ball_state = 1;
									b.set_ball_pitch();
								}
								if (b.ball_state == 4
										|| b.ball_state == 5) {
									bt.set_bat_type(5);
								}
							}
						}
					}
					break;
				default:
					break;
				}
			}
			// key_map picks one of two digit layouts. The second layout maps 2/9 to left/right and
			// 5 as a full fire, with 4 unused.
			if (!key_map) {
				switch (keyCode) {
				case SOFTKEY2:
					// -22 opens the in-match menu only between balls (states 0, 6, 9). It must not
					// be mid-innings-end, must not be net practice, and the over must have fewer
					// than 6 balls. It is also refused while bt.type is 12 or 13. In state 9 it is
					// ignored while block is set. The menu number is 8 when batting and 10 when
					// bowling.
					if (b.ball_state == 9 && block)
						return;
					if (!gameover && !stats_2.match_over) {
						if (bt.type != 12 && bt.type != 13) {
							if (b.ball_state == 0
									|| b.ball_state == 6
									|| b.ball_state == 9) {
								if (!stats_2.innings_over && !stats_2.netpractise
										&& b.ball_cnt < 6) {
									run = false;
									main.type = "menu";
									unloadPlayer();
									options_point = 0;
									if (stats_2.ai == 1) {
										menuchange(menuno, (byte) 8);
									} else {
										menuchange(menuno, (byte) 10);
									}
									repaint();
								}
							}
						}
					}
					break;
				case SOFTKEY1:
					unloadIngameAnimation();
					// -21 while the umpire or ball animation is showing (ball_state 16,
					// umpire_state 1 or 4) only resets that animation.
					if (b.ball_state == 16 || b.umpire_state == 1
							|| b.umpire_state == 4) {
						resetAni();
						bt.type = 0;
					} else if (!gameover) {
						if (!stats_2.innings_over) {
							run = false;
							cont = true;
							// The team choices and the over limit are saved with cont = true
							// before the player data is unloaded. Resume depends on these copies.
							resume_yourteam = your_team;
							resume_oppteam = opp_team;
							resume_maxovers = stats_2.max_overs;
							main.type = "menu";
							saveseqofplayers();
							main.menuState();
							unloadPlayer();
							soundController.playWavSound(MENU_SOUND);
							menuchange(menuno, (byte) 1);
							repaint();
						}
					} else {
						// After game over, -21 returns to the menu with cont = false, so there is
						// no resume.
						if (!stats_2.innings_over) {
							cont = false;
							run = false;
							main.type = "menu";
							repaint();
						}
					}
					break;
				case '1':
					if (stats_2.ai == 1
							&& !bt.setting_done) {
						if (b.ball_state == 4 || b.ball_state == 5) {
							bt.set_bat_type(1);
						}
					}
					break;
				case '2':
					if(!gameover){
						if(stats_2.ai == 1){	
							if(!bt.setting_done){
								if (b.ball_state == 4 || b.ball_state == 5) {
									bt.set_bat_type(2);
								}
							}
							if (b.ball_state == 10
									|| b.ball_state == 12
									|| b.ball_state == 11) {
								if(!stats_2.netpractise){
									if(runs_taken%2!=0){
										curr_frame = 0;
										take_run = true;
										go_back = false;
										repaint();
									}
									else {
										take_run = false;
										go_back = true;
									}
									repaint();
								}
							}
							if (auto_guide && batting_ctr > 0) {
								batting_ctr--;
							}
						}
						else if(stats_2.ai == 2){
							if(b.ball_state == 1){
								b.move_marker = true;
								b.marker_side = 2;
							}
						}
					}
					repaint();
					break;
				case '3':
					if (stats_2.ai == 1 && !bt.setting_done) {
						if (b.ball_state == 4 || b.ball_state == 5) {
							bt.set_bat_type(3);
						}
					}
					break;
				case '4':
					if(stats_2.ai == 2) {
						if(b.ball_state == 1){
							b.move_marker = true;
							b.marker_side = 1;
						}
						else if(b.ball_state == 2){
							b.swinging = true;
							b.swing_dir = 1;
							first = true;
							if(b.swing > -2){
								b.swing--;
							}
						}
					}
					if(stats_2.ai == 1 && !bt.setting_done){
						if (b.ball_state == 4 || b.ball_state == 5) {
							bt.set_bat_type(4);
						} else if (b.ball_state == 1
								|| b.ball_state == 3
								|| b.ball_state == 2) {
							bt.left = true;
						}
					}
					break;
				case '5':
					unloadIngameAnimation();
					press5tostart = false;
					b.myfrmcnter = 0;
					anim_done = false;
					aerial_paint = false;
					// key5 is always cleared just before it is tested below, so ingameRef always
					// runs unless the animation branch breaks first.
					if (key5)
						key5 = false;
					// This reset check differs from the one for -21: here ball_state 17 counts,
					// and umpire_state 4 does not.
					if (b.ball_state == 16 || b.umpire_state == 1
							|| b.ball_state == 17) {
						resetAni();
						bt.type = 0;
						break;
					}
					// '5' clears block, which lets -22 work again in state 9.
					block = false;
					if (b.ball_state == 9
							|| b.ball_state == 15
							|| b.ball_state == 6) {
						bat_hand = false;
						if (stats_2.wickets == 10)
							stats_2.innings_over = true;
					}
					if (!key5) {
						ingameRef();
					}
					break;
				case '6':
					if(stats_2.ai == 2) {
						if(b.ball_state == 1){
							b.move_marker = true;
							b.marker_side = 3;
						}
						else if(b.ball_state == 2){
							b.swinging = true;
							b.swing_dir = 2;
							first = true;
							if(b.swing < 2){
								b.swing++;
							}
						}
					}
					if(stats_2.ai == 1 && !bt.setting_done){
						if (b.ball_state == 4 || b.ball_state == 5) {
							bt.set_bat_type(6);
						} else if (b.ball_state == 1
								|| b.ball_state == 3
								|| b.ball_state == 2) {
							bt.right = true;
						}
					}
					break;
				case '7':
					if (stats_2.ai == 1
							&& !bt.setting_done) {
						if (b.ball_state == 4 || b.ball_state == 5) {
							bt.set_bat_type(7);
						}
					}
					break;
				case '8':
					if(stats_2.ai == 1){	
						if(!bt.setting_done){
							if (b.ball_state == 4 || b.ball_state == 5
									|| b.ball_state == 11) {
								bt.set_bat_type(8);
							}
						}
						if (b.ball_state == 10 || b.ball_state == 12
								|| b.ball_state == 11) {
							if(!stats_2.netpractise){
								if(runs_taken%2==0){
									curr_frame = 0;
									take_run = true;
									go_back = false;
									repaint();
								}
								else {
									take_run = false;
									go_back = true;
								}
								repaint();
							}
						}
						if(auto_guide && batting_ctr < auto_guide_txt.length - 4){
							batting_ctr++;
						}
					}
					else if(stats_2.ai == 2){
						if(b.ball_state == 1){
							b.move_marker = true;
							b.marker_side = 4;
						}
					}
					break;
				case '9':
					if (stats_2.ai == 1
							&& !bt.setting_done) {
						if (b.ball_state == 4 || b.ball_state == 5) {
							bt.set_bat_type(9);
						}
					}
					break;
				default:
					break;
				}
			} else {
				switch (keyCode) {
				case SOFTKEY2:
					if (!gameover && !stats_2.match_over) {
						if (b.ball_state == 0
								|| b.ball_state == 6
								|| b.ball_state == 9) {
							if (!stats_2.innings_over && !stats_2.netpractise && b.ball_cnt < 6) {
								run = false;
								main.type = "menu";
								repaint();
							}
						}
					}
					break;
				case SOFTKEY1:
					unloadIngameAnimation();
					if (b.ball_state == 16 || b.umpire_state == 1
							|| b.umpire_state == 4) {
						resetAni();
						bt.type = 0;
					} else if (!gameover) {
						if (!stats_2.innings_over) {
							cont = true;
							run = false;
							main.type = "menu";
							repaint();
						}
					} else {
						if (!stats_2.innings_over) {
							cont = false;
							run = false;
							main.type = "menu";
							repaint();
						}
					}
					break;
				case '0':
					if (stats_2.ai == 1
							&& !bt.setting_done) {
						if (b.ball_state == 4 || b.ball_state == 5) {
							bt.set_bat_type(3);
						}
					}
					break;
				case '1':
					if (stats_2.ai == 1
							&& !bt.setting_done) {
						if (b.ball_state == 4 || b.ball_state == 5) {
							bt.set_bat_type(1);
						}
					}
					break;
				case '2':
					if (stats_2.ai == 1
							&& !bt.setting_done) {
						if (b.ball_state == 4 || b.ball_state == 5) {
							bt.set_bat_type(4);
						} else if (b.ball_state == 1) {
							bt.left = true;
						}
					}
					break;
				case '3':
					if(stats_2.ai == 1
							&& !bt.setting_done){
						if (b.ball_state == 4 || b.ball_state == 5) {
							bt.set_bat_type(7);
						}
					}
					break;
				case '4':
					break;
				case '5':
					unloadIngameAnimation();
					if (b.ball_state == 16 || b.umpire_state == 1
							|| b.umpire_state == 4) {
						resetAni();
						bt.type = 0;
						break;
					}
					// Each pending message flag is dismissed by this press before the ball logic
					// runs. A milestone also clears player50_100 and b.teamBool.
					if (show_status_message)
						show_status_message = false;
					if (stats_2.hattrick) {
						stats_2.hattrick_ctr = 0;
						stats_2.hattrick = false;
					}
					if (stats_2.on_ahattrick)
						stats_2.on_ahattrick = false;
					if (stats_2.field_mess)
						stats_2.field_mess = false;
					if (show_status)
						show_status = false;
					if (stats_2.milestone_messg) {
						stats_2.milestone_messg = false;
						player50_100 = false;
						b.teamBool = false;
					}
					// When batting, '5' starts the delivery and sets state 1, as fire does. Otherwise
					// it applies shot type 5 if the stroke has not been set.
					if (stats_2.ai == 1) {
						if (!stats_2.innings_over) {
							if ((b.ball_state == 0
									|| b.ball_state == 6
									|| b.ball_state == 9)
									&& stats_2.wickets != 10) {
								run = true;
								b.single_ball_mess = false;
								if(b.bowler_type == 0  || b.bowler_type == 2) {
									if(stats_2.bowler_hand == 2) {
										if(stats_2.bowling_side == 1) {
											b.init(61, 77);
										}else{
											b.init(163,77);
										}
									}else {
										if(stats_2.bowling_side == 1) {
											b.init(108,77);
										}else{
											b.init(13,77);
										}	
									}
								}else{
									if(stats_2.bowler_hand == 2) {
										if(stats_2.bowling_side == 1){
											b.init(45,99);
										}else{
											b.init(129,99);
										}
									}else {
										if(stats_2.bowling_side == 1){
											b.init(126, 99);
										}else{
											b.init(42,99);
										}	
									}
								}
								bt.init(86, 0);
								kp.init(59, 0);
								b.ball_state = 1;
								b.set_ball_pitch();
								break;
							}
							if (!bt.setting_done) {
								if (b.ball_state == 4
										|| b.ball_state == 5) {
									bt.set_bat_type(5);
								}
							}
						}
					} else if (!stats_2.innings_over) {
						if ((b.ball_state == 0
								|| b.ball_state == 6
								|| b.ball_state == 9)
								&& stats_2.wickets != 10) {
							run = true;
							if(b.bowler_type == 0 || b.bowler_type == 2) {
								if(stats_2.bowler_hand == 2) {
									if(stats_2.bowling_side == 1){
										b.init(61, 77);
									}else{
										b.init(163,77);
									}
								}else {
									if(stats_2.bowling_side == 1){
										b.init(108,77);
									}else{
										b.init(13,77);
									}	
								}
							}else{
								if(stats_2.bowler_hand == 2) {
									if(stats_2.bowling_side == 1){
										b.init(45,99);
									}else{
										b.init(129,99);
									}
								}else {
									if(stats_2.bowling_side == 1){
										b.init(126,99);
									}else{
										b.init(42,99);
									}	
								}
							}
							bt.init(86, 0);
							kp.init(59, 0);
							b.set_ball_pitch();
							break;
						}
						if (b.ball_state == 1) {
							if (b.mark_ctr < 28)
								b.mark_ctr = 28;
						} else if (b.ball_state == 2) {
							b.ball_state = 0;
							b.set_frames();
						}
					}
					break;
				case '6':
					if (stats_2.ai == 1
							&& !bt.setting_done) {
						if (b.ball_state == 4 || b.ball_state == 5
								|| b.ball_state == 11) {
							bt.set_bat_type(8);
						}
					}
					break;
				case '7':
					if (stats_2.ai == 1
							&& !bt.setting_done) {
						if (b.ball_state == 4 || b.ball_state == 5) {
							bt.set_bat_type(2);
						}
					}
					break;
				case '8':
					if (stats_2.ai == 1
							&& !bt.setting_done) {
						if (b.ball_state == 4 || b.ball_state == 5) {
							bt.set_bat_type(9);
						}
					}
					break;
				case '9':
					if(stats_2.ai == 1
							&&  !bt.setting_done){
						if(b.ball_state == 4 || b.ball_state == 5) {
							bt.set_bat_type(6);
						} else if (b.ball_state == 1) {
							bt.right = true;
						}
					}
					break;
				default:
					break;
				}
			}
		}

	}


/**
 * Game canvas that draws the pitch, bowler, umpires and the between-overs submenu. Drawing assumes
 * a translation of (TX,TY), so the clip is reset to (-TX,-TY) after every clipped sprite.
 */
	stats stats;
	

	
	
String[]	curr_menu;

	/**
	 * Paints directly without clearing first, so each frame must redraw the whole ground.
	 */
	public void update(Graphics g)
	{
		paint(g);
	}
	
	
	/**
	 * Draws the ground, keeper, stumps, striker and runner in back-to-front order. Later images
	 * overlap earlier ones.
	 */
	public void drawpitch(Graphics g,int x_off,int y_off)
	{
		// the passed offsets are ignored; drawing always starts at the origin
		x_off=y_off=0;

		g.setClip(-TX, -TY ,getWidth() + TX ,getHeight() + TY);
		
		g.setClip(-TX, -TY ,getWidth() + TX ,getHeight() + TY);
		if(ground_icc==null)
			ground_icc = runTimeImage(ground_icc,"/ground.png");  
		if(Fground_icc==null && ground_icc != null)	
			Fground_icc = Image.createImage(ground_icc,0,0,ground_icc.getWidth(),ground_icc.getHeight(),Sprite.TRANS_MIRROR);
		if (ground_icc != null && Fground_icc !=null){
			// The ground image covers half the field. The mirrored copy fills the left half and
			// the original sits to its right, one image width along.
			g.drawImage(ground_icc, ground_icc.getWidth() - TX, -TY, Graphics.TOP|Graphics.LEFT);	
			g.drawImage(Fground_icc, -TX, -TY, Graphics.TOP|Graphics.LEFT);	
		}
		
		if(stats.ai == 1 && !b.is_boundary)
			paintGuide(g);

			
		g.setClip(-TX, -TY ,getWidth() +TX,getHeight()+TY);
		if(kp.active && !stats.netpractise){
			if(kp.type == 1 || kp.type == 0){

	drawMsrImage(g,img_KeepVector[0],x_off+kp.x,y_off+kp.y,0);
				g.setClip(-TX, -TY ,getWidth() +TX,getHeight()+TY);
								
			}else if(kp.type == 8){
			
	drawMsrImage(g,img_KeepVector[0], x_off+kp.x ,y_off+kp.y,0);
						
				}

		}
		if(b.bowled){

			// Same position as the stumps_out image below. The clip takes a 31x27 window starting
			// 17 pixels left of the normal stumps position.
			int x=x_off+81-17;
			int y=y_off+30;

	g.setClip(x , y , 31,31-4);
		if(stumps_out == null)
			stumps_out = runTimeImage(stumps_out,"/stumps_out.png");
		if(stumps_out != null)
			g.drawImage(stumps_out,x_off+81 -17,y_off+30,Graphics.TOP|Graphics.LEFT);
		g.setClip(-TX, -TY ,getWidth() +TX,getHeight()+TY);	

		}else{
		if(stumps == null)
			stumps = runTimeImage(stumps,"/stumps.png");
		if(stumps != null)
			g.drawImage(stumps,x_off+81,y_off+30,Graphics.TOP|Graphics.LEFT);	
		}
		
		// The striker is hidden while the runner animation plays, or while ball_state is 12 with a
		// run or return in progress.
		if(bt.active && !bt.runner_running && (b.ball_state != 12|| (take_run==false && go_back==false)))
		{
			// batsmen_hand 2 draws sprites at bt.x unflipped. Any other value mirrors the position
			// as width - x - sprite width.
			if( stats.batsmen_hand == 2)
			{
					if(  ( bt.type == 0 ) || ( bt.type == 10 ))
	{
		drawMsrImage(g,img_bastVec[bat_index],x_off+bt.x -tap_x[bat_index],y_off+bt.y - tap_y[bat_index],0);	//LEFT HANDED
	}else if(bt.type==14)
	{
		drawMsrImage(g,img_bastVec[wait_frame],x_off+bt.x,y_off+bt.y,0);	//LEFT HANDED
		g.setClip(-TX, -TY ,getWidth() +TX,getHeight()+TY);
	}else{
		if(bt.setting_done){
			if(bt.frame >= 0){
		drawMsrImage(g,img_bastVec[bt.curr_frames[bt.frame]],x_off+bt.x +bt.curr_x[bt.frame],y_off+bt.y + bt.curr_y[bt.frame],0);	//LEFT HANDED
				g.setClip(-TX, -TY ,getWidth() +TX,getHeight()+TY);
			}else{

		drawMsrImage(g,img_bastVec[guard],x_off+bt.x ,y_off+bt.y ,0);	//LEFT HANDED
				g.setClip(-TX, -TY ,getWidth() +TX,getHeight()+TY);
			}
		}
	}

							
			}

			else 
			{

				if(  (bt.type==0) ||(bt.type==10))
				{
	// Mirrored position: the tap offset is added back and the frame width subtracted, so the
	// sprite's right edge lands where its left edge would be. For example, with width 240, bt.x
	// 86, tap 4 and frame width 20, x is 240-86+4-20 = 138.
	drawMsrImage(g,img_bastVec[bat_index],x_off+width - bt.x + tap_x[bat_index] - bt.batting_w[bat_index],y_off+bt.y - tap_y[bat_index] ,1);			
											
				}else if(bt.type==14){
					drawMsrImage(g,img_bastVec[wait_frame],x_off+width - bt.x - bt.batting_w[wait_frame],y_off+bt.y ,1);			//RIGHT HANDED
				}else{
					
					if(bt.setting_done)
					{
						if(bt.frame >= 0)
		drawMsrImage(g,img_bastVec[bt.curr_frames[bt.frame]],x_off+width - (bt.x + bt.curr_x[bt.frame]) - bt.batting_w[bt.curr_frames[bt.frame]],y_off+bt.y + bt.curr_y[bt.frame],1);			
						else
		drawMsrImage(g,img_bastVec[guard],x_off+width - bt.x - bt.batting_w[guard],y_off+bt.y ,1);			
										
					}				
										
				}
			}
		}
		// During a run while ball_state is 12, nothing further is drawn, so the runner is not
		// drawn here either.
		if(take_run && b.ball_state == 12)
			return;

		// When bowler_hand and bowling_side are 2 and 1, or 1 and 2, the runner is drawn unflipped
		// and the method returns early. All other combinations fall through to the mirrored
		// runner.
		if(stats.bowler_hand == 2 && stats.bowling_side == 1){
			g.drawImage(subMenuRunner, x_off + bt.run_x, y_off + bt.run_y, Graphics.TOP|Graphics.LEFT);
			g.setClip(-TX, -TY ,getWidth() +TX,getHeight()+TY);
			return;
		}else if(stats.bowler_hand == 1  && stats.bowling_side == 2){
			g.drawImage(subMenuRunner, x_off + bt.run_x, y_off + bt.run_y, Graphics.TOP|Graphics.LEFT);
			g.setClip(-TX, -TY ,getWidth() +TX,getHeight()+TY);
			return;
		}
										
		g.drawImage(FsubMenuRunner, x_off + width - bt.run_x - bt.batting_w[run_frame], y_off + bt.run_y, Graphics.TOP|Graphics.LEFT);
											

	
	}
	

	public void draw_bowler(Graphics g,int x_off,int y_off)
	{
		x_off=y_off=0;
		g.setClip(-TX, -TY ,getWidth() +TX ,getHeight()+ TY);	
		
			// bowler_hand 2 draws at baller_xpos directly. Other values mirror across width. A
			// negative b.frame means idle, which shows the first frame of curr_frames.
			if(stats.bowler_hand == 2)
			{
				if(b.frame >= 0)
		drawMsrImage(g,img_bolVec[b.curr_frames[b.frame]],x_off+b.baller_xpos + b.curr_x[b.frame],y_off+b.baller_ypos + b.curr_y[b.frame],0);
				else
		drawMsrImage(g,img_bolVec[b.curr_frames[0]],x_off+b.baller_xpos,y_off+b.baller_ypos,0);		
			}
			else 
				if(b.frame < 0)
		{
		drawMsrImage(g,img_bolVec[b.curr_frames[0]],x_off+ width - b.baller_xpos - b.bowling_w[b.curr_frames[0]],y_off+b.baller_ypos,0);					
			}
				else
		{
		drawMsrImage(g,img_bolVec[b.curr_frames[b.frame]],x_off + width - (b.baller_xpos + b.curr_x[b.frame]) - b.bowling_w[b.curr_frames[b.frame]],y_off + b.baller_ypos + b.curr_y[b.frame],0);					
			}
	                                      
					
		if(!stats.netpractise)
		{ 
			if(umpire1 == null)
				umpire1 = runTimeImage(umpire1,"umpire1.png");
			
			//Non_Striker's End ( Ist End )												
			g.setClip( x_off +umpire_x  ,y_off + umpire_y,11,91);	
			g.drawImage(umpire1,x_off + umpire_x  ,y_off + umpire_y,Graphics.TOP|Graphics.LEFT);
			g.setClip(-TX, -TY ,getWidth() +TX,getHeight()+TY);						
								
			g.setClip(x_off+umpire_x + 11,y_off + umpire_y,11,91);			
			drawFlip(g,umpire1,x_off+umpire_x + 11,y_off + umpire_y,11,91,0,0,1);
			g.setClip(-TX, -TY ,getWidth() +TX,getHeight()+TY);						
				
			//Striker's End ( IInd End )												
			g.setClip(x_off+umpire_x - 6,y_off + umpire_y + 15,22,31);					
			g.drawImage(umpire1,x_off+umpire_x - 6 - 28 ,y_off + umpire_y + 15 - 11,Graphics.TOP|Graphics.LEFT);
			g.setClip(-TX, -TY ,getWidth() +TX,getHeight()+TY);						
					
			g.setClip(x_off+umpire_x + 6,y_off + umpire_y + 15,22,31);					
			drawFlip(g,umpire1,x_off+umpire_x + 6,y_off + umpire_y + 15,22,31,28,11,1);
			g.setClip(-TX, -TY ,getWidth() +TX,getHeight()+TY);		
		}
	}
	
	
	
	
	
	// Word-wraps text into lines no wider than linewidth and appends them to wrapV
	public void stringLen(String text)
	{
		String str="";
		String temp="";	

     
        while(!text.equals("")){
        // The trailing space makes sure indexOf(" ") finds a separator even for the last word.
        text+=" ";
        String tmp = text.substring(0 ,text.indexOf(" ")).trim();

        if ( txt.getStringWidth(tmp) < linewidth) {
        temp = str + text.substring(0 ,text.indexOf(" ")) +" ";
        // If the word does not fit on the current line, the line is emitted and the loop retries
        // the same word on a fresh line, because text is not advanced. The space after the word
        // need not fit.
        if ( txt.getStringWidth(temp.trim()) <= linewidth) {
        str=temp;
        text=text.trim();
        text+=" ";
        text=text.substring(text.indexOf(" "));
        text=text.trim();
        temp="";
        } else{
        
        wrapV.addElement(str);
        str="";
        temp="";
        }
        text=text.trim();
        }else{
        if(!str.equals(""))
        wrapV.addElement(str);
        str="";
        temp="";
        while(!tmp.equals("")){
        temp=str+tmp.substring(0,1);
        if ( txt.getStringWidth(temp) <= linewidth) {
        str=temp;
        tmp=tmp.substring(1,tmp.length());
        // text is trimmed back one character in step with tmp, so the consumed prefix is removed
        // from the source text too.
        text=text.substring(1,text.length());
		temp="";
        }else{
        		wrapV.addElement(str);
       			str="";
        		temp="";
        		// Once the rest of the word fits in one line, the loop goes back to normal word
        		// handling for that remainder.
        		if(txt.getStringWidth(tmp) <= linewidth){
        			break;
        		}
        }
        }
        }
        }
        if(!str.equals(""))
        wrapV.addElement(str);
       	return;
	}
	
    public void append(String popupStr)
    {
        stringLen(popupStr);
        this.repaint();
    }
    

    		
	/**
	 * This also resets bat, keeper and ball to their pre-delivery state, so painting the submenu
	 * has side effects on game state.
	 */
	public void paintSubmenu(Graphics g)
	{	
					
		bt.init(86,0);
		kp.init(59,0);				
		b.ball_state=0;
		b.pann_start=false;
		bat_index = 2;
		
		if(ground_icc ==null)
			ground_icc = runTimeImage(ground_icc,"/ground.png");
		if(Fground_icc ==null && ground_icc != null)
			Fground_icc = Image.createImage(ground_icc,0,0,ground_icc.getWidth(),ground_icc.getHeight(),Sprite.TRANS_MIRROR);
		
		g.setClip(-TX, -TY ,SCREEN_WIDTH + TX,SCREEN_HEIGHT + TY);

		if(ground_icc!=null && Fground_icc !=null){
			g.drawImage(ground_icc, ground_icc.getWidth(), 0, Graphics.TOP|Graphics.LEFT);	
			g.drawImage(Fground_icc, 0, 0, Graphics.TOP|Graphics.LEFT);	
		}
		
		
			g.setColor(0xE3DB34);
			g.fillRoundRect(2,2,70,29,0,0);
			g.setColor(0x353535);
			g.fillRoundRect(29,3,42,13,0,0);
			g.fillRoundRect(3,17,68,13,0,0);
						
			if(stats.ai == 1)
			{
				txt.drawStr(g,mypng.img_font10[0], sc_team[your_team],6,6,20,10);
			}else{
				txt.drawStr(g,mypng.img_font10[0], sc_team[opp_team],6,6,20,10);
			}
			
			txt.drawStr(g,mypng.img_font10[1], stats.total_team1_runs  + "/" + stats.wickets,36,6,20,10);
			if(stats.inning_count == 1)
			{
				// Second innings: the target is one more than the opponent's score.
				txt.drawStr(g,mypng.img_font10[1], "TARGET - "+(stats.opp_score + 1)   ,6,20,20,10);
			}
			
			// Figures are drawn in translated coordinates like drawpitch, and the translation is
			// undone before the menu panel is drawn.
			g.translate(TX,TY);
			
			g.setClip(-TX, -TY ,SCREEN_WIDTH + TX,SCREEN_HEIGHT + TY);
			
			g.drawImage(subMenuKeeper, kp.x, kp.y, Graphics.TOP|Graphics.LEFT);	
			g.setClip(-TX, -TY ,getWidth() +TX,getHeight()+TY);	
			if(stumps == null)
				stumps = runTimeImage(stumps,"/stumps.png");
			if(stumps != null)
				g.drawImage(stumps,81,30,Graphics.TOP|Graphics.LEFT);	

			if(  stats.batsmen_hand == 2 )
			{
				g.drawImage(subMenuBats, bt.x - tap_x[bat_index], bt.y - tap_y[bat_index], Graphics.TOP|Graphics.LEFT);	
			}
			else 
			{
				g.drawImage(FsubMenuBats, width - bt.x  +tap_x[bat_index] - bt.batting_w[bat_index], bt.y - tap_y[bat_index], Graphics.TOP|Graphics.LEFT);	
			}
			
			g.setClip(umpire_x,umpire_y,11,91);	
			g.drawImage(umpire1,umpire_x - 0  ,umpire_y - 0 ,Graphics.TOP|Graphics.LEFT);
			drawFlip(g,umpire1,umpire_x + 11,umpire_y,11,91,0,0,1);

			g.setClip( umpire_x - 6 , umpire_y + 15 ,22,31);					
			g.drawImage(umpire1, umpire_x - 6 - 28 , umpire_y + 15- 11 ,Graphics.TOP|Graphics.LEFT);
			drawFlip(g,umpire1,umpire_x + 6,umpire_y + 15,22,31,28,11,1);	

			if(stats.bowler_hand == 2 && stats.bowling_side == 1){
				g.drawImage(subMenuRunner, bt.run_x, bt.run_y, Graphics.TOP|Graphics.LEFT);
				g.setClip(-TX, -TY ,getWidth() +TX,getHeight()+TY);
			}
			else if(stats.bowler_hand == 1  && stats.bowling_side == 2){
				g.drawImage(subMenuRunner, bt.run_x, bt.run_y, Graphics.TOP|Graphics.LEFT);
				g.setClip(-TX, -TY ,getWidth() +TX,getHeight()+TY);
			}
			else
				g.drawImage(FsubMenuRunner, width - bt.run_x - bt.batting_w[run_frame], bt.run_y, Graphics.TOP|Graphics.LEFT);	

			g.translate(-TX,-TY);
			g.setClip(-TX, -TY ,SCREEN_WIDTH + TX,SCREEN_HEIGHT + TY);

			if(!bowl_guide)
				if(b.umpire_state!=1)
					if(stats.ai == 1)
						drawmeter(g);	
			
			
			// The panel height is (rows + 4) * 14 pixels, with its bottom 30 pixels above the
			// screen bottom. For example, 4 rows on a 300-pixel screen give 300 - 112 - 30 = 158.
			int submenu_y = (SCREEN_HEIGHT - 
				(menu_items_visible[menuno] + 4)*14 - 30);
			
			g.setColor(0x161616);
			
			g.fillRoundRect(0, SCREEN_HEIGHT-15, SCREEN_WIDTH, 15, 0, 0);
			g.fillRoundRect(0, submenu_y, SCREEN_WIDTH, 
				(menu_items_visible[menuno] + 4)*14, 0, 0);
			
			
			g.setColor(0xF8F44F);	
		g.fillRoundRect(0, submenu_y, 90, 13, 0, 0);	
		
		String submenu_title="END OF OVER";
		if(menuno == 8 || menuno == 10)
			submenu_title="OPTIONS";
			
			
			// The title is drawn twice, one pixel apart, to make it look bold.
			txt.drawStr(g,mypng.img_font10[0], submenu_title,5,submenu_y + 3,20,11);
			txt.drawStr(g,mypng.img_font10[0], submenu_title,6,submenu_y + 3,20,11);
			
			submenu_y += 14;	
			
			g.setColor(0x353535);
			g.fillRoundRect(0, submenu_y, SCREEN_WIDTH, 
				(menu_items_visible[menuno] + 2)*14, 0, 0);	
			
				
				for(int i=0;i< ((menu_items_visible[menuno]) + 5) ;i++)
				{
					g.setColor(0x4F4F4F);
					g.fillRoundRect(0, submenu_y - 15 + i*14, SCREEN_WIDTH, 1, 0, 0);
				}

	if(fire == null)
		fire = runTimeImage(fire,"/fire.png");
					
			g.drawImage(fire, 70, 	submenu_y - 19, Graphics.TOP|Graphics.LEFT);
					
					
			for(int i=0 ; i<menu_items_visible[menuno] ;i++)
			{	
				submenu_y += 14;
				// menu_point[menuno] is the highlighted row. It is drawn in the selected font over
				// a white bar.
				if(i==menu_point[menuno]-0)
				{
					g.setColor(0xFFFFFF);
					g.fillRoundRect(0, submenu_y, SCREEN_WIDTH, 13, 0, 0);
					g.drawImage(selectionBall, 0, 
						submenu_y, Graphics.TOP|Graphics.LEFT);
					txt.drawStr(g,mypng.img_font10[0] , curr_menu[i], 20, submenu_y + 3, 20, 10);
				}else{
					txt.drawStr(g,mypng.img_font10[1], curr_menu[i], 20, submenu_y + 3, 20, 10);	
				}
			}
			
			
			// Menus 9, 11 and 25 show no Back softkey.
			if(menuno != 9 && menuno != 11 && menuno != 25)
				setIngameSoftkeys(g, "Select", "Back");	
			else
				setIngameSoftkeys(g, "Select", "");	
			
				
	}
	

	public void drawMenuBg1(Graphics g) {
		if(bg1==null) {
			bg1 = runTimeImage(bg1, "/background1.png");
			// The mirror copy takes its size from bg rather than bg1, so bg must already be
			// loaded, which the main-menu background does, before this runs.
			flipbg1=Image.createImage(bg1,0,0,bg.getWidth(),bg.getHeight(),Sprite.TRANS_MIRROR);
		}
		if(bg1!=null&&flipbg1!=null){
			g.drawImage(bg1, 0, 0, Graphics.TOP | Graphics.LEFT);
			// The mirrored half is drawn to the right of the original to fill the full screen
			// width.
			g.drawImage(flipbg1, bg1.getWidth(), 0, Graphics.TOP | Graphics.LEFT);
		}
		g.setColor(0x161616);
		g.fillRoundRect(0,7, SCREEN_WIDTH,17, 0, 0);
		g.setColor(0x464545);
		g.fillRoundRect(8,39, 225,243, 8, 8);
		g.setColor(0x353535);
		g.fillRoundRect(13,44, 214,233,0,0);
		if(t20Logo==null)
			t20Logo=runTimeImage(t20Logo, "/t20logo.png");
		g.drawImage(t20Logo, 141, 46, Graphics.TOP|Graphics.LEFT);
		g.drawImage(iccLogo, 18, 257, Graphics.TOP|Graphics.LEFT);
	}
	public void drawMainMenuBg(Graphics g) {
		if(splashPlayer==null)
			splashPlayer=runTimeImage(splashPlayer, "/splashBatsman.png");
		if(bgHeader==null)
			bgHeader=runTimeImage(bgHeader, "/bgHeader.png");
		if(bg==null)
			bg = runTimeImage(bg, "/background.png");
		
		g.drawImage(bg, 0, 0, Graphics.TOP | Graphics.LEFT);
		g.setColor(22,22,22);
		g.fillRoundRect(0, 142, 192, 17, 0, 0);
		g.fillRoundRect(0, 247, 192, 17, 0, 0);
		g.setColor(248,244,79);
		g.fillRoundRect(0, 142, 58, 17, 0, 0);
		g.setColor(53,53,53);
		g.fillRoundRect(0, 159, 195, 13, 0, 0);
		g.fillRoundRect(0, 234, 195, 13, 0, 0);
		
		if(fire==null)
			fire = runTimeImage(fire, "/fire.png");
		g.drawImage(fire, 42, 138, Graphics.TOP | Graphics.LEFT);
		g.drawImage(bgHeader, 5, 5, Graphics.TOP | Graphics.LEFT);
		g.setClip(34, 165, 9, 9);
		g.drawImage(upDownArrow, 34, 165, Graphics.TOP | Graphics.LEFT);
		g.setClip( 34,239, 9, 9);
		g.drawImage(upDownArrow, 34, 230, Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
		g.setColor(0x16,0x16,0x16);
		g.fillRoundRect(0, SCREEN_HEIGHT-17, 240, 17, 0, 0);
		}
	public void drawMenuObjects(Graphics g) {
		g.drawImage(splashPlayer, 149, 73,Graphics.TOP | Graphics.LEFT);
	}
	public void setSoftKeys(Graphics g,String lsk,String rsk){
		txt.drawStr(g, mypng.img_font10[1], lsk,7, SCREEN_HEIGHT - 6, Graphics.LEFT | Graphics.BOTTOM, 11);
		txt.drawStr(g, mypng.img_font10[1], rsk, SCREEN_WIDTH - 7, SCREEN_HEIGHT - 6, Graphics.RIGHT | Graphics.BOTTOM, 11);
	}	
	public void setIngameSoftkeys(Graphics g,String lsk,String rsk){
		g.setColor(0x00000);
		g.fillRoundRect(0,SCREEN_HEIGHT-17,SCREEN_WIDTH,17,0,0);
		setImageSoftKeys(g, lsk, rsk);
		
	}
	public void setImageSoftKeys(Graphics g,String lsk,String rsk){
		
		// during play the right soft key is only shown in ball states 0, 6 and 9 (not 9 while blocked)
		if(main.type == "canvas" ){
			if(b.ball_state == 9 && block)
				rsk="";
			else if(b.ball_state == 0 || b.ball_state == 6 || b.ball_state == 9){
				
			}else rsk="";
		}
	
		// Labels are shown with a capital first letter and the rest lower case, so "SKIP" and
		// "skip" both show as "Skip".
		if(!lsk.equals("")){
			lsk=lsk.trim();
			String s = lsk.substring(0,1).toUpperCase();
			lsk=s+lsk.substring(1, lsk.length()).toLowerCase();
		}
		if(!rsk.equals("")) {
			rsk=rsk.trim();
			String s = rsk.substring(0,1).toUpperCase();
			rsk=s+rsk.substring(1, rsk.length()).toLowerCase();
		}
		// Soft keys are not drawn while the save or no-load message is on screen.
		if(!disp_noload_msg && !disp_save_msg ){
			g.setColor(255,255,255);
			if(lsk!=null && !lsk.equals("")){
				g.fillRoundRect(0, SCREEN_HEIGHT-15, 54, 13, 0, 0);
				g.drawImage(selectionBall,45,SCREEN_HEIGHT-15,Graphics.TOP | Graphics.LEFT);
				// Each label is drawn twice, one pixel apart, to give a bold look; it is centred
				// in the 54-pixel box minus half the ball icon.
				txt.drawStr(g, mypng.img_font10[0], lsk, (54-(selectionBall.getWidth()>>1))>>1, SCREEN_HEIGHT - 12, Graphics.HCENTER | Graphics.TOP, 11);
				txt.drawStr(g, mypng.img_font10[0], lsk, ((54-(selectionBall.getWidth()>>1))>>1)+1, SCREEN_HEIGHT - 12, Graphics.HCENTER | Graphics.TOP, 11);
			}
			if(rsk!=null && !rsk.equals("")){
				g.fillRoundRect(SCREEN_WIDTH-54, SCREEN_HEIGHT-15, 54, 13, 0, 0);
				g.drawImage(selectionBall,  SCREEN_WIDTH-45-selectionBall.getWidth(),SCREEN_HEIGHT-15,Graphics.TOP | Graphics.LEFT);
				short temp = (short)txt.getStringWidth(rsk);
				txt.drawStr(g, mypng.img_font10[0], rsk , SCREEN_WIDTH - ((54-(selectionBall.getWidth()>>1))>>1), SCREEN_HEIGHT - 12, Graphics.HCENTER | Graphics.TOP, 11);
				txt.drawStr(g, mypng.img_font10[0], rsk , SCREEN_WIDTH - ((54-(selectionBall.getWidth()>>1))>>1)+1, SCREEN_HEIGHT - 12, Graphics.HCENTER | Graphics.TOP, 11);
			}
		}
	}
	
	public void soundpaint (Graphics g) {
		g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
		g.setColor(33,33,33);
		g.fillRoundRect(0,0,SCREEN_WIDTH,SCREEN_HEIGHT,0,0);
		
		String text="Do you want to activate sound?";
		text = text.toUpperCase();
		txt.drawStr(g, mypng.img_font10[1],text, SCREEN_WIDTH/2, (SCREEN_HEIGHT-10)/2, Graphics.HCENTER| Graphics.TOP, 10);
		g.setColor(255,0,0);
		short textWidth = (short)txt.getStringWidth(text);
		// The underline starts two pixels left of the centred text and sits two pixels below a
		// line of text ten pixels high.
		short lineStartX = (short)((SCREEN_WIDTH - textWidth)/2-2);
		short lineStartY = (short)(((SCREEN_HEIGHT-10)/2)+10+2);
		g.drawLine(lineStartX,lineStartY,lineStartX+textWidth,lineStartY);
		setSoftKeys(g, "Yes", "No");
	}
	
	/**
	 * Resets the batsman, keeper and ball to their start positions before drawing, so every
	 * over-end frame shows the fresh start of the next over.
	 */
	public void paintAfterOverEnd(Graphics g){
		bt.init(86,0);
		kp.init(59,0);
		b.ball_state =0;
		b.pann_start = false;
		bat_index = 2;
		if(ground_icc==null)
		ground_icc=runTimeImage(ground_icc, "/ground.png");
		if(Fground_icc==null&&ground_icc!=null){
			Fground_icc=Image.createImage(ground_icc,0,0,ground_icc.getWidth(),ground_icc.getHeight(),Sprite.TRANS_MIRROR);
		}	
		g.setClip(-TX, -TY, SCREEN_WIDTH+TX, SCREEN_HEIGHT+TY);
		if(ground_icc!=null && Fground_icc!=null){
			g.drawImage(ground_icc, ground_icc.getWidth(), 0,Graphics.TOP | Graphics.LEFT);
			g.drawImage(Fground_icc, 0,0,Graphics.TOP | Graphics.LEFT);
		}
		g.setColor(0xE3DB34);
		g.fillRoundRect(2,2,65,29, 0, 0);
		g.setColor(0x353535);
		g.fillRoundRect(29,3,37,13,0,0);
		g.fillRoundRect(3,17,63,13,0,0);
		if(stats_2.ai ==1)
			txt.drawStr(g, mypng.img_font10[0], sc_team[your_team], 6, 6, Graphics.LEFT | Graphics.TOP, 10);
		else
			txt.drawStr(g, mypng.img_font10[0], sc_team[opp_team], 6, 6, Graphics.LEFT | Graphics.TOP, 10);
		txt.drawStr(g, mypng.img_font10[1],stats_2.total_team1_runs+"/"+stats_2.wickets, 36, 6, Graphics.LEFT | Graphics.TOP, 10);
		
	    if(stats_2.inning_count == 1){
			// Needing one run more than the opponent's score wins the chase, so the target is that
			// score plus one.
			txt.drawStr(g, mypng.img_font10[1],"TARGET - " + (stats_2.opp_score+1), 6, 20, Graphics.LEFT | Graphics.TOP, 10);
		}
		g.translate(TX, TY);
		g.setClip(-TX, -TY, SCREEN_WIDTH+TX, SCREEN_HEIGHT+TY);
		g.drawImage(subMenuKeeper, kp.x, kp.y,Graphics.TOP | Graphics.LEFT);
		g.setClip(-TX, -TY, SCREEN_WIDTH+TX, SCREEN_HEIGHT+TY);
		if(stumps==null){
			stumps = runTimeImage(stumps, "/stumps.png");
		}
			if(stumps!=null){
				g.drawImage(stumps, 81, 30,Graphics.TOP | Graphics.LEFT);
			}
			
			// The umpire is drawn as a left half plus its mirror, then the arms region the same
			// way, each limited by its own clip.
			g.setClip(umpire_x,umpire_y, 11, 91);
			g.drawImage(umpire1,umpire_x-0,umpire_y-0,Graphics.TOP|Graphics.LEFT);
			drawFlip(g, umpire1,umpire_x+11,umpire_y, 11, 91, 0, 0,1);
			
			g.setClip(umpire_x-6,umpire_y+15,22, 31);
			g.drawImage(umpire1,umpire_x-6-28,umpire_y+15-11,Graphics.TOP|Graphics.LEFT);
			drawFlip(g, umpire1,umpire_x+6,umpire_y+15,22, 31, 28,11,1);
		
		if((stats_2.bowler_hand==2 && stats_2.bowling_side==1) || (stats_2.bowler_hand==1 && stats_2.bowling_side==2))
		{
			g.drawImage(subMenuRunner,bt.run_x,bt.run_y, Graphics.TOP | Graphics.LEFT);
			g.setClip(-TX, -TY, getWidth()+TX, getHeight()+TY);
		}
		else
		{
			// For the other bowling side the runner is mirrored across the canvas width, using the
			// runner frame width so the sprite lands in the same place.
			g.drawImage(FsubMenuRunner,width-bt.run_x-bt.batting_w[run_frame],bt.run_y, Graphics.TOP | Graphics.LEFT);
			}
		if(stats_2.batsmen_hand==2){
			g.drawImage(subMenuBats,bt.x,bt.y,Graphics.TOP|Graphics.LEFT);
		}
		else{
		g.drawImage(FsubMenuBats,width-bt.x-bt.batting_w[wait_frame],bt.y, Graphics.TOP|Graphics.LEFT);
		}
		
		g.setClip(umpire_x,umpire_y, 11, 91);
		g.drawImage(umpire1,umpire_x-0,umpire_y-0,Graphics.TOP|Graphics.LEFT);
		drawFlip(g, umpire1,umpire_x+11,umpire_y, 11, 91, 0, 0,1);
		
		g.setClip(umpire_x-6,umpire_y+15,22, 31);
		g.drawImage(umpire1,umpire_x-6-28,umpire_y+15-11,Graphics.TOP|Graphics.LEFT);
		drawFlip(g, umpire1,umpire_x+6,umpire_y+15,22, 31, 28,11,1);
		
		g.translate(-TX, -TY);
		g.setClip(-TX, -TY, SCREEN_WIDTH+TX, SCREEN_HEIGHT+TY);
		
		if(stats_2.innings_over){
			animFlash(g,"INNINGS OVER", false,false);
		}else if(stats_2.match_over){
			animFlash(g,"MATCH OVER", false,false);
		}else {
			animFlash(g,"END OF OVER", false,false);
		}
		drawHud(g);

		 setIngameSoftkeys(g, "Skip","");
		
	}
public void paint(Graphics g){
		
		 Runtime.getRuntime().gc(); 
		// The ball's offsets are zeroed for the whole paint and put back at the end, so whatever a
		// paint routine reads from them is zero during drawing and the game values survive the
		// frame.
		short temp_xoff = b.x_offset;
		short temp_yoff = b.y_offset;
		b.x_offset=0;
		b.y_offset=0;
		
		try{
			// Resets any translation left from an earlier frame so every screen starts drawing
			// from the canvas origin.
			g.translate(-g.getTranslateX(), -g.getTranslateY());
			if(hideflag){
				showNotify();
				repaint();
			}
			g.setClip(-TX, -TY, getWidth()+TX, getHeight()+TY);
			// The over-end screen takes priority over every other screen, including the loading
			// screen, and it returns early, so the restore at the end of paint is skipped on that
			// path.
			if (b.over_end) {
				paintAfterOverEnd(g);
				return;   
			}
			if(charactersLoading) {
				LoadingScreen(g);
				return;
			}
			// Screens are picked by reference comparison of the type string, so a type value built
			// at run time with equal text matches no branch and nothing is drawn.
			if(main.type=="logo") {		
					logopaint(g);
			} else if(main.type=="asksound") {
				soundpaint(g);
			} 
			else if(main.type=="splash") {
				splashpaint(g);
			} else if(main.type =="about"||main.type =="instruction"){
				aboutpaint(g);
			} else if (main.type =="scores"){
				scorespaint(g);
			} else if (main.type=="menu"){
				paintmenu(g);
			}else if (main.type=="canvas"){
				// Only the in-game screen is drawn with the TX/TY offset; it is undone straight
				// after so the soft keys and other overlays stay in screen coordinates.
				g.translate(TX, TY);
				g.setClip(-TX, -TY, getWidth()+TX, getHeight()+TY);
				paintcanvas(g);
				g.translate(-TX, -TY);
				if(!loading)
					paintCanBool = true;
			} else if (main.type=="stats") {
				paintstats(g);
			}
			// The flag is cleared whenever another screen is shown, so it stays true only while
			// the game screen keeps painting after loading has ended.
			if((main.type!="canvas"))
				paintCanBool = false; 	
			System.gc();
			
		} catch(Exception e){
	
		}

		g.translate(-g.getTranslateX(), -g.getTranslateY());
		b.x_offset=temp_xoff;
		b.y_offset=temp_yoff;
	}
	
	private void HeapShow(Graphics g){
		long heapStr = (Runtime.getRuntime().totalMemory() -
			 Runtime.getRuntime().freeMemory());
		g.setColor(0);
		g.fillRect(0, 0, SCREEN_WIDTH, 50);
		g.setColor(255, 105, 100);
		g.drawString(b.umpire_state+" "+umpire_y+" "+umpire1,150, 5, Graphics.LEFT | Graphics.TOP);
		g.drawString(b.ball_state+" "+b.baller_ypos+b.curr_y[b.frame],150, 25, Graphics.LEFT | Graphics.TOP);
	}
	/**
	 * With three teams per group the first twelve tournament slots are read in threes: slot 0
	 * gives 0, slot 1 gives 1 and slot 2 gives -1, for example index 4 gives (5%3)-1 = 1.
	 * Otherwise the first four slots are group 0 and any other team is group 1.
	 */
	public int checkGroup(){
		if(main.NO_OF_TEAMS_PER_GROUP==3) {
			for(int i = 0;i<12;i++)  
				if(your_team==tournament_index1[i]) 
					return ((i+1)%3-1);
		}else{ 
			for(int i = 0;i<4;i++)  
				if(your_team == tournament_index1[i]) 
					return 0;
			return 1;
		}	
		// Reached only in the three-team case when the team is not among the first twelve slots.
		return 0;
	}
	
	private void cupReset(){
		cupM=-160;
		cupY=87;
		aniCounter=0;
		logoY=120;
		rectY=145;
		rectW =216;
		rectH =45;
		RectX=245;
		LogoX=245;
		StrX=245;
		Str2X=245;
		text=false;
		change=false;
		cupB=false;
	}

    /**
     * Stepped animation, one step per call: aniCounter 0 slides the bands in, 1 slides logo and
     * text, 2 grows the box and moves the cup, 3 holds the cup still.
     */
    public void DrawCupani(Graphics g, String str, String str2) {
        // A step sets change to ask for the next phase; it only takes effect on the following
        // call, so each frame draws one consistent phase.
        if (change) {
            change = false;
            aniCounter++;
        }
        if (aniCounter == 0 || aniCounter == 1) {
            // RectX drops 45 per frame while above 30, then is pinned to 12; the top and bottom
            // bands mirror it through -RectX + 24.
            if (RectX > 30) {
                aniCounter = 0;
                RectX -= 45;
                change = true;
            } else {
                RectX = 12;
            }

            g.setColor(0x161616);
            g.fillRoundRect(-RectX + 24, 134, rectW, 10, 0, 0);
            g.fillRoundRect(RectX, rectY, rectW, rectH, 0, 0);
            g.fillRoundRect(-RectX + 24, 191, rectW, 10, 0, 0);
        }
        if (aniCounter == 1) {
            if (logo == null) {
                logo = runTimeImage(logo, "/logo.png");
            }
            g.setColor(255, 255, 255);
            txt.drawStr(g, mypng.img_font10[1], str, StrX + logo.getWidth() / 2, logoY + logo.getHeight() / 2 + 5, Graphics.TOP | Graphics.LEFT, 11);
            txt.drawStr(g, mypng.img_font10[1], str, StrX + logo.getWidth() / 2 + 1, logoY + logo.getHeight() / 2 + 5, Graphics.TOP | Graphics.LEFT, 11);
            //------Logo
            if (LogoX > -100) {
                LogoX -= 30;
                g.drawImage(logo, LogoX, logoY, Graphics.TOP | Graphics.LEFT);
            }
            //-------Text
            if (StrX > -50) {
                StrX -= 30;
            }
            // The second string slides only after StrX passes -50, then the first string finishes
            // leaving once str2 has reached its resting x.
            if (StrX < -50) {
                if (Str2X > SCREEN_WIDTH / 2 - txt.getStringWidth(str2) + 70) {
                    Str2X -= 30;
                } else {
                    if (StrX > -(txt.getStringWidth(str) + 60)) {
                        StrX -= 30;
                    } else {
                        change = true;
                    }
                }
            }
        }

        g.setColor(255, 255, 255);

        txt.drawStr(g, mypng.img_font10[1], str2, Str2X, 257, Graphics.TOP | Graphics.LEFT, 11);
        txt.drawStr(g, mypng.img_font10[1], str2, Str2X + 1, 257, Graphics.TOP | Graphics.LEFT, 11);
        if (aniCounter > 1) {
            // Each frame grows the box 30 tall and lifts it 15 until rectY reaches 95, sending the
            // counter back to phase 1 in between.
            if (rectY > 95) {
                rectH += 30;
                rectY -= 15;
                aniCounter = 1;
                change = true;
            }
            g.setColor(0x161616);
            g.fillRoundRect(RectX, rectY, rectW, rectH, 0, 0);
        }
        if (aniCounter == 2) {
            if (cup == null) {
                cup = runTimeImage(cup, "/cup.png");
            }
            //--------Cup
            g.drawImage(cup, cupM, cupY + 9, Graphics.TOP | Graphics.LEFT);
            // The cup moves right 30 per frame until its right edge reaches 12 + rectW; since cupM
            // has already gained 30, phase 3 draws it at cupM - 30.
            if (cupM + cup.getWidth() < 12 + rectW) {
                cupM += 30;
                aniCounter = 1;
                change = true;
            } else {
                change = true;
            }
        }
        if (aniCounter == 3) {
            if (cup == null) {
                cup = runTimeImage(cup, "/cup.png");
            }
            //--------Cup
            g.drawImage(cup, cupM - 30, cupY + 9, Graphics.TOP | Graphics.LEFT);
        }

    }

    public void showCup(Graphics g, boolean youwin) {
        cricket.tournamentStarted = false;
        paintCommonMenu(g);
        drawTitle(g, "WORLD CUP RESULT");
        String team_name = "";
        // An empty teamWon means no winner was picked yet; the pick is stored so later frames keep
        // the same name.
        if (teamWon.equals("")) {
            team_name = team[your_team];
            if (stats_2.final_status) {
                team_name = team[opp_team];
            } else {
                if (stats_2.semi_final[1] < 12) {
                    team_name = team[stats_2.semi_final[1]];
                } else if (!stats_2.isFirstRoundCompleted) {
                    // pick a random tournament team other than the player's
                    short temp;
                    // Draws one of the 8 tournament slots until it is not the player's team; this
                    // never ends if every slot holds your_team.
                    for (temp = randomInt(8); your_team == tournament_index[temp]; temp = randomInt(8)) {
                        ;
                    }
                    team_name = team[tournament_index[temp]];
                } else {
                    short temp;
                    for (temp = randomInt(8); your_team == tournament_index[temp]; temp = randomInt(8)) {
                        ;
                    }
                    team_name = team[tournament_index[temp]];
                }
            }
            teamWon = team_name;
        } else {
            team_name = teamWon;
        }
        // A win by the player overrides the stored name without changing teamWon.
        if (youwin) {
            team_name = team[your_team];
        }
        String message = "";
        if (youwin) {
            message = "CONGRATULATIONS !";
        } else {
            message = "";
        }
        DrawCupani(g, "" + team_name + " WON THE TOURNAMENT", message);
        blinkPress5(g, "PRESS 5 TO CONTINUE");

    }


  /**
   * Draw scoreboard , Team standings and result and man of the series
   * @param g Graphics
   */
  public void paintstats(Graphics g) {
    short x, y;
    int gap = 13;
    int incY = 3;

    // check whether it is bowler change menu or score board
    if (!stats_2.change_bowler) {

      x = (short) ( (getWidth() - width) / 2);
      y = (short) ( (getHeight() - height) / 2);

      // The bowl-out result returns early, so no other screen is drawn over it in this frame.
      if (show_bowl_out) {
        paintCommonMenu(g);

        drawTitle(g, "BOWL OUT");

        g.setColor( 0x161616);
        g.fillRoundRect(12, 94, 216, 147, 0, 0);

        draw_ticker(g, stats_2.Winning_team, SCREEN_HEIGHT / 2 - 20);

        draw_ticker(g, "WON THE MATCH",
                    SCREEN_HEIGHT / 2);

        // SOFT KEY BAR
        g.setColor(0x000000);
        g.fillRoundRect(0, SCREEN_HEIGHT - 17, SCREEN_WIDTH, 17,
                        0, 0);
        blinkPress5(g, "PRESS 5");

        return;
      }

      /*
           * Process of displaying all the players include their status(*.out or
           * not out,batting,bowled,run out, catch or LBW), runs,balls faced
           * Starts from 89 and no. of lines = 12
           */
      if (stats_2.show_scoreboard) {

        paintCommonMenu(g);

        drawTitle(g, "SCOREBOARD");

        if (stats_2.ai == 1) {
          txt.drawStr(g, PNGList.img_font10[1], team[your_team],
                   60, 69 + incY + 2, 20, 11);
          txt.drawStr(g, PNGList.img_font10[1], team[your_team],
                   59, 69 + incY + 2, 20, 11);
          
          stats_2.getteamplayers(team[your_team]);
          /// flag image should be here

          // This setClip is used to display flag properly in the images
          g.setClip(24, 65 + incY, 21, 15);
          if (flags == null) {
            // The flag sheet is loaded lazily on first use and kept in the field, so later frames
            // reuse it.
            flags = runTimeImage(flags, "/flags.png");
          }
          // The flag sheet is a horizontal strip of 21-pixel-wide flags; shifting the image left
          // by team index times 21 puts that team's flag under the 21x15 clip set just above (team
          // 3 draws at 24 - 63 = -39, so its flag lands at x 24).
          g.drawImage(flags, 24 - your_team * 21, 65 + incY, 0);
          // The clip must be reset to the full screen here, or every later draw call in this frame
          // would be cut to the flag box.
          g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        }

        if (stats_2.ai == 2) {
          txt.drawStr(g, PNGList.img_font10[1], team[opp_team], 60,
                   69 + incY + 2, 20, 11);
          txt.drawStr(g, PNGList.img_font10[1], team[opp_team], 59,
                   69 + incY + 2, 20, 11);
          stats_2.getteamplayers(team[opp_team]);
          /// flag image should be here

          // This setClip is used to display flag properly in the images
          g.setClip(24, 65 + incY, 21, 15);
          if (flags == null) {
            flags = runTimeImage(flags, "/flags.png");
          }
          g.drawImage(flags, 24 - opp_team * 21, 65 + incY, 0);
          g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        }

        short tmp;
        for (short i = 0; i < 11; i++) {
          g.setFont(f1);

          // tmp is clamped to the name length or 14 but is not used later in the row drawing.
          if ( (tmp = (short) stats_2.players[i].length()) < 14) {
            tmp = (short) stats_2.players[i].length();
          }
          else {
            tmp = 14;
          }

          if (stats_2.batted[i] == true) // if player has batted
          {

            if (stats_2.out[i] == false) // if player not out
            {

              // highlight the batters who are not out
                g.setColor(BLUESHADE);
                g.fillRoundRect(13, 90 + i * gap + incY,
                                214, 12, 0, 0);

                // Player name displaying code
		txt.drawStr(g, PNGList.img_font10[0],
                         stats_2.players[i] + "", 17,
                         90 + 2 + i * gap + incY, 20, 10);

                // An asterisk after the name marks the batter whose index equals curr_number; it
                // is placed using the name's pixel width in the size-10 font.
                if (i == stats_2.curr_number) {
                	txt.drawStr(g, PNGList.img_font10[0], "*",
                         17 + txt.getStringWidth(stats_2.players[i],10) ,
                         90 + 2 + i * gap  + incY, 20, 10);
                }

   
            }
            else // if player out
            {
              g.setColor(0x000000);
              g.fillRoundRect(13, 90 + i * gap + incY,
                              214, 12, 0, 0);

              // Player name displaying code
              txt.drawStr(g, PNGList.img_font10[1] ,
                       stats_2.players[i] + "", 17,
                       90 + 2 + i * gap + incY, 20, 10);
            }
          }
          else // batsman not batted
          {
          
            // Player name displaying code
             txt.drawStr(g, PNGList.img_font10[3],
                     stats_2.players[i] + "", 17,
                     90 + 2 + i * gap + incY, 20, 10);
          }

          // mark the status of all player in white color.
          g.setColor(0xFFFFFF);

          if (stats_2.batted[i] == true) {
            if (stats_2.out[i] == false) {
              // A not-out batter reads "batting" only while both the innings and the match are
              // still live; otherwise the same batter reads "not out".
              if ( (stats_2.innings_over == false) &&
                  (stats_2.match_over == false)) {
		  	txt.drawStr(g, PNGList.img_font10[0] , "batting",
                         140,
                         90 + 2 + i * gap + incY, 20, 10);
              }
              else {
		  	txt.drawStr(g, PNGList.img_font10[0] , "not out",
                         140,
                         90 + 2 + i * gap + incY, 20, 10);
              }

              // balls faced displaying code
	      txt.drawStr(g, PNGList.img_font10[0] , "(" + stats_2.balls_faced[i] + ")",
                       190 + 16,
                       90 + 2 + i * gap + incY, 20, 10);

              // runs displaying code
	      txt.drawStr(g, PNGList.img_font10[0] , stats_2.runs[i] + "",
                       SCREEN_WIDTH - 36,
                       90 + 2 + i * gap + incY, 24, 10);
            }
            else { // if player is out
              // balls faced displaying code
              	txt.drawStr(g, PNGList.img_font10[1] , "(" + stats_2.balls_faced[i] + ")",
                       190 + 16,
                       90 + 2 + i * gap + incY, 20, 10);

              // runs displaying code
              txt.drawStr(g, PNGList.img_font10[1], stats_2.runs[i] + "",
                       SCREEN_WIDTH - 36,
                       90 + 2 + i * gap + incY, 24, 10);
            }
          }
          // Dismissal text is chosen by out_nature: 1 bowled, 2 lbw, 3 run out, 4 caught; 0 or any
          // other value draws no text.
          if (stats_2.out[i] == true) {
            if (stats_2.out_nature[i] > 0) {
              if (stats_2.out_nature[i] == 1) {
                txt.drawStr(g, PNGList.img_font10[1], "bowled",
                         140,
                         90 + 2 + i * gap + incY, 20, 10);
              }
              if (stats_2.out_nature[i] == 2) {
                txt.drawStr(g, PNGList.img_font10[1], "lbw",
                         140,
                         90 + 2 + i * gap + incY, 20, 10);
              }
              if (stats_2.out_nature[i] == 3) {
                txt.drawStr(g, PNGList.img_font10[1] , "run out",
                         140,
                         90 + 2 + i * gap + incY, 20, 10);
              }
              if (stats_2.out_nature[i] == 4) {
                txt.drawStr(g, PNGList.img_font10[1] , "caught",
                         140,
                         90 + 2 + i * gap + incY, 20, 10);
              }
            }

          }
        }

        // This is used to draw line above "BATTING AND BOWLING TEAM"
        g.setColor(GRAYLINE);
        g.fillRoundRect(13, 81 + incY, 214, 1,
                        0, 0);
        g.fillRoundRect(15, 64 + incY, 122, 1,
                        0, 0);

        // This is used to draw line in between two players
        for (int ii = 0; ii < 12; ii++) {
          g.fillRoundRect(13, 89 + gap * ii + incY,
                          214, 1, 0, 0);
        }

        // This is used for Extra and total holder
        incY = incY + 2;
        g.setColor(0x000000);
        g.fillRoundRect(61, 242 + incY, 62, 13, 0, 0);
        g.fillRoundRect(146, 242 + incY, 76, 13, 0, 0);
        g.fillRoundRect(146, 242 + 15 + incY, 76, 13, 0,
                        0);

        txt.drawStr(g, PNGList.img_font10[1], "EXTRAS", 150,
                 245 + incY, 20, 10);
        txt.drawStr(g, PNGList.img_font10[1],
                 stats_2.total_team1_extras + "", SCREEN_WIDTH - 20, 245 + incY,
                 24, 10);

        // Both flags draw into the same box; if both are set, "MATCH OVER" is drawn last and
        // covers "INNINGS OVER".
        if (stats_2.innings_over == true) {
          g.fillRoundRect(61, 242 + 15 + incY, 75, 13, 0,
                          0);
          txt.drawStr(g, PNGList.img_font10[1], "INNINGS OVER",
                   65, 260 + incY, 20, 10);
        }
        if (stats_2.match_over == true) {
          g.fillRoundRect(61, 242 + 15 + incY, 75, 13, 0,
                          0);
          txt.drawStr(g, PNGList.img_font10[1], "MATCH OVER",
                   65, 260 + incY, 20, 10);
        }

        txt.drawStr(g, PNGList.img_font10[1], "TOTAL", 150,
                 260 + incY, 20, 10);
        txt.drawStr(g, PNGList.img_font10[1], stats_2.total_team1_runs + "-" +
                 stats_2.wickets, SCREEN_WIDTH - 20, 260 + incY,
                 24, 10);

        txt.drawStr(g, PNGList.img_font10[1], "OVERS " + b.overs + "." +
                 b.ball_cnt, 65, 245 + incY, 20, 10);

        // stats_from_menu marks stats opened during play, which offer Back; otherwise the screen waits
        // for key 5.
        if (stats_from_menu) {
          setIngameSoftkeys(g, "", "Back");
        }
        else {
          // SOFTKEY BAR
          g.setColor(0x000000);
          g.fillRoundRect(0, SCREEN_HEIGHT - 17, SCREEN_WIDTH,
                          17, 0, 0);

          blinkPress5(g, "PRESS 5");
        }

      }

      // show the cup while loosing the match
      if (stats_2.losing_screen == true) {
        // The cup shown is the winning one only when the final is played and the player's own team
        // is the winner.
        if (stats_2.final_status == true &&
            team[your_team].equals(stats_2.Winning_team)) {
          showCup(g,true);
        }
        else
          showCup(g,false);

      }
      if (stats_2.opponent_winning == true)
        showCup(g,false);

      if (stats_2.man_of_the_series == true) {
        String[] names = new String[stats_2.tournament_winner.length];
        short[] points = new short[stats_2.tournament_winner.length];
        short temp_index = 0;
        boolean repeated=false;
        short point=0;
        if (stats_2.final_status == true &&
            team[your_team].equals(stats_2.Winning_team)) {
          // The tournament_winner entries are merged by name, summing winner_points for
          // repeats, so names and points hold the distinct players and temp_index is their
          // count.
          for (int i = 0; i < stats_2.tournament_winner.length; i++) {
            for (int j = 0; j < temp_index; j++) {
              if (names[j].equals(stats_2.tournament_winner[i])) {
                repeated=true;
                points[j] = (short) (points[j] + stats_2.winner_points[i]);
              }
            }
            // repeated is reset after each duplicate so the next entry is tested afresh.
            if (repeated == false) {
              names[temp_index] = stats_2.tournament_winner[i];
              points[temp_index] = stats_2.winner_points[i];
              temp_index++;
            }
            else
              repeated=false;
          }

          name = names[0];
          point = points[0];
          // A strict less-than keeps the first player listed when points tie.
          for (int j = 0; j < temp_index; j++) {
            if (point < points[j]) {
              name = names[j];
              point = points[j];
            }
          }

        }
        else if (stats_2.final_status == true) {
          stats_2.getteamplayers(team[opp_team]);
          // randomInt(10) indexes players directly, so it must stay within the eleven squad
          // entries.
          short temp = randomInt(10);
          // man_of_series makes the random pick happen once; without it a new name would be drawn
          // on every repaint.
          if (man_of_series == false) {
            name = stats_2.players[temp];
            man_of_series = true;
          }

        }else{       
        	if (man_of_series == false) {
        		 // When no final is recorded, the award goes to a random player of the team at
        		 // semi_final index 1.
        		 String team_name = team[stats_2.semi_final[1]];
                 stats_2.getteamplayers(team_name);
                 short temp = randomInt(10);
               name = stats_2.players[temp];
               man_of_series = true;
        }
        }

        paintCommonMenu(g);

        drawTitle(g, "MAN OF THE SERIES");
        g.setColor( 0x161616);
        g.fillRoundRect(12, 94, 216, 147, 0, 0);
          
         txt.drawStr(g, PNGList.img_font10[1], name, 
                 SCREEN_WIDTH/2, 151, 17, 11);
         
         txt.drawStr(g, PNGList.img_font10[1], "IS MAN OF THE SERIES", 
        		 SCREEN_WIDTH/2, 151+14, 17, 11);

        // SOFT KEY BAR
        g.setColor(0x000000); 
        g.fillRoundRect(0, SCREEN_HEIGHT - 17, SCREEN_WIDTH, 17,
                        0, 0);
        blinkPress5(g, "PRESS 5");
      }

      if (stats_2.show_tournament_status == true) {
        g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        paintCommonMenu(g);
        g.setColor( 0x464545);
        g.fillRoundRect(12, 83, 216, 30, 0, 0);
        g.fillRoundRect(12, 164, 216, 30, 0, 0); // for separating

        drawTitle(g, "TEAM STANDINGS");

        // With four teams per group the table shows two groups of four, tour_index 0-3 and 4-7;
        // otherwise four groups of three, tour_index 0-11.
        if (cricket.NO_OF_TEAMS_PER_GROUP == 4) {
          g.setColor(22, 22, 22);
          g.fillRoundRect(92, 84, 57, 13, 0, 0);
          g.fillRoundRect(92, 165, 57, 13, 0, 0);
          g.fillRoundRect(13, 98, 217, 13, 0, 0);
          g.fillRoundRect(13, 98 + 81, 217, 13, 0, 0);

         
          // Each heading is drawn twice, one pixel apart, to give a bold look; the same is done
          // for team names in the headers.
          txt.drawStr(g, PNGList.img_font10[1], "GROUP E", 98, 87,
                   20, 11);
          txt.drawStr(g, PNGList.img_font10[1], "GROUP E", 99, 87,
                   20, 11);

          txt.drawStr(g, PNGList.img_font10[1], "GROUP F", 98, 168,
                   20, 11);
          txt.drawStr(g, PNGList.img_font10[1], "GROUP F", 99, 168,
                   20, 11);

          short tempX = 0;
          short tempY = 0;

          short boxX = 5;
          short boxY = 4;
          short boxW = 130;
          short boxH = 15;

          for (int i = 0; i < 2; i++) {
            if (i == 0) {
              tempX = 54;
              tempY = 101;
            }
            else if (i == 1) {
              tempX = 54;
              tempY = 101 + 81;
            }

            // Team tag
            txt.drawStr(g, PNGList.img_font10[1], "TEAM", tempX,
                     tempY, 20, 11);

            // points tag
            txt.drawStr(g, PNGList.img_font10[1], "PTS.", tempX + 112,
                     tempY, 20, 11);
          }
          tempX = 57;
          tempY = 116;
          for (int i = 0; i < 4; i++) {

            // groupStageCounter alternating between even and odd makes the player's team highlight
            // blink across repaints.
            if (  groupStageCounter %2 == 0 && sc_team[tour_index[i]].equals(sc_team[your_team])) {

              g.setColor(0x00000);
              g.fillRoundRect(tempX - boxX, tempY - boxY, boxW,
                              boxH, 0, 0);
              g.setColor( 0xFFFFFF);
              g.drawRoundRect(tempX - boxX, tempY - boxY, boxW,
                              boxH, 0, 0);
            }

            txt.drawStr(g, PNGList.img_font10[1], sc_team[tour_index[i]],
                     tempX,
                     tempY, 20, 10);
            txt.drawStr(g, PNGList.img_font10[1],
                     teamPoints.get(new Short(tour_index[i])) + "", tempX + 117,
                     tempY, 20, 10);

            tempY += 13;

          }

          tempX = 57;
          tempY = 195;
          for (int i = 4; i < 8; i++) {

            if (  groupStageCounter %2 == 0 &&
          		  sc_team[tour_index[i]].equals(sc_team[your_team]) ) {

              g.setColor(0x00000);
              g.fillRoundRect(tempX - boxX, tempY - boxY,
                              boxW, boxH, 0, 0);
              g.setColor( 0xFFFFFF);
              g.drawRoundRect(tempX - boxX, tempY - boxY,
                              boxW, boxH, 0, 0);
            }

            txt.drawStr(g, PNGList.img_font10[1], sc_team[tour_index[i]],
                     tempX,
                     tempY, 20, 10);
            txt.drawStr(g, PNGList.img_font10[1],
                     teamPoints.get(new Short(tour_index[i])) + "",
                     tempX + 117, tempY, 20,
                     10);

            tempY += 13;

          }

        }
        else {
          // six grey holders behind team & points
          g.setColor(22, 22, 22);
          g.fillRoundRect(42, 84, 57, 13, 0, 0);
          g.fillRoundRect(145, 84, 57, 13, 0, 0);
          g.fillRoundRect(42, 165, 57, 13, 0, 0);
          g.fillRoundRect(145, 165, 57, 13, 0, 0);
          g.fillRoundRect(13, 99, 214, 13, 0, 0);
          g.fillRoundRect(13, 99 + 81, 214, 13, 0, 0);

         
          txt.drawStr(g, PNGList.img_font10[1], "GROUP A", 46, 88,
                   20, 11);
          txt.drawStr(g, PNGList.img_font10[1], "GROUP A", 47, 88,
                   20, 11);
          
          txt.drawStr(g, PNGList.img_font10[1], "GROUP B", 149, 88,
                   20, 11);
          txt.drawStr(g, PNGList.img_font10[1], "GROUP B", 150, 88,
                   20, 11);
          
          txt.drawStr(g, PNGList.img_font10[1], "GROUP C", 46, 88 + 80,
                   20, 11);
          txt.drawStr(g, PNGList.img_font10[1],  "GROUP C", 47, 88 + 80,
                   20, 11);
          
          txt.drawStr(g, PNGList.img_font10[1], "GROUP D", 149, 88 + 80,
                   20, 11);
          txt.drawStr(g, PNGList.img_font10[1],  "GROUP D", 150, 88 + 80,
                   20, 11);

          short tempX = 0;
          short tempY = 0;

          for (int i = 0; i < 4; i++) {
            if (i == 0) {
              tempX = 26;
              tempY = 102;
            }
            else if (i == 1) {
              tempX = 134;
              tempY = 102;
            }
            else if (i == 2) {
              tempX = 26;
              tempY = 182;
            }
            else if (i == 3) {
              tempX = 134;
              tempY = 182;
            }

            // Team tag
            txt.drawStr(g, PNGList.img_font10[1], "TEAM", tempX,
                     tempY, 20, 11);

            // points tag
            txt.drawStr(g, PNGList.img_font10[1], "PTS.", tempX + 52,
                     tempY, 20, 11);
          }

          short boxX = 5;
          short boxY = 4;
          short boxW = 70;
          short boxH = 15;

          tempX = 33;
          tempY = 119;
          for (int i = 0; i < 3; i++) {

            if (  groupStageCounter %2 == 0 &&
            		sc_team[tour_index[i]].equals(sc_team[your_team])) {

              g.setColor( 0x00000);
              g.fillRoundRect(tempX - boxX, tempY - boxY,
                              boxW, boxH, 0, 0);
              g.setColor( 0xFFFFFF);
              g.drawRoundRect(tempX - boxX, tempY - boxY,
                              boxW, boxH, 0, 0);
            }

            txt.drawStr(g, PNGList.img_font10[1], sc_team[tour_index[i]],
                     tempX,
                     tempY, 20, 10);
            txt.drawStr(g, PNGList.img_font10[1],
                     teamPoints.get(new Short(tour_index[i])) + "",
                     tempX + 55,
                     tempY, 20, 10);

            tempY += 16;

          }

          tempX = 139;
          tempY = 119;
          for (int i = 3; i < 6; i++) {

            if (  groupStageCounter %2 == 0 &&
            		sc_team[tour_index[i]].equals(sc_team[your_team])) {

              g.setColor( 0x00000);
              g.fillRoundRect(tempX - boxX, tempY - boxY,
                              boxW, boxH, 0, 0);
              g.setColor( 0xFFFFFF);
              g.drawRoundRect(tempX - boxX, tempY - boxY,
                              boxW, boxH, 0, 0);
            }

            txt.drawStr(g, PNGList.img_font10[1], sc_team[tour_index[i]],
                     tempX,
                     tempY, 20, 10);
            txt.drawStr(g, PNGList.img_font10[1],
                     teamPoints.get(new Short(tour_index[i])) + "",
                     tempX + 55,
                     tempY, 20, 10);

            tempY += 16;

          }

          tempX = 33;
          tempY = 197;
          for (int i = 6; i < 9; i++) {

            if (  groupStageCounter %2 == 0 &&
            		sc_team[tour_index[i]].equals(sc_team[your_team])) {

              g.setColor( 0x00000);
              g.fillRoundRect(tempX - boxX, tempY - boxY,
                              boxW, boxH, 0, 0);
              g.setColor( 0xFFFFFF);
              g.drawRoundRect(tempX - boxX, tempY - boxY,
                              boxW, boxH, 0, 0);
            }

            txt.drawStr(g, PNGList.img_font10[1], sc_team[tour_index[i]],
                     tempX,
                     tempY, 20, 10);
            txt.drawStr(g, PNGList.img_font10[1],
                     teamPoints.get(new Short(tour_index[i])) + "",
                     tempX + 55,
                     tempY, 20, 10);

            tempY += 16;

          }

          tempX = 139;
          tempY = 197;
          for (int i = 9; i < 12; i++) {

            if (  groupStageCounter %2 == 0 && 
            		sc_team[tour_index[i]].equals(sc_team[your_team])) {

              g.setColor( 0x000000);
              g.fillRoundRect(tempX - boxX, tempY - boxY,
                              boxW, boxH, 0, 0);
              g.setColor( 0xFFFFFF);
              g.drawRoundRect(tempX - boxX, tempY - boxY,
                              boxW, boxH, 0, 0);
            }

            txt.drawStr(g, PNGList.img_font10[1], sc_team[tour_index[i]],
                     tempX,
                     tempY, 20, 10);
            txt.drawStr(g, PNGList.img_font10[1],
                     teamPoints.get(new Short(tour_index[i])) + "",
                     tempX + 55,
                     tempY, 20, 10);

            tempY += 16;

          }
        }

        // SOFTKEY BAR
        g.setColor(0x000000);
        g.fillRoundRect(0, SCREEN_HEIGHT - 17, SCREEN_WIDTH,
                        17, 0, 0);
        blinkPress5(g, "PRESS 5");

      }

      /*
           * Player stats for the batting team: runs, balls faced, fours and sixes.
           */
      if (stats_2.batsmanstats) {

        int batY = -13;

        paintCommonMenu(g);

        drawTitle(g, "BATTING STATS");
        if (stats_2.ai == 1) {
          txt.drawStr(g, PNGList.img_font10[1], team[your_team],
                   60, 71, 20, 11);
          txt.drawStr(g, PNGList.img_font10[1], team[your_team],
                   59, 71, 20, 11);
          
          stats_2.getteamplayers(team[your_team]);
          // Show flag image here

          // This setClip is used to display flag properly in the images
          g.setClip(24, 65, 21, 15);
          if (flags == null) {
            flags = runTimeImage(flags, "/flags.png");
          }
          g.drawImage(flags, 24 - your_team * 21, 65, 0);
          g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        }

        if (stats_2.ai == 2) {
          txt.drawStr(g, PNGList.img_font10[1], team[opp_team],
                   60, 71, 20, 11);
          txt.drawStr(g, PNGList.img_font10[1], team[opp_team],
                   59, 71, 20, 11);
          stats_2.getteamplayers(team[opp_team]);
          // Show flag image here

          // This setClip is used to display flag properly in the images
          g.setClip(24, 65, 21, 15);
          if (flags == null) {
            flags = runTimeImage(flags, "/flags.png");
          }
          g.drawImage(flags, 24 - opp_team * 21, 65, 0);
          g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        }

        // Horizontal line below team name
        g.setColor(GRAYLINE);

        g.fillRoundRect(15, 64, 122, 1, 0, 0);

        // Horizontal lines below attributes name
        for (int ii = 0; ii < 13; ii++) {
          g.fillRoundRect(13, 85 + gap * ii, 214, 1, 0, 0);
        }

        // Header bar for the column names
        g.setColor(0x000000);
        g.fillRoundRect(14, 86, 214, 12, 0, 0);

        txt.drawStr(g, PNGList.img_font10[1], "Name", 20, 88,
                 20, 10);
        txt.drawStr(g, PNGList.img_font10[1], "Runs", 120, 88,
                 20, 10);
        txt.drawStr(g, PNGList.img_font10[1], "Balls", 150, 88,
                 20, 10);
        txt.drawStr(g, PNGList.img_font10[1], "4's", 180, 88,
                 20, 10);
        txt.drawStr(g, PNGList.img_font10[1], "6's", 210, 88,
                 20, 10);

	short tmp;
        for (short i = 0; i < 11; i++) {

          // Same clamp as the scoreboard, with a limit of 8.
          if ( (tmp = (short) stats_2.players[i].length()) < 8) {
            tmp = (short) stats_2.players[i].length();
          }
          else {
            tmp = 8;
          }

          if (stats_2.batted[i] == true) // if player has batted
          {

            if (stats_2.out[i] == false) // if player not out
            {

              // highlight the batters who are not out
                g.setColor(BLUESHADE);
                g.fillRoundRect(13, 112 + i * gap + batY,
                                214, 12, 0, 0);

                // Player name displaying code
		txt.drawStr(g, PNGList.img_font10[0], stats_2.players[i], 16,
                         114 + i * gap + batY, 20, 10);
                
            }
            else // if player out
            {
              g.setColor(0x000000);
              g.fillRoundRect(13, 112 + i * gap + batY,
                              214, 12, 0, 0);

              // Player name displaying code
             txt.drawStr(g, PNGList.img_font10[1], stats_2.players[i], 16,
                      114 + i * gap + batY, 20, 10);
            }
          }
          else // batsman not batted
          {
           
            // Player name displaying code
            txt.drawStr(g, PNGList.img_font10[3], stats_2.players[i], 16,
                     114 + i * gap + batY, 20, 10);
          }

          // mark the status of all player in white color.
          g.setColor(0xFFFFFF);

          if (stats_2.batted[i] == true) {
            if (stats_2.out[i] == false) {

              // runs displaying code
             txt.drawStr(g, PNGList.img_font10[0], stats_2.runs[i] + "",
                       SCREEN_WIDTH - 100 - 3,
                       114 + i * gap + batY, 24, 10);

              // balls faced displaying code
              txt.drawStr(g, PNGList.img_font10[0], stats_2.balls_faced[i] + "",
                       SCREEN_WIDTH - 70 - 3,
                       114 + i * gap + batY, 24, 10);

              // fours displaying code
              txt.drawStr(g, PNGList.img_font10[0], stats_2.fours[i] + "",
                       SCREEN_WIDTH - 45 - 2,
                       114 + i * gap + batY, 24, 10);

              // sixers (sixes) displaying code
              txt.drawStr(g, PNGList.img_font10[0],
                      stats_2.sixers[i] + "",
                       SCREEN_WIDTH - 20 + 2,
                       114 + i * gap + batY, 24, 10);

            }
            else { // if player is out
              // Total runs displaying code
              txt.drawStr(g, PNGList.img_font10[1], stats_2.runs[i] + "",
                        SCREEN_WIDTH - 100 - 3,
                       114 + i * gap + batY, 24, 10);

              // balls faced displaying code
              txt.drawStr(g, PNGList.img_font10[1], stats_2.balls_faced[i] + "",
                        SCREEN_WIDTH - 70 - 3,
                        114 + i * gap + batY, 24, 10);

              // fours displaying code
              txt.drawStr(g, PNGList.img_font10[1], stats_2.fours[i] + "",
                      SCREEN_WIDTH - 45 - 2,
                         114 + i * gap + batY, 24, 10);

              // sixers (sixes) displaying code
              txt.drawStr(g, PNGList.img_font10[1], stats_2.sixers[i] + "",
                       SCREEN_WIDTH - 20 + 2,
                      114 + i * gap + batY, 24, 10);

            }
          }

        }

        if (stats_from_menu) {
          setIngameSoftkeys(g, "", "Back");
        }
        else {
          // SOFTKEY BAR
          g.setColor(0x000000);
          g.fillRoundRect(0, SCREEN_HEIGHT - 17, SCREEN_WIDTH,
                          17, 0, 0);
          blinkPress5(g, "PRESS 5");
        }

      }

      /*
           * Player stats for bowling team
           */
      if (stats_2.bowlerstats) {

        paintCommonMenu(g);

        drawTitle(g, "BOWLING STATS");
        // Bowling stats show the fielding side, so the ai test is the reverse of the batting
        // screens: 2 means the player's team is bowling.
        if (stats_2.ai == 2) {
          txt.drawStr(g, PNGList.img_font10[1], team[your_team],
                   60, 71, 20, 11);
          txt.drawStr(g, PNGList.img_font10[1],  team[your_team],
                   59, 71, 20, 11);
        
          stats_2.getteamplayers(team[your_team]);
          // Show flag image here

          // This setClip is used to display flag properly in the images
          g.setClip(24, 65, 21, 15);
          if (flags == null) {
            flags = runTimeImage(flags, "/flags.png");
          }
          g.drawImage(flags, 24 - your_team * 21, 65, 0);
          g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        }

        if (stats_2.ai == 1) {
          txt.drawStr(g, PNGList.img_font10[1], team[opp_team],
                   60, 71, 20, 11);
          txt.drawStr(g, PNGList.img_font10[1], team[opp_team],
                   59, 71, 20, 11);
          stats_2.getteamplayers(team[opp_team]);
          // Show flag image here

          // This setClip is used to display flag properly in the images
          g.setClip(24, 65, 21, 15);
          if (flags == null) {
            flags = runTimeImage(flags, "/flags.png");
          }
          g.drawImage(flags, 24 - opp_team * 21, 65, 0);
          g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        }

        // Horizontal line below team name
        g.setColor(GRAYLINE);
        g.fillRoundRect(15, 64, 122, 1, 0, 0);

        // Horizontal lines below attributes name
        for (int ii = 0; ii < 13; ii++) {
          g.fillRoundRect(13, 85 + gap * ii, 214, 1, 0, 0);
        }

        // Header bar for the column names
        g.setColor(0x000000);
        g.fillRoundRect(14, 86, 214, 12, 0, 0);

        txt.drawStr(g, PNGList.img_font10[1],  "Name", 25, 88, 20, 10);
        txt.drawStr(g, PNGList.img_font10[1],  "Overs", 130, 88, 20, 10);
        txt.drawStr(g, PNGList.img_font10[1],  "Runs", 165, 88, 20, 10);
        txt.drawStr(g, PNGList.img_font10[1],  "Wkts", 200, 88, 20, 10);

        short j = 0;
        int max = 14;

	short tmp;
        // The bowling list scans 14 entries, more than the 11 batting rows, so players, bowl_over
        // and bowler_overs must hold at least 14 elements.
        for (short i = 0; i < max; i++) {

          // only players who have bowled are listed
          if (!(stats_2.bowl_over[i]) && (stats_2.bowler_overs[i] <= 0)) {
            continue;
          }

          // Same clamp with a limit of 10.
          if ( (tmp = (short) stats_2.players[i].length()) < 10) {
            tmp = (short) stats_2.players[i].length();
          }
          else {
            tmp = 10;
          }

          // The current bowler is highlighted only once he has bowled a ball or a completed over,
          // so a newly chosen bowler with nothing bowled shows plain.
          if ( (stats_2.curr_bowler == i) &&
              ((b.ball_cnt > 0) || (stats_2.bowler_overs[i] != 0))) {
            // Highlight the current bowler
            g.setColor( BLUESHADE);
            g.fillRoundRect(13, 112 + j * gap, 214, 12, 0, 0);

            // Player name code
           txt.drawStr(g, PNGList.img_font10[0],
                     stats_2.players[i], 20, 114  + j * gap, 20, 10);

            // The partial over is shown as overs.balls only for the current bowler, because
            // b.ball_cnt belongs to the over in progress.
            if (b.ball_cnt >0) {
              txt.drawStr(g, PNGList.img_font10[0],
                       stats_2.bowler_overs[i] + "." + b.ball_cnt, 140,
                       114 + j * gap, 20, 10);
            }
            else {
              txt.drawStr(g, PNGList.img_font10[0],
                       stats_2.bowler_overs[i] + "", 140,
                       114 + j * gap, 20, 10);
            }

            txt.drawStr(g, PNGList.img_font10[0],
                     stats_2.bowler_runs[i] + "", 170, 114 + j * gap, 20, 10);
            txt.drawStr(g, PNGList.img_font10[0],
                     stats_2.curr_bowler1_wkts[i] + "", 210, 114 + j * gap,20,
                     10);
          }
          else {
            txt.drawStr(g, PNGList.img_font10[1],
                     stats_2.players[i], 20, 114  + j * gap, 20, 10);
            txt.drawStr(g, PNGList.img_font10[1],
                     stats_2.bowler_overs[i] + "", 140,
                     114  + j * gap, 20, 10);
            txt.drawStr(g, PNGList.img_font10[1],
                     stats_2.bowler_runs[i] + "", 170,
                     114  + j * gap, 20, 10);
            txt.drawStr(g, PNGList.img_font10[1],
                     stats_2.curr_bowler1_wkts[i] + "", 210,
                    114 + j * gap, 20, 10);
          }
          j++;
        }
        // extras and total holders
        g.setColor(0x000000);
        g.fillRoundRect(61, 245, 62, 13, 0, 0);
        g.fillRoundRect(146, 245, 76, 13, 0, 0);
        g.fillRoundRect(146, 260, 76, 13, 0, 0);

        txt.drawStr(g, PNGList.img_font10[1],  "EXTRAS", 150, 248, 20, 10);

        txt.drawStr(g, PNGList.img_font10[1],  stats_2.total_team1_extras +
                 "",
              SCREEN_WIDTH - 20,  247, 24, 10);

        // total code
       txt.drawStr(g, PNGList.img_font10[1],  "TOTAL", 150, 263, 20, 10);
        txt.drawStr(g, PNGList.img_font10[1],stats_2.total_team1_runs + "-" +
                 stats_2.wickets, SCREEN_WIDTH - 20,  262, 24, 10);

        txt.drawStr(g, PNGList.img_font10[1],  "OVERS " + b.overs + "." +
                 b.ball_cnt, 65, 248, 20, 10);

        if (stats_from_menu) {
          setIngameSoftkeys(g, "", "Back");
        }
        else {
          // SOFTKEY BAR
          g.setColor( 0x000000);
          g.fillRoundRect(0, SCREEN_HEIGHT - 17, SCREEN_WIDTH,
                          17, 0, 0);
          blinkPress5(g, "PRESS 5");
        }

      }

      /*
           * Match result screen: works out whether the match was won by "x"
           * wickets or lost by "y" runs, or tied.
           */
      if (stats_2.match_result) {

        paintCommonMenu(g);

        drawTitle(g, "MATCH RESULT");

        g.setColor(79, 79, 79);
        g.fillRoundRect(12, 65, 122, 1, 0, 0);

        // In test mode, or before the second innings, the result screen shows no result text and
        // Winning_team is not set.
        if (testmode == false) {
          if (stats_2.second_innings == true) {
            // The ai value decides whose totals these are: with 1 the runs in total_team1_runs
            // belong to the player's team, otherwise to the opponent, so the same comparisons name
            // the opposite team.
            if (stats_2.ai == 1) {
              if (stats_2.total_team1_runs > stats_2.opp_score) {
                // Winning by wickets is 10 minus wickets fallen, so 3 wickets down reads "Won by 7
                // Wickets"; 1 or less uses the singular.
                short temp_Wkts = (short) (10 - stats_2.wickets);
                if (temp_Wkts > 1) {
                  draw_ticker(g, team[your_team] + " Won by " +
                              temp_Wkts +
                              " Wickets", SCREEN_HEIGHT / 2 - 5);
                }
                else {
                  draw_ticker(g, team[your_team] + " Won by " +
                              temp_Wkts +
                              " Wicket", SCREEN_HEIGHT / 2 - 5);
                }
                // Winning_team is set during paint, so the later cup and man-of-the-series screens
                // depend on this screen having been painted.
                stats_2.Winning_team = team[your_team];
              }
              // losing_runs is the opponent's score minus this total, so 150 against 152 reads
              // "Lost by 2 Runs".
              if (stats_2.total_team1_runs < stats_2.opp_score) {
                short losing_runs = (short) (stats_2.opp_score -
                                           stats_2.total_team1_runs);
                if (losing_runs > 1) {
                  draw_ticker(g, team[your_team] + " Lost by " +
                              losing_runs +
                              " Runs", SCREEN_HEIGHT / 2 - 5);
                }
                else {
                  draw_ticker(g, team[your_team] + " Lost by " +
                              losing_runs +
                              " Run", SCREEN_HEIGHT / 2 - 5);
                }
                stats_2.Winning_team = team[opp_team];
              }
              // A tie only sets up a bowl-out outside quick games and semi-finals, where wickets
              // settle it; Winning_team is left unchanged in that case.
              if (stats_2.total_team1_runs == stats_2.opp_score) {
                if (stats_2.quickGame == false && !stats_2.semi_final_status) {
                	bowl_out = true;
                }
                draw_ticker(g, " MATCH TIED ",
                            SCREEN_HEIGHT / 2 - 5);
              }
            }
            else {

              if (stats_2.total_team1_runs > stats_2.opp_score) {
                short temp_Wkts = (short) (10 - stats_2.wickets);
                if (temp_Wkts > 1) {
                  draw_ticker(g, team[opp_team] + " Won by " +
                              temp_Wkts +
                              " Wickets", SCREEN_HEIGHT / 2 - 5);
                }
                else {
                  draw_ticker(g, team[opp_team] + " Won by " +
                              temp_Wkts +
                              " Wicket", SCREEN_HEIGHT / 2 - 5);
                }
                stats_2.Winning_team = team[opp_team];
              }
              if (stats_2.total_team1_runs < stats_2.opp_score) {
                short losing_runs = (short) (stats_2.opp_score -
                                           stats_2.total_team1_runs);
                if (losing_runs > 1) {
                  draw_ticker(g, team[opp_team] + " Lost by " +
                              losing_runs +
                              " Runs", SCREEN_HEIGHT / 2 - 5);
                }
                else {
                  draw_ticker(g, team[opp_team] + " Lost by " +
                              losing_runs +
                              " Run", SCREEN_HEIGHT / 2 - 5);
                }
                stats_2.Winning_team = team[your_team];
              }

              if (stats_2.total_team1_runs == stats_2.opp_score) {
                if (stats_2.quickGame == false && !stats_2.semi_final_status) {
                  bowl_out = true;
                }
                draw_ticker(g, " MATCH TIED ",
                            SCREEN_HEIGHT / 2 - 5);
              }
            }
          }
        }

        // SOFTKEY BAR
        g.setColor( 0x000000);
        g.fillRoundRect(0, SCREEN_HEIGHT - 17, SCREEN_WIDTH, 17,
                        0, 0);
        blinkPress5(g, "PRESS 5 TO CONTINUE");
      }

      /*
           * Show man of the match.
           */
      if (stats_2.man_ofthe_match) {

        paintCommonMenu(g);

        drawTitle(g, "MAN OF THE MATCH");

        g.setColor(0x161616);
        g.fillRoundRect(12, 94, 216, 147, 0, 0);

       draw_ticker(g, stats_2.match_winner + " ",SCREEN_HEIGHT / 2 - 20);
      
       draw_ticker(g, "IS MAN OF THE MATCH", SCREEN_HEIGHT / 2);
       

        // SOFT KEY BAR
        g.setColor(0x000000);
        g.fillRoundRect(0, SCREEN_HEIGHT - 17, SCREEN_WIDTH, 17,
                        0, 0);
        blinkPress5(g, "PRESS 5");

      }
    }
    else {
      paintCommonMenu(g);

      drawTitle(g, "CHANGE BOWLER");

      // The change-bowler list also uses the reversed test, since the player picks from the
      // bowling side.
      if (stats_2.ai == 2) {
       txt.drawStr(g, PNGList.img_font10[1], team[your_team],
                 60, 71, 20, 11);
        txt.drawStr(g, PNGList.img_font10[1], team[your_team],
                 59, 71, 20, 11);
       
        stats_2.getteamplayers(team[your_team]);
        // Show flag image here

        // This setClip is used to display flag properly in the images
        g.setClip(24, 65, 21, 15);
        if (flags == null) {
          flags = runTimeImage(flags, "/flags.png");
        }
        g.drawImage(flags, 24 - your_team * 21, 65, 0);
        g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
      }

      if (stats_2.ai == 1) {
        txt.drawStr(g, PNGList.img_font10[1], team[opp_team],
                 60, 71, 20, 11);
        txt.drawStr(g, PNGList.img_font10[1], team[opp_team],
                 59, 71, 20, 11);
        stats_2.getteamplayers(team[opp_team]);
        // Show flag image here

        // This setClip is used to display flag properly in the images
        g.setClip(24, 65, 21, 15);
        if (flags == null) {
          flags = runTimeImage(flags, "/flags.png");
        }
        g.drawImage(flags, 24 - opp_team * 21, 65, 0);
        g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
      }

      // Horizontal line below team name
      g.setColor(GRAYLINE);
      g.fillRoundRect(15, 64, 122, 1, 0, 0);

      // Horizontal lines below attributes name
      gap++;
      for (int ii = 0; ii < 12; ii++) {
        g.fillRoundRect(13, 85 + gap * ii, 214, 1, 0, 0);
      }

      // Show the available bowler name
      // Header bar for the column name
      g.setColor(0x000000);
      g.fillRoundRect(14, 86, 214, 13, 0, 0);

      txt.drawStr(g, PNGList.img_font10[1], "NAME", 35, 88, 20, 10);

      // highlight the selected bowler

      g.setColor(BLUESHADE);
      // The highlight bar is drawn before the names so the text sits on top of it.
      g.fillRoundRect(13, 114 + gap * stats_2.bowler_point, 214,
                      13, 0, 0);

      g.drawImage(selectionBall, 16, 114 + gap * stats_2.bowler_point,
                 20);
      short j = 0;
      for (short i = 0; i < stats_2.new_bowler.size(); i++) {
        short bowler = ((Integer) stats_2.new_bowler.elementAt(i)).shortValue();

        // The current bowler is skipped and j is not advanced, so the remaining bowlers close up
        // and row j no longer equals list position i.
        if (bowler == stats_2.curr_bowler) {
          continue;
        }

        //this code tells us whether the bowler position is highlighted
        //and displays the selected bowling style 

        int color;
        // Highlighting compares against j, the visible row count, so bowler_point indexes the
        // shown list with the current bowler removed.
        if (stats_2.bowler_point == j) {
          color = PNGList.BLACK;
          txt.drawStr(g, PNGList.img_font10[color], stats_2.players[bowler],
                   35, 117 + gap * j, 20, 10);
          
        }
        else {
          color = PNGList.WHITE;
          txt.drawStr(g, PNGList.img_font10[color], stats_2.players[bowler], 35,
                   117 + gap * j, 20, 10);
        }

        // Bowling style comes from spinner: values above 2 are spin (3 and 5 give OS, others LS),
        // 2 gives MF, and 1 or less gives F; right_hand picks the RH or LH prefix.
        if (stats_2.spinner[bowler] > 2) {
          if (stats_2.right_hand[bowler]) {
            if ( (stats_2.spinner[bowler] == 3) ||
                (stats_2.spinner[bowler] == 5)) {
            	
              txt.drawStr(g,PNGList.img_font10[color],
                       "(RHOS)",
                       SCREEN_WIDTH / 2 + 10, 117 + gap * j,
                       20, 10);
            }
            else {
              txt.drawStr(g, PNGList.img_font10[color],
                       "(RHLS)",
                       SCREEN_WIDTH / 2 + 10, 117 + gap * j,
                       20, 10);
            }
          }
          else {
            if ( (stats_2.spinner[bowler] == 3) ||
                (stats_2.spinner[bowler] == 5)) {
              txt.drawStr(g, PNGList.img_font10[color],
                       "(LHOS)",
                       SCREEN_WIDTH / 2 + 10, 117 + gap * j, 20,
                       10);
            }
            else {
              txt.drawStr(g, PNGList.img_font10[color],
                       "(LHLS)",
                       SCREEN_WIDTH / 2 + 10, 117 + gap * j, 20,
                       10);
            }
          }
        }
        else if (stats_2.spinner[bowler] > 1) {
          if (stats_2.right_hand[bowler]) {
            // Medium-fast tags are drawn at 116, one pixel higher than the other style tags at
            // 117.
            txt.drawStr(g, PNGList.img_font10[color],
                     "(RHMF)",
                     SCREEN_WIDTH / 2 + 10, 116 + gap * j,
                     20, 10);
          }
          else {
            txt.drawStr(g, PNGList.img_font10[color],
                     "(LHMF)",
                     SCREEN_WIDTH / 2 + 10, 116 + gap * j, 20,
                     10);
          }
        }
        else {
          if (stats_2.right_hand[bowler]) {
            txt.drawStr(g, PNGList.img_font10[color],
                     "(RHF)",
                     SCREEN_WIDTH / 2 + 10, 117 + gap * j, 20,
                     10);
          }
          else {
            txt.drawStr(g, PNGList.img_font10[color],
                     "(LHF)",
                     SCREEN_WIDTH / 2 + 10, 117 + gap * j, 20,
                     10);
          }
        }
        j++;
      }

      // While the popup is up, the soft keys become a blinking continue prompt instead of Select
      // and Back.
      if (change_bowler_popup) {
        // Draw popup box with shadow here
        g.setColor(79, 79, 79);
        g.fillRoundRect(41, 218, 155, 66, 8, 8);

        g.setColor(33, 33, 33);
        g.fillRoundRect(44, 221, 149, 60, 8, 8);
        g.setColor(20, 20, 20);
        g.fillRoundRect(47, 224, 143, 54, 8, 8);

       txt.drawStr(g, PNGList.img_font10[1], "CHOOSE ANOTHER BOWLER",
                 SCREEN_WIDTH / 2, 245, 17, 10);

        // SOFT KEY BAR
        g.setColor(0x000000);
        g.fillRoundRect(0, SCREEN_HEIGHT - 17, SCREEN_WIDTH, 17,
                        0, 0);
        blinkPress5(g, "PRESS 5 TO CONTINUE");

      }
      else {
        // Select and Back soft keys
        setIngameSoftkeys(g, "Select", "Back");
      }

    }

  }

  

    String pre_menu[];
    boolean start_menu;
    boolean finish_menu;

    public void scorespaint(Graphics g) {

        g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        paintCommonMenu(g);

        g.setColor(70, 69, 69);
        g.fillRoundRect(9, 39, 225, 243, 10, 10);
        g.setColor(53, 53, 53);
        g.fillRoundRect(15, 44, 214, 38, 0, 0);
        g.fillRoundRect(15, 246, 214, 31, 0, 0);
        g.setColor(22, 22, 22);
        g.fillRoundRect(15, 85, 214, 159, 0, 0);

        if (t20Logo == null)
            t20Logo = runTimeImage(t20Logo, "/t20logo.png");

        g.drawImage(t20Logo, 142, 47, Graphics.LEFT | Graphics.TOP);
        g.drawImage(iccLogo, 19, 251, Graphics.LEFT | Graphics.TOP);
        paint_title(g);
        drawTitle(g, "HALL OF FAME");


        txt.drawStr(g, mypng.img_font10[1], "HIGHEST INDIVIDUAL SCORE", 24, 100, Graphics.LEFT | Graphics.TOP, 10);

        txt.drawStr(g, mypng.img_font10[1], "BEST INNINGS BOWLING", 24, 145, Graphics.LEFT | Graphics.TOP, 10);

        txt.drawStr(g, mypng.img_font10[1], "HIGHEST TOTAL", 24, 190, Graphics.LEFT | Graphics.TOP, 10);
        // A player or bowler with no name or a zero value is treated as having no record, and that
        // line is left out.
        if (main.scoreScreen.player != null && main.scoreScreen.score != 0) {
            txt.drawStr(g, mypng.img_font10[1], main.scoreScreen.player + "   : " + main.scoreScreen.score, 24, 120, Graphics.LEFT | Graphics.TOP, 10);
        }
        if (main.scoreScreen.bowler_name != null && main.scoreScreen.max_wickets != 0) {
            txt.drawStr(g, mypng.img_font10[1], main.scoreScreen.bowler_name + "   : " + main.scoreScreen.max_wickets + "/" + main.scoreScreen.bowler_runs, 24, 165, Graphics.LEFT | Graphics.TOP, 10);
        }
        // Only the higher of the two team totals is shown. On a tie the second team is shown.
        if (main.scoreScreen.first_scr > main.scoreScreen.second_scr) {
            if (main.scoreScreen.first_team != null && main.scoreScreen.first_scr != 0) {
                txt.drawStr(g, mypng.img_font10[1], main.scoreScreen.first_team + "   : " + main.scoreScreen.first_scr, 24, 215, Graphics.LEFT | Graphics.TOP, 10);
            }
        } else {
            if (main.scoreScreen.second_team != null && main.scoreScreen.second_scr != 0) {
                txt.drawStr(g, mypng.img_font10[1], main.scoreScreen.second_team + "   : " + main.scoreScreen.second_scr, 24, 215, Graphics.LEFT | Graphics.TOP, 10);
            }
        }
        setImageSoftKeys(g, "", "BACK");
    }

    public void aboutpaint(Graphics g) {

        int tx1 = g.getTranslateX();
        int ty1 = g.getTranslateY();
        g.translate(-tx1, -ty1);
        g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);

        paintCommonMenu(g);

        g.setColor(70, 69, 69);
        g.fillRoundRect(9, 39, 225, 243, 10, 10);
        g.setColor(53, 53, 53);
        g.fillRoundRect(15, 44, 214, 38, 0, 0);
        g.fillRoundRect(15, 246, 214, 31, 0, 0);
        g.setColor(22, 22, 22);
        g.fillRoundRect(15, 85, 214, 159, 0, 0);

        if (t20Logo == null)
            t20Logo = runTimeImage(t20Logo, "/t20logo.png");

        g.drawImage(t20Logo, 142, 47, Graphics.LEFT | Graphics.TOP);
        g.drawImage(iccLogo, 19, 251, Graphics.LEFT | Graphics.TOP);

        // This compares references, not text, so it only matches when main.type was set from a
        // string literal with the same content.
        if (main.type == "instruction")
            drawTitle(g, "INSTRUCTIONS");
        else
            drawTitle(g, "ABOUT");

        g.setColor(255, 255, 255);
        g.setFont(f1);
        String[] headings = {"GAME MODES", "T20 GAME RULES", "BATTING CONTROLS", "BOWLING CONTROLS", "FIELD SETTING RULES", "SINCERE THANKS & APOLOGIES TO"};
        // Shows at most maxDis + 2 rows starting at starttext, stopping early at the end of wrapV;
        // j is the row on screen, so each row sits 12 pixels below the last, starting at y 94.
        for (int i = starttext, j = 0; i < wrapV.size() && i <= starttext + (maxDis + 1); i++, j++) {
            boolean isHeading = false;
            String str = ((String) wrapV.elementAt(i));
            for (int k = 0; k < headings.length; k++) {
                // Lines are trimmed before the match, so a heading with extra spaces around it is
                // still drawn as a heading.
                str = str.trim();
                if (headings[k].equals(str)) {
                    if (main.type == "instruction") {
                        // A heading is drawn twice, one pixel apart, to make it look bold;
                        // instruction headings are centred and about headings start at x 24.
                        txt.drawStr(g, mypng.img_font10[1], str, SCREEN_WIDTH / 2 + 1, 94 + j * 12, Graphics.HCENTER | Graphics.TOP, 11);
                        txt.drawStr(g, mypng.img_font10[1], str, SCREEN_WIDTH / 2, 94 + j * 12, Graphics.HCENTER | Graphics.TOP, 11);
                    } else {
                        txt.drawStr(g, mypng.img_font10[1], str, 24, 94 + j * 12, Graphics.LEFT | Graphics.TOP, 11);
                        txt.drawStr(g, mypng.img_font10[1], str, 25, 94 + j * 12, Graphics.LEFT | Graphics.TOP, 11);
                    }
                    isHeading = true;
                    break;

                }

            }
            // Any line that matches none of the headings is drawn once, left aligned, with font
            // size 10 instead of 11.
            if (!isHeading) {
                txt.drawStr(g, mypng.img_font10[1], str, 24, 94 + j * 12, Graphics.LEFT | Graphics.TOP, 10);
            }

        }

        if (starttext > 0) {
            g.setClip(116, 75, 9, 9);
            g.drawImage(upDownArrow, 116, 75, Graphics.LEFT | Graphics.TOP);
        }

        // The down arrow shows only while rows remain past the visible window, using the same
        // maxDis + 1 limit as the loop.
        if (starttext + (maxDis + 1) < wrapV.size()) {
            g.setClip(116, 250, 9, 9);
            g.drawImage(upDownArrow, 116, 241, Graphics.LEFT | Graphics.TOP);
        }
        g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        if (showcheatMsg) {
            g.setColor(79, 79, 79);
            g.fillRoundRect(41, 218, 155, 46, 8, 8);
            g.setColor(33, 33, 33);
            g.fillRoundRect(44, 221, 149, 40, 8, 8);
            g.setColor(20, 20, 20);
            g.fillRoundRect(47, 224, 143, 34, 8, 8);
            txt.drawStr(g, mypng.img_font10[1], cheatMsg, SCREEN_WIDTH / 2, 233, Graphics.HCENTER | Graphics.TOP, 10);

        }
        // While the message box is up, the BACK soft key is swapped for a blinking prompt.
        if (!showcheatMsg)
            setImageSoftKeys(g, "", "BACK");
        else
            blinkPress5(g, "Press 5 to continue");
    }

    public void logopaint(Graphics g) {
        // The batsman frames are cut out once, on the first call. The loaded sheet is then removed
        // to free memory, leaving only the cut frames.
        if (img_batsman == null) {
            if (mypng == null)
                mypng = new PNGList();
            mypng.LoadImage("batsman", 12);
            img_batsman = mypng.loadImage[0];
            img_bastVec = StoreImage(img_batsman, bt.batting_h.length, bt.batting_x, bt.batting_y, bt.batting_w, bt.batting_h);
            mypng.remove();
            System.gc();
        }
        
        int x, y, w;
        
        g.setColor(51, 51, 51);
        g.fillRoundRect(0, 0, getWidth(), getHeight(), 0, 0);

        x = 0;
        y = 0;
        // From 50 calls onward only the logo is drawn. From 2 to 49 the batting animation plays,
        // with temp = konamiCounter - 2 picking the frame.
        if (konamiCounter >= 50 ) {
            g.drawImage(main.konamiLogo[0], SCREEN_WIDTH / 2 - main.konamiLogo[0].getWidth() / 2, SCREEN_HEIGHT / 2 - main.konamiLogo[0].getHeight() / 2, Graphics.LEFT | Graphics.TOP);
        } else if (konamiCounter >= 2) {
            int temp = konamiCounter-2;
            x = 102;
            y = 111;
            // For temp 0 to 3 the stance frames 0 and 1 alternate; temp 4 to 9 index the six
            // straight drive frames.
            if (temp < 4) {
                if (temp == 0 || temp == 2)
                    drawMsrImage(g, img_bastVec[0], x - tap_x[0], y - tap_y[0], 0);
                else
                    drawMsrImage(g, img_bastVec[1], x - tap_x[1], y - tap_y[1], 0);
            } else if (temp <= 9) {
                int temp1 = temp - 4;
                short striaghtDrive[] = {31, 32, 33, 34, 35, 35};
                short striaghtDrive_x[] = {2, 0, -1, 0, -1, -1};
                short striaghtDrive_y[] = {1, 2, 3, 3, 5, 5};
                drawMsrImage(g, img_bastVec[striaghtDrive[temp1]], x - striaghtDrive_x[temp1], y - striaghtDrive_y[temp1], 0);
            }

            if (temp >= 4) {
                int temp1 = temp - 4;
                // Clamping to the last entry keeps the ball, logo and text on their final
                // positions once their tables run out, up to the 50 call cutoff.
                if(temp1>=jumpBallX.length)
                    temp1 = jumpBallX.length-1;
                x = 0;
                y = 87;
                w = 0;
                // A size of 0 means the 30 by 30 ball drawn from konamiLogo[1]; any other size is
                // drawn as a filled yellow circle of that diameter.
                if (jumpBallSize[temp1] == 0) {
                    w = 30;
                } else {
                    w = jumpBallSize[temp1];
                }
                g.setClip(jumpBallX[temp1], jumpBallY[temp1], w, w);
                if (jumpBallSize[temp1] == 0) {
                    g.drawImage(main.konamiLogo[1], jumpBallX[temp1] - x, jumpBallY[temp1] - y, Graphics.LEFT | Graphics.TOP);
                    
                } else {
                    g.setColor(252, 231, 26);
                    g.fillRoundRect(jumpBallX[temp1], jumpBallY[temp1], w, w, w, w);
                }
            }

            if (temp >= 10) {
                // The logo starts moving at temp 10, the first text at 13 and the second text at
                // 15. Each part is clipped out of konamiLogo[1] with fixed offsets.
                int temp1 = temp - 10;
                if(temp1>=jumpLogoX.length)
                    temp1 = jumpLogoX.length-1;
                 g.setClip( jumpLogoX[temp1],  jumpLogoY[temp1], 169, 87);
                g.drawImage(main.konamiLogo[1], jumpLogoX[temp1], jumpLogoY[temp1], Graphics.LEFT | Graphics.TOP);
            }
            if (temp >= 13) {
                int temp1 = temp - 13;
                if(temp1>=jumpText1X.length)
                    temp1 = jumpText1X.length-1;
                 g.setClip( jumpText1X[temp1],  jumpText1Y[temp1], 69, 11);
                g.drawImage(main.konamiLogo[1], jumpText1X[temp1] - 30, jumpText1Y[temp1] - 87, Graphics.LEFT | Graphics.TOP);
            }
            if (temp >= 15) {
                int temp1 = temp - 15;
                if(temp1>=jumpText2X.length)
                    temp1 = jumpText2X.length-1;
                 g.setClip( jumpText2X[temp1],  jumpText2Y[temp1], 13, 8);
                g.drawImage(main.konamiLogo[1], jumpText2X[temp1] - 99, jumpText2Y[temp1] - 87, Graphics.LEFT | Graphics.TOP);
            }
        }

        // Each call moves the sequence on by one frame. At 100 calls it ends, the batsman images
        // are dropped, and the screen moves to the sound question.
        konamiCounter++;
        if (konamiCounter >= 100) {
            img_batsman = null;

            main.type = "asksound";
            loadImages();
            repaint();
        }
    }

    public void splashpaint(Graphics g) {
        g.drawImage(bg, 0, 0, Graphics.LEFT | Graphics.TOP);
        g.drawImage(bgHeader, 5, 5, Graphics.LEFT | Graphics.TOP);
        g.drawImage(splashPlayer, 149, 73, Graphics.LEFT | Graphics.TOP);


        short tempY = 269;
        // splashctr % 7 gives a seven step cycle. Steps 0 to 2 raise "PRESS 5" by 0 to 2 pixels,
        // step 3 leaves it in place, and steps 4 to 6 lower it by 4 to 6 pixels.
        short temp = (short) (splashctr % 7);
        if (temp < 3)
            tempY -= temp;
        else if (temp > 3)
            tempY += temp;

        // The first pass uses font 0, offset 2 pixels, as a shadow. The two passes in font 1 make
        // the text look bold.
        txt.drawStr(g, mypng.img_font10[0], "PRESS 5", SCREEN_WIDTH / 2 + 2, tempY, Graphics.HCENTER | Graphics.TOP, 10);
        txt.drawStr(g, mypng.img_font10[1], "PRESS 5", SCREEN_WIDTH / 2, tempY, Graphics.HCENTER | Graphics.TOP, 10);
        txt.drawStr(g, mypng.img_font10[1], "PRESS 5", SCREEN_WIDTH / 2 + 1, tempY, Graphics.HCENTER | Graphics.TOP, 10);

        tempY = 56;

        // The shadow line width follows the same cycle, widest at 56 on steps 0 and 6 and
        // narrowest at 42 on step 3, so the text seems to bounce.
        if (temp == 0 || temp == 6) {
            tempY = 56;
        } else if (temp == 1 || temp == 5) {
            tempY = 50;
        } else if (temp == 2 || temp == 4) {
            tempY = 46;
        } else {
            tempY = 42;
        }

        g.setColor(0);
        g.fillRoundRect((SCREEN_WIDTH - tempY) / 2, 281, tempY, 1, 0, 0);
        g.fillRoundRect(0, SCREEN_HEIGHT - 13, SCREEN_WIDTH, 13, 0, 0);
        g.drawImage(copyright, 0, SCREEN_HEIGHT - copyright.getHeight(), Graphics.LEFT | Graphics.TOP);
    }

    // Reads comma separated rows into menuText until a '#' starts a row.
    void readArray(String fileName) {


        int readChar = 0;
        int i = 0;
        int j = 0;
        // If the resource is missing, is is null and the read throws. The catch swallows that, so
        // menuText is left as it was.
        InputStream is = getClass().getResourceAsStream("/" + fileName);
        try {

            readChar = is.read();
            // Each row ends at '\n'. The first field is started here and each ',' starts the next
            // one. A '\n' read as the first byte of a row ends it with one empty field.
            while ((char) readChar != '#') {
                menuText[j][i] = "";
                // A '\r' before '\n' stays at the end of the last field. At end of stream read()
                // returns -1, which never equals '\n', so without a '#' this loop keeps appending;
                // index overflow is caught silently.
                while ((char) readChar != '\n') {

                    char temp = (char) readChar;

                    if ((char) readChar == ',') {
                        i++;
                        menuText[j][i] = "";

                    } else
                        menuText[j][i] += temp;

                    readChar = is.read();
                }

                readChar = is.read();
                i = 0;
                j++;

            }
            is.close();
            is = null;

        } catch (Exception e) {
        }
        System.gc();
    }

    public void draw_ticker(Graphics g, String s, int y_pos) {
        s = s.toUpperCase();
        int tx1 = g.getTranslateX();
        int ty1 = g.getTranslateY();
        g.translate(-tx1, -ty1);
        run = true;
        ticker = true;
        txt.drawStr(g, mypng.img_font10[1], s, SCREEN_WIDTH / 2, y_pos, Graphics.HCENTER | Graphics.TOP, 10);

        g.translate(tx1, ty1);
    }

    public void draw_ticker1(Graphics g, String s, int y_pos) {
        if (b.over_end)
            return;
        int tx1 = g.getTranslateX();
        int ty1 = g.getTranslateY();
        g.translate(-tx1, -ty1);
        // The clip is widened by TX and TY so that the text can be drawn past the usual screen
        // bounds.
        g.setClip(-TX, -TY, getWidth() + TX, getHeight() + TY);
        run = true;
        ticker = true;
        // The width is stored so the caller can tell when the text at x_disp has scrolled fully
        // off screen.
        string_width = txt.getStringWidth(s, 11);
        txt.drawStr(g, mypng.img_font10[1], s, x_disp, y_pos, Graphics.HCENTER | Graphics.TOP, 11);

        g.translate(tx1, ty1);

    }

    public void draw_back(Graphics g, int x, int y, int width, int height, int steps, int yline) {
    }

    public void menuchange(byte oldmenuno, byte newmenuno) {

        if (newmenuno == 1) {
            tour = false;
        }
        disp = false;

        pre_menuno = oldmenuno;

        pre_menu = menuText[pre_menuno];
        prem_from = m_from;
        menuno = newmenuno;

        // Leaving menu 0 runs the finish animation for the old menu. Coming from menu 0 runs the
        // start animation instead.
        if (oldmenuno != 0) {
            mfinish_cnt = 0;
            finish_menu = true;
        } else {
            menuno = newmenuno;
            mstart_cnt = 0;
            start_menu = true;
        }
        // m_to is the number of items in the new menu, taken from menu_nos.
        m_nos = menu_nos[menuno];
        m_from = 0;
        m_to = menu_nos[menuno];
        m_curr = menu_point[menuno];
        curr_menu = menuText[menuno];

        // The cursor and scroll start are reset to 0 for the new menu, so m_curr is read again
        // after the reset.
        menu_stpoint[menuno] = 0;
        menu_point[menuno] = 0;
        m_from = menu_stpoint[menuno];
        m_curr = menu_point[menuno];



    }


	Image bg1;
	Image flipbg1;

	public void paint_select_players_menu(Graphics g) {
		if (bbs == null)
			bbs = runTimeImage(bbs, "/bbs.png");

		g.setClip(0, 0, getWidth(), getHeight());
		// Keeps select_count inside the visible window [start, end) by sliding both bounds one
		// step. It moves only one row per paint, so a jump of several rows takes several repaints
		// to come into view.
		if (select_count >= end || select_count < start) {
			if (select_count < end && select_count < start) {
				start--;
				end--;
			} else if (select_count >= end && select_count > start) {
				start++;
				end++;
			}
		}

		paintCommonMenu(g);

		g.setColor(0x000000);

		//swap players / continue label backgrounds
		if(selectPlayerPoint==0){
			g.fillRoundRect(16, 104, 212, 13, 0, 0);
			if(selectplayer)
				g.setColor(0xffffff);
			else
				g.setColor(248,244,79);

			g.fillRoundRect(16, 90, 212, 13, 0, 0);
		}else{
			g.fillRoundRect(16, 90, 212, 13, 0, 0);
			if(selectplayer)
				g.setColor(0xffffff);
			else
				g.setColor(248,244,79);

			g.fillRoundRect(16, 104, 212, 13, 0, 0);
		}
		g.setColor(70,69,69);
		//line above continue
		g.fillRoundRect(16, 89, 212, 1, 0, 0); 
				
		//line under continue
		g.fillRoundRect(16, 103, 212, 1, 0, 0);
		
		//line under swap players
		g.fillRoundRect(16, 117, 212, 1, 0, 0);   
	
		if(selectPlayerPoint ==0){
			txt.drawStr(g,mypng.img_font10[1],"SWAP PLAYERS" ,23, 107, 20, 11);
			
			// When selectplayer is set, the label is drawn only on even splashctr values, so it
			// blinks as the counter advances.
			if(splashctr%2==0 || !selectplayer)
				txt.drawStr(g,mypng.img_font10[0], "CONTINUE", 23, 93, 20, 11);
		}else{
			
			if(splashctr%2==0 || !selectplayer)
				txt.drawStr(g,mypng.img_font10[0],"SWAP PLAYERS" ,23, 107, 20, 11);      
			
			txt.drawStr(g,mypng.img_font10[1],"CONTINUE" ,23, 93, 20, 11);
		}

		//user team flag
		g.setClip(22, 60, 21, 15);
		if (flags == null)
			flags = runTimeImage(flags, "/flags.png");
		// flags.png is a strip of 21-pixel-wide flags. Shifting the strip left by your_team * 21
		// inside the 21x15 clip shows one flag. For example, team 3 draws at 22 - 63 = -41.
		g.drawImage(flags, 22 - your_team * 21, 60, 20);

		// User team name
		txt.drawStr(g, mypng.img_font10[1], team[your_team], 44, 65, 20, 11);
		// Drawing the same name again one pixel to the right makes it look bold.
		txt.drawStr(g, mypng.img_font10[1], team[your_team], 45, 65, 20, 11);

		short j = 0;
		int gap = 14;
		int bbs_x = 200, bbs_y = 132;
		int startY = 132;
		g.setClip(0, 0, getWidth(), getHeight());
		
		int visiblePlayers = 7;
		int i = 0;
		int maxCnter = i + visiblePlayers;
		for (i = start; i < end; i++) {		
			if(i < 11 && !selectplayer) {
				if (i == select_count && !selectplayer) {
					g.setColor(0xFF, 0xFF, 0xFF);
					g.fillRoundRect(16, startY + j * gap, 212, 13, 0, 0);
					g.drawImage(selectionBall, 18, startY + j * gap, 20);
					txt.drawStr(g, mypng.img_font10[0],(i + 1) + ". " + stats_2.players_1[i], 35, startY + 3 + gap * j, 20, 10);
				}else {
					if (swap_player[0] == i) {  //selected player
						txt.drawStr(g,mypng.img_font10[2],(i+1)+". "+stats_2.players_1[i],35, startY+3+gap*j,20, 10);
					}				
					else {
						txt.drawStr(g, mypng.img_font10[1],(i + 1) + ". " + stats_2.players_1[i], 35, startY + 3 + gap * j, 20, 10);
					}
				
				}
			}
			else if(i==select_count && !selectplayer){
				g.setColor(0xFF,0xFF,0xFF);
				g.fillRoundRect(16,startY+j*gap,212,13,0,0);
				g.drawImage(selectionBall, 18,startY+j*gap,20);
				txt.drawStr(g, mypng.img_font10[0],( i + 1) + ". " + stats_2.players_1[i],35, startY+3+gap*j,20, 10);
			}
			else{				
				if (swap_player[0] == i && !selectplayer)
					txt.drawStr(g, mypng.img_font10[2],( i + 1) + ". " + stats_2.players_1[i], 35, startY + 3 + gap * j, 20, 10);
				else{
					txt.drawStr(g, mypng.img_font10[3],( i + 1) + ". " + stats_2.players_1[i], 35, startY + 3 + gap * j, 20, 10);
				}
			}
			
			g.setColor(70,69,69);
			g.fillRoundRect(16, startY+gap*j+13, 212, 1, 0, 0);
			g.fillRoundRect(16, startY+gap*j, 212, 1, 0, 0);

			g.fillRoundRect(15, 76, 127, 1, 0, 0);

			if (bbs != null) {
				if (stats_2.isbowler[i] == 1) {
					// bbs.png holds 14-pixel frames. The isbowler value picks the frame offset: 0,
					// -14, -28 or -42. A type 1 or type 3 row that is highlighted uses the -14
					// frame instead of frame 0.
					g.setClip(bbs_x, bbs_y + gap * j, 14, 14);
					if (i == select_count && !selectplayer)
						g.drawImage(bbs, bbs_x - 14, bbs_y + gap * j, 20);
					else
						g.drawImage(bbs, bbs_x, bbs_y + gap * j, 20);
				} else if (stats_2.isbowler[i] == 0) {
					g.setClip(bbs_x, bbs_y + gap * j, 14, 14);
					g.drawImage(bbs, bbs_x - 28, bbs_y + gap * j, 20);
				} else if (stats_2.isbowler[i] == 2) { 
					// Type 2 has an 8-pixel-wide clip, so it shows only part of its frame.
					g.setClip(bbs_x, bbs_y + gap * j, 8, 14);
					g.drawImage(bbs, bbs_x - 42, bbs_y + gap * j, 20);
				}else if (stats_2.isbowler[i] == 3) {

					g.setClip(bbs_x, bbs_y + gap * j, 14, 14);
					if (i == select_count && !selectplayer)
						g.drawImage(bbs, bbs_x - 14, bbs_y + gap * j, 20);
					else
						g.drawImage(bbs, bbs_x, bbs_y + gap * j, 20);

					// Type 3 draws a second icon 14 pixels to the right, so it shows two markers
					// side by side.
					g.setClip(bbs_x + 14, bbs_y + gap * j, 14, 14);
					g.drawImage(bbs, bbs_x - 14, bbs_y + gap * j, 20);
				}
				else if (stats_2.isbowler[i] == 4) {
					g.setClip(bbs_x , bbs_y + gap * j, 22, 14);
					g.drawImage(bbs, bbs_x - 28, bbs_y + gap * j, 20);
				}
			}
			g.setClip(0, 0, getWidth(), getHeight());

			// This widens the clip back out by the translate offsets TX and TY. Later drawing
			// assumes the whole canvas is drawable.
			g.setClip(-TX, -TY, getWidth() + TX, getHeight() + TY);

			j++;
			// This caps the list at 14 rows, whatever end is.
			if (j > 13) {
				break;
			}
		}

		g.setColor(70,69,69);
		g.fillRoundRect(16, 243, 212, 1, 0, 0);

		// Here i is end, or the row where the loop stopped early. It decides whether the up and
		// down scroll arrows are drawn.
		if (i > 7) {
			g.setClip(57, 122, 9, 9);
			g.drawImage(upDownArrow, 57, 122, 20);
		}

		if (i < 14) {
			g.setClip(57, 232, 9, 9);
			g.drawImage(upDownArrow, 57, 223, 20);
		}

		g.setFont(f);
		g.setColor(255, 255, 255);
		g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
		paint_title(g);

		if(selectplayer)
			setImageSoftKeys(g, "SELECT", "BACK");
		else
			setImageSoftKeys(g, "SELECT", "DONE");       		

	}

	public void paint_sel_team(Graphics g) {

		// Sleeping 100 ms on every paint slows down repaints of this screen.
		try { Thread.sleep(100);} catch (Exception e) {}

		if (flagsDull == null)
			flagsDull = runTimeImage(flagsDull, "/flagsDull.png");

		if(crowdBg == null)
			crowdBg = runTimeImage(crowdBg, "/crowdBg.png");

		drawCommonBackground(g);

		// user team
		selectTeam(g, true, your_team, odi_point == 0, false);

		// Opponent team
		if(stats.quickGame)       		
			selectTeam(g, false, opp_team, odi_point == 1, false);       	
		else
			selectTeam(g, false, opp_team, false, true);       	


		paint_title(g); 

		g.setClip(-TX, -TY, getWidth() + TX, getHeight() + TY);
	}

	public void drawCommonBackground(Graphics g) {
		g.setClip(0, 0, getWidth(), getHeight());
		g.setColor(0xFFFFFF);
		g.fillRoundRect(0, 0, getWidth(), getHeight(), 0, 0);

		if (bg1 == null) {
			bg1 = runTimeImage(bg1, "/background1.png");
			// The mirrored copy is drawn to the right of the original, so together they give a
			// background twice the image's width.
			flipbg1 = Image.createImage(bg1, 0, 0, bg1.getWidth(),bg1.getHeight(), Sprite.TRANS_MIRROR);
		}

		if (bg1 != null && flipbg1 != null) {
			g.drawImage(flipbg1, bg1.getWidth(), 0, 20);
			g.drawImage(bg1, 0, 0, 20);
		}

		g.setColor(22, 22, 22);
		g.fillRoundRect(0, 7, 240, 17, 0, 0);
		g.fillRoundRect(0, SCREEN_HEIGHT - 17, 240,17, 0, 0);

		g.setColor(70,69,69);
		g.fillRoundRect(8, 39, 224, 243, 10, 10);
	}

	public void paintCommonMenu(Graphics g) { 
		drawCommonBackground(g);

		g.setColor(53,53,53);
		g.fillRoundRect(12, 43, 216, 47, 0, 0);

		// Menu frames
		if(menuno == 20)
		{
			g.fillRoundRect(12, 94, 216, 89, 0, 0);
			g.fillRoundRect(12, 187, 216, 90, 0, 0);
		}
		else
		{
			g.fillRoundRect(12, 94, 216, 147, 0, 0);
			g.fillRoundRect(12, 245, 216, 32, 0, 0);
		}
		
		// T20 score logo
		if (t20Logo == null)
			t20Logo = runTimeImage(t20Logo, "/t20logo.png");
		// This right-aligns the logo so its right edge sits at x = 224.
		g.drawImage(t20Logo, 216 - t20Logo.getWidth() + 8, 47, 20);


		// ICC logo       
		if (menuno != 20)
			g.drawImage(iccLogo, 19, 253, 20);

	}

	public void selectTeam(Graphics g, boolean userTeam, short teamIndex,
		boolean active, boolean locked) {
		int startX = 12, startY = 44;
		// The user panel starts at y 44 and the opponent panel at y 162. Every later y value has a
		// matching pair.
		if (userTeam == false)
			startY = 162;

		g.setColor(53,53,53);   
		g.fillRoundRect(startX, startY, 216, 19, 0, 0);

		String str = "";
		if (userTeam) {
			str = "USER TEAM";
			startX = 90;
			startY = 50;
		} else {
			str = "OPPONENT TEAM";
			startX = 72;
			startY = 168;
		}

		// Font 1 is used for the active panel and font 3 for an inactive one.
		byte color = 0;
		if (active)
			color = PNGList.WHITE;
		else
			color = PNGList.GRAY;

		txt.drawStr(g, mypng.img_font10[color], str, startX, startY, 20, 11);
		txt.drawStr(g, mypng.img_font10[color], str, startX + 1, startY, 20, 11);

		startX = 12;
		startY = 67;
		if (userTeam == false)
			startY = 184;

		// A locked panel replaces the crowd strip with a flat fill and later draws a lock icon
		// instead of the batsman and flags.
		if (locked) {   //lock
			g.setColor(34, 33, 33);
			g.fillRoundRect(12, 184, 216, 92, 0, 0);
		} else {
			// Seven copies of crowdBg tile the panel width.
			for (int i = 0; i < 7; i++)
				g.drawImage(crowdBg, startX + i * crowdBg.getWidth(), startY, 20);
		}

		if (active) {    //highlight frame
			g.setColor(0xED,0xDC,0x3D);
			g.drawRect(startX, startY, 217, 92);
		}

		startY = 72;
		if (userTeam == false)
			startY = 189;

		if (active) 
			g.setColor(62, 62, 62);
		else
			g.setColor(34, 33, 33);

		g.fillRoundRect(31, startY, 40, 81, 0, 0);

		if (active) {
			g.setColor(184,168,15);
			g.drawRoundRect(31, startY, 40, 81, 0, 0);
			
			g.setColor(237,220,61);
			g.drawRoundRect(32, startY+1, 38, 79, 0, 0);
		} else {
			g.setColor(66,66,66);
			g.drawRoundRect(31, startY, 40, 81, 0, 0);
			
			g.setColor(98,98,98);
			g.drawRoundRect(32, startY+1, 38, 79, 0, 0);
			}

		startX = 33;
		startY = 74;

		if (userTeam == false)
			startY = 191;
		// batTapCnter picks the batsman frame: 1 gives frame 1; 0, 2, 4 and 6 give frame 0; any
		// other value gives frame 2. An inactive panel always shows frame 0.
		if (active) {          
			if (batTapCnter == 1)
				battap = 1;
			else if (batTapCnter == 0 || batTapCnter == 2 || batTapCnter == 4
					|| batTapCnter == 6)
				battap = 0;
			else
				battap = 2;
		} else
			battap = 0;

		g.setClip(startX - tap_x[battap], startY, bt.batting_w[battap],
		          bt.batting_h[battap]);

		if(locked) { // lock
			if(lock == null)
				lock = runTimeImage(lock, "/lock.png");

			g.setClip(0, 0, getWidth(), getHeight());
			g.drawImage(lock, 39, 212, 20);
		} else if(userTeam) {             		
			drawMsrImage(g, img_bastVec[battap], startX - tap_x[battap],
			             startY - tap_y[battap], 0);
		} else {
			// The opponent batsman is one image, so the frame offset batting_x is subtracted from
			// x to bring the right frame under the clip.
			startX = startX 
			- bt.batting_x[battap] - tap_x[battap];
			startY = startY - tap_y[battap];

			g.drawImage(img_batsman1, startX, startY, 20);
		}

		g.setClip(0, 0, getWidth(), getHeight());
		startY = 72;
		if (userTeam == false)
			startY = 189;

		if (active) 
			g.setColor(103, 103, 103);
		else
			g.setColor(62, 62, 62);

		if(locked)
			g.fillRoundRect(107, startY, 101, 33, 0, 0);
		else
			g.fillRoundRect(82, startY, 126, 33, 0, 0);
		
		startY = 84;
		if (userTeam == false)
			startY = 202;

		// The 5x9 clip shows one arrow from the selectTeamArrow sheet. An active panel shifts the
		// sheet left by 10 pixels to show the other arrow.
		g.setClip(72, startY, 5, 9);
		if (active)
			g.drawImage(selectTeamArrow, 62, startY, 20);
		else
			g.drawImage(selectTeamArrow, 72, startY, 20);

		g.setClip(108, startY, 5, 9);
		if (active)
			g.drawImage(selectTeamArrow, 93, startY, 20);
		else
			g.drawImage(selectTeamArrow, 103, startY, 20);

		// Draw country box
		g.setClip(0, 0, getWidth(), getHeight());
		startY = 72;
		if (active)
			g.setColor(184, 168, 15);
		else
			g.setColor(66,66,66);

		if (userTeam == false)
			startY = 188;

		g.drawRoundRect(80, startY, 25, 33, 0, 0);

		if (active) 
			g.setColor(237, 220, 61);
		else
			g.setColor(98, 98, 98);

		g.drawRoundRect(81, startY + 1, 23, 31, 0, 0);

		// Draw current country flag
		if (flags == null)
			flags = runTimeImage(flags, "/flags.png");

		if (!locked) {
			g.setClip(82, startY + 2, 21, 25);
			g.drawImage(flags, 82 - teamIndex * 21, startY + 2, 20);
		}
		// Draw next 4 country flags
		startX = 116;

		startY = 74;
		if (userTeam == false)
			startY = 190;

		// Listing the next flags starts from the team after the current one.
		int i = teamIndex + 1;

		if(!locked) {
			short oppTeam = 0;
			if (userTeam)
				oppTeam = opp_team;
			else
				oppTeam = your_team;

			for (int cnt = 0; cnt < 4; cnt++) {
				// Wraps to the first team, so the preview cycles. For example, with the last team
				// selected, the next four flags are teams 0 to 3.
				if (i > team.length - 1)
					i = 0;

				g.setClip(startX, startY, 21, 27);
				// In a quick game, the team already taken by the other side is shown with the
				// dimmed flag.
				if (i == oppTeam && stats.quickGame )
					g.drawImage(flagsDull, startX - i * 21, startY + 2, 20);
				else 
					g.drawImage(flags, startX - i * 21, startY + 2, 20);

				startX = startX + 23;
				i++;
			}
		}

		startY = 110;
		if (userTeam == false)
			startY = 224;

		if (img_stats == null)
			img_stats = runTimeImage(img_stats, "/stats.png");

		if (img_stats != null) {
			// stats.png has two 43-pixel rows. An active panel shows the top row, and an inactive
			// one shifts up 43 pixels to show the bottom row.
			g.setClip(98, startY, 53, 43);
			if (active)
				g.drawImage(img_stats, 98, startY, 20);
			else
				g.drawImage(img_stats, 98, startY - 43, 20);
		}

		g.setClip(0, 0, getWidth(), getHeight());
		startY = 111;
		if (userTeam == false)
			startY = 227;

		for (i = 0; i < 5; i++) { // rating
			g.setColor(0);
			g.fillRoundRect(161, startY + 9 * i, 44, 6, 0, 0);

			if (active)
				g.setColor(0xFF, 0xFF, 0xFF);
			else
				g.setColor(124, 124, 124);

			g.fillRoundRect(162, startY + 9 * i, 42, 4, 0, 0);

			if (active)
				g.setColor(0x7F, 0x7B, 0x7B);
			else
				g.setColor(58, 57, 57);


			// rating holds five values for each team, at index teamIndex * 5 + i. Each value is a
			// bar width in pixels and must fit within 42 to stay inside the bar. For example, team
			// 2 uses entries 10 to 14.
			g.fillRoundRect(162, startY + 9 * i, rating[teamIndex * 5 + i], 4,
			                0, 0);
		}

		g.setClip(0, 0, getWidth(), getHeight());
	}


	int groupStageCounter=0;

	public void paint_group_menu(Graphics g) {
	// The reset runs only while no tournament is under way, so repainting this screen
	// mid-tournament keeps the progress. opponent_index starts at 1, and it indexes
	// tournament_index when the next fixture is highlighted.
	if(cricket.tournamentStarted==false)
{
	opponent_index = 1;
	stats_2.round_index = 0;
	
	stats_2.semi_final_status = false;
	stats_2.cleanFeats();

	stats_2.final_status = false;
	
	stats_2.losing_screen = false;
	stats_2.opponent_winning = false;
	stats_2.man_of_the_series = false;
	stats_2.you_failed = false;
	stats_2.win_index = 0;

	initializeFirstRoundObjects();

	// Clears every previous winner's name and points so an earlier tournament does not show
	// through.
	for (int i = 0; i < stats_2.tournament_winner.length; i++) {
		stats_2.tournament_winner[i] = "";
		stats_2.winner_points[i]=0;
		
	}

	// Every semi-final slot is filled with 18, the same placeholder value in each position.
	short[] semi_final1 = { 18, 18, 18, 18, 18 };
	stats_2.semi_final = semi_final1;
	
	// Twelve zeroed point slots, the same count as the fixtures copied per team below. Assigning a
	// new array replaces any table other code still holds.
	short[] temp_points={0,0,0,0,0,0,0,0,0,0,0,0};
	stats_2.tournament_points=temp_points;

	short x = (short) ((getWidth() - width) / 2);
	short y = (short) ((getHeight() - height) / 2);
}
paintCommonMenu(g);
		
		if(main.show_groups){
			
				// The flag is cleared so the copy runs once per request and not on every repaint.
				this.main.show_groups=false;
				
				// copy the twelve fixtures of the selected team's block
				int blockStart=your_team*12;
				for(int l=blockStart;l<(blockStart+12);l++){
					tournament_index[l-blockStart]=tour_index[l];
					
				}
				
			}
		
		// With three teams per group there are four groups, A to D, of three fixtures each. Any
		// other value takes the two-group layout, E and F, with four teams and six fixtures each.
		if(cricket.NO_OF_TEAMS_PER_GROUP==3){
	drawTitle(g, "GROUP STAGE");
		}
		else{
			drawTitle(g, "SUPER EIGHT");	
		}

int i,j;

		// Fixtures of a three-team group, in draw order: 0 vs 1, 0 vs 2, 1 vs 2. Pair k sits at
		// teams[2k] and teams[2k+1], so teams[ind] and teams[ind1] always form one fixture.
		String [] teams=new String[]{sc_team[tour_index[0]],sc_team[tour_index[1]],sc_team[tour_index[0]],sc_team[tour_index[2]],sc_team[tour_index[1]],sc_team[tour_index[2]]};
        
        short tempX=0;
        short tempY=0;
        short boxX=5;
        short boxY=4;
		short boxW=81;
        short boxH=15;

		 if(cricket.NO_OF_TEAMS_PER_GROUP==3)
		{
		// each group label is drawn twice, one pixel apart
		txt.drawStr(g, mypng.img_font10[1], "GROUP A", 51, 103, 20, 11);
		txt.drawStr(g, mypng.img_font10[1], "GROUP A", 52, 103, 20, 11);

		for(i=0;i<3;i++){
		 if(i==0){
        	tempY=121;	
        }
        else if(i==1){
        	tempY=139;
        }
        else{
        	tempY=157;
        }
		for(j=0;j<2;j++){
			if(j==0){
				tempX=39;
			}
			else{
				tempX=91;
			}
			int ind=i*2+j;
			if(j==0){
				int ind1=i*2+j+1;
				// blinking box around the player's next fixture
				if(((groupStageCounter%2)==0) && ((sc_team[your_team].equals(teams[ind]) && sc_team[tournament_index[opponent_index]].equals(teams[ind1]))||(sc_team[tournament_index[opponent_index]].equals(teams[ind]) && sc_team[your_team].equals(teams[ind1])))){
				
					g.setColor(0,0,0);
					// The box is drawn before the names so the text lands on top of the black
					// fill. The offsets boxX and boxY put the name's top-left corner inside the
					// box.
					g.fillRoundRect(tempX - boxX, tempY - boxY, boxW, boxH, 10, 10);
					g.setColor(0xFFFFFF);
					g.drawRoundRect(tempX - boxX, tempY - boxY, boxW, boxH, 10, 10);
				
				}
			}
			
			// Every fixture row shares one fixed "vs" column between the two team-name columns, at
			// 69 on the left and 163 on the right.
			txt.drawStr(g, mypng.img_font10[1],"vs" , 69, tempY , 20, 11);
			txt.drawStr(g, mypng.img_font10[1],teams[ind] ,tempX , tempY , 20, 11);
		}
        
		}
// Group B reads the next three teams, tour_index[3..5], in the same fixture order as group A.
teams=new String[]{sc_team[tour_index[3]],sc_team[tour_index[4]],sc_team[tour_index[3]],sc_team[tour_index[5]],sc_team[tour_index[4]],sc_team[tour_index[5]]};
        
         tempX=0;
         tempY=0;
        
        txt.drawStr(g, mypng.img_font10[1], "GROUP B", 143, 103, 20, 11);
		txt.drawStr(g, mypng.img_font10[1], "GROUP B", 144, 103, 20, 11);
        
        for(i=0;i<3;i++){
		 if(i==0){
        	tempY=121;	
        }
        else if(i==1){
        	tempY=139;
        }
        else{
        	tempY=157;
        }
		for(j=0;j<2;j++){
			if(j==0){
				tempX=132;
			}
			else{
				tempX=180;
			}
			int ind=i*2+j;
			if(j==0){
				int ind1=i*2+j+1;
				if(((groupStageCounter%2)==0) && ((sc_team[your_team].equals(teams[ind]) && sc_team[tournament_index[opponent_index]].equals(teams[ind1]))||(sc_team[tournament_index[opponent_index]].equals(teams[ind]) && sc_team[your_team].equals(teams[ind1])))){
				
					g.setColor(0,0,0);
					g.fillRoundRect(tempX - boxX, tempY - boxY, boxW, boxH, 10, 10);
					g.setColor(0xFFFFFF);
					g.drawRoundRect(tempX - boxX, tempY - boxY, boxW, boxH, 10, 10);
				}
			}
			
			txt.drawStr(g, mypng.img_font10[1],"vs" , 163, tempY , 20, 11);
			txt.drawStr(g, mypng.img_font10[1],teams[ind] ,tempX , tempY , 20, 11);
		}
        
        }

// Group C reads tour_index[6..8] and is drawn one block lower, at y = 201 and below.
teams=new String[]{sc_team[tour_index[6]],sc_team[tour_index[7]],sc_team[tour_index[6]],sc_team[tour_index[8]],sc_team[tour_index[7]],sc_team[tour_index[8]]};
        
         tempX=0;
         tempY=0;
        
        txt.drawStr(g, mypng.img_font10[1], "GROUP C", 51, 201, 20, 11);
		txt.drawStr(g, mypng.img_font10[1], "GROUP C", 52, 201, 20, 11);
        
        for(i=0;i<3;i++){
		 if(i==0){
        	tempY=219;	
        }
        else if(i==1){
        	tempY=237;
        }
        else{
        	tempY=255;
        }
		for(j=0;j<2;j++){
			if(j==0){
				tempX=39;
			}
			else{
				tempX=91;
			}
			int ind=i*2+j;
			if(j==0){
				int ind1=i*2+j+1;
				if(((groupStageCounter%2)==0) && ((sc_team[your_team].equals(teams[ind]) && sc_team[tournament_index[opponent_index]].equals(teams[ind1]))||(sc_team[tournament_index[opponent_index]].equals(teams[ind]) && sc_team[your_team].equals(teams[ind1])))){
				
					g.setColor(0,0,0);
					g.fillRoundRect(tempX - boxX, tempY - boxY, boxW, boxH, 10, 10);
					g.setColor(0xFFFFFF);
					g.drawRoundRect(tempX - boxX, tempY - boxY, boxW, boxH, 10, 10);
					}
			}
			
			txt.drawStr(g, mypng.img_font10[1],"vs" , 69, tempY , 20, 11);
			txt.drawStr(g, mypng.img_font10[1],teams[ind] ,tempX , tempY , 20, 11);
		}
        
        }

// Group D reads tour_index[9..11], so the four-group layout uses twelve tour_index entries.
teams=new String[]{sc_team[tour_index[9]],sc_team[tour_index[10]],sc_team[tour_index[9]],sc_team[tour_index[11]],sc_team[tour_index[10]],sc_team[tour_index[11]]};
        
         tempX=0;
         tempY=0;
        
        txt.drawStr(g, mypng.img_font10[1], "GROUP D", 143, 201, 20, 11);
		txt.drawStr(g, mypng.img_font10[1], "GROUP D", 144, 201, 20, 11);
        
        for(i=0;i<3;i++){
		 if(i==0){
        	tempY=219;	
        }
        else if(i==1){
        	tempY=237;
        }
        else{
        	tempY=255;
        }
		for(j=0;j<2;j++){
			if(j==0){
				tempX=132;
			}
			else{
				tempX=180;
			}
			int ind=i*2+j;
			if(j==0){
				int ind1=i*2+j+1;
				if(((groupStageCounter%2)==0) && ((sc_team[your_team].equals(teams[ind]) && sc_team[tournament_index[opponent_index]].equals(teams[ind1]))||(sc_team[tournament_index[opponent_index]].equals(teams[ind]) && sc_team[your_team].equals(teams[ind1])))){
				
					g.setColor(0,0,0);
					g.fillRoundRect(tempX - boxX, tempY - boxY, boxW, boxH, 10, 10);
					g.setColor(0xFFFFFF);
					g.drawRoundRect(tempX - boxX, tempY - boxY, boxW, boxH, 10, 10);
				}
			}
			
			txt.drawStr(g, mypng.img_font10[1],"vs" , 163, tempY , 20, 11);
			txt.drawStr(g, mypng.img_font10[1],teams[ind] ,tempX , tempY , 20, 11);
		}
        
        }
		
		}
		else
		{
	// Fixtures of a four-team group, in draw order: 0-1, 1-2, 2-3, 0-2, 1-3, 0-3. Pair k again
	// sits at teams[2k] and teams[2k+1].
	teams=new String[]{sc_team[tour_index[0]],sc_team[tour_index[1]],sc_team[tour_index[1]],sc_team[tour_index[2]],sc_team[tour_index[2]],sc_team[tour_index[3]],sc_team[tour_index[0]],sc_team[tour_index[2]],sc_team[tour_index[1]],sc_team[tour_index[3]],sc_team[tour_index[0]],sc_team[tour_index[3]]};
        
        tempX=0;
        tempY=0;
        
        // Anchor 17 differs from the 20 used for groups A to D. With the SCREEN_WIDTH/2 x value,
        // the label appears to be centred rather than left-aligned.
        txt.drawStr(g, mypng.img_font10[1], "GROUP E", SCREEN_WIDTH /2, 103, 17, 11);
		txt.drawStr(g, mypng.img_font10[1], "GROUP E", SCREEN_WIDTH /2, 103, 17, 11);
        // six fixtures per group: the first three in the left column, the rest in the right
        for(i=0;i<6;i++){
		
		// Rows 0 and 3, 1 and 4, and 2 and 5 share a y position. They are separated only by the
		// column chosen below.
		if((i==0)||(i==3)){
        	tempY=121;
        	
        }
        else if((i==1)||(i==4)){
        	tempY=139;
        	
        }
        else{
        	tempY=157;
        	
        }
		for(int j1=0;j1<2;j1++){
		if(i<3){
			if(j1==0){
				tempX=39;
			}
			else{
				tempX=91;
			}
		}
		else{
			
			if(j1==0){
				tempX=132;
			}
			else{
				tempX=180;
			}
		
		}
		int ind=i*2+j1;
		 if(j1==0){
				int ind1=i*2+j1+1;
				if(((groupStageCounter%2)==0) && ((sc_team[your_team].equals(teams[ind]) && sc_team[tournament_index[opponent_index]].equals(teams[ind1]))||(sc_team[tournament_index[opponent_index]].equals(teams[ind]) && sc_team[your_team].equals(teams[ind1])))){
				
					g.setColor(0,0,0);
					g.fillRoundRect(tempX - boxX, tempY - boxY, boxW, boxH, 10, 10);
					g.setColor(0xFFFFFF);
					g.drawRoundRect(tempX - boxX, tempY - boxY, boxW, boxH, 10, 10);
				}
			}
		if(i<3){
		txt.drawStr(g, mypng.img_font10[1],"vs" , 69, tempY , 20, 11);
		}
		else{
		
		txt.drawStr(g, mypng.img_font10[1],"vs" , 163, tempY , 20, 11);
		}
		txt.drawStr(g, mypng.img_font10[1],teams[ind] ,tempX , tempY , 20, 11);
		}
        
        }//for loop
		
		// Group F reads tour_index[4..7] with the same six-fixture order as group E.
		teams=new String[]{sc_team[tour_index[4]],sc_team[tour_index[5]],sc_team[tour_index[5]],sc_team[tour_index[6]],sc_team[tour_index[6]],sc_team[tour_index[7]],sc_team[tour_index[4]],sc_team[tour_index[6]],sc_team[tour_index[5]],sc_team[tour_index[7]],sc_team[tour_index[4]],sc_team[tour_index[7]]};
        
        tempX=0;
        tempY=0;
        
        txt.drawStr(g, mypng.img_font10[1], "GROUP F", SCREEN_WIDTH /2, 201, 17, 11);
		txt.drawStr(g, mypng.img_font10[1], "GROUP F", SCREEN_WIDTH /2, 201, 17, 11);
        for(i=0;i<6;i++){
		
		if((i==0)||(i==3)){
        	tempY=219;
        	
        }
        else if((i==1)||(i==4)){
        	tempY=237;
        	
        }
        else{
        	tempY=255;
        	
        }

		for(int j1=0;j1<2;j1++){
		if(i<3){
			if(j1==0){
				tempX=39;
			}
			else{
				tempX=91;
			}
		}
		else{
			
			if(j1==0){
				tempX=132;
			}
			else{
				tempX=180;
			}
		
		}
		int ind=i*2+j1;
		 if(j1==0){
				int ind1=i*2+j1+1;
				if(((groupStageCounter%2)==0) && ((sc_team[your_team].equals(teams[ind]) && sc_team[tournament_index[opponent_index]].equals(teams[ind1]))||(sc_team[tournament_index[opponent_index]].equals(teams[ind]) && sc_team[your_team].equals(teams[ind1])))){
				
					g.setColor(0,0,0);
					g.fillRoundRect(tempX - boxX, tempY - boxY, boxW, boxH, 10, 10);
					g.setColor(0xFFFFFF);
					g.drawRoundRect(tempX - boxX, tempY - boxY, boxW, boxH, 10, 10);
				}
			}
		if(i<3){
		txt.drawStr(g, mypng.img_font10[1],"vs" , 69, tempY , 20, 11);
		}
		else{
		
		txt.drawStr(g, mypng.img_font10[1],"vs" , 163, tempY , 20, 11);
		}
		txt.drawStr(g, mypng.img_font10[1],teams[ind] ,tempX , tempY , 20, 11);
		}
        
        }//for loop
		
		}
		
		setImageSoftKeys(g, "NEXT", "BACK");

	}
	
	public void paint_losstoss_menu(Graphics g) {
		paintCommonMenu(g);
		paint_title(g);
		// sel_bowl and sel_bats are tested independently. If both were set, the second message
		// would be drawn over the first on the same panel.
		if (sel_bowl == true) {
			g.setColor(1447446);
			g.fillRoundRect(12, 94, 216, 147, 0, 0);

			txt.drawStr(g, mypng.img_font10[1], "YOU LOST THE TOSS",
					SCREEN_WIDTH / 2, SCREEN_HEIGHT / 2 - 20 + 14, 17, 11);
			txt.drawStr(g, mypng.img_font10[1], team[opp_team] + " ELECTS TO BOWL",
					SCREEN_WIDTH / 2, SCREEN_HEIGHT / 2 + 12, 17, 11);
		}
		if (sel_bats == true) {
			g.setColor(1447446);
			g.fillRoundRect(12, 94, 216, 147, 0, 0);

			txt.drawStr(g, mypng.img_font10[1], "YOU LOST THE TOSS",
					SCREEN_WIDTH / 2, SCREEN_HEIGHT / 2 - 20 + 14, 17, 11);
			txt.drawStr(g, mypng.img_font10[1], team[opp_team] + " ELECTS TO BAT",
					SCREEN_WIDTH / 2, SCREEN_HEIGHT / 2 + 12, 17, 11);
		}
	}

    short menu_y[];

    public void paint_tournament_status(Graphics g) {
        // Centering offsets for the drawable area; they are computed here but the positions below
        // use fixed coordinates.
        short x = (short) ((getWidth() - width) / 2), y = (short) ((getHeight() - height) / 2);
        String status = "";
        paintCommonMenu(g);
        if (stats_2.semi_final_status) {
            status = "SEMI FINAL";
        } else if (stats_2.final_status) {
            status = "FINAL";
        } else if (tournament_index.length == TOTAL_TEAMS) {
            status = "ROUND ROBIN";
        } else {
            status = "SUPER EIGHT";
        }
        short marginY = 28;
        drawTitle(g, status);
        g.setColor(0x161616);
        // marginY shifts the whole block down; each team name sits 5px below the top of its dark
        // band.
        g.fillRoundRect(13, 83 + marginY - 5, 213, 17, 0, 0);
        g.fillRoundRect(13, 187 + marginY - 5, 213, 17, 0, 0);
        // the flag sheet holds one 21px wide flag per team; clip to show a single one
        g.setClip(getWidth() / 2 - 10, 104 + marginY, 21, 15);
        // The flag sheet loads lazily the first time it is drawn and is kept afterwards.
        if (flags == null) {
            flags = runTimeImage(flags, "/flags.png");
        }
        // The sheet is shifted left by your_team * 21 so that team's flag lands inside the clip.
        // For example, team 3 draws the sheet at x - 63.
        g.drawImage(flags, getWidth() / 2 - 10 - your_team * 21, 104 + marginY, 0);
        g.setClip(0, 0, getWidth(), getHeight());
        txt.drawStr(g, mypng.img_font10[1], team[your_team], SCREEN_WIDTH / 2, 83 + marginY, 17, 10);
        txt.drawStr(g, mypng.img_font10[1], "VS", SCREEN_WIDTH / 2, 133 + marginY, 17, 11);
        txt.drawStr(g, mypng.img_font10[1], team[opp_team], SCREEN_WIDTH / 2, 187 + marginY, 17, 10);
        // A second clip, 54px lower, shows the opponent's flag the same way.
        g.setClip(getWidth() / 2 - 10, 158 + marginY, 21, 15);
        if (flags == null) {
            flags = runTimeImage(flags, "/flags.png");
        }
        g.drawImage(flags, getWidth() / 2 - 10 - opp_team * 21, 158 + marginY, 0);
        g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        // Once tour1 is set, the back soft key has no label.
        if (tour1 == false) {
            setImageSoftKeys(g, "NEXT", "BACK");
        } else {
            setImageSoftKeys(g, "NEXT", "");
        }
        g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        // Widens the clip to cover the translated origin, so later drawing outside the 240x300
        // area is not cut off.
        g.setClip(-TX, -TY, getWidth() + TX, getHeight() + TY);
    }

    public void paint_settings_menu(Graphics g) {
        paint_title(g);
        g.setColor(255, 255, 255);
        // The highlight bar tracks the row: each of the 13px rows starts at 143, so row 1 begins
        // at 156.
        g.fillRoundRect(12, 143 + settings_point * 13, 216, 13, 0, 0);
        g.setColor(79, 79, 79);
        for (int i = 0; i < 3; i++) {
            g.fillRoundRect(12, 142 + i * 13, 216, 1, 0, 0);
        }
        int x1 = 20, y1 = 148;
        // the selected entry blinks with splashctr
        if (settings_point % 2 == 1 || splashctr % 2 == 0) {
            // The font index is settings_point % 2, so the two rows always take opposite fonts
            // (0 and 1).
            txt.drawStr(g, mypng.img_font10[settings_point % 2], "SOUND", SCREEN_WIDTH / 2 - 10, 145, 17, 10);
            if (sound_sel) {
                txt.drawStr(g, mypng.img_font10[settings_point % 2], "ON", SCREEN_WIDTH / 2 + x1 - 10, 145, 20, 10);
            } else {
                txt.drawStr(g, mypng.img_font10[settings_point % 2], "OFF", SCREEN_WIDTH / 2 + x1 - 10, 145, 20, 10);
            }
        }
        if (settings_point % 2 == 0 || splashctr % 2 == 0) {
            if (hints) {
                txt.drawStr(g, mypng.img_font10[(settings_point + 1) % 2], "BATTING AUTO", SCREEN_WIDTH / 2 + x1 / 2 - 10, 158, 17, 10);
            } else {
                txt.drawStr(g, mypng.img_font10[(settings_point + 1) % 2], "BATTING MANUAL", SCREEN_WIDTH / 2 + x1 / 2 - 10, 158, 17, 10);
            }
        }
        setImageSoftKeys(g, "SELECT", "BACK");
    }

    public void drawTitle(Graphics g, String s) {
        short minFireRectW = 30;
        // The band width follows the text width in f2 plus 10px of padding. For example, 60px text
        // gives a 70px band.
        short strW = (short) f2.stringWidth(s.toUpperCase());
        short rectW = 0;
        rectW = (short) (strW + 10);
        g.setColor(248, 244, 79);
        g.fillRoundRect(0, 7, rectW, 17, 0, 0);
        if (fire == null) {
            fire = runTimeImage(fire, "/fire.png");
        }
        // The flame image sits 17px before the band's right end.
        g.drawImage(fire, rectW - 17, 4, 20);
        // drawn twice, one pixel apart, for a bold look
        txt.drawStr(g, mypng.img_font10[0], s, rectW / 2, 12, 17, 11);
        txt.drawStr(g, mypng.img_font10[0], s, rectW / 2 + 1, 12, 17, 11);
    }

    public void paint_load_menu(Graphics g) {
        paintCommonMenu(g);
        paint_title(g);

        // Each entry is a String, and an entry shorter than 2 characters throws in charAt.
        // Tournament saves start with "TO" and quick game saves with "O". Only the text after the
        // first '-' is shown; without a '-', indexOf returns -1 and the whole string is shown.
        for (int i = 0; i < main.prefs.save_game.size(); i++) {
            String s = null;
            s = (String) main.prefs.save_game.elementAt(i);
            if (!stats_2.quickGame && s.charAt(0) == 'T' && s.charAt(1) == 'O') {
                s = ((String) main.prefs.save_game.elementAt(i)).substring(((String) main.prefs.save_game.elementAt(i)).indexOf("-") + 1);
                // Every matching save draws at the same position, so later entries are painted
                // over earlier ones.
                txt.drawStr(g, mypng.img_font10[1], s, SCREEN_WIDTH / 2, SCREEN_HEIGHT / 2 - 10, 17, 10);
            } else if (stats_2.quickGame && s.charAt(0) == 'O') {
                s = ((String) main.prefs.save_game.elementAt(i)).substring(((String) main.prefs.save_game.elementAt(i)).indexOf("-") + 1);
                txt.drawStr(g, mypng.img_font10[1], s, SCREEN_WIDTH / 2, SCREEN_HEIGHT / 2 - 10, 17, 10);
            }
        }
    }

    public void paint_field_setting_menu(Graphics g) {
        int IncY = 3;
        drawMenuBg(g);
        drawTitle(g, "VIEW FIELD");

        // An ai value of 2 shows your team's field, and 1 shows the opponent's. Both also load
        // that team's players through getteamplayers.
        if (stats_2.ai == 2) {
            txt.drawStr(g, mypng.img_font10[1], team[your_team], 60, 71 + IncY + 2, 20, 11);
            txt.drawStr(g, mypng.img_font10[1], team[your_team], 59, 71 + IncY + 2, 20, 11);
            stats_2.getteamplayers(team[your_team]);
            g.setClip(24, 67 + IncY, 21, 15);
            if (flags == null) {
                flags = runTimeImage(flags, "/flags.png");
            }
            g.drawImage(flags, 24 - your_team * 21, 67 + IncY, 0);
            g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        }
        if (stats_2.ai == 1) {
            txt.drawStr(g, mypng.img_font10[1], team[opp_team], 60, 71 + IncY + 2, 20, 11);
            txt.drawStr(g, mypng.img_font10[1], team[opp_team], 59, 71 + IncY + 2, 20, 11);
            stats_2.getteamplayers(team[opp_team]);
            g.setClip(24, 67 + IncY, 21, 15);
            if (flags == null) {
                flags = runTimeImage(flags, "/flags.png");
            }
            g.drawImage(flags, 24 - opp_team * 21, 67 + IncY, 0);
            g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        }

        g.setColor(0x4f4f4f);
        g.fillRoundRect(10, 90 + IncY, 100, 5, 0, 0);
        g.setColor(0x464545);
        g.fillRoundRect(10, 90 + IncY, 220, 5, 0, 0);
        g.fillRoundRect(10, 240 + IncY - 5, 220, 5, 0, 0);

        g.setColor(0x135413);
        g.fillRoundRect(57, 100 + IncY, 126, 106, 126, 106);

        g.setColor(0x009900);
        g.fillRoundRect(60, 103 + IncY, 120, 100, 120, 100);

        g.setColor(KEEPER_COLOR);
        g.fillRoundRect(118, 143, 3, 3, 0, 0);
        g.setColor(BOWLER_COLOR);
        g.fillRoundRect(116, 174, 3, 3, 0, 0);

        g.drawImage(smallpitch, 115, 144 + IncY, 20);

        g.setColor(FIELDER_COLOR);
        // map each fielder's distance/angle/quadrant onto the small field around the pitch
        short st_x = 120, st_y = (short) (150 + IncY);
        for (short p = 0; p < 9; p++) {
            // The trig tables are indexed in 10-degree steps and are scaled by 1000; the long cast
            // keeps the product from overflowing before the division. The result is scaled down by
            // 10 horizontally and by 13 vertically to fit the small oval.
            short x1 = (short) (((long) kp.fielder_distance[p] * kp.COS_TABLE[kp.fielder_angles[p] / 10]) / 1000L), y1 = (short) (((long) kp.fielder_distance[p] * kp.SIN_TABLE[kp.fielder_angles[p] / 10]) / 1000L);
            x1 /= 10;
            y1 /= 13;

            // The quadrant picks the signs around the stumps at (120, 150 + IncY). A quadrant
            // outside 1..4 leaves the raw offsets as absolute screen coordinates.
            if (kp.fielder_quadrant[p] == 1) {
                x1 = (short) (st_x - x1);
                y1 = (short) (st_y - y1);
            } else if (kp.fielder_quadrant[p] == 2) {
                x1 = (short) (st_x + x1);
                y1 = (short) (st_y - y1);
            } else if (kp.fielder_quadrant[p] == 3) {
                x1 = (short) (st_x - x1);
                y1 = (short) (st_y + y1);
            } else if (kp.fielder_quadrant[p] == 4) {
                x1 = (short) (st_x + x1);
                y1 = (short) (st_y + y1);
            }
            g.fillRoundRect(x1, y1, 3, 3, 0, 0);
        }

        g.setColor(0x292929);
        g.fillRoundRect(13, 215 + IncY, 214, 16, 0, 0);

        // The arrows are drawn only when ai is 2, the only case where the field setting can be
        // changed.
        if (stats_2.ai == 2) {
            // left and right arrows around the field setting name
            g.setColor(255, 255, 255);
            g.fillRoundRect(SCREEN_WIDTH / 2 - 50, 221 + IncY + 1, 1, 1, 0, 0);
            g.fillRoundRect(SCREEN_WIDTH / 2 - 49, 220 + IncY + 1, 1, 3, 0, 0);
            g.fillRoundRect(SCREEN_WIDTH / 2 - 48, 219 + IncY + 1, 1, 5, 0, 0);
            g.fillRoundRect(SCREEN_WIDTH / 2 + 50, 221 + IncY + 1, 1, 1, 0, 0);
            g.fillRoundRect(SCREEN_WIDTH / 2 + 49, 220 + IncY + 1, 1, 3, 0, 0);
            g.fillRoundRect(SCREEN_WIDTH / 2 + 48, 219 + IncY + 1, 1, 5, 0, 0);
        }

        txt.drawStr(g, mypng.img_font10[1], field_sel[field_point], SCREEN_WIDTH / 2, 217 + IncY + 2, 17, 10);
        setIngameSoftkeys(g, "", "Back");

    }

    public void paintmenustart(Graphics g) {
        int cnt;
        g.setFont(f2);
        // Menu 1 skips its first item when cont is false, so both the start index and the cursor
        // move down by one.
        m_from = menu_stpoint[menuno];
        m_curr = menu_point[menuno];
        if (menuno == 1) {
            if (!cont) {
                m_from = (byte) (menu_stpoint[menuno] + 1);
                m_curr = (byte) (menu_point[menuno] + 1);
            }
        }

        cnt = m_from;
        paint_title(g);

        // Four- or five-row menus start at menu_y[1], two- or three-row menus at menu_y[2], and
        // the rest at menu_y[0].
        for (int i = 0; i < menu_items_visible[menuno]; i++) {
            if (menu_items_visible[menuno] == 4 || menu_items_visible[menuno] == 5) {
                m_y = menu_y[i + 1];
            } else if (menu_items_visible[menuno] == 2 || menu_items_visible[menuno] == 3) {
                m_y = menu_y[i + 2];
            } else {
                m_y = menu_y[i];
            }

            // The screen-specific painter runs once for every visible row, not once per menu.
            if (menuno == 4) {
                paint_select_players_menu(g);
            } else if (menuno == 3) {
                paint_sel_team(g);
            } else if (menuno == 6) {
                paintTossSelection(g);
            } else if (menuno == 20) {
                paint_group_menu(g);
            } else if (menuno == 21) {
                paint_tournament_status(g);
            } else if (menuno == 22) {
                paint_losstoss_menu(g);
            } else if (menuno == 26) {
                paint_settings_menu(g);
            } else if (menuno == 27) {
                paint_load_menu(g);
            } else if (menuno == 33) {
                paintFeats(g);
                // The feats screen returns right after painting, so start_menu and cnt are left
                // unchanged.
                return;
            } else if (menuno == 29) {
                paint_field_setting_menu(g);
            }

            // Joined with ||, this condition holds for every menuno, so the block below always
            // runs.
            if (menuno != 3 || menuno != 4 || menuno != 6 || menuno != 20 || menuno != 22 || menuno != 23 || menuno != 24 || menuno != 26 || menuno != 27 || menuno != 28 || menuno != 29 || menuno != 30 || menuno != 33)
            {
                if (menuno == 7) {
                    toss_y = 20;
                    txt.drawStr(g, mypng.img_font10[2], "YOU WON THE TOSS,", SCREEN_WIDTH / 2, 106 + toss_y, 17, 11);
                    txt.drawStr(g, mypng.img_font10[2], "YOU WON THE TOSS,", SCREEN_WIDTH / 2 + 1, 106 + toss_y, 17, 11);
                    txt.drawStr(g, mypng.img_font10[2], "SELECT TO", SCREEN_WIDTH / 2, 120 + toss_y, 17, 11);
                    txt.drawStr(g, mypng.img_font10[2], "SELECT TO", SCREEN_WIDTH / 2 + 1, 120 + toss_y, 17, 11);
                }
                // Menu 1 without cont reads curr_menu at i + 1, which matches the one-row skip
                // above.
                if (menuno == 1 && cont == false) {
                    g.setColor(53, 53, 53);
                    g.fillRoundRect(0, m_y, 195, 13, 0, 0);
                    g.setColor(70, 69, 69);
                    g.fillRoundRect(0, m_y - 2, 195, 2, 0, 0);
                    txt.drawStr(g, mypng.img_font10[1], curr_menu[i + 1], 19, m_y + 3, 20, 10);
                } else if (menuno == 1) {
                    g.setColor(53, 53, 53);
                    g.fillRoundRect(0, m_y, 195, 13, 0, 0);
                    g.setColor(70, 69, 69);
                    g.fillRoundRect(0, m_y - 2, 195, 2, 0, 0);
                    txt.drawStr(g, mypng.img_font10[1], curr_menu[i], 19, m_y + 3, 20, 10);
                } else if (menuno != 26) {
                    // Menu 7 pushes its rows 20px down, below the two toss message lines.
                    if (menuno == 7) {
                        toss_y = 20;
                    } else {
                        toss_y = 0;
                    }
                    int tempX = 30, tempW = 181;
                    g.setColor(22, 22, 22);

                    g.fillRoundRect(tempX, m_y + toss_y, tempW, 13, 0, 0);

                    g.setColor(70, 69, 69);
                    g.fillRoundRect(tempX, m_y - 1 + toss_y, tempW, 1, 0, 0);
                    txt.drawStr(g, mypng.img_font10[1], curr_menu[i], SCREEN_WIDTH / 2, m_y + 3 + toss_y, 17, 10);
                    g.setColor(70, 69, 69);
                    g.fillRoundRect(tempX, m_y + 13 + toss_y, tempW, 1, 0, 0);
                }
            }
            start_menu = false;
        }
        cnt++;
    }

    public void paintTossSelection(Graphics g) {
        paintCommonMenu(g);
        paint_title(g);

        byte inc_Y = 35, fy = 10;

        // heads means the coin lands heads: a player who picked HEAD (tossIndex 0) and won, or
        // picked TAIL (tossIndex 1) and lost.
        boolean heads = false;
        if (tossIndex == 0 && tossWon == true) {
            heads = true;
        } else if (tossIndex == 1 && tossWon == false) {
            heads = true;
        }

        if (tossAnimationStart == false) {
            g.setColor(1447446);
            g.fillRoundRect(106, 146 - fy, 28, 21, 0, 0);
            g.setColor(7960953);
            g.fillRoundRect(105, 145 - fy, 27, 20, 0, 0);
            g.setColor(4605253);
            g.fillRoundRect(105, 145 - fy, 26, 19, 0, 0);

            g.drawLine(55, 135 - fy, 190, 135 - fy);

            g.setClip(108, 148 - fy, 21, 15);

            // The flags image is loaded the first time it is needed and kept for later frames.
            if (flags == null) {
                flags = runTimeImage(flags, "/flags.png");
            }
            // The flags sheet is one strip of 21-pixel-wide flags; shifting the image left by 21 *
            // your_team under a 21x15 clip shows only that team's flag, e.g. team 3 draws at 108 -
            // 63 = 45.
            g.drawImage(flags, 108 - 21 * your_team, 148 - fy, 20);

            txt.drawStr(g, mypng.img_font10[1], "YOU WANT TO CHOOSE", 58, 124 - fy, 20, 11);

        }
        // Resets the clip left by the flag drawing so later boxes and text are not cut off.
        g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);

        g.setColor(1447446);
        g.fillRoundRect(42, 136 + inc_Y, 47, 20, 0, 0);
        g.setColor(4605253);
        g.drawRoundRect(41, 135 + inc_Y, 45, 18, 0, 0);
        // Before the flip the selected option outline shows only on even counter values, so it
        // blinks as the counter advances.
        if (tossIndex == 0 && tossAnimationStart == false && tossAnimationCounter % 2 == 0) {
            g.setColor(0xff, 0xff, 0xff);
            g.drawRoundRect(42, 136 + inc_Y, 43, 16, 0, 0);
        } else if (tossAnimationCounter >= 25 && heads == true && tossAnimationCounter % 2 != 0 && tossAnimationStart == true) {
            g.setColor(184, 168, 15); //Yellow like LINE COLOR
            g.setColor(0xff, 0xff, 0xff);
            g.drawRoundRect(42, 136 + inc_Y, 43, 16, 0, 0);
        } else if (tossIndex == 0) {
            g.setColor(7960953);
            g.drawRoundRect(42, 136 + inc_Y, 43, 16, 0, 0);
        }
        // Drawing the text twice, one pixel apart, gives it a bold look; the same is done for
        // TAIL, MENU and the result message.
        txt.drawStr(g, mypng.img_font10[1], "HEAD", 50, 141 + inc_Y, 20, 11);
        txt.drawStr(g, mypng.img_font10[1], "HEAD", 51, 141 + inc_Y, 20, 11);

        g.setColor(1447446);
        g.fillRoundRect(151, 136 + inc_Y, 47, 20, 0, 0);
        g.setColor(4605253);
        g.drawRoundRect(150, 135 + inc_Y, 45, 18, 0, 0);
        if (tossIndex == 1 && tossAnimationStart == false && tossAnimationCounter % 2 == 0) {
            g.setColor(0xff, 0xff, 0xff);
            g.drawRoundRect(151, 136 + inc_Y, 43, 16, 0, 0);
        } else if (tossAnimationCounter >= 25 && heads == false && tossAnimationCounter % 2 != 0 && tossAnimationStart == true) {
            g.setColor(184, 168, 15); //Yellow like LINE COLOR
            g.setColor(0xff, 0xff, 0xff);
            g.drawRoundRect(151, 136 + inc_Y, 43, 16, 0, 0);
        } else if (tossIndex == 1) {
            g.setColor(7960953);
            g.drawRoundRect(151, 136 + inc_Y, 43, 16, 0, 0);
        }

        txt.drawStr(g, mypng.img_font10[1], "TAIL", 162, 141 + inc_Y, 20, 11);
        txt.drawStr(g, mypng.img_font10[1], "TAIL", 163, 141 + inc_Y, 20, 11);

        int tempX = 0, tempY = 0;
        int falgeX1 = 9, falgeX2 = 160, falgeY = 18;

        //Flags for team******************************************************************************
        if (tossAnimationStart == true) {

            g.setColor(1447446);
            g.fillRoundRect(43 + falgeX1, 107 + falgeY, 28, 22, 0, 0);
            g.fillRoundRect(falgeX2, 107 + falgeY, 28, 22, 0, 0);
            g.setColor(7960953);
            g.fillRoundRect(42 + falgeX1, 106 + falgeY, 27, 21, 0, 0);
            g.fillRoundRect(falgeX2 - 1, 106 + falgeY, 27, 21, 0, 0);
            g.setColor(4605253);
            g.fillRoundRect(42 + falgeX1, 106 + falgeY, 26, 20, 0, 0);
            g.fillRoundRect(falgeX2 - 1, 106 + falgeY, 26, 20, 0, 0);

            // The flag of the side that matched the landed face blinks in step with the option box
            // above.
            if (tossAnimationCounter >= 25 && tossAnimationCounter % 2 != 0) {
                g.setColor(0xff, 0xff, 0xff);
                if (heads) {
                    g.drawRoundRect(42 + falgeX1, 106 + falgeY, 26, 20, 0, 0);
                }
                else {
                    g.drawRoundRect(falgeX2 - 1, 106 + falgeY, 26, 20, 0, 0);
                }
            }

            //change in team
            if (tossIndex == 0) {
                tempX = 45 + falgeX1;
                tempY = 109 + falgeY;
            } else {
                tempX = falgeX2 + 3;
                tempY = 109 + falgeY;
            }

            g.setClip(tempX, tempY, 21, 15);
            if (flags == null) {
                flags = runTimeImage(flags, "/flags.png");
            }
            g.drawImage(flags, tempX - 21 * your_team, tempY, 20);

            //change in opp_team
            if (tossIndex == 0) {
                tempX = falgeX2 + 3;
                tempY = 109 + falgeY;
            } else {
                tempX = 45 + falgeX1;
                tempY = 109 + falgeY;
            }
            g.setClip(tempX, tempY, 21, 15);

            if (flags == null) {
                flags = runTimeImage(flags, "/flags.png");
            }
            g.drawImage(flags, tempX - 21 * opp_team, tempY, 20);

        }
        //*********************************************************************************************

        if (tossAnimationStart == true) {
            int frame = 0;
            if (tossAnimationCounter <= 2) {
                tempX = 108;
                tempY = 198;
            } else {

                // The first three counter values (0 to 2) keep the coin still in the hand, so the
                // path tables are indexed from counter 3 onward.
                int temp1 = tossAnimationCounter - 3;
                // Past the end of the path the coin rests at its last point and shows the face
                // matching the result, frame 3 for heads and frame 2 for tails, instead of the
                // spinning frames from coinFrame.
                if (temp1 >= coinY.length) {
                    temp1 = coinY.length - 1;
                    if (heads) {
                        frame = 3;
                    } else {
                        frame = 2;
                    }
                } else {
                    frame = coinFrame[temp1];
                }

                tempX = (int) coinX[temp1];
                tempY = (int) coinY[temp1];
            }
            int coinW = 0, coinH = 0;

            // Each coin frame has its own clip size; a frame outside 0 to 4 leaves width and
            // height at zero, so nothing is drawn.
            if (frame == 0) {
                coinW = 25;
                coinH = 4;
            } else if (frame == 1 || frame == 4) {
                coinW = 25;
                coinH = 16;
            } else {
                if (frame == 2 || frame == 3) {
                    coinW = 25;
                    coinH = 25;
                }
            }

            g.setClip(tempX, tempY, coinW, coinH);
            // These offsets move the toss sheet so the chosen frame's cell lands inside the clip
            // set just above; they must stay in step with the coin sizes.
            if (frame == 0) {
                tempX = tempX - 66;
                tempY = tempY - 16;
            } else if (frame == 1) {
                tempX = tempX - 41;
                tempY = tempY - 50;
            } else if (frame == 2) {
                tempX = tempX - 41;
                tempY = tempY - 25;
            } else if (frame == 3) {
                tempX = tempX - 41;
                tempY = tempY + 0;
            } else if (frame == 4) {
                tempX = tempX - 66;
                tempY = tempY + 0;
            }

            if (toss == null) {
                toss = runTimeImage(toss, "/toss.png");
            }

            g.drawImage(toss, tempX, tempY, 20);

            //------------------------------------------------------------------------
            tempX = 109;
            tempY = 193; //Handal Images
            frame = 0;
            if (tossAnimationCounter > 2) {
                // The hand is drawn only while the counter is 10 or less; from counter 3 to 10 it
                // uses the throwing frame and drops down the screen as the coin leaves.
                if (tossAnimationCounter <= 10) {
                    frame = 1;

                    if (tossAnimationCounter == 3) {
                        tempY = 183;
                    } else if (tossAnimationCounter < 8) {
                        tempY = 185;
                    } else if (tossAnimationCounter == 8) {
                        tempY = 191;
                    } else if (tossAnimationCounter == 9) {
                        tempY = 203;
                    } else if (tossAnimationCounter == 10) {
                        tempY = 212;
                    }
                }
            }

            int handW = 0, handH = 0;

            if (tossAnimationCounter <= 10) {
                if (frame == 0) {
                    handW = 39;
                    handH = 27;
                } else {
                    handW = 41;
                    handH = 36;
                }

                g.setClip(tempX, tempY, handW, handH);
                if (toss == null) {
                    toss = runTimeImage(toss, "/toss.png");
                }

                if (frame == 0) {
                    // The resting hand frame sits 39 pixels lower in the toss sheet than the
                    // throwing frame, so it is drawn shifted up by that amount.
                    g.drawImage(toss, tempX, tempY - 39, 20);
                } else {
                    g.drawImage(toss, tempX, tempY, 20);
                }
            }
            //------------------------------------------------------------------------

            g.setClip(0, 0, SCREEN_HEIGHT, SCREEN_HEIGHT);

            // Box for the toss result message
            g.setColor(1447446);
            g.fillRoundRect(17, 221, 207, 28, 0, 0);
            g.setColor(7960953);
            g.drawRoundRect(16, 220, 205, 26, 0, 0);
            g.setColor(4605253);
            g.drawRoundRect(17, 221, 203, 24, 0, 0);

            String text = "PENDING";

            // Until the counter reaches 25 the message stays "PENDING"; after that it names the
            // winner from tossWon.
            if (tossAnimationCounter >= 25 && tossWon == true) {
                text = team[your_team] + " WON THE TOSS";
            } else if (tossAnimationCounter >= 25) {
                text = team[opp_team] + " WON THE TOSS";
            }

            // While the result is pending the message blinks on odd counter values; from 25 on it
            // stays lit.
            if (tossAnimationCounter % 2 != 0 || tossAnimationCounter >= 25) {
                if (tossAnimationCounter > 2) {
                    txt.drawStr(g, mypng.img_font10[2], text, SCREEN_WIDTH / 2 + 5, 230, 17, 11);
                    txt.drawStr(g, mypng.img_font10[2], text, SCREEN_WIDTH / 2 + 5, 230, 17, 11);
                }
            }
        }

    }

    /**
     * Each call swaps between two fonts and then blocks the calling thread for 200 ms, so calling
     * it once per repaint makes the prompt blink.
     */
    public void blinkPress5(Graphics g, String str) {
        try {
            if (press5Bool) {
                txt.drawStr(g, mypng.img_font10[1], str, SCREEN_WIDTH / 2, SCREEN_HEIGHT - 3, Graphics.BOTTOM | Graphics.HCENTER, 11);
                press5Bool = false;
            } else {
                txt.drawStr(g, mypng.img_font10[0], str, SCREEN_WIDTH / 2, SCREEN_HEIGHT - 3, Graphics.BOTTOM | Graphics.HCENTER, 11);
                press5Bool = true;
            }
            // An interrupt only cuts the pause short; the text has already been drawn and the flag
            // already flipped.
            Thread.sleep(200);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The title is chosen by menuno; any value not listed draws no title.
     */
    public void paint_title(Graphics g) {
        int x = 23, y = 54;
        g.setColor(0xff, 0xff, 0xff);
        g.setFont(f2);
        switch (menuno) {
            case 1:
                txt.drawStr(g, mypng.img_font10[0], "MENU", 12, 147, Graphics.TOP | Graphics.LEFT, 11);
                txt.drawStr(g, mypng.img_font10[0], "MENU", 13, 147, Graphics.TOP | Graphics.LEFT, 11);
                break;
            case 2:
                if (stats_2.quickGame == true) {
                    drawTitle(g, "QUICK GAME");
                } else {
                    drawTitle(g, "WORLD CUP");
                }
                break;
            case 3:
                drawTitle(g, "SELECT TEAM");
                break;
            case 4:
                drawTitle(g, "SELECT PLAYERS");
                break;
            case 5:
                drawTitle(g, "SELECT OVERS");
                break;
            case 6:
            case 7:
            case 22:
                drawTitle(g, "TOSS");
                break;
            case 27:
                drawTitle(g, "LOAD GAME");
                break;
            case 32:
                drawTitle(g, "WORLD CUP FEATS");
                break;
            case 33:
                // featsPoint outside 0 to 4 leaves the title as an empty string.
                String temp = "";
                if (featsPoint == 0) {
                    temp = "BIGGEST SIXES";
                } else if (featsPoint == 1) {
                    temp = "FASTEST FIFTY";
                } else if (featsPoint == 2) {
                    temp = "FASTEST HUNDRED";
                } else if (featsPoint == 3) {
                    temp = "GREATEST CATCHES";
                } else if (featsPoint == 4) {
                    temp = "HIGHEST TEAM SCORE";
                }
                drawTitle(g, temp);
                break;
            case 12:
            case 13:
                drawTitle(g, "STATISTICS");
                break;
            case 31:
                drawTitle(g, "HALL OF FAME");
                break;
            case 8:
            case 16:
            case 17:
            case 18:
            case 19:
            case 10:
                drawTitle(g, "OPTIONS");
                break;
            case 20:
            case 21:
                drawTitle(g, "GROUP STAGE");
                break;
            case 26:
                drawTitle(g, "SETTINGS");
                break;
            case 29:
                // This title uses the other font, is centred and is not drawn through drawTitle.
                txt.drawStr(g, mypng.img_font10[0], "FIELD SETTINGS", SCREEN_WIDTH / 2, 12, Graphics.TOP | Graphics.HCENTER, 10);
                break;
        }
    }

    public void drawMenuBg(Graphics g) {
        drawMenuBg1(g);
    }

/**
 * Paints the current menu screen selected by menuno, along with its title, items, highlight, soft
 * keys and any modal message box. Any exception thrown while painting is caught and ignored, so a
 * bad index leaves the frame partly drawn instead of ending the paint cycle.
 */
public void paintmenu(Graphics g) {
        try {
            // Menu 1 reads its item rows from menu_y1, and every other menu reads them from
            // menu_y5. Both arrays must be long enough for the largest row index used below, which
            // is the visible count plus 2.
            if (menuno == 1) {
                menu_y = menu_y1;
            } else {
                menu_y = menu_y5;
            }
            // Menus 8 to 11 and 25 always skip the loading screen, because loading is cleared here
            // before it is tested.
            if ((menuno >= 8 && menuno <= 11) || menuno == 25) {
                loading = false;
            }

            if (loading) {
                LoadingScreen(g);
                return;
            }

            b.six = false;
            b.is_boundary = false;

            // For menus 8 to 11, stats_from_menu is set but the common menu is not painted here. For 12,
            // 13 and 25, the common menu is painted.
            if (menuno == 25 || (menuno >= 8 && menuno <= 13)) {
                stats_from_menu = true;
                if (!(menuno >= 8 && menuno <= 11) || menuno == 25) {
                    paintCommonMenu(g);
                }
            }
            if (cont) {
                tmp_cont = false;
            }
            g.setFont(f);

            // Every menu except 3 drops these images so they can be garbage collected. Those
            // screens must reload them before drawing them again.
            if (menuno != 3) {
                flagsDull = null;
                img_batsman1 = null;
                crowdBg = null;
                img_stats = null;
                b.pann_start = false;

            }
            // The main menu keeps its own background, and the other menus share bg1 plus a
            // mirrored copy of it. Each side nulls the images the other side uses, so only one set
            // is held at a time.
            if (menuno == 1) {
                drawMainMenuBg(g);
                bg1 = null;
                flipbg1 = null;
            } else if (!(menuno >= 8 && menuno <= 11) || menuno == 25) {
                splashPlayer = null;
                bgHeader = null;
                bg = null;
                // flipbg1 is built from bg1 only when bg1 is loaded. Because both are nulled
                // together, the mirrored copy never falls out of step with bg1.
                if (bg1 == null) {
                    bg1 = runTimeImage(bg1, "/background1.png");
                    flipbg1 = Image.createImage(bg1, 0, 0, bg1.getWidth(), bg1.getHeight(), Sprite.TRANS_MIRROR);
                }
                if ((menuno == 6 || menuno == 5 || menuno == 7) || menuno == 26 || menuno == 2
                        || menuno == 12 || menuno == 13 || menuno == 32) {
                    paintCommonMenu(g);
                }

            }

            m_from = menu_stpoint[menuno];
            m_curr = menu_point[menuno];
            // With no game in progress, the main menu shifts both the first item and the selected
            // item down by one. This hides the first entry of its item list.
            if (menuno == 1 && !cont) {
                m_from = (byte) (menu_stpoint[menuno] + 1);
                m_curr = (byte) (menu_point[menuno] + 1);
            }
            int cnt = 0;

            g.setColor(0xffff00);
            g.setFont(f2);
            paint_title(g);
            // This loop only clears finish_menu, which it does when menu_items_visible[pre_menuno]
            // is at least 1. If pre_menuno has 0 visible items, finish_menu stays set.
            if (finish_menu) {
                for (int i = 0; i < menu_items_visible[pre_menuno]; i++) {
                    if (i == menu_items_visible[pre_menuno] - 1) {
                        finish_menu = false;
                    }
                }
                if (!start_menu) {
                    start_menu = true;
                }
            }
            if (start_menu) {
                paintmenustart(g);
            }
            // cnt indexes curr_menu from m_from onwards, so row i draws curr_menu[m_from + i].
            cnt = m_from;
            if (!start_menu && !finish_menu) {
                for (int i = 0; i < menu_items_visible[menuno]; i++) {
                    // Rows are offset by visible count. With 4 or 5 items, row i uses menu_y[i+1].
                    // With 2 or 3 items it uses menu_y[i+2], and otherwise menu_y[i]. For example,
                    // 2 items draw at menu_y[2] and menu_y[3], which centres short menus.
                    if (menu_items_visible[menuno] == 4 || menu_items_visible[menuno] == 5) {
                        m_y = menu_y[i + 1];
                    } else if (menu_items_visible[menuno] == 2 || menu_items_visible[menuno] == 3) {
                        m_y = menu_y[i + 2];
                    } else {
                        m_y = menu_y[i];
                    }
                    if (menuno == 4) {
                        paint_select_players_menu(g);
                    } else if (menuno == 3) {
                        paint_sel_team(g);
                    } else if (menuno == 6) {
                        paintTossSelection(g);
                    } else if (menuno == 20) {
                        paint_group_menu(g);
                    } else if (menuno == 21) {
                        paint_tournament_status(g);
                    } else if (menuno == 22) {
                        paint_losstoss_menu(g);
                    } else if (menuno == 26) {
                        paint_settings_menu(g);
                    } else if (menuno == 27) {
                        paint_load_menu(g);
                    } else if (menuno == 33) {
                        // The feats screen draws itself completely and returns at once. The soft
                        // keys and message boxes below are skipped for menu 33.
                        paintFeats(g);
                        return;
                    } else if (menuno == 29) {
                        paint_field_setting_menu(g);
                    }

                    // this condition always holds
                    if (menuno != 3 || menuno != 4 || menuno != 6 || menuno != 20
                            || menuno != 22 || menuno != 23 || menuno != 24
                            || menuno != 26 || menuno != 27 || menuno != 29
                            || menuno != 30 || menuno != 33) {
                        // toss_y stays at 20 for the rest of this paint, so the rows of menu 7 sit
                        // below the two header lines. Each header line is drawn twice, shifted by
                        // one pixel, to fake bold text. toss_y is reset to 0 at the end of the
                        // method.
                        if (menuno == 7) {
                            toss_y = 20;
                            txt.drawStr(g, mypng.img_font10[2],
                                    "YOU WON THE TOSS,", SCREEN_WIDTH / 2, (106 + toss_y), Graphics.TOP | Graphics.HCENTER, 11);
                            txt.drawStr(g, mypng.img_font10[2],
                                    "YOU WON THE TOSS,", 1 + SCREEN_WIDTH / 2, (106 + toss_y), Graphics.TOP | Graphics.HCENTER, 11);
                            txt.drawStr(g, mypng.img_font10[2],
                                    "SELECT TO", SCREEN_WIDTH / 2, (120 + toss_y), Graphics.TOP | Graphics.HCENTER, 11);
                            txt.drawStr(g, mypng.img_font10[2],
                                    "SELECT TO", 1 + SCREEN_WIDTH / 2, (120 + toss_y), Graphics.TOP | Graphics.HCENTER, 11);

                        }
                        // The selected row is skipped here and drawn afterwards with the highlight
                        // style. It is the row where i equals menu_point minus menu_stpoint.
                        if (i != menu_point[menuno] - menu_stpoint[menuno]) {
                            if (!(menuno == 1)) {
                                g.setColor(22, 22, 22);

                                g.fillRoundRect(12, m_y + toss_y, 216, 13, 0, 0);
                                g.setColor(0x464545);
                                g.fillRoundRect(12, (m_y - 1) + (toss_y), 216, 1, 0, 0);
                                txt.drawStr(g, mypng.img_font10[1],
                                        curr_menu[cnt], SCREEN_WIDTH / 2, (m_y + 3) + (toss_y), Graphics.TOP | Graphics.HCENTER, 10);

                                g.setColor(0x464545);
                                g.fillRoundRect(12, m_y + 13 + (toss_y), 216, 1, 0, 0);
                            } else {
                                g.setColor(0x353535);

                                g.fillRoundRect(0, m_y, 195, 13, 0, 0);
                                g.setColor(0x464545);
                                g.fillRoundRect(0, m_y - 2, 195, 2, 0, 0);
                                txt.drawStr(g, mypng.img_font10[1],
                                        curr_menu[cnt], 19, m_y + 3, Graphics.TOP | Graphics.LEFT, 10);

                                g.setColor(0x464545);
                                g.fillRoundRect(0, m_y + 13, 195, 2, 0, 0);
                            }
                        }
                    }
                    cnt++;
                }
                // This highlight pass is skipped for screens that draw their own items. It covers
                // the same list of menus as above, plus 21.
                if (menuno != 3 && menuno != 4 && menuno != 6 && menuno != 20
                        && menuno != 21 && menuno != 22 && menuno != 23 && menuno != 24
                        && menuno != 26 && menuno != 27 && menuno != 29 && menuno != 30 && menuno != 33) {
                    // The highlight uses the same row offset rule as the loop, so the bar lands on
                    // the selected row.
                    if (menu_items_visible[menuno] == 4 || menu_items_visible[menuno] == 5) {
                        m_y = menu_y[menu_point[menuno] - menu_stpoint[menuno] + 1];
                    } else if (menu_items_visible[menuno] == 2 || menu_items_visible[menuno] == 3) {
                        m_y = menu_y[menu_point[menuno] - menu_stpoint[menuno] + 2];
                    } else {
                        m_y = menu_y[menu_point[menuno] - menu_stpoint[menuno]];
                    }
                    if (menuno == 1) {
                        g.setColor(255, 255, 255);
                        
                        g.fillRoundRect(0, m_y, 195, 13, 0, 0);
                        g.drawImage(selectionBall, 2, m_y, Graphics.TOP | Graphics.LEFT);
                        
                        g.setColor(0x464545);
                        g.fillRoundRect(0, m_y - 2, 195, 2, 0, 0);
                        // curr_menu[m_curr] is used here. On the main menu without a game in
                        // progress, this already includes the +1 shift applied above.
                        txt.drawStr(g, mypng.img_font10[0],
                                curr_menu[m_curr], 19, m_y + 3, Graphics.TOP | Graphics.LEFT, 10);
                        g.setColor(0x464545);
                        g.fillRoundRect(0, m_y + 13, 195, 2, 0, 0);
                    } else {
                    	g.setColor(255, 255, 255);
                         g.fillRoundRect(12, m_y + toss_y, 216, 13, 0, 0);
                        g.setColor(0x464545);
                        g.fillRoundRect(12, (m_y - 1) + (toss_y), 216, 1, 0, 0);
                          // Outside the main menu, the highlighted label is drawn only on even
                          // splashctr values, which makes it blink. The blink stops while a
                          // confirmation or no-load message is showing.
                          if (splashctr % 2 == 0 || newGameMsg || loadGameMsg || disp_noload_msg) {
                            txt.drawStr(g, mypng.img_font10[0],
                                    curr_menu[m_curr], SCREEN_WIDTH / 2, (m_y + 3) + (toss_y), Graphics.TOP | Graphics.HCENTER, 10);
                          }
                    }
                }
            }
            if (menuno == 1) {
                drawMenuObjects(g);
            }
            if (!exit_msg && !newGameMsg && !loadGameMsg) {
                // The clip is first reset to the canvas and then widened by TX and TY, presumably
                // to match a translated origin. This lets the soft keys draw at the screen edges.
                g.setClip(0, 0, getWidth(), getHeight());
                g.setClip(-TX, -TY, getWidth() + TX, getHeight() + TY);
                g.setFont(f);

                g.setColor(0xffffff);
                // In menuButton, 1 means a left key, 2 means a right key, 3 means both and 4 means
                // MENU. Later calls can overwrite earlier labels, such as the EXIT label on menu
                // 1.
                if ((menuButton[menuno] == 1 || menuButton[menuno] == 3) &&
                        menuno != 20 && menuno != 21 && menuno != 4 && menuno != 29) {
                    // On the toss screen, NEXT appears only before the toss animation starts or
                    // after it finishes. While it runs, no left key is shown.
                    if (menuno == 22 || (menuno == 6 && (!tossAnimationStart || tossAnimationDone))) {
                        setImageSoftKeys(g, "NEXT", "");
                    } else if (menuno != 22 && menuno != 6) {
                        setImageSoftKeys(g, "SELECT", "");
                    }
                }
                if ((menuButton[menuno] == 2 || menuButton[menuno] == 3) && menuno != 4 && menuno != 25) {
                    if (tour1 && (menuno == 21)) {
                        setImageSoftKeys(g, "", "");
                    } else if (menuno != 6 || !main.toss) {
                        setImageSoftKeys(g, "", "BACK");
                    }

                }
                if (menuButton[menuno] == 4 && menuno != 4) {
                    setImageSoftKeys(g, "", "MENU");
                }
                
                if (menuno == 1) {
                    setImageSoftKeys(g, "", "EXIT");

                }
                if (menuno == 32) {
                    setImageSoftKeys(g, "SELECT", "BACK");

                }
            } else {
                // This is a three-layer box, from outer to inner, holding the yes/no confirmation.
                // The same geometry is reused for the message box further down.
                g.setColor(79, 79, 79);
                g.fillRoundRect(41, 218, 155, 66, 8, 8);
                g.setColor(33, 33, 33);
                g.fillRoundRect(44, 221, 149, 60, 8, 8);
                g.setColor(20, 20, 20);
                g.fillRoundRect(47, 224, 143, 54, 8, 8);
                if (newGameMsg || loadGameMsg) {

                    txt.drawStr(g, mypng.img_font10[1],
                            "CURRENT GAME WILL", SCREEN_WIDTH / 2, 233, Graphics.TOP | Graphics.HCENTER, 10);
                    txt.drawStr(g, mypng.img_font10[1],
                            "BE LOST. DO YOU", SCREEN_WIDTH / 2, 246, Graphics.TOP | Graphics.HCENTER, 10);
                    txt.drawStr(g, mypng.img_font10[1],
                            "WISH TO CONTINUE?", SCREEN_WIDTH / 2, 259, Graphics.TOP | Graphics.HCENTER, 10);

                } else {

                    if (cont && !gameSaved) {

                        txt.drawStr(g, mypng.img_font10[1],
                                "CURRENT GAME NOT SAVED.", SCREEN_WIDTH / 2, 240, Graphics.TOP | Graphics.HCENTER, 10);

                        txt.drawStr(g, mypng.img_font10[1],
                                "DO YOU WISH TO EXIT?", SCREEN_WIDTH / 2, 253, Graphics.TOP | Graphics.HCENTER, 10);

                    } else {

                        txt.drawStr(g, mypng.img_font10[1],
                                "DO YOU WANT TO EXIT?", SCREEN_WIDTH / 2, 246, Graphics.TOP | Graphics.HCENTER, 10);

                    }

                }
                setImageSoftKeys(g, "YES", "NO");
            }
            // In-match menus show the submenu only while play continues. Otherwise they show a
            // match-over or innings-over title, and menu 25 always gets one of those titles.
            if ((menuno >= 8 && menuno <= 11) || menuno == 25) {

                if (!stats_2.innings_over && !stats_2.match_over && menuno != 25) {
                    paintSubmenu(g);
                } else if (stats_2.match_over) {
                    drawTitle(g, "MATCH OVER");
                } else {
                    drawTitle(g, "INNINGS OVER");
                }
            }

            if (disp_save_msg || disp_exit || disp_save || disp_noload_msg) {
                g.setColor(79, 79, 79);
                g.fillRoundRect(41, 218, 155, 66, 8, 8);
                g.setColor(33, 33, 33);
                g.fillRoundRect(44, 221, 149, 60, 8, 8);
                g.setColor(20, 20, 20);
                g.fillRoundRect(47, 224, 143, 54, 8, 8);
                if (disp_save_msg) {

                    txt.drawStr(g, mypng.img_font10[1],
                            "GAME SAVED", SCREEN_WIDTH / 2, 245, Graphics.TOP | Graphics.HCENTER, 10);
                    blinkPress5(g, "PRESS 5 TO CONTINUE");

                } else if (disp_noload_msg) {
                    // The message text depends on the static stats.quickGame flag, which chooses
                    // between quick game and world cup wording.
                    if (stats.quickGame) {

                        txt.drawStr(g, mypng.img_font10[1],
                                "NO QUICK GAME SAVED", SCREEN_WIDTH / 2, 245, Graphics.TOP | Graphics.HCENTER, 10);
                    } else {

                        txt.drawStr(g, mypng.img_font10[1],
                                "NO WORLD CUP GAME", SCREEN_WIDTH / 2, 240, Graphics.TOP | Graphics.HCENTER, 10);

                        txt.drawStr(g, mypng.img_font10[1],
                                "SAVED", SCREEN_WIDTH / 2, 253, Graphics.TOP | Graphics.HCENTER, 10);
                    }
                    txt.drawStr(g, mypng.img_font10[1],
                            "PRESS 5 TO CONTINUE", SCREEN_WIDTH / 2, SCREEN_HEIGHT-12, Graphics.TOP | Graphics.HCENTER, 11);
                    txt.drawStr(g, mypng.img_font10[1],
                            "PRESS 5 TO CONTINUE", 1+SCREEN_WIDTH / 2, SCREEN_HEIGHT-12, Graphics.TOP | Graphics.HCENTER, 11);

                } else if (disp_exit) {


                    txt.drawStr(g, mypng.img_font10[1],
                            "DO YOU WISH TO QUIT", SCREEN_WIDTH / 2, 240, Graphics.TOP | Graphics.HCENTER, 10);

                    txt.drawStr(g, mypng.img_font10[1],
                            "CURRENT GAME ?", SCREEN_WIDTH / 2, 253, Graphics.TOP | Graphics.HCENTER, 10);
                    setIngameSoftkeys(g, "Yes", "No");
                } else {

                    txt.drawStr(g, mypng.img_font10[1],
                            "PREVIOUS SAVED GAME", SCREEN_WIDTH / 2, 233, Graphics.TOP | Graphics.HCENTER, 10);

                    txt.drawStr(g, mypng.img_font10[1],
                            "WILL BE LOST. DO YOU", SCREEN_WIDTH / 2, 246, Graphics.TOP | Graphics.HCENTER, 10);

                    txt.drawStr(g, mypng.img_font10[1],
                            "WISH TO CONTINUE?", SCREEN_WIDTH / 2, 259, Graphics.TOP | Graphics.HCENTER, 10);

                    setIngameSoftkeys(g, "Yes", "No");
                }
            }

            // toss_y is reset to 0 so the next paint starts without the menu 7 offset. If an
            // exception is thrown earlier, this line is skipped and the offset carries over.
            toss_y = 0;
        } catch (Exception e) {
        }
    }


/**
 * MIDP canvas for the cricket game. Each paint method here draws one screen and assumes txt, mypng
 * and the font images are already set up.
 */

    /**
     * Draws the records table chosen by featsPoint: 0 is longest sixes, 1 and 2 are fastest fifty
     * and hundred, 3 is catches, 4 is highest team scores. Any other value draws only the header
     * band and the BACK soft key.
     */
    public void paintFeats(Graphics g) {
        short cols = 0;
        // Zero-length arrays keep headerX and x non-null until a branch below replaces them with
        // sized arrays.
        short[] headerX = new short[cols];
        short[] x = new short[cols];
        short startY = 102;
        paintCommonMenu(g);
        paint_title(g);
        g.setColor(1447446);
        g.fillRoundRect(12, 94, 216, 147, 0, 0);
        if (this.featsPoint == 0) {
            cols = 3;
            headerX = new short[cols];
            x = new short[cols];
            headerX[0] = 30;
            headerX[1] = 140;
            headerX[2] = 193;
            x[0] = 30;
            x[1] = 150;
            x[2] = 193;
        } else if (this.featsPoint == 1 || this.featsPoint == 2) {
            cols = 3;
            headerX = new short[cols];
            x = new short[cols];
            headerX[0] = 30;
            headerX[1] = 137;
            headerX[2] = 187;
            x[0] = 30;
            x[1] = 142;
            x[2] = 196;
        } else {
            if (this.featsPoint == 3) {
                cols = 3;
                headerX = new short[cols];
                x = new short[cols];
                headerX[0] = 30;
                headerX[1] = 151;
                // headerX[2] is set but no header is drawn in column 2 for this view, so the 0 has
                // no effect.
                headerX[2] = 0;
                x[0] = 30;
                x[1] = 154;
                x[2] = 195;
            } else {
                if (this.featsPoint == 4) {
                    cols = 4;
                    headerX = new short[cols];
                    x = new short[cols];
                    headerX[0] = 30;
                    headerX[1] = 117;
                    // Column 2 has no header in this view; only headerX[0], [1] and [3] are used.
                    headerX[2] = 0;
                    headerX[3] = 177;
                    x[0] = 30;
                    x[1] = 132;
                    x[2] = 163;
                    x[3] = 201;
                }
            }
        }
        g.setColor(5197647);
        // Each band is a 13-pixel fill with 1-pixel lines directly above and below it, 15 pixels
        // tall in all.
        g.fillRoundRect(12, startY - 1, 216, 1, 0, 0);
        g.fillRoundRect(12, startY + 13, 216, 1, 0, 0);
        g.setColor(3487029);
        g.fillRoundRect(12, startY, 216, 13, 0, 0);
        // The flag strip is loaded on first use only. Rows later draw it under a 21-pixel clip.
        if (this.flags == null) {
            this.flags = runTimeImage(this.flags, "/flags.png");
        }
        if (this.featsPoint == 0) {
            this.txt.drawStr(g, PNGList.img_font10[1], "NAME", headerX[0], startY + 3, 20, 11);
            this.txt.drawStr(g, PNGList.img_font10[1], "TEAM", headerX[1], startY + 3, 20, 11);
            this.txt.drawStr(g, PNGList.img_font10[1], "DIST", headerX[2], startY + 3, 20, 11);
            int i = 0;
            // Rows stop at NO_OF_FEATS or at the first empty player name, so the stats arrays must
            // be filled from index 0 with no gaps.
            while (i < this.stats_2.NO_OF_FEATS && !this.stats_2.biggestSixPlayer[i].equals("")) {
                // Each row sits 19 pixels below the previous one, leaving a 4-pixel gap between
                // 15-pixel bands. startY is advanced at the end of the loop, so the first row is
                // drawn at 121.
                int rowY = startY + 19;
                g.setColor(5197647);
                g.fillRoundRect(12, rowY - 1, 216, 1, 0, 0);
                g.fillRoundRect(12, rowY + 13, 216, 1, 0, 0);
                g.setColor(3487029);
                g.fillRoundRect(12, rowY, 216, 13, 0, 0);
                this.txt.drawStr(g, PNGList.img_font10[1], this.stats_2.biggestSixPlayer[i], x[0], rowY + 3, 20, 11);
                // Only one 21-pixel-wide flag from the strip shows through this clip. The strip is
                // shifted left by team * 21; for example, team 3 is drawn at x[1] - 63.
                g.setClip(x[1], rowY - 1, 21, 15);
                g.drawImage(this.flags, x[1] - (this.stats_2.biggestSixTeam[i] * 21), rowY - 1, 20);
                // The full-screen clip is restored so later text is not cut to the flag cell.
                g.setClip(0, 0, this.SCREEN_WIDTH, this.SCREEN_HEIGHT);
                // Distance is shown with the suffix ".m".
                this.txt.drawStr(g, PNGList.img_font10[1], this.stats_2.biggestSixDis[i] + ".m", x[2], rowY + 3, 20, 11);
                i++;
                startY = (short) rowY;
            }
        } else if (this.featsPoint == 1 || this.featsPoint == 2) {
            this.txt.drawStr(g, PNGList.img_font10[1], "NAME", headerX[0], startY + 3, 20, 11);
            this.txt.drawStr(g, PNGList.img_font10[1], "TEAM", headerX[1], startY + 3, 20, 11);
            this.txt.drawStr(g, PNGList.img_font10[1], "BALLS", headerX[2], startY + 3, 20, 11);
            int i = 0;
            // Row test depends on the view: fastest-fifty rows end at the first zero in
            // fastest50Runs, fastest-hundred rows at the first zero in fastest100Runs.
            while (i < this.stats_2.NO_OF_FEATS && (this.featsPoint == 1 ? this.stats_2.fastest50Runs[i] != 0 : this.stats_2.fastest100Runs[i] != 0)) {
                int rowY = startY + 19;
                g.setColor(5197647);
                g.fillRoundRect(12, rowY - 1, 216, 1, 0, 0);
                g.fillRoundRect(12, rowY + 13, 216, 1, 0, 0);
                g.setColor(3487029);
                g.fillRoundRect(12, rowY, 216, 13, 0, 0);
                if (this.featsPoint == 1) {
                    this.txt.drawStr(g, PNGList.img_font10[1], this.stats_2.fastest50Player[i], x[0], rowY + 3, 20, 11);
                } else {
                    this.txt.drawStr(g, PNGList.img_font10[1], this.stats_2.fastest100Player[i], x[0], rowY + 3, 20, 11);
                }
                g.setClip(x[1], rowY - 1, 21, 15);
                if (this.featsPoint == 1) {
                    g.drawImage(this.flags, x[1] - (this.stats_2.fastest50Team[i] * 21), rowY - 1, 20);
                } else {
                    g.drawImage(this.flags, x[1] - (this.stats_2.fastest100Team[i] * 21), rowY - 1, 20);
                }
                g.setClip(0, 0, this.SCREEN_WIDTH, this.SCREEN_HEIGHT);
                if (this.featsPoint == 1) {
                    this.txt.drawStr(g, PNGList.img_font10[1], this.stats_2.fastest50Balls[i] + "", x[2], rowY + 3, 20, 11);
                } else {
                    this.txt.drawStr(g, PNGList.img_font10[1], this.stats_2.fastest100Balls[i] + "", x[2], rowY + 3, 20, 11);
                }
                i++;
                startY = (short) rowY;
            }
        } else if (this.featsPoint == 3) {
            this.txt.drawStr(g, PNGList.img_font10[1], "NAME", headerX[0], startY + 3, 20, 11);
            this.txt.drawStr(g, PNGList.img_font10[1], "TEAM", headerX[1], startY + 3, 20, 11);
            int i = 0;
            // For catches, an empty name in greatestCatch ends the list, and the third column
            // shows the short team name taken from sc_team.
            while (i < this.stats_2.NO_OF_FEATS && !this.stats_2.greatestCatch[i].equals("")) {
                int rowY = startY + 19;
                g.setColor(5197647);
                g.fillRoundRect(12, rowY - 1, 216, 1, 0, 0);
                g.fillRoundRect(12, rowY + 13, 216, 1, 0, 0);
                g.setColor(3487029);
                g.fillRoundRect(12, rowY, 216, 13, 0, 0);
                this.txt.drawStr(g, PNGList.img_font10[1], this.stats_2.greatestCatch[i], x[0], rowY + 3, 20, 11);
                g.setClip(x[1], rowY - 1, 21, 15);
                g.drawImage(this.flags, x[1] - (this.stats_2.greatestCatchTeam[i] * 21), rowY - 1, 20);
                g.setClip(0, 0, this.SCREEN_WIDTH, this.SCREEN_HEIGHT);
                this.txt.drawStr(g, PNGList.img_font10[1], sc_team[this.stats_2.greatestCatchTeam[i]] + "", x[2], rowY + 3, 20, 11);
                i++;
                startY = (short) rowY;
            }
        } else if (this.featsPoint == 4) {
            this.txt.drawStr(g, PNGList.img_font10[1], "TEAM", headerX[0], startY + 3, 20, 11);
            this.txt.drawStr(g, PNGList.img_font10[1], "SCORE", headerX[1], startY + 3, 20, 11);
            this.txt.drawStr(g, PNGList.img_font10[1], "AGAINST", headerX[3], startY + 3, 20, 11);
            int i = 0;
            // A zero highestScore ends the list. team and sc_team must both hold entries for every
            // team index stored in the stats.
            while (i < this.stats_2.NO_OF_FEATS && this.stats_2.highestScore[i] != 0) {
                int rowY = startY + 19;
                g.setColor(5197647);
                g.fillRoundRect(12, rowY - 1, 216, 1, 0, 0);
                g.fillRoundRect(12, rowY + 13, 216, 1, 0, 0);
                g.setColor(3487029);
                g.fillRoundRect(12, rowY, 216, 13, 0, 0);
                this.txt.drawStr(g, PNGList.img_font10[1], this.team[this.stats_2.highestScoreTeam[i]], x[0], rowY + 3, 20, 11);
                this.txt.drawStr(g, PNGList.img_font10[1], this.stats_2.highestScore[i] + "", x[1], rowY + 3, 20, 11);
                this.txt.drawStr(g, PNGList.img_font10[1], sc_team[this.stats_2.highestScoreOpp[i]] + "", x[3], rowY + 3, 20, 11);
                i++;
                startY = (short) rowY;
            }
        }
        setImageSoftKeys(g, "", "BACK");
    }

    /**
     * Draws a mirrored copy of img one line at a time through a 1-pixel clip. Type 1 flips it
     * horizontally and type 0 flips it vertically; any other type draws nothing.
     */
    public void drawFlip(Graphics g, Image img, int x, int y, int width, int height, int offx, int offy, int type) {
        if (type == 1) {
            // z walks from the far edge back to 0 while i moves forward, so each destination
            // column shows the source column width-1-i.
            int z = width - 1;
            for (int i = 0; i < width; i++) {
                g.setClip(x + i, y, 1, height);
                g.drawImage(img, (x + i) - offx - z, y - offy, 20);
                // The clip is reset to the whole screen with the current translation (TX, TY)
                // removed after every line.
                g.setClip(-this.TX, -this.TY, this.SCREEN_WIDTH + this.TX, this.SCREEN_HEIGHT + this.TY);
                z--;
            }
        } else if (type == 0) {
            int z = height - 1;
            for (int i = 0; i < height; i++) {
                g.setClip(x, y + i, width, 1);
                g.drawImage(img, x - offx, (y + i) - offy - z, 20);
                g.setClip(-this.TX, -this.TY, this.SCREEN_WIDTH + this.TX, this.SCREEN_HEIGHT + this.TY);
                z--;
            }
        }
    }

    /**
     * Plays one frame of the intro per call, driven by intro_ctr. The frame index rises from 0 and
     * the intro ends after frame 45.
     */
    public void paintIntro(Graphics g) {
        int xtrans = g.getTranslateX();
        int ytrans = g.getTranslateY();
        // Translation is cleared so the intro draws in absolute screen coordinates, then restored
        // at the end of the method.
        g.translate(-xtrans, -ytrans);
        g.setClip(0, 0, this.SCREEN_WIDTH, this.SCREEN_HEIGHT);
        if (this.stadium == null) {
            this.stadium = runTimeImage(this.stadium, "/stadium.png");
        }
        if (this.Fstadium == null && this.stadium != null) {
            // Transform 2 mirrors the stadium horizontally. The mirrored copy is drawn to the
            // right of the original so the two fill the width together.
            this.Fstadium = Image.createImage(this.stadium, 0, 0, this.stadium.getWidth(), this.stadium.getHeight(), 2);
        }
        if (!(this.stadium == null || this.Fstadium == null)) {
            g.drawImage(this.stadium, 0, 0, 20);
            g.drawImage(this.Fstadium, this.stadium.getWidth(), 0, 20);
        }
        g.setColor(0);
        // Black bars close in from top and bottom by 30 pixels per frame, stopping at 43 pixels.
        // For example, frame 1 gives 150 and frame 4 gives 60. After frame 40 the bars grow back:
        // frame 44 gives 120 and frame 45 gives 150.
        int temp_w = (this.SCREEN_HEIGHT / 2) - ((this.intro_ctr - 1) * 30);
        if (temp_w < 43) {
            temp_w = 43;
        }
        if (this.intro_ctr > 40) {
            temp_w = (this.SCREEN_HEIGHT / 2) - ((45 - this.intro_ctr) * 30);
        }
        g.fillRoundRect(0, 0, this.SCREEN_WIDTH, temp_w, 0, 0);
        g.fillRoundRect(0, this.SCREEN_HEIGHT - temp_w, this.SCREEN_WIDTH, temp_w, 0, 0);
        // Fireworks play for frames 6 to 39, except frame 28.
        if (this.intro_ctr > 5 && this.intro_ctr < 40 && this.intro_ctr != 28) {
            crackers(g);
        }
        if (this.intro_ctr >= 13) {
            int tmp_w = this.SCREEN_WIDTH;
            if (this.intro_ctr <= 16) {
                // Wipe bars grow by a third of the width per frame over frames 13 to 16: 0, 80,
                // 160 and 240. From frame 31 to 34 they shrink again (240 down to 0).
                tmp_w = (this.intro_ctr - 13) * (this.SCREEN_WIDTH / 3);
            }
            if (this.intro_ctr > 30) {
                tmp_w = (34 - this.intro_ctr) * (this.SCREEN_WIDTH / 3);
            }
            g.fillRoundRect(0, 153, tmp_w, 9, 0, 0);
            g.fillRoundRect(this.SCREEN_WIDTH - tmp_w, 164, tmp_w, 45, 0, 0);
            g.fillRoundRect(0, 211, tmp_w, 9, 0, 0);
        }
        if (this.intro_ctr >= 9) {
            if (this.intro == null) {
                this.intro = runTimeImage(this.intro, "/intro.png");
            }
            if (this.intro_ctr <= 15) {
                // intro.png drops in from cupy by SCREEN_HEIGHT/7 (42) per frame through frame 15.
                // It rests at y 10 until frame 30, then rises off the top of the screen.
                g.drawImage(this.intro, this.SCREEN_WIDTH / 2, this.cupy - (this.SCREEN_HEIGHT / 7) * (this.intro_ctr - 8), 17);
            } else if (this.intro_ctr > 30) {
                g.drawImage(this.intro, this.SCREEN_WIDTH / 2, 0 - ((this.SCREEN_HEIGHT / 7) * (this.intro_ctr - 31)), 17);
            } else {
                g.drawImage(this.intro, this.SCREEN_WIDTH / 2, 10, 17);
            }
        }
        if (this.intro_ctr > 24 && this.intro_ctr < 32) {
            TextComponent textComponent = this.txt;
            PNGList png = this.mypng;
            Image[] fonts = PNGList.img_font10;
            PNGList png2 = this.mypng;
            // Each line is drawn twice, one pixel apart, to make the text look bold.
            textComponent.drawStr(g, fonts[2], this.intro1, this.SCREEN_WIDTH / 2, 175, 17, 11);
            TextComponent textComponent2 = this.txt;
            PNGList png3 = this.mypng;
            Image[] fonts2 = PNGList.img_font10;
            PNGList png4 = this.mypng;
            textComponent2.drawStr(g, fonts2[2], this.intro1, (this.SCREEN_WIDTH / 2) + 1, 175, 17, 11);
            TextComponent textComponent3 = this.txt;
            PNGList png5 = this.mypng;
            Image[] fonts3 = PNGList.img_font10;
            PNGList png6 = this.mypng;
            textComponent3.drawStr(g, fonts3[2], this.intro2, this.SCREEN_WIDTH / 2, 185, 17, 11);
            TextComponent textComponent4 = this.txt;
            PNGList png7 = this.mypng;
            Image[] fonts4 = PNGList.img_font10;
            PNGList png8 = this.mypng;
            textComponent4.drawStr(g, fonts4[2], this.intro2, (this.SCREEN_WIDTH / 2) + 1, 185, 17, 11);
        }
        if (this.intro_ctr > 20 && this.intro_ctr < 30) {
            if (this.logo == null) {
                this.logo = runTimeImage(this.logo, "/logo.png");
            }
            // The logo slides in from the right edge by 48 pixels per frame over frames 21 to 29.
            g.drawImage(this.logo, this.SCREEN_WIDTH - ((this.SCREEN_WIDTH / 5) * (this.intro_ctr - 20)), 143, 20);
        }
        // intro_ctr is compared before it is incremented, so the reset runs on the call that draws
        // frame 45.
        if (this.intro_ctr++ == 45) {
            cupReset();
            this.intro_ctr = 0;
            this.showIntro = false;
            if (!this.bat_guide) {
                // When bat_guide is set, loading is left as it was.
                this.loading = true;
            }
        }
        g.translate(xtrans, ytrans);
        g.setClip(0, 0, this.SCREEN_WIDTH, this.SCREEN_HEIGHT);
        try {
            // The test uses the already-incremented counter, so the 2-second pause comes right
            // after frame 29 is drawn, inside the paint call.
            if (this.intro_ctr == 30) {
                Thread.sleep(2000);
            }
        } catch (Exception e) {
            System.out.println("11111111111111111");
        }
    }

    /**
     * Draws the digit image for no from the nosFont strip, one 10-by-14 cell per value. Value 1 is
     * the first cell, so no = 3 shifts the strip left by 20.
     */
    public void drawNo(Graphics g, short no, short x, short y) {
        g.setClip(x, y, 10, 14);
        if (this.nosFont == null) {
            this.nosFont = runTimeImage(this.nosFont, "/nosFont.png");
        }
        g.drawImage(this.nosFont, x - ((no - 1) * 10), y, 20);
        g.setClip(0, 0, this.SCREEN_WIDTH, this.SCREEN_HEIGHT);
    }

	public void paintBattingGuide(Graphics g)
	{
		int tx=g.getTranslateX();
		int ty=g.getTranslateY();
		// The screen is drawn in absolute coordinates, so the current translation is removed here
		// and restored at the end.
		g.translate(-tx,-ty);
		g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
		paintCommonMenu(g);
		drawTitle(g,"BATTING GUIDE");
		g.setColor(0x464545);
		g.fillRoundRect(9,39,225,243,10,10);
		g.setColor(0x353535);
		g.fillRoundRect(15,44,214,38,0,0);
		g.fillRoundRect(15,246,214,31,0,0);
		g.setColor(0x161616);
		g.fillRoundRect(15,85,214,159,0,0);
		
		if(t20Logo == null)
			t20Logo = runTimeImage(t20Logo,"/t20logo.png");
		g.drawImage(t20Logo,142,47,20);
		
		if(iccLogo == null)
			iccLogo = runTimeImage(t20Logo,"/icc_logo.png");
		g.drawImage(iccLogo,19,251,20);
		// Column x positions for the 3x3 key grid, row by row; key number is i*3+j+1, so keys 1..9
		// are laid out like a phone keypad.
		short x[] = {48,115,189,47,114,188,48,114,188};
		for(int i = 0;i<3;i++){
			short ty1=92;
			if(i==1)
				ty1=136;
			else if(i==2)
				ty1=188;
			for(int j = 0;j<3;j++){
				short tx1 = x[i*3+j];	
				drawNo(g,(short)(i*3+j+1),tx1,ty1);
			}
		}
		txt.drawStr(g,mypng.img_font10[1],"SQUARE",32,114,20,10);
		txt.drawStr(g,mypng.img_font10[1],"CUT",34,124,20,10);
		txt.drawStr(g,mypng.img_font10[1],"BACK FOOT",92,114,20,10);
		txt.drawStr(g,mypng.img_font10[1],"DEFENCE",95,124,20,10);
		txt.drawStr(g,mypng.img_font10[1],"HOOK",180,114,20,10);
		txt.drawStr(g,mypng.img_font10[1],"SQUARE",31,160,20,10);
		txt.drawStr(g,mypng.img_font10[1],"DRIVE",37,170,20,10);
		txt.drawStr(g,mypng.img_font10[1],"FRONT FOOT",90,160,20,10);
		txt.drawStr(g,mypng.img_font10[1],"DEFENCE",99,170,20,10);
		txt.drawStr(g,mypng.img_font10[1],"SWEEP",175,160,20,10);
		txt.drawStr(g,mypng.img_font10[1],"ADVANCE",27,213,20,10);
		txt.drawStr(g,mypng.img_font10[1],"OFF-DRIVE",29,223,20,10);
		txt.drawStr(g,mypng.img_font10[1],"STRAIGHT",96,213,20,10);
		txt.drawStr(g,mypng.img_font10[1],"DRIVE",105,223,20,10);
		txt.drawStr(g,mypng.img_font10[1],"ADVANCE",165,213,20,10);
		txt.drawStr(g,mypng.img_font10[1],"ON-DRIVE",166,223,20,10);
		blinkPress5(g,"PRESS 5 TO CONTINUE");
		g.translate(tx,ty);
		// The restored clip covers the screen plus the translation margin on both sides.
		g.setClip(-tx,-ty,SCREEN_WIDTH+2*tx,SCREEN_HEIGHT+2*ty);
	}
	public void drawAutoGuideButton(Graphics g,int x,int y,int no,boolean blinker)
	{
		// A shot index of 0 shows as key 5 on the button.
		if(no==0)
			no=5;
		g.setClip(-TX,-TY,getWidth()+TX,getHeight()+TY);
		if(button == null)
			button = runTimeImage(button,"/button.png");
		if(button!=null)
			g.drawImage(button,x,y+5,20);
		// The clip limits the strip to one 8 px wide digit cell; shifting the image left by
		// 8*(no-1) brings digit no into that cell.
		g.setClip(x+3,y+5+2, 8,9);
		if(numbers == null)
			numbers = runTimeImage(numbers,"/numbers.png");
		if(numbers!=null)
			g.drawImage(numbers,x-8*(no-1)+3,y+5+2,20);
	}
	public void paintBattingAutoGuide(Graphics g)
	{
		int tx=g.getTranslateX();
		int ty=g.getTranslateY();
		g.translate(-tx,-ty);
		g.setClip(-tx,-ty,SCREEN_WIDTH+2*tx,SCREEN_HEIGHT+2*ty);

		g.setColor(0x161616);
		int ty1=SCREEN_HEIGHT-112;
		g.fillRoundRect(0,ty1,SCREEN_WIDTH,114,0,0);
		g.setColor(0x353535);
		g.fillRoundRect(0,ty1+14,SCREEN_WIDTH,82,0,0);
		g.setColor(0xf8f44f);
		g.fillRoundRect(0,ty1+1,106,13,0,0);
		// Drawing the title twice, 1 px apart, gives a bold look with a single font.
		txt.drawStr(g,mypng.img_font10[0],"BATTING GUIDE",4,ty1+3,20,11);
		txt.drawStr(g,mypng.img_font10[0],"BATTING GUIDE",5,ty1+3,20,11);
		if(fire==null)
			fire = runTimeImage(fire,"/fire.png");
		g.drawImage(fire,90,ty1-5,20);
		for(short i = 0;i<4;i++){
			// Shows a 4-line window starting at batting_ctr, so batting_ctr must stay within
			// 0..length-4 or the read runs past the array.
			txt.drawStr(g,mypng.img_font10[1],auto_guide_txt[i+batting_ctr],80,ty1+30+i*12,20,10);
		}
		// The up arrow appears only when earlier lines are scrolled off, the down arrow only when
		// later lines remain.
		if(batting_ctr>0){
			g.setClip(140,ty1+22,9,9);
			g.drawImage(upDownArrow,140,ty1+22,20);
		}
		if(batting_ctr<auto_guide_txt.length-4){
			g.setClip(140,ty1+80,9,9);
			g.drawImage(upDownArrow,140,ty1+80-9,20);
		}
		drawAutoGuideButton(g,35,250,b.shots,true);
		blinkPress5(g,"PRESS 5 TO CONTINUE");

		g.translate(tx,ty);
		g.setClip(-tx,-ty,SCREEN_WIDTH+2*tx,SCREEN_HEIGHT+2*ty);
	}
	
	public void meterGuide(Graphics g){
		int shift_x=-2,shift_y=60;
		if(bowlingmeter == null)
		{
			bowlingmeter = runTimeImage(bowlingmeter,"/bowlingmeter.png");
			smallmeter = null;
		}
		if(bowlingmeter!=null)
		{
			g.setClip(4+shift_x,176+shift_y-20,86,67);
			g.drawImage(bowlingmeter,4+shift_x,176+shift_y-20,20);
		
			// The visible meter bar is 6 px per force step drawn upward from the base, e.g. force
			// 10 gives a 60 px tall clip.
			g.setClip(10+shift_x,240-b.force*6+shift_y-20,32,b.force*6);
			if(b.no_ball)
				g.setClip(10+shift_x,240-b.force*6-4+shift_y-20,32,b.force*6+4);
			if(bowling_ctr==3)
				g.drawImage(bowlingmeter,-76+shift_x,178+shift_y-20,20);
			// swing is offset by 2 to index the sprite tables, so it must stay in -2..2 for the
			// arrays used here.
			g.setClip(swing_x[b.swing+2]-147+shift_x,swing_y[b.swing+2]+shift_y-20,sprite_w[b.swing+2],sprite_h[b.swing+2]);
			g.drawImage(bowlingmeter,swing_x[b.swing+2]-sprite_x[b.swing+2]-147+shift_x,swing_y[b.swing+2]-sprite_y+shift_y-20,20);		
		}
	}
	/**----------------------------
	 * DRAWING BOWLING GUIDE BG
	 -------------------------------*/
	public void paintBowlingGuide(Graphics g)
	{
		int tx=g.getTranslateX();
		int ty=g.getTranslateY();
		g.translate(-tx,-ty);
		g.setClip(-tx,-ty,SCREEN_WIDTH+2*tx,SCREEN_HEIGHT+2*ty);
		
	////////////DRAW GUIDE PANEL
		g.setColor(0x161616);
		int ty1=SCREEN_HEIGHT-112;
		g.fillRoundRect(0,ty1,SCREEN_WIDTH,114,0,0);
		g.setColor(0x353535);
		g.fillRoundRect(0,ty1+14,SCREEN_WIDTH,82,0,0);
		g.setColor(0xf8f44f);
		g.fillRoundRect(0,ty1+1,106,13,0,0);
		txt.drawStr(g,mypng.img_font10[0],"BOWLING GUIDE",4,ty1+3,20,11);
		txt.drawStr(g,mypng.img_font10[0],"BOWLING GUIDE",5,ty1+3,20,11);
		if(fire==null)
			fire = runTimeImage(fire,"/fire.png");
		g.drawImage(fire,90,ty1-5,20);
		switch(bowling_ctr){
			case 0:
				if(b.mark_ctr>5){
					if(b.mark_ctr%2==0){
						g.setColor(0xda100b);
						g.fillRoundRect(38,ty1+50-2,10,6,10,6);
					}
					g.setColor(0xffffff);
					g.drawRoundRect(38,ty1+50-2,10,6,10,6);
				}else{
					g.setColor(0xffffff);		
					// The ring shrinks by 2 px per side each frame and stays centred: at mark_ctr
					// 0 it is 30x18 at x 28, at 5 it is 10x8 at x 38, matching the red marker box.
					g.drawRoundRect(28+b.mark_ctr*2,ty1+50-7+b.mark_ctr,30-b.mark_ctr*4,18-b.mark_ctr*2,30-b.mark_ctr*4,18-b.mark_ctr*2);
				}
				// The post-increment compares the old value, so mark_ctr runs 0..8 and 9 frames
				// later wraps to 0; values 6..8 show the blinking red marker, 0..5 the shrinking
				// ring.
				if((b.mark_ctr++)==8)
					b.mark_ctr=0;
				txt.drawStr(g,mypng.img_font10[1],"Press 4, 6, 2 or 8",80,ty1+30,20,10);
				txt.drawStr(g,mypng.img_font10[1],"to move the marker.",80,ty1+40,20,10);
				txt.drawStr(g,mypng.img_font10[1],"Set your marker before",80,ty1+50,20,10);
				txt.drawStr(g,mypng.img_font10[1],"the circle turns red.",80,ty1+60,20,10);
				txt.drawStr(g,mypng.img_font10[1],"Press 5 to set sooner.",80,ty1+70,20,10);
				break;
			case 1:
				break;
			case 2:
				txt.drawStr(g,mypng.img_font10[1],"Press 4 or  6 to adjust the",100,ty1+40,20,10);
				txt.drawStr(g,mypng.img_font10[1],"swing or spin of the delivery",100,ty1+50,20,10);
				meterGuide(g);
				break;
			case 3:
				// Post-increment makes force step 0..10 and then reset, so the demo meter fills
				// and empties on its own while this page shows.
				if((b.force++)==10)
					b.force=0;
				txt.drawStr(g,mypng.img_font10[1],"Press 5 to set the pace",100,ty1+27,20,10);
				txt.drawStr(g,mypng.img_font10[1],"of the delivery.",100,ty1+37,20,10);
				txt.drawStr(g,mypng.img_font10[1],"If the pace crosses the ",100,ty1+50,20,10);
				txt.drawStr(g,mypng.img_font10[1],"white marker, it will",100,ty1+60,20,10);
				txt.drawStr(g,mypng.img_font10[1],"be a no ball.",100,ty1+70,20,10);
				meterGuide(g);
				break;
		}

		blinkPress5(g,"PRESS 5 TO CONTINUE");

		g.translate(tx,ty);
		g.setClip(-tx,-ty,SCREEN_WIDTH+2*tx,SCREEN_HEIGHT+2*ty);
	}
	public void LoadingScreen(Graphics g)
	{
		int tx=g.getTranslateX();
		int ty=g.getTranslateY();
		g.translate(-tx,-ty);
		g.setClip(-TX,-TY,getWidth()+TX,getHeight()+TY);

		if(bg == null)
			bg = runTimeImage(bg,"/background.png");
		g.drawImage(bg,0,0,20);
		
		StringBuffer temp=new StringBuffer("PLEASE WAIT");
		for(int i=0;i<splashctr;i++)
			temp.append(".");
		// The string is drawn offset in two fonts to give a shadowed, thickened look; splashctr
		// sets the number of trailing dots.
		txt.drawStr(g,mypng.img_font10[1],temp.toString(),81,35,20,10);
		txt.drawStr(g,mypng.img_font10[0],temp.toString(),79,35,20,10);
		txt.drawStr(g,mypng.img_font10[0],temp.toString(),80,35,20,10);
		
		
		g.translate(tx,ty);
		g.setClip(-TX,-TY,getWidth()+TX,getHeight()+TY);
	}

    short x_fact;
    short y_fact;

    /**
     * The translation is cleared so the ball is drawn in screen terms, and it is put back before
     * every return.
     */
    public void showBall(JProjectileMotion pix, Graphics g) {
        int tx = g.getTranslateX();
        int ty = g.getTranslateY();
        g.translate(-tx, -ty);
        g.setClip(-TX, -TY, SCREEN_WIDTH + TX, SCREEN_HEIGHT + TY);
        if (!b.bounceover && b.ball_state != 13 && b.ball_state != 11 && b.ball_state != 15
                && b.ball_state != 12 && b.ball_state != 6 && b.ball_state != 9 && b.ball_state != 14
                && bt.type != 3 && bt.type != 1) {
            JRect obj = null;
            // Projectile positions are used only while the projectile is not at the origin. A
            // coordinate of 0 skips that dot.
            if (main.pix.obj.x != 0 || main.pix.obj.y != 0) {
                obj = new JRect();
                obj.set(pix.shadow.x, pix.shadow.y, 0, 0);
                if (obj.x != 0) {// paint the shadow
                    g.setColor(SHADOW_COLOR);
                    // World positions are divided by x_fact and y_fact and offset by st_x and st_y
                    // to map onto the field drawing.
                    g.fillRoundRect(st_x + obj.x / x_fact, st_y + obj.y / (y_fact), 3, 3, 0, 0);
                }
                obj.set(pix.obj.x, pix.obj.y, 0, 0);
                if (obj.x != 0) {
                    g.setColor(BALL_COLOR);
                    g.fillRoundRect(st_x + obj.x / x_fact, st_y + obj.y / (y_fact), 3, 3, 0, 0);
                }
                obj = null;
                g.translate(tx, ty);
                g.setClip(-TX, -TY, SCREEN_WIDTH + TX, SCREEN_HEIGHT + TY);
                return;
            }
        }
        // Bat types 1 and 3 also draw the ball's own shadow under it.
        if ((bt.type == 3 || bt.type == 1) && (b.ball_state != 15)) {
            //paint the shadow first
            g.setColor(SHADOW_COLOR);
            g.fillRoundRect(b.shadow_x / x_fact + st_x, b.shadow_y / (y_fact) + st_y, 3, 3, 0, 0);
        }
        g.setColor(BALL_COLOR);
        g.fillRoundRect(b.x / x_fact + st_x, b.y / (y_fact) + st_y, 3, 3, 0, 0);
        g.translate(tx, ty);
        g.setClip(-TX, -TY, SCREEN_WIDTH + TX, SCREEN_HEIGHT + TY);
    }

    public void paintAerial(Graphics g) {
        int tx = g.getTranslateX();
        int ty = g.getTranslateY();
        g.translate(-tx, -ty);
        g.setClip(-TX, -TY, SCREEN_WIDTH + TX, SCREEN_HEIGHT + TY);
        if (stadium == null) {
            stadium = runTimeImage(stadium, "/stadium.png");
        }
        // The right half of the ground is the left image mirrored and placed right after it.
        if (Fstadium == null && stadium != null) {
            Fstadium = Image.createImage(stadium, 0, 0, stadium.getWidth(), stadium.getHeight(), Sprite.TRANS_MIRROR);
        }
        if (stadium != null && Fstadium != null) {
            g.drawImage(stadium, 0, -15, Graphics.TOP | Graphics.LEFT);
            g.drawImage(Fstadium, stadium.getWidth(), -15, Graphics.TOP | Graphics.LEFT);
        }

        if (stats_2.ai == 1 && !b.is_boundary && b.ball_state != 15) {
            int x = -67, y = 30;
            g.setColor(0x4f4f4f);
            g.fillRoundRect(68 + x - g.getTranslateX(), 1 + y - g.getTranslateY(), 60, 15, 0, 0);
            g.setClip(-g.getTranslateX(), -g.getTranslateY(), SCREEN_WIDTH + g.getTranslateX(), SCREEN_HEIGHT + g.getTranslateY());
            // blink runs from 0 to 4 and is then reset, switching the frame colour on every paint.
            if (blink % 2 == 0) {
                g.setColor(0x252525);
                blink++;
            } else {
                g.setColor(0xff060d);
                blink++;
            }
            if (blink > 4) {
                blink = 0;
            }
            g.fillRoundRect(69 + x - g.getTranslateX(), 2 + y - g.getTranslateY(), 58, 13, 0, 0);
            g.setColor(0x141414);
            g.fillRoundRect(70 + x - g.getTranslateX(), 3 + y - g.getTranslateY(), 56, 11, 0, 0);
            // Drawn twice, one pixel apart, for a bold look.
            txt.drawStr(g, mypng.img_font10[1], "5 TO RUN", 73 + x - g.getTranslateX(), 5 + y - g.getTranslateY(), Graphics.TOP | Graphics.LEFT, 11);
            txt.drawStr(g, mypng.img_font10[1], "5 TO RUN", 74 + x - g.getTranslateX(), 5 + y - g.getTranslateY(), Graphics.TOP | Graphics.LEFT, 11);
        }

        g.setColor(0, 0, 0);
        if (stats_2.bowler_hand == 2) {
            // With bowler_hand 2 the two batsmen swap horizontal places. Their y values are scaled
            // by 2/3.
            g.fillRoundRect(42 * 2 + st_x, 49 + st_y + player1_y * 2 / 3, 3, 3, 0, 0);
            g.fillRoundRect(45 * 2 + st_x, 49 + st_y + player2_y * 2 / 3, 3, 3, 0, 0);
        } else {
            g.fillRoundRect(45 * 2 + st_x, 49 + st_y + player1_y * 2 / 3, 3, 3, 0, 0);

            g.fillRoundRect(42 * 2 + st_x, 49 + st_y + player2_y * 2 / 3, 3, 3, 0, 0);
        }
        g.setColor(0, 0, 255);
        if (aerial) {
            for (short i = 0; i < 2; i++) {
                g.drawArc(st_x - i, st_y - i, (width * 7 / x_fact) + 2 * i, (height * 7 / (y_fact)) + 2 * i, 0, 360);
            }
        }
        g.setColor(KEEPER_COLOR);
        g.fillRoundRect(keeper_x, keeper_y, 3, 3, 0, 0);
        g.setColor(BOWLER_COLOR);
        g.fillRoundRect(bowler_x, bowler_y, 3, 3, 0, 0);
        g.setColor(FIELDER_COLOR);
        // Exactly 9 fielders are read from kp.fielder_x and kp.fielder_y.
        for (short i = 0; i < 9; i++) {
            g.fillRoundRect(st_x + kp.fielder_x[i] / x_fact, st_y + kp.fielder_y[i] / (y_fact), 3, 3, 0, 0);
        }

        drawHud(g);
        g.translate(tx, ty);
        // Unlike the other methods, this uses the canvas size for the clip.
        g.setClip(-TX, -TY, getWidth() + TX, getHeight() + TY);
    }

    /**
     * The no argument is always replaced: by b.shots, or by the last shown shot (temp_shot) when
     * b.shots is 0.
     */
    public void drawButton(Graphics g, int x, int y, int no, boolean blinker) {
        if (b.shots == 0) {
            no = temp_shot;
        } else {
            no = b.shots;
        }

        // The horizontal offset follows no mod 3. For no 1, 4, 7 it is -15, for 3, 6, 9 it is 5,
        // and for the rest it is -5.
        byte tx = -5;
        if ((no + 2) % 3 == 0) {
            tx = -15;
        } else if ((no) % 3 == 0) {
            tx = 5;
        }

        if (button == null) {
            button = runTimeImage(button, "/button.png");
        }
        g.drawImage(button, b.ball_pitch_x + tx + TX, b.ball_pitch_y + TY + 5, Graphics.TOP | Graphics.LEFT);
        // This 8 by 9 clip is a window on the numbers strip, so only one digit shows.
        g.setClip(b.ball_pitch_x + tx + TX + 3, b.ball_pitch_y + TY + 5 + 2, 8, 9);
        if (numbers == null) {
            numbers = runTimeImage(numbers, "/numbers.png");
        }
        // Each digit in the strip is 8 pixels wide, so the strip is shifted left by 8 * (no - 1).
        // For no 3 it moves 16 pixels and the third digit lands in the window.
        g.drawImage(numbers, b.ball_pitch_x - 8 * (no - 1) + tx + TX + 3, b.ball_pitch_y + TY + 5 + 2, Graphics.TOP | Graphics.LEFT);
        g.setClip(-TX, -TY, getWidth() + TX, getHeight() + TY);
        // Kept so a later call with b.shots at 0 shows the same digit again.
        temp_shot = no;
    }

    public void paintGuide(Graphics g) {
        if (!hints) {
            return;
        }
        int tx = g.getTranslateX();
        int ty = g.getTranslateY();
        g.translate(-tx, -ty);
        g.setClip(-TX, -TY, SCREEN_WIDTH + TX, SCREEN_HEIGHT + TY);
        // Shot buttons are only shown while ball_state is between 1 and 5.
        if (b.ball_state >= 1 && b.ball_state <= 5) {
            drawButton(g, 200, 128, 1, true);
        }
        g.translate(tx, ty);
        g.setClip(-TX, -TY, SCREEN_WIDTH + TX, SCREEN_HEIGHT + TY);
    }

    /**
     * Six is checked first, then four, then out. The flash image is loaded only while it is null,
     * so it stays the same until it is unloaded.
     */
    public void copyFlash() {
        for (short i = 0; i < 5; i++) {
            if (b.umpire_state == 4 || b.ball_state == 17) {
                if (flash == null) {
                    flash = runTimeImage(flash, "/Six_Opti.png");
                }
                flash_x[i] = six_x[i];
                flash_y[i] = six_y[i];
                flash_w[i] = six_w[i];
                flash_h[i] = six_h[i];
            } else if (b.umpire_state == 5 || b.ball_state == 16) {
                if (flash == null) {
                    flash = runTimeImage(flash, "/Four_Opti.png");
                }
                flash_x[i] = four_x[i];
                flash_y[i] = four_y[i];
                flash_w[i] = four_w[i];
                flash_h[i] = four_h[i];
            } else if (b.umpire_state == 1 || b.ball_state == 15) {
                if (flash == null) {
                    flash = runTimeImage(flash, "/Out_Opti.png");
                }
                flash_x[i] = out_x[i];
                flash_y[i] = out_y[i];
                flash_w[i] = out_w[i];
                flash_h[i] = out_h[i];
            }
        }
    }

    public void createCracker() {
        // Any failure is ignored, which leaves crackers null or only partly filled.
        try {
            int crack_x[] = {97, 93, 168, 65, 65, 93, 0, 158, 115, 132, 132, 132, 0, 0};
            int crack_y[] = {65, 65, 65, 132, 78, 0, 0, 102, 132, 126, 102, 65, 78, 137};
            int crack_w[] = {6, 4, 1, 50, 67, 82, 93, 8, 13, 16, 26, 36,65, 65};
            int crack_h[] = {4, 11, 1, 43, 54, 65, 78, 17, 24, 22, 24, 37,59,59};

            Image crack = Image.createImage("/crackers.png");
            crackers = new Image[crack_x.length];
            Image tmp_crack;
            // Each entry is a rectangle cut from crackers.png by the matching x, y, w and h
            // values, so the four tables must stay the same length.
            for (short i = 0; i < crack_x.length; i++) {
                tmp_crack = Image.createImage(crack, crack_x[i], crack_y[i], crack_w[i], crack_h[i], Sprite.TRANS_NONE);
                crackers[i] = tmp_crack;
                tmp_crack = null;
            }
            
            crack = null;
        } catch (Exception e) {
        }
    }

    public void crackers(Graphics g) {
        int tx = g.getTranslateX();
        int ty = g.getTranslateY();
        g.translate(-tx, -ty);
        g.setClip(-TX, -TY, SCREEN_WIDTH + TX, SCREEN_HEIGHT + TY);
        if (crackers == null) {
            createCracker();
        }
        // c_items holds how many entries in c_x, c_y and c_f belong to each burst, and c_itm is
        // the first entry of the current burst. With c_items {3, 2}, one frame draws entries 0 to
        // 2 and the next draws 3 and 4.
        for (int i = c_itm; i < c_itm + c_items[c_ctr]; i++) {
            g.drawImage(crackers[c_f[i]], c_x[i], c_y[i], Graphics.TOP | Graphics.LEFT);
        }
        c_itm = (short) (c_itm + c_items[c_ctr]);

        // After the last burst both counters go back to 0, so the bursts repeat in a loop.
        if (c_ctr++ == c_items.length - 1) {
            c_ctr = 0;
            c_itm = 0;
        }
        g.translate(tx, ty);
        g.setClip(-TX, -TY, SCREEN_WIDTH + TX, SCREEN_HEIGHT + TY);
    }

    public void showText(Graphics g) {
        int gap = 13, rows = 3;
        final int border_gap = 5;

        int box_ht = rows * (gap) + 2 * border_gap;
        final int box_y = SCREEN_HEIGHT / 2 - 20;

        g.setClip(-TX, -TY, SCREEN_WIDTH+TX, SCREEN_HEIGHT+TY);
        // flags.png is a strip of 21 by 15 flags. This clip keeps one flag, and the team index
        // times 21 slides the chosen one under it. Team 2 shifts the strip by 42.
        g.setClip(SCREEN_WIDTH-40+temp_w, box_y+border_gap+gap*0, 21, 15);

        if (stats_2.ai == 1) // and show team flag
        {
            if (flags == null) {
                flags = runTimeImage(flags, "/flags.png");
            }
            g.drawImage(flags, SCREEN_WIDTH - 40 - your_team * 21+temp_w, box_y+border_gap+gap*0, 0);//flags are 21 by 15
            g.setClip(-TX, -TY, getWidth() + TX, getHeight() + TY);
            stats_2.getteamplayers(team[your_team]);
        } else {
            if (flags == null) {
                flags = runTimeImage(flags, "/flags.png");
            }
            g.drawImage(flags, SCREEN_WIDTH - 40 - opp_team * 21+temp_w, box_y+border_gap+gap*0, 0);
            g.setClip(-TX, -TY, getWidth() + TX, getHeight() + TY);
            stats_2.getteamplayers(team[opp_team]);
        }
        // The same text is drawn one pixel apart to make it look bold.
        txt.drawStr(g, mypng.img_font10[1], "" + stats_2.players[stats_2.prev_number], 0+10+temp_w, box_y+border_gap+gap*0, Graphics.TOP | Graphics.LEFT, 11);
        txt.drawStr(g, mypng.img_font10[1], "" + stats_2.players[stats_2.prev_number], 0+11+temp_w, box_y+border_gap+gap*0, Graphics.TOP | Graphics.LEFT, 11);

        String detail = "";
        // Any other out_detail code leaves the label empty.
        if (stats_2.out_detail.equals("R")) {
            detail = "RUN OUT";
        } else if (stats_2.out_detail.equals("B")) {
            detail = "BOWLED";
        } else if (stats_2.out_detail.equals("L")) {
            detail = "LBW";
        } else if (stats_2.out_detail.equals("C")) {
            detail = "CAUGHT";
        }

        txt.drawStr(g, mypng.img_font10[1], "" + detail + "   " + stats_2.runs[stats_2.prev_number] + " ( " + stats_2.balls_faced[stats_2.prev_number] + " )", 0+10+temp_w, box_y+border_gap+gap*1, Graphics.TOP | Graphics.LEFT, 10);
        txt.drawStr(g, mypng.img_font10[1], "4's : " + stats_2.fours[stats_2.prev_number], 0+10+temp_w, box_y+border_gap+gap*2, Graphics.TOP | Graphics.LEFT, 10);
        txt.drawStr(g, mypng.img_font10[1], "6's : " + stats_2.sixers[stats_2.prev_number], SCREEN_WIDTH / 2 + 10+temp_w, box_y+border_gap+gap*2, Graphics.TOP | Graphics.LEFT, 10);
    }

    /**
     * This puts every animation counter back to its start state. temp_w equal to SCREEN_WIDTH
     * means the boxes begin off screen.
     */
    public void resetAni() {
        b.bowled = false;
        b.duck_anim = false;
        temp_w = SCREEN_WIDTH;
        anim_done = true;
        duckOutRect = false;
        stats_2.milestone_messg = false;
        flash_ctr = 1;
        c_ctr = 0;
        c_itm = 0;
        bt.out_ctr = 0;
        unloadIngameAnimation();
    }

    /**
     * Bars and text slide in 40 pixels per frame until temp_w reaches 0, then the flash plays.
     * After the flash they slide out until temp_w reaches SCREEN_WIDTH, and then everything is
     * reset.
     */
    private void duckRect(Graphics g) { 
        int tx = g.getTranslateX();
        int ty = g.getTranslateY();
        block = true;
        // With no out rectangle requested, the state is only prepared for the next one.
        if (!duckOutRect) {
            flash_ctr = 1;
            anim_done = false;
            b.duck_anim = false;
            return;
        }
        g.translate(-tx, -ty);
        g.setClip(-TX, -TY, SCREEN_WIDTH + TX, SCREEN_HEIGHT + TY);
        g.setColor(0x0b0e10);
        // The top and bottom bars start at -temp_w while the middle box starts at +temp_w, so they
        // slide in from opposite sides.
        g.fillRoundRect(-temp_w, SCREEN_HEIGHT / 2 - 33, SCREEN_WIDTH, 9, 0, 0);
        g.fillRoundRect(temp_w, SCREEN_HEIGHT / 2 - 22, SCREEN_WIDTH, 45, 0, 0);
        g.fillRoundRect(-temp_w, SCREEN_HEIGHT / 2 + 25, SCREEN_WIDTH, 9, 0, 0);
        //duck_anim animation complete, the text and rectangle hv to move out
        if (!b.duck_anim && anim_done) {
            // Once fully off screen, resetAni sets temp_w back to SCREEN_WIDTH for the next run.
            if (temp_w >= SCREEN_WIDTH) {
                resetAni();
                return;
            }
            showText(g);
            temp_w += 40;
        }
        //flash thingy starts
        if (!anim_done) {
            if (temp_w <= 0) {
                animFlash(g, "", true, true);
                return;
            }
            flash_ctr = 2;
            temp_w -= 40;
        } else {
            //animation is on || flash thingy is over
            if (b.duck_anim) {
                showText(g);
            }
        }
        setImageSoftKeys(g, "Skip", "");
        try {
            // Only the frame where flash_ctr was 0 pauses for a full second; every other frame
            // waits 5 ms.
            if (flash_ctr++ == 0 && !b.duck_anim) {
                Thread.sleep(1000);
            } else {
                Thread.sleep(5);
            }
        } catch (Exception e) {
        }
        g.translate(tx, ty);
        g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
    }


    public void animFlash(Graphics g, String str, boolean pause, boolean active) {
    	
    	//Flash Animation
    	
		if (anim_done) return;
		
		int tx = g.getTranslateX();
		int ty = g.getTranslateY();
		g.translate(-tx,-ty);				
		g.setClip(-TX,-TY,SCREEN_WIDTH+TX,SCREEN_HEIGHT+TY);	
		
				
		//Draw black strips
		g.setColor(0x000B0E10);
		int tmp_w = SCREEN_WIDTH;
		
		// Strip width grows over frames 0-3 in thirds of the screen and shrinks again over 15-17,
		// so at 240 wide frame 2 gives 160 and frame 16 gives 80.
		if (flash_ctr <= 3) {
			tmp_w = flash_ctr * (SCREEN_WIDTH/3);
		} else if (flash_ctr > 14) {
			tmp_w = (17-flash_ctr) * (SCREEN_WIDTH/3);
		}
		if (b.umpire_state != 1) {
			g.fillRoundRect(0, SCREEN_HEIGHT/2 - 33, tmp_w, 9, 0,0);
			
			g.fillRoundRect(SCREEN_WIDTH-tmp_w, SCREEN_HEIGHT/2 - 22, tmp_w, 45, 0,0);
			g.fillRoundRect(0, SCREEN_HEIGHT/2 + 25, tmp_w, 9, 0,0);
		}		

		try{Thread.sleep(30);}catch(Exception ie){}
		
		// Logo slides in from the right edge, one fifth of the width per frame after frame 3; at
		// frame 4 with width 240 it sits at x 192.
		int logo_x = SCREEN_WIDTH - SCREEN_WIDTH/5 * (flash_ctr - 3);
		if (active) {
			//Draw Logo 
			if (pause) {
				// Paused logo holds at x 75 during frames 6-9, then moves on at the slide offset
				// of four frames earlier, capped at 75.
				if (flash_ctr > 5 && flash_ctr < 10) {
					logo_x = 75;
				}
				if (flash_ctr > 9) {
					logo_x = SCREEN_WIDTH - SCREEN_WIDTH/5 * (flash_ctr - 7);
					if(logo_x > 75) logo_x = 75;
				}
			}

			// Logo stays off-screen at the right edge until the strips span the full width.
			if (tmp_w < SCREEN_WIDTH) {
				logo_x = SCREEN_WIDTH;
			}
			if (logo == null) logo = runTimeImage(logo, "/logo.png");
			g.drawImage(logo, logo_x, SCREEN_HEIGHT/2 - 43, Graphics.TOP|Graphics.LEFT);

		}		

		if (pause) {
			if (flash_ctr == 8) {
				drawClip(g, 4, 0, 0);
				drawClip(g, 3, 1, 0);
			} else if (flash_ctr >= 9 && flash_ctr <= 11) {
				drawClip(g, 4, 0, 0);
			} 
			
			// Frames 4-7 step through flash frames 0-3 in order.
			if (flash_ctr > 3 && flash_ctr < 8)
				drawClip(g, flash_ctr-4, 0, 0);
			
			// Frames 12-14 spread copies of flash frame 3 outward in four directions, first by
			// half its width, then by a third of the screen, then a third plus its full width.
			if (flash_ctr == 12) {
				drawClip(g, 3, flash_w[3]/2, 0);
				drawClip(g, 3, -flash_w[3]/2, 0);
				drawClip(g, 3, 0, flash_w[3]/2);
				drawClip(g, 3, 0, -flash_w[3]/2);
			}
			
			if (flash_ctr == 13) {
				drawClip(g, 3, SCREEN_WIDTH/3, 0);
				drawClip(g, 3, -SCREEN_WIDTH/3, 0);
				drawClip(g, 3, 0, SCREEN_WIDTH/3);
				drawClip(g, 3, 0, -SCREEN_WIDTH/3);
			}
			if (flash_ctr == 14) {
				drawClip(g, 3, SCREEN_WIDTH/3 + flash_w[3], 0);
				drawClip(g, 3, -SCREEN_WIDTH/3 - flash_w[3], 0);
				drawClip(g, 3, 0, SCREEN_WIDTH/3 + flash_w[3]);
				drawClip(g, 3, 0, -SCREEN_WIDTH/3 - flash_w[3]);
			}
			
		} else {
			if (flash_ctr > 7 && flash_ctr < 15) {
				try {
					if(b.over_end) {
						txt.drawStr(g , mypng.img_font10[1],  str, SCREEN_WIDTH/2, SCREEN_HEIGHT/2 - 10, Graphics.HCENTER | Graphics.TOP,11);
						txt.drawStr(g , mypng.img_font10[1],  str, SCREEN_WIDTH/2 + 1, SCREEN_HEIGHT/2 - 10, Graphics.HCENTER | Graphics.TOP,11);
						txt.drawStr(g , mypng.img_font10[1],  "SCORE : "+stats_2.total_team1_runs + " / " + stats_2.wickets, SCREEN_WIDTH/2, SCREEN_HEIGHT/2+5, Graphics.HCENTER  | Graphics.TOP,10);
						Thread.sleep(300);
					
					} else {
						txt.drawStr(g , mypng.img_font10[1],  str, SCREEN_WIDTH/2, SCREEN_HEIGHT/2 - 3, Graphics.HCENTER | Graphics.TOP,10);		
					}
						
				}catch(Exception e){}
			}
		} 

		
		flash_ctr++;		
		// Animation runs frames 0-18; the reset clears the counters and milestone flags so the
		// next call returns at once until anim_done is cleared.
		if (flash_ctr > 18) {
			anim_done = true;
			stats_2.hattrick = false;
			player50_100 = false;
			flash_ctr = 0;
			bt.out_ctr = 0;
			c_ctr = 0;
			c_itm = 0;
			cup_ctr = 0;
			
			
			showTextFlage =true;
			if (b.umpire_state == 1) { // displaying text
				showText(g);
			}
		}
		
		setImageSoftKeys(g,"Skip","");
		
		g.translate(-tx,-ty);				
		g.setClip(-TX,-TY,SCREEN_WIDTH+TX,SCREEN_HEIGHT+TY);		
		
	}

	
    /**
     * Clips to one frame-sized window at screen centre and offsets the sheet so only that frame
     * shows; dx, dy shift the window and are undone afterwards.
     */
    public void drawClip(Graphics g , int frame, int dx, int dy) {
    	g.translate(dx,dy);
    	g.setClip(SCREEN_WIDTH/2 - flash_w[frame]/2,SCREEN_HEIGHT/2 - flash_h[frame]/2, flash_w[frame],flash_h[frame]);
    	g.drawImage(flash, SCREEN_WIDTH/2 - flash_w[frame]/2 - flash_x[frame], SCREEN_HEIGHT/2 - flash_h[frame]/2 - flash_y[frame], Graphics.TOP|Graphics.LEFT);
    	g.translate(-dx,-dy);
    	g.setClip(-TX,-TY,SCREEN_WIDTH+TX,SCREEN_HEIGHT+TY);
    }    
	public void showDuck(Graphics g) {
		int tx = g.getTranslateX();
		int ty = g.getTranslateY();
		g.translate(-tx,-ty);				
		g.setClip(-TX,-TY,SCREEN_WIDTH+TX,SCREEN_HEIGHT+TY);
	
		// Slices the duck sheet into three frames once at x 0, 32, 66, then drops the sheet.
		if (img_duck == null) {
			short[] duckx =  {0, 32,66};
			short[] duckw = {32,34,33};
			if (duck == null) duck = runTimeImage(duck, "/duck.png");
			img_duck = new Image[duckx.length];
			for (int i=0; i<duckx.length; i++) {
				Image temp_duck =Image.createImage(duck, duckx[i], 0, duckw[i], duck.getHeight(), 0);
				img_duck[i] = temp_duck;
			}
			duck =null;
			Image temp_duck = null;
		}
		g.drawImage(img_duck[duck_ctr%3], duck_x, SCREEN_HEIGHT-46-img_duck[duck_ctr%3].getHeight(), Graphics.TOP|Graphics.LEFT);				
		g.setClip(-TX,-TY,getWidth()+TX,getHeight()+TY);		
		duck_ctr++;
		duck_x -= 7;
		// Duck walks left 7 pixels a frame; once past -30 it resets to the right edge and ends the
		// duck animation.
		if (duck_x < -30) {
			b.duck_anim = false;
			duck_ctr = 0;
			duck_x = SCREEN_WIDTH;
		}
			g.translate(tx,ty);				
			g.setClip(-TX,-TY,SCREEN_WIDTH+TX,SCREEN_HEIGHT+TY);	
	}


	/**
	 * Draws one frame of the match screen. It is built in layers: the aerial/celebration view
	 * exits early; otherwise the ground, keeper, stumps, pitch marker, batsman, bowler and ball,
	 * runner, umpire, status box and banners are drawn in that order. Any exception thrown while
	 * drawing is caught and dropped at the end, so a bad frame index or null image only cuts the
	 * frame short and never stops the game loop.
	 */
	public void paintcanvas(Graphics g) {
		try {
			// Once the man-of-the-match or scoreboard view is up, matchover stays true for the
			// rest of this canvas's life, because nothing in this method clears it.
			if (this.stats_2.man_ofthe_match
					|| this.stats_2.show_scoreboard)
				matchover = true;
			// A pending match result is turned into the scoreboard view only after the match has
			// ended. match_result is cleared here, so this hand-off happens once.
			if ((this.stats_2.match_result) && (this.matchover)) {
				this.stats_2.match_result = false;
				this.stats_2.show_scoreboard = true;
			}
			// A ball of type 1 forces the batsman's type back to 0 before any drawing. Type 0
			// selects the bat_index / tap_x / tap_y pose further down.
			if (this.b.type == 1) {
				this.bt.type = 0;
			}
			tour1 = true;
			this.oldmenu = 0;
			this.stats_from_menu = false;

			// The intro and the batting guide each take over the whole frame and return early.
			// loading is cleared only after both checks, so it stays as it was while either screen
			// is showing.
			if (this.showIntro) {
				paintIntro(g);
				return;
			}
			if (this.bat_guide) {
				paintBattingGuide(g);
				return;
			}
			this.loading = false;

			// This is the aerial view after a shot. It applies only while the ball is panning and
			// the bat animation has finished, and only when ball_state is not 9. It draws its own
			// frame and returns, so none of the ground-level layers below are painted.
			if ((this.b.pann_start) && (this.bt.anim_done)) {
				if (this.b.ball_state != 9) {
					// aerial_paint false means the aerial backdrop and ball still need drawing.
					// The meter images and the flipped ground are set to null here to free memory.
					// Fground_icc is rebuilt from ground_icc the next time the ground view is
					// drawn.
					if (this.aerial_paint == false) {
						paintAerial(g);
						showBall(this.main.pix, g);
						this.bowlingmeter = null;
						this.smallmeter = null;
						this.Fground_icc = null;
					}

					// Umpire states 4 and 5 play the crackers and flash banner. The crackers stop
					// once anim_done is set, but the flash copy and animFlash still run every
					// frame.
					if (this.b.umpire_state == 5
							|| this.b.umpire_state == 4) {

						if (!anim_done)
							crackers(g);
						copyFlash();

						animFlash(g, "", true, true);
					}
					// Umpire state 1 with duckOutRect set shows the duck box. The duck figure
					// itself appears only when duck_anim is on and the flash animation has
					// finished.
					if (this.b.umpire_state == 1) {

						if (duckOutRect) {
							copyFlash();
							duckRect(g);
							if (!this.b.duck_anim)
								;
							else {
								if (anim_done)
									showDuck(g);
							}
						}
					}
					drawHud(g);
					return;
				}
			}

			this.painting = true;

			// Fstadium is released whenever panning is not active, so it is held only during the
			// aerial pan.
			if (!this.b.pann_start)
				this.Fstadium = null;

			// States 10 to 13 are the scrolled field view drawn in the else branch below. Every
			// other state uses the fixed ground view.
			if ((this.b.ball_state != 10)
					&& (this.b.ball_state != 11)
					&& (this.b.ball_state != 12)
					&& (this.b.ball_state != 13)) {

				if (this.ground_icc == null)
					this.ground_icc = runTimeImage(this.ground_icc,
							"/ground.png");
				// The right half of the ground is the left half mirrored (transform 2, horizontal
				// mirror). It is built once from ground_icc and reused until it is set to null in
				// the aerial branch. The two halves are drawn side by side.
				if (this.Fground_icc == null) {
					this.Fground_icc = Image.createImage(this.ground_icc, 0, 0,
							this.ground_icc.getWidth(),
							this.ground_icc.getHeight(), 2);
				}
				// The clip is widened by the translation offsets so that drawing at negative
				// coordinates (-TX, -TY) stays visible after a translate.
				g.setClip(-this.TX, -this.TY,
						this.SCREEN_WIDTH + this.TX, this.SCREEN_HEIGHT
								+ this.TY);
				g.drawImage(this.ground_icc,
						this.ground_icc.getWidth() - this.TX, -this.TY, 20);
				g.drawImage(this.Fground_icc, -this.TX, -this.TY,
						20);

				// The guide is painted only when ai is 1 and the ball is not going to the
				// boundary.
				if ((this.stats_2.ai == 1) && (!this.b.is_boundary))
					paintGuide(g);
				if ((this.kp.active) && (!this.stats_2.netpractise)) {
					// Keeper types 0 and 1 hold a still start frame. Types 8 and 9 play
					// curr_frameskp, and a negative frame_ctr means the animation has not started
					// yet, so a fixed frame (0 or 2) is shown instead. Every drawMsrImage call is
					// followed by a reset of the clip, because drawMsrImage may leave a narrow
					// clip behind.
					if ((this.kp.type == 1)
							|| (this.kp.type == 0)) {
						drawMsrImage(g,
								this.img_KeepVector[this.kp.keeper_start_frame],
								this.kp.x, this.kp.y, 0);
						g.setClip(-this.TX, -this.TY, getWidth()
								+ this.TX, getHeight() + this.TY);
					} else if (this.kp.type == 8) {

						if (this.kp.frame_ctr < 0) {
							drawMsrImage(g,
									this.img_KeepVector[0],
									this.kp.x, this.kp.y, 0);
							g.setClip(-this.TX, -this.TY, getWidth()
									+ this.TX, getHeight() + this.TY);
						} else {
							drawMsrImage(g,
									this.img_KeepVector[this.kp.curr_frameskp[this.kp.frame_ctr]],
									this.kp.x, this.kp.y, 0);
							g.setClip(-this.TX, -this.TY, getWidth()
									+ this.TX, getHeight() + this.TY);
						}
					} else if (this.kp.type == 9) {
						if (this.kp.frame_ctr < 0) {
							drawMsrImage(g, 
									this.img_KeepVector[2],
									this.kp.x, this.kp.y, 0);
							g.setClip(-this.TX, -this.TY, getWidth()
									+ this.TX, getHeight() + this.TY);
						} else {
							drawMsrImage(g, 
									this.img_KeepVector[this.kp.curr_frameskp[this.kp.frame_ctr]],
									this.kp.x, this.kp.y, 0);
							g.setClip(-this.TX, -this.TY, getWidth()
									+ this.TX, getHeight() + this.TY);
						}
					}

				}

				// In a bowled dismissal both stumpcol branches draw the same image at x 64. Only
				// the clip differs: the stumpcol branch shows the 31 px from x 64, and the other
				// shows from x 81. The images are loaded lazily, and a failed load simply draws
				// nothing.
				if (this.b.bowled) {
					if (this.b.stumpcol) {
						g.setClip(81 - 17, 30, 31, 27);
						if (this.stumps_out == null)
							this.stumps_out = runTimeImage(this.stumps_out,
									"/stumps_out.png");
						if (this.stumps_out != null) {
							g.drawImage(this.stumps_out,
									81 - 17, 30, 20);
						}

						g.setClip(-this.TX, -this.TY, getWidth()
								+ this.TX, getHeight() + this.TY);
					} else {
						g.setClip(81, 30, 31, 27);
						if (this.stumps_out == null)
							this.stumps_out = runTimeImage(this.stumps_out,
									"/stumps_out.png");
						if (this.stumps_out != null) {
							g.drawImage(this.stumps_out,
									81 - 17, 30, 20);
						}

						g.setClip(-this.TX, -this.TY, getWidth()
								+ this.TX, getHeight() + this.TY);
					}
				} else {
					if (this.stumps == null)
						this.stumps = runTimeImage(this.stumps, "/stumps.png");
					if (this.stumps != null) {
						g.drawImage(this.stumps, 81, 30, 20);
					}

				}

				if (this.b.active) {
					if (this.b.ball_state == 1) {
						// mark_ctr is capped at 8. During the bowling guide's first bounce it is
						// reset to 0 so the shrinking-marker animation replays.
						if (this.b.mark_ctr > 8) {
							this.b.mark_ctr = 8;

							if ((this.bowl_guide) && (this.bounce_ctr == 1)) {
								this.b.mark_ctr = 0;
							}

						}

						// Above 5 the marker is a fixed 10x6 ring that blinks on even counts. From
						// 0 to 5 it shrinks toward the pitch point. For example, at mark_ctr 0 the
						// ring is 30x18 at (px-14, py-7), and at 5 it is 10x8 at (px-4, py-2).
						if (this.b.mark_ctr > 5) {
							if (this.b.mark_ctr % 2 == 0) {
								g.setColor(14290955);
								g.fillRoundRect(
										this.b.ball_pitch_x - 4,
										this.b.ball_pitch_y - 2, 10, 6, 10, 6);
							}

							g.setColor(16777215);
							g.drawRoundRect(this.b.ball_pitch_x - 4,
									this.b.ball_pitch_y - 2, 10, 6, 10, 6);
						} else {
							g.setColor(16777215);
							g.drawRoundRect(
									this.b.ball_pitch_x - 2 - 12
											+ this.b.mark_ctr * 2,
									this.b.ball_pitch_y - 7 + this.b.mark_ctr,
									30 - this.b.mark_ctr * 4,
									18 - this.b.mark_ctr * 2,
									30 - this.b.mark_ctr * 4,
									18 - this.b.mark_ctr * 2);
						}
					}
				}

				// The batsman is hidden while the runner is running, while a run is being taken,
				// and during go_back.
				if ((this.bt.active) && (!this.bt.runner_running)
						&& (!this.take_run) && (!this.go_back)) {
					// Hand 2 is drawn as-is. The other hand is mirrored: x becomes width - x -
					// frame width and the image uses flag 1, so the pose lines up with the right
					// edge.
					if (this.stats_2.batsmen_hand == 2) {
						if ((this.bt.type == 0)
								|| (this.bt.type == 10)) {
							drawMsrImage(g,
									this.img_bastVec[this.bat_index],
									this.bt.x - this.tap_x[this.bat_index],
									this.bt.y - this.tap_y[this.bat_index], 0);
							g.setClip(-this.TX, -this.TY, getWidth()
									+ this.TX, getHeight() + this.TY);

						} else if (this.bt.type == 13) {

							g.setClip(-this.TX, -this.TY, getWidth()
									+ this.TX, getHeight() + this.TY);
							drawMsrImage(g, 
									this.img_bastVec[this.wait_frame],
									this.bt.x, this.bt.y, 0);
						} else if (this.bt.type == 12) {

							drawMsrImage(g, 
									this.img_bastVec[this.wait_frame],
									this.bt.x, this.bt.y, 0);
						} else if (this.bt.type == 14) {

							drawMsrImage(g, 
									this.img_bastVec[this.guard], this.bt.x,
									this.bt.y, 0);
							g.setClip(-this.TX, -this.TY, getWidth()
									+ this.TX, getHeight() + this.TY);

						} else {
							// Nothing is drawn until the shot frames have been set up
							// (setting_done). If curr_frames or its offset tables are shorter than
							// frame, the guard pose is drawn instead of aborting the frame.
							if (this.bt.setting_done == true) {
								if (this.bt.frame >= 0) {
									try {
										drawMsrImage(g, 
												this.img_bastVec[this.bt.curr_frames[this.bt.frame]],
												this.bt.x
														+ this.bt.curr_x[this.bt.frame],
												this.bt.y
														+ this.bt.curr_y[this.bt.frame],
												0);

									} catch (Exception charEx) {
										drawMsrImage(g, 
												this.img_bastVec[this.guard],
												this.bt.x, this.bt.y, 0);
									}
								} else {
									drawMsrImage(g, 
											this.img_bastVec[this.guard],
											this.bt.x, this.bt.y, 0);
								}

							}

						}

					} else if ((this.bt.type == 0)
							|| (this.bt.type == 10)) {
						drawMsrImage(g, 
								this.img_bastVec[this.bat_index], this.width
										- this.bt.x + this.tap_x[this.bat_index]
										- this.bt.batting_w[this.bat_index],
								this.bt.y - this.tap_y[this.bat_index], 1);
					} else if (this.bt.type == 13) {

						drawMsrImage(g, 
								this.img_bastVec[this.wait_frame], this.width
										- this.bt.x
										- this.bt.batting_w[this.wait_frame],
								this.bt.y, 1);
					} else if (this.bt.type == 12) {

						drawMsrImage(g, 
								this.img_bastVec[this.wait_frame], this.width
										- this.bt.x
										- this.bt.batting_w[this.wait_frame],
								this.bt.y, 1);
					} else if (this.bt.type == 14) {

						drawMsrImage(g, 
								this.img_bastVec[this.guard], this.width
										- this.bt.x
										- this.bt.batting_w[this.guard],
								this.bt.y, 1);
					} else {
						if (this.bt.setting_done == true) {
							if (this.bt.frame >= 0) {
								try {
									drawMsrImage(g, 
											this.img_bastVec[this.bt.curr_frames[this.bt.frame]],
											this.width
													- (this.bt.x + this.bt.curr_x[this.bt.frame])
													- this.bt.batting_w[this.bt.curr_frames[this.bt.frame]],
											this.bt.y
													+ this.bt.curr_y[this.bt.frame],
											1);
								} catch (Exception charEx) {
									drawMsrImage(g, 
											this.img_bastVec[this.guard],
											this.width - this.bt.x
													- this.bt.batting_w[this.guard],
											this.bt.y, 1);
								}
							} else {
								drawMsrImage(g, 
										this.img_bastVec[this.guard],
										this.width - this.bt.x
												- this.bt.batting_w[this.guard],
										this.bt.y, 1);
							}

						}

					}

				}

				if (this.b.active) {
					// States 2 to 5 keep a solid pitch marker where the ball landed.
					if (this.b.ball_state >= 2) {
						if (this.b.ball_state <= 5) {
							g.setColor(14290955);
							g.fillRoundRect(this.b.ball_pitch_x - 4,
									this.b.ball_pitch_y - 2, 10, 6, 10, 6);
							g.setColor(16777215);
							g.drawRoundRect(this.b.ball_pitch_x - 4,
									this.b.ball_pitch_y - 2, 10, 6, 10, 6);
						}
					}
					
					// The bowler follows the same mirroring rule as the batsman, keyed on
					// bowler_hand. A negative frame falls back to a fixed frame: frame 0 during
					// the run-up states, or frame 9 raised by 22 px after delivery.
					if (this.b.ball_state == 3) {
						if (this.stats_2.bowler_hand == 2) {
							if (this.b.frame >= 0) {
								drawMsrImage(g, 
										this.img_bolVec[this.b.curr_frames[this.b.frame]],
										this.b.baller_xpos + this.b.curr_x[this.b.frame],
										this.b.baller_ypos + this.b.curr_y[this.b.frame],
										0);
							} else {
								drawMsrImage(g, 
										this.img_bolVec[this.b.curr_frames[0]],
										this.b.baller_xpos, this.b.baller_ypos, 0);
							}

						} else if (this.b.frame < 0) {
							drawMsrImage(g, 
									this.img_bolVec[this.b.curr_frames[0]],
									this.width - this.b.baller_xpos
											- this.b.bowling_w[this.b.curr_frames[0]],
									this.b.baller_ypos, 0);
						} else {
							drawMsrImage(g, 
									this.img_bolVec[this.b.curr_frames[this.b.frame]],
									this.width
											- (this.b.baller_xpos + this.b.curr_x[this.b.frame])
											- this.b.bowling_w[this.b.curr_frames[this.b.frame]],
									this.b.baller_ypos
											+ this.b.curr_y[this.b.frame], 0);
						}

					} else if ((this.b.ball_state == 9)
							|| (this.b.ball_state == 15)
							|| (this.b.ball_state == 6)
							|| (this.b.ball_state == 16)
							|| (this.b.ball_state == 17)) {
						// The end-of-ball states turn on the PRESS 5 prompt for this frame. The
						// prompt flag is cleared again after it is drawn.
						this.press5tostart = true;

						// After the ball is dead, the ball and its shadow are still shown unless
						// the batsman is in type 12 or the bowler animation has no frame.
						if ((this.b.ball_state == 9)
								|| (this.b.decided_lb)) {

							if ((this.bt.type != 12)
									&& (this.b.frame >= 0)) {
								g.setColor(95, 81, 42);
								g.fillRoundRect(this.b.shadow_x,
										this.b.shadow_y, 4, 2, 0, 0);

								g.setClip(-this.TX, -this.TY, getWidth()
										+ this.TX, getHeight() + this.TY);
								if (this.ball == null) {
									this.ball = runTimeImage(this.ball,
											"/ball.png");
								}
								if (this.ball != null) {
									g.drawImage(this.ball,
											this.b.x - 2, this.b.y, 20);
								}
							}
						}

						if (this.stats_2.bowler_hand == 2) {
							if (this.b.frame >= 0) {
								drawMsrImage(g, 
										this.img_bolVec[this.b.curr_frames[this.b.frame]],
										this.b.baller_xpos + this.b.curr_x[this.b.frame],
										this.b.baller_ypos + this.b.curr_y[this.b.frame],
										0);
							} else {
								drawMsrImage(g, 
										this.img_bolVec[this.b.curr_frames[9]],
										this.b.baller_xpos, this.b.baller_ypos
												- 22, 0);
							}

						} else if (this.b.frame < 0) {
							drawMsrImage(g, 
									this.img_bolVec[this.b.curr_frames[9]],
									this.width - this.b.baller_xpos
											- this.b.bowling_w[this.b.curr_frames[9]],
									this.b.baller_ypos - 22, 0);
						} else {
							drawMsrImage(g, 
									this.img_bolVec[this.b.curr_frames[this.b.frame]],
									this.width
											- (this.b.baller_xpos + this.b.curr_x[this.b.frame])
											- this.b.bowling_w[this.b.curr_frames[this.b.frame]],
									this.b.baller_ypos
											+ this.b.curr_y[this.b.frame], 0);
						}

					} else if ((this.b.ball_state == 4)
							|| (this.b.ball_state == 5)
							|| (this.b.ball_state == 7)
							|| (this.b.ball_state == 10)) {
						g.setColor(SHADOW_COLOR);

						g.fillRoundRect(this.b.shadow_x,
								this.b.shadow_y, 6, 2, 0, 0);

						g.setClip(-this.TX, -this.TY, getWidth()
								+ this.TX, getHeight() + this.TY);
						if (this.ball == null) {
							this.ball = runTimeImage(this.ball, "/ball.png");
						}
						if (this.ball != null) {
							g.drawImage(this.ball, this.b.x,
									this.b.y, 20);
						}

						if (this.stats_2.bowler_hand == 2) {
							if (this.b.frame >= 0) {
								drawMsrImage(g, 
										this.img_bolVec[this.b.curr_frames[this.b.frame]],
										this.b.baller_xpos + this.b.curr_x[this.b.frame],
										this.b.baller_ypos + this.b.curr_y[this.b.frame],
										0);
							} else {
								drawMsrImage(g, 
										this.img_bolVec[this.b.curr_frames[0]],
										this.b.baller_xpos, this.b.baller_ypos,
										0);
							}

						} else if (this.b.frame < 0) {
							drawMsrImage(g, 
									this.img_bolVec[this.b.curr_frames[0]],
									this.width - this.b.baller_xpos
											- this.b.bowling_w[this.b.curr_frames[0]],
									this.b.baller_ypos, 0);
						} else {
							drawMsrImage(g, 
									this.img_bolVec[this.b.curr_frames[this.b.frame]],
									this.width
											- (this.b.baller_xpos + this.b.curr_x[this.b.frame])
											- this.b.bowling_w[this.b.curr_frames[this.b.frame]],
									this.b.baller_ypos
											+ this.b.curr_y[this.b.frame], 0);
						}

					}

				}

				// The runner is drawn unmirrored only when bowler_hand and bowling_side are
				// opposite pairs (2/1 or 1/2). In every other case the runner is mirrored using
				// run_frame's width.
				if (this.b.ball_state != 14) {
					if ((this.stats_2.bowler_hand == 2)
							&& (this.stats_2.bowling_side == 1))
						g.drawImage(this.subMenuRunner,
								this.bt.run_x, this.bt.run_y, 20);
					else if ((this.stats_2.bowler_hand == 1)
							&& (this.stats_2.bowling_side == 2))
						g.drawImage(this.subMenuRunner,
								this.bt.run_x, this.bt.run_y, 20);
					else
						g.drawImage(this.FsubMenuRunner,
								this.width - this.bt.run_x
										- this.bt.batting_w[this.run_frame],
								this.bt.run_y, 20);
				}
				// In net practice the umpire is skipped completely. The umpire sprite is built
				// from clipped regions of one sheet, each drawn plain and then flipped, to
				// assemble the body and the signalling arm: state 1 is the raised finger, 2 the
				// boundary wave and 3 the six. The sheet path has no leading slash, unlike the
				// other resources.
				if ((this.b.ball_state == 0) || (this.b.ball_state == 9)
						|| (this.b.ball_state == 6) || (this.b.ball_state == 15)
						|| (this.b.ball_state == 16) || (this.b.ball_state == 17)) {

					if (this.stats_2.netpractise)
						;
					else {
						if (this.umpire1 == null)
							this.umpire1 = runTimeImage(this.umpire1,
									"umpire1.png");
						this.press5tostart = true;
						if (this.b.umpire_state == 1) {
							g.setClip(this.umpire_x, this.umpire_y,
									11, 91);
							g.drawImage(this.umpire1,
									this.umpire_x - 0, this.umpire_y - 0, 20);
							drawFlip(g, this.umpire1, this.umpire_x 
									+ 11, this.umpire_y, 11, 91, 0, 0, 1);
							g.setClip(this.umpire_x - 12 + 1,
									this.umpire_y - 9, 16, 34);
							g.drawImage(this.umpire1,
									this.umpire_x - 12 - 11, this.umpire_y - 9
											- 11, 20);
							drawFlip(g, this.umpire1, this.umpire_x 
									+ 6, this.umpire_y + 15, 22, 31,
									28, 11, 1);

						} else {
							if ((this.b.umpire_state != 0) 
									&& (this.b.umpire_state != 5) 
									&& (this.b.umpire_state != 4)) {
								if (this.b.umpire_state == 2) {
									g.setClip(this.umpire_x,
											this.umpire_y, 11, 91);
									g.drawImage(this.umpire1,
											this.umpire_x, this.umpire_y, 20);
									drawFlip(g, this.umpire1,
											this.umpire_x + 11, this.umpire_y,
											11, 91, 0, 0, 1);
									drawFlip(g, this.umpire1,
											this.umpire_x + 21,
											this.umpire_y + 14, 32, 11,
											11, 0, 1);
									g.setClip(
											this.umpire_x - 31,
											this.umpire_y + 14,
											32,
											11);
									g.drawImage(this.umpire1,
											this.umpire_x - 31 - 11, this.umpire_y
													+ 14 - 0, 20);
									g.setClip(-this.TX, -this.TY,
											getWidth() + this.TX, getHeight()
													+ this.TY);
								} else if (this.b.umpire_state == 3) {
									g.setClip(this.umpire_x,
											this.umpire_y, 11, 91);
									g.drawImage(this.umpire1,
											this.umpire_x, this.umpire_y, 20);
									drawFlip(g, this.umpire1,
											this.umpire_x + 11, this.umpire_y,
											11, 91, 0, 0, 1);
									drawFlip(g, this.umpire1,
											this.umpire_x + 21,
											this.umpire_y + 14, 32, 11,
											11, 0, 1);

									g.setClip(
											this.umpire_x - 6,
											this.umpire_y + 15,
											22,
											31);
									g.drawImage(this.umpire1,
											this.umpire_x - 6 - 28, this.umpire_y
													+ 15 - 11, 20);

									g.setClip(-this.TX, -this.TY,
											getWidth() + this.TX, getHeight()
													+ this.TY);
								}
							} else {
								g.setClip(this.umpire_x, this.umpire_y,
										11, 91);
								g.drawImage(this.umpire1,
										this.umpire_x - 0, this.umpire_y - 0, 20);
								drawFlip(g, this.umpire1, this.umpire_x 
										+ 11, this.umpire_y, 11, 91, 0, 0, 1);

								g.setClip(this.umpire_x - 6,
										this.umpire_y + 15, 22, 31);

								g
										.drawImage(
												this.umpire1,
												this.umpire_x
														- 6
														- 28,
												this.umpire_y
														+ 15
														- 11,
												20);

								drawFlip(g, this.umpire1, this.umpire_x 
										+ 6, this.umpire_y + 15,
										22, 31, 28, 11, 1);
							}

						}

					}

				} else if (this.b.ball_state != 10) {
					if (this.stats_2.netpractise)
						;
					else {
						if (this.umpire1 == null)
							this.umpire1 = runTimeImage(this.umpire1,
									"umpire1.png");
						g.setClip(this.umpire_x, this.umpire_y,
								11, 91);
						g.drawImage(this.umpire1,
								this.umpire_x - 0, this.umpire_y - 0, 20);
						drawFlip(g, this.umpire1, this.umpire_x 
								+ 11, this.umpire_y, 11, 91, 0, 0, 1);
						g.setClip(this.umpire_x - 6, this.umpire_y
								+ 15, 22, 31);
						g.drawImage(this.umpire1, this.umpire_x - 6
								- 28, this.umpire_y + 15 - 11, 20);
						drawFlip(g, this.umpire1, this.umpire_x 
								+ 6, this.umpire_y + 15, 22, 31, 28,
								11, 1);
					}
				}

				if (this.show_status_message) {
					if (this.stats_2.netpractise)
						;
					else if (this.bowl_guide || this.auto_guide
							|| this.bat_guide)
						;
					else {
						// The status box is drawn in absolute screen coordinates. The translation
						// is undone, then restored afterwards. The final translate(TX, -TY)
						// exactly cancels the earlier translate(-TX, TY).
						g.translate(-this.TX, this.TY);
						g.setClip(-this.TX, -this.TY, getWidth()
								+ this.TX, getHeight() + this.TY);
						if (!this.testmode) {
							int tx1 = g.getTranslateX();
							int ty1 = g.getTranslateY();

							g.translate(-tx1, -ty1);

							// The chase panel needs at least one completed over. Rates are kept in
							// hundredths and split at the point. For example, 45 runs needed off
							// 30 balls gives 45*600/30 = 900, shown as "9.00", and 705 as "7.05".
							// balls_rem of zero would divide by zero; that exception is swallowed
							// and the frame ends early.
							if ((this.stats_2.second_innings)
									&& (this.b.overs > 0)) {

								int outer_color = 5197647;
								int middle_color = 2434341;
								int inner_color = 1315860;
								int rows = 7;
								int text_margin = 5;
								int border_gap = 5;
								int gap = 13;
								// With 7 rows at a 13 px gap and a 5 px margin on each side, the
								// box is 101 px tall and sits 37 px above the bottom. On a 300 px
								// screen that puts it at y 162.
								int box_ht = gap * rows + 2 * border_gap;
								int box_y = this.SCREEN_HEIGHT - box_ht - 37;
								g.setColor(outer_color);
								g.fillRoundRect(0 + 1, box_y,
										this.SCREEN_WIDTH - 2, box_ht, 0, 0);

								g.setColor(middle_color);
								g.fillRoundRect(0 + 2, box_y + 1,
										this.SCREEN_WIDTH - 4, box_ht - 4, 0, 0);

								g.setColor(inner_color);
								g.fillRoundRect(0 + 3, box_y + 2,
										this.SCREEN_WIDTH - 6, box_ht - 6, 0, 0);

								short overs_rem = (short) (this.stats_2.max_overs - this.b.overs);

								short balls_rem = (short) (overs_rem * 6 - this.b.ball_cnt);

								short tmp_ovs = overs_rem;

								// The target is the opposition score plus one.
								short runs_reqd = (short) (this.stats_2.opp_score + 1 - this.stats_2.total_team1_runs);

								int rate_calc = runs_reqd * 100 * 6 / balls_rem;

								int first_dig = rate_calc / 100;
								int remain_dig = rate_calc % 100;

								short wkts_in_hand = (short) (10 - this.stats_2.wickets);

								short num_of_balls = (short) (this.b.overs * 6 + this.b.ball_cnt);

								if (this.stats_2.ai == 1) {
									this.txt.drawStr(g,
											this.mypng.img_font10[1], "TO WIN "
													+ this.team[this.your_team]
													+ " NEED ", 0 + 10, box_y
													+ text_margin + gap * 0, 20, 10);

									if (num_of_balls > 0) {
										int crr_calc = this.stats_2.total_team1_runs * 100
												* 6 / num_of_balls;
										int fir_dig1 = crr_calc / 100;
										int fir_rem1 = crr_calc % 100;
										this.txt.drawStr(g,
												this.mypng.img_font10[1],
												"CURRENT RUN RATE : " + fir_dig1
														+ (fir_rem1 < 10 ? ".0" : ".") + fir_rem1, 0 + 10, box_y
														+ text_margin + gap * 5, 20, 10);
									} else {
										this.txt.drawStr(g,
												this.mypng.img_font10[1],
												"CURRENT RUN RATE : 0", 0 + 10, box_y
														+ text_margin + gap * 5, 20, 10);
									}

								} else {
									this.txt.drawStr(g,
											this.mypng.img_font10[1], "TO WIN "
													+ this.team[this.opp_team]
													+ " NEED ", 0 + 10, box_y
													+ text_margin + gap * 0, 20, 10);

									if (num_of_balls > 0) {
										int crr_calc = this.stats_2.total_team1_runs * 100
												* 6 / num_of_balls;
										int fir_dig1 = crr_calc / 100;
										int fir_rem1 = crr_calc % 100;
										this.txt.drawStr(g,
												this.mypng.img_font10[1],
												"CURRENT RUN RATE : " + fir_dig1
														+ (fir_rem1 < 10 ? ".0" : ".") + fir_rem1, 0 + 10, box_y
														+ text_margin + gap * 5, 20, 10);
									} else {
										this.txt.drawStr(g,
												this.mypng.img_font10[1],
												"CURRENT RUN RATE : 0", 0 + 10, box_y
														+ text_margin + gap * 5, 20, 10);
									}

								}

								this.txt.drawStr(g, 
										this.mypng.img_font10[1], "RUNS REQUIRED : "
												+ runs_reqd, 0 + 10, box_y + text_margin + gap
												* 1, 20, 10);

								this.txt.drawStr(g, 
										this.mypng.img_font10[1], "BALLS REMAINING : "
												+ (overs_rem * 6 - this.b.ball_cnt), 0 + 10,
										box_y + text_margin + gap * 2, 20, 10);

								this.txt.drawStr(g, 
										this.mypng.img_font10[1], "WICKETS IN HAND : "
												+ wkts_in_hand, 0 + 10, box_y + text_margin + gap * 3,
										20, 10);

								this.txt.drawStr(g, 
										this.mypng.img_font10[1], "RUN RATE REQD : "
												+ first_dig + (remain_dig < 10 ? ".0" : ".") + remain_dig, 0 + 10, box_y
												+ text_margin + gap * 4, 20, 10);

								this.txt.drawStr(g, 
										this.mypng.img_font10[1],
										"RUNS IN LAST OVER : "
												+ this.stats_2.last_over_runs,
										0 + 10, box_y + text_margin + gap * 6, 20, 10);

							}

							g.translate(tx1, ty1);

						}

						g.translate(this.TX, -this.TY);

						g.setClip(-this.TX, -this.TY, getWidth()
								+ this.TX, getHeight() + this.TY);
					}
				}

				// The hattrick banner scrolls 5 px left per frame and wraps to the right edge once
				// it has fully left the screen. For the ai 2 side the flag is cleared after one
				// frame. For ai 1 it stays set, and flash_ctr is fixed at 1.
				if ((this.stats_2.hattrick) && (!this.stats_2.netpractise)) {
					if (this.stats_2.ai == 1) {
						this.anim_done = false;
						this.flash_ctr = 1;
						this.x_disp -= 5;
						if (this.x_disp + this.string_width < 0)
							this.x_disp = this.SCREEN_WIDTH;
						animFlash(g, "THAT'S A HATTRICK", false, true);
						drawHud(g);
					} else {
						this.anim_done = false;
						this.x_disp -= 5;
						if (this.x_disp + this.string_width < 0)
							this.x_disp = this.SCREEN_WIDTH;
						animFlash(g, "CONGRATS! THAT'S A HATTRICK", 
								false, true);
						drawHud(g);
						this.stats_2.hattrick = false;
					}
				}

				// Every branch picks the same player name. getteamplayers reloads the players
				// array, so the bowler is read from the bowling team first and the batsman from
				// the batting team after the reload. The order of these calls decides whose names
				// appear.
				if ((this.b.single_ball_mess) && (!this.stats_2.netpractise)) {
					if (this.stats_2.ai == 1) {
						this.stats_2.getteamplayers(this.team[this.opp_team]);
						if (this.stats_2.spinner[this.stats_2.curr_bowler] > 2) {
							if (this.stats_2.right_hand[this.stats_2.curr_bowler]) {
								if ((this.stats_2.spinner[this.stats_2.curr_bowler] == 3) 
										|| (this.stats_2.spinner[this.stats_2.curr_bowler] 
												== 5))
									this.tmp1 = this.stats_2.players[this.stats_2.curr_bowler];
								else
									this.tmp1 = this.stats_2.players[this.stats_2.curr_bowler];
							} else if ((this.stats_2.spinner[this.stats_2.curr_bowler] == 3)
									|| (this.stats_2.spinner[this.stats_2.curr_bowler] == 5))
								this.tmp1 = this.stats_2.players[this.stats_2.curr_bowler];
							else
								this.tmp1 = this.stats_2.players[this.stats_2.curr_bowler];
						} else if (this.stats_2.spinner[this.stats_2.curr_bowler] > 1) {
							if (this.stats_2.right_hand[this.stats_2.curr_bowler])
								this.tmp1 = this.stats_2.players[this.stats_2.curr_bowler];
							else
								this.tmp1 = this.stats_2.players[this.stats_2.curr_bowler];
						} else if (this.stats_2.right_hand[this.stats_2.curr_bowler])
							this.tmp1 = this.stats_2.players[this.stats_2.curr_bowler];
						else
							this.tmp1 = this.stats_2.players[this.stats_2.curr_bowler];
						this.stats_2.getteamplayers(this.team[this.your_team]);

						draw_ticker1(g, 
								new StringBuffer().append(this.tmp1).append(" TO ")
										.append(this.stats_2.players[this.stats_2.curr_number])
										.toString(),
								this.SCREEN_HEIGHT - 13);
						this.tmp1 = new StringBuffer().append(this.tmp1).append(" TO ")
								.append(this.stats_2.players[this.stats_2.curr_number])
								.toString();
					} else {
						this.stats_2.getteamplayers(this.team[this.your_team]);
						if (this.stats_2.spinner[this.stats_2.curr_bowler] > 2) {
							if (this.stats_2.right_hand[this.stats_2.curr_bowler]) {
								if ((this.stats_2.spinner[this.stats_2.curr_bowler] == 3)
										|| (this.stats_2.spinner[this.stats_2.curr_bowler] == 5))
									this.tmp2 = this.stats_2.players[this.stats_2.curr_bowler];
								else
									this.tmp2 = this.stats_2.players[this.stats_2.curr_bowler];
							} else if ((this.stats_2.spinner[this.stats_2.curr_bowler] == 3)
									|| (this.stats_2.spinner[this.stats_2.curr_bowler] == 5))
								this.tmp2 = this.stats_2.players[this.stats_2.curr_bowler];
							else
								this.tmp2 = this.stats_2.players[this.stats_2.curr_bowler];
						} else if (this.stats_2.spinner[this.stats_2.curr_bowler] > 1) {
							if (this.stats_2.right_hand[this.stats_2.curr_bowler])
								this.tmp2 = this.stats_2.players[this.stats_2.curr_bowler];
							else
								this.tmp2 = this.stats_2.players[this.stats_2.curr_bowler];
						} else if (this.stats_2.right_hand[this.stats_2.curr_bowler])
							this.tmp2 = this.stats_2.players[this.stats_2.curr_bowler];
						else
							this.tmp2 = this.stats_2.players[this.stats_2.curr_bowler];

						this.stats_2.getteamplayers(this.team[this.opp_team]);
						draw_ticker1(g, 
								new StringBuffer().append(this.tmp2).append(" TO ")
										.append(this.stats_2.players[this.stats_2.curr_number])
										.toString(),
								this.SCREEN_HEIGHT - 13);

						this.tmp2 = new StringBuffer().append(this.tmp2).append(" TO ")
								.append(this.stats_2.players[this.stats_2.curr_number])
								.toString();
					}
				}

				if ((this.stats_2.field_mess) && (!this.stats_2.netpractise)) {
					// Only the message text is built here. Nothing is drawn.
					if (!this.stats_2.scenerio_game)
						if (this.stats_2.ai == 1) {
							this.tmp1 = new StringBuffer().append(this.team[this.opp_team])
									.append(" SET ")
									.append(this.field_sel[this.field_point])
									.append(" FIELD").toString();

							this.tmp2 = new StringBuffer().append(this.team[this.opp_team])
									.append(" SET ")
									.append(this.field_sel[this.field_point])
									.append(" FIELD").toString();
						}
				}

				if ((this.stats_2.milestone_messg)
						&& (!this.stats_2.scenerio_game)) {
					// The milestone is rounded down to a multiple of 10. For example, 57 runs
					// shows as 50.
					short tmp_rns = (short) (this.stats_2.total_team1_runs / 10 * 10);
					if (this.b.teamBool)
						if (this.stats_2.ai == 1) {

							this.tmp1 = new StringBuffer().append("CONGRATS! ")
									.append(this.team[this.your_team])
									.append(" SCORED ").append(tmp_rns).append(" RUNS")
									.toString();

							this.animFlash(g, this.tmp1, false,
									true);
						} else {
							this.tmp1 = new StringBuffer().append(this.team[this.opp_team])
									.append(" SCORED ").append(tmp_rns).append(" RUNS")
									.toString();

							this.animFlash(g, this.tmp1, false,
									true);
						}
					if (this.player50_100) {

						this.commentary = this.player50_100Text;
						this.animFlash(g,
								this.player50_100Text, false, true);
					}

				}

			} else {
				// In the scrolled view the pitch and bowler sit in block (3,3) of a tiled field.
				// They are drawn when the visible block is that tile or the tile just before it on
				// either axis, shifted by one screen width or height as needed.
				if ((this.b.ball_state == 10)
						|| (this.b.ball_state == 11)
						|| (this.b.ball_state == 12)
						|| (this.b.ball_state == 13)
						|| (this.b.ball_state == 7)) {
					if ((this.b.block_x == 3) && (this.b.block_y == 3)) {
						drawpitch(g, -this.b.x_offset, -this.b.y_offset);
					} else if (((this.b.block_x + 1 == 3)) && (this.b.block_y == 3)) {
						drawpitch(g, -this.b.x_offset 
								+ this.width, -this.b.y_offset);
					} else if ((this.b.block_x == 3) && (this.b.block_y + 1 == 3)) {
						drawpitch(g, -this.b.x_offset, -this.b.y_offset 
								+ this.height);
					} else if (((this.b.block_x + 1 == 3))
							&& (this.b.block_y + 1 == 3)) {
						drawpitch(g, -this.b.x_offset 
								+ this.width, -this.b.y_offset + this.height);
					}
				}

				if (this.b.ball_state != 11) {
					if (this.b.ball_state != 13) {
						if (this.b.ball_state != 17) {
							// For a six, a boundary or state 16 the shadow is reduced to a
							// near-empty rect in the grass colour, so it effectively disappears.
							if ((this.b.six) || (this.b.is_boundary)
									|| (this.b.ball_state == 16)
									|| (this.bt.six_hit)) {
								g.setColor(201, 219, 164);

									g.fillRoundRect(this.b.shadow_x
											- this.b.screen_x, 
											this.b.shadow_y - this.b.screen_y, 1, 
											0, 0, 0);
							} else {
								g.setColor(95, 81, 42);
								g.fillRoundRect(this.b.shadow_x
										- this.b.screen_x,
										this.b.shadow_y - this.b.screen_y,
										6,
										2, 0, 0);
							}

						} else {
							g.setColor(201, 219, 164);
							g.fillRoundRect(this.b.shadow_x
									- this.b.screen_x, 
									this.b.shadow_y - this.b.screen_y, 1,
									0, 0, 0);
						}

						// The ball is drawn only if ball.png was already loaded in an earlier
						// frame. In quadrants 1 and 3 the ball's x is taken from the shadow.
						// show_ball chooses between ball.png and ballnew.png.
						if (this.ball != null) {
							if ((this.b.quadrant == 1) || (this.b.quadrant == 3)) {
								if (this.b.show_ball) {
									if (this.ball == null)
										this.ball = runTimeImage(this.ball,
												"/ball.png");
									if (this.ball != null) {
										g.drawImage(this.ball, 
												this.b.shadow_x
														- this.b.screen_x - 3, 
												this.b.y - this.b.screen_y, 20);
									}

								} else {
									if (this.ball_1 == null)
										this.ball_1 = runTimeImage(
												this.ball_1,
												"/ballnew.png");
									if (this.ball_1 != null) {
										g.drawImage(this.ball_1, 
												this.b.shadow_x
														- this.b.screen_x - 3, 
												this.b.y - this.b.screen_y, 20);
									}

								}

							} else if (this.b.show_ball) {
								g.setClip(-this.TX, -this.TY,
										getWidth() + this.TX, getHeight()
												+ this.TY);
								if (this.ball == null)
									this.ball = runTimeImage(this.ball,
											"/ball.png");
								if (this.ball != null) {
									g.drawImage(this.ball,
											this.b.x - this.b.screen_x, this.b.y
													- this.b.screen_y, 20);
								}

							} else {
								if (this.ball_1 == null)
									this.ball_1 = runTimeImage(this.ball_1,
											"/ballnew.png");
								if (this.ball_1 != null) {
									g.drawImage(this.ball_1,
											this.b.x - this.b.screen_x, this.b.y
													- this.b.screen_y, 20);
								}

							}
						}

					}

				}

				if ((this.b.block_x == 3) && (this.b.block_y == 3)) {
					draw_bowler(g, -this.b.x_offset, -this.b.y_offset);
				}

				if (((this.b.block_x + 1 == 3)) && (this.b.block_y == 3)) {
					draw_bowler(g, -this.b.x_offset + this.width, -this.b.y_offset);
				}

				if ((this.b.block_x == 3) && (this.b.block_y + 1 == 3)) {
					draw_bowler(g, -this.b.x_offset, -this.b.y_offset + this.height);
				}

				if (((this.b.block_x + 1 == 3))
						&& (this.b.block_y + 1 == 3)) {
					draw_bowler(g, -this.b.x_offset + this.width, 
							-this.b.y_offset + this.height);
				}
			}
			// This repeats the duck box for frames that did not take the aerial early return.
			if (this.b.umpire_state == 1) {
				if (duckOutRect) {
					copyFlash();
					duckRect(g);
					if (!this.b.duck_anim)
						;
					else {
						if (anim_done)
							showDuck(g);
					}
				}
			}

			drawHud(g);
			this.painting = false;

			// blink steps 0 to 5 and then wraps, alternating the inner colour. Both the FREE HIT
			// and PRESS 5 boxes advance the same counter, so it moves twice in a frame that shows
			// both. Each label is drawn twice, offset by 1 px, to make it look bold.
			if (this.b.freehit) {
				int x = 4;
				int y = 0;
				g.setColor(5197647);
				g.fillRoundRect(68 - g.getTranslateX() + x, 
						1 - g.getTranslateY() + y, 56, 15, 0, 0);
				if (this.blink % 2 == 0) {
					g.setColor(2434341);
					this.blink += 1;
				} else {
					g.setColor(16713229);
					this.blink += 1;
				}

				if (this.blink > 4) {
					this.blink = 0;
				}
				g.fillRoundRect(69 - g.getTranslateX() + x, 
						2 - g.getTranslateY() + y, 54, 13, 0, 0);
				g.setColor(1315860);
				g.fillRoundRect(70 - g.getTranslateX() + x, 
						3 - g.getTranslateY() + y, 52, 11, 0, 0);

				this.txt.drawStr(g, this.mypng.img_font10[1],
						"FREE HIT", 72 - g.getTranslateX() + x,
						5 - g.getTranslateY() + y, 20, 11);

				this.txt.drawStr(g, this.mypng.img_font10[1],
						"FREE HIT", 73 - g.getTranslateX() + x,
						5 - g.getTranslateY() + y, 20, 11);

			}

			if (this.press5tostart) {
				// An offset of -67 places the PRESS 5 box at screen x 1 and y 31, counting from
				// the translated origin.
				int x = -67;
				int y = 250 - 220;
				g.setColor(5197647);
				g.fillRoundRect(68 - g.getTranslateX() + x, 
						1 - g.getTranslateY() + y, 56, 15, 0, 0);
				g.setClip(-g.getTranslateX(),
						-g.getTranslateY(), 
						this.SCREEN_WIDTH + g.getTranslateX(), 
						this.SCREEN_HEIGHT + g.getTranslateY());
				if (this.blink % 2 == 0) {
					g.setColor(2434341);
					this.blink += 1;
				} else {
					g.setColor(16713229);
					this.blink += 1;
				}

				if (this.blink > 4) {
					this.blink = 0;
				}
				g.fillRoundRect(69 - g.getTranslateX() + x, 
						2 - g.getTranslateY() + y, 54, 13, 0, 0);
				g.setColor(1315860);
				g.fillRoundRect(70 - g.getTranslateX() + x, 
						3 - g.getTranslateY() + y, 52, 11, 0, 0);

				this.txt.drawStr(g, this.mypng.img_font10[1],
						"PRESS 5", 73 - g.getTranslateX() + x,
						5 - g.getTranslateY() + y, 20, 11);

				this.txt.drawStr(g, this.mypng.img_font10[1],
						"PRESS 5", 74 - g.getTranslateX() + x,
						5 - g.getTranslateY() + y, 20, 11);

				this.press5tostart = false;
			}

			// For ai 2 the meter is hidden while the status box or the bowling guide is up, and
			// after an out signal.
			if ((this.stats_2.ai == 2) && (!this.show_status_message)) {
				drawHud(g);
				if ((!this.bowl_guide)
						&& (this.b.umpire_state != 1)) {
					drawmeter(g);
				}
			}

			if ((this.bowl_guide)
					&& ((this.bowling_ctr == 0) || (this.bowling_ctr == 2) || (this.bowling_ctr == 3))) {
				paintBowlingGuide(g);
			}
			if (this.runup_ctr == 1) {
				g.setColor(79, 79, 79);
				g.fillRoundRect(41 - g.getTranslateX(), 
						118 - g.getTranslateY(),
						155, 66, 8, 8);
				g.setColor(33, 33, 33);
				g.fillRoundRect(44 - g.getTranslateX(), 
						121 - g.getTranslateY(),
						149, 60, 8, 8);
				g.setColor(20, 20, 20);
				g.fillRoundRect(47 - g.getTranslateX(), 
						124 - g.getTranslateY(),
						143, 54, 8, 8);

				this.txt.drawStr(g, this.mypng.img_font10[1], "PRESS 5 TO RUN", 
						this.SCREEN_WIDTH / 2 - g.getTranslateX(),
						117 + 18 - g.getTranslateY(), 17, 10);

				this.txt.drawStr(g, this.mypng.img_font10[1],
						"BETWEEN WICKETS", this.SCREEN_WIDTH / 2 - g.getTranslateX(), 
						139 + 18 - g.getTranslateY(), 17, 10);

			}
			if (this.stats_2.ai == 1) {
				this.drawmeter = true;
			}
			// The frame ends with a clip wide enough to cover the translation on both sides.
			g.setClip(-this.TX, -this.TY, this.SCREEN_WIDTH + 2
					* this.TX, this.SCREEN_HEIGHT + 2 * this.TY);
		} catch (Exception localException) {
		}
	}


    public void drawmeter(Graphics g) {
        int tx1 = g.getTranslateX(),ty1 = g.getTranslateY();
        // flip is never set true here, so only the plain clip-and-draw branches run.
        boolean flip = false;
        // Only one of the two meter sheets is held at a time: loading this one drops smallmeter,
        // and drawHud does the reverse.
        if (bowlingmeter == null) {
            bowlingmeter = runTimeImage(bowlingmeter, "/bowlingmeter.png");
            smallmeter = null;
        }
        // Left-hand bowler from side 2 and right-hand bowler from side 1 both move the meter 130
        // pixels further left and 1 up, since tx1 and ty1 are later negated.
        if (stats_2.bowler_hand == 2 && stats_2.bowling_side == 2) {
            tx1 += 130;
            ty1 += 1;
        } else if (stats_2.bowler_hand == 1 && stats_2.bowling_side == 1) {
            tx1 += 130;
            ty1 += 1;
        }
        // The meter is drawn shifted 18 pixels down relative to the undone translation; the
        // restore at the end must undo the same offsets, so changes here and there go together.
        g.translate(-tx1,-ty1 + 18);
        g.setClip(-tx1,-TY, SCREEN_WIDTH + TX, SCREEN_HEIGHT + TY);
        if (bowlingmeter != null) {
            if(flip)
                drawFlip(g,bowlingmeter, 151, 171, 86,67,0,0,1);
            else {
                g.setClip(151, 171, 86, 67);
                g.drawImage(bowlingmeter, 151, 171, 20);
            }
            if(flip){
                if(!b.no_ball)
                    drawFlip(g,bowlingmeter,157, 240 - b.force * 6 - 5, 32, b.force * 6,86,0,1);
                else
                    drawFlip(g,bowlingmeter,157, 240 - b.force * 6 - 4 - 5, 32, b.force * 6 + 4,86,0,1);
            } else{
                // The power bar grows upward from y 235 by 6 pixels per force unit; force 5 gives
                // a clip from y 205, 30 pixels tall. A no-ball raises it 4 pixels more.
                g.setClip(157, 240 - b.force * 6 - 5, 32, b.force * 6);
                if (b.no_ball)
                    g.setClip(157, 240 - b.force * 6 - 4 - 5, 32, b.force * 6 + 4);
                // The bar strip sits at x 86 in the sheet, so drawing at 71 lines that strip up
                // with the clip at 157.
                g.drawImage(bowlingmeter, 71, 173, 20);
            }
            if (flip == true){
                // swing runs from -2 to 2 and indexes the five-entry arrays as swing + 2; a swing
                // outside that range throws ArrayIndexOutOfBoundsException.
                drawFlip(g,bowlingmeter,this.swing_x[b.swing + 2], this.swing_y[b.swing + 2] - 5,
                    this.sprite_w[b.swing + 2], this.sprite_h[b.swing + 2],
                    this.sprite_x[b.swing + 2],this.sprite_y,1); 
            }else{ 
                g.setClip(this.swing_x[b.swing + 2], this.swing_y[b.swing + 2] - 5,
                    this.sprite_w[b.swing + 2], this.sprite_h[b.swing + 2]);
                g.drawImage(bowlingmeter, this.swing_x[b.swing + 2] - this.sprite_x[b.swing + 2],
                    this.swing_y[b.swing + 2] - this.sprite_y - 5, 20);
            }
        }
        g.translate(tx1,ty1-18);
        g.setClip(-TX, -TY, SCREEN_WIDTH + TX, SCREEN_HEIGHT + TY);
    }
     
    public void drawOvers(Graphics g,int hud_y){
    }


    public void drawHud(Graphics g) {
        int tx1 = g.getTranslateX(), ty1 = g.getTranslateY();
        g.translate(-tx1, -ty1);
        g.setClip(-TX, -TY, SCREEN_WIDTH + TX, SCREEN_HEIGHT + TY);
        // Past ball state 4 the pending commentary strings are cleared so no stale line is copied
        // into the ticker.
        if (b.ball_state > 4) {
            tmp1 = ""; tmp2 = "";
        }   
        if (stats_2.ai == 1 && !b.pann_start) {
            if (smallmeter == null) {
                smallmeter = runTimeImage(smallmeter, "/smallmeter.png");
                bowlingmeter = null;
            }
            int[] swing_x1 = {190, 192, 204, 213, 219};
            int[] swing_y1 = {22, 9, 2, 9, 21};
            int[] sprite_x1 = {45, 13, 0, 29, 58};
            int sprite_y1 = 49;
            int[] sprite_w1 = {13, 16, 13, 16, 12};
            int[] sprite_h1 = {12, 20, 26, 19, 11};

            g.setClip(174, 2, 64, 49);
            g.drawImage(smallmeter, 174, 2, 20);

            // The small power bar uses 5 pixels per force unit from y 51; force 4 gives a clip at
            // y 31, 20 pixels tall.
            g.setClip(179, 51 - b.force * 5, 25, b.force * 5);
            g.drawImage(smallmeter, 115, 3, 20);
            g.setClip(swing_x1[b.swing + 2], swing_y1[b.swing + 2], sprite_w1[b.swing + 2],
                    sprite_h1[b.swing + 2]);
            g.drawImage(smallmeter,swing_x1[b.swing + 2] - sprite_x1[b.swing + 2],
                    swing_y1[b.swing + 2] - sprite_y1, 20);
        }
        g.setClip(-TX, -TY, SCREEN_WIDTH + TX, SCREEN_HEIGHT + TY);
        g.setColor(14932788);
        g.fillRoundRect(2, 2, 70, 29, 0, 0);
        g.setColor(3487029);
        g.fillRoundRect(29, 3, 42, 13, 0, 0);
        g.fillRoundRect(3, 17, 68, 13, 0, 0);

        int hud_y = this.SCREEN_HEIGHT - 46;
        
        if (stats_2.ai == 1) {
                txt.drawStr(g, PNGList.img_font10[0],sc_team[your_team], 6, 6, 20, 10);
                 // This compares references, not contents; only the literal empty string set above
                 // is skipped.
                 if (tmp1 != "") commentary = tmp1;
        } else {
            txt.drawStr(g,PNGList.img_font10[0], sc_team[opp_team], 6, 6, 20, 10);
             if (tmp2 != "") commentary = tmp2;
        }
        txt.drawStr(g, PNGList.img_font10[1], stats_2.total_team1_runs + "/" + stats_2.wickets , 36, 6, 20, 10);

        if (stats_2.second_innings) {
            // The target shown is one more than the opposing score, e.g. 150 shows "TARGET 151".
            txt.drawStr(g,PNGList.img_font10[1], "TARGET " + (stats_2.opp_score + 1), 6, 20, 20, 10);
        }

        //***************Batting guides**************
        if(auto_guide){
            // Returning here skips the final translate and clip restore, so the graphics origin
            // stays at the screen origin.
            paintBattingAutoGuide(g);
            return;
        }
        g.setColor(5197647);
        g.fillRoundRect(0, hud_y, SCREEN_WIDTH, 29, 0, 0);
        g.setColor(1447446);
        g.fillRoundRect(0, hud_y + 1, SCREEN_WIDTH, 13, 0, 0);

        g.fillRoundRect(0, (this.SCREEN_HEIGHT - 13), (this.SCREEN_WIDTH), 13, 0, 0);

        g.setColor(3883075);
        g.fillRoundRect(0, (hud_y + 15), this.SCREEN_WIDTH, 13, 0, 0);

        if(commentary != null)
            draw_ticker1(g, commentary, hud_y + 18);
        if(commentator == null)
            commentator = runTimeImage(commentator, "/commentator.png");
        g.setColor(3883075);
        g.fillRoundRect(this.SCREEN_WIDTH - commentator.getWidth(), (hud_y + 15), commentator.getWidth(), 13, 0, 0);
        // Anchor 40 is right plus bottom, so the commentator image sits in the bottom-right
        // corner.
        g.drawImage(commentator, this.SCREEN_WIDTH , this.SCREEN_HEIGHT - 13, 40);
        g.setColor(13555420);
        g.fillRoundRect(1, hud_y + 2, 42, 11, 0, 0);
        txt.drawStr(g, PNGList.img_font10[0], "OVERS", 5, hud_y + 4, 20, 10);
        // After the sixth ball the over is shown as completed, e.g. overs 3 and ball 6 show "4.0".
        if (b.ball_cnt == 6)
            txt.drawStr(g, PNGList.img_font10[1], (b.overs + 1) +".0",  60, hud_y + 4, 20, 10);
        else
            txt.drawStr(g, PNGList.img_font10[1], b.overs + "." + b.ball_cnt,  60, hud_y + 4, 20, 10);

        if (b.umpire_state == 1 || b.umpire_state == 5 || b.umpire_state == 4 || b.ball_state == 15)
        {   if(flash_ctr != 1)
            setIngameSoftkeys(g, "Skip","");
            else
             setIngameSoftkeys(g, "Menu", "Options");
        }
        else
            setIngameSoftkeys(g, "Menu", "Options");
       

        g.translate(tx1,ty1);
        g.setClip(-TX, -TY, SCREEN_WIDTH + TX, SCREEN_HEIGHT + TY);
    }

    public Image[] StoreImage(Image localImg, int len,
            short[] x, short[] y, short[] w, short[] h) {
        Image[] img = new Image[len];
        // The bowler sheet is matched by reference to img_bowler, so BowlerSelection must set
        // img_bowler before calling and clear it only after.
        if (localImg.equals(img_bowler)) {
            // When bowlerSel is false the first 18 frames are left null and only frames 18 onward
            // are cut.
            int j = bowlerSel ? 0 : 18;
            for (int i = j; i < len; i++) {
                Image img_temp = Image.createImage(localImg, x[i], y[i], w[i], h[i], 0);
                img[i] = img_temp;
            }
        } else {
            for (int i = 0; i < len; i++) {
                Image img_temp = Image.createImage(localImg, x[i], y[i], w[i], h[i], 0);
                img[i] = img_temp;
            }
        }
        localImg = null;
        return img;
    }

    /**
     * Any mirror other than 0 draws mirrored; the clip is always reset afterwards because drawFlip may
     * narrow it.
     */
    public void drawMsrImage(Graphics g,Image v,int x,int y ,int mirror){
      if(mirror==0)
        g.drawImage(v, x, y, 20);
      else  drawFlip(g,v,x,y,v.getWidth(),v.getHeight(),0,0,1);
      g.setClip(-TX,-TY,getWidth()+TX,getHeight()+TY);
    }

    public void BowlerSelection(int index){
        if (mypng == null)
             mypng = new PNGList();
        if(bowlerSel){
            mypng.LoadImage("fast", index);
            img_bowler = mypng.loadImage[0];
            FbowlerSel = true;
        }else{
            mypng.LoadImage("spin", index);
            img_bowler = mypng.loadImage[0];
            FbowlerSel = true;
        }
        // The bowler sheet is cut into 32 frames, so the bowling position arrays need at least 32
        // entries.
        img_bolVec = StoreImage(img_bowler, 32, b.bowling_x, b.bowling_y,
                b.bowling_w, b.bowling_h);
        img_bowler = null;
     }

    public void FlipBowler(){
        try{
            for(int i = 0 ; i < img_bolVec.length;i++){
                if(img_bolVec[i]!= null){
                // Null frames, such as those skipped by StoreImage, are left alone; each mirrored
                // copy replaces its source in place.
                Image Fb = Image.createImage(img_bolVec[i],0,0,img_bolVec[i].getWidth(),img_bolVec[i].getHeight(),Sprite.TRANS_MIRROR);
                img_bolVec[i] = null;
                img_bolVec[i] = Fb;
                Fb = null;
                // The short sleep gives other threads a turn during the mirroring loop.
                Thread.sleep(1);
                }
            }
            Runtime.getRuntime().gc();
        }catch(InterruptedException ex){
            ex.printStackTrace();
        }
   }
    public void sel_palette1() {

    }
    public void sel_palette() {
        // charactersLoading stays true until all three sprite sets exist; the finally block clears it.
        charactersLoading = true;
        loadIngame();
        if (mypng == null)
            mypng = new PNGList();
        try {
            if (stats_2.ai == 2) {
                // Each set is loaded only if still null, so a retry reloads just the sets that
                // failed.
                if (img_KeepVector == null) {

                // When ai is 2 the keeper and bowler come from your_team and the batsman from
                // opp_team; otherwise the teams are swapped.
                mypng.LoadImage("keeper", your_team);
                img_keeper = mypng.loadImage[0];
                img_KeepVector = StoreImage(img_keeper, kp.keep_h.length,
                kp.keep_x, kp.keep_y, kp.keep_w, kp.keep_h);
                img_keeper = null;
                subMenuKeeper = img_KeepVector[0];
                }
                if (img_bolVec == null){
                // Setting bowlerSel first selects the fast sheet and keeps all 32 frames in
                // StoreImage.
                bowlerSel = true;
                BowlerSelection(your_team);
                }
                if (img_bastVec == null) {
                mypng.LoadImage("batsman", opp_team);
                img_batsman = mypng.loadImage[0];
                img_bastVec = StoreImage(img_batsman, bt.batting_h.length,
                bt.batting_x, bt.batting_y, bt.batting_w, bt.batting_h);
                img_batsman = null;
                subMenuBats = img_bastVec[2];
                // The batting sheet needs at least 42 frames; frames 2 and 41 plus their mirrors
                // serve as the menu batsman and runner.
                subMenuRunner = img_bastVec[41];
                FsubMenuRunner = Image.createImage(subMenuRunner,0,0,subMenuRunner.getWidth(),subMenuRunner.getHeight(),Sprite.TRANS_MIRROR);
                FsubMenuBats = Image.createImage(subMenuBats,0,0,subMenuBats.getWidth(),subMenuBats.getHeight(),Sprite.TRANS_MIRROR);
                }
            } else {
                if (img_KeepVector == null) {
                mypng.LoadImage("keeper", opp_team);                    
                img_keeper = mypng.loadImage[0];
                img_KeepVector = StoreImage(img_keeper, kp.keep_h.length,
                kp.keep_x, kp.keep_y, kp.keep_w, kp.keep_h);
                img_keeper = null;
                subMenuKeeper = img_KeepVector[0];
                }
                if (img_bolVec == null){
                    bowlerSel = true;
                    BowlerSelection(opp_team);
                }
                if (img_bastVec == null) {
                mypng.LoadImage("batsman", your_team);                    
                img_batsman = mypng.loadImage[0];
                img_bastVec = StoreImage(img_batsman, bt.batting_h.length,
                bt.batting_x, bt.batting_y, bt.batting_w, bt.batting_h);
                img_batsman = null;
                subMenuBats = img_bastVec[2];
                subMenuRunner = img_bastVec[41];
                FsubMenuRunner = Image.createImage(subMenuRunner,0,0,subMenuRunner.getWidth(),subMenuRunner.getHeight(),Sprite.TRANS_MIRROR);
                FsubMenuBats = Image.createImage(subMenuBats,0,0,subMenuBats.getWidth(),subMenuBats.getHeight(),Sprite.TRANS_MIRROR);
                }
            }
            mypng.remove();
            mypng = null;
       main.changeBol = false;
        } catch (Exception ex) {
            ex.printStackTrace();
            
        } finally {
            // retry until every sprite set has been loaded
            if (img_KeepVector == null || img_bastVec == null || img_bolVec == null) {
                // This calls itself until all three sets load, so a load that keeps failing
                // recurses without end.
                sel_palette();
            } else {
                charactersLoading = false;
                loading = false;
                // The screen type switches to canvas only when loadPalette was set; the flag is
                // then cleared either way.
                if(stats_2.loadPalette) 
                main.type = "canvas"; 
                stats_2.loadPalette = false;
            }
         hideTime = System.currentTimeMillis();
        }
    }
}
