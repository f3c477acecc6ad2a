import static org.junit.Assert.*;

import java.util.Arrays;

import javax.microedition.lcdui.Image;

import org.junit.Test;

/**
 * A World Cup knockout saved in its second innings and loaded after a restart keeps the first
 * innings' wickets, which settle a tie on runs with no bowl-out, its table and its awards' count.
 */
public class TieBreakTest {

	@Test
	public void aLoadedSemiFinalTiedOnRunsIsSettledByTheFirstInningsWickets() throws Exception {
		Handset h = new Handset().toMainMenu(false);
		cricketcanvas c = h.canvas();
		stats s = c.stats_2;
		h.worldCup().fixtureToToss();
		h.toss(false).toEndOfOver();

		// the state of a semi-final after the Super 8, one over into its second innings: the side
		// that batted first lost 3 wickets, the side batting now has lost 2
		c.tournament_index = new short[] { 0, 5, 6, 7, 8, 10, 3, 2 };
		s.tournament_points = new short[] { 6, 4, 2, 0, 6, 4, 2, 0 };
		cricket.NO_OF_TEAMS_PER_GROUP = 4;
		c.opponent_index = 4;
		s.semi_final = new short[] { 0, 5, 8, 10, 18 };
		s.semi_final_status = true;
		c.opp_team = 10;
		s.second_innings = true;
		s.opp_score = 40;
		s.tour_wkt_1_inn = 3;
		s.wickets = 2;
		s.tournament_winner[0] = "AN OPENER";
		s.win_index = 1;
		int ai = s.ai;
		h.save();

		Handset restarted = Handset.restart().toMainMenu(false);
		cricketcanvas again = restarted.canvas();
		stats t = again.stats_2;
		restarted.key(Handset.DOWN).load();
		assertEquals(3, t.tour_wkt_1_inn);
		assertEquals("the next award goes after the one restored", 1, t.win_index);
		assertEquals("0 v 10, ai " + ai + ": 2 down, target 40, over 1.0", again.your_team + " v " + again.opp_team
				+ ", ai " + t.ai + ": " + t.wickets + " down, target " + t.opp_score + ", over " + again.b.overs + "." + again.b.ball_cnt);
		assertTrue(t.tournament && t.second_innings && t.semi_final_status);
		assertEquals("[0, 5, 6, 7, 8, 10, 3, 2] [6, 4, 2, 0, 6, 4, 2, 0] 4 4", Arrays.toString(again.tournament_index) + " "
				+ Arrays.toString(t.tournament_points) + " " + again.opponent_index + " " + cricket.NO_OF_TEAMS_PER_GROUP);

		// play on, then the innings ends level on runs: the game at its last statistics screen
		restarted.play('8', "a ball in play", 300, () -> !again.bat_guide && !again.bowl_guide && again.b.ball_state >= 3);
		restarted.midlet.type = "stats";
		Thread.sleep(300);
		t.total_team1_runs = t.opp_score;
		t.wickets = 2;
		// its result screen holds no bowl-out, whose winner the wickets could contradict
		t.match_result = true;
		again.paintstats(Image.createImage(240, 300).getGraphics());
		t.match_result = false;
		assertFalse(again.bowl_out);
		t.match_over = true;
		t.bowlerstats = true;
		restarted.waitFor("the loading to end", 30, () -> !again.loading).key(Handset.FIRE);
		if (ai == 1) // batting second, 2 wickets down against 3: through to the final
			restarted.waitMenu(25, 60);
		else // bowling second, 3 wickets down against their 2: out
			restarted.waitFor("the losing screen", 30, () -> t.losing_screen);
	}
}
