import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Job 3: the in-match menus of a 10-over quick game with the user bowling: Options between balls,
 * the end-of-over menu, pausing to the main menu and resuming. The methods play on in order in one
 * match. The lit rows need cricketcanvas.stats joined to stats_2 (paintSubmenu reads stats), c needs
 * changeBol cleared by stats.change_bowl, d needs field_select to give DEFENSIVE 2 layout 4.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class InMatchMenusTest {

	static Handset h;
	static cricketcanvas c;
	static stats s;

	@BeforeClass
	public static void startAQuickGameBowling() throws Exception {
		h = new Handset();
		h.toMainMenu(false);
		c = h.canvas();
		// Each pass starts a 10-over game and tosses; six passes without the user bowling fail the
		// setup.
		for (int toss = 0; ; toss++) {
			assertTrue("a toss lets the user bowl", toss < 6);
			// After a pause the main menu shows RESUME above QUICK GAME, and a new game asks first.
			if (c.cont)
				h.key(Handset.DOWN).key(Handset.LSK).waitMenu(2, 30).key(Handset.LSK)
						.waitFor("the new game question", 30, () -> c.newGameMsg).key(Handset.LSK).waitMenu(3, 30);
			else
				h.teams();
			// LSK twice takes the default teams to the overs menu; DOWN there picks 10 overs,
			// checked below.
			h.keys(Handset.LSK, Handset.LSK).waitMenu(5, 30);
			h.keys(Handset.DOWN, Handset.LSK).waitMenu(4, 30).key(Handset.LSK).waitMenu(6, 30).tossResult();
			// Menu 7 means the toss was won and afterToss(true) bowls; after a lost toss, sel_bats
			// set means the user bowls.
			boolean bowling = c.menuno == 7 || c.sel_bats;
			h.afterToss(true);
			if (bowling)
				break;
			// The computer chose to bowl: leave the batting guide, pause and toss again.
			// LSK is dropped while the guide loads and while the bowler waits for 5 to run up.
			h.key(Handset.FIRE).waitFor("the pause", 120, () -> {
				if (!c.bat_guide && !c.loading)
					h.key(c.runup_ctr == 1 ? Handset.FIRE : Handset.LSK);
				// Gives each press up to 5 s (100 waits of 50 ms) to reach a menu.
				for (int i = 0; i < 100 && !"menu".equals(h.midlet.type); i++)
					Thread.sleep(50);
				return "menu".equals(h.midlet.type);
			}).waitMenu(1, 30);
		}
		s = c.stats_2;
		assertEquals(2, s.ai);
		assertEquals(10, s.max_overs);
	}

	@Test
	public void a_optionsBetweenBallsDrawItsRowsAndOpenFieldScoreboardAndChangeSide() throws Exception {
		// The first ball goes through the bowling guide; RSK opens Options once it is over.
		h.waitFor("Options after the first ball", 900, () -> {
			int state = c.b.ball_state;
			// Bowling goes on through the first ball, a block or a delivery in play; RSK comes
			// only between balls (states 0, 6, 9).
			if (c.b.ball_cnt == 0 || c.block || state != 0 && state != 6 && state != 9)
				bowl();
			else {
				h.key(Handset.RSK);
				// a second RSK would close Options again
				for (int i = 0; i < 100 && !"menu".equals(h.midlet.type); i++)
					Thread.sleep(50);
			}
			return "menu".equals(h.midlet.type);
		});
		h.waitMenu(10, 30);
		assertRowsDrawn(4);
		h.key(Handset.LSK).waitMenu(29, 30).key(Handset.RSK).waitMenu(10, 30);
		// Row 2 of Options opens the scoreboard on the statistics screen.
		h.keys(Handset.DOWN, Handset.DOWN, Handset.LSK).waitType("stats", 30);
		assertTrue(s.show_scoreboard);
		h.key(Handset.RSK).waitMenu(10, 30);
		int side = s.bowling_side;
		h.keys(Handset.DOWN, Handset.LSK).waitType("canvas", 30);
		// bowling_side is 1 or 2, so 3 - side swaps them: 1 gives 2, 2 gives 1.
		assertEquals("CHANGE SIDE", 3 - side, s.bowling_side);
	}

	@Test
	public void b_endOfOverMenuDrawsItsRowsShowsStatisticsAndAsksBeforeQuitting() throws Exception {
		bowlUntilTheOverEnds();
		assertEquals(1, c.b.overs);
		assertRowsDrawn(5);
		h.keys(Handset.DOWN, Handset.DOWN, Handset.LSK).waitMenu(13, 30).key(Handset.RSK).waitMenu(11, 30);
		// UP wraps to QUIT, the last row, which asks "quit current game?" in a box drawn on top.
		h.keys(Handset.UP, Handset.LSK).waitFor("the quit box", 30, () -> c.disp_exit && h.pixel(60, 230) == 0x141414);
		h.key(Handset.RSK).waitFor("the quit box to go", 30, () -> !c.disp_exit);
		assertEquals(11, c.menuno);
		assertEquals("menu", h.midlet.type);
		h.key(Handset.DOWN).waitFor("the cursor back on CONTINUE", 30, () -> c.menu_point[11] == 0);
	}

	@Test
	public void c_afterAForcedBowlerChangeTheNextOverGoesOnWithoutTheList() throws Exception {
		// A bowler may bowl max_overs / 5 = 2 overs. Spending the next bowler's two here, as play
		// does by the end of the fourth over, makes CONTINUE force a change now.
		s.bowler_overs[s.next_bowler] = (short) (s.max_overs / 5);
		int first = s.curr_bowler;
		// CONTINUE on menu 11 goes to the statistics screen, where the forced change shows.
		h.key(Handset.LSK).waitType("stats", 30);
		assertTrue(s.change_bowler);
		h.key(Handset.FIRE).key(Handset.LSK).waitType("canvas", 30);
		assertNotEquals(first, s.curr_bowler);
		bowlUntilTheOverEnds();
		h.key(Handset.LSK);
		// The handler sets "canvas" before it can reopen the list, so wait for a painted frame.
		h.waitFor("the match", 30, () -> !"menu".equals(h.midlet.type) && c.paintCanBool || "stats".equals(h.midlet.type));
		assertEquals("canvas", h.midlet.type);
		assertFalse(s.change_bowler);
		assertEquals("the bowler of the first over is due again", first, s.curr_bowler);
	}

	@Test
	public void d_defensive2GivesFieldLayout4() throws Exception {
		assertEquals("past max_overs / 5 overs all four settings are offered", 2, c.b.overs);
		h.key(Handset.RSK).waitMenu(10, 30).key(Handset.LSK).waitMenu(29, 30);
		// At most four RIGHTs step the cursor to setting 3.
		for (int i = 0; i < 4 && c.field_point != 3; i++)
			h.key(Handset.RIGHT);
		assertEquals("DEFENSIVE 2", c.field_sel[c.field_point]);
		assertEquals(4, c.kp.field);
		// OK on the field setting is cricket.select on menu 29 (the keys 5 and LSK stop short of it).
		h.midlet.select(c.menu_point[29], c.cont, 29);
		assertEquals(4, c.kp.field);
		h.key(Handset.RSK).waitMenu(10, 30).key(Handset.RSK).waitType("canvas", 30);
		assertEquals(4, c.kp.field);
	}

	@Test
	public void e_lskPausesToTheMainMenuWithResumeAndResumeGoesBackToTheMatch() throws Exception {
		int overs = c.b.overs, runs = s.total_team1_runs, bowler = s.curr_bowler;
		h.key(Handset.LSK).waitMenu(1, 30);
		assertTrue(c.cont);
		h.waitFor("RESUME lit", 30, () -> "RESUME".equals(c.curr_menu[c.m_curr]));
		h.key(Handset.LSK).waitType("canvas", 60);
		assertFalse(c.cont);
		assertEquals(overs, c.b.overs);
		assertEquals(runs, s.total_team1_runs);
		assertEquals(bowler, s.curr_bowler);
		assertEquals(2, s.ai);
		assertEquals(10, s.max_overs);
	}

	/** The lit row follows the cursor: the menu's rows are drawn, not only the match behind. */
	private static void assertRowsDrawn(int rows) throws Exception {
		h.waitFor("row 0 lit", 30, () -> lit(rows, 0) && !lit(rows, 1));
		h.key(Handset.DOWN).waitFor("row 1 lit", 30, () -> lit(rows, 1) && !lit(rows, 0));
		h.key(Handset.UP).waitFor("row 0 lit again", 30, () -> lit(rows, 0));
	}

	/** paintSubmenu draws row i of an in-match menu of n rows at y = 242 - 14n + 14i, 13 high. */
	private static boolean lit(int rows, int row) {
		// Samples 6 px into the row: with 4 rows, row 0 spans y 186 to 198 and is read at 192.
		return h.pixel(230, 248 - 14 * rows + 14 * row) == 0xFFFFFF;
	}

	private static void bowlUntilTheOverEnds() throws Exception {
		int over = c.b.overs;
		h.waitFor("the end of the over", 900, () -> {
			if (c.b.overs > over)
				return true;
			bowl();
			return false;
		});
		h.waitMenu(11, 60);
	}

	/**
	 * Presses 5 only where the bowler needs it (to start the run-up, lock the marker, let the ball
	 * go, cut the umpire's signals short), so that no 5 is left over for the menu at the end of the
	 * over.
	 */
	private static void bowl() throws Exception {
		int state = c.b.ball_state;
		// States 6, 9 and 15 get 5 only while ball_cnt is below 6, so the over's last ball leaves
		// no stray key for the end-of-over menu.
		if ("canvas".equals(h.midlet.type) && (c.runup_ctr == 1 || state == 0 || state == 1 || state == 2
				|| state == 16 || state == 17 || c.b.umpire_state == 1
				|| (state == 6 || state == 9 || state == 15) && c.b.ball_cnt < 6))
			h.key(Handset.FIRE);
		else
			Thread.sleep(100);
	}
}
