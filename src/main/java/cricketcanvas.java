import java.util.Hashtable;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

/**
 * This Runnable runs its game loop on a separate thread. Fields read by both that thread and the
 * paint or key callbacks, such as running and gameover, have no synchronization here.
 */
class cricketcanvas extends Canvas implements Runnable {

	/**
	 * These are only starting values for the layout. They are plain instance fields, not final, so
	 * they can be changed once the real canvas size is known.
	 */
	int SCREEN_HEIGHT = 300;
	int SCREEN_WIDTH = 240;

	// sound constants
	public static final byte MENU_SOUND = 0;
	public static final byte BOWLED_SOUND = 1;
	public static final byte BATHIT_SOUND = 2;
	public static final byte APPLAUSE_SOUND = 3;
	public static final byte INTRO_SOUND = 4;

	// soft keys
	public final int SOFTKEY1;
	public final int SOFTKEY2;

	int BLUESHADE;
	int GRAYLINE;

	String tmp1;
	String tmp2;

	String commentary;

	int menuImg_Count;
	int inGameImg_coun;
	int runtimeImg_count;
	boolean bat_guide;
	boolean bowl_guide;
	boolean Looding;
	boolean auto_guide;
	boolean batting_guide;

	boolean showIntro;
	SoundPlayer soundController;
	int soundVolume;
	boolean hints;

	cricket main;
	boolean rep;
	String name;
	int counter_rep;

	boolean bat_hand;
	/**
	 * A short holds at most 32767. Any total added into it must stay within that range or it wraps
	 * to a negative number.
	 */
	short score;

	short width;

	short height;

	Thread thread;

	Random rnd;

	boolean gameover; /* flag to represent status of game over */

	boolean running; /* used to represent whether game is running */

	boolean run;

	Font f, f1, f2;

	boolean key_map; /* used to display keymapping option */

	boolean sound_sel; /* used to display sound settings options */

	int temp_off_x, temp_off_y;

	int GROUNDCOLOR; // colour of ground

	/**
	 * true for display of scenario in the midst of the game condition..
	 */
	boolean scenario;

	boolean man_of_series;
	boolean tour;
	int TX;
	int TY;

	// Images
	Image ball;
	Image ball_1;

	Image pitch;
	Image stumps;
	Image stumps_out;
	Image scoreboard;
	Image umpire1;
	Image nos;

	// image for displaying team name on scoreboard
	Image team_name;

	Image duck;

	Image bbs;
	Image cup;
	Image t20Logo;
	Image iccLogo;
	Image img_stats; // stats image for no image case for 12 teams
	Image ground_icc;
	Image intro;
	Image button;
	Image numbers;
	Image Fground_icc;
	Image logo;
	Image flash;

	Image smallpitch;
	Image smallmeter;
	Image bowlingmeter;

	int blink;

	bat bt;
	ball b;
	keeper kp;
	stats stats_2;
	int j2;
	int k2, l2;

	boolean state_batting;

	// variable used for bowler running
	short img_x;
	short umpire_x;
	short umpire_y;
	boolean first;
	short crease_dis;
	byte curr_frame;

	short start_x, start_y, end_x, end_y;

	boolean over_the;

	boolean go_back;

	short runs_taken;
	boolean take_run;
	boolean safe;

	short runner2start_x;
	short runner2start_y;
	short runner1start_x;
	short runner1start_y;
	short total_frammes;

	short player1_y;
	short player2_y;

	boolean show_runner;

	short[] runner1_x;
	byte[] return2_x;

	public String flow;

	short team_x;
	short team_y;
	short team_width;
	short team_height;
	short runs_x;
	short player_x;

	short pop1_y;
	short pop2_y;

	short fours_x;
	boolean show_status_messege;
	boolean keypress;
	boolean show_status;

	short curr_x, curr_y;
	long last_paint;

	boolean animation;

	String msgs;
	String msgr;

	String m1;
	String m2;
	String m3;
	String m4;

	// for UI menus
	boolean press5tostart;

	boolean drawmeter;

	Image copyright;
	Image bg;
	Image flags;
	Image flagsDull;
	Image background;
	Image bottombar;
	Image topbar;

	Image ea;

	Image menubuttroll;
	Image bg1, flipbg1;

	Image splashPlayer;

	Image bgHeader;
	Image crowdBg;
	Image lock;

	Image selectionBall;
	Image fire;
	Image upDownArrow;
	Image selectTeamArrow;

	Image stadium;
	Image commentator;

	Image Fstadium;

	short battap, bat_index;
	short wait_frame;
	short guard;
	short run_frame;
	short batTapCnter;
	boolean headdown;
	short[] tap_x;
	short[] tap_y;
	String[][] menuText;

	// ---------------------------------------------------------------------------------

	boolean exit_msg; // flag to display Quit Game message
	boolean newGameMsg;
	boolean loadGameMsg;
	static byte prem_from;

	/* Menu parameters */
	static byte m_curr;
	static byte m_from;
	static byte m_nos;
	static byte m_to;

	byte pre_menuno; // signifies the previous menu no of the screen
	byte menuno; // signifies the current menu that is to be displayed

	int m_x; // x co-ordinate of the menu which will be displayed
	int m_y; // y co-ordinate of the menu which will be displayed
	int toss_y; // y co-ordinate of the toss arrow which will be displayed
	byte[] x_width;
	int x_offset; // width to control the various menu size as per data request
	int count;

	/**
	 * Each index is a menu number, so this table is read with menuno. Entry 0 is 0, and the table
	 * has 34 entries, so valid menu numbers run from 1 to 33. It must stay the same length as
	 * menu_width and menu_items_visible.
	 */
	static byte[] menu_nos = { 0, 7, 2, 1, 1, 4, 1, 2, 4, 4, 4, 5, 4, 4,
			5, 2, 3, 6, 5, 2, 1, 1, 1, 1, 1, 3, 1, 1, 2, 1, 1, 2, 5, 5 };

	byte[] menuButton;

	byte[] menu_point; // stores the current selected menu pointer

	/**
	 * Every menu is 195 pixels wide except menu 5, which is 181. Entry 0 is a placeholder for the
	 * unused menu number 0.
	 */
	static short[] menu_width = { 0, 195, 195, 195, 195, 181, 195, 195, 195,
			195, 195, 195, 195, 195, 195, 195, 195, 195, 195, 195, 195, 195,
			195, 195, 195, 195, 195, 195, 195, 195, 195, 195, 195, 195 };

	/**
	 * This must match menu_nos entry for entry, except where a menu has more items than fit on
	 * screen. Menu 1 lists 7 items but shows only 4 at a time, so its list has to scroll through
	 * menu_stpoint.
	 */
	final static byte[] menu_items_visible = { 0, 4, 2, 1, 1, 4, 1, 2, 4, 4, 4,
			5, 4, 4, 5, 2, 3, 6, 5, 2, 1, 1, 1, 1, 1, 3, 1, 1, 2, 1, 1, 2, 5, 5 };
	byte[] menu_stpoint;
	short[] menu_y, menu_y1, menu_y5;
	short mx_info;
	String[] curr_menu, pre_menu;
	boolean start_menu, finish_menu;
	byte mstart_cnt;
	byte mfinish_cnt;
	int initcount;
	int prev;
	boolean bool;
	boolean drawtext;
	boolean dir;
	boolean cont;

	boolean disp_save_msg;
	boolean gameSaved;
	boolean disp_noload_msg;
	public int runup_ctr;

	boolean change_bowler_popup;

	boolean disp_save;
	boolean disp_load;
	boolean disp_exit;

	boolean view_field;
	int field_poshort;

	String[] field_sel;

	int options_poshort;
	int overs_poshort;
	int play_poshort;
	int toss_poshort;
	int win_poshort;
	int select_count;
	int start;

	int end;

	short[] swap_player;
	short swap_cnt;
	String[] team;
	String[] sc_team;
	short your_team;
	short opp_team;

	int odi_poshort;

	short[] tournament_index, tournament_index1, tournament_teams, tour_index;
	byte[] opponent_ind;
	short[] tournament_index_first, tournament_index1_first,
			tournament_teams_first, tour_index_first;
	short opponent_index;
	byte[] opponent_ind_first;

	boolean sel_bats;
	boolean sel_bowl;

	int scene_no;
	boolean show_mssg;
	boolean tmp_cont;
	boolean key5;

	boolean testmode;
	boolean bowl_out;
	boolean show_bowl_out;
	String msg, msg1;
	boolean win_toss;

	int sound_point;
	int overs_point;

	String[] sound_set;

	short[] test_overs;

	int selection_x;
	int selection_y;
	int selection_width;
	int selection_height;

	int settings_poshort;

	int load_poshort;

	int mfs_poshort;

	short resume_yourteam;
	short resume_oppteam;
	short resume_maxovers;

	String[] temp_players;
	boolean[] temp_can_bowl;
	boolean[] temp_right_hand;
	short[] temp_spinner;
	byte[] temp_bowler;

	public PNGList mypng;
	Image img_batsman;
	Image img_bowler;
	Image img_keeper;
	Image img_batsman1;
	Image[] img_bastVec;
	Image[] img_bolVec;
	Image[] img_KeepVector;
	/**
	 * This is static and starts as null, so it is shared by all instances and has to be created
	 * before first use.
	 */
	static Vector wrapV = null;
	byte starttext;
	int linewidth;
	/**
	 * This is static and not final, so a change made anywhere affects every instance.
	 */
	static byte maxDis = 9;
	static byte strre;
	int titlebary;
	int konamiCounter;

	TextComponent txt;
	/**
	 * Per-team arrays and the points table assume exactly this many teams.
	 */
	final static short TOTAL_TEAMS = 12;
	short a1, a2, b1, b2, c1, c2, d1, d2;

	// A hashtable which will contain team name as  key(String) and 
	// points in tournament as value(Integer)
	Hashtable teamPoints;

	short jumpLogoX[];
	short jumpLogoY[];
	short jumpBallX[];
	short jumpBallY[];
	short jumpBallSize[];
	short jumpText1X[];
	short jumpText1Y[];
	short jumpText2X[];
	short jumpText2Y[];
	String swapText;
	short tossIndex;
	boolean tossAnimationDone;
	boolean tossWon;
	boolean tossAnimationStart;
	short tossAnimationCounter;
	short tossHandX[];
	short tossHandY[];
	short coinX[];
	short coinY[];
	short coinFrame[];
	Image toss;
	Image nosFont;
	int groupStageCounter;
	short featsPoint;
	short selectPlayerPoint;
	String teamWon;

	short cheatKeys[];
	short cheatCounter;
	boolean cheatActive;
	short scoreCheat[];
	short maxOversCheat[];
	short activateCheat[];
	short deactivateCheat[];
	long svLastCheatTime;
	boolean showcheatMsg;
	String cheatMsg;
	public boolean saveQuickGame;
	public boolean cheatsAppended;
	public boolean scoreCheatEnabled;
	public boolean maxOversCheatEnabled;
	short svMaxOvers;
	boolean player50_100;
	String player50_100Text;

	boolean hideflag;
	boolean showflag;
	int bounce_ctr;
	Image subMenuKeeper;
	Image subMenuRunner;
	Image FsubMenuRunner;

	Image subMenuBats;
	Image FsubMenuBats;

	boolean block;
	long hideTime;
	long showTime;
	boolean chractarLood;
	boolean paintCanBool;
	int cupM;
	int cupY;
	int aniCounter;
	int logoY;
	int rectY;
	int rectW;
	int rectH;
	int RectX;
	int LogoX;
	int StrX;
	int Str2X;
	boolean text;
	boolean change;
	boolean cupB;
	int cup_ctr;

	int splashctr;
	int x_disp;
	int x_img;
	int string_width;
	int mid_string;
	boolean disp;
	boolean ticker;
	int oldmenu;
	boolean selectplayer;
	int[] rating;
	boolean press5Bool;

	// bool to show wheather user got hit in perfect hit position or not
	boolean tmp_stats;
	int intro_ctr;
	int cupy;
	String intro1;
	String intro2;

	int batting_ctr;
	String[] auto_guide_txt;

	boolean button_blink;

	int bowling_ctr;

	boolean painting;
	boolean tour1;
	boolean sixer;
	boolean matchover;

	int sixctr;

	boolean aerial;

	short x_fact, y_fact;
	short st_x, st_y;
	int keeper_x, keeper_y;
	int bowler_x, bowler_y;

	boolean aerial_paint;

	int FIELDER_COLOR;
	int KEEPER_COLOR;
	int BOWLER_COLOR;
	int BALL_COLOR;
	int SHADOW_COLOR;
	int popShot;
	int temp_shot;

	short flash_ctr;
	boolean anim_done;

	short[] six_x;
	short[] six_y;
	short[] six_w;
	short[] six_h;

	short[] four_x;
	short[] four_y;
	short[] four_w;
	short[] four_h;

	short[] out_x;
	short[] out_y;
	short[] out_w;
	short[] out_h;

	short[] flash_x;
	short[] flash_y;
	short[] flash_w;
	short[] flash_h;

	Image[] crackers;
	short[] c_x;
	short[] c_y;
	short[] c_f;
	short[] c_items;
	short c_ctr;
	short c_itm;

	int temp_w;

	boolean duckOutRect;
	boolean showTextFlage;
	int duck_x;
	int duck_ctr;
	int duck_y;
	Image[] img_duck;

	int[] swing_x;
	int[] swing_y;
	int[] sprite_x;
	int sprite_y;
	int[] sprite_w;
	int[] sprite_h;

	String comm_six[];
	String comm_four[];
	String comm_caught[];
	String comm_bowled[];
	String comm_runout[];
	String comm_lbw[];

	String comm_wide[];
	String comm_noball[];
	String comm_inningover[];
	String comm_matchover[];
	int overs_visible;
	int overs_start;
	Image[] Fimg_bastman;
	Image[] Fimg_bowler;
	boolean bowlerSel;
	boolean FbowlerSel;
}
