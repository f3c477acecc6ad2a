/*
 * Drives the running MIDlet through Handset. It scrolls the Instructions and About texts page by
 * page and types the three cheat codes on About. It then plays a quick game to check that the
 * cheats shorten the match and keep the computer's runs off its total.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class InstructionsAboutTest {

	/**
	 * INSTRUCTIONS and ABOUT scroll a page with down/up and go back with RSK; on About 147476#
	 * enables the cheats, which About then lists, 136676# makes a one-over game and 149964# keeps
	 * the computer's batsmen's runs off its total.
	 */
	@Test
	public void textsScrollAndGoBackAndTheCheatCodesTakeEffect() throws Exception {
		Handset h = new Handset();
		h.toMainMenu(false);
		cricketcanvas c = h.canvas();
		// Each DOWN moves starttext forward one page of maxDis lines, so page 3 starts at 2 *
		// maxDis.
		int page = cricketcanvas.maxDis;
		// From QUICK GAME, three DOWNs reach INSTRUCTIONS.
		h.keys(Handset.DOWN, Handset.DOWN, Handset.DOWN, Handset.FIRE).waitType("instruction", 10);
		assertEquals("GAME MODES", ((String) c.wrapV.elementAt(0)).trim());
		h.key(Handset.DOWN).waitFor("page 2", 10, () -> c.starttext == page);
		h.key(Handset.DOWN).waitFor("page 3", 10, () -> c.starttext == 2 * page);
		h.key(Handset.UP).waitFor("page 2 again", 10, () -> c.starttext == page);
		h.key(Handset.RSK).waitMenu(1, 20);

		h.keys(Handset.DOWN, Handset.DOWN, Handset.DOWN, Handset.DOWN, Handset.FIRE).waitType("about", 10);
		assertFalse(listsCheats(c));
		h.key(Handset.DOWN).waitFor("page 2", 10, () -> c.starttext == page);
		h.key(Handset.UP).waitFor("page 1", 10, () -> c.starttext == 0);
		// The next code is typed only after cheatCounter is back at 0, so its digits start a new
		// entry.
		h.type("147476#").waitFor("cheats on", 10, () -> c.cheatActive).waitFor("the code to lapse", 10, () -> c.cheatCounter == 0);
		h.type("136676#").waitFor("the one-over cheat", 10, () -> c.maxOversCheatEnabled).waitFor("the code to lapse", 10, () -> c.cheatCounter == 0);
		h.type("149964#").waitFor("the score cheat", 10, () -> c.scoreCheatEnabled);
		h.key(Handset.RSK).waitMenu(1, 20).keys(Handset.DOWN, Handset.DOWN, Handset.DOWN, Handset.DOWN, Handset.FIRE).waitType("about", 10);
		assertTrue(listsCheats(c));

		h.key(Handset.RSK).waitMenu(1, 20).teams().startMatch(true);
		assertEquals(1, c.stats_2.max_overs);
		h.waitFor("the computer's innings to end", 900, () -> {
			boolean computerBats = c.stats_2.ai == 2;
			// With the score cheat on, the batting computer's total must equal its extras alone.
			if ("canvas".equals(h.midlet.type) && computerBats)
				assertEquals("computer's total", c.stats_2.total_team1_extras, c.stats_2.total_team1_runs);
			if (computerBats && (c.stats_2.innings_over || c.stats_2.match_over))
				return true;
			// On the match screen, playOn presses 5 where it is needed. Statistics screens take
			// LSK, then 5. Menu 25 gets 5 only once its animations are over.
			if ("canvas".equals(h.midlet.type))
				h.playOn();
			else if ("stats".equals(h.midlet.type))
				h.keys(Handset.LSK, Handset.FIRE);
			else if (c.menuno == 25 && !c.start_menu && !c.finish_menu)
				h.key(Handset.FIRE);
			return false;
		});
		assertEquals(1, c.b.overs);
	}

	/**
	 * True when any trimmed line of the wrapped text reads "Cheats".
	 */
	private static boolean listsCheats(cricketcanvas c) {
		for (Object line : c.wrapV)
			if (((String) line).trim().equals("Cheats"))
				return true;
		return false;
	}
}
