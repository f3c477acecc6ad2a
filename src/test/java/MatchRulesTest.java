import static org.junit.Assert.*;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Rules a quick game rests on, driven through the game's own stats, ball and bat of a match that
 * the running MIDlet has started: the bowler quota, the free hit after a no-ball and where a
 * delivery starts.
 */
public class MatchRulesTest {

	static Handset h;
	static cricketcanvas c;
	static stats s;

	/** Starts a five-over quick game through the menus, then holds the canvas loop. */
	@BeforeClass
	public static void startAMatch() throws Exception {
		h = new Handset().toMainMenu(false).teams().startMatch(false);
		c = h.canvas();
		s = c.stats_2;
		assertEquals(5, s.max_overs);
	}

	@Before
	public void holdTheLoop() throws InterruptedException {
		c.run = false;
		Thread.sleep(300);
	}

	@Test
	public void aBowlerWhoHasBowledHisQuotaIsNotUsedOrOfferedAgain() {
		int quota = s.max_overs / 5;
		for (short ai = 1; ai <= 2; ai++) {
			s.ai = ai;
			s.new_game();
			for (int i = 0; i < s.new_bowler.size(); i++)
				assertTrue("queued " + s.new_bowler + ", not from the eleven", (Integer) s.new_bowler.elementAt(i) < 11);
			for (int over = 0; over < s.max_overs; over++) {
				assertTrue("ai " + ai + " over " + over + ": bowler " + s.curr_bowler + " has bowled his quota",
						s.bowler_overs[s.curr_bowler] < quota);
				s.bowler_overs[s.curr_bowler]++;
				s.bowler_select();
				if (s.change_bowler) {
					assertEquals("only the user picks a bowler", 2, ai);
					for (int i = 0; i < s.new_bowler.size(); i++)
						assertTrue("offered " + s.new_bowler, s.bowler_overs[(Integer) s.new_bowler.elementAt(i)] < quota);
					s.change_bowl((short) 0);
					c.run = false;
				}
			}
			for (int i = 0; i < s.bowler_overs.length; i++)
				assertTrue(s.bowler_overs[i] <= quota);
		}
	}

	@Test
	public void theDeliveryAfterANoBallIsAFreeHitOnWhichOnlyARunOutCounts() {
		s.new_game();
		ball b = c.b;
		noBall(b);
		assertTrue(b.freehit);
		assertEquals("a no-ball is bowled again", 0, b.ball_cnt);
		assertEquals(1, s.total_team1_extras);

		int striker = s.curr_number;
		hitTheStumps(b);
		assertFalse("bowled on a free hit", s.out[striker]);
		assertEquals(9, b.ball_state);
		assertEquals(1, b.ball_cnt);
		assertFalse("the free hit is one delivery", b.freehit);

		hitTheStumps(b);
		assertTrue("bowled on the next delivery", s.out[striker]);
		assertEquals(1, s.out_nature[striker]);
		b.update();
		assertEquals(1, s.wickets);

		noBall(b);
		striker = s.curr_number;
		c.bt.runner_running = true;
		c.bt.runner_frame = (short) (c.bt.runner_coming_x.length - 1);
		c.bt.run_ctr = 2;
		c.runs_taken = 1;
		c.take_run = true;
		c.bt.update();
		assertTrue("run out on a free hit", s.out[striker]);
		assertEquals(3, s.out_nature[striker]);
	}

	@Test
	public void eachDeliveryStartsFromTheBowlerNotWhereTheLastBallStopped() {
		ball b = c.b;
		b.x = 7;
		b.y = -4;
		b.init(61, 77);
		assertEquals("the ball leaves the hand above its shadow", b.shadow_x - 3, b.x);
		assertEquals(b.shadow_y - 65, b.y);
	}

	/** The cheats turned on and then off again on the About screen, with no one-over cheat between. */
	@Test
	public void turningTheCheatsOffKeepsTheMatchLength() {
		cricketcanvas.wrapV = new Vector();
		for (String code : new String[] { "147476#", "347476#" }) {
			c.resetCheats();
			for (char key : code.toCharArray())
				c.aboutkeyPressed(key);
		}
		assertFalse(c.cheatActive);
		assertEquals(5, s.max_overs);
	}

	@Test
	public void aShortHopSetsTheBallsFlightTowardItsOneLandingPoint() {
		ball b = c.b;
		b.init(61, 77);
		b.myfrmcnter = 7;
		b.hit_ball(70, 20, 1, 50);
		assertEquals(1, b.ball_bounce_x.size());
		assertEquals(((Integer) b.ball_bounce_x.elementAt(0)).intValue(), (int) b.posDest.x);
		assertEquals("the flight's frames count from the hit", 0, b.myfrmcnter);
	}

	/** The flight model: its arctangent, the range of a speed and angle, the time to a height above the peak. */
	@Test
	public void theFlightModelsAnglesRangesAndHeightsAgree() {
		for (float tan : new float[] { 0.2f, 0.4f, 1.5f, 3f })
			assertEquals("atan " + tan, Math.atan(tan), JMath.atan(tan), 0.0001);
		assertEquals(100, JProjectileMotion.getRange(JProjectileMotion.getVelocity(100, 40), 40), 0.1);
		JProjectileMotion p = new JProjectileMotion();
		p.set(10, 45, 0, 50);
		assertEquals(12.5, p.heightMax, 0.1);
		assertEquals("out of reach", 0, p.getTimeToReachHeight(20), 0);
	}

	/** The chase panel at the start of an over shows its rates in hundredths, zeros kept. */
	@Test
	public void theChasePanelsRatesKeepTheirHundredths() {
		Vector drawn = new Vector();
		TextComponent txt = c.txt;
		c.txt = new TextComponent(c) {
			public void drawStr(Graphics g, Image font, String str, int x, int y, int align, int height) {
				drawn.addElement(str);
			}
		};
		s.second_innings = true;
		c.b.overs = 1;
		c.b.ball_cnt = 1;
		s.total_team1_runs = 7;
		s.opp_score = 10;
		c.bat_guide = c.bowl_guide = c.auto_guide = false;
		c.show_status_message = true;
		c.paintcanvas(Image.createImage(240, 300).getGraphics());
		c.txt = txt;
		s.second_innings = false;
		// 4 needed off 23 balls, 7 scored off 7
		assertTrue(drawn.toString(), drawn.contains("RUN RATE REQD : 1.04"));
		assertTrue(drawn.toString(), drawn.contains("CURRENT RUN RATE : 6.00"));
	}

	private static void noBall(ball b) {
		b.no_ball = true;
		b.check = false;
		b.Check_Over();
		b.no_ball = false;
	}

	/** The stump box of ball.update found the stumps hit on the delivery in flight. */
	private static void hitTheStumps(ball b) {
		b.check = false;
		b.ball_state = 5;
		b.bowled = true;
		b.bowled_frame = 1;
		b.update();
	}
}
