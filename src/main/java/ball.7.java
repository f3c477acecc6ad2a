import java.util.Vector;

class ball {

    cricketcanvas ch;

    short ball_state;
    short x;
    short y;
    short check_x;
    short shadow_x;
    short shadow_y;
    short ball_yinc;
    short ball_xinc;
    short shadow_yinc;
    short shadow_xinc;
    boolean no_ball = false;
    boolean freehit = false;
    short bounce_x;
    short bounce_y;
    boolean decided_lb = false;
    short shot_direction = 0;	//1->left hand side, 2-> right hand side (batsman's view)
    short ball_cnter = 0;
    short frames2 = 5;
    short frmcnter = 0;
    short quadrant, angle, bounce_dis;
    Vector shadow_bounce_x, shadow_bounce_y, ball_bounce_x, ball_bounce_y;
    short temp_ctr = 0;
    boolean show_ball = true;
    short threshold_val = 60;
    boolean rise_for_first_bounce = false;
    boolean pann_start = false;
    short ball_length;
    boolean pop_up = false,
            tmp_bool = false;


    /**
     * Sends the ball from the current fielder back toward a fixed point, or ends the delivery if
     * no fielder is assigned. Any exception is swallowed, which can leave the bounce vectors half
     * filled.
     */
    public void return_ball() {
        try {
            // Sine and cosine scaled by 1000, indexed in 10 degree steps from 0 to 90. An angle
            // outside 0..90 indexes out of range and is swallowed by the catch.
            long[] SIN_TABLE = new long[]{0, 173, 342, 500, 643, 766, 866, 940, 985, 1000};
            long[] COS_TABLE = new long[]{1000, 985, 940, 866, 766, 643, 500, 342, 173, 0};

            if (ch.kp.curr_fielder_index >= 0) {
                if (quadrant == 1 || quadrant == 3) {
                    // In quadrants 1 and 3 the throw starts right of the fielder, offset by the
                    // current frame's x and width; in 2 and 4 it starts left of the fielder by the
                    // frame width.
                    x = (short) (ch.kp.fielder_x[ch.kp.curr_fielder_index] + ch.kp.curr_x[ch.kp.frame] + ch.kp.field_w[ch.kp.curr_frames[ch.kp.frame]]);
                } else {
                    x = (short) (ch.kp.fielder_x[ch.kp.curr_fielder_index] - ch.kp.field_w[ch.kp.curr_frames[ch.kp.frame]]);
                }
                y -= ch.kp.field_h[ch.kp.curr_frames[ch.kp.frame]];

                short dest_x = (short) (3 * ch.width + 81);
                short dest_y = (short) (3 * ch.height + 30 - 110);

                // The midpoint is the shadow's bounce point, so the shadow travels in a straight
                // line while the ball arcs above it.
                short mid_x = (short) ((dest_x + x) / 2);
                short mid_y = (short) ((dest_y + y) / 2);

                // All four vectors are cleared first so that points from the previous path are
                // never replayed.
                shadow_bounce_x.removeAllElements();
                shadow_bounce_y.removeAllElements();
                ball_bounce_x.removeAllElements();
                ball_bounce_y.removeAllElements();

                shadow_bounce_x.addElement(new Integer(mid_x));
                shadow_bounce_y.addElement(new Integer(mid_y));
                shadow_bounce_x.addElement(new Integer(dest_x));
                shadow_bounce_y.addElement(new Integer(dest_y));

                short length = ch.kp.fielder_distance[ch.kp.curr_fielder_index];
                short angle = ch.kp.fielder_angles[ch.kp.curr_fielder_index];
                short rise_x, rise_y;
                // The default rise uses the complement angle, and quadrant 2 keeps it. For
                // example, length 600 and angle 30 give index 6, so rise_x = 100*500/1000 = 50 and
                // rise_y = 100*866/1000 = 86.
                rise_x = (short) (((length / 6) * COS_TABLE[((90 - angle) / 10)]) / 1000);
                rise_y = (short) (((length / 6) * SIN_TABLE[((90 - angle) / 10)]) / 1000);

                if (quadrant == 1) {
                    // From 60 degrees upward the angle itself is the table index, so the arc
                    // bulges along the other axis.
                    if (angle >= 60) {
                        rise_x = (short) (((length / 6) * COS_TABLE[(angle / 10)]) / 1000);
                        rise_y = (short) (((length / 6) * SIN_TABLE[(angle / 10)]) / 1000);
                    } else {
                        rise_x = (short) (((length / 6) * COS_TABLE[((90 - angle) / 10)]) / 1000);
                        rise_y = (short) (((length / 6) * SIN_TABLE[((90 - angle) / 10)]) / 1000);
                    }
                    rise_x = (short) (mid_x + rise_x);
                    // The rise point is always above the midpoint, since y shrinks upward; only
                    // the x side depends on the quadrant.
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

                ball_bounce_x.addElement(new Integer(rise_x));
                ball_bounce_y.addElement(new Integer(rise_y));
                ball_bounce_x.addElement(new Integer(dest_x));
                ball_bounce_y.addElement(new Integer(dest_y));

                // Long throws of 400 or more get frames2 = 8, and shorter throws get 4.
                if (length >= 400) {
                    frames2 = 8;
                } else {
                    frames2 = 4;
                }

                frmcnter = 0;
                ball_cnter = 0;
                ch.kp.keeper_start_frame = 2;
                ch.kp.x = 57;
                ch.kp.y = 13;

                // State 12 is set together with batsman type 14 for the return throw, so both must
                // change together.
                ball_state = 12;
                ch.bt.type = 14;
            } else {
                // With no fielder assigned, the delivery ends at state 9 and the over check runs.
                threshold_val = -10;
                pann_start = false;
                ball_state = 9;
                ch.b.Check_Over();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Per-frame update. State 11 freezes fielding and stops the AI from running.
     */
    public void update2() {
        try {
            if (ball_state != 11) {
                ch.kp.moveFielder();
                updatescreen();
                if (ch.stats_2.ai == 2 && ch.bt.ai_can_run) {
                    if (ball_state != 9 && !ch.take_run)
                        ch.take_run = true;

                    // AI running is switched off once the chasing fielder is closer than 400.
                    if (ch.kp.curr_fielder_index >= 0 && ch.kp.fielder_distance[ch.kp.curr_fielder_index] < 400)
                        ch.bt.ai_can_run = false;
                }
            } else {
                ch.bt.ai_can_run = false;
            }
            findscreens();
            frmcnter++;
            // The closest fielder is searched once, on the fifth frame, and never for a six.
            if (frmcnter == 5 && !ch.kp.find_close_fielder_called) {
                if (!ch.bt.six_hit) {
                    ch.kp.find_close_fielder();
                }
            }
            temp_ctr++;
            // show_ball alternates on every call, so the ball is drawn on every other frame.
            if ((temp_ctr % 2) == 0) {
                show_ball = true;
            } else {
                show_ball = false;
            }
        } catch (Exception e) {
        }

    }

    /**
     * Starts the ball's flight to (bounce_x, bounce_y) over the given number of frames. frames
     * must not be zero, because it is used as a divisor.
     */
    public void hit_ball(int bounce_x, int bounce_y, int frames, boolean ump_des) {
        ch.soundController.playWavSound((byte) 2);
        // For batsmen_hand 1 the bounce point is mirrored across the screen width, offset by the 5
        // pixel ball size.
        if (ch.stats_2.batsmen_hand == 1) {
            bounce_x = (short) (ch.width - bounce_x - 5);
        }
        ball_state = 7;	//Ball Hit
        this.bounce_x = (short) bounce_x;
        this.bounce_y = (short) bounce_y;
        if (x < bounce_x) {
            shot_direction = 2;
        } else {
            shot_direction = 1;
        }

        ball_yinc = (short) ((bounce_y - y) / frames);
        ball_xinc = (short) ((bounce_x - x) / frames);

        // Integer division can truncate a short horizontal step to 0, so at least one pixel is
        // forced in the shot direction to keep the ball moving sideways.
        if (ball_xinc == 0) {
            if (shot_direction == 2) {
                ball_xinc = 1;
            } else {
                ball_xinc = -1;
            }
        }

        shadow_yinc = (short) ((bounce_y - shadow_y) / frames);
        shadow_xinc = (short) ((bounce_x - shadow_x) / frames);

        if (shadow_xinc == 0) {
            if (shot_direction == 2) {
                shadow_xinc = 1;
            } else {
                shadow_xinc = -1;
            }
        }
        ch.m1 = "" + this.bounce_x;
        ch.m2 = "" + this.bounce_y;
        ch.m3 = "" + x;
        ch.m4 = "" + y;
        // leg before wicket decision
        if (ump_des && (ch.bt.ball_length == 2 || ch.bt.ball_length == 3)) {
            // The ball must sit in the column from 79 to 92 and at or below y = 51 to count as leg
            // before wicket. A no-ball, a free hit or net practice all cancel the dismissal.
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
                            decided_lb = true;
                            tmp_bool = true;
                            pop_up = true;
                            ch.stats_2.out_detail = "L";
                        }
                    }
                }
            }
        }
    }

    public boolean showTopView = false;
    /**
     * Starts a lofted shot. The quadrants are mirrored for batsmen_hand 1 so both hands use the
     * same layout.
     */
    public void hit_ball(int start_ang, int max, int quadrant, int bounce_dis) {
        ch.soundController.playWavSound((byte) 2);
        if (ch.stats_2.batsmen_hand == 2) {
            x = check_x;
        } else {
            x = (short) (ch.width - check_x - 5);
        }
        ch.show_runner = true;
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
        // A random multiple of 10 from 0 to max is added to start_ang. For example, start 20 and
        // max 30 give 20, 30, 40 or 50.
        angle = (short) (start_ang + ((ch.randomInt(max + 10) / 10) * 10));
        if (quadrant == 2 || quadrant == 1) {
            if (bounce_dis > 640) {
                ch.bt.six_hit = true;
            }
        } else if (quadrant == 3 || quadrant == 4) {
            // In quadrants 3 and 4 the six distance grows with the angle: 630, 680, 720, then 740.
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

        showTopView = true;

        finnaly_hit();
    }
}
