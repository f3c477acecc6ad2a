import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class cricketcanvas extends Canvas implements Runnable {
    int SCREEN_HEIGHT = 300;
    int SCREEN_WIDTH = 240;
    boolean hints;
    cricket main;
    short width, height;
    Font f2;
    boolean sound_sel;
    int TX, TY;
    Image smallpitch;
    keeper kp;
    stats stats_2;
    Image flags;
    Image fire;
    /**
     * m_curr and m_from are static, so every cricketcanvas instance shares them; paintmenustart
     * overwrites both from menu_stpoint and menu_point at the start of each call.
     */
    static byte m_curr, m_from;
    byte menuno;
    int m_y;
    int toss_y;
    byte menu_point[];
    /**
     * Indexed by menuno and gives how many menu rows paintmenustart draws for that screen. For
     * example, entry 26 is 3, so three rows are laid out. A menuno of 34 or more throws
     * ArrayIndexOutOfBoundsException.
     */
    static final byte menu_items_visible[] = {0, 4, 2, 1, 1, 4, 1, 2, 4,
        4, 4, 5, 4, 4, 5, 2, 3, 6, 5, 2, 1, 1, 1, 1, 1,
        3, 1, 1, 2, 1, 1, 2, 5, 5
    };
    byte menu_stpoint[];
    short menu_y[];
    String curr_menu[];
    boolean start_menu, cont;
    int field_poshort;
    String field_sel[];
    String team[];
    short your_team, opp_team;
    short tournament_index[];
    int settings_poshort;
    public PNGList mypng;
    TextComponent txt;
    int splashctr;
    boolean tour1;
    int FIELDER_COLOR;
    int KEEPER_COLOR;
    int BOWLER_COLOR;

    public void paint_tournament_status(Graphics g) {
        // Centering offsets for the drawable area; they are computed here but the positions below
        // use fixed coordinates.
        short x = (short) ((getWidth() - width) / 2), y = (short) ((getHeight() - height) / 2);
        String status = "";
        paintCommonMenu(g);
        if (stats_2.semi_final_status) {
            status = "SEMI FINAL";
        } else if (stats_2.final_status) {
            status = "FINAL";
        } else if (tournament_index.length == 12) {
            status = "ROUND ROBIN";
        } else {
            status = "SUPER EIGHT";
        }
        short marginY = 28;
        drawTitle(g, status);
        g.setColor(0x161616);
        // marginY shifts the whole block down; each team name sits 5px below the top of its dark
        // band.
        g.fillRoundRect(13, 83 + marginY - 5, 213, 17, 0, 0);
        g.fillRoundRect(13, 187 + marginY - 5, 213, 17, 0, 0);
        // the flag sheet holds one 21px wide flag per team; clip to show a single one
        g.setClip(getWidth() / 2 - 10, 104 + marginY, 21, 15);
        // The flag sheet loads lazily the first time it is drawn and is kept afterwards.
        if (flags == null) {
            flags = runTimeImage(flags, "/flags.png");
        }
        // The sheet is shifted left by your_team * 21 so that team's flag lands inside the clip.
        // For example, team 3 draws the sheet at x - 63.
        g.drawImage(flags, getWidth() / 2 - 10 - your_team * 21, 104 + marginY, 0);
        g.setClip(0, 0, getWidth(), getHeight());
        txt.drawStr(g, mypng.img_font10[1], team[your_team], SCREEN_WIDTH / 2, 83 + marginY, 17, 10);
        txt.drawStr(g, mypng.img_font10[1], "VS", SCREEN_WIDTH / 2, 133 + marginY, 17, 11);
        txt.drawStr(g, mypng.img_font10[1], team[opp_team], SCREEN_WIDTH / 2, 187 + marginY, 17, 10);
        // A second clip, 54px lower, shows the opponent's flag the same way.
        g.setClip(getWidth() / 2 - 10, 158 + marginY, 21, 15);
        if (flags == null) {
            flags = runTimeImage(flags, "/flags.png");
        }
        g.drawImage(flags, getWidth() / 2 - 10 - opp_team * 21, 158 + marginY, 0);
        g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        // Once tour1 is set, the back soft key has no label.
        if (tour1 == false) {
            setImageSoftKeys(g, "NEXT", "BACK");
        } else {
            setImageSoftKeys(g, "NEXT", "");
        }
        g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        // Widens the clip to cover the translated origin, so later drawing outside the 240x300
        // area is not cut off.
        g.setClip(-TX, -TY, getWidth() + TX, getHeight() + TY);
    }

    public void paint_settings_menu(Graphics g) {
        paint_title(g);
        g.setColor(255, 255, 255);
        // The highlight bar tracks the row: each of the 13px rows starts at 143, so row 1 begins
        // at 156.
        g.fillRoundRect(12, 143 + settings_poshort * 13, 216, 13, 0, 0);
        g.setColor(79, 79, 79);
        for (int i = 0; i < 3; i++) {
            g.fillRoundRect(12, 142 + i * 13, 216, 1, 0, 0);
        }
        int x1 = 20, y1 = 148;
        // the selected entry blinks with splashctr
        if (settings_poshort % 2 == 1 || splashctr % 2 == 0) {
            // The font index is settings_poshort % 2, so the two rows always take opposite fonts
            // (0 and 1).
            txt.drawStr(g, mypng.img_font10[settings_poshort % 2], "SOUND", SCREEN_WIDTH / 2 - 10, 145, 17, 10);
            if (sound_sel) {
                txt.drawStr(g, mypng.img_font10[settings_poshort % 2], "ON", SCREEN_WIDTH / 2 + x1 - 10, 145, 20, 10);
            } else {
                txt.drawStr(g, mypng.img_font10[settings_poshort % 2], "OFF", SCREEN_WIDTH / 2 + x1 - 10, 145, 20, 10);
            }
        }
        if (settings_poshort % 2 == 0 || splashctr % 2 == 0) {
            if (hints) {
                txt.drawStr(g, mypng.img_font10[(settings_poshort + 1) % 2], "BATTING AUTO", SCREEN_WIDTH / 2 + x1 / 2 - 10, 158, 17, 10);
            } else {
                txt.drawStr(g, mypng.img_font10[(settings_poshort + 1) % 2], "BATTING MANUAL", SCREEN_WIDTH / 2 + x1 / 2 - 10, 158, 17, 10);
            }
        }
        setImageSoftKeys(g, "SELECT", "BACK");
    }

    public void drawTitle(Graphics g, String s) {
        short minFireRectW = 30;
        // The band width follows the text width in f2 plus 10px of padding. For example, 60px text
        // gives a 70px band.
        short strW = (short) f2.stringWidth(s.toUpperCase());
        short rectW = 0;
        rectW = (short) (strW + 10);
        g.setColor(248, 244, 79);
        g.fillRoundRect(0, 7, rectW, 17, 0, 0);
        if (fire == null) {
            fire = runTimeImage(fire, "/fire.png");
        }
        // The flame image sits 17px before the band's right end.
        g.drawImage(fire, rectW - 17, 4, 20);
        // drawn twice, one pixel apart, for a bold look
        txt.drawStr(g, mypng.img_font10[0], s, rectW / 2, 12, 17, 11);
        txt.drawStr(g, mypng.img_font10[0], s, rectW / 2 + 1, 12, 17, 11);
    }

    public void paint_load_menu(Graphics g) {
        paintCommonMenu(g);
        paint_title(g);

        // Each entry is a String, and an entry shorter than 2 characters throws in charAt.
        // Tournament saves start with "TO" and quick game saves with "O". Only the text after the
        // first '-' is shown; without a '-', indexOf returns -1 and the whole string is shown.
        for (int i = 0; i < main.prefs.save_game.size(); i++) {
            String s = null;
            s = (String) main.prefs.save_game.elementAt(i);
            if (!stats_2.quickGame && s.charAt(0) == 'T' && s.charAt(1) == 'O') {
                s = ((String) main.prefs.save_game.elementAt(i)).substring(((String) main.prefs.save_game.elementAt(i)).indexOf("-") + 1);
                // Every matching save draws at the same position, so later entries are painted
                // over earlier ones.
                txt.drawStr(g, mypng.img_font10[1], s, SCREEN_WIDTH / 2, SCREEN_HEIGHT / 2 - 10, 17, 10);
            } else if (stats_2.quickGame && s.charAt(0) == 'O') {
                s = ((String) main.prefs.save_game.elementAt(i)).substring(((String) main.prefs.save_game.elementAt(i)).indexOf("-") + 1);
                txt.drawStr(g, mypng.img_font10[1], s, SCREEN_WIDTH / 2, SCREEN_HEIGHT / 2 - 10, 17, 10);
            }
        }
    }

    public void paint_field_setting_menu(Graphics g) {
        int IncY = 3;
        drawMenuBg(g);
        drawTitle(g, "VIEW FIELD");

        // An ai value of 2 shows your team's field, and 1 shows the opponent's. Both also load
        // that team's players through getteamplayers.
        if (stats_2.ai == 2) {
            txt.drawStr(g, mypng.img_font10[1], team[your_team], 60, 71 + IncY + 2, 20, 11);
            txt.drawStr(g, mypng.img_font10[1], team[your_team], 59, 71 + IncY + 2, 20, 11);
            stats_2.getteamplayers(team[your_team]);
            g.setClip(24, 67 + IncY, 21, 15);
            if (flags == null) {
                flags = runTimeImage(flags, "/flags.png");
            }
            g.drawImage(flags, 24 - your_team * 21, 67 + IncY, 0);
            g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        }
        if (stats_2.ai == 1) {
            txt.drawStr(g, mypng.img_font10[1], team[opp_team], 60, 71 + IncY + 2, 20, 11);
            txt.drawStr(g, mypng.img_font10[1], team[opp_team], 59, 71 + IncY + 2, 20, 11);
            stats_2.getteamplayers(team[opp_team]);
            g.setClip(24, 67 + IncY, 21, 15);
            if (flags == null) {
                flags = runTimeImage(flags, "/flags.png");
            }
            g.drawImage(flags, 24 - opp_team * 21, 67 + IncY, 0);
            g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        }

        g.setColor(0x4f4f4f);
        g.fillRoundRect(10, 90 + IncY, 100, 5, 0, 0);
        g.setColor(0x464545);
        g.fillRoundRect(10, 90 + IncY, 220, 5, 0, 0);
        g.fillRoundRect(10, 240 + IncY - 5, 220, 5, 0, 0);

        g.setColor(0x135413);
        g.fillRoundRect(57, 100 + IncY, 126, 106, 126, 106);

        g.setColor(0x009900);
        g.fillRoundRect(60, 103 + IncY, 120, 100, 120, 100);

        g.setColor(KEEPER_COLOR);
        g.fillRoundRect(118, 143, 3, 3, 0, 0);
        g.setColor(BOWLER_COLOR);
        g.fillRoundRect(116, 174, 3, 3, 0, 0);

        g.drawImage(smallpitch, 115, 144 + IncY, 20);

        g.setColor(FIELDER_COLOR);
        // map each fielder's distance/angle/quadrant onto the small field around the pitch
        short st_x = 120, st_y = (short) (150 + IncY);
        for (short p = 0; p < 9; p++) {
            // The trig tables are indexed in 10-degree steps and are scaled by 1000; the long cast
            // keeps the product from overflowing before the division. The result is scaled down by
            // 10 horizontally and by 13 vertically to fit the small oval.
            short x1 = (short) (((long) kp.fielder_distance[p] * kp.COS_TABLE[kp.fielder_angles[p] / 10]) / 1000L), y1 = (short) (((long) kp.fielder_distance[p] * kp.SIN_TABLE[kp.fielder_angles[p] / 10]) / 1000L);
            x1 /= 10;
            y1 /= 13;

            // The quadrant picks the signs around the stumps at (120, 150 + IncY). A quadrant
            // outside 1..4 leaves the raw offsets as absolute screen coordinates.
            if (kp.fielder_quadrant[p] == 1) {
                x1 = (short) (st_x - x1);
                y1 = (short) (st_y - y1);
            } else if (kp.fielder_quadrant[p] == 2) {
                x1 = (short) (st_x + x1);
                y1 = (short) (st_y - y1);
            } else if (kp.fielder_quadrant[p] == 3) {
                x1 = (short) (st_x - x1);
                y1 = (short) (st_y + y1);
            } else if (kp.fielder_quadrant[p] == 4) {
                x1 = (short) (st_x + x1);
                y1 = (short) (st_y + y1);
            }
            g.fillRoundRect(x1, y1, 3, 3, 0, 0);
        }

        g.setColor(0x292929);
        g.fillRoundRect(13, 215 + IncY, 214, 16, 0, 0);

        // The arrows are drawn only when ai is 2, the only case where the field setting can be
        // changed.
        if (stats_2.ai == 2) {
            // left and right arrows around the field setting name
            g.setColor(255, 255, 255);
            g.fillRoundRect((int) (SCREEN_WIDTH / 2 - 50), (int) (221 + IncY + 1), (int) 1, (int) 1, 0, 0);
            g.fillRoundRect((int) (SCREEN_WIDTH / 2 - 49), (int) (220 + IncY + 1), (int) 1, (int) 3, 0, 0);
            g.fillRoundRect((int) (SCREEN_WIDTH / 2 - 48), (int) (219 + IncY + 1), (int) 1, (int) 5, 0, 0);
            g.fillRoundRect((int) (SCREEN_WIDTH / 2 + 50), (int) (221 + IncY + 1), (int) 1, (int) 1, 0, 0);
            g.fillRoundRect((int) (SCREEN_WIDTH / 2 + 49), (int) (220 + IncY + 1), (int) 1, (int) 3, 0, 0);
            g.fillRoundRect((int) (SCREEN_WIDTH / 2 + 48), (int) (219 + IncY + 1), (int) 1, (int) 5, 0, 0);
        }

        txt.drawStr(g, mypng.img_font10[1], field_sel[field_poshort], SCREEN_WIDTH / 2, 217 + IncY + 2, 17, 10);
        setIngameSoftkeys(g, "", "Back");

    }

    public void paintmenustart(Graphics g) {
        int cnt;
        g.setFont(f2);
        // Menu 1 skips its first item when cont is false, so both the start index and the cursor
        // move down by one.
        m_from = menu_stpoint[menuno];
        m_curr = menu_point[menuno];
        if (menuno == 1) {
            if (!cont) {
                m_from = (byte) (menu_stpoint[menuno] + 1);
                m_curr = (byte) (menu_point[menuno] + 1);
            }
        }

        cnt = m_from;
        paint_title(g);

        // Four- or five-row menus start at menu_y[1], two- or three-row menus at menu_y[2], and
        // the rest at menu_y[0].
        for (int i = 0; i < menu_items_visible[menuno]; i++) {
            if (menu_items_visible[menuno] == 4 || menu_items_visible[menuno] == 5) {
                m_y = menu_y[i + 1];
            } else if (menu_items_visible[menuno] == 2 || menu_items_visible[menuno] == 3) {
                m_y = menu_y[i + 2];
            } else {
                m_y = menu_y[i];
            }

            // The screen-specific painter runs once for every visible row, not once per menu.
            if (menuno == 4) {
                paint_select_players_menu(g);
            } else if (menuno == 3) {
                paint_sel_team(g);
            } else if (menuno == 6) {
                paintTossSelection(g);
            } else if (menuno == 20) {
                paint_group_menu(g);
            } else if (menuno == 21) {
                paint_tournament_status(g);
            } else if (menuno == 22) {
                paint_losstoss_menu(g);
            } else if (menuno == 26) {
                paint_settings_menu(g);
            } else if (menuno == 27) {
                paint_load_menu(g);
            } else if (menuno == 33) {
                paintFeats(g);
                // The feats screen returns right after painting, so start_menu and cnt are left
                // unchanged.
                return;
            } else if (menuno == 29) {
                paint_field_setting_menu(g);
            }

            // Joined with ||, this condition holds for every menuno, so the block below always
            // runs.
            if (menuno != 3 || menuno != 4 || menuno != 6 || menuno != 20 || menuno != 22 || menuno != 23 || menuno != 24 || menuno != 26 || menuno != 27 || menuno != 28 || menuno != 29 || menuno != 30 || menuno != 33)
            {
                if (menuno == 7) {
                    toss_y = 20;
                    txt.drawStr(g, mypng.img_font10[2], "YOU WON THE TOSS,", SCREEN_WIDTH / 2, 106 + toss_y, 17, 11);
                    txt.drawStr(g, mypng.img_font10[2], "YOU WON THE TOSS,", SCREEN_WIDTH / 2 + 1, 106 + toss_y, 17, 11);
                    txt.drawStr(g, mypng.img_font10[2], "SELECT TO", SCREEN_WIDTH / 2, 120 + toss_y, 17, 11);
                    txt.drawStr(g, mypng.img_font10[2], "SELECT TO", SCREEN_WIDTH / 2 + 1, 120 + toss_y, 17, 11);
                }
                // Menu 1 without cont reads curr_menu at i + 1, which matches the one-row skip
                // above.
                if (menuno == 1 && cont == false) {
                    g.setColor(53, 53, 53);
                    g.fillRoundRect(0, m_y, 195, 13, 0, 0);
                    g.setColor(70, 69, 69);
                    g.fillRoundRect(0, m_y - 2, 195, 2, 0, 0);
                    txt.drawStr(g, mypng.img_font10[1], curr_menu[i + 1], 19, m_y + 3, 20, 10);
                } else if (menuno == 1) {
                    g.setColor(53, 53, 53);
                    g.fillRoundRect(0, m_y, 195, 13, 0, 0);
                    g.setColor(70, 69, 69);
                    g.fillRoundRect(0, m_y - 2, 195, 2, 0, 0);
                    txt.drawStr(g, mypng.img_font10[1], curr_menu[i], 19, m_y + 3, 20, 10);
                } else if (menuno != 26) {
                    // Menu 7 pushes its rows 20px down, below the two toss message lines.
                    if (menuno == 7) {
                        toss_y = 20;
                    } else {
                        toss_y = 0;
                    }
                    int tempX = 30, tempW = 181;
                    g.setColor(22, 22, 22);

                    g.fillRoundRect(tempX, m_y + toss_y, tempW, 13, 0, 0);

                    g.setColor(70, 69, 69);
                    g.fillRoundRect(tempX, m_y - 1 + toss_y, tempW, 1, 0, 0);
                    txt.drawStr(g, mypng.img_font10[1], curr_menu[i], SCREEN_WIDTH / 2, m_y + 3 + toss_y, 17, 10);
                    g.setColor(70, 69, 69);
                    g.fillRoundRect(tempX, m_y + 13 + toss_y, tempW, 1, 0, 0);
                }
            }
            start_menu = false;
        }
        cnt++;
    }
}
