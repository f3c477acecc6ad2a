import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

	/** EXIT asks first: 5 and the arrows are dropped, RSK cancels, LSK quits and ends the MIDlet and its game loop. */
	@Test
	public void exitAsksThenRskCancelsAndLskQuits() throws Exception {
		Handset h = new Handset();
		h.toMainMenu(false);
		cricketcanvas c = h.canvas();
		h.keys(Handset.UP, Handset.FIRE).waitFor("the quit prompt", 10, () -> c.exit_msg);
		// Presses sent while the prompt is up must leave it open and the cursor on EXIT, row 5.
		h.keys(Handset.FIRE, Handset.DOWN);
		assertTrue(c.exit_msg);
		assertEquals(5, c.menu_point[1]);

		h.key(Handset.RSK).waitFor("the prompt to close", 10, () -> !c.exit_msg);
		// Cancelling leaves the same MIDlet current and its game loop thread running.
		assertSame(h.midlet, MIDletBridge.getCurrentMIDlet());
		assertTrue(c.thread.isAlive());

		h.keys(Handset.FIRE, Handset.LSK);
		h.waitFor("the MIDlet to end", 20, () -> MIDletBridge.getCurrentMIDlet() != h.midlet && !c.thread.isAlive());
	}
}
