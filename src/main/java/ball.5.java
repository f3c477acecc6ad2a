class ball {

  cricketcanvas ch;

  short ball_state, ball_cnt, overs, umpire_state;

  boolean bowled, over_end, no_ball, wide, teamBool;

  boolean freehit, freehit_restriction, check, pop_up;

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

  public void Check_Over() {

    // The check flag makes this method run its body only once until something else clears check; a
    // second call without a reset would count the ball twice.
    if (check == false) {

      ch.rep = true;

      check = true;

      ch.bt.runner_running = false;

      ch.take_run = false;

      ch.bt.runner_running = false;
      ch.run = false;
      // Only a legal delivery advances ball_cnt; no-balls and wides leave the over length
      // unchanged, so an over always needs six legal balls to reach the ball_cnt == 6 block.
      if (no_ball == false && wide == false) { // valid delivery

        // In net practice ball_cnt never moves, so the end-of-over block below is never entered
        // and no over is recorded.
        if (!ch.stats_2.netpractise) {
          ball_cnt++;
          // The first legal ball of each over clears the saved-game flag and turns off every guide
          // overlay.
          if (ball_cnt == 1) {
            ch.gameSaved = false;
            ch.auto_guide = false;
            ch.bat_guide = false;
            ch.bowl_guide = false;
            ch.batting_guide = false;
          }
          freehit = false;
          freehit_restriction = false;

          // A pop-up delivery is not added to balls faced here, and it does not break a hattrick
          // streak.
          if (!pop_up) {
            ch.stats_2.update_balls_faced();
            // The streak counter is cleared unless the hattrick flag is set, so hattrick_ctr only
            // survives across consecutive wicket balls.
            if (!ch.stats_2.hattrick) {
              ch.stats_2.hattrick_ctr = 0;
              ch.stats_2.on_ahattrick = false;
            }
          }

          // Two wickets in a row mark the bowler as on a hattrick; a third sets the hattrick flag
          // and its commentary.
          if (ch.stats_2.hattrick_ctr == 2)
            ch.stats_2.on_ahattrick = true;

          if (ch.stats_2.hattrick_ctr == 3) {
            ch.stats_2.hattrick = true;
            ch.commentary = "THAT'S A HATTRICK !!!";
          }

        } // not practise match
      } // if,check ball count

      // keypress is set false and then true straight away, so after this block it is always true.
      if (ch.stats_2.total_team1_runs == ch.stats_2.opp_score && no_ball) {
        ch.repaint();
        ch.keypress = false;
        ch.keypress = true;
      }

      // A no-ball costs one extra to the team and one run to the bowler, and it is still counted
      // as a ball faced. It also grants a free hit for the next delivery.
      if (no_ball) {
        ch.stats_2.update_extras(1);
        ch.stats_2.update_balls_faced();
        ch.stats_2.update_bowler_runs(1);
        freehit = true;
        freehit_restriction = false;
        // Even runs on a no-ball set freehit_restriction, which blocks the random field change at
        // the end of the over.
        if (ch.runs_taken % 2 == 0) {
          freehit_restriction = true;
        }

      }

      // odd runs swap the batsman on strike
      if (ch.runs_taken % 2 != 0 && ch.bt.run_out == false) {

        // Strike alternates between the two batsmen, zero and one; the over-end block swaps again,
        // so a single off the last ball leaves the same batsman facing the next over.
        if (ch.stats_2.curr_number == ch.stats_2.zero)
          ch.stats_2.curr_number = ch.stats_2.one;
        else
          ch.stats_2.curr_number = ch.stats_2.zero;
      }

      // Once the chase passes the target in the second innings, the match ends at once, before the
      // wickets or over checks. Test mode never ends this way.
      if (ch.stats_2.second_innings && ch.stats_2.total_team1_runs > ch.stats_2.opp_score && !ch.testmode) {

        // ai picks which side is reported as winner: 1 credits your_team with the chase, any other
        // value credits opp_team.
        if (ch.stats_2.ai == 1)
        {
          if (ch.stats_2.total_team1_runs > ch.stats_2.opp_score) {
            ch.stats_2.match_over = true;
            // over_end is forced true only while the banner plays and is then restored, so the
            // over-end state seen afterwards is unchanged.
            boolean temp = over_end;
            over_end = true;
            // The index range comes from comm_noball's length, not comm_matchover's, so
            // comm_matchover must have at least as many entries.
            ch.commentary = ch.comm_matchover[ch.randomInt(ch.comm_noball.length - 1)];

            ch.anim_done = false;
            // The banner scrolls 5 pixels a frame for at most 20 frames, stopping early if
            // anim_done is set; for example, 20 frames move it 100 pixels. When it leaves the left
            // edge it wraps back to SCREEN_WIDTH.
            for (short i = 0; i < 20 && !ch.anim_done; i++) {
              {
                ch.x_disp -= 5;
                if (ch.x_disp + ch.string_width < 0) {
                  ch.x_disp = ch.SCREEN_WIDTH;
                }

                ch.repaint();
              }
            }
            over_end = temp;
            ch.Looding = true;
            ch.repaint();
            ch.serviceRepaints();

            ch.Looding = false;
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
            ch.Looding = true;
            ch.repaint();
            ch.serviceRepaints();

            ch.Looding = false;
            contenders_2inn();
            ch.stats_2.Winning_team = ch.team[ch.opp_team];
            show_result();

          }
        }
      }

      // Ten wickets end the innings; in the first innings the sides swap and the stats menu opens,
      // in the second the result is decided by comparing totals.
      if (ch.stats_2.wickets == 10 && !ch.testmode) {

        if (!ch.stats_2.second_innings) {

          if (ch.stats_2.ai == 1) {
            ch.stats_2.getteamplayers(ch.team[ch.your_team]);
          }
          if (ch.stats_2.ai == 2) {
            ch.stats_2.getteamplayers(ch.team[ch.opp_team]);
          }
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
          ch.Looding = true;
          ch.repaint();
          ch.serviceRepaints();
          ch.Looding = false;
          ch.main.type = "stats";
          ch.main.menuState();
          ch.run = true;
          ch.repaint();
          ch.serviceRepaints();

        } // if,1st innings
        else {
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

          ch.Looding = true;
          ch.repaint();
          ch.serviceRepaints();
          ch.Looding = false;
          over_end = temp;
          contenders_2inn();

          // A tie satisfies neither comparison, so Winning_team is left as it was.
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

      // This block is reached even in net practice, but ball_cnt only reaches 6 through the
      // counting above.
      if (ball_cnt == 6) {

        ch.soundController.stopSound();

        if (!ch.stats_2.netpractise) {
          overs++;

          // Even and odd overs store the bowling side in separate slots, one for each end.
          if (overs % 2 == 0) {
            ch.stats_2.tmp_side2 = ch.stats_2.bowling_side;
          } else {
            ch.stats_2.tmp_side1 = ch.stats_2.bowling_side;
          }

        } // end of over

        // The bowler's id goes into hat_bowler when the over ends with two straight wickets, or
        // into hat_bowler1 with one, so the streak can be resumed in their next over; the counter
        // itself is then cleared.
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

        // The over is credited to the current bowler before ball_cnt is reset.
        ch.stats_2.bowler_overs[ch.stats_2.curr_bowler]++;

        ball_cnt = 0;

        if (ch.stats_2.second_innings && !ch.testmode) {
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
                ch.Looding = true;
                ch.repaint();
                ch.serviceRepaints();
                ch.Looding = false;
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
              ch.Looding = true;
              ch.repaint();
              ch.serviceRepaints();
              ch.Looding = false;
              contenders_2inn();

              ch.stats_2.Winning_team = ch.team[ch.opp_team];
              show_result();
            }
          }
        }

        // Reaching max_overs ends the innings the same way as ten wickets. The stats menu,
        // fielding change and strike swap below are skipped for that over.
        if (overs == ch.stats_2.max_overs) {

          if (!ch.testmode) {

            if (!ch.stats_2.second_innings) {
              ch.stats_2.innings_over = true;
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
              // Unlike the other banner loops, over_end is cleared here rather than restored.
              over_end = false;
              ch.Looding = true;
              ch.repaint();
              ch.serviceRepaints();
              ch.Looding = false;
              ch.main.type = "stats";
              ch.main.menuState();
              ch.run = true;
              ch.repaint();
              contenders_1inn();
              ch.keypress = true;

            } else {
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
              ch.Looding = true;
              ch.repaint();
              ch.serviceRepaints();
              ch.Looding = false;
              contenders_2inn();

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
          ch.keypress = false;

          if (ch.stats_2.curr_number == ch.stats_2.zero)
            ch.stats_2.curr_number = ch.stats_2.one;
          else
            ch.stats_2.curr_number = ch.stats_2.zero;

          ball_state = 9;
          ch.repaint();
          ch.serviceRepaints();

          // The computer changes its field only after a fifth of the overs have gone and only when
          // no free-hit restriction is active. With max_overs of 20, that means from over 4 on.
          if (ch.stats_2.ai == 1 && !ch.main.bluegame && overs >= ch.stats_2.max_overs / 5 && !freehit_restriction) {

            // side effects - change of fielding position
            short rand = ch.randomInt(15);
            // randomInt(15) is split into 0-2, 3-6, 7-11 and 12 and up, giving layouts 1 to 4;
            // field_poshort holds the same choice, counted from 0.
            if (rand < 3) {
              ch.kp.set_fielders(1);
              ch.field_poshort = 0;
            } else if (rand >= 3 && rand < 7) {
              ch.kp.set_fielders(2);
              ch.field_poshort = 1;
            } else if (rand >= 7 && rand < 12) {
              ch.kp.set_fielders(3);
              ch.field_poshort = 2;
            } else {
              ch.kp.set_fielders(4);
              ch.field_poshort = 3;
            }

            // The fielding-change message is raised only when the layout differs from the previous
            // over's.
            if (ch.stats_2.prev_opt != ch.field_poshort) {
              ch.stats_2.field_mess = true;
            }
            ch.stats_2.prev_opt = ch.field_poshort;

          }

          umpire_state = 0; // taking the umpire to rest state for the next over of bowling;
          ch.state_batting = true;
          // The short cast assumes that one over's runs fit in a short.
          ch.stats_2.last_over_runs = (short) (ch.stats_2.total_team1_runs - ch.stats_2.prev_total);
          ch.stats_2.prev_total = ch.stats_2.total_team1_runs;

          over_end = true;

          ch.anim_done = false;

          for (short i = 0; i < 20 && !ch.anim_done; i++) {

            ch.repaint();
            ch.serviceRepaints();

          }

          over_end = false;

          ch.main.type = "menu";
          ch.run = true;

          // The menu shown between overs depends on the mode; quick match and scenario take
          // precedence over test mode.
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

          if (bowled == true) {
            bowled = false;

          }

          ch.keypress = true;

          ch.repaint();
          ch.serviceRepaints();
        }

      } // if(ball_cnt == 6)

      // These resets run after every counted call, whatever path was taken above.
      ch.flash_ctr = 1;

      ch.anim_done = false;
      ch.duckOutRect = false;
      ch.temp_w = ch.SCREEN_WIDTH;

    } // if(check==false)
  }

};
