import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

/**
 * Job 4: a World Cup with the cheats: team, overs, group table, a one-over group match played
 * through and its points table, the World Cup feats from the statistics menu, then the later
 * matches won (their play skipped: the game is put at the last statistics screen of a win) through
 * the Super 8, semi-final and final to the cup and the man of the series.
 */
public class WorldCupTest {

	Handset h;
	cricketcanvas c;
	stats s;

	boolean on(String type, Handset.Condition condition) throws Exception {
		return type.equals(h.midlet.type) && condition.holds();
	}

	/** From the fixture screen through players and toss to the toss result. */
	void toToss() throws Exception {
		if (c.menuno == 20)
			h.key(Handset.FIRE).waitMenu(21, 60);
		h.key(Handset.FIRE).waitMenu(4, 60).key(Handset.FIRE).waitMenu(6, 60).tossResult();
	}

	/**
	 * A match won without its play: after the toss the game is put where it stands at the last
	 * statistics screen of a won match, and FIRE goes on from there.
	 */
	void winMatch() throws Exception {
		toToss();
		// newGame() clears the toss for the next match when a match is played
		c.tossAnimationDone = false;
		c.tossAnimationStart = false;
		s.Winning_team = c.team[c.your_team];
		s.total_team1_runs = 12;
		s.opp_score = 6;
		s.match_over = true;
		s.bowlerstats = true;
		h.midlet.type = "stats";
		h.key(Handset.FIRE);
	}

	@Test
	public void aWorldCupIsPlayedFromTheGroupsToTheCup() throws Exception {
		h = new Handset().toMainMenu(false);
		c = h.canvas();
		s = c.stats_2;
		h.cheats().worldCup();
		assertEquals("INDIA, 1 over, groups [0, 8, 9, 1, 5, 10, 3, 6, 4, 2, 7, 11]",
				c.team[c.your_team] + ", " + s.max_overs + " over, groups " + Arrays.toString(c.tournament_index));

		// the first group match, played through (batting first when we win the toss)
		toToss();
		assertEquals(8, c.opp_team);
		h.key(Handset.FIRE).waitType("canvas", 60);
		h.toSecondInnings();
		// the first innings' total is the target
		int first = s.opp_score;
		h.play('8', "the result", 600, () -> on("stats", () -> s.match_result));
		int second = s.total_team1_runs;
		int points = c.team[c.your_team].equals(s.Winning_team) ? 2 : first == second ? 1 : 0;
		h.toPointsTable();
		assertEquals(points, ((Short) c.teamPoints.get(Short.valueOf((short) 0))).intValue());
		short sum = 0;
		for (short p : s.tournament_points)
			sum += p;
		assertEquals(12, sum);
		h.key(Handset.FIRE).waitMenu(25, 60);

		// STATISTICS, WORLD CUP FEATS: the five tables, the highest score among them
		h.key(Handset.DOWN).key(Handset.FIRE).waitFor("the statistics menu", 30, () -> on("menu", () -> c.menuno == 12 || c.menuno == 13));
		int statsMenu = c.menuno;
		h.waitMenu(statsMenu, 60).keys(Handset.DOWN, Handset.DOWN, Handset.DOWN).key(Handset.FIRE).waitMenu(32, 60);
		for (int row = 0; row < 5; row++) {
			for (int i = 0; i < row; i++)
				h.key(Handset.DOWN);
			// the feats table keeps its opening flag up (it paints and returns), so wait on its number
			h.key(Handset.FIRE).waitFor("the feats table", 60, () -> on("menu", () -> c.menuno == 33));
			assertEquals(row, c.featsPoint);
			h.key(Handset.RSK).waitMenu(32, 60);
		}
		assertEquals(Math.max(first, second), s.highestScore[0]);
		h.key(Handset.RSK).waitMenu(statsMenu, 60).key(Handset.RSK).waitMenu(25, 60);

		// the second group match won: through to the Super 8
		h.key(Handset.FIRE).waitMenu(20, 60);
		winMatch();
		assertEquals(9, c.opp_team);
		h.waitFor("the points table", 30, () -> s.show_tournament_status);
		h.key(Handset.FIRE).waitMenu(25, 60).key(Handset.FIRE).waitMenu(20, 60);
		assertEquals(4, cricket.NO_OF_TEAMS_PER_GROUP);
		assertEquals(8, c.tournament_index.length);
		assertEquals(c.your_team, c.tournament_index[0]);

		// three Super 8 matches won: a semi-final against the other group's second
		for (int match = 1; match <= 3; match++) {
			winMatch();
			assertEquals(c.tournament_index[match], c.opp_team);
			h.waitFor("the points table", 30, () -> s.show_tournament_status);
			h.key(Handset.FIRE).waitMenu(25, 60).key(Handset.FIRE);
			h.waitFor("the next fixture", 30, () -> on("menu", () -> c.menuno == 20 || c.menuno == 21));
			h.waitMenu(c.menuno, 60);
		}
		assertEquals(21, c.menuno);
		assertTrue(s.semi_final_status);
		assertEquals(c.your_team, s.semi_final[0]);
		assertEquals(s.semi_final[3], c.opp_team);

		// semi-final and final won: the cup, the man of the series, the main menu
		winMatch();
		h.waitMenu(25, 60).key(Handset.FIRE).waitMenu(21, 60);
		assertTrue(s.final_status && !s.semi_final_status);
		winMatch();
		h.waitFor("the cup", 30, () -> s.losing_screen && c.cup != null);
		assertTrue(c.animation);
		// the awards of all seven matches count: the final's man of the match, with the most points
		s.tournament_winner[6] = "A FINALIST";
		s.winner_points[6] = 99;
		h.key(Handset.FIRE).waitFor("the man of the series", 30,
				() -> s.man_of_the_series && !s.losing_screen && "A FINALIST".equals(c.name));
		h.key(Handset.FIRE).waitMenu(1, 60);
	}
}
