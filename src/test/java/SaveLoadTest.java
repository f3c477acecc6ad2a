import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Job 5: a quick game saved from the end-of-over menu, saved again over the old save through the
 * overwrite prompt, and loaded after the MIDlet starts again: the match resumes where it was.
 */
public class SaveLoadTest {

	@Test
	public void aQuickGameSavedAfterAnOverResumesAfterARestart() throws Exception {
		Handset h = new Handset().toMainMenu(false);
		cricketcanvas c = h.canvas();
		h.teams().startMatch(false);
		h.toEndOfOver();
		String match = c.your_team + " v " + c.opp_team + ", ai " + c.stats_2.ai + ": " + c.stats_2.total_team1_runs + "/"
				+ c.stats_2.wickets + " in " + c.b.overs + "." + c.b.ball_cnt + " of " + c.stats_2.max_overs;
		assertTrue(match, match.endsWith(" in 1.0 of 5"));

		h.save();
		h.key(Handset.FIRE).waitFor("the message to close", 10, () -> !c.disp_save_msg);
		h.key(Handset.FIRE).waitFor("the overwrite prompt", 30, () -> c.disp_save);
		h.key(Handset.LSK).waitFor("the saved message", 30, () -> !c.disp_save && c.disp_save_msg);
		assertEquals("[ODI-" + c.team[c.your_team] + " vs " + c.team[c.opp_team] + "]", h.midlet.prefs.save_game.toString());

		Handset restarted = Handset.restart().toMainMenu(false);
		cricketcanvas again = restarted.canvas();
		restarted.load();
		assertEquals(match, again.your_team + " v " + again.opp_team + ", ai " + again.stats_2.ai + ": "
				+ again.stats_2.total_team1_runs + "/" + again.stats_2.wickets + " in " + again.b.overs + "."
				+ again.b.ball_cnt + " of " + again.stats_2.max_overs);
		restarted.play('8', "the next ball", 300, () -> again.b.ball_cnt == 1);
		assertEquals(1, again.b.overs);

		// a bowler change that a load brings: the 5 of its prompt leaves the list open for a choice
		assertEquals(27, again.menuno);
		short bowler = again.stats_2.curr_bowler;
		again.stats_2.change_bowler = again.change_bowler_popup = true;
		restarted.midlet.type = "stats";
		restarted.key(Handset.FIRE);
		assertTrue(again.stats_2.change_bowler && !again.change_bowler_popup);
		assertEquals(bowler, again.stats_2.curr_bowler);

		// a test match, saved once its overwrite prompt is taken, keeps its scores and day in record 2
		again.run = false;
		again.testmode = true;
		again.stats_2.your_score = 123;
		again.stats_2.dayCount = 2;
		again.disp_save = true;
		restarted.midlet.save_stats();
		Prefs prefs = restarted.midlet.prefs;
		prefs.your_score = prefs.daycount = 0;
		prefs.load_record(2);
		assertEquals(123, prefs.your_score);
		assertEquals(2, prefs.daycount);
	}
}
