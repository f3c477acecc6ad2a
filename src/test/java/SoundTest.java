import static org.junit.Assert.*;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

import org.junit.Test;

public class SoundTest {

	/**
	 * With sound on, the menu tune starts on the main menu and, in a match, a bat hit, bowled or
	 * applause effect starts. MicroEmulator closes an effect's player when it has played through and
	 * posts only END_OF_MEDIA, so a player that posted it has started. Only the first effect is
	 * waited for: after it, the game's next stopSound() stops that closed player, and MicroEmulator's
	 * IllegalStateException ends its event thread, so the match takes no more keys.
	 */
	@Test
	public void menuTuneAndMatchEffectsStart() throws Exception {
		Handset h = new Handset();
		h.toMainMenu(true);
		SoundPlayer sound = h.canvas().soundController;
		h.waitFor("the menu tune", 10, () -> sound.menu_Player.getState() == Player.STARTED);

		Player[] effects = { sound.hit, sound.bowled_Player, sound.applause };
		Set<Player> started = ConcurrentHashMap.newKeySet();
		PlayerListener ended = (player, event, data) -> started.add(player);
		for (Player effect : effects) {
			assertEquals(Player.PREFETCHED, effect.getState());
			effect.addPlayerListener(ended);
		}
		h.teams().startMatch(false);
		h.waitFor("an effect to start", 600, () -> {
			for (Player effect : effects)
				if (effect.getState() == Player.STARTED)
					started.add(effect);
			if (started.isEmpty())
				h.playOn();
			return !started.isEmpty();
		});
	}
}
