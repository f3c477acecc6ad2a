import javax.microedition.lcdui.Canvas;

/**
 * Key handler for the scorecard and statistics screens of a match; main.type selects whether the
 * menu or the stats screen receives the keys.
 */
class cricketcanvas extends Canvas implements Runnable {
    
    cricket main;
    boolean run;

    stats stats_2;
    int l2;

    boolean keypress;

    boolean animation;
    static byte m_curr,m_from;

    byte menuno;
    
    byte menu_point[];
    byte menu_stpoint[];
    boolean cont;

    boolean change_bowler_popup = false;
    String team[];

    short your_team;
    short opp_team;
    short tournament_index[];
    short tournament_index1[];
    short tournament_teams[];
    short tour_index[];
    byte opponent_ind[];

    short tournament_index_first[];
    short tournament_index1_first[];
    short tournament_teams_first[];
    short tour_index_first[];
    short opponent_index;
    byte opponent_ind_first[];

    int scene_no;
    boolean bowl_out;
    boolean show_bowl_out;

    short a1;
    short a2;
    short b1;
    short b2;
    short c1;
    short c2;
    short d1;
    short d2;

    boolean tmp_stats;

    /**
     * Handles one key press while the stats screen is active. The raw key codes -22 and -21 are
     * handled first; the game action of the same key is then handled too, unless a branch has
     * returned.
     */
    public void statskeyPressed(int key) {

        // Special handling for bowler change popup
        if (change_bowler_popup) {
            // Close popup on key 5 or key code -5
            if (key == KEY_NUM5 || key == -5) {
                change_bowler_popup = false;
            }
            return; // Consume all other keys
        }

        switch (key) {
            // Both soft-key branches write the same saved menu position before switching to the
            // menu. m_from and m_curr are copied from the arrays after the arrays are zeroed, so
            // the menu reopens at its first item with no scroll offset.
            case -22:

                // Leaving the change-bowler screen with this key clears the flag without calling
                // change_bowl, so no new bowler is applied.
                if (stats_2.change_bowler) {
                    menu_stpoint[menuno] = 0;
                    menu_point[menuno] = 0;
                    m_from = menu_stpoint[menuno];
                    m_curr = menu_point[menuno];
                    main.type = "menu";
                    stats_2.change_bowler = false;
                    repaint();
                    return;
                }

                // In menus 9 and 11 this key does nothing, so those screens can only be left
                // through another key.
                if (menuno == 9 || menuno == 11) {
                    return;
                }
                // Coming from the stats menu has priority over the innings state below, so the
                // screen returns straight to the menu.
                if (stats_2.from_stats) {
                    cont = false;
                    menu_stpoint[menuno] = 0;
                    menu_point[menuno] = 0;
                    m_from = menu_stpoint[menuno];
                    m_curr = menu_point[menuno];
                    main.type = "menu";
                    repaint();
                    break;
                }
                // At the end of an innings with no follow-on decision pending, this key leaves the
                // stats screen open and sets cont so play continues.
                if (stats_2.innings_over && !stats_2.follow_on) {
                    stats_2.match_over = false;
                    cont = true;

                    break;
                }

                // With match_over or change_bowler set, the key is swallowed and the current
                // screen stays as it is.
                if (stats_2.match_over || stats_2.change_bowler) {
                }
                else {
                    menu_stpoint[menuno] = 0;
                    menu_point[menuno] = 0;
                    m_from = menu_stpoint[menuno];
                    m_curr = menu_point[menuno]; //sets the current menu item and
                    //with start point reset to 0
                    main.type = "menu";
                    repaint();
                }
                break;


            case -21:
                // Only in menus 9 and 11 does this key confirm the highlighted bowler. Execution
                // then falls through to the checks below instead of returning.
                if ((menuno == 9 || menuno == 11) && stats_2.change_bowler)
                {
                    stats_2.change_bowl(stats_2.bowler_poshort);
                    menu_stpoint[menuno] = 0;
                    menu_point[menuno] = 0;
                    m_from = menu_stpoint[menuno];
                    m_curr = menu_point[menuno]; //sets the current menu item and
                    //with start point reset to 0

                }

                // tmp_stats stops every later branch of this key, but the bowler change above has
                // already been applied.
                if (tmp_stats)
                    return;

                if (stats_2.from_stats)
                {

                    stats_2.from_stats = false;
                    cont = false;
                    menu_stpoint[menuno] = 0;
                    menu_point[menuno] = 0;
                    m_from = menu_stpoint[menuno];
                    m_curr = menu_point[menuno]; //sets the current menu item and
                    //with start point reset to 0                      
                    main.type = "menu";  //this is to shift the key controls to the menu
                    repaint();
                    break;
                }
                if (stats_2.innings_over && !stats_2.follow_on) {
                    stats_2.match_over = false;
                    cont = true;
                }
                break;


        }

        // This switch runs even after the soft-key switch above took a break, so a device whose
        // soft key also maps to a game action runs both handlers.
        switch (this.getGameAction(key)) {

            case Canvas.UP:
                
                // Handle scrolling for bowler list in "Change Bowler" screen
                if (stats_2.change_bowler) {
                    // bowler_poshort wraps at both ends of new_bowler. With an empty list the wrap
                    // sets it to -1.
                    if (stats_2.bowler_poshort > 0) {
                        stats_2.bowler_poshort--;
                    } else {
                        // wrap around to bottom
                        stats_2.bowler_poshort = (short) (stats_2.new_bowler.size() - 1);
                    }
                }
                    // This repaint runs on every UP press, whether or not the bowler list is
                    // shown.
                    repaint();
                
                // The follow-on choice has exactly two items, 0 and 1, and UP and DOWN both wrap
                // between them.
                if (stats_2.follow_on) {
                    if (stats_2.follow_point > 0) {
                        stats_2.follow_point--;
                    } else {
                        // Wrap to last item (1)

                        stats_2.follow_point = 1;
                    }
                }

                
                repaint();
                
                break;

            case Canvas.DOWN:
                
                // Handle scrolling for bowler list in "Change Bowler" screen
                if (stats_2.change_bowler) {
                    if (stats_2.bowler_poshort < stats_2.new_bowler.size() - 1) {
                        stats_2.bowler_poshort++;
                    } else {
                        // wrap around to top
                        stats_2.bowler_poshort = 0;
                    }
                }

                if (stats_2.follow_on) {
                    if (stats_2.follow_point < 1) {
                        stats_2.follow_point++;
                    } else {
                        // Wrap to first item (0)

                        stats_2.follow_point = 0;
                    }
                }
        
                repaint();
                
                
        
                break;

            case Canvas.FIRE:
                // FIRE is ignored in menus 12 and 13.
                if (menuno == 12 || menuno == 13) {
                    return;
                }

                // The bowl-out takes two FIRE presses. The first draws the result and shows it,
                // and the second hides it and clears the bowl-out.
                if (show_bowl_out)
                {
                    show_bowl_out = false;
                    bowl_out = false;
                }
                else if (bowl_out)
                {
                    show_bowl_out = true;
            // randomInt(10) is compared against 8, so the player's team wins the bowl-out on 8 of
            // the 10 values (0 to 7), assuming an even spread over 0 to 9. The winner gains a
            // point and the loser loses one. Slot 0 of tournament_points is the player's team.
            int win = randomInt(10);
            if (win < 8)
            {
                        stats_2.Winning_team = team[your_team];
                stats_2.tournament_points[0]++;
                stats_2.tournament_points[opponent_index]--;
            }
            else
            {
                        stats_2.Winning_team = team[opp_team];
                stats_2.tournament_points[0]--;
                stats_2.tournament_points[opponent_index]++;
            }
                    return;
                }

                // Follow-on choice: item 0 enforces it and records was_follow_on, while item 1
                // declines it. Both choices go to menu 25.
                if (stats_2.follow_on) {
                    if(stats_2.follow_point == 0) {
                        stats_2.follow_on_status = true;
                        stats_2.follow_on = false;
                        stats_2.was_follow_on = true;
                         main.type = "menu";
                menuchange(menuno, (byte) 25);

                        repaint();
                        keypress = true;
                }
                    else {
                        stats_2.follow_on_status = false;
                        stats_2.follow_on = false;
                         main.type = "menu";
                menuchange(menuno, (byte) 25);

                        repaint();
                        keypress = true;
                }
            }


                // Follow-on enforced by the computer side.
                if (stats_2.follow_on_ai)
                {

                    stats_2.follow_on_ai = false;
                    stats_2.follow_on_status = true;
                    stats_2.was_follow_on = true;

                menuchange(menuno, (byte) 25);
                     main.type = "menu";

                    repaint();
                    keypress = true;

                }

                // Transition from the scoreboard to the bowler statistics.
                else if (stats_2.innings_over && stats_2.show_scoreboard && !stats_2.match_over) {

                    // innings_over and the other flags are set again here so the stats screen
                    // shows bowler figures with the menu visible.
                    stats_2.quick_match = false;
                    stats_2.innings_over = true;
                    stats_2.show_menu = true;
                    stats_2.show_scoreboard = false;
                    stats_2.batsmanstats = false;
                    if (stats_2.declare) {
                        stats_2.declare = false;

                    }

                    // The bowler list is taken from the side that bowled. When ai is 2 that is the
                    // player's team, otherwise it is the opponent's.
                    if (stats_2.ai == 2) {
                        stats_2.getteamplayers(team[your_team]);
                    } else {
                        stats_2.getteamplayers(team[opp_team]);
                    }
                    stats_2.bowlerstats = true;
                    stats_2.match_result = false;
                    
                     main.type = "stats";
                    
                    repaint();
                } 
                
                // Back to the menu after the bowler statistics.
                else if (stats_2.innings_over && stats_2.bowlerstats && !stats_2.follow_on_ai) {
                    stats_2.match_over = false;
                     main.type = "menu";
                menuchange(menuno, (byte) 25);

                    repaint();
                }  else if (stats_2.lunch_break && stats_2.show_scoreboard && !stats_2.match_over) {

                    // run is cleared at lunch and tea, which ends the run loop while the break
                    // screens are shown.
                    run = false;

                    stats_2.quick_match = false;
                    stats_2.lunch_break = true;
                    stats_2.show_menu = true;
                    stats_2.show_scoreboard = false;
                    stats_2.batsmanstats = false;

                    if (stats_2.ai == 2) {
                        stats_2.getteamplayers(team[your_team]);
                    } else {
                        stats_2.getteamplayers(team[opp_team]);
                    }
                    stats_2.bowlerstats = true;
                    stats_2.match_result = false;
                    
                     main.type = "stats";
                    
                    repaint();
                } else if (stats_2.lunch_break && stats_2.bowlerstats && !stats_2.match_over) {
                    keypress = true;
                    stats_2.match_over = false;
                    stats_2.lunch_break = false;
                    // Stores the runs made since the previous break as last_over_runs, then moves
                    // the marker forward. For example, a total of 180 with a previous total of 150
                    // gives 30.
                    stats_2.last_over_runs = (short) (stats_2.total_team1_runs - stats_2.prev_total);
                    stats_2.prev_total = stats_2.total_team1_runs;
                     main.type = "menu";
                    // After lunch play resumes in menu 14 when ai is 1, otherwise in menu 11.
                    if (stats_2.ai == 1) {
                        menuchange(menuno, (byte) 14);
                    } else {
                        menuchange(menuno, (byte) 11);
                    }
                    repaint();
                } else if (stats_2.tea_break && stats_2.show_scoreboard && !stats_2.match_over) {
                    run = false;

                    stats_2.quick_match = false;
                    stats_2.tea_break = true;
                    stats_2.show_menu = true;
                    stats_2.show_scoreboard = false;
                    stats_2.batsmanstats = false;

                    if (stats_2.ai == 2) {
                        stats_2.getteamplayers(team[your_team]);
                    } else {
                        stats_2.getteamplayers(team[opp_team]);
                    }
                    stats_2.bowlerstats = true;
                    stats_2.match_result = false;
                    
                     main.type = "stats";
                    
                    repaint();

                    serviceRepaints();
                } else if (stats_2.day_over && stats_2.show_test_message) {
                }
                
                // This chain is checked after the one above, so one FIRE press can move both the
                // session screens and the match-end screens.
                if (stats_2.match_over && stats_2.match_result && stats_2.scenerio_game) {
                    // In scenario mode cong_messg leads to menu 2. Otherwise menu 24 is shown, and
                    // cong_messg1 also sets cong_messg and resets scene_no to 1.
                    if (stats_2.cong_messg)
                    {
                        cont = false;
                         main.type = "menu";
                        menuchange(menuno, (byte) 2);
                        repaint();
                    } else {
                        if (!stats_2.cong_messg1)
                        {
                            cont = false;
                             main.type = "menu";
                            menuchange(menuno, (byte) 24);
                            repaint();
                        } else
                        {
                            stats_2.cong_messg = true;
                            scene_no = 1;
                             main.type = "menu";
                            menuchange(menuno, (byte) 24);
                            repaint();
                        }
                    }
                } else if (stats_2.match_over && stats_2.match_result) {
                    stats_2.match_over = true;
                    stats_2.show_scoreboard = false;
                    stats_2.show_menu = true;
                    stats_2.batsmanstats = false;
                    stats_2.bowlerstats = false;
                    stats_2.match_result = false;
                    stats_2.man_ofthe_match = true;
                     main.type = "stats";
                    
        
                    repaint();
                } else if (stats_2.match_over && stats_2.man_ofthe_match) {
                    stats_2.quick_match = false;
                    stats_2.innings_over = false;
                    stats_2.show_menu = true;
                    stats_2.match_over = true;
                    stats_2.man_ofthe_match = false;
                    // Here the scoreboard shows the team picked when ai is 1, the reverse of the
                    // choice made for the bowler lists.
                    if (stats_2.ai == 1) {
                        stats_2.getteamplayers(team[your_team]);
                    } else {
                        stats_2.getteamplayers(team[opp_team]);
                    }
                    stats_2.show_scoreboard = true;
                    stats_2.batsmanstats = false;
                    stats_2.bowlerstats = false;
                    stats_2.match_result = false;

                     main.type = "stats";
                    
        
                    repaint();
                } 
                
                else if (stats_2.match_over && stats_2.show_scoreboard) {

                    stats_2.quick_match = false;
                    stats_2.innings_over = false;
                    stats_2.show_menu = true;
                    stats_2.match_over = true;
                    stats_2.show_scoreboard = false;
                    stats_2.batsmanstats = false;
                    if (stats_2.ai == 2) {
                        stats_2.getteamplayers(team[your_team]);
                    } else {
                        stats_2.getteamplayers(team[opp_team]);
                    }
                    stats_2.bowlerstats = true;
                    stats_2.match_result = false;

                     main.type = "stats";
                    
        
                    repaint();
                } else if (stats_2.match_over && stats_2.bowlerstats) {
                    if (stats_2.tournament) {
                        // This branch does not return, so the semi-final check below still runs on
                        // the same press.
                        if (stats_2.final_status) { // the final is over

                            stats_2.losing_screen = true;
                            
                            stats_2.match_over = true;
                            stats_2.bowlerstats = false;
                            if (team[your_team].equals(stats_2.Winning_team)) {
                                run = true;
                                animation = true;
                            }
                            
                            main.type = "stats";
                    
        
                            repaint();
                        }

                        if (!stats_2.semi_final_status) {

                            stats_2.match_over = true;
                            stats_2.bowlerstats = false;

                            // Group stage scoring gives 2 points for a win and 1 point each for a
                            // tie. A tie is detected by equal totals, even when Winning_team names
                            // the player's team.
                            if (team[your_team].equals(stats_2.Winning_team) && stats_2.total_team1_runs != stats_2.opp_score) {
                                stats_2.tournament_points[0] += 2;
                            } else if (stats_2.total_team1_runs == stats_2.opp_score) {
                                stats_2.tournament_points[opponent_index]++;
                                stats_2.tournament_points[0]++;
                            } else {
                                stats_2.tournament_points[opponent_index] += 2;
                            }

                            // Each player match also simulates the other group games of that
                            // round. Each game gives 2 points to a side picked by randomInt(2).
                            // There are 5 games per round with groups of 3 and 3 games otherwise,
                            // and round_index moves forward by the same count.
                            if (opponent_index <= cricket.NO_OF_TEAMS_PER_GROUP - 1) {

                                opponent_index++;
                                short roundCount = 0;
                                if(cricket.NO_OF_TEAMS_PER_GROUP==3)
                                    roundCount = 5;
                                else roundCount= 3;

                                for (byte i = stats_2.round_index; i < stats_2.round_index + roundCount; i++) {
                                    short temp = randomInt(2);
                                    if (temp == 1) {
                                        stats_2.tournament_points[stats_2.roundT_1[i]] += 2;
                                    } else {
                                        stats_2.tournament_points[stats_2.roundT_2[i]] += 2;
                                    }
                                }

                                stats_2.round_index += roundCount;

                                stats_2.show_tournament_status = true;
                                main.type = "stats";

                                repaint();
                            }
                        } else if (opponent_index > cricket.NO_OF_TEAMS_PER_GROUP - 1 && stats_2.semi_final_status) {

                            boolean lost = true;
                            // In a knockout match a tie on runs is settled by wickets. Whether the
                            // player loses depends on ai, comparing tour_wkt_1_inn with wickets.
                            if (team[your_team].equals(stats_2.Winning_team) || stats_2.total_team1_runs == stats_2.opp_score) {
                                // a tie is decided on wickets
                                lost = stats_2.total_team1_runs == stats_2.opp_score
                                        && ((stats_2.ai == 2 && stats_2.tour_wkt_1_inn > stats_2.wickets)
                                        || (stats_2.ai == 1 && stats_2.tour_wkt_1_inn < stats_2.wickets));
                            }
                            if (lost) {
                                stats_2.match_over = true;
                                stats_2.bowlerstats = false;
                                stats_2.losing_screen = true;
                                main.type = "stats";
                    
        
                                repaint();
                            } else {
                                main.type = "menu";
                                menuchange(menuno, (byte) 25);
                                repaint();
                            }
                            
                        }
                    } else {

                        stats_2.match_over = false;
                        cont = false;

                         main.type = "menu";
                menuchange(menuno, (byte) 1);
                        repaint();
                    }

                } else if (stats_2.match_over && stats_2.show_tournament_status) {

                    stats_2.show_tournament_status = false;
                    // The standings are only resolved once every group opponent has been played.
                    if (opponent_index > cricket.NO_OF_TEAMS_PER_GROUP - 1 && !stats_2.semi_final_status) {

                        // With groups of 3 the top sides go on to the Super 8. The player
                        // continues only if your_team is one of the eight teams a1 to d2.
                        if(cricket.NO_OF_TEAMS_PER_GROUP==3) {

                            findSuper8Teams();

                            initializeSuper8Objects();

                            if (your_team == a1 || your_team == a2 || your_team == b1 || your_team == b2 ||
                                your_team == c1 || your_team == c2 || your_team == d1 || your_team == d2) {
                                
                                 main.type = "menu";
                                menuchange(menuno, (byte) 25);
                                repaint();
                            } else {

                                stats_2.losing_screen = true;
                                stats_2.you_failed = true;

                                main.type = "stats";
                    
        
                                repaint();
                            }
                        }
                        else {
                        // The two groups of 4 (slots 0 to 3 and 4 to 7) are each sorted by points,
                        // highest first. tournament_index is kept in step with the points so team
                        // ids stay aligned.
                        for (int i = 0; i < 4; i++) {
                            for (int j = i + 1; j < 4; j++) {
                                short temp = 0;
                                if (stats_2.tournament_points[i] < stats_2.tournament_points[j]) {
                                    temp = stats_2.tournament_points[i];
                                    stats_2.tournament_points[i] = stats_2.tournament_points[j];
                                    stats_2.tournament_points[j] = temp;
                                    temp = tournament_index[i];
                                    tournament_index[i] = tournament_index[j];
                                    tournament_index[j] = temp;
                                }
                            }
                        }

                        for (int i = 4; i < 8; i++) {
                            for (int j = i + 1; j < 8; j++) {
                                short temp = 0;
                                if (stats_2.tournament_points[i] < stats_2.tournament_points[j]) {
                                    temp = stats_2.tournament_points[i];
                                    stats_2.tournament_points[i] = stats_2.tournament_points[j];
                                    stats_2.tournament_points[j] = temp;
                                    temp = tournament_index[i];
                                    tournament_index[i] = tournament_index[j];
                                    tournament_index[j] = temp;
                                }
                            }
                        }


                        // The player's team goes into semi_final slot 0 if it is in its group's
                        // top two, and the other qualifier fills slot 1. If the player did not
                        // qualify, slot 0 keeps whatever value it held before.
                        int j = 1;
                        for (int i = 0; i < 2; i++) {
                            if (tournament_index[i] == your_team) {
                                stats_2.semi_final[0] = tournament_index[i];
                            } else {
                                stats_2.semi_final[j] = tournament_index[i];
                                j++;
                            }
                        }

                        for (int i = 0; i < 2; i++) {
                            stats_2.semi_final[i + 2] = tournament_index[i + 4];
                        }

                        // Slot 0 is compared with 18 to decide whether the player failed to
                        // qualify.
                        if (stats_2.semi_final[0] == 18) // 18 marks a team that did not qualify
                        {

                            stats_2.losing_screen = true;
                            stats_2.you_failed = true;
                            
                            main.type = "stats";
                    
        
                            repaint();
                        } else {

                             main.type = "menu";
                menuchange(menuno, (byte) 25);
                            repaint();
                        }
                    }
                    } else {

                         main.type = "menu";
                menuchange(menuno, (byte) 25);
                        repaint();
                    }

                } else if (stats_2.losing_screen) {

                    stats_2.match_over = false;
                    stats_2.losing_screen = false;
                    stats_2.man_of_the_series = true;
                    stats_2.final_status = true;
                    animation = false;
                    
                    main.type = "stats";
                    repaint();
                    
                } else if (stats_2.man_of_the_series) {
                    stats_2.match_over = false;
                    
                    stats_2.man_of_the_series = false;
                    cont = false;


                     main.type = "menu";
                    
                    // menuState is called before switching to menu 1, so the menu state is updated
                    // before the menu opens.
                    main.menuState();
                    menuchange(menuno, (byte) 1);

                    repaint();
                } else if (stats_2.opponent_winning) {
                    
                    stats_2.losing_screen = false;
                    stats_2.opponent_winning = false;
                    run = false;
                    animation = false;
                    stats_2.man_of_the_series = true;
                    

                    main.type = "stats";
                    
                    repaint();

                    break;
                }

                // This is reached only when no branch above took a break. It also commits the
                // highlighted bowler on FIRE.
                if (stats_2.change_bowler) {
                    stats_2.change_bowl(stats_2.bowler_poshort);
                }

                // Points are refreshed after every FIRE that falls through to this point, whether
                // or not they changed.
                updateTeamPoints();


                break;
        }
    }

    /**
     * Resets the tournament to its first-round state. The working arrays are pointed at the _first
     * arrays, not copied, so later changes to them also change the _first data. Groups are set to
     * 3 teams, opponent_index to 1, and all 12 point totals to zero.
     */
    public void initializeFirstRoundObjects()
    {
        stats_2.roundT_1 = stats_2.roundT_1_first;
        stats_2.roundT_2 = stats_2.roundT_2_first;
        stats_2.isFirstRoundCompleted = false;
        cricket.NO_OF_TEAMS_PER_GROUP = 3;
        tournament_index = tournament_index_first;
        tournament_index1 = tournament_index1_first;
        tournament_teams = tournament_teams_first;
        tour_index = tour_index_first;
        opponent_ind = opponent_ind_first;
        opponent_index = 1;
        stats_2.round_index = 0;
        stats_2.tournament_points = new short[12];
        updateTeamPoints();
    }
}
