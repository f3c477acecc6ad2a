import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * MIDP canvas for the cricket game. Each paint method here draws one screen and assumes txt, mypng
 * and the font images are already set up.
 */
class cricketcanvas extends Canvas implements Runnable {
    int SCREEN_HEIGHT = 300;
    int SCREEN_WIDTH = 240;
    boolean bat_guide;
    boolean Looding;
    boolean showIntro;
    int TX;
    int TY;
    Image intro;
    Image logo;
    stats stats_2;
    Image flags;
    Image stadium;
    Image Fstadium;
    String[] team;
    String[] sc_team;
    public PNGList mypng;
    TextComponent txt;
    Image nosFont;
    short featsPoint;
    int intro_ctr;
    int cupy;
    String intro1;
    String intro2;
    Image[] crackers;

    /**
     * Draws the records table chosen by featsPoint: 0 is longest sixes, 1 and 2 are fastest fifty
     * and hundred, 3 is catches, 4 is highest team scores. Any other value draws only the header
     * band and the BACK soft key.
     */
    public void paintFeats(Graphics g) {
        short cols = 0;
        // Zero-length arrays keep headerX and x non-null until a branch below replaces them with
        // sized arrays.
        short[] headerX = new short[cols];
        short[] x = new short[cols];
        short startY = 102;
        paintCommonMenu(g);
        paint_title(g);
        g.setColor(1447446);
        g.fillRoundRect(12, 94, 216, 147, 0, 0);
        if (this.featsPoint == 0) {
            cols = 3;
            headerX = new short[cols];
            x = new short[cols];
            headerX[0] = 30;
            headerX[1] = 140;
            headerX[2] = 193;
            x[0] = 30;
            x[1] = 150;
            x[2] = 193;
        } else if (this.featsPoint == 1 || this.featsPoint == 2) {
            cols = 3;
            headerX = new short[cols];
            x = new short[cols];
            headerX[0] = 30;
            headerX[1] = 137;
            headerX[2] = 187;
            x[0] = 30;
            x[1] = 142;
            x[2] = 196;
        } else {
            if (this.featsPoint == 3) {
                cols = 3;
                headerX = new short[cols];
                x = new short[cols];
                headerX[0] = 30;
                headerX[1] = 151;
                // headerX[2] is set but no header is drawn in column 2 for this view, so the 0 has
                // no effect.
                headerX[2] = 0;
                x[0] = 30;
                x[1] = 154;
                x[2] = 195;
            } else {
                if (this.featsPoint == 4) {
                    cols = 4;
                    headerX = new short[cols];
                    x = new short[cols];
                    headerX[0] = 30;
                    headerX[1] = 117;
                    // Column 2 has no header in this view; only headerX[0], [1] and [3] are used.
                    headerX[2] = 0;
                    headerX[3] = 177;
                    x[0] = 30;
                    x[1] = 132;
                    x[2] = 163;
                    x[3] = 201;
                }
            }
        }
        g.setColor(5197647);
        // Each band is a 13-pixel fill with 1-pixel lines directly above and below it, 15 pixels
        // tall in all.
        g.fillRoundRect(12, startY - 1, 216, 1, 0, 0);
        g.fillRoundRect(12, startY + 13, 216, 1, 0, 0);
        g.setColor(3487029);
        g.fillRoundRect(12, startY, 216, 13, 0, 0);
        // The flag strip is loaded on first use only. Rows later draw it under a 21-pixel clip.
        if (this.flags == null) {
            this.flags = runTimeImage(this.flags, "/flags.png");
        }
        if (this.featsPoint == 0) {
            TextComponent textComponent = this.txt;
            PNGList png = this.mypng;
            Image[] fonts = PNGList.img_font10;
            PNGList png2 = this.mypng;
            textComponent.drawStr(g, fonts[1], "NAME", headerX[0], startY + 3, 20, 11);
            TextComponent textComponent2 = this.txt;
            PNGList png3 = this.mypng;
            Image[] fonts2 = PNGList.img_font10;
            PNGList png4 = this.mypng;
            textComponent2.drawStr(g, fonts2[1], "TEAM", headerX[1], startY + 3, 20, 11);
            TextComponent textComponent3 = this.txt;
            PNGList png5 = this.mypng;
            Image[] fonts3 = PNGList.img_font10;
            PNGList png6 = this.mypng;
            textComponent3.drawStr(g, fonts3[1], "DIST", headerX[2], startY + 3, 20, 11);
            int i = 0;
            // Rows stop at NO_OF_FEATS or at the first empty player name, so the stats arrays must
            // be filled from index 0 with no gaps.
            while (i < this.stats_2.NO_OF_FEATS && !this.stats_2.biggestSixPlayer[i].equals("")) {
                // Each row sits 19 pixels below the previous one, leaving a 4-pixel gap between
                // 15-pixel bands. startY is advanced at the end of the loop, so the first row is
                // drawn at 121.
                int rowY = startY + 19;
                g.setColor(5197647);
                g.fillRoundRect(12, rowY - 1, 216, 1, 0, 0);
                g.fillRoundRect(12, rowY + 13, 216, 1, 0, 0);
                g.setColor(3487029);
                g.fillRoundRect(12, rowY, 216, 13, 0, 0);
                TextComponent textComponent4 = this.txt;
                PNGList png7 = this.mypng;
                Image[] fonts4 = PNGList.img_font10;
                PNGList png8 = this.mypng;
                textComponent4.drawStr(g, fonts4[1], this.stats_2.biggestSixPlayer[i], x[0], rowY + 3, 20, 11);
                // Only one 21-pixel-wide flag from the strip shows through this clip. The strip is
                // shifted left by team * 21; for example, team 3 is drawn at x[1] - 63.
                g.setClip(x[1], rowY - 1, 21, 15);
                g.drawImage(this.flags, x[1] - (this.stats_2.biggestSixTeam[i] * 21), rowY - 1, 20);
                // The full-screen clip is restored so later text is not cut to the flag cell.
                g.setClip(0, 0, this.SCREEN_WIDTH, this.SCREEN_HEIGHT);
                TextComponent textComponent5 = this.txt;
                PNGList png9 = this.mypng;
                Image[] fonts5 = PNGList.img_font10;
                PNGList png10 = this.mypng;
                // Distance is shown with the suffix ".m".
                textComponent5.drawStr(g, fonts5[1], new StringBuffer().append(this.stats_2.biggestSixDis[i]).append(".m").toString(), x[2], rowY + 3, 20, 11);
                i++;
                startY = (short) rowY;
            }
        } else if (this.featsPoint == 1 || this.featsPoint == 2) {
            TextComponent textComponent6 = this.txt;
            PNGList png11 = this.mypng;
            Image[] fonts6 = PNGList.img_font10;
            PNGList png12 = this.mypng;
            textComponent6.drawStr(g, fonts6[1], "NAME", headerX[0], startY + 3, 20, 11);
            TextComponent textComponent7 = this.txt;
            PNGList png13 = this.mypng;
            Image[] fonts7 = PNGList.img_font10;
            PNGList png14 = this.mypng;
            textComponent7.drawStr(g, fonts7[1], "TEAM", headerX[1], startY + 3, 20, 11);
            TextComponent textComponent8 = this.txt;
            PNGList png15 = this.mypng;
            Image[] fonts8 = PNGList.img_font10;
            PNGList png16 = this.mypng;
            textComponent8.drawStr(g, fonts8[1], "BALLS", headerX[2], startY + 3, 20, 11);
            int i = 0;
            // Row test depends on the view: fastest-fifty rows end at the first zero in
            // fastest50Runs, fastest-hundred rows at the first zero in fastest100Runs.
            while (i < this.stats_2.NO_OF_FEATS && (this.featsPoint == 1 ? this.stats_2.fastest50Runs[i] != 0 : this.stats_2.fastest100Runs[i] != 0)) {
                int rowY = startY + 19;
                g.setColor(5197647);
                g.fillRoundRect(12, rowY - 1, 216, 1, 0, 0);
                g.fillRoundRect(12, rowY + 13, 216, 1, 0, 0);
                g.setColor(3487029);
                g.fillRoundRect(12, rowY, 216, 13, 0, 0);
                if (this.featsPoint == 1) {
                    TextComponent textComponent9 = this.txt;
                    PNGList png17 = this.mypng;
                    Image[] fonts9 = PNGList.img_font10;
                    PNGList png18 = this.mypng;
                    textComponent9.drawStr(g, fonts9[1], this.stats_2.fastest50Player[i], x[0], rowY + 3, 20, 11);
                } else {
                    TextComponent textComponent10 = this.txt;
                    PNGList png19 = this.mypng;
                    Image[] fonts10 = PNGList.img_font10;
                    PNGList png20 = this.mypng;
                    textComponent10.drawStr(g, fonts10[1], this.stats_2.fastest100Player[i], x[0], rowY + 3, 20, 11);
                }
                g.setClip(x[1], rowY - 1, 21, 15);
                if (this.featsPoint == 1) {
                    g.drawImage(this.flags, x[1] - (this.stats_2.fastest50Team[i] * 21), rowY - 1, 20);
                } else {
                    g.drawImage(this.flags, x[1] - (this.stats_2.fastest100Team[i] * 21), rowY - 1, 20);
                }
                g.setClip(0, 0, this.SCREEN_WIDTH, this.SCREEN_HEIGHT);
                if (this.featsPoint == 1) {
                    TextComponent textComponent11 = this.txt;
                    PNGList png21 = this.mypng;
                    Image[] fonts11 = PNGList.img_font10;
                    PNGList png22 = this.mypng;
                    textComponent11.drawStr(g, fonts11[1], new StringBuffer().append(this.stats_2.fastest50Balls[i]).append("").toString(), x[2], rowY + 3, 20, 11);
                } else {
                    TextComponent textComponent12 = this.txt;
                    PNGList png23 = this.mypng;
                    Image[] fonts12 = PNGList.img_font10;
                    PNGList png24 = this.mypng;
                    textComponent12.drawStr(g, fonts12[1], new StringBuffer().append(this.stats_2.fastest100Balls[i]).append("").toString(), x[2], rowY + 3, 20, 11);
                }
                i++;
                startY = (short) rowY;
            }
        } else if (this.featsPoint == 3) {
            TextComponent textComponent13 = this.txt;
            PNGList png25 = this.mypng;
            Image[] fonts13 = PNGList.img_font10;
            PNGList png26 = this.mypng;
            textComponent13.drawStr(g, fonts13[1], "NAME", headerX[0], startY + 3, 20, 11);
            TextComponent textComponent14 = this.txt;
            PNGList png27 = this.mypng;
            Image[] fonts14 = PNGList.img_font10;
            PNGList png28 = this.mypng;
            textComponent14.drawStr(g, fonts14[1], "TEAM", headerX[1], startY + 3, 20, 11);
            int i = 0;
            // For catches, an empty name in greatestCatch ends the list, and the third column
            // shows the short team name taken from sc_team.
            while (i < this.stats_2.NO_OF_FEATS && !this.stats_2.greatestCatch[i].equals("")) {
                int rowY = startY + 19;
                g.setColor(5197647);
                g.fillRoundRect(12, rowY - 1, 216, 1, 0, 0);
                g.fillRoundRect(12, rowY + 13, 216, 1, 0, 0);
                g.setColor(3487029);
                g.fillRoundRect(12, rowY, 216, 13, 0, 0);
                TextComponent textComponent15 = this.txt;
                PNGList png29 = this.mypng;
                Image[] fonts15 = PNGList.img_font10;
                PNGList png30 = this.mypng;
                textComponent15.drawStr(g, fonts15[1], this.stats_2.greatestCatch[i], x[0], rowY + 3, 20, 11);
                g.setClip(x[1], rowY - 1, 21, 15);
                g.drawImage(this.flags, x[1] - (this.stats_2.greatestCatchTeam[i] * 21), rowY - 1, 20);
                g.setClip(0, 0, this.SCREEN_WIDTH, this.SCREEN_HEIGHT);
                TextComponent textComponent16 = this.txt;
                PNGList png31 = this.mypng;
                Image[] fonts16 = PNGList.img_font10;
                PNGList png32 = this.mypng;
                textComponent16.drawStr(g, fonts16[1], new StringBuffer().append(sc_team[this.stats_2.greatestCatchTeam[i]]).append("").toString(), x[2], rowY + 3, 20, 11);
                i++;
                startY = (short) rowY;
            }
        } else if (this.featsPoint == 4) {
            TextComponent textComponent17 = this.txt;
            PNGList png33 = this.mypng;
            Image[] fonts17 = PNGList.img_font10;
            PNGList png34 = this.mypng;
            textComponent17.drawStr(g, fonts17[1], "TEAM", headerX[0], startY + 3, 20, 11);
            TextComponent textComponent18 = this.txt;
            PNGList png35 = this.mypng;
            Image[] fonts18 = PNGList.img_font10;
            PNGList png36 = this.mypng;
            textComponent18.drawStr(g, fonts18[1], "SCORE", headerX[1], startY + 3, 20, 11);
            TextComponent textComponent19 = this.txt;
            PNGList png37 = this.mypng;
            Image[] fonts19 = PNGList.img_font10;
            PNGList png38 = this.mypng;
            textComponent19.drawStr(g, fonts19[1], "AGAINST", headerX[3], startY + 3, 20, 11);
            int i = 0;
            // A zero highestScore ends the list. team and sc_team must both hold entries for every
            // team index stored in the stats.
            while (i < this.stats_2.NO_OF_FEATS && this.stats_2.highestScore[i] != 0) {
                int rowY = startY + 19;
                g.setColor(5197647);
                g.fillRoundRect(12, rowY - 1, 216, 1, 0, 0);
                g.fillRoundRect(12, rowY + 13, 216, 1, 0, 0);
                g.setColor(3487029);
                g.fillRoundRect(12, rowY, 216, 13, 0, 0);
                TextComponent textComponent20 = this.txt;
                PNGList png39 = this.mypng;
                Image[] fonts20 = PNGList.img_font10;
                PNGList png40 = this.mypng;
                textComponent20.drawStr(g, fonts20[1], this.team[this.stats_2.highestScoreTeam[i]], x[0], rowY + 3, 20, 11);
                TextComponent textComponent21 = this.txt;
                PNGList png41 = this.mypng;
                Image[] fonts21 = PNGList.img_font10;
                PNGList png42 = this.mypng;
                textComponent21.drawStr(g, fonts21[1], new StringBuffer().append(this.stats_2.highestScore[i]).append("").toString(), x[1], rowY + 3, 20, 11);
                TextComponent textComponent22 = this.txt;
                PNGList png43 = this.mypng;
                Image[] fonts22 = PNGList.img_font10;
                PNGList png44 = this.mypng;
                textComponent22.drawStr(g, fonts22[1], new StringBuffer().append(sc_team[this.stats_2.highestScoreOpp[i]]).append("").toString(), x[3], rowY + 3, 20, 11);
                i++;
                startY = (short) rowY;
            }
        }
        setImageSoftKeys(g, "", "BACK");
    }

    /**
     * Draws a mirrored copy of img one line at a time through a 1-pixel clip. Type 1 flips it
     * horizontally and type 0 flips it vertically; any other type draws nothing.
     */
    public void drawFlip(Graphics g, Image img, int x, int y, int width, int height, int offx, int offy, int type) {
        if (type == 1) {
            // z walks from the far edge back to 0 while i moves forward, so each destination
            // column shows the source column width-1-i.
            int z = width - 1;
            for (int i = 0; i < width; i++) {
                g.setClip(x + i, y, 1, height);
                g.drawImage(img, (x + i) - offx - z, y - offy, 20);
                // The clip is reset to the whole screen with the current translation (TX, TY)
                // removed after every line.
                g.setClip(-this.TX, -this.TY, this.SCREEN_WIDTH + this.TX, this.SCREEN_HEIGHT + this.TY);
                z--;
            }
        } else if (type == 0) {
            int z = height - 1;
            for (int i = 0; i < height; i++) {
                g.setClip(x, y + i, width, 1);
                g.drawImage(img, x - offx, (y + i) - offy - z, 20);
                g.setClip(-this.TX, -this.TY, this.SCREEN_WIDTH + this.TX, this.SCREEN_HEIGHT + this.TY);
                z--;
            }
        }
    }

    /**
     * Plays one frame of the intro per call, driven by intro_ctr. The frame index rises from 0 and
     * the intro ends after frame 45.
     */
    public void paintIntro(Graphics g) {
        int xtrans = g.getTranslateX();
        int ytrans = g.getTranslateY();
        // Translation is cleared so the intro draws in absolute screen coordinates, then restored
        // at the end of the method.
        g.translate(-xtrans, -ytrans);
        g.setClip(0, 0, this.SCREEN_WIDTH, this.SCREEN_HEIGHT);
        if (this.stadium == null) {
            this.stadium = runTimeImage(this.stadium, "/stadium.png");
        }
        if (this.Fstadium == null && this.stadium != null) {
            // Transform 2 mirrors the stadium horizontally. The mirrored copy is drawn to the
            // right of the original so the two fill the width together.
            this.Fstadium = Image.createImage(this.stadium, 0, 0, this.stadium.getWidth(), this.stadium.getHeight(), 2);
        }
        if (!(this.stadium == null || this.Fstadium == null)) {
            g.drawImage(this.stadium, 0, 0, 20);
            g.drawImage(this.Fstadium, this.stadium.getWidth(), 0, 20);
        }
        g.setColor(0);
        // Black bars close in from top and bottom by 30 pixels per frame, stopping at 43 pixels.
        // For example, frame 1 gives 150 and frame 4 gives 60. After frame 40 the bars grow back:
        // frame 44 gives 120 and frame 45 gives 150.
        int temp_w = (this.SCREEN_HEIGHT / 2) - ((this.intro_ctr - 1) * 30);
        if (temp_w < 43) {
            temp_w = 43;
        }
        if (this.intro_ctr > 40) {
            temp_w = (this.SCREEN_HEIGHT / 2) - ((45 - this.intro_ctr) * 30);
        }
        g.fillRoundRect(0, 0, this.SCREEN_WIDTH, temp_w, 0, 0);
        g.fillRoundRect(0, this.SCREEN_HEIGHT - temp_w, this.SCREEN_WIDTH, temp_w, 0, 0);
        // Fireworks play for frames 6 to 39, except frame 28.
        if (this.intro_ctr > 5 && this.intro_ctr < 40 && this.intro_ctr != 28) {
            crackers(g);
        }
        if (this.intro_ctr >= 13) {
            int tmp_w = this.SCREEN_WIDTH;
            if (this.intro_ctr <= 16) {
                // Wipe bars grow by a third of the width per frame over frames 13 to 16: 0, 80,
                // 160 and 240. From frame 31 to 34 they shrink again (240 down to 0).
                tmp_w = (this.intro_ctr - 13) * (this.SCREEN_WIDTH / 3);
            }
            if (this.intro_ctr > 30) {
                tmp_w = (34 - this.intro_ctr) * (this.SCREEN_WIDTH / 3);
            }
            g.fillRoundRect(0, 153, tmp_w, 9, 0, 0);
            g.fillRoundRect(this.SCREEN_WIDTH - tmp_w, 164, tmp_w, 45, 0, 0);
            g.fillRoundRect(0, 211, tmp_w, 9, 0, 0);
        }
        if (this.intro_ctr >= 9) {
            if (this.intro == null) {
                this.intro = runTimeImage(this.intro, "/intro.png");
            }
            if (this.intro_ctr <= 15) {
                // intro.png drops in from cupy by SCREEN_HEIGHT/7 (42) per frame through frame 15.
                // It rests at y 10 until frame 30, then rises off the top of the screen.
                g.drawImage(this.intro, this.SCREEN_WIDTH / 2, this.cupy - (this.SCREEN_HEIGHT / 7) * (this.intro_ctr - 8), 17);
            } else if (this.intro_ctr > 30) {
                g.drawImage(this.intro, this.SCREEN_WIDTH / 2, 0 - ((this.SCREEN_HEIGHT / 7) * (this.intro_ctr - 31)), 17);
            } else {
                g.drawImage(this.intro, this.SCREEN_WIDTH / 2, 10, 17);
            }
        }
        if (this.intro_ctr > 24 && this.intro_ctr < 32) {
            TextComponent textComponent = this.txt;
            PNGList png = this.mypng;
            Image[] fonts = PNGList.img_font10;
            PNGList png2 = this.mypng;
            // Each line is drawn twice, one pixel apart, to make the text look bold.
            textComponent.drawStr(g, fonts[2], this.intro1, this.SCREEN_WIDTH / 2, 175, 17, 11);
            TextComponent textComponent2 = this.txt;
            PNGList png3 = this.mypng;
            Image[] fonts2 = PNGList.img_font10;
            PNGList png4 = this.mypng;
            textComponent2.drawStr(g, fonts2[2], this.intro1, (this.SCREEN_WIDTH / 2) + 1, 175, 17, 11);
            TextComponent textComponent3 = this.txt;
            PNGList png5 = this.mypng;
            Image[] fonts3 = PNGList.img_font10;
            PNGList png6 = this.mypng;
            textComponent3.drawStr(g, fonts3[2], this.intro2, this.SCREEN_WIDTH / 2, 185, 17, 11);
            TextComponent textComponent4 = this.txt;
            PNGList png7 = this.mypng;
            Image[] fonts4 = PNGList.img_font10;
            PNGList png8 = this.mypng;
            textComponent4.drawStr(g, fonts4[2], this.intro2, (this.SCREEN_WIDTH / 2) + 1, 185, 17, 11);
        }
        if (this.intro_ctr > 20 && this.intro_ctr < 30) {
            if (this.logo == null) {
                this.logo = runTimeImage(this.logo, "/logo.png");
            }
            // The logo slides in from the right edge by 48 pixels per frame over frames 21 to 29.
            g.drawImage(this.logo, this.SCREEN_WIDTH - ((this.SCREEN_WIDTH / 5) * (this.intro_ctr - 20)), 143, 20);
        }
        // intro_ctr is compared before it is incremented, so the reset runs on the call that draws
        // frame 45.
        if (this.intro_ctr++ == 45) {
            cupReset();
            this.intro_ctr = 0;
            this.showIntro = false;
            if (!this.bat_guide) {
                // When bat_guide is set, Looding is left as it was.
                this.Looding = true;
            }
        }
        g.translate(xtrans, ytrans);
        g.setClip(0, 0, this.SCREEN_WIDTH, this.SCREEN_HEIGHT);
        try {
            // The test uses the already-incremented counter, so the 2-second pause comes right
            // after frame 29 is drawn, inside the paint call.
            if (this.intro_ctr == 30) {
                Thread.sleep(2000);
            }
        } catch (Exception e) {
            System.out.println("11111111111111111");
        }
    }

    /**
     * Draws the digit image for no from the nosFont strip, one 10-by-14 cell per value. Value 1 is
     * the first cell, so no = 3 shifts the strip left by 20.
     */
    public void drawNo(Graphics g, short no, short x, short y) {
        g.setClip(x, y, 10, 14);
        if (this.nosFont == null) {
            this.nosFont = runTimeImage(this.nosFont, "/nosFont.png");
        }
        g.drawImage(this.nosFont, x - ((no - 1) * 10), y, 20);
        g.setClip(0, 0, this.SCREEN_WIDTH, this.SCREEN_HEIGHT);
    }
}
