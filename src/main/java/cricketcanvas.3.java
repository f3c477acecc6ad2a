import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

class cricketcanvas extends Canvas implements Runnable {
//------------------------------------------------------------------------------------------------------------//
	//Global Veriables
	int SCREEN_HEIGHT			= 300,
		SCREEN_WIDTH			= 240;

	cricket main;

	Random	rnd;

	boolean	running;
	boolean	run;
	boolean	sound_sel;

	Image img_batsman,img_bowler,img_keeper,toss,nosFont,selectionBall;
//-------------------------------Images--------------------------------------------------------------

	int  splashctr, x_disp, string_width, menuImg_Count, inGameImg_coun;
	boolean ticker;

		Image ball;
		Image ball_1;
		Image stumps;
		Image stumps_out;
		Image umpire1;
		Image duck;
		Image bbs;

		Image cup, t20Logo, iccLogo, img_stats, ground_icc;

	Image logo;
	Image flash;
	Image smallpitch;
	Image smallmeter;
	
	//bat and ball object
	bat bt;
	ball b;
	keeper kp;
	stats stats_2;

	int intro_ctr, l2;
	long last_paint, hideTime, showTime;
		public PNGList mypng;
		Image copyright;
		Image bg, flags,flagsDull;
		Image background,button,numbers,bg1,flipbg1,splashPlayer,bgHeader,lock,fire,upDownArrow,selectTeamArrow,
		stadium,commentator,Fstadium;
		
		Image	Fground_icc, intro;

	boolean Looding, exit_msg, disp_exit, chractarLood, hideflag;
	boolean paintCanBool, showIntro, cont, auto_guide, headdown, gameSaved;
	boolean showcheatMsg,player50_100;
	public boolean cheatsAppended;

	short battap,bat_index,guard,batTapCnter, opp_team, your_team, resume_yourteam, resume_oppteam, resume_maxovers,tossIndex;
	boolean bat_guide, bowl_guide;
	int cupy;
	byte menuno;
	Image[] crackers;
	Image[] img_duck;
	public int runup_ctr;
	boolean tossAnimationDone,tossAnimationStart,tossWon;
	short tossAnimationCounter;
	int field_poshort;
	int groupStageCounter, bounce_ctr, bowling_ctr;
	long svLastCheatTime;
	String teamWon;
	short[] cheatKeys;
	public boolean saveQuickGame;
	SoundPlayer soundController;
	public void loadmenuimages() {

		try {

			// Each image is created only when null, and menuImg_Count counts only new loads. An
			// exception stops any later images from loading.
			if(selectionBall == null){
				selectionBall = Image.createImage("/selectionBall.png");
				menuImg_Count++;
			}
			if(selectTeamArrow == null){
				selectTeamArrow = Image.createImage("/selectTeamArrow.png");
				menuImg_Count++;
			}
			if(fire == null){
				fire = Image.createImage("/fire.png");
				menuImg_Count++;
			}
			if(upDownArrow == null){
				upDownArrow = Image.createImage("/upDownArrow.png");
				menuImg_Count++;
			}

			System.gc();System.gc();

			if(iccLogo == null){
				iccLogo = Image.createImage("/icc_logo.png");
				menuImg_Count++;
			}

			System.gc();System.gc();
			Thread.sleep(50);
		}
		catch (Exception ex) {
			System.out.println("in menu exception " + ex);
		}finally {		  
			System.gc();
			Runtime.getRuntime().gc();
		}
	}
	
	public void unloadMenuImage(){

		try {
				toss = null;
				cup = null;
				intro = null;
				t20Logo = null;
				flags=null;
				flagsDull=null;
				bg1=null;
				flipbg1=null;
				bg=null;
				splashPlayer=null;
				bgHeader=null;
				img_stats = null;
				fire = null;
				bbs = null;
				lock = null;
				nosFont = null;
				Thread.sleep(10);
				System.gc();
				Runtime.getRuntime().gc();
			}
		catch (InterruptedException ex) {
			ex.printStackTrace();
		}

	}

	public void loadFont(){
		
		if(mypng == null)
		mypng=new PNGList();
		mypng.LoadImage("font10",1);
		mypng.LoadImage("font10",0);
		mypng.LoadImage("font10",2);
		mypng.LoadImage("font10",3);
		// The list is dropped right after loading, so each call builds a new PNGList.
		mypng = null;
		System.gc();
	}
	/**
	 * On failure, the passed-in image is returned unchanged.
	 */
	public Image runTimeImage(Image img,String image) {
		try {
			img = Image.createImage(image);
		}
		catch (Exception ex) {}
		return img;
	}
	public void unloadIngame(){
		try {
					ground_icc = null;
					Fground_icc = null;
					stadium = null;
					Fstadium = null;
					
					smallmeter = null;
					commentator = null;
					button = null;
					numbers = null;
					unloadIngameAmimation();
					Thread.sleep(50);
					System.gc();
					Runtime.getRuntime().gc();
		}
		catch (InterruptedException ex) {
			ex.printStackTrace();
		}
	}

	public void unloadIngameAmimation(){
		try {
			soundController.stopSound();
			img_duck = null;
			duck = null;
			flash = null;
			crackers = null;
			logo = null;
			Thread.sleep(10);
			System.gc();
			Runtime.getRuntime().gc();
		}
		catch (InterruptedException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Menu images are released first so that in-game images load with the most free heap. Each
	 * image loads only if still null, so calling this again reloads only what was cleared.
	 */
	public void loadIngame(){
		try {
			unloadMenuImage();
			if(ball == null){
				ball = Image.createImage("/ball.png");
				inGameImg_coun++;
			}
			if(smallpitch == null){
				smallpitch = Image.createImage("/smallpitch.png");
				inGameImg_coun++;
			}
			if(ball_1 == null){
				ball_1 = Image.createImage("/ballnew.png");
				inGameImg_coun++;
			}
			if(commentator == null){
				commentator = Image.createImage("/commentator.png");
				inGameImg_coun++;
			}
			if(ground_icc == null){
				ground_icc = Image.createImage("/ground.png");
				// mirrored copy of the ground
				Fground_icc = Image.createImage(ground_icc, 0, 0, ground_icc.getWidth(), ground_icc.getHeight(), 2);
				inGameImg_coun++;
			}
			if(stadium == null){
				// The stadium is not counted in inGameImg_coun, unlike the other in-game images.
				stadium = Image.createImage("/stadium.png");
				// mirrored copy of the stadium
				Fstadium = Image.createImage(stadium, 0, 0, stadium.getWidth(), stadium.getHeight(), 2);
			}
			if(stumps == null){
				stumps = Image.createImage("/stumps.png");
				inGameImg_coun++;
			}
			if(stumps_out == null){
				stumps_out = Image.createImage("/stumps_out.png");
				inGameImg_coun++;
			}
			if(umpire1 == null){
				umpire1 = Image.createImage("/umpire1.png");
				inGameImg_coun++;
			}
			System.gc();
			Runtime.getRuntime().gc();
			Thread.sleep(50);
		}
		catch (Exception ex) {
			System.gc();
			Runtime.getRuntime().gc();
		}
	}

	public void newGame(){
		saveQuickGame = stats.quickGame ;
		gameSaved = false;
		bat_guide = false;
		bowl_guide = false;
		intro_ctr = 0;
		// The cup starts 6 pixels below the bottom of the screen.
		cupy=SCREEN_HEIGHT+6;
		run = false;
		b.freehit = false;
		b.freehit_restriction = false;
		b.pann_start = false;
		soundController.stopSound();
		stats_2.tour_wkt_1_inn = 0;
		runup_ctr = 0;
		b.overs = 0;
		stats_2.new_game();
		stats_2.second_innings = false;
		// Results for twelve contender slots are cleared.
		for(int k=0;k<12;k++){
			stats_2.contender[k]="";
			stats_2.contender_team[k]="";
			stats_2.contender_poshorts[k]=0;
		}
		stats_2.Winning_team="";
		// ai 1 starts with batting guidance. Any other value starts with bowling guidance, which
		// clears player images and shows the loading state unless the intro is showing.
		if(stats_2.ai==1){
			bat_guide = true;
		}
		else{
				bowl_guide = true;
				bowling_ctr=0;
		}
		tossIndex = 0;
		tossAnimationDone = false;
 		tossAnimationStart = false;
 		tossWon = false;
 		tossAnimationCounter = 0;
 		main.toss= false;
 		teamWon="";
		if(bowl_guide){
			img_batsman = null;
			img_bowler = null;
			img_keeper = null;
			if(!showIntro)
				Looding = true;
			repaint();
		}
		groupStageCounter =0;
		b.myfrmcnter = 0;
		for(int i=0;i< cheatKeys.length;i++){
			cheatKeys[i] = 0;
		}
		showcheatMsg = false;
		cheatsAppended = false;
		player50_100 =false;
	}
	public void loadobjects() {

		bt = new bat(this);
		kp = new keeper(this);
		b = new ball(this);
		soundController = new SoundPlayer(this);
		// The value is discarded, so this only advances the random sequence once.
		randomInt(10);
		kp.set_fielders(1);
		field_poshort = 0;
		stats_2.prev_opt = field_poshort;
	}

	public void showNotify() {
		// Returning to view after a hide restarts the loop. If loading was pending, it is
		// abandoned in favour of the menu.
		if (hideflag == true) {
			if (Looding) {
					Looding = false;
					main.type = "menu";
					repaint();
			}
			run = true;
			hideflag = false;
		}
	}
	public void hideNotify() {
		if (run) {
			run = false;
			hideflag=true;


			// Leaving mid-match saves the teams and over limit into the resume fields and switches
			// to menu 1. This happens only during live play, not in bat guidance, the intro, or at
			// the end of an over.
			if(main.type=="canvas" && !bat_guide && paintCanBool && !showIntro && !b.over_end){
				cont=true;
				resume_yourteam=your_team;
				resume_oppteam=opp_team;
				resume_maxovers = stats_2.max_overs;
				main.type="menu";
				resetAni();
				saveseqofplayers();
				unloadPlayer();
				menuchange(menuno, (byte)1);
				repaint();
			}

			if (!sound_sel) {
				soundController.stopSound();
			}
			repaint();
		}
	}
	public void unloadPlayer(){
	}
	public void loadImages() {
		try {
			loadFont();
			// Screen types are compared with ==, so this branch matches only when main.type holds
			// the same String instance.
			if (main.type == "asksound") {
				main.konamiLogo[0] = null;
				main.konamiLogo[1] = null;
				copyright = Image.createImage("/copyright.png");
				System.gc();

			} else if (main.type == "splash") {
				background = null;
				iccLogo=null;
				System.gc();
				copyright = Image.createImage("/copyright.png");

				if(bg == null)bg = Image.createImage("/background.png");
				if(splashPlayer == null)splashPlayer = Image.createImage("/splashBatsman.png");
				if(bgHeader == null)bgHeader = Image.createImage("/bgHeader.png");

				run = true;
				System.gc();
				repaint();

			} else if (main.type == "menu") {
				copyright=null;
				loadmenuimages();

			}
		}catch (Exception ex) {
			System.out.println("exception in load images ::: " + ex);
		}
	}

	public short randomInt(int range) {
		// The remainder can be negative, so abs folds it into 0..range-1. A range of 0 throws
		// ArithmeticException.
		short ret=(short)(rnd.nextInt()%range);
		ret=(short)Math.abs(ret);
		return ret;
	}

	public void updateobjects() {
			if(b.ball_state != 10 && b.ball_state != 12 && b.ball_state != 11)
				{b.update();}
			else if(b.ball_state ==11){
				b.update2();
				
				runner_update();
			}
			else{
					b.update2();
				
				runner_update();
				}
			bt.update();
			kp.update();
	}

	public void run() {
		 try{
		while(running){
			if (run) {
				
				showTime=System.currentTimeMillis();
				// While the loop is in the run state, hideTime and showTime are both set to the
				// current time on every pass.
				hideTime=showTime;
				// Cheat input expires when the about screen has been idle for over one second
				// since the last cheat key. A zero svLastCheatTime means no key was pressed yet,
				// so nothing is reset.
				if (main.type.equals("about") && System.currentTimeMillis()- svLastCheatTime >1000 && svLastCheatTime !=0) {
					resetCheats();
				}
				if (main.type.equals("stats") && !hideflag) {
				}

				if (main.type.equals("menu")) {
					
					if (exit_msg || disp_exit) {
						soundController.stopSound();
					} 
					else if (menuno >= 8 && menuno <= 11 || menuno == 29
							|| menuno == 12 || menuno == 13 || menuno ==33 ) {
						if (stats_2.innings_over || stats_2.match_over){
							
						} 
						else {
							soundController.stopSound();
						} 
					} 
					if (!stats_2.match_over && !stats_2.innings_over && (main.temp_state==12 || main.temp_state==13) && (menuno==32 || menuno==33)) {
						soundController.stopSound();
					} 
					else if (!stats_2.innings_over && !stats_2.match_over || chractarLood == true) {
						if (menuno != 8 && menuno != 9 && menuno != 10
								&& menuno != 11 && menuno != 29 && menuno != 12
								&& menuno != 13 && menuno != 33 && chractarLood == false && !exit_msg && !disp_exit) {
							soundController.playWavSound((byte) 0);
						}
					} 
					else if (menuno != 33) {
						System.out.println("here in load sound " + menuno);
						if (!exit_msg && !disp_exit){
							soundController.playWavSound((byte) 0);
						}
					}
					else if (menuno == 33) {
						soundController.stopSound();
					}
					
				}
				if(main.type.equals("about") || main.type.equals("instruction"))
					soundController.stopSound();
				if (main.type.equals("splash")) {
					soundController.playWavSound((byte) 0);
				}
				if (ticker) {
					x_disp -= 5;

					if ((x_disp + string_width) < 0) {
						x_disp = SCREEN_WIDTH;
					}
				}

				// At the end of an over, the frame skips loading and play updates and only waits
				// 10 ms.
				if(b.over_end){Thread.sleep(10);}
				else if (Looding) {					

					// Entering the canvas drops menu images before the palette is set. Loading
					// ends here unless characters are still loading.
					if (main.type == "canvas") {
						unloadMenuImage();					
						sel_palate();
					}

					if(!chractarLood){
						Looding = false;
					}

				} else if (main.type == "canvas" && !chractarLood) {
					groupStageCounter =0;
			
						if(bt.type == 0)
						{					

							battap++;
							if(headdown)
							{							
								// A head-down tap runs until battap reaches 6. After that the
								// normal tap cycle of 0..8 picks the bat frame: index 0 for taps 0
								// to 3, index 2 otherwise.
								if(battap==6)
									headdown = false;
							}
							else if(battap >= 0 && battap<= 3)
							{
								bat_index = 0;
							}
							else
							{
								bat_index = 2;
							}
							if(battap >= 9)
							{
								battap = 0;
							}
							// In ball states 6, 9 and 15 the tap counter is pinned to the guard
							// value, so the bat does not keep cycling.
							if(this.b.ball_state ==9 || this.b.ball_state ==15 )
								battap = guard;
							else if(this.b.ball_state == 6)
								battap = guard;
						}
						
						if(this.b.ball_state ==10 || this.b.ball_state == 7)
						{
						@SuppressWarnings("unused")
						boolean bounced;
						try{
							// Bounce progress is the frames elapsed since the current segment
							// started, scaled to tMax over twice frames2. Example: tMax 100, 10
							// frames elapsed, frames2 25 gives 100*10/50 = 20.
							bounced = main.pix.update(main.pix.tMax*(this.b.frmcnter - this.b.myfrmcnter)/(2*this.b.frames2));
							if(bounced)
							{
							if (this.b.ball_state != 12){
								if(bounce_ctr < this.b.ball_bounce_x.size())
								{
									int tmp_x =  ((Integer)this.b.ball_bounce_x.elementAt(bounce_ctr)).shortValue();
									int tmp_y=  ((Integer)this.b.ball_bounce_y.elementAt(bounce_ctr)).shortValue();
									// The step is 2, so only every other stored bounce point is
									// used as a segment end.
									bounce_ctr +=2;
									// The next segment starts where the last one ended, and the
									// frame base is rebased so the next update measures from zero
									// again.
									this.b.posSrc.set(this.b.posDest.x, this.b.posDest.y);
									this.b.posDest.set(tmp_x, tmp_y);
									this.b.myfrmcnter = this.b.frmcnter;
									setProj();
								}
								bounced = false;
							    }//end of if(this.b.ball_state != 12)
							}//end of if(bounced)
						}catch(Exception e){}
					}
						if(this.b.ball_state ==11 || this.b.ball_state == 13 || this.b.ball_state ==15 )
						{
							if(kp.curr_fielder_index != -1)
							{
								// While the ball is held or carried, the active fielder and the
								// ball shadow follow the ball. An index of -1 means no fielder is
								// active.
								kp.fielder_x[kp.curr_fielder_index]=this.b.x;
								kp.fielder_y[kp.curr_fielder_index]=this.b.y;
								this.b.shadow_x = kp.fielder_x[kp.curr_fielder_index];
								this.b.shadow_y = kp.fielder_y[kp.curr_fielder_index];
							}
						}
						// Objects are not updated in ball state 9, while auto guidance runs, or
						// when runup_ctr is exactly 1.
						if(this.b.ball_state !=9 && !auto_guide && runup_ctr!=1)//dont update if guidence on
							updateobjects();
						
					last_paint=System.currentTimeMillis();
					
					try
					{
						if(b.duck_anim){
							Thread.sleep(80);
						}
						if(bowl_guide &&  bowling_ctr==0)
							Thread.sleep(10);
						else{
								// This busy-wait holds each canvas frame to at least 100 ms after
								// last_paint, about ten frames a second.
								while(System.currentTimeMillis()-last_paint < 100){
									Thread.sleep(0);
								}
							}
						
						if(showIntro)
							Thread.sleep(60);
					}
					catch(Exception e)
					{}
				}//end of canvas
				if(Looding||chractarLood){
					splashctr++;
					// During loading the splash counter cycles 0..3. On menu-style screens it
					// cycles 0..5.
					if(splashctr >3){
						splashctr = 0;
					}
				}
				if (main.type == "menu" || main.type == "about"
						|| main.type == "instruction" || main.type == "scores"
						|| main.type == "stats"|| main.type == "splash") {
					splashctr++;
					if(splashctr >= 6){
						splashctr = 0;
					}
					groupStageCounter++;
					try {
						if(menuno==6){
							tossAnimationCounter++;
							// The toss animation loops over counter values 1..32 until the toss
							// starts. After that, reaching 33 marks it done and the counter is no
							// longer wrapped.
							if(tossAnimationCounter >=33 && tossAnimationStart){
								tossAnimationDone =true;
							}else if(tossAnimationCounter >=33){
								tossAnimationCounter = 1;
							}
							Thread.sleep(70);
						}else{
							if(menuno== 3){
								batTapCnter++;
								if(batTapCnter >= 7)
									batTapCnter = 0;
								Thread.sleep(80);
							}else if(main.type == "splash"){
								Thread.sleep(80);
							}else{
								if (stats_2.losing_screen
										|| stats_2.opponent_winning ) {
									// Losing or opponent-winning screens redraw quickly, with a 5
									// ms wait instead of 180 ms.
									Thread.sleep(5);
								} else {
									if(b.over_end){
									}else
									Thread.sleep(180);
								}
							}
						}
					} catch (Exception exception3) {}
				}
				
			} else { // Not Run State
				try{
					if(main.type.equals("logo")) 
						Thread.sleep(80); 
				} 
				catch (Exception exception) {} 
			} 
			repaint();	
		}
	}catch (Exception ex) {}	
	}
}
