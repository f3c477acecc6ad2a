import static org.junit.Assert.*;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

import org.junit.Test;

public class SoundTest {

	/**
	 * With sound on, the menu tune starts on the main menu, and a one-over match (the cheats) plays
	 * its bat hit, bowled or applause effects and goes on to its result and the main menu.
	 * MicroEmulator closes an effect's player when it has played through and posts only
	 * END_OF_MEDIA, so a player that posted it has started, and on MicroEmulator each effect plays
	 * once.
	 */
	@Test
	public void menuTuneAndMatchEffectsPlayThroughAMatch() throws Exception {
		Handset h = new Handset();
		h.toMainMenu(true);
		SoundPlayer sound = h.canvas().soundController;
		h.waitFor("the menu tune", 10, () -> sound.menu_Player.getState() == Player.STARTED);

		// The effects are prefetched before the match starts, so a listener added now sees each
		// one's END_OF_MEDIA.
		Player[] effects = { sound.hit, sound.bowled_Player, sound.applause };
		// Player events can be posted while the test thread reads the set, so the set is
		// concurrent.
		Set<Player> started = ConcurrentHashMap.newKeySet();
		PlayerListener ended = (player, event, data) -> started.add(player);
		for (Player effect : effects) {
			assertEquals(Player.PREFETCHED, effect.getState());
			effect.addPlayerListener(ended);
		}
		stats s = h.canvas().stats_2;
		h.cheats();
		// a match can end with no hit, wicket or boundary (a wide chasing a target of one): then another is played
		for (int i = 0; started.isEmpty(); i++) {
			// No more than three matches are played looking for an effect.
			assertTrue("an effect started in three matches", i < 3);
			h.teams().startMatch(false).toSecondInnings().play('8', "the result", 600, () -> "stats".equals(h.midlet.type) && s.match_result);
			// FIRE goes through the result screens to main menu 1, where the next match can start.
			h.fireUntil("the main menu", () -> "menu".equals(h.midlet.type) && h.canvas().menuno == 1).waitMenu(1, 10);
		}
		// an effect whose player could not be made leaves none to stop
		sound.m_Player = null;
		sound.stopSound();
	}
}
