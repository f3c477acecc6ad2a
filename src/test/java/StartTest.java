/*
 * Checks that a freshly started MIDlet puts its canvas on the display, shows the logo type and
 * keeps a live thread.
 */
import static org.junit.Assert.*;


import org.junit.Test;
import org.microemu.MIDletBridge;

public class StartTest {

	@Test
	public void startsOnItsCanvasWithTheLogoAndARunningThread() throws Exception {
		Handset h = new Handset();
		h.waitFor("the canvas to be current", 10,
				() -> MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrent() == h.canvas());
		assertEquals("logo", h.midlet.type);
		assertTrue(h.canvas().thread.isAlive());
	}
}
