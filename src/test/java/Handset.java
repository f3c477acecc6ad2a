import java.io.File;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;

/**
 * Starts the MIDlet the way the host does, in MicroEmulator without a window, on the handset of
 * device/handset/device.xml, and sends keys through the emulator's display so that key events and
 * paints are serialised as on a handset.
 */
class Handset {

	/**
	 * FIRE and POUND are the character codes of '5' and '#', so type() can send keypad characters
	 * as key codes; the soft keys and arrows use negative codes.
	 */
	static final int LSK = -21, RSK = -22, FIRE = 53, POUND = 35;
	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4;

	final cricket midlet;

	/** A first start, with no record stores left by an earlier test. */
	Handset() throws Exception {
		this(true);
	}

	/** freshRecords false keeps the record stores, as when a handset starts the MIDlet again. */
	Handset(boolean freshRecords) throws Exception {
		if (freshRecords)
			delete(new File(System.getProperty("user.home"), ".microemulator"));
		Headless.main(new String[] { "--device", "handset/device.xml", "--rms", "file",
				"--usesystemclassloader", "cricket", "--propertiesjad", "target/cricket.jad" });
		// The cast fails when the MIDlet current after the start is not a cricket.
		midlet = (cricket) MIDletBridge.getCurrentMIDlet();
	}

	private static void delete(File f) {
		// listFiles is null for a plain file or a missing path; children go first because
		// File.delete leaves a non-empty directory in place.
		File[] children = f.listFiles();
		if (children != null)
			for (File child : children)
				delete(child);
		f.delete();
	}

	cricketcanvas canvas() {
		return midlet.screen;
	}

	/** Presses and releases one key, then lets the canvas thread run a few frames. */
	Handset key(int code) throws InterruptedException {
		MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(code);
		MIDletBridge.getMIDletAccess().getDisplayAccess().keyReleased(code);
		// Both events are sent back to back; this pause lets the canvas thread paint and act on
		// the key.
		Thread.sleep(150);
		return this;
	}

	Handset keys(int... codes) throws InterruptedException {
		for (int code : codes)
			key(code);
		return this;
	}

	/** Types digits, '#' and '*' as on the keypad, each well within a second of the one before. */
	Handset type(String keypad) throws InterruptedException {
		for (char c : keypad.toCharArray())
			key(c);
		return this;
	}

	/** Waits up to the given seconds for the condition; fails the test when it never holds. */
	Handset waitFor(String what, int seconds, Condition condition) throws Exception {
		// Long arithmetic: seconds * 1000 in int would overflow for timeouts beyond about 24 days.
		long end = System.currentTimeMillis() + seconds * 1000L;
		while (!condition.holds()) {
			// The condition is tested before the deadline, so one that already holds returns at
			// once, even with 0 seconds.
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting for " + what);
			Thread.sleep(50);
		}
		return this;
	}

	/** Waits for main.type to become the given screen. */
	Handset waitType(String type, int seconds) throws Exception {
		return waitFor("screen " + type + " (now " + midlet.type + ")", seconds, () -> type.equals(midlet.type));
	}

	/**
	 * Waits for the given menu, with its opening animation over so that it takes keys. menuchange sets
	 * the menu number just before the flag of its closing animation, so the menu must be seen open twice.
	 */
	Handset waitMenu(int menuno, int seconds) throws Exception {
		Condition open = () -> "menu".equals(midlet.type) && canvas().menuno == menuno && !canvas().start_menu
				&& !canvas().finish_menu;
		return waitFor("menu " + menuno + " (now " + midlet.type + " " + canvas().menuno + ")", seconds, () -> {
			if (!open.holds())
				return false;
			// A second look 50 ms later rules out the moment between menuchange setting menuno and
			// setting the closing flag.
			Thread.sleep(50);
			return open.holds();
		});
	}

	/** Logo, the sound question (LSK: sound on, RSK: off), splash, 5: the main menu. */
	Handset toMainMenu(boolean sound) throws Exception {
		waitType("asksound", 120).key(sound ? LSK : RSK);
		waitType("splash", 60).waitFor("the splash to load", 60, () -> !canvas().loading);
		// a key that comes while the splash screen still loads may be lost: press again every 2 s, no faster,
		// so that no presses queue up for the main menu
		for (int i = 0; i < 1200 && "splash".equals(midlet.type); i++)
			if (i % 40 == 0)
				key(FIRE);
			else
				Thread.sleep(50);
		// The press loop ends after at most 30 presses, about 63 s (1170 sleeps of 50 ms plus 30
		// keys of 150 ms), one press every 2.1 s.
		return waitMenu(1, 60);
	}

	/** A restart as in a fresh VM: the MIDlet's statics back to their first values, the record stores kept. */
	static Handset restart() throws Exception {
		// These statics keep their values across Handset instances in one VM, so each is put back
		// by hand.
		cricket.NO_OF_TEAMS_PER_GROUP = 3;
		cricket.tournamentStarted = false;
		stats.quickGame = false;
		return new Handset(false);
	}

	/** From the main menu: ABOUT, the cheats on, a one-over game, the computer's batsmen's runs stopped; back to the main menu. */
	Handset cheats() throws Exception {
		keys(DOWN, DOWN, DOWN, DOWN, FIRE).waitType("about", 60);
		cheat("147476#", () -> canvas().cheatActive).cheat("136676#", () -> canvas().maxOversCheatEnabled)
				.cheat("149964#", () -> canvas().scoreCheatEnabled);
		return key(RSK).waitMenu(1, 60);
	}

	/** On the About screen: types a cheat code again until it takes (a key over a second late drops it), then 5. */
	private Handset cheat(String code, Condition on) throws Exception {
		// Up to 15 tries; each waits until cheatCounter is 0, so a new code never joins the keys
		// of a failed one.
		for (int i = 0; i < 15 && !on.holds(); i++)
			waitFor("the cheat entry to reset", 5, () -> canvas().cheatCounter == 0).type(code);
		if (!on.holds())
			throw new AssertionError(code);
		return key(FIRE);
	}

	/**
	 * Plays on the match screen until the condition holds: FIRE through guides, the run guide and over ends,
	 * bowls with a quick release, bats with the given shot key and runs once after a hit. A key
	 * goes once for each state the game shows (again only after 1.5 s without a change), so no
	 * keys queue up behind a slow screen; state 0 passes by on release, so it waits 1.5 s.
	 */
	Handset play(int shot, String what, int seconds, Condition until) throws Exception {
		// pressed starts at 0, so the first key is never held back; since is set on the first
		// pass, because seen starts empty.
		long end = System.currentTimeMillis() + seconds * 1000L, pressed = 0, since = 0;
		String done = "", seen = "";
		while (!until.holds()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out playing to " + what + " (" + midlet.type + ", ball state " + seen + ")");
			cricketcanvas c = canvas();
			int state = c.b.ball_state, ai = c.stats_2.ai;
			// A fingerprint of the match: a change in any of these fields counts as a new state
			// for the one-key-per-state rule.
			String now = state + " " + c.bowling_ctr + c.bat_guide + c.b.over_end + c.b.ball_cnt + c.runs_taken;
			if (!now.equals(seen)) {
				seen = now;
				since = System.currentTimeMillis();
			}
			boolean playing = "canvas".equals(midlet.type) && !c.showIntro && !c.loading && !c.stats_2.innings_over
					&& !c.stats_2.match_over;
			int code = 0;
			if (playing && (c.b.over_end || c.bat_guide || c.bowl_guide || c.auto_guide || c.runup_ctr == 1 || state == 6 || state == 9 || state == 15
					|| state == 1 || state == 2 && ai == 2 || state == 0 && System.currentTimeMillis() - since > 1500))
				code = FIRE;
			else if (playing && (state == 4 || state == 5) && ai == 1 && !c.bt.setting_done)
				code = shot;
			else if (playing && (state == 10 || state == 11) && ai == 1 && !c.take_run && c.runs_taken == 0)
				code = DOWN;
			// A key repeats for an unchanged state only after 1.5 s, in case the game did not act
			// on the first press.
			if (code != 0 && (!now.equals(done) || System.currentTimeMillis() - pressed > 1500)) {
				key(code);
				done = now;
				pressed = System.currentTimeMillis();
			}
			Thread.sleep(20);
		}
		return this;
	}

	interface Condition {
		boolean holds() throws Exception;
	}

	/** From the main menu with QUICK GAME highlighted: NEW GAME, to the team screen (menu 3). */
	Handset teams() throws Exception {
		return key(FIRE).waitMenu(2, 20).key(FIRE).waitMenu(3, 20);
	}

	/** From the team screen: default teams, 5 overs, players, toss; bowls first when the toss is won and bowl is true. */
	Handset startMatch(boolean bowl) throws Exception {
		return key(FIRE).key(FIRE).waitMenu(5, 20).key(FIRE).waitMenu(4, 20).key(LSK).waitMenu(6, 20).toss(bowl);
	}

	/** From the toss menu (6) to the match; bowls first when the toss is won and bowl is true. */
	Handset toss(boolean bowl) throws Exception {
		return tossResult().afterToss(bowl);
	}

	/** From the toss result (menu 7 or 22) to the match; bowls first when the toss is won and bowl is true. */
	Handset afterToss(boolean bowl) throws Exception {
		// On menu 7 (toss won) the first row bats and the second bowls; menu 22 (toss lost) is
		// left with LSK.
		if (canvas().menuno == 7)
			keys(bowl ? new int[] { DOWN, FIRE } : new int[] { FIRE });
		else
			key(LSK);
		// win_toss and loss_toss turn the screen to the match before they set ai and call newGame(), which clears the toss
		return waitType("canvas", 20).waitFor("the new game", 20, () -> !canvas().tossAnimationDone);
	}

	/** From the toss menu (6): the toss, to its result (menu 7 when it is won, 22 when it is lost). */
	Handset tossResult() throws Exception {
		key(FIRE).waitFor("the toss", 30, () -> canvas().tossAnimationDone).key(FIRE);
		waitFor("the toss result", 20, () -> canvas().menuno == 7 || canvas().menuno == 22);
		// Whichever result menu came up must also finish opening before keys go to it.
		return waitMenu(canvas().menuno, 20);
	}

	/** From the main menu: WORLD CUP, NEW GAME, the first team and overs, to the group table (menu 20). */
	Handset worldCup() throws Exception {
		return key(DOWN).key(FIRE).waitMenu(2, 60).key(FIRE).waitMenu(3, 60).key(FIRE).waitMenu(5, 60).key(FIRE).waitMenu(20, 60);
	}

	/** From the group table (menu 20): the fixture and the players, to the toss menu (6). */
	Handset fixtureToToss() throws Exception {
		return key(FIRE).waitMenu(21, 60).key(FIRE).waitMenu(4, 60).key(FIRE).waitMenu(6, 60);
	}

	/** Plays the first innings to its end, then through its bowling figures and the innings break menu (25) to the second. */
	Handset toSecondInnings() throws Exception {
		stats s = canvas().stats_2;
		play('8', "the end of the first innings", 600, () -> "stats".equals(midlet.type) && s.innings_over);
		return firstInningsContenders().key(FIRE).waitFor("bowling figures", 30, () -> s.bowlerstats).key(FIRE).waitMenu(25, 60).key(FIRE).waitType("canvas", 60);
	}

	/** At the end of a first innings: waits for its contenders, which the game thread picks after it turns to the statistics, while keys may already swap the sides. */
	Handset firstInningsContenders() throws Exception {
		stats s = canvas().stats_2;
		// contender_team[1] stays empty until the game thread has picked the contenders.
		return waitFor("the first innings' contenders", 30, () -> s.contender_team[1].length() > 0);
	}

	/** From a World Cup match's result: man of the match, the scoreboard and the bowling figures, to the points table. */
	Handset toPointsTable() throws Exception {
		stats s = canvas().stats_2;
		return key(FIRE).waitFor("man of the match", 30, () -> s.man_ofthe_match).key(FIRE).waitFor("the scoreboard", 30, () -> s.show_scoreboard)
				.key(FIRE).waitFor("bowling figures", 30, () -> s.bowlerstats).key(FIRE).waitFor("the points table", 30, () -> s.show_tournament_status);
	}

	/** Presses 5 once a second, up to 30 times, until the condition holds; fails the test when it never does. */
	Handset fireUntil(String what, Condition condition) throws Exception {
		cricketcanvas c = canvas();
		// At most 30 presses, about 35 s counting the 150 ms of each key.
		for (int i = 0; i < 30 && !condition.holds(); i++) {
			key(FIRE);
			Thread.sleep(1000);
		}
		if (!condition.holds())
			throw new AssertionError(what + ": " + midlet.type + " " + c.menuno + " over_end " + c.b.over_end + " loading " + c.loading
					+ " scoreboard " + c.stats_2.show_scoreboard + " bowlerstats " + c.stats_2.bowlerstats);
		return this;
	}

	/** Plays the first over to its menu: 9 when the user bats, 11 when the user bowls. */
	Handset toEndOfOver() throws Exception {
		cricketcanvas c = canvas();
		play('8', "the end of the first over", 900, () -> "menu".equals(midlet.type) && (c.menuno == 9 || c.menuno == 11));
		return waitMenu(c.menuno, 60);
	}

	/** On the end-of-over menu: SAVE GAME, row 2 of the batting menu 9 and row 3 of the bowling menu 11. */
	Handset save() throws Exception {
		// Two DOWNs on menu 9, three on any other menu, counted from the top row.
		for (int i = canvas().menuno == 9 ? 2 : 3; i > 0; i--)
			key(DOWN);
		return key(FIRE).waitFor("the saved message", 30, () -> canvas().disp_save_msg);
	}

	/**
	 * From the main menu's lit QUICK GAME or WORLD CUP: LOAD GAME, the saved game, back to its match.
	 * The screen turns to the match in newGame, before the save is read; load_game sets key5 at its end.
	 */
	Handset load() throws Exception {
		// On menu 2 the row below NEW GAME is LOAD GAME; menu 27 lists the saved game.
		return key(FIRE).waitMenu(2, 60).key(DOWN).key(FIRE).waitMenu(27, 60).key(FIRE).waitType("canvas", 60)
				.waitFor("the saved game to be read", 60, () -> canvas().key5);
	}

	/** One step of a match: 5 where the game waits for it (guides, next ball, release of the ball when bowling), else a short wait. */
	Handset playOn() throws InterruptedException {
		cricketcanvas c = canvas();
		int s = c.b.ball_state;
		// Unlike play, this presses 5 in state 0 at once, and also for umpire_state 1 and states
		// 16 and 17.
		if (c.bat_guide || c.bowl_guide || c.auto_guide || c.b.over_end || c.runup_ctr == 1 || c.b.umpire_state == 1
				|| s == 0 || s == 6 || s == 9 || s == 15 || s == 16 || s == 17 || (c.stats_2.ai == 2 && s == 2))
			return key(FIRE);
		Thread.sleep(100);
		return this;
	}

	/** The colour (0xRRGGBB) of one pixel of the screen as the MIDlet last painted it. */
	int pixel(int x, int y) {
		int[] rgb = new int[1];
		DeviceFactory.getDevice().getDeviceDisplay().getDisplayImage().getRGB(rgb, 0, 1, x, y, 1, 1);
		// Drops the alpha byte so results compare with 0xRRGGBB constants.
		return rgb[0] & 0xFFFFFF;
	}
}
