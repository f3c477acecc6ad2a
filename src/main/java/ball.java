import java.util.Vector;

class ball{
	
	boolean active=false;
   	/**
   	 * Set by updatescreen each tick to the integer square root of the shadow's step; a step of 3
   	 * across and 4 down gives a speed of 5.
   	 */
   	short speed=0;
	cricketcanvas ch;
	short type = 0;
	/**
	 * Holds one of the byte state constants below; update(), updatescreen() and Check_Over's
	 * callers branch on it, and it also carries non-ball states such as PLAYER_OUT and
	 * BOUNDARY_ANIM.
	 */
	short ball_state;
	/**
	 * Bowler position; init() moves it per bowling side and bowler type, to 11 or 15 across on
	 * side 1 and to ch.width-70 on the other side, and to 142 or 229 down.
	 */
	short baller_xpos = 11;
	short baller_ypos = 229;
	/**
	 * Width and height of the ball's box, used by the stump-overlap test in update().
	 */
	public static final byte w=5,h=5;
	/**
	 * The states are compared only with == and !=, so their numeric order carries no meaning here;
	 * note that BALL_HIT1 is 10 and BALL_KEEPER 8, out of listing order.
	 */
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
	
	/**
	 * Point where the ball lands; set_ball_marker picks it at random, move_marker nudges it, and
	 * set_frames divides the distance to it by frames to get per-tick steps.
	 */
	short ball_pitch_x=81;
	short ball_pitch_y=100;
	/**
	 * Target y for the ball after it pitches; the post-pitch shadow step is (crease_y -
	 * ball_pitch_y) / frames, so pitching at 90 with 5 frames gives (60 - 90) / 5 = -6 per tick.
	 */
	short crease_y = 60;
	
	/**
	 * Ticks from release to pitch, chosen by set_frames from force and bowler type; it also
	 * divides the post-pitch distance in update, adjust_batsman and find_start_frames.
	 */
	short frames = 5;
	/**
	 * Sideways movement applied after pitching; the BALL_FORCE branch steps it by one per tick
	 * without passing -2 or 2, and the computer bowler sets it from randomInt(3) with a random
	 * sign.
	 */
	short swing = 0;
	
	/**
	 * Stump box used by update(): x from 81 to 95 and y from 30 to 58.
	 */
	public static final byte stump_x=81,stump_y=30,stump_h=28,stump_w=14;
	short mark_x,mark_y;
	
	public static final byte LEFT_WIDE=55,GOOD_LINE=65,RIGHT_WIDE=110;
	public static final byte FAST_BOWLER_LOW_FRAMES = 7;
	public static final byte MEDIUM_LOW_FRAMES = 8;
	public static final byte SPINNER_LOW_FRAMES = 9;
	
	/**
	 * Index into curr_frames, curr_x and curr_y; it starts at -1 so the first run-up tick shows
	 * frame 0, and every increment is capped at curr_frames.length-1.
	 */
	short frame = -1;
	/**
	 * Set once the ball's box overlaps the stumps; it stops the overlap test from firing again and
	 * starts the bowled_frame countdown.
	 */
	boolean bowled = false;        
	
	/**
	 * Set at the moment of a bowled hit when the ball's x is below 89 or swing is above 1.
	 */
	boolean stumpcol;
	String bowl ="";
	String bowl_line ="";
	/**
	 * Legal balls in the current over; Check_Over adds one for each legal ball outside net
	 * practice and resets it to 0 when it reaches 6.
	 */
	short ball_cnt=0;
	/**
	 * Completed overs; Check_Over compares it with stats_2.max_overs to end an innings.
	 */
	short overs=0,tmp_overs=0;   	        // Overs
	/**
	 * Set true only while a banner loop in Check_Over repaints the screen, then put back.
	 */
	boolean over_end;
	/**
	 * Bowling power; the BALL_FORCE branch adds one every third tick and calls a no-ball once it
	 * passes 9, and set_frames turns it into a frame count.
	 */
	short force=0,dayCount=1;
	/**
	 * One of FAST_MEDIUM, SPINNER or MEDIUM; set_bowler stores it and picks the matching animation
	 * tables.
	 */
	short bowler_type = 0;
	
	boolean no_ball = false;
	boolean bowled_seq = false;
	boolean wide = false;
	boolean teamBool = false;
	/**
	 * Set by Check_Over after a no-ball and cleared by the next legal ball; while set, bowled,
	 * caught and lbw dismissals do not count.
	 */
	boolean freehit=false;
	/**
	 * Set together with freehit when the no-ball came with an even ch.runs_taken; Check_Over skips
	 * the computer's field change while it is set.
	 */
	boolean freehit_restriction=false;
	
	/**
	 * Start and end points handed to ch.setProj; InitialiseSrcDest resets them and finally_hit
	 * moves posDest to the first bounce target.
	 */
	JPoint2D posSrc  , posSrc2 ;
	JPoint2D posDest , posDest2;
	public static final byte FAST_MEDIUM=0;   
    public static final byte SPINNER=1; 
    public static final byte MEDIUM=2;    
    public static final byte PLACE_OFF=0;
    public static final byte PLACE_ON=1;
    short hittype = 0;
    short bowled_frame = -1;
    /**
     * One of the UMPIRE_ constants below; update() and updatescreen() switch it as wides,
     * no-balls, boundaries and outs occur.
     */
    short umpire_state = 0;
    public static final byte UMPIRE_STAND=0;
    public static final byte UMPIRE_OUT=1;
    public static final byte UMPIRE_WIDE=2;
    public static final byte UMPIRE_NOBALL=3;
    public static final byte UMPIRE_SIX=4;
    public static final byte UMPIRE_FOUR=5;
	
			/**
			 * The four tables are parallel, 32 entries each, in groups of 10, 8, 7 and 7;
			 * set_bowler's frame lists index them, 0 to 17 for fast and medium bowlers and 18 to
			 * 31 for spinners.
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
			
	/**
	 * Chosen by set_bowler: curr_frames lists the table indexes to show in turn, and curr_x and
	 * curr_y hold the offset paired by position with each of them.
	 */
	short curr_frames[];
	short curr_x[];
	short curr_y[];
	
    /**
     * In test mode show_result points man_of_the_match1 and man_of_the_match2 at this pair; each
     * lists four contender slots searched for the highest points.
     */
    short man_of_the_match1_s[] = { 0,3,4,7};
    short man_of_the_match2_s[] = { 1,2,5,6};
    
    short man_of_the_match1_f[] = { 0,3,5,6};
    short man_of_the_match2_f[] = { 1,2,4,7};
    
    /**
     * The working pair read by show_result; after test mode assigns them they refer to the same
     * arrays as the _s pair.
     */
    short man_of_the_match1[] = { 0,3,4,7};
    short man_of_the_match2[] = { 1,2,5,6};
    
    /**
     * Set by each dismissal path, which has already counted the ball faced; Check_Over skips
     * update_balls_faced while it is set so the ball is not counted twice.
     */
    boolean pop_up = false;
    /**
     * Set through ch.b in the PLAYER_OUT branch when the dismissed batsman has no runs; init()
     * clears both flags.
     */
    boolean show_duck = false;
    boolean duck_anim = false;
    /**
     * Set by the bowled and lbw paths when a wicket is taken; the PLAYER_OUT branch consumes it.
     */
    boolean wicket_pending = false;
    /**
     * Once set by updatescreen on leaving the field, updatescreen switches to its second branch,
     * which only finishes the bounce path and scoring.
     */
    boolean is_boundary = false;
    boolean six = false;
    short ball_speed;
    /**
     * Run-up ends when frame passes these values, so fast and medium bowlers release on frame 12
     * and spinners on frame 9.
     */
    static final short FAST_BOWL_REL_FRM = 11;
    static final short SLOW_BOWL_REL_FRM = 8;
      

    /**
     * Builds the Vectors before set_bowler and the points before InitialiseSrcDest, which writes
     * into posSrc and posDest and would fail on null.
     */
    public ball(cricketcanvas ch){
    	this.ch = ch;
    	// Each Vector starts with room for two entries and grows as finally_hit and
    	// find_start_frames append points.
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
	 * Puts the source at (600, 600) and the destination 50 to the right and 90 above it, at (650,
	 * 510); finally_hit calls this before overwriting posDest.
	 */
	public void InitialiseSrcDest() {
		posSrc.x = 600f;
		posSrc.y = 600f;
		posDest.x = posSrc.x + 50f;
		posDest.y = posSrc.y - 90f;
	}

    
    /**
     * Stores the bowler type and swaps in its frame and offset tables; ch.bowlerSel tracks which
     * image set is loaded, so ch.BowlerSelection runs only when switching between seam and spin
     * while images exist, for opp_team when stats_2.ai is 1 and your_team otherwise.
     */
    void set_bowler(int type){
    	 bowler_type =(short)type;
    	 if(bowler_type == FAST_MEDIUM || bowler_type == MEDIUM){
    		 // Eighteen frames for fast and medium bowlers, with offsets paired by position; the
    		 // arrays are built anew on each call.
    		 short fast_bowler[]    = {0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17};
    		 short fast_bowler_x[]  = {0,-2,3,4,3,2,4,6,8,5,8,17,11,2,-4,-10,-10,-16};
    		 short fast_bowler_y[]  = {0,-9,-17,-27,-43,-47,-65,-71,-87,-120,-120,-129,-117,-126,-126,-122,-133,-137};
    		 curr_frames = fast_bowler;
    		 curr_x= fast_bowler_x;	
    		 curr_y= fast_bowler_y;	
    		 if(ch.img_bolVec != null && (!ch.bowlerSel)){
    			 ch.bowlerSel = true;
    			 if(ch.stats_2.ai == 1)
    				 ch.BowlerSelection(ch.opp_team);
    			 else
    				 ch.BowlerSelection(ch.your_team);
    		 }
    	}
    	 else{
    		 // Fourteen frames for spinners, indexing the last two groups of the bowling tables.
    		 short spinner[]  = {18,19,20,21,22,23,24,25,26,27,28,29,30,31};
    		 short spinner_x[]= {0,-3,0,-1,8,14,23,29,35,38,25,25,25,23};
    		 short spinner_y[]= {0,-2,-3,-7,-10,-18,-36,-39,-32,-46,-42,-46,-51,-51};
    		 curr_frames = spinner;
    		 curr_x= spinner_x;	
    		 curr_y= spinner_y;	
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
    void init(int x0,int y0){//x0,y0 not used. 
    	
    	// Puts back any fielder moved on the last ball before the new delivery starts.
    	resetFielder();
		ch.duck_ctr = 0;
		ch.duck_x = ch.SCREEN_WIDTH ;
		wicket_pending = false;
    	// These match the offsets finally_hit adds to the ball, so just after a hit the ball keeps
    	// its place relative to the view.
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
    		
    		// Spinners start nearer and higher than seamers; bowler_hand 2 picks the other release
    		// x, and both values are shifted by ch.TX and ch.TY.
    		if(bowler_type!=FAST_MEDIUM && bowler_type != MEDIUM){
    			baller_xpos = 11;
    			baller_ypos = 142;
    			if(ch.stats_2.bowler_hand == 2){
    				x=(short)(98-ch.TX);
    			}else{
    			x=(short)(135-ch.TX);
    			}
    			y=(short)(113-ch.TY);
    			// The shadow starts 65 below and 3 to the right of the ball; during release
    			// update() clamps the ball to at least 4 above the shadow and not to its right.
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
    			// From the other side the bowler stands at ch.width-70 and the release x values
    			// change to match.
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
    	// ch.FbowlerSel records whether the bowler images are flipped; FlipBowler runs only when
    	// hand and flag disagree, so repeated init calls do not flip them back and forth.
    	if(ch.stats_2.bowler_hand == 1 && ch.FbowlerSel && ch.img_bolVec != null){ch.FlipBowler(); ch.FbowlerSel = false;}
    	if(ch.stats_2.bowler_hand == 2 && (!ch.FbowlerSel) && ch.img_bolVec != null){ch.FlipBowler(); ch.FbowlerSel = true;}
    		 
    	// Everything below resets per-ball state so nothing from the last delivery leaks in; the
    	// Vectors are emptied because finally_hit and find_start_frames only append.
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
    	// Default until set_frames replaces it for this ball.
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
    	shadow_bounce_x.removeAllElements();
        shadow_bounce_y.removeAllElements();
		ball_bounce_x.removeAllElements();
        ball_bounce_y.removeAllElements();
        ai_points.removeAllElements();
        // Margin from the view edge that starts panning in updatescreen; return_ball sets it to
        // -10 when no fielder is running.
        threshold_val = (short)60;
        temp_ctr =(short)0;
        rise_for_first_bounce = false;
        ball_length = (short)0;
        ball_side = (short)0;
    	timing = (short)0;
        ai_called = false;
        // Starts each ball at nature 3; set_ball_pitch also forces 3 while it runs the shot
        // choice.
        nature = (short)3;
        start_frames_y = (short)0;
        shot_timing =(short)1;
        bat_xinc=(short)0;
        move = false;
        is_boundary = false;
        // When stats_2.ai is 1 the field is put back to layout prev_opt+1, the same numbering
        // Check_Over uses when it stores field_point as layout minus 1.
        if(ch.stats_2.ai == 1)
        	ch.kp.set_fielders(ch.stats_2.prev_opt+1);
    
    }
    
	/**
	 * mark_ctr rises on every third marker tick, since mark++ % 3 is 0 on ticks 1, 4, 7 and so on;
	 * it reaches 9 on tick 25.
	 */
	short mark_ctr = 0;
	short mark = 0;
	short marker_side=0;
	/**
	 * When true, update() calls move_marker each marker tick to shift the pitch point by
	 * marker_side.
	 */
	boolean move_marker = false;
	/**
	 * While true the BALL_FORCE branch moves swing one step per tick in the direction given by
	 * swing_dir.
	 */
	boolean swinging = false;
	/**
	 * 1 makes the BALL_FORCE branch lower swing; any other value raises it.
	 */
	short swing_dir = 1;
	/**
	 * The shadow's y step for the coming tick, read by the compare-line test in update().
	 */
	short next_y_inc = 0;
	/**
	 * Set when the shadow is just above the compare line but the next step lands closer to it, so
	 * the direction call waits one tick.
	 */
	boolean decided_previously = false;
	boolean decided_lb = false;
	short shot_direction = 0;
	/**
	 * Counts BALL_FORCE ticks; force rises once every three ticks.
	 */
	short force_ctr = 0;
	public static final short OFFSIDE=(short)1;
	public static final short ONSIDE=(short)2;
	/**
	 * ball_cnter is the index of the next bounce point, frames2 the ticks spent on each segment,
	 * and frmcnter the ticks since the hit; updatescreen loads a new point when frmcnter is a
	 * multiple of frames2.
	 */
	short ball_cnter = 0;
	short frames2 = 5;
	short frmcnter = 0;
	short myfrmcnter = 0;
	short xdisplacement = 0;
	short ydisplacement = 0;
	/**
	 * screen_x and screen_y are the view's top-left in field coordinates; findscreens splits them
	 * into block_x, block_y and the x and y offsets within a block.
	 */
	short screen_x=528,screen_y=624,block_x = 3,block_y =3,x_offset=0,y_offset=0;
	
	/**
	 * Set by calcnormalinc when the bounce points run out, after which the ball simply rides 5
	 * above its shadow.
	 */
	boolean bounceover = false;
	/**
	 * Set when the ball reaches the view's margin in net practice, which also ends the ball.
	 */
	boolean show_ball1 = false;
	/**
	 * The four Vectors hold Integer points; finally_hit adds ball and shadow points in equal
	 * numbers so ball_cnter indexes both pairs.
	 */
	Vector shadow_bounce_x;
	Vector shadow_bounce_y;
	Vector ball_bounce_x;
	Vector ball_bounce_y;
	/**
	 * Filled by find_start_frames with predicted shadow y values, newest at index 0.
	 */
	Vector ai_points;
	boolean first_inc = false;
	/**
	 * Counts update2 ticks; its parity turns show_ball on and off on alternate ticks.
	 */
	short temp_ctr = 0;
	
	boolean show_ball = true;
	short threshold_val=60;
	/**
	 * When false the first landing point is shared by ball and shadow; when true finally_hit adds
	 * a midpoint and a raised apex for the first hop, and updatescreen snaps the ball onto its
	 * shadow at hop ends.
	 */
	boolean rise_for_first_bounce = false;
	/**
	 * check stays true after Check_Over has handled the ball, until init clears it, so Check_Over
	 * runs its body once per delivery.
	 */
	boolean boundary,sixer,pann_start = false,check = false;
	short ball_length;
	boolean move = false;
	
	public static final byte BALL_STRAIGHT=1;
	public static final byte BALL_OFFSIDE=2;
	public static final byte BALL_ONSIDE=3;
						
	short timing;
	public static final byte GOOD_TIMING=1;
	public static final byte EARLY_TIMING=2;
	public static final byte LATE_TIMING=3;
	boolean ai_called = false;
	/**
	 * nature takes these values; set_batsman_ai and the shot choosers switch on it, and any other
	 * value picks no shot.
	 */
	public static final byte DEFENSIVE=1;
	public static final byte MODERATE=2;
	public static final byte AGRESSIVE=3;
	public short nature = 3;
	/**
	 * Shot number from 0 to 9, matching the ten entries of adjust_batsman's offset tables; it is
	 * set to 0 for a wide.
	 */
	public short shots = 0;
	public short shot_timing = 1;
	/**
	 * Shadow y at which update() tells ch.bt to start the chosen shot when stats_2.ai is 2.
	 */
	public short start_frames_y = 0;
	/**
	 * True during the marker phase until mark_ctr passes 15.
	 */
	boolean single_ball_mess;
   	

	/**
	 * Ground position under the ball; it moves by its own steps and the ball's y is clamped
	 * against it.
	 */
	short shadow_x;
	short shadow_y;
	short ball_yinc;
	short ball_xinc;
	short shadow_yinc;
	short shadow_xinc;
	short ball_side;

	/**
	 * A quarter of the sideways gap between the batsman and the ball's line, set by adjust_batsman
	 * for a non-wide ball.
	 */
	short bat_xinc;
/**
 * Picks length first, then line, each from a randomInt(20) draw, and stores the matching
 * ch.bt.ball_length of 1 for short, 2 for good length and 3 for yorker; for example with opp_team
 * 0 a draw of 13 gives a seamer a short ball at SHORT_PITCH plus randomInt(19).
 */
public void set_ball_marker() {
	if(ch.kp.curr_fielder_index==-1) {resetFielder();}
	short type;
	// This local hides the field of the same name.
	type = ch.randomInt(20);
	short YORKER = 72;
	short GOOD_LENGTH = 78;
	short SHORT_PITCH = 97;
//Pick the length by opposing team
	if(ch.opp_team == 0 || ch.opp_team==3 || ch.opp_team==6)
	{
		// In this group of teams, draws up to 11 give good length, 12 to 15 short (good length for
		// spinners) and 16 and up a yorker; the next group widens short to 17, and the last group
		// gives good length only up to 9.
		if(type<=11) {ball_pitch_y = (short)(GOOD_LENGTH+ch.randomInt(19)); ch.bt.ball_length = 2;}
		else if(type>=12 && type<=15)
		{
			if(bowler_type==SPINNER) {ball_pitch_y = (short)(GOOD_LENGTH+ch.randomInt(19)); ch.bt.ball_length = 2;}
			else	{ball_pitch_y = (short)(SHORT_PITCH+ch.randomInt(19)); ch.bt.ball_length = 1;}
		}
		else if(type>=16) {ball_pitch_y = (short)(YORKER+ch.randomInt(9)); ch.bt.ball_length = 3;}
	}
	else if(ch.opp_team == 1 || ch.opp_team==2 || ch.opp_team==7 || ch.opp_team==8)
	{
		if(type<=11) {ball_pitch_y = (short)(GOOD_LENGTH+ch.randomInt(19)); ch.bt.ball_length = 2;}
		else if(type>=12 && type<=17)
		{
			if(bowler_type==SPINNER) {ball_pitch_y = (short)(GOOD_LENGTH+ch.randomInt(19)); ch.bt.ball_length = 2;}
			else	{ball_pitch_y = (short)(SHORT_PITCH+ch.randomInt(19)); ch.bt.ball_length = 1;}
		}
		else if(type>=18) {ball_pitch_y = (short)(YORKER+ch.randomInt(9)); ch.bt.ball_length = 3;}
	}
	else
	{
		if(type<=9) {ball_pitch_y = (short)(GOOD_LENGTH+ch.randomInt(19)); ch.bt.ball_length = 2;}
		else if(type>=10 && type<=17)
		{
			if(bowler_type==SPINNER) {ball_pitch_y = (short)(GOOD_LENGTH+ch.randomInt(19)); ch.bt.ball_length = 2;}
			else	{ball_pitch_y = (short)(SHORT_PITCH+ch.randomInt(19)); ch.bt.ball_length = 1;}
		}
		else if(type>=18) {ball_pitch_y = (short)(YORKER+ch.randomInt(9)); ch.bt.ball_length = 3;}
	}
	// A fresh draw chooses the line: up to 16 falls in the 75-based band, 17 and 18 in the 55 or
	// 65 band, and 19 and up in the 110 or 100 band, the second value of each pair used for short
	// balls.
	type = ch.randomInt(20);
//Pick the line
	if(ch.stats_2.bowler_hand==2 && ch.stats_2.bowling_side==1)
	{
		// The line is chosen in one frame of reference here; the block that follows mirrors it for
		// the other hand and side combinations.
		if(ch.stats_2.batsmen_hand == 2)
		{
			if(type>=0 && type<=16) ball_pitch_x= (short)(75 + ch.randomInt(20));
			else if(type==17 || type==18)
			{
				if(ch.bt.ball_length==2 || ch.bt.ball_length==3) ball_pitch_x= (short)(55 + ch.randomInt(10));
				else if(ch.bt.ball_length==1) ball_pitch_x= (short)(65 + ch.randomInt(10));
			}
			else if(type>=19)
			{
				if(ch.bt.ball_length==2 || ch.bt.ball_length==3) ball_pitch_x= (short)(110 + ch.randomInt(14));
				else if(ch.bt.ball_length==1) ball_pitch_x= (short)(100 + ch.randomInt(14));
			}
		}
		else
		{
			if(type>=0 && type<=16) ball_pitch_x= (short)(75 + ch.randomInt(20));
			else if(type==17 || type==18)
			{
				if(ch.bt.ball_length==2 || ch.bt.ball_length==3) ball_pitch_x= (short)(55 + ch.randomInt(10));
				else if(ch.bt.ball_length==1) ball_pitch_x= (short)(65 + ch.randomInt(10));
			}
			else if(type>=19)
			{
				if(ch.bt.ball_length==2 || ch.bt.ball_length==3) ball_pitch_x= (short)(110 + ch.randomInt(14));
				else if(ch.bt.ball_length==1) ball_pitch_x= (short)(100 + ch.randomInt(14));
			}
		}
	}
	else
	{
		if(ch.stats_2.batsmen_hand == 1)
		{
			if(type>=0 && type<=16) ball_pitch_x= (short)(75 + ch.randomInt(20));
			else if(type==17 || type==18)
			{
				if(ch.bt.ball_length==2 || ch.bt.ball_length==3) ball_pitch_x= (short)(55 + ch.randomInt(10));
				else if(ch.bt.ball_length==1) ball_pitch_x= (short)(65 + ch.randomInt(10));
			}
			else if(type>=19)
			{
				if(ch.bt.ball_length==2 || ch.bt.ball_length==3) ball_pitch_x= (short)(110 + ch.randomInt(14));
				else if(ch.bt.ball_length==1) ball_pitch_x= (short)(100 + ch.randomInt(14));
			}
		}
		else
		{
			if(type>=0 && type<=16) ball_pitch_x= (short)(75 + ch.randomInt(20));
			else if(type==17 || type==18)
			{
				if(ch.bt.ball_length==2 || ch.bt.ball_length==3) ball_pitch_x= (short)(55 + ch.randomInt(10));
				else if(ch.bt.ball_length==1) ball_pitch_x= (short)(65 + ch.randomInt(10));
			}
			else if(type>=19)
			{
				if(ch.bt.ball_length==2 || ch.bt.ball_length==3) ball_pitch_x= (short)(110 + ch.randomInt(14));
				else if(ch.bt.ball_length==1) ball_pitch_x= (short)(100 + ch.randomInt(14));
			}
		}
	}
//Mirror the line for the bowler/batsman combination
	if(ch.stats_2.bowler_hand==2)
	{
		// Mirroring uses ch.width - x - 5, the same form as check_x; with a width of 240 a pitch x
		// of 80 becomes 155. It applies for bowler_hand 2 from side 1 only with batsmen_hand 1,
		// for bowler_hand 2 from the other side in every case, and for other hands depending on
		// batsmen_hand.
		if(ch.stats_2.bowling_side==1)
		{
			if(ch.stats_2.batsmen_hand == 1)
				ball_pitch_x= (short)(ch.width - ball_pitch_x - 5);
		}
		else
			ball_pitch_x= (short)(ch.width - ball_pitch_x - 5);
	}
	else
	{
		if(ch.stats_2.bowling_side==1)
		{
			if(ch.stats_2.batsmen_hand == 2)
				ball_pitch_x= (short)(ch.width - ball_pitch_x - 5);
		}
		else
		{
			if(ch.stats_2.batsmen_hand == 1)
				ball_pitch_x= (short)(ch.width - ball_pitch_x - 5);
		}
	}
	// BALL_MARKER makes update() run the marker countdown next.
	ball_state=BALL_MARKER;
}
/**
 * When stats_2.ai is 1 and batsmen_hand is 1, swaps shot numbers 1 and 3, 4 and 6, and 7 and 9,
 * leaving 2, 5 and 8 as they are; two calls in a row restore the original value.
 */
public void swap()
{
	if(ch.stats_2.ai==1 && ch.stats_2.batsmen_hand==1) {
	if(ch.b.shots==1) ch.b.shots = 3;
	else if(ch.b.shots==3) ch.b.shots = 1;
	else if(ch.b.shots==4) ch.b.shots = 6;
	else if(ch.b.shots==6) ch.b.shots = 4;
	else if(ch.b.shots==7) ch.b.shots = 9;
	else if(ch.b.shots==9) ch.b.shots = 7;
	}
}
/**
 * Places the pitch point and, when stats_2.ai is 1, picks a shot with nature forced to 3, mirrors
 * it with swap, and restores nature; hints with batting_guide on switch to auto_guide.
 */
public void set_ball_pitch() {
set_ball_marker();
ch.headdown = true;
ch.bat_index = 1;
if(ch.stats_2.ai ==1) {
	short temp = nature;
	nature = 3;
	set_batsman_ai();
	swap();
	if(ch.hints && ch.batting_guide) {
		ch.batting_guide = false;
		ch.auto_guide = true;
	}
	nature = temp;
} }
/**
 * Maps force to frames; for FAST_MEDIUM force 6 gives 11 - 6 = 5 and force 9 gives 2, while MEDIUM
 * and spinners use 12 and 13, so force 9 gives 3 and 4; a no-ball uses 4, 4 or 5.
 */
public void set_frames() {
	if(bowler_type==FAST_MEDIUM) {
		if(no_ball) frames = 4;
		else if(force<=2) frames = 5;
		else frames = (short)(11 - force);
	}
	else if(bowler_type==MEDIUM) {
		if(no_ball) frames = 4;
		else if(force<=2) frames = 6;
		else frames = (short)(12 - force);
	}
	else{
		if(no_ball) frames = 5;
		else if(force<=2) frames = 7;
		else frames = (short)(13 - force);
	}
	// Integer division truncates the steps, so the ball falls short of the pitch point; update()
	// snaps it onto the point once the shadow is within one step.
	ball_yinc = (short) ((ball_pitch_y - y) / frames);
	ball_xinc = (short) ((ball_pitch_x - x) / frames);
	shadow_yinc = (short) ((ball_pitch_y - shadow_y) / frames);
	shadow_xinc = (short) ((ball_pitch_x - shadow_x) / frames);
	// With stats_2.ai 2 the length is rebuilt from the final pitch y, since move_marker may have
	// shifted it: 97 and above gives 1, 78 and above gives 2, anything less gives 3.
	if(ch.stats_2.ai ==2) {
	short YORKER = 72;
	short GOOD_LENGTH = 78;
	short SHORT_PITCH = 97;
	if(ball_pitch_y>=SHORT_PITCH) { ch.bt.ball_length = 1; }
	else if(ball_pitch_y>=GOOD_LENGTH) { ch.bt.ball_length = 2; }
	else { ch.bt.ball_length = 3; }
	// ai_called keeps the shot choice from running twice for one ball, and bluegame skips it.
	if(!ai_called && !ch.main.bluegame) {
		set_batsman_ai();
		find_start_frames();
	} }
	// BALL_RUNUP starts the bowler's animation in update().
	ball_state=BALL_RUNUP;
	// With hints, the shot is mirrored, find_start_frames runs on it, and the second swap puts
	// shots back to its original value.
	if(ch.stats_2.ai ==1 && ch.hints) {
		swap();
		ch.b.find_start_frames();
		swap();
	}
}
/**
 * Projects the ball's line past the pitch to decide whether it will be a wide and how far the
 * batsman steps across; the sideways step per tick is (ball_xinc + swing factor) halved on side 1
 * or divided by 3 otherwise, the same as update() uses after pitching.
 */
public void adjust_batsman(boolean advanced,short end_y) {
	short incre, swing_fac=0;
	short temp_x = ball_pitch_x;
	int wide_x=0;
	short temp_y = ball_pitch_y;
	boolean wide = false;
	short crease_end = crease_y;
	short move_x=0;
	short chk_x=0;
	final short disp_straight_x[] = {0, -17, 14, 7, -4, 0, -3, -18, 3, 6};
	final short disp_offside_x[] = {0, -17, 14, -4, -12, 0, -6, -18, 3, -12};
	final short disp_onside_x[] = {0, -12, 14, 30, 14, 0, 27, 5, 3, 6};
	// This local hides the field; it is forced to -1 when zero so the loops below move and end.
	short shadow_yinc = (short) ((crease_end - ball_pitch_y) / frames);
	if(shadow_yinc==0) shadow_yinc = -1;
//Spin or Swing
	if(bowler_type==FAST_MEDIUM || bowler_type ==MEDIUM) swing_fac =  (short)(2*swing);//SEAMER
	else	//SPINNER
	{
		// Loads the bowling side's players so stats_2.spinner[curr_bowler] refers to the current
		// bowler.
		if(ch.stats_2.ai ==2) ch.stats_2.getteamplayers(ch.team[ch.your_team]);
		else ch.stats_2.getteamplayers(ch.team[ch.opp_team]);
	 // Kind 1 leaves the factor at 0, kinds 2 and 3 double swing when its sign matches the
	 // bowler's hand and use it once otherwise, and kinds 4 and 5 use swing as it is.
	 switch(ch.stats_2.spinner[ch.stats_2.curr_bowler])
		{
	   case 1: break;
	   case 2: if((swing<0 && ch.stats_2.bowler_hand == 1) || (swing>0 && ch.stats_2.bowler_hand==2)) swing_fac = (short)(2*swing);
		   		else swing_fac = swing; break;
	   case 3: if((swing>0 && ch.stats_2.bowler_hand == 1) || (swing<0 && ch.stats_2.bowler_hand == 2)) swing_fac = (short)(2*swing);
					else swing_fac = swing; break;
		case 4:
	   case 5: swing_fac = swing; break;
		}
	}
	// Length 3 removes swing from the projection, as update() does after pitching.
	if(ch.bt.ball_length == 3) swing_fac = 0;
//Adjust wrt direction into stumps
	if(ch.stats_2.bowling_side==1)
	{
		// Example: ball_xinc 2 and no swing on side 1 give a step of 1 per tick.
		if(ch.stats_2.batsmen_hand==2) incre = (short)((ball_xinc + swing_fac)/2);
		else incre = (short)((ball_xinc + swing_fac)/2);
	}
	else
	{
		if(ch.stats_2.batsmen_hand==2) incre = (short)((ball_xinc + swing_fac)/3);
		else incre = (short)((ball_xinc + swing_fac)/3);
	}
	// With a pitch y of 90, a step of -6 and end_y 75, temp_y goes 84, 78, 72 and stops, after
	// three sideways steps.
	while(temp_y>end_y) {temp_x += incre; temp_y += shadow_yinc;}
	wide_x=temp_x;
	// The line is carried on to 5 past the crease; from 72 it takes two more steps to 60, so a
	// pitch x of 85 ends at 90.
	while(temp_y>crease_end+5) {wide_x += incre; temp_y += shadow_yinc;}
//Affected by outswing or inswing
	if(ch.stats_2.batsmen_hand==2)
	{
		// For batsmen_hand 2 a ball at or left of 55 is wide, and one at 110 or beyond is wide
		// only if it passes ch.bt.x plus batting_w[0]; the other hand mirrors both tests, as
		// update() does.
		if(wide_x<=55) wide = true;
		else if(wide_x>=110 && wide_x > (ch.bt.x + ch.bt.batting_w[0])) wide = true;
	}
	else
	{
		if(wide_x>=ch.width-55) wide = true;
		else if(wide_x<=(ch.width-110) && wide_x < (ch.width-ch.bt.x-ch.bt.batting_w[0])) wide = true;
	}
	// Converts the projected x into the batsmen_hand 2 frame before comparing it with ch.bt.x.
	if(ch.stats_2.batsmen_hand == 2) chk_x = temp_x;
	else chk_x = (short)(ch.width - temp_x - 5);
	// Example: ch.bt.x 80, chk_x 88 and straight shot 6 with offset -3 give -11, which /4
	// truncates to -2 per tick.
	if(!wide) {
		if(ball_side==BALL_STRAIGHT) bat_xinc = (short)(ch.bt.x - chk_x + disp_straight_x[shots]);
		else if(ball_side==BALL_OFFSIDE) bat_xinc = (short)(ch.bt.x - chk_x + disp_offside_x[shots]);
		else if(ball_side==BALL_ONSIDE) bat_xinc = (short)(ch.bt.x - chk_x + disp_onside_x[shots]);
		bat_xinc /= 4;
		move = true;
	} else {bat_xinc = 0; shots=0;}
}

	// picks the computer batsman's shot from the ball's line and length
	public void set_batsman_ai(){
		// Marked before anything else so set_frames does not call this again for the same ball.
		ai_called=true;
		int rand_val;

		// Only the shot_timing field it sets is used; the return value is ignored.
		set_batsman_timing();
		short chk_x=0;
		// The line is compared in the batsmen_hand 2 frame, mirrored with ch.width - x - 5 for the
		// other hand.
		if(ch.stats_2.batsmen_hand==2) 
			chk_x=ball_pitch_x;
		else 
			chk_x=(short)(ch.width-ball_pitch_x-5);
	      
		// For good length and yorkers the straight window is ch.bt.x-2 up to ch.bt.x+18, the off
		// window the 53 below it and the on window the 25 above; with ch.bt.x 80 a chk_x of 85 is
		// straight. Outside all three windows ball_side keeps its value, which init resets to 0,
		// and the switch below then picks no shot.
		if(ch.bt.ball_length==2 || ch.bt.ball_length==3){
			if(chk_x>=ch.bt.x-2 && chk_x<ch.bt.x+18) 
				ball_side=BALL_STRAIGHT;
			else if(chk_x>=ch.bt.x-55 && chk_x<ch.bt.x-2) 
				ball_side=BALL_OFFSIDE;
			else if(chk_x>=ch.bt.x+18 && chk_x<ch.bt.x+43) 
				ball_side=BALL_ONSIDE;
		}
		else{
			// Short balls use a narrower straight window, ch.bt.x-12 up to ch.bt.x+8.
			if(chk_x>=ch.bt.x-12 && chk_x<ch.bt.x+8) 
				ball_side=BALL_STRAIGHT;
			else if(chk_x>=ch.bt.x-55 && chk_x<ch.bt.x-12) 
				ball_side=BALL_OFFSIDE;
			else if(chk_x>=ch.bt.x+8 && chk_x<ch.bt.x+33) 
				ball_side=BALL_ONSIDE;
		}	
		//	a strong swing shifts the side the ball arrives on
		if(bowler_type==SPINNER && Math.abs(swing)>1){
			// For a spinner with swing beyond 1, positive swing moves a straight ball to the on
			// side and an off-side ball to straight; negative swing moves a straight ball to the
			// off side and an on-side ball to straight.
			if(ball_side==BALL_STRAIGHT){
				if(swing>0) 
					ball_side=BALL_ONSIDE;
				else 
					ball_side=BALL_OFFSIDE;
			}
			else if(ball_side==BALL_OFFSIDE){
				if(swing>0) 
					ball_side=BALL_STRAIGHT;
				else 
					ball_side=BALL_OFFSIDE;
			}
			else{
				if(swing>0) 
					ball_side=BALL_ONSIDE;
				else 
					ball_side=BALL_STRAIGHT;
			}
		}
		//	calling shot
		switch(ball_side){
	         // Each nature splits the draw three ways: for straight balls nature 1 takes the
	         // normal shot below 10, the advancing one at 10 and 11 and defends from 12; nature 2
	         // uses 13 and 16 as the cut points and nature 3 uses 16 and 19.
	         case BALL_STRAIGHT:               
	            // A nature outside 1 to 3 matches no case and leaves shots unchanged.
	            switch(nature){
	         	  case 1:	// defensive
	       	        		rand_val=ch.randomInt(20);
	            	   		if(rand_val<10) 
	            	   			shots=set_shots_straight();	 
	            	   		else if(rand_val<12) 
	            	   			shots=set_advance_shots_straight();	 
	            	   		else 
	            	   			shots=set_defensive_shots();	 
	            	   		break;
		      case 2 : 	// normal
	        					rand_val=ch.randomInt(20);
	            	   		if(rand_val<13) 
	            	   			shots=set_shots_straight();	 
	            	   		else if(rand_val<=15) 
	            	   			shots=set_advance_shots_straight();	 
	            	   		else 
	            	   			shots=set_defensive_shots();	 
	            	   		break;	        	   
			      case 3 :	// aggression
	        					rand_val=ch.randomInt(20);
	            	   		if(rand_val<=15) 
	            	   			shots=set_shots_straight();	 
							else if(rand_val<19) 
	            	   			shots=set_advance_shots_straight();	 
							else 
	            	   			shots=set_defensive_shots();	 
			         		break;	        	   
	            }
	            break;
	         case BALL_OFFSIDE:
	            // Off-side cut points are 10 and 12 for nature 1, 13 and 15 for nature 2, and 15
	            // and 19 for nature 3; the on side below uses the same ones.
	            switch(nature){
	         	  case 1:	// defensive
	       	        		rand_val=ch.randomInt(20);
	            	   		if(rand_val<10) 
	            	   			shots=set_shots_offside();	 
	            	   		else if(rand_val<12) 
	            	   			shots=set_advance_shots_offside();		 
	            	   		else 
	            	   			shots=set_defensive_shots();	
	            	   		break;
		     		case 2 : 	// normal	     		   	        		
	        					rand_val=ch.randomInt(20);
	            	   		if(rand_val<13) 
	            	   			shots=set_shots_offside();	 
	            	   		else if(rand_val<15) 
	            	   			shots=set_advance_shots_offside();	
	            	   		else 
	            	   			shots=set_defensive_shots();	 
	            	   		break;
		     		case 3 :
	        					rand_val=ch.randomInt(20);
	            	   		if(rand_val<15) 
	            	   			shots=set_shots_offside();	 
	            	   		else if(rand_val<19) 
	            	   			shots=set_advance_shots_offside();	 
	            	   		else 
	            	   			shots=set_defensive_shots();	 
	            	   		break;     		
	            }
	            break;
	         case BALL_ONSIDE:               
	            // Same cut points as the off side, with the on-side choosers.
	            switch(nature){
	         	  	case 1:
	       	        		rand_val=ch.randomInt(20);
	            	   		if(rand_val<10) 
	            	   			shots=set_shots_onside();	 
	            	   		else if(rand_val<12) 
	            	   			shots=set_advance_shots_onside();	 
	            	   		else 
	            	   			shots=set_defensive_shots();	 
	            	   		break;
		     			case 2 :
	        					rand_val=ch.randomInt(20);
	            	   		if(rand_val<13) 
	            	   			shots=set_shots_onside();	 
	            	   		else if(rand_val<15) 
	            	   			shots=set_advance_shots_onside();	 
	            	   		else 
	            	   			shots=set_defensive_shots();	 
	            	   		break;
		     			case 3 :
	        					rand_val=ch.randomInt(20);
	            	   		if(rand_val<15) 
	            	   			shots=set_shots_onside();	 
	            	   		else if(rand_val<19) 
	            	   			shots=set_advance_shots_onside();	 
	            	   		else 
	            	   			shots=set_defensive_shots();	 
	            	   		break;
	            }
	            break;
		}
		return;
	}

	/**
	 * go_for_it needs a draw above 18 for nature 3, above 16 for nature 2 and above 14 for nature
	 * 1, so the threshold falls as nature drops.
	 */
	public short set_shots_straight(){
	 	boolean go_for_it=false;
		int rnd=ch.randomInt(20);
		if(nature==3 && rnd>18) go_for_it=true;
		else if(nature==2 && rnd>16) go_for_it=true;
		else if(nature==1 && rnd>14) go_for_it=true;		
	 	
		short select=0;
		// Short ball: go_for_it gives 3; field 1 gives 9 with timing 1 and 3 otherwise; field 3
		// gives 1; any other field gives 9 with timing 1 and 1 otherwise.
		if(ch.bt.ball_length==1){
			if(go_for_it) select=3;	 
			else if(ch.kp.field==1){
				if(shot_timing==1) select=9;
				else select=3;
			}
			else if(ch.kp.field==3) select=1;
			else{
				if(shot_timing==1) select=9;
				else select=1;
			}	 		
		}	 	
		else if(ch.bt.ball_length==2){	       	        	
			// Good length: a draw below 10 gives 8; otherwise go_for_it gives 6, fields 1 and 3
			// give 8 and others 6; yorkers below follow the same rule.
			short temp=ch.randomInt(20);
			if(temp<10) select=8;
			else{
				if(go_for_it) select=6; 
				else{
					if(ch.kp.field==1 || ch.kp.field==3) 
						select=8;
					else select=6; 
				}
			}	 		
		}	 	
		else if(ch.bt.ball_length==3){        	   		
			short temp=ch.randomInt(20);
			if(temp<10) select=8;	 			
			else{
				if(go_for_it) select=6; 
				else{
					if(ch.kp.field==1 || ch.kp.field==3) 
						select=8;
					else select=6; 
				}
			}	 			
		} 		        	   
		return select;
	}

	/**
	 * Short ball: 9 with field 1 or 2 and 1 otherwise; other lengths give 9 when going for it and
	 * 4 otherwise.
	 */
	public short set_advance_shots_straight(){
		boolean go_for_it=false;
		int rnd=ch.randomInt(20);
		if(nature==3 && rnd>18) go_for_it=true;
		else if(nature==2 && rnd>16) go_for_it=true;
		else if(nature==1 && rnd>14) go_for_it=true;		

		short select=0;
		// The closing brace below ends the short-ball case; the else after it handles every other
		// length.
		if(ch.bt.ball_length==1){
			if(ch.kp.field==1 || ch.kp.field==2) 
				select=9;	 
	            		else select=1;	 	
	            	}    
			else{
				if(go_for_it) select=9; 
				else select=4;
			}
		return select;  		   	 		          			
	}

	/**
	 * Returns 2 for a short ball and 5 for lengths 2 and 3; any other length gives 0.
	 */
	public short set_defensive_shots(){
		short select=0;
		if(ch.bt.ball_length==1) select=2;
		else if(ch.bt.ball_length==2) select=5;
		else if(ch.bt.ball_length==3) select=5;
		return select;  		   	 		          			
	}

	/**
	 * Short ball: a draw below 17 gives 1, exactly 17 gives 3, and 18 and up gives 4.
	 */
	public short set_shots_offside(){
		boolean go_for_it=false;
		int go_rnd=ch.randomInt(20);
		if(nature==3 && go_rnd>18) go_for_it=true;
		else if(nature==2 && go_rnd>16) go_for_it=true;
		else if(nature==1 && go_rnd>14) go_for_it=true;		

		short select=0;
		if(ch.bt.ball_length==1){
			short rnd=ch.randomInt(20);
			if(rnd<17) select=1;
			else if(rnd==17) select=3;
			else if(rnd>=18) select=4;
		}
	      	else if(ch.bt.ball_length==2){        	        		
			// Good length plays 4 unless the draw is 18 or more, when go_for_it gives 6, fields 1
			// and 3 give 8 and others 6.
			short rnd=ch.randomInt(20);
	        		if(rnd>=18){	 			
	        			if(go_for_it) select=6; 
	        			else{
	 			if(ch.kp.field==1 || ch.kp.field==3) 
						select=8;
					else select=6; 
				}
			}	        	
			else select=4;        			
	      	}
	      	else{
			// Every other length plays 4 for draws up to 17 and otherwise uses the same go_for_it
			// and field rule.
			short rnd=ch.randomInt(20);
			if(rnd<=17) select=4;
			else{
				if(go_for_it) select=6; 
				else{	
		   			if(ch.kp.field==1 || ch.kp.field==3) select=8;
					else select=6; 
				}
			}	        	
	      	}
		return select;
	}

	/**
	 * Short ball: draws below 18 give 7 and the rest 9; other lengths give 7 or 4 below 15 and 9
	 * or 8 from 15, the first of each pair when going for it.
	 */
	public short set_advance_shots_offside(){
		boolean go_for_it=false;
		int go_rnd=ch.randomInt(20);
		if(nature==3 && go_rnd>18) go_for_it=true;
		else if(nature==2 && go_rnd>16) go_for_it=true;
		else if(nature==1 && go_rnd>14) go_for_it=true;		

		short select=0;
		if(ch.bt.ball_length==1){        	   		
			short rnd=ch.randomInt(20);
			if(rnd<18) select=7;
			else select=9;
		}
		else if(ch.bt.ball_length==2){
			short rnd=ch.randomInt(20);
			if(rnd<15){
				if(go_for_it) select=7;
				else select=4;        	   		
			}
			else{
				if(go_for_it) select=9;
				else select=8;
			}        	
		}        	
		else{
			short rnd=ch.randomInt(20);
			if(rnd<15){
				if(go_for_it) select=7;
				else select=4;
			}	        		
			else{
				if(go_for_it) select=9;
				else select=8;
			}	        	
		}
		return select;
	}

	/**
	 * Short ball plays 3; other lengths play 6 when going for it, 8 with field 1 or 3, and 6
	 * otherwise.
	 */
	public short set_shots_onside(){
		boolean go_for_it=false;
		int go_rnd=ch.randomInt(20);
		if(nature==3 && go_rnd>18) go_for_it=true;
		else if(nature==2 && go_rnd>16) go_for_it=true;
		else if(nature==1 && go_rnd>14) go_for_it=true;		

		short select=0;
		if(ch.bt.ball_length==1) select=3;
	      else{
			if(go_for_it) select=6;
	        		else{
	 			if(ch.kp.field==1 || ch.kp.field==3) select=8;
	 			else select=6;
			}
		}
		return select;
	}

	/**
	 * Short ball plays 9 with field 1 or 2 and 3 otherwise; every other length plays 9.
	 */
	public short set_advance_shots_onside(){
		short select=0;
		if(ch.bt.ball_length==1){
			if(ch.kp.field==1 || ch.kp.field==2) 
				select=9;
				else select=3;
			}
	      else if(ch.bt.ball_length==2) select=9;
	      else select=9;
	      return select;
	}

	/**
	 * Shifts the pitch point by 3 per call toward marker_side: 1 left until 46, 3 right until 130,
	 * 4 down until 116 for seamers or 96 for spinners, and 2 up while the result stays above 76.
	 */
	void move_marker(){
		if(marker_side==1){
			if(ball_pitch_x>46) ball_pitch_x-=3;
		}
		else if(marker_side==2){
			// Moving up from 79 would reach 76, which fails the test; if x is then between 81 and
			// 95 the point jumps to y 78 and x 63 or 118, otherwise it stays.
			if(ball_pitch_y-3>76) ball_pitch_y-=3;
			else if(ball_pitch_x<81 || ball_pitch_x>95) return;
			else{
				ball_pitch_y=78;
				short rnd=ch.randomInt(2);
				if(rnd==0) ball_pitch_x=63;
				else ball_pitch_x=118;
			}
		}
		else if(marker_side==3){
			if(ball_pitch_x<130) ball_pitch_x+=3;
		}
	      else if(marker_side==4){
			if(bowler_type==FAST_MEDIUM || bowler_type==MEDIUM){
				if(ball_pitch_y<116) ball_pitch_y+=3;	
			} 
			else if(ball_pitch_y<96) ball_pitch_y+=3;	
	      }
	}

	/**
	 * Sets shot_timing from a randomInt(20) draw and nature: nature 1 gives 1 below 16, 2 at 16 or
	 * 17 and 3 at 18 or 19; nature 2 gives 1 below 18, 2 at 18 and 3 at 19; nature 3 gives 1 up to
	 * 18 and 3 at 19.
	 */
	public short set_batsman_timing(){
		short rnd=ch.randomInt(20);
		// A nature outside 1 to 3 leaves the previous shot_timing.
		switch(nature){
			case 1:
		        	if(rnd<16) shot_timing=1; 		        
		      	else if(rnd==16 || rnd==17) shot_timing=2; 
		      	else if(rnd==18 || rnd==19) shot_timing=3;
		      	break;
		      case 2:
		        	if(rnd<18) shot_timing=1; 		        
		      	else if(rnd==18) shot_timing=2; 
		      	else if(rnd==19) shot_timing=3;
		      	break;
		        case 3:
		        	if(rnd<=18) shot_timing=1; 
		      	else if(rnd==19) shot_timing=3;
		      	break;
		}
		return shot_timing;
	}

	/**
	 * Predicts the shadow's y on each tick from now until it reaches the compare line at 75, using
	 * the same steps and pitch snap as update(), then sets start_frames_y a shot-dependent number
	 * of ticks before that point and calls adjust_batsman with the final y.
	 */
	public void find_start_frames(){ 	
		short frame_no=0;
		boolean advanced=false;

	      // frame_no is how many ticks early the shot must start for the shot and timing; shots 7
	      // and 9 also mark advanced.
	      switch(shots){
	         case 1:           	    
	            if(shot_timing==1) frame_no=2;
	            else if(shot_timing==2) frame_no=3;
	            else if(shot_timing==3) frame_no=0;
	         	break;
	         case 2:
	            if(shot_timing==1) frame_no=2;
	            else if(shot_timing==2) frame_no=2;
	            else if(shot_timing==3) frame_no=2;
	         	break;
	         case 3:           
	            if(shot_timing==1) frame_no=1;
	            else if(shot_timing==2) frame_no=2;
	            else if(shot_timing==3) frame_no=0;
	         	break;       		
	         case 4:          		
	            if(shot_timing==1) frame_no=2;
	            else if(shot_timing==2) frame_no=4;
	            else if(shot_timing==3) frame_no=0;
	         	break;
	         case 5:           		
	            if(shot_timing==1) frame_no=1;
	            else if(shot_timing==2) frame_no=1;
	            else if(shot_timing==3) frame_no=0;
	         	break;
	         case 6:           		
	            if(shot_timing==1) frame_no=1;
	            else if(shot_timing==2) frame_no=3;
	            else if(shot_timing==3) frame_no=0;
	         	break;
	         case 7:           
	            advanced=true;		
	            if(shot_timing==1) frame_no=2;
	            else if(shot_timing==2) frame_no=3;
	            else if(shot_timing==3) frame_no=0;
	         	break;
	         case 8:           		
	            if(shot_timing==1) frame_no=1;
	            else if(shot_timing==2) frame_no=3;
	            else if(shot_timing==3) frame_no=0;
	         	break;
	         case 9:           
	            advanced=true;		
	            if(shot_timing==1) frame_no=2;
	            else if(shot_timing==2) frame_no=4;
	            else if(shot_timing==3) frame_no=0;
	         	break;
	      }	    
	      //	using shadow_y and its increments, find the path through 
	      //	the frames.
		short BPshadow_yinc;

		// Same compare line as update() uses to call set_ball_direction.
		short check_point=75;	//	when wicket should be compared
		short fr=frame_no;

		// Starts from the current shadow, so this must run before the ball is released.
		short st_y=shadow_y;
		short state=0;
		// The post-pitch step, as in update(), forced to -1 if it comes out zero.
		BPshadow_yinc=(short)((crease_y-ball_pitch_y)/frames);
		if(BPshadow_yinc==0) BPshadow_yinc=-1;
		short next_inc=0;
		boolean decided=false;
		boolean ballset=false;
	      short fr_inc_a=0;	      
	      short fr_inc_b=0;
		short pitch_inc=0;
		// State 0 steps toward the pitch and snaps onto it within one step, as BALL_RELEASED does;
		// state 1 steps toward the crease.
		while(true){
			if(state==0){
				st_y+=shadow_yinc;
			      fr_inc_a++;
				next_inc=shadow_yinc;
				// Example: from 188 toward a pitch at 90 with frames 5 the step is -19, giving
				// 169, 150, 131, 112, then 93, which is below 90 + 19 and snaps to 90.
				if(st_y<ball_pitch_y-shadow_yinc){
					pitch_inc=(short)(ball_pitch_y-st_y);
					st_y=ball_pitch_y;
					state=1;
					next_inc=BPshadow_yinc;
				} 	
			}
			else if(state==1){
				st_y+=BPshadow_yinc;
			      fr_inc_b++;
				next_inc=BPshadow_yinc;
	        	}
	        	// Inserted at index 0, so the newest point is first and index k is k ticks before
	        	// the last.
	        	ai_points.insertElementAt(new Integer(st_y),0); 
			// The loop ends at the point nearest to 75: from 79 with a step of -6 the next y 73 is
			// nearer, so it takes one more step; from 78 the next y 72 is no nearer, so it stops
			// at 78.
			if(st_y<check_point) break;
			// When the step straddles the line and the current point is farther from 75 than the
			// next, the loop takes the next step and ends there.
			if(st_y+next_inc<=check_point){
				//	next step passes the compare line: go on while
				//	the next point lies closer to it
				if(st_y-check_point>check_point-(st_y+next_inc)){
					if(!decided) decided=true;
					continue;
				}
			}
			else{
	      		if(!decided)	continue;
				decided=false;
			}
			break;
		}
	      // Index fr+1 is fr+1 ticks before the last point; a path shorter than that uses the
	      // oldest point, which is the first tick after release.
	      if(fr+1<ai_points.size()) 
	      start_frames_y=
		((Integer)ai_points.elementAt(fr+1)).shortValue();
	      else start_frames_y=
		((Integer)ai_points.elementAt(ai_points.size()-1)).
		shortValue();		
		// The last predicted point becomes the end of adjust_batsman's projection.
		short end_y= ((Integer)ai_points.elementAt(0)).shortValue();
	      adjust_batsman(advanced,end_y);	      
	      return;	      
	}

	/**
	 * Raises force by one and wraps it: when force is 12 the post-increment test sees 12 and
	 * resets it to 0, so force cycles through 0 to 12.
	 */
	public void adjustForce(){
		if(force++==12) force=0;		
		try{
			// Pauses the calling thread 120 ms per call; an interruption is ignored.
			Thread.sleep(120);
		}
		catch(Exception e){}
	}



    /**
     * Ball position on screen; after a hit finally_hit shifts it into field coordinates by adding
     * 528 and 624.
     */
    short x;
    short y;
    /**
     * The ball's x in the batsmen_hand 2 frame, refreshed by update() each tick.
     */
    short check_x;

    /**
     * bounce_x and bounce_y hold the landing point of a non-field shot; bounce_dis holds the
     * distance of a field shot, also passed to update_batsman_runs for a six.
     */
    short bounce_x;
    short bounce_y;
    short bounce_dis;

    /**
     * Advances the delivery one tick: the first chain handles the current state, then the
     * umpire-out wait, the dismissal and boundary animations, the frame counter, and finally the
     * compare line, stump, wide and bowled checks that apply while the ball is in flight.
     */
    void update()
    {
    	boolean go_ahead = false;
    	// The marker phase counts up on mark_ctr and hands over to force input or, for the
    	// computer, straight to the run-up.
    	if(ball_state==BALL_MARKER)
    	{
    		single_ball_mess = true;

    		if(move_marker) move_marker();

    		// In the guided bowling mode the marker ends once mark_ctr passes 8 and the force
    		// phase starts with bowling_ctr at 2.
    		if (ch.bowl_guide && ch.bounce_ctr == 1)
    		{
    			if (mark_ctr>8)
    			{
    				move_marker=false;
    				ch.bowling_ctr=2;
    				ball_state=BALL_FORCE;
    				return;
    			}
    		 }

    		 // mark_ctr passes 8 on tick 25 and 15 on tick 46.
    		 if (mark++%3==0)
    		  mark_ctr++;

    		 // Past 15 only the message flag clears; between 9 and 15 the else-if branch below
    		 // runs.
    		 if ((!ch.main.bluegame && mark_ctr>15) || (ch.main.bluegame && mark_ctr>15)) single_ball_mess=false;
    		 else if (mark_ctr>8)
    		 {
    		  // With stats_2.ai 2 the marker stops moving and the BALL_FORCE branch takes over the
    		  // next tick.
    		  if (ch.stats_2.ai == 2)
    		  {
    		   move_marker = false;
    		   marker_side = 0;
    		   if (ch.bowl_guide) ch.bowling_ctr = 2;
    		   ball_state = BALL_FORCE;
    		  }
    		  else if(!ch.main.bluegame)
    		  {
    		   // The computer bowls with force 5 and a random swing; set_frames then moves the
    		   // state to BALL_RUNUP, and a FAST_MEDIUM bowler at force 5 gets 6 frames.
    		   force = 5;
    		   int temp = ch.randomInt(2);
    		   swing = ch.randomInt(3);

    		   if (temp == 0) swing *= -1;

    		   ch.repaint();
    		   if (force >= 9)
    		   {
    		    ch.commentary = ch.comm_noball[ch.randomInt(ch.comm_noball.length-1)];
    			   ch.x_disp = ch.SCREEN_WIDTH;
    		    no_ball = true;
    		    umpire_state = UMPIRE_NOBALL;

    		   }
    		   else
    		    no_ball = false;

    		   set_frames();
    		  }
    		 }
    	}
    	else if (ball_state == BALL_FORCE)
    	{
    		// Nothing changes here while bowl_guide is set.
    		if (!ch.bowl_guide)
    		{
    		 // ch.first makes the first tick of swinging leave swing as it is.
    		 if(swinging)
    		 {
    		  if(ch.first) ch.first = false;
    		  else
    		  {
    			  if(swing_dir==1)
    			  {
    				  if(swing>-2) swing--;
    			  }
    			  else
    			  {
    			   if(swing<2) swing++;
    			  }
    		  }
    		 }
    		 // Force rises every third tick; past 9 a no-ball is called, umpire_state shows it,
    		 // and outside bluegame set_frames moves the state to the run-up.
    		 force_ctr++;
    		 if(force_ctr>2)
    		 {
    			 force_ctr = 0;
    			 force++;

    			 if(force>9)
    			 {
    				 no_ball = true;
    				 ch.commentary = ch.comm_noball[ch.randomInt(ch.comm_noball.length-1)];
    				ch.x_disp = ch.SCREEN_WIDTH;

    				umpire_state = UMPIRE_NOBALL;

    				if (!ch.main.bluegame) set_frames();
    			 }
    		 }
    		}
    	}
    	else if(ball_state == BALL_RUNUP)
    	{
    		 // The run-up shows one frame per tick until the release frame is passed.
    		 if(frame<curr_frames.length-1)frame++;

    		 if ((bowler_type == FAST_MEDIUM) || (bowler_type == MEDIUM))
    		 {
    		  // Release starts the other batsman's counter at 1 and calls ch.kp.set_type(1).
    		  if(frame>FAST_BOWL_REL_FRM)
    		  {
    			  ball_state = BALL_RELEASED;

    			  ch.bt.runner_frame=1;
    			  ch.kp.set_type((short)1);
    		  }
    		 }
    		 else
    		 {
    		  if(frame>SLOW_BOWL_REL_FRM)
    		  {
    			  ball_state = BALL_RELEASED;

    			  ch.bt.runner_frame=1;
    			  ch.kp.set_type((short)1);
    		  }
    		 }
    	}
    	else if(ball_state ==BALL_RELEASED)
    	{
    		 // A negative runner_frame counts up toward 0 during release.
    		 if(ch.bt.runner_frame<0) ch.bt.runner_frame++;
    		 if(frame<curr_frames.length-1)frame++;
    		 // Ball and shadow move by set_frames' steps; the ball is then held at least 4 above
    		 // the shadow and not to its right.
    		 x+=ball_xinc;
    		 y+=ball_yinc;

    		 shadow_x +=shadow_xinc;
    		 shadow_y +=shadow_yinc;

    		 next_y_inc = shadow_yinc;

    		 if(y+4>shadow_y)
    			 y=(short)(shadow_y-4);

    		 if(x>shadow_x)
    			 x = shadow_x;

    		 // Within one step of the pitch, ball and shadow snap onto it, the ball 5 above, and
    		 // the state becomes BALL_PITCHED with new steps toward the crease.
    		 if (shadow_y<ball_pitch_y-shadow_yinc)
    		 {
    		  x = ball_pitch_x;
    		  y = (short)(ball_pitch_y-5);
    		  shadow_x = ball_pitch_x;
    		  shadow_y = ball_pitch_y;

    		  if (ch.main.bluegame)
    		  {
    		   final short check_point = 75;
    		   if (check_point>=shadow_y && !ch.bt.ball_set && ch.main.bluegame) go_ahead = true;
    		  }

    		  ball_state = BALL_PITCHED;
    		  // The new y step is applied once to the shadow but twice to the ball in
    		  // BALL_PITCHED, so with a step of -6 the ball moves 12 per tick and rises against
    		  // its shadow.
    		  shadow_yinc = (short)((crease_y - ball_pitch_y)/frames);
    		  if(shadow_yinc==0)
    		   shadow_yinc = -1;

    		  next_y_inc = shadow_yinc;

    		  // ball_yinc takes the shadow's step; BALL_PITCHED doubles it.
    		  ball_yinc =shadow_yinc;

    		  // Same swing factor rules as adjust_batsman, except kinds 2 and 3 test with <= and
    		  // >=; a swing of 0 gives 0 either way.
    		  short swing_fac = 0;

    		  if ((bowler_type == FAST_MEDIUM ) ||(bowler_type ==MEDIUM))
    			  swing_fac = (short) (swing*2);
    		  else
    		  {
    		   if (ch.stats_2.ai == 2)ch.stats_2.getteamplayers(ch.team[ch.your_team]);
    		   else ch.stats_2.getteamplayers(ch.team[ch.opp_team]);

    		   // spin is doubled when it turns with the bowler's hand
    		   switch (ch.stats_2.spinner[ch.stats_2.curr_bowler])
    		   {
    		    // Kinds 0 and 1 give no turn.
    		    case 0: swing_fac = 0;
    			    break;
    		    case 1: swing_fac = 0;
    			    break;
    		    case 2: if (((swing>=0) && (ch.stats_2.bowler_hand == 2)) || ((swing<=0) && (ch.stats_2.bowler_hand == 1)))
    			    {
    			     swing_fac = (short) (swing*2);
    			    }
    			    else
    			     swing_fac = swing;
    			    break;
    		    case 3: if (((swing<=0) && (ch.stats_2.bowler_hand == 2)) || ((swing>=0) && (ch.stats_2.bowler_hand == 1)))
    			    {
    			     swing_fac = (short) (swing*2);
    			    }
    			    else
    			     swing_fac = swing;
    			    break;
    		    case 4: swing_fac = swing;
    			    break;
    		    case 5: swing_fac = swing;
    			    break;
    		   }
    		  }

    		  // Length 3 keeps the ball straight after pitching.
    		  if(ch.bt.ball_length==3) swing_fac = 0;
    		  // Swing is added, then the step is halved on side 1 or divided by 3 otherwise; a
    		  // step of 4 with swing 1 for a seamer becomes (4 + 2) / 2 = 3, or 2 from the other
    		  // side.
    		  if (ch.stats_2.bowling_side == 1)
    		  {
    		   if (ch.stats_2.batsmen_hand == 2)
    		   {
    		    ball_xinc +=swing_fac;
    	    	shadow_xinc +=swing_fac;

    			ball_xinc/=2;
    			shadow_xinc/=2;
    		   }
    		   else
    		   {
    		    ball_xinc +=swing_fac;
    			shadow_xinc +=swing_fac;

    			ball_xinc/=2;
    			shadow_xinc/=2;
    		   }
    		  }
    		  else
    		  {
    		   if(ch.stats_2.batsmen_hand == 2)
    		   {
    		   	ball_xinc +=swing_fac;
    	   	    shadow_xinc +=swing_fac;

    		    ball_xinc/=3;
    		    shadow_xinc/=3;
    		   }
    		   else
    		   {
    		   	ball_xinc +=swing_fac;
    	   	    shadow_xinc +=swing_fac;

    		    ball_xinc/=3;
    		    shadow_xinc/=3;
    		   }
    		  }
    		 }
    	}
    	else if(ball_state == BALL_PITCHED)
    	{
    		// After pitching, frames keep advancing while ball and shadow move toward the crease.
    		if(frame<curr_frames.length-1)frame++;

    		 x+=ball_xinc;
    		 // Twice the y step, as set at the pitch snap.
    		 y+=2*ball_yinc;

    		 shadow_x +=shadow_xinc;
    		 shadow_y +=shadow_yinc;

    		 next_y_inc = shadow_yinc;
    	}
    	else if (ball_state == BALL_HIT)
    	{
    		// shot_direction 1 means hit_ball saw the ball at or right of the bounce point, so it
    		// moves left; the ball keeps stepping while the next step does not pass bounce_x.
    		if(shot_direction ==1)
    		{
    			// Example: x 100, bounce_x 85 and a step of -5 give 95, 90 and 85, then 80 fails
    			// the test and the ball snaps to 85.
    			if(x+ball_xinc>=bounce_x)
    			{
    				x+=ball_xinc;

    				 y+=ball_yinc;

    		    	shadow_x +=shadow_xinc;
    		    	shadow_y +=shadow_yinc;
    			}
    			else
    			{
    			 // At the bounce point the ball sits 4 above bounce_y, and the checks below leave
    			 // it exactly 5 above the shadow.
    			 x=bounce_x;
    			 y =(short) (bounce_y-4);

    		     shadow_x = x;

   		         if(y>=shadow_y)
   		          shadow_y=(short)(y+5);
   		         else
   		          y = (short) (shadow_y - 5);

    			 // A ball with decided_lb set goes to PLAYER_OUT; any other ends here and is
    			 // scored through Check_Over.
    			 if (!decided_lb)
    			 {
    			  ball_state = BALL_OVER;

    			  Check_Over();

    			 }
    			 else
    			 {
    			  ball_state = PLAYER_OUT;

    			  ch.soundController.playWavSound(cricketcanvas.APPLAUSE_SOUND);
    			  ch.commentary = ch.comm_lbw[ch.randomInt(ch.comm_lbw.length-1)];
    		      ch.x_disp = ch.SCREEN_WIDTH;

    			 }
    			}
    		}
    		else if(shot_direction ==2)
    		{
    			// Moving right: the same steps and snap as shot_direction 1, with the test
    			// reversed.
    			if(x+ball_xinc<=bounce_x)
    			{
    				x+=ball_xinc;

    				 y+=ball_yinc;

    		    	shadow_x +=shadow_xinc;
    		    	shadow_y +=shadow_yinc;
    			}
    			else
    			{
    			 x=bounce_x;
    			 y =(short) (bounce_y-4);

    			 shadow_x = x;

   			     if(y>=shadow_y)
   			      shadow_y=(short)(y+5);
   			     else
   			      y = (short) (shadow_y - 5);

    			 if (!decided_lb)
    			 {
    			  ball_state = BALL_OVER;

    			  Check_Over();
    			 }
    			 else
    			 {
    			  ball_state = PLAYER_OUT;

    			  ch.soundController.playWavSound(cricketcanvas.APPLAUSE_SOUND);
    			  ch.commentary = ch.comm_lbw[ch.randomInt(ch.comm_lbw.length-1)];
    		      ch.x_disp = ch.SCREEN_WIDTH;
    			 }
    			}
    		}
    		else //straight shots
    		{
    				// Any other shot_direction snaps to the bounce point on the first tick.
    				x=bounce_x;
    				 y =(short) (bounce_y-4);
    				 shadow_x = x;

   			         if(y>=shadow_y)
   			          shadow_y=(short)(y+5);
   			         else
   			          y = (short) (shadow_y - 5);

    			 if (!decided_lb)
    			 {
    			 ball_state = BALL_OVER;

    			 Check_Over();
    			 }
    			 else
    			 {
    		     ball_state = PLAYER_OUT;

    	      	 ch.soundController.playWavSound(cricketcanvas.APPLAUSE_SOUND);
    		     ch.commentary = ch.comm_lbw[ch.randomInt(ch.comm_lbw.length-1)];
    		     ch.x_disp = ch.SCREEN_WIDTH;
    			 }
    		}
    	}
    	else if (ball_state == BALL_CAUGHT)
    	{
    		// The catch waits while ch.bt.out_ctr falls by 2 per tick; at 0 or below it is reset
    		// to 30 and the catch is settled.
    		ch.bt.out_ctr -=2;
    		if(ch.bt.out_ctr<=0)
    		{
    		 ch.bt.out_ctr = 30;
    		 // No catch counts on a no-ball, after a six hit or during a free hit; the ball ends
    		 // as a normal delivery.
    		 if (no_ball ||ch.bt.six_hit || freehit)
    		 {
    		  ch.bt.type = 14;
    		  ball_state = BALL_OVER;

    		  Check_Over();
    		 }
    		 else
    		 {

    		 ball_state = PLAYER_OUT;

           	 ch.soundController.playWavSound(cricketcanvas.APPLAUSE_SOUND);
    		 ch.commentary = ch.comm_caught[ch.randomInt(ch.comm_caught.length-1)];
    		 ch.x_disp = ch.SCREEN_WIDTH;
    		 }
    		}

    	}

    	// The umpire's out signal holds until ch.duckOutRect clears and ch.anim_done is set, then
    	// the ball ends through Check_Over.
    	if(umpire_state ==UMPIRE_OUT)
    	{
    	 // The PLAYER_OUT branch below sets ch.duckOutRect each tick, so this waits while the
    	 // dismissal state lasts.
    	 if (!ch.duckOutRect && ch.anim_done)
    	 {
    		 System.out.println("------------------------------");
    		 ball_state = BALL_OVER;
    		 umpire_state =UMPIRE_STAND;
    		 ch.resetAni();
    		 Check_Over();
    	 }

    	// A pending bat-hit sound plays as applause once and the flag clears.
    	if(ch.soundController.bathit)
    		ch.soundController.playWavSound(cricketcanvas.APPLAUSE_SOUND);
    	ch.soundController.bathit=false;
    	}

    	// Runs every tick of a dismissal: it holds the umpire in the out signal, takes the wicket
    	// once, and drives the batsman's animation by the kind of dismissal.
    	if (ball_state == PLAYER_OUT)
    	{
    	 if(ch.soundController.bathit)
    			ch.soundController.playWavSound(cricketcanvas.APPLAUSE_SOUND);
    	 ch.soundController.bathit=false;

    	 // Keeps the umpire on the out signal and sets ch.duckOutRect, which the UMPIRE_OUT block
    	 // above waits on.
    	 umpire_state = UMPIRE_OUT;
    	 ch.duckOutRect = true;
    	 // wicket_pending makes the wicket count and the duck check run once per dismissal. Wickets
    	 // never exceed 10.
    	 if (wicket_pending)
    	 {
          ch.anim_done = false;
          // The duck check reads stats_2.runs at prev_number.
          if (ch.stats_2.runs[ch.stats_2.prev_number]== 0)
          {
           ch.b.show_duck = true;
           ch.b.duck_anim = true;
           ch.duck_ctr = 0;
           ch.duck_x =ch.SCREEN_WIDTH;
          }
     	  ch.repaint();
     	  wicket_pending = false;
     	  if (ch.stats_2.wickets<10) ch.stats_2.wickets++;
    	 }

    	 // Run out sets ch.bt.type 14 and bowled 13; other dismissals set 0 unless the last was
    	 // "L"; each path counts out_ctr down and sets type 12 when it reaches exactly 0.
    	 if (ch.stats_2.last_out.equals("R") || ch.stats_2.last_out.equals("B"))
    	 {
    		 if(ch.stats_2.last_out.equals("R")) //run_out
      		 {
    		  ch.bt.type = 14;
    	 	 }
    		 else //bowled
    		 {
    	 	  ch.bt.type = 13;
    		 }

    		 ch.bt.out_ctr--;
    		 if (ch.bt.out_ctr == 0) ch.bt.type = 12;
    	 }
    	 else
    	 {
    	  if (!ch.stats_2.last_out.equals("L")) ch.bt.type = 0;

    	  ch.bt.out_ctr--;
    	  if (ch.bt.out_ctr == 0) ch.bt.type = 12;
    	 }
    	}
    	else if(ball_state==BOUNDARY_ANIM)//four
    	{
    		 ch.take_run = false;
    		 ch.go_back = false;
    		 ch.bt.runner_running = false;
    		 ch.bt.type = 14;

    		 // When the ball was also a no-ball the screen shows the no-ball signal for one second
    		 // first; the next line replaces umpire_state, so this pause happens once.
    		 if (umpire_state == UMPIRE_NOBALL)
    		 {
    		  ch.repaint();
    		  ch.serviceRepaints();
    		  try
    		  {
    		   ch.thread.sleep(1000);
    		  }
    		  catch(Exception e){}
    		 }
    		 umpire_state = UMPIRE_FOUR;

    		 // Credits 4 to batsman and bowler, then ends the ball through Check_Over.
    		 if(ch.anim_done) //remove the four effect
    		 {
    			 ch.resetAni();

    		 ball_state = BALL_OVER;
    		 umpire_state = UMPIRE_STAND;

    		ch.stats_2.update_batsman_runs(4,false);
    	    ch.stats_2.update_bowler_runs(4);


     	    Check_Over();
    		 }
    	}
    	else if(ball_state == SIX_ANIM) //six
    	{
    		 ch.take_run = false;
    		 ch.go_back = false;
    		 ch.bt.runner_running = false;
    		 ch.bt.type = 14;

    		 if (umpire_state == UMPIRE_NOBALL)
    		 {
    		  ch.repaint();
    		  ch.serviceRepaints();
    		  try
    		  {
    		   ch.thread.sleep(1000);
    		  }
    		  catch(Exception e){}
    		 }

    		 umpire_state=UMPIRE_SIX;

    		 if(ch.anim_done) //remove the six effect
    		 {
    			 ch.resetAni();
    		 ball_state = BALL_OVER;
    		 umpire_state = UMPIRE_STAND;
    	     ch.stats_2.update_batsman_runs(6,false,bounce_dis);
    	     ch.stats_2.update_bowler_runs(6);


     	     Check_Over();
    		 }
    	}

    		// Frames also advance in the post-release states not listed here, capped at the last
    		// frame.
    		if(ball_state != BALL_STATIC &&ball_state !=BALL_RUNUP &&ball_state != BALL_MARKER && ball_state != BALL_FORCE && ball_state != BALL_RELEASED && ball_state!=BALL_PITCHED &&frame<curr_frames.length-1)
    		{
    			frame++;
    		}

    	 // check_x mirrors x with ch.width - x - 5 for batsmen_hand 1; the field hit_ball reverses
    	 // the same formula.
    	 if (ch.stats_2.batsmen_hand == 2)
    	  check_x = x;
    	 else
    	  check_x = (short) (ch.width-x-5);


    	// These checks run only while the ball travels to the batsman.
    	if (ball_state == BALL_RELEASED || ball_state== BALL_PITCHED)
    	{
    	 // With stats_2.ai 2 the bat starts its shot once the shadow reaches start_frames_y from
    	 // find_start_frames.
    	 if (ch.stats_2.ai == 2 && (ch.bt.type == 0) && !ch.bt.setting_done && (shadow_y<=start_frames_y) && !ch.bt.setting_done) ch.bt.set_bat_type(shots);
    	 // ch.bt.set_ball_direction runs on the tick whose shadow is nearest to 75, the same point
    	 // find_start_frames stops at.
    	 final short check_point = 75;
    	 // Example: at 78 with a step of -6 the next y 72 is no nearer, so the call happens now;
    	 // at 79 the next y 73 is nearer, so decided_previously defers it and the next tick, at
    	 // 73, makes the call in the else branch.
    	 if(shadow_y>=check_point && shadow_y+next_y_inc<=check_point)
    	 {
    		if(shadow_y-check_point<=check_point-(shadow_y+next_y_inc))
    		{
    		 if(!ch.bt.ball_set)
  	    	 {
    		  ch.bt.set_ball_direction();
  	    	 }
    		 decided_previously = false;
    	   }
    		else
    		{
    			if(!decided_previously)
    				decided_previously = true;
    		}
    	 	}
    	 else
    	 {
    		// The deferred call from the previous tick.
    		if(decided_previously)
    		{
    			decided_previously = false;
    			if(!ch.bt.ball_set)
    			{
    				ch.bt.set_ball_direction();
    			}
    		}
    	 }
    	 // The stump test runs while ch.kp.type is not 8, the shadow is at or above 66, and the
    	 // ball has not already hit the stumps.
    	 if (ch.kp.type != 8 && shadow_y<=66 && !bowled)
    	 {
    	  // Box overlap: the ball's 5 by 5 box must reach past x 81, start before 95, reach below
    	  // y 30 and start no lower than 58.
    	  if (x+w>stump_x && x<stump_x+stump_w && y+h>stump_y && y<=stump_y+stump_h)
    	  {
    	   bowled = true;
    	   // stumpcol is set when the ball hits left of 89 or with swing above 1.
    	   if (x<89 || swing>1) stumpcol = true;

    	   if(ch.sound_sel && bowled) ch.soundController.playWavSound(cricketcanvas.BOWLED_SOUND);
    	  }
    	  else
    	  {
    	   // A miss that was not hit is judged for a wide with the same thresholds as
    	   // adjust_batsman; a wide adds one extra and one run to the bowler, and
    	   // ch.kp.set_type(8) follows either way.
    	   if (ball_state != BALL_HIT && ball_state != BALL_HIT1)
    	   {
    		   // For batsmen_hand 2, x 50 is wide unless it was a no-ball, while x 115 is wide
    		   // only when it also passes ch.bt.x plus batting_w[0].
    		   if ((ch.stats_2.batsmen_hand == 2))
    		   {
         		if(x<=55)
    			{
         		 if (!no_ball)
         		 {
        		  wide = true;
        		  ch.commentary = ch.comm_wide[ch.randomInt(ch.comm_wide.length-1)];
        		  ch.x_disp = ch.SCREEN_WIDTH;

        		  umpire_state = UMPIRE_WIDE;
    				 ch.stats_2.update_extras(1);
    				 ch.stats_2.update_bowler_runs(1);
         		 }
    			}
         		else if(x>=110)
    			{
         		 if (x>ch.bt.x+ch.bt.batting_w[0] && !no_ball)
    			 {
        		  ch.commentary = ch.comm_wide[ch.randomInt(ch.comm_wide.length-1)];
        		  ch.x_disp = ch.SCREEN_WIDTH;
        		  wide = true;

        		  umpire_state = UMPIRE_WIDE;
    				 ch.stats_2.update_extras(1);
    				 ch.stats_2.update_bowler_runs(1);
    			 }
    			}
    		   }
    		   else
    		   {
       		    if(x>=ch.width-55)
    			{
        		 if (!no_ball)
        		 {
        		  wide = true;
        		  ch.commentary = ch.comm_wide[ch.randomInt(ch.comm_wide.length-1)];
        		  ch.x_disp = ch.SCREEN_WIDTH;

        		  umpire_state = UMPIRE_WIDE;
    				 ch.stats_2.update_extras(1);
    				 ch.stats_2.update_bowler_runs(1);
        		 }
    			}
       		    else if(x<=ch.width-110)
    			{
       		     if (x<ch.width-ch.bt.x-ch.bt.batting_w[0] && !no_ball)
    			 {
       		      wide = true;
       		      umpire_state = UMPIRE_WIDE;
       		      ch.commentary = ch.comm_wide[ch.randomInt(ch.comm_wide.length-1)];
       		      ch.x_disp = ch.SCREEN_WIDTH;
    				 ch.stats_2.update_extras(1);
    				 ch.stats_2.update_bowler_runs(1);
    			 }
    			}
    		   }

    		   ch.kp.set_type ((short) 8);
    	   }
    	  }
    	 }
    	}

    	// After a stump hit, bowled_frame counts from -1: 0 on the detecting tick, 1 on the next
    	// and 2 on the third, when the dismissal is settled.
    	if (bowled && ball_state != PLAYER_OUT && ball_state != BALL_OVER)
    	{
    	 bowled_frame++;
    	 // Resetting to 1 keeps the counter small if the state does not change.
    	 if (bowled_frame >= 2)
    	 {
    	  bowled_frame = 1;
    	  // No bowled dismissal counts on a no-ball, in net practice or on a free hit; the ball
    	  // ends through Check_Over instead.
    	  if (!no_ball && !ch.stats_2.netpractise && !freehit)
    	  {
    		   // Marks the batsman out with kind 1 and last_out "B", which the PLAYER_OUT branch
    		   // reads for the animation.
    		   ch.stats_2.out[ch.stats_2.curr_number] = true;
      		   ch.stats_2.out_nature[ch.stats_2.curr_number] = 1;
      		   ch.stats_2.last_out = "B";

      		 // Counted here, so pop_up below makes Check_Over skip the second count.
      		 ch.stats_2.update_balls_faced();
     				 ball_state = PLAYER_OUT; //change the state

     			 ch.soundController.playWavSound(cricketcanvas.BOWLED_SOUND);

     			 ch.commentary = ch.comm_bowled[ch.randomInt(ch.comm_bowled.length-1)];
      			 ch.x_disp = ch.SCREEN_WIDTH;

      			  ch.stats_2.batsman_out();

      			wicket_pending = true;

      			// Each wicket adds to hattrick_ctr, which Check_Over checks at 2 and 3.
      			ch.stats_2.update_bowler_wickets();
      			ch.stats_2.hattrick_ctr++;

      		 pop_up = true;
       		    ch.stats_2.out_detail = "B";
    	   }
    	   else
    	   {
    	   // Not out: the ball ends normally.
    	   ball_state = BALL_OVER;

    	   Check_Over();
    	   }
    	  }
    	}
	}

  /**
   * Restores the moved fielder's state, distance, angle, position and quadrant from ch.kp's saved
   * values and marks none as moved; with no moved fielder it does nothing, and any exception is
   * caught and ignored.
   */
  public void resetFielder() {
    try {
      if (ch.kp.curr_fielder_index != -1) {
        ch.kp.fielder_state[ch.kp.curr_fielder_index] = 1;
        ch.kp.fielder_distance[ch.kp.curr_fielder_index] = ch.kp.prev_dist;
        ch.kp.fielder_angles[ch.kp.curr_fielder_index] = ch.kp.prev_ang;
        ch.kp.fielder_x[ch.kp.curr_fielder_index] = ch.kp.prev_x;
        ch.kp.fielder_y[ch.kp.curr_fielder_index] = ch.kp.prev_y;
        ch.kp.fielder_quadrant[ch.kp.curr_fielder_index] = ch.kp.prev_quadrant;

        ch.kp.curr_fielder_index = -1;
      }
    } catch (Exception e) {

    }
  }

  /**
   * Settles one delivery: counts a legal ball, handles no-ball extras and strike rotation, checks
   * for a chase won, an all-out or the last over, ends the over with a field change and menu
   * switch, and resets flags for the next ball. The body runs once per ball because check stays
   * true until init clears it.
   */
  public void Check_Over() {

    if (check == false) {

      ch.rep = true;

      check = true;

      ch.bt.runner_running = false;

      ch.take_run = false;

      ch.bt.runner_running = false;
      ch.run = false;
      // Only a ball that is neither no-ball nor wide counts toward the over.
      if (no_ball == false && wide == false) { // valid delivery

        if (!ch.stats_2.netpractise) {
          ball_cnt++;
          // The first legal ball of an over clears the saved-game flag and every guide flag.
          if (ball_cnt == 1) {
            ch.gameSaved = false;
            ch.auto_guide = false;
            ch.bat_guide = false;
            ch.bowl_guide = false;
            ch.batting_guide = false;
          }
          freehit = false;
          freehit_restriction = false;

          // A legal ball without a dismissal is counted here and breaks a hat-trick streak unless
          // a hat-trick was already taken.
          if (!pop_up) {
            ch.stats_2.update_balls_faced();
            if (!ch.stats_2.hattrick) {
              ch.stats_2.hattrick_ctr = 0;
              ch.stats_2.on_ahattrick = false;
            }
          }

          // Two wickets in a row set on_ahattrick; a third sets hattrick and its commentary.
          if (ch.stats_2.hattrick_ctr == 2)
            ch.stats_2.on_ahattrick = true;

          if (ch.stats_2.hattrick_ctr == 3) {
            ch.stats_2.hattrick = true;
            ch.commentary = "THAT'S A HATTRICK !!!";
          }

        } // not practise match
      } // if,check ball count

      if (ch.stats_2.total_team1_runs == ch.stats_2.opp_score && no_ball) {
        ch.repaint();
        ch.keypress = false;
        ch.keypress = true;
      }

      // A no-ball adds one extra, counts a ball faced, adds one run to the bowler, and grants a
      // free hit; freehit_restriction is set when ch.runs_taken is even.
      if (no_ball) {
        ch.stats_2.update_extras(1);
        ch.stats_2.update_balls_faced();
        ch.stats_2.update_bowler_runs(1);
        freehit = true;
        freehit_restriction = false;
        if (ch.runs_taken % 2 == 0) {
          freehit_restriction = true;
        }

      }

      // odd runs swap the batsman on strike
      if (ch.runs_taken % 2 != 0 && ch.bt.run_out == false) {

        // zero and one hold the two batsmen's slots; curr_number switches between them.
        if (ch.stats_2.curr_number == ch.stats_2.zero)
          ch.stats_2.curr_number = ch.stats_2.one;
        else
          ch.stats_2.curr_number = ch.stats_2.zero;
      }

      // In the second innings, outside test mode, a total above opp_score ends the match; when
      // stats_2.ai is 1 the winner is your_team, otherwise opp_team.
      if (ch.stats_2.second_innings && ch.stats_2.total_team1_runs > ch.stats_2.opp_score && !ch.testmode) {

        if (ch.stats_2.ai == 1)
        {
          if (ch.stats_2.total_team1_runs > ch.stats_2.opp_score) {
            ch.stats_2.match_over = true;
            boolean temp = over_end;
            over_end = true;
            ch.commentary = ch.comm_matchover[ch.randomInt(ch.comm_noball.length - 1)];

            // The banner loop repaints up to 20 times, moving the commentary left 5 per pass and
            // wrapping to the right edge once it has scrolled off, and stops early when
            // ch.anim_done is set.
            ch.anim_done = false;
            for (short i = 0; i < 20 && !ch.anim_done; i++) {
              {
                ch.x_disp -= 5;
                if (ch.x_disp + ch.string_width < 0) {
                  ch.x_disp = ch.SCREEN_WIDTH;
                }

                ch.repaint();
              }
            }
            // over_end is restored, and ch.loading is raised only around one repaint.
            over_end = temp;
            ch.loading = true;
            ch.repaint();
            ch.serviceRepaints();

            ch.loading = false;
            // Contenders must be filled before show_result reads their points.
            contenders_2inn();
            ch.stats_2.Winning_team = ch.team[ch.your_team];
            show_result();

          }

        } else {
          if (ch.stats_2.total_team1_runs > ch.stats_2.opp_score) {
            ch.stats_2.quick_match = false;
            ch.stats_2.match_over = true;
            boolean temp = over_end;
            over_end = true;
            ch.commentary = ch.comm_matchover[ch.randomInt(ch.comm_noball.length - 1)];

            ch.anim_done = false;
            for (short i = 0; i < 20 && !ch.anim_done; i++) {
              {
                ch.x_disp -= 5;
                if (ch.x_disp + ch.string_width < 0) {
                  ch.x_disp = ch.SCREEN_WIDTH;
                }

                ch.repaint();
                ch.serviceRepaints();
              }
            }
            over_end = temp;
            ch.loading = true;
            ch.repaint();
            ch.serviceRepaints();

            ch.loading = false;
            contenders_2inn();
            ch.stats_2.Winning_team = ch.team[ch.opp_team];
            show_result();

          }
        }
      }

      // All out outside test mode: in the first innings the innings ends and the stats screen
      // opens; in the second innings the match ends and the winner is taken from the totals.
      if (ch.stats_2.wickets == 10 && !ch.testmode) {

        if (!ch.stats_2.second_innings) {

          if (ch.stats_2.ai == 1) {
            ch.stats_2.getteamplayers(ch.team[ch.your_team]);
          }
          if (ch.stats_2.ai == 2) {
            ch.stats_2.getteamplayers(ch.team[ch.opp_team]);
          }
          // ch.keypress is cleared while innings flags change and set again after.
          ch.keypress = false;
          if (ch.stats_2.lunch_break) {
            ch.stats_2.lunch_break = false;
          }
          if (ch.stats_2.tea_break) {
            ch.stats_2.tea_break = false;
          }
          ch.stats_2.innings_over = true;
          ch.stats_2.innings_swap = true;
          ch.keypress = true;

          ch.stats_2.show_scoreboard = true; // to show scoreboard in-between innings
          ch.stats_2.batsmanstats = false; // flags made as false since we shouldnt show
                                           // batsman and bowler stats page
          ch.stats_2.bowlerstats = false; // in-between innings immediately
          // Fills the first-innings contender slots before the scoreboard is shown.
          contenders_1inn(); // displaying 1st inning contenders
          boolean temp = over_end;
          over_end = true;

          ch.commentary = ch.comm_inningover[ch.randomInt(ch.comm_noball.length - 1)];

          ch.anim_done = false;
          for (short i = 0; i < 20 && !ch.anim_done; i++) {
            {
              ch.x_disp -= 5;
              if (ch.x_disp + ch.string_width < 0) {
                ch.x_disp = ch.SCREEN_WIDTH;
              }

              ch.repaint();
              ch.serviceRepaints();
            }
          }

          over_end = temp;
          ch.loading = true;
          ch.repaint();
          ch.serviceRepaints();
          ch.loading = false;
          // Switches ch.main to the stats screen and sets ch.run after the banner.
          ch.main.type = "stats";
          ch.main.menuState();
          ch.run = true;
          ch.repaint();
          ch.serviceRepaints();

        } // if,1st innings
        else {
          // The match is over; ch.main.ingameState is called before the banner loop.
          ch.stats_2.quick_match = false;

          ch.stats_2.match_over = true;
          boolean temp = over_end;
          over_end = true;
          ch.commentary = ch.comm_matchover[ch.randomInt(ch.comm_noball.length - 1)];
          ch.main.ingameState();

          ch.anim_done = false;
          for (short i = 0; i < 20 && !ch.anim_done; i++) {
            {
              ch.x_disp -= 5;
              if (ch.x_disp + ch.string_width < 0) {
                ch.x_disp = ch.SCREEN_WIDTH;
              }

              ch.repaint();
              ch.serviceRepaints();
            }
          }

          ch.loading = true;
          ch.repaint();
          ch.serviceRepaints();
          ch.loading = false;
          over_end = temp;
          contenders_2inn();

          // When stats_2.ai is 1, a lower total means opp_team wins and a higher one your_team;
          // stats_2.ai 2 reverses that. Equal totals set neither, and show_result's tie branch
          // handles that case.
          if (ch.stats_2.ai == 1) {
            if (ch.stats_2.total_team1_runs < ch.stats_2.opp_score) {
              ch.stats_2.Winning_team = ch.team[ch.opp_team];
            }

            if (ch.stats_2.total_team1_runs > ch.stats_2.opp_score) {
              ch.stats_2.Winning_team = ch.team[ch.your_team];
            }
          } // if,ai=1
          else {
            if (ch.stats_2.total_team1_runs < ch.stats_2.opp_score) {
              ch.stats_2.Winning_team = ch.team[ch.your_team];
            }

            if (ch.stats_2.total_team1_runs > ch.stats_2.opp_score) {
              ch.stats_2.Winning_team = ch.team[ch.opp_team];
            }

          } // else,ai=2
          show_result();
        }
      }

      // Sixth legal ball ends the over.
      if (ball_cnt == 6) {

        ch.soundController.stopSound();

        if (!ch.stats_2.netpractise) {
          // Overs are counted only outside net practice.
          overs++;

          // The bowling side is saved in tmp_side2 after even overs and tmp_side1 after odd ones.
          if (overs % 2 == 0) {
            ch.stats_2.tmp_side2 = ch.stats_2.bowling_side;
          } else {
            ch.stats_2.tmp_side1 = ch.stats_2.bowling_side;
          }

        } // end of over

        // A streak of 2 or 1 at over end records the bowler in hat_bowler or hat_bowler1, then
        // every hat-trick counter resets.
        if (ch.stats_2.hattrick_ctr == 2)
          ch.stats_2.hat_bowler.addElement(new Integer(ch.stats_2.curr_bowler));

        if (ch.stats_2.hattrick_ctr == 1)
          ch.stats_2.hat_bowler1.addElement(new Integer(ch.stats_2.curr_bowler));

        if (ch.stats_2.hattrick) {
          ch.stats_2.hattrick_ctr = 0;
          ch.stats_2.hattrick = false;
        }
        if (ch.stats_2.milestone_messg) {
          ch.stats_2.milestone_messg = false;
          teamBool = false;
        }

        ch.stats_2.hattrick_ctr = 0; // resetting
        ch.stats_2.on_ahattrick = false;

        // The over is credited to the current bowler before ball_cnt resets.
        ch.stats_2.bowler_overs[ch.stats_2.curr_bowler]++;

        ball_cnt = 0;

        // An over that ends with the chase already passed also ends the match, unless it was ended
        // above.
        if (ch.stats_2.second_innings && !ch.testmode && !ch.stats_2.match_over) {
          if (ch.stats_2.ai == 1)
          {
            {
              if (ch.stats_2.total_team1_runs > ch.stats_2.opp_score) {
                ch.stats_2.match_over = true; // showing match over screen with result;
                boolean temp = over_end;
                over_end = true;
                ch.commentary = ch.comm_matchover[ch.randomInt(ch.comm_noball.length - 1)];

                ch.anim_done = false;
                for (short i = 0; i < 20 && !ch.anim_done; i++) {
                  {
                    ch.x_disp -= 5;
                    if (ch.x_disp + ch.string_width < 0) {
                      ch.x_disp = ch.SCREEN_WIDTH;
                    }

                    ch.repaint();
                    ch.serviceRepaints();
                  }
                }
                over_end = temp;
                ch.loading = true;
                ch.repaint();
                ch.serviceRepaints();
                ch.loading = false;
                contenders_2inn();
                ch.stats_2.Winning_team = ch.team[ch.your_team];
                show_result();

              }
            }
          } else {

            if (ch.stats_2.total_team1_runs > ch.stats_2.opp_score) {
              ch.stats_2.quick_match = false;
              ch.stats_2.match_over = true;
              boolean temp = over_end;
              over_end = true;
              ch.commentary = ch.comm_matchover[ch.randomInt(ch.comm_noball.length - 1)];

              ch.anim_done = false;
              for (short i = 0; i < 20 && !ch.anim_done; i++) {
                {
                  ch.x_disp -= 5;
                  if (ch.x_disp + ch.string_width < 0) {
                    ch.x_disp = ch.SCREEN_WIDTH;
                  }

                }
              }

              over_end = temp;
              ch.loading = true;
              ch.repaint();
              ch.serviceRepaints();
              ch.loading = false;
              contenders_2inn();

              ch.stats_2.Winning_team = ch.team[ch.opp_team];
              show_result();
            }
          }
        }

        // Reaching max_overs ends the innings in the first innings and the match in the second,
        // unless the match has already ended.
        if (overs == ch.stats_2.max_overs) {

          if (!ch.testmode) {

            if (!ch.stats_2.second_innings) {
              ch.stats_2.innings_over = true;
              // When stats_2.ai is 1 in bluegame, ch.main.opp_ready is cleared.
              if (ch.stats_2.ai == 1 && ch.main.bluegame) {
                ch.main.opp_ready = false;
              }

              ch.stats_2.innings_swap = true;

              if (ch.stats_2.ai == 1) {
                ch.stats_2.getteamplayers(ch.team[ch.your_team]);
              } else {
                ch.stats_2.getteamplayers(ch.team[ch.opp_team]);
              }
              ch.keypress = false;
              ch.stats_2.show_scoreboard = true; // to show scoreboard in-between innings
              ch.stats_2.batsmanstats = false; // flags made as false since we shouldnt show
                                               // batsman and bowler stats page
              ch.stats_2.bowlerstats = false; // in-between innings immediately
              boolean temp = over_end;
              over_end = true;

              ch.commentary = ch.comm_inningover[ch.randomInt(ch.comm_noball.length - 1)];

              ch.anim_done = false;
              for (short i = 0; i < 20 && !ch.anim_done; i++) {
                {
                  ch.x_disp -= 5;
                  if (ch.x_disp + ch.string_width < 0) {
                    ch.x_disp = ch.SCREEN_WIDTH;
                  }

                  ch.repaint();
                  ch.serviceRepaints();
                }
              }
              // Here over_end is set to false after the banner.
              over_end = false;
              ch.loading = true;
              ch.repaint();
              ch.serviceRepaints();
              ch.loading = false;
              ch.main.type = "stats";
              ch.main.menuState();
              ch.run = true;
              ch.repaint();
              contenders_1inn();
              ch.keypress = true;

            } else if (!ch.stats_2.match_over) {
              // Last over of the second innings: the winner follows the same total comparison as
              // the all-out case.
              ch.stats_2.quick_match = false;
              ch.stats_2.scenerio_game = false;
              ch.stats_2.match_over = true;
              boolean temp = over_end;
              over_end = true;
              ch.commentary = ch.comm_matchover[ch.randomInt(ch.comm_noball.length - 1)];
              ch.main.ingameState();

              ch.anim_done = false;
              for (short i = 0; i < 20 && !ch.anim_done; i++) {
                {
                  ch.x_disp -= 5;
                  if (ch.x_disp + ch.string_width < 0) {
                    ch.x_disp = ch.SCREEN_WIDTH;
                  }

                  ch.repaint();
                  ch.serviceRepaints();
                }
              }
              over_end = temp;
              ch.loading = true;
              ch.repaint();
              ch.serviceRepaints();
              ch.loading = false;
              contenders_2inn();

              // Equal totals leave Winning_team unchanged, and show_result's tie branch handles
              // them.
              if (ch.stats_2.ai == 1) {
                if (ch.stats_2.total_team1_runs < ch.stats_2.opp_score) {
                  ch.stats_2.Winning_team = ch.team[ch.opp_team];
                }

                if (ch.stats_2.total_team1_runs > ch.stats_2.opp_score) {
                  ch.stats_2.Winning_team = ch.team[ch.your_team];
                }
              } else {

                if (ch.stats_2.total_team1_runs < ch.stats_2.opp_score) {
                  ch.stats_2.Winning_team = ch.team[ch.your_team];
                }

                if (ch.stats_2.total_team1_runs > ch.stats_2.opp_score) {
                  ch.stats_2.Winning_team = ch.team[ch.opp_team];
                }
              }

              show_result();

            }

          }

        } else if (!ch.stats_2.innings_over && !ch.stats_2.netpractise && !ch.stats_2.match_over
            && !ch.stats_2.lunch_break && !ch.stats_2.tea_break && !ch.stats_2.day_over1) {
          // A normal over end: swap strike, end the ball, maybe change the field, show a short
          // over-end loop and switch menus.
          ch.keypress = false;

          // The non-striker takes strike for the new over.
          if (ch.stats_2.curr_number == ch.stats_2.zero)
            ch.stats_2.curr_number = ch.stats_2.one;
          else
            ch.stats_2.curr_number = ch.stats_2.zero;

          ball_state = BALL_OVER;
          ch.repaint();
          ch.serviceRepaints();

          // The computer changes its field only outside bluegame, once overs reach max_overs / 5
          // in integer division, so from over 4 of a 20-over game, and not under
          // freehit_restriction.
          if (ch.stats_2.ai == 1 && !ch.main.bluegame && overs >= ch.stats_2.max_overs / 5 && !freehit_restriction) {

            // side effects - change of fielding position
            short rand = ch.randomInt(15);
            // randomInt(15) is split into 0-2, 3-6, 7-11 and 12 and up, giving layouts 1 to 4;
            // field_point holds the same choice, counted from 0.
            if (rand < 3) {
              ch.kp.set_fielders(1);
              ch.field_point = 0;
            } else if (rand >= 3 && rand < 7) {
              ch.kp.set_fielders(2);
              ch.field_point = 1;
            } else if (rand >= 7 && rand < 12) {
              ch.kp.set_fielders(3);
              ch.field_point = 2;
            } else {
              ch.kp.set_fielders(4);
              ch.field_point = 3;
            }

            // field_mess is raised only when the new layout differs from the previous one.
            if (ch.stats_2.prev_opt != ch.field_point) {
              ch.stats_2.field_mess = true;
            }
            ch.stats_2.prev_opt = ch.field_point;

          }

          umpire_state = UMPIRE_STAND; // taking the umpire to rest state for the next over of bowling;
          ch.state_batting = true;
          // Runs in the over are today's total minus the total saved at the last over end.
          ch.stats_2.last_over_runs = (short) (ch.stats_2.total_team1_runs - ch.stats_2.prev_total);
          ch.stats_2.prev_total = ch.stats_2.total_team1_runs;

          // over_end stays true during up to 20 repaints, ending early once ch.anim_done is set.
          over_end = true;

          ch.anim_done = false;

          for (short i = 0; i < 20 && !ch.anim_done; i++) {

            ch.repaint();
            ch.serviceRepaints();

          }

          over_end = false;

          // Which byte code ch.menuchange receives depends on quick match, scenario game and test
          // mode.
          ch.main.type = "menu";
          ch.run = true;

          if (ch.stats_2.ai == 1) {
            if (ch.stats_2.quick_match) {
              ch.menuchange(ch.menuno, (byte) 25);
            } else if (ch.stats_2.scenerio_game) {
              ch.cont = true;
              ch.menuchange(ch.menuno, (byte) 1);
            } else if (!ch.testmode)
              ch.menuchange(ch.menuno, (byte) 9);
            else
              ch.menuchange(ch.menuno, (byte) 14);
          }

          else { // if,ai=2
            if (ch.stats_2.quick_match) {
              ch.menuchange(ch.menuno, (byte) 25);
            } else if (ch.stats_2.scenerio_game) {
              ch.cont = true;
              ch.menuchange(ch.menuno, (byte) 1);
            } else
              ch.menuchange(ch.menuno, (byte) 11);
          } // else,ai=2

          // bowled is cleared before the next over.
          if (bowled == true) {
            bowled = false;

          }

          ch.keypress = true;

          ch.repaint();
          ch.serviceRepaints();
        }

      } // if(ball_cnt == 6)

      // Runs for every settled ball: resets the flash counter, the animation flags and ch.temp_w.
      ch.flash_ctr = 1;

      ch.anim_done = false;
      ch.duckOutRect = false;
      ch.temp_w = ch.SCREEN_WIDTH;

    } // if(check==false)
  }



    /**
     * Picks the player of the match in match_winner and, in tournaments, records it when your team
     * won. Slots 0 and 3 belong to the first-innings batting side and 1 and 2 to the other side,
     * so each winner compares its top scorer's runs with its top bowler's wickets times 5.
     */
    public void show_result() {

        ch.keypress = false;

        ch.keypress = true;
        // tmp_var_test records which branch decided: 100 at first, 400 or 800 for the winning
        // side, and 1 to 6 for the choice made.
        ch.stats_2.tmp_var_test = 100;
        ch.stats_2.tmp_str = ch.stats_2.Winning_team;
        if (!ch.testmode) {

            // When slot 0's team won, the higher of slots 0 and 3 wins; a tie goes to slot 3,
            // unless slot 3 has 0 points, when slot 0 is chosen. For example 45 runs beat 3
            // wickets scored as 15.
            if (ch.stats_2.contender_team[0].equals(ch.stats_2.Winning_team)) {
                ch.stats_2.tmp_var_test = 400;
                // The tournament entry is written before the 0-points check below, so it records
                // slot 3 even when match_winner then changes back to slot 0.
                if (ch.stats_2.contender_points[0] > ch.stats_2.contender_points[3]) {
                    ch.stats_2.match_winner = ch.stats_2.contender[0];
                    ch.stats_2.tmp_var_test = 1;
                    if (ch.stats_2.tournament && ch.team[ch.your_team].equals(ch.stats_2.Winning_team)) {
                        ch.stats_2.tournament_winner[ch.stats_2.win_index] = ch.stats_2.match_winner;
                        ch.stats_2.winner_points[ch.stats_2.win_index] = ch.stats_2.contender_points[0];
                        ch.stats_2.win_index++;
                    }
                } else {
                    ch.stats_2.match_winner = ch.stats_2.contender[3];
                    ch.stats_2.tmp_var_test = 2;
                    if (ch.stats_2.tournament && ch.team[ch.your_team].equals(ch.stats_2.Winning_team)) {
                        ch.stats_2.tournament_winner[ch.stats_2.win_index] = ch.stats_2.match_winner;
                        ch.stats_2.winner_points[ch.stats_2.win_index] = ch.stats_2.contender_points[3];
                        ch.stats_2.win_index++;
                    }
                    if (ch.stats_2.contender_points[3] == 0) {
                        ch.stats_2.match_winner = ch.stats_2.contender[0];
                        ch.stats_2.tmp_var_test = 3;

                    }
                }
            } else {
                // The same rule for the other side, comparing slots 1 and 2 with slot 2 winning a
                // tie.
                if (ch.stats_2.contender_team[1].equals(ch.stats_2.Winning_team)) {
                    ch.stats_2.tmp_var_test = 800;
                    if (ch.stats_2.contender_points[1] > ch.stats_2.contender_points[2]) {
                        ch.stats_2.match_winner = ch.stats_2.contender[1];
                        ch.stats_2.tmp_var_test = 4;
                        if (ch.stats_2.tournament && ch.team[ch.your_team].equals(ch.stats_2.Winning_team)) {
                            ch.stats_2.tournament_winner[ch.stats_2.win_index] = ch.stats_2.match_winner;
                            ch.stats_2.winner_points[ch.stats_2.win_index] = ch.stats_2.contender_points[1];
                            ch.stats_2.win_index++;
                        }
                    } else {
                        ch.stats_2.match_winner = ch.stats_2.contender[2];
                        ch.stats_2.tmp_var_test = 5;
                        if (ch.stats_2.tournament && ch.team[ch.your_team].equals(ch.stats_2.Winning_team)) {
                            ch.stats_2.tournament_winner[ch.stats_2.win_index] = ch.stats_2.match_winner;
                            ch.stats_2.winner_points[ch.stats_2.win_index] = ch.stats_2.contender_points[2];
                            ch.stats_2.win_index++;
                        }
                        if (ch.stats_2.contender_points[2] == 0) {
                            ch.stats_2.match_winner = ch.stats_2.contender[1];
                            ch.stats_2.tmp_var_test = 6;
                        }
                    }
                }
            }
        }
        else {
            // In test mode the winner comes from the slot list for the winning side.
            man_of_the_match1 = man_of_the_match1_s;
            man_of_the_match2 = man_of_the_match2_s;

            ch.stats_2.was_follow_on = false;
            if (ch.stats_2.contender_team[0].equals(ch.stats_2.Winning_team)) {
                ch.stats_2.tmp_var_test = 400;
                short max_points = 0;

                // Strict greater-than keeps the first slot on ties; if every slot has 0 points
                // match_winner is left unchanged.
                for (byte i = 0; i < 4; i++) {
                    if (ch.stats_2.contender_points[man_of_the_match1[i]] > max_points) {
                        max_points = ch.stats_2.contender_points[man_of_the_match1[i]];
                        ch.stats_2.match_winner = ch.stats_2.contender[man_of_the_match1[i]];
                    }
                }
            } else {
                if (ch.stats_2.contender_team[1].equals(ch.stats_2.Winning_team)) {
                    ch.stats_2.tmp_var_test = 400;
                    short max_points = 0;
                    for (byte p = 0; p < 4; p++) {
                        if (ch.stats_2.contender_points[man_of_the_match2[p]] > max_points) {
                            max_points = ch.stats_2.contender_points[man_of_the_match2[p]];
                            ch.stats_2.match_winner = ch.stats_2.contender[man_of_the_match2[p]];
                        }
                    }

                }
            }

        }

        // Equal totals: the slot with the most points wins, starting the scan from the stored
        // stats_2.winner.
        if (ch.stats_2.total_team1_runs == ch.stats_2.opp_score) {
            for (short i = 0; i < 4; i++) {
                if (ch.stats_2.contender_points[ch.stats_2.winner] < ch.stats_2.contender_points[i]) {
                    ch.stats_2.winner = i;
                }
            }
            ch.stats_2.match_winner = ch.stats_2.contender[ch.stats_2.winner];
            // A tie is recorded for the tournament only when the chosen slot belongs to your team,
            // slots 0 and 3 for contender_team[0] or 1 and 2 for contender_team[1].
            if (ch.stats_2.tournament
                    && ((ch.stats_2.contender_team[0].equals(ch.team[ch.your_team]) && (ch.stats_2.winner == 0 || ch.stats_2.winner == 3)) || (ch.stats_2.contender_team[1]
                            .equals(ch.team[ch.your_team]) && (ch.stats_2.winner == 1 || ch.stats_2.winner == 2)))) {
                ch.stats_2.tournament_winner[ch.stats_2.win_index] = ch.stats_2.match_winner;
                ch.stats_2.winner_points[ch.stats_2.win_index] = ch.stats_2.contender_points[ch.stats_2.winner];
                ch.stats_2.win_index++;
            }
        }
        // Reloads your team's players when stats_2.ai is 1 and the opponent's otherwise before the
        // result screen.
        if (ch.stats_2.ai == 1) {
            ch.stats_2.getteamplayers(ch.team[ch.your_team]);
        } else {
            ch.stats_2.getteamplayers(ch.team[ch.opp_team]);
        }
        // Shows the result page instead of the scoreboard or player pages.
        ch.stats_2.match_result = true;
        ch.stats_2.show_scoreboard = false;
        ch.stats_2.batsmanstats = false;
        ch.stats_2.bowlerstats = false;
        System.out.println("show result   11111111111111111111");

        ch.main.type = "stats";

        ch.main.menuState();
        ch.run = true;
        ch.repaint();
        ch.serviceRepaints();

    }

    /**
     * Fills contender slots 0 and 1 after the first innings and updates the saved records; the top
     * scorer and top wicket-taker are found by linear scans over eleven entries.
     */
    public void contenders_1inn() {

        /* contenders settings */

        if (ch.stats_2.ai == 1) {
            ch.stats_2.getteamplayers(ch.team[ch.your_team]);
            ch.stats_2.contender_team[0] = ch.team[ch.your_team];
            if (!ch.testmode) {
                // A full match is compared with first_scr, a quick match with second_scr, and a
                // scenario game with neither.
                if (!ch.stats_2.quick_match && !ch.stats_2.scenerio_game) {
                    short scr1 = (short) ch.main.prefs.first_scr;
                    if (ch.stats_2.total_team1_runs > scr1) {
                        ch.main.prefs.set_first_inn(ch.team[ch.your_team], ch.stats_2.total_team1_runs);
                    }
                } else {
                    if (!ch.stats_2.scenerio_game) {
                        short scr2 = (short) ch.main.prefs.second_scr;
                        if (ch.stats_2.total_team1_runs > scr2) {
                            ch.main.prefs.set_second_inn(ch.team[ch.your_team], ch.stats_2.total_team1_runs);
                        }
                    }
                }
            }
        }
        if (ch.stats_2.ai == 2) {
            ch.stats_2.getteamplayers(ch.team[ch.opp_team]);
            ch.stats_2.contender_team[0] = ch.team[ch.opp_team];
            if (!ch.testmode) {

                if (!ch.stats_2.quick_match && !ch.stats_2.scenerio_game) {
                    short scr1 = (short) ch.main.prefs.first_scr;
                    if (ch.stats_2.total_team1_runs > scr1) {
                        ch.main.prefs.set_first_inn(ch.team[ch.opp_team], ch.stats_2.total_team1_runs);
                    }
                } else {
                    if (!ch.stats_2.scenerio_game) {
                        short scr2 = (short) ch.main.prefs.second_scr;
                        if (ch.stats_2.total_team1_runs > scr2) {
                            ch.main.prefs.set_second_inn(ch.team[ch.opp_team], ch.stats_2.total_team1_runs);
                        }
                    }
                }

            }
        }

        /* Batsman */

        short max_runs = 0;
        // Strict less-than keeps the earliest player on equal runs.
        for (short i = 0; i < 11; i++) {
            if (ch.stats_2.runs[max_runs] < ch.stats_2.runs[i]) {
                max_runs = i;
            }
        }
        // The batting side's players are loaded above, so players gives the top scorer's name.
        ch.stats_2.contender[0] = ch.stats_2.players[max_runs];
        // The top score replaces the saved individual record only when it is higher than
        // prefs.score.
        if (ch.stats_2.ai == 1) {
            if (!ch.testmode) {
                short tmp = (short) ch.main.prefs.score;
                if (ch.stats_2.runs[max_runs] > tmp) {
                    String tmp_var = ch.stats_2.contender[0] + "(" + ch.sc_team[ch.your_team] + ")";
                    ch.main.prefs.set_individual_scores(tmp_var, ch.stats_2.runs[max_runs]);
                    System.out.println(tmp_var);
                }
            }
        } else {
            if (!ch.testmode) {
                short tmp = (short) ch.main.prefs.score;
                if (ch.stats_2.runs[max_runs] > tmp) {
                    String tmp_var = ch.stats_2.contender[0] + "(" + ch.sc_team[ch.opp_team] + ")";
                    ch.main.prefs.set_individual_scores(tmp_var, ch.stats_2.runs[max_runs]);
                    System.out.println(tmp_var);
                }

            }
        }
        // A batsman's points are his runs.
        ch.stats_2.contender_points[0] = ch.stats_2.runs[max_runs];

        /* Bowler */

        short max_wkts = 0;
        // Searched before the players are reloaded for the bowling side below.
        for (short i = 0; i < 11; i++) {
            if (ch.stats_2.curr_bowler1_wkts[max_wkts] < ch.stats_2.curr_bowler1_wkts[i]) {
                max_wkts = i;
            }
        }

        // The bowling side's players are loaded so players gives the bowler's name.
        if (ch.stats_2.ai == 1) {
            ch.stats_2.getteamplayers(ch.team[ch.opp_team]);
            ch.stats_2.contender_team[1] = ch.team[ch.opp_team];
            ch.stats_2.contender[1] = ch.stats_2.players[max_wkts];
        } else {
            ch.stats_2.getteamplayers(ch.team[ch.your_team]);
            ch.stats_2.contender_team[1] = ch.team[ch.your_team];
            ch.stats_2.contender[1] = ch.stats_2.players[max_wkts];
        }

        // A bowler's points are wickets times 5; 3 wickets give 15.
        ch.stats_2.contender_points[1] = (short) (ch.stats_2.curr_bowler1_wkts[max_wkts] * 5);
        if (!ch.testmode) {
            short tmp_wkt = (short) ch.main.prefs.max_wickets;
            // More wickets than the record replace it; equal wickets with no more runs conceded,
            // checked below, replace it too.
            if (ch.stats_2.curr_bowler1_wkts[max_wkts] > tmp_wkt) {
                if (ch.stats_2.ai == 1) {
                    String tmp_var = ch.stats_2.contender[1] + "(" + ch.sc_team[ch.opp_team] + ")";
                    ch.main.prefs.set_bowler_wickets(tmp_var, ch.stats_2.curr_bowler1_wkts[max_wkts],
                            ch.stats_2.bowler_runs[max_wkts]);
                    System.out.println(tmp_var);
                } else {
                    String tmp_var = ch.stats_2.contender[1] + "(" + ch.sc_team[ch.your_team] + ")";
                    ch.main.prefs.set_bowler_wickets(tmp_var, ch.stats_2.curr_bowler1_wkts[max_wkts],
                            ch.stats_2.bowler_runs[max_wkts]);
                    System.out.println(tmp_var);
                }
            }
            if (ch.stats_2.curr_bowler1_wkts[max_wkts] == tmp_wkt) {
                short tmp_rns = (short) ch.main.prefs.bowler_runs1;
                if (ch.stats_2.bowler_runs[max_wkts] <= tmp_rns) {
                    if (ch.stats_2.ai == 1) {
                        String tmp_var = ch.stats_2.contender[1] + "(" + ch.sc_team[ch.opp_team] + ")";
                        ch.main.prefs.set_bowler_wickets(tmp_var, ch.stats_2.curr_bowler1_wkts[max_wkts],
                                ch.stats_2.bowler_runs[max_wkts]);
                        System.out.println(tmp_var);
                    } else {
                        String tmp_var = ch.stats_2.contender[1] + "(" + ch.sc_team[ch.your_team] + ")";
                        ch.main.prefs.set_bowler_wickets(tmp_var, ch.stats_2.curr_bowler1_wkts[max_wkts],
                                ch.stats_2.bowler_runs[max_wkts]);
                    }
                }
            }
        }
    }

    /**
     * Fills contender slots 2 and 3 after the second innings in the same way; the team total is
     * compared with second_scr unless in test mode or a scenario game.
     */
    public void contenders_2inn() {

        if (ch.stats_2.ai == 1) {
            ch.stats_2.getteamplayers(ch.team[ch.your_team]);
            ch.stats_2.contender_team[2] = ch.team[ch.your_team];
            if (!ch.testmode && !ch.stats_2.scenerio_game) {

                short scr2 = (short) ch.main.prefs.second_scr;
                if (ch.stats_2.total_team1_runs > scr2) {
                    ch.main.prefs.set_second_inn(ch.team[ch.your_team], ch.stats_2.total_team1_runs);
                }
            }
        }
        if (ch.stats_2.ai == 2) {
            ch.stats_2.getteamplayers(ch.team[ch.opp_team]);
            ch.stats_2.contender_team[2] = ch.team[ch.opp_team];
            if (!ch.testmode && !ch.stats_2.scenerio_game) {

                short scr2 = (short) ch.main.prefs.second_scr;
                if (ch.stats_2.total_team1_runs > scr2) {
                    ch.main.prefs.set_second_inn(ch.team[ch.opp_team], ch.stats_2.total_team1_runs);
                }
            }
        }

        /* Batsman */

        short max_runs = 0;
        // Strict less-than keeps the earliest player on equal runs.
        for (short i = 0; i < 11; i++) {
            if (ch.stats_2.runs[max_runs] < ch.stats_2.runs[i]) {
                max_runs = i;
            }
        }
        // Slot 2 takes the second-innings top scorer and his runs as points.
        ch.stats_2.contender[2] = ch.stats_2.players[max_runs];
        ch.stats_2.contender_points[2] = ch.stats_2.runs[max_runs];

        if (ch.stats_2.ai == 1) {
            if (!ch.testmode) {
                short tmp = (short) ch.main.prefs.score;
                if (ch.stats_2.runs[max_runs] > tmp) {
                    String tmp_var = ch.stats_2.contender[2] + "(" + ch.sc_team[ch.your_team] + ")";
                    ch.main.prefs.set_individual_scores(tmp_var, ch.stats_2.runs[max_runs]);
                }
            }
        } else {
            if (!ch.testmode) {
                short tmp = (short) ch.main.prefs.score;
                if (ch.stats_2.runs[max_runs] > tmp) {
                    String tmp_var = ch.stats_2.contender[2] + "(" + ch.sc_team[ch.opp_team] + ")";
                    ch.main.prefs.set_individual_scores(tmp_var, ch.stats_2.runs[max_runs]);
                }
            }
        }

        /* Bowler */

        short max_wkts = 0;
        for (short i = 0; i < 11; i++) {
            if (ch.stats_2.curr_bowler1_wkts[max_wkts] < ch.stats_2.curr_bowler1_wkts[i]) {
                max_wkts = i;
            }
        }

        // Slot 3 is the top wicket-taker among the bowlers of this innings, named from the
        // reloaded players.
        if (ch.stats_2.ai == 1) {
            ch.stats_2.getteamplayers(ch.team[ch.opp_team]);
            ch.stats_2.contender_team[3] = ch.team[ch.opp_team];
            ch.stats_2.contender[3] = ch.stats_2.players[max_wkts];
        } else {
            ch.stats_2.getteamplayers(ch.team[ch.your_team]);
            ch.stats_2.contender_team[3] = ch.team[ch.your_team];
            ch.stats_2.contender[3] = ch.stats_2.players[max_wkts];
        }

        // Wickets times 5, the same scale as slot 1.
        ch.stats_2.contender_points[3] = (short) (ch.stats_2.curr_bowler1_wkts[max_wkts] * 5);
        if (!ch.testmode) {
            short tmp_wkt = (short) ch.main.prefs.max_wickets;
            if (ch.stats_2.curr_bowler1_wkts[max_wkts] > tmp_wkt) {
                if (ch.stats_2.ai == 1) {
                    String tmp_var = ch.stats_2.contender[3] + "(" + ch.sc_team[ch.opp_team] + ")";
                    ch.main.prefs.set_bowler_wickets(tmp_var, ch.stats_2.curr_bowler1_wkts[max_wkts],
                            ch.stats_2.bowler_runs[max_wkts]);
                } else {
                    String tmp_var = ch.stats_2.contender[3] + "(" + ch.sc_team[ch.your_team] + ")";
                    ch.main.prefs.set_bowler_wickets(tmp_var, ch.stats_2.curr_bowler1_wkts[max_wkts],
                            ch.stats_2.bowler_runs[max_wkts]);
                }
            }
            // Equal wickets replace the record only with no more runs conceded than
            // prefs.bowler_runs1.
            if (ch.stats_2.curr_bowler1_wkts[max_wkts] == tmp_wkt) {
                short tmp_rns = (short) ch.main.prefs.bowler_runs1;
                if (ch.stats_2.bowler_runs[max_wkts] <= tmp_rns) {
                    if (ch.stats_2.ai == 1) {
                        String tmp_var = ch.stats_2.contender[3] + "(" + ch.sc_team[ch.opp_team] + ")";
                        ch.main.prefs.set_bowler_wickets(tmp_var, ch.stats_2.curr_bowler1_wkts[max_wkts],
                                ch.stats_2.bowler_runs[max_wkts]);
                    } else {
                        String tmp_var = ch.stats_2.contender[3] + "(" + ch.sc_team[ch.your_team] + ")";
                        ch.main.prefs.set_bowler_wickets(tmp_var, ch.stats_2.curr_bowler1_wkts[max_wkts],
                                ch.stats_2.bowler_runs[max_wkts]);
                    }
                }
            }
        }

    }


    /**
     * Sends the fielded ball back along a new two-point path: the shadow goes in a straight line
     * through the midpoint, while the ball passes a raised point above it, both ending at a fixed
     * spot derived from the screen size. With no fielder running the ball ends at once through
     * ch.b.Check_Over.
     */
    public void return_ball() {
        try {
            // Both tables have 10 entries from 0 to 1000 and are read at angle / 10, so angles are
            // used in steps of 10 from 0 to 90 and each product is divided by 1000.
            long[] SIN_TABLE = new long[]{0, 173, 342, 500, 643, 766, 866, 940, 985, 1000};
            long[] COS_TABLE = new long[]{1000, 985, 940, 866, 766, 643, 500, 342, 173, 0};

            // The ball starts beside the fielder's current frame: to the right in quadrants 1 and
            // 3, to the left otherwise, and raised by the frame's height.
            if (ch.kp.curr_fielder_index >= 0) {
                if (quadrant == 1 || quadrant == 3) {
                    x = (short) (ch.kp.fielder_x[ch.kp.curr_fielder_index] + ch.kp.curr_x[ch.kp.frame] + ch.kp.field_w[ch.kp.curr_frames[ch.kp.frame]]);
                } else {
                    x = (short) (ch.kp.fielder_x[ch.kp.curr_fielder_index] - ch.kp.field_w[ch.kp.curr_frames[ch.kp.frame]]);
                }
                y -= ch.kp.field_h[ch.kp.curr_frames[ch.kp.frame]];

                // The return target is 3 screen widths plus 81 across and 3 screen heights less 80
                // down.
                short dest_x = (short) (3 * ch.width + 81);
                short dest_y = (short) (3 * ch.height + 30 - 110);

                // The midpoint is the shadow's first point and the base for the ball's raised
                // point.
                short mid_x = (short) ((dest_x + x) / 2);
                short mid_y = (short) ((dest_y + y) / 2);

                // Old bounce points are cleared so ball_cnter starts on the return path.
                shadow_bounce_x.removeAllElements();
                shadow_bounce_y.removeAllElements();
                ball_bounce_x.removeAllElements();
                ball_bounce_y.removeAllElements();

                // Each Vector receives two points, midpoint or raised point then target, so ball
                // and shadow stay in step.
                shadow_bounce_x.addElement(new Integer(mid_x));
                shadow_bounce_y.addElement(new Integer(mid_y));
                shadow_bounce_x.addElement(new Integer(dest_x));
                shadow_bounce_y.addElement(new Integer(dest_y));

                // The rise is the fielder's distance divided by 6, scaled by the table entries;
                // distance 600 at angle 30 reads index 6 and gives 100 * 500 / 1000 = 50 across
                // and 100 * 866 / 1000 = 86 up.
                short length = ch.kp.fielder_distance[ch.kp.curr_fielder_index];
                short angle = ch.kp.fielder_angles[ch.kp.curr_fielder_index];
                short rise_x, rise_y;
                // Quadrant 2 keeps this default; quadrants 1, 3 and 4 read index angle / 10
                // instead when angle is 60 or more.
                rise_x = (short) (((length / 6) * COS_TABLE[((90 - angle) / 10)]) / 1000);
                rise_y = (short) (((length / 6) * SIN_TABLE[((90 - angle) / 10)]) / 1000);

                if (quadrant == 1) {
                    if (angle >= 60) {
                        rise_x = (short) (((length / 6) * COS_TABLE[(angle / 10)]) / 1000);
                        rise_y = (short) (((length / 6) * SIN_TABLE[(angle / 10)]) / 1000);
                    } else {
                        rise_x = (short) (((length / 6) * COS_TABLE[((90 - angle) / 10)]) / 1000);
                        rise_y = (short) (((length / 6) * SIN_TABLE[((90 - angle) / 10)]) / 1000);
                    }
                    rise_x = (short) (mid_x + rise_x);
                    rise_y = (short) (mid_y - rise_y);
                } else if (quadrant == 2) {
                    rise_x = (short) (mid_x - rise_x);
                    rise_y = (short) (mid_y - rise_y);
                } else if (quadrant == 3) {
                    if (angle >= 60) {
                        rise_x = (short) (((length / 6) * COS_TABLE[(angle / 10)]) / 1000);
                        rise_y = (short) (((length / 6) * SIN_TABLE[(angle / 10)]) / 1000);
                    } else {
                        rise_x = (short) (((length / 6) * COS_TABLE[((90 - angle) / 10)]) / 1000);
                        rise_y = (short) (((length / 6) * SIN_TABLE[((90 - angle) / 10)]) / 1000);
                    }
                    rise_x = (short) (mid_x - rise_x);
                    rise_y = (short) (mid_y - rise_y);
                } else if (quadrant == 4) {
                    if (angle >= 60) {
                        rise_x = (short) (((length / 6) * COS_TABLE[(angle / 10)]) / 1000);
                        rise_y = (short) (((length / 6) * SIN_TABLE[(angle / 10)]) / 1000);
                    } else {
                        rise_x = (short) (((length / 6) * COS_TABLE[((90 - angle) / 10)]) / 1000);
                        rise_y = (short) (((length / 6) * SIN_TABLE[((90 - angle) / 10)]) / 1000);
                    }
                    rise_x = (short) (mid_x + rise_x);
                    rise_y = (short) (mid_y - rise_y);
                }

                // The raised point comes first, so the ball arcs above the shadow before both meet
                // at the target.
                ball_bounce_x.addElement(new Integer(rise_x));
                ball_bounce_y.addElement(new Integer(rise_y));
                ball_bounce_x.addElement(new Integer(dest_x));
                ball_bounce_y.addElement(new Integer(dest_y));

                // Fielders 400 or more away get 8 ticks per segment, nearer ones 4.
                if (length >= 400) {
                    frames2 = 8;
                } else {
                    frames2 = 4;
                }

                // Counters restart so updatescreen loads the first return point on the next tick.
                frmcnter = 0;
                ball_cnter = 0;
                // ch.kp gets a start frame and position of 57, 13 for the return.
                ch.kp.keeper_start_frame = 2;
                ch.kp.x = 57;
                ch.kp.y = 13;

                ball_state = BALL_RETURN;
                ch.bt.type = 14;
            } else {
                // The ball ends without a return throw.
                threshold_val = -10;
                pann_start = false;
                ball_state = BALL_OVER;
                ch.b.Check_Over();
            }
        } catch (Exception e) {
        }
    }

    /**
     * One tick after a field shot: moves the fielder and ball unless the ball is fielded, lets the
     * computer batsmen run, updates the view blocks, looks for the closest fielder on the fifth
     * tick, and blinks the ball.
     */
    public void update2() {
        try {
            // Once a fielder has the ball, the computer stops its batsmen from starting another
            // run.
            if (ball_state != BALL_FIELDED) {
                ch.kp.moveFielder();
                updatescreen();
                // With stats_2.ai 2 the batsmen start running while running is allowed, and stop
                // being allowed once a fielder closer than 400 is chasing.
                if (ch.stats_2.ai == 2 && ch.bt.ai_can_run) {
                    if (ball_state != BALL_OVER && !ch.take_run)
                        ch.take_run = true;

                    if (ch.kp.curr_fielder_index >= 0 && ch.kp.fielder_distance[ch.kp.curr_fielder_index] < 400)
                        ch.bt.ai_can_run = false;
                }
            } else {
                ch.bt.ai_can_run = false;
            }
            // findscreens runs after updatescreen so the block values match the panned view.
            findscreens();
            frmcnter++;
            // Runs only when frmcnter is exactly 5, and not for a six; ch.kp's own flag keeps it
            // from repeating.
            if (frmcnter == 5 && !ch.kp.find_close_fielder_called) {
                if (!ch.bt.six_hit) {
                    ch.kp.find_close_fielder();
                }
            }
            // show_ball is true on even ticks and false on odd ones.
            temp_ctr++;
            if ((temp_ctr % 2) == 0) {
                show_ball = true;
            } else {
                show_ball = false;
            }
        } catch (Exception e) {
        }

    }

    /**
     * Starts a shot that lands at a set point near the bat: the bounce point is mirrored for
     * batsmen_hand 1, the direction is chosen from the ball's side of it, and BALL_HIT then moves
     * ball and shadow there in frames steps. A ball struck in line with the stumps may also give
     * an lbw here.
     */
    public void hit_ball(int bounce_x, int bounce_y, int frames, boolean ump_des) {
        ch.soundController.playWavSound(cricketcanvas.BATHIT_SOUND);
        // Mirrors with ch.width - x - 5, as check_x does.
        if (ch.stats_2.batsmen_hand == 1) {
            bounce_x = (short) (ch.width - bounce_x - 5);
        }
        ball_state = BALL_HIT;	//Ball Hit
        this.bounce_x = (short) bounce_x;
        this.bounce_y = (short) bounce_y;
        // The ball at or right of the bounce point moves left as direction 1; otherwise it moves
        // right as direction 2.
        if (x < bounce_x) {
            shot_direction = 2;
        } else {
            shot_direction = 1;
        }

        // Steps are the distances divided by frames and truncated toward zero.
        ball_yinc = (short) ((bounce_y - y) / frames);
        ball_xinc = (short) ((bounce_x - x) / frames);

        // A zero x step becomes 1 or -1 so BALL_HIT's passing test ends; with x and bounce_x both
        // 85 the step is -1 and the ball snaps on the first tick.
        if (ball_xinc == 0) {
            if (shot_direction == 2) {
                ball_xinc = 1;
            } else {
                ball_xinc = -1;
            }
        }

        // The shadow gets its own steps toward the same point.
        shadow_yinc = (short) ((bounce_y - shadow_y) / frames);
        shadow_xinc = (short) ((bounce_x - shadow_x) / frames);

        if (shadow_xinc == 0) {
            if (shot_direction == 2) {
                shadow_xinc = 1;
            } else {
                shadow_xinc = -1;
            }
        }
        // The bounce point and ball position are also copied into ch as strings.
        ch.m1 = "" + this.bounce_x;
        ch.m2 = "" + this.bounce_y;
        ch.m3 = "" + x;
        ch.m4 = "" + y;
        // leg before wicket decision
        if (ump_des && (ch.bt.ball_length == 2 || ch.bt.ball_length == 3)) {
            // With umpire review and a good length or yorker, a ball with x from 79 up to 86 and y
            // at least 51 is out lbw, except on a no-ball, a free hit or in net practice.
            if (x >= 79 && (x + 5) < 92 && y >= 51) {
                if (!no_ball) {
                    if (!freehit) {
                        if (!ch.stats_2.netpractise) {
                            ch.stats_2.out[ch.stats_2.curr_number] = true;
                            ch.stats_2.out_nature[ch.stats_2.curr_number] = 2;

                            ch.stats_2.last_out = "L";

                            ch.stats_2.update_balls_faced();
                            ch.stats_2.batsman_out();
                            ch.stats_2.update_bowler_wickets();
                            ch.stats_2.hattrick_ctr++;
                            // decided_lb makes BALL_HIT end in PLAYER_OUT, and the counts were
                            // taken here, so pop_up makes Check_Over skip the ball faced.
                            decided_lb = true;
                            wicket_pending = true;
                            pop_up = true;
                            ch.stats_2.out_detail = "L";
                        }
                    }
                }
            }
        }
    }

    /**
     * Set by the field hit_ball.
     */
    public boolean showTopView = false;
    /**
     * Starts a shot into the field: it puts x back in screen terms from check_x, mirrors the
     * quadrant for batsmen_hand 1, draws an angle, marks a six when the distance beats the limit
     * for that direction, and builds the path in finally_hit.
     */
    public void hit_ball(int start_ang, int max, int quadrant, int bounce_dis) {
        ch.soundController.playWavSound(cricketcanvas.BATHIT_SOUND);
        // ch.width - x - 5 undoes itself, so this restores the mirrored x for batsmen_hand 1.
        if (ch.stats_2.batsmen_hand == 2) {
            x = check_x;
        } else {
            x = (short) (ch.width - check_x - 5);
        }
        ch.show_runner = true;
        // For batsmen_hand 1, quadrants 1 and 2 swap and so do 3 and 4.
        if (ch.stats_2.batsmen_hand == 1) {
            if (quadrant == 1) {
                quadrant = 2;
            } else if (quadrant == 2) {
                quadrant = 1;
            } else if (quadrant == 3) {
                quadrant = 4;
            } else if (quadrant == 4) {
                quadrant = 3;
            }
        }

        this.quadrant = (short) quadrant;
        this.bounce_dis = (short) bounce_dis;
        // The angle is start_ang plus a multiple of 10; with start_ang 20 and max 30, a
        // randomInt(40) result of 27 gives 20 + 20 = 40.
        angle = (short) (start_ang + ((ch.randomInt(max + 10) / 10) * 10));
        // Quadrants 1 and 2 need more than 640 for a six; quadrants 3 and 4 need more than 630 up
        // to 30, 680 up to 50, 720 below 70, and 740 from 70.
        if (quadrant == 2 || quadrant == 1) {
            if (bounce_dis > 640) {
                ch.bt.six_hit = true;
            }
        } else if (quadrant == 3 || quadrant == 4) {
            if (angle >= 0 && angle <= 30) {
                if (bounce_dis > (640 - 10)) {
                    ch.bt.six_hit = true;
                }
            } else if (angle > 30 && angle <= 50) {
                if (bounce_dis > (640 + 50 - 10)) {
                    ch.bt.six_hit = true;
                }
            } else if (angle > 50 && angle < 70) {
                if (bounce_dis > (640 + 80)) {
                    ch.bt.six_hit = true;
                }
            } else {
                if (bounce_dis > (640 + 100)) {
                    ch.bt.six_hit = true;
                }
            }
        }

            short six = (ch.bt.six_hit) ? (short) 1 : 0;
            short rfb = (rise_for_first_bounce) ? (short) 1 : 0;

        // showTopView is set before the path is built.
        showTopView = true;

        // finally_hit builds the bounce path from the quadrant, angle and distance stored above.
        finally_hit();
    }

/**
 * Holds one ball's screen position, its shadow, and the bounce path built by finally_hit as four
 * parallel Vectors of Integer; each shadow point lines up by index with a ball point.
 */

  short quadrant;
  /**
   * Degrees in steps of 10, read as table index angle / 10, so it must stay between 0 and 90.
   */
  short angle;


  /**
   * Builds the field path: the first landing is bounce_dis from the shot start along angle, and
   * each later hop is two thirds or one half of the last until it falls below min_top_dis. Each
   * hop appends the shadow's midpoint and landing and the ball's raised point and landing, so all
   * four Vectors grow together; the signs per quadrant are left-up for 1, right-up for 2,
   * left-down for 3 and right-down for 4.
   */
  public void finally_hit(){
    // 10 entries read at angle / 10; products are divided by 1000.
    long SIN_TABLE[] = {0,173,342,500,643,766,866,940,985,1000};
    long COS_TABLE[] = {1000,985,940,866,766,643,500,342,173,0};

    // ch.tmp1 and ch.tmp2 are cleared before the path is built.
    ch.tmp1="";ch.tmp2="";

    try {

    short ball_dest_x;
    short ball_dest_y;
    // Example: bounce_dis 300 at angle 30 reads index 3 and gives 300 * 866 / 1000 = 259 across
    // and 300 * 500 / 1000 = 150 up or down.
    ball_dest_x = (short)(bounce_dis * COS_TABLE[ angle/10 ] / 1000);
    ball_dest_y = (short)(bounce_dis * SIN_TABLE[ angle/10 ] / 1000);

    // Moves ball and shadow into field coordinates, the same 528 and 624 that init uses for the
    // view.
    x += 528;
    y += 624;
    shadow_x += 528;
    shadow_y += 624;
    // The hop start is the shadow's field position.
    short start_x = shadow_x;
    short start_y = shadow_y;
    short distance = bounce_dis;
    // Hops shorter than this stop the path; a first hop of 250 or more with a rise uses 200, so
    // the ball stops bouncing sooner on long shots.
    short min_top_dis = 200;
    // Quadrant 1 subtracts both offsets.
    if(quadrant==1) {

      // Without a rise the first landing is one point shared by ball and shadow.
      if(rise_for_first_bounce==false) {
        ball_dest_x = (short)(start_x - ball_dest_x);
        ball_dest_y = (short)(start_y - ball_dest_y);

        shadow_bounce_x.addElement(new Integer(ball_dest_x));
        shadow_bounce_y.addElement(new Integer(ball_dest_y));
        ball_bounce_x.addElement(new Integer(ball_dest_x));
        ball_bounce_y.addElement(new Integer(ball_dest_y));
        min_top_dis = 50;
      }
      else {
        // With a rise, long first hops take 10 ticks per segment and short ones 5.
        if(distance >= 250) {
          frames2=10;
          min_top_dis = 200;
        }
        else {
          frames2=5;
          min_top_dis = 50;
        }
        ball_dest_x = (short)(start_x - ball_dest_x);
        ball_dest_y = (short)(start_y - ball_dest_y);

        // This local hides the shadow_x field within the block; the field keeps the start
        // position.
        short shadow_x = (short)((ball_dest_x + start_x)/2);
        short shadow_y = (short)((ball_dest_y + start_y)/2);
        shadow_bounce_x.addElement(new Integer(shadow_x));
        shadow_bounce_y.addElement(new Integer(shadow_y));
        shadow_bounce_x.addElement(new Integer(ball_dest_x));
        shadow_bounce_y.addElement(new Integer(ball_dest_y));

        // The ball's raised point sits above the shadow's midpoint by distance / 6 scaled by index
        // (90 - angle) / 10; distance 300 at angle 30 gives 50 * 500 / 1000 = 25 across and 50 *
        // 866 / 1000 = 43 up.
        short ball_x = (short)(distance/6*COS_TABLE[ (90-angle)/10 ] /1000);
        short ball_y = (short)(distance/6*SIN_TABLE[ (90-angle)/10 ] /1000);
        ball_x = (short)(shadow_x + ball_x);
        ball_y = (short)(shadow_y - ball_y);
        ball_bounce_x.addElement(new Integer(ball_x));
        ball_bounce_y.addElement(new Integer(ball_y));
        ball_bounce_x.addElement(new Integer(ball_dest_x));
        ball_bounce_y.addElement(new Integer(ball_dest_y));
      }

      // Each later hop starts where the last landed and is two thirds as long.
      start_x = ball_dest_x;
      start_y = ball_dest_y;
      // Short arithmetic in steps: 300 becomes 200, then 133, 88, 58 and 38, which ends the loop
      // at min_top_dis 50 after hops of 200, 133, 88 and 58.
      distance = (short)(distance*2/3);

      ball_dest_x = (short)(distance * COS_TABLE[ angle/10 ] / 1000);
      ball_dest_y = (short)(distance * SIN_TABLE[ angle/10 ] / 1000);
      ball_dest_x = (short)(start_x - ball_dest_x);
      ball_dest_y = (short)(start_y - ball_dest_y);

      // The loop condition is checked on the shortened hop, so a hop under min_top_dis is never
      // added.
      while(distance >= min_top_dis) {

        short shadow_x = (short)((ball_dest_x + start_x)/2);
        short shadow_y = (short)((ball_dest_y + start_y)/2);
        shadow_bounce_x.addElement(new Integer(shadow_x));
        shadow_bounce_y.addElement(new Integer(shadow_y));
        shadow_bounce_x.addElement(new Integer(ball_dest_x));
        shadow_bounce_y.addElement(new Integer(ball_dest_y));

        short ball_x = (short)(distance/6*COS_TABLE[ (90-angle)/10 ] /1000);
        short ball_y = (short)(distance/6*SIN_TABLE[ (90-angle)/10 ] /1000);
        ball_x = (short)(shadow_x + ball_x);
        ball_y = (short)(shadow_y - ball_y);

        ball_bounce_x.addElement(new Integer(ball_x));
        ball_bounce_y.addElement(new Integer(ball_y));
        ball_bounce_x.addElement(new Integer(ball_dest_x));
        ball_bounce_y.addElement(new Integer(ball_dest_y));

        start_x = ball_dest_x;
        start_y = ball_dest_y;
        distance = (short)(distance*2/3);

        ball_dest_x = (short)(distance * COS_TABLE[ angle/10 ] / 1000);
        ball_dest_y = (short)(distance * SIN_TABLE[ angle/10 ] / 1000);
        ball_dest_x = (short)(start_x - ball_dest_x);
        ball_dest_y = (short)(start_y - ball_dest_y);
      }
    }
    else if(quadrant==2) {
      // Quadrant 2 adds the x offset and subtracts the y one; with 300 at angle 30 and no rise,
      // the first landing plus four more hops gives 9 points in each Vector.
      if(rise_for_first_bounce==false) {
        ball_dest_x = (short)(start_x + ball_dest_x);
        ball_dest_y = (short)(start_y - ball_dest_y);
        shadow_bounce_x.addElement(new Integer(ball_dest_x));
        shadow_bounce_y.addElement(new Integer(ball_dest_y));
        ball_bounce_x.addElement(new Integer(ball_dest_x));
        ball_bounce_y.addElement(new Integer(ball_dest_y));
        min_top_dis = 50;
      }
      else {
        // Same tick and stopping rules as quadrant 1.
        if(distance >= 250) {
          frames2=10;
          min_top_dis = 200;
        }
        else {
          frames2=5;
          min_top_dis = 50;
        }

        ball_dest_x = (short)(start_x + ball_dest_x);
        ball_dest_y = (short)(start_y - ball_dest_y);

        short shadow_x = (short)((ball_dest_x + start_x)/2);
        short shadow_y = (short)((ball_dest_y + start_y)/2);
        shadow_bounce_x.addElement(new Integer(shadow_x));
        shadow_bounce_y.addElement(new Integer(shadow_y));
        shadow_bounce_x.addElement(new Integer(ball_dest_x));
        shadow_bounce_y.addElement(new Integer(ball_dest_y));

        short ball_x = (short)(distance/6*COS_TABLE[ (90-angle)/10 ] /1000);
        short ball_y = (short)(distance/6*SIN_TABLE[ (90-angle)/10 ] /1000);
        // The raised point is to the left of the midpoint in this quadrant.
        ball_x = (short)(shadow_x - ball_x);
        ball_y = (short)(shadow_y - ball_y);
        ball_bounce_x.addElement(new Integer(ball_x));
        ball_bounce_y.addElement(new Integer(ball_y));
        ball_bounce_x.addElement(new Integer(ball_dest_x));
        ball_bounce_y.addElement(new Integer(ball_dest_y));
      }

      start_x = ball_dest_x;
      start_y = ball_dest_y;
      distance = (short)(distance*2/3);

      ball_dest_x = (short)(distance * COS_TABLE[ angle/10 ] / 1000);
      ball_dest_y = (short)(distance * SIN_TABLE[ angle/10 ] / 1000);
      ball_dest_x = (short)(start_x + ball_dest_x);
      ball_dest_y = (short)(start_y - ball_dest_y);

      // Hops shrink by two thirds each time here too.
      while(distance >= min_top_dis) {

        short shadow_x = (short)((ball_dest_x + start_x)/2);
        short shadow_y = (short)((ball_dest_y + start_y)/2);
        shadow_bounce_x.addElement(new Integer(shadow_x));
        shadow_bounce_y.addElement(new Integer(shadow_y));
        shadow_bounce_x.addElement(new Integer(ball_dest_x));
        shadow_bounce_y.addElement(new Integer(ball_dest_y));

        short ball_x = (short)(distance/6*COS_TABLE[ (90-angle)/10 ] /1000);
        short ball_y = (short)(distance/6*SIN_TABLE[ (90-angle)/10 ] /1000);
        ball_x = (short)(shadow_x - ball_x);
        ball_y = (short)(shadow_y - ball_y);

        ball_bounce_x.addElement(new Integer(ball_x));
        ball_bounce_y.addElement(new Integer(ball_y));
        ball_bounce_x.addElement(new Integer(ball_dest_x));
        ball_bounce_y.addElement(new Integer(ball_dest_y));

        start_x = ball_dest_x;
        start_y = ball_dest_y;
        distance = (short)(distance*2/3);

        ball_dest_x = (short)(distance * COS_TABLE[ angle/10 ] / 1000);
        ball_dest_y = (short)(distance * SIN_TABLE[ angle/10 ] / 1000);

        ball_dest_x = (short)(start_x + ball_dest_x);
        ball_dest_y = (short)(start_y - ball_dest_y);
      }
    }
    else if(quadrant==3) {
      // Quadrant 3 subtracts x and adds y; its raised point reads index angle / 10 instead of (90
      // - angle) / 10.
      if(rise_for_first_bounce==false) {
        ball_dest_x = (short)(start_x - ball_dest_x);
        ball_dest_y = (short)(start_y + ball_dest_y);
        shadow_bounce_x.addElement(new Integer(ball_dest_x));
        shadow_bounce_y.addElement(new Integer(ball_dest_y));
        ball_bounce_x.addElement(new Integer(ball_dest_x));
        ball_bounce_y.addElement(new Integer(ball_dest_y));
        min_top_dis = 50;
      }
      else {
        if(distance >= 250) {
          frames2=10;
          min_top_dis = 200;
        }
        else {
          frames2=5;
          min_top_dis = 50;
        }

        ball_dest_x = (short)(start_x - ball_dest_x);
        ball_dest_y = (short)(start_y + ball_dest_y);

        short shadow_x = (short)((ball_dest_x + start_x)/2);
        short shadow_y = (short)((ball_dest_y + start_y)/2);
        shadow_bounce_x.addElement(new Integer(shadow_x));
        shadow_bounce_y.addElement(new Integer(shadow_y));
        shadow_bounce_x.addElement(new Integer(ball_dest_x));
        shadow_bounce_y.addElement(new Integer(ball_dest_y));

        // Offsets read at angle / 10 in this quadrant.
        short ball_x = (short)(distance/6*COS_TABLE[ angle/10 ] /1000);
        short ball_y = (short)(distance/6*SIN_TABLE[ angle/10 ] /1000);
        ball_x = (short)(shadow_x - ball_x);
        ball_y = (short)(shadow_y - ball_y);
        ball_bounce_x.addElement(new Integer(ball_x));
        ball_bounce_y.addElement(new Integer(ball_y));
        ball_bounce_x.addElement(new Integer(ball_dest_x));
        ball_bounce_y.addElement(new Integer(ball_dest_y));
      }

      start_x = ball_dest_x;
      start_y = ball_dest_y;
      distance = (short)(distance*2/3);

      ball_dest_x = (short)(distance * COS_TABLE[ angle/10 ] / 1000);
      ball_dest_y = (short)(distance * SIN_TABLE[ angle/10 ] / 1000);
      ball_dest_x = (short)(start_x - ball_dest_x);
      ball_dest_y = (short)(start_y + ball_dest_y);

      // The first later hop is two thirds of the first, but inside this loop each hop halves.
      while(distance >= min_top_dis) {

        short shadow_x = (short)((ball_dest_x + start_x)/2);
        short shadow_y = (short)((ball_dest_y + start_y)/2);
        shadow_bounce_x.addElement(new Integer(shadow_x));
        shadow_bounce_y.addElement(new Integer(shadow_y));
        shadow_bounce_x.addElement(new Integer(ball_dest_x));
        shadow_bounce_y.addElement(new Integer(ball_dest_y));

        short ball_x = (short)(distance/6*COS_TABLE[ angle/10 ] /1000);
        short ball_y = (short)(distance/6*SIN_TABLE[ angle/10 ] /1000);
        ball_x = (short)(shadow_x - ball_x);
        ball_y = (short)(shadow_y - ball_y);

        ball_bounce_x.addElement(new Integer(ball_x));
        ball_bounce_y.addElement(new Integer(ball_y));
        ball_bounce_x.addElement(new Integer(ball_dest_x));
        ball_bounce_y.addElement(new Integer(ball_dest_y));

        start_x = ball_dest_x;
        start_y = ball_dest_y;
        // Halving here shortens the run of bounces compared with quadrants 1 and 2.
        distance = (short)(distance/2);

        ball_dest_x = (short)(distance * COS_TABLE[ angle/10 ] / 1000);
        ball_dest_y = (short)(distance * SIN_TABLE[ angle/10 ] / 1000);
        ball_dest_x = (short)(start_x - ball_dest_x);
        ball_dest_y = (short)(start_y + ball_dest_y);
      }
    } //end else if
    else if(quadrant==4) {
      // Quadrant 4 adds both offsets; without a rise it runs its own loop, halving each hop down
      // to 50.
      if(rise_for_first_bounce==false) {
        ball_dest_x = (short)(start_x + ball_dest_x);
        ball_dest_y = (short)(start_y + ball_dest_y);
        shadow_bounce_x.addElement(new Integer(ball_dest_x));
        shadow_bounce_y.addElement(new Integer(ball_dest_y));
        ball_bounce_x.addElement(new Integer(ball_dest_x));
        ball_bounce_y.addElement(new Integer(ball_dest_y));

        start_x = ball_dest_x;
        start_y = ball_dest_y;
        distance = (short)(distance*2/3);
        ball_dest_x = (short)(distance * COS_TABLE[ angle/10 ] / 1000);
        ball_dest_y = (short)(distance * SIN_TABLE[ angle/10 ] / 1000);

        ball_dest_x = (short)(start_x + ball_dest_x);
        ball_dest_y = (short)(start_y + ball_dest_y);

        // This loop uses 50 directly rather than min_top_dis.
        while(distance >= 50) {

          short shadow_x = (short)((ball_dest_x + start_x)/2);
          short shadow_y = (short)((ball_dest_y + start_y)/2);
          shadow_bounce_x.addElement(new Integer(shadow_x));
          shadow_bounce_y.addElement(new Integer(shadow_y));
          shadow_bounce_x.addElement(new Integer(ball_dest_x));
          shadow_bounce_y.addElement(new Integer(ball_dest_y));

          short ball_x = (short)(distance/6*COS_TABLE[ (90-angle)/10 ] /1000);
          short ball_y = (short)(distance/6*SIN_TABLE[ (90-angle)/10 ] /1000);
          ball_x = (short)(shadow_x + ball_x);
          ball_y = (short)(shadow_y - ball_y);

          ball_bounce_x.addElement(new Integer(ball_x));
          ball_bounce_y.addElement(new Integer(ball_y));
          ball_bounce_x.addElement(new Integer(ball_dest_x));
          ball_bounce_y.addElement(new Integer(ball_dest_y));

          start_x = ball_dest_x;
          start_y = ball_dest_y;
          distance = (short)(distance/2);
          ball_dest_x = (short)(distance * COS_TABLE[ angle/10 ] / 1000);
          ball_dest_y = (short)(distance * SIN_TABLE[ angle/10 ] / 1000);

          ball_dest_x = (short)(start_x + ball_dest_x);
          ball_dest_y = (short)(start_y + ball_dest_y);
        }
      } //end if
      else {
        // With a rise quadrant 4 uses the same tick and stopping rules as the others.
        if(distance >= 250) {
          frames2=10;
          min_top_dis = 200;
        }
        else {
          frames2=5;
          min_top_dis = 50;
        }

        ball_dest_x = (short)(start_x + ball_dest_x);
        ball_dest_y = (short)(start_y + ball_dest_y);

        short shadow_x = (short)((ball_dest_x + start_x)/2);
        short shadow_y = (short)((ball_dest_y + start_y)/2);
        shadow_bounce_x.addElement(new Integer(shadow_x));
        shadow_bounce_y.addElement(new Integer(shadow_y));
        shadow_bounce_x.addElement(new Integer(ball_dest_x));
        shadow_bounce_y.addElement(new Integer(ball_dest_y));

        short ball_x;short ball_y;
        // For angles 60 and up the raised point reads angle / 10, otherwise (90 - angle) / 10, as
        // return_ball does.
        if(angle>= 60) {
          ball_x = (short)(distance/6*COS_TABLE[ angle/10 ] /1000);
          ball_y = (short)(distance/6*SIN_TABLE[ angle/10 ] /1000);
        }
        else {
          ball_x = (short)(distance/6*COS_TABLE[ (90-angle)/10 ] /1000);
          ball_y = (short)(distance/6*SIN_TABLE[ (90-angle)/10 ] /1000);
        }
        ball_x = (short)(shadow_x + ball_x);
        ball_y = (short)(shadow_y - ball_y);
        ball_bounce_x.addElement(new Integer(ball_x));
        ball_bounce_y.addElement(new Integer(ball_y));
        ball_bounce_x.addElement(new Integer(ball_dest_x));
        ball_bounce_y.addElement(new Integer(ball_dest_y));
        start_x = ball_dest_x;
        start_y = ball_dest_y;
        distance = (short)(distance/2);

        ball_dest_x = (short)(distance * COS_TABLE[ angle/10 ] / 1000);
        ball_dest_y = (short)(distance * SIN_TABLE[ angle/10 ] / 1000);

        ball_dest_x = (short)(start_x + ball_dest_x);
        ball_dest_y = (short)(start_y + ball_dest_y);

        // Here shadow_x and shadow_y refer to the locals declared above in this block, not the
        // fields.
        while(distance >= min_top_dis) {
          shadow_x = (short)((ball_dest_x + start_x)/2);
          shadow_y = (short)((ball_dest_y + start_y)/2);
          shadow_bounce_x.addElement(new Integer(shadow_x));
          shadow_bounce_y.addElement(new Integer(shadow_y));
          shadow_bounce_x.addElement(new Integer(ball_dest_x));
          shadow_bounce_y.addElement(new Integer(ball_dest_y));

          if(angle>= 60) {
            ball_x = (short)(distance/6*COS_TABLE[ angle/10 ] /1000);
            ball_y = (short)(distance/6*SIN_TABLE[ angle/10 ] /1000);
          }
          else {
            ball_x = (short)(distance/6*COS_TABLE[ (90-angle)/10 ] /1000);
            ball_y = (short)(distance/6*SIN_TABLE[ (90-angle)/10 ] /1000);
          }

          ball_x = (short)(shadow_x + ball_x);
          ball_y = (short)(shadow_y - ball_y);

          ball_bounce_x.addElement(new Integer(ball_x));
          ball_bounce_y.addElement(new Integer(ball_y));
          ball_bounce_x.addElement(new Integer(ball_dest_x));
          ball_bounce_y.addElement(new Integer(ball_dest_y));

          start_x = ball_dest_x;
          start_y = ball_dest_y;
          distance = (short)(distance/2);
          ball_dest_x = (short)(distance * COS_TABLE[ angle/10 ] / 1000);
          ball_dest_y = (short)(distance * SIN_TABLE[ angle/10 ] / 1000);

          ball_dest_x = (short)(start_x + ball_dest_x);
          ball_dest_y = (short)(start_y + ball_dest_y);

        } //end while
      }
    }//end else if

    // BALL_HIT1 hands the flight to update2 and updatescreen.
    ball_state = BALL_HIT1;
    ch.soundController.playWavSound(cricketcanvas.BATHIT_SOUND);

    // When stats_2.ai is 1 each field shot adds to ch.runup_ctr.
    if(ch.stats_2.ai == 1)
      ch.runup_ctr++;
    // When stats_2.ai is 2, outside net practice and bluegame, the computer batsmen may start
    // running.
    if(ch.stats_2.ai==2) {
      if(!ch.stats_2.netpractise && !ch.main.bluegame)
        ch.bt.ai_can_run = true;
    }
    // Index 0 is the first point already added, so travel starts toward the point at index 1; a
    // short hop that added only one point travels toward that point.
    ch.bounce_ctr=Math.min(1, ball_bounce_x.size() - 1);
    // Resets the projection start before posDest is set to the first target.
    InitialiseSrcDest();

    // Every branch above adds at least one point, so this index is in range.
    int xs = ((Integer)ball_bounce_x.elementAt(ch.bounce_ctr)).shortValue();
    int ys = ((Integer)ball_bounce_y.elementAt(ch.bounce_ctr)).shortValue();
    posDest.set(xs,ys);

    // The projection is set up, and ch.b.myfrmcnter restarts at 0.
    ch.setProj();
    ch.b.myfrmcnter=0;
}
catch(Exception e) {
// failures while building the bounce path are ignored
}
  }

	/**
	 * Moves the ball and shadow one tick along the bounce path and pans the view. While the ball
	 * is in play it also checks for leaving the field and for the chasing fielder reaching it; on
	 * a return throw or after a boundary it only finishes the path and then scores the runs.
	 */
	public void updatescreen() 
	{
		try
		{
			// is_boundary is tested again below, but this branch runs only while it is false.
			if(ball_state!=BALL_RETURN && is_boundary==false)
			{
				// ball has left the field: six or four
				if(x<=-30 || y<=-30 || x >= (ch.width * 7)+15 || y >= (ch.height * 7)+15 || screen_x <=-30 || screen_y <=-25 || is_boundary==true)
				{
					// A ball that leaves the field after a six hit becomes SIX_ANIM; otherwise it
					// becomes BOUNDARY_ANIM. Either way running stops and ch.runs_taken is zeroed
					// so only the boundary runs are credited.
					if(ch.bt.six_hit && boundary==false)
					{
						ch.runs_taken=0;
						ch.take_run=false;
						ch.go_back=false;
						ch.bt.runner_running=false;
						is_boundary=true;
						ch.bt.type =14;
						short temp_state = umpire_state;
						ball_state=SIX_ANIM;
						umpire_state = UMPIRE_SIX;
						ch.anim_done = false;
						ch.commentary = ch.comm_six[ch.randomInt(ch.comm_six.length-1)];
						ch.x_disp = ch.SCREEN_WIDTH;
						ch.x_disp = ch.SCREEN_WIDTH;
						ch.soundController.playWavSound(cricketcanvas.APPLAUSE_SOUND);
						six = true;
					}
					else
					{
						// temp_ctr resets so the blink restarts.
						temp_ctr = 0;
						ch.runs_taken=0;
						ch.take_run=false;
						ch.go_back=false;
						ch.bt.runner_running=false;
						ch.bt.type=14; 
						is_boundary=true;
						
						ball_state=BOUNDARY_ANIM;
						short temp_state=umpire_state;
						umpire_state=UMPIRE_FOUR;
						ch.anim_done=false;
						ch.commentary = ch.comm_four[ch.randomInt(ch.comm_four.length-1)];
						
						ch.x_disp = ch.SCREEN_WIDTH;
						
						ch.soundController.playWavSound(cricketcanvas.APPLAUSE_SOUND);
						ch.x_disp = ch.SCREEN_WIDTH;
						
					}
						
				}
				else if (ch.kp.curr_fielder_index!=-1)
				{
					// The fielder takes the ball when it passes his x less one shadow step, moving
					// left in quadrants 1 and 3 and right in 2 and 4; steep shots in 3 and 4, over
					// 50 degrees, are compared by y instead.
					if(quadrant==1)
					{
						if(x <= ch.kp.fielder_x[ch.kp.curr_fielder_index]- shadow_xinc && ch.kp.fielder_set==false)
						{
							if(ch.kp.catching==false)
								ch.kp.set_fielder_anim((short) 2);
							else
							{
								// In a catch, a ball at least two thirds of field_h[0] above the
								// fielder's y plays animation 4, a lower one 5.
								if((ch.kp.fielder_y[ch.kp.curr_fielder_index]-y) >= ((2*(ch.kp.field_h[0]))/3))
									ch.kp.set_fielder_anim((short) 4);
								else
									ch.kp.set_fielder_anim((short) 5);
							}
							ball_state =BALL_FIELDED;
						}
					}
					else if(quadrant==2)
					{
						if(x >= ch.kp.fielder_x[ch.kp.curr_fielder_index]- shadow_xinc && ch.kp.fielder_set==false)
						{
							if(ch.kp.catching==false)
								ch.kp.set_fielder_anim((short) 2);
							else
							{
								if((ch.kp.fielder_y[ch.kp.curr_fielder_index]-y) >= ((2*(ch.kp.field_h[0]))/3))
									ch.kp.set_fielder_anim((short) 4);
								else
									ch.kp.set_fielder_anim((short) 5);
							}
							ball_state =BALL_FIELDED;
						}
					}
					else if(quadrant==3)
					{
						// Shots up to 50 degrees are compared by x, like quadrant 1.
						if (ch.b.angle <=50)
						{
							if(x <= ch.kp.fielder_x[ch.kp.curr_fielder_index]- shadow_xinc && ch.kp.fielder_set==false)
							{
								if(ch.kp.catching==false)
									ch.kp.set_fielder_anim((short) 2);
								else
								{
									if((ch.kp.fielder_y[ch.kp.curr_fielder_index]-y) >= ((2*(ch.kp.field_h[0]))/3))
										ch.kp.set_fielder_anim((short) 4);
									else
										ch.kp.set_fielder_anim((short) 5);
								}
								ball_state =BALL_FIELDED;
							}
						}
						else 
						{
							// Steeper shots are met by y; a plain stop plays animation 3.
							if(y >= ch.kp.fielder_y[ch.kp.curr_fielder_index]- shadow_yinc && ch.kp.fielder_set==false)
							{
								if(ch.kp.catching==false)
									ch.kp.set_fielder_anim((short) 3);
								else
								{
									if((ch.kp.fielder_y[ch.kp.curr_fielder_index]-y) >= ((2*(ch.kp.field_h[0]))/3))
									{
										// A high catch clears six_hit and returns the umpire to
										// standing before animation 6 plays.
										if(ch.bt.six_hit)
										{
											ch.bt.six_hit=false;
											umpire_state = UMPIRE_STAND;
										}
										ch.kp.set_fielder_anim((short) 6);
									}
									else
										ch.kp.set_fielder_anim((short) 7);
								}
								ball_state =BALL_FIELDED;
							}
						}
					}
					else if(quadrant==4)
					{
						if (ch.b.angle <=50)
						{
							if(x >= ch.kp.fielder_x[ch.kp.curr_fielder_index]-shadow_xinc && ch.kp.fielder_set==false)
							{
								if(ch.kp.catching==false)
									ch.kp.set_fielder_anim((short) 2);
								else
								{
									if((ch.kp.fielder_y[ch.kp.curr_fielder_index]-y) >= ((2*(ch.kp.field_h[0]))/3)) 
										ch.kp.set_fielder_anim((short) 4);
									else
										ch.kp.set_fielder_anim((short) 5);
								}
								ball_state =BALL_FIELDED;
							}
						}
						else 
						{
							if(y >= ch.kp.fielder_y[ch.kp.curr_fielder_index]- shadow_yinc && ch.kp.fielder_set==false)
							{
								if(ch.kp.catching==false)
									ch.kp.set_fielder_anim((short) 3);
								else
								{
									if((ch.kp.fielder_y[ch.kp.curr_fielder_index]-y) >= ((2*(ch.kp.field_h[0]))/3))
									{
										if(ch.bt.six_hit)
										{
											ch.bt.six_hit=false;
											umpire_state = UMPIRE_STAND;
										}
										ch.kp.set_fielder_anim((short) 6);
									}
									else
										ch.kp.set_fielder_anim((short) 7);
								}
								ball_state =BALL_FIELDED;
							}
						}
					}
				}
				
				// A new point is loaded every frames2 ticks; after each pair of points, one hop,
				// frames2 drops by one to no less than 3, so later hops take fewer ticks.
				if (frmcnter % frames2 == 0)
				{
					// With frames2 at 10, points 0 and 1 load at ticks 0 and 10, after which
					// frames2 becomes 9.
					if (ball_cnter  < ball_bounce_x.size())
					{
						calcshadowinc();
						calcballinc();
						ball_cnter++;

						// After ball_cnter++ it is never 0, so the even test alone decides.
						if (ball_cnter!=0 && ball_cnter%2 == 0)
						{
							if(frames2>3)
								frames2--;
						}
					}
					else if(bounceover == false)
						{
							// When points run out, calcnormalinc puts the ball onto its shadow for
							// the rest of the roll.
							calcnormalinc();
						}
				}
				
				// The shadow moves first, then the ball, each by its own step.
				shadow_x = (short)(shadow_x + shadow_xinc);
				shadow_y = (short)(shadow_y +shadow_yinc);
				// speed is the integer square root of the shadow step's squared length.
				speed = (short)Math.sqrt(shadow_xinc*shadow_xinc + shadow_yinc*shadow_yinc);
				
				x = (short)(x+ball_xinc);
				y = (short)(y+ball_yinc);
				
				// Within threshold_val of the left edge the view shifts left by the gap, clamped
				// at 0; with threshold 60, screen_x 528 and x 570, the gap is 18 and screen_x
				// becomes 510.
				if (x<screen_x+threshold_val)
				{
					pann_start = true;
					ch.sixer = true;
					// The view moves only while screen_x is above -ch.TX.
					if (screen_x > 0-ch.TX)
					{
						xdisplacement = (short) ((screen_x+threshold_val) - x);
						if (screen_x-xdisplacement >= 0)
						{
							screen_x -= xdisplacement;
							xdisplacement = (short) ((screen_x+threshold_val) - x);
						}
						else
							screen_x = 0;
					}
					else if (bounceover == true)
					{
					}
				}
				else if (x>screen_x + ch.width - threshold_val)
				{
					// In net practice the ball ends as soon as it nears the right, top or bottom
					// margin.
					if(ch.stats_2.netpractise)
					{
						show_ball1 = true;
						ball_state = BALL_OVER;
					}
					else
					{
						pann_start = true;
						ch.sixer = true;
						if (screen_x < ch.width*6)
						{
							xdisplacement = (short) ( x - ((screen_x+ch.width) - threshold_val));
							if (screen_x+ch.width+xdisplacement <= ch.width*7)
							{
								screen_x += xdisplacement;
								xdisplacement = (short) (x - ((screen_x+ch.width) - threshold_val));
							}
							else
								screen_x = (short)(ch.width*6);
						}
						else if (bounceover == true)
						{
						}
					}
				}

				// Vertical panning follows the same rule, clamped at 0 above and at ch.height*6
				// below.
				if (y<screen_y+threshold_val) 
				{
					if(ch.stats_2.netpractise)
					{
						show_ball1 = true;
						ball_state = BALL_OVER;
					}
					else
					{
						pann_start = true;
						ch.sixer = true;
						if (screen_y > 0-ch.TY)
						{
							ydisplacement = (short) ((screen_y+threshold_val) - y);
							if (screen_y-ydisplacement >= 0)
							{
								screen_y -= ydisplacement;
								ydisplacement = (short) ((screen_y+threshold_val) - y);
								// After the shift ydisplacement is recomputed from the new
								// screen_y before the shadow is moved by it.
								shadow_y += ydisplacement;
							}
							else
								screen_y = 0;
						}
						else if (bounceover == true)
						{
						}
					}
				}
				else if (y>screen_y + ch.height - threshold_val) 
				{
					if(ch.stats_2.netpractise)
					{
						show_ball1 = true;
						ball_state = BALL_OVER;
					}
					else
					{
						pann_start = true;
						ch.sixer = true;
						// screen_y stops at ch.height*6, so the view's bottom edge stays within 7
						// screen heights.
						if (screen_y < ch.height*6)
						{
							ydisplacement = (short) ( y - ((screen_y+ch.height) - threshold_val));
							if (screen_y+ch.height+ydisplacement <= ch.height*7)
							{
								screen_y += ydisplacement;
								ydisplacement = (short) (y - ((screen_y+ch.height) - threshold_val));
							}
							else
								screen_y = (short)(ch.height*6);
						}
						else if (bounceover == true)
						{
						}
					}
				}
				// On a segment's last tick, with a rise and an even number of points loaded, the
				// ball snaps 5 above its shadow so each landing lines up.
				if ((frmcnter % frames2) == (frames2-1)  && rise_for_first_bounce == true && ball_cnter!=0 && ball_cnter%2==0)
				{
					x=shadow_x;
					y=(short)(shadow_y - 5);
				}
			}
			else	//boundary already reached, or ball_state 12
			{
				// Return and post-boundary mode: points are followed as before; when they run out
				// the ball ends, with runs credited unless the batsmen are still between wickets.
				if (frmcnter % frames2 == 0)
				{
					// No frames2 decrease here, so every return segment takes the same number of
					// ticks.
					if (ball_cnter  < ball_bounce_x.size())
					{
						calcshadowinc();
						calcballinc();
						ball_cnter++;
					}
					
					else if(ch.take_run==true || ch.go_back==true)
					{
						// ch.safe decides the running batsmen: if safe any runs taken are credited
						// and the ball ends, otherwise the run-out sequence starts once.
						if(ch.safe)
						{
								if(ch.runs_taken > 0)
								{
									ch.stats_2.update_batsman_runs(ch.runs_taken,false);
									ch.stats_2.update_bowler_runs(ch.runs_taken);
								}
								ball_state=BALL_OVER;
								ch.bt.type=14;
								Check_Over();
						}
						else
						{
							// runner_running makes this start the run out only once;
							// ch.kp.set_type(9) and state RUNNER_RUNNING take over.
							if(ch.bt.runner_running==false)
							{
								ch.show_runner = false;
								ch.commentary = ch.comm_runout[ch.randomInt(ch.comm_runout.length-1)];
								ch.x_disp = ch.SCREEN_WIDTH;
								ch.kp.set_type((short)9);
								ball_state=RUNNER_RUNNING;
								ch.bt.runner_running=true;
								ch.bt.runner_frame =-1;
							}
							
						}
						
					}
					else
					{
						// No running: any runs taken are credited and the ball ends.
						if(ch.runs_taken > 0)
						{
							ch.stats_2.update_batsman_runs(ch.runs_taken,false);
							ch.stats_2.update_bowler_runs(ch.runs_taken);
						}
						ball_state=BALL_OVER;
						ch.bt.type=14;
						Check_Over();
					}
				}

				// Same movement as the in-play branch.
				shadow_x = (short)(shadow_x + shadow_xinc);
				shadow_y = (short)(shadow_y +shadow_yinc);
				speed = (short)Math.sqrt(shadow_xinc*shadow_xinc + shadow_yinc*shadow_yinc);
				x = (short)(x+ball_xinc);
				y = (short)(y+ball_yinc);


				// Here the view pans only while screen_x is above 0, and the ball is then held at
				// the margin.
				if (x<screen_x+threshold_val)
				{
					if (screen_x > 0)
					{
						xdisplacement = (short) ((screen_x+threshold_val) - x);
						if (screen_x-xdisplacement >= 0)
						{
							screen_x -= xdisplacement;
							xdisplacement = (short) ((screen_x+threshold_val) - x);
						}
						else 
							screen_x = 0;
						// The ball is kept at the left margin after the pan.
						x = (short)(screen_x+threshold_val);
					}
					else if (bounceover == true)
					{
					}
				}
				else if (x>screen_x + ch.width - threshold_val)
				{
					if (screen_x < ch.width*6)
					{
						xdisplacement = (short) ( x - ((screen_x+ch.width) - threshold_val));
						if (screen_x+ch.width+xdisplacement <= ch.width*7)
						{
							screen_x += xdisplacement;
							xdisplacement = (short) (x - ((screen_x+ch.width) - threshold_val));
						}
						else
							screen_x = (short)(ch.width*6);
					}
					else if (bounceover == true)
					{
					}
				}

				if (y<screen_y+threshold_val) 
				{
					if (screen_y > 0)
					{
						ydisplacement = (short) ((screen_y+threshold_val) - y);
						if (screen_y-ydisplacement >= 0)
						{
							screen_y -= ydisplacement;
							ydisplacement = (short) ((screen_y+threshold_val) - y);
						}
						else
							screen_y = 0;
					}
					else if (bounceover == true)
					{
					}
				}
				else if (y>screen_y + ch.height - threshold_val) 
				{
					if (screen_y < ch.height*6)
					{
						ydisplacement = (short) ( y - ((screen_y+ch.height) - threshold_val));
						if (screen_y+ch.height+ydisplacement <= ch.height*7)
						{
							screen_y += ydisplacement;
							ydisplacement = (short) (y - ((screen_y+ch.height) - threshold_val));
						}
						else
							screen_y = (short)(ch.height*6);
					}
					else if (bounceover == true)
					{
					}
				}

				
				// Same landing snap as the in-play branch.
				if ((frmcnter % frames2) == (frames2-1)  && rise_for_first_bounce == true && ball_cnter!=0 && ball_cnter%2==0)
				{
					x=shadow_x;
					y=(short)(shadow_y - 5);
				}
			}
		}catch(Exception e){}
	}

	/**
	 * Ends the bounce path: the ball is placed 5 above its shadow and takes the shadow's steps,
	 * and bounceover stops this being called again.
	 */
	public void calcnormalinc() 
	{  
		try
		{
			// Set first so updatescreen's else-if does not call this again.
			bounceover = true;
			x=shadow_x;
			y=(short)(shadow_y - 5);
			ball_xinc =shadow_xinc;
			ball_yinc =shadow_yinc;
		}catch(Exception e){}
	}
	
	/**
	 * Sets the ball's step toward point ball_cnter over frames2 ticks; from 640 toward 700 with
	 * frames2 10 the step is 6. Integer truncation leaves the ball short, and the next load starts
	 * from where it stopped.
	 */
	public void calcballinc() 
	{
		try
		{
			short bx = ((Integer)ball_bounce_x.elementAt(ball_cnter)).shortValue();
			short by = ((Integer)ball_bounce_y.elementAt(ball_cnter)).shortValue();
			// A bad index or zero frames2 throws and is caught, leaving the old steps.
			ball_xinc = (short)((bx - x)/frames2);
			ball_yinc = (short)((by - y)/frames2);		
		}catch(Exception e){}
	}
	
	/**
	 * Sets the shadow's step toward the matching shadow point, indexed by the same ball_cnter, so
	 * both Vectors must stay the same length.
	 */
	public void calcshadowinc() 
	{
		try
		{
			// Shadow points are read at ball_cnter before calcballinc and before ball_cnter
			// advances.
			short shx = ((Integer)shadow_bounce_x.elementAt(ball_cnter)).shortValue();
			short shy = ((Integer)shadow_bounce_y.elementAt(ball_cnter)).shortValue();
			shadow_xinc = (short)((shx - shadow_x )/frames2);
			shadow_yinc = (short)((shy - shadow_y)/frames2);		
		}catch(Exception e){}
	}
	
	/**
	 * Splits the view's field position into whole screens and the leftover within a screen.
	 */
	public void findscreens()
	{
		try
		{
			short temp = 0;
			// With a width of 240, screen_x 528 gives block 2.
			temp = (short)(screen_x / ch.width);
			block_x  = temp;
			temp = (short)(screen_y / ch.height);
			block_y  = temp;
			// The leftover is what remains after the whole screens; 528 - 2 * 240 = 48.
			x_offset = (short)(screen_x - (block_x * ch.width));
			y_offset = (short)(screen_y - (block_y * ch.height));
		}catch(Exception e){}
	}
	
}
