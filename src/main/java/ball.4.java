/**
 * Ball for one delivery: a state machine in ball_state, advanced one step per tick by update(),
 * which also drives umpire, keeper and score side effects.
 */
class ball
    {
    cricketcanvas ch;

    short type = 0;

    short ball_state; //cycle = 0, ready_to_bowl =1, bowling = 2, bat_motion =3, bouncing=4, laying =5, fielding=6, flight_after_bat=7, bat_set=8

    short x;
    short y;
    short check_x;

    short ball_pitch_x = 81;
    short ball_pitch_y = 100;
    short crease_y = 60;

    short shadow_x;
    short shadow_y;

    short ball_yinc;
    short ball_xinc;
    short shadow_yinc;
    short shadow_xinc;

    short frames =5;

    short swing=0;
    short frame =-1;

    boolean bowled = false;
    boolean stumpcol;

    short force =0;

    short bowler_type=0;

    boolean no_ball = false;
    boolean wide = false;

    boolean freehit = false;

    short bounce_x;
    short bounce_y;
    short bowled_frame =-1;
    short umpire_state=0;
    short force_ctr=0;

    short mark_ctr=0;
    short mark = 0;
    short marker_side=0;

    boolean move_marker = false;

    boolean swinging = false;
    short swing_dir=1;

    short next_y_inc=0;

    boolean decided_previously = false;

    boolean decided_lb =false;

    short shot_direction = 0;
    short bounce_dis;

    short ball_length;

    public short shots=0;

    public short start_frames_y =0;

    boolean single_ball_mess;

    short []curr_frames;

    boolean pop_up=false;

    boolean tmp_bool=false;

    /**
     * Runs one tick. A state can change more than once in a tick, because the wicket, four and six
     * blocks below read ball_state after the first branch has run.
     */
    void update()
    {
    	boolean go_ahead = false;
    	if(ball_state==1)
    	{
    		single_ball_mess = true;

    		if(move_marker) move_marker();

    		if (ch.bowl_guide && ch.bounce_ctr == 1)
    		{
    			if (mark_ctr>8)
    			{
    				move_marker=false;
    				ch.bowling_ctr=2;
    				ball_state=2;
    				return;
    			}
    		 }

    		 // mark_ctr rises once every third tick. For example, mark_ctr first exceeds 8 when
    		 // mark reaches 27, which is about 27 ticks.
    		 if (mark++%3==0)
    		  mark_ctr++;

    		 // After mark_ctr passes 15, the single-ball message is turned off.
    		 if ((!ch.main.bluegame && mark_ctr>15) || (ch.main.bluegame && mark_ctr>15)) single_ball_mess=false;
    		 else if (mark_ctr>8)
    		 {
    		  if (ch.stats_2.ai == 2)
    		  {
    		   move_marker = false;
    		   marker_side = 0;
    		   if (ch.bowl_guide) ch.bowling_ctr = 2;
    		   ball_state = 2;
    		  }
    		  else if(!ch.main.bluegame)
    		  {
    		   force = 5;
    		   int temp = ch.randomInt(2);
    		   swing = (short) ch.randomInt(3);

    		   if (temp == 0) swing *= -1;

    		   ch.repaint();
    		   if (force >= 9)
    		   {
    		    ch.commentary = ch.comm_noball[ch.randomInt(ch.comm_noball.length-1)];
    			   ch.x_disp = ch.SCREEN_WIDTH;
    		    no_ball = true;
    		    umpire_state = 3;

    		   }
    		   else
    		    no_ball = false;

    		   set_frames();
    		  }
    		 }
    	}
    	else if (ball_state == 2)
    	{
    		if (!ch.bowl_guide)
    		{
    		 if(swinging)
    		 {
    		  if(ch.first) ch.first = false;
    		  else
    		  {
    			  // While swinging, swing moves one step per tick toward -2 or 2 and stops there.
    			  // The first tick after ch.first is set is skipped.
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
    		 // force goes up by one every third tick. Starting from 0, it passes 9 after about 30
    		 // ticks, and from then on the delivery is a no ball.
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

    				umpire_state = 3;

    				if (!ch.main.bluegame) set_frames();
    			 }
    		 }
    		}
    	}
    	else if(ball_state == 3)
    	{
    		 if(frame<curr_frames.length-1)frame++;

    		 if ((bowler_type == 0) || (bowler_type == 2))
    		 {
    		  // Bowler types 0 and 2 need more run-up frames (past 11) than the other types (past
    		  // 8) before the ball is released.
    		  if(frame>11)
    		  {
    			  ball_state = 4;

    			  ch.bt.runner_frame=1;
    			  ch.kp.set_type((short)1);
    		  }
    		 }
    		 else
    		 {
    		  if(frame>8)
    		  {
    			  ball_state = 4;

    			  ch.bt.runner_frame=1;
    			  ch.kp.set_type((short)1);
    		  }
    		 }
    	}
    	else if(ball_state ==4)
    	{
    		 if(ch.bt.runner_frame<0) ch.bt.runner_frame++;
    		 if(frame<curr_frames.length-1)frame++;
    		 x+=ball_xinc;
    		 y+=ball_yinc;

    		 shadow_x +=shadow_xinc;
    		 shadow_y +=shadow_yinc;

    		 next_y_inc = shadow_yinc;

    		 // The ball is held at least 4 pixels above its shadow and never moves to the right of
    		 // it.
    		 if(y+4>shadow_y)
    			 y=(short)(shadow_y-4);

    		 if(x>shadow_x)
    			 x = shadow_x;

    		 // This fires on the tick when the next step would carry the shadow past the pitch
    		 // point. The ball snaps onto the pitch point and bounces into state 5.
    		 if (shadow_y<ball_pitch_y-shadow_yinc)
    		 {
    		  x = ball_pitch_x;
    		  y = (short)(ball_pitch_y-5);
    		  shadow_x = ball_pitch_x;
    		  shadow_y = ball_pitch_y;

    		  if (ch.main.bluegame)
    		  {
    		   final short check_poshort = 75;
    		   if (check_poshort>=shadow_y && !ch.bt.ball_set && ch.main.bluegame) go_ahead = true;
    		  }

    		  ball_state = 5;
    		  // For example, (60-100)/5 gives -8 per tick. A zero step is forced to -1 so the ball
    		  // still reaches the crease.
    		  shadow_yinc = (short)((crease_y - ball_pitch_y)/frames);
    		  if(shadow_yinc==0)
    		   shadow_yinc = -1;

    		  next_y_inc = shadow_yinc;

    		  ball_yinc =shadow_yinc;

    		  short swing_fac = 0;

    		  if ((bowler_type == 0 ) ||(bowler_type ==2))
    			  swing_fac = (short) (swing*2);
    		  else
    		  {
    		   if (ch.stats_2.ai == 2)ch.stats_2.getteamplayers(ch.team[ch.your_team]);
    		   else ch.stats_2.getteamplayers(ch.team[ch.opp_team]);

    		   // spin is doubled when it turns with the bowler's hand
    		   switch (ch.stats_2.spinner[ch.stats_2.curr_bowler])
    		   {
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

    		  // Ball length 3 removes all deviation after the bounce.
    		  if(ch.bt.ball_length==3) swing_fac = 0;
    		  // Swing is added before the divide, and Java integer division truncates toward zero.
    		  // For example, with an x step of 3 and a swing_fac of 4: (3+4)/2 = 3 on side 1, and
    		  // (3+4)/3 = 2 on the other side.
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
    	else if(ball_state == 5)
    	{
    		if(frame<curr_frames.length-1)frame++;

    		 x+=ball_xinc;
    		 // After the bounce, the ball climbs at twice the shadow's y rate.
    		 y+=2*ball_yinc;

    		 shadow_x +=shadow_xinc;
    		 shadow_y +=shadow_yinc;

    		 next_y_inc = shadow_yinc;
    	}
    	else if (ball_state == 7)
    	{
    		if(shot_direction ==1)
    		{
    			// Direction 1 moves left until the next step would pass bounce_x, then the ball
    			// lands on bounce_x.
    			if(x+ball_xinc>=bounce_x)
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

   		         // The ball and shadow are kept 5 pixels apart on landing, whichever one is out of
   		         // place.
   		         if(y>=shadow_y)
   		          shadow_y=(short)(y+5);
   		         else
   		          y = (short) (shadow_y - 5);

    			 // The ball stops at the bounce point. An LBW decision makes it a wicket (state
    			 // 15); otherwise the delivery ends (state 9).
    			 if (!decided_lb)
    			 {
    			  ball_state = 9;

    			  Check_Over();

    			 }
    			 else
    			 {
    			  ball_state = 15;

    			  ch.soundController.playWavSound((byte) 3);
    			  ch.commentary = ch.comm_lbw[ch.randomInt(ch.comm_lbw.length-1)];
    		      ch.x_disp = ch.SCREEN_WIDTH;

    			 }
    			}
    		}
    		else if(shot_direction ==2)
    		{
    			// Direction 2 mirrors direction 1 and moves right.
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
    			  ball_state = 9;

    			  Check_Over();
    			 }
    			 else
    			 {
    			  ball_state = 15;

    			  ch.soundController.playWavSound((byte) 3);
    			  ch.commentary = ch.comm_lbw[ch.randomInt(ch.comm_lbw.length-1)];
    		      ch.x_disp = ch.SCREEN_WIDTH;
    			 }
    			}
    		}
    		else //straight shots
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
    			 ball_state = 9;

    			 Check_Over();
    			 }
    			 else
    			 {
    		     ball_state = 15;

    	      	 ch.soundController.playWavSound((byte) 3);
    		     ch.commentary = ch.comm_lbw[ch.randomInt(ch.comm_lbw.length-1)];
    		     ch.x_disp = ch.SCREEN_WIDTH;
    			 }
    		}
    	}
    	else if (ball_state == 13)
    	{
    		// Catch delay: out_ctr counts down by 2 per tick, then is reset to 30 for the out
    		// animation. A no ball, a six or a free hit cancels the catch.
    		ch.bt.out_ctr -=2;
    		if(ch.bt.out_ctr<=0)
    		{
    		 ch.bt.out_ctr = 30;
    		 if (no_ball ||ch.bt.six_hit || freehit)
    		 {
    		  ch.bt.type = 14;
    		  ball_state = 9;

    		  Check_Over();
    		 }
    		 else
    		 {

    		 ball_state = 15;

           	 ch.soundController.playWavSound((byte) 3);
    		 ch.commentary = ch.comm_caught[ch.randomInt(ch.comm_caught.length-1)];
    		 ch.x_disp = ch.SCREEN_WIDTH;
    		 }
    		}

    	}

    	if(umpire_state ==1)
    	{
    	 // The delivery only closes once the duck overlay is cleared and the animation has
    	 // finished.
    	 if (!ch.duckOutRect && ch.anim_done)
    	 {
    		 System.out.println("------------------------------");
    		 ball_state = 9;
    		 umpire_state =0;
    		 ch.resetAni();
    		 Check_Over();
    	 }

    	if(ch.soundController.bathit)
    		ch.soundController.playWavSound((byte) 3);
    	ch.soundController.bathit=false;
    	}

    	if (ball_state == 15)
    	{
    	 if(ch.soundController.bathit)
    			ch.soundController.playWavSound((byte) 3);
    	 ch.soundController.bathit=false;

    	 umpire_state = 1;
    	 ch.duckOutRect = true;
    	 // tmp_bool makes the wicket count and the duck check run once per dismissal. Wickets
    	 // never exceed 10.
    	 if (tmp_bool)
    	 {
          ch.anim_done = false;
          if (ch.stats_2.runs[ch.stats_2.prev_number]== 0)
          {
           ch.b.show_duck = true;
           ch.b.duck_anim = true;
           ch.duck_ctr = 0;
           ch.duck_x =ch.SCREEN_WIDTH;
          }
     	  ch.repaint();
     	  tmp_bool = false;
     	  if (ch.stats_2.wickets<10) ch.stats_2.wickets++;
    	 }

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

    		 // When out_ctr reaches 0, the batsman switches to type 12.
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
    	else if(ball_state==16)//four
    	{
    		 ch.take_run = false;
    		 ch.go_back = false;
    		 ch.bt.runner_running = false;
    		 ch.bt.type = 14;

    		 // State 3 is the no-ball signal. The screen is painted and held for one second so it
    		 // stays visible before the boundary signal replaces it.
    		 if (umpire_state == 3)
    		 {
    		  ch.repaint();
    		  ch.serviceRepaints();
    		  try
    		  {
    		   ch.thread.sleep(1000);
    		  }
    		  catch(Exception e){}
    		 }
    		 umpire_state = 5;

    		 // Runs are credited only after the animation finishes. The state then leaves 16, so
    		 // the four is counted once.
    		 if(ch.anim_done) //remove the four effect
    		 {
    			 ch.resetAni();

    		 ball_state = 9;
    		 umpire_state = 0;

    		ch.stats_2.update_batsman_runs(4,false);
    	    ch.stats_2.update_bowler_runs(4);


     	    Check_Over();
    		 }
    	}
    	else if(ball_state == 17) //six
    	{
    		 ch.take_run = false;
    		 ch.go_back = false;
    		 ch.bt.runner_running = false;
    		 ch.bt.type = 14;

    		 if (umpire_state == 3)
    		 {
    		  ch.repaint();
    		  ch.serviceRepaints();
    		  try
    		  {
    		   ch.thread.sleep(1000);
    		  }
    		  catch(Exception e){}
    		 }

    		 umpire_state=4;

    		 // Same as the four: the six is credited once, after the animation.
    		 if(ch.anim_done) //remove the six effect
    		 {
    			 ch.resetAni();
    		 ball_state = 9;
    		 umpire_state = 0;
    	     ch.stats_2.update_batsman_runs(6,false,bounce_dis);
    	     ch.stats_2.update_bowler_runs(6);


     	     Check_Over();
    		 }
    	}

    		// In every state not listed here, the animation frame keeps advancing until the last
    		// frame.
    		if(ball_state != 0 &&ball_state !=3 &&ball_state != 1 && ball_state != 2 && ball_state != 4 && ball_state!=5 &&frame<curr_frames.length-1)
    		{
    			frame++;
    		}

    	 // check_x is x mirrored across the screen width for the other batting hand.
    	 if (ch.stats_2.batsmen_hand == 2)
    	  check_x = x;
    	 else
    	  check_x = (short) (ch.width-x-5);


    	if (ball_state == 4 || ball_state== 5)
    	{
    	 if (ch.stats_2.ai == 2 && (ch.bt.type == 0) && !ch.bt.setting_done && (shadow_y<=start_frames_y) && !ch.bt.setting_done) ch.bt.set_bat_type(shots);
    	 final short check_poshort = 75;
    	 // The shadow crosses y 75 between this tick and the next. The direction is set on
    	 // whichever tick lands closer. For example, shadow_y 78 with a step of -8 gives 70: 3 is
    	 // not more than 5, so it is set now. Otherwise decided_previously defers it to the next
    	 // tick.
    	 if(shadow_y>=check_poshort && shadow_y+next_y_inc<=check_poshort)
    	 {
    		if(shadow_y-check_poshort<=check_poshort-(shadow_y+next_y_inc))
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
    		if(decided_previously)
    		{
    			decided_previously = false;
    			if(!ch.bt.ball_set)
    			{
    				ch.bt.set_ball_direction();
    			}
    		}
    	 }
    	 // Stump box test, checked once the shadow is at or below y 66. Keeper type 8 marks the
    	 // check as already done.
    	 if (ch.kp.type != 8 && shadow_y<=66 && !bowled)
    	 {
    	  if (x+5>81 && x<95 && y+5>30 && y<=58)
    	  {
    	   bowled = true;
    	   // Set when x is left of 89 or swing is above 1.
    	   if (x<89 || swing>1) stumpcol = true;

    	   if(ch.sound_sel && bowled) ch.soundController.playWavSound((byte) 1);
    	  }
    	  else
    	  {
    	   // Wide limits mirror for the batting hand. A no ball is never also counted as a wide.
    	   if (ball_state != 7 && ball_state != 10)
    	   {
    		   if ((ch.stats_2.batsmen_hand == 2))
    		   {
         		if(x<=55)
    			{
         		 if (!no_ball)
         		 {
        		  wide = true;
        		  ch.commentary = ch.comm_wide[ch.randomInt(ch.comm_wide.length-1)];
        		  ch.x_disp = ch.SCREEN_WIDTH;

        		  umpire_state = 2;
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

        		  umpire_state = 2;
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

        		  umpire_state = 2;
    				 ch.stats_2.update_extras(1);
    				 ch.stats_2.update_bowler_runs(1);
        		 }
    			}
       		    else if(x<=ch.width-110)
    			{
       		     if (x<ch.width-ch.bt.x-ch.bt.batting_w[0] && !no_ball)
    			 {
       		      wide = true;
       		      umpire_state = 2;
       		      ch.commentary = ch.comm_wide[ch.randomInt(ch.comm_wide.length-1)];
       		      ch.x_disp = ch.SCREEN_WIDTH;
    				 ch.stats_2.update_extras(1);
    				 ch.stats_2.update_bowler_runs(1);
    			 }
    			}
    		   }

    		   // The keeper type is set to 8 so this check does not repeat for the same delivery.
    		   ch.kp.set_type ((short) 8);
    	   }
    	  }
    	 }
    	}

    	// bowled_frame waits one extra tick after the stumps are hit before the wicket is
    	// recorded, then stays at 1.
    	if (bowled && ball_state != 15 && ball_state != 9)
    	{
    	 bowled_frame++;
    	 if (bowled_frame >= 2)
    	 {
    	  bowled_frame = 1;
    	  // A bowled ball is not out on a no ball, in net practice or on a free hit. The delivery
    	  // just ends.
    	  if (!no_ball && !ch.stats_2.netpractise && !freehit)
    	  {
    		   ch.stats_2.out[ch.stats_2.curr_number] = true;
      		   ch.stats_2.out_nature[ch.stats_2.curr_number] = 1;
      		   ch.stats_2.last_out = "B";

      		 ch.stats_2.update_balls_faced();
     				 ball_state = 15; //change the state

     			 ch.soundController.playWavSound((byte) 1);

     			 ch.commentary = ch.comm_bowled[ch.randomInt(ch.comm_bowled.length-1)];
      			 ch.x_disp = ch.SCREEN_WIDTH;

      			  ch.stats_2.batsman_out();

      			tmp_bool = true;

      			ch.stats_2.update_bowler_wickets();
      			ch.stats_2.hattrick_ctr++;

      		 pop_up = true;
       		    ch.stats_2.out_detail = "B";
    	   }
    	   else
    	   {
    	   ball_state = 9;

    	   Check_Over();
    	   }
    	  }
    	}
	}
	}
