import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

class cricketcanvas extends Canvas implements Runnable {
    int SCREEN_HEIGHT = 300;
    int SCREEN_WIDTH = 240;
    boolean hints;
    cricket main;
    short width;
    short height;
    int TX, TY;
    Image ball;
    Image button;
    Image numbers;
    Image flash;
    int blink;
    bat bt;
    ball b;
    keeper kp;
    stats stats_2;
    short player1_y, player2_y;
    Image flags;
    Image stadium;
    Image Fstadium;

String[] team;
    short your_team, opp_team;
    public PNGList mypng;
    TextComponent txt;
    boolean block;
    boolean aerial;
    short x_fact;
    short y_fact;
    short st_x, st_y;
    int keeper_x, keeper_y;
    int bowler_x, bowler_y;
    int FIELDER_COLOR, KEEPER_COLOR, BOWLER_COLOR, BALL_COLOR, SHADOW_COLOR;
    int temp_shot;

    short flash_ctr;

    boolean anim_done;
    short six_x[];
    short six_y[];
    short six_w[];
    short six_h[];
    short four_x[];
    short four_y[];
    short four_w[];
    short four_h[];
    short out_x[];
    short out_y[];
    short out_w[];
    short out_h[];
    short flash_x[];
    short flash_y[];
    short flash_w[];
    short flash_h[];
    Image crackers[];
    short c_x[];
    short c_y[];
    short c_f[];
    short c_items[]; // only for No. of items per fire
    short c_ctr; // counter for iterating through items
    short c_itm;
    int temp_w;
    boolean duckOutRect;

    /**
     * The translation is cleared so the ball is drawn in screen terms, and it is put back before
     * every return.
     */
    public void showBall(JProjectileMotion pix, Graphics g) {
        int tx = g.getTranslateX();
        int ty = g.getTranslateY();
        g.translate(-tx, -ty);
        g.setClip(-TX, -TY, SCREEN_WIDTH + TX, SCREEN_HEIGHT + TY);
        if (!b.bounceover && b.ball_state != 13 && b.ball_state != 11 && b.ball_state != 15
                && b.ball_state != 12 && b.ball_state != 6 && b.ball_state != 9 && b.ball_state != 14
                && bt.type != 3 && bt.type != 1) {
            JRect obj = null;
            // Projectile positions are used only while the projectile is not at the origin. A
            // coordinate of 0 skips that dot.
            if (main.pix.obj.x != 0 || main.pix.obj.y != 0) {
                obj = new JRect();
                obj.set(pix.shadow.x, pix.shadow.y, 0, 0);
                if (obj.x != 0) {// paint the shadow
                    g.setColor(SHADOW_COLOR);
                    // World positions are divided by x_fact and y_fact and offset by st_x and st_y
                    // to map onto the field drawing.
                    g.fillRoundRect(st_x + obj.x / x_fact, st_y + obj.y / (y_fact), 3, 3, 0, 0);
                }
                obj.set(pix.obj.x, pix.obj.y, 0, 0);
                if (obj.x != 0) {
                    g.setColor(BALL_COLOR);
                    g.fillRoundRect(st_x + obj.x / x_fact, st_y + obj.y / (y_fact), 3, 3, 0, 0);
                }
                obj = null;
                g.translate(tx, ty);
                g.setClip(-TX, -TY, SCREEN_WIDTH + TX, SCREEN_HEIGHT + TY);
                return;
            }
        }
        // Bat types 1 and 3 also draw the ball's own shadow under it.
        if ((bt.type == 3 || bt.type == 1) && (b.ball_state != 15)) {
            //paint the shadow first
            g.setColor(SHADOW_COLOR);
            g.fillRoundRect(b.shadow_x / x_fact + st_x, b.shadow_y / (y_fact) + st_y, 3, 3, 0, 0);
        }
        g.setColor(BALL_COLOR);
        g.fillRoundRect(b.x / x_fact + st_x, b.y / (y_fact) + st_y, 3, 3, 0, 0);
        g.translate(tx, ty);
        g.setClip(-TX, -TY, SCREEN_WIDTH + TX, SCREEN_HEIGHT + TY);
    }

    public void paintAerial(Graphics g) {
        int tx = g.getTranslateX();
        int ty = g.getTranslateY();
        g.translate(-tx, -ty);
        g.setClip(-TX, -TY, SCREEN_WIDTH + TX, SCREEN_HEIGHT + TY);
        if (stadium == null) {
            stadium = runTimeImage(stadium, "/stadium.png");
        }
        // The right half of the ground is the left image mirrored and placed right after it.
        if (Fstadium == null && stadium != null) {
            Fstadium = Image.createImage(stadium, 0, 0, stadium.getWidth(), stadium.getHeight(), Sprite.TRANS_MIRROR);
        }
        if (stadium != null && Fstadium != null) {
            g.drawImage(stadium, 0, -15, Graphics.TOP | Graphics.LEFT);
            g.drawImage(Fstadium, stadium.getWidth(), -15, Graphics.TOP | Graphics.LEFT);
        }

        if (stats_2.ai == 1 && !b.is_boundary && b.ball_state != 15) {
            int x = -67, y = 30;
            g.setColor(0x4f4f4f);
            g.fillRoundRect(68 + x - g.getTranslateX(), 1 + y - g.getTranslateY(), 60, 15, 0, 0);
            g.setClip(-g.getTranslateX(), -g.getTranslateY(), SCREEN_WIDTH + g.getTranslateX(), SCREEN_HEIGHT + g.getTranslateY());
            // blink runs from 0 to 4 and is then reset, switching the frame colour on every paint.
            if (blink % 2 == 0) {
                g.setColor(0x252525);
                blink++;
            } else {
                g.setColor(0xff060d);
                blink++;
            }
            if (blink > 4) {
                blink = 0;
            }
            g.fillRoundRect(69 + x - g.getTranslateX(), 2 + y - g.getTranslateY(), 58, 13, 0, 0);
            g.setColor(0x141414);
            g.fillRoundRect(70 + x - g.getTranslateX(), 3 + y - g.getTranslateY(), 56, 11, 0, 0);
            // Drawn twice, one pixel apart, for a bold look.
            txt.drawStr(g, mypng.img_font10[1], "5 TO RUN", 73 + x - g.getTranslateX(), 5 + y - g.getTranslateY(), Graphics.TOP | Graphics.LEFT, 11);
            txt.drawStr(g, mypng.img_font10[1], "5 TO RUN", 74 + x - g.getTranslateX(), 5 + y - g.getTranslateY(), Graphics.TOP | Graphics.LEFT, 11);
        }

        g.setColor(0, 0, 0);
        if (stats_2.bowler_hand == 2) {
            // With bowler_hand 2 the two batsmen swap horizontal places. Their y values are scaled
            // by 2/3.
            g.fillRoundRect(42 * 2 + st_x, 49 + st_y + player1_y * 2 / 3, 3, 3, 0, 0);
            g.fillRoundRect(45 * 2 + st_x, 49 + st_y + player2_y * 2 / 3, 3, 3, 0, 0);
        } else {
            g.fillRoundRect(45 * 2 + st_x, 49 + st_y + player1_y * 2 / 3, 3, 3, 0, 0);

            g.fillRoundRect(42 * 2 + st_x, 49 + st_y + player2_y * 2 / 3, 3, 3, 0, 0);
        }
        g.setColor(0, 0, 255);
        if (aerial) {
            for (short i = 0; i < 2; i++) {
                g.drawArc(st_x - i, st_y - i, (width * 7 / x_fact) + 2 * i, (height * 7 / (y_fact)) + 2 * i, 0, 360);
            }
        }
        g.setColor(KEEPER_COLOR);
        g.fillRoundRect(keeper_x, keeper_y, 3, 3, 0, 0);
        g.setColor(BOWLER_COLOR);
        g.fillRoundRect(bowler_x, bowler_y, 3, 3, 0, 0);
        g.setColor(FIELDER_COLOR);
        // Exactly 9 fielders are read from kp.fielder_x and kp.fielder_y.
        for (short i = 0; i < 9; i++) {
            g.fillRoundRect(st_x + kp.fielder_x[i] / x_fact, st_y + kp.fielder_y[i] / (y_fact), 3, 3, 0, 0);
        }

        drawHud(g);
        g.translate(tx, ty);
        // Unlike the other methods, this uses the canvas size for the clip.
        g.setClip(-TX, -TY, getWidth() + TX, getHeight() + TY);
    }

    /**
     * The no argument is always replaced: by b.shots, or by the last shown shot (temp_shot) when
     * b.shots is 0.
     */
    public void drawButton(Graphics g, int x, int y, int no, boolean blinker) {
        if (b.shots == 0) {
            no = temp_shot;
        } else {
            no = b.shots;
        }

        // The horizontal offset follows no mod 3. For no 1, 4, 7 it is -15, for 3, 6, 9 it is 5,
        // and for the rest it is -5.
        byte tx = -5;
        if ((no + 2) % 3 == 0) {
            tx = -15;
        } else if ((no) % 3 == 0) {
            tx = 5;
        }

        if (button == null) {
            button = runTimeImage(button, "/button.png");
        }
        g.drawImage(button, b.ball_pitch_x + tx + TX, b.ball_pitch_y + TY + 5, Graphics.TOP | Graphics.LEFT);
        // This 8 by 9 clip is a window on the numbers strip, so only one digit shows.
        g.setClip(b.ball_pitch_x + tx + TX + 3, b.ball_pitch_y + TY + 5 + 2, 8, 9);
        if (numbers == null) {
            numbers = runTimeImage(numbers, "/numbers.png");
        }
        // Each digit in the strip is 8 pixels wide, so the strip is shifted left by 8 * (no - 1).
        // For no 3 it moves 16 pixels and the third digit lands in the window.
        g.drawImage(numbers, b.ball_pitch_x - 8 * (no - 1) + tx + TX + 3, b.ball_pitch_y + TY + 5 + 2, Graphics.TOP | Graphics.LEFT);
        g.setClip(-TX, -TY, getWidth() + TX, getHeight() + TY);
        // Kept so a later call with b.shots at 0 shows the same digit again.
        temp_shot = no;
    }

    public void paintGuide(Graphics g) {
        if (!hints) {
            return;
        }
        int tx = g.getTranslateX();
        int ty = g.getTranslateY();
        g.translate(-tx, -ty);
        g.setClip(-TX, -TY, SCREEN_WIDTH + TX, SCREEN_HEIGHT + TY);
        // Shot buttons are only shown while ball_state is between 1 and 5.
        if (b.ball_state >= 1 && b.ball_state <= 5) {
            drawButton(g, 200, 128, 1, true);
        }
        g.translate(tx, ty);
        g.setClip(-TX, -TY, SCREEN_WIDTH + TX, SCREEN_HEIGHT + TY);
    }

    /**
     * Six is checked first, then four, then out. The flash image is loaded only while it is null,
     * so it stays the same until it is unloaded.
     */
    public void copyFlash() {
        for (short i = 0; i < 5; i++) {
            if (b.umpire_state == 4 || b.ball_state == 17) {
                if (flash == null) {
                    flash = runTimeImage(flash, "/Six_Opti.png");
                }
                flash_x[i] = six_x[i];
                flash_y[i] = six_y[i];
                flash_w[i] = six_w[i];
                flash_h[i] = six_h[i];
            } else if (b.umpire_state == 5 || b.ball_state == 16) {
                if (flash == null) {
                    flash = runTimeImage(flash, "/Four_Opti.png");
                }
                flash_x[i] = four_x[i];
                flash_y[i] = four_y[i];
                flash_w[i] = four_w[i];
                flash_h[i] = four_h[i];
            } else if (b.umpire_state == 1 || b.ball_state == 15) {
                if (flash == null) {
                    flash = runTimeImage(flash, "/Out_Opti.png");
                }
                flash_x[i] = out_x[i];
                flash_y[i] = out_y[i];
                flash_w[i] = out_w[i];
                flash_h[i] = out_h[i];
            }
        }
    }

    public void createCracker() {
        // Any failure is ignored, which leaves crackers null or only partly filled.
        try {
            int crack_x[] = {97, 93, 168, 65, 65, 93, 0, 158, 115, 132, 132, 132, 0, 0};
            int crack_y[] = {65, 65, 65, 132, 78, 0, 0, 102, 132, 126, 102, 65, 78, 137};
            int crack_w[] = {6, 4, 1, 50, 67, 82, 93, 8, 13, 16, 26, 36,65, 65};
            int crack_h[] = {4, 11, 1, 43, 54, 65, 78, 17, 24, 22, 24, 37,59,59};

            Image crack = Image.createImage("/crackers.png");
            crackers = new Image[crack_x.length];
            Image tmp_crack;
            // Each entry is a rectangle cut from crackers.png by the matching x, y, w and h
            // values, so the four tables must stay the same length.
            for (short i = 0; i < crack_x.length; i++) {
                tmp_crack = Image.createImage(crack, crack_x[i], crack_y[i], crack_w[i], crack_h[i], Sprite.TRANS_NONE);
                crackers[i] = tmp_crack;
                tmp_crack = null;
            }
            
            crack = null;
        } catch (Exception e) {
        }
    }

    public void crackers(Graphics g) {
        int tx = g.getTranslateX();
        int ty = g.getTranslateY();
        g.translate(-tx, -ty);
        g.setClip(-TX, -TY, SCREEN_WIDTH + TX, SCREEN_HEIGHT + TY);
        if (crackers == null) {
            createCracker();
        }
        // c_items holds how many entries in c_x, c_y and c_f belong to each burst, and c_itm is
        // the first entry of the current burst. With c_items {3, 2}, one frame draws entries 0 to
        // 2 and the next draws 3 and 4.
        for (int i = c_itm; i < c_itm + c_items[c_ctr]; i++) {
            g.drawImage(crackers[c_f[i]], c_x[i], c_y[i], Graphics.TOP | Graphics.LEFT);
        }
        c_itm = (short) (c_itm + c_items[c_ctr]);

        // After the last burst both counters go back to 0, so the bursts repeat in a loop.
        if (c_ctr++ == c_items.length - 1) {
            c_ctr = 0;
            c_itm = 0;
        }
        g.translate(tx, ty);
        g.setClip(-TX, -TY, SCREEN_WIDTH + TX, SCREEN_HEIGHT + TY);
    }

    public void showText(Graphics g) {
        int gap = 13, rows = 3;
        final int border_gap = 5;

        int box_ht = rows * (gap) + 2 * border_gap;
        final int box_y = SCREEN_HEIGHT / 2 - 20;

        g.setClip(-TX, -TY, SCREEN_WIDTH+TX, SCREEN_HEIGHT+TY);
        // flags.png is a strip of 21 by 15 flags. This clip keeps one flag, and the team index
        // times 21 slides the chosen one under it. Team 2 shifts the strip by 42.
        g.setClip(SCREEN_WIDTH-40+temp_w, box_y+border_gap+gap*0, 21, 15);

        if (stats_2.ai == 1) // and show team flag
        {
            if (flags == null) {
                flags = runTimeImage(flags, "/flags.png");
            }
            g.drawImage(flags, SCREEN_WIDTH - 40 - your_team * 21+temp_w, box_y+border_gap+gap*0, 0);//flags are 21 by 15
            g.setClip(-TX, -TY, getWidth() + TX, getHeight() + TY);
            stats_2.getteamplayers(team[your_team]);
        } else {
            if (flags == null) {
                flags = runTimeImage(flags, "/flags.png");
            }
            g.drawImage(flags, SCREEN_WIDTH - 40 - opp_team * 21+temp_w, box_y+border_gap+gap*0, 0);
            g.setClip(-TX, -TY, getWidth() + TX, getHeight() + TY);
            stats_2.getteamplayers(team[opp_team]);
        }
        // The same text is drawn one pixel apart to make it look bold.
        txt.drawStr(g, mypng.img_font10[1], "" + stats_2.players[stats_2.prev_number], 0+10+temp_w, box_y+border_gap+gap*0, Graphics.TOP | Graphics.LEFT, 11);
        txt.drawStr(g, mypng.img_font10[1], "" + stats_2.players[stats_2.prev_number], 0+11+temp_w, box_y+border_gap+gap*0, Graphics.TOP | Graphics.LEFT, 11);

        String detail = "";
        // Any other out_detail code leaves the label empty.
        if (stats_2.out_detail.equals("R")) {
            detail = "RUN OUT";
        } else if (stats_2.out_detail.equals("B")) {
            detail = "BOWLED";
        } else if (stats_2.out_detail.equals("L")) {
            detail = "LBW";
        } else if (stats_2.out_detail.equals("C")) {
            detail = "CAUGHT";
        }

        txt.drawStr(g, mypng.img_font10[1], "" + detail + "   " + stats_2.runs[stats_2.prev_number] + " ( " + stats_2.balls_faced[stats_2.prev_number] + " )", 0+10+temp_w, box_y+border_gap+gap*1, Graphics.TOP | Graphics.LEFT, 10);
        txt.drawStr(g, mypng.img_font10[1], "4's : " + stats_2.fours[stats_2.prev_number], 0+10+temp_w, box_y+border_gap+gap*2, Graphics.TOP | Graphics.LEFT, 10);
        txt.drawStr(g, mypng.img_font10[1], "6's : " + stats_2.sixers[stats_2.prev_number], SCREEN_WIDTH / 2 + 10+temp_w, box_y+border_gap+gap*2, Graphics.TOP | Graphics.LEFT, 10);
    }

    /**
     * This puts every animation counter back to its start state. temp_w equal to SCREEN_WIDTH
     * means the boxes begin off screen.
     */
    public void resetAni() {
        b.bowled = false;
        b.duck_anim = false;
        temp_w = SCREEN_WIDTH;
        anim_done = true;
        duckOutRect = false;
        stats_2.milestone_messg = false;
        flash_ctr = 1;
        c_ctr = 0;
        c_itm = 0;
        bt.out_ctr = 0;
        unloadIngameAmimation();
    }

    /**
     * Bars and text slide in 40 pixels per frame until temp_w reaches 0, then the flash plays.
     * After the flash they slide out until temp_w reaches SCREEN_WIDTH, and then everything is
     * reset.
     */
    private void duckRect(Graphics g) { 
        int tx = g.getTranslateX();
        int ty = g.getTranslateY();
        block = true;
        // With no out rectangle requested, the state is only prepared for the next one.
        if (!duckOutRect) {
            flash_ctr = 1;
            anim_done = false;
            b.duck_anim = false;
            return;
        }
        g.translate(-tx, -ty);
        g.setClip(-TX, -TY, SCREEN_WIDTH + TX, SCREEN_HEIGHT + TY);
        g.setColor(0x0b0e10);
        // The top and bottom bars start at -temp_w while the middle box starts at +temp_w, so they
        // slide in from opposite sides.
        g.fillRoundRect(-temp_w, SCREEN_HEIGHT / 2 - 33, SCREEN_WIDTH, 9, 0, 0);
        g.fillRoundRect(temp_w, SCREEN_HEIGHT / 2 - 22, SCREEN_WIDTH, 45, 0, 0);
        g.fillRoundRect(-temp_w, SCREEN_HEIGHT / 2 + 25, SCREEN_WIDTH, 9, 0, 0);
        //duck_anim animation complete, the text and rectangle hv to move out
        if (!b.duck_anim && anim_done) {
            // Once fully off screen, resetAni sets temp_w back to SCREEN_WIDTH for the next run.
            if (temp_w >= SCREEN_WIDTH) {
                resetAni();
                return;
            }
            showText(g);
            temp_w += 40;
        }
        //flash thingy starts
        if (!anim_done) {
            if (temp_w <= 0) {
                animFlash(g, "", true, true);
                return;
            }
            flash_ctr = 2;
            temp_w -= 40;
        } else {
            //animation is on || flash thingy is over
            if (b.duck_anim) {
                showText(g);
            }
        }
        setImageSoftKeys(g, "Skip", "");
        try {
            // Only the frame where flash_ctr was 0 pauses for a full second; every other frame
            // waits 5 ms.
            if (flash_ctr++ == 0 && !b.duck_anim) {
                Thread.sleep(1000);
            } else {
                Thread.sleep(5);
            }
        } catch (Exception e) {
        }
        g.translate(tx, ty);
        g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
    }

}
