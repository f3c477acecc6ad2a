import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class cricketcanvas extends Canvas implements Runnable
{
	int SCREEN_HEIGHT=300;
	int SCREEN_WIDTH=240;
	int TX;
	int TY ;

	Image t20Logo;
	Image iccLogo;
	Image button;
	Image numbers;
	Image smallmeter;
	Image bowlingmeter;
	ball b;
	Image bg;
	Image fire;
	Image upDownArrow;
	public PNGList mypng;
	TextComponent txt;
	int splashctr;
	int batting_ctr;
	String auto_guide_txt[];
	int swing_x[],sprite_x[],bowling_ctr;
	int sprite_w[],sprite_h[],sprite_y,swing_y[];

	public void paintBattingGuide(Graphics g)
	{
		int tx=g.getTranslateX();
		int ty=g.getTranslateY();
		// The screen is drawn in absolute coordinates, so the current translation is removed here
		// and restored at the end.
		g.translate(-tx,-ty);
		g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
		paintCommonMenu(g);
		drawTitle(g,"BATTING GUIDE");
		g.setColor(0x464545);
		g.fillRoundRect(9,39,225,243,10,10);
		g.setColor(0x353535);
		g.fillRoundRect(15,44,214,38,0,0);
		g.fillRoundRect(15,246,214,31,0,0);
		g.setColor(0x161616);
		g.fillRoundRect(15,85,214,159,0,0);
		
		if(t20Logo == null)
			t20Logo = runTimeImage(t20Logo,"/t20logo.png");
		g.drawImage(t20Logo,142,47,20);
		
		if(iccLogo == null)
			iccLogo = runTimeImage(t20Logo,"/icc_logo.png");
		g.drawImage(iccLogo,19,251,20);
		// Column x positions for the 3x3 key grid, row by row; key number is i*3+j+1, so keys 1..9
		// are laid out like a phone keypad.
		short x[] = {48,115,189,47,114,188,48,114,188};
		for(int i = 0;i<3;i++){
			short ty1=92;
			if(i==1)
				ty1=136;
			else if(i==2)
				ty1=188;
			for(int j = 0;j<3;j++){
				short tx1 = x[i*3+j];	
				drawNo(g,(short)(i*3+j+1),tx1,ty1);
			}
		}
		txt.drawStr(g,mypng.img_font10[1],"SQUARE",32,114,20,10);
		txt.drawStr(g,mypng.img_font10[1],"CUT",34,124,20,10);
		txt.drawStr(g,mypng.img_font10[1],"BACK FOOT",92,114,20,10);
		txt.drawStr(g,mypng.img_font10[1],"DEFENCE",95,124,20,10);
		txt.drawStr(g,mypng.img_font10[1],"HOOK",180,114,20,10);
		txt.drawStr(g,mypng.img_font10[1],"SQUARE",31,160,20,10);
		txt.drawStr(g,mypng.img_font10[1],"DRIVE",37,170,20,10);
		txt.drawStr(g,mypng.img_font10[1],"FRONT FOOT",90,160,20,10);
		txt.drawStr(g,mypng.img_font10[1],"DEFENCE",99,170,20,10);
		txt.drawStr(g,mypng.img_font10[1],"SWEEP",175,160,20,10);
		txt.drawStr(g,mypng.img_font10[1],"ADVANCE",27,213,20,10);
		txt.drawStr(g,mypng.img_font10[1],"OFF-DRIVE",29,223,20,10);
		txt.drawStr(g,mypng.img_font10[1],"STRAIGHT",96,213,20,10);
		txt.drawStr(g,mypng.img_font10[1],"DRIVE",105,223,20,10);
		txt.drawStr(g,mypng.img_font10[1],"ADVANCE",165,213,20,10);
		txt.drawStr(g,mypng.img_font10[1],"ON-DRIVE",166,223,20,10);
		blinkPress5(g,"PRESS 5 TO CONTINUE");
		g.translate(tx,ty);
		// The restored clip covers the screen plus the translation margin on both sides.
		g.setClip(-tx,-ty,SCREEN_WIDTH+2*tx,SCREEN_HEIGHT+2*ty);
	}
	public void drawAutoGuideButton(Graphics g,int x,int y,int no,boolean blinker)
	{
		// A shot index of 0 shows as key 5 on the button.
		if(no==0)
			no=5;
		g.setClip(-TX,-TY,getWidth()+TX,getHeight()+TY);
		if(button == null)
			button = runTimeImage(button,"/button.png");
		if(button!=null)
			g.drawImage(button,x,y+5,20);
		// The clip limits the strip to one 8 px wide digit cell; shifting the image left by
		// 8*(no-1) brings digit no into that cell.
		g.setClip(x+3,y+5+2, 8,9);
		if(numbers == null)
			numbers = runTimeImage(numbers,"/numbers.png");
		if(numbers!=null)
			g.drawImage(numbers,x-8*(no-1)+3,y+5+2,20);
	}
	public void paintBattingAutoGuide(Graphics g)
	{
		int tx=g.getTranslateX();
		int ty=g.getTranslateY();
		g.translate(-tx,-ty);
		g.setClip(-tx,-ty,SCREEN_WIDTH+2*tx,SCREEN_HEIGHT+2*ty);

		g.setColor(0x161616);
		int ty1=SCREEN_HEIGHT-112;
		g.fillRoundRect(0,ty1,SCREEN_WIDTH,114,0,0);
		g.setColor(0x353535);
		g.fillRoundRect(0,ty1+14,SCREEN_WIDTH,82,0,0);
		g.setColor(0xf8f44f);
		g.fillRoundRect(0,ty1+1,106,13,0,0);
		// Drawing the title twice, 1 px apart, gives a bold look with a single font.
		txt.drawStr(g,mypng.img_font10[0],"BATTING GUIDE",4,ty1+3,20,11);
		txt.drawStr(g,mypng.img_font10[0],"BATTING GUIDE",5,ty1+3,20,11);
		if(fire==null)
			fire = runTimeImage(fire,"/fire.png");
		g.drawImage(fire,90,ty1-5,20);
		for(short i = 0;i<4;i++){
			// Shows a 4-line window starting at batting_ctr, so batting_ctr must stay within
			// 0..length-4 or the read runs past the array.
			txt.drawStr(g,mypng.img_font10[1],auto_guide_txt[i+batting_ctr],80,ty1+30+i*12,20,10);
		}
		// The up arrow appears only when earlier lines are scrolled off, the down arrow only when
		// later lines remain.
		if(batting_ctr>0){
			g.setClip(140,ty1+22,9,9);
			g.drawImage(upDownArrow,140,ty1+22,20);
		}
		if(batting_ctr<auto_guide_txt.length-4){
			g.setClip(140,ty1+80,9,9);
			g.drawImage(upDownArrow,140,ty1+80-9,20);
		}
		drawAutoGuideButton(g,35,250,b.shots,true);
		blinkPress5(g,"PRESS 5 TO CONTINUE");

		g.translate(tx,ty);
		g.setClip(-tx,-ty,SCREEN_WIDTH+2*tx,SCREEN_HEIGHT+2*ty);
	}
	
	public void meterGuide(Graphics g){
		int shift_x=-2,shift_y=60;
		if(bowlingmeter == null)
		{
			bowlingmeter = runTimeImage(bowlingmeter,"/bowlingmeter.png");
			smallmeter = null;
		}
		if(bowlingmeter!=null)
		{
			g.setClip(4+shift_x,176+shift_y-20,86,67);
			g.drawImage(bowlingmeter,4+shift_x,176+shift_y-20,20);
		
			// The visible meter bar is 6 px per force step drawn upward from the base, e.g. force
			// 10 gives a 60 px tall clip.
			g.setClip(10+shift_x,240-b.force*6+shift_y-20,32,b.force*6);
			if(b.no_ball)
				g.setClip(10+shift_x,240-b.force*6-4+shift_y-20,32,b.force*6+4);
			if(bowling_ctr==3)
				g.drawImage(bowlingmeter,-76+shift_x,178+shift_y-20,20);
			// swing is offset by 2 to index the sprite tables, so it must stay in -2..2 for the
			// arrays used here.
			g.setClip(swing_x[b.swing+2]-147+shift_x,swing_y[b.swing+2]+shift_y-20,sprite_w[b.swing+2],sprite_h[b.swing+2]);
			g.drawImage(bowlingmeter,swing_x[b.swing+2]-sprite_x[b.swing+2]-147+shift_x,swing_y[b.swing+2]-sprite_y+shift_y-20,20);		
		}
	}
	/**----------------------------
	 * DRAWING BOWLING GUIDE BG
	 -------------------------------*/
	public void paintBowlingGuide(Graphics g)
	{
		int tx=g.getTranslateX();
		int ty=g.getTranslateY();
		g.translate(-tx,-ty);
		g.setClip(-tx,-ty,SCREEN_WIDTH+2*tx,SCREEN_HEIGHT+2*ty);
		
	////////////DRAW GUIDE PANEL
		g.setColor(0x161616);
		int ty1=SCREEN_HEIGHT-112;
		g.fillRoundRect(0,ty1,SCREEN_WIDTH,114,0,0);
		g.setColor(0x353535);
		g.fillRoundRect(0,ty1+14,SCREEN_WIDTH,82,0,0);
		g.setColor(0xf8f44f);
		g.fillRoundRect(0,ty1+1,106,13,0,0);
		txt.drawStr(g,mypng.img_font10[0],"BOWLING GUIDE",4,ty1+3,20,11);
		txt.drawStr(g,mypng.img_font10[0],"BOWLING GUIDE",5,ty1+3,20,11);
		if(fire==null)
			fire = runTimeImage(fire,"/fire.png");
		g.drawImage(fire,90,ty1-5,20);
		switch(bowling_ctr){
			case 0:
				if(b.mark_ctr>5){
					if(b.mark_ctr%2==0){
						g.setColor(0xda100b);
						g.fillRoundRect(38,ty1+50-2,10,6,10,6);
					}
					g.setColor(0xffffff);
					g.drawRoundRect(38,ty1+50-2,10,6,10,6);
				}else{
					g.setColor(0xffffff);		
					// The ring shrinks by 2 px per side each frame and stays centred: at mark_ctr
					// 0 it is 30x18 at x 28, at 5 it is 10x8 at x 38, matching the red marker box.
					g.drawRoundRect(28+b.mark_ctr*2,ty1+50-7+b.mark_ctr,30-b.mark_ctr*4,18-b.mark_ctr*2,30-b.mark_ctr*4,18-b.mark_ctr*2);
				}
				// The post-increment compares the old value, so mark_ctr runs 0..8 and 9 frames
				// later wraps to 0; values 6..8 show the blinking red marker, 0..5 the shrinking
				// ring.
				if((b.mark_ctr++)==8)
					b.mark_ctr=0;
				txt.drawStr(g,mypng.img_font10[1],"Press 4, 6, 2 or 8",80,ty1+30,20,10);
				txt.drawStr(g,mypng.img_font10[1],"to move the marker.",80,ty1+40,20,10);
				txt.drawStr(g,mypng.img_font10[1],"Set your marker before",80,ty1+50,20,10);
				txt.drawStr(g,mypng.img_font10[1],"the circle turns red.",80,ty1+60,20,10);
				txt.drawStr(g,mypng.img_font10[1],"Press 5 to set sooner.",80,ty1+70,20,10);
				break;
			case 1:
				break;
			case 2:
				txt.drawStr(g,mypng.img_font10[1],"Press 4 or  6 to adjust the",100,ty1+40,20,10);
				txt.drawStr(g,mypng.img_font10[1],"swing or spin of the delivery",100,ty1+50,20,10);
				meterGuide(g);
				break;
			case 3:
				// Post-increment makes force step 0..10 and then reset, so the demo meter fills
				// and empties on its own while this page shows.
				if((b.force++)==10)
					b.force=0;
				txt.drawStr(g,mypng.img_font10[1],"Press 5 to set the pace",100,ty1+27,20,10);
				txt.drawStr(g,mypng.img_font10[1],"of the delivery.",100,ty1+37,20,10);
				txt.drawStr(g,mypng.img_font10[1],"If the pace crosses the ",100,ty1+50,20,10);
				txt.drawStr(g,mypng.img_font10[1],"white marker, it will",100,ty1+60,20,10);
				txt.drawStr(g,mypng.img_font10[1],"be a no ball.",100,ty1+70,20,10);
				meterGuide(g);
				break;
		}

		blinkPress5(g,"PRESS 5 TO CONTINUE");

		g.translate(tx,ty);
		g.setClip(-tx,-ty,SCREEN_WIDTH+2*tx,SCREEN_HEIGHT+2*ty);
	}
	public void LoadingScreen(Graphics g)
	{
		int tx=g.getTranslateX();
		int ty=g.getTranslateY();
		g.translate(-tx,-ty);
		g.setClip(-TX,-TY,getWidth()+TX,getHeight()+TY);

		if(bg == null)
			bg = runTimeImage(bg,"/background.png");
		g.drawImage(bg,0,0,20);
		
		StringBuffer temp=new StringBuffer("PLEASE WAIT");
		for(int i=0;i<splashctr;i++)
			temp.append(".");
		// The string is drawn offset in two fonts to give a shadowed, thickened look; splashctr
		// sets the number of trailing dots.
		txt.drawStr(g,mypng.img_font10[1],temp.toString(),81,35,20,10);
		txt.drawStr(g,mypng.img_font10[0],temp.toString(),79,35,20,10);
		txt.drawStr(g,mypng.img_font10[0],temp.toString(),80,35,20,10);
		
		
		g.translate(tx,ty);
		g.setClip(-TX,-TY,getWidth()+TX,getHeight()+TY);
	}
}
