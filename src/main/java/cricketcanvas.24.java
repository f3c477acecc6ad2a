import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class cricketcanvas extends Canvas implements Runnable {
	int SCREEN_HEIGHT = 300;
	int SCREEN_WIDTH = 240;
	String tmp1;
	String tmp2;
	String commentary;
	boolean bat_guide;
	boolean bowl_guide;
	boolean Looding;
	boolean auto_guide;
	boolean showIntro;
	cricket main;
	short width;
	short height;
	int TX;
	int TY;
	Image ball;
	Image ball_1;
	Image stumps;
	Image stumps_out;
	Image umpire1;
	Image ground_icc;
	Image Fground_icc;
	Image smallmeter;
	Image bowlingmeter;
	int blink;
	bat bt;
	ball b;
	keeper kp;
	stats stats_2;
	int l2;
	short umpire_x;
	short umpire_y;
	boolean go_back;
	boolean take_run;
	boolean show_status_messege;
	boolean press5tostart;
	boolean drawmeter;
	Image Fstadium;
	short bat_index;
	short wait_frame;
	short guard;
	short run_frame;
	short[] tap_x;
	short[] tap_y;
	public int runup_ctr;
	int field_poshort;
	String[] field_sel;
	String[] team;
	short your_team;
	short opp_team;
	boolean testmode;
	public PNGList mypng;
	Image[] img_bastVec;
	Image[] img_bolVec;
	Image[] img_KeepVector;
	TextComponent txt;
	boolean player50_100;
	String player50_100Text;
	int bounce_ctr;
	Image subMenuRunner;
	Image FsubMenuRunner;
	int x_disp;
	int string_width;
	int oldmenu;
	boolean tmp_stats;
	int bowling_ctr;
	boolean painting;
	boolean tour1;
	boolean matchover;
	boolean aerial_paint;
	int SHADOW_COLOR;
	short flash_ctr;
	boolean anim_done;
	Image[] crackers;
	boolean duckOutRect;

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
			this.tmp_stats = false;

			// The intro and the batting guide each take over the whole frame and return early.
			// Looding is cleared only after both checks, so it stays as it was while either screen
			// is showing.
			if (this.showIntro) {
				paintIntro(g);
				return;
			}
			if (this.bat_guide) {
				paintBattingGuide(g);
				return;
			}
			this.Looding = false;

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

				if (this.show_status_messege) {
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
							// 30 balls gives 45*600/30 = 900, shown as "9.0". The fraction is not
							// zero-padded, so 7.05 shows as "7.5". balls_rem of zero would divide
							// by zero; that exception is swallowed and the frame ends early.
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
														+ "." + fir_rem1, 0 + 10, box_y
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
														+ "." + fir_rem1, 0 + 10, box_y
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
												+ first_dig + "." + remain_dig, 0 + 10, box_y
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
									.append(this.field_sel[this.field_poshort])
									.append(" FIELD").toString();

							this.tmp2 = new StringBuffer().append(this.team[this.opp_team])
									.append(" SET ")
									.append(this.field_sel[this.field_poshort])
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
			if ((this.stats_2.ai == 2) && (!this.show_status_messege)) {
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

}
