import java.util.Vector;

class ball{
	
	boolean active=false;
   	short speed=0;
	cricketcanvas ch;
	short type = 0;
	short ball_state;
	short x,y,check_x;
	short baller_xpos = 11;
	short baller_ypos = 229;
	public static final byte w=5,h=5;
	public static final byte BALL_STATIC=0;       
	public static final byte BALL_MARKER=1;
	public static final byte BALL_FORCE=2;
	public static final byte BALL_RUNUP=3;
	public static final byte BALL_RELEASED=4;     
	public static final byte BALL_PITCHED=5;
	public static final byte BALL_DONE=6;
	public static final byte BALL_HIT=7;
	public static final byte BALL_HIT1=10;
	public static final byte BALL_KEEPER=8;       
	public static final byte BALL_OVER=9;
	public static final byte BALL_FIELDED=11;
	public static final byte BALL_RETURN=12;
	public static final byte BALL_CAUGHT=13;
	public static final byte RUNNER_RUNNING=14;
	public static final byte PLAYER_OUT=15;
	public static final byte BOUNDARY_ANIM=16;
	public static final byte SIX_ANIM=17;
	public static final byte BALL_WAIT=18;
	
	short ball_pitch_x=81;
	short ball_pitch_y=100;
	short crease_y = 60;
	short shadow_x,shadow_y;
	short ball_yinc,ball_xinc,shadow_yinc,shadow_xinc;
	
	/**
	 * The per-delivery frame count; init resets it and frames2 to 5.
	 */
	short frames = 5;
	short swing = 0;
	
	public static final byte stump_x=81,stump_y=30,stump_h=28,stump_w=14;
	short mark_x,mark_y;
	
	/**
	 * Horizontal pitch limits for line classification: left of 55 or right of 110 are wide-side
	 * values, and 65 is the good line.
	 */
	public static final byte LEFT_WIDE=55,GOOD_LINE=65,RIGHT_WIDE=110;
	public static final byte FAST_BOWLER_LOW_FRAMES = 7;
	public static final byte MEDIUM_LOW_FRAMES = 8;
	public static final byte SPINNER_LOW_FRAMES = 9;
	
	short frame = -1;
	boolean bowled = false;        
	
	boolean stumpcol;
	String bowl ="";
	String bowl_line ="";
	short ball_cnt=0;
	short overs=0,tmp_overs=0;   	        // Overs
	boolean over_end;
	short force=0,dayCount=1;
	short bowler_type = 0;
	
	boolean no_ball = false;
	boolean bowled_seq = false;
	boolean wide = false;
	boolean teamBool = false;
	boolean freehit=false;
	boolean freehit_restriction=false;
	
	JPoint2D posSrc  , posSrc2 ;
	JPoint2D posDest , posDest2;
	public static final byte FAST_MEDIUM=0;   
    public static final byte SPINNER=1; 
    public static final byte MEDIUM=2;    
    public static final byte PLACE_OFF=0;
    public static final byte PLACE_ON=1;
    short bounce_x,bounce_y;
    short hittype = 0;
    short bowled_frame = -1;
    short umpire_state = 0;
    public static final byte UMPIRE_STAND=0;
    public static final byte UMPIRE_OUT=1;
    public static final byte UMPIRE_WIDE=2;
    public static final byte UMPIRE_NOBALL=3;
    public static final byte UMPIRE_SIX=4;
    public static final byte UMPIRE_FOUR=5;
	
			/**
			 * Sprite-sheet source rectangles, one entry per animation frame. The four arrays are
			 * parallel and must stay the same length. Indices 0-17 are used by the fast and medium
			 * run-up and 18-31 by the spinner run-up, as listed in set_bowler.
			 */
			short bowling_x[]={0,38,70,101,136,166,196,227,257,289,
							   0,36,64,97,139,181,213,244,
							   0,31,64,100,141,172,206,
							   0,34,73,101,144,182,216};
			
			short bowling_y[]={0,0,0,0,0,0,0,0,0,0,
							   102,93,100,102,102,101,101,107,
							   0,0,0,0,0,0,0,
							   104,98,98,98,97,101,101};
			
			short bowling_w[]={32,32,31,30,30,30,31,30,32,38,
							  36,28,33,42,42,32,31,38,
							  31,33,36,41,31,34,37,
							  34,39,28,43,38,34,30};
			
			short bowling_h[]={102,93,100,92,102,91,101,93,107,118,
					  		  111,98,86,93,84,82,84,86,
					  		  104,98,97,98,94,97,101,
					  		  106,88,96,91,84,87,92};
			
	short curr_frames[];
	short curr_x[];
	short curr_y[];
	
    short man_of_the_match1_s[] = { 0,3,4,7};
    short man_of_the_match2_s[] = { 1,2,5,6};
    
    short man_of_the_match1_f[] = { 0,3,5,6};
    short man_of_the_match2_f[] = { 1,2,4,7};
    
    short man_of_the_match1[] = { 0,3,4,7};
    short man_of_the_match2[] = { 1,2,5,6};
    
    boolean pop_up = false;
    boolean show_duck = false;
    boolean duck_anim = false;
    boolean tmp_bool = false;
    boolean is_boundary = false;
    boolean six = false;
    short ball_speed;
    /**
     * The run-up frame at which the ball leaves the hand, one for fast and one for slow bowlers.
     */
    static final short FAST_BOWL_REL_FRM = 11;
    static final short SLOW_BOWL_REL_FRM = 8;
      

    /**
     * The vectors must exist before InitialiseSrcDest and init, because init clears them with
     * removeAllElements.
     */
    public ball(cricketcanvas ch){
    	this.ch = ch;
    	shadow_bounce_x = new Vector(2 );		// used for shadow trajectory of ball
 		shadow_bounce_y = new Vector(2 );
 		ball_bounce_x   = new Vector(2 );		// used for actual trajectory of ball
 		ball_bounce_y   = new Vector(2 );
 		ai_points		= new Vector(2 );		// AI fiedlers on pitch
		show_duck = false;
		set_bowler(FAST_MEDIUM);
		posSrc = new JPoint2D();
		posDest = new JPoint2D();
		InitialiseSrcDest();
		ch.repaint();
    }

	/**
	 * The destination is offset from the source by (+50, -90). With the defaults, src (600,600)
	 * gives dest (650,510).
	 */
	public void InitialiseSrcDest() {
		posSrc.x = 600f;
		posSrc.y = 600f;
		posDest.x = posSrc.x + 50f;
		posDest.y = posSrc.y - 90f;
	}

    
    /**
     * Selects the run-up animation tables for the given bowler type. Any value other than
     * FAST_MEDIUM or MEDIUM is treated as a spinner.
     */
    void set_bowler(int type){
    	 bowler_type =(short)type;
    	 if(bowler_type == FAST_MEDIUM || bowler_type == MEDIUM){
    		 // Frame indices 0-17 into the bowling_* tables, with per-frame x and y offsets of
    		 // equal length. A new frame needs an entry in all three arrays and in the bowling_*
    		 // tables.
    		 short fast_bowler[]    = {0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17};
    		 short fast_bowler_x[]  = {0,-2,3,4,3,2,4,6,8,5,8,17,11,2,-4,-10,-10,-16};
    		 short fast_bowler_y[]  = {0,-9,-17,-27,-43,-47,-65,-71,-87,-120,-120,-129,-117,-126,-126,-122,-133,-137};
    		 curr_frames = fast_bowler;
    		 curr_x= fast_bowler_x;	
    		 curr_y= fast_bowler_y;	
    		 // bowlerSel records which sprite set is loaded, so BowlerSelection runs only when
    		 // switching from spinner to pace. Repeated calls with the same type do not reload
    		 // images.
    		 if(ch.img_bolVec != null && (!ch.bowlerSel)){
    			 ch.bowlerSel = true;
    			 if(ch.stats_2.ai == 1)
    				 ch.BowlerSelection(ch.opp_team);
    			 else
    				 ch.BowlerSelection(ch.your_team);
    		 }
    	}
    	 else{
    		 // Spinner frames continue at index 18 of the shared bowling_* tables. The x and y
    		 // offset arrays must match this array's length, 14 entries here.
    		 short spinner[]  = {18,19,20,21,22,23,24,25,26,27,28,29,30,31};
    		 short spinner_x[]= {0,-3,0,-1,8,14,23,29,35,38,25,25,25,23};
    		 short spinner_y[]= {0,-2,-3,-7,-10,-18,-36,-39,-32,-46,-42,-46,-51,-51};
    		 curr_frames = spinner;
    		 curr_x= spinner_x;	
    		 curr_y= spinner_y;	
    		 // The mirror of the pace branch: images reload only when bowlerSel shows the pace set
    		 // is currently loaded.
    		 if(ch.img_bolVec != null && ch.bowlerSel ){
    			 ch.bowlerSel = false;
    			 if(ch.stats_2.ai == 1)
    				 ch.BowlerSelection(ch.opp_team);
    			 else
    				 ch.BowlerSelection(ch.your_team);
    		 }
    	 }
    }
    
    //reseting ball values.
    void init(int x,int y){//x,y not used. 
    	
    	// Resets the whole delivery state before each ball. The x and y parameters are ignored;
    	// ball position comes from the bowling side, bowler type and bowler_hand.
    	resetFielder();
		ch.duck_ctr = 0;
		ch.duck_x = ch.SCREEN_WIDTH ;
		tmp_bool = false;
    	screen_x = 528;
		screen_y = 624;
		quadrant  = 0;		      // Quadrant Of Ball Movement At Contact
    	pann_start = false;
    	decided_previously=false;
    	decided_lb=false;
    	show_ball1 = false;
    	check = false;
    	pop_up = false;
    	bowled_seq = false;
    	ch.stats_2.temp_runs = 0;
    	boundary = false;
    	sixer = false;
    	show_duck = false;
    	duck_anim = false;
    	// bowler and ball start positions depend on bowling side, bowler type and bowling hand
    	if(ch.stats_2.bowling_side == 1 ) {
    		
    		// Spinners release lower, with baller_ypos 142 against 229 for pace and ball y 113
    		// against 123, before the camera offset TX/TY is subtracted.
    		if(bowler_type!=FAST_MEDIUM && bowler_type != MEDIUM){
    			baller_xpos = 11;
    			baller_ypos = 142;
    			if(ch.stats_2.bowler_hand == 2){
    				x=(short)(98-ch.TX);
    			}else{
    			x=(short)(135-ch.TX);
    			}
    			y=(short)(113-ch.TY);
    			// The shadow always starts 65 pixels below and 3 pixels right of the ball,
    			// whatever the side, type or hand.
    			shadow_y = (short)(y+65);
				shadow_x = (short)(x+3);
    		}
    		else{
    			baller_xpos = 15;
    			baller_ypos = 229;
    			if(ch.stats_2.bowler_hand==2){
    				x=(short)(77-ch.TX);
    			}else{
    			x=(short)(154-ch.TX); 
    			}
    			y=(short)(123-ch.TY);
    			shadow_y = (short)(y+65);
				shadow_x = (short)(x+3);
    		}
    		
    	}
    	else {
    		
    		if(bowler_type!=FAST_MEDIUM && bowler_type != MEDIUM){
    			// On the far side the bowler is anchored 70 pixels from the right edge, so the
    			// position follows the canvas width.
    			baller_xpos = (short)(ch.width-70);
    			baller_ypos = 142;
    			if(ch.stats_2.bowler_hand == 2){
    				x=(short)(184-ch.TX); 
    			}else{
    			x=(short)(55-ch.TX); 
    			}
    			y=(short)(113-ch.TY);
    			shadow_y = (short)(y+65);
				shadow_x = (short)(x+3);
    		}
    		else{
    			baller_xpos = (short)(ch.width-70);
    			baller_ypos = 229;
    			if(ch.stats_2.bowler_hand == 2){
    				x=(short)(158-ch.TX);
    			}else{
    			x=(short)(80-ch.TX);
    			}
    			y=(short)(123-ch.TY);
    			shadow_y = (short)(y+65);
				shadow_x = (short)(x+3);
    		}
    	}
    	// FbowlerSel tracks whether the bowler image is currently flipped. These two checks flip
    	// only on a change of bowler_hand, so calling init twice never double-flips.
    	if(ch.stats_2.bowler_hand == 1 && ch.FbowlerSel && ch.img_bolVec != null){ch.FlipBowler(); ch.FbowlerSel = false;}
    	if(ch.stats_2.bowler_hand == 2 && (!ch.FbowlerSel) && ch.img_bolVec != null){ch.FlipBowler(); ch.FbowlerSel = true;}
    		 
    	// frame and bowled_frame use -1 to mean that no animation frame has been shown yet for
    	// this delivery.
    	frame = (short)-1;
    	bowled = false;
    	bowled_frame = (short)-1;
    	mark_ctr = (short)0;
    	mark=(short)0;
    	marker_side=(short)0;
    	move_marker=false;
    	bowl ="";
    	bowl_line ="";
    	force=0;
    	force_ctr = (short)0;
    	no_ball = false;
    	wide = false;
    	frames=(short)5;
    	active=true;
    	swing = (short)0;
    	hittype=(short)0;
    	swinging=false;
    	umpire_state=UMPIRE_STAND;
    	first_inc=false;
    	ball_cnter = (short)0;
    	frames2=(short)5;
    	frmcnter =(short)0;
    	xdisplacement =(short)0;
    	ydisplacement =(short)0;
    	bounceover=false;
    	block_x=(short)3;
    	block_y=(short)3;
    	x_offset = (short)0;
    	y_offset = (short)0;
    	ball_yinc = (short)0;
    	ball_xinc = (short)0;
    	shadow_yinc = (short)0;
    	shadow_xinc = (short)0;
    	// The bounce point lists are filled per delivery; clearing them here keeps one ball's
    	// trajectory from leaking into the next.
    	shadow_bounce_x.removeAllElements();
        shadow_bounce_y.removeAllElements();
		ball_bounce_x.removeAllElements();
        ball_bounce_y.removeAllElements();
        ai_points.removeAllElements();
        threshold_val = (short)60;
        temp_ctr =(short)0;
        rise_for_first_bounce = false;
        ball_length = (short)0;
        ball_side = (short)0;
    	timing = (short)0;
        ai_called = false;
        nature = (short)3;
        start_frames_y = (short)0;
        shot_timing =(short)1;
        bat_xinc=(short)0;
        move = false;
        is_boundary = false;
        // For AI, the fielder layout is rebuilt from prev_opt+1 on every delivery.
        if(ch.stats_2.ai == 1)
        	ch.kp.set_fielders((int)ch.stats_2.prev_opt+1);
    
    }
    
	short mark_ctr = 0;
	short mark = 0;
	short marker_side=0;
	boolean move_marker = false;
	boolean swinging = false;
	short swing_dir = 1;
	short next_y_inc = 0;
	boolean decided_previously = false;
	boolean decided_lb = false;
	short shot_direction = 0;
	short force_ctr = 0;
	public static final short OFFSIDE=(short)1;
	public static final short ONSIDE=(short)2;
	short ball_cnter = 0;
	short frames2 = 5;
	short frmcnter = 0;
	short myfrmcnter = 0;
	short xdisplacement = 0;
	short ydisplacement = 0;
	/**
	 * screen_x and screen_y must match the values init restores, 528 and 624.
	 */
	short screen_x=528,screen_y=624,block_x = 3,block_y =3,x_offset=0,y_offset=0;
	short quadrant,angle,bounce_dis;
	
	boolean bounceover = false;
	boolean show_ball1 = false;
	Vector shadow_bounce_x;
	Vector shadow_bounce_y;
	Vector ball_bounce_x;
	Vector ball_bounce_y;
	Vector ai_points;
	boolean first_inc = false;
	short temp_ctr = 0;
	
	boolean show_ball = true;
	short threshold_val=60;
	boolean rise_for_first_bounce = false;
	boolean boundary,sixer,pann_start = false,check = false;
	short ball_length;
	short ball_side,bat_xinc;
	boolean move = false;
	
	public static final byte BALL_STRAIGHT=1;
	public static final byte BALL_OFFSIDE=2;
	public static final byte BALL_ONSIDE=3;
						
	short timing;
	public static final byte GOOD_TIMING=1;
	public static final byte EARLY_TIMING=2;
	public static final byte LATE_TIMING=3;
	boolean ai_called = false;
	public static final byte DEFENSIVE=1;
	public static final byte MODERATE=2;
	public static final byte AGRESSIVE=3;
	public short nature = 3;
	public short shots = 0;
	public short shot_timing = 1;
	public short start_frames_y = 0;
	boolean single_ball_mess;
   	
}
