/**
 * Picks the match award from four contender slots. Slots 0 and 2 hold the top run scorers of the
 * first and second innings, with their runs as points. Slots 1 and 3 hold the top wicket takers,
 * with wickets times five as points.
 */
class ball {
    cricketcanvas ch;

    /**
     * Index groups for the test-mode award, pairing slot 0 with slot 3 and slot 1 with slot 2, as
     * the normal-mode comparison does. Every index is used directly in contender_poshorts, so that
     * array must be long enough for each of them.
     */
    short man_of_the_match1_s[] = { 0, 3, 4, 7 };

    short man_of_the_match2_s[] = { 1, 2, 5, 6 };

    short man_of_the_match1[] = { 0, 3, 4, 7 };

    short man_of_the_match2[] = { 1, 2, 5, 6 };

    public void show_result() {

        ch.keypress = false;

        ch.keypress = true;
        ch.stats_2.tmp_var_test = 100;
        ch.stats_2.tmp_str = ch.stats_2.Winning_team;
        if (!ch.testmode) {

            if (ch.stats_2.contender_team[0].equals(ch.stats_2.Winning_team)) {
                ch.stats_2.tmp_var_test = 400;
                // The comparison is strict, so on equal points the award goes to slot 3. For
                // example, 15 runs against 3 wickets (15 points) gives slot 3.
                if (ch.stats_2.contender_poshorts[0] > ch.stats_2.contender_poshorts[3]) {
                    ch.stats_2.match_winner = ch.stats_2.contender[0];
                    ch.stats_2.tmp_var_test = 1;
                    if (ch.stats_2.tournament && ch.team[ch.your_team].equals(ch.stats_2.Winning_team)) {
                        ch.stats_2.tournament_winner[ch.stats_2.win_index] = ch.stats_2.match_winner;
                        ch.stats_2.winner_points[ch.stats_2.win_index] = ch.stats_2.contender_poshorts[0];
                        ch.stats_2.win_index++;
                    }
                } else {
                    ch.stats_2.match_winner = ch.stats_2.contender[3];
                    ch.stats_2.tmp_var_test = 2;
                    if (ch.stats_2.tournament && ch.team[ch.your_team].equals(ch.stats_2.Winning_team)) {
                        ch.stats_2.tournament_winner[ch.stats_2.win_index] = ch.stats_2.match_winner;
                        ch.stats_2.winner_points[ch.stats_2.win_index] = ch.stats_2.contender_poshorts[3];
                        ch.stats_2.win_index++;
                    }
                    // This runs after the tournament entry has been written, so it changes only
                    // match_winner and not the recorded tournament winner or points.
                    if (ch.stats_2.contender_poshorts[3] == 0) {
                        ch.stats_2.match_winner = ch.stats_2.contender[0];
                        ch.stats_2.tmp_var_test = 3;

                    }
                }
            } else {
                if (ch.stats_2.contender_team[1].equals(ch.stats_2.Winning_team)) {
                    ch.stats_2.tmp_var_test = 800;
                    // The comparison is strict, so on equal points the award goes to slot 2.
                    if (ch.stats_2.contender_poshorts[1] > ch.stats_2.contender_poshorts[2]) {
                        ch.stats_2.match_winner = ch.stats_2.contender[1];
                        ch.stats_2.tmp_var_test = 4;
                        if (ch.stats_2.tournament && ch.team[ch.your_team].equals(ch.stats_2.Winning_team)) {
                            ch.stats_2.tournament_winner[ch.stats_2.win_index] = ch.stats_2.match_winner;
                            ch.stats_2.winner_points[ch.stats_2.win_index] = ch.stats_2.contender_poshorts[1];
                            ch.stats_2.win_index++;
                        }
                    } else {
                        ch.stats_2.match_winner = ch.stats_2.contender[2];
                        ch.stats_2.tmp_var_test = 5;
                        if (ch.stats_2.tournament && ch.team[ch.your_team].equals(ch.stats_2.Winning_team)) {
                            ch.stats_2.tournament_winner[ch.stats_2.win_index] = ch.stats_2.match_winner;
                            ch.stats_2.winner_points[ch.stats_2.win_index] = ch.stats_2.contender_poshorts[2];
                            ch.stats_2.win_index++;
                        }
                        // This runs after the tournament entry has been written, so it changes
                        // only match_winner and not the recorded tournament winner or points.
                        if (ch.stats_2.contender_poshorts[2] == 0) {
                            ch.stats_2.match_winner = ch.stats_2.contender[1];
                            ch.stats_2.tmp_var_test = 6;
                        }
                    }
                }
            }
        }
        else {
            // Points both working groups back at the fixed index sets before they are used below.
            man_of_the_match1 = man_of_the_match1_s;
            man_of_the_match2 = man_of_the_match2_s;

            ch.stats_2.was_follow_on = false;
            if (ch.stats_2.contender_team[0].equals(ch.stats_2.Winning_team)) {
                ch.stats_2.tmp_var_test = 400;
                short maxtamp = 0;

                for (byte i = 0; i < 4; i++) {
                    // The comparison is strict and starts from zero, so the first highest score
                    // wins. If every score is zero, match_winner keeps its previous value.
                    if (ch.stats_2.contender_poshorts[man_of_the_match1[i]] > maxtamp) {
                        maxtamp = ch.stats_2.contender_poshorts[man_of_the_match1[i]];
                        ch.stats_2.match_winner = ch.stats_2.contender[man_of_the_match1[i]];
                    }
                }
            } else {
                if (ch.stats_2.contender_team[1].equals(ch.stats_2.Winning_team)) {
                    ch.stats_2.tmp_var_test = 400;
                    short maxtamp = 0;
                    for (byte p = 0; p < 4; p++) {
                        if (ch.stats_2.contender_poshorts[man_of_the_match2[p]] > maxtamp) {
                            maxtamp = ch.stats_2.contender_poshorts[man_of_the_match2[p]];
                            ch.stats_2.match_winner = ch.stats_2.contender[man_of_the_match2[p]];
                        }
                    }

                }
            }

        }

        // On equal team totals, the award goes to the highest of all four slots. The search starts
        // from the current winner index and replaces it only on a strictly higher score, so the
        // earlier choice is kept on a tie.
        if (ch.stats_2.total_team1_runs == ch.stats_2.opp_score) {
            for (short i = 0; i < 4; i++) {
                if (ch.stats_2.contender_poshorts[ch.stats_2.winner] < ch.stats_2.contender_poshorts[i]) {
                    ch.stats_2.winner = i;
                }
            }
            ch.stats_2.match_winner = ch.stats_2.contender[ch.stats_2.winner];
            // A tournament entry is recorded only when the chosen slot belongs to the user's team:
            // slot 0 or 3 when contender_team[0] is that team, or slot 1 or 2 when
            // contender_team[1] is.
            if (ch.stats_2.tournament
                    && ((ch.stats_2.contender_team[0].equals(ch.team[ch.your_team]) && (ch.stats_2.winner == 0 || ch.stats_2.winner == 3)) || (ch.stats_2.contender_team[1]
                            .equals(ch.team[ch.your_team]) && (ch.stats_2.winner == 1 || ch.stats_2.winner == 2)))) {
                ch.stats_2.tournament_winner[ch.stats_2.win_index] = ch.stats_2.match_winner;
                ch.stats_2.winner_points[ch.stats_2.win_index] = ch.stats_2.contender_poshorts[ch.stats_2.winner];
                ch.stats_2.win_index++;
            }
        }
        // Reloads the players list before the stats screen shows it, because the contender methods
        // leave it holding whichever team they loaded last.
        if (ch.stats_2.ai == 1) {
            ch.stats_2.getteamplayers(ch.team[ch.your_team]);
        } else {
            ch.stats_2.getteamplayers(ch.team[ch.opp_team]);
        }
        ch.stats_2.match_result = true;
        ch.stats_2.show_scoreboard = false;
        ch.stats_2.batsmanstats = false;
        ch.stats_2.bowlerstats = false;
        System.out.println("show result   11111111111111111111");

        // The screen type must be set before menuState is called, since menuState acts on it.
        ch.main.type = "stats";

        ch.main.menuState();
        ch.run = true;
        // serviceRepaints forces the pending repaint to finish before this method returns.
        ch.repaint();
        ch.serviceRepaints();

    }

    /**
     * Fills slots 0 and 1 from the first innings and updates the stored records. It must run
     * before contenders_2inn and show_result, which read these slots.
     */
    public void contenders_1inn() {

        /* contenders settings */

        if (ch.stats_2.ai == 1) {
            // players must be loaded for the batting team before the top scorer is looked up by
            // index below.
            ch.stats_2.getteamplayers(ch.team[ch.your_team]);
            ch.stats_2.contender_team[0] = ch.team[ch.your_team];
            if (!ch.testmode) {
                // Full games are checked against the first-innings record. Quick matches are
                // checked against the second-innings record. Scenario games are never recorded.
                if (!ch.stats_2.quick_match && !ch.stats_2.scenerio_game) {
                    // The stored values are cast to short before comparing, so values outside the
                    // short range are truncated.
                    short scr1 = (short) ch.main.prefs.first_scr;
                    if (ch.stats_2.total_team1_runs > scr1) {
                        ch.main.prefs.set_first_inn(ch.team[ch.your_team], ch.stats_2.total_team1_runs);
                    }
                } else {
                    if (!ch.stats_2.scenerio_game) {
                        short scr2 = (short) ch.main.prefs.second_scr;
                        if (ch.stats_2.total_team1_runs > scr2) {
                            ch.main.prefs.set_second_inn(ch.team[ch.your_team], ch.stats_2.total_team1_runs);
                        }
                    }
                }
            }
        }
        if (ch.stats_2.ai == 2) {
            ch.stats_2.getteamplayers(ch.team[ch.opp_team]);
            ch.stats_2.contender_team[0] = ch.team[ch.opp_team];
            if (!ch.testmode) {

                if (!ch.stats_2.quick_match && !ch.stats_2.scenerio_game) {
                    short scr1 = (short) ch.main.prefs.first_scr;
                    if (ch.stats_2.total_team1_runs > scr1) {
                        ch.main.prefs.set_first_inn(ch.team[ch.opp_team], ch.stats_2.total_team1_runs);
                    }
                } else {
                    if (!ch.stats_2.scenerio_game) {
                        short scr2 = (short) ch.main.prefs.second_scr;
                        if (ch.stats_2.total_team1_runs > scr2) {
                            ch.main.prefs.set_second_inn(ch.team[ch.opp_team], ch.stats_2.total_team1_runs);
                        }
                    }
                }

            }
        }

        /* Batsman */

        short max_runs = 0;
        // The search expects at least 11 entries. On a tie the lower index is kept, and if every
        // score is zero the first player is chosen.
        for (short i = 0; i < 11; i++) {
            if (ch.stats_2.runs[max_runs] < ch.stats_2.runs[i]) {
                max_runs = i;
            }
        }
        ch.stats_2.contender[0] = ch.stats_2.players[max_runs];
        if (ch.stats_2.ai == 1) {
            if (!ch.testmode) {
                short tmp = (short) ch.main.prefs.score;
                if (ch.stats_2.runs[max_runs] > tmp) {
                    // The record key is the player name followed by the team short name in
                    // brackets.
                    String tmp_var = ch.stats_2.contender[0] + "(" + ch.sc_team[ch.your_team] + ")";
                    ch.main.prefs.set_individual_scores(tmp_var, ch.stats_2.runs[max_runs]);
                    System.out.println(tmp_var);
                }
            }
        } else {
            if (!ch.testmode) {
                short tmp = (short) ch.main.prefs.score;
                if (ch.stats_2.runs[max_runs] > tmp) {
                    String tmp_var = ch.stats_2.contender[0] + "(" + ch.sc_team[ch.opp_team] + ")";
                    ch.main.prefs.set_individual_scores(tmp_var, ch.stats_2.runs[max_runs]);
                    System.out.println(tmp_var);
                }

            }
        }
        ch.stats_2.contender_poshorts[0] = ch.stats_2.runs[max_runs];

        /* Bowler */

        short max_wkts = 0;
        // The search expects at least 11 entries, and on a tie the lower index is kept.
        for (short i = 0; i < 11; i++) {
            if (ch.stats_2.curr_bowler1_wkts[max_wkts] < ch.stats_2.curr_bowler1_wkts[i]) {
                max_wkts = i;
            }
        }

        if (ch.stats_2.ai == 1) {
            // players is reloaded for the bowling side, so max_wkts indexes that team's list and
            // not the batting team's.
            ch.stats_2.getteamplayers(ch.team[ch.opp_team]);
            ch.stats_2.contender_team[1] = ch.team[ch.opp_team];
            ch.stats_2.contender[1] = ch.stats_2.players[max_wkts];
        } else {
            ch.stats_2.getteamplayers(ch.team[ch.your_team]);
            ch.stats_2.contender_team[1] = ch.team[ch.your_team];
            ch.stats_2.contender[1] = ch.stats_2.players[max_wkts];
        }

        // Wickets are scaled to points so they can be compared with runs. For example, 4 wickets
        // gives 20 points.
        ch.stats_2.contender_poshorts[1] = (short) (ch.stats_2.curr_bowler1_wkts[max_wkts] * 5);
        if (!ch.testmode) {
            short tmp_wkt = (short) ch.main.prefs.max_wickets;
            if (ch.stats_2.curr_bowler1_wkts[max_wkts] > tmp_wkt) {
                if (ch.stats_2.ai == 1) {
                    String tmp_var = ch.stats_2.contender[1] + "(" + ch.sc_team[ch.opp_team] + ")";
                    ch.main.prefs.set_bowler_wickets(tmp_var, ch.stats_2.curr_bowler1_wkts[max_wkts],
                            ch.stats_2.bowler_runs[max_wkts]);
                    System.out.println(tmp_var);
                } else {
                    String tmp_var = ch.stats_2.contender[1] + "(" + ch.sc_team[ch.your_team] + ")";
                    ch.main.prefs.set_bowler_wickets(tmp_var, ch.stats_2.curr_bowler1_wkts[max_wkts],
                            ch.stats_2.bowler_runs[max_wkts]);
                    System.out.println(tmp_var);
                }
            }
            // When wickets equal the stored best, the record is replaced only if the runs conceded
            // are no more than the stored figure.
            if (ch.stats_2.curr_bowler1_wkts[max_wkts] == tmp_wkt) {
                short tmp_rns = (short) ch.main.prefs.bowler_runs1;
                if (ch.stats_2.bowler_runs[max_wkts] <= tmp_rns) {
                    if (ch.stats_2.ai == 1) {
                        String tmp_var = ch.stats_2.contender[1] + "(" + ch.sc_team[ch.opp_team] + ")";
                        ch.main.prefs.set_bowler_wickets(tmp_var, ch.stats_2.curr_bowler1_wkts[max_wkts],
                                ch.stats_2.bowler_runs[max_wkts]);
                        System.out.println(tmp_var);
                    } else {
                        String tmp_var = ch.stats_2.contender[1] + "(" + ch.sc_team[ch.your_team] + ")";
                        ch.main.prefs.set_bowler_wickets(tmp_var, ch.stats_2.curr_bowler1_wkts[max_wkts],
                                ch.stats_2.bowler_runs[max_wkts]);
                    }
                }
            }
        }
    }

    /**
     * Fills slots 2 and 3 from the second innings and updates the stored records. It does the same
     * work as contenders_1inn but always checks the second-innings team record.
     */
    public void contenders_2inn() {

        if (ch.stats_2.ai == 1) {
            // players must be loaded for the batting team before the top scorer is looked up by
            // index below.
            ch.stats_2.getteamplayers(ch.team[ch.your_team]);
            ch.stats_2.contender_team[2] = ch.team[ch.your_team];
            if (!ch.testmode && !ch.stats_2.scenerio_game) {

                short scr2 = (short) ch.main.prefs.second_scr;
                if (ch.stats_2.total_team1_runs > scr2) {
                    ch.main.prefs.set_second_inn(ch.team[ch.your_team], ch.stats_2.total_team1_runs);
                }
            }
        }
        if (ch.stats_2.ai == 2) {
            ch.stats_2.getteamplayers(ch.team[ch.opp_team]);
            ch.stats_2.contender_team[2] = ch.team[ch.opp_team];
            if (!ch.testmode && !ch.stats_2.scenerio_game) {

                short scr2 = (short) ch.main.prefs.second_scr;
                if (ch.stats_2.total_team1_runs > scr2) {
                    ch.main.prefs.set_second_inn(ch.team[ch.opp_team], ch.stats_2.total_team1_runs);
                }
            }
        }

        /* Batsman */

        short max_runs = 0;
        // The search expects at least 11 entries, and on a tie the lower index is kept.
        for (short i = 0; i < 11; i++) {
            if (ch.stats_2.runs[max_runs] < ch.stats_2.runs[i]) {
                max_runs = i;
            }
        }
        ch.stats_2.contender[2] = ch.stats_2.players[max_runs];
        ch.stats_2.contender_poshorts[2] = ch.stats_2.runs[max_runs];

        if (ch.stats_2.ai == 1) {
            if (!ch.testmode) {
                short tmp = (short) ch.main.prefs.score;
                if (ch.stats_2.runs[max_runs] > tmp) {
                    String tmp_var = ch.stats_2.contender[2] + "(" + ch.sc_team[ch.your_team] + ")";
                    ch.main.prefs.set_individual_scores(tmp_var, ch.stats_2.runs[max_runs]);
                }
            }
        } else {
            if (!ch.testmode) {
                short tmp = (short) ch.main.prefs.score;
                if (ch.stats_2.runs[max_runs] > tmp) {
                    String tmp_var = ch.stats_2.contender[2] + "(" + ch.sc_team[ch.opp_team] + ")";
                    ch.main.prefs.set_individual_scores(tmp_var, ch.stats_2.runs[max_runs]);
                }
            }
        }

        /* Bowler */

        short max_wkts = 0;
        for (short i = 0; i < 11; i++) {
            if (ch.stats_2.curr_bowler1_wkts[max_wkts] < ch.stats_2.curr_bowler1_wkts[i]) {
                max_wkts = i;
            }
        }

        if (ch.stats_2.ai == 1) {
            // players is reloaded for the bowling side, so max_wkts indexes that team's list.
            ch.stats_2.getteamplayers(ch.team[ch.opp_team]);
            ch.stats_2.contender_team[3] = ch.team[ch.opp_team];
            ch.stats_2.contender[3] = ch.stats_2.players[max_wkts];
        } else {
            ch.stats_2.getteamplayers(ch.team[ch.your_team]);
            ch.stats_2.contender_team[3] = ch.team[ch.your_team];
            ch.stats_2.contender[3] = ch.stats_2.players[max_wkts];
        }

        // Wickets are scaled to points so they can be compared with runs. For example, 2 wickets
        // gives 10 points.
        ch.stats_2.contender_poshorts[3] = (short) (ch.stats_2.curr_bowler1_wkts[max_wkts] * 5);
        if (!ch.testmode) {
            short tmp_wkt = (short) ch.main.prefs.max_wickets;
            if (ch.stats_2.curr_bowler1_wkts[max_wkts] > tmp_wkt) {
                if (ch.stats_2.ai == 1) {
                    String tmp_var = ch.stats_2.contender[3] + "(" + ch.sc_team[ch.opp_team] + ")";
                    ch.main.prefs.set_bowler_wickets(tmp_var, ch.stats_2.curr_bowler1_wkts[max_wkts],
                            ch.stats_2.bowler_runs[max_wkts]);
                } else {
                    String tmp_var = ch.stats_2.contender[3] + "(" + ch.sc_team[ch.your_team] + ")";
                    ch.main.prefs.set_bowler_wickets(tmp_var, ch.stats_2.curr_bowler1_wkts[max_wkts],
                            ch.stats_2.bowler_runs[max_wkts]);
                }
            }
            // When wickets equal the stored best, the record is replaced only if the runs conceded
            // are no more than the stored figure.
            if (ch.stats_2.curr_bowler1_wkts[max_wkts] == tmp_wkt) {
                short tmp_rns = (short) ch.main.prefs.bowler_runs1;
                if (ch.stats_2.bowler_runs[max_wkts] <= tmp_rns) {
                    if (ch.stats_2.ai == 1) {
                        String tmp_var = ch.stats_2.contender[3] + "(" + ch.sc_team[ch.opp_team] + ")";
                        ch.main.prefs.set_bowler_wickets(tmp_var, ch.stats_2.curr_bowler1_wkts[max_wkts],
                                ch.stats_2.bowler_runs[max_wkts]);
                    } else {
                        String tmp_var = ch.stats_2.contender[3] + "(" + ch.sc_team[ch.your_team] + ")";
                        ch.main.prefs.set_bowler_wickets(tmp_var, ch.stats_2.curr_bowler1_wkts[max_wkts],
                                ch.stats_2.bowler_runs[max_wkts]);
                    }
                }
            }
        }

    }

}
