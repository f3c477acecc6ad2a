import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

class cricketcanvas extends Canvas implements Runnable {
	int temp_off_x;
	Image ball;
	boolean bat_hand, man_of_series, gameover, run, Looding, showIntro,
			press5tostart, key_map, bat_guide, bowl_guide, keypress,
			go_back, take_run, auto_guide, aerial_paint, cont, key5,
			show_status, show_status_messege, block, player50_100, anim_done,
			first;
	bat bt;
	ball b;
	keeper kp;
	stats stats_2;
	byte curr_frame, menuno;
	short runs_taken, your_team, opp_team, resume_yourteam,
			resume_oppteam, resume_maxovers;
	String[] auto_guide_txt;
	int batting_ctr, bowling_ctr, options_poshort;
	public int runup_ctr;
	cricket main;
	SoundPlayer soundController;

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
		if ((((bowl_guide && bowling_ctr != 1) || Looding || bat_guide)
				&& (keyCode == -21 || keyCode == -22)))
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
									// chosen. The bowling path at 244 leaves the state as b.init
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
				case -22:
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
									options_poshort = 0;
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
				case -21:
					unloadIngameAmimation();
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
							soundController.playWavSound((byte) 0);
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
					unloadIngameAmimation();
					press5tostart = false;
					b.myfrmcnter = 0;
					anim_done = false;
					aerial_paint = false;
					// key5 is always cleared just before it is tested at 475, so ingameRef always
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
				case -22:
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
				case -21:
					unloadIngameAmimation();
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
					unloadIngameAmimation();
					if (b.ball_state == 16 || b.umpire_state == 1
							|| b.umpire_state == 4) {
						resetAni();
						bt.type = 0;
						break;
					}
					// Each pending message flag is dismissed by this press before the ball logic
					// runs. A milestone also clears player50_100 and b.teamBool.
					if (show_status_messege)
						show_status_messege = false;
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
					// When batting, '5' starts the delivery and sets state 1, as at 303. Otherwise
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

}
