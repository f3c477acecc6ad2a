/*
 * Runs the cricket game as a MIDlet: it owns the display, the game canvas `screen`, the score
 * canvas and the `Prefs` store, and turns every menu choice into changes on that shared game
 * state. `select` receives the highlighted item, whether a game can be resumed, and the menu
 * number, and hands off to helpers such as `play_menu`, `overs_sel`, `toss_sel`,
 * `sel_after_over_menu` and `sel_stats`. Those helpers set flags on `screen` and `screen.stats_2`,
 * change the menu with `menuchange`, set the `type` view tag and repaint. `save_stats` and
 * `retrieve_stats` copy match state between `screen.stats_2` and `prefs` in opposite directions.
 * `load_game` must reset the match with `newGame` before it restores the saved fields.
 */
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class cricket extends MIDlet implements  CommandListener {

	/**
	 * Display bound to this MIDlet in the constructor; the canvas is made current on it.
	 */
	Display display;
	Displayable displayable ;
	/**
	 * Game canvas. Nearly every method here reads or writes its fields and its `stats_2`, `b`,
	 * `bt` and `kp` members.
	 */
	cricketcanvas screen;
	JProjectileMotion pix;
	/**
	 * Filled from application properties in `startApp`. The about page prints these, so it shows
	 * whatever they held at that time.
	 */
	public static String version;
	public static String midletname;
	public static String vendor;
	/**
	 * Second canvas, used for the hall-of-scores view chosen in menu 31.
	 */
	scoreCanvas scoreScreen;
	/**
	 * Singleton store from `Prefs.getInstance`. It holds saved slots and a mirror of every match
	 * field that `save_stats` writes and `retrieve_stats` reads.
	 */
	Prefs prefs;
	String name;
	short amount;
	String username;
	boolean pressed = false;
	boolean loading = false;
	/**
	 * `show_groups` is set when a tournament is set up through menu 3 or `overs_sel`. `net_bat` is
	 * set by `play_menu` for modes 4 and 5 and cleared for the other modes.
	 */
	boolean test_match, net_bat, show_groups;
	short totalMedia = 28, loadedMedia = 0;
	short menu_type = 1;
	short temp_scr;
	byte[] buffer;
	/**
	 * `isServer` and `bluegame` together decide whether toss input is handled here. When
	 * `bluegame` is true and `isServer` is false, menu 6 ignores the press.
	 */
	boolean isServer = false;
	boolean bluegame = false;
	boolean you_ready = false;
	boolean opp_ready = false;
	boolean period_over = false;
	/**
	 * Tag for the current view, such as "logo", "menu", "canvas", "stats", "instruction" or
	 * "about". Methods here switch it together with the menu number before repainting.
	 */
	String type = "";    
	/**
	 * Index chosen in menu 5, from 0 to 3. `overs_sel` maps it to 5, 10, 15 or 20 overs.
	 */
	int overs_point;
	boolean toss;
	/**
	 * Two images loaded in the constructor. If loading fails, the exception is swallowed and the
	 * slots stay null.
	 */
	Image konamiLogo[];
	Image logo;
	boolean multiplayer;
	boolean netsession;
	/**
	 * Number of group-stage opponents. A tournament stays in its group games while
	 * `screen.opponent_index` is at most this value minus one. It is static, and it is saved and
	 * restored with tournament saves.
	 */
	static short NO_OF_TEAMS_PER_GROUP = 3;
	Player player, player1, player2, player3, player4;
	InputStream is;
	/**
	 * Set when a tournament toss is completed and cleared on a new tournament. It picks menu 20 or
	 * 21 and is stored in tournament saves.
	 */
	static boolean tournamentStarted = false;
	
	public String published_by;
	public String publisher_url;
    public String support;
	


		/**
		 * Builds the app in a fixed order. The display and helpers come first, then prefs record 3
		 * and the two logos, each with failures ignored. `initiate` creates the canvases, hints
		 * are copied onto the canvas, and the logo view is shown.
		 */
		public cricket() {
		super();
		display=Display.getDisplay(this);
		pix = new JProjectileMotion();

	try
	{
		// If getting or loading prefs throws, `prefs` can stay null. The hints line below then
		// throws too, and that exception is caught as well.
		prefs =Prefs.getInstance(this);
		prefs.load_record(3);
	}catch (Exception e) {}
	konamiLogo = new Image[2];

   	try 
	{
		konamiLogo[0]=Image.createImage("/logo0.png");
		konamiLogo[1]=Image.createImage("/logo1.png");
	}catch (Exception e) 
	{
	}
   	// Must run before `screen` is used below; the canvases do not exist until `initiate` has run.
   	initiate();

	try
	{
		// The canvas flag is the opposite of the stored `prefs.hints` value.
		screen.hints=!prefs.hints;
	} catch(Exception e) {}
        // The canvas starts in the logo view once it becomes current.
        type = "logo";
        display.setCurrent(screen);
	System.gc();
	}

    /**
     * No commands are handled; menu input is processed through `select`.
     */
    public void commandAction (Command c, Displayable d)
    {
    }

    /**
     * Creates both canvases and passes them this MIDlet. Calling it again replaces them with fresh
     * instances.
     */
    public void initiate()
    {
	screen = new cricketcanvas(this);
	scoreScreen = new scoreCanvas(this);	
    }

	/**
	 * Reads attributes from the application descriptor or manifest. `getAppProperty` returns null
	 * for a missing attribute, and string concatenation on the about page then prints "null".
	 */
	public void startApp() throws MIDletStateChangeException {
        version = getAppProperty("MIDlet-Version") ;
        midletname = getAppProperty("MIDlet-Name") ;
        vendor = getAppProperty("MIDlet-Vendor") ;
	published_by = getAppProperty("Published-by");
	publisher_url = getAppProperty("Publisher-url");
	support = getAppProperty("Support");
	}
	
	public void pauseApp() {
	}
	
	/**
	 * Stops the canvas loop by clearing both of its run flags, then writes prefs with
	 * `save(false)`. Any exception, including a null prefs, is swallowed so that shutdown
	 * continues.
	 */
	public void destroyApp( boolean unconditional) {
		screen.run = false;
		 
		try
		{
			//KILL CANVAS THREAD
			screen.running = false;
			prefs.save(false);
	    	}
		catch (Exception e)	{}
    }
    /**
     * Saves the current match in two passes. When no save prompt is showing, it first looks for an
     * existing slot of the same mode. If it finds one, it sets `disp_save` and returns so the
     * canvas can ask for confirmation. When a prompt is already up, or no matching slot exists, it
     * copies every match field into prefs and writes them.
     */
    public void save_stats()
    {
	// Slots are strings tagged by their first letters: "TO" for a tournament save when not in
	// quick mode, and a leading "O" for a quick-game save. For example, in quick mode a slot
	// starting with 'O' stops the save here, with `disp_save` true.
	if(!screen.disp_save && !screen.disp_save_msg)
	{
		try
		{
			if(prefs.load())
			{
				String s = null;
				for(int i=0; i<prefs.save_game.size(); i++)
				{
					s = (String)prefs.save_game.elementAt(i);
					if(!stats.quickGame && s.charAt(0)=='T' && s.charAt(1)=='O' ||
						stats.quickGame && s.charAt(0)=='O')
					{
						screen.disp_save = true;
						return;
					}
				}
				// No matching slot was found, so the save continues with the message flag cleared.
				screen.disp_save_msg = false;
			} else {
				// With no readable store, the save still goes ahead; only the message flag
				// differs.
				screen.disp_save_msg = true;
			}
		}catch (Exception e) {}
	}
	prefs.your_team = screen.your_team;
	prefs.opp_team = screen.opp_team;
	prefs.ai = screen.stats_2.ai;
	// Reloads the player list for the user's team, then copies it into `players_sequence` entry by
	// entry. The saved batting order therefore follows the current `players` array.
	screen.stats_2.getteamplayers(screen.team[prefs.your_team]);
	for(int i=0;i<screen.stats_2.players.length;i++) 
		screen.stats_2.players_sequence[i] = screen.stats_2.players[i];
	// Each `arraycopy` uses the source length. Every prefs array must be at least as long as its
	// `stats_2` counterpart, or `ArrayIndexOutOfBoundsException` is thrown.
	System.arraycopy(screen.stats_2.out,0,prefs.out,0,screen.stats_2.out.length);
	System.arraycopy(screen.stats_2.out_nature,0,prefs.out_nature,0,screen.stats_2.out_nature.length);	
	System.arraycopy(screen.stats_2.batted,0,prefs.batted,0,screen.stats_2.batted.length); 
	System.arraycopy(screen.stats_2.runs,0,prefs.runs,0,screen.stats_2.runs.length);
	System.arraycopy(screen.stats_2.fours,0,prefs.fours,0,screen.stats_2.fours.length);
	System.arraycopy(screen.stats_2.sixers,0,prefs.sixers,0,screen.stats_2.sixers.length);
	System.arraycopy(screen.stats_2.balls_faced,0,prefs.balls_faced,0,screen.stats_2.balls_faced.length);
	System.arraycopy(screen.stats_2.bowler_runs,0,prefs.bowler_runs,0,screen.stats_2.bowler_runs.length);
	System.arraycopy(screen.stats_2.curr_bowler1_wkts,0,prefs.curr_bowler1_wkts,0,screen.stats_2.curr_bowler1_wkts.length);
	System.arraycopy(screen.stats_2.bowler_overs,0,prefs.bowler_overs,0,screen.stats_2.bowler_overs.length);
	System.arraycopy(screen.stats_2.bowl_over,0,prefs.bowl_over,0,screen.stats_2.bowl_over.length);
	System.arraycopy(screen.stats_2.players_sequence,0,prefs.players_sequence,0,screen.stats_2.players_sequence.length);
	prefs.curr_bowler = screen.stats_2.curr_bowler;
	prefs.next_bowler = screen.stats_2.next_bowler;
	// Once more than one over has been bowled, `tmp_side2` is saved as it is. At 0 or 1 overs it
	// is stored as 1.
	if(screen.b.overs > 1)
	{
		prefs.tmp_side1 = screen.stats_2.tmp_side1;
		prefs.tmp_side2 = screen.stats_2.tmp_side2;
	} else {
		prefs.tmp_side1 = screen.stats_2.tmp_side1;
		prefs.tmp_side2 = 1;
	}
	prefs.total_team1_extras = screen.stats_2.total_team1_extras;
	prefs.total_team1_runs = screen.stats_2.total_team1_runs;
	prefs.wickets = screen.stats_2.wickets;
	prefs.overs = screen.b.overs;
	prefs.ball_cnt = screen.b.ball_cnt;
	prefs.max_overs = screen.stats_2.max_overs;
	prefs.quickGame = stats.quickGame;
	prefs.zero = screen.stats_2.zero;
	prefs.one = screen.stats_2.one;
	prefs.curr_number = screen.stats_2.curr_number;
	prefs.innings_swap = screen.stats_2.innings_swap;
	prefs.second_innings = screen.stats_2.second_innings;	
	prefs.tour_wkt_1_inn = screen.stats_2.tour_wkt_1_inn;
	// If the save is taken with an innings swap pending, the first-innings total is stored as the
	// target. `load_game` then restores it through `apply_innings_swap`.
	if(!screen.stats_2.innings_swap)
		prefs.opp_score = screen.stats_2.opp_score;
	else
		prefs.opp_score = screen.stats_2.total_team1_runs;
	prefs.last_over_runs = screen.stats_2.last_over_runs;
	prefs.prev_total=screen.stats_2.prev_total;
	prefs.field_point = screen.field_point;
	prefs.milestone = screen.stats_2.milestone;
	// The resume flag is saved only when `play_point` is 0 and the match is still running; every
	// other case stores false.
	if(screen.play_point == 0 && !screen.stats_2.match_over)
		prefs.show_cont = true;
	else prefs.show_cont = false;
	System.arraycopy(screen.stats_2.contender,0,prefs.contender,0,screen.stats_2.contender.length);
	System.arraycopy(screen.stats_2.contender_team,0,prefs.contender_team,0,screen.stats_2.contender_team.length);
	System.arraycopy(screen.stats_2.contender_points,0,prefs.contender_points,0,screen.stats_2.contender_points.length);
	// Converts the `Integer` Vector of pending bowlers into a short array, with `tmp_len` holding
	// its size. `load_game` rebuilds the Vector from `prefs.tmp_bowlers`. A non-`Integer` element
	// would throw `ClassCastException`.
	short[] tmp_bowlers = new short[screen.stats_2.new_bowler.size()];
	prefs.tmp_bowlers = new short[screen.stats_2.new_bowler.size()];
	for(short i=0; i<screen.stats_2.new_bowler.size(); i++)
		tmp_bowlers[i] = ((Integer)(screen.stats_2.new_bowler).elementAt(i)).shortValue();
	prefs.tmp_len = (short)tmp_bowlers.length;
	System.arraycopy(tmp_bowlers, 0, prefs.tmp_bowlers, 0, tmp_bowlers.length);
	// Multi-day test fields are stored only for test saves; in other modes their prefs values are
	// left as they were.
	if(screen.testmode)
	{
		prefs.your_score = screen.stats_2.your_score;
		prefs.ai_score = screen.stats_2.ai_score;
		prefs.inning_count = screen.stats_2.inning_count;
		prefs.daycount = screen.stats_2.dayCount;
		prefs.was_follow_on = screen.stats_2.was_follow_on;
		prefs.tmp_overs = screen.b.tmp_overs;
		prefs.overs_1_day = screen.stats_2.overs_1_day;
	}
	// Tournament progress and records are copied only in tournament mode. `prefs.tournament` is
	// only ever set to true here.
	if(screen.stats_2.tournament)
	{
		prefs.tournament = screen.stats_2.tournament;
		prefs.round_index = screen.stats_2.round_index;
		prefs.show_tournament_status = screen.stats_2.show_tournament_status;
		System.arraycopy(screen.stats_2.semi_final,0,prefs.semi_final,0,screen.stats_2.semi_final.length);
		prefs.isFirstRoundCompleted = screen.stats_2.isFirstRoundCompleted;
		prefs.semi_final_status = screen.stats_2.semi_final_status;
		prefs.losing_screen = screen.stats_2.losing_screen;
		prefs.final_status = screen.stats_2.final_status;
		prefs.opponent_index = screen.opponent_index;
		System.arraycopy(screen.stats_2.tournament_winner, 0, prefs.tournament_winner, 0, screen.stats_2.tournament_winner.length);

		System.arraycopy( screen.stats_2.winner_points, 0, prefs.winner_points, 0, screen.stats_2.winner_points.length);
		
		System.arraycopy(screen.stats_2.biggestSixPlayer, 0, prefs.biggestSixPlayer, 0, screen.stats_2.biggestSixPlayer.length);
		System.arraycopy(screen.stats_2.biggestSixDis, 0, prefs.biggestSixDis, 0, screen.stats_2.biggestSixDis.length);
		System.arraycopy(screen.stats_2.biggestSixTeam, 0, prefs.biggestSixTeam, 0, screen.stats_2.biggestSixTeam.length);
		
		System.arraycopy(screen.stats_2.fastest50Player, 0, prefs.fastest50Player, 0, screen.stats_2.fastest50Player.length);
		System.arraycopy(screen.stats_2.fastest50Balls, 0, prefs.fastest50Balls, 0, screen.stats_2.fastest50Balls.length);
		System.arraycopy(screen.stats_2.fastest50Runs, 0, prefs.fastest50Runs, 0, screen.stats_2.fastest50Runs.length);
		System.arraycopy(screen.stats_2.fastest50Team, 0, prefs.fastest50Team, 0, screen.stats_2.fastest50Team.length);

		System.arraycopy(screen.stats_2.fastest100Player, 0, prefs.fastest100Player, 0, screen.stats_2.fastest100Player.length);
		System.arraycopy(screen.stats_2.fastest100Balls, 0, prefs.fastest100Balls, 0, screen.stats_2.fastest100Balls.length);
		System.arraycopy(screen.stats_2.fastest100Runs, 0, prefs.fastest100Runs, 0, screen.stats_2.fastest100Runs.length);
		System.arraycopy(screen.stats_2.fastest100Team, 0, prefs.fastest100Team, 0, screen.stats_2.fastest100Team.length);
		
		System.arraycopy(screen.stats_2.greatestCatch, 0, prefs.greatestCatch, 0, screen.stats_2.greatestCatch.length);
		System.arraycopy(screen.stats_2.greatestCatchTeam, 0, prefs.greatestCatchTeam, 0, screen.stats_2.greatestCatchTeam.length);
		System.arraycopy(screen.stats_2.greatestCatchLevel, 0, prefs.greatestCatchLevel, 0, screen.stats_2.greatestCatchLevel.length);
		
		System.arraycopy(screen.stats_2.highestScore, 0, prefs.highestScore, 0, screen.stats_2.highestScore.length);
		System.arraycopy(screen.stats_2.highestScoreOpp, 0, prefs.highestScoreOpp, 0, screen.stats_2.highestScoreOpp.length);
		System.arraycopy(screen.stats_2.highestScoreTeam, 0, prefs.highestScoreTeam, 0, screen.stats_2.highestScoreTeam.length);
		// The two static fields go into prefs too, so a loaded tournament resumes with the same
		// stage flag and group size.
		prefs.tournamentStarted = tournamentStarted;
		prefs.NO_OF_TEAMS_PER_GROUP = NO_OF_TEAMS_PER_GROUP;
	}
	try
	{
		// A failed write is printed and not rethrown, so the flags below are still set.
		prefs.save(true);
	}catch (Exception e) {
		System.out.println("exception thrown while saving the prefs " + e);
	}

// Unless the view tag is "canvas", the method returns to the menu and marks the game as saved.
if(type != "canvas")
{
	type = "menu";
	screen.disp_save_msg = true;
	screen.gameSaved = true;
}
screen.repaint();
	}
	
	/**
	 * Reverses `save_stats` by copying prefs into `screen.stats_2`, `screen.b` and `screen`, then
	 * rebuilding derived state. It relies on `screen.testmode` and `screen.stats_2.tournament`
	 * already being set, because both pick which blocks run. It must follow `newGame`, which would
	 * otherwise reset these fields.
	 */
	public void retrieve_stats()
		{
		screen.stats_2.ai = prefs.ai;		
			System.arraycopy(prefs.out,0,screen.stats_2.out,0,prefs.out.length);
			System.arraycopy(prefs.out_nature,0,screen.stats_2.out_nature,0,prefs.out_nature.length);	
			System.arraycopy(prefs.batted,0,screen.stats_2.batted,0,prefs.batted.length);
			System.arraycopy(prefs.runs,0,screen.stats_2.runs,0,prefs.runs.length);
			System.arraycopy(prefs.fours,0,screen.stats_2.fours,0,prefs.fours.length);
			System.arraycopy(prefs.sixers,0,screen.stats_2.sixers,0,prefs.sixers.length);
			System.arraycopy(prefs.balls_faced,0,screen.stats_2.balls_faced,0,prefs.balls_faced.length);
			System.arraycopy(prefs.bowler_runs,0,screen.stats_2.bowler_runs,0,prefs.bowler_runs.length);
			System.arraycopy(prefs.curr_bowler1_wkts,0,screen.stats_2.curr_bowler1_wkts,0,prefs.curr_bowler1_wkts.length);
			System.arraycopy(prefs.bowler_overs,0,screen.stats_2.bowler_overs,0,prefs.bowler_overs.length);
			System.arraycopy(prefs.bowl_over,0,screen.stats_2.bowl_over,0,prefs.bowl_over.length);
			System.arraycopy(prefs.players_sequence,0,screen.stats_2.players_sequence,0,prefs.players_sequence.length);
			// Runs right after the saved order is copied in, so the sequence it sets up comes from
			// the loaded `players_sequence`.
			screen.stats_2.decide_sequence_as_saved();
			screen.stats_2.curr_bowler = prefs.curr_bowler;
			screen.stats_2.next_bowler = prefs.next_bowler;
			screen.stats_2.tmp_side1 = prefs.tmp_side1;
			screen.stats_2.tmp_side2 = prefs.tmp_side2;
			screen.stats_2.total_team1_extras = prefs.total_team1_extras;
			screen.stats_2.total_team1_runs = prefs.total_team1_runs;
			screen.stats_2.wickets = prefs.wickets;
			screen.b.overs = prefs.overs;
			screen.b.ball_cnt = prefs.ball_cnt;
			screen.stats_2.max_overs = prefs.max_overs;
			stats.quickGame = prefs.quickGame;
			screen.stats_2.zero = prefs.zero;
			screen.stats_2.one = prefs.one;
			screen.stats_2.curr_number = prefs.curr_number;
			screen.stats_2.last_over_runs = prefs.last_over_runs;
			screen.stats_2.prev_total = prefs.prev_total;
			screen.field_point = prefs.field_point;
			// Stored field positions are 0-based while set_fielders takes 1-based values, matching
			// field_select (field_point + 1).
			screen.kp.set_fielders(prefs.field_point+1);
			screen.stats_2.milestone = prefs.milestone;
			screen.stats_2.second_innings = prefs.second_innings;
			screen.stats_2.tour_wkt_1_inn = prefs.tour_wkt_1_inn;
			screen.stats_2.innings_swap = prefs.innings_swap;
			screen.stats_2.opp_score = prefs.opp_score;
			// A restored game is never a scenario game, whatever mode was active before the load.
			screen.stats_2.scenerio_game = false;
			System.arraycopy(prefs.contender,0,screen.stats_2.contender,0,prefs.contender.length);
			System.arraycopy(prefs.contender_team,0,screen.stats_2.contender_team,0,prefs.contender_team.length);
			System.arraycopy(prefs.contender_points,0,screen.stats_2.contender_points,0,prefs.contender_points.length);
			// The batting hand is derived, not stored. It reads `right_hand` at the restored
			// striker index `curr_number`.
			if(screen.stats_2.right_hand[screen.stats_2.curr_number])
				screen.stats_2.batsmen_hand = stats.RIGHT_BAT;
			else screen.stats_2.batsmen_hand = stats.LEFT_BAT;

			if(screen.testmode)
			{
				screen.stats_2.your_score = prefs.your_score;
				screen.stats_2.ai_score = prefs.ai_score;
				screen.stats_2.inning_count = prefs.inning_count;
				screen.stats_2.dayCount = prefs.daycount;
				screen.stats_2.was_follow_on = prefs.was_follow_on;
				screen.b.tmp_overs = prefs.tmp_overs;
				screen.stats_2.overs_1_day = prefs.overs_1_day;
				// Daily overs come from the saved `overs_1_day` value. When the saved
				// `inning_count` is 3, the `fourth_inning` flag is raised as well.
				screen.stats_2.overs_per_day = screen.stats_2.overs_1_day;
				if(screen.stats_2.inning_count == 3)
					screen.stats_2.fourth_inning = true;
			}

			// Rebuilds the milestone flags from restored runs, so a batsman already past a mark is
			// not announced again. For example, 73 runs sets `msg50Shown` and leaves `msg100Shown`
			// false. `runs` and `msg100Shown` must be at least as long as `msg50Shown`.
			for(int i=0; i<screen.stats_2.msg50Shown.length; i++)
			{
				screen.stats_2.msg50Shown[i] = false;
				screen.stats_2.msg100Shown[i] = false;

				if(screen.stats_2.runs[i] >= 50)
					screen.stats_2.msg50Shown[i] = true;
				if(screen.stats_2.runs[i] >= 100)
					screen.stats_2.msg100Shown[i] = true;
			}

			if(screen.stats_2.tournament)
			{
				// These tournament arrays are reallocated to the stored lengths before copying, so
				// they match whatever length was saved. The record arrays further down are copied
				// into arrays that already exist.
				screen.stats_2.tournament_points = new short[prefs.tournament_points.length];
				screen.stats_2.roundT_1 = new byte[prefs.roundT_1.length];
				screen.stats_2.roundT_2 = new byte[prefs.roundT_2.length];
				screen.tournament_index = new short[prefs.tournament_index.length];
				screen.tournament_teams = new short[prefs.tournament_teams.length];
				screen.tour_index = new short[prefs.tour_index.length];
				System.arraycopy(prefs.tournament_points, 0, screen.stats_2.tournament_points, 0, prefs.tournament_points.length);
				screen.stats_2.round_index = prefs.round_index;
				screen.stats_2.show_tournament_status = prefs.show_tournament_status;
				System.arraycopy(prefs.semi_final,0,screen.stats_2.semi_final,0,prefs.semi_final.length);
				screen.stats_2.isFirstRoundCompleted = prefs.isFirstRoundCompleted;
				screen.stats_2.semi_final_status = prefs.semi_final_status;
				screen.stats_2.losing_screen = prefs.losing_screen;
				screen.stats_2.final_status = prefs.final_status;
				
				System.arraycopy(prefs.tour_index, 0, screen.tour_index, 0, prefs.tour_index.length);
				System.arraycopy(prefs.roundT_1, 0, screen.stats_2.roundT_1, 0, prefs.roundT_1.length);
				System.arraycopy(prefs.roundT_2, 0, screen.stats_2.roundT_2, 0, prefs.roundT_2.length);
				System.arraycopy(prefs.tournament_index, 0, screen.tournament_index, 0, prefs.tournament_index.length);
				System.arraycopy(prefs.tournament_teams, 0, screen.tournament_teams, 0, prefs.tournament_teams.length);

				screen.opponent_index = prefs.opponent_index;
				System.arraycopy(prefs.tournament_winner, 0, screen.stats_2.tournament_winner, 0, prefs.tournament_winner.length);
				System.arraycopy( prefs.winner_points, 0, screen.stats_2.winner_points, 0, prefs.winner_points.length);
				// The count of awards is not saved: the next award goes after the ones restored.
				screen.stats_2.win_index = 0;
				// Counts leading non-empty winner names: "A", "B", "" gives 2. Counting stops at
				// the first empty name, and a null entry would throw `NullPointerException`.
				while (screen.stats_2.win_index < prefs.tournament_winner.length && prefs.tournament_winner[screen.stats_2.win_index].length() > 0)
					screen.stats_2.win_index++;
				// Runs only after points and team indices are restored, because it works from
				// them. Super-8 teams are worked out again only once the first round is marked
				// complete.
				screen.updateTeamPoints();
				if(screen.stats_2.isFirstRoundCompleted)
					screen.findSuper8Teams();
				System.arraycopy(prefs.biggestSixPlayer, 0, screen.stats_2.biggestSixPlayer, 0, prefs.biggestSixPlayer.length);
				System.arraycopy(prefs.biggestSixDis, 0, screen.stats_2.biggestSixDis, 0, prefs.biggestSixDis.length);
				System.arraycopy(prefs.biggestSixTeam, 0, screen.stats_2.biggestSixTeam, 0, prefs.biggestSixTeam.length);
		
				System.arraycopy(prefs.fastest50Player, 0, screen.stats_2.fastest50Player, 0, prefs.fastest50Player.length);
				System.arraycopy(prefs.fastest50Balls, 0, screen.stats_2.fastest50Balls, 0, prefs.fastest50Balls.length);
				System.arraycopy(prefs.fastest50Runs, 0, screen.stats_2.fastest50Runs, 0, prefs.fastest50Runs.length);
				System.arraycopy(prefs.fastest50Team, 0, screen.stats_2.fastest50Team, 0, prefs.fastest50Team.length);
		
				System.arraycopy(prefs.fastest100Player, 0, screen.stats_2.fastest100Player, 0, prefs.fastest100Player.length);
				System.arraycopy(prefs.fastest100Balls, 0, screen.stats_2.fastest100Balls, 0, prefs.fastest100Balls.length);
				System.arraycopy(prefs.fastest100Runs, 0, screen.stats_2.fastest100Runs, 0, prefs.fastest100Runs.length);
				System.arraycopy(prefs.fastest100Team, 0, screen.stats_2.fastest100Team, 0, prefs.fastest100Team.length);
		
				System.arraycopy(prefs.greatestCatch, 0, screen.stats_2.greatestCatch, 0, prefs.greatestCatch.length);
				System.arraycopy(prefs.greatestCatchTeam, 0, screen.stats_2.greatestCatchTeam, 0, prefs.greatestCatchTeam.length);
				System.arraycopy(prefs.greatestCatchLevel, 0, screen.stats_2.greatestCatchLevel, 0, prefs.greatestCatchLevel.length);
		
				System.arraycopy(prefs.highestScore, 0, screen.stats_2.highestScore, 0, prefs.highestScore.length);
				System.arraycopy(prefs.highestScoreOpp, 0, screen.stats_2.highestScoreOpp, 0, prefs.highestScoreOpp.length);
				System.arraycopy(prefs.highestScoreTeam, 0, screen.stats_2.highestScoreTeam, 0, prefs.highestScoreTeam.length);
				// Restores the static stage flag and group size that `save_stats` stored.
				tournamentStarted = prefs.tournamentStarted;
				NO_OF_TEAMS_PER_GROUP = prefs.NO_OF_TEAMS_PER_GROUP;
			}
			screen.repaint();
	}
	
	/**
	 * Loads saved slot `recID` and starts the match from it. `load_sel` uses 1 for a quick game, 2
	 * for a test match and 4 for a tournament. The mode flags must be set before `newGame` and
	 * `retrieve_stats`, because both depend on them. If reading the record throws, prefs keeps its
	 * previous values.
	 */
	public void load_game(int recID)
	{
		try
		{
			prefs.load_record(recID);
		} catch(Exception e) {}
		// A save taken between innings is turned into the start of the second innings. apply_innings_swap
		// flips prefs.ai here, before it is copied to the screen below.
		if(prefs.innings_swap)
		{
			apply_innings_swap();
			// The pending swap is cleared in prefs and on the canvas, so it is applied only once.
			prefs.innings_swap = false;
			screen.stats_2.innings_swap = false;
		}
		screen.your_team = prefs.your_team;
		screen.opp_team = prefs.opp_team;
		screen.stats_2.ai = prefs.ai;
		// Only slot 4 turns tournament mode on, and only slot 2 turns test mode on. Both flags are
		// set before `retrieve_stats` checks them.
		if(recID == 4)
		{
			screen.stats_2.tournament = true;
		} else {
			screen.stats_2.tournament = false;
		}

		if(recID == 2)
		{
			screen.testmode = true;
		} else screen.testmode = false;
		
		screen.showIntro = false;
		// newGame resets the match, so it has to come before retrieve_stats.
		screen.newGame();

		retrieve_stats();
                    type = "canvas";
		// The pending-bowler Vector is rebuilt from the saved short array, replacing whatever
		// `newGame` left there.
		screen.stats_2.new_bowler = new Vector(2);
		for(int i=0; i<prefs.tmp_bowlers.length; i++)
			screen.stats_2.new_bowler.addElement(new Integer(prefs.tmp_bowlers[i]));
		if(prefs.innings_swap)
		{
			screen.stats_2.second_innings = true;
			screen.show_status_message = true;
			screen.stats_2.quick_match = false;
			screen.cont = false;
			screen.stats_2.innings_over = false;
			screen.stats_2.innings_swap = false;
			prefs.innings_swap = false;
		}
		// Both swap flags are forced off whatever the saved state was.
		screen.stats_2.innings_swap = false;
		prefs.innings_swap = false;
		screen.repaint();
		// Sets up in-game drawing and chooses the bowler. The bowler list starts at entry 0 and
		// the ball is left static, so play resumes at the start of a delivery.
		screen.sel_palette();
		screen.stats_2.bowler_select();
		screen.stats_2.bowler_point = 0;
		screen.ingameRef();
		screen.b.ball_state = ball.BALL_STATIC;
		screen.key5 = true;
	}

	/**
	 * Handles a confirmed menu item. `menuno` picks the menu, `point` is the highlighted index,
	 * and `cont` tells whether a game is in progress. Each case updates state and usually switches
	 * the menu or `type` before repainting.
	 */
	public void select(int point,boolean cont,int menuno)	
	{
		switch(menuno)
		{
			// Main menu. Its items are 0 resume, 1 quick game, 2 tournament, 3 settings, 4
			// instructions, 5 about and 6 exit.
			case 1:
				screen.selectplayer = true;
				screen.tour1 = false;
				// When no game can be resumed, the resume item is not listed, so indices are
				// shifted up by one. Picking the top item then gives 1, a quick game.
				if(!cont && menuno == 1)
					point = point + 1;
				if(point == 6)
				{
				// Choosing exit toggles the exit prompt instead of quitting directly.
				if(!screen.exit_msg)
					screen.exit_msg = true;
				else screen.exit_msg = false;
				} 
				else if(point == 4)
				{
					// Builds the instruction text. A fresh wrap Vector and `starttext` of 0 start
					// the text at its first line; `append` adds the lines in order.
					type="instruction";
					screen.starttext = 0;
					screen.wrapV= new Vector(1,1);
					screen.append("GAME MODES");
					screen.append(" ");
					screen.append("Quick Game Mode:");
					screen.append("Play against any team of your choice and steer your team to victory in this single match cricket bonanza.");
					screen.append(" ");
					
					screen.append("World Cup Mode:");
					screen.append("Feel the heat and experience the larger-than-life "+midletname+".");
					screen.append(" ");
					screen.append(" ");
					
					screen.append("T20 GAME RULES");
					screen.append(" ");
					screen.append("Get ready to take risks as you play T20. You have no time to watch the grass grow. So its time to take charge and play some good cricket!");
																	
					screen.append("1. Free Hit - If the bowler bowls a no-ball, then the next delivery will be a free hit for the facing batsman. The batsman cannot be dismissed off the free hit, except being run out.");     
					screen.append(" ");
					screen.append("2. Bowler's Quota - Bowlers are allowed to bowl as per the following rules - ");
					screen.append("For a  5 Overs Game - Each bowler can bowl a maximum of one over");
					screen.append("For a 10 Overs Game - Each bowler can bowl a maximum of two overs"); 
					screen.append("For a 15 Overs Game - Each bowler can bowl a maximum of three overs"); 
					screen.append("For a 20 Overs Game - Each bowler can bowl a maximum of four overs"); 
					
					screen.append(" ");
					screen.append(" ");
					
					screen.append("FIELD SETTING RULES");
					screen.append(" ");
					screen.append("The game has 4 different Field Settings such as Aggressive 1, Aggressive 2, Defensive 1 & Defensive 2.");                                 					
					screen.append(" ");
					screen.append("For a  5 Overs Game - The player can change the Field Settings to Aggressive 1 or Aggressive 2   during the 1st Over. After the 1st Over, it can be changed to Defensive 1 or Defensive 2.");
					screen.append("For a 10 Overs Game - The player can change the Field Settings to Aggressive 1 or Aggressive 2 till the end of Over 2. Thereafter, it can be changed to Defensive 1 or Defensive 2.");
					screen.append("For a 15 Overs Game - The player can change the Field Settings to Aggressive 1 or Aggressive 2 till the end of Over 3. Thereafter, it can be changed to Defensive 1 or Defensive 2."); 
					screen.append("For a 20 Overs Game - The player can change the Field Settings to Aggressive 1 or Aggressive 2 till the end of Over 6. Thereafter, it can be changed to Defensive 1 or Defensive 2.");                            
					  								
					screen.append(" ");
					screen.append(" ");   
					
					screen.append("BATTING CONTROLS");                            
					screen.append(" ");                            
					screen.append("KEY 1 - Square Cut");
					screen.append("KEY 2 / NAVIGATION KEY UP  - Backfoot Defence");
					screen.append("KEY 3 - Hook");
					screen.append("KEY 4 / NAVIGATION KEY LEFT - Square Drive");
					screen.append("KEY 5 / CENTRAL NAVIGATION KEY - Frontfoot Defence");
					screen.append("KEY 6 / NAVIGATION KEY RIGHT - Sweep");
					screen.append("KEY 7 - Advance Offdrive");
					screen.append("KEY 8 / NAVIGATION KEY DOWN - Straight Drive");
					screen.append("KEY 9 - Advance Ondrive");
					screen.append("KEY 5 / CENTRAL NAVIGATION KEY - Running Between Wickets"); 
					screen.append("LSK - Back to Main Menu"); 
					screen.append("RSK - To view the Field Placement, Scoreboard, Batting & Bowling Stats of the ongoing game"); 
					screen.append(" ");
					
					screen.append("BATTING AUTO / MANUAL - BATTING GUIDELINES");                                                                                
					screen.append("AUTO      - Automated ideal shot and position");                                                                                
					screen.append("MANUAL - User controlled position and shot");                                                                                
					                                                                                
					screen.append("  ");                                                                                
					screen.append(" ");
					screen.append("BOWLING CONTROLS");                                                                                
					screen.append(" ");                                                                                
					screen.append("KEY 2 / NAVIGATION KEY UP - Move the marker up");                                                                                
					screen.append("KEY 8 / NAVIGATION KEY DOWN - Move the marker down");                                                                                
					screen.append("KEY 6 / NAVIGATION KEY RIGHT - Move the marker right / adjust swing or spin");                                                                                
					screen.append("KEY 4 / NAVIGATION KEY LEFT    - Move the marker left / adjust swing or spin");                                                                                
					screen.append("KEY 5 / CENTRAL NAVIGATION KEY - Launch / lock the delivery");                                                                                
					screen.append("LSK - Back to Main Menu");                                                                                
					screen.append("RSK - To view the Field Settings, Scoreboard, Batting & Bowling Stats of the ongoing game");                                                                                
					screen.append(" ");                                                                                
						
					screen.repaint();
				}
				else if(point == 5)
				{                
					// Builds the about page from fixed text plus the application properties read
					// in `startApp`.
					type="about";
					screen.starttext = 0;
					screen.wrapV= new Vector(1,1);

					screen.append("Explode your cricketing skills by playing "+midletname+".");                                                            
					screen.append(" ");
					screen.append("The Game and all its assets are the property of Example Rights Holder Co. No part of the game may be copied, reproduced or distributed without the prior written permission of Example Rights Holder Co.");                              
					screen.append(" ");
					screen.append("\u00A9"+" Example Rights Holder Co.");                              
					screen.append(" ");
					screen.append("All rights reserved.");                              
					screen.append(" ");
					screen.append("Developed by:");
					screen.append("Example Studio");
					screen.append("URL: www.studio.example");
					screen.append("Support: support@studio.example");
					screen.append(" ");
					screen.append("Published by:");                                                            
					screen.append(""+ published_by);                              
					screen.append(""+publisher_url);
					screen.append("Support: " + support);
					screen.append(" ");                              
					screen.append(""+midletname);                              
					screen.append("Version : "+version);     
					screen.append(" ");                                                            
					screen.append("SINCERE THANKS AND APOLOGIES TO THE FAMILIES OF:");                              
					screen.append(" ");                                                            
					screen.append("Senior Executive Producer");                              
					screen.append("Alex Morgan");                              
					screen.append(" ");                                                            
					screen.append("Producer");                              
					screen.append("Jamie Foster");                              
					screen.append(" ");                                 
					screen.append("Pixel Artists");                              
					screen.append("Chris Porter");                              
					screen.append("Taylor Brooks");                              
					screen.append("Jordan Ellis");                              
					screen.append("Casey Wells");                              
					screen.append(" ");                                                            
					screen.append("Lead Engineer");                              
					screen.append("Robin Hale");                              
					screen.append(" ");                                                            
					screen.append("Game Developers");                              
					screen.append("Drew Palmer");
                    screen.append("Sam Turner");
					screen.append(" ");                                                            
					screen.append("QA Manager");                              
					screen.append("Morgan Blake");                              
					screen.append(" ");                                                            
					screen.append("QA Leads");                              
					screen.append("Riley Stone");                              
					screen.append("Avery Lane");                                                            
					screen.append(" ");                                                            
					screen.append("Quality Assurance");                              
					screen.append("Quinn Harper");                              
					screen.append("Parker Reed");                              
					screen.append("Skyler Grant");
					
					// Cheat state is reset before the page is built. The cheat lines are added
					// only while `cheatActive` is set, and `cheatsAppended` records whether they
					// were added.
					screen.resetCheats();
					
					screen.cheatsAppended = false;
					if(screen.cheatActive)
					{
						screen.append(" ");
						screen.append("Cheats");                                                            
						screen.append(" ");
						screen.append("1 - Activate this cheat to make the 1 over game. Press '136676#' to activate this cheat");
						screen.append(" ");
						screen.append("2 - Activate this cheat to stop the increament to AI's score. Press '149964#' to activate this cheat");
						screen.append(" ");
						screen.append("3 - To deactivate all the cheats i.e. to make the state of game without cheats, enter code - '347476#'");
						screen.cheatsAppended = true;
					}
					screen.repaint();
				}
				else if(point == 3)
				{
					// Opens the settings menu with the first entry highlighted.
					screen.settings_point = 0;
					screen.menuchange((byte)menuno,(byte)26);
				} 
				else if((point == 1) || (point == 2))
				{
					// Quick mode shows three items on stats menus 12 and 13; tournament mode shows
					// four. The fourth item opens feats in `sel_stats`. Only tournament mode shows
					// the intro.
					if(point == 1)
					{
						stats.quickGame = true;
						screen.showIntro = false;
						screen.menu_nos[12] = 3;
						screen.menu_nos[13] = 3;
						screen.menu_items_visible[12] = 3;
						screen.menu_items_visible[13] = 3;			
					} else {
						stats.quickGame = false;
						screen.menu_nos[12] = 4;
						screen.menu_nos[13] = 4;
						screen.menu_items_visible[12] = 4;
						screen.menu_items_visible[13] = 4;
						screen.showIntro = true;
					}
	                              screen.menuchange((byte)menuno,(byte)2);
				}
				else if(point == 0)
				{
					// Resume. It restores the mode that was active when the player left the match.
					stats.quickGame = screen.saveQuickGame;
					screen.showIntro = false;

					// `oldmenu` of 0 means the player left from play, so the game view is
					// reloaded. Any other value returns to the menu recorded in `oldmenu`.
					if(screen.oldmenu == 0)
						screen.loading = true;
					screen.soundController.stopSound();
					// The innings is still running. Teams and overs come from the `resume_*`
					// snapshot taken when leaving; a scenario game keeps its own values.
					if (!screen.stats_2.innings_over && !screen.tmp_cont)
					{
						screen.run = true;
						screen.cont = false;
						if(!screen.stats_2.scenerio_game)
						{
							screen.your_team = screen.resume_yourteam;
							screen.opp_team = screen.resume_oppteam;
							screen.stats_2.max_overs = screen.resume_maxovers;
						}
						screen.retrieveseqofplayers();
						
						select_players();
					// A scenario game restarts the delivery with the ball at rest and the batsman
					// and keeper placed again.
					if(screen.stats_2.scenerio_game)
					{
						screen.b.ball_state = ball.BALL_STATIC;
						screen.b.swing = 0;
						screen.b.force = 0;
						screen.bt.init(86,0);
						screen.kp.init(59,0);
					}
					if(screen.oldmenu == 0)
					{
						screen.soundController.stopSound();
						screen.stats_2.getPlayer();
						ingameState();
						type = "canvas";
						System.out.println("resume 44444444444444444444");
					}
					else
						screen.menuchange((byte)menuno,(byte)screen.oldmenu);
					screen.repaint();
					}
					// The innings has ended but the match has not, so the second innings starts.
					// The target becomes the first-innings total, except in test mode. Sides swap
					// unless a follow-on was enforced. The same steps appear in the batting branch
					// of `sel_after_over_menu`.
					if (screen.stats_2.innings_over && !screen.stats_2.match_over && !screen.tmp_cont) {
                        if(!screen.testmode)
                            screen.stats_2.opp_score = screen.stats_2.total_team1_runs;
                        if(!screen.stats_2.follow_on_status)
                        {
                            if(screen.stats_2.ai == stats.AI_BATTING)
                                screen.stats_2.ai = stats.AI_BOWLING;
                            else
                                screen.stats_2.ai = stats.AI_BATTING;
                        }
                        screen.stats_2.follow_on_status = false;
                            System.out.println("remove sel_palate 1111111111111111111");
                            screen.soundController.stopSound();
                            type = "canvas";
                            screen.stats_2.new_game();
                            screen.stats_2.getPlayer();
                            screen.show_status_message = true;
                            screen.stats_2.second_innings = true;
                            screen.stats_2.quick_match = false;
                            screen.run = true;
							screen.cont = false;
                            screen.repaint();
                            screen.stats_2.innings_over = false;
                            screen.stats_2.second_innings = true;
                            screen.stats_2.innings_swap = false;
                            prefs.innings_swap = false;
					}
					// Returning from a paused match through `tmp_cont` restores the menu that was
					// open before the pause.
					if(screen.tmp_cont)
					{
						screen.tmp_cont = false;
						type = "menu";
								screen.menuchange( screen.menuno,screen.pre_menuno);
                                screen.repaint();
					}
				}
			break;
			// Play menu. Item 0 starts a new match; any other item loads a saved one.
			case 2:
				if(point == 0)
					{
					// If a game is in progress, the first press only raises the new-game warning
					// and returns. The next press clears it and continues.
					if(!screen.newGameMsg && screen.cont)
					{
						screen.newGameMsg = true;
						return;
					} else {
						screen.cont = false;
						screen.newGameMsg = false;
					}
					screen.odi_point=0;
                    // In-game images are released before menu images are loaded, so both sets are
                    // not held at the same time.
                    screen.unloadIngame();
                    screen.img_bastVec = null;
                    screen.img_KeepVector = null;
                    screen.img_bolVec = null;
					// A quick game starts with teams 0 and 1. A tournament clears the static
					// started flag and sets tournament mode through `play_menu(2)`.
					if(stats.quickGame)
					{
						screen.your_team =0;
						screen.opp_team = 1;
						play_menu(0);
					} else {
						screen.your_team =0;
						tournamentStarted = false;
						play_menu(2);
					}
					// Loads the menu batsman art for the user's team and cuts it into
					// `img_bastVec`. The loader's images are then released and garbage collection
					// is requested.
					if(screen.mypng==null)
		                    screen.mypng=new PNGList();
		                    screen.mypng.LoadImage("menubastman",screen.your_team);
		                    screen.img_batsman = screen.mypng.loadImage[0];
                    if(screen.img_bastVec !=null)
                    {
                                screen.img_bastVec =null;
                    }
                    screen.img_bastVec =screen.StoreImage( screen.img_batsman,3,screen.bt.batting_x ,screen.bt.batting_y,screen.bt.batting_w,screen.bt.batting_h);
                    screen.img_batsman=null;
	
                    screen.mypng.remove();
                    Runtime.getRuntime().gc();
                    Runtime.getRuntime().gc();
					// A quick game also needs the opponent's menu art.
					if(stats.quickGame)
					{
						if(screen.mypng==null)
							screen.mypng=new PNGList();
						screen.mypng.LoadImage("menubastman",screen.opp_team);
						screen.img_batsman1 = screen.mypng.loadImage[0];
						screen.mypng.remove();
						Runtime.getRuntime().gc();
					}

				
					screen.menuchange((byte)menuno,(byte)3);
					} else {
						try
						{
							String s = null;
							boolean found = false;

							// Load is offered only if a slot of the current mode exists, using the
							// same tag test as `save_stats`. Otherwise the no-save message is
							// shown.
							if(prefs.load())
							{	
								for(int i=0; i<prefs.save_game.size(); i++)
								{
									s = (String)prefs.save_game.elementAt(i);
									if(!stats.quickGame && s.charAt(0)=='T' && s.charAt(1)=='O' ||
										stats.quickGame && s.charAt(0)=='O')
										found = true;
								}
	
								if(!found)
								{
									screen.disp_noload_msg = true;	
									screen.repaint();			
								} 
								else 
								{
									type = "menu";
									screen.menuchange((byte)menuno,(byte)27);
									screen.loading = true;
									screen.repaint();
								}
							} else {
									screen.disp_noload_msg = true;
									screen.repaint();
							}
						}catch (Exception e) {}
					}
			break;
			// Team choice. In quick mode, the first confirm only moves the pick to the opponent
			// with `odi_point` 1 and returns. The second confirm applies the mode, picks squads
			// and goes to overs selection.
			case 3:
				if(screen.odi_point==0 && stats.quickGame)
				{
					screen.odi_point=1;
					screen.repaint();
					return;
				}
				if(stats.quickGame)
					play_menu(0);
				else
					play_menu(2);
				select_players();					
				if(!stats.quickGame)
				{
					show_groups = true;
					screen.menuchange((byte)menuno,(byte)5);
				} else {
					screen.menuchange((byte)menuno,(byte)5);
				}
                screen.img_batsman = null;
                Runtime.getRuntime().gc();
			break;
			case 5:
				// The overs index is stored before `overs_sel` reads it. Quick mode then goes to
				// menu 4 and tournament mode to the group screen, menu 20.
				overs_point = point;
				overs_sel();
				if(stats.quickGame)
					screen.menuchange((byte)menuno,(byte)4);
				else
					screen.menuchange((byte)menuno,(byte)20);
				break;
			case 6:
				{  
					if(bluegame == true && !isServer)
					{
						
					} else {
						// The first press makes the toss draw and starts the animation. Presses
						// while it runs do nothing. Once it is done, a won toss goes to menu 7 to
						// choose and a lost toss goes to menu 22.
						if(screen.tossAnimationDone == false && screen.tossAnimationStart == false)
						{
							toss_sel();
						   screen.tossAnimationStart = true;
						   screen.tossAnimationCounter = 0;
						}
						else if(screen.tossAnimationDone)
						{
							System.out.println("# selected");
							// A tournament counts as started once its first toss has been
							// completed.
							if(!stats.quickGame)
								tournamentStarted = true;
							if(screen.tossWon)
							{
								screen.menuchange(screen.menuno,(byte)7);
								screen.repaint();
							} else {
								screen.menuchange(screen.menuno,(byte)22);
								screen.repaint();
							}
						}
					}					
				} //Toss
			break;
			case 7:
				if(bluegame == true && screen.win_toss == false)
				{
					
				} else {
					win_toss(point);
				}	//Toss
			break;
			case 8:
			case 10:
				sel_option_menu(point);
				break;
			case 9:
			case 11:
			case 14:
			case 25:
			 	// In-match menus. The last visible item always raises the exit prompt; for
			 	// example, with five items, item 4 does.
			 	if(screen.menu_items_visible[menuno]-1 == point)
				{
					screen.disp_exit = true;
				}

				else 
				{                          
					// An open save message takes the press only to close it, and no action
					// follows.
					if(screen.disp_save_msg)
					{
						screen.disp_save_msg = false;
						screen.repaint();
						break;
					}
					// `key5` is cleared before the over choice is handled.
					screen.key5 = false;
					sel_after_over_menu(point);
                                                                          
				}
				
				break;
			case 12:
			case 13:
				sel_stats(point);
				break;
			case 20:
				// Group screen. Before the tournament starts, the first fixture pairs the user
				// with the team at `opponent_index`; afterwards the flow moves to menu 21.
				if(tournamentStarted)
				{
					screen.menuchange(screen.menuno,(byte)21);
					screen.repaint();
				} else {
					set_tournament(screen.tournament_index[0],screen.tournament_index[screen.opponent_index]);
				}
			break;
			case 21:
				screen.menuchange((byte)menuno,(byte)4);
			break;
			case 22:
				if(!bluegame)
					loss_toss();
			break;
			case 26:
				// Settings toggles: item 1 flips hints, and item 0 flips sound, stopping it or
				// starting the menu sound.
				if(screen.settings_point == 1)
				{                                                          
					if(screen.hints)
						screen.hints = false;
					else screen.hints = true;
				}
				if(screen.settings_point == 0)
				{                                                              
					if(screen.sound_sel)
					{
						screen.soundController.stopSound();
						screen.sound_sel = false;
					} else {
						screen.sound_sel = true;
						screen.soundController.playWavSound(cricketcanvas.MENU_SOUND);
				}                                                              
			}
			break;
			case 27:
				// Loading over a running game needs a second press, the same way a new game does
				// in menu 2.
				if(!screen.loadGameMsg && screen.cont)
				{
					screen.loadGameMsg = true;
					return;
				} else {
					screen.cont = false;
					screen.loadGameMsg = false;
				}
				netsession = false;
				load_sel(screen.load_point);
			break;
			case 29:
			{
			    // A field setting is applied only while the AI is batting. Otherwise the choice is
			    // ignored.
			    if(screen.stats_2.ai == stats.AI_BATTING)
				field_select(screen.field_point);
			}break;
			case 31:	
			{
				// Shows the chosen hall entry. Painting is turned on only the first time, with a
				// repaint.
				scoreScreen.hallindex=(short)point;
				scoreScreen.showScores();
				if(!scoreScreen.painthall){
				     scoreScreen.painthall = true;
				     screen.repaint();
				}
				break;
			}case 32:	
			{
				// Stores the chosen feat and opens its detail menu.
				screen.featsPoint=(short)point;
				screen.menuchange((byte)menuno,(byte)33);
				break;
			}
		}
	}
        /**
         * Prepares a save taken between innings. It restores the target, marks the second innings
         * and flips `prefs.ai`. Only `prefs` is flipped; `load_game` copies it to the canvas
         * afterwards.
         */
        public void apply_innings_swap()
        {
        	screen.stats_2.opp_score = prefs.opp_score;
                        screen.stats_2.second_innings = true;
                        if(prefs.ai == stats.AI_BATTING)
                                prefs.ai = stats.AI_BOWLING;
                        else
                                prefs.ai = stats.AI_BATTING;
        }                        
	
                /**
                 * Chooses which slot record to load from the first save tag that matches the
                 * current mode. A leading "O" loads record 1 as a quick game. "TO" loads record 4
                 * as a tournament. Any other leading "T" loads record 2 as a test match. For
                 * example, outside quick mode with slots tagged "O" and then "TO", the loop stops
                 * at the second and loads record 4.
                 */
                public void load_sel(int load_point)
                {
                String s = null;

			for(int i=0; i<prefs.save_game.size(); i++)
			{
				s = (String)prefs.save_game.elementAt(i);
				if(!stats.quickGame && s.charAt(0)=='T' && s.charAt(1)=='O' ||
					stats.quickGame && s.charAt(0)=='O')
					break;
			}

			netsession = false;
                        if(s.charAt(0)=='O')
                        {
                                screen.stats_2.tournament = false;	
                                screen.testmode = false;
		stats.quickGame = true;
                                load_game(1);
                        }
                        else if(s.charAt(0)=='T' && s.charAt(1)=='O')
                        {
                                screen.testmode = false;
							stats.quickGame = false;
                                load_game(4);
                        }
                        else if(s.charAt(0)=='T')
                        {
                                screen.stats_2.tournament = false;
                                load_game(2);
                        }
                }

	/**
	 * Sets semi-final status, then schedules a semi-final between the teams at `semi_final`
	 * positions 0 and 3.
	 */
	public void arrange_semi()
	{
		screen.stats_2.semi_final_status = true;
		set_tournament(screen.stats_2.semi_final[0],screen.stats_2.semi_final[3]);
	}
	/**
	 * Sets the opponent and the current team and opponent records, then recalculates the
	 * opponent's style with `set_opp_team_nature`. Only `opp_team` comes from the arguments; the
	 * current team is taken from `screen.your_team`. While the group stage runs, menu 20 is shown;
	 * semi-finals, finals and unstarted tournaments go to menu 21.
	 */
	public void set_tournament(short your_team, short opp_team)
	{
		screen.opp_team = opp_team;
		screen.stats_2.current_team=screen.team[screen.your_team];
		screen.stats_2.current_opp=screen.team[screen.opp_team];
		screen.stats_2.set_opp_team_nature();
		type="menu";
		if(tournamentStarted && !screen.stats_2.semi_final_status && !screen.stats_2.final_status)
		{
			screen.menuchange(screen.menuno,(byte)20);
			
		}
		else 
		{
			screen.menuchange(screen.menuno,(byte)21);
			
		}
		screen.repaint();
	}
	/**
	 * Moves from semi-final to final status. The opponent is `semi_final[1]` when `randomInt(2)`
	 * returns 1, and `semi_final[2]` for any other result.
	 */
	public void arrange_final()
	{
		screen.stats_2.semi_final_status = false;
		screen.stats_2.final_status = true;
		short temp = screen.randomInt(2);
		if(temp==1)
			set_tournament(screen.your_team,screen.stats_2.semi_final[1]);
		else
			set_tournament(screen.your_team,screen.stats_2.semi_final[2]);
	}
        
        /**
         * When set, continuing play immediately runs this method again with choice 1, so the
         * change-bowler screen opens.
         */
        boolean changeBol=false;
        /**
         * Holds the menu that was open when `sel_stats` opened the feats menu.
         */
        int temp_state;
	/**
	 * Handles the menu shown between overs. It has three branches: the user is bowling
	 * mid-innings, the user is batting or the innings is over, and the match is over. `oldmenu`
	 * records this menu so resume can come back to it. `resume_*` and `saveseqofplayers` take the
	 * snapshot that `select` restores from the main menu.
	 */
	public void sel_after_over_menu(int after_over_point)
	{
		screen.oldmenu = screen.menuno;
		screen.stats_2.day_over1=false;
		
		if(!screen.stats_2.match_over)
		{
			if(screen.stats_2.ai != stats.AI_BOWLING && !screen.stats_2.innings_over)
			{
				// Any choice other than continue loads menu images, unless the view is already the
				// game canvas.
				if(after_over_point!=0)
					if(!type.equalsIgnoreCase("canvas"))
						menuState();
					
                                if(after_over_point == 0)
				{
					screen.b.duck_anim=false;
					screen.b.is_boundary = false;
					if(!screen.stats_2.match_over)
					{
						screen.b.ball_state = ball.BALL_STATIC;
						screen.b.swing = 0;
						screen.b.force = 0;
						screen.stats_2.from_stats = false;
						// Ball, batsman and keeper are placed back at their start positions for
						// the next delivery.
						screen.b.init(61,77);
						screen.bt.init(86,0);
						screen.kp.init(59,0);
						screen.b.pop_up = false;
						
						if(screen.b.bowled)
							screen.b.bowled = false;
						screen.run = true;
						screen.cont = false;
												
						// The bowler quota is `max_overs / 5`: 20 overs allows 4 each and 5 overs
						// allows 1. A next bowler still under quota switches to the game view at
						// once.
						if(screen.stats_2.bowler_overs[screen.stats_2.next_bowler] < screen.stats_2.max_overs/5)
						{
							System.out.println("commmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmm");
							type = "canvas";
							screen.repaint();
						}
						screen.stats_2.bowler_select();
						if(screen.stats_2.quick_match || screen.stats_2.second_innings || screen.stats_2.scenerio_game)
							screen.show_status_message = true;
						screen.stats_2.bowler_point = 0;
						
						// Hat-trick carry-over. If the current bowler is in `hat_bowler`,
						// `hattrick_ctr` becomes 2; if in `hat_bowler1`, it becomes 1. Each entry
						// is removed when it is used. The second check runs last, so it wins when
						// the bowler is in both lists.
						for(short i=0;  i<screen.stats_2.hat_bowler.size();i++)
						{
							short bowl = ((Integer)(screen.stats_2.hat_bowler).elementAt(i)).shortValue();
							if(bowl == screen.stats_2.curr_bowler)
							{
								screen.stats_2.hattrick_ctr = 2;
								screen.stats_2.hat_bowler.removeElement(new Integer(screen.stats_2.curr_bowler));

								break;
							}
						}
						for(short i=0;  i<screen.stats_2.hat_bowler1.size();i++)
						{
							short bowl = ((Integer)(screen.stats_2.hat_bowler1).elementAt(i)).shortValue();
							
							if(bowl == screen.stats_2.curr_bowler)
							{
								screen.stats_2.hattrick_ctr = 1;
								screen.stats_2.hat_bowler1.removeElement(new Integer(screen.stats_2.curr_bowler));
								break;
							}
						}
						
						screen.stats_2.set_opp_team_nature();
                                                if(changeBol)
                                                {
                                                sel_after_over_menu(1);
                                                }
						else 
						{
                                                type = "canvas";
                                                screen.repaint();
                                                }
					}
					else if(screen.stats_2.match_over && screen.stats_2.tournament)
					{
						if(screen.opponent_index <= (NO_OF_TEAMS_PER_GROUP-1))
							set_tournament(screen.tournament_index[0],screen.tournament_index[screen.opponent_index]);
						else if(!screen.stats_2.isFirstRoundCompleted)
						{
							screen.stats_2.isFirstRoundCompleted = true;
						} else if(!screen.stats_2.semi_final_status)
						{
							arrange_semi();
						} else if(screen.stats_2.semi_final_status)
						{
							arrange_final();
						}
					}
					
				} else if(after_over_point == 1)
				{
					// Change bowler. The current bowler leaves the pending list and the next
					// bowler is marked unable to bowl. The user's team list is reloaded for the
					// bowler picker.
					screen.b.pop_up = false;
					screen.stats_2.from_stats = false;
					screen.stats_2.bowler_point = 0;
					screen.stats_2.new_bowler.removeElement(new Integer(screen.stats_2.curr_bowler));
					screen.stats_2.bowl_over[screen.stats_2.next_bowler] = false;
					screen.stats_2.can_bowl[screen.stats_2.next_bowler] = false;
					screen.stats_2.getteamplayers(screen.team[screen.your_team]);
					screen.stats_2.change_bowler = true;
					type="stats";
					screen.repaint();
				} else if(after_over_point == 2)
				{
					screen.stats_2.from_stats = true;
					type = "menu";
					if(screen.stats_2.ai ==stats.AI_BOWLING)
						screen.menuchange(screen.menuno,(byte)12);
					else
						screen.menuchange(screen.menuno,(byte)13);
					screen.repaint();
				} else if(after_over_point == 3)
				{
					// Save. In a `bluegame` the game is not saved, and this choice pauses to the
					// main menu instead.
					if(!bluegame)
					{
						save_stats();
					}
					else
					{
						screen.cont = true;
						type = "menu";
						screen.tmp_cont = true;
						screen.resume_yourteam = screen.your_team;
						screen.resume_oppteam = screen.opp_team;
						screen.resume_maxovers = screen.stats_2.max_overs;
						screen.saveseqofplayers();
						screen.menuchange(screen.menuno,(byte)1);
						screen.repaint();
					}
				} else if(after_over_point == 4)
				{
					// Pause to the main menu. The `resume_*` snapshot and the player order are
					// stored so resume can rebuild the match.
					if(screen.sound_sel)
					{
						screen.soundController.playWavSound(cricketcanvas.MENU_SOUND);  
					}
						screen.cont = true;
						type = "menu";
						screen.tmp_cont = true;
						screen.resume_yourteam = screen.your_team;
						screen.resume_oppteam = screen.opp_team;
						screen.resume_maxovers = screen.stats_2.max_overs;
						screen.saveseqofplayers();
						screen.menuchange(screen.menuno,(byte)1);
						screen.repaint();
				}
			} else {              
				//ONLY BATTING
				if(after_over_point != 0)
					menuState();
				if(after_over_point == 0)
				{
					screen.b.duck_anim=false;
					screen.b.is_boundary = false;
					if(!screen.stats_2.innings_over && !screen.stats_2.match_over)
					{
						screen.stats_2.from_stats = false;
						screen.b.ball_state = ball.BALL_STATIC;
						screen.b.swing = 0;
						screen.b.force = 0;
						screen.bt.init(86,0);
						screen.kp.init(59,0);
						screen.b.pop_up = false;
						
						if(screen.b.bowled)
							screen.b.bowled = false;
						screen.run = true;
						screen.cont = false;
					
						System.out.println("remove sel_palate 2222222222222222222222222222222");
						type = "canvas";
						screen.repaint();
						
						if(screen.stats_2.quick_match || screen.stats_2.second_innings || screen.stats_2.scenerio_game)
							screen.show_status_message = true;

						// In a `bluegame` the next bowler is not chosen here.
						if(!bluegame)
							screen.stats_2.bowler_select();
						for(short i=0; i<screen.stats_2.hat_bowler.size();i++)
						{
							short bowl = ((Integer)(screen.stats_2.hat_bowler).elementAt(i)).shortValue();

							if(bowl == screen.stats_2.curr_bowler)
							{
								screen.stats_2.hattrick_ctr = 2;
								screen.stats_2.hat_bowler.removeElement(new Integer(screen.stats_2.curr_bowler));
								break;
							}
						}
						for(short i=0;  i<screen.stats_2.hat_bowler1.size();i++)
						{
							short bowl = ((Integer)(screen.stats_2.hat_bowler1).elementAt(i)).shortValue();

							if(bowl == screen.stats_2.curr_bowler)
							{
								screen.stats_2.hattrick_ctr = 1;

								screen.stats_2.hat_bowler1.removeElement(new Integer(screen.stats_2.curr_bowler));
								break;
							}
						}
					}
	
					// The first innings has finished, so the same second-innings setup used on
					// resume runs here. Player images are dropped first to free memory. The user
					// gets the batting guide if the AI now bowls, and the bowling guide otherwise.
					if(screen.stats_2.innings_over && !screen.stats_2.match_over && !screen.tmp_cont) {
                                                screen.img_batsman = null;
                                                screen.img_bowler = null;
                                                screen.img_keeper = null;
                                                if(!screen.testmode)
                                                        screen.stats_2.opp_score = screen.stats_2.total_team1_runs;
                                                if(!screen.stats_2.follow_on_status)
                                                {
                                                        if(screen.stats_2.ai == stats.AI_BATTING)
                                                                screen.stats_2.ai = stats.AI_BOWLING;
                                                        else
                                                                screen.stats_2.ai = stats.AI_BATTING;
                                                }
                                                screen.stats_2.follow_on_status = false;

                                                System.out.println("remove sel_palate 333333333333333333333");
                                                screen.stats_2.new_game();
                                                screen.show_status_message = true;
                                                screen.stats_2.second_innings = true;
                                                if(screen.stats_2.ai == stats.AI_BOWLING)
                                                {
                                                        screen.bat_guide = true;
                                                } else {
                                                        screen.bowl_guide = true;
                                                        screen.bowling_ctr = 0;
                                                }
                                                         screen.stats_2.quick_match = false;
                                                         screen.run = true;
                                                         screen.cont = false;

                                         System.out.println("remove sel_palate 444444444444444444444444");
                                                 // Menu images are swapped out for in-game ones
                                                 // before the view returns to the canvas.
                                                 ingameState();
                                                type = "canvas";
                                                screen.repaint();
                                                screen.stats_2.innings_over = false;
                                                screen.stats_2.second_innings = true;
                                                screen.stats_2.innings_swap = false;
                                                prefs.innings_swap = false;
                                        }
					
					// The opponent's style is recalculated for the opponent after any side swap.
					screen.stats_2.set_opp_team_nature();

				} else if(after_over_point == 1)
				{
					if(!screen.stats_2.innings_over)
					{
						if(!screen.testmode)
						{
							type = "menu";
							if(screen.stats_2.ai ==stats.AI_BOWLING)
								screen.menuchange(screen.menuno,(byte)12);
							else
								screen.menuchange(screen.menuno,(byte)13);
							screen.stats_2.from_stats = true;
							screen.repaint();
						} else {
							if(!screen.testmode)
							{
								screen.cont = true;
								type = "menu";
								screen.tmp_cont = true;
								screen.menuchange(screen.menuno,(byte)1);
								screen.repaint();
							}
						}
					} else {
						screen.stats_2.from_stats = true;
						type = "menu";
						if(screen.stats_2.ai ==stats.AI_BOWLING)
							screen.menuchange(screen.menuno,(byte)12);
						else
							screen.menuchange(screen.menuno,(byte)13);
						screen.repaint();
					}
					
				} else if(after_over_point == 2)
				{
					if(!screen.stats_2.innings_over)
					{
					// Saving is offered only in a normal non-quick, non-test, single-device match
					// outside menu 25; otherwise this choice pauses to the main menu. Unlike the
					// bowling branch, it does not store the `resume_*` snapshot.
					if(!screen.stats_2.quick_match && !screen.testmode && !bluegame && screen.menuno != 25)
						save_stats();
					
						else {
							screen.cont = true;
							type = "menu";
							screen.tmp_cont = true;
							screen.menuchange(screen.menuno,(byte)1);
							screen.repaint();
						}
					} else {
						screen.cont = true;
						type = "menu";
						screen.tmp_cont = true;
						screen.menuchange(screen.menuno,(byte)1);
						screen.repaint();
					}
				} else if(after_over_point == 3)
				{
					screen.cont = true;
					type = "menu";
					screen.tmp_cont = true;
					screen.resume_yourteam = screen.your_team;
					screen.resume_oppteam = screen.opp_team;
					screen.resume_maxovers = screen.stats_2.max_overs;
					screen.saveseqofplayers();
					screen.menuchange(screen.menuno,(byte)1);
					screen.repaint();
				}else if(after_over_point == 4)
				{
					if(screen.sound_sel)
					{
						screen.soundController.playWavSound(cricketcanvas.MENU_SOUND);  
					}
					screen.cont = true;
					type = "menu";
					screen.tmp_cont = true;
					screen.resume_yourteam = screen.your_team;
					screen.resume_oppteam = screen.opp_team;
					screen.resume_maxovers = screen.stats_2.max_overs;
					screen.saveseqofplayers();
					screen.menuchange(screen.menuno,(byte)1);
					screen.repaint();
				}
			}
		} else {                      
			//MATCH OVER
			menuState();
				if(after_over_point == 0)
				{
					screen.b.is_boundary = false;
					screen.b.duck_anim=false;
						// Advances a tournament: the next group fixture while group opponents
						// remain, then a semi-final, then the final.
						if(screen.stats_2.match_over && screen.stats_2.tournament)
						{
							if(screen.opponent_index <= (NO_OF_TEAMS_PER_GROUP-1))
							{                                                             
								set_tournament(screen.tournament_index[0],screen.tournament_index[screen.opponent_index]); 
							}
							else if(!screen.stats_2.semi_final_status)
							{
								arrange_semi();
							} else if(screen.stats_2.semi_final_status)
								arrange_final();
						}
				} else if(after_over_point == 1)
				{
					type = "menu";
					if(screen.stats_2.ai ==stats.AI_BOWLING)
						screen.menuchange(screen.menuno,(byte)12);
					else
						screen.menuchange(screen.menuno,(byte)13);
					screen.stats_2.from_stats = true;
					screen.repaint();
				} else if(after_over_point == 2)
				{
						if(screen.sound_sel)
						{
							screen.soundController.playWavSound(cricketcanvas.MENU_SOUND);  
						}
						screen.cont = true;
						type = "menu";
						screen.tmp_cont = true;
						screen.resume_yourteam = screen.your_team;
						screen.resume_oppteam = screen.opp_team;
						screen.resume_maxovers = screen.stats_2.max_overs;
						screen.saveseqofplayers();
						screen.menuchange(screen.menuno,(byte)1);
						screen.repaint();
				}
			}
	}
	/**
	 * Opens one of the stats views. Which team each view shows depends on who bats. With the AI
	 * bowling, the scoreboard and batting figures show the user's team and the bowling figures
	 * show the opponent. With the AI batting, it is the other way round. Item 3 opens the feats
	 * menu and is visible only in tournament mode.
	 */
	public void sel_stats(int stats_point)
	{
		screen.stats_2.from_stats = true;
		if(screen.stats_2.ai == stats.AI_BOWLING)
		{
			if(stats_point == 0)
			{
				screen.stats_2.show_scoreboard = true;
				screen.stats_2.batsmanstats = false;
				screen.stats_2.bowlerstats=false;
				screen.stats_2.getteamplayers(screen.team[screen.your_team]);
				type = "stats";
				screen.repaint();
			} else if(stats_point == 1)
			{
				screen.stats_2.show_scoreboard = false;
				screen.stats_2.batsmanstats=true;
				screen.stats_2.bowlerstats=false;
				screen.stats_2.getteamplayers(screen.team[screen.your_team]);
				type = "stats";
				screen.repaint();
			} else if(stats_point == 2)
			{
				screen.stats_2.batsmanstats=false;
				screen.stats_2.bowlerstats=true;
				screen.stats_2.getteamplayers(screen.team[screen.opp_team]);
				type = "stats";
				screen.repaint();
			}
		} else {
			if(stats_point == 0)
			{
				screen.stats_2.batsmanstats=false;
				screen.stats_2.show_scoreboard = false;
				screen.stats_2.bowlerstats=true;
				screen.stats_2.getteamplayers(screen.team[screen.your_team]);
				screen.stats_2.change_bowler = false;
				type = "stats";
				screen.repaint();
			} else if(stats_point == 1)
			{
				screen.stats_2.show_scoreboard = true;
				screen.stats_2.batsmanstats = false;
				screen.stats_2.bowlerstats=false;
				screen.stats_2.getteamplayers(screen.team[screen.opp_team]);
				type = "stats";
				screen.repaint();
			} else if(stats_point == 2)
			{
				screen.stats_2.batsmanstats=true;
				screen.stats_2.bowlerstats=false;
				screen.stats_2.show_scoreboard = false;
				screen.stats_2.getteamplayers(screen.team[screen.opp_team]);
				type = "stats";
				screen.repaint();
			}
		}
		
		if( stats_point == 3)
		{
			temp_state = screen.menuno;
			screen.menuchange(screen.menuno,(byte)32);
		}
	}

	/**
	 * Releases in-game images and loads menu images; `ingameState` does the reverse.
	 */
	public void menuState()
	{
		screen.unloadIngame();
		screen.loadmenuimages();
	}

	public void ingameState()
	{
			screen.unloadMenuImage();
			screen.sel_palette();
	}

	/**
	 * In-match options. With the AI bowling, every item except 1 first loads menu images. Item 0
	 * opens field settings and 1 to 3 open stats. With the user bowling, 0 opens field settings, 1
	 * switches bowling over or around the wicket and resumes play, and 2 to 4 open stats.
	 */
	public void sel_option_menu(int options_point)
	{
		if(options_point != 1)
		{
			if(screen.stats_2.ai == stats.AI_BOWLING)
			{
					System.out.println(" bolwing otherside 111111111111");
				menuState();
			}
		}
		if(screen.stats_2.ai == stats.AI_BOWLING)
		{
			if(options_point == 1)
			{
				screen.stats_2.show_scoreboard = true;
				screen.stats_2.batsmanstats = false;
				screen.stats_2.bowlerstats=false;
				screen.stats_2.getteamplayers(screen.team[screen.your_team]);
				type = "stats";
				screen.repaint();
			} else if(options_point == 2)
			{
				screen.stats_2.show_scoreboard = false;
				screen.stats_2.batsmanstats=true;
				screen.stats_2.bowlerstats=false;
				screen.stats_2.getteamplayers(screen.team[screen.your_team]);
				type = "stats";
				screen.repaint();
			} else if(options_point == 3)
			{
				screen.stats_2.batsmanstats=false;
				screen.stats_2.bowlerstats=true;
				screen.stats_2.getteamplayers(screen.team[screen.opp_team]);
				type = "stats";
				screen.repaint();
			} else if(options_point == 0)
			{
				type = "menu";
				// Fielders are reset before the field-setting menu opens.
				screen.b.resetFielder();
				screen.menuchange(screen.menuno,(byte)29);
				screen.repaint();
			}
		} else {
			if(options_point == 0)
			{
				type = "menu";
				screen.b.resetFielder();
				screen.menuchange(screen.menuno,(byte)29);
				screen.repaint();
			} else if(options_point == 1)
			{
				screen.bt.init(86,0);
				screen.kp.init(59,0);
				if(screen.b.bowled)
					screen.b.bowled = false;
				// Flips the bowling side and puts the ball, umpire, batsman and keeper back at the
				// start, so the next delivery uses the new side.
				if(screen.stats_2.bowling_side == stats.BOWL_OVER)
					screen.stats_2.bowling_side = stats.BOWL_AROUND;
				else screen.stats_2.bowling_side = stats.BOWL_OVER;
				screen.b.ball_state = ball.BALL_STATIC;
				screen.b.umpire_state = ball.UMPIRE_STAND;
				screen.soundController.stopSound();
   System.out.println("remove sel_palate 666666666666666666666");
				type = "canvas";
				screen.repaint();
				screen.run = true;
			} else if(options_point == 2)
			{
				screen.stats_2.show_scoreboard = true;
				screen.stats_2.batsmanstats = false;
				screen.stats_2.bowlerstats=false;
				screen.stats_2.getteamplayers(screen.team[screen.opp_team]);
				type = "stats";
				screen.repaint();
			} else if(options_point == 3)
			{
				screen.stats_2.batsmanstats=false;
				screen.stats_2.show_scoreboard = false;
				screen.stats_2.bowlerstats=true;
				screen.stats_2.getteamplayers(screen.team[screen.your_team]);
				screen.stats_2.change_bowler = false;
				type = "stats";
				screen.repaint();
			} else if(options_point == 4)
			{
				screen.stats_2.batsmanstats=true;
				screen.stats_2.bowlerstats = false;
				screen.stats_2.show_scoreboard = false;
				screen.stats_2.getteamplayers(screen.team[screen.opp_team]);
				type = "stats";
				screen.repaint();
			}
		}
	}

	/**
	 * Turns the 0-based field choice into the 1-based value that `set_fielders` expects; every
	 * branch gives `field_point + 1`, so choice 2 gives 3. The menu itself is left unchanged.
	 */
	public void field_select(int field_point)
	{
		if(field_point == 0)
			screen.kp.set_fielders( 1);
		else if(field_point == 1)
			screen.kp.set_fielders( 2);
		else screen.kp.set_fielders(field_point + 1);
		type = "menu";
		screen.repaint();
	}
        
     /**
      * Sets the mode flags for a play choice. 0 is a quick single match, 1 a test match using the
      * stored overs per day, 2 a tournament, 3 a quick match with teams 0 and 1, 4 a scenario game
      * and 5 a net session. `multiplayer` is always cleared; other values change nothing else.
      */
     public void play_menu(int play_point)
	{
		multiplayer = false;

		if(play_point == 0)
		{
			net_bat = false;
			screen.stats_2.scenerio_game = false;
			screen.stats_2.quick_match = false;
			screen.stats_2.tournament = false;
			netsession = false; 
			screen.testmode = false;
			screen.repaint();
		} else if(play_point == 3)
		{
			netsession = false;
			net_bat = false;
			screen.stats_2.quick_match = true;
			screen.stats_2.scenerio_game = false;
			screen.stats_2.tournament = false;
			screen.your_team =0;
			screen.opp_team = 1;
			screen.testmode = false;
			screen.repaint();
		} else if(play_point == 4)
		{
			screen.stats_2.quick_match = false;
			netsession = false;
			net_bat = true;
			screen.stats_2.tournament = false;
			screen.stats_2.scenerio_game = true;
			screen.your_team =0;
			screen.opp_team = 1;
			screen.repaint();
			screen.testmode = false;
		} else if(play_point == 5)
		{
			screen.stats_2.tournament = false;
			screen.testmode = false;
			net_bat = true;
			netsession = true;
			screen.your_team =0;
			screen.opp_team = 1;
			screen.repaint();
		} else if(play_point == 1)
		{
			screen.stats_2.overs_per_day = prefs.overs_per_day;                                                                        
			screen.stats_2.scenerio_game = false;
			screen.stats_2.tournament = false;
			netsession = false; 
			net_bat = false;
			screen.testmode = true;
			screen.repaint();
		} else if(play_point == 2)
		{
			net_bat = false;
			screen.stats_2.scenerio_game = false;
			screen.stats_2.quick_match = false;
			screen.stats_2.tournament = true;
			netsession = false;
			screen.testmode = false;
			screen.repaint();
		}
	}     
		/**
		 * Clears any half-made swap (-1 means no player picked) and picks the squad from the
		 * user's team. The visible list window resets to entries 0 to 7.
		 */
		public void select_players()
		{
			screen.swap_cnt = 0;
			screen.swap_player[0] = -1;
			screen.swap_player[1] = -1;
			screen.stats_2.select_players_from_14(screen.team[screen.your_team]);                                                      

                        screen.select_count = 0;
			screen.start = 0;
                         screen.end = 7;
			screen.repaint();	
		}
		/**
		 * Swaps the two picked players across five parallel arrays. The swap happens only when
		 * both `isbowler` codes are 2 or 4, both indices are below 11, or neither code is 2 or 4.
		 * For example, indices 3 and 12 with codes 2 and 1 meet none of these, so nothing moves.
		 * Both entries of `swap_player` must be valid indices. The selection is cleared either
		 * way.
		 */
		public void Swap_players()
                {
		byte b1 = screen.stats_2.isbowler[screen.swap_player[0]];
		byte b2 = screen.stats_2.isbowler[screen.swap_player[1]];
		if((b1==2 || b1==4) && (b2==2 || b2==4) || 
		(screen.swap_player[0] < 11 && screen.swap_player[1] < 11) || 
		(b1!=2 && b1!=4 && b2!=2 && b2!=4))
		{
                        String temp = screen.stats_2.players_1[screen.swap_player[0]];
			boolean temp1 = screen.stats_2.can_bowl_1[screen.swap_player[0]];
			boolean temp2 = screen.stats_2.right_hand_1[screen.swap_player[0]];
			short temp3 = screen.stats_2.spinner_1[screen.swap_player[0]];
			byte temp4 = screen.stats_2.isbowler[screen.swap_player[0]];

                        screen.stats_2.players_1[screen.swap_player[0]] = screen.stats_2.players_1[screen.swap_player[1]];
                        screen.stats_2.can_bowl_1[screen.swap_player[0]] = screen.stats_2.can_bowl_1[screen.swap_player[1]];
                        screen.stats_2.right_hand_1[screen.swap_player[0]] = screen.stats_2.right_hand_1[screen.swap_player[1]];
                        screen.stats_2.spinner_1[screen.swap_player[0]] = screen.stats_2.spinner_1[screen.swap_player[1]];
                        screen.stats_2.isbowler[screen.swap_player[0]] = screen.stats_2.isbowler[screen.swap_player[1]];
                                       
                        screen.stats_2.players_1[screen.swap_player[1]] = temp;
                        screen.stats_2.can_bowl_1[screen.swap_player[1]] = temp1;
                        screen.stats_2.right_hand_1[screen.swap_player[1]] = temp2;
                        screen.stats_2.spinner_1[screen.swap_player[1]] = temp3;
                        screen.stats_2.isbowler[screen.swap_player[1]] = temp4;
		}
                screen.swap_player[0] = -1;
                screen.swap_player[1] = -1;
                screen.repaint();
	}                
	
    /**
     * Loads the player list for the side being picked: the user's team when `odi_point` is 0, the
     * opponent when it is 1. Both team records are set, and the opponent's style is recalculated
     * except in a `bluegame`.
     */
    public void odi_sel()
	{
		if(bluegame)
			screen.menuchange(screen.menuno,(byte)5);
		screen.repaint();
		if(screen.odi_point == 0)
			screen.stats_2.getteamplayers(screen.team[screen.your_team]);
		else if(screen.odi_point == 1)
			screen.stats_2.getteamplayers(screen.team[screen.opp_team]);

		screen.stats_2.current_team=screen.team[screen.your_team];
		screen.stats_2.current_opp=screen.team[screen.opp_team];
		if(!bluegame)
			screen.stats_2.set_opp_team_nature();
	}

	/**
	 * Turns the overs index into a match length: 0, 1, 2 and 3 give 5, 10, 15 and 20. Other values
	 * keep the old length. With the overs cheat on, the chosen length is kept in `svMaxOvers` and
	 * the match is cut to 1 over.
	 */
	public void overs_sel()
	{

		if(overs_point == 0)
		{
			screen.stats_2.max_overs = 5;
		} else if(overs_point == 1)
		{
			screen.stats_2.max_overs = 10;
		} else if(overs_point == 2)
		{
			screen.stats_2.max_overs = 15;
		} else if(overs_point == 3)
		{
			screen.stats_2.max_overs = 20;
		}
		
		if(screen.maxOversCheatEnabled)
		{
            screen.svMaxOvers = screen.stats_2.max_overs;
			screen.stats_2.max_overs = 1;
		}
		if(screen.stats_2.tournament)
			show_groups = true;
		screen.repaint();
	}

	/**
	 * Makes the toss draw. A draw between 0 and 4 or between 10 and 14 wins it for the user; for
	 * example, 12 wins and 7 loses. The first draw is replaced by a second one unless this device
	 * is a non-server in a `bluegame`.
	 */
	public void toss_sel()
	{
		toss = true;
		short res = screen.randomInt(20);
		if(!bluegame || isServer)
			res = screen.randomInt(20);
		if((res >= 0 && res < 5) ||(res >= 10 && res < 15))
		{                                        
			type = "menu";
                	screen.tossWon = true;
		}
		else
		{
			if(!bluegame)
			{
				// On a lost single-player toss, the AI's choice uses the same ranges on a new
				// draw: a winning value makes the AI bat, any other makes it bowl. In a `bluegame`
				// a lost toss leaves `tossWon` unchanged.
				short ai_choice = screen.randomInt(20);
				if((ai_choice >= 0 && ai_choice < 5) ||(ai_choice >= 10 && ai_choice < 15))
				{
					screen.sel_bats = true;
					screen.sel_bowl = false;
				} else {
					screen.sel_bowl = true;
					screen.sel_bats = false;
				}
				type = "menu";
                	screen.tossWon = false;
			}
		}
		
	}

	/**
	 * Starts the match after a lost toss with the AI's choice: `AI_BATTING` if it chose to bat,
	 * otherwise `AI_BOWLING`. `game_loaded` is cleared so the match starts fresh rather than from
	 * a save.
	 */
	public void loss_toss()
	{
		type = "canvas";
		if(screen.sel_bats)
		{
			screen.cont = false;
			screen.stats_2.ai = stats.AI_BATTING;
			prefs.game_loaded = false;
			screen.newGame();
			screen.repaint();
		} else {
			screen.cont = false;
			screen.stats_2.ai = stats.AI_BOWLING;
			prefs.game_loaded = false;
			screen.newGame();
			screen.repaint();
		}
		
	}

	/**
	 * Starts the match after a won toss. Item 0 has the user bat, so the AI bowls; any other item
	 * has the user bowl. In a `bluegame` only the view tag changes.
	 */
	public void win_toss(int win_point)
	{
		type = "canvas";
		if(!bluegame)
		{
			if(win_point == 0)
			{
				screen.stats_2.ai = stats.AI_BOWLING;
				prefs.game_loaded = false;
				screen.newGame();
				screen.repaint();
			} else {
				screen.stats_2.ai = stats.AI_BATTING;
				prefs.game_loaded = false;
				screen.newGame();
				screen.repaint();
			}
		}
	}

}
