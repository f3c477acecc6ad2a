import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the MIDlet the way the host does, in MicroEmulator without a window, on the handset of
 * device/handset/device.xml, and sends keys through the emulator's display so that key events and
 * paints are serialised as on a handset.
 */
class Handset {

	static final int LSK = -21, RSK = -22, FIRE = 53;
	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4;

	final cricket midlet;

	Handset() throws Exception {
		Headless.main(new String[] { "--device", "handset/device.xml", "--rms", "file",
				"--usesystemclassloader", "cricket", "--propertiesjad", "target/cricket.jad" });
		midlet = (cricket) MIDletBridge.getCurrentMIDlet();
	}

	cricketcanvas canvas() {
		return midlet.screen;
	}

	/** Presses and releases one key, then lets the canvas thread run a few frames. */
	Handset key(int code) throws InterruptedException {
		MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(code);
		MIDletBridge.getMIDletAccess().getDisplayAccess().keyReleased(code);
		Thread.sleep(150);
		return this;
	}

	Handset keys(int... codes) throws InterruptedException {
		for (int code : codes)
			key(code);
		return this;
	}

	/** Waits up to the given seconds for the condition; fails the test when it never holds. */
	void waitFor(String what, int seconds, Condition condition) throws Exception {
		long end = System.currentTimeMillis() + seconds * 1000L;
		while (!condition.holds()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting for " + what);
			Thread.sleep(50);
		}
	}

	interface Condition {
		boolean holds() throws Exception;
	}
}
