/**
 * Keeps the wicket keeper's animation and the nine fielders' positions, working on the ball, bat,
 * stats and screen size reached through ch. set_fielders turns one of four layouts, each given as
 * in-quadrant angle, quadrant and distance, into world x,y around a fixed origin. After a shot,
 * find_close_fielder picks the fielder whose angle is closest to the ball's, sets that fielder's
 * target fielder_x_new/fielder_y_new and whether it will catch, and moveFielder then steps that
 * fielder toward the target each frame. set_type and set_fielder_anim choose keeper and fielder
 * frame tables that update advances; when a fielder's catch animation ends, update records the
 * dismissal, six or runs in the stats. set_fielders must run before find_close_fielder, and
 * find_close_fielder must pick a fielder before moveFielder or set_fielder_anim use
 * curr_fielder_index.
 */
class keeper  
{
	/**
	 * Gates only the keeper half of update; the fielder animation further down runs whether or not
	 * this is true.
	 */
	boolean active = true;
	/**
	 * Shared game context: ball (b), bat (bt), stats_2, screen width/height and random numbers all
	 * come through this reference.
	 */
	cricketcanvas ch;
	/**
	 * Holds one of KEEPER_STATIC, ADJUST_KEEPER, CATCH_BALL or RUN_OUT and selects the keeper
	 * branch in update.
	 */
	short type= 0;
	short x= 73;
	short y =0;
	public final static short KEEPER_STATIC=0;
	public final static short ADJUST_KEEPER=1;
	public final static short CATCH_BALL=8;
	public final static short RUN_OUT=9;
	/**
	 * Sine in thousandths at 10-degree steps, indexed by degrees/10 (index 3 is 30 degrees, giving
	 * 500); callers divide the product by 1000.
	 */
	public final static long SIN_TABLE[]={0,173,342,500,643,766,866,940,985,1000};
	/**
	 * Cosine in thousandths, the sine table reversed, so index 0 (0 degrees) gives 1000.
	 */
	public final static long COS_TABLE[]={1000,985,940,866,766,643,500,342,173,0};
	short frames=0;
	short frame_ctr=0;
	boolean bowled= false;
	short adjust_inc= 4;
	/**
	 * Fielder states stored per fielder in fielder_state; set_fielder_anim picks a frame table for
	 * each of the throw and catch states.
	 */
	public final static short  FIELDER_NORMAL = 1;
	public final static short FIELDER_PICK_THROW1=2;
	public final static short FIELDER_PICK_THROW2=3;
	public final static short FIELDER_CATCH1=4;
	public final static short FIELDER_CATCH2=5;
	public final static short FIELDER_CATCH3=6;
	public final static short FIELDER_CATCH4=7;
	/**
	 * One state per fielder, all starting at FIELDER_NORMAL.
	 */
	short fielder_state[]={1,1,1,1,1,1,1,1,1};
	/**
	 * World coordinates of the nine fielders, built by set_fielders; only the chosen fielder's
	 * entry is moved afterwards.
	 */
	short fielder_x[];
	short fielder_y[];
	int field_ydiff= 0;
	/**
	 * Values of the current best candidate saved by find_close_fielder, so its angle can be put
	 * back when a better candidate replaces it.
	 */
	short prev_x=0,prev_y=0,prev_ang=0,prev_dist=0,prev_quadrant;
	short keep_x[] = {0,37,70,107,140};
	short keep_y[] = {0,0,1,1,0};
	short keep_w[] = {37,33,37,33,40};
	short keep_h[] = {56,56,55,55,54};
	/***** Catching ball keeper ******/
	short catch_ball[] = {1,2};
	/**
	 * catch_ball and run_out are the keeper frame lists stepped by frame_ctr; set_type installs
	 * each list together with its matching _x/_y arrays of the same length.
	 */
	short run_out[] = {3,4};
	short catch_ball_x[] = {0,0};
	short catch_ball_y[] = {-7,-7};
	short run_out_x[] = {1,1};
	short run_out_y[] = {3,0};
	/****** Fielders ******/
	short field_x[] = new short[16];
	/**
	 * field_w[0] and field_h[0] are read as the sprite width and height when mirroring the keeper
	 * in init and clamping the fielder to the screen in set_fielder_anim.
	 */
	short field_y[] = new short[16];
	short field_w[] = new short[16];
	short field_h[] = new short[16];
	/****** Common Fielder ******/
	short curr_fielder_index=-1;
	/**
	 * Frame tables of the animating fielder, installed by set_fielder_anim; update steps frame
	 * along curr_frames. curr_fielder_index is -1 while no fielder is chosen.
	 */
	short curr_frames[];
	short curr_x[];
	short curr_y[];
	/**
	 * Keeper frame tables installed by set_type; update must not run CATCH_BALL or RUN_OUT before
	 * set_type has filled them.
	 */
	short curr_frameskp[];
	short curr_xkp[];
	short curr_ykp[];
	/**
	 * Set by set_fielder_anim; update runs the fielder animation until frame reaches the last
	 * table entry.
	 */
	boolean fielder_set=false;
	short frame=0;
	/**
	 * Counts update calls so the fielder frame advances on every second call.
	 */
	short freq_cnt=0;
	/**
	 * Amount subtracted from ch.b.screen_y on each update while a fielder animates.
	 */
	short shift_incre=0;
	/**
	 * Set by find_close_fielder when the chosen fielder will reach the ball where it lands; it
	 * decides whether update ends the animation with a catch result or a return throw.
	 */
	boolean catching=false;
	short keeper_start_frame=0;
	/**
	 * Angles are 0..90 within fielder_quadrant, except while find_close_fielder runs, when they
	 * temporarily hold the -90..270 scale.
	 */
	short fielder_angles[];
	short fielder_quadrant[];
	short fielder_distance[];
	boolean find_close_fielder_called=false;
	int field=0;
	short fielder_x_inc,fielder_y_inc;
	short fielder_x_new,fielder_y_new;
	boolean found;
	/**
	 * Written by convertInto90 as a second result; callers read it right after each call, before
	 * the next call overwrites it.
	 */
	short quadrant;

//===========================================================================
	public keeper(cricketcanvas ch)
	{
		// Keeps the context; the arrays for the field are built later by set_fielders.
		this.ch = ch;		
	}
//===========================================================================
	void init(int x, int y)
	{
		// The arguments are replaced here, so the keeper always starts at x 73, y 0 before the
		// mirroring below.
		x = 73;
		y = 0;
		
		shift_incre=0;
		keeper_start_frame=0;
		fielder_set=false;
		catching=false;
		// A left-handed batsman mirrors the keeper across the screen: with width 240 and
		// field_w[0] 20, x becomes 240-73-20 = 147.
		if (ch.stats_2.batsmen_hand==stats.RIGHT_BAT)
			this.x = (short )x;
		else
			this.x = (short) (ch.width-x-field_w[0]);
		this.y = (short )y;		
		frames=4;
		frame=0;
		freq_cnt=0;
		// Starts at -1 so the first update step shows frame index 0.
		frame_ctr=-1;
		type = KEEPER_STATIC;
		find_close_fielder_called=false;
	}
//===========================================================================
	public void set_fielders(int number) 
	{		
		// Any number other than 1, 2 or 3 selects the fourth layout.
		field = number;
		if(number==1){
			// Nine fielders per layout: angle in degrees within its quadrant, quadrant 1..4, and
			// distance from the origin. Angles are cut to tens by the table lookup, so 15 is read
			// as 10.
			short angles[] = {15,75,30,10,35,85,40,35,70};
			short quad[] = {2,3,3,1,1,1,2,4,4};
			short dist[] = {500,500,250,150,230,195,205,230,230};		
			fielder_angles = angles;
			fielder_quadrant = quad;
			fielder_distance = dist;
		}
		else if(number == 2) {
			short angles[] = {30,75,55,10,35,65,85,45,45};
			short quad[] = {2,4,3,3,1,1,1,2,4};
			short dist[] = {500,550,250,150,230,255,255,200,200};
			fielder_angles = angles;
			fielder_quadrant = quad;
			fielder_distance = dist;
		}
		else if(number == 3) {
			short angles[] = {60,35,15,45,45,60,10,35,65};
			short quad[] = {3,3,1,1,2,2,4,4,4};
			short dist[] = {500,250,500,250,450,235,500,265,550};
			fielder_angles = angles;
			fielder_quadrant = quad;
			fielder_distance = dist;
		}
		else {
			short angles[] = {20,45,45,20,70,30,10,35,65}; 
			short quad[] = {3,3,1,1,1,2,4,4,4};
			short dist[] = {500,250,500,250,270,235,500,265,445};
			fielder_angles = angles;
			fielder_quadrant = quad;
			fielder_distance = dist;
		}
		
		// New arrays on each call, so positions moved during an earlier delivery are discarded.
		fielder_x = new short[9];
		fielder_y = new short[9];
		// Polar origin at (3.5 x width, 3 1/3 x height); find_close_fielder recomputes the same
		// point.
		short st_x = (short) (3*ch.width+ch.width/2);
		short st_y = (short) (3*ch.height+ch.height/3);
		for(short i=0;i<9;i++) {
			// Layout 1, fielder 0: angle 15 gives index 1, so x = 500*985/1000 = 492 and y =
			// 500*173/1000 = 86.
			short x = (short) (fielder_distance[i]*COS_TABLE[fielder_angles[i]/10]/1000);
			short y = (short) (fielder_distance[i]*SIN_TABLE[fielder_angles[i]/10]/1000);
			// The quadrant sets the signs: 1 subtracts both offsets, 2 adds x and subtracts y, 3
			// subtracts x and adds y, and 4 adds both.
			if(fielder_quadrant[i] == 1) {
				fielder_x[i] = (short) (st_x-x);
				fielder_y[i] = (short) (st_y-y);
			}
			else if(fielder_quadrant[i] == 2) {
				fielder_x[i] = (short) (st_x+x);
				fielder_y[i] = (short) (st_y-y);
			}
			else if(fielder_quadrant[i] == 3) {
				fielder_x[i] = (short) (st_x-x);
				fielder_y[i] = (short) (st_y+y);
			}
			else if(fielder_quadrant[i] == 4) {
				fielder_x[i] = (short) (st_x+x);
				fielder_y[i] = (short) (st_y+y);
			}
		}		
	}
//===========================================================================
	private short convertInto360(short angle,short quadrant) {
		/*************
		 * Converting angle into one of 360 oclock positions
		 *************
		 */
		if(quadrant == 3) {
			// Quadrant 4 keeps 0..90, quadrant 3 maps to 90..180 and quadrant 1 to 180..270;
			// quadrant 2 becomes 360-angle and is then wrapped below, so 30 ends as -30.
			angle = (short) (90+(90-angle));
		}
		else if(quadrant == 1) {
			angle = (short) (180+angle);
		}
		else if(quadrant == 2) {
			angle = (short) (270+(90-angle)); 
		}		
		// Wrapping leaves the range -90..270, so quadrant-2 and quadrant-4 angles sit on either
		// side of 0 and their difference stays small.
		if(angle>270)
			angle = (short) (angle-360);
		return angle;
	}
//===========================================================================
	private short convertInto90(short angle) {
		/*************
		 * Converting angle from one of 360 oclock positions into one of 90 
		 * oclock positions
		 *************/
		quadrant = 4;
		// Inverse of convertInto360: 91..180 becomes quadrant 3, 181..270 becomes quadrant 1,
		// negative values become quadrant 2, and anything else (0..90) becomes quadrant 4.
		if(angle>90 && angle<=180) {
			quadrant = 3;
			angle = (short) (180-angle);		
		}
		else if(angle>180 && angle<=270) {
			quadrant = 1;
			angle = (short) (angle-180);
		}
		else if(angle<0) {
			quadrant = 2;
			angle = (short) Math.abs(angle);
		}
		return angle;
	}
//===========================================================================
	public void find_close_fielder() {
		/******************************************************************
		 * Find the fielder who is to attend the ball.
		 ******************************************************************/
		/*************
		 * Converting ball's angle and fielders angle into one of 360 oclock
		 * positions
		 *************/
		ch.b.angle = convertInto360(ch.b.angle,ch.b.quadrant);
		// Every fielder angle is also rewritten in place; the closing loop converts each back and
		// overwrites every fielder_quadrant, so the method must run to the end.
		short i;
		for(i=0;i<9;i++) {
			fielder_angles[i] = convertInto360(fielder_angles[i],fielder_quadrant[i]);
		}		
		// -1 means no candidate yet; otherwise it holds the angle gap of the best candidate so
		// far.
		short svAngleDiff=-1;
		short threshhold_angle = 20;
		short threshhold_distance = 50;
		fielder_x_inc=0;
		fielder_y_inc=0;
		find_close_fielder_called=true;		
		curr_fielder_index=-1;		
		short field_dist=0,field_ang=0,field_quad=0;
		short field_x=0,field_y=0;
		found=false;
		short temp=0;
		// First pass, close fielders only (distance under 400) within 20 degrees of the ball. A
		// later fielder replaces the current one when its gap is equal or smaller, so ties go to
		// the higher index.
		for(i=0;i<9;i++) {
			field_dist = fielder_distance[i];
			field_ang = fielder_angles[i];
			field_quad = fielder_quadrant[i];
			field_x = fielder_x[i];
			field_y = fielder_y[i];
			if(field_dist<400 && Math.abs(field_ang-ch.b.angle)<=threshhold_angle) {
				if(svAngleDiff!=-1) {
					if(svAngleDiff>=Math.abs(field_ang-ch.b.angle)) {
						// The replaced candidate had its angle set to the ball's, so its saved
						// angle is restored.
						fielder_angles[curr_fielder_index]=prev_ang;
					}
					else {
						continue;
					}
				}
				// The ball lands no further out than the fielder. The fielder keeps its distance
				// but moves onto the ball's line, and counts as catching only if it stands at most
				// 5 beyond the bounce: distance 150 with bounce 147 becomes 147.
				if(ch.b.bounce_dis<=field_dist) {	
					prev_dist = field_dist;
					if((field_dist-ch.b.bounce_dis)<=5) {
							if(ch.b.quadrant == 3 || ch.b.quadrant == 4) {
								fielder_distance[i] = ch.b.bounce_dis;						
							}
							else {
								fielder_distance[i] = ch.b.bounce_dis;
							}
						catching = true;
					}						
					prev_ang = field_ang;
					prev_x = field_x;
					prev_y = field_y;
					fielder_angles[i] = ch.b.angle;
					short st_x = (short) (3*ch.width+ch.width/2);
					short st_y = (short) (3*ch.height+ch.height/3);
					// Only the angle result is used; the signs below come from ch.b.quadrant,
					// which still holds the ball's original quadrant until the end of the method.
					temp = convertInto90(fielder_angles[i]);
					short x = (short) (fielder_distance[i]*COS_TABLE[temp/10]/1000);
					short y = (short) (fielder_distance[i]*SIN_TABLE[temp/10]/1000);
					if(ch.b.quadrant == 1) {
						fielder_x_new = (short) (st_x-x);
						fielder_y_new = (short) (st_y-y);						
					}
					else if(ch.b.quadrant == 2) {
						fielder_x_new = (short) (st_x+x);
						fielder_y_new = (short) (st_y-y);						
					}
					else if(ch.b.quadrant == 3) {
						fielder_x_new = (short) (st_x-x);
						fielder_y_new = (short) (st_y+y);
					}
					else if(ch.b.quadrant == 4) {
						fielder_x_new = (short) (st_x+x);
						fielder_y_new = (short) (st_y+y);						
					}
					curr_fielder_index=i;
					found=true;
					svAngleDiff = (short) Math.abs(field_ang-ch.b.angle);										
				}
				else if((ch.b.bounce_dis-field_dist)<=10) {
					catching=true;
					prev_dist = field_dist;
					fielder_distance[i] = (short) (ch.b.bounce_dis+8);					
					prev_ang = field_ang;
					prev_x = field_x;
					prev_y = field_y;
					fielder_angles[i] = ch.b.angle;
					short st_x = (short) (3*ch.width+ch.width/2);
					short st_y = (short) (3*ch.height+ch.height/3);
					temp = convertInto90(fielder_angles[i]);
					short x = (short) (fielder_distance[i]*COS_TABLE[temp/10]/1000);
					short y = (short) (fielder_distance[i]*SIN_TABLE[temp/10]/1000);
					if(ch.b.quadrant == 1) {
						fielder_x_new = (short) (st_x-x);
						fielder_y_new = (short) (st_y-y);						
					}
					else if(ch.b.quadrant == 2) {
						fielder_x_new = (short) (st_x+x);
						fielder_y_new = (short) (st_y-y);						
					}
					else if(ch.b.quadrant == 3) {
						fielder_x_new = (short) (st_x-x);
						fielder_y_new = (short) (st_y+y);
					}
					else if(ch.b.quadrant == 4) {
						fielder_x_new = (short) (st_x+x);
						fielder_y_new = (short) (st_y+y);						
					}
					curr_fielder_index=i;
					found=true;
					svAngleDiff = (short) Math.abs(field_ang-ch.b.angle);	
				}
			}
		}		
		//===============================
		// second level
		for(i=0;i<9;i++) {
			field_dist = fielder_distance[i];
			field_ang = fielder_angles[i];
			field_quad = fielder_quadrant[i];
			field_x = fielder_x[i];
			field_y = fielder_y[i];
			if(field_dist>=400 && Math.abs(field_ang-ch.b.angle)<=threshhold_angle) {
				if(svAngleDiff!=-1) {
					if(svAngleDiff>=Math.abs(field_ang-ch.b.angle)) {
						fielder_angles[curr_fielder_index]=prev_ang;
					}
					else {
						continue;
					}
				}
				if(ch.b.bounce_dis<=field_dist) {	
					prev_dist = field_dist;
					// Within 30 of the bounce the fielder comes in to 70 short of it and catches
					// (500 with bounce 480 gives 410); otherwise it just moves 60 closer (500
					// gives 440).
					if((field_dist-ch.b.bounce_dis)<=30) {
						fielder_distance[i] = (short) (ch.b.bounce_dis-70);
						catching = true;
					}
					else {
						fielder_distance[i] -= 60;
					}						
					prev_ang = field_ang;
					prev_x = field_x;
					prev_y = field_y;
					fielder_angles[i] = ch.b.angle;
					short st_x = (short) (3*ch.width+ch.width/2);
					short st_y = (short) (3*ch.height+ch.height/3);
					temp = convertInto90(fielder_angles[i]);
					short x = (short) (fielder_distance[i]*COS_TABLE[temp/10]/1000);
					short y = (short) (fielder_distance[i]*SIN_TABLE[temp/10]/1000);
					if(ch.b.quadrant == 1) {
						fielder_x_new = (short) (st_x-x);
						fielder_y_new = (short) (st_y-y);						
					}
					else if(ch.b.quadrant == 2) {
						fielder_x_new = (short) (st_x+x);
						fielder_y_new = (short) (st_y-y);						
					}
					else if(ch.b.quadrant == 3) {
						fielder_x_new = (short) (st_x-x);
						fielder_y_new = (short) (st_y+y);
					}
					else if(ch.b.quadrant == 4) {
						fielder_x_new = (short) (st_x+x);
						fielder_y_new = (short) (st_y+y);						
					}
					curr_fielder_index=i;
					found=true;
					svAngleDiff = (short) Math.abs(field_ang-ch.b.angle);										
				}
				else if((ch.b.bounce_dis-field_dist)<=threshhold_distance) {
					prev_dist = field_dist;
						fielder_distance[i] = (short) (ch.b.bounce_dis+(threshhold_distance-5));
					catching=true;
					if(ch.bt.type == bat.PULLSHOT || ch.bt.type == bat.SQUARE_CUT)
						fielder_distance[i] = (short) (ch.b.bounce_dis-50);
					prev_ang = field_ang;
					prev_x = field_x;
					prev_y = field_y;
					fielder_angles[i] = ch.b.angle;
					short st_x = (short) (3*ch.width+ch.width/2);
					short st_y = (short) (3*ch.height+ch.height/3);
					temp = convertInto90(fielder_angles[i]);
					short x = (short) (fielder_distance[i]*COS_TABLE[temp/10]/1000);
					short y = (short) (fielder_distance[i]*SIN_TABLE[temp/10]/1000);
					if(ch.b.quadrant == 1) {
						fielder_x_new = (short) (st_x-x);
						fielder_y_new = (short) (st_y-y);						
					}
					else if(ch.b.quadrant == 2) {
						fielder_x_new = (short) (st_x+x);
						fielder_y_new = (short) (st_y-y);						
					}
					else if(ch.b.quadrant == 3) {
						fielder_x_new = (short) (st_x-x);
						fielder_y_new = (short) (st_y+y);
					}
					else if(ch.b.quadrant == 4) {
						fielder_x_new = (short) (st_x+x);
						fielder_y_new = (short) (st_y+y);						
					}
					curr_fielder_index=i;
					found=true;
					svAngleDiff = (short) Math.abs(field_ang-ch.b.angle);	
				}
			}
		}
		/*************	
		 * Converting back to 90 oclock position
		 *************
		 */
		ch.b.angle = convertInto90(ch.b.angle);
		// The ball takes the quadrant produced by the conversion just made.
		ch.b.quadrant = quadrant;
		prev_ang = convertInto90(prev_ang);
		prev_quadrant = quadrant;
		// Fielders that were not chosen get their original angle and quadrant back; the chosen
		// fielder now carries the ball's angle and quadrant.
		for(i=0;i<9;i++) {
			fielder_angles[i] = convertInto90(fielder_angles[i]);
			fielder_quadrant[i] = quadrant;
		}	
	}
//===========================================================================
	public void calcFielderInc() {		
		short speed = ch.b.speed;
		// With zero speed the method returns before changing the increments, so moveFielder reuses
		// the last ones.
		if(speed == 0) return;
		short distance = (short) Math.sqrt((fielder_x_new-ch.b.shadow_x)*(fielder_x_new-ch.b.shadow_x)+
				(fielder_y_new-ch.b.shadow_y)*(fielder_y_new-ch.b.shadow_y));
		// Number of ball steps until the ball shadow reaches the target; the fielder's step
		// spreads its own gap over that count. A target 100 away at speed 10 gives 10 frames, so a
		// 50 gap in x gives a step of 5. Integer division means a gap smaller than the frame count
		// gives a step of 0.
		short frames = (short)(distance/speed); 
		// No frames left, so the fielder is placed on the ball itself.
		if(frames<=0) {
			fielder_x_inc=0;
			fielder_y_inc=0;
			fielder_x[curr_fielder_index]=ch.b.x;
			fielder_y[curr_fielder_index]=ch.b.y;
			return;
		}
		fielder_x_inc = (short)((fielder_x_new-fielder_x[curr_fielder_index])/frames);		
		fielder_y_inc = (short)((fielder_y_new-fielder_y[curr_fielder_index])/frames);
	}
//===========================================================================
	public void moveFielder() {
		/*****************************************************************
		 * Move fielder while ball is in air
		 *****************************************************************/
		if(ch.b.ball_state == ball.BALL_RETURN)
			return;
		// Runs only after find_close_fielder has chosen a fielder; the increments are recomputed
		// on every call, so they follow the ball's current position.
		if(found==false || curr_fielder_index<0) return;

		calcFielderInc();

		fielder_x[curr_fielder_index]+=fielder_x_inc;
		fielder_y[curr_fielder_index]+=fielder_y_inc;			
	}
//===========================================================================
	public void set_type(short type) 
	{
		this.type = type;
		// Only CATCH_BALL and RUN_OUT install frame tables and restart frame_ctr; any other type
		// is just stored.
		switch (type) {
		case CATCH_BALL:
			frame_ctr=-1;
			curr_frameskp = catch_ball;
			curr_xkp = catch_ball_x;
			curr_ykp = catch_ball_y;
			break;
		case RUN_OUT:
			frame_ctr=-1;
			curr_frameskp = run_out;
			curr_xkp = run_out_x;
			curr_ykp = run_out_y;
			break;
		}
	}
//===========================================================================
	public void set_fielder_anim(short type) {
		// The ball is dropped onto its shadow point and the chosen fielder is placed on it, so
		// curr_fielder_index must already be 0 or more.
		ch.b.x = ch.b.shadow_x;
		ch.b.y = ch.b.shadow_y;

		fielder_x[curr_fielder_index] = ch.b.x;
		fielder_y[curr_fielder_index] = ch.b.y;
		// Fielder top relative to the visible area. shift_y is the scroll needed to bring it
		// inside: positive when above the top (half threshold_val plus the overshoot), negative
		// when the bottom edge passes ch.height.
		short y = (short) (fielder_y[curr_fielder_index]-ch.b.screen_y-field_h[0]);
		short shift_y=0;
		if(y<=0) {
			shift_y = (short) (ch.b.threshold_val/2 -y);
		}
		else if((y+field_h[0])>ch.height) {
				shift_y = (short) (ch.height-(y+field_h[0]));
		}
		else {
			shift_y=0;	
		}
		fielder_set = true;
		// frame is not reset here, so a table installed mid-animation continues from the current
		// frame value; init resets it.
		fielder_state[curr_fielder_index] = type;
		if(type==FIELDER_PICK_THROW1) {
			// Throw tables have four entries, so update takes three steps (six calls) to finish;
			// the catch tables below have two entries and finish in one step.
			short throw1[] = {0,0,0,0};
			short throw1_x[] = {0,0,0,0};
			short throw1_y[] = {0,0,0,0};
			curr_frames = throw1;
			curr_x = throw1_x;
			curr_y = throw1_y;
		}
		else if(type==FIELDER_PICK_THROW2) {
			short throw2[] = {0,0,0,0};
			short throw2_x[] = {0,0,0,0};
			short throw2_y[] = {0,0,0,0};
			curr_frames = throw2;
			curr_x = throw2_x;
			curr_y = throw2_y;
		}
		else if(type==FIELDER_CATCH1) {
			short catch1[] = {0,0};
			short catch1_x[] = {0,0};
			short catch1_y[] = {0,0};
			curr_frames = catch1;
			curr_x = catch1_x;
			curr_y = catch1_y;
		}
		else if(type==FIELDER_CATCH2) {
			short catch2[] = {0,0};
			short catch2_x[] = {0,0};
			short catch2_y[] = {0,0};
			curr_frames = catch2;
			curr_x = catch2_x;
			curr_y = catch2_y;
		}
		else if(type==FIELDER_CATCH3) {
			short catch3[] = {0,0};
			short catch3_x[] = {0,0};
			short catch3_y[] = {0,0};
			curr_frames = catch3;
			curr_x = catch3_x;
			curr_y = catch3_y;
		}
		else if(type==FIELDER_CATCH4) {
			short catch4[] = {0,0};
			short catch4_x[] = {0,0};
			short catch4_y[] = {0,0};
			curr_frames = catch4;
			curr_x = catch4_x;
			curr_y = catch4_y;
		}
		// Spreads the scroll over the animation steps, twice as finely when catching.
		if(catching==false)
			shift_incre = (short) (shift_y/(2*(curr_frames.length-1)));
		else	
			shift_incre = (short) (shift_y/(4*(curr_frames.length-1)));			
		// This final value of 0 is what update subtracts from ch.b.screen_y on each call.
		shift_incre=0;
	}
//===========================================================================
	void update() {
		if (active == true) {
			// While the ball is pitched, the keeper tracks the ball shadow 3 to its left.
			if (type == ADJUST_KEEPER) {
				if(ch.b.ball_state == ball.BALL_PITCHED) {
					x=(short)(ch.b.shadow_x-3);
				}
			}
			else if (type == CATCH_BALL) {
				// frame_ctr goes -1, 0, 1 over two calls for the two-entry table; from then on
				// each call marks the ball done and asks it to check for the end of the over.
				if (frame_ctr < curr_frameskp.length-1) {
					frame_ctr++;
				}
				else {
					ch.b.show_ball1 = true;
					ch.b.ball_state = ball.BALL_DONE;
					ch.b.Check_Over();						
				}
			}
			else if (type == RUN_OUT) {
				// After the last run-out frame, each call sets the ball's bowled flag and restarts
				// bowled_frame.
				if (frame_ctr < curr_frameskp.length-1) {
					frame_ctr++;
				}
				else {
					ch.b.bowled = true;
					ch.b.bowled_frame= 0;
				}
			}
		}
		if(fielder_set) {
			freq_cnt++;			
			ch.b.screen_y -= shift_incre;
			// Every second call advances the frame, so a table of n entries needs 2(n-1) calls.
			if (freq_cnt == 2) {
				freq_cnt = 0;
				if (frame < curr_frames.length-1) {					
					frame++;	
					// A fielder that is not catching returns the ball when the last frame is
					// shown.
					if(catching==false) {
						if (frame == curr_frames.length-1)
							ch.b.return_ball();	
					}
					else {						
						// A caught dismissal only counts for a legal delivery that is neither a
						// six nor a free hit; it records out nature 4 with detail "C", updates
						// batsman and bowler stats, clears any running and leaves a wicket
						// pending.
						if(ch.b.no_ball == false && ch.bt.six_hit == false && ch.b.freehit==false) {
								ch.stats_2.out[ch.stats_2.curr_number] = true;
								ch.stats_2.out_nature[ch.stats_2.curr_number] = 4;
								ch.stats_2.last_out = "C";
								ch.stats_2.update_balls_faced();
								ch.stats_2.batsman_out();
								ch.stats_2.update_bowler_wickets();
								ch.stats_2.hattrick_ctr++;
								ch.b.pop_up = true;
								ch.stats_2.out_detail = "C";
								ch.take_run =false;
								ch.runs_taken= 0;
								ch.bt.runner_running =false;
								ch.b.ball_state=ball.BALL_CAUGHT;
								ch.stats_2.checkGreatestCatch(curr_fielder_index,ch.randomInt(10));
								ch.b.wicket_pending=true;
						}
						else {
							// A six that is held still scores six runs for the batsman and against
							// the bowler.
							if(ch.bt.six_hit) {
								ch.stats_2.update_batsman_runs(6,false,ch.b.bounce_dis);															
								ch.stats_2.update_bowler_runs(6);
								ch.take_run =false;
								ch.runs_taken= 0;
								ch.bt.runner_running =false;
								ch.b.ball_state=ball.BALL_CAUGHT;
							}
							else if(ch.b.freehit) {																
								ch.b.ball_state=ball.BALL_RETURN;								
								if(ch.b.quadrant!=1 && ch.b.quadrant!=2 && ch.b.angle>50)
									ch.kp.set_fielder_anim(FIELDER_PICK_THROW2);
								else
									ch.kp.set_fielder_anim(FIELDER_PICK_THROW2);
								catching=false;
							}
							else if(ch.b.freehit==false) {
								// A no-ball that is caught keeps the runs already taken for
								// batsman and bowler.
								if(ch.runs_taken>0) {
									ch.stats_2.update_batsman_runs(ch.runs_taken,false);	
									ch.stats_2.update_bowler_runs(ch.runs_taken);
								}
								ch.take_run =false;
								ch.bt.runner_running =false;
								ch.b.ball_state=ball.BALL_CAUGHT;
							}
						}
					}
				}
				else {
					// Reached on the next even call after the last frame, which ends the fielder
					// animation.
					fielder_set = false;
				}
			}
		}
	}
}
