import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

class cricketcanvas extends Canvas implements Runnable   {
	
	int SCREEN_HEIGHT = 300 ;
	int SCREEN_WIDTH= 240 ;	
	boolean Looding ;
	cricket main;
	short  width;  
	int		TX;
	int		TY;
	Image ball,stumps,umpire1;
	Image t20Logo ,iccLogo;
	Image ground_icc,Fground_icc;
	bat bt;
	ball b;
	keeper kp;
	stats stats_2;
	short umpire_x,umpire_y;
	Image bg, bg1,flipbg1,splashPlayer,bgHeader,selectionBall,fire,upDownArrow;
	short bat_index;
	short wait_frame,run_frame;
	boolean disp_save_msg,disp_noload_msg;
	String sc_team[];
	short your_team;
	short opp_team;
	short tournament_index1[];
	public PNGList mypng;
	TextComponent txt;
	boolean hideflag;
	Image subMenuKeeper;
	Image subMenuRunner,FsubMenuRunner;
	Image subMenuBats,FsubMenuBats;
	boolean block;
	boolean chractarLood,paintCanBool;
	int cupM,cupY,aniCounter,logoY,rectY,rectW ,rectH,RectX,LogoX,StrX,Str2X;
	boolean text,change,cupB;
	
	public void drawMenuBg1(Graphics g) {
		if(bg1==null) {
			bg1 = runTimeImage(bg1, "/background1.png");
			// The mirror copy takes its size from bg rather than bg1, so bg must already be
			// loaded, which the main-menu background does, before this runs.
			flipbg1=Image.createImage(bg1,0,0,bg.getWidth(),bg.getHeight(),Sprite.TRANS_MIRROR);
		}
		if(bg1!=null&&flipbg1!=null){
			g.drawImage(bg1, 0, 0, Graphics.TOP | Graphics.LEFT);
			// The mirrored half is drawn to the right of the original to fill the full screen
			// width.
			g.drawImage(flipbg1, bg1.getWidth(), 0, Graphics.TOP | Graphics.LEFT);
		}
		g.setColor(0x161616);
		g.fillRoundRect(0,7, SCREEN_WIDTH,17, 0, 0);
		g.setColor(0x464545);
		g.fillRoundRect(8,39, 225,243, 8, 8);
		g.setColor(0x353535);
		g.fillRoundRect(13,44, 214,233,0,0);
		if(t20Logo==null)
			t20Logo=runTimeImage(t20Logo, "/t20logo.png");
		g.drawImage(t20Logo, 141, 46, 0|20);
		g.drawImage(iccLogo, 18, 257, 0|20);
	}
	public void drawMainMenuBg(Graphics g) {
		if(splashPlayer==null)
			splashPlayer=runTimeImage(splashPlayer, "/splashBatsman.png");
		if(bgHeader==null)
			bgHeader=runTimeImage(bgHeader, "/bgHeader.png");
		if(bg==null)
			bg = runTimeImage(bg, "/background.png");
		
		g.drawImage(bg, 0, 0, Graphics.TOP | Graphics.LEFT);
		g.setColor(22,22,22);
		g.fillRoundRect(0, 142, 192, 17, 0, 0);
		g.fillRoundRect(0, 247, 192, 17, 0, 0);
		g.setColor(248,244,79);
		g.fillRoundRect(0, 142, 58, 17, 0, 0);
		g.setColor(53,53,53);
		g.fillRoundRect(0, 159, 195, 13, 0, 0);
		g.fillRoundRect(0, 234, 195, 13, 0, 0);
		
		if(fire==null)
			fire = runTimeImage(fire, "/fire.png");
		g.drawImage(fire, 42, 138, 0 | 20);
		g.drawImage(bgHeader, 5, 5, 0 | 20);
		g.setClip(34, 165, 9, 9);
		g.drawImage(upDownArrow, 34, 165, 0 | 20);
		g.setClip( 34,239, 9, 9);
		g.drawImage(upDownArrow, 34, 230, 0 | 20);
		g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
		g.setColor(0x16,0x16,0x16);
		g.fillRoundRect(0, SCREEN_HEIGHT-17, 240, 17, 0, 0);
		}
	public void drawMenuObjects(Graphics g) {
		g.drawImage(splashPlayer, 149, 73,0 | 20);
	}
	public void setSoftKeys(Graphics g,String lsk,String rsk){
		txt.drawStr(g, mypng.img_font10[1], lsk,7, SCREEN_HEIGHT - 6, Graphics.LEFT | Graphics.BOTTOM, 11);
		txt.drawStr(g, mypng.img_font10[1], rsk, SCREEN_WIDTH - 7, SCREEN_HEIGHT - 6, Graphics.RIGHT | Graphics.BOTTOM, 11);
	}	
	public void setIngameSoftkeys(Graphics g,String lsk,String rsk){
		g.setColor(0x00000);
		g.fillRoundRect(0,SCREEN_HEIGHT-17,SCREEN_WIDTH,17,0,0);
		setImageSoftKeys(g, lsk, rsk);
		
	}
	public void setImageSoftKeys(Graphics g,String lsk,String rsk){
		
		// during play the right soft key is only shown in ball states 0, 6 and 9 (not 9 while blocked)
		if(main.type == "canvas" ){
			if(b.ball_state == 9 && block)
				rsk="";
			else if(b.ball_state == 0 || b.ball_state == 6 || b.ball_state == 9){
				
			}else rsk="";
		}
	
		// Labels are shown with a capital first letter and the rest lower case, so "SKIP" and
		// "skip" both show as "Skip".
		if(!lsk.equals("")){
			lsk=lsk.trim();
			String s = lsk.substring(0,1).toUpperCase();
			lsk=s+lsk.substring(1, lsk.length()).toLowerCase();
		}
		if(!rsk.equals("")) {
			rsk=rsk.trim();
			String s = rsk.substring(0,1).toUpperCase();
			rsk=s+rsk.substring(1, rsk.length()).toLowerCase();
		}
		// Soft keys are not drawn while the save or no-load message is on screen.
		if(!disp_noload_msg && !disp_save_msg ){
			g.setColor(255,255,255);
			if(lsk!=null && !lsk.equals("")){
				g.fillRoundRect(0, SCREEN_HEIGHT-15, 54, 13, 0, 0);
				g.drawImage(selectionBall,45,SCREEN_HEIGHT-15,0 | 20);
				// Each label is drawn twice, one pixel apart, to give a bold look; it is centred
				// in the 54-pixel box minus half the ball icon.
				txt.drawStr(g, mypng.img_font10[0], lsk, (54-(selectionBall.getWidth()>>1))>>1, SCREEN_HEIGHT - 12, Graphics.HCENTER | Graphics.TOP, 11);
				txt.drawStr(g, mypng.img_font10[0], lsk, ((54-(selectionBall.getWidth()>>1))>>1)+1, SCREEN_HEIGHT - 12, Graphics.HCENTER | Graphics.TOP, 11);
			}
			if(rsk!=null && !rsk.equals("")){
				g.fillRoundRect(SCREEN_WIDTH-54, SCREEN_HEIGHT-15, 54, 13, 0, 0);
				g.drawImage(selectionBall,  SCREEN_WIDTH-45-selectionBall.getWidth(),SCREEN_HEIGHT-15,0 | 20);
				short temp = (short)txt.getStringWidth(rsk);
				txt.drawStr(g, mypng.img_font10[0], rsk , SCREEN_WIDTH - ((54-(selectionBall.getWidth()>>1))>>1), SCREEN_HEIGHT - 12, Graphics.HCENTER | Graphics.TOP, 11);
				txt.drawStr(g, mypng.img_font10[0], rsk , SCREEN_WIDTH - ((54-(selectionBall.getWidth()>>1))>>1)+1, SCREEN_HEIGHT - 12, Graphics.HCENTER | Graphics.TOP, 11);
			}
		}
	}
	
	public void soundpaint (Graphics g) {
		g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
		g.setColor(33,33,33);
		g.fillRoundRect(0,0,SCREEN_WIDTH,SCREEN_HEIGHT,0,0);
		
		String text="Do you want to activate sound?";
		text = text.toUpperCase();
		txt.drawStr(g, mypng.img_font10[1],text, SCREEN_WIDTH/2, (SCREEN_HEIGHT-10)/2, Graphics.HCENTER| Graphics.TOP, 10);
		g.setColor(255,0,0);
		short textWidth = (short)txt.getStringWidth(text);
		// The underline starts two pixels left of the centred text and sits two pixels below a
		// line of text ten pixels high.
		short lineStartX = (short)((SCREEN_WIDTH - textWidth)/2-2);
		short lineStartY = (short)(((SCREEN_HEIGHT-10)/2)+10+2);
		g.drawLine(lineStartX,lineStartY,lineStartX+textWidth,lineStartY);
		setSoftKeys(g, "Yes", "No");
	}
	
	/**
	 * Resets the batsman, keeper and ball to their start positions before drawing, so every
	 * over-end frame shows the fresh start of the next over.
	 */
	public void paintAfterOverEnd(Graphics g){
		bt.init(86,0);
		kp.init(59,0);
		b.ball_state =0;
		b.pann_start = false;
		bat_index = 2;
		if(ground_icc==null)
		ground_icc=runTimeImage(ground_icc, "/ground.png");
		if(Fground_icc==null&&ground_icc!=null){
			Fground_icc=Image.createImage(ground_icc,0,0,ground_icc.getWidth(),ground_icc.getHeight(),Sprite.TRANS_MIRROR);
		}	
		g.setClip(-TX, -TY, SCREEN_WIDTH+TX, SCREEN_HEIGHT+TY);
		if(ground_icc!=null && Fground_icc!=null){
			g.drawImage(ground_icc, ground_icc.getWidth(), 0,Graphics.TOP | Graphics.LEFT);
			g.drawImage(Fground_icc, 0,0,Graphics.TOP | Graphics.LEFT);
		}
		g.setColor(0xE3DB34);
		g.fillRoundRect(2,2,65,29, 0, 0);
		g.setColor(0x353535);
		g.fillRoundRect(29,3,37,13,0,0);
		g.fillRoundRect(3,17,63,13,0,0);
		if(stats_2.ai ==1)
			txt.drawStr(g, mypng.img_font10[0], sc_team[your_team], 6, 6, Graphics.LEFT | Graphics.TOP, 10);
		else
			txt.drawStr(g, mypng.img_font10[0], sc_team[opp_team], 6, 6, Graphics.LEFT | Graphics.TOP, 10);
		txt.drawStr(g, mypng.img_font10[1],stats_2.total_team1_runs+"/"+stats_2.wickets, 36, 6, Graphics.LEFT | Graphics.TOP, 10);
		
	    if(stats_2.inning_count == 1){
			// Needing one run more than the opponent's score wins the chase, so the target is that
			// score plus one.
			txt.drawStr(g, mypng.img_font10[1],"TARGET - " + (stats_2.opp_score+1), 36, 6, Graphics.LEFT | Graphics.TOP, 10);
		}
		g.translate(TX, TY);
		g.setClip(-TX, -TY, SCREEN_WIDTH+TX, SCREEN_HEIGHT+TY);
		g.drawImage(subMenuKeeper, kp.x, kp.y,0 | 20);
		g.setClip(-TX, -TY, SCREEN_WIDTH+TX, SCREEN_HEIGHT+TY);
		if(stumps==null){
			stumps = runTimeImage(stumps, "/stumps.png");
		}
			if(stumps!=null){
				g.drawImage(stumps, 81, 30,Graphics.TOP | Graphics.LEFT);
			}
			
			// The umpire is drawn as a left half plus its mirror, then the arms region the same
			// way, each limited by its own clip.
			g.setClip(umpire_x,umpire_y, 11, 91);
			g.drawImage(umpire1,umpire_x-0,umpire_y-0,Graphics.TOP|Graphics.LEFT);
			drawFlip(g, umpire1,umpire_x+11,umpire_y, 11, 91, 0, 0,1);
			
			g.setClip(umpire_x-6,umpire_y+15,22, 31);
			g.drawImage(umpire1,umpire_x-6-28,umpire_y+15-11,Graphics.TOP|Graphics.LEFT);
			drawFlip(g, umpire1,umpire_x+6,umpire_y+15,22, 31, 28,11,1);
		
		if((stats_2.bowler_hand==2 && stats_2.bowling_side==1) || (stats_2.bowler_hand==1 && stats_2.bowling_side==2))
		{
			g.drawImage(subMenuRunner,bt.run_x,bt.run_y, 0 | 20);
			g.setClip(-TX, -TY, getWidth()+TX, getHeight()+TY);
		}
		else
		{
			// For the other bowling side the runner is mirrored across the canvas width, using the
			// runner frame width so the sprite lands in the same place.
			g.drawImage(FsubMenuRunner,width-bt.run_x-bt.batting_w[run_frame],bt.run_y, 0 | 20);
			}
		if(stats_2.batsmen_hand==2){
			g.drawImage(subMenuBats,bt.x,bt.y,0|20);
		}
		else{
		g.drawImage(FsubMenuBats,width-bt.x-bt.batting_w[wait_frame],bt.y, 0|20);
		}
		
		g.setClip(umpire_x,umpire_y, 11, 91);
		g.drawImage(umpire1,umpire_x-0,umpire_y-0,Graphics.TOP|Graphics.LEFT);
		drawFlip(g, umpire1,umpire_x+11,umpire_y, 11, 91, 0, 0,1);
		
		g.setClip(umpire_x-6,umpire_y+15,22, 31);
		g.drawImage(umpire1,umpire_x-6-28,umpire_y+15-11,Graphics.TOP|Graphics.LEFT);
		drawFlip(g, umpire1,umpire_x+6,umpire_y+15,22, 31, 28,11,1);
		
		g.translate(-TX, -TY);
		g.setClip(-TX, -TY, SCREEN_WIDTH+TX, SCREEN_HEIGHT+TY);
		
		if(stats_2.innings_over){
			animFlash(g,"INNINGS OVER", false,false);
		}else if(stats_2.match_over){
			animFlash(g,"MATCH OVER", false,false);
		}else {
			animFlash(g,"END OF OVER", false,false);
		}
		drawHud(g);

		 setIngameSoftkeys(g, "Skip","");
		
	}
public void paint(Graphics g){
		
		 Runtime.getRuntime().gc(); 
		// The ball's offsets are zeroed for the whole paint and put back at the end, so whatever a
		// paint routine reads from them is zero during drawing and the game values survive the
		// frame.
		short temp_xoff = b.x_offset;
		short temp_yoff = b.y_offset;
		b.x_offset=0;
		b.y_offset=0;
		
		try{
			// Resets any translation left from an earlier frame so every screen starts drawing
			// from the canvas origin.
			g.translate(-g.getTranslateX(), -g.getTranslateY());
			if(hideflag){
				showNotify();
				repaint();
			}
			g.setClip(-TX, -TY, getWidth()+TX, getHeight()+TY);
			// The over-end screen takes priority over every other screen, including the loading
			// screen, and it returns early, so the restore at the end of paint is skipped on that
			// path.
			if (b.over_end) {
				paintAfterOverEnd(g);
				return;   
			}
			if(chractarLood) {
				LoadingScreen(g);
				return;
			}
			// Screens are picked by reference comparison of the type string, so a type value built
			// at run time with equal text matches no branch and nothing is drawn.
			if(main.type=="logo") {		
					logopaint(g);
			} else if(main.type=="asksound") {
				soundpaint(g);
			} 
			else if(main.type=="splash") {
				splashpaint(g);
			} else if(main.type =="about"||main.type =="instruction"){
				aboutpaint(g);
			} else if (main.type =="scores"){
				scorespaint(g);
			} else if (main.type=="menu"){
				paintmenu(g);
			}else if (main.type=="canvas"){
				// Only the in-game screen is drawn with the TX/TY offset; it is undone straight
				// after so the soft keys and other overlays stay in screen coordinates.
				g.translate(TX, TY);
				g.setClip(-TX, -TY, getWidth()+TX, getHeight()+TY);
				paintcanvas(g);
				g.translate(-TX, -TY);
				if(!Looding)
					paintCanBool = true;
			} else if (main.type=="stats") {
				paintstats(g);
			}
			// The flag is cleared whenever another screen is shown, so it stays true only while
			// the game screen keeps painting after loading has ended.
			if((main.type!="canvas"))
				paintCanBool = false; 	
			System.gc();
			
		} catch(Exception e){
	
		}

		g.translate(-g.getTranslateX(), -g.getTranslateY());
		b.x_offset=temp_xoff;
		b.y_offset=temp_yoff;
	}
	
	private void HeapShow(Graphics g){
		long heapStr = (Runtime.getRuntime().totalMemory() -
			 Runtime.getRuntime().freeMemory());
		g.setColor(0);
		g.fillRect(0, 0, SCREEN_WIDTH, 50);
		g.setColor(255, 105, 100);
		g.drawString(b.umpire_state+" "+umpire_y+" "+umpire1,150, 5, Graphics.LEFT | Graphics.TOP);
		g.drawString(b.ball_state+" "+b.baller_ypos+b.curr_y[b.frame],150, 25, Graphics.LEFT | Graphics.TOP);
	}
	/**
	 * With three teams per group the first twelve tournament slots are read in threes: slot 0
	 * gives 0, slot 1 gives 1 and slot 2 gives -1, for example index 4 gives (5%3)-1 = 1.
	 * Otherwise the first four slots are group 0 and any other team is group 1.
	 */
	public int checkGroup(){
		if(main.NO_OF_TEAMS_PER_GROUP==3) {
			for(int i = 0;i<12;i++)  
				if(your_team==tournament_index1[i]) 
					return ((i+1)%3-1);
		}else{ 
			for(int i = 0;i<4;i++)  
				if(your_team == tournament_index1[i]) 
					return 0;
			return 1;
		}	
		// Reached only in the three-team case when the team is not among the first twelve slots.
		return 0;
	}
	
	private void cupReset(){
		cupM=-160;
		cupY=87;
		aniCounter=0;
		logoY=120;
		rectY=145;
		rectW =216;
		rectH =45;
		RectX=245;
		LogoX=245;
		StrX=245;
		Str2X=245;
		text=false;
		change=false;
		cupB=false;
	}
}
