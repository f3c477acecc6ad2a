import static org.junit.Assert.*;

import javax.microedition.media.Player;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class SettingsTest {

	/** SETTINGS turns the sound off and the batting guide to manual; the guide setting is still manual after quitting and starting again. */
	@Test
	public void togglesSoundAndHintsAndKeepsHintsOverARestart() throws Exception {
		Handset h = new Handset();
		h.toMainMenu(true);
		cricketcanvas c = h.canvas();
		Player tune = c.soundController.menu_Player;
		h.waitFor("the menu tune", 10, () -> tune.getState() == Player.STARTED);
		assertTrue(c.hints);

		// Two DOWNs and FIRE open SETTINGS, which is screen 26. FIRE there turns the sound off,
		// and that also stops the tune already playing.
		h.keys(Handset.DOWN, Handset.DOWN, Handset.FIRE).waitMenu(26, 20).key(Handset.FIRE);
		h.waitFor("sound off", 10, () -> !c.sound_sel).waitFor("the tune to stop", 10, () -> tune.getState() != Player.STARTED);
		h.keys(Handset.DOWN, Handset.FIRE).waitFor("manual batting", 10, () -> !c.hints);
		assertFalse(c.sound_sel);

		// RSK goes back to the main menu, where UP and FIRE pick quit and LSK confirms. The new
		// Handset then reads hints from what was saved.
		h.key(Handset.RSK).waitMenu(1, 20).keys(Handset.UP, Handset.FIRE, Handset.LSK);
		h.waitFor("the MIDlet to end", 20, () -> MIDletBridge.getCurrentMIDlet() != h.midlet);
		assertFalse(new Handset(false).canvas().hints);
	}
}
