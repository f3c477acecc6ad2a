import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class cricketcanvas extends Canvas implements Runnable {
    int SCREEN_HEIGHT = 300;
    int SCREEN_WIDTH = 240;
    Font f2;
    stats stats_2;
    Image flags;
    byte menuno;
    String[] team;
    short your_team;
    short opp_team;
    public PNGList mypng;
    TextComponent txt;
    short tossIndex;
    boolean tossWon;
    boolean tossAnimationStart;
    short tossAnimationCounter;
    short[] coinX;
    short[] coinY;
    short[] coinFrame;
    Image toss;
    short featsPoint;
    boolean text;
    boolean press5Bool;

    public void paintTossSelection(Graphics g) {
        paintCommonMenu(g);
        paint_title(g);

        byte inc_Y = 35, fy = 10;

        // heads means the coin lands heads: a player who picked HEAD (tossIndex 0) and won, or
        // picked TAIL (tossIndex 1) and lost.
        boolean heads = false;
        if (tossIndex == 0 && tossWon == true) {
            heads = true;
        } else if (tossIndex == 1 && tossWon == false) {
            heads = true;
        }

        if (tossAnimationStart == false) {
            g.setColor(1447446);
            g.fillRoundRect(106, 146 - fy, 28, 21, 0, 0);
            g.setColor(7960953);
            g.fillRoundRect(105, 145 - fy, 27, 20, 0, 0);
            g.setColor(4605253);
            g.fillRoundRect(105, 145 - fy, 26, 19, 0, 0);

            g.drawLine(55, 135 - fy, 190, 135 - fy);

            g.setClip(108, 148 - fy, 21, 15);

            // The flags image is loaded the first time it is needed and kept for later frames.
            if (flags == null) {
                flags = runTimeImage(flags, "/flags.png");
            }
            // The flags sheet is one strip of 21-pixel-wide flags; shifting the image left by 21 *
            // your_team under a 21x15 clip shows only that team's flag, e.g. team 3 draws at 108 -
            // 63 = 45.
            g.drawImage(flags, 108 - 21 * your_team, 148 - fy, 20);

            txt.drawStr(g, mypng.img_font10[1], "YOU WANT TO CHOOSE", 58, 124 - fy, 20, 11);

        }
        // Resets the clip left by the flag drawing so later boxes and text are not cut off.
        g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);

        g.setColor(1447446);
        g.fillRoundRect(42, 136 + inc_Y, 47, 20, 0, 0);
        g.setColor(4605253);
        g.drawRoundRect(41, 135 + inc_Y, 45, 18, 0, 0);
        // Before the flip the selected option outline shows only on even counter values, so it
        // blinks as the counter advances.
        if (tossIndex == 0 && tossAnimationStart == false && tossAnimationCounter % 2 == 0) {
            g.setColor(0xff, 0xff, 0xff);
            g.drawRoundRect(42, 136 + inc_Y, 43, 16, 0, 0);
        } else if (tossAnimationCounter >= 25 && heads == true && tossAnimationCounter % 2 != 0 && tossAnimationStart == true) {
            g.setColor(184, 168, 15); //Yellow like LINE COLOR
            g.setColor(0xff, 0xff, 0xff);
            g.drawRoundRect(42, 136 + inc_Y, 43, 16, 0, 0);
        } else if (tossIndex == 0) {
            g.setColor(7960953);
            g.drawRoundRect(42, 136 + inc_Y, 43, 16, 0, 0);
        }
        // Drawing the text twice, one pixel apart, gives it a bold look; the same is done for
        // TAIL, MENU and the result message.
        txt.drawStr(g, mypng.img_font10[1], "HEAD", 50, 141 + inc_Y, 20, 11);
        txt.drawStr(g, mypng.img_font10[1], "HEAD", 51, 141 + inc_Y, 20, 11);

        g.setColor(1447446);
        g.fillRoundRect(151, 136 + inc_Y, 47, 20, 0, 0);
        g.setColor(4605253);
        g.drawRoundRect(150, 135 + inc_Y, 45, 18, 0, 0);
        if (tossIndex == 1 && tossAnimationStart == false && tossAnimationCounter % 2 == 0) {
            g.setColor(0xff, 0xff, 0xff);
            g.drawRoundRect(151, 136 + inc_Y, 43, 16, 0, 0);
        } else if (tossAnimationCounter >= 25 && heads == false && tossAnimationCounter % 2 != 0 && tossAnimationStart == true) {
            g.setColor(184, 168, 15); //Yellow like LINE COLOR
            g.setColor(0xff, 0xff, 0xff);
            g.drawRoundRect(151, 136 + inc_Y, 43, 16, 0, 0);
        } else if (tossIndex == 1) {
            g.setColor(7960953);
            g.drawRoundRect(151, 136 + inc_Y, 43, 16, 0, 0);
        }

        txt.drawStr(g, mypng.img_font10[1], "TAIL", 162, 141 + inc_Y, 20, 11);
        txt.drawStr(g, mypng.img_font10[1], "TAIL", 163, 141 + inc_Y, 20, 11);

        int tempX = 0, tempY = 0;
        int falgeX1 = 9, falgeX2 = 160, falgeY = 18;

        //Flags for team******************************************************************************
        if (tossAnimationStart == true) {

            g.setColor(1447446);
            g.fillRoundRect(43 + falgeX1, 107 + falgeY, 28, 22, 0, 0);
            g.fillRoundRect(falgeX2, 107 + falgeY, 28, 22, 0, 0);
            g.setColor(7960953);
            g.fillRoundRect(42 + falgeX1, 106 + falgeY, 27, 21, 0, 0);
            g.fillRoundRect(falgeX2 - 1, 106 + falgeY, 27, 21, 0, 0);
            g.setColor(4605253);
            g.fillRoundRect(42 + falgeX1, 106 + falgeY, 26, 20, 0, 0);
            g.fillRoundRect(falgeX2 - 1, 106 + falgeY, 26, 20, 0, 0);

            // The flag of the side that matched the landed face blinks in step with the option box
            // above.
            if (tossAnimationCounter >= 25 && tossAnimationCounter % 2 != 0) {
                g.setColor(0xff, 0xff, 0xff);
                if (heads) {
                    g.drawRoundRect(42 + falgeX1, 106 + falgeY, 26, 20, 0, 0);
                }
                else {
                    g.drawRoundRect(falgeX2 - 1, 106 + falgeY, 26, 20, 0, 0);
                }
            }

            //change in team
            if (tossIndex == 0) {
                tempX = 45 + falgeX1;
                tempY = 109 + falgeY;
            } else {
                tempX = falgeX2 + 3;
                tempY = 109 + falgeY;
            }

            g.setClip(tempX, tempY, 21, 15);
            if (flags == null) {
                flags = runTimeImage(flags, "/flags.png");
            }
            g.drawImage(flags, tempX - 21 * your_team, tempY, 20);

            //change in opp_team
            if (tossIndex == 0) {
                tempX = falgeX2 + 3;
                tempY = 109 + falgeY;
            } else {
                tempX = 45 + falgeX1;
                tempY = 109 + falgeY;
            }
            g.setClip(tempX, tempY, 21, 15);

            if (flags == null) {
                flags = runTimeImage(flags, "/flags.png");
            }
            g.drawImage(flags, tempX - 21 * opp_team, tempY, 20);

        }
        //*********************************************************************************************

        if (tossAnimationStart == true) {
            int frame = 0;
            if (tossAnimationCounter <= 2) {
                tempX = 108;
                tempY = 198;
            } else {

                // The first three counter values (0 to 2) keep the coin still in the hand, so the
                // path tables are indexed from counter 3 onward.
                int temp1 = tossAnimationCounter - 3;
                // Past the end of the path the coin rests at its last point and shows the face
                // matching the result, frame 3 for heads and frame 2 for tails, instead of the
                // spinning frames from coinFrame.
                if (temp1 >= coinY.length) {
                    temp1 = coinY.length - 1;
                    if (heads) {
                        frame = 3;
                    } else {
                        frame = 2;
                    }
                } else {
                    frame = coinFrame[temp1];
                }

                tempX = (int) coinX[temp1];
                tempY = (int) coinY[temp1];
            }
            int coinW = 0, coinH = 0;

            // Each coin frame has its own clip size; a frame outside 0 to 4 leaves width and
            // height at zero, so nothing is drawn.
            if (frame == 0) {
                coinW = 25;
                coinH = 4;
            } else if (frame == 1 || frame == 4) {
                coinW = 25;
                coinH = 16;
            } else {
                if (frame == 2 || frame == 3) {
                    coinW = 25;
                    coinH = 25;
                }
            }

            g.setClip(tempX, tempY, coinW, coinH);
            // These offsets move the toss sheet so the chosen frame's cell lands inside the clip
            // set just above; they must stay in step with the coin sizes.
            if (frame == 0) {
                tempX = tempX - 66;
                tempY = tempY - 16;
            } else if (frame == 1) {
                tempX = tempX - 41;
                tempY = tempY - 50;
            } else if (frame == 2) {
                tempX = tempX - 41;
                tempY = tempY - 25;
            } else if (frame == 3) {
                tempX = tempX - 41;
                tempY = tempY + 0;
            } else if (frame == 4) {
                tempX = tempX - 66;
                tempY = tempY + 0;
            }

            if (toss == null) {
                toss = runTimeImage(toss, "/toss.png");
            }

            g.drawImage(toss, tempX, tempY, 20);

            //------------------------------------------------------------------------
            tempX = 109;
            tempY = 193; //Handal Images
            frame = 0;
            if (tossAnimationCounter > 2) {
                // The hand is drawn only while the counter is 10 or less; from counter 3 to 10 it
                // uses the throwing frame and drops down the screen as the coin leaves.
                if (tossAnimationCounter <= 10) {
                    frame = 1;

                    if (tossAnimationCounter == 3) {
                        tempY = 183;
                    } else if (tossAnimationCounter < 8) {
                        tempY = 185;
                    } else if (tossAnimationCounter == 8) {
                        tempY = 191;
                    } else if (tossAnimationCounter == 9) {
                        tempY = 203;
                    } else if (tossAnimationCounter == 10) {
                        tempY = 212;
                    }
                }
            }

            int handW = 0, handH = 0;

            if (tossAnimationCounter <= 10) {
                if (frame == 0) {
                    handW = 39;
                    handH = 27;
                } else {
                    handW = 41;
                    handH = 36;
                }

                g.setClip(tempX, tempY, handW, handH);
                if (toss == null) {
                    toss = runTimeImage(toss, "/toss.png");
                }

                if (frame == 0) {
                    // The resting hand frame sits 39 pixels lower in the toss sheet than the
                    // throwing frame, so it is drawn shifted up by that amount.
                    g.drawImage(toss, tempX, tempY - 39, 20);
                } else {
                    g.drawImage(toss, tempX, tempY, 20);
                }
            }
            //------------------------------------------------------------------------

            g.setClip(0, 0, SCREEN_HEIGHT, SCREEN_HEIGHT);

            // Box for the toss result message
            g.setColor(1447446);
            g.fillRoundRect(17, 221, 207, 28, 0, 0);
            g.setColor(7960953);
            g.drawRoundRect(16, 220, 205, 26, 0, 0);
            g.setColor(4605253);
            g.drawRoundRect(17, 221, 203, 24, 0, 0);

            String text = "PENDING";

            // Until the counter reaches 25 the message stays "PENDING"; after that it names the
            // winner from tossWon.
            if (tossAnimationCounter >= 25 && tossWon == true) {
                text = team[your_team] + " WON THE TOSS";
            } else if (tossAnimationCounter >= 25) {
                text = team[opp_team] + " WON THE TOSS";
            }

            // While the result is pending the message blinks on odd counter values; from 25 on it
            // stays lit.
            if (tossAnimationCounter % 2 != 0 || tossAnimationCounter >= 25) {
                if (tossAnimationCounter > 2) {
                    txt.drawStr(g, mypng.img_font10[2], text, SCREEN_WIDTH / 2 + 5, 230, 17, 11);
                    txt.drawStr(g, mypng.img_font10[2], text, SCREEN_WIDTH / 2 + 5, 230, 17, 11);
                }
            }
        }

    }

    /**
     * Each call swaps between two fonts and then blocks the calling thread for 200 ms, so calling
     * it once per repaint makes the prompt blink.
     */
    public void blinkPress5(Graphics g, String str) {
        try {
            if (press5Bool) {
                txt.drawStr(g, mypng.img_font10[1], str, SCREEN_WIDTH / 2, SCREEN_HEIGHT - 3, Graphics.BOTTOM | Graphics.HCENTER, 11);
                press5Bool = false;
            } else {
                txt.drawStr(g, mypng.img_font10[0], str, SCREEN_WIDTH / 2, SCREEN_HEIGHT - 3, Graphics.BOTTOM | Graphics.HCENTER, 11);
                press5Bool = true;
            }
            // An interrupt only cuts the pause short; the text has already been drawn and the flag
            // already flipped.
            Thread.sleep(200);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The title is chosen by menuno; any value not listed draws no title.
     */
    public void paint_title(Graphics g) {
        int x = 23, y = 54;
        g.setColor(0xff, 0xff, 0xff);
        g.setFont(f2);
        switch (menuno) {
            case 1:
                txt.drawStr(g, mypng.img_font10[0], "MENU", 12, 147, Graphics.TOP | Graphics.LEFT, 11);
                txt.drawStr(g, mypng.img_font10[0], "MENU", 13, 147, Graphics.TOP | Graphics.LEFT, 11);
                break;
            case 2:
                if (stats_2.quickGame == true) {
                    drawTitle(g, "QUICK GAME");
                } else {
                    drawTitle(g, "WORLD CUP");
                }
                break;
            case 3:
                drawTitle(g, "SELECT TEAM");
                break;
            case 4:
                drawTitle(g, "SELECT PLAYERS");
                break;
            case 5:
                drawTitle(g, "SELECT OVERS");
                break;
            case 6:
            case 7:
            case 22:
                drawTitle(g, "TOSS");
                break;
            case 27:
                drawTitle(g, "LOAD GAME");
                break;
            case 32:
                drawTitle(g, "WORLD CUP FEATS");
                break;
            case 33:
                // featsPoint outside 0 to 4 leaves the title as an empty string.
                String temp = "";
                if (featsPoint == 0) {
                    temp = "BIGGEST SIXES";
                } else if (featsPoint == 1) {
                    temp = "FASTEST FIFTY";
                } else if (featsPoint == 2) {
                    temp = "FASTEST HUNDRED";
                } else if (featsPoint == 3) {
                    temp = "GREATEST CATCHES";
                } else if (featsPoint == 4) {
                    temp = "HIGHEST TEAM SCORE";
                }
                drawTitle(g, temp);
                break;
            case 12:
            case 13:
                drawTitle(g, "STATISTICS");
                break;
            case 31:
                drawTitle(g, "HALL OF FAME");
                break;
            case 8:
            case 16:
            case 17:
            case 18:
            case 19:
            case 10:
                drawTitle(g, "OPTIONS");
                break;
            case 20:
            case 21:
                drawTitle(g, "GROUP STAGE");
                break;
            case 26:
                drawTitle(g, "SETTINGS");
                break;
            case 29:
                // This title uses the other font, is centred and is not drawn through drawTitle.
                txt.drawStr(g, mypng.img_font10[0], "FIELD SETTINGS", SCREEN_WIDTH / 2, 12, Graphics.TOP | Graphics.HCENTER, 10);
                break;
        }
    }

    public void drawMenuBg(Graphics g) {
        drawMenuBg1(g);
    }
}
