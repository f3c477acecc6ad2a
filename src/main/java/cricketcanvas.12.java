import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class cricketcanvas extends Canvas implements Runnable {

    int SCREEN_WIDTH = 240;
    Image cup, logo;
    stats stats_2;


    String[] team;
    short your_team;
    short opp_team;
    short[] tournament_index;
    public PNGList mypng;
    //------Text Comp
    TextComponent txt;
    String teamWon;
    int cupM, cupY
            ,
            aniCounter,
            logoY
            ,
            rectY, rectW, rectH, RectX, LogoX, StrX, Str2X;
    boolean change;

    /**
     * Stepped animation, one step per call: aniCounter 0 slides the bands in, 1 slides logo and
     * text, 2 grows the box and moves the cup, 3 holds the cup still.
     */
    public void DrawCupani(Graphics g, String str, String str2) {
        // A step sets change to ask for the next phase; it only takes effect on the following
        // call, so each frame draws one consistent phase.
        if (change) {
            change = false;
            aniCounter++;
        }
        if (aniCounter == 0 || aniCounter == 1) {
            // RectX drops 45 per frame while above 30, then is pinned to 12; the top and bottom
            // bands mirror it through -RectX + 24.
            if (RectX > 30) {
                aniCounter = 0;
                RectX -= 45;
                change = true;
            } else {
                RectX = 12;
            }

            g.setColor(0x161616);
            g.fillRoundRect(-RectX + 24, 134, rectW, 10, 0, 0);
            g.fillRoundRect(RectX, rectY, rectW, rectH, 0, 0);
            g.fillRoundRect(-RectX + 24, 191, rectW, 10, 0, 0);
        }
        if (aniCounter == 1) {
            if (logo == null) {
                logo = runTimeImage(logo, "/logo.png");
            }
            g.setColor(255, 255, 255);
            txt.drawStr(g, mypng.img_font10[1], str, StrX + logo.getWidth() / 2, logoY + logo.getHeight() / 2 + 5, Graphics.TOP | Graphics.LEFT, 11);
            txt.drawStr(g, mypng.img_font10[1], str, StrX + logo.getWidth() / 2 + 1, logoY + logo.getHeight() / 2 + 5, Graphics.TOP | Graphics.LEFT, 11);
            //------Logo
            if (LogoX > -100) {
                LogoX -= 30;
                g.drawImage(logo, LogoX, logoY, Graphics.TOP | Graphics.LEFT);
            }
            //-------Text
            if (StrX > -50) {
                StrX -= 30;
            }
            // The second string slides only after StrX passes -50, then the first string finishes
            // leaving once str2 has reached its resting x.
            if (StrX < -50) {
                if (Str2X > SCREEN_WIDTH / 2 - txt.getStringWidth(str2) + 70) {
                    Str2X -= 30;
                } else {
                    if (StrX > -(txt.getStringWidth(str) + 60)) {
                        StrX -= 30;
                    } else {
                        change = true;
                    }
                }
            }
        }

        g.setColor(255, 255, 255);

        txt.drawStr(g, mypng.img_font10[1], str2, Str2X, 257, Graphics.TOP | Graphics.LEFT, 11);
        txt.drawStr(g, mypng.img_font10[1], str2, Str2X + 1, 257, Graphics.TOP | Graphics.LEFT, 11);
        if (aniCounter > 1) {
            // Each frame grows the box 30 tall and lifts it 15 until rectY reaches 95, sending the
            // counter back to phase 1 in between.
            if (rectY > 95) {
                rectH += 30;
                rectY -= 15;
                aniCounter = 1;
                change = true;
            }
            g.setColor(0x161616);
            g.fillRoundRect(RectX, rectY, rectW, rectH, 0, 0);
        }
        if (aniCounter == 2) {
            if (cup == null) {
                cup = runTimeImage(cup, "/cup.png");
            }
            //--------Cup
            g.drawImage(cup, cupM, cupY + 9, Graphics.TOP | Graphics.LEFT);
            // The cup moves right 30 per frame until its right edge reaches 12 + rectW; since cupM
            // has already gained 30, phase 3 draws it at cupM - 30.
            if (cupM + cup.getWidth() < 12 + rectW) {
                cupM += 30;
                aniCounter = 1;
                change = true;
            } else {
                change = true;
            }
        }
        if (aniCounter == 3) {
            if (cup == null) {
                cup = runTimeImage(cup, "/cup.png");
            }
            //--------Cup
            g.drawImage(cup, cupM - 30, cupY + 9, Graphics.TOP | Graphics.LEFT);
        }

    }

    public void showCup(Graphics g, boolean youwin) {
        cricket.tournamentStarted = false;
        paintCommonMenu(g);
        drawTitle(g, "WORLD CUP RESULT");
        String team_name = "";
        // An empty teamWon means no winner was picked yet; the pick is stored so later frames keep
        // the same name.
        if (teamWon.equals("")) {
            team_name = team[your_team];
            if (stats_2.final_status) {
                team_name = team[opp_team];
            } else {
                if (stats_2.semi_final[1] < 12) {
                    team_name = team[stats_2.semi_final[1]];
                } else if (!stats_2.isFirstRoundCompleted) {
                    // pick a random tournament team other than the player's
                    short temp;
                    // Draws one of the 8 tournament slots until it is not the player's team; this
                    // never ends if every slot holds your_team.
                    for (temp = randomInt(8); your_team == tournament_index[temp]; temp = randomInt(8)) {
                        ;
                    }
                    team_name = team[tournament_index[temp]];
                } else {
                    short temp;
                    for (temp = randomInt(8); your_team == tournament_index[temp]; temp = randomInt(8)) {
                        ;
                    }
                    team_name = team[tournament_index[temp]];
                }
            }
            teamWon = team_name;
        } else {
            team_name = teamWon;
        }
        // A win by the player overrides the stored name without changing teamWon.
        if (youwin) {
            team_name = team[your_team];
        }
        String message = "";
        if (youwin) {
            message = "CONGRATULATIONS !";
        } else {
            message = "";
        }
        DrawCupani(g, "" + team_name + " WON THE TOURNAMENT", message);
        blinkPress5(g, "PRESS 5 TO CONTINUE");

    }

}
