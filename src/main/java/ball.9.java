import java.util.Vector;

class ball 
{
	short speed=0;
	cricketcanvas ch;
	short ball_state;
	short x;
	short y;
	short shadow_x;
	short shadow_y;
	short ball_yinc;
	short ball_xinc;
	short shadow_yinc;
	short shadow_xinc;
	short umpire_state=0;
	short ball_cnter=0;
	short frames2=5;
	short frmcnter=0;
	short xdisplacement=0;
	short ydisplacement=0;
	short screen_x=528;
	short screen_y=624;
	short block_x=3;
	short block_y=3;
	short x_offset=0;
	short y_offset=0;
	short quadrant;
	boolean bounceover=false;
	boolean show_ball1=false;
	Vector shadow_bounce_x;
	Vector shadow_bounce_y;
	Vector ball_bounce_x;
	Vector ball_bounce_y;
	short temp_ctr=0;
	short threshold_val=60;
	boolean rise_for_first_bounce=false;
	boolean boundary;
	boolean pann_start=false;
	boolean is_boundary=false;
	boolean six=false;


	/**
	 * Advances the ball and its shadow by one frame and pans the visible window (screen_x,
	 * screen_y) to follow. The first branch runs while the ball is in play; the else branch runs
	 * once a boundary is recorded or ball_state is 12.
	 */
	public void updatescreen() 
	{
		try
		{
			if(ball_state!=12 && is_boundary==false)
			{
				// ball has left the field: six or four
				if(x<=-30 || y<=-30 || x >= (ch.width * 7)+15 || y >= (ch.height * 7)+15 || screen_x <=-30 || screen_y <=-25 || is_boundary==true)
				{
					if(ch.bt.six_hit && boundary==false)
					{
						ch.runs_taken=0;
						ch.take_run=false;
						ch.go_back=false;
						ch.bt.runner_running=false;
						is_boundary=true;
						ch.bt.type =14;
						short temp_state = umpire_state;
						ball_state=17;
						umpire_state = 4;
						ch.anim_done = false;
						ch.commentary = ch.comm_six[ch.randomInt(ch.comm_six.length-1)];
						ch.x_disp = ch.SCREEN_WIDTH;
						ch.x_disp = ch.SCREEN_WIDTH;
						ch.soundController.playWavSound((byte)3);
						six = true;
					}
					else
					{
						temp_ctr = 0;
						ch.runs_taken=0;
						ch.take_run=false;
						ch.go_back=false;
						ch.bt.runner_running=false;
						ch.bt.type=14; 
						is_boundary=true;
						
						ball_state=16;
						short temp_state=umpire_state;
						umpire_state=5;
						ch.anim_done=false;
						ch.commentary = ch.comm_four[ch.randomInt(ch.comm_four.length-1)];
						
						ch.x_disp = ch.SCREEN_WIDTH;
						
						ch.soundController.playWavSound((byte)3);
						ch.x_disp = ch.SCREEN_WIDTH;
						
					}
						
				}
				else if (ch.kp.curr_fielder_index!=-1)
				{
					if(quadrant==1)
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
							ball_state =11;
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
							ball_state =11;
						}
					}
					else if(quadrant==3)
					{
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
								ball_state =11;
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
											umpire_state = 0;
										}
										ch.kp.set_fielder_anim((short) 6);
									}
									else
										ch.kp.set_fielder_anim((short) 7);
								}
								ball_state =11;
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
								ball_state =11;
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
											umpire_state = 0;
										}
										ch.kp.set_fielder_anim((short) 6);
									}
									else
										ch.kp.set_fielder_anim((short) 7);
								}
								ball_state =11;
							}
						}
					}
				}
				
				// New per-segment increments are taken only every frames2 frames, so each bounce
				// segment is spread over frames2 steps. Once the bounce points run out,
				// calcnormalinc makes the ball follow the shadow, and bounceover keeps that from
				// repeating.
				if (frmcnter % frames2 == 0)
				{
					if (ball_cnter  < ball_bounce_x.size())
					{
						calcshadowinc();
						calcballinc();
						ball_cnter++;

						// After every second bounce point frames2 drops by one, down to a floor of
						// 3, so later segments take fewer frames. With the starting value of 5,
						// segments 1-2 get 5 frames, 3-4 get 4, and every segment after that gets
						// 3.
						if (ball_cnter!=0 && ball_cnter%2 == 0)
						{
							if(frames2>3)
								frames2--;
						}
					}
					else if(bounceover == false)
						{
							calcnormalinc();
						}
				}
				
				shadow_x = (short)(shadow_x + shadow_xinc);
				shadow_y = (short)(shadow_y +shadow_yinc);
				// Speed is the integer length of the shadow step. For example, xinc 3 and yinc 4
				// give 5.
				speed = (short)Math.sqrt(shadow_xinc*shadow_xinc + shadow_yinc*shadow_yinc);
				
				x = (short)(x+ball_xinc);
				y = (short)(y+ball_yinc);
				
				// If the ball comes within threshold_val (60) of the left edge, the window shifts
				// left by exactly that shortfall. It stops at 0 and never goes negative.
				if (x<screen_x+threshold_val)
				{
					pann_start = true;
					ch.sixer = true;
					if (screen_x > 0-ch.TX)
					{
						// For example, with screen_x 200 and x 230, the displacement is
						// (200+60)-230 = 30, so screen_x becomes 170. After the shift the
						// recomputed displacement is 0.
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
					// In net practice the window never pans. Reaching the right or top band, or
					// the bottom band, ends the delivery with state 9.
					if(ch.stats_2.netpractise)
					{
						show_ball1 = true;
						ball_state = 9;
					}
					else
					{
						pann_start = true;
						ch.sixer = true;
						// The window is one ch.width wide and the field is 7 widths, so screen_x
						// is capped at 6*width. This keeps the right edge inside the field.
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

				if (y<screen_y+threshold_val) 
				{
					if(ch.stats_2.netpractise)
					{
						show_ball1 = true;
						ball_state = 9;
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
								// The shadow is pushed down by whatever displacement is left after
								// panning up. Only this upward branch of the in-play path does
								// this.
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
						ball_state = 9;
					}
					else
					{
						pann_start = true;
						ch.sixer = true;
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
				// On the last frame of a segment that ends an even bounce count, the ball is
				// snapped back to the shadow with a 5-pixel lift. This only happens while
				// rise_for_first_bounce is set.
				if ((frmcnter % frames2) == (frames2-1)  && rise_for_first_bounce == true && ball_cnter!=0 && ball_cnter%2==0)
				{
					x=shadow_x;
					y=(short)(shadow_y - 5);
				}
			}
			else	//boundary already reached, or ball_state 12
			{
				// Once the bounce points are used up, the delivery is settled. If a run or return
				// was in progress, the result depends on ch.safe. Otherwise any runs are credited
				// and the over is checked.
				if (frmcnter % frames2 == 0)
				{
					if (ball_cnter  < ball_bounce_x.size())
					{
						calcshadowinc();
						calcballinc();
						ball_cnter++;
					}
					
					else if(ch.take_run==true || ch.go_back==true)
					{
						if(ch.safe)
						{
								if(ch.runs_taken > 0)
								{
									ch.stats_2.update_batsman_runs(ch.runs_taken,false);
									ch.stats_2.update_bowler_runs(ch.runs_taken);
								}
								ball_state=9;
								ch.bt.type=14;
								Check_Over();
						}
						else
						{
							// The run-out sequence starts only once. Setting runner_running here
							// stops later frames from restarting the commentary and animation.
							if(ch.bt.runner_running==false)
							{
								ch.show_runner = false;
								ch.commentary = ch.comm_runout[ch.randomInt(ch.comm_runout.length-1)];
								ch.x_disp = ch.SCREEN_WIDTH;
								ch.kp.set_type((short)9);
								ball_state=14;
								ch.bt.runner_running=true;
								ch.bt.runner_frame =-1;
							}
							
						}
						
					}
					else
					{
						if(ch.runs_taken > 0)
						{
							ch.stats_2.update_batsman_runs(ch.runs_taken,false);
							ch.stats_2.update_bowler_runs(ch.runs_taken);
						}
						ball_state=9;
						ch.bt.type=14;
						Check_Over();
					}
				}

				shadow_x = (short)(shadow_x + shadow_xinc);
				shadow_y = (short)(shadow_y +shadow_yinc);
				speed = (short)Math.sqrt(shadow_xinc*shadow_xinc + shadow_yinc*shadow_yinc);
				x = (short)(x+ball_xinc);
				y = (short)(y+ball_yinc);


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
						// After the boundary the ball is pinned to the left pan threshold, so it
						// stays on screen while the window catches up.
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

				
				if ((frmcnter % frames2) == (frames2-1)  && rise_for_first_bounce == true && ball_cnter!=0 && ball_cnter%2==0)
				{
					x=shadow_x;
					y=(short)(shadow_y - 5);
				}
			}
		}catch(Exception e){}
	}

	/**
	 * Switches the ball to follow the shadow after the last bounce point. It is drawn 5 pixels
	 * above the shadow and uses the same per-frame step.
	 */
	public void calcnormalinc() 
	{  
		try
		{
			bounceover = true;
			x=shadow_x;
			y=(short)(shadow_y - 5);
			ball_xinc =shadow_xinc;
			ball_yinc =shadow_yinc;
		}catch(Exception e){}
	}
	
	/**
	 * Sets the per-frame ball step toward bounce point ball_cnter, divided over frames2 frames.
	 * Integer division truncates toward zero: a 14-pixel gap over 5 frames gives a step of 2, so
	 * the ball ends 4 pixels short. An index past the end or a non-Integer element throws, and the
	 * exception is swallowed, leaving the previous step in place.
	 */
	public void calcballinc() 
	{
		try
		{
			short bx = ((Integer)ball_bounce_x.elementAt(ball_cnter)).shortValue();
			short by = ((Integer)ball_bounce_y.elementAt(ball_cnter)).shortValue();
			ball_xinc = (short)((bx - x)/frames2);
			ball_yinc = (short)((by - y)/frames2);		
		}catch(Exception e){}
	}
	
	/**
	 * This is the same calculation for the shadow, using the shadow bounce lists.
	 */
	public void calcshadowinc() 
	{
		try
		{
			short shx = ((Integer)shadow_bounce_x.elementAt(ball_cnter)).shortValue();
			short shy = ((Integer)shadow_bounce_y.elementAt(ball_cnter)).shortValue();
			shadow_xinc = (short)((shx - shadow_x )/frames2);
			shadow_yinc = (short)((shy - shadow_y)/frames2);		
		}catch(Exception e){}
	}
	
	/**
	 * Splits the window origin into a block index and an offset within that block. For example,
	 * with screen_x 528 and width 176, block_x is 3 and x_offset is 0.
	 */
	public void findscreens()
	{
		try
		{
			short temp = 0;
			temp = (short)(screen_x / ch.width);
			block_x  = temp;
			temp = (short)(screen_y / ch.height);
			block_y  = temp;
			x_offset = (short)(screen_x - (block_x * ch.width));
			y_offset = (short)(screen_y - (block_y * ch.height));
		}catch(Exception e){}
	}
	
}
