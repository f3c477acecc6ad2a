/*
 * Keeps the running scorecard of a cricket match: per-batsman runs, fours, sixes and balls faced,
 * per-bowler runs, overs and wickets, team totals and extras, and three-slot record tables for the
 * biggest six, fastest fifty and hundred, greatest catch and highest team total. Every per-player
 * array is indexed by position, and getteamplayers decides which side that position refers to by
 * reassigning players, can_bowl, right_hand and spinner, so several methods reload the side they
 * need before reading names or bowler types. new_game has to run before the update methods because
 * it allocates the tallies and picks both squads and the opening bowlers; update_batsman_runs,
 * update_extras and batsman_out then record play, while bowler_select and change_bowl rotate the
 * attack. All display, ball and menu work goes through the shared cricketcanvas reference ch.
 */
import java.util.Vector;

import javax.microedition.lcdui.Font;

/**
 * This class is responsible for keeping the statistics of batsmen, bowlers and the
 * team.
 */
public class stats {
    /**
     * Several constant groups reuse the same small values (AI_BOWLING, LEFT_BAT, LEFT_BOWL,
     * BOWL_OVER, AGGRESSIVE and FAST are all 1), so a number only has meaning together with the
     * field that holds it.
     */
    public static final short AI_BOWLING = 1;
    public static final short AI_BATTING = 2;
    public static final short LEFT_BAT = 1;
    public static final short RIGHT_BAT = 2;
    public static final short LEFT_BOWL = 1;
    public static final short RIGHT_BOWL = 2;
    public static final short BOWL_OVER = 1;
    public static final short BOWL_AROUND = 2;
    public static final short AGGRESSIVE = 1;
    public static final short MODERATE = 2;
    public static final short DEFENSIVE = 3;
    public static final short FAST = 1;
    public static final short MEDIUM = 2;
    public static final short FTOS = 3;
    public static final short FTLS = 4;
    public static final short PTOS = 5;
    public static final short PTLS = 6;
    /**
     * ai decides which side bats throughout the class: with AI_BATTING the team at ch.opp_team
     * bats and ch.your_team fields, and the reverse otherwise; any value other than AI_BOWLING
     * takes the else branch in new_game, so there it behaves like AI_BATTING.
     */
    short ai = 2;
    // 1 for AI bowling and you batting.
    // 2 for AI batting and you bowling.
    cricketcanvas ch;
    /**
     * new_game sets this from right_hand at position 0 of the batting side, the opening striker.
     */
    short batsmen_hand = 2;
    // 1 for left-hand batsmen
    // 2 for right-hand batsmen
    short bowler_hand = 2;
    // 1 for left hand bowler
    // 2 for right hand bowler
    short bowling_side = 1;
    // 1 bowling over the wicket
    // 2 for bowling around the wicket
    boolean change_batsmen = false;
    /**
     * tmp_side1 and tmp_side2 are the bowling_side values bowler_select applies from over 2 on,
     * tmp_side1 on even over counts and tmp_side2 on odd ones; new_game sets both to 1, which
     * equals BOWL_OVER.
     */
    short tmp_side1;
    short dayCount = 0;
    short tmp_side2;
    /**
     * Names of whichever side getteamplayers loaded last, indexed by position; the array is
     * replaced on every load, holding 11 entries when copied from players_1 or players_2 and 14
     * when a built-in squad is used.
     */
    String players[];
    /**
     * Your side's 14-player squad as set by select_players_from_14, possibly reordered by
     * decide_sequence_as_saved or restored by getPlayer; getteamplayers copies its first 11
     * entries when your team is requested.
     */
    String players_1[];
    /**
     * The opponent's 14 players in the order built by opponent_team_players; getteamplayers reads
     * its first 11 entries for the opponent while ch.main.bluegame is set.
     */
    String players_2[];
    /**
     * runs, fours, sixers, balls_faced, out, out_nature and batted get 14 slots each in new_game
     * and are indexed by batting position, so they are null until new_game has run.
     */
    short[] runs;
    /**
     * Per batting position, whether the fifty message was already raised; checkFastest50 runs on
     * every scoring update once a batsman has 50 or more, and this flag keeps the message to a
     * single showing. msg100Shown does the same for hundreds.
     */
    boolean[] msg50Shown;
    boolean[] msg100Shown;
    short[] fours;
    short[] sixers;
    short[] balls_faced;
    /**
     * players_5, can_bowl_5, right_hand_5, spinner_5 and isbowler5 form a 14-slot backup of your
     * squad, written by savePlayer and read back by getPlayer; the constructor leaves the names
     * null, which getPlayer treats as the end of the backup.
     */
    String players_5[];
    boolean can_bowl_5[];
    boolean right_hand_5[];
    short[] spinner_5 = null;
    byte[] isbowler5;
    String current_team;
    String current_opp;
    byte curr_batsman1_sixes;
    boolean[] batted;
    /**
     * curr_bowler, prev_bowler and next_bowler are positions in the bowling side's arrays
     * (spinner, right_hand, bowl_over, bowler_runs, bowler_overs, curr_bowler1_wkts);
     * bowler_select swaps curr and next when an over ends.
     */
    short curr_bowler;
    short prev_bowler;
    short next_bowler;
    /**
     * Indexed by the bowling side's position, while runs, fours and the other batting tallies are
     * indexed by the batting side's; both sets have 14 slots.
     */
    short[] bowler_runs;
    short[] bowler_overs;
    short[] curr_bowler1_wkts;
    short total_team1_extras;
    short total_team2_extras;
    /**
     * Running total of whichever side is batting now: update_batsman_runs and update_extras add to
     * it whatever ai holds, while ai_score and your_score split the same runs by side.
     */
    short total_team1_runs;
    short total_team2_runs;
    short total_team1_overs;
    short total_team2_overs;
    short curr_number;
    //The index of the current batsmen in the current team.
    short prev_number;
    short next_number;
    short one = 1;
    //one indicates the batsman on one side of the pitch and vice-versa.
    short zero = 0;
    short width = 176;
    short height = 208;
    boolean bowlerstats;
    boolean batsmanstats;
    boolean show_scoreboard;
    boolean inning_difit;
    boolean test_match_draw;
    short bowler_num;
    short inning_count = 0;
    short wickets;
    boolean[] out;
    short bowler_point = 0;
    boolean change_bowler;
    boolean follow_on;
    boolean follow_on_status;
    boolean follow_on_ai;
    boolean was_follow_on;
    boolean[] can_bowl;
    boolean[] can_bowl_1;
    boolean[] can_bowl_2;
    boolean[] right_hand;
    boolean[] right_hand_1;
    boolean[] right_hand_2;
    boolean[] bowl_over;
    short[] spinner;
    short[] spinner_1;
    short[] spinner_2;
    short[] send_player_sequence = new short[11];
    short[] out_nature;
    String out_detail;
    String wicket_fall_on;
    short temp_runs = 0;
    /**
     * Overs per innings; each bowler's quota is max_overs / 5 in integer division, so 20 overs
     * gives 4 and 25 gives 5, and bowler_select and change_bowl compare bowler_overs against that
     * quota.
     */
    short max_overs;
    boolean innings_over = false;
    boolean day_over = false;
    boolean day_over1 = false;
    boolean second_innings = false;
    boolean fourth_inning = false;
    /**
     * Pool of bowler positions still available, held as Integer objects; get_bowlers appends to it
     * without clearing it, which is why new_game creates a fresh vector first, and bowler_select
     * removes bowlers who reach their quota.
     */
    Vector new_bowler = new Vector(2);
    /**
     * change_bowl searches hat_bowler and hat_bowler1 for a bowler coming back on and, on a match,
     * restores hattrick_ctr to 2 or 1 respectively and drops the entry.
     */
    Vector hat_bowler = new Vector(2);
    Vector hat_bowler1 = new Vector(2);
    Font f = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL);
    short opp_team_nature = 1;
    String last_out = "";
    short ai_score = 0;
    short your_score = 0;
    int overs_per_day;
    int follow_on_limit = 200;
    int overs_1_day;
    Vector bowler_sel = new Vector();
    short baller_removed;
    short opp_score;
    boolean quick_match;
    public static boolean quickGame = false;
    short match_ctr;
    boolean match_result;
    short wickets_fall;
    boolean show_menu;
    boolean show_test_message;
    String team_to_show;
    boolean match_over;
    boolean from_stats;
    short hattrick_ctr;
    boolean hattrick;
    boolean on_ahattrick;
    String contender[];
    String contender_team[];
    String Winning_team;
    String match_winner;
    short contender_points[];
    boolean man_ofthe_match;
    boolean netpractise;
    short winner = 0;
    boolean field_mess;
    int prev_opt;
    /**
     * Multiplier for the next team-total message: it fires once total_team1_runs reaches 50 *
     * milestone, after which milestone goes up by one, so with milestone 3 the next message comes
     * at 150 runs. new_game resets it to 1.
     */
    short milestone = 1;
    boolean milestone_messg = false;
    short prev_total;
    short last_over_runs;
    boolean scenerio_game = false;
    boolean cong_messg;
    boolean cong_messg1;
    boolean innings_swap = false;
    int tmp_var_test;
    String tmp_str;
    byte[] isbowler;
    /**
     * Saved batting order as names, 14 slots; decide_sequence_as_saved matches each entry against
     * the squad's names to rebuild the order.
     */
    String players_sequence[] = new String[14];
    boolean lunch_break;
    boolean tea_break;
    int follow_point = 0;
    boolean declare;
    boolean tournament;
    boolean[] match_are_over = new boolean[15];
    short tournament_points[];
    byte[] roundT_1 = new byte[10];
    byte[] roundT_2 = new byte[10];
    byte[] roundT_1_super8 = {2, 4, 6, 1, 4, 5, 1, 4, 5, 0};
    byte[] roundT_2_super8 = {3, 5, 7, 3, 6, 7, 2, 7, 6, 0};
    byte[] roundT_1_first = {1, 3, 6, 9, 3, 4, 7, 6, 10, 9};
    byte[] roundT_2_first = {2, 4, 7, 10, 5, 5, 8, 8, 11, 11};
    byte round_index = 0;
    boolean show_tournament_status = false;
    short semi_final[] = {18, 18, 18, 18, 18};
    boolean semi_final_status = false; //semi-final draw over
    boolean losing_screen = false;
    boolean final_status = false;
    String tournament_winner[] = new String[12];
    short winner_points[] = new short[12];
    short win_index = 0;
    boolean man_of_the_series;
    boolean opponent_winning;
    boolean you_failed;
    short tour_wkt_1_inn = 0;
    boolean isFirstRoundCompleted;
    /**
     * Size of every record table below; checkBiggestSix and checkHighestScore shift entries
     * through the fixed slots 0, 1 and 2, so those shifts depend on this staying 3.
     */
    short NO_OF_FEATS = 3;
    /**
     * Biggest-six table in descending order of scaled distance, slot 0 the longest; the player,
     * team and distance arrays stay aligned by slot.
     */
    String[] biggestSixPlayer = new String[NO_OF_FEATS];
    short[] biggestSixTeam = new short[NO_OF_FEATS];
    short[] biggestSixDis = new short[NO_OF_FEATS];
    /**
     * Fastest-fifty table, where fewer balls is better and 200 balls marks a slot no fifty has
     * filled yet; fastest50Runs keeps being refreshed while the same batsman scores on.
     */
    String[] fastest50Player = new String[NO_OF_FEATS];
    short[] fastest50Balls = new short[NO_OF_FEATS];
    short[] fastest50Team = new short[NO_OF_FEATS];
    short[] fastest50Runs = new short[NO_OF_FEATS];
    /**
     * Fastest-hundred table with the same layout and 200-ball empty marker as the fastest-fifty
     * table.
     */
    String[] fastest100Player = new String[NO_OF_FEATS];
    short[] fastest100Balls = new short[NO_OF_FEATS];
    short[] fastest100Team = new short[NO_OF_FEATS];
    short[] fastest100Runs = new short[NO_OF_FEATS];
    /**
     * Catch table ranked by catch level; checkGreatestCatch overwrites the first lower slot and
     * does not move the others down.
     */
    String[] greatestCatch = new String[NO_OF_FEATS];
    short[] greatestCatchTeam = new short[NO_OF_FEATS];
    short[] greatestCatchLevel = new short[NO_OF_FEATS];
    /**
     * Highest team totals, with highestScoreTeam and highestScoreOpp giving the batting and
     * opposing team indices of each slot; empty slots hold 0 in all three arrays.
     */
    short[] highestScore = new short[NO_OF_FEATS];
    short[] highestScoreTeam = new short[NO_OF_FEATS];
    short[] highestScoreOpp = new short[NO_OF_FEATS];
    /**
     * The total seen on the previous checkHighestScore call; a call with the same total returns at
     * once, so repeated calls between scoring events leave the table alone.
     */
    short savePrevHighScore = 0;

    /**
     * Stores the canvas before anything else because initializeFeatsObjects writes through
     * ch.main.prefs; also clears the 12 contender slots, resets each semi_final entry to 18 and
     * allocates the 14-slot opponent and backup arrays that later loads copy into.
     */
    public stats(cricketcanvas c) {

        ch = c;
        man_ofthe_match = false;
        contender = new String[12];
        contender_points = new short[12];
        contender_team = new String[12];
        for (int i = 0; i < 12; i++) {
            contender[i] = "";
            contender_team[i] = "";
            contender_points[i] = 0;
        }
        for (byte k = 0; k < 5; k++) {
            semi_final[k] = 18;
        }
        winner = 0;

        one = 1;
        zero = 0;
        curr_number = zero;
        prev_total = 0;
        last_over_runs = 0;
        tournament_points = new short[12];
        players_2 = new String[14];
        can_bowl_2 = new boolean[14];
        right_hand_2 = new boolean[14];
        spinner_2 = new short[14];
        players_5 = new String[14];
        can_bowl_5 = new boolean[14];
        right_hand_5 = new boolean[14];
        spinner_5 = new short[14];
        isbowler5 = new byte[14];

        initializeFeatsObjects();
    }

    /**
     * Blanks the player names in this object's record tables and in the copies held by
     * ch.main.prefs, and sets both fastest ball counts to 200 so a fifty or hundred with
     * balls_faced up to 199 can take an empty slot. Distances, levels, runs and scores are not
     * touched here and keep whatever they held, zero on a new object.
     */
    public void initializeFeatsObjects() {

        for (int i = 0; i < NO_OF_FEATS; i++) {
            biggestSixPlayer[i] = "";
            fastest50Player[i] = "";
            fastest100Player[i] = "";
            greatestCatch[i] = "";

            fastest50Balls[i] = 200;
            fastest100Balls[i] = 200;

            ch.main.prefs.biggestSixPlayer[i] = "";
            ch.main.prefs.fastest50Player[i] = "";
            ch.main.prefs.fastest100Player[i] = "";
            ch.main.prefs.greatestCatch[i] = "";

            ch.main.prefs.fastest50Balls[i] = 200;
            ch.main.prefs.fastest100Balls[i] = 200;
        }
    }
    boolean loadPalette = false;

    /**
     * Resets every per-innings tally and loads both squads and the opening bowlers before play
     * starts. The whole body sits in one try block, so an exception is printed and every reset
     * after the failing line is skipped.
     */
    public void new_game() {
        try {
            ch.soundController.stopSound();

            // Drops the cached character images and sets charactersLoading, then serviceRepaints
            // makes the canvas paint that loading frame before the palette and squad work below
            // blocks.
            ch.img_KeepVector = null;
            ch.img_bastVec = null;
            ch.img_bolVec = null;
            ch.charactersLoading = true;
            ch.repaint();
            ch.serviceRepaints();
            loadPalette = true;

            ch.sel_palette();

            wicket_fall_on = "";
            // Reads wickets before it is reset to 0 a few lines down; moved below that reset it
            // would always store 0.
            tour_wkt_1_inn = wickets;

            last_out = "";
            // Fresh 14-slot tallies per position; they must exist before any update method or
            // batsman_out is called.
            out = new boolean[14];
            out_nature = new short[14];
            batted = new boolean[14];
            runs = new short[14];
            msg50Shown = new boolean[14];
            msg100Shown = new boolean[14];
            fours = new short[14];
            sixers = new short[14];

            balls_faced = new short[14];
            bowler_runs = new short[14];
            curr_bowler1_wkts = new short[14];
            bowler_overs = new short[14];
            bowl_over = new boolean[14];
            one = 1;
            zero = 0;
            curr_number = zero;
            bowler_point = 0;
            // Positions 0 and 1 open the innings, matching zero = 0 and one = 1 set just above.
            batted[0] = true;
            batted[1] = true;

            total_team1_runs = 0;
            total_team2_runs = 0;
            wickets = 0;

            total_team1_extras = 0;
            total_team2_extras = 0;

            ch.b.ball_cnt = 0;
            ch.b.pann_start = false;
            // In test mode only tmp_overs is reset here, and ch.b.overs keeps its value.
            if (ch.testmode == false) {
                ch.b.overs = 0;
            } else {
                ch.b.tmp_overs = 0;
            }
            ch.b.ball_state = ball.BALL_STATIC;
            ch.b.init(61, 77);
            ch.bt.init(86, 0);
            ch.kp.init(59, 0);
            // Starting values only; get_bowlers below overwrites curr_bowler, prev_bowler and
            // next_bowler from the bowling side's spinner values.
            curr_bowler = 10;
            prev_bowler = curr_bowler;
            next_bowler = 9;
            ch.b.umpire_state = ball.UMPIRE_STAND;
            ch.b.pop_up = false;

            prev_number = 5;
            netpractise = false;
            // Recreated here because get_bowlers appends to new_bowler; an old vector would keep
            // the previous innings' bowlers at the front, and get_bowlers reads its first two
            // entries.
            new_bowler = new Vector(2);
            hat_bowler = new Vector(2);
            hat_bowler1 = new Vector(2);
            String bowling_team = "";
            // The bowling side is loaded first so get_bowlers and the bowler type read its spinner
            // and right_hand, and the batting side is loaded last so right_hand[curr_number]
            // further down describes the opening striker.
            if (ai == AI_BOWLING) {
                getteamplayers(ch.team[ch.opp_team]);
                bowling_team = ch.team[ch.opp_team];

                get_bowlers(bowling_team);
                // A spinner value of 1 gives FAST_MEDIUM, 2 gives MEDIUM and 3 or more gives
                // SPINNER; bowler_select and change_bowl use the same mapping.
                if (spinner[curr_bowler] > 2) {
                    ch.b.set_bowler(ball.SPINNER);
                } else if (spinner[curr_bowler] > 1) {
                    ch.b.set_bowler(ball.MEDIUM);
                } else {
                    ch.b.set_bowler(ball.FAST_MEDIUM);
                }
                if (right_hand[curr_bowler] == true) {
                    bowler_hand = RIGHT_BOWL;
                } else {
                    bowler_hand = LEFT_BOWL;
                }
                bowling_side = BOWL_OVER;

                // For a loaded game your squad is rebuilt from the built-in list before
                // getteamplayers copies its first 11 players.
                if (ch.main.prefs.game_loaded == true) {
                    select_players_from_14(ch.team[ch.your_team]);
                }

                getteamplayers(ch.team[ch.your_team]);
                field_mess = true;
            } else {
                if (ch.main.prefs.game_loaded == true) {
                    select_players_from_14(ch.team[ch.your_team]);
                }

                getteamplayers(ch.team[ch.your_team]);
                bowling_team = ch.team[ch.your_team];

                get_bowlers(bowling_team);
                if (spinner[curr_bowler] > 2) {
                    ch.b.set_bowler(ball.SPINNER);
                } else if (spinner[curr_bowler] > 1) {
                    ch.b.set_bowler(ball.MEDIUM);
                } else {
                    ch.b.set_bowler(ball.FAST_MEDIUM);
                }
                if (right_hand[curr_bowler] == true) {
                    bowler_hand = RIGHT_BOWL;
                } else {
                    bowler_hand = LEFT_BOWL;
                }
                bowling_side = BOWL_OVER;

                // You are bowling, so the opponent bats and is loaded last for the same reason as
                // in the branch above.
                getteamplayers(ch.team[ch.opp_team]);
                field_mess = false;
            }

            one = 1;
            zero = 0;
            curr_number = zero;
            if (right_hand[curr_number] == true) {
                batsmen_hand = RIGHT_BAT;
            } else {
                batsmen_hand = LEFT_BAT;
            }
            innings_over = false;

            quick_match = false;
            match_ctr = 5;
            match_result = false;
            test_match_draw = false;
            match_over = false;


            wickets_fall = 0;
            hattrick_ctr = 0;
            on_ahattrick = false;
            hattrick = false;
            show_menu = false;
            match_over = false;

            scenerio_game = false;
            winner = 0;
            man_ofthe_match = false;

            ch.kp.set_fielders(1);
            ch.field_point = 0;
            prev_opt = ch.field_point;
            milestone = 1;
            milestone_messg = false;
            ch.b.teamBool = false;
            prev_total = 0;
            last_over_runs = 0;
            // Both ends start at 1, BOWL_OVER, so bowler_select keeps bowling over the wicket
            // until tmp_side1 or tmp_side2 is changed.
            tmp_side1 = 1;
            tmp_side2 = 1;
            cong_messg = false;
            innings_swap = false;
            ch.disp_save_msg = false;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Inserts a six into the descending biggest-six table. The distance is first divided by 7 in
     * integer division, so 300 becomes 42. Slots with an equal or larger distance are passed over;
     * at the first smaller slot the lower entries move down one place and the new six takes that
     * slot. With distances 50, 40, 30 and a scaled 45, slot 0 is passed, slot 1 moves to slot 2
     * and the table becomes 50, 45, 40; a six of 30 or less changes nothing.
     */
    public void checkBiggestSix(short dist) {

        dist = (short) (dist / 7);
        String name;
        short team = 0;
        // The six belongs to the batting side: the opponent when the AI bats, your team otherwise.
        if (ai == AI_BATTING) {
            team = ch.opp_team;
        } else {
            team = ch.your_team;
        }
        // players must hold the batting side here; update_batsman_runs reloads it just before this
        // is reached.
        name = players[curr_number];
        int i = 0;
        while (i < NO_OF_FEATS) {
            if (dist <= biggestSixDis[i]) {
                i++;
                continue;
            }

            if (i == 0) {
                biggestSixPlayer[2] = biggestSixPlayer[1];
                biggestSixTeam[2] = biggestSixTeam[1];
                biggestSixDis[2] = biggestSixDis[1];

                biggestSixPlayer[1] = biggestSixPlayer[0];
                biggestSixTeam[1] = biggestSixTeam[0];
                biggestSixDis[1] = biggestSixDis[0];
            } else if (i == 1) {
                biggestSixPlayer[2] = biggestSixPlayer[1];
                biggestSixTeam[2] = biggestSixTeam[1];
                biggestSixDis[2] = biggestSixDis[1];
            }

            biggestSixPlayer[i] = name;
            biggestSixTeam[i] = team;
            biggestSixDis[i] = dist;
            break;
        }
    }

    /**
     * Called on every scoring update once the striker has 50 or more, not only when 50 is first
     * reached. It raises the fifty message once per batsman, then, unless quickGame is set,
     * updates the record table: a batsman already holding a slot only has the runs there
     * refreshed; otherwise the first slot whose ball count is at least balls_faced + 1 is
     * overwritten in place, without moving lower slots down.
     */
    public void checkFastest50() {

        String name;
        short team = 0;
        ch.anim_done = false;
        if (ai == AI_BATTING) {
            team = ch.opp_team;
        } else {
            team = ch.your_team;
        }
        name = players[curr_number];
        if (msg50Shown[curr_number] == false) {
            msg50Shown[curr_number] = true;
            ch.player50_100 = true;
            ch.player50_100Text = name + " SCORED " + "50" + " RUNS";
            ch.commentary = name + " SCORED " + "50" + " RUNS";
            milestone_messg = true;
        }

        if (quickGame) {
            return;
        }

        // With slot ball counts 40, 55 and 200 and a batsman on 44 balls, 45 is more than 40 so
        // slot 0 is passed and slot 1 is replaced, so the 55-ball entry is dropped rather than
        // moved to slot 2.
        int i = 0;
        while (i < NO_OF_FEATS) {
            // A slot whose name equals the striker's counts as that batsman, so only the runs are
            // refreshed and the ball count stays as first recorded.
            if (name.equals(fastest50Player[i])) {

                fastest50Runs[i] = runs[curr_number];
                break;

            } else if (balls_faced[curr_number] + 1 > fastest50Balls[i]) {
                i++;
                continue;
            }


            fastest50Player[i] = name;
            fastest50Team[i] = team;
            fastest50Balls[i] = (short) ((balls_faced[curr_number]) + 1);
            fastest50Runs[i] = runs[curr_number];
            break;
        }
    }

    /**
     * Empties every record table. The ball counts are set to 0 and then to 200 in the same pass,
     * so they end at 200, the empty value the fastest checks compare against. The copies in
     * ch.main.prefs are not touched, unlike in initializeFeatsObjects.
     */
    public void cleanFeats() {
        for (int i = 0; i < NO_OF_FEATS; i++) {
            biggestSixPlayer[i] = "";
            biggestSixDis[i] = 0;
            biggestSixTeam[i] = 0;

            fastest50Player[i] = "";
            fastest50Balls[i] = 0;
            fastest50Runs[i] = 0;
            fastest50Team[i] = 0;

            fastest100Player[i] = "";
            fastest100Balls[i] = 0;
            fastest100Runs[i] = 0;
            fastest100Team[i] = 0;

            greatestCatch[i] = "";
            greatestCatchTeam[i] = 0;
            greatestCatchLevel[i] = 0;

            highestScore[i] = 0;
            highestScoreOpp[i] = 0;
            highestScoreTeam[i] = 0;
            fastest50Balls[i] = 200;
            fastest100Balls[i] = 200;
        }
    }

    /**
     * Same flow as checkFastest50 for hundreds: a single message per batsman guarded by
     * msg100Shown, then an in-place update of the fastest-hundred table, repeated on every scoring
     * update once the striker has 100 or more.
     */
    public void checkFastest100() {
        String name;
        short team = 0;
        ch.anim_done = false;
        if (ai == AI_BATTING) {
            team = ch.opp_team;
        } else {
            team = ch.your_team;
        }
        name = players[curr_number];
        if (msg100Shown[curr_number] == false) {
            msg100Shown[curr_number] = true;
            ch.player50_100 = true;
            ch.player50_100Text = name + " SCORED " + "100" + " RUNS";
            ch.commentary = name + " SCORED " + "100" + " RUNS";
            milestone_messg = true;
        }

        if (quickGame) {
            return;
        }

        int i = 0;

        while (i < NO_OF_FEATS) {
            if (name.equals(fastest100Player[i])) {

                fastest100Runs[i] = runs[curr_number];
                break;

            } else if (balls_faced[curr_number] + 1 > fastest100Balls[i]) {
                i++;
                continue;
            }
            fastest100Player[i] = name;
            fastest100Team[i] = team;
            fastest100Balls[i] = (short) ((balls_faced[curr_number]) + 1);
            fastest100Runs[i] = runs[curr_number];
            break;
        }
    }

    /**
     * Records a catch unless currIndex is negative or quickGame is set. The catcher is on the
     * fielding side, so the team choice is the reverse of the batting checks, and getteamplayers
     * reloads that side to read the name; players, can_bowl, right_hand and spinner then stay on
     * the fielding side until the next reload. The first slot with a strictly lower level is
     * overwritten, so levels 5, 3, 1 and a catch of level 4 give 5, 4, 1.
     */
    public void checkGreatestCatch(short currIndex, short catchLevel) {
        String name = "";
        short team = 0;
        if (currIndex < 0 || quickGame) {
            return;
        }

        if (ai == AI_BATTING) {
            team = ch.your_team;
        } else {
            team = ch.opp_team;
        }
        getteamplayers(ch.team[team]);
        name = players[currIndex];
        for (int i = 0; i < NO_OF_FEATS; i++) {
            if (catchLevel > greatestCatchLevel[i]) {
                greatestCatch[i] = name;
                greatestCatchTeam[i] = team;
                greatestCatchLevel[i] = catchLevel;
                break;
            }
        }
    }

    /**
     * Keeps the highest-total table current as total_team1_runs grows. For the batting and
     * opposing pair now playing it walks the slots: the first slot the score equals or beats is
     * taken, with lower slots shifted down unless that slot already belongs to the same pair,
     * which is then updated in place; if it meets its own pair's slot holding a higher score
     * first, it stops, so an earlier, larger total stays.
     */
    public void checkHighestScore() {

        short team = 0;
        short oppTeam = 0;
        short score = total_team1_runs;
        if (score == savePrevHighScore) {
            return;
        }
        savePrevHighScore = score;


        if (ai == AI_BATTING) {
            team = ch.opp_team;
            oppTeam = ch.your_team;
        } else {
            oppTeam = ch.opp_team;
            team = ch.your_team;
        }


        // Example: slots (team 2 against 5, 250) and (team 1 against 4, 180). When team 1 reaches
        // 200, slot 0 is passed and slot 1, same pair, becomes 200. When it reaches 250, slot 0 is
        // equalled by a different pair, so the slots shift to (1 against 4, 250), (2 against 5,
        // 250), (1 against 4, previous total) and the cleanup below clears slot 2.
        for (int i = 0; i < NO_OF_FEATS; i++) {

            if (score >= highestScore[i]) {

                // shift lower entries down unless this pairing already holds the slot
                if ((team != highestScoreTeam[i]) || (oppTeam != highestScoreOpp[i])) {
                    if (i == 0) {
                        highestScoreTeam[2] = highestScoreTeam[1];
                        highestScoreOpp[2] = highestScoreOpp[1];
                        highestScore[2] = highestScore[1];

                        highestScoreTeam[1] = highestScoreTeam[0];
                        highestScoreOpp[1] = highestScoreOpp[0];
                        highestScore[1] = highestScore[0];
                    } else if (i == 1) {
                        highestScoreTeam[2] = highestScoreTeam[1];
                        highestScoreOpp[2] = highestScoreOpp[1];
                        highestScore[2] = highestScore[1];
                    }
                }
                short svTeam = highestScoreTeam[i];

                highestScoreTeam[i] = team;
                highestScoreOpp[i] = oppTeam;
                highestScore[i] = score;
                break;
            } else if ((team == highestScoreTeam[i]) && (oppTeam == highestScoreOpp[i])) {
                break;
            }
        }

        // A shift can leave one pair in both slot 0, with its new total, and slot 2, with its
        // older total; slot 2 is then reset to zeros.
        if ((highestScoreTeam[2] == highestScoreTeam[0]) && (highestScoreOpp[2] == highestScoreOpp[0])) {
            highestScoreTeam[2] = 0;
            highestScoreOpp[2] = 0;
            highestScore[2] = 0;
        }
    }

    /** Fills the bowler list ordered by bowler type and picks the first two
    entries as the current and the next bowler.
     */
    public void get_bowlers(String bowling_team) {

        // Scans spinner values 1 to 6 in turn over positions 0 to 10, so the pool is ordered by
        // spinner value and then by position, and players with 0 never enter it. For spinner
        // values 5, 6, 0, 0, 5, 0, 0, 2, 3, 1, 1 the order is 9, 10, 7, 8, 0, 4, 1.
        for (int j = 1; j < 7; j++) {
            for (int i = 0; i < 11; i++) {
                if (spinner[i] == j) {
                    new_bowler.addElement(new Integer(i));
                }
            }
        }

        // Reads the first two entries, so the bowling side needs at least two of its first 11
        // players with a nonzero spinner value; in the example above position 9 opens and 10 bowls
        // the next over.
        curr_bowler = (short) ((Integer) new_bowler.elementAt(0)).intValue();

        prev_bowler = curr_bowler;
        bowl_over[curr_bowler] = true;
        next_bowler = (short) ((Integer) new_bowler.elementAt(1)).intValue();

    }

    /**
     * Chooses how the opponent bats. Test mode gives DEFENSIVE and nothing else. Otherwise
     * opponents 0, 3 and 6 default to AGGRESSIVE, 1, 2, 7 and 8 to MODERATE and the rest to
     * DEFENSIVE, and only while the AI bats does ch.b.overs refine that by phase of the innings,
     * with separate bands for 5, 10 and 25 overs and one set for every other length. An over count
     * outside every band keeps the default.
     */
    public void set_opp_team_nature() {
        if (ch.testmode == true) {
            opp_team_nature = DEFENSIVE;
        } else {
            // Example: opponent 3 in a 25-over innings at over 12 falls in the 11 to 15 band and
            // bats DEFENSIVE; from over 16 on it is AGGRESSIVE again.
            if (ch.opp_team == 0 || ch.opp_team == 3 || ch.opp_team == 6) {
                opp_team_nature = AGGRESSIVE;
                if (ai == AI_BATTING) {
                    if (max_overs == 5) {
                        opp_team_nature = AGGRESSIVE;
                    } else if (max_overs == 10) {
                        if ((ch.b.overs >= 0) && (ch.b.overs <= 2)) {
                            opp_team_nature = AGGRESSIVE;
                        } else if ((ch.b.overs >= 3) && (ch.b.overs <= 6)) {
                            opp_team_nature = MODERATE;
                        } else if ((ch.b.overs >= 7) && (ch.b.overs <= 10)) {
                            opp_team_nature = AGGRESSIVE;
                        }
                    } else if (max_overs == 25) {
                        if ((ch.b.overs >= 0) && (ch.b.overs <= 3)) {
                            opp_team_nature = AGGRESSIVE;
                        } else if ((ch.b.overs >= 4) && (ch.b.overs <= 10)) {
                            opp_team_nature = MODERATE;
                        } else if ((ch.b.overs >= 11) && (ch.b.overs <= 15)) {
                            opp_team_nature = DEFENSIVE;
                        } else if (ch.b.overs >= 16) {
                            opp_team_nature = AGGRESSIVE;
                        }
                    } else {
                        if ((ch.b.overs >= 0) && (ch.b.overs <= 6)) {
                            opp_team_nature = AGGRESSIVE;
                        } else if ((ch.b.overs >= 7) && (ch.b.overs <= 20)) {
                            opp_team_nature = MODERATE;
                        } else if ((ch.b.overs >= 21) && (ch.b.overs <= 30)) {
                            opp_team_nature = DEFENSIVE;
                        } else if (ch.b.overs >= 31) {
                            opp_team_nature = AGGRESSIVE;
                        }
                    }
                }
            } //MODERATE
            else if (ch.opp_team == 1 || ch.opp_team == 2 || ch.opp_team == 7 || ch.opp_team == 8) {
                opp_team_nature = MODERATE;
                if (ai == AI_BATTING) {
                    if (max_overs == 5) {
                        opp_team_nature = MODERATE;
                    } else if (max_overs == 10) {
                        if ((ch.b.overs >= 0) && (ch.b.overs <= 6)) {
                            opp_team_nature = MODERATE;
                        } else if ((ch.b.overs >= 7) && (ch.b.overs <= 8)) {
                            opp_team_nature = MODERATE;
                        } else if ((ch.b.overs >= 9) && (ch.b.overs <= 10)) {
                            opp_team_nature = AGGRESSIVE;
                        }
                    } else if (max_overs == 25) {
                        if ((ch.b.overs >= 0) && (ch.b.overs <= 3)) {
                            opp_team_nature = DEFENSIVE;
                        } else if ((ch.b.overs >= 4) && (ch.b.overs <= 10)) {
                            opp_team_nature = MODERATE;
                        } else if ((ch.b.overs >= 11) && (ch.b.overs <= 15)) {
                            opp_team_nature = DEFENSIVE;
                        } else if (ch.b.overs >= 16) {
                            opp_team_nature = AGGRESSIVE;
                        }
                    } else {
                        if ((ch.b.overs >= 0) && (ch.b.overs <= 6)) {
                            opp_team_nature = DEFENSIVE;
                        } else if ((ch.b.overs >= 7) && (ch.b.overs <= 20)) {
                            opp_team_nature = MODERATE;
                        } else if ((ch.b.overs >= 21) && (ch.b.overs <= 30)) {
                            opp_team_nature = DEFENSIVE;
                        } else if (ch.b.overs >= 31) {
                            opp_team_nature = AGGRESSIVE;
                        }
                    }
                }
            } //DEFENSIVE
            else {
                opp_team_nature = DEFENSIVE;
                if (ai == AI_BATTING) {
                    if (max_overs == 5) {
                        opp_team_nature = DEFENSIVE;
                    } else if (max_overs == 10) {
                        // The bands share over 8, and the first test wins, so a 10-over innings
                        // stays DEFENSIVE through over 8 and turns MODERATE at 9 and 10; the
                        // 25-over bands share over 10 in the same way.
                        if ((ch.b.overs >= 0) && (ch.b.overs <= 8)) {
                            opp_team_nature = DEFENSIVE;
                        } else if ((ch.b.overs >= 8) && (ch.b.overs <= 10)) {
                            opp_team_nature = MODERATE;
                        }
                    } else if (max_overs == 25) {
                        if ((ch.b.overs >= 0) && (ch.b.overs <= 10)) {
                            opp_team_nature = DEFENSIVE;
                        } else if ((ch.b.overs >= 10) && (ch.b.overs <= 20)) {
                            opp_team_nature = MODERATE;
                        } else if (ch.b.overs > 20) {
                            opp_team_nature = DEFENSIVE;
                        }
                    } else {
                        if ((ch.b.overs >= 0) && (ch.b.overs <= 20)) {
                            opp_team_nature = DEFENSIVE;
                        } else if ((ch.b.overs >= 21) && (ch.b.overs <= 40)) {
                            opp_team_nature = MODERATE;
                        } else if (ch.b.overs >= 41) {
                            opp_team_nature = DEFENSIVE;
                        }
                    }

                }
            }
        }


    }

    /**
     * Moves to the next bowler when an over ends. A bowler whose overs equal the quota max_overs /
     * 5 leaves the pool. If next_bowler is still under quota the two swap; otherwise next_bowler
     * leaves the pool as well and a replacement is found: for the AI, unless ch.main.bluegame is
     * set, the first pooled position that is neither current nor next and below 11; when you bowl,
     * the current bowler is dropped too and the change-bowler menu opens, leaving the change
     * itself to change_bowl.
     */
    public void bowler_select() {

        bowl_over[curr_bowler] = false;
        // With max_overs 20 the quota is 4, so a bowler with 4 overs recorded is dropped here and
        // hattrick_ctr returns to 0.
        if (bowler_overs[curr_bowler] == max_overs / 5) {
            hattrick_ctr = 0;
            new_bowler.removeElement(new Integer(curr_bowler));
        }
        // The swap keeps two bowlers alternating; getteamplayers reloads the bowling side so
        // spinner and right_hand further down describe bowlers rather than batsmen.
        if (bowler_overs[next_bowler] < max_overs / 5) {
            short temp = curr_bowler;
            curr_bowler = next_bowler;
            next_bowler = temp;
            bowl_over[curr_bowler] = true;
            prev_bowler = curr_bowler;
            if (ai == AI_BOWLING) {
                getteamplayers(ch.team[ch.opp_team]);
            } else {
                getteamplayers(ch.team[ch.your_team]);
            }
        } else {
            new_bowler.removeElement(new Integer(next_bowler));

            if (ai == AI_BOWLING) {
                if (ch.main.bluegame == false) {
                    // If no pooled position qualifies, next_bowler keeps its value and the swap
                    // below still runs.
                    for (short i = 0; i < new_bowler.size(); i++) {
                        short bowl = ((Integer) new_bowler.elementAt(i)).shortValue();
                        if (bowl != curr_bowler && bowl != next_bowler && bowl < 11) {
                            next_bowler = bowl;
                            break;
                        }
                    }
                    short temp = curr_bowler;
                    curr_bowler = next_bowler;
                    next_bowler = temp;
                    prev_bowler = curr_bowler;
                    getteamplayers(ch.team[ch.opp_team]);
                    ch.main.changeBol = false;
                }
            } else {
                // Your side is bowling: the pool loses the current bowler as well, the flags on ch
                // and ch.main bring up the change-bowler menu, and curr_bowler stays as it is
                // until change_bowl runs.
                getteamplayers(ch.team[ch.your_team]);
                new_bowler.removeElement(new Integer(curr_bowler));
                change_bowler = true;
                ch.change_bowler_popup = true;
                ch.main.changeBol = true;
                ch.main.type = "stats";
                ch.main.menuState();
                ch.repaint();
            }
        }

        // Determine the bowler feature.
        if (spinner[curr_bowler] > 2) {
            ch.b.set_bowler(ball.SPINNER);
        } else if (spinner[curr_bowler] > 1) {
            ch.b.set_bowler(ball.MEDIUM);
        } else {
            ch.b.set_bowler(ball.FAST_MEDIUM);
        }
        if (right_hand[curr_bowler] == true) {
            bowler_hand = RIGHT_BOWL;
        } else {
            bowler_hand = LEFT_BOWL;
        }

        bowl_over[curr_bowler] = true;
        prev_bowler = curr_bowler;
        // From over 2 on the side follows the parity of ch.b.overs, so over 4 uses tmp_side1 and
        // over 5 tmp_side2; overs 0 and 1 bowl over the wicket. With ch.main.bluegame set,
        // bowling_side is left alone.
        if (ch.main.bluegame == false) {
            if (ch.b.overs > 1) {

                if (ch.b.overs % 2 == 0) {
                    bowling_side = tmp_side1;
                } else {
                    bowling_side = tmp_side2;
                }
            } else {
                bowling_side = BOWL_OVER;
            }
        }
    }

    /**
     * Rebuilds your batting order from the names in players_sequence. It reloads the built-in
     * squad for ch.main.prefs.your_team, then for each saved slot j finds the squad member with
     * that name and copies the name and attributes into temporary slot j. A saved name with no
     * match leaves a null name and default attributes in its temporary slot.
     */
    public void decide_sequence_as_saved() {
        String t_players[] = new String[14];
        boolean t_can_bowl[] = new boolean[14];
        boolean t_right_hand[] = new boolean[14];
        short t_spinner[] = new short[14];
        byte t_bowler[] = new byte[14];
        select_players_from_14(ch.team[ch.main.prefs.your_team]);

        for (int j = 0; j < players_sequence.length; j++) {
            for (int i = 0; i < players_1.length; i++) {

                if (players_1[i].equals(players_sequence[j])) {
                    t_players[j] = players_1[i];
                    t_can_bowl[j] = can_bowl_1[i];
                    t_right_hand[j] = right_hand_1[i];
                    t_spinner[j] = spinner_1[i];
                    t_bowler[j] = isbowler[i];

                }
            }
        }
        // Only the first 11 reordered slots are written back, so squad positions 11 to 13 keep the
        // built-in order.
        for (int j = 0; j < 11; j++) {
            players_1[j] = t_players[j];
            can_bowl_1[j] = t_can_bowl[j];
            right_hand_1[j] = t_right_hand[j];
            spinner_1[j] = t_spinner[j];
            isbowler[j] = t_bowler[j];
        }
    }

    /**
     * Builds the opponent's ordered squad in players_2 from received_players_seq, which needs 14
     * indices from 0 to 13 into the opponent's built-in squad. select_players_from_14 reuses
     * players_1 and its companions, so your first 11 players are copied aside first and written
     * back afterwards into the opponent's freshly built arrays; positions 11 to 13 of players_1
     * then hold opponent players.
     */
    public void opponent_team_players(short received_players_seq[]) {

        String t_players[] = new String[14];
        boolean t_can_bowl[] = new boolean[14];
        boolean t_right_hand[] = new boolean[14];
        short t_spinner[] = new short[14];
        byte t_bowler[] = new byte[14];
        for (int i = 0; i < players_1.length; i++) {
            t_players[i] = players_1[i];
            t_can_bowl[i] = can_bowl_1[i];
            t_right_hand[i] = right_hand_1[i];
            t_spinner[i] = spinner_1[i];
            t_bowler[i] = isbowler[i];
        }
        select_players_from_14(ch.team[ch.opp_team]);
        short j;
        for (int i = 0; i < 14; i++) {
            // Example: if the sequence starts 3, 0, players_2[0] is the fourth built-in opponent
            // and players_2[1] the first.
            j = received_players_seq[i];
            players_2[i] = players_1[j];
            can_bowl_2[i] = can_bowl_1[j];
            right_hand_2[i] = right_hand_1[j];
            spinner_2[i] = spinner_1[j];
        }
        for (int j1 = 0; j1 < 11; j1++) {
            players_1[j1] = t_players[j1];
            can_bowl_1[j1] = t_can_bowl[j1];
            right_hand_1[j1] = t_right_hand[j1];
            spinner_1[j1] = t_spinner[j1];
            isbowler[j1] = t_bowler[j1];
        }
    }

    /**
     * Copies your squad into the 14-slot backup, looping over the squad's length; an exception,
     * for instance when players_1 is not loaded yet, is caught and dropped, leaving the backup
     * partly or wholly as it was.
     */
    public void savePlayer() {
        try {
            for (int i = 0; i < players_1.length; i++) {
                players_5[i] = players_1[i];
                can_bowl_5[i] = can_bowl_1[i];
                right_hand_5[i] = right_hand_1[i];
                spinner_5[i] = spinner_1[i];
                isbowler5[i] = isbowler[i];

            }
        } catch (Exception e) {
        }
    }

    /**
     * Restores your squad from the backup, stopping at the first null or empty name, so a backup
     * savePlayer never wrote restores nothing. Entries are written into the arrays players_1
     * currently points at rather than into new ones.
     */
    public void getPlayer() {
        for (int i = 0; i < players_5.length; i++) {

            if (players_5[i] == null || players_5[i].equals("")) {
                break;
            }
            players_1[i] = players_5[i];
            can_bowl_1[i] = can_bowl_5[i];
            right_hand_1[i] = right_hand_5[i];
            spinner_1[i] = spinner_5[i];
            isbowler[i] = isbowler5[i];
        }
    }

    /**
     * Points players_1, can_bowl_1, right_hand_1, spinner_1 and isbowler at new 14-entry arrays
     * for the named team, one entry per squad position. Matching uses ==, reference equality, so
     * only a String that is the same interned instance as the literal selects a squad; an equal
     * string built at runtime matches nothing and the previous arrays stay.
     */
    public void select_players_from_14(String team) {

        if (team == "INDIA") {
            String[] INDIA = {"V. SHEWAK", "S. TONDOLKAR", "G. GUMBHIR", "S. RAYNA", "Y. SENG", "R. SHERMA", "M S DONI", "I. PATAN", "H. SENG", "Z. KAHN", "I. SHARMILI", "P. CHAULI", "R. UDPIAPPA", "R P SENG"};
            boolean[] India_can_bowl = {true, true, false, false, true, false, false, true, true, true, true, true, false, true};
            // spinner is what the bowling code reads: 0 keeps a player out of get_bowlers' pool, 1
            // bowls as FAST_MEDIUM, 2 as MEDIUM and 3 or more as SPINNER.
            short[] India_spinner = {5, 6, 0, 0, 5, 0, 0, 2, 3, 1, 1, 4, 0, 1};
            boolean[] India_right_hand = {true, true, false, false, false, true, true, false, true, false, true, true, true, true};

            byte[] bowler = {3, 3, 0, 0, 3, 0, 4, 3, 1, 1, 1, 3, 0, 1};
            players_1 = INDIA;
            can_bowl_1 = India_can_bowl;
            right_hand_1 = India_right_hand;
            spinner_1 = India_spinner;
            isbowler = bowler;
        }
        if (team == "PAKISTAN") {
            String[] PAKISTAN = {"S. BATT", "S. MULIK", "Y. KAHN", "M. YOOSUF", "S. AFREEDI", "M. ULHAK", "K. AKMEL", "S. TUNVER", "M. ASEEF", "F. ALEM", "S. AKTER", "I. ANJOM", "U. GOL", "Y. ARAPHAT"};
            boolean[] Pakistan_can_bowl = {false, true, false, false, true, false, false, true, true, true, true, true, true, true};
            short[] Pakistan_spinner = {0, 5, 0, 0, 4, 0, 0, 2, 2, 3, 1, 2, 2, 1};
            boolean[] Pakistan_right_hand = {false, true, true, true, true, true, true, false, true, false, true, true, true, true};
            byte[] bowler = {0, 3, 0, 0, 3, 0, 4, 3, 1, 1, 1, 1, 1, 1};
            players_1 = PAKISTAN;
            can_bowl_1 = Pakistan_can_bowl;
            right_hand_1 = Pakistan_right_hand;
            spinner_1 = Pakistan_spinner;
            isbowler = bowler;
        }
        if (team == "AUSTRALIA") {
            String[] AUSTRALIA = {"M. HEDAN", "S. MARCH", "R. PUNTING", "M. CLERK", "M. HASSI", "A. SIMONDS", "L. RANCHI", "C. VITE", "B. LI", "M. JONSAN", "S. TET", "N. BROKEN", "D. HASSI", "J. HOPS"};
            boolean[] Australia_can_bowl = {false, false, false, true, true, true, false, true, true, true, true, true, true, true};
            short[] Australia_spinner = {0, 0, 0, 6, 5, 5, 0, 6, 1, 1, 1, 2, 5, 2};
            boolean[] Australia_right_hand = {false, false, true, true, false, true, true, true, true, false, true, false, true, true};
            byte[] bowler = {0, 0, 0, 3, 3, 3, 4, 3, 1, 1, 1, 1, 3, 3};
            players_1 = AUSTRALIA;
            can_bowl_1 = Australia_can_bowl;
            right_hand_1 = Australia_right_hand;
            spinner_1 = Australia_spinner;
            isbowler = bowler;
        }
        if (team == "SOUTH AFRICA") {
            String[] SOUTHAFRICA = {"G. SMEET", "H. GEEBS", "AD WILIARS", "J. KALEES", "L. BOSMEN", "M. BAUCHER", "A. MORKAL", "P. HARES", "A. NAL", "M. NTENI", "D. STYN", "J. ONTANG", "M. MORKAL", "J. BODHA"};
            boolean[] SouthAfrica_can_bowl = {false, false, false, true, true, false, true, true, true, true, true, false, true, true};
            short[] SouthAfrica_spinner = {0, 0, 0, 2, 2, 0, 2, 3, 1, 1, 1, 0, 2, 3};
            boolean[] SouthAfrica_right_hand = {false, true, true, true, true, true, false, true, true, true, true, true, false, true};
            byte[] bowler = {0, 0, 0, 3, 3, 4, 3, 3, 1, 1, 1, 0, 3, 1};
            players_1 = SOUTHAFRICA;
            can_bowl_1 = SouthAfrica_can_bowl;
            right_hand_1 = SouthAfrica_right_hand;
            spinner_1 = SouthAfrica_spinner;
            isbowler = bowler;
        }
        if (team == "WEST INDIES") {
            String[] WESTINDIES = {"C. GALE", "S. CHANDARPOL", "A. JAGANATH", "R. SURVAN", "R. MORTAN", "D. BRAWO", "D. RAMDEN", "D. SEMMY", "F. EDWERDS", "D. PAUWEL", "J. TAILOR", "X. MARSHEL", "D. SMYT", "S. BAN"};
            boolean[] WestIndies_can_bowl = {true, false, true, false, false, true, false, true, true, true, true, true, true, true};
            short[] WestIndies_spinner = {5, 0, 5, 0, 0, 2, 0, 2, 1, 1, 1, 5, 5, 5};
            boolean[] WestIndies_right_hand = {false, false, false, true, false, true, true, true, true, true, true, true, false, false};
            byte[] bowler = {3, 0, 3, 0, 0, 3, 4, 1, 1, 1, 1, 3, 3, 3};
            players_1 = WESTINDIES;
            can_bowl_1 = WestIndies_can_bowl;
            right_hand_1 = WestIndies_right_hand;
            spinner_1 = WestIndies_spinner;
            isbowler = bowler;
        }
        if (team == "ENGLAND") {
            String[] ENGLAND = {"A. CUK", "M. TRESKOTIK", "K. PETERSAN", "P. COLINGWUD", "A. FLENTOF", "I. BALL", "L. RIGHT", "M. PANASIR", "S. HARMISSION", "C. TREMBEL", "R. SIDBOTOM", "S. BRODD", "R. BOPPRA", "O. SHA"};
            boolean[] England_can_bowl = {false, false, false, true, true, false, false, true, true, true, true, true, true, false};
            short[] England_spinner = {0, 0, 0, 2, 1, 0, 0, 3, 1, 1, 2, 1, 2, 0};
            boolean[] England_right_hand = {false, false, true, true, true, true, true, false, true, true, false, false, true, true};
            byte[] bowler = {0, 0, 0, 3, 3, 0, 4, 1, 1, 1, 1, 3, 3, 0};
            players_1 = ENGLAND;
            can_bowl_1 = England_can_bowl;
            right_hand_1 = England_right_hand;
            spinner_1 = England_spinner;
            isbowler = bowler;
        }
        if (team == "SRI LANKA") {
            String[] SRILANKA = {"S. JAISORYA", "K. SUNCACARA", "M. JAIWARDAN", "C. CAPGEDRA", "T. DELSHEN", "C. SELVA", "C. WAAS", "M. MORLYDHARN", "A. MANDES", "L. MALENG", "D. FARNENDO", "N. CULASKARA", "F. MAHRUF", "P. JAIWARDAN"};
            boolean[] SriLanka_can_bowl = {true, false, false, false, true, false, true, true, true, true, true, true, true, false};
            short[] SriLanka_spinner = {5, 0, 0, 0, 5, 0, 2, 3, 3, 1, 1, 2, 2, 0};
            boolean[] SriLanka_right_hand = {false, false, true, false, true, true, false, true, true, true, true, true, true, true};
            byte[] bowler = {3, 4, 0, 0, 3, 0, 1, 1, 1, 1, 1, 3, 3, 4};
            players_1 = SRILANKA;
            can_bowl_1 = SriLanka_can_bowl;
            right_hand_1 = SriLanka_right_hand;
            spinner_1 = SriLanka_spinner;
            isbowler = bowler;
        }
        if (team == "NEW ZEALAND") {
            String[] NEWZEALAND = {"B. MCOOLAM", "J. HAW", "C. COMMING", "P. FOOLTON", "M. PUPS", "S. STIRIS", "J. OREM", "C. MERTYN", "D. VITORI", "T. SAUDI", "K. MYLS", "J. MARSHEL", "S. BAUND", "J. RIDER"};
            boolean[] NewZeaLand_can_bowl = {false, false, true, false, false, true, true, true, true, true, true, false, true, false};
            short[] NewZeaLand_spinner = {0, 0, 5, 0, 0, 2, 2, 2, 3, 2, 1, 0, 1, 0};
            boolean[] NewZeaLand_right_hand = {true, true, true, true, true, true, false, true, false, true, true, true, true, false};
            byte[] bowler = {4, 0, 3, 0, 0, 3, 3, 1, 3, 1, 1, 0, 1, 0};
            players_1 = NEWZEALAND;
            can_bowl_1 = NewZeaLand_can_bowl;
            right_hand_1 = NewZeaLand_right_hand;
            spinner_1 = NewZeaLand_spinner;
            isbowler = bowler;
        }
        if (team == "BANGLADESH") {
            String[] BANGLADESH = {"M.shrful", "M. ortaza", "R. Hussan", "A. azzak", "S. Hosai", "M. Raahim", "N. Hosai", "M. lam", "I. Kay", "M. osain", "S. Al", "T. Eqbal", "Z. Eidhique", "S. Alam"};
            boolean[] Bangladesh_can_bowl = {true, true, true, true,
                true, false, true,
                true, false, true,
                true, false, true, true};

            short[] Bangladesh_spinner = {6, 2, 6, 5, 2, 0, 2, 2, 0, 6, 6, 0, 5, 6};
            boolean[] Bangladesh_right_hand = {true, true, true, false,
                true, true, true,
                true, false, false,
                false, false, false, false};

            byte[] bowler = {3, 1, 3, 1,
                1, 4, 1,
                1, 0, 1,
                3, 0, 3, 1};
            players_1 = BANGLADESH;
            can_bowl_1 = Bangladesh_can_bowl;
            right_hand_1 = Bangladesh_right_hand;
            spinner_1 = Bangladesh_spinner;
            isbowler = bowler;
        }
        if (team == "IRELAND") {
            String[] IRELAND = {"A. Cuack", "A. Both", "E. Morgon", "A. heite", "K. McClan",
                "T. Foure", "G. Kid", "G. Wiillson",
                "C. Rougherty", "P. Strling", "R. Stradom", "P. Coonell",
                "P. angleston", "A. Pointer"};
            boolean[] Ireland_can_bowl = {true, true, true, true,
                true, true, true, false,
                false, false,
                true, true,
                true, true};
            short[] Ireland_spinner = {1, 2, 2, 5, 5, 1, 6, 0, 0, 0, 2, 1, 2, 5};
            boolean[] Ireland_right_hand = {true, false, false, true, true, true, false,
                true, true, true, false,
                true, false, true};
            byte[] bowler = {3, 3, 3, 3,
                3, 1, 1,
                4, 0, 0,
                1, 3, 1, 0};
            players_1 = IRELAND;
            can_bowl_1 = Ireland_can_bowl;
            right_hand_1 = Ireland_right_hand;
            spinner_1 = Ireland_spinner;
            isbowler = bowler;
        }
        if (team == "NETHERLAND") {
            String[] NETHERLAND = {
                "B. Zuident", "A. Raj", "E. Shifer", "N. Stham", "D. van",
                "J. Sits", "A. Burman", "M. Bukhri",
                "G. Martin ", "M. Pnchal", "A. Kervez", "P. Selar",
                "T.d. rooth", "R. ten"};
            boolean[] Netherland_can_bowl = {true, true, false, false, true,
                false, false, true,
                true, true, true,
                true, false, true};
            short[] Netherland_spinner = {5, 6, 0, 0, 5, 0, 0, 2, 3, 1, 1, 4, 0, 1};
            boolean[] Netherland_right_hand = {
                true, true, false, false, false,
                true, true, false,
                true, false, true, true, true,
                true};
            byte[] bowler = {3, 3, 0, 0,
                3, 0, 4, 3, 1, 1, 1,
                3, 0, 1};
            players_1 = NETHERLAND;
            can_bowl_1 = Netherland_can_bowl;
            right_hand_1 = Netherland_right_hand;
            spinner_1 = Netherland_spinner;
            isbowler = bowler;
        }
        if (team == "SCOTLAND") {
            String[] SCOTLAND = {
                "J. Blan", "G. Hamiton", "Q. Shikh", "R. Brington", "R. Waston",
                "C. Smit", "N. Poni", "C. right",
                "F. Watt", "D. Null", "N. Callum", "G. Roge",
                "M. Haq", "G. Goudi"};
            boolean[] Scotland_can_bowl = {true, true, false, false, true,
                false, false, true,
                true, true, true, true,
                false, true};
            short[] Scotland_spinner = {5, 6, 0, 0, 5, 0, 0, 2, 3, 1, 1, 4, 0, 1};
            boolean[] Scotland_right_hand = {true, true, false, false, false,
                true, true, false,
                true, false, true, true,
                true, true};

            byte[] bowler = {3, 3, 0, 0,
                3, 0, 4, 3, 1, 1, 1,
                3, 0, 1};
            players_1 = SCOTLAND;
            can_bowl_1 = Scotland_can_bowl;
            right_hand_1 = Scotland_right_hand;
            spinner_1 = Scotland_spinner;
            isbowler = bowler;
        }
        // Runs on whatever players_1 holds after the checks above; several built-in squads have
        // mixed-case names, and this makes every name upper case.
        for (int i = 0; i < players_1.length; i++) {
            players_1[i] = players_1[i].toUpperCase();
        }
    }

    /**
     * Loads the named side into players, can_bowl, right_hand and spinner, the arrays this class
     * reads for names, hands and bowler types. With ch.main.bluegame set the opponent comes from
     * players_2; your team comes from players_1 once that is loaded; anything else takes the
     * built-in squad. The first two paths copy 11 entries into new arrays, while the built-in path
     * uses the full 14-entry arrays. Team names are compared with ==, as in
     * select_players_from_14, and isbowler is not changed.
     */
    public void getteamplayers(String team) {
        players = new String[11];
        can_bowl = new boolean[11];
        right_hand = new boolean[12];
        spinner = new short[11];

        if (ch.main.bluegame == true && team == ch.team[ch.opp_team]) {
            for (byte i = 0; i < 11; i++) {

                players[i] = players_2[i];
                can_bowl[i] = can_bowl_2[i];
                right_hand[i] = right_hand_2[i];
                spinner[i] = spinner_2[i];

            }

        } else if (team == ch.team[ch.your_team] && players_1 != null) {
            // Copies only the first 11 of your 14 squad members, so positions 11 to 13 never reach
            // players by this path.
            for (byte i = 0; i < 11; i++) {

                players[i] = players_1[i];
                can_bowl[i] = can_bowl_1[i];
                right_hand[i] = right_hand_1[i];
                spinner[i] = spinner_1[i];

            }
        } else {

            if (team == "INDIA") {

                String[] INDIA = {"V. SHEWAK", "S. TONDOLKAR", "G. GUMBHIR", "S. RAYNA", "Y. SENG", "R. SHERMA", "M S DONI", "I. PATAN", "H. SENG", "Z. KAHN", "I. SHARMILI", "P. CHAULI", "R. UDPIAPPA", "R P SENG"};
                boolean[] India_can_bowl = {true, true, false, false, true, false, false, true, true, true, true, true, false, true};
                short[] India_spinner = {5, 6, 0, 0, 5, 0, 0, 2, 3, 1, 1, 4, 0, 1};
                boolean[] India_right_hand = {true, true, false, false, false, true, true, false, true, false, true, true, true, true};

                byte[] bowler = {3, 3, 0, 0, 3, 0, 4, 3, 1, 1, 1, 3, 0, 1};
                players = INDIA;
                can_bowl = India_can_bowl;
                right_hand = India_right_hand;
                spinner = India_spinner;
            }
            if (team == "PAKISTAN") {
                String[] PAKISTAN = {"S. BATT", "S. MULIK", "Y. KAHN", "M. YOOSUF", "S. AFREEDI", "M. ULHAK", "K. AKMEL", "S. TUNVER", "M. ASEEF", "F. ALEM", "S. AKTER", "I. ANJOM", "U. GOL", "Y. ARAPHAT"};
                boolean[] Pakistan_can_bowl = {false, true, false, false, true, false, false, true, true, true, true, true, true, true};
                short[] Pakistan_spinner = {0, 5, 0, 0, 4, 0, 0, 2, 2, 3, 1, 2, 2, 1};
                boolean[] Pakistan_right_hand = {false, true, true, true, true, true, true, false, true, false, true, true, true, true};
                byte[] bowler = {0, 3, 0, 0, 3, 0, 4, 3, 1, 1, 1, 1, 1, 1};
                players = PAKISTAN;
                can_bowl = Pakistan_can_bowl;
                right_hand = Pakistan_right_hand;
                spinner = Pakistan_spinner;
            }
            if (team == "AUSTRALIA") {
                String[] AUSTRALIA = {"M. HEDAN", "S. MARCH", "R. PUNTING", "M. CLERK", "M. HASSI", "A. SIMONDS", "L. RANCHI", "C. VITE", "B. LI", "M. JONSAN", "S. TET", "N. BROKEN", "D. HASSI", "J. HOPS"};
                boolean[] Australia_can_bowl = {false, false, false, true, true, true, false, true, true, true, true, true, true, true};
                short[] Australia_spinner = {0, 0, 0, 6, 5, 5, 0, 6, 1, 1, 1, 2, 5, 2};
                boolean[] Australia_right_hand = {false, false, true, true, false, true, true, true, true, false, true, false, true, true};
                byte[] bowler = {0, 0, 0, 3, 3, 3, 4, 3, 1, 1, 1, 1, 3, 3};
                players = AUSTRALIA;
                can_bowl = Australia_can_bowl;
                right_hand = Australia_right_hand;
                spinner = Australia_spinner;
            }
            if (team == "SOUTH AFRICA") {
                String[] SOUTHAFRICA = {"G. SMEET", "H. GEEBS", "AD WILIARS", "J. KALEES", "L. BOSMEN", "M. BAUCHER", "A. MORKAL", "P. HARES", "A. NAL", "M. NTENI", "D. STYN", "J. ONTANG", "M. MORKAL", "J. BODHA"};
                boolean[] SouthAfrica_can_bowl = {false, false, false, true, true, false, true, true, true, true, true, false, true, true};
                short[] SouthAfrica_spinner = {0, 0, 0, 2, 2, 0, 2, 3, 1, 1, 1, 0, 2, 3};
                boolean[] SouthAfrica_right_hand = {false, true, true, true, true, true, false, true, true, true, true, true, false, true};
                byte[] bowler = {0, 0, 0, 3, 3, 4, 3, 3, 1, 1, 1, 0, 3, 1};
                players = SOUTHAFRICA;
                can_bowl = SouthAfrica_can_bowl;
                right_hand = SouthAfrica_right_hand;
                spinner = SouthAfrica_spinner;
            }
            if (team == "WEST INDIES") {
                String[] WESTINDIES = {"C. GALE", "S. CHANDARPOL", "A. JAGANATH", "R. SURVAN", "R. MORTAN", "D. BRAWO", "D. RAMDEN", "D. SEMMY", "F. EDWERDS", "D. PAUWEL", "J. TAILOR", "X. MARSHEL", "D. SMYT", "S. BAN"};
                boolean[] WestIndies_can_bowl = {true, false, true, false, false, true, false, true, true, true, true, true, true, true};
                short[] WestIndies_spinner = {5, 0, 5, 0, 0, 2, 0, 2, 1, 1, 1, 5, 5, 5};
                boolean[] WestIndies_right_hand = {false, false, false, true, false, true, true, true, true, true, true, true, false, false};
                byte[] bowler = {3, 0, 3, 0, 0, 3, 4, 1, 1, 1, 1, 3, 3, 3};
                players = WESTINDIES;
                can_bowl = WestIndies_can_bowl;
                right_hand = WestIndies_right_hand;
                spinner = WestIndies_spinner;
            }
            if (team == "ENGLAND") {
                String[] ENGLAND = {"A. CUK", "M. TRESKOTIK", "K. PETERSAN", "P. COLINGWUD", "A. FLENTOF", "I. BALL", "L. RIGHT", "M. PANASIR", "S. HARMISSION", "C. TREMBEL", "R. SIDBOTOM", "S. BRODD", "R. BOPPRA", "O. SHA"};
                boolean[] England_can_bowl = {false, false, false, true, true, false, false, true, true, true, true, true, true, false};
                short[] England_spinner = {0, 0, 0, 2, 1, 0, 0, 3, 1, 1, 2, 1, 2, 0};
                boolean[] England_right_hand = {false, false, true, true, true, true, true, false, true, true, false, false, true, true};
                byte[] bowler = {0, 0, 0, 3, 3, 0, 4, 1, 1, 1, 1, 3, 3, 0};
                players = ENGLAND;
                can_bowl = England_can_bowl;
                right_hand = England_right_hand;
                spinner = England_spinner;
            }
            if (team == "SRI LANKA") {
                String[] SRILANKA = {"S. JAISORYA", "K. SUNCACARA", "M. JAIWARDAN", "C. CAPGEDRA", "T. DELSHEN", "C. SELVA", "C. WAAS", "M. MORLYDHARN", "A. MANDES", "L. MALENG", "D. FARNENDO", "N. CULASKARA", "F. MAHRUF", "P. JAIWARDAN"};
                boolean[] SriLanka_can_bowl = {true, false, false, false, true, false, true, true, true, true, true, true, true, false};
                short[] SriLanka_spinner = {5, 0, 0, 0, 5, 0, 2, 3, 3, 1, 1, 2, 2, 0};
                boolean[] SriLanka_right_hand = {false, false, true, false, true, true, false, true, true, true, true, true, true, true};
                byte[] bowler = {3, 4, 0, 0, 3, 0, 1, 1, 1, 1, 1, 3, 3, 4};
                players = SRILANKA;
                can_bowl = SriLanka_can_bowl;
                right_hand = SriLanka_right_hand;
                spinner = SriLanka_spinner;
            }
            if (team == "NEW ZEALAND") {
                String[] NEWZEALAND = {"B. MCOOLAM", "J. HAW", "C. COMMING", "P. FOOLTON", "M. PUPS", "S. STIRIS", "J. OREM", "C. MERTYN", "D. VITORI", "T. SAUDI", "K. MYLS", "J. MARSHEL", "S. BAUND", "J. RIDER"};
                boolean[] NewZeaLand_can_bowl = {false, false, true, false, false, true, true, true, true, true, true, false, true, false};
                short[] NewZeaLand_spinner = {0, 0, 5, 0, 0, 2, 2, 2, 3, 2, 1, 0, 1, 0};
                boolean[] NewZeaLand_right_hand = {true, true, true, true, true, true, false, true, false, true, true, true, true, false};
                byte[] bowler = {4, 0, 3, 0, 0, 3, 3, 1, 3, 1, 1, 0, 1, 0};
                players = NEWZEALAND;
                can_bowl = NewZeaLand_can_bowl;
                right_hand = NewZeaLand_right_hand;
                spinner = NewZeaLand_spinner;
            }
            if (team == "BANGLADESH") {
                String[] BANGLADESH = {"M.shrful", "M. ortaza", "R. Hussan", "A. azzak", "S. Hosai", "M. Raahim", "N. Hosai", "M. lam", "I. Kay", "M. osain", "S. Al", "T. Eqbal", "Z. Eidhique", "S. Alam"};
                boolean[] Bangladesh_can_bowl = {true, true, true, true,
                    true, false, true,
                    true, false, true,
                    true, false, true, true};

                short[] Bangladesh_spinner = {6, 2, 6, 5, 2, 0, 2, 2, 0, 6, 6, 0, 5, 6};
                boolean[] Bangladesh_right_hand = {true, true, true, false,
                    true, true, true,
                    true, false, false,
                    false, false, false, false};

                byte[] bowler = {3, 1, 3, 1,
                    1, 4, 1,
                    1, 0, 1,
                    3, 0, 3, 1};
                players = BANGLADESH;
                can_bowl = Bangladesh_can_bowl;
                right_hand = Bangladesh_right_hand;
                spinner = Bangladesh_spinner;
            }
            if (team == "IRELAND") {
                String[] IRELAND = {"A. Cuack", "A. Both", "E. Morgon", "A. heite", "K. McClan",
                    "T. Foure", "G. Kid", "G. Wiillson",
                    "C. Rougherty", "P. Strling", "R. Stradom", "P. Coonell",
                    "P. angleston", "A. Pointer"};
                boolean[] Ireland_can_bowl = {true, true, true, true,
                    true, true, true, false,
                    false, false,
                    true, true,
                    true, true};
                short[] Ireland_spinner = {1, 2, 2, 5, 5, 1, 6, 0, 0, 0, 2, 1, 2, 5};
                boolean[] Ireland_right_hand = {true, false, false, true, true, true, false,
                    true, true, true, false,
                    true, false, true};
                byte[] bowler = {3, 3, 3, 3,
                    3, 1, 1,
                    4, 0, 0,
                    1, 3, 1, 0};
                players = IRELAND;
                can_bowl = Ireland_can_bowl;
                right_hand = Ireland_right_hand;
                spinner = Ireland_spinner;
            }
            if (team == "NETHERLAND") {
                String[] NETHERLAND = {
                    "B. Zuident", "A. Raj", "E. Shifer", "N. Stham", "D. van",
                    "J. Sits", "A. Burman", "M. Bukhri",
                    "G. Martin ", "M. Pnchal", "A. Kervez", "P. Selar",
                    "T.d. rooth", "R. ten"};
                boolean[] Netherland_can_bowl = {true, true, false, false, true,
                    false, false, true,
                    true, true, true,
                    true, false, true};
                short[] Netherland_spinner = {5, 6, 0, 0, 5, 0, 0, 2, 3, 1, 1, 4, 0, 1};
                boolean[] Netherland_right_hand = {
                    true, true, false, false, false,
                    true, true, false,
                    true, false, true, true, true,
                    true};
                byte[] bowler = {3, 3, 0, 0,
                    3, 0, 4, 3, 1, 1, 1,
                    3, 0, 1};
                players = NETHERLAND;
                can_bowl = Netherland_can_bowl;
                right_hand = Netherland_right_hand;
                spinner = Netherland_spinner;
            }
            if (team == "SCOTLAND") {
                String[] SCOTLAND = {
                    "J. Blan", "G. Hamiton", "Q. Shikh", "R. Brington", "R. Waston",
                    "C. Smit", "N. Poni", "C. right",
                    "F. Watt", "D. Null", "N. Callum", "G. Roge",
                    "M. Haq", "G. Goudi"};
                boolean[] Scotland_can_bowl = {true, true, false, false, true,
                    false, false, true,
                    true, true, true, true,
                    false, true};
                short[] Scotland_spinner = {5, 6, 0, 0, 5, 0, 0, 2, 3, 1, 1, 4, 0, 1};
                boolean[] Scotland_right_hand = {true, true, false, false, false,
                    true, true, false,
                    true, false, true, true,
                    true, true};

                byte[] bowler = {3, 3, 0, 0,
                    3, 0, 4, 3, 1, 1, 1,
                    3, 0, 1};
                players = SCOTLAND;
                can_bowl = Scotland_can_bowl;
                right_hand = Scotland_right_hand;
                spinner = Scotland_spinner;
            }
            // Upper-cases the built-in names in place; the copied paths keep the names players_1
            // or players_2 already held.
            if (players != null) {
                for (int i = 0; i < players.length; i++) {
                    players[i] = players[i].toUpperCase();
                }
            }
        }
    }

    /**
    Use this method whenever the bowler runs are to be updated.  Also checks whether
    the team total has reached the next multiple of 50 runs; if so the score message
    is shown.
     */
    public void update_bowler_runs(int number) {

        // Charges the runs to whichever bowler curr_bowler names at the time of the call.
        bowler_runs[curr_bowler] += number;

        // Reads and advances the milestone state through ch.stats_2 rather than this object's own
        // fields, and skips it while ch.stats_2.scenerio_game is set. With milestone 1 and a total
        // of 52 the message fires and milestone becomes 2; only one step is taken per call, so a
        // total of 104 on milestone 1 fires now and again on the next call.
        if (ch.stats_2.total_team1_runs >= 50 * ch.stats_2.milestone && ch.stats_2.scenerio_game == false) {

            ch.stats_2.milestone_messg = true;

            ch.b.teamBool = true;

            ch.anim_done = false;
            ch.stats_2.milestone++;
            ch.flash_ctr = 1;
            // Rounds the total down to a multiple of ten for the text, so 52 reads as 50 and 104
            // as 100.
            int temp = (ch.stats_2.total_team1_runs / 10) * 10;
            ch.commentary = "THATS " + temp + " RUNS FOR THE TEAM !!!";
            ch.repaint();
            ch.serviceRepaints();
        }
    }

    /**
    Use this method whenever the bowler wickets are to be updated.
     */
    public void update_bowler_wickets() {
        // Credits the wicket to the bowler at curr_bowler; the batting side's record is changed
        // separately in batsman_out.
        curr_bowler1_wkts[curr_bowler]++;
    }

    /**
    Use this method whenever the batsman number of balls faced are to be updated.
     */
    public void update_balls_faced() {
        // Counts the ball against the striker at curr_number; the fastest-fifty and
        // fastest-hundred checks read this count plus one.
        balls_faced[curr_number]++;
    }

    /**
    Use this method whenever the batting team score is to be updated.
    This number will be added to the batsman score and team score also.
     */
    public void update_batsman_runs(int run, boolean runout, short sixDist) {
        // Besides the two-argument update, this form passes sixDist to checkBiggestSix, which
        // ranks the distance without looking at run.
        update_batsman_runs(run, runout);

        if (!quickGame) {
            checkBiggestSix(sixDist);
        }
    }

    /**
     * Credits a scoring shot to the striker and the team. getteamplayers first reloads the batting
     * side so players holds batsmen for the milestone and record checks. A 4 or a 6 also adds to
     * fours or sixers. The team total takes the run unless ch.scoreCheatEnabled is set while the
     * AI bats, in which case only the batsman and ai_score receive it.
     */
    public void update_batsman_runs(int run, boolean runout) {
        short team = 0;
        if (ai == AI_BATTING) {
            team = ch.opp_team;
        } else {
            team = ch.your_team;
        }
        getteamplayers(ch.team[team]);
        runs[curr_number] += run;

        System.out.println("runs : " + runs[curr_number]);
        System.out.println("curre : " + curr_number);

        if (run == 4) {
            fours[curr_number]++;
        }
        if (run == 6) {
            sixers[curr_number]++;
        }
        if (!ch.scoreCheatEnabled || ai == 1) {
            total_team1_runs += run;
        }
        if (ai == AI_BATTING) {
            ai_score += run;
        } else {
            your_score += run;
        }
        // These checks fire on every call once a threshold is passed, not only on crossing it; the
        // called methods show their message once per batsman and refresh an existing record
        // instead of adding another.
        if (runs[curr_number] >= 50) {
            checkFastest50();
        }
        if (runs[curr_number] >= 100) {
            checkFastest100();
        }
        // Comes after the total has changed so checkHighestScore sees the new value; skipped while
        // quickGame is set.
        if (!quickGame) {
            checkHighestScore();
        }
    }

    /**
    Use this method for updating extras; they are added to the team extras and the
    team total.
     */
    public void update_extras(int extras) {
        short team = 0;
        if (ai == AI_BATTING) {
            team = ch.opp_team;
        } else {
            team = ch.your_team;
        }
        getteamplayers(ch.team[team]);
        // Extras go to the extras tally, the team total and the side's own score but to no
        // batsman, and the highest-total table is refreshed unless quickGame is set.
        total_team1_extras += extras;
        total_team1_runs += extras;
        if (ai == AI_BATTING) {
            ai_score += extras;
        } else {
            your_score += extras;
        }

        if (!quickGame) {
            checkHighestScore();
        }
    }

    /**
    Use this method, whenever a batsman gets out.
     */
    public void batsman_out() {
        // Appends the fall of wicket before any position changes: with 120 runs and wickets at 2
        // it adds " 120/3 ". wickets itself is not incremented here.
        wicket_fall_on += " " + total_team1_runs + "/" + (wickets + 1) + " ";
        // zero and one are the positions at the two ends. The incoming batsman takes one past the
        // higher of the two, since every lower position has batted. Example: zero 0, one 1 and
        // position 0 out gives zero 2; if position 1 is out next, one becomes 3.
        if (curr_number == zero) {
            out[curr_number] = true;
            prev_number = curr_number;
            if (zero > one) {
                // Past position 10 nobody is left, so the index is not advanced and curr_number
                // stays on the dismissed position.
                if (zero + 1 < 11) {
                    zero++;
                }
                curr_number = zero;
            } else {
                if (one + 1 < 11) {
                    zero = (short) (one + 1);
                }
                curr_number = zero;
            }
            batted[curr_number] = true;
        } else if (curr_number == one) {
            out[curr_number] = true;
            prev_number = curr_number;
            if (one > zero) {
                if (one + 1 < 11) {
                    one++;
                }
                curr_number = one;
            } else {
                if (zero + 1 < 11) {
                    one = (short) (zero + 1);
                }
                curr_number = one;
            }
            batted[curr_number] = true;
        }
    }

    /**
    Used to change bowler.
     */
    public void change_bowl(short point) {

        System.out.println("Bowlers111:" + new_bowler.toString() + " curr:" + curr_bowler);
        // Returns the ball to rest and the batsman and keeper to their start positions before the
        // new bowler begins.
        ch.b.ball_state = ball.BALL_STATIC;
        ch.bt.init(86, 0);
        ch.kp.init(59, 0);
        // Loads the bowling side so spinner and right_hand below describe bowlers.
        if (ai == AI_BOWLING) {
            getteamplayers(ch.team[ch.opp_team]);
        } else {
            getteamplayers(ch.team[ch.your_team]);
        }

        // The outgoing bowler becomes next_bowler; point indexes new_bowler and has to be below
        // its size.
        next_bowler = curr_bowler;
        short temp = ((Integer) new_bowler.elementAt(point)).shortValue();
        System.out.println("Bowlers:" + new_bowler.toString() + " curr:" + curr_bowler);
        // Outside test mode, an outgoing bowler who has used the quota max_overs / 5 stays out of
        // the pool and loses any hat-trick count; otherwise the bowler is added back at the end of
        // the pool, after bowler_select removed them on opening the menu.
        if (bowler_overs[curr_bowler] >= max_overs / 5 && ch.testmode == false) {
            hattrick_ctr = 0;
        } else {
            new_bowler.addElement(new Integer(curr_bowler));
        }

        curr_bowler = temp;
        bowling_side = BOWL_OVER;
        System.out.println("Bowlers:" + new_bowler.toString());
        System.out.println("CB 5 " + curr_bowler + " NB 5 " + next_bowler);


        if (spinner[curr_bowler] > 2) {
            ch.b.set_bowler(ball.SPINNER);
        } else if (spinner[curr_bowler] > 1) {
            ch.b.set_bowler(ball.MEDIUM);
        } else {
            ch.b.set_bowler(ball.FAST_MEDIUM);
        }
        if (right_hand[curr_bowler] == true) {
            bowler_hand = RIGHT_BOWL;
        } else {
            bowler_hand = LEFT_BOWL;
        }
        bowling_side = BOWL_OVER;
        bowl_over[curr_bowler] = true;

        // restore the hat-trick state of a returning bowler
        short i = 0;
        // A bowler coming back on a hat-trick resumes it: an entry in hat_bowler sets hattrick_ctr
        // to 2 and one in hat_bowler1 sets it to 1, and the entry is removed. hat_bowler1 is
        // checked second, so a bowler listed in both ends on 1.
        for (i = 0; i < hat_bowler.size(); i++) {
            short bowl = ((Integer) hat_bowler.elementAt(i)).shortValue();
            if (bowl == curr_bowler) {
                hattrick_ctr = 2;
                hat_bowler.removeElement(new Integer(curr_bowler));
                break;
            }

        }
        for (i = 0; i < hat_bowler1.size(); i++) {
            short bowl = ((Integer) hat_bowler1.elementAt(i)).shortValue();
            System.out.println("111111111 VAL " + bowl + "  curr_bowler " + curr_bowler);
            if (bowl == curr_bowler) {
                hattrick_ctr = 1;
                hat_bowler1.removeElement(new Integer(curr_bowler));
                break;
            }

        }

        // Hands control back to the canvas: play resumes, swing and force are cleared, the menu
        // image is unloaded and change_bowler and ch.main.changeBol are reset, ending the menu
        // state bowler_select set up.
        ch.run = true;
        ch.cont = false;
        ch.b.swing = 0;
        ch.b.force = 0;
        ch.main.type = "canvas";
        ch.unloadMenuImage();
        ch.repaint();
        change_bowler = false;
        ch.main.changeBol = false;
        // For a quick match or the second innings the status message is raised once play resumes.
        if ((quick_match == true) || (second_innings == true)) {
            ch.show_status_message = true;
        }
    }
}
