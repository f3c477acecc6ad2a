import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

//===============MAIN CANVAS================
class cricketcanvas extends Canvas implements Runnable {
    int SCREEN_WIDTH = 240; //screen width
    String commentary;
    cricket main; //MIDlet which creates the canvas
    boolean run; //controls state of update thread
    Image ball;
    bat bt; //bat object
    ball b; //ball object
    keeper kp; //keeper object
    stats stats_2;
    int l2;
    boolean safe;
    short player1_y, player2_y;
    //for sequence of players
    String[] temp_players;
    boolean[] temp_can_bowl;
    boolean[] temp_right_hand;
    short[] temp_spinner;
    byte[] temp_bowler;
    int x_disp; //x dispacement for moving left to right and vice-versa
    String[] comm_noball;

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
    private int translate(int key1) {
        // Only the ordering of player1_y and player2_y matters; the key1 argument is ignored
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
            return key1;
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


}
