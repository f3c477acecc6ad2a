import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

/**
 * The World Cup rules the job test cannot pin down: the points of a group match, the order in
 * which the group and Super 8 tables send teams on, and a tournament record written and read back
 * through Prefs and the record store.
 */
public class WorldCupRulesTest {

	/** A group match at its last statistics screen; FIRE hands out the points. */
	static void endGroupMatch(Handset h, String winner, int runs, int oppScore) throws Exception {
		cricketcanvas c = h.canvas();
		// Cleared so that the wait below can only be met by FIRE.
		c.stats_2.show_tournament_status = false;
		c.stats_2.Winning_team = winner;
		c.stats_2.total_team1_runs = (short) runs;
		c.stats_2.opp_score = (short) oppScore;
		c.stats_2.match_over = true;
		c.stats_2.bowlerstats = true;
		h.midlet.type = "stats";
		h.key(Handset.FIRE).waitFor("the points table", 10, () -> c.stats_2.show_tournament_status);
	}

	/** A World Cup begun for the given team on a MIDlet at its main menu. */
	static cricketcanvas worldCupFor(Handset h, int team) {
		cricketcanvas c = h.canvas();
		c.stats_2.tournament = true;
		c.your_team = (short) team;
		// The groups are built around your_team, so it is set before this call.
		c.initializeFirstRoundObjects();
		return c;
	}

	/**
	 * One round is six group games at two points each, so a round adds 12 to the sum.
	 */
	static int sum(short[] points) {
		int sum = 0;
		for (short p : points)
			sum += p;
		return sum;
	}

	@Test
	public void aGroupWinIsTwoPointsATieOneEachALossTwoToTheOpponent() throws Exception {
		Handset h = new Handset().toMainMenu(false);
		cricketcanvas c = worldCupFor(h, 0);

		endGroupMatch(h, "INDIA", 40, 30);
		assertEquals(2, c.stats_2.tournament_points[0]);
		// the round's five other group games give two points each
		assertEquals(12, sum(c.stats_2.tournament_points));
		// After the first match the next opponent is the group's slot 2.
		assertEquals(2, c.opponent_index);
		assertEquals(Short.valueOf((short) 2), c.teamPoints.get(Short.valueOf((short) 0)));

		// Read before the tie, so the point the opponent gains shows.
		short opponent = c.stats_2.tournament_points[2];
		endGroupMatch(h, "INDIA", 30, 30);
		assertEquals(3, c.stats_2.tournament_points[0]);
		assertTrue(c.stats_2.tournament_points[2] > opponent);
		// A tie still hands out two points, so the round adds 12 again: 12 + 12 = 24.
		assertEquals(24, sum(c.stats_2.tournament_points));

		// Starts the groups again, points back at zero, before the loss.
		c.initializeFirstRoundObjects();
		endGroupMatch(h, "BANGLADESH", 20, 30);
		assertEquals(0, c.stats_2.tournament_points[0]);
		// The loss's two points go to the opponent in slot 1; it may have more from games
		// elsewhere in the round.
		assertTrue(c.stats_2.tournament_points[1] >= 2);
		assertEquals(12, sum(c.stats_2.tournament_points));
	}

	@Test
	public void groupTablesSendTheirTopTwoOnAndTheSuperEightTopTwoToTheSemiFinals() throws Exception {
		Handset h = new Handset().toMainMenu(false);
		cricketcanvas c = worldCupFor(h, 0);
		stats s = c.stats_2;
		// points by slot of tournament_index {0,8,9, 1,5,10, 3,6,4, 2,7,11}: group A plain,
		// B with two level on top, C with two level at the bottom, D all level
		s.tournament_points = new short[] { 4, 2, 0, 2, 4, 4, 0, 2, 0, 2, 2, 2 };
		c.updateTeamPoints();
		// Puts the group at its last match, so FIRE ends the group stage.
		c.opponent_index = 3;
		s.match_over = true;
		s.show_tournament_status = true;
		h.midlet.type = "stats";
		h.key(Handset.FIRE).waitMenu(25, 60);
		assertEquals(4, cricket.NO_OF_TEAMS_PER_GROUP);
		// a1 b2 c1 d2 | a2 b1 c2 d1 = 0 5 6 7 | 8 10 3 2
		assertArrayEquals(new short[] { 0, 5, 6, 7, 8, 10, 3, 2 }, c.tournament_index);
		// The Super 8 starts at the group's slot 1.
		assertEquals(1, c.opponent_index);

		// Super 8: group E is slots 0-3, group F slots 4-7
		s.tournament_points = new short[] { 4, 6, 2, 0, 2, 4, 6, 0 };
		c.opponent_index = 4;
		s.show_tournament_status = true;
		h.midlet.type = "stats";
		// semi_final[0] leaves 18 once the line-up is made; our team is always at index 0.
		h.key(Handset.FIRE).waitFor("the semi-final line-up", 10, () -> s.semi_final[0] != 18);
		assertEquals("[0, 5, 3, 10, 18]", Arrays.toString(s.semi_final));
		h.waitMenu(25, 60);

		// out in the Super 8: third in group E
		s.semi_final = new short[] { 18, 18, 18, 18, 18 };
		c.tournament_index = new short[] { 0, 5, 6, 7, 8, 10, 3, 2 };
		s.tournament_points = new short[] { 2, 6, 4, 0, 2, 4, 6, 0 };
		s.show_tournament_status = true;
		h.midlet.type = "stats";
		h.key(Handset.FIRE).waitFor("the losing screen", 10, () -> s.losing_screen && s.you_failed);
	}

	/**
	 * A one-over World Cup group match, bowling first, then chasing without a shot: a target out of
	 * reach of an over's extras, put one run below the total before the sixth ball. Null when the
	 * match ends elsewhere: a wide passes that target too, and a ball taken by the keeper can count
	 * twice when 5 comes at once, so that the over ends early and the match is lost, even while the
	 * target is being put.
	 */
	static Handset chaseWonOnTheSixthBall() throws Exception {
		Handset h = new Handset().toMainMenu(false);
		cricketcanvas c = h.canvas();
		stats s = c.stats_2;
		if (h.cheats().worldCup().fixtureToToss().tossResult().canvas().menuno == 22) {
			// the computer's choice when it wins the toss is random: it is put at batting
			c.sel_bats = true;
			c.sel_bowl = false;
		}
		h.afterToss(true).toSecondInnings();
		assertEquals(1, s.ai);
		s.opp_score = 10;
		// Stops before the sixth ball, while the fifth is still being played out.
		h.play(0, "the sixth ball", 600, () -> s.match_over || c.b.ball_cnt == 5 && c.b.ball_state <= 3);
		if (s.match_over)
			return null;
		// Set from the current total, so the sixth ball itself settles the chase.
		s.opp_score = (short) (s.total_team1_runs - 1);
		h.play(0, "the result", 60, () -> "stats".equals(h.midlet.type) && s.match_result);
		// A wide or a match not won gives null, and the caller tries another match.
		return c.b.wide || !c.team[c.your_team].equals(s.Winning_team) ? null : h;
	}

	@Test
	public void aChaseWonOnTheSixthBallOfTheLastOverIsCountedOnce() throws Exception {
		Handset h = null;
		// At most five matches are tried.
		for (int i = 0; i < 5 && h == null; i++)
			h = chaseWonOnTheSixthBall();
		assertNotNull("a chase won on the sixth ball in five matches", h);
		cricketcanvas c = h.canvas();
		stats s = c.stats_2;
		// The result is read only once the over count has settled at 1.0.
		h.waitFor("the over's end", 30, () -> c.b.overs == 1 && c.b.ball_cnt == 0);
		h.toPointsTable();
		// A sixth-ball win gives one entry in win_index and two points, not two of each.
		assertEquals("one result, two points", "1 2", s.win_index + " " + s.tournament_points[0]);
		h.key(Handset.FIRE).waitMenu(25, 60).key(Handset.FIRE).waitMenu(20, 60);
		// The next group opponent is team 9, and groups are still of three.
		assertEquals("the second group match", "3 9", cricket.NO_OF_TEAMS_PER_GROUP + " " + c.opp_team);
	}

	@Test
	public void aWorldCupRecordReadsBackAsItWasWritten() throws Exception {
		Handset h = new Handset().toMainMenu(false);
		cricketcanvas c = worldCupFor(h, 3);
		// Points in the first and last slot show that all 12 slots are written and read back.
		c.stats_2.tournament_points[0] = 4;
		c.stats_2.tournament_points[11] = 2;
		Prefs p = h.midlet.prefs;
		p.your_team = 3;
		p.opp_team = 6;
		p.ai = 2;
		p.runs[4] = 21;
		p.players_sequence[4] = "A Batsman";
		p.total_team1_runs = 37;
		p.wickets = 4;
		p.overs = 3;
		p.ball_cnt = 2;
		p.max_overs = 5;
		p.opp_score = 52;
		p.second_innings = true;
		p.tmp_bowlers = new short[] { 10, 9, 8 };
		p.tmp_len = 3;
		p.tournament = true;
		p.round_index = 5;
		p.opponent_index = 2;
		p.semi_final_status = true;
		p.tour_wkt_1_inn = 6;
		p.biggestSixPlayer[0] = "A Hitter";
		p.biggestSixDis[0] = 98;
		p.highestScore[0] = 37;
		p.tournamentStarted = true;
		p.NO_OF_TEAMS_PER_GROUP = 4;
		p.save(true);

		Prefs back = Prefs.getInstance(h.midlet);
		assertTrue(back.load());
		assertEquals("[TOURNAMENT-AUSTRALIA vs SRI LANKA]", back.save_game.toString());
		back.load_record(4);
		assertEquals(3, back.your_team);
		assertEquals(6, back.opp_team);
		assertEquals(2, back.ai);
		assertEquals(21, back.runs[4]);
		assertEquals("A Batsman", back.players_sequence[4]);
		assertEquals("37/4 in 3.2 of 5, target 52", back.total_team1_runs + "/" + back.wickets + " in " + back.overs
				+ "." + back.ball_cnt + " of " + back.max_overs + ", target " + back.opp_score);
		assertTrue(back.second_innings);
		assertEquals("[10, 9, 8]", Arrays.toString(back.tmp_bowlers));
		assertTrue(back.tournament);
		assertEquals("[4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2]", Arrays.toString(back.tournament_points));
		assertArrayEquals(c.tournament_index, back.tournament_index);
		// 144 is 12 × 12, with 12 being the length of tournament_points.
		assertEquals(144, back.tour_index.length);
		assertEquals(5, back.round_index);
		assertEquals(2, back.opponent_index);
		assertTrue(back.semi_final_status);
		assertEquals(6, back.tour_wkt_1_inn);
		assertEquals("A Hitter", back.biggestSixPlayer[0]);
		assertEquals(98, back.biggestSixDis[0]);
		assertEquals(37, back.highestScore[0]);
		assertTrue(back.tournamentStarted);
		assertEquals(4, back.NO_OF_TEAMS_PER_GROUP);
	}
}
