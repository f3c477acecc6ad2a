/*
 * Drives one emulated handset through a whole quick game by key presses and polling waits,
 * checking menu numbers and the canvas and stats fields after each step. Setup keys pick teams,
 * overs and batting order and take the toss. Then innings() runs once per side, sharing the
 * handset and the shot index through fields. The first total must become the target, and the
 * result must name the side that scored more.
 */
import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Job: a quick game from the main menu to the result and the man of the match, with the one-over
 * and score cheats, the user batting one innings and bowling the other.
 */
public class QuickGameTest {

	static final int[] SHOTS = { '6', '9', Handset.LEFT, '3', Handset.UP, '1', '8' };

	Handset h;
	int shot;

	@Test
	public void playsBothInningsToTheResultAndTheManOfTheMatch() throws Exception {
		h = new Handset();
		h.toMainMenu(false);
		h.cheats().teams();

		h.keys(Handset.RIGHT, Handset.LSK, Handset.LEFT, Handset.LSK).waitMenu(5, 10);
		assertEquals(2, h.canvas().your_team);
		assertEquals(0, h.canvas().opp_team);
		h.keys(Handset.DOWN, Handset.LSK).waitMenu(4, 10);
		assertEquals("the one-over cheat outlasts the overs chosen", 1, h.canvas().stats_2.max_overs);
		String first = h.canvas().stats_2.players_1[0], second = h.canvas().stats_2.players_1[1];
		h.keys(Handset.DOWN, Handset.LSK, Handset.LSK, Handset.DOWN, Handset.LSK);
		h.waitFor("the first two players to swap", 10, () -> second.equals(h.canvas().stats_2.players_1[0]));
		assertEquals(first, h.canvas().stats_2.players_1[1]);
		h.key(Handset.RSK).waitMenu(6, 10).key(Handset.LSK);
		h.waitFor("the toss", 30, () -> h.canvas().tossAnimationDone).key(Handset.LSK);
		h.waitFor("the toss result", 10, () -> h.canvas().menuno == 7 || h.canvas().menuno == 22);
		h.waitMenu(h.canvas().menuno, 10).afterToss(false);

		stats s = h.canvas().stats_2;
		int batsFirst = s.ai;
		innings();
		// Read before the break, since after the second innings total_team1_runs is compared with
		// opp_score for the chasing side.
		int total = s.total_team1_runs;
		h.firstInningsContenders().fireUntil("the innings break menu", () -> "menu".equals(h.midlet.type) && h.canvas().menuno == 25);
		h.waitMenu(25, 10).key(Handset.LSK);
		h.waitFor("the second innings", 20, () -> s.second_innings && "canvas".equals(h.midlet.type));
		// ai swaps between 1 and 2 (3 - 1 = 2, 3 - 2 = 1), so the user now does what the computer
		// did.
		assertEquals(3 - batsFirst, s.ai);
		assertEquals("the target is the first innings", total, s.opp_score);
		innings();
		assertTrue(s.match_over);
		h.waitFor("the result", 30, () -> "stats".equals(h.midlet.type) && s.match_result);
		// With ai 1 the user chases, so chasing is your_team and defending is opp_team; the
		// reverse holds when ai is 2.
		int chasing = s.ai == 1 ? h.canvas().your_team : h.canvas().opp_team;
		int defending = s.ai == 1 ? h.canvas().opp_team : h.canvas().your_team;
		// A tie on runs has no winner to check; for example, 31 against a target of 30 must name
		// the chasing side.
		if (s.total_team1_runs != s.opp_score)
			assertEquals(h.canvas().team[s.total_team1_runs > s.opp_score ? chasing : defending], s.Winning_team);
		h.fireUntil("the man of the match", () -> s.man_ofthe_match);
		assertTrue(s.match_winner, s.match_winner.trim().length() > 0);
		h.fireUntil("the main menu", () -> "menu".equals(h.midlet.type) && h.canvas().menuno == 1);
	}

	/** Plays until the innings or the match ends: bowls with marker, swing and release, or bats. */
	private void innings() throws Exception {
		cricketcanvas c = h.canvas();
		stats s = c.stats_2;
		boolean batting = s.ai == 1;
		int balls = 0, strokes = 0;
		boolean stroke = false; // a release or a shot was keyed and is counted once the game takes it
		// A six-minute limit, checked each pass, so an innings stuck in one state fails instead of
		// hanging.
		long end = System.currentTimeMillis() + 360000;
		while (!s.innings_over && !s.match_over) {
			assertTrue("the innings ends in time: " + h.midlet.type + " ball state " + c.b.ball_state + " over "
					+ c.b.overs + "." + c.b.ball_cnt, System.currentTimeMillis() < end);
			int state = c.b.ball_state;
			// A keyed stroke counts only once taken: when batting, once the bat's setting is done;
			// when bowling, once ball state leaves 2.
			if (stroke && (batting ? c.bt.setting_done : state != 2)) {
				strokes++;
				stroke = false;
			}
			// Guide, run-up and over-end screens take FIRE first and never count as balls.
			if (c.bat_guide || c.auto_guide || c.runup_ctr == 1 || c.b.over_end)
				h.key(Handset.FIRE);
			else if (state == 0 || state == 6 || state == 9 || state == 15) {
				h.key(Handset.FIRE);
				balls++;
			} else if (!batting && state == 1)
				h.keys('2', Handset.FIRE);
			else if (!batting && state == 2) {
				h.keys('6', Handset.FIRE);
				stroke = true;
			} else if (batting && (state == 4 || state == 5) && !c.bt.setting_done) {
				// shot is a field, so the sequence runs on across calls, and the modulo wraps it
				// after the seventh key.
				h.key(SHOTS[shot++ % SHOTS.length]);
				stroke = true;
			} else if (batting && state >= 10 && state <= 12)
				h.key(Handset.FIRE);
			else
				Thread.sleep(50);
		}
		assertTrue("balls were played", balls >= 2);
		assertTrue(batting ? "shots were played" : "balls were released", strokes >= 1);
		// The innings ends with ai as it began: 1 when batting, 2 when bowling.
		assertEquals(batting ? 1 : 2, s.ai);
	}
}
