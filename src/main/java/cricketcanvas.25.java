import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

class cricketcanvas extends Canvas implements Runnable {
    int TX, TY, SCREEN_HEIGHT = 300, SCREEN_WIDTH = 240;
    Image bowlingmeter, smallmeter;
    Image ball;
    ball b;
    bat bt;
    keeper kp;
    stats stats_2;
    Image commentator;
    TextComponent txt;
    Image[] img_bastVec, img_bolVec, img_KeepVector;
    Image img_batsman, img_bowler, img_keeper, subMenuKeeper, subMenuRunner, subMenuBats;
    Image FsubMenuRunner, FsubMenuBats;
    String tmp1, tmp2, commentary;
    boolean Looding, drawmeter, chractarLood;
    String[] sc_team ;
    short  flash_ctr,your_team,opp_team;
    public PNGList  mypng;
    int[] sprite_x;
    int sprite_y;
    int[] sprite_w;
    int[] sprite_h;
    int[] swing_x;
    int[] swing_y;
    cricket main;
    boolean auto_guide, bowlerSel, FbowlerSel;
    long hideTime;
    public void drawmeter(Graphics g) {
        int tx1 = g.getTranslateX(),ty1 = g.getTranslateY();
        // flip is never set true here, so only the plain clip-and-draw branches run.
        boolean flip = false;
        // Only one of the two meter sheets is held at a time: loading this one drops smallmeter,
        // and drawHud does the reverse.
        if (bowlingmeter == null) {
            bowlingmeter = runTimeImage(bowlingmeter, "/bowlingmeter.png");
            smallmeter = null;
        }
        // Left-hand bowler from side 2 and right-hand bowler from side 1 both move the meter 130
        // pixels further left and 1 up, since tx1 and ty1 are later negated.
        if (stats_2.bowler_hand == 2 && stats_2.bowling_side == 2) {
            tx1 += 130;
            ty1 += 1;
        } else if (stats_2.bowler_hand == 1 && stats_2.bowling_side == 1) {
            tx1 += 130;
            ty1 += 1;
        }
        // The meter is drawn shifted 18 pixels down relative to the undone translation; the
        // restore at the end must undo the same offsets, so changes here and there go together.
        g.translate(-tx1,-ty1 + 18);
        g.setClip(-tx1,-TY, SCREEN_WIDTH + TX, SCREEN_HEIGHT + TY);
        if (bowlingmeter != null) {
            if(flip)
                drawFlip(g,bowlingmeter, 151, 171, 86,67,0,0,1);
            else {
                g.setClip(151, 171, 86, 67);
                g.drawImage(bowlingmeter, 151, 171, 20);
            }
            if(flip){
                if(!b.no_ball)
                    drawFlip(g,bowlingmeter,157, 240 - b.force * 6 - 5, 32, b.force * 6,86,0,1);
                else
                    drawFlip(g,bowlingmeter,157, 240 - b.force * 6 - 4 - 5, 32, b.force * 6 + 4,86,0,1);
            } else{
                // The power bar grows upward from y 235 by 6 pixels per force unit; force 5 gives
                // a clip from y 205, 30 pixels tall. A no-ball raises it 4 pixels more.
                g.setClip(157, 240 - b.force * 6 - 5, 32, b.force * 6);
                if (b.no_ball)
                    g.setClip(157, 240 - b.force * 6 - 4 - 5, 32, b.force * 6 + 4);
                // The bar strip sits at x 86 in the sheet, so drawing at 71 lines that strip up
                // with the clip at 157.
                g.drawImage(bowlingmeter, 71, 173, 20);
            }
            if (flip == true){
                // swing runs from -2 to 2 and indexes the five-entry arrays as swing + 2; a swing
                // outside that range throws ArrayIndexOutOfBoundsException.
                drawFlip(g,bowlingmeter,this.swing_x[b.swing + 2], this.swing_y[b.swing + 2] - 5,
                    this.sprite_w[b.swing + 2], this.sprite_h[b.swing + 2],
                    this.sprite_x[b.swing + 2],this.sprite_y,1); 
            }else{ 
                g.setClip(this.swing_x[b.swing + 2], this.swing_y[b.swing + 2] - 5,
                    this.sprite_w[b.swing + 2], this.sprite_h[b.swing + 2]);
                g.drawImage(bowlingmeter, this.swing_x[b.swing + 2] - this.sprite_x[b.swing + 2],
                    this.swing_y[b.swing + 2] - this.sprite_y - 5, 20);
            }
        }
        g.translate(tx1,ty1-18);
        g.setClip(-TX, -TY, SCREEN_WIDTH + TX, SCREEN_HEIGHT + TY);
    }
     
    public void drawOvers(Graphics g,int hud_y){
    }


    public void drawHud(Graphics g) {
        int tx1 = g.getTranslateX(), ty1 = g.getTranslateY();
        g.translate(-tx1, -ty1);
        g.setClip(-TX, -TY, SCREEN_WIDTH + TX, SCREEN_HEIGHT + TY);
        // Past ball state 4 the pending commentary strings are cleared so no stale line is copied
        // into the ticker.
        if (b.ball_state > 4) {
            tmp1 = ""; tmp2 = "";
        }   
        if (stats_2.ai == 1 && !b.pann_start) {
            if (smallmeter == null) {
                smallmeter = runTimeImage(smallmeter, "/smallmeter.png");
                bowlingmeter = null;
            }
            int[] swing_x1 = {190, 192, 204, 213, 219};
            int[] swing_y1 = {22, 9, 2, 9, 21};
            int[] sprite_x1 = {45, 13, 0, 29, 58};
            int sprite_y1 = 49;
            int[] sprite_w1 = {13, 16, 13, 16, 12};
            int[] sprite_h1 = {12, 20, 26, 19, 11};

            g.setClip(174, 2, 64, 49);
            g.drawImage(smallmeter, 174, 2, 20);

            // The small power bar uses 5 pixels per force unit from y 51; force 4 gives a clip at
            // y 31, 20 pixels tall.
            g.setClip(179, 51 - b.force * 5, 25, b.force * 5);
            g.drawImage(smallmeter, 115, 3, 20);
            g.setClip(swing_x1[b.swing + 2], swing_y1[b.swing + 2], sprite_w1[b.swing + 2],
                    sprite_h1[b.swing + 2]);
            g.drawImage(smallmeter,swing_x1[b.swing + 2] - sprite_x1[b.swing + 2],
                    swing_y1[b.swing + 2] - sprite_y1, 20);
        }
        g.setClip(-TX, -TY, SCREEN_WIDTH + TX, SCREEN_HEIGHT + TY);
        g.setColor(14932788);
        g.fillRoundRect(2, 2, 70, 29, 0, 0);
        g.setColor(3487029);
        g.fillRoundRect(29, 3, 42, 13, 0, 0);
        g.fillRoundRect(3, 17, 68, 13, 0, 0);

        int hud_y = this.SCREEN_HEIGHT - 46;
        
        if (stats_2.ai == 1) {
                txt.drawStr(g, PNGList.img_font10[0],sc_team[your_team], 6, 6, 20, 10);
                 // This compares references, not contents; only the literal empty string set above
                 // is skipped.
                 if (tmp1 != "") commentary = tmp1;
        } else {
            txt.drawStr(g,PNGList.img_font10[0], sc_team[opp_team], 6, 6, 20, 10);
             if (tmp2 != "") commentary = tmp2;
        }
        txt.drawStr(g, PNGList.img_font10[1], stats_2.total_team1_runs + "/" + stats_2.wickets , 36, 6, 20, 10);

        if (stats_2.second_innings) {
            // The target shown is one more than the opposing score, e.g. 150 shows "TARGET 151".
            txt.drawStr(g,PNGList.img_font10[1], "TARGET " + (stats_2.opp_score + 1), 6, 20, 20, 10);
        }

        //***************Batting guides**************
        if(auto_guide){
            // Returning here skips the final translate and clip restore, so the graphics origin
            // stays at the screen origin.
            paintBattingAutoGuide(g);
            return;
        }
        g.setColor(5197647);
        g.fillRoundRect(0, hud_y, SCREEN_WIDTH, 29, 0, 0);
        g.setColor(1447446);
        g.fillRoundRect(0, hud_y + 1, SCREEN_WIDTH, 13, 0, 0);

        g.fillRoundRect(0, (this.SCREEN_HEIGHT - 13), (this.SCREEN_WIDTH), 13, 0, 0);

        g.setColor(3883075);
        g.fillRoundRect(0, (hud_y + 15), this.SCREEN_WIDTH, 13, 0, 0);

        if(commentary != null)
            draw_ticker1(g, commentary, hud_y + 18);
        if(commentator == null)
            commentator = runTimeImage(commentator, "/commentator.png");
        g.setColor(3883075);
        g.fillRoundRect(this.SCREEN_WIDTH - commentator.getWidth(), (hud_y + 15), commentator.getWidth(), 13, 0, 0);
        // Anchor 40 is right plus bottom, so the commentator image sits in the bottom-right
        // corner.
        g.drawImage(commentator, this.SCREEN_WIDTH , this.SCREEN_HEIGHT - 13, 40);
        g.setColor(13555420);
        g.fillRoundRect(1, hud_y + 2, 42, 11, 0, 0);
        txt.drawStr(g, PNGList.img_font10[0], "OVERS", 5, hud_y + 4, 20, 10);
        // After the sixth ball the over is shown as completed, e.g. overs 3 and ball 6 show "4.0".
        if (b.ball_cnt == 6)
            txt.drawStr(g, PNGList.img_font10[1], (b.overs + 1) +".0",  60, hud_y + 4, 20, 10);
        else
            txt.drawStr(g, PNGList.img_font10[1], b.overs + "." + b.ball_cnt,  60, hud_y + 4, 20, 10);

        if (b.umpire_state == 1 || b.umpire_state == 5 || b.umpire_state == 4 || b.ball_state == 15)
        {   if(flash_ctr != 1)
            setIngameSoftkeys(g, "Skip","");
            else
             setIngameSoftkeys(g, "Menu", "Options");
        }
        else
            setIngameSoftkeys(g, "Menu", "Options");
       

        g.translate(tx1,ty1);
        g.setClip(-TX, -TY, SCREEN_WIDTH + TX, SCREEN_HEIGHT + TY);
    }

    public Image[] StoreImage(Image localImg, int len,
            short[] x, short[] y, short[] w, short[] h) {
        Image[] img = new Image[len];
        // The bowler sheet is matched by reference to img_bowler, so BowlerSelection must set
        // img_bowler before calling and clear it only after.
        if (localImg.equals(img_bowler)) {
            // When bowlerSel is false the first 18 frames are left null and only frames 18 onward
            // are cut.
            int j = bowlerSel ? 0 : 18;
            for (int i = j; i < len; i++) {
                Image img_temp = Image.createImage(localImg, x[i], y[i], w[i], h[i], 0);
                img[i] = img_temp;
            }
        } else {
            for (int i = 0; i < len; i++) {
                Image img_temp = Image.createImage(localImg, x[i], y[i], w[i], h[i], 0);
                img[i] = img_temp;
            }
        }
        localImg = null;
        return img;
    }

    /**
     * Any b other than 0 draws mirrored; the clip is always reset afterwards because drawFlip may
     * narrow it.
     */
    public void drawMsrImage(Graphics g,Image v,int x,int y ,int b){
      if(b==0)
        g.drawImage(v, x, y, 20);
      else  drawFlip(g,v,x,y,v.getWidth(),v.getHeight(),0,0,1);
      g.setClip(-TX,-TY,getWidth()+TX,getHeight()+TY);
    }

    public void BowlerSelection(int index){
        if (mypng == null)
             mypng = new PNGList();
        if(bowlerSel){
            mypng.LoadImage("fast", index);
            img_bowler = mypng.loadImage[0];
            FbowlerSel = true;
        }else{
            mypng.LoadImage("spin", index);
            img_bowler = mypng.loadImage[0];
            FbowlerSel = true;
        }
        // The bowler sheet is cut into 32 frames, so the bowling position arrays need at least 32
        // entries.
        img_bolVec = StoreImage(img_bowler, 32, b.bowling_x, b.bowling_y,
                b.bowling_w, b.bowling_h);
        img_bowler = null;
     }

    public void FlipBowler(){
        try{
            for(int i = 0 ; i < img_bolVec.length;i++){
                if(img_bolVec[i]!= null){
                // Null frames, such as those skipped by StoreImage, are left alone; each mirrored
                // copy replaces its source in place.
                Image Fb = Image.createImage(img_bolVec[i],0,0,img_bolVec[i].getWidth(),img_bolVec[i].getHeight(),Sprite.TRANS_MIRROR);
                img_bolVec[i] = null;
                img_bolVec[i] = Fb;
                Fb = null;
                // The short sleep gives other threads a turn during the mirroring loop.
                Thread.sleep(1);
                }
            }
            Runtime.getRuntime().gc();
        }catch(InterruptedException ex){
            ex.printStackTrace();
        }
   }
    public void sel_palate1() {

    }
    public void sel_palate() {
        // chractarLood stays true until all three sprite sets exist; the finally block clears it.
        chractarLood = true;
        loadIngame();
        if (mypng == null)
            mypng = new PNGList();
        try {
            if (stats_2.ai == 2) {
                // Each set is loaded only if still null, so a retry reloads just the sets that
                // failed.
                if (img_KeepVector == null) {

                // When ai is 2 the keeper and bowler come from your_team and the batsman from
                // opp_team; otherwise the teams are swapped.
                mypng.LoadImage("keeper", your_team);
                img_keeper = mypng.loadImage[0];
                img_KeepVector = StoreImage(img_keeper, kp.keep_h.length,
                kp.keep_x, kp.keep_y, kp.keep_w, kp.keep_h);
                img_keeper = null;
                subMenuKeeper = img_KeepVector[0];
                }
                if (img_bolVec == null){
                // Setting bowlerSel first selects the fast sheet and keeps all 32 frames in
                // StoreImage.
                bowlerSel = true;
                BowlerSelection(your_team);
                }
                if (img_bastVec == null) {
                mypng.LoadImage("batsman", opp_team);
                img_batsman = mypng.loadImage[0];
                img_bastVec = StoreImage(img_batsman, bt.batting_h.length,
                bt.batting_x, bt.batting_y, bt.batting_w, bt.batting_h);
                img_batsman = null;
                subMenuBats = img_bastVec[2];
                // The batting sheet needs at least 42 frames; frames 2 and 41 plus their mirrors
                // serve as the menu batsman and runner.
                subMenuRunner = img_bastVec[41];
                FsubMenuRunner = Image.createImage(subMenuRunner,0,0,subMenuRunner.getWidth(),subMenuRunner.getHeight(),Sprite.TRANS_MIRROR);
                FsubMenuBats = Image.createImage(subMenuBats,0,0,subMenuBats.getWidth(),subMenuBats.getHeight(),Sprite.TRANS_MIRROR);
                }
            } else {
                if (img_KeepVector == null) {
                mypng.LoadImage("keeper", opp_team);                    
                img_keeper = mypng.loadImage[0];
                img_KeepVector = StoreImage(img_keeper, kp.keep_h.length,
                kp.keep_x, kp.keep_y, kp.keep_w, kp.keep_h);
                img_keeper = null;
                subMenuKeeper = img_KeepVector[0];
                }
                if (img_bolVec == null){
                    bowlerSel = true;
                    BowlerSelection(opp_team);
                }
                if (img_bastVec == null) {
                mypng.LoadImage("batsman", your_team);                    
                img_batsman = mypng.loadImage[0];
                img_bastVec = StoreImage(img_batsman, bt.batting_h.length,
                bt.batting_x, bt.batting_y, bt.batting_w, bt.batting_h);
                img_batsman = null;
                subMenuBats = img_bastVec[2];
                subMenuRunner = img_bastVec[41];
                FsubMenuRunner = Image.createImage(subMenuRunner,0,0,subMenuRunner.getWidth(),subMenuRunner.getHeight(),Sprite.TRANS_MIRROR);
                FsubMenuBats = Image.createImage(subMenuBats,0,0,subMenuBats.getWidth(),subMenuBats.getHeight(),Sprite.TRANS_MIRROR);
                }
            }
            mypng.remove();
            mypng = null;
       main.changeBol = false;
        } catch (Exception ex) {
            ex.printStackTrace();
            
        } finally {
            // retry until every sprite set has been loaded
            if (img_KeepVector == null || img_bastVec == null || img_bolVec == null) {
                // This calls itself until all three sets load, so a load that keeps failing
                // recurses without end.
                sel_palate();
            } else {
                chractarLood = false;
                Looding = false;
                // The screen type switches to canvas only when loadPalate was set; the flag is
                // then cleared either way.
                if(stats_2.loadPalate) 
                main.type = "canvas"; 
                stats_2.loadPalate = false;
            }
         hideTime = System.currentTimeMillis();
        }
    }
}
