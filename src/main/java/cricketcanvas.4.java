import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

/**
 * Canvas for the match screens: routes key events by main.type and advances the two runners
 * between creases on each runner_update call.
 */
class cricketcanvas extends Canvas implements Runnable

{

    /*msg-guide*/
    boolean Looding;
    Image img_batsman;
    Image img_bowler;
    Image img_keeper;
    boolean bat_guide, bowl_guide, auto_guide, batting_guide;
    boolean run;


    /*refs*/
    boolean showIntro;
    stats stats_2;
    ball b;
    bat bt;
    keeper kp;

    boolean key_map, first;
    boolean sound_sel;
    SoundPlayer    soundController;
    short player1_y, player2_y;

    short crease_dis, start_y, end_y;
    boolean go_back, take_run, safe;
    short runs_taken;
    boolean keypress;                    // Used to block / unblock key handling.
    cricket main;
    boolean newGameMsg, loadGameMsg, exit_msg;
    boolean hints, disp_save, disp_exit;
    boolean show_status;
    boolean player50_100;
    boolean tmp_stats;
    byte menuno;
    int bowling_ctr;
    Image ball;
    boolean show_status_messege;
    boolean ticker;


    public void runner_update() {
        short pla1_y = 0, pla2_y = 0;
        short tk = 0, gb = 0;
        if (take_run == true) {
            tk = 1;
        }
        if (go_back == true) {
            gb = 1;
        }

        // When stats_2.ai is not 1 and bt.six_hit is set, runner_update returns at once and the
        // runners stay where they are.
        if (stats_2.ai != 1 && bt.six_hit) {
            return;
        }

        // While take_run is set, runs_taken's parity picks the direction: even means player1 heads
        // from start_y to end_y, odd means it heads back.
        if (take_run == true) {
            if (runs_taken % 2 == 0) {
                if (player1_y < end_y - 1) {
                    if (stats_2.ai == 2) {
                        // Both ai branches step by crease_dis / 14, so player1 and player2 always
                        // move by the same amount in opposite directions. With crease_dis 140 each
                        // call moves 10 pixels.
                        player1_y += ((crease_dis) / 14);
                        player2_y -= ((crease_dis) / 14);
                    }
                    else {
                        player1_y += ((crease_dis) / 14);
                        player2_y -= ((crease_dis) / 14);
                    }
                    // safe holds only in the last 3 pixels short of end_y; anywhere before that
                    // the runner counts as out of his ground.
                    if (player1_y < end_y - 3) {
                        safe = false;
                    } else {
                        safe = true;
                    }
                } else {
                    // On reaching end_y the runners snap exactly onto the creases, so a step that
                    // overshoots is never kept, and the run is scored.
                    player1_y = end_y;
                    player2_y = start_y;
                    take_run = false;
                    go_back = false;
                    safe = true;
                    runs_taken++;
                }
            } else {
                if (player1_y > start_y) {
                    if (stats_2.ai == 2) {
                        // When stats_2.ai is 2 the return leg steps by crease_dis / 18, slower
                        // than the outward / 14. With crease_dis 180 that is 10 pixels against 12.
                        player1_y -= ((crease_dis) / 18);
                        player2_y += ((crease_dis) / 18);
                        if (player1_y > start_y + 2) {
                            safe = false;
                        } else {
                            safe = true;
                            // The run is scored once player1 is within 2 pixels of start_y, and
                            // both runners snap onto the creases.
                            player1_y = start_y;
                            player2_y = end_y;
                            take_run = false;
                            go_back = false;
                            runs_taken++;
                        }
                    } else {
                        // In this branch no run is scored on the way; completion waits for the
                        // else below, which only fires when stats_2.ai is 1. Any other ai value
                        // leaves take_run set at the crease.
                        player1_y -= ((crease_dis) / 14);
                        player2_y += ((crease_dis) / 14);
                        if (player1_y > start_y + 2) {
                            safe = false;
                        } else {
                            safe = true;
                        }
                    }
                } else {
                    if (stats_2.ai == 1) {
                        player1_y = start_y;
                        player2_y = end_y;
                        take_run = false;
                        go_back = false;
                        safe = true;
                        runs_taken++;
                    }
                }
            }

            repaint();
        } else if (go_back == true) {
            // go_back reverses a run in progress, with the same parity rule for direction as
            // take_run.
            if (runs_taken % 2 == 0) {
                if (player1_y > start_y) {
                    // These exact-equality checks only match when the step size makes player1_y
                    // land on end_y - 3 or end_y - 1. With other crease_dis values they never
                    // match and the runner just walks back.
                    if (player1_y == end_y - 3 || player1_y == end_y - 1) {
                        take_run = true;
                        safe = true;
                        runs_taken++;
                    }
                    player1_y -= ((crease_dis) / 14);
                    player2_y += ((crease_dis) / 14);
                    // This overwrites the safe = true set just above, so the runner is never safe
                    // while turning back.
                    safe = false;
                } else {
                    player1_y = start_y;
                    player2_y = end_y;
                    go_back = false;
                    take_run = false;
                    safe = true;
                }
            } else {
                if (player1_y < end_y) {
                    if (player1_y == start_y + 1 || player1_y == start_y + 3) {
                        take_run = true;
                        safe = true;
                        runs_taken++;
                    }
                    player1_y += ((crease_dis) / 14);
                    player2_y -= ((crease_dis) / 14);
                    safe = false;
                } else {
                    player1_y = end_y;
                    player2_y = start_y;
                    go_back = false;
                    take_run = false;
                    safe = true;
                }
            }

            repaint();
        }
    }

    public void keyReleased(int keyCode) {

        // The == compare relies on main.type holding the same string literal object; a type string
        // built any other way will not match here.
        if (main.type == "logo") {
            return;
        }

        // When the match is not over and run is false, the first key release only sets run and is
        // otherwise consumed.
        if (stats_2.match_over == false && run == false) {
            run = true;
            return;
        }

        if (keypress == true) {

            // Negative key codes are taken as softkeys or direction keys, so game actions are
            // resolved only for them.
            if (keyCode < 0) {
                switch (getGameAction(keyCode)) {
                    case LEFT:
                        if (stats_2.ai == 2) {
                            // Releasing a direction key as bowler stops the marker in ball_state
                            // 1, or stops the swing and resets swing_dir in ball_state 2.
                            if (b.ball_state == 1) {
                                if (b.move_marker == true) {
                                    b.move_marker = false;
                                    b.marker_side = 0;
                                }
                            } else if (b.ball_state == 2) {
                                b.swinging = false;
                                b.swing_dir = 1;
                                first = false;
                            }
                        } else {
                            // As batsman, releasing a direction key clears the held bt.left or
                            // bt.right flag, but only before bt.setting_done and only in
                            // ball_state 1, 2 or 3.
                            if (bt.setting_done == false) {
                                if (b.ball_state == 1 || b.ball_state == 3 || b.ball_state == 2) {
                                    bt.left = false;
                                }
                            }
                        }
                        break;
                    case RIGHT:
                        if (stats_2.ai == 2) {
                            if (b.ball_state == 1) {
                                if (b.move_marker == true) {
                                    b.move_marker = false;
                                    b.marker_side = 0;
                                }
                            } else if (b.ball_state == 2) {
                                b.swinging = false;
                                b.swing_dir = 1;
                                first = false;
                            }
                        } else {
                            if (bt.setting_done == false) {
                                if (b.ball_state == 1 || b.ball_state == 3 || b.ball_state == 2) {
                                    bt.right = false;
                                }
                            }
                        }
                        break;
                    case UP:
                        if (stats_2.ai == 2) {
                            if (b.ball_state == 1) {
                                if (b.move_marker == true) {
                                    b.move_marker = false;
                                    b.marker_side = 0;
                                }
                            }
                        }
                        break;
                    case DOWN:
                        if (stats_2.ai == 2) {
                            if (b.ball_state == 1) {
                                if (b.move_marker == true) {
                                    b.move_marker = false;
                                    b.marker_side = 0;
                                }
                            }
                        }
                        break;
                }
            }

            // Both key_map branches treat 2 and 4 as left and 6 and 8 as right, so key_map does
            // not change any result on release here.
            if (key_map == false) {

                switch (keyCode) {
                    case KEY_NUM2:
                        if (stats_2.ai == 2) {
                            if (b.ball_state == 1) {
                                if (b.move_marker == true) {
                                    b.move_marker = false;
                                    b.marker_side = 0;
                                }
                            } else if (b.ball_state == 2) {
                                b.swinging = false;
                                b.swing_dir = 1;
                                first = false;
                            }
                        } else {
                            if (bt.setting_done == false) {
                                if (b.ball_state == 1 || b.ball_state == 3 || b.ball_state == 2) {
                                    bt.left = false;
                                }
                            }
                        }
                        break;
                    case KEY_NUM4:
                        if (stats_2.ai == 2) {
                            if (b.ball_state == 1) {
                                if (b.move_marker == true) {
                                    b.move_marker = false;
                                    b.marker_side = 0;
                                }
                            } else if (b.ball_state == 2) {
                                b.swinging = false;
                                b.swing_dir = 1;
                                first = false;
                            }
                        } else {
                            if (bt.setting_done == false) {
                                if (b.ball_state == 1 || b.ball_state == 3 || b.ball_state == 2) {
                                    bt.left = false;
                                }
                            }
                        }
                        break;
                    case KEY_NUM6:
                        if (stats_2.ai == 2) {
                            if (b.ball_state == 1) {
                                if (b.move_marker == true) {
                                    b.move_marker = false;
                                    b.marker_side = 0;
                                }
                            } else if (b.ball_state == 2) {
                                b.swinging = false;
                                b.swing_dir = 1;
                                first = false;
                            }
                        } else {
                            if (bt.setting_done == false) {
                                if (b.ball_state == 1 || b.ball_state == 3 || b.ball_state == 2) {
                                    bt.right = false;
                                }
                            }
                        }
                        break;
                    case KEY_NUM8:
                        if (stats_2.ai == 2) {
                            if (b.ball_state == 1) {
                                if (b.move_marker == true) {
                                    b.move_marker = false;
                                    b.marker_side = 0;
                                }
                            } else if (b.ball_state == 2) {
                                b.swinging = false;
                                b.swing_dir = 1;
                                first = false;
                            }
                        } else {
                            if (bt.setting_done == false) {
                                if (b.ball_state == 1 || b.ball_state == 3 || b.ball_state == 2) {
                                    bt.right = false;
                                }
                            }
                        }
                        break;
                } // End of switch on keyCode

            } else {
                switch (keyCode) {
                    case KEY_NUM2:
                        if (stats_2.ai == 2) {
                            if (b.ball_state == 1) {
                                if (b.move_marker == true) {
                                    b.move_marker = false;
                                    b.marker_side = 0;
                                }
                            } else if (b.ball_state == 2) {
                                b.swinging = false;
                                b.swing_dir = 1;
                                first = false;
                            }
                        } else {
                            if (bt.setting_done == false) {
                                if (b.ball_state == 1 || b.ball_state == 3 || b.ball_state == 2) {
                                    bt.left = false;
                                }
                            }
                        }
                        break;
                    case KEY_NUM4:
                        if (stats_2.ai == 2) {
                            if (b.ball_state == 1) {
                                if (b.move_marker == true) {
                                    b.move_marker = false;
                                    b.marker_side = 0;
                                }
                            } else if (b.ball_state == 2) {
                                b.swinging = false;
                                b.swing_dir = 1;
                                first = false;
                            }
                        } else {
                            if (bt.setting_done == false) {
                                if (b.ball_state == 1 || b.ball_state == 3 || b.ball_state == 2) {
                                    bt.left = false;
                                }
                            }
                        }
                        break;
                    case KEY_NUM6:
                        if (stats_2.ai == 2) {
                            if (b.ball_state == 1) {
                                if (b.move_marker == true) {
                                    b.move_marker = false;
                                    b.marker_side = 0;
                                }
                            } else if (b.ball_state == 2) {
                                b.swinging = false;
                                b.swing_dir = 1;
                                first = false;
                            }
                        } else {
                            if (bt.setting_done == false) {
                                if (b.ball_state == 1 || b.ball_state == 3 || b.ball_state == 2) {
                                    bt.right = false;
                                }
                            }
                        }
                        break;
                    case KEY_NUM8:
                        if (stats_2.ai == 2) {
                            if (b.ball_state == 1) {
                                if (b.move_marker == true) {
                                    b.move_marker = false;
                                    b.marker_side = 0;
                                }
                            } else if (b.ball_state == 2) {
                                b.swinging = false;
                                b.swing_dir = 1;
                                first = false;
                            }
                        } else {
                            if (bt.setting_done == false) {
                                if (b.ball_state == 1 || b.ball_state == 3 || b.ball_state == 2) {
                                    bt.right = false;
                                }
                            }
                        }
                        break;
                } // End of switch on keyCode.

            } // end of else for key_map.
        }  // end of if (keypress == true)
    }

    public void check_status() {
        // Called to close a shown message: it clears every one-shot message flag, so the next
        // frame draws none of them.
        ticker = false;
        // This function checks various flags and re-sets them.

        if (show_status_messege == true) {
            show_status_messege = false;
        }
        if (stats_2.hattrick == true) {
            stats_2.hattrick_ctr = 0;
            stats_2.hattrick = false;
        }

        if (stats_2.on_ahattrick == true) {
            stats_2.on_ahattrick = false;
        }
        if (stats_2.field_mess == true) {
            stats_2.field_mess = false;
        }
        if (show_status == true) {
            show_status = false;
        }
        if (b.duck_anim == true) {
            b.duck_anim = false;
        }
        if (stats_2.milestone_messg == true) {
            stats_2.milestone_messg = false;
            player50_100 = false;
            b.teamBool = false;
        }

        // At lunch, tea or end of day, keys are blocked and the scoreboard is forced onto the
        // stats screen.
        if (stats_2.lunch_break == true || stats_2.tea_break == true || stats_2.day_over1 == true) {

            keypress = false;
            stats_2.show_scoreboard = true;
            stats_2.batsmanstats = false;
            stats_2.bowlerstats = false;
            main.type = "stats";
            repaint();
        }
    }

    /**
     * -22 starts without sound and -21 with sound; both go on to the splash screen and load
     * images. Other codes are ignored.
     */
    public void soundscreenkeypressed(int keyCode) {
        switch (keyCode) {
            case -22: // sound off
                main.type = "splash";
                sound_sel = false;
                loadImages();
                break;
            case -21: // sound on
                sound_sel = true;
                soundController.playWavSound((byte) 0);
                main.type = "splash";
                loadImages();
                break;
        }
    }

    public void keyPressed(int keyCode) {
        // On the stats screen both softkeys are consumed while a result, tournament or award
        // screen is shown, and also on plain scoreboard or player stats unless tmp_stats is set.
        if (main.type.equals("stats")) {
            if ((keyCode == -21 || keyCode == -22)
                    && (stats_2.match_result || stats_2.losing_screen
                    || stats_2.opponent_winning || stats_2.man_ofthe_match
                    || stats_2.show_tournament_status || stats_2.man_of_the_series)) {
                return;
            } else if (keyCode == -21 || keyCode == -22) {
                if (stats_2.show_scoreboard && !tmp_stats) {
                    return;
                } else if (stats_2.bowlerstats && !tmp_stats) {
                    return;
                } else if (stats_2.batsmanstats && !tmp_stats) {
                    return;
                }
            }
        }


        // At the end of an over every key is swallowed; only -21 or 5 clear the over_end pause.
        if (b.over_end) {
            if (keyCode == -21 || keyCode == KEY_NUM5) {
                b.over_end = false;
            }
            return;
        }

        // To disable inputs during Load Data
        if (Looding) keyCode = -50;
        // Key code -10 is ignored.
        if (keyCode == -10) return;

        // To convert FIRE to NUM5.
        if (getGameAction(keyCode) == FIRE) keyCode = KEY_NUM5;

        // To prevent accidental FIRE key presses during popup.
        if (keyCode == KEY_NUM5 && (newGameMsg == true || loadGameMsg == true
                || exit_msg == true || disp_exit == true
                || disp_save == true)) {
            return;
        }

        /*SHOW KEY GUIDE HELP */
        if (showIntro && main.type == "canvas") {
            return;
        }

        // To change the bowler.
        if (keyCode == -21 || keyCode == KEY_NUM5 || getGameAction(keyCode) == FIRE) {
            // Menu 27 with change_bowler pending takes the selection key to change the bowler
            // before any other handling.
            if (menuno == 27) {
                if (stats_2.change_bowler) {
                    stats_2.change_bowl(stats_2.bowler_poshort);
                    return;
                }
            }
        }


        if (bat_guide == true || bowl_guide == true || auto_guide == true) {
            if (!showIntro && !main.type.equals("menu")) {

                if (keyCode == KEY_NUM5 || keyCode == -20) {
                    if (bowl_guide == true) {
                        // bowling_ctr walks the bowling guide through set up, marker, swing and
                        // release; each selection key press moves it one step and returns.
                        if (bowling_ctr == 0) {
                            b.move_marker = false;
                            run = true;
                            // The guide places ball, batsman and keeper at fixed starting
                            // coordinates before the marker is shown.
                            b.init(61, 77);
                            bt.init(86, 0);
                            kp.init(59, 0);
                            b.mark_ctr = 0;
                            b.ball_state = 1;
                            bowling_ctr = 1;
                            return;
                        }
                        if (bowling_ctr == 1) {
                            b.move_marker = false;
                            bowling_ctr = 2;
                            b.ball_state = 2;
                            return;
                        }
                        if (bowling_ctr == 2) {
                            bowling_ctr = 3;
                            return;
                        }

                        if (bowling_ctr == 3) {

                            System.out.println(" " + b.force);
                            // A force above 8 at release makes the delivery a no ball and sets
                            // umpire_state to 3.
                            if (b.force > 8) {
                                b.no_ball = true;
                                b.umpire_state = 3;
                            }
                            b.ball_state = 3;
                            b.set_frames();
                            bowl_guide = false;
                            bowling_ctr = 0;
                        }
                    } else if (bat_guide == true) {
                        bat_guide = false;
                        // Leaving the batting guide frees the guide images and sets Looding, which
                        // blocks keys from this point on.
                        Looding = true;
                        img_batsman = null;
                        img_bowler = null;
                        img_keeper = null;
                        if (hints) {
                            batting_guide = true;
                            return;
                        }
                    } else {
                        auto_guide = false;
                    }

                    repaint();
                    unloadMenuImage();

                }
                // While the batting or auto guide is still up, every other key is consumed.
                if (bat_guide || auto_guide) {
                    return;
                }
            }
            // Ignore steering keys while the bowling guide waits for the delivery.
            if (bowl_guide && bowling_ctr == 3) {
                if (keyCode == KEY_NUM4 || keyCode == KEY_NUM6
                        || getGameAction(keyCode) == LEFT || getGameAction(keyCode) == RIGHT) {
                    return;
                }
            }
        }

        // Key presses on the logo screen are dropped.
        if (main.type == "logo") {
            return;
        }

        // Any main.type not listed here takes no key handling.
        if (main.type == "asksound") {
            soundscreenkeypressed(keyCode);
        } else if (main.type == "splash") {
            splashkeyPressed(keyCode);
        } else if (main.type == "about" || main.type == "instruction") {
            aboutkeyPressed(keyCode);
        } else if (main.type == "scores") {
            scoreskeyPressed(keyCode);
        } else if (main.type == "menu") {
            menukeyPressed(keyCode);
        } else if (main.type == "canvas") {
            canvaskeyPressed(keyCode);
        } else if (main.type == "stats") {
            statskeyPressed(keyCode);
        }
    }


}
