import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class cricketcanvas extends Canvas implements Runnable {
    // Canvas class fields
    // ----------------------------------------------------------
    int SCREEN_HEIGHT = 300;
    int SCREEN_WIDTH = 240;
    cricket main;
    boolean run;
    Font f1;
    boolean tour;
    int TX;
    int TY;
    Image t20Logo;
    Image iccLogo;
    bat bt;
    ball b;
    Image copyright;
    Image bg;
    Image splashPlayer;
    Image bgHeader;
    Image upDownArrow;
    short tap_x[];
    short tap_y[];
    String menuText[][];
    static byte prem_from;
    static byte m_curr;
    static byte m_from;
    static byte m_nos;
    static byte m_to;
    byte pre_menuno;
    byte menuno;
    static byte menu_nos[] = {0, 7, 2, 1, 1, 4, 1, 2, 4, 4, 4, 5, 4, 4, 5, 2, 3, 6, 5, 2,
            1, 1, 1, 1, 1, 3, 1, 1, 2, 1, 1, 2, 5, 5};
    byte menu_point[];
    byte menu_stpoint[];
    String curr_menu[];
    String pre_menu[];
    boolean start_menu;
    boolean finish_menu;
    byte mstart_cnt;
    byte mfinish_cnt;
    public PNGList mypng;
    Image img_batsman;
    Image img_bastVec[];
    static Vector wrapV = null;
    byte starttext;
    static byte maxDis = 9;
    int konamiCounter;
    TextComponent txt;
    short jumpLogoX[];
    short jumpLogoY[];
    short jumpBallX[];
    short jumpBallY[];
    short jumpBallSize[];
    short jumpText1X[];
    short jumpText1Y[];
    short jumpText2X[];
    short jumpText2Y[];
    boolean showcheatMsg;
    String cheatMsg;
    int splashctr;
    int x_disp;
    int string_width;
    boolean disp;
    boolean ticker;

    public void scorespaint(Graphics g) {

        g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        paintCommonMenu(g);

        g.setColor(70, 69, 69);
        g.fillRoundRect(9, 39, 225, 243, 10, 10);
        g.setColor(53, 53, 53);
        g.fillRoundRect(15, 44, 214, 38, 0, 0);
        g.fillRoundRect(15, 246, 214, 31, 0, 0);
        g.setColor(22, 22, 22);
        g.fillRoundRect(15, 85, 214, 159, 0, 0);

        if (t20Logo == null)
            t20Logo = runTimeImage(t20Logo, "/t20logo.png");

        g.drawImage(t20Logo, 142, 47, Graphics.LEFT | Graphics.TOP);
        g.drawImage(iccLogo, 19, 251, Graphics.LEFT | Graphics.TOP);
        paint_title(g);
        drawTitle(g, "HALL OF FAME");


        txt.drawStr(g, mypng.img_font10[1], "HIGHEST INDIVIDUAL SCORE", 24, 100, Graphics.LEFT | Graphics.TOP, 10);

        txt.drawStr(g, mypng.img_font10[1], "BEST INNINGS BOWLING", 24, 145, Graphics.LEFT | Graphics.TOP, 10);

        txt.drawStr(g, mypng.img_font10[1], "HIGHEST TOTAL", 24, 190, Graphics.LEFT | Graphics.TOP, 10);
        // A player or bowler with no name or a zero value is treated as having no record, and that
        // line is left out.
        if (main.scoreScreen.player != null && main.scoreScreen.score != 0) {
            txt.drawStr(g, mypng.img_font10[1], main.scoreScreen.player + "   : " + main.scoreScreen.score, 24, 120, Graphics.LEFT | Graphics.TOP, 10);
        }
        if (main.scoreScreen.bowler_name != null && main.scoreScreen.max_wickets != 0) {
            txt.drawStr(g, mypng.img_font10[1], main.scoreScreen.bowler_name + "   : " + main.scoreScreen.max_wickets + "/" + main.scoreScreen.bowler_runs, 24, 165, Graphics.LEFT | Graphics.TOP, 10);
        }
        // Only the higher of the two team totals is shown. On a tie the second team is shown.
        if (main.scoreScreen.first_scr > main.scoreScreen.second_scr) {
            if (main.scoreScreen.first_team != null && main.scoreScreen.first_scr != 0) {
                txt.drawStr(g, mypng.img_font10[1], main.scoreScreen.first_team + "   : " + main.scoreScreen.first_scr, 24, 215, Graphics.LEFT | Graphics.TOP, 10);
            }
        } else {
            if (main.scoreScreen.second_team != null && main.scoreScreen.second_scr != 0) {
                txt.drawStr(g, mypng.img_font10[1], main.scoreScreen.second_team + "   : " + main.scoreScreen.second_scr, 24, 215, Graphics.LEFT | Graphics.TOP, 10);
            }
        }
        setImageSoftKeys(g, "", "BACK");
    }

    public void aboutpaint(Graphics g) {

        int tx1 = g.getTranslateX();
        int ty1 = g.getTranslateY();
        g.translate(-tx1, -ty1);
        g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);

        paintCommonMenu(g);

        g.setColor(70, 69, 69);
        g.fillRoundRect(9, 39, 225, 243, 10, 10);
        g.setColor(53, 53, 53);
        g.fillRoundRect(15, 44, 214, 38, 0, 0);
        g.fillRoundRect(15, 246, 214, 31, 0, 0);
        g.setColor(22, 22, 22);
        g.fillRoundRect(15, 85, 214, 159, 0, 0);

        if (t20Logo == null)
            t20Logo = runTimeImage(t20Logo, "/t20logo.png");

        g.drawImage(t20Logo, 142, 47, Graphics.LEFT | Graphics.TOP);
        g.drawImage(iccLogo, 19, 251, Graphics.LEFT | Graphics.TOP);

        // This compares references, not text, so it only matches when main.type was set from a
        // string literal with the same content.
        if (main.type == "instruction")
            drawTitle(g, "INSTRUCTIONS");
        else
            drawTitle(g, "ABOUT");

        g.setColor(255, 255, 255);
        g.setFont(f1);
        String[] temp = {"GAME MODES", "T20 GAME RULES", "BATTING CONTROLS", "BOWLING CONTROLS", "FIELD SETTING RULES", "SINCERE THANKS & APOLOGIES TO"};
        // Shows at most maxDis + 2 rows starting at starttext, stopping early at the end of wrapV;
        // j is the row on screen, so each row sits 12 pixels below the last, starting at y 94.
        for (int i = starttext, j = 0; i < wrapV.size() && i <= starttext + (maxDis + 1); i++, j++) {
            boolean flag = false;
            String str = ((String) wrapV.elementAt(i));
            for (int k = 0; k < temp.length; k++) {
                // Lines are trimmed before the match, so a heading with extra spaces around it is
                // still drawn as a heading.
                str = str.trim();
                if (temp[k].equals(str)) {
                    if (main.type == "instruction") {
                        // A heading is drawn twice, one pixel apart, to make it look bold;
                        // instruction headings are centred and about headings start at x 24.
                        txt.drawStr(g, mypng.img_font10[1], str, SCREEN_WIDTH / 2 + 1, 94 + j * 12, Graphics.HCENTER | Graphics.TOP, 11);
                        txt.drawStr(g, mypng.img_font10[1], str, SCREEN_WIDTH / 2, 94 + j * 12, Graphics.HCENTER | Graphics.TOP, 11);
                    } else {
                        txt.drawStr(g, mypng.img_font10[1], str, 24, 94 + j * 12, Graphics.LEFT | Graphics.TOP, 11);
                        txt.drawStr(g, mypng.img_font10[1], str, 25, 94 + j * 12, Graphics.LEFT | Graphics.TOP, 11);
                    }
                    flag = true;
                    break;

                }

            }
            // Any line that matches none of the headings is drawn once, left aligned, with font
            // size 10 instead of 11.
            if (!flag) {
                txt.drawStr(g, mypng.img_font10[1], str, 24, 94 + j * 12, Graphics.LEFT | Graphics.TOP, 10);
            }

        }

        if (starttext > 0) {
            g.setClip(116, 75, 9, 9);
            g.drawImage(upDownArrow, 116, 75, Graphics.LEFT | Graphics.TOP);
        }

        // The down arrow shows only while rows remain past the visible window, using the same
        // maxDis + 1 limit as the loop.
        if (starttext + (maxDis + 1) < wrapV.size()) {
            g.setClip(116, 250, 9, 9);
            g.drawImage(upDownArrow, 116, 241, Graphics.LEFT | Graphics.TOP);
        }
        g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        if (showcheatMsg) {
            g.setColor(79, 79, 79);
            g.fillRoundRect(41, 218, 155, 46, 8, 8);
            g.setColor(33, 33, 33);
            g.fillRoundRect(44, 221, 149, 40, 8, 8);
            g.setColor(20, 20, 20);
            g.fillRoundRect(47, 224, 143, 34, 8, 8);
            txt.drawStr(g, mypng.img_font10[1], cheatMsg, SCREEN_WIDTH / 2, 233, Graphics.HCENTER | Graphics.TOP, 10);

        }
        // While the message box is up, the BACK soft key is swapped for a blinking prompt.
        if (!showcheatMsg)
            setImageSoftKeys(g, "", "BACK");
        else
            blinkPress5(g, "Press 5 to continue");
    }

    public void logopaint(Graphics g) {
        // The batsman frames are cut out once, on the first call. The loaded sheet is then removed
        // to free memory, leaving only the cut frames.
        if (img_batsman == null) {
            if (mypng == null)
                mypng = new PNGList();
            mypng.LoadImage("batsman", 12);
            img_batsman = mypng.loadImage[0];
            img_bastVec = StoreImage(img_batsman, bt.batting_h.length, bt.batting_x, bt.batting_y, bt.batting_w, bt.batting_h);
            mypng.remove();
            System.gc();
        }
        
        int x, y, w;
        
        g.setColor(51, 51, 51);
        g.fillRoundRect(0, 0, getWidth(), getHeight(), 0, 0);

        x = 0;
        y = 0;
        // From 50 calls onward only the logo is drawn. From 2 to 49 the batting animation plays,
        // with temp = konamiCounter - 2 picking the frame.
        if (konamiCounter >= 50 ) {
            g.drawImage(main.konamiLogo[0], SCREEN_WIDTH / 2 - main.konamiLogo[0].getWidth() / 2, SCREEN_HEIGHT / 2 - main.konamiLogo[0].getHeight() / 2, Graphics.LEFT | Graphics.TOP);
        } else if (konamiCounter >= 2) {
            int temp = konamiCounter-2;
            x = 102;
            y = 111;
            // For temp 0 to 3 the stance frames 0 and 1 alternate; temp 4 to 9 index the six
            // straight drive frames.
            if (temp < 4) {
                if (temp == 0 || temp == 2)
                    drawMsrImage(g, img_bastVec[0], x - tap_x[0], y - tap_y[0], 0);
                else
                    drawMsrImage(g, img_bastVec[1], x - tap_x[1], y - tap_y[1], 0);
            } else if (temp <= 9) {
                int temp1 = temp - 4;
                short striaghtDrive[] = {31, 32, 33, 34, 35, 35};
                short striaghtDrive_x[] = {2, 0, -1, 0, -1, -1};
                short striaghtDrive_y[] = {1, 2, 3, 3, 5, 5};
                drawMsrImage(g, img_bastVec[striaghtDrive[temp1]], x - striaghtDrive_x[temp1], y - striaghtDrive_y[temp1], 0);
            }

            if (temp >= 4) {
                int temp1 = temp - 4;
                // Clamping to the last entry keeps the ball, logo and text on their final
                // positions once their tables run out, up to the 50 call cutoff.
                if(temp1>=jumpBallX.length)
                    temp1 = jumpBallX.length-1;
                x = 0;
                y = 87;
                w = 0;
                // A size of 0 means the 30 by 30 ball drawn from konamiLogo[1]; any other size is
                // drawn as a filled yellow circle of that diameter.
                if (jumpBallSize[temp1] == 0) {
                    w = 30;
                } else {
                    w = jumpBallSize[temp1];
                }
                g.setClip(jumpBallX[temp1], jumpBallY[temp1], w, w);
                if (jumpBallSize[temp1] == 0) {
                    g.drawImage(main.konamiLogo[1], jumpBallX[temp1] - x, jumpBallY[temp1] - y, Graphics.LEFT | Graphics.TOP);
                    
                } else {
                    g.setColor(252, 231, 26);
                    g.fillRoundRect(jumpBallX[temp1], jumpBallY[temp1], w, w, w, w);
                }
            }

            if (temp >= 10) {
                // The logo starts moving at temp 10, the first text at 13 and the second text at
                // 15. Each part is clipped out of konamiLogo[1] with fixed offsets.
                int temp1 = temp - 10;
                if(temp1>=jumpLogoX.length)
                    temp1 = jumpLogoX.length-1;
                 g.setClip( jumpLogoX[temp1],  jumpLogoY[temp1], 169, 87);
                g.drawImage(main.konamiLogo[1], jumpLogoX[temp1], jumpLogoY[temp1], Graphics.LEFT | Graphics.TOP);
            }
            if (temp >= 13) {
                int temp1 = temp - 13;
                if(temp1>=jumpText1X.length)
                    temp1 = jumpText1X.length-1;
                 g.setClip( jumpText1X[temp1],  jumpText1Y[temp1], 69, 11);
                g.drawImage(main.konamiLogo[1], jumpText1X[temp1] - 30, jumpText1Y[temp1] - 87, Graphics.LEFT | Graphics.TOP);
            }
            if (temp >= 15) {
                int temp1 = temp - 15;
                if(temp1>=jumpText2X.length)
                    temp1 = jumpText2X.length-1;
                 g.setClip( jumpText2X[temp1],  jumpText2Y[temp1], 13, 8);
                g.drawImage(main.konamiLogo[1], jumpText2X[temp1] - 99, jumpText2Y[temp1] - 87, Graphics.LEFT | Graphics.TOP);
            }
        }

        // Each call moves the sequence on by one frame. At 100 calls it ends, the batsman images
        // are dropped, and the screen moves to the sound question.
        konamiCounter++;
        if (konamiCounter >= 100) {
            img_batsman = null;

            main.type = "asksound";
            loadImages();
            repaint();
        }
    }

    public void splashpaint(Graphics g) {
        g.drawImage(bg, 0, 0, Graphics.LEFT | Graphics.TOP);
        g.drawImage(bgHeader, 5, 5, Graphics.LEFT | Graphics.TOP);
        g.drawImage(splashPlayer, 149, 73, Graphics.LEFT | Graphics.TOP);


        short tempY = 269;
        // splashctr % 7 gives a seven step cycle. Steps 0 to 2 raise "PRESS 5" by 0 to 2 pixels,
        // step 3 leaves it in place, and steps 4 to 6 lower it by 4 to 6 pixels.
        short temp = (short) (splashctr % 7);
        if (temp < 3)
            tempY -= temp;
        else if (temp > 3)
            tempY += temp;

        // The first pass uses font 0, offset 2 pixels, as a shadow. The two passes in font 1 make
        // the text look bold.
        txt.drawStr(g, mypng.img_font10[0], "PRESS 5", SCREEN_WIDTH / 2 + 2, tempY, Graphics.HCENTER | Graphics.TOP, 10);
        txt.drawStr(g, mypng.img_font10[1], "PRESS 5", SCREEN_WIDTH / 2, tempY, Graphics.HCENTER | Graphics.TOP, 10);
        txt.drawStr(g, mypng.img_font10[1], "PRESS 5", SCREEN_WIDTH / 2 + 1, tempY, Graphics.HCENTER | Graphics.TOP, 10);

        tempY = 56;

        // The shadow line width follows the same cycle, widest at 56 on steps 0 and 6 and
        // narrowest at 42 on step 3, so the text seems to bounce.
        if (temp == 0 || temp == 6) {
            tempY = 56;
        } else if (temp == 1 || temp == 5) {
            tempY = 50;
        } else if (temp == 2 || temp == 4) {
            tempY = 46;
        } else {
            tempY = 42;
        }

        g.setColor(0);
        g.fillRoundRect((SCREEN_WIDTH - tempY) / 2, 281, tempY, 1, 0, 0);
        g.fillRoundRect(0, SCREEN_HEIGHT - 13, SCREEN_WIDTH, 13, 0, 0);
        g.drawImage(copyright, 0, SCREEN_HEIGHT - copyright.getHeight(), Graphics.LEFT | Graphics.TOP);
    }

    // Reads comma separated rows into menuText until a '#' starts a row.
    void readArray(String fileName) {


        int readChar = 0;
        int i = 0;
        int j = 0;
        // If the resource is missing, is is null and the read throws. The catch swallows that, so
        // menuText is left as it was.
        InputStream is = getClass().getResourceAsStream("/" + fileName);
        try {

            readChar = is.read();
            // Each row ends at '\n'. The first field is started here and each ',' starts the next
            // one. A '\n' read as the first byte of a row ends it with one empty field.
            while ((char) readChar != '#') {
                menuText[j][i] = "";
                // A '\r' before '\n' stays at the end of the last field. At end of stream read()
                // returns -1, which never equals '\n', so without a '#' this loop keeps appending;
                // index overflow is caught silently.
                while ((char) readChar != '\n') {

                    readChar = is.read();

                    char temp = (char) readChar;

                    if ((char) readChar == ',') {
                        i++;
                        menuText[j][i] = "";

                    } else
                        menuText[j][i] += temp;

                }

                readChar = is.read();
                i = 0;
                j++;

            }
            is.close();
            is = null;

        } catch (Exception e) {
        }
        System.gc();
    }

    public void draw_ticker(Graphics g, String s, int y_pos) {
        s = s.toUpperCase();
        int tx1 = g.getTranslateX();
        int ty1 = g.getTranslateY();
        g.translate(-tx1, -ty1);
        run = true;
        ticker = true;
        txt.drawStr(g, mypng.img_font10[1], s, SCREEN_WIDTH / 2, y_pos, Graphics.HCENTER | Graphics.TOP, 10);

        g.translate(tx1, ty1);
    }

    public void draw_ticker1(Graphics g, String s, int y_pos) {
        if (b.over_end)
            return;
        int tx1 = g.getTranslateX();
        int ty1 = g.getTranslateY();
        g.translate(-tx1, -ty1);
        // The clip is widened by TX and TY so that the text can be drawn past the usual screen
        // bounds.
        g.setClip(-TX, -TY, getWidth() + TX, getHeight() + TY);
        run = true;
        ticker = true;
        // The width is stored so the caller can tell when the text at x_disp has scrolled fully
        // off screen.
        string_width = txt.getStringWidth(s, 11);
        txt.drawStr(g, mypng.img_font10[1], s, x_disp, y_pos, Graphics.HCENTER | Graphics.TOP, 11);

        g.translate(tx1, ty1);

    }

    public void draw_back(Graphics g, int x, int y, int width, int height, int steps, int yline) {
    }

    public void menuchange(byte tmpmenuno1, byte newmenuno) {

        if (newmenuno == 1) {
            tour = false;
        }
        disp = false;

        pre_menuno = tmpmenuno1;

        pre_menu = menuText[pre_menuno];
        prem_from = m_from;
        menuno = newmenuno;

        // Leaving menu 0 runs the finish animation for the old menu. Coming from menu 0 runs the
        // start animation instead.
        if (tmpmenuno1 != 0) {
            mfinish_cnt = 0;
            finish_menu = true;
        } else {
            menuno = newmenuno;
            mstart_cnt = 0;
            start_menu = true;
        }
        // m_to is the number of items in the new menu, taken from menu_nos.
        m_nos = menu_nos[menuno];
        m_from = 0;
        m_to = menu_nos[menuno];
        m_curr = menu_point[menuno];
        curr_menu = menuText[menuno];

        // The cursor and scroll start are reset to 0 for the new menu, so m_curr is read again
        // after the reset.
        menu_stpoint[menuno] = 0;
        menu_point[menuno] = 0;
        m_from = menu_stpoint[menuno];
        m_curr = menu_point[menuno];



    }

}
