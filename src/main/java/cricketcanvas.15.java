import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

class cricketcanvas extends Canvas implements Runnable {
	int SCREEN_HEIGHT = 300;
	int SCREEN_WIDTH = 240;

	Thread thread;

	Font f;
	int TX,TY;

	Image bbs;
	Image t20Logo;
	Image iccLogo;
	Image img_stats;
	bat bt;
	stats stats_2;
	Image flags;
	Image flagsDull;
	Image bg1;
	Image flipbg1;
	Image crowdBg;
	Image lock;
	Image selectionBall;
	Image upDownArrow;
	Image selectTeamArrow;
	short battap;
	short batTapCnter;
	short[] tap_x;
	short[] tap_y;
	byte menuno;
	int select_count;
	int start, end;
	short[] swap_player;
	String[] team;
	short your_team, opp_team;
	int odi_poshort;
	public PNGList mypng;
	Image img_batsman1;
	Image[] img_bastVec;

	TextComponent txt;
	short selectPlayerPoint;
	
	int splashctr;
	boolean selectplayer;
	int[] rating;

	public void paint_select_players_menu(Graphics g) {
		if (bbs == null)
			bbs = runTimeImage(bbs, "/bbs.png");

		g.setClip(0, 0, getWidth(), getHeight());
		// Keeps select_count inside the visible window [start, end) by sliding both bounds one
		// step. It moves only one row per paint, so a jump of several rows takes several repaints
		// to come into view.
		if (select_count >= end || select_count < start) {
			if (select_count < end && select_count < start) {
				start--;
				end--;
			} else if (select_count >= end && select_count > start) {
				start++;
				end++;
			}
		}

		paintCommonMenu(g);

		g.setColor(0x000000);

		//swap players / continue label backgrounds
		if(selectPlayerPoint==0){
			g.fillRoundRect(16, 104, 212, 13, 0, 0);
			if(selectplayer)
				g.setColor(0xffffff);
			else
				g.setColor(248,244,79);

			g.fillRoundRect(16, 90, 212, 13, 0, 0);
		}else{
			g.fillRoundRect(16, 90, 212, 13, 0, 0);
			if(selectplayer)
				g.setColor(0xffffff);
			else
				g.setColor(248,244,79);

			g.fillRoundRect(16, 104, 212, 13, 0, 0);
		}
		g.setColor(70,69,69);
		//line above continue
		g.fillRoundRect(16, 89, 212, 1, 0, 0); 
				
		//line under continue
		g.fillRoundRect(16, 103, 212, 1, 0, 0);
		
		//line under swap players
		g.fillRoundRect(16, 117, 212, 1, 0, 0);   
	
		if(selectPlayerPoint ==0){
			txt.drawStr(g,mypng.img_font10[1],"SWAP PLAYERS" ,23, 107, 20, 11);
			
			// When selectplayer is set, the label is drawn only on even splashctr values, so it
			// blinks as the counter advances.
			if(splashctr%2==0 || !selectplayer)
				txt.drawStr(g,mypng.img_font10[0], "CONTINUE", 23, 93, 20, 11);
		}else{
			
			if(splashctr%2==0 || !selectplayer)
				txt.drawStr(g,mypng.img_font10[0],"SWAP PLAYERS" ,23, 107, 20, 11);      
			
			txt.drawStr(g,mypng.img_font10[1],"CONTINUE" ,23, 93, 20, 11);
		}

		//user team flag
		g.setClip(22, 60, 21, 15);
		if (flags == null)
			flags = runTimeImage(flags, "/flags.png");
		// flags.png is a strip of 21-pixel-wide flags. Shifting the strip left by your_team * 21
		// inside the 21x15 clip shows one flag. For example, team 3 draws at 22 - 63 = -41.
		g.drawImage(flags, 22 - your_team * 21, 60, 20);

		// User team name
		txt.drawStr(g, mypng.img_font10[1], team[your_team], 44, 65, 20, 11);
		// Drawing the same name again one pixel to the right makes it look bold.
		txt.drawStr(g, mypng.img_font10[1], team[your_team], 45, 65, 20, 11);

		short j = 0;
		int gap = 14;
		int bbs_x = 200, bbs_y = 132;
		int startY = 132;
		g.setClip(0, 0, getWidth(), getHeight());
		
		int visiblePlayers = 7;
		int i = 0;
		int maxCnter = i + visiblePlayers;
		for (i = start; i < end; i++) {		
			if(i < 11 && !selectplayer) {
				if (i == select_count && !selectplayer) {
					g.setColor(0xFF, 0xFF, 0xFF);
					g.fillRoundRect(16, startY + j * gap, 212, 13, 0, 0);
					g.drawImage(selectionBall, 18, startY + j * gap, 20);
					txt.drawStr(g, mypng.img_font10[0],(i + 1) + ". " + stats_2.players_1[i], 35, startY + 3 + gap * j, 20, 10);
				}else {
					if (swap_player[0] == i) {  //selected player
						txt.drawStr(g,mypng.img_font10[2],(i+1)+". "+stats_2.players_1[i],35, startY+3+gap*j,20, 10);
					}				
					else {
						txt.drawStr(g, mypng.img_font10[1],(i + 1) + ". " + stats_2.players_1[i], 35, startY + 3 + gap * j, 20, 10);
					}
				
				}
			}
			else if(i==select_count && !selectplayer){
				g.setColor(0xFF,0xFF,0xFF);
				g.fillRoundRect(16,startY+j*gap,212,13,0,0);
				g.drawImage(selectionBall, 18,startY+j*gap,20);
				txt.drawStr(g, mypng.img_font10[0],( i + 1) + ". " + stats_2.players_1[i],35, startY+3+gap*j,20, 10);
			}
			else{				
				if (swap_player[0] == i && !selectplayer)
					txt.drawStr(g, mypng.img_font10[2],( i + 1) + ". " + stats_2.players_1[i], 35, startY + 3 + gap * j, 20, 10);
				else{
					txt.drawStr(g, mypng.img_font10[3],( i + 1) + ". " + stats_2.players_1[i], 35, startY + 3 + gap * j, 20, 10);
				}
			}
			
			g.setColor(70,69,69);
			g.fillRoundRect(16, startY+gap*j+13, 212, 1, 0, 0);
			g.fillRoundRect(16, startY+gap*j, 212, 1, 0, 0);

			g.fillRoundRect(15, 76, 127, 1, 0, 0);

			if (bbs != null) {
				if (stats_2.isbowler[i] == 1) {
					// bbs.png holds 14-pixel frames. The isbowler value picks the frame offset: 0,
					// -14, -28 or -42. A type 1 or type 3 row that is highlighted uses the -14
					// frame instead of frame 0.
					g.setClip(bbs_x, bbs_y + gap * j, 14, 14);
					if (i == select_count && !selectplayer)
						g.drawImage(bbs, bbs_x - 14, bbs_y + gap * j, 20);
					else
						g.drawImage(bbs, bbs_x, bbs_y + gap * j, 20);
				} else if (stats_2.isbowler[i] == 0) {
					g.setClip(bbs_x, bbs_y + gap * j, 14, 14);
					g.drawImage(bbs, bbs_x - 28, bbs_y + gap * j, 20);
				} else if (stats_2.isbowler[i] == 2) { 
					// Type 2 has an 8-pixel-wide clip, so it shows only part of its frame.
					g.setClip(bbs_x, bbs_y + gap * j, 8, 14);
					g.drawImage(bbs, bbs_x - 42, bbs_y + gap * j, 20);
				}else if (stats_2.isbowler[i] == 3) {

					g.setClip(bbs_x, bbs_y + gap * j, 14, 14);
					if (i == select_count && !selectplayer)
						g.drawImage(bbs, bbs_x - 14, bbs_y + gap * j, 20);
					else
						g.drawImage(bbs, bbs_x, bbs_y + gap * j, 20);

					// Type 3 draws a second icon 14 pixels to the right, so it shows two markers
					// side by side.
					g.setClip(bbs_x + 14, bbs_y + gap * j, 14, 14);
					g.drawImage(bbs, bbs_x - 14, bbs_y + gap * j, 20);
				}
				else if (stats_2.isbowler[i] == 4) {
					g.setClip(bbs_x , bbs_y + gap * j, 22, 14);
					g.drawImage(bbs, bbs_x - 28, bbs_y + gap * j, 20);
				}
			}
			g.setClip(0, 0, getWidth(), getHeight());

			// This widens the clip back out by the translate offsets TX and TY. Later drawing
			// assumes the whole canvas is drawable.
			g.setClip(-TX, -TY, getWidth() + TX, getHeight() + TY);

			j++;
			// This caps the list at 14 rows, whatever end is.
			if (j > 13) {
				break;
			}
		}

		g.setColor(70,69,69);
		g.fillRoundRect(16, 243, 212, 1, 0, 0);

		// Here i is end, or the row where the loop stopped early. It decides whether the up and
		// down scroll arrows are drawn.
		if (i > 7) {
			g.setClip(57, 122, 9, 9);
			g.drawImage(upDownArrow, 57, 122, 20);
		}

		if (i < 14) {
			g.setClip(57, 232, 9, 9);
			g.drawImage(upDownArrow, 57, 223, 20);
		}

		g.setFont(f);
		g.setColor(255, 255, 255);
		g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
		paint_title(g);

		if(selectplayer)
			setImageSoftKeys(g, "SELECT", "BACK");
		else
			setImageSoftKeys(g, "SELECT", "DONE");       		

	}

	public void paint_sel_team(Graphics g) {

		// Sleeping 100 ms on every paint slows down repaints of this screen.
		try { Thread.sleep(100);} catch (Exception e) {}

		if (flagsDull == null)
			flagsDull = runTimeImage(flagsDull, "/flagsDull.png");

		if(crowdBg == null)
			crowdBg = runTimeImage(crowdBg, "/crowdBg.png");

		drawCommonBackground(g);

		// user team
		selectTeam(g, true, your_team, odi_poshort == 0, false);

		// Opponent team
		if(stats.quickGame)       		
			selectTeam(g, false, opp_team, odi_poshort == 1, false);       	
		else
			selectTeam(g, false, opp_team, false, true);       	


		paint_title(g); 

		g.setClip(-TX, -TY, getWidth() + TX, getHeight() + TY);
	}

	public void drawCommonBackground(Graphics g) {
		g.setClip(0, 0, getWidth(), getHeight());
		g.setColor(0xFFFFFF);
		g.fillRoundRect(0, 0, getWidth(), getHeight(), 0, 0);

		if (bg1 == null) {
			bg1 = runTimeImage(bg1, "/background1.png");
			// The mirrored copy is drawn to the right of the original, so together they give a
			// background twice the image's width.
			flipbg1 = Image.createImage(bg1, 0, 0, bg1.getWidth(),bg1.getHeight(), Sprite.TRANS_MIRROR);
		}

		if (bg1 != null && flipbg1 != null) {
			g.drawImage(flipbg1, bg1.getWidth(), 0, 20);
			g.drawImage(bg1, 0, 0, 20);
		}

		g.setColor(22, 22, 22);
		g.fillRoundRect(0, 7, 240, 17, 0, 0);
		g.fillRoundRect(0, SCREEN_HEIGHT - 17, 240,17, 0, 0);

		g.setColor(70,69,69);
		g.fillRoundRect(8, 39, 224, 243, 10, 10);
	}

	public void paintCommonMenu(Graphics g) { 
		drawCommonBackground(g);

		g.setColor(53,53,53);
		g.fillRoundRect(12, 43, 216, 47, 0, 0);

		// Menu frames
		if(menuno == 20)
		{
			g.fillRoundRect(12, 94, 216, 89, 0, 0);
			g.fillRoundRect(12, 187, 216, 90, 0, 0);
		}
		else
		{
			g.fillRoundRect(12, 94, 216, 147, 0, 0);
			g.fillRoundRect(12, 245, 216, 32, 0, 0);
		}
		
		// T20 score logo
		if (t20Logo == null)
			t20Logo = runTimeImage(t20Logo, "/t20logo.png");
		// This right-aligns the logo so its right edge sits at x = 224.
		g.drawImage(t20Logo, 216 - t20Logo.getWidth() + 8, 47, 20);


		// ICC logo       
		if (menuno != 20)
			g.drawImage(iccLogo, 19, 253, 20);

	}

	public void selectTeam(Graphics g, boolean userTeam, short teamIndex,
		boolean active, boolean locked) {
		int startX = 12, startY = 44;
		// The user panel starts at y 44 and the opponent panel at y 162. Every later y value has a
		// matching pair.
		if (userTeam == false)
			startY = 162;

		g.setColor(53,53,53);   
		g.fillRoundRect(startX, startY, 216, 19, 0, 0);

		String str = "";
		if (userTeam) {
			str = "USER TEAM";
			startX = 90;
			startY = 50;
		} else {
			str = "OPPONENT TEAM";
			startX = 72;
			startY = 168;
		}

		// Font 1 is used for the active panel and font 3 for an inactive one.
		byte color = 0;
		if (active)
			color = 1;
		else
			color = 3;

		txt.drawStr(g, mypng.img_font10[color], str, startX, startY, 20, 11);
		txt.drawStr(g, mypng.img_font10[color], str, startX + 1, startY, 20, 11);

		startX = 12;
		startY = 67;
		if (userTeam == false)
			startY = 184;

		// A locked panel replaces the crowd strip with a flat fill and later draws a lock icon
		// instead of the batsman and flags.
		if (locked) {   //lock
			g.setColor(34, 33, 33);
			g.fillRoundRect(12, 184, 216, 92, 0, 0);
		} else {
			// Seven copies of crowdBg tile the panel width.
			for (int i = 0; i < 7; i++)
				g.drawImage(crowdBg, startX + i * crowdBg.getWidth(), startY, 20);
		}

		if (active) {    //highlight frame
			g.setColor(0xED,0xDC,0x3D);
			g.drawRect(startX, startY, 217, 92);
		}

		startY = 72;
		if (userTeam == false)
			startY = 189;

		if (active) 
			g.setColor(62, 62, 62);
		else
			g.setColor(34, 33, 33);

		g.fillRoundRect(31, startY, 40, 81, 0, 0);

		if (active) {
			g.setColor(184,168,15);
			g.drawRoundRect(31, startY, 40, 81, 0, 0);
			
			g.setColor(237,220,61);
			g.drawRoundRect(32, startY+1, 38, 79, 0, 0);
		} else {
			g.setColor(66,66,66);
			g.drawRoundRect(31, startY, 40, 81, 0, 0);
			
			g.setColor(98,98,98);
			g.drawRoundRect(32, startY+1, 38, 79, 0, 0);
			}

		startX = 33;
		startY = 74;

		if (userTeam == false)
			startY = 191;
		// batTapCnter picks the batsman frame: 1 gives frame 1; 0, 2, 4 and 6 give frame 0; any
		// other value gives frame 2. An inactive panel always shows frame 0.
		if (active) {          
			if (batTapCnter == 1)
				battap = 1;
			else if (batTapCnter == 0 || batTapCnter == 2 || batTapCnter == 4
					|| batTapCnter == 6)
				battap = 0;
			else
				battap = 2;
		} else
			battap = 0;

		g.setClip(startX - tap_x[battap], startY, bt.batting_w[battap],
		          bt.batting_h[battap]);

		if(locked) { // lock
			if(lock == null)
				lock = runTimeImage(lock, "/lock.png");

			g.setClip(0, 0, getWidth(), getHeight());
			g.drawImage(lock, 39, 212, 20);
		} else if(userTeam) {             		
			drawMsrImage(g, img_bastVec[battap], startX - tap_x[battap],
			             startY - tap_y[battap], 0);
		} else {
			// The opponent batsman is one image, so the frame offset batting_x is subtracted from
			// x to bring the right frame under the clip.
			startX = startX 
			- bt.batting_x[battap] - tap_x[battap];
			startY = startY - tap_y[battap];

			g.drawImage(img_batsman1, startX, startY, 20);
		}

		g.setClip(0, 0, getWidth(), getHeight());
		startY = 72;
		if (userTeam == false)
			startY = 189;

		if (active) 
			g.setColor(103, 103, 103);
		else
			g.setColor(62, 62, 62);

		if(locked)
			g.fillRoundRect(107, startY, 101, 33, 0, 0);
		else
			g.fillRoundRect(82, startY, 126, 33, 0, 0);
		
		startY = 84;
		if (userTeam == false)
			startY = 202;

		// The 5x9 clip shows one arrow from the selectTeamArrow sheet. An active panel shifts the
		// sheet left by 10 pixels to show the other arrow.
		g.setClip(72, startY, 5, 9);
		if (active)
			g.drawImage(selectTeamArrow, 62, startY, 20);
		else
			g.drawImage(selectTeamArrow, 72, startY, 20);

		g.setClip(108, startY, 5, 9);
		if (active)
			g.drawImage(selectTeamArrow, 93, startY, 20);
		else
			g.drawImage(selectTeamArrow, 103, startY, 20);

		// Draw country box
		g.setClip(0, 0, getWidth(), getHeight());
		startY = 72;
		if (active)
			g.setColor(184, 168, 15);
		else
			g.setColor(66,66,66);

		if (userTeam == false)
			startY = 188;

		g.drawRoundRect(80, startY, 25, 33, 0, 0);

		if (active) 
			g.setColor(237, 220, 61);
		else
			g.setColor(98, 98, 98);

		g.drawRoundRect(81, startY + 1, 23, 31, 0, 0);

		// Draw current country flag
		if (flags == null)
			flags = runTimeImage(flags, "/flags.png");

		if (!locked) {
			g.setClip(82, startY + 2, 21, 25);
			g.drawImage(flags, 82 - teamIndex * 21, startY + 2, 20);
		}
		// Draw next 4 country flags
		startX = 116;

		startY = 74;
		if (userTeam == false)
			startY = 190;

		// Listing the next flags starts from the team after the current one.
		int i = teamIndex + 1;

		if(!locked) {
			short oppTeam = 0;
			if (userTeam)
				oppTeam = opp_team;
			else
				oppTeam = your_team;

			for (int cnt = 0; cnt < 4; cnt++) {
				// Wraps to the first team, so the preview cycles. For example, with the last team
				// selected, the next four flags are teams 0 to 3.
				if (i > team.length - 1)
					i = 0;

				g.setClip(startX, startY, 21, 27);
				// In a quick game, the team already taken by the other side is shown with the
				// dimmed flag.
				if (i == oppTeam && stats.quickGame )
					g.drawImage(flagsDull, startX - i * 21, startY + 2, 20);
				else 
					g.drawImage(flags, startX - i * 21, startY + 2, 20);

				startX = startX + 23;
				i++;
			}
		}

		startY = 110;
		if (userTeam == false)
			startY = 224;

		if (img_stats == null)
			img_stats = runTimeImage(img_stats, "/stats.png");

		if (img_stats != null) {
			// stats.png has two 43-pixel rows. An active panel shows the top row, and an inactive
			// one shifts up 43 pixels to show the bottom row.
			g.setClip(98, startY, 53, 43);
			if (active)
				g.drawImage(img_stats, 98, startY, 20);
			else
				g.drawImage(img_stats, 98, startY - 43, 20);
		}

		g.setClip(0, 0, getWidth(), getHeight());
		startY = 111;
		if (userTeam == false)
			startY = 227;

		for (i = 0; i < 5; i++) { // rating
			g.setColor(0);
			g.fillRoundRect(161, startY + 9 * i, 44, 6, 0, 0);

			if (active)
				g.setColor(0xFF, 0xFF, 0xFF);
			else
				g.setColor(124, 124, 124);

			g.fillRoundRect(162, startY + 9 * i, 42, 4, 0, 0);

			if (active)
				g.setColor(0x7F, 0x7B, 0x7B);
			else
				g.setColor(58, 57, 57);


			// rating holds five values for each team, at index teamIndex * 5 + i. Each value is a
			// bar width in pixels and must fit within 42 to stay inside the bar. For example, team
			// 2 uses entries 10 to 14.
			g.fillRoundRect(162, startY + 9 * i, rating[teamIndex * 5 + i], 4,
			                0, 0);
		}

		g.setClip(0, 0, getWidth(), getHeight());
	}

}
