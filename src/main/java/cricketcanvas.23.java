import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class cricketcanvas extends Canvas implements Runnable {

	int SCREEN_HEIGHT = 300;
	int SCREEN_WIDTH = 240;
	int TX;
	int TY;

	stats stats_2;
	bat bt;
	public PNGList mypng;

    Image logo;
    Image flash;

    boolean anim_done;

	boolean player50_100;
	int cup_ctr;
	short c_ctr;
	short c_itm;
	boolean showTextFlage;

    short[] flash_x;
    short[] flash_y;
    short[] flash_w;
    short[] flash_h;
    short flash_ctr;
    public void animFlash(Graphics g, String str, boolean pause, boolean active) {
    	
    	//Flash Animation
    	
		if (anim_done) return;
		
		int tx = g.getTranslateX();
		int ty = g.getTranslateY();
		g.translate(-tx,-ty);				
		g.setClip(-TX,-TY,SCREEN_WIDTH+TX,SCREEN_HEIGHT+TY);	
		
				
		//Draw black strips
		g.setColor(0x000B0E10);
		int tmp_w = SCREEN_WIDTH;
		
		// Strip width grows over frames 0-3 in thirds of the screen and shrinks again over 15-17,
		// so at 240 wide frame 2 gives 160 and frame 16 gives 80.
		if (flash_ctr <= 3) {
			tmp_w = flash_ctr * (SCREEN_WIDTH/3);
		} else if (flash_ctr > 14) {
			tmp_w = (17-flash_ctr) * (SCREEN_WIDTH/3);
		}
		if (b.umpire_state != 1) {
			g.fillRoundRect(0, SCREEN_HEIGHT/2 - 33, tmp_w, 9, 0,0);
			
			g.fillRoundRect(SCREEN_WIDTH-tmp_w, SCREEN_HEIGHT/2 - 22, tmp_w, 45, 0,0);
			g.fillRoundRect(0, SCREEN_HEIGHT/2 + 25, tmp_w, 9, 0,0);
		}		

		try{Thread.sleep(30);}catch(Exception ie){}
		
		// Logo slides in from the right edge, one fifth of the width per frame after frame 3; at
		// frame 4 with width 240 it sits at x 192.
		int logo_x = SCREEN_WIDTH - SCREEN_WIDTH/5 * (flash_ctr - 3);
		if (active) {
			//Draw Logo 
			if (pause) {
				// Paused logo holds at x 75 during frames 6-9, then moves on at the slide offset
				// of four frames earlier, capped at 75.
				if (flash_ctr > 5 && flash_ctr < 10) {
					logo_x = 75;
				}
				if (flash_ctr > 9) {
					logo_x = SCREEN_WIDTH - SCREEN_WIDTH/5 * (flash_ctr - 7);
					if(logo_x > 75) logo_x = 75;
				}
			}

			// Logo stays off-screen at the right edge until the strips span the full width.
			if (tmp_w < SCREEN_WIDTH) {
				logo_x = SCREEN_WIDTH;
			}
			if (logo == null) logo = runTimeImage(logo, "/logo.png");
			g.drawImage(logo, logo_x, SCREEN_HEIGHT/2 - 43, Graphics.TOP|Graphics.LEFT);

		}		

		if (pause) {
			if (flash_ctr == 8) {
				drawClip(g, 4, 0, 0);
				drawClip(g, 3, 1, 0);
			} else if (flash_ctr >= 9 && flash_ctr <= 11) {
				drawClip(g, 4, 0, 0);
			} 
			
			// Frames 4-7 step through flash frames 0-3 in order.
			if (flash_ctr > 3 && flash_ctr < 8)
				drawClip(g, flash_ctr-4, 0, 0);
			
			// Frames 12-14 spread copies of flash frame 3 outward in four directions, first by
			// half its width, then by a third of the screen, then a third plus its full width.
			if (flash_ctr == 12) {
				drawClip(g, 3, flash_w[3]/2, 0);
				drawClip(g, 3, -flash_w[3]/2, 0);
				drawClip(g, 3, 0, flash_w[3]/2);
				drawClip(g, 3, 0, -flash_w[3]/2);
			}
			
			if (flash_ctr == 13) {
				drawClip(g, 3, SCREEN_WIDTH/3, 0);
				drawClip(g, 3, -SCREEN_WIDTH/3, 0);
				drawClip(g, 3, 0, SCREEN_WIDTH/3);
				drawClip(g, 3, 0, -SCREEN_WIDTH/3);
			}
			if (flash_ctr == 14) {
				drawClip(g, 3, SCREEN_WIDTH/3 + flash_w[3], 0);
				drawClip(g, 3, -SCREEN_WIDTH/3 - flash_w[3], 0);
				drawClip(g, 3, 0, SCREEN_WIDTH/3 + flash_w[3]);
				drawClip(g, 3, 0, -SCREEN_WIDTH/3 - flash_w[3]);
			}
			
		} else {
			if (flash_ctr > 7 && flash_ctr < 15) {
				try {
					if(b.over_end) {
						txt.drawStr(g , mypng.img_font10[1],  str, SCREEN_WIDTH/2, SCREEN_HEIGHT/2 - 10, Graphics.HCENTER | Graphics.TOP,11);
						txt.drawStr(g , mypng.img_font10[1],  str, SCREEN_WIDTH/2 + 1, SCREEN_HEIGHT/2 - 10, Graphics.HCENTER | Graphics.TOP,11);
						txt.drawStr(g , mypng.img_font10[1],  "SCORE : "+stats_2.total_team1_runs + " / " + stats_2.wickets, SCREEN_WIDTH/2, SCREEN_HEIGHT/2+5, Graphics.HCENTER  | Graphics.TOP,10);
						Thread.sleep(300);
					
					} else {
						txt.drawStr(g , mypng.img_font10[1],  str, SCREEN_WIDTH/2, SCREEN_HEIGHT/2 - 3, Graphics.HCENTER | Graphics.TOP,10);		
					}
						
				}catch(Exception e){}
			}
		} 

		
		flash_ctr++;		
		// Animation runs frames 0-18; the reset clears the counters and milestone flags so the
		// next call returns at once until anim_done is cleared.
		if (flash_ctr > 18) {
			anim_done = true;
			stats_2.hattrick = false;
			player50_100 = false;
			flash_ctr = 0;
			bt.out_ctr = 0;
			c_ctr = 0;
			c_itm = 0;
			cup_ctr = 0;
			
			
			showTextFlage =true;
			if (b.umpire_state == 1) { // displaying text
				showText(g);
			}
		}
		
		setImageSoftKeys(g,"Skip","");
		
		g.translate(-tx,-ty);				
		g.setClip(-TX,-TY,SCREEN_WIDTH+TX,SCREEN_HEIGHT+TY);		
		
	}




	TextComponent txt;

	
    /**
     * Clips to one frame-sized window at screen centre and offsets the sheet so only that frame
     * shows; dx, dy shift the window and are undone afterwards.
     */
    public void drawClip(Graphics g , int frame, int dx, int dy) {
    	g.translate(dx,dy);
    	g.setClip(SCREEN_WIDTH/2 - flash_w[frame]/2,SCREEN_HEIGHT/2 - flash_h[frame]/2, flash_w[frame],flash_h[frame]);
    	g.drawImage(flash, SCREEN_WIDTH/2 - flash_w[frame]/2 - flash_x[frame], SCREEN_HEIGHT/2 - flash_h[frame]/2 - flash_y[frame], Graphics.TOP|Graphics.LEFT);
    	g.translate(-dx,-dy);
    	g.setClip(-TX,-TY,SCREEN_WIDTH+TX,SCREEN_HEIGHT+TY);
    }    
    
    Image ball,duck;
    ball b;
    Image[] img_duck;
    int duck_x, duck_ctr;
	public void showDuck(Graphics g) {
		int tx = g.getTranslateX();
		int ty = g.getTranslateY();
		g.translate(-tx,-ty);				
		g.setClip(-TX,-TY,SCREEN_WIDTH+TX,SCREEN_HEIGHT+TY);
	
		// Slices the duck sheet into three frames once at x 0, 32, 66, then drops the sheet.
		if (img_duck == null) {
			short[] duckx =  {0, 32,66};
			short[] duckw = {32,34,33};
			if (duck == null) duck = runTimeImage(duck, "/duck.png");
			img_duck = new Image[duckx.length];
			for (int i=0; i<duckx.length; i++) {
				Image temp_duck =Image.createImage(duck, duckx[i], 0, duckw[i], duck.getHeight(), 0);
				img_duck[i] = temp_duck;
			}
			duck =null;
			Image temp_duck = null;
		}
		g.drawImage(img_duck[duck_ctr%3], duck_x, SCREEN_HEIGHT-46-img_duck[duck_ctr%3].getHeight(), Graphics.TOP|Graphics.LEFT);				
		g.setClip(-TX,-TY,getWidth()+TX,getHeight()+TY);		
		duck_ctr++;
		duck_x -= 7;
		// Duck walks left 7 pixels a frame; once past -30 it resets to the right edge and ends the
		// duck animation.
		if (duck_x < -30) {
			b.duck_anim = false;
			duck_ctr = 0;
			duck_x = SCREEN_WIDTH;
		}
			g.translate(tx,ty);				
			g.setClip(-TX,-TY,SCREEN_WIDTH+TX,SCREEN_HEIGHT+TY);	
	}

}
