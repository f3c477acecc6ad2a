/*
 * Models the batsman one delivery at a time: stance and screen position, the chosen shot with its
 * animation frames, and the runner that settles a run. init resets the per-delivery state and
 * loads the batting players and hand. set_bat_pitch can switch the stance to a line adjustment
 * while the ball is in its run-up, and set_bat_type commits a shot. update advances the shot
 * animation or moves the batsman, and it also steps the runner. set_ball_direction turns the
 * ball's position and the frame at contact into a side, a timing and at most one ch.b.hit_ball
 * call. All shared state lives on the canvas ch, its ball ch.b and its scoring object ch.stats_2.
 */
import java.util.Vector;

class bat {
    /**
     * Owning canvas. Every method reads or writes game state through it, mainly the ball ch.b, the
     * scoring object ch.stats_2, and the runner coordinates and flags stored on the canvas itself.
     */
    cricketcanvas ch;
    /**
     * type holds the current shot or stance code from the constants below. init sets it to GUARD,
     * and set_bat_type or set_bat_pitch replace it. x is the batsman's horizontal position, and
     * every contact window in set_ball_direction is measured from x and y.
     */
    short type = 0, x = 86, y = 5;
    /**
     * Shot and stance codes stored in type. set_ball_direction switches on SQUARE_CUT through
     * ADVONDRIVE, and any other code falls to its default case, which strikes nothing.
     */
    public static final short w = 5, h = 5,
            GUARD = 0,ADJUST_LINE = 10,LEAVE = 11,SQUARE_CUT = 1,FRONTFOOT_DEFENCE = 5,BACKFOOT_DEFENCE = 2,PULLSHOT = 3,OFFDRIVE = 4,SWEEP = 6,ADVOFFDRIVE = 7,STRAIGHTDRIVE = 8,ADVONDRIVE = 9,OUT = 12,WAIT = 13,STAND = 14,BACKFOOT_DEFENCE_FRAMES = 2,FRONTFOOT_DEFENCE_FRAMES = 2,LEAVE_FRAMES = 2;
    /**
     * frame is the index into curr_frames of the animation step on show. init sets it to -1 so the
     * first update after a shot is chosen shows index 0. set_bat_pitch also stores 3 or 4 here and
     * uses that as the divisor when it derives adjust_inc from the pitch x.
     */
    short frame = 0, frame_ctr = 0, adjust_inc = 4;
    /**
     * Inputs and results of set_ball_direction. ball_side is set there from ch.b.check_x, and
     * timing from the frame at contact. Within this class, only init assigns ball_length, and it
     * sets it to 0. A length of 0 sends every length switch to its default case, so no hit is
     * made.
     */
    short ball_length, ball_side, timing;
    public static final short SHORT_PITCH = 1,GOOD_LENGTH = 2,FULL_LENGTH = 3,STRAIGHT = 1,OFFSIDE = 2,ONSIDE = 3,GOOD_TIMING = 1,EARLY_TIMING = 2,LATE_TIMING = 3;
  short out_ctr = 30;
  /**
   * Counts update calls while the runner is moving. When it reaches 3 it goes back to 0 and the
   * runner animation advances one frame.
   */
  short run_ctr = 0;
  /**
   * Steps left for a line adjustment in update. While ch.b.move is set, each call shifts x by
   * ch.b.bat_xinc and decrements this counter, and move is cleared once the counter reaches 0.
   * init restores 4, so a delivery gets at most four shifts before the first clear. Any later move
   * in the same delivery gets one shift only.
   */
  short adjust_ctr = 4;
  /**
   * initrunner sets this to false. update sets it to true when the runner animation ends and a
   * batsman is recorded out.
   */
  boolean run_out;
  short blue_type = 0, blue_timing = 0, blue_batframe = 0,blue_ballside = 0, blue_balllength = 0, blue_checkx = 0, blue_x = 0;
  /**
   * Per-delivery flags. init clears most of them and sets active to true; destroy clears active.
   * setting_done marks that a shot was chosen: it makes update animate instead of moving the
   * batsman, and makes set_ball_direction judge the shot. anim_done marks that the last frame was
   * reached. advanced marks the two advancing drives, and six_hit marks a draw of 16 or more on
   * them. left and right are pending moves that update applies 2 units per call until a bound is
   * reached.
   */
  boolean advanced = false, bowled = false, demo = false, ai_can_run = false, runner_running = false, blue_setting_done = false, six_hit = false, setting_done = false, ball_set = false, anim_done = false, left,right, active = true;
  /**
   * runner_frame is -1 when no runner frame is shown; update steps it through 0 and 1 and back to
   * -1. This class never changes the remaining coordinates.
   */
  short runner_frame = -1, run_x = 137, run_y = 100, runnercoming_x = 38, runnercoming_y = 83, runnergoing_x = 123, runnergoing_y = 27;
  /**
   * Two-entry tables for the out and runner sprites. Entry i of each array belongs with entry i of
   * the others.
   */
  short out_x[] = {2, 3,},
          out_y[] = {3, 0,},
          out_h[] = {74, 77,},
          out_w[] = {31, 28,},
          runner_x[] = {-14, -14},
          runner_y[] = {4, 4},
          runner_h[] = {84, 84},
          runner_w[] = {47, 47};

  /**
   * Parallel rectangle tables for the batsman sprite sheet, 42 entries each: entry n gives the x,
   * y, width and height of frame n. The numbers in curr_frames index these tables, so every shot
   * frame must stay below 42; SQUARE_CUT, for instance, uses rectangles 27 to 30. runnerimg_* hold
   * six runner rectangles, with runner_going naming 0 to 2 and runner_coming naming 3 to 5.
   * runner_coming_x has two entries, which caps runner_frame at 1 in update.
   */
  short batting_x[] = {0, 34, 65, 96, 125, 158, 189, 220, 250, 278, 309, 341, 379, 406, 438, 1, 28, 53, 77, 105, 133, 163, 195, 228, 264, 296, 347, 381, 438, 0, 49, 84, 113, 143, 171, 195, 220, 252, 287, 336, 363, 416
  },
          batting_y[] = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 75, 75, 75, 76, 76, 76, 76, 81, 93, 93, 76, 98, 98, 75, 151, 152, 150, 152, 152, 152, 156, 169, 170, 170, 178, 178, 156
  },
          batting_w[] = {34, 31, 31, 31, 33, 31, 31, 30, 28, 31, 32, 38, 27, 32, 28, 27, 25, 24, 28, 28, 30, 32, 33, 36, 32, 51, 34, 35, 35, 49, 35, 29, 30, 28, 24, 25, 32, 35, 49, 27, 51, 32
  },
          batting_h[] = {75, 75, 74, 76, 76, 75, 76, 81, 93, 76, 73, 70, 74, 98, 75, 75, 76, 77, 74, 67, 76, 76, 75, 76, 77, 76, 80, 77, 75, 76, 81, 74, 74, 76, 78, 87, 82, 81, 65, 66, 66, 88
  },
          runnerimg_x[] = {0, 36, 82, 0, 41, 84
  },
          runnerimg_y[] = {0, 0, 0, 82, 72, 71
  },
          runnerimg_w[] = {36, 46, 48, 41, 43, 48
  },
          runnerimg_h[] = {82, 72, 71, 80, 82, 81
  },
          runner_going[] = {0, 1, 2
  },
          runner_coming[] = {3, 4, 5
  },
          runner[] = {39, 39
  },
          runner_going_x [] = {-5, -1
  },
          runner_going_y [] = {1, -4
  },
          runner_coming_x [] = {-3, -9
  },
          runner_coming_y [] = {9, 15
  };
  short out[] = {23, 24
  };
  /**
   * Frame list for the current shot, with per-frame x and y offsets; set_bat_type replaces all
   * three together. In every branch the three arrays share a length. They stay null until a shot
   * with frames is first loaded.
   */
  short[] curr_frames,curr_x,curr_y;
  /**
   * Five run-record vectors kept in step by addrun, which appends one value to each. Index i
   * across the vectors therefore describes the same entry.
   */
  Vector move_bat_frame = new Vector();
  Vector player1_y = new Vector();
  Vector player2_y = new Vector();
  Vector take_run = new Vector();
  Vector go_back = new Vector();
  /**
   * Frame at which set_ball_direction was called. Each shot compares it with its own timing
   * window.
   */
  short hit_frame = 0;
  short testing = 0;
    short wait_counter=0;
    boolean wait_for_batting;
  /**
   * Stores the canvas only. All other state stays at the field initializers until init prepares a
   * delivery.
   */
  public bat(cricketcanvas ch) {
     this.ch = ch;
  }

  /**
   * Prepares the batsman for a new delivery. The y parameter is assigned 5 on entry, so this.y
   * ends up as 5 whatever the caller passes; x is used as given. Runner state is reset first, then
   * players and hand are loaded, then every per-delivery field is reset.
   */
  void init(int x, int y) {y=5;
    initrunner();
    // Players and hand are loaded only outside net practice. The if / else-if that follows is the
    // whole body of this guard, and an ai value other than the two handled loads nothing.
    if(!ch.stats_2.netpractise)
	if (ch.stats_2.ai == stats.AI_BOWLING) {
	    // With net_bat set, select_players_from_14 runs on the user's team before getteamplayers
	    // reads it.
	    if(ch.main.net_bat)
		ch.stats_2.select_players_from_14(ch.team[ch.your_team]);
	    // For a loaded game, the saved sequence is restored before the players are read.
	    if(ch.main.prefs.game_loaded)
		ch.stats_2.decide_sequence_as_saved();
	// With the AI bowling, players are read from ch.your_team.
	ch.stats_2.getteamplayers(ch.team[ch.your_team]);
	// The hand comes from the current batsman's right_hand flag only when ch.bat_hand is false.
	// Otherwise batsmen_hand keeps its earlier value.
	if (!ch.bat_hand) {
	  if (ch.stats_2.right_hand[ch.stats_2.curr_number]) {
	    ch.stats_2.batsmen_hand = stats.RIGHT_BAT;
	  }
	  else {
	    ch.stats_2.batsmen_hand = stats.LEFT_BAT;
	  }
	}
      }
      else if (ch.stats_2.ai == stats.AI_BATTING) {
	  if(ch.main.net_bat)
	      ch.stats_2.select_players_from_14(ch.team[ch.your_team]);
	  // With the AI batting, getteamplayers reads ch.opp_team instead.
	  ch.stats_2.getteamplayers(ch.team[ch.opp_team]);
	  if (!ch.bat_hand) {
	      if (ch.stats_2.right_hand[ch.stats_2.curr_number]) {
		  ch.stats_2.batsmen_hand = stats.RIGHT_BAT;
	      }
	      else {
		  ch.stats_2.batsmen_hand = stats.LEFT_BAT;
	      }
	  }
      }
    // From here every delivery starts in the same state: GUARD stance, runner hidden, no shot
    // chosen, no contact recorded and no timing.
    anim_done = false;
    this.x = (short) x;
    this.y = (short) y;
    type = GUARD;
    ch.show_runner = false;
    active = true;
    advanced = false;
    demo = false;
    // With frame at -1, the first update after set_bat_type shows index 0. A contact judged before
    // that counts as late, because each timing rule maps a frame of 0 or below to LATE_TIMING.
    frame = -1;
    frame_ctr = 0;
    setting_done = false;
    ball_set = false;
    runner_frame = -1;
    runner_running = false;
    right = false;
    left = false;
    ball_length = 0;
    ball_side = 0;
    timing = 0;
    out_ctr = 30;
    run_ctr = 0;
    six_hit = false;
    ai_can_run = false;
    // Gives the next line adjustment in update its four shifts.
    adjust_ctr = 4;
    blue_type = 0;
    blue_timing = 0;
    blue_ballside = 0;
    blue_batframe = 0;
    blue_checkx = 0;
    blue_balllength = 0;
    blue_x = 0;
    hit_frame = 0;
    testing = 0;
    }

  /**
   * Appends one record to the five vectors, boxing each value in a Short. Adding only through this
   * method keeps the vectors the same length.
   */
  public void addrun(short batframe, short yvar, short y2var, short take, short goback) {
    move_bat_frame.addElement(new Short(batframe));
    player1_y.addElement(new Short(yvar));
    player2_y.addElement(new Short(y2var));
    take_run.addElement(new Short(take));
    go_back.addElement(new Short(goback));
  }

  /**
   * Puts the runner back at its start. It sets the canvas start and end points and both players' y
   * positions, takes no runs, clears take_run and go_back, and sets safe to true and run_out to
   * false. init calls this before anything else.
   */
  public void initrunner() {
    ch.start_x = 8;
    ch.start_y = 2;
    ch.end_x = 24;
    ch.end_y = 40;
    ch.player1_y = 3;
    ch.player2_y = 38;
    ch.go_back = false;
    ch.runs_taken = 0;
    ch.take_run=false;
    ch.safe=true;
    run_out=false;
  }

  /**
   * Acts only while the ball is in BALL_RUNUP on a "good_line" delivery; otherwise it changes
   * nothing. Inside that case it sets frame and derives adjust_inc from the ball's pitch x by
   * integer division.
   */
  public void set_bat_pitch() {
	if(ch.b.ball_state==ball.BALL_RUNUP && ch.b.bowl_line.equals("good_line"))
	{
      // A pitch x in [81, 95) is handled only for bowled_seq deliveries, with frame 3 and
      // adjust_inc (pitch x + 10 - 81) / 3. For example, pitch x 87 gives 16 / 3 = 5. Without
      // bowled_seq nothing in this band changes.
      if (ch.b.ball_pitch_x >= 81 && ch.b.ball_pitch_x < (81 + 14)) {
          if(ch.b.bowled_seq)
          {
	      frame = 3;
	      adjust_inc = (short) ((ch.b.ball_pitch_x + 10 - 81) / frame);
	      type = ADJUST_LINE;
          }
      }
      else {
	  // Outside that band frame becomes 4 even when bowl matches neither string. In that case type
	  // and adjust_inc keep their values.
	  frame = 4;
	  if(ch.b.bowl.equals("front_foot")) {
	      // Example: pitch x 121 gives (121 - 81) / 4 = 10. Pitch x 60 gives -21 / 4 = -5, since
	      // integer division truncates toward zero.
	      adjust_inc = (short) ((ch.b.ball_pitch_x - 81) / frame);
	      type = ADJUST_LINE;
	  }
	  else if(ch.b.bowl.equals("back_foot")) {
	      // The value is shifted by 20, so pitch x 121 gives (121 - 20 - 81) / 4 = 5.
	      adjust_inc = (short) ((ch.b.ball_pitch_x - 20 - 81) / frame);
	      type = ADJUST_LINE;
	  }
      }
	}
    }

  /**
   * Commits a shot. setting_done goes true at once, which makes update animate and makes
   * set_ball_direction judge the shot. frame is not reset here, so the animation continues from
   * whatever frame holds: -1 from init, or 3 or 4 from set_bat_pitch. A code without a branch
   * below still becomes type but leaves curr_frames and its offsets as the previous shot left
   * them. Defences and the straight drive are never swapped by the mirroring.
   */
  public void set_bat_type(int batting_decide) {
    setting_done = true;
    if (ch.stats_2.ai == stats.AI_BOWLING) {
      // left-handed batsman: mirror the shot to the other side
      if (ch.stats_2.batsmen_hand == stats.LEFT_BAT) {
        if (batting_decide == SQUARE_CUT) {
          batting_decide = PULLSHOT;
        }
        else if (batting_decide == PULLSHOT) {
          batting_decide = SQUARE_CUT;
        }
        else if (batting_decide == OFFDRIVE) {
          batting_decide = SWEEP;
        }
        else if (batting_decide == SWEEP) {
          batting_decide = OFFDRIVE;
        }
        else if (batting_decide == ADVOFFDRIVE) {
          batting_decide = ADVONDRIVE;
        }
        else if (batting_decide == ADVONDRIVE) {
          batting_decide = ADVOFFDRIVE;
        }
      }
    }
    // type stores the code after mirroring, so the timing and contact rules in set_ball_direction
    // follow the mirrored shot.
    type = (short) batting_decide;
    if (batting_decide == SQUARE_CUT) {
      // Each branch builds fresh arrays: frame numbers into the batting tables, plus per-frame x
      // and y offsets. These four frames let frame reach 3 at most, which SQUARE_CUT's timing rule
      // relies on.
      short tmparr[] = {27, 28, 29, 30};
      short tmparrX[] = {-2, -7, -24, -3};
      short tmparrY[] = {-3, -1, -2, -7};
      curr_frames = tmparr;
      curr_x = tmparrX;
      curr_y = tmparrY;
    }
    else if (batting_decide == BACKFOOT_DEFENCE) {
      short tmparr[] = {14, 15, 16, 17};
      short tmparrX[] = {0, -3, -2, -5};
      short tmparrY[] = { -1, -3, -5, -6};
      curr_frames = tmparr;
      curr_x = tmparrX;
      curr_y = tmparrY;
    }
    else if (batting_decide == PULLSHOT) {
      short tmparr[] = {23, 24, 25, 26};
      short tmparrX[] = { -7, 0, 0, -5};
      short tmparrY[] = {0, -1, -1, -5};
      curr_frames = tmparr;
      curr_x = tmparrX;
      curr_y = tmparrY;
    }
    else if (batting_decide == OFFDRIVE) {
      short tmparr[] = {20, 21, 22, 7, 8};
      short tmparrX[] = { -4, -10, -11, -11, -9};
      short tmparrY[] = {6, 8, 10, 3, -9};
      curr_frames = tmparr;
      curr_x = tmparrX;
      curr_y = tmparrY;
    }
    else if (batting_decide == FRONTFOOT_DEFENCE) {
      // Only two frames. Starting from -1, frame stops at 1, so this shot's EARLY_TIMING case
      // needs a frame above 1, such as the 3 or 4 that set_bat_pitch stores.
      short tmparr[] = {18, 19};
      short tmparrX[] = { -3, -4};
      short tmparrY[] = {8, 15};
      curr_frames = tmparr;
      curr_x = tmparrX;
      curr_y = tmparrY;
    }
    else if (batting_decide == SWEEP) {
      short tmparr[] = {36, 37, 38, 39, 40};
      short tmparrX[] = { -1, -7, -25, -4, -3};
      short tmparrY[] = { -3, -2, 14, 18, 16};
      curr_frames = tmparr;
      curr_x = tmparrX;
      curr_y = tmparrY;
    }
    else if (batting_decide == ADVOFFDRIVE) {
      // Six frames, the longest list, so frame can reach 5; ADVOFFDRIVE treats 3 and above as
      // early.
      short tmparr[] = {3, 4, 5, 6, 7, 8};
      short tmparrX[] = { -6, -8, -14, -21, -20, -18};
      short tmparrY[] = {0, 1, 2, 6, 0, -12};
      // Only this branch and ADVONDRIVE set advanced; init clears it.
      advanced = true;
      curr_frames = tmparr;
      curr_x = tmparrX;
      curr_y = tmparrY;
    }
    else if (batting_decide == STRAIGHTDRIVE) {
      short tmparr[] = {31, 32, 33, 34, 35};
      short tmparrX[] = {2, 0, -1, 0, -1};
      short tmparrY[] = {1, 2, 3, 3, -2};
      curr_frames = tmparr;
      curr_x = tmparrX;
      curr_y = tmparrY;
    }
    else if (batting_decide == ADVONDRIVE) {
      // Five frames, so frame tops out at 4, which ADVONDRIVE counts as early.
      short tmparr[] = {9, 10, 11, 12, 13};
      short tmparrX[] = { -4, -7, -14, -3, -6};
      short tmparrY[] = {1, 6, 14, 13, -12};
      advanced = true;
      curr_frames = tmparr;
      curr_x = tmparrX;
      curr_y = tmparrY;
    }
  }

  /**
   * Per-tick step, which does nothing after destroy. Once a shot is chosen it only advances the
   * animation; before that it applies line adjustments and key-driven moves. The runner is stepped
   * in either case.
   */
  void update() {if(!active) return;
    if (setting_done==true) {
      if (curr_frames != null) {
	// Advances one frame per call and stops at the last index; the call after that sets anim_done.
	// For example, a five-frame shot starting at -1 shows 0 to 4 over five calls and sets
	// anim_done on the sixth. If frame already sits past the end, as a 3 from set_bat_pitch does
	// for a two-frame list, anim_done is set on the first call.
	if (frame < curr_frames.length-1) frame++;
	else anim_done = true;
      }
    }
    else {
      // && binds tighter than ||, so this reads as hints || (AI_BATTING && !hints). That is true
      // whenever hints is on or the AI is batting.
      if(ch.hints || ch.stats_2.ai==stats.AI_BATTING && !ch.hints)
      if (ch.b.move == true) {
	// Example: with bat_xinc 3 and adjust_ctr at 4, x drops by 12 over four calls before move is
	// cleared.
	x -= ch.b.bat_xinc;
	adjust_ctr--;
	if (adjust_ctr <= 0) {
	  ch.b.move = false;
	}
      }
      // Without hints and with the AI bowling, a right-handed batsman moves 2 per call, and left
      // takes priority over right. Starting from x 86, left reaches 54, because the test is x > 55
      // before subtracting, and right reaches 110. Each flag is cleared only on the call that
      // finds its bound reached.
      if(!ch.hints && ch.stats_2.ai==stats.AI_BOWLING && ch.stats_2.batsmen_hand==stats.RIGHT_BAT){
	  if (left) {
	      if (x>55)
		  x -= 2;
	      else left=false;
	  }
	  else if(right) {
	      if(x<110)
		  x += 2;
	      else right=false;
	  }
      }
      else if(!ch.hints && ch.stats_2.ai==stats.AI_BOWLING){
	  // Any hand other than RIGHT_BAT takes this branch, with the keys swapped: right lowers x and
	  // has priority, and left raises it, within the same bounds.
	  if(right){
	      if(x>55)
		  x-=2;
	      else right=false;
	  }
	  else if(left){
	      if(x<110)
		  x+=2;
	      else left=false;
	  }
      }
    }
    // The runner advances one frame every third call. Its two frames take six calls, and the run
    // is settled on the ninth call, counting from runner_frame -1 and run_ctr 0.
    if (runner_running == true) {
      run_ctr++;
      if (run_ctr == 3) {
        run_ctr = 0;
	if (runner_frame < runner_coming_x.length - 1) {
	    runner_frame++;
	}
	else {
          // Settling the run: balls faced and runs are credited first. Then one batsman is marked
          // run out, with out_nature 3, last_out and out_detail "R", and hattrick_ctr reset unless
          // the ball was a no-ball.
          runner_frame = -1;
          ch.stats_2.update_balls_faced();
          ch.stats_2.update_batsman_runs(ch.runs_taken,true);
          ch.stats_2.update_bowler_runs(ch.runs_taken);
          // Which batsman goes out depends on the parity of runs_taken and the take_run / go_back
          // request. With an odd count, no request or go_back marks the other batsman and makes
          // them current, while take_run marks the current one. With an even count the roles flip:
          // no request or go_back marks the current batsman, and take_run marks the other.
          if (ch.runs_taken % 2 != 0) {
            if (ch.take_run == false && ch.go_back == false) {
              ch.take_run = false;
              ch.go_back = false;
              runner_running = false;
              // The other batsman is index one when curr_number equals zero, and zero otherwise.
              // curr_number is switched before batsman_out runs, so at that call the dismissed
              // player is the current one.
              if (ch.stats_2.curr_number == ch.stats_2.zero) {
                ch.stats_2.curr_number = ch.stats_2.one;
                ch.stats_2.out[ch.stats_2.one] = true;
                ch.stats_2.out_nature[ch.stats_2.one] = 3;
                ch.stats_2.last_out = "R";
                ch.stats_2.batsman_out();
                ch.b.pop_up=true;
                if (!ch.b.no_ball)
                  ch.stats_2.hattrick_ctr = 0;
                ch.stats_2.out_detail = "R";
              }
              else {
                ch.stats_2.curr_number = ch.stats_2.zero;
                ch.stats_2.out[ch.stats_2.zero] = true;
                ch.stats_2.out_nature[ch.stats_2.zero] = 3;
                ch.stats_2.last_out = "R";
                ch.stats_2.batsman_out();
                ch.b.pop_up=true;
                if (!ch.b.no_ball)
                  ch.stats_2.hattrick_ctr = 0;
                ch.stats_2.out_detail = "R";
              }
            }
            else if (ch.take_run == true) {
              ch.take_run = false;
              ch.go_back = false;
              runner_running = false;
              ch.stats_2.out[ch.stats_2.curr_number] = true;
              ch.stats_2.out_nature[ch.stats_2.curr_number] = 3;
              ch.stats_2.last_out = "R";
              ch.stats_2.batsman_out();
              ch.b.pop_up=true;
              if (!ch.b.no_ball)
                ch.stats_2.hattrick_ctr = 0;
              ch.stats_2.out_detail = "R";
            }
            else if (ch.go_back == true) {
              ch.take_run = false;
              ch.go_back = false;
              runner_running = false;
              if (ch.stats_2.curr_number == ch.stats_2.zero) {
                ch.stats_2.curr_number = ch.stats_2.one;
                ch.stats_2.out[ch.stats_2.one] = true;
                ch.stats_2.out_nature[ch.stats_2.one] = 3;
                ch.stats_2.last_out = "R";
                ch.stats_2.batsman_out();
                ch.b.pop_up=true;
                if (!ch.b.no_ball)
                  ch.stats_2.hattrick_ctr = 0;
                ch.stats_2.out_detail = "R";
              }
              else {
                ch.stats_2.curr_number = ch.stats_2.zero;
                ch.stats_2.out[ch.stats_2.zero] = true;
                ch.stats_2.out_nature[ch.stats_2.zero] = 3;
                ch.stats_2.last_out = "R";
                ch.stats_2.batsman_out();
                ch.b.pop_up=true;
                if (!ch.b.no_ball)
                  ch.stats_2.hattrick_ctr = 0;
                ch.stats_2.out_detail = "R";
              }
            }
            // Every branch above leads here, so finishing the runner animation always ends with
            // the ball in PLAYER_OUT and a wicket pending.
            ch.b.ball_state = ball.PLAYER_OUT;
            ch.b.wicket_pending = true;
            run_out = true;
          }
          else {
            // Even count with no request: the current batsman is out, and curr_number is
            // unchanged.
            if (ch.take_run == false && ch.go_back == false) {
              ch.take_run = false;
              ch.go_back = false;
              runner_running = false;
              ch.stats_2.out[ch.stats_2.curr_number] = true;
              ch.stats_2.out_nature[ch.stats_2.curr_number] = 3;
              ch.stats_2.last_out = "R";
              ch.stats_2.batsman_out();
              ch.b.pop_up=true;
              if (!ch.b.no_ball)
                ch.stats_2.hattrick_ctr = 0;
              ch.stats_2.out_detail = "R";
            }
            else if (ch.take_run == true) {
              ch.take_run = false;
              ch.go_back = false;
              runner_running = false;
              // Even count with take_run: the other batsman is dismissed and becomes current, as
              // in the odd go_back case.
              if (ch.stats_2.curr_number == ch.stats_2.zero) {
                ch.stats_2.curr_number = ch.stats_2.one;
                ch.stats_2.out[ch.stats_2.one] = true;
                ch.stats_2.out_nature[ch.stats_2.one] = 3;
                ch.stats_2.last_out = "R";
                ch.stats_2.batsman_out();
                ch.b.pop_up=true;
                if (!ch.b.no_ball)
                  ch.stats_2.hattrick_ctr = 0;
                ch.stats_2.out_detail = "R";
              }
              else {
                ch.stats_2.curr_number = ch.stats_2.zero;
                ch.stats_2.out[ch.stats_2.zero] = true;
                ch.stats_2.out_nature[ch.stats_2.zero] = 3;
                ch.stats_2.last_out = "R";
                ch.stats_2.batsman_out();
                ch.b.pop_up=true;
                if (!ch.b.no_ball)
                  ch.stats_2.hattrick_ctr = 0;
                ch.stats_2.out_detail = "R";
              }
            }
            else if (ch.go_back == true) {
              ch.take_run = false;
              ch.go_back = false;
              runner_running = false;
              // Even count with go_back: the current batsman is out.
              ch.stats_2.out[ch.stats_2.curr_number] = true;
              ch.stats_2.out_nature[ch.stats_2.curr_number] = 3;
              ch.stats_2.last_out = "R";
              ch.stats_2.batsman_out();
              ch.b.pop_up=true;
              if (!ch.b.no_ball)
                ch.stats_2.hattrick_ctr = 0;
              ch.stats_2.out_detail = "R";
            }
            ch.b.ball_state = ball.PLAYER_OUT;
            ch.b.wicket_pending = true;
            run_out = true;
          }
	}
      }
    }
  }

  /**
   * Judges contact. It records the frame, classifies the ball's side from ch.b.check_x against x,
   * and then does one of two things. If a shot was chosen, it evaluates that shot; otherwise it
   * tests whether the ball meets pad or bat. Each path makes at most one ch.b.hit_ball call, using
   * either a target point with a flag or four ints. Some paths first move ch.b.check_x and ch.b.y
   * to a point fixed relative to x and y. Combinations without a case make no call.
   */
  public void set_ball_direction() {
    ball_set = true;
    hit_frame = frame;
    int if_setting_done = 0;
    if (setting_done) {
      if_setting_done = 1;
    }
    // The straight window is 20 wide and starts 2 left of x. With x 86, a check_x of 84 to 103 is
    // STRAIGHT, 83 or less is OFFSIDE, and 104 or more is ONSIDE. The three tests cover every
    // value, so ball_side is always set.
    if (ch.b.check_x >= x - 2 && ch.b.check_x < x + 18) ball_side = STRAIGHT;
    else if (ch.b.check_x < x - 2) ball_side = OFFSIDE;
    else if (ch.b.check_x >= x + 18) ball_side = ONSIDE;
    boolean nothing_happened = false;
    // Each shot first maps hit_frame to a timing using its own window. A frame that matches no
    // window leaves timing from the previous call, 0 after init, and 0 reaches only default cases.
    if (setting_done) {
    switch (type) {
    case SQUARE_CUT:
	  if(!ch.main.bluegame) hit_frame = frame;
	  // SQUARE_CUT timing: frames 1 and 2 are good, 0 or below is late, and 3 is early only while
	  // anim_done is false. Frame 3 after the animation has finished matches nothing, so timing
	  // keeps its old value.
	  if (hit_frame == 1 || hit_frame == 2) {
	      timing = GOOD_TIMING;
	  }
	  else if (hit_frame <= 0) {
	      timing = LATE_TIMING;
	  }
	  else if (hit_frame == 3 && !anim_done) {
	      timing = EARLY_TIMING;
	  }
	  // Nested switches pick the response by length, then side, then timing. A break inside an if
	  // leaves the timing switch at once, skipping the statements after it.
	  switch (ball_length) {
	  case SHORT_PITCH:
	      switch (ball_side) {
		  case STRAIGHT:
		      switch (timing) {
			  case GOOD_TIMING:
			      // A straight short ball met well, with check_x 11 to 26 right of x, is sent
			      // toward (x - 11, y + 90). With x 86, a check_x of 97 to 112 qualifies.
			      if (ch.b.check_x >= x + 11 && ch.b.check_x <= x + 26) {
				  ch.b.hit_ball(x - 11, y + 90, 4, true);
			      }
			      else if (ch.b.check_x < x + 11) {
				  ch.b.check_x = (short) (x + 1);
				  ch.b.y = (short) (y + 24);
				  ch.b.hit_ball(x - 9, y + 80, 3, false);
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			      if (ch.b.check_x >= x + 11 && ch.b.check_x <= x + 26) {
				  ch.b.hit_ball(x - 11, y + 90, 4, true);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      if (ch.b.check_x >= x + 11 && ch.b.check_x <= x + 26) {
				  ch.b.hit_ball(x - 11, y + 90, 4, true);
			      }
			      else if (ch.b.check_x < x + 11) {
				  ch.b.check_x = (short) (x + 1);
				  ch.b.y = (short) (y + 24);
				  ch.b.hit_ball(x - 9, y + 80, 3, false);
			      }
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case OFFSIDE:
		      switch (timing) {
			  case GOOD_TIMING:
			      // Any offside check_x from x - 26 up qualifies, since the OFFSIDE case already
			      // keeps it at x - 3 or below. The four-int form of hit_ball is used here.
			      if (ch.b.check_x >= x - 26) {
				  ch.b.check_x = (short) (x - 19);
				  ch.b.y = (short) (y + 29);
				  ch.b.hit_ball(0, 20, 1, 200);
				  break;
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      if (ch.b.check_x >= x - 26) {
				  ch.b.check_x = (short) (x - 19);
				  ch.b.y = (short) (y + 29);
				  // Late cut: the last argument is 200 + (rand + 1) * 10, so rand 2 gives 230,
				  // against the fixed 200 of the well-timed cut.
				  short rand = ch.randomInt(5);
				  ch.b.hit_ball(20, 20, 1, 200 + (rand + 1) * 10);
				  break;
			      }
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case ONSIDE:
		      nothing_happened = true;
		      break;
		  default:
		      nothing_happened = true;
		      break;
	      }
	      break;
	  case GOOD_LENGTH:
	      switch (ball_side) {
		  case STRAIGHT:
		      switch (timing) {
			  case GOOD_TIMING:
			      if (ch.b.check_x >= x + 5 && ch.b.check_x <= x + 22) {
				  ch.b.hit_ball(x - 4, y + 90, 2, true);
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			      if (ch.b.check_x >= x + 5 && ch.b.check_x <= x + 22) {
				  ch.b.hit_ball(x - 4, y + 90, 2, true);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      if (ch.b.check_x >= x + 5 && ch.b.check_x <= x + 22) {
				  ch.b.hit_ball(x - 4, y + 90, 2, true);
			      }
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case OFFSIDE:
		  case ONSIDE:
		      nothing_happened = true;
		      break;
		  default:
		      nothing_happened = true;
		      break;
	      }
	      break;
	  case FULL_LENGTH:
	      switch (ball_side) {
		  case STRAIGHT:
		      switch (timing) {
			  case GOOD_TIMING:
			      if (ch.b.check_x >= x + 5 && ch.b.check_x <= x + 22) {
				  ch.b.hit_ball(x - 4, y + 90, 2, true);
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			      if (ch.b.check_x >= x + 5 && ch.b.check_x <= x + 22) {
				  ch.b.hit_ball(x - 4, y + 90, 2, true);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      if (ch.b.check_x >= x + 5 && ch.b.check_x <= x + 22) {
				  ch.b.hit_ball(x - 4, y + 90, 2, true);
			      }
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case OFFSIDE:
		  case ONSIDE:
		      nothing_happened = true;
		      break;
		  default:
		      nothing_happened = true;
		      break;
	      }
	      break;
	  default:
	      nothing_happened = true;
	      break;
	  }
	  break;
    // BACKFOOT_DEFENCE computes no timing and ignores the frame; only length, side and check_x
    // decide. A short straight ball 10 to 19 right of x is moved to x + 14 before the hit, and one
    // 20 to 27 right of x goes toward (x + 34, y + 80).
    case BACKFOOT_DEFENCE:
	  switch (ball_length) {
	  case SHORT_PITCH:
	      switch (ball_side) {
		  case STRAIGHT:
		      if (ch.b.check_x >= x + 10 && ch.b.check_x <= x + 19) {
			  ch.b.check_x = (short) (x + 14);
			  ch.b.y = (short) (y + 28);
			  ch.b.hit_ball(x + 18, y + 90, 2, false);
			  break;
		      }
		      if (ch.b.check_x > x + 19 && ch.b.check_x <= x + 27) {
			  ch.b.hit_ball(x + 34, y + 80, 2, true);
		      }
		      break;
		  case OFFSIDE:
		  case ONSIDE:
		      nothing_happened = true;
		      break;
		  default:
		      nothing_happened = true;
		      break;
	      }
	      break;
	  case GOOD_LENGTH:
	  case FULL_LENGTH:
	      switch (ball_side) {
		  case STRAIGHT:
		      // A good-length or full straight ball 6 to 22 right of x is sent toward (x - 4, y +
		      // 90).
		      if (ch.b.check_x >= x + 6 && ch.b.check_x <= x + 22) {
			  ch.b.hit_ball(x - 4, y + 90, 2, true);
		      }
		      nothing_happened = true;
		      break;
		  case OFFSIDE:
		  case ONSIDE:
		      nothing_happened = true;
		      break;
		  default:
		      nothing_happened = true;
		      break;
	      }
	      break;
	  default:
	      nothing_happened = true;
	      break;
	  }
	  break;
    case PULLSHOT:
	  if(!ch.main.bluegame) hit_frame = frame;
	  // PULLSHOT's good window is a single frame: 1 is good, 0 or below is late, and 2 and above
	  // is early.
	  if (hit_frame == 1) {
	      timing = GOOD_TIMING;
	  }
	  else if (hit_frame <= 0) {
	      timing = LATE_TIMING;
	  }
	  else if (hit_frame >= 2) {
              timing = EARLY_TIMING;
	  }
	  switch (ball_length) {
	  case SHORT_PITCH:
	      switch (ball_side) {
		  case STRAIGHT:
		      switch (timing) {
			  case GOOD_TIMING:
			      {
				  ch.b.check_x = (short) (x + 9);
				  ch.b.y = (short) (y + 20);
				  ch.b.rise_for_first_bounce = true;
				  short rand = ch.randomInt(20);
				  ch.b.hit_ball(0, 20, 2, 450 + (rand + 1) * 10);
				  break;
			      }
			  case EARLY_TIMING:
			      // Early timing meets only a check_x from x to x + 13, sending it toward (x + 30,
			      // y + 90).
			      if (ch.b.check_x >= x && ch.b.check_x <= x + 13) {
				  ch.b.hit_ball(x + 30, y + 90, 4, true);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      {
				  ch.b.check_x = (short) (x + 9);
				  ch.b.y = (short) (y + 20);
				  ch.b.rise_for_first_bounce = true;
				  short rand = ch.randomInt(10);
				  ch.b.hit_ball(0, 20, 4, 400 + (rand + 1) * 10);
				  break;
			      }
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case OFFSIDE:
		      switch (timing) {
			  case GOOD_TIMING:
			      // Written as check_x + 5 >= x - 5, which means check_x is at least x - 10. With
			      // x 86 and the offside limit, that is 76 to 83.
			      if (ch.b.check_x + 5 >= x - 5) {
				  ch.b.check_x = (short) (x + 4);
				  ch.b.y = (short) (y + 21);
				  ch.b.rise_for_first_bounce = true;
				  short rand = ch.randomInt(10);
				  ch.b.hit_ball(30, 30, 4, 350 + (rand + 1) * 10);
				  break;
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      if (ch.b.check_x + 5 >= x - 5) {
				  // Late offside pull: the ball is placed at x - 4 rather than the x + 4 of the
				  // well-timed case, with fixed arguments 70, 20, 1, 50.
				  ch.b.check_x = (short) (x - 4);
				  ch.b.y = (short) (y + 21);
				  ch.b.hit_ball(70, 20, 1, 50);
				  break;
			      }
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case ONSIDE:
		      switch (timing) {
			  case GOOD_TIMING:
			      // An onside pull takes any check_x up to x + 40, which is 104 to 126 for x 86.
			      if (ch.b.check_x <= x + 40) {
				  ch.b.check_x = (short) (x + 36);
				  ch.b.y = (short) (y + 6);
				  ch.b.rise_for_first_bounce = true;
				  short rand = ch.randomInt(20);
				  ch.b.hit_ball(20, 20, 2, 450 + (rand + 1) * 10);
				  break;
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      if (ch.b.check_x <= x + 40) {
				  ch.b.check_x = (short) (x + 36);
				  ch.b.y = (short) (y + 6);
				  ch.b.rise_for_first_bounce = true;
				  short rand = ch.randomInt(10);
				  // Late onside pull: the last argument is 550 + (rand + 1) * 10, so rand 9 gives
				  // 650.
				  ch.b.hit_ball(0, 20, 4, 550 + (rand + 1) * 10);
				  break;
			      }
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  default:
		      nothing_happened = true;
		      break;
	      }
	      break;
	  case GOOD_LENGTH:
	  case FULL_LENGTH:
	      switch (ball_side) {
		  case STRAIGHT:
		      switch (timing) {
			  case GOOD_TIMING:
			  case EARLY_TIMING:
			  case LATE_TIMING:
			      // For good or full length, all three timings share one rule: a check_x from x to
			      // x + 20.
			      if (ch.b.check_x >= x && ch.b.check_x <= x + 20) {
				  ch.b.hit_ball(x - 4, y + 90, 2, true);
			      }
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case OFFSIDE:
		  case ONSIDE:
		      nothing_happened = true;
		      break;
		  default:
		      nothing_happened = true;
		      break;
	      }
	      break;
	  default:
	      nothing_happened = true;
	      break;
	  }
	  break;
    case OFFDRIVE:
	  if(!ch.main.bluegame) hit_frame = frame;
	  // OFFDRIVE timing: frames 1 to 3 are good, 0 or below is late, and 4 is early. With five
	  // frames, frame tops out at 4, so early means the last frame.
	  if (hit_frame == 1 || hit_frame == 2 || hit_frame == 3) {
	      timing = GOOD_TIMING;
	  }
	  else if (hit_frame <= 0) {
	      timing = LATE_TIMING;
	  }
	  else if (hit_frame >= 4) {
              timing = EARLY_TIMING;
	  }
	  switch (ball_length) {
	  case SHORT_PITCH:
	      switch (ball_side) {
		  case STRAIGHT:
		      switch (timing) {
			  case GOOD_TIMING:
			      // A short straight off drive needs good timing and a check_x from 6 left of x to
			      // 10 right of it; early and late timing do nothing.
			      if (ch.b.check_x >= x - 6 && ch.b.check_x <= x + 10) {
				  ch.b.hit_ball(x + 7, y + 88, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			  case LATE_TIMING:
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case OFFSIDE:
		      switch (timing) {
			  case GOOD_TIMING:
			      // Short offside: a check_x 17 to 8 left of x is moved to x - 12, y + 46, and the
			      // last argument is 100 + (rand + 1) * 10.
			      if (ch.b.check_x >= x - 17 && ch.b.check_x <= x - 8) {
				  ch.b.check_x = (short) (x - 12);
				  ch.b.y = (short) (y + 46);
				  short rand = ch.randomInt(5);
				  ch.b.hit_ball(0, 20, 3, 100 + (rand + 1) * 10);
				  break;
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			  case LATE_TIMING:
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case ONSIDE:
		      nothing_happened = true;
		      break;
		  default:
		      nothing_happened = true;
		      break;
	      }
	      break;
	  case GOOD_LENGTH:
	      switch (ball_side) {
		  case STRAIGHT:
		      switch (timing) {
			  case GOOD_TIMING:
			      // At good length, every timing sends a check_x of x - 4 to x + 8 toward (x + 12,
			      // y + 88); the three cases are identical.
			      if (ch.b.check_x >= x - 4 && ch.b.check_x <= x + 8) {
				  ch.b.hit_ball(x + 12, y + 88, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			      if (ch.b.check_x >= x - 4 && ch.b.check_x <= x + 8) {
				  ch.b.hit_ball(x + 12, y + 88, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      if (ch.b.check_x >= x - 4 && ch.b.check_x <= x + 8) {
				  ch.b.hit_ball(x + 12, y + 88, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case OFFSIDE:
		      switch (timing) {
			  case GOOD_TIMING:
			      if (ch.b.check_x >= x - 17 && ch.b.check_x <= x - 8) {
				  ch.b.check_x = (short) (x - 14);
				  ch.b.y = (short) (y + 56);
				  short rand = ch.randomInt(3);
				  // Here the random term is rand * 10 without the + 1, so rand 2 gives 120.
				  ch.b.hit_ball(30, 30, 3, 100 + rand * 10);
				  break;
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			  case LATE_TIMING:
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case ONSIDE:
		      nothing_happened = true;
		      break;
		  default:
		      nothing_happened = true;
		      break;
	      }
	      break;
	  case FULL_LENGTH:
	      switch (ball_side) {
		  case STRAIGHT:
		      switch (timing) {
			  case GOOD_TIMING:
			      if (ch.b.check_x >= x - 4 && ch.b.check_x <= x + 8) {
				  ch.b.hit_ball(x + 12, y + 88, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			      if (ch.b.check_x >= x - 4 && ch.b.check_x <= x + 8) {
				  ch.b.hit_ball(x + 12, y + 88, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      if (ch.b.check_x >= x - 4 && ch.b.check_x <= x + 8) {
				  ch.b.hit_ball(x + 12, y + 88, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case OFFSIDE:
		      switch (timing) {
			  case GOOD_TIMING:
			      if (ch.b.check_x >= x - 17 && ch.b.check_x <= x - 8) {
				  ch.b.check_x = (short) (x - 16);
				  ch.b.y = (short) (y + 66);
				  short rand = ch.randomInt(3);
				  // Full offside drive: the same band as at good length, but the ball is placed at
				  // x - 16, y + 66 with first arguments 60, 20.
				  ch.b.hit_ball(60, 20, 3, 100 + rand * 10);
				  break;
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			  case LATE_TIMING:
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case ONSIDE:
		      nothing_happened = true;
		      break;
		  default:
		      nothing_happened = true;
		      break;
	      }
	      break;
	  default:
	      nothing_happened = true;
	      break;
	  }
	  break;
    case FRONTFOOT_DEFENCE:
	  if(!ch.main.bluegame) hit_frame = frame;
	  // FRONTFOOT_DEFENCE timing: 1 is good, 0 or below is late, and anything else is early. Good
	  // and early share every rule below.
	  if (hit_frame == 1) {
	      timing = GOOD_TIMING;
	  }
	  else if (hit_frame <= 0) {
	      timing = LATE_TIMING;
	  }
	  else {
	      timing = EARLY_TIMING;
	  }
	  switch (ball_length) {
	  case SHORT_PITCH:
	      switch (ball_side) {
		  case STRAIGHT:
		      switch (timing) {
			  case GOOD_TIMING:
			  case EARLY_TIMING:
			      // Short straight: every timing sends a check_x from x - 1 to x + 17 toward (x +
			      // 7, y + 90).
			      if (ch.b.check_x >= x - 1 && ch.b.check_x <= x + 17) {
				  ch.b.hit_ball(x + 7, y + 90, 3, false);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      if (ch.b.check_x >= x - 1 && ch.b.check_x <= x + 17) {
				  ch.b.hit_ball(x + 7, y + 90, 3, false);
			      }
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case OFFSIDE:
		  case ONSIDE:
		      nothing_happened = true;
		      break;
		  default:
		      nothing_happened = true;
		      break;
	      }
	      break;
	  case GOOD_LENGTH:
	      switch (ball_side) {
		  case STRAIGHT:
		      switch (timing) {
			  case GOOD_TIMING:
			  case EARLY_TIMING:
			      // There are two bands. A check_x of x - 6 to x + 3 is first moved to (x - 1, y +
			      // 59); one of x + 4 to x + 15 goes straight toward (x + 15, y + 90). Late timing
			      // makes no hit at this length.
			      if (ch.b.check_x >= x - 6 && ch.b.check_x <= x + 3) {
				  ch.b.check_x = (short) (x - 1);
				  ch.b.y = (short) (y + 59);
				  ch.b.hit_ball(x - 5, y + 93, 3, false);
				  break;
			      }
			      if (ch.b.check_x > x + 3 && ch.b.check_x <= x + 15) {
				  ch.b.hit_ball(x + 15, y + 90, 3, false);
				  break;
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case OFFSIDE:
		      switch (timing) {
			  case GOOD_TIMING:
			  case EARLY_TIMING:
			      // Offside balls use the same two bands. Because the OFFSIDE case means check_x
			      // is x - 3 or below, only x - 6 to x - 3 can match here.
			      if (ch.b.check_x >= x - 6 && ch.b.check_x <= x + 3) {
				  ch.b.check_x = (short) (x - 1);
				  ch.b.y = (short) (y + 59);
				  ch.b.hit_ball(x - 5, y + 93, 3, false);
			      }
			      else if (ch.b.check_x > x + 3 && ch.b.check_x <= x + 15) {
				  ch.b.hit_ball(x + 15, y + 90, 3, false);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case ONSIDE:
		      switch (timing) {
			  case GOOD_TIMING:
			  case EARLY_TIMING:
			      if (ch.b.check_x >= x - 6 && ch.b.check_x <= x + 3) {
				  ch.b.check_x = (short) (x - 1);
				  ch.b.y = (short) (y + 59);
				  ch.b.hit_ball(x - 5, y + 93, 3, false);
			      }
			      else if (ch.b.check_x > x + 3 && ch.b.check_x <= x + 15) {
				  ch.b.hit_ball(x + 15, y + 90, 3, false);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  default:
		      nothing_happened = true;
		      break;
	      }
	      break;
	  case FULL_LENGTH:
	      switch (ball_side) {
		  case STRAIGHT:
		      switch (timing) {
			  case GOOD_TIMING:
			  case EARLY_TIMING:
			      // Full length uses the good-length bands, but the first band places the ball at
			      // x + 1, y + 65.
			      if (ch.b.check_x >= x - 6 && ch.b.check_x <= x + 3) {
				  ch.b.check_x = (short) (x + 1);
				  ch.b.y = (short) (y + 65);
				  ch.b.hit_ball(x - 5, y + 93, 3, false);
			      }
			      else if (ch.b.check_x > x + 3 && ch.b.check_x <= x + 15) {
				  ch.b.hit_ball(x + 15, y + 90, 3, false);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case OFFSIDE:
		      switch (timing) {
			  case GOOD_TIMING:
			  case EARLY_TIMING:
			      if (ch.b.check_x >= x - 6 && ch.b.check_x <= x + 3) {
				  ch.b.check_x = (short) (x + 1);
				  ch.b.y = (short) (y + 65);
				  ch.b.hit_ball(x - 5, y + 93, 3, false);
			      }
			      else if (ch.b.check_x > x + 3 && ch.b.check_x <= x + 15) {
				  ch.b.hit_ball(x + 15, y + 90, 3, false);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case ONSIDE:
		      switch (timing) {
			  case GOOD_TIMING:
			  case EARLY_TIMING:
			      if (ch.b.check_x >= x - 6 && ch.b.check_x <= x + 3) {
				  ch.b.check_x = (short) (x + 1);
				  ch.b.y = (short) (y + 65);
				  ch.b.hit_ball(x - 5, y + 93, 3, false);
			      }
			      else if (ch.b.check_x > x + 3 && ch.b.check_x <= x + 15) {
				  ch.b.hit_ball(x + 15, y + 90, 3, false);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  default:
		      nothing_happened = true;
		      break;
	      }
	      break;
	  default:
	      nothing_happened = true;
	      break;
	  }
	  break;
    case SWEEP:
	  if(!ch.main.bluegame) hit_frame = frame;
	  // SWEEP timing: frames 1 and 2 are good, 0 or below is late, and 3 and above is early.
	  if (hit_frame == 1 || hit_frame == 2) {
	      timing = GOOD_TIMING;
	  }
	  else if (hit_frame <= 0) {
	      timing = LATE_TIMING;
	  }
	  else if (hit_frame >= 3) {
	      timing = EARLY_TIMING;
	  }
	  switch (ball_length) {
	  case SHORT_PITCH:
	      switch (ball_side) {
		  case STRAIGHT:
		      nothing_happened = true;
		      // A short straight sweep hits for each assigned timing without testing check_x.
		      switch (timing) {
			  case GOOD_TIMING:
			      ch.b.hit_ball(x - 17, y + 87, 2, true);
			      break;
			  case EARLY_TIMING:
			      ch.b.hit_ball(x - 17, y + 87, 2, true);
			      break;
			  case LATE_TIMING:
			      ch.b.hit_ball(x - 17, y + 87, 2, true);
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case OFFSIDE:
		      switch (timing) {
			  case GOOD_TIMING:
			      // Short offside sweep: a check_x from x - 8 up to the offside limit is hit, with
			      // the flag true only when the timing is late.
			      if (ch.b.check_x >= x - 8) {
				  ch.b.hit_ball(x - 17, y + 87, 2, false);
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			      if (ch.b.check_x >= x - 8) {
				  ch.b.hit_ball(x - 17, y + 87, 2, false);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      if (ch.b.check_x >= x - 8) {
				  ch.b.hit_ball(x - 17, y + 87, 2, true);
			      }
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case ONSIDE:
		      switch (timing) {
			  case GOOD_TIMING:
			      if (ch.b.check_x <= x + 7) {
				  ch.b.hit_ball(x - 17, y + 87, 2, false);
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			      if (ch.b.check_x <= x + 7) {
				  ch.b.hit_ball(x - 17, y + 87, 2, false);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      if (ch.b.check_x <= x + 7) {
				  ch.b.hit_ball(x - 17, y + 87, 2, false);
			      }
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  default:
		      nothing_happened = true;
		      break;
	      }
	      break;
	  case GOOD_LENGTH:
	      switch (ball_side) {
		  case STRAIGHT:
		      switch (timing) {
			  case GOOD_TIMING:
			      // Good timing tries x - 12 to x + 5 first and breaks on a match. The second
			      // band, x - 4 to x + 8, therefore adds only x + 6 to x + 8.
			      if (ch.b.check_x >= x - 12 && ch.b.check_x <= x + 5) {
				  ch.b.rise_for_first_bounce = true;
				  short rand = ch.randomInt(10);
				  ch.b.hit_ball(0, 20, 4, 200 + (rand + 1) * 10);
				  break;
			      }
			      if (ch.b.check_x >= x - 4 && ch.b.check_x <= x + 8) {
				  ch.b.hit_ball(x - 4, y + 90, 2, true);
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			      if (ch.b.check_x >= x - 4 && ch.b.check_x <= x + 8) {
				  ch.b.hit_ball(x - 4, y + 90, 2, true);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      if (ch.b.check_x >= x - 4 && ch.b.check_x <= x + 8) {
				  ch.b.hit_ball(x - 4, y + 90, 2, true);
			      }
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case OFFSIDE:
		      switch (timing) {
			  case GOOD_TIMING:
			      if (ch.b.check_x >= x - 10 && ch.b.check_x <= x + 5) {
				  ch.b.rise_for_first_bounce = true;
				  short rand = ch.randomInt(10);
				  ch.b.hit_ball(10, 30, 4, 200 + (rand + 1) * 10);
				  break;
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			      if (ch.b.check_x >= x - 4 && ch.b.check_x <= x + 8) {
				  ch.b.hit_ball(x - 6, y + 90, 2, true);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case ONSIDE:
		      switch (timing) {
			  case GOOD_TIMING:
			      // Onside sweep: good timing covers x + 24 to x + 35. Early timing covers x + 20
			      // to x + 28 and sends the ball to the fixed point (122, -7) rather than to a
			      // point relative to x.
			      if (ch.b.check_x >= x + 24 && ch.b.check_x <= x + 35) {
				  ch.b.rise_for_first_bounce = true;
				  short rand = ch.randomInt(10);
				  ch.b.hit_ball(0, 20, 4, 200 + (rand + 1) * 10);
				  break;
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			      if (ch.b.check_x >= x + 20 && ch.b.check_x <= x + 28) {
				  ch.b.hit_ball(122, -7, 3, false);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  default:
		      nothing_happened = true;
		      break;
	      }
	      break;
	  case FULL_LENGTH:
	      switch (ball_side) {
		  case STRAIGHT:
		      switch (timing) {
			  case GOOD_TIMING:
			      if (ch.b.check_x >= x - 12 && ch.b.check_x <= x - 3) {
				  short rand = ch.randomInt(10);
				  ch.b.hit_ball(0, 20, 4, 200 + (rand + 1) * 10);
				  break;
			      }
			      if (ch.b.check_x >= x - 4 && ch.b.check_x <= x + 8) {
				  ch.b.hit_ball(x - 4, y + 90, 2, true);
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			      if (ch.b.check_x >= x - 4 && ch.b.check_x <= x + 8) {
				  ch.b.hit_ball(x - 4, y + 90, 2, true);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      if (ch.b.check_x >= x - 4 && ch.b.check_x <= x + 8) {
				  ch.b.hit_ball(x - 4, y + 90, 2, true);
			      }
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case OFFSIDE:
		      switch (timing) {
			  case GOOD_TIMING:
			      // Full offside sweep with good timing: a check_x of x - 13 to x - 2 is hit with
			      // third argument 2 and last argument 100 + (rand + 1) * 10.
			      if (ch.b.check_x >= x - 13 && ch.b.check_x <= x - 2) {
				  short rand = ch.randomInt(10);
				  ch.b.hit_ball(0, 20, 2, 100 + (rand + 1) * 10);
				  break;
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			      if (ch.b.check_x >= x - 4 && ch.b.check_x <= x + 8) {
				  ch.b.hit_ball(x - 4, y + 90, 2, true);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case ONSIDE:
		      nothing_happened = true;
		      break;
		  default:
		      nothing_happened = true;
		      break;
	      }
	      break;
	  default:
	      nothing_happened = true;
	      break;
	  }
	  break;
    case ADVOFFDRIVE:
	  if(!ch.main.bluegame) hit_frame = frame;
	  // ADVOFFDRIVE timing: frames 1 and 2 are good, 3 and above is early, and 0 or below is late;
	  // its frames run up to 5.
	  if (hit_frame >= 1 && hit_frame <= 2) {
	      timing = GOOD_TIMING;
	  }
	  else if (hit_frame >= 3) {
	      timing = EARLY_TIMING;
	  }
	  else if (hit_frame <= 0) {
	      timing = LATE_TIMING;
	  }
	  switch (ball_length) {
	  case SHORT_PITCH:
	      switch (ball_side) {
		  case STRAIGHT:
		      switch (timing) {
			  case GOOD_TIMING:
			      // Short straight: every timing sends a check_x of x - 12 to x + 5 toward (x +
			      // 15, y + 90).
			      if (ch.b.check_x >= x - 12 && ch.b.check_x <= x + 5) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			      if (ch.b.check_x >= x - 12 && ch.b.check_x <= x + 5) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      if (ch.b.check_x >= x - 12 && ch.b.check_x <= x + 5) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case OFFSIDE:
		      switch (timing) {
			  case GOOD_TIMING:
			      // Well-timed offside advance: a check_x 24 to 12 left of x is lifted from (x -
			      // 13, y + 50). A draw of 16 or more sets six_hit, and the last argument is 850 +
			      // rand * 10; for example, rand 17 gives 1020 and sets six_hit.
			      if (ch.b.check_x >= x - 24 && ch.b.check_x <= x - 12) {
				  ch.b.check_x = (short) (x - 13);
				  ch.b.y = (short) (y + 50);
				  ch.b.rise_for_first_bounce = true;
				  short rand = ch.randomInt(20);
				  if (rand >= 16) {
				      six_hit = true;
				  }
				  ch.b.hit_ball(50, 30, 3, 850 + rand * 10);
				  break;
			      }
			      // A ball just right of that band, x - 11 to x + 5, gets the (x + 15, y + 90)
			      // response used for the other timings.
			      if (ch.b.check_x > x - 12 && ch.b.check_x <= x + 5) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
				  nothing_happened = true;
				  break;
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			      if (ch.b.check_x >= x - 12 && ch.b.check_x <= x + 5) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      if (ch.b.check_x >= x - 12 && ch.b.check_x <= x + 5) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case ONSIDE:
		      switch (timing) {
			  case GOOD_TIMING:
			      if (ch.b.check_x >= x - 12 && ch.b.check_x <= x + 5) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			      if (ch.b.check_x >= x - 12 && ch.b.check_x <= x + 5) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      if (ch.b.check_x >= x - 12 && ch.b.check_x <= x + 5) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  default:
		      nothing_happened = true;
		      break;
	      }
	      break;
	  case GOOD_LENGTH:
	      switch (ball_side) {
		  case STRAIGHT:
		      switch (timing) {
			  case GOOD_TIMING:
			      if (ch.b.check_x >= x - 12 && ch.b.check_x <= x + 5) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			      if (ch.b.check_x >= x - 12 && ch.b.check_x <= x + 5) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      if (ch.b.check_x >= x - 12 && ch.b.check_x <= x + 5) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case OFFSIDE:
		      switch (timing) {
			  case GOOD_TIMING:
			      // Good length: the same band, but the ball is placed at y + 60, the last
			      // argument is 400 + rand * 10, and six_hit is never set.
			      if (ch.b.check_x >= x - 24 && ch.b.check_x <= x - 12) {
				  ch.b.check_x = (short) (x - 13);
				  ch.b.y = (short) (y + 60);
				  ch.b.rise_for_first_bounce = true;
				  short rand = ch.randomInt(10);
				  ch.b.hit_ball(50, 30, 3, 400 + rand * 10);
				  break;
			      }
			      if (ch.b.check_x > x - 12 && ch.b.check_x <= x + 5) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
				  nothing_happened = true;
				  break;
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			      if (ch.b.check_x >= x - 12 && ch.b.check_x <= x + 5) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      if (ch.b.check_x >= x - 12 && ch.b.check_x <= x + 5) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case ONSIDE:
		      switch (timing) {
			  case GOOD_TIMING:
			      if (ch.b.check_x >= x - 12 && ch.b.check_x <= x + 5) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			      if (ch.b.check_x >= x - 12 && ch.b.check_x <= x + 5) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      if (ch.b.check_x >= x - 12 && ch.b.check_x <= x + 5) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  default:
		      nothing_happened = true;
		      break;
	      }
	      break;
	  case FULL_LENGTH:
	      switch (ball_side) {
		  case STRAIGHT:
		      switch (timing) {
			  case GOOD_TIMING:
			      if (ch.b.check_x >= x - 12 && ch.b.check_x <= x + 5) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			      if (ch.b.check_x >= x - 12 && ch.b.check_x <= x + 5) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      if (ch.b.check_x >= x - 12 && ch.b.check_x <= x + 5) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case OFFSIDE:
		      switch (timing) {
			  case GOOD_TIMING:
			      // Full length: the ball is placed at y + 66, with arguments 60, 20 and 350 +
			      // rand * 10.
			      if (ch.b.check_x >= x - 24 && ch.b.check_x <= x - 12) {
				  ch.b.check_x = (short) (x - 13);
				  ch.b.y = (short) (y + 66);
				  ch.b.rise_for_first_bounce = true;
				  short rand = ch.randomInt(10);
				  ch.b.hit_ball(60, 20, 3, 350 + rand * 10);
				  break;
			      }
			      if (ch.b.check_x > x - 12 && ch.b.check_x <= x + 5) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
				  nothing_happened = true;
				  break;
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			      if (ch.b.check_x >= x - 12 && ch.b.check_x <= x + 5) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      if (ch.b.check_x >= x - 12 && ch.b.check_x <= x + 5) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case ONSIDE:
		      switch (timing) {
			  case GOOD_TIMING:
			      if (ch.b.check_x >= x - 12 && ch.b.check_x <= x + 5) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			      if (ch.b.check_x >= x - 12 && ch.b.check_x <= x + 5) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      if (ch.b.check_x >= x - 12 && ch.b.check_x <= x + 5) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  default:
		      nothing_happened = true;
		      break;
	      }
	      break;
	  default:
	      nothing_happened = true;
	      break;
	  }
	  break;
    case STRAIGHTDRIVE:
	  if(!ch.main.bluegame) hit_frame = frame;
	  // STRAIGHTDRIVE timing: frames 1 and 2 are good, 0 or below is late, and 3 and above is
	  // early.
	  if (hit_frame == 1 || hit_frame == 2) {
	      timing = GOOD_TIMING;
	  }
	  else if (hit_frame <= 0) {
	      timing = LATE_TIMING;
	  }
	  else if (hit_frame >= 3) {
	      timing = EARLY_TIMING;
	  }
	  switch (ball_length) {
	  case SHORT_PITCH:
	      switch (ball_side) {
		  case STRAIGHT:
		      switch (timing) {
			  case GOOD_TIMING:
			      // Short straight with good timing: a check_x of x - 2 to x + 8 is replayed from
			      // (x + 6, y + 34) toward (x - 9, y + 80). One of x + 9 to x + 17 goes toward (x
			      // + 15, y + 90), the only band the other timings keep.
			      if (ch.b.check_x >= x - 2 && ch.b.check_x <= x + 8) {
				  ch.b.check_x = (short) (x + 6);
				  ch.b.y = (short) (y + 34);
				  ch.b.hit_ball(x - 9, y + 80, 3, false);
				  break;
			      }
			      if (ch.b.check_x > x + 8 && ch.b.check_x <= x + 17) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			      if (ch.b.check_x > x + 8 && ch.b.check_x <= x + 17) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      if (ch.b.check_x > x + 8 && ch.b.check_x <= x + 17) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case OFFSIDE:
		      switch (timing) {
			  case GOOD_TIMING:
			      if (ch.b.check_x > x + 8 && ch.b.check_x <= x + 17) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			  case LATE_TIMING:
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case ONSIDE:
		      switch (timing) {
			  case GOOD_TIMING:
			      if (ch.b.check_x > x + 8 && ch.b.check_x <= x + 17) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			      if (ch.b.check_x > x + 8 && ch.b.check_x <= x + 17) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      if (ch.b.check_x > x + 8 && ch.b.check_x <= x + 17) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  default:
		      nothing_happened = true;
		      break;
	      }
	      break;
	  case GOOD_LENGTH:
	      switch (ball_side) {
		  case STRAIGHT:
		      switch (timing) {
			  case GOOD_TIMING:
			      if (ch.b.check_x >= x - 2 && ch.b.check_x <= x + 8) {
				  ch.b.check_x = (short) (x + 3);
				  ch.b.y = (short) (y + 53);
				  // Picks the third hit_ball argument at random: 3 when rand < 5, otherwise 4. The
				  // other arguments stay the same.
				  short rand = ch.randomInt(10);
				  if (rand < 5) {
				      ch.b.hit_ball(70, 20, 3, 100);
				      break;
				  }
				  ch.b.hit_ball(70, 20, 4, 100);
				  break;
			      }
			      if (ch.b.check_x > x + 8 && ch.b.check_x <= x + 17) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			      if (ch.b.check_x > x + 8 && ch.b.check_x <= x + 17) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      if (ch.b.check_x > x + 8 && ch.b.check_x <= x + 17) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case OFFSIDE:
		      switch (timing) {
			  case GOOD_TIMING:
			      if (ch.b.check_x > x + 8 && ch.b.check_x <= x + 17) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			  case LATE_TIMING:
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case ONSIDE:
		      switch (timing) {
			  case GOOD_TIMING:
			      if (ch.b.check_x > x + 8 && ch.b.check_x <= x + 17) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			      if (ch.b.check_x > x + 8 && ch.b.check_x <= x + 17) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      if (ch.b.check_x > x + 8 && ch.b.check_x <= x + 17) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  default:
		      nothing_happened = true;
		      break;
	      }
	      break;
	  case FULL_LENGTH:
	      switch (ball_side) {
		  case STRAIGHT:
		      switch (timing) {
			  case GOOD_TIMING:
			      // Full straight with good timing: as at good length, but the ball starts from y
			      // + 66, with first arguments 80, 10 and last argument 75.
			      if (ch.b.check_x >= x - 2 && ch.b.check_x <= x + 8) {
				  ch.b.check_x = (short) (x + 3);
				  ch.b.y = (short) (y + 66);
				  short rand = ch.randomInt(10);
				  if (rand < 5) {
				      ch.b.hit_ball(80, 10, 3, 75);
				      break;
				  }
				  ch.b.hit_ball(80, 10, 4, 75);
				  break;
			      }
			      if (ch.b.check_x > x + 8 && ch.b.check_x <= x + 17) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			      if (ch.b.check_x > x + 8 && ch.b.check_x <= x + 17) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      if (ch.b.check_x > x + 8 && ch.b.check_x <= x + 17) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case OFFSIDE:
		      switch (timing) {
			  case GOOD_TIMING:
			      if (ch.b.check_x > x + 8 && ch.b.check_x <= x + 17) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			  case LATE_TIMING:
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case ONSIDE:
		      switch (timing) {
			  case GOOD_TIMING:
			      if (ch.b.check_x > x + 8 && ch.b.check_x <= x + 17) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			      if (ch.b.check_x > x + 8 && ch.b.check_x <= x + 17) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      if (ch.b.check_x > x + 8 && ch.b.check_x <= x + 17) {
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  default:
		      nothing_happened = true;
		      break;
	      }
	      break;
	  default:
	      nothing_happened = true;
	      break;
	  }
	  break;
    case ADVONDRIVE:
	  if(!ch.main.bluegame) hit_frame = frame;
	  // ADVONDRIVE timing: frames 1 to 3 are good, below 1 is late, and 4, the last of its five
	  // frames, is early.
	  if (hit_frame >= 1 && hit_frame <= 3) {
	      timing = GOOD_TIMING;
	  }
	  else if (hit_frame < 1) {
	      timing = LATE_TIMING;
	  }
	  else if (hit_frame >= 4) {
	      timing = EARLY_TIMING;
	  }
	  switch (ball_length) {
	  case SHORT_PITCH:
	      switch (ball_side) {
		  case STRAIGHT:
		      switch (timing) {
			  case GOOD_TIMING:
			      // Both bands make the same lofted hit. The last argument is 850 + (rand + 1) *
			      // 10, so rand 16 gives 1020 and also sets six_hit.
			      if (ch.b.check_x >= x - 16 && ch.b.check_x <= x - 3) {
				  ch.b.rise_for_first_bounce = true;
				  short rand = ch.randomInt(20);
				  if (rand >= 16) {
				      six_hit = true;
				  }
				  ch.b.hit_ball(50, 30, 4, 850 + (rand + 1) * 10);
				  break;
			      }
			      if (ch.b.check_x > x - 2 && ch.b.check_x <= x + 12) {
				  ch.b.rise_for_first_bounce = true;
				  short rand = ch.randomInt(20);
				  if (rand >= 16) {
				      six_hit = true;
				  }
				  ch.b.hit_ball(50, 30, 4, 850 + (rand + 1) * 10);
				  break;
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			      // Early or late: a check_x of x - 1 to x + 12 is moved to (x + 8, y + 53) and
			      // then sent toward (x + 15, y + 90).
			      if (ch.b.check_x > x - 2 && ch.b.check_x <= x + 12) {
				  ch.b.check_x = (short) (x + 8);
				  ch.b.y = (short) (y + 53);
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      if (ch.b.check_x > x - 2 && ch.b.check_x <= x + 12) {
				  ch.b.check_x = (short) (x + 8);
				  ch.b.y = (short) (y + 53);
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case OFFSIDE:
		      switch (timing) {
			  case GOOD_TIMING:
			      if (ch.b.check_x >= x - 16 && ch.b.check_x <= x - 3) {
				  ch.b.rise_for_first_bounce = true;
				  short rand = ch.randomInt(20);
				  if (rand >= 16) {
				      six_hit = true;
				  }
				  // The offside lofted drive differs from the straight one only in its first
				  // argument, 60.
				  ch.b.hit_ball(60, 30, 4, 850 + (rand + 1) * 10);
				  break;
			      }
			      if (ch.b.check_x > x - 2 && ch.b.check_x <= x + 12) {
				  ch.b.check_x = (short) (x + 8);
				  ch.b.y = (short) (y + 53);
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			      if (ch.b.check_x > x - 2 && ch.b.check_x <= x + 12) {
				  ch.b.check_x = (short) (x + 8);
				  ch.b.y = (short) (y + 53);
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      if (ch.b.check_x > x - 2 && ch.b.check_x <= x + 12) {
				  ch.b.check_x = (short) (x + 8);
				  ch.b.y = (short) (y + 53);
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case ONSIDE:
		      switch (timing) {
			  case GOOD_TIMING:
			      if (ch.b.check_x > x - 2 && ch.b.check_x <= x + 12) {
				  ch.b.rise_for_first_bounce = true;
				  short rand = ch.randomInt(20);
				  if (rand >= 16) {
				      six_hit = true;
				  }
				  ch.b.hit_ball(50, 30, 4, 850 + (rand + 1) * 10);
				  break;
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			      if (ch.b.check_x > x - 2 && ch.b.check_x <= x + 12) {
				  ch.b.check_x = (short) (x + 8);
				  ch.b.y = (short) (y + 53);
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      if (ch.b.check_x > x - 2 && ch.b.check_x <= x + 12) {
				  ch.b.check_x = (short) (x + 8);
				  ch.b.y = (short) (y + 53);
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  default:
		      nothing_happened = true;
		      break;
	      }
	      break;
	  case GOOD_LENGTH:
	      switch (ball_side) {
		  case STRAIGHT:
		      switch (timing) {
			  case GOOD_TIMING:
			      if (ch.b.check_x >= x - 16 && ch.b.check_x <= x - 3) {
				  ch.b.rise_for_first_bounce = true;
				  short rand = ch.randomInt(10);
				  // Good length with good timing never sets six_hit. The first arguments are 30,
				  // 30 for the left band and 20, 30 for the right, and the last is 400 + (rand +
				  // 1) * 10.
				  ch.b.hit_ball(30, 30, 4, 400 + (rand + 1) * 10);
				  break;
			      }
			      if (ch.b.check_x > x - 2 && ch.b.check_x <= x + 12) {
				  ch.b.rise_for_first_bounce = true;
				  short rand = ch.randomInt(10);
				  ch.b.hit_ball(20, 30, 4, 400 + (rand + 1) * 10);
				  break;
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			      if (ch.b.check_x > x - 2 && ch.b.check_x <= x + 12) {
				  ch.b.check_x = (short) (x + 8);
				  ch.b.y = (short) (y + 53);
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      if (ch.b.check_x > x - 2 && ch.b.check_x <= x + 12) {
				  ch.b.check_x = (short) (x + 8);
				  ch.b.y = (short) (y + 53);
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case OFFSIDE:
		      switch (timing) {
			  case GOOD_TIMING:
			      if (ch.b.check_x >= x - 16 && ch.b.check_x <= x - 3) {
				  ch.b.rise_for_first_bounce = true;
				  short rand = ch.randomInt(10);
				  ch.b.hit_ball(60, 30, 4, 400 + (rand + 1) * 10);
				  break;
			      }
			      if (ch.b.check_x > x - 2 && ch.b.check_x <= x + 12) {
				  ch.b.check_x = (short) (x + 8);
				  ch.b.y = (short) (y + 53);
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			      if (ch.b.check_x > x - 2 && ch.b.check_x <= x + 12) {
				  ch.b.check_x = (short) (x + 8);
				  ch.b.y = (short) (y + 53);
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      if (ch.b.check_x > x - 2 && ch.b.check_x <= x + 12) {
				  ch.b.check_x = (short) (x + 8);
				  ch.b.y = (short) (y + 53);
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case ONSIDE:
		      switch (timing) {
			  case GOOD_TIMING:
			      if (ch.b.check_x > x - 2 && ch.b.check_x <= x + 12) {
				  ch.b.rise_for_first_bounce = true;
				  short rand = ch.randomInt(10);
				  ch.b.hit_ball(10, 30, 4, 500 + (rand + 1) * 10);
				  break;
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			      if (ch.b.check_x > x - 2 && ch.b.check_x <= x + 12) {
				  ch.b.check_x = (short) (x + 8);
				  ch.b.y = (short) (y + 53);
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      if (ch.b.check_x > x - 2 && ch.b.check_x <= x + 12) {
				  ch.b.check_x = (short) (x + 8);
				  ch.b.y = (short) (y + 53);
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  default:
		      nothing_happened = true;
		      break;
	      }
	      break;
	  case FULL_LENGTH:
	      switch (ball_side) {
		  // Full length treats STRAIGHT and OFFSIDE alike through the shared case labels.
		  case STRAIGHT:
		  case OFFSIDE:
		      switch (timing) {
			  case GOOD_TIMING:
			      if (ch.b.check_x >= x - 16 && ch.b.check_x <= x - 3) {
				  ch.b.rise_for_first_bounce = true;
				  short rand = ch.randomInt(10);
				  ch.b.hit_ball(60, 20, 4, 350 + (rand + 1) * 10);
				  break;
			      }
			      if (ch.b.check_x > x - 2 && ch.b.check_x <= x + 12) {
				  ch.b.check_x = (short) (x + 8);
				  ch.b.y = (short) (y + 53);
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			      if (ch.b.check_x > x - 2 && ch.b.check_x <= x + 12) {
				  ch.b.check_x = (short) (x + 8);
				  ch.b.y = (short) (y + 53);
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      if (ch.b.check_x > x - 2 && ch.b.check_x <= x + 12) {
				  ch.b.check_x = (short) (x + 8);
				  ch.b.y = (short) (y + 53);
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  case ONSIDE:
		      switch (timing) {
			  case GOOD_TIMING:
			      if (ch.b.check_x > x - 2 && ch.b.check_x <= x + 12) {
				  ch.b.check_x = (short) (x + 8);
				  ch.b.y = (short) (y + 53);
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case EARLY_TIMING:
			      if (ch.b.check_x > x - 2 && ch.b.check_x <= x + 12) {
				  ch.b.check_x = (short) (x + 8);
				  ch.b.y = (short) (y + 53);
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  case LATE_TIMING:
			      if (ch.b.check_x > x - 2 && ch.b.check_x <= x + 12) {
				  ch.b.check_x = (short) (x + 8);
				  ch.b.y = (short) (y + 53);
				  ch.b.hit_ball(x + 15, y + 90, 3, true);
			      }
			      nothing_happened = true;
			      break;
			  default:
			      nothing_happened = true;
			      break;
		      }
		      break;
		  default:
		      nothing_happened = true;
		      break;
	      }
	      break;
	  default:
	      nothing_happened = true;
	      break;
	  }
	  break;
    // Any other type, such as GUARD, LEAVE or ADJUST_LINE committed through set_bat_type, makes no
    // hit.
    default:nothing_happened=true;
    	break;
    }
    }
    else {
      // no shot played: the ball may still catch the pads or the bat
      System.out.println("miss/out/wide:" + ball_length);
      // With no shot, frame is set to 0, and the ball is tested against x alone.
      frame = 0;
      switch (ball_length) {
	case SHORT_PITCH:
	    // Short ball: a check_x strictly between x + 7 and x + 27, which is 94 to 112 for x 86, is
	    // sent toward (x + 20, y + 90).
	    if (ch.b.check_x > x + 7 && ch.b.check_x < x + 27) {
                ch.b.hit_ball(x + 20, y + 90, 3, true);
	    }
	  break;
	case GOOD_LENGTH:
	    // Good length: a check_x of x to x + 9 is moved to (x + 5, y + 49) before the hit, and one
	    // of x + 10 to x + 20 goes toward (x + 15, y + 90). A check_x below x or past x + 20 makes
	    // no call.
	    if (ch.b.check_x >= x  && ch.b.check_x <= x + 9) {
            ch.b.check_x = (short) (x + 5);
            ch.b.y = (short) (y + 49);
            ch.b.hit_ball(x - 5, y + 93, 3, false);
	    }
	    else if (ch.b.check_x > x + 9 && ch.b.check_x <= x + 20) {
          ch.b.hit_ball(x + 15, y + 90, 3, true);
	    }
	  break;
	case FULL_LENGTH:
	    // Full length matches good length except that the ball is placed at y + 66.
	    if (ch.b.check_x >= x  && ch.b.check_x <= x + 9) {
            ch.b.check_x = (short) (x + 5);
            ch.b.y = (short) (y + 66);
            ch.b.hit_ball(x - 5, y + 93, 3, false);
	    }
	    else if (ch.b.check_x > x + 9 && ch.b.check_x <= x + 20) {
          ch.b.hit_ball(x + 15, y + 90, 3, true);
	    }
	  break;
	default:
	  break;
      }
    }
  }
    /**
     * Stops update from doing anything further; the other methods do not check active, and init
     * sets it true again.
     */
    void destroy(){
	active=false;
    }
}
