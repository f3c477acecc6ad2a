import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class MainMenuTest {

	/**
	 * Logo, "activate sound?" (LSK: on), splash, 5: the main menu shows the labels of 1.txt with
	 * RESUME hidden, the recoloured font and team batsman images load, and a paused match adds
	 * RESUME, which goes back to it.
	 */
	@Test
	public void startsIntoTheMainMenuAndResumesAPausedMatch() throws Exception {
		Handset h = new Handset();
		h.toMainMenu(true);
		cricketcanvas c = h.canvas();
		assertTrue(c.sound_sel);
		String[] rows = new String[6];
		for (int i = 0; i < rows.length; i++) {
			int row = i;
			// Index 0 of curr_menu is RESUME, hidden before a pause, so the first row shown is
			// index 1.
			h.waitFor("row " + row + " highlighted", 10, () -> c.m_curr == row + 1);
			rows[row] = c.curr_menu[c.m_curr];
			h.key(Handset.DOWN);
		}
		assertArrayEquals(new String[] { "QUICK GAME", "WORLD CUP", "SETTINGS", "INSTRUCTIONS", "ABOUT", "EXIT" }, rows);
		for (Image font : PNGList.img_font10)
			assertSameSize(chunk("font10"), font);

		h.teams();
		assertSameSize(chunk("menubastman"), c.img_batsman1);

		h.startMatch(false);
		// LSK during play pauses to the main menu; guides and loading screens are stepped with
		// playOn instead.
		while ("canvas".equals(h.midlet.type)) {
			if (c.bat_guide || c.bowl_guide || c.auto_guide || c.loading || c.charactersLoading)
				h.playOn();
			else
				h.key(Handset.LSK);
		}
		h.waitMenu(1, 20).waitFor("RESUME highlighted", 10, () -> c.m_from == 0 && c.m_curr == 0);
		assertEquals("RESUME", c.curr_menu[c.m_curr]);
		h.key(Handset.FIRE).waitType("canvas", 20);
		assertFalse(c.cont);
	}

	/** The gray batsman (line 12 of the colour files): every palette colour but white turns gray. */
	@Test
	public void theGrayBatsmanKeepsHisWhites() {
		// A PLTE chunk of 6 bytes, two entries: white at offset 8, 0x141D3A at 11, then 4 bytes
		// where the CRC goes.
		byte[] plte = { 0, 0, 0, 6, 'P', 'L', 'T', 'E', (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 0x14, 0x1D, 0x3A, 0, 0, 0, 0 };
		PNGList png = new PNGList();
		png.grayBatsman = true;
		png.initMapping(false);
		png.registerMap(0x141D3A, 0x585858, 1);
		png.changeColors(plte);
		// readInt takes 4 bytes; >>> 8 leaves the 3 bytes of one palette entry.
		assertEquals(0xFFFFFF, RMS.readInt(plte, 8) >>> 8);
		assertEquals(0x585858, RMS.readInt(plte, 11) >>> 8);
	}

	/** Chunk 0 of a chunk file as it is packed, without the palette rewrite. */
	private static Image chunk(String file) {
		PNGList png = new PNGList();
		png.openChunkFile(file);
		Image image = png.loadChunkImage(0);
		png.closeChunkFile();
		return image;
	}

	private static void assertSameSize(Image expected, Image actual) {
		assertNotNull(actual);
		assertEquals(expected.getWidth(), actual.getWidth());
		assertEquals(expected.getHeight(), actual.getHeight());
	}
}
