import java.util.Vector;

class ball
{
	cricketcanvas ch;

	short ball_pitch_x=81,ball_pitch_y=100;
	short crease_y=60;

	short shadow_y,shadow_yinc;
	short frames=5;

	short swing=0;
	short force=0;

	short bowler_type=0;

	short marker_side=0;
	boolean move_marker=false;

	Vector ai_points;
	short ball_side;
	boolean ai_called=false;

	public short nature=3;
	public short shots=0;
	public short shot_timing=1;
	public short start_frames_y=0; 

	// picks the computer batsman's shot from the ball's line and length
	public void set_batsman_ai(){
		ai_called=true;
		int rand_val;

		set_batsman_timing();
		short chk_x=0;
		// The pitch x is mirrored for one batting hand so the side ranges below hold for both
		// hands; the 5 offsets the mirrored position.
		if(ch.stats_2.batsmen_hand==2) 
			chk_x=ball_pitch_x;
		else 
			chk_x=(short)(ch.width-ball_pitch_x-5);
	      
		// Lengths 2 and 3 use a window shifted 10 pixels right of the one used for length 1. If
		// chk_x falls outside every range, ball_side keeps its value from the previous call.
		if(ch.bt.ball_length==2 || ch.bt.ball_length==3){
			if(chk_x>=ch.bt.x-2 && chk_x<ch.bt.x+18) 
				ball_side=1;
			else if(chk_x>=ch.bt.x-55 && chk_x<ch.bt.x-2) 
				ball_side=2;
			else if(chk_x>=ch.bt.x+18 && chk_x<ch.bt.x+43) 
				ball_side=3;
		}
		else{
			if(chk_x>=ch.bt.x-12 && chk_x<ch.bt.x+8) 
				ball_side=1;
			else if(chk_x>=ch.bt.x-55 && chk_x<ch.bt.x-12) 
				ball_side=2;
			else if(chk_x>=ch.bt.x+8 && chk_x<ch.bt.x+33) 
				ball_side=3;
		}	
		//	a strong swing shifts the side the ball arrives on
		if(bowler_type==1 && Math.abs(swing)>1){
			if(ball_side==1){
				if(swing>0) 
					ball_side=3;
				else 
					ball_side=2;
			}
			else if(ball_side==2){
				if(swing>0) 
					ball_side=1;
				else 
					ball_side=2;
			}
			else{
				if(swing>0) 
					ball_side=3;
				else 
					ball_side=1;
			}
		}
		//	calling shot
		switch(ball_side){
	         case 1:               
	            switch(nature){
	         	  case 1:	// defensive
	       	        		// Each nature splits a 0-19 roll: defensive gives 10/2/8, normal about
	       	        		// 13/3/4, aggressive 16/3/1 for normal, advanced and defensive shots.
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
	         case 2:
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
	         case 3:               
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

	public short set_shots_straight(){
	 	boolean go_for_it=false;
		// go_for_it chance grows as nature falls: 1 in 20 for nature 3, 3 in 20 for 2, 5 in 20 for
		// 1.
		int rnd=ch.randomInt(20);
		if(nature==3 && rnd>18) go_for_it=true;
		else if(nature==2 && rnd>16) go_for_it=true;
		else if(nature==1 && rnd>14) go_for_it=true;		
	 	
		short select=0;
		// Returns a shot number 1-9 that find_start_frames maps to a starting frame; 0 means no
		// shot chosen.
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
			short temp=(short)ch.randomInt(20);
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
			short temp=(short)ch.randomInt(20);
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

	public short set_advance_shots_straight(){
		boolean go_for_it=false;
		int rnd=ch.randomInt(20);
		if(nature==3 && rnd>18) go_for_it=true;
		else if(nature==2 && rnd>16) go_for_it=true;
		else if(nature==1 && rnd>14) go_for_it=true;		

		short select=0;
		// The nested braces close the length-1 branch early, so the else belongs to the length
		// test and covers lengths 2 and 3.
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

	public short set_defensive_shots(){
		short select=0;
		if(ch.bt.ball_length==1) select=2;
		else if(ch.bt.ball_length==2) select=5;
		else if(ch.bt.ball_length==3) select=5;
		return select;  		   	 		          			
	}

	public short set_shots_offside(){
		boolean go_for_it=false;
		int go_rnd=ch.randomInt(20);
		if(nature==3 && go_rnd>18) go_for_it=true;
		else if(nature==2 && go_rnd>16) go_for_it=true;
		else if(nature==1 && go_rnd>14) go_for_it=true;		

		short select=0;
		if(ch.bt.ball_length==1){
			short rnd=(short)ch.randomInt(20);
			if(rnd<17) select=1;
			else if(rnd==17) select=3;
			else if(rnd>=18) select=4;
		}
	      	else if(ch.bt.ball_length==2){        	        		
			short rnd=(short)ch.randomInt(20);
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
			short rnd=(short)ch.randomInt(20);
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

	public short set_advance_shots_offside(){
		boolean go_for_it=false;
		int go_rnd=ch.randomInt(20);
		if(nature==3 && go_rnd>18) go_for_it=true;
		else if(nature==2 && go_rnd>16) go_for_it=true;
		else if(nature==1 && go_rnd>14) go_for_it=true;		

		short select=0;
		if(ch.bt.ball_length==1){        	   		
			short rnd=(short)ch.randomInt(20);
			if(rnd<18) select=7;
			else select=9;
		}
		else if(ch.bt.ball_length==2){
			short rnd=(short)ch.randomInt(20);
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
			short rnd=(short)ch.randomInt(20);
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
	 * Moves the pitch marker 3 pixels per call toward marker_side, held inside fixed x and y
	 * limits.
	 */
	void move_marker(){
		if(marker_side==1){
			if(ball_pitch_x>46) ball_pitch_x-=3;
		}
		else if(marker_side==2){
			// Near the top limit, a marker still in the central x band of 81 to 95 is pushed to y
			// 78 and sent to one side at random; outside that band it stays put.
			if(ball_pitch_y-3>76) ball_pitch_y-=3;
			else if(ball_pitch_x<81 || ball_pitch_x>95) return;
			else{
				ball_pitch_y=78;
				short rnd=(short)ch.randomInt(2);
				if(rnd==0) ball_pitch_x=63;
				else ball_pitch_x=118;
			}
		}
		else if(marker_side==3){
			if(ball_pitch_x<130) ball_pitch_x+=3;
		}
	      else if(marker_side==4){
			// Bowler types 0 and 2 may pitch the marker further down, to 116, than type 1, which
			// stops at 96.
			if(bowler_type==0 || bowler_type==2){
				if(ball_pitch_y<116) ball_pitch_y+=3;	
			} 
			else if(ball_pitch_y<96) ball_pitch_y+=3;	
	      }
	}

	/**
	 * Roll out of 20 for timing; 1 is the normal timing, 2 and 3 are off-timed. Nature 3 never
	 * gives timing 2.
	 */
	public short set_batsman_timing(){
		short rnd=(short)ch.randomInt(20);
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
	 * Needs shots, shot_timing, shadow_y, shadow_yinc and an ai_points vector already set. Shots 7
	 * and 9 mark the batsman as advancing.
	 */
	public void find_start_frames(){ 	
		short frame_no=0;
		boolean advanced=false;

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

		// Vertical ball position at which the path walk stops; ai_points is filled until the
		// shadow crosses this line.
		short check_poshort=75;	//	when wicket should be compared
		short fr=frame_no;

		short st_y=shadow_y;
		short state=0;
		// Per-frame step from pitch point to crease, split over frames. Example: crease_y 60,
		// ball_pitch_y 100, frames 5 gives -8. Integer division can round a short gap to 0, so it
		// is forced to -1 to keep the loop moving toward the crease.
		BPshadow_yinc=(short)((crease_y-ball_pitch_y)/frames);
		if(BPshadow_yinc==0) BPshadow_yinc=-1;
		short next_inc=0;
		boolean decided=false;
		boolean ballset=false;
	      short fr_inc_a=0;	      
	      short fr_inc_b=0;
		short pitch_inc=0;
		// Walks the shadow frame by frame: state 0 moves by shadow_yinc until the pitch point,
		// then snaps to ball_pitch_y; state 1 moves by the post-pitch step. Each point is inserted
		// at index 0, so ai_points runs from the last point back to the first.
		while(true){
			if(state==0){
				st_y+=shadow_yinc;
			      fr_inc_a++;
				next_inc=shadow_yinc;
				// Snaps to the pitch point once one more step would pass it, so the bounce always
				// lands exactly on ball_pitch_y.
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
	        	ai_points.insertElementAt(new Integer(st_y),0); 
			if(st_y<check_poshort) break;
			// Decides whether one more step lands nearer the compare line than the current point;
			// the loop stops on whichever point is closer.
			if(st_y+next_inc<=check_poshort){
				//	next step passes the compare line: go on while
				//	the next point lies closer to it
				if(st_y-check_poshort>check_poshort-(st_y+next_inc)){
					if(!decided) decided=true;
					continue;
				}
			}
			else{
	      		// Keeps stepping while the next point is still above the line; only a point that
	      		// was chosen by the closer-point check ends here.
	      		if(!decided)	continue;
				decided=false;
			}
			break;
		}
	      // ai_points is newest-first, so fr+1 counts back from the end point by the timing
	      // offset. If the path is shorter than that, the oldest stored point is used instead.
	      if(fr+1<ai_points.size()) 
	      start_frames_y=
		((Integer)ai_points.elementAt(fr+1)).shortValue();
	      else start_frames_y=
		((Integer)ai_points.elementAt(ai_points.size()-1)).
		shortValue();		
		// Index 0 holds the last point reached, the one nearest the compare line.
		short end_y= ((Integer)ai_points.elementAt(0)).shortValue();
	      adjust_batsman(advanced,end_y);	      
	      return;	      
	}

	public void adjustForce(){
		// Cycles force through 0 to 12 and back to 0; the post-increment compares the old value,
		// so 12 is shown for one call before the reset.
		if(force++==12) force=0;		
		try{
			// Pauses the calling thread 120 ms per step to pace the force meter.
			Thread.sleep(120);
		}
		catch(Exception e){}
	}

}
