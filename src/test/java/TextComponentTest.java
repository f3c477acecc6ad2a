import static org.junit.Assert.*;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class TextComponentTest {

	/**
	 * A string's width is each glyph's width from the font table plus the gap after it (1 pixel
	 * for the size 10 font, 2 for size 11, as the last drawStr set), 5 for a space, and one more
	 * gap at the end; drawStr centres a string on half that width.
	 */
	@Test
	public void widthsAddGlyphsGapsAndSpacesAndCentreTheText() throws Exception {
		cricketcanvas c = new Handset().canvas();
		TextComponent txt = c.txt;
		Image screen = Image.createImage(240, 20);
		Graphics g = screen.getGraphics();

		// Drawing at size 11 sets the gap to 2. Both widths keep that gap, so the size passed to
		// getStringWidth does not change it: A 7+2, B 5+2 and 2 at the end make 18.
		txt.drawStr(g, PNGList.img_font10[1], "AB", 0, 0, Graphics.TOP | Graphics.LEFT, 11);
		assertEquals(7 + 2 + 5 + 2 + 2, txt.getStringWidth("AB"));
		assertEquals(7 + 2 + 5 + 2 + 2, txt.getStringWidth("AB", 10));

		g.setColor(0);
		g.fillRect(0, 0, 240, 20);
		txt.drawStr(g, PNGList.img_font10[1], "A B", 120, 0, Graphics.TOP | Graphics.HCENTER, 10);
		// A 7+1, the space 5, B 5+1 and 1 at the end make 20.
		int width = 7 + 1 + 5 + 5 + 1 + 1;
		assertEquals(width, txt.getStringWidth("A B"));
		assertEquals(5 + 1 + 9 + 1 + 1, txt.getStringWidth("#W"));
		int[] row = new int[240];
		screen.getRGB(row, 0, 240, 0, 5, 240, 1);
		// The first and last lit pixels on row 5 of the black strip bound the drawn text.
		int first = 0, last = 239;
		while ((row[first] & 0xFFFFFF) == 0)
			first++;
		while ((row[last] & 0xFFFFFF) == 0)
			last--;
		assertEquals(120 - width / 2, first);
		// The last lit pixel is the last column of B, so the trailing gap after B is not counted.
		assertEquals(first + 7 + 1 + 5 + 5 - 1, last);

		// a word that fits a line only without the space after it takes a line of its own
		c.run = false;
		// Gives the game thread time to stop before the gap is set again by the next drawStr.
		Thread.sleep(300);
		txt.drawStr(g, PNGList.img_font10[1], "A B", 0, 0, Graphics.TOP | Graphics.LEFT, 10);
		c.linewidth = txt.getStringWidth("WICKET") + 1;
		cricketcanvas.wrapV = new Vector();
		// stringLen runs on its own thread, so a wrap that never ends fails the join instead of
		// hanging the test.
		Thread wrap = new Thread(() -> c.stringLen("A WICKET"));
		wrap.start();
		wrap.join(5000);
		assertFalse("the wrap ends", wrap.isAlive());
		assertEquals("[A , WICKET ]", cricketcanvas.wrapV.toString());
	}
}
