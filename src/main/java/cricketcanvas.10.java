import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Game canvas that draws the pitch, bowler, umpires and the between-overs submenu. Drawing assumes
 * a translation of (TX,TY), so the clip is reset to (-TX,-TY) after every clipped sprite.
 */
class cricketcanvas extends Canvas  implements  Runnable
{
	
	int SCREEN_HEIGHT=300, SCREEN_WIDTH=240;
	
	boolean bowl_guide;
	short width; 
	int TX,TY;
	Image ball;
	Image stumps,stumps_out;
	Image umpire1;
	Image ground_icc,Fground_icc;
	bat bt;
	ball b ;
	keeper kp ;
	stats stats;
	short umpire_x;
	short umpire_y;
	boolean go_back ;
	boolean take_run;
	boolean drawmeter;
	Image selectionBall;
	Image fire;
	short bat_index;
	short wait_frame;
	short guard;
	short run_frame;
	short[] tap_x;
	short[] tap_y;
	

	byte menuno;
	byte[] menu_point;
	/**
	 * Number of selectable rows in each submenu, indexed by menuno. Index 0 has no rows.
	 * paintSubmenu sizes its panel from this, so a new menu number needs an entry here.
	 */
	static final byte[] menu_items_visible = {
		0,
		4,
		2,
		1,
		1,
		4,
		1,
		2,
		4,
		4,
		4,
		5,
		4,
		4,
		5,
		2,
		3,
		6,
		5,
		2,
		1,
		1,
		1,
		1,
		1,
		3,
		1,
		1,
		2,
		1,
		1,
		2,
		5,
		5,
	};
	

	
	
String[]	curr_menu;
String[] sc_team;
	short your_team;
	short opp_team;
	
public PNGList mypng;
	
    Image[] img_bastVec;
    Image[] img_bolVec;
    Image[] img_KeepVector;
    
    
    static Vector wrapV=null;
 
    
    int linewidth;
    TextComponent txt;
    Image subMenuKeeper, subMenuRunner, FsubMenuRunner, subMenuBats, FsubMenuBats;

	/**
	 * Paints directly without clearing first, so each frame must redraw the whole ground.
	 */
	public void update(Graphics g)
	{
		paint(g);
	}
	
	
	/**
	 * Draws the ground, keeper, stumps, striker and runner in back-to-front order. Later images
	 * overlap earlier ones.
	 */
	public void drawpitch(Graphics g,int x_off,int y_off)
	{
		// the passed offsets are ignored; drawing always starts at the origin
		x_off=y_off=0;

		g.setClip(-TX, -TY ,getWidth() + TX ,getHeight() + TY);
		
		g.setClip(-TX, -TY ,getWidth() + TX ,getHeight() + TY);
		if(ground_icc==null)
			ground_icc = runTimeImage(ground_icc,"/ground.png");  
		if(Fground_icc==null && ground_icc != null)	
			Fground_icc = Image.createImage(ground_icc,0,0,ground_icc.getWidth(),ground_icc.getHeight(),Sprite.TRANS_MIRROR);
		if (ground_icc != null && Fground_icc !=null){
			// The ground image covers half the field. The mirrored copy fills the left half and
			// the original sits to its right, one image width along.
			g.drawImage(ground_icc, ground_icc.getWidth() - TX, -TY, Graphics.TOP|Graphics.LEFT);	
			g.drawImage(Fground_icc, -TX, -TY, Graphics.TOP|Graphics.LEFT);	
		}
		
		if(stats.ai == 1 && !b.is_boundary)
			paintGuide(g);

			
		g.setClip(-TX, -TY ,getWidth() +TX,getHeight()+TY);
		if(kp.active && !stats.netpractise){
			if(kp.type == 1 || kp.type == 0){

	drawMsrImage(g,img_KeepVector[0],x_off+kp.x,y_off+kp.y,0);
				g.setClip(-TX, -TY ,getWidth() +TX,getHeight()+TY);
								
			}else if(kp.type == 8){
			
	drawMsrImage(g,img_KeepVector[0], x_off+kp.x ,y_off+kp.y,0);
						
				}

		}
		if(b.bowled){

			// Same position as the stumps_out image below. The clip takes a 31x27 window starting
			// 17 pixels left of the normal stumps position.
			int x=x_off+81-17;
			int y=y_off+30;

	g.setClip(x , y , 31,31-4);
		if(stumps_out == null)
			stumps_out = runTimeImage(stumps_out,"/stumps_out.png");
		if(stumps_out != null)
			g.drawImage(stumps_out,x_off+81 -17,y_off+30,Graphics.TOP|Graphics.LEFT);
		g.setClip(-TX, -TY ,getWidth() +TX,getHeight()+TY);	

		}else{
		if(stumps == null)
			stumps = runTimeImage(stumps,"/stumps.png");
		if(stumps != null)
			g.drawImage(stumps,x_off+81,y_off+30,Graphics.TOP|Graphics.LEFT);	
		}
		
		// The striker is hidden while the runner animation plays, or while ball_state is 12 with a
		// run or return in progress.
		if(bt.active && !bt.runner_running && (b.ball_state != 12|| (take_run==false && go_back==false)))
		{
			// batsmen_hand 2 draws sprites at bt.x unflipped. Any other value mirrors the position
			// as width - x - sprite width.
			if( stats.batsmen_hand == 2)
			{
					if(  ( bt.type == 0 ) || ( bt.type == 10 ))
	{
		drawMsrImage(g,img_bastVec[bat_index],x_off+bt.x -tap_x[bat_index],y_off+bt.y - tap_y[bat_index],0);	//LEFT HANDED
	}else if(bt.type==14)
	{
		drawMsrImage(g,img_bastVec[wait_frame],x_off+bt.x,y_off+bt.y,0);	//LEFT HANDED
		g.setClip(-TX, -TY ,getWidth() +TX,getHeight()+TY);
	}else{
		if(bt.setting_done){
			if(bt.frame >= 0){
		drawMsrImage(g,img_bastVec[bt.curr_frames[bt.frame]],x_off+bt.x +bt.curr_x[bt.frame],y_off+bt.y + bt.curr_y[bt.frame],0);	//LEFT HANDED
				g.setClip(-TX, -TY ,getWidth() +TX,getHeight()+TY);
			}else{

		drawMsrImage(g,img_bastVec[guard],x_off+bt.x ,y_off+bt.y ,0);	//LEFT HANDED
				g.setClip(-TX, -TY ,getWidth() +TX,getHeight()+TY);
			}
		}
	}

							
			}

			else 
			{

				if(  (bt.type==0) ||(bt.type==10))
				{
	// Mirrored position: the tap offset is added back and the frame width subtracted, so the
	// sprite's right edge lands where its left edge would be. For example, with width 240, bt.x
	// 86, tap 4 and frame width 20, x is 240-86+4-20 = 138.
	drawMsrImage(g,img_bastVec[bat_index],x_off+width - bt.x + tap_x[bat_index] - bt.batting_w[bat_index],y_off+bt.y - tap_y[bat_index] ,1);			
											
				}else if(bt.type==14){
					drawMsrImage(g,img_bastVec[wait_frame],x_off+width - bt.x - bt.batting_w[wait_frame],y_off+bt.y ,1);			//RIGHT HANDED
				}else{
					
					if(bt.setting_done)
					{
						if(bt.frame >= 0)
		drawMsrImage(g,img_bastVec[bt.curr_frames[bt.frame]],x_off+width - (bt.x + bt.curr_x[bt.frame]) - bt.batting_w[bt.curr_frames[bt.frame]],y_off+bt.y + bt.curr_y[bt.frame],1);			
						else
		drawMsrImage(g,img_bastVec[guard],x_off+width - bt.x - bt.batting_w[guard],y_off+bt.y ,1);			
										
					}				
										
				}
			}
		}
		// During a run while ball_state is 12, nothing further is drawn, so the runner is not
		// drawn here either.
		if(take_run && b.ball_state == 12)
			return;

		// When bowler_hand and bowling_side are 2 and 1, or 1 and 2, the runner is drawn unflipped
		// and the method returns early. All other combinations fall through to the mirrored
		// runner.
		if(stats.bowler_hand == 2 && stats.bowling_side == 1){
			g.drawImage(subMenuRunner, x_off + bt.run_x, y_off + bt.run_y, Graphics.TOP|Graphics.LEFT);
			g.setClip(-TX, -TY ,getWidth() +TX,getHeight()+TY);
			return;
		}else if(stats.bowler_hand == 1  && stats.bowling_side == 2){
			g.drawImage(subMenuRunner, x_off + bt.run_x, y_off + bt.run_y, Graphics.TOP|Graphics.LEFT);
			g.setClip(-TX, -TY ,getWidth() +TX,getHeight()+TY);
			return;
		}
										
		g.drawImage(FsubMenuRunner, x_off + width - bt.run_x - bt.batting_w[run_frame], y_off + bt.run_y, Graphics.TOP|Graphics.LEFT);
											

	
	}
	

	public void draw_bowler(Graphics g,int x_off,int y_off)
	{
		x_off=y_off=0;
		g.setClip(-TX, -TY ,getWidth() +TX ,getHeight()+ TY);	
		
			// bowler_hand 2 draws at baller_xpos directly. Other values mirror across width. A
			// negative b.frame means idle, which shows the first frame of curr_frames.
			if(stats.bowler_hand == 2)
			{
				if(b.frame >= 0)
		drawMsrImage(g,img_bolVec[b.curr_frames[b.frame]],x_off+b.baller_xpos + b.curr_x[b.frame],y_off+b.baller_ypos + b.curr_y[b.frame],0);
				else
		drawMsrImage(g,img_bolVec[b.curr_frames[0]],x_off+b.baller_xpos,y_off+b.baller_ypos,0);		
			}
			else 
				if(b.frame < 0)
		{
		drawMsrImage(g,img_bolVec[b.curr_frames[0]],x_off+ width - b.baller_xpos - b.bowling_w[b.curr_frames[0]],y_off+b.baller_ypos,0);					
			}
				else
		{
		drawMsrImage(g,img_bolVec[b.curr_frames[b.frame]],x_off + width - (b.baller_xpos + b.curr_x[b.frame]) - b.bowling_w[b.curr_frames[b.frame]],y_off + b.baller_ypos + b.curr_y[b.frame],0);					
			}
	                                      
					
		if(!stats.netpractise)
		{ 
			if(umpire1 == null)
				umpire1 = runTimeImage(umpire1,"umpire1.png");
			
			//Non_Striker's End ( Ist End )												
			g.setClip( x_off +umpire_x  ,y_off + umpire_y,11,91);	
			g.drawImage(umpire1,x_off + umpire_x  ,y_off + umpire_y,Graphics.TOP|Graphics.LEFT);
			g.setClip(-TX, -TY ,getWidth() +TX,getHeight()+TY);						
								
			g.setClip(x_off+umpire_x + 11,y_off + umpire_y,11,91);			
			drawFlip(g,umpire1,x_off+umpire_x + 11,y_off + umpire_y,11,91,0,0,1);
			g.setClip(-TX, -TY ,getWidth() +TX,getHeight()+TY);						
				
			//Striker's End ( IInd End )												
			g.setClip(x_off+umpire_x - 6,y_off + umpire_y + 15,22,31);					
			g.drawImage(umpire1,x_off+umpire_x - 6 - 28 ,y_off + umpire_y + 15 - 11,Graphics.TOP|Graphics.LEFT);
			g.setClip(-TX, -TY ,getWidth() +TX,getHeight()+TY);						
					
			g.setClip(x_off+umpire_x + 6,y_off + umpire_y + 15,22,31);					
			drawFlip(g,umpire1,x_off+umpire_x + 6,y_off + umpire_y + 15,22,31,28,11,1);
			g.setClip(-TX, -TY ,getWidth() +TX,getHeight()+TY);		
		}
	}
	
	
	
	
	
	// Word-wraps test into lines no wider than linewidth and appends them to wrapV
	public void stringLen(String test)
	{
		String str="";
		String temp="";	

     
        while(!test.equals("")){
        // The trailing space makes sure indexOf(" ") finds a separator even for the last word.
        test+=" ";
        String tmp = test.substring(0 ,test.indexOf(" ")).trim();

        if ( txt.getStringWidth(tmp) < linewidth) {
        temp = str + test.substring(0 ,test.indexOf(" ")) +" ";
        // If the word does not fit on the current line, the line is emitted and the loop retries
        // the same word on a fresh line, because test is not advanced.
        if ( txt.getStringWidth(temp) <= linewidth) {
        str=temp;
        test=test.trim();
        test+=" ";
        test=test.substring(test.indexOf(" "));
        test=test.trim();
        temp="";
        } else{
        
        wrapV.addElement(str);
        str="";
        temp="";
        }
        test=test.trim();
        }else{
        if(!str.equals(""))
        wrapV.addElement(str);
        str="";
        temp="";
        while(!tmp.equals("")){
        temp=str+tmp.substring(0,1);
        if ( txt.getStringWidth(temp) <= linewidth) {
        str=temp;
        tmp=tmp.substring(1,tmp.length());
        // test is trimmed back one character in step with tmp, so the consumed prefix is removed
        // from the source text too.
        test=test.substring(1,test.length());
		temp="";
        }else{
        		wrapV.addElement(str);
       			str="";
        		temp="";
        		// Once the rest of the word fits in one line, the loop goes back to normal word
        		// handling for that remainder.
        		if(txt.getStringWidth(tmp) <= linewidth){
        			break;
        		}
        }
        }
        }
        }
        if(!str.equals(""))
        wrapV.addElement(str);
       	return;
	}
	
    public void append(String popupStr)
    {
        stringLen(popupStr);
        this.repaint();
    }
    

    		
	/**
	 * This also resets bat, keeper and ball to their pre-delivery state, so painting the submenu
	 * has side effects on game state.
	 */
	public void paintSubmenu(Graphics g)
	{	
					
		bt.init(86,0);
		kp.init(59,0);				
		b.ball_state=0;
		b.pann_start=false;
		bat_index = 2;
		
		if(ground_icc ==null)
			ground_icc = runTimeImage(ground_icc,"/ground.png");
		if(Fground_icc ==null && ground_icc != null)
			Fground_icc = Image.createImage(ground_icc,0,0,ground_icc.getWidth(),ground_icc.getHeight(),Sprite.TRANS_MIRROR);
		
		g.setClip(-TX, -TY ,SCREEN_WIDTH + TX,SCREEN_HEIGHT + TY);

		if(ground_icc!=null && Fground_icc !=null){
			g.drawImage(ground_icc, ground_icc.getWidth(), 0, Graphics.TOP|Graphics.LEFT);	
			g.drawImage(Fground_icc, 0, 0, Graphics.TOP|Graphics.LEFT);	
		}
		
		
			g.setColor(0xE3DB34);
			g.fillRoundRect(2,2,70,29,0,0);
			g.setColor(0x353535);
			g.fillRoundRect(29,3,42,13,0,0);
			g.fillRoundRect(3,17,68,13,0,0);
						
			if(stats.ai == 1)
			{
				txt.drawStr(g,mypng.img_font10[0], sc_team[your_team],6,6,20,10);
			}else{
				txt.drawStr(g,mypng.img_font10[0], sc_team[opp_team],6,6,20,10);
			}
			
			txt.drawStr(g,mypng.img_font10[1], stats.total_team1_runs  + "/" + stats.wickets,36,6,20,10);
			if(stats.inning_count == 1)
			{
				// Second innings: the target is one more than the opponent's score.
				txt.drawStr(g,mypng.img_font10[1], "TARGET - "+(stats.opp_score + 1)   ,36,6,20,10);
			}
			
			// Figures are drawn in translated coordinates like drawpitch, and the translation is
			// undone before the menu panel is drawn.
			g.translate(TX,TY);
			
			g.setClip(-TX, -TY ,SCREEN_WIDTH + TX,SCREEN_HEIGHT + TY);
			
			g.drawImage(subMenuKeeper, kp.x, kp.y, Graphics.TOP|Graphics.LEFT);	
			g.setClip(-TX, -TY ,getWidth() +TX,getHeight()+TY);	
			if(stumps == null)
				stumps = runTimeImage(stumps,"/stumps.png");
			if(stumps != null)
				g.drawImage(stumps,81,30,Graphics.TOP|Graphics.LEFT);	

			if(  stats.batsmen_hand == 2 )
			{
				g.drawImage(subMenuBats, bt.x - tap_x[bat_index], bt.y - tap_y[bat_index], Graphics.TOP|Graphics.LEFT);	
			}
			else 
			{
				g.drawImage(FsubMenuBats, width - bt.x  +tap_x[bat_index] - bt.batting_w[bat_index], bt.y - tap_y[bat_index], Graphics.TOP|Graphics.LEFT);	
			}
			
			g.setClip(umpire_x,umpire_y,11,91);	
			g.drawImage(umpire1,umpire_x - 0  ,umpire_y - 0 ,Graphics.TOP|Graphics.LEFT);
			drawFlip(g,umpire1,umpire_x + 11,umpire_y,11,91,0,0,1);

			g.setClip( umpire_x - 6 , umpire_y + 15 ,22,31);					
			g.drawImage(umpire1, umpire_x - 6 - 28 , umpire_y + 15- 11 ,Graphics.TOP|Graphics.LEFT);
			drawFlip(g,umpire1,umpire_x + 6,umpire_y + 15,22,31,28,11,1);	

			if(stats.bowler_hand == 2 && stats.bowling_side == 1){
				g.drawImage(subMenuRunner, bt.run_x, bt.run_y, Graphics.TOP|Graphics.LEFT);
				g.setClip(-TX, -TY ,getWidth() +TX,getHeight()+TY);
			}
			else if(stats.bowler_hand == 1  && stats.bowling_side == 2){
				g.drawImage(subMenuRunner, bt.run_x, bt.run_y, Graphics.TOP|Graphics.LEFT);
				g.setClip(-TX, -TY ,getWidth() +TX,getHeight()+TY);
			}
			else
				g.drawImage(FsubMenuRunner, width - bt.run_x - bt.batting_w[run_frame], bt.run_y, Graphics.TOP|Graphics.LEFT);	

			g.translate(-TX,-TY);
			g.setClip(-TX, -TY ,SCREEN_WIDTH + TX,SCREEN_HEIGHT + TY);

			if(!bowl_guide)
				if(b.umpire_state!=1)
					if(stats.ai == 1)
						drawmeter(g);	
			
			
			// The panel height is (rows + 4) * 14 pixels, with its bottom 30 pixels above the
			// screen bottom. For example, 4 rows on a 300-pixel screen give 300 - 112 - 30 = 158.
			int submenu_y = (SCREEN_HEIGHT - 
				(menu_items_visible[menuno] + 4)*14 - 30);
			
			g.setColor(0x161616);
			
			g.fillRoundRect(0, SCREEN_HEIGHT-15, SCREEN_WIDTH, 15, 0, 0);
			g.fillRoundRect(0, submenu_y, SCREEN_WIDTH, 
				(menu_items_visible[menuno] + 4)*14, 0, 0);
			
			
			g.setColor(0xF8F44F);	
		g.fillRoundRect(0, submenu_y, 90, 13, 0, 0);	
		
		String submenu_title="END OF OVER";
		if(menuno == 8 || menuno == 10)
			submenu_title="OPTIONS";
			
			
			// The title is drawn twice, one pixel apart, to make it look bold.
			txt.drawStr(g,mypng.img_font10[0], submenu_title,5,submenu_y + 3,20,11);
			txt.drawStr(g,mypng.img_font10[0], submenu_title,6,submenu_y + 3,20,11);
			
			submenu_y += 14;	
			
			g.setColor(0x353535);
			g.fillRoundRect(0, submenu_y, SCREEN_WIDTH, 
				(menu_items_visible[menuno] + 2)*14, 0, 0);	
			
				
				for(int i=0;i< ((menu_items_visible[menuno]) + 5) ;i++)
				{
					g.setColor(0x4F4F4F);
					g.fillRoundRect(0, submenu_y - 15 + i*14, SCREEN_WIDTH, 1, 0, 0);
				}

	if(fire == null)
		fire = runTimeImage(fire,"/fire.png");
					
			g.drawImage(fire, 70, 	submenu_y - 19, Graphics.TOP|Graphics.LEFT);
					
					
			for(int i=0 ; i<menu_items_visible[menuno] ;i++)
			{	
				submenu_y += 14;
				// menu_point[menuno] is the highlighted row. It is drawn in the selected font over
				// a white bar.
				if(i==menu_point[menuno]-0)
				{
					g.setColor(0xFFFFFF);
					g.fillRoundRect(0, submenu_y, SCREEN_WIDTH, 13, 0, 0);
					g.drawImage(selectionBall, 0, 
						submenu_y, Graphics.TOP|Graphics.LEFT);
					txt.drawStr(g,mypng.img_font10[0] , curr_menu[i], 20, submenu_y + 3, 20, 10);
				}else{
					txt.drawStr(g,mypng.img_font10[1], curr_menu[i], 20, submenu_y + 3, 20, 10);	
				}
			}
			
			
			// Menus 9, 11 and 25 show no Back softkey.
			if(menuno != 9 && menuno != 11 && menuno != 25)
				setIngameSoftkeys(g, "Select", "Back");	
			else
				setIngameSoftkeys(g, "Select", "");	
			
				
	}
	
}
