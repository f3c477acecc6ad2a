import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

class cricketcanvas extends Canvas implements Runnable {

    int SCREEN_HEIGHT=300;
    int SCREEN_WIDTH=240;
    
    
    boolean Looding;
    cricket main;
    
    Font f;
    Font f2;
    int TX;
    int TY;
    
    Image img_stats;
    
    ball b;
    stats stats_2;
    Image bg;
    Image flagsDull;
    Image bg1;
    Image flipbg1;
    Image splashPlayer;
    Image bgHeader;
    Image crowdBg;
    Image selectionBall;
    boolean exit_msg;
    boolean newGameMsg;
    boolean loadGameMsg;
    
    static byte m_curr;
    static byte m_from;
    byte pre_menuno;
    byte menuno;
    int m_y;
    int toss_y;
    byte menuButton[];
    byte menu_point[];
    static final byte menu_items_visible[] = {
        0, 4, 2, 1, 1,
        4, 1, 2, 4, 4,
        4, 5, 4, 4, 5,
        2, 3, 6, 5, 2,
        1, 1, 1, 1, 1,
        3, 1, 1, 2, 1, 1, 2, 5, 5
    };
    byte menu_stpoint[];
    short menu_y[];
    short menu_y1[];
    short menu_y5[];
    String[] curr_menu;
    boolean start_menu;
    boolean finish_menu;
    boolean cont;
    boolean disp_save_msg, gameSaved;
    boolean disp_noload_msg;
    boolean disp_save;
    boolean disp_exit;
    boolean tmp_cont;
    public PNGList mypng;
    Image img_batsman1;
    TextComponent txt;
    boolean tossAnimationDone;
    boolean tossAnimationStart;
    

    int splashctr;
    boolean tmp_stats;
    boolean tour1;
    
/**
 * Paints the current menu screen selected by menuno, along with its title, items, highlight, soft
 * keys and any modal message box. Any exception thrown while painting is caught and ignored, so a
 * bad index leaves the frame partly drawn instead of ending the paint cycle.
 */
public void paintmenu(Graphics g) {
        try {
            // Menu 1 reads its item rows from menu_y1, and every other menu reads them from
            // menu_y5. Both arrays must be long enough for the largest row index used below, which
            // is the visible count plus 2.
            if (menuno == 1) {
                menu_y = menu_y1;
            } else {
                menu_y = menu_y5;
            }
            // Menus 8 to 11 and 25 always skip the loading screen, because Looding is cleared here
            // before it is tested.
            if ((menuno >= 8 && menuno <= 11) || menuno == 25) {
                Looding = false;
            }

            if (Looding) {
                LoadingScreen(g);
                return;
            }

            b.six = false;
            b.is_boundary = false;

            // For menus 8 to 11, tmp_stats is set but the common menu is not painted here. For 12,
            // 13 and 25, the common menu is painted.
            if (menuno == 25 || (menuno >= 8 && menuno <= 13)) {
                tmp_stats = true;
                if (!(menuno >= 8 && menuno <= 11) || menuno == 25) {
                    paintCommonMenu(g);
                }
            }
            if (cont) {
                tmp_cont = false;
            }
            g.setFont(f);

            // Every menu except 3 drops these images so they can be garbage collected. Those
            // screens must reload them before drawing them again.
            if (menuno != 3) {
                flagsDull = null;
                img_batsman1 = null;
                crowdBg = null;
                img_stats = null;
                b.pann_start = false;

            }
            // The main menu keeps its own background, and the other menus share bg1 plus a
            // mirrored copy of it. Each side nulls the images the other side uses, so only one set
            // is held at a time.
            if (menuno == 1) {
                drawMainMenuBg(g);
                bg1 = null;
                flipbg1 = null;
            } else if (!(menuno >= 8 && menuno <= 11) || menuno == 25) {
                splashPlayer = null;
                bgHeader = null;
                bg = null;
                // flipbg1 is built from bg1 only when bg1 is loaded. Because both are nulled
                // together, the mirrored copy never falls out of step with bg1.
                if (bg1 == null) {
                    bg1 = runTimeImage(bg1, "/background1.png");
                    flipbg1 = Image.createImage(bg1, 0, 0, bg1.getWidth(), bg1.getHeight(), Sprite.TRANS_MIRROR);
                }
                if ((menuno == 6 || menuno == 5 || menuno == 7) || menuno == 26 || menuno == 2
                        || menuno == 12 || menuno == 13 || menuno == 32) {
                    paintCommonMenu(g);
                }

            }

            m_from = menu_stpoint[menuno];
            m_curr = menu_point[menuno];
            // With no game in progress, the main menu shifts both the first item and the selected
            // item down by one. This hides the first entry of its item list.
            if (menuno == 1 && !cont) {
                m_from = (byte) (menu_stpoint[menuno] + 1);
                m_curr = (byte) (menu_point[menuno] + 1);
            }
            int cnt = 0;

            g.setColor(0xffff00);
            g.setFont(f2);
            paint_title(g);
            // This loop only clears finish_menu, which it does when menu_items_visible[pre_menuno]
            // is at least 1. If pre_menuno has 0 visible items, finish_menu stays set.
            if (finish_menu) {
                for (int i = 0; i < menu_items_visible[pre_menuno]; i++) {
                    if (i == menu_items_visible[pre_menuno] - 1) {
                        finish_menu = false;
                    }
                }
                if (!start_menu) {
                    start_menu = true;
                }
            }
            if (start_menu) {
                paintmenustart(g);
            }
            // cnt indexes curr_menu from m_from onwards, so row i draws curr_menu[m_from + i].
            cnt = m_from;
            if (!start_menu && !finish_menu) {
                for (int i = 0; i < menu_items_visible[menuno]; i++) {
                    // Rows are offset by visible count. With 4 or 5 items, row i uses menu_y[i+1].
                    // With 2 or 3 items it uses menu_y[i+2], and otherwise menu_y[i]. For example,
                    // 2 items draw at menu_y[2] and menu_y[3], which centres short menus.
                    if (menu_items_visible[menuno] == 4 || menu_items_visible[menuno] == 5) {
                        m_y = menu_y[i + 1];
                    } else if (menu_items_visible[menuno] == 2 || menu_items_visible[menuno] == 3) {
                        m_y = menu_y[i + 2];
                    } else {
                        m_y = menu_y[i];
                    }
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
                        // The feats screen draws itself completely and returns at once. The soft
                        // keys and message boxes below are skipped for menu 33.
                        paintFeats(g);
                        return;
                    } else if (menuno == 29) {
                        paint_field_setting_menu(g);
                    }

                    // this condition always holds
                    if (menuno != 3 || menuno != 4 || menuno != 6 || menuno != 20
                            || menuno != 22 || menuno != 23 || menuno != 24
                            || menuno != 26 || menuno != 27 || menuno != 29
                            || menuno != 30 || menuno != 33) {
                        // toss_y stays at 20 for the rest of this paint, so the rows of menu 7 sit
                        // below the two header lines. Each header line is drawn twice, shifted by
                        // one pixel, to fake bold text. toss_y is reset to 0 at the end of the
                        // method.
                        if (menuno == 7) {
                            toss_y = 20;
                            txt.drawStr(g, mypng.img_font10[2],
                                    "YOU WON THE TOSS,", SCREEN_WIDTH / 2, (106 + toss_y), Graphics.TOP | Graphics.HCENTER, 11);
                            txt.drawStr(g, mypng.img_font10[2],
                                    "YOU WON THE TOSS,", 1 + SCREEN_WIDTH / 2, (106 + toss_y), Graphics.TOP | Graphics.HCENTER, 11);
                            txt.drawStr(g, mypng.img_font10[2],
                                    "SELECT TO", SCREEN_WIDTH / 2, (120 + toss_y), Graphics.TOP | Graphics.HCENTER, 11);
                            txt.drawStr(g, mypng.img_font10[2],
                                    "SELECT TO", 1 + SCREEN_WIDTH / 2, (120 + toss_y), Graphics.TOP | Graphics.HCENTER, 11);

                        }
                        // The selected row is skipped here and drawn afterwards with the highlight
                        // style. It is the row where i equals menu_point minus menu_stpoint.
                        if (i != menu_point[menuno] - menu_stpoint[menuno]) {
                            if (!(menuno == 1)) {
                                g.setColor(22, 22, 22);

                                g.fillRoundRect(12, m_y + toss_y, 216, 13, 0, 0);
                                g.setColor(0x464545);
                                g.fillRoundRect(12, (m_y - 1) + (toss_y), 216, 1, 0, 0);
                                txt.drawStr(g, mypng.img_font10[1],
                                        curr_menu[cnt], SCREEN_WIDTH / 2, (m_y + 3) + (toss_y), Graphics.TOP | Graphics.HCENTER, 10);

                                g.setColor(0x464545);
                                g.fillRoundRect(12, m_y + 13 + (toss_y), 216, 1, 0, 0);
                            } else {
                                g.setColor(0x353535);

                                g.fillRoundRect(0, m_y, 195, 13, 0, 0);
                                g.setColor(0x464545);
                                g.fillRoundRect(0, m_y - 2, 195, 2, 0, 0);
                                txt.drawStr(g, mypng.img_font10[1],
                                        curr_menu[cnt], 19, m_y + 3, Graphics.TOP | Graphics.LEFT, 10);

                                g.setColor(0x464545);
                                g.fillRoundRect(0, m_y + 13, 195, 2, 0, 0);
                            }
                        }
                    }
                    cnt++;
                }
                // This highlight pass is skipped for screens that draw their own items. It covers
                // the same list of menus as above, plus 21.
                if (menuno != 3 && menuno != 4 && menuno != 6 && menuno != 20
                        && menuno != 21 && menuno != 22 && menuno != 23 && menuno != 24
                        && menuno != 26 && menuno != 27 && menuno != 29 && menuno != 30 && menuno != 33) {
                    // The highlight uses the same row offset rule as the loop, so the bar lands on
                    // the selected row.
                    if (menu_items_visible[menuno] == 4 || menu_items_visible[menuno] == 5) {
                        m_y = menu_y[menu_point[menuno] - menu_stpoint[menuno] + 1];
                    } else if (menu_items_visible[menuno] == 2 || menu_items_visible[menuno] == 3) {
                        m_y = menu_y[menu_point[menuno] - menu_stpoint[menuno] + 2];
                    } else {
                        m_y = menu_y[menu_point[menuno] - menu_stpoint[menuno]];
                    }
                    if (menuno == 1) {
                        g.setColor(255, 255, 255);
                        
                        g.fillRoundRect(0, m_y, 195, 13, 0, 0);
                        g.drawImage(selectionBall, 2, m_y, Graphics.TOP | Graphics.LEFT);
                        
                        g.setColor(0x464545);
                        g.fillRoundRect(0, m_y - 2, 195, 2, 0, 0);
                        // curr_menu[m_curr] is used here. On the main menu without a game in
                        // progress, this already includes the +1 shift applied above.
                        txt.drawStr(g, mypng.img_font10[0],
                                curr_menu[m_curr], 19, m_y + 3, Graphics.TOP | Graphics.LEFT, 10);
                        g.setColor(0x464545);
                        g.fillRoundRect(0, m_y + 13, 195, 2, 0, 0);
                    } else {
                    	g.setColor(255, 255, 255);
                         g.fillRoundRect(12, m_y + toss_y, 216, 13, 0, 0);
                        g.setColor(0x464545);
                        g.fillRoundRect(12, (m_y - 1) + (toss_y), 216, 1, 0, 0);
                          // Outside the main menu, the highlighted label is drawn only on even
                          // splashctr values, which makes it blink. The blink stops while a
                          // confirmation or no-load message is showing.
                          if (splashctr % 2 == 0 || newGameMsg || loadGameMsg || disp_noload_msg) {
                            txt.drawStr(g, mypng.img_font10[0],
                                    curr_menu[m_curr], SCREEN_WIDTH / 2, (m_y + 3) + (toss_y), Graphics.TOP | Graphics.HCENTER, 10);
                          }
                    }
                }
            }
            if (menuno == 1) {
                drawMenuObjects(g);
            }
            if (!exit_msg && !newGameMsg && !loadGameMsg) {
                // The clip is first reset to the canvas and then widened by TX and TY, presumably
                // to match a translated origin. This lets the soft keys draw at the screen edges.
                g.setClip(0, 0, getWidth(), getHeight());
                g.setClip(-TX, -TY, getWidth() + TX, getHeight() + TY);
                g.setFont(f);

                g.setColor(0xffffff);
                // In menuButton, 1 means a left key, 2 means a right key, 3 means both and 4 means
                // MENU. Later calls can overwrite earlier labels, such as the EXIT label on menu
                // 1.
                if ((menuButton[menuno] == 1 || menuButton[menuno] == 3) &&
                        menuno != 20 && menuno != 21 && menuno != 4 && menuno != 29) {
                    // On the toss screen, NEXT appears only before the toss animation starts or
                    // after it finishes. While it runs, no left key is shown.
                    if (menuno == 22 || (menuno == 6 && (!tossAnimationStart || tossAnimationDone))) {
                        setImageSoftKeys(g, "NEXT", "");
                    } else if (menuno != 22 && menuno != 6) {
                        setImageSoftKeys(g, "SELECT", "");
                    }
                }
                if ((menuButton[menuno] == 2 || menuButton[menuno] == 3) && menuno != 4 && menuno != 25) {
                    if (tour1 && (menuno == 21)) {
                        setImageSoftKeys(g, "", "");
                    } else if (menuno != 6 || !main.toss) {
                        setImageSoftKeys(g, "", "BACK");
                    }

                }
                if (menuButton[menuno] == 4 && menuno != 4) {
                    setImageSoftKeys(g, "", "MENU");
                }
                
                if (menuno == 1) {
                    setImageSoftKeys(g, "", "EXIT");

                }
                if (menuno == 32) {
                    setImageSoftKeys(g, "SELECT", "BACK");

                }
            } else {
                // This is a three-layer box, from outer to inner, holding the yes/no confirmation.
                // The same geometry is reused for the message box further down.
                g.setColor(79, 79, 79);
                g.fillRoundRect(41, 218, 155, 66, 8, 8);
                g.setColor(33, 33, 33);
                g.fillRoundRect(44, 221, 149, 60, 8, 8);
                g.setColor(20, 20, 20);
                g.fillRoundRect(47, 224, 143, 54, 8, 8);
                if (newGameMsg || loadGameMsg) {

                    txt.drawStr(g, mypng.img_font10[1],
                            "CURRENT GAME WILL", SCREEN_WIDTH / 2, 233, Graphics.TOP | Graphics.HCENTER, 10);
                    txt.drawStr(g, mypng.img_font10[1],
                            "BE LOST. DO YOU", SCREEN_WIDTH / 2, 246, Graphics.TOP | Graphics.HCENTER, 10);
                    txt.drawStr(g, mypng.img_font10[1],
                            "WISH TO CONTINUE?", SCREEN_WIDTH / 2, 259, Graphics.TOP | Graphics.HCENTER, 10);

                } else {

                    if (cont && !gameSaved) {

                        txt.drawStr(g, mypng.img_font10[1],
                                "CURRENT GAME NOT SAVED.", SCREEN_WIDTH / 2, 240, Graphics.TOP | Graphics.HCENTER, 10);

                        txt.drawStr(g, mypng.img_font10[1],
                                "DO YOU WISH TO EXIT?", SCREEN_WIDTH / 2, 253, Graphics.TOP | Graphics.HCENTER, 10);

                    } else {

                        txt.drawStr(g, mypng.img_font10[1],
                                "DO YOU WANT TO EXIT?", SCREEN_WIDTH / 2, 246, Graphics.TOP | Graphics.HCENTER, 10);

                    }

                }
                setImageSoftKeys(g, "YES", "NO");
            }
            // In-match menus show the submenu only while play continues. Otherwise they show a
            // match-over or innings-over title, and menu 25 always gets one of those titles.
            if ((menuno >= 8 && menuno <= 11) || menuno == 25) {

                if (!stats_2.innings_over && !stats_2.match_over && menuno != 25) {
                    paintSubmenu(g);
                } else if (stats_2.match_over) {
                    drawTitle(g, "MATCH OVER");
                } else {
                    drawTitle(g, "INNINGS OVER");
                }
            }

            if (disp_save_msg || disp_exit || disp_save || disp_noload_msg) {
                g.setColor(79, 79, 79);
                g.fillRoundRect(41, 218, 155, 66, 8, 8);
                g.setColor(33, 33, 33);
                g.fillRoundRect(44, 221, 149, 60, 8, 8);
                g.setColor(20, 20, 20);
                g.fillRoundRect(47, 224, 143, 54, 8, 8);
                if (disp_save_msg) {

                    txt.drawStr(g, mypng.img_font10[1],
                            "GAME SAVED", SCREEN_WIDTH / 2, 245, Graphics.TOP | Graphics.HCENTER, 10);
                    blinkPress5(g, "PRESS 5 TO CONTINUE");

                } else if (disp_noload_msg) {
                    // The message text depends on the static stats.quickGame flag, which chooses
                    // between quick game and world cup wording.
                    if (stats.quickGame) {

                        txt.drawStr(g, mypng.img_font10[1],
                                "NO QUICK GAME SAVED", SCREEN_WIDTH / 2, 245, Graphics.TOP | Graphics.HCENTER, 10);
                    } else {

                        txt.drawStr(g, mypng.img_font10[1],
                                "NO WORLD CUP GAME", SCREEN_WIDTH / 2, 240, Graphics.TOP | Graphics.HCENTER, 10);

                        txt.drawStr(g, mypng.img_font10[1],
                                "SAVED", SCREEN_WIDTH / 2, 253, Graphics.TOP | Graphics.HCENTER, 10);
                    }
                    txt.drawStr(g, mypng.img_font10[1],
                            "PRESS 5 TO CONTINUE", SCREEN_WIDTH / 2, SCREEN_HEIGHT-12, Graphics.TOP | Graphics.HCENTER, 11);
                    txt.drawStr(g, mypng.img_font10[1],
                            "PRESS 5 TO CONTINUE", 1+SCREEN_WIDTH / 2, SCREEN_HEIGHT-12, Graphics.TOP | Graphics.HCENTER, 11);

                } else if (disp_exit) {


                    txt.drawStr(g, mypng.img_font10[1],
                            "DO YOU WISH TO QUIT", SCREEN_WIDTH / 2, 240, Graphics.TOP | Graphics.HCENTER, 10);

                    txt.drawStr(g, mypng.img_font10[1],
                            "CURRENT GAME ?", SCREEN_WIDTH / 2, 253, Graphics.TOP | Graphics.HCENTER, 10);
                    setIngameSoftkeys(g, "Yes", "No");
                } else {

                    txt.drawStr(g, mypng.img_font10[1],
                            "PREVIOUS SAVED GAME", SCREEN_WIDTH / 2, 233, Graphics.TOP | Graphics.HCENTER, 10);

                    txt.drawStr(g, mypng.img_font10[1],
                            "WILL BE LOST. DO YOU", SCREEN_WIDTH / 2, 246, Graphics.TOP | Graphics.HCENTER, 10);

                    txt.drawStr(g, mypng.img_font10[1],
                            "WISH TO CONTINUE?", SCREEN_WIDTH / 2, 259, Graphics.TOP | Graphics.HCENTER, 10);

                    setIngameSoftkeys(g, "Yes", "No");
                }
            }

            // toss_y is reset to 0 so the next paint starts without the menu 7 offset. If an
            // exception is thrown earlier, this line is skipped and the offset carries over.
            toss_y = 0;
        } catch (Exception e) {
        }
    }

        }
