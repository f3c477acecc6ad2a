/*
 * Keeps the cricket game's match, tournament and record-book state in one object and stores it in
 * a device record store named by gamename. On first run, load creates four empty records and sets
 * default values. On later runs, load scans records 1, 2 and 4 to build the save_game labels.
 * save(true) writes the whole state into record 4, 1 or 2, depending on the screen's tournament
 * and test flags; save(false) writes only the hints flag into record 3; load_record reads any one
 * of them back. The records carry no field tags, so the read order in load_record must match the
 * write order in save field for field.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * The fields double as the in-memory copy of a saved game: load_record fills them and save writes
 * them, so each field's meaning in a record is fixed by its position in the write order.
 */
public class Prefs {

	/**
	 * Every method opens the store by this name, so changing it leaves existing saves unreachable.
	 */
	String gamename = "cricket";

	private cricket _midlet;

	private static Prefs _prefs;

	private final int top = 5;

	// store 14 players
	// out ? true:false
	// batted: true: batted else false
	// runs: runs scored
	// fours: no of fours
	// sixers: no of sixers
	// balls_faced: ball faced
	// bowler_runs: bowler runs given
	// curr_bowler1_wkts: bowler wkts
	// bowler_overs: bowler overs
	// bowl_over: true:bowled the over false:not bowled
	private int players = 0;

	String player_name;

	int score;

	String bowler_name;

	int max_wickets;

	int bowler_runs1;

	String first_team;

	int first_scr;

	String second_team;

	int second_scr;

	int prev_ovr;

	int scene_no;

	int overs_per_day;

	/**
	 * Both start at 0 and are set only through settings.
	 */
	int handset = 0, soundset = 0;

	int clr_scenes = 1;

	short your_team;

	short opp_team;

	short ai;

	/**
	 * The per-player arrays have room for 14 players, but save and load_record move only indices 0
	 * to 10, so entries 11 to 13 never persist.
	 */
	boolean out[] = new boolean[14];

	short out_nature[] = new short[14];

	boolean batted[] = new boolean[14];

	short runs[] = new short[14];

	short fours[] = new short[14];

	short sixers[] = new short[14];

	short balls_faced[] = new short[14];

	short bowler_runs[] = new short[14];

	short curr_bowler1_wkts[] = new short[14];

	short bowler_overs[] = new short[14];

	boolean bowl_over[] = new boolean[14];

	/**
	 * save writes entries 0 to 10 with writeUTF, which throws NullPointerException on null, so
	 * those entries must be set first; the first-run branch of load sets them to empty strings.
	 */
	String players_sequence[] = new String[14];

	short curr_bowler;

	short next_bowler;

	short tmp_side1;

	short tmp_side2;

	short total_team1_extras;

	short total_team1_runs;

	short wickets;

	short overs;

	short ball_cnt;

	short max_overs;

	short zero, one, curr_number;

	boolean innings_swap;

	boolean second_innings;

	short opp_score;

	short last_over_runs;

	short prev_total;

	int field_point;

	short milestone;

	boolean show_cont;

	boolean was_follow_on;

	/**
	 * save writes all 12 contender name, team and points triples with writeUTF and writeInt, so
	 * the name and team entries must be non-null before a full save.
	 */
	String contender[] = new String[12];

	String contender_team[] = new String[12];

	short contender_points[] = new short[12];

	/**
	 * tmp_len is the number of tmp_bowlers entries that save writes, and after load_record it is
	 * also the array's length; save needs tmp_bowlers.length to be at least tmp_len. On first run
	 * tmp_len becomes 6 while the array still has 10 slots, so 6 values are saved.
	 */
	short tmp_len = 10;

	short tmp_bowlers[] = new short[tmp_len];

	short your_score;
	short ai_score;
	short inning_count;

	short daycount;
	int overs_1_day;
	/**
	 * Filled by load with one label per non-empty game record, for example "ODI-" followed by the
	 * two team names taken from screen.team.
	 */
	Vector save_game;
	/**
	 * Becomes true only after load_record has read a full game record, not the hints record.
	 */
	boolean game_loaded = false;

	String test_player_name;
	int test_score;
	String test_bowler_name;
	int test_max_wickets;
	int test_bowler_runs1;
	String test_team;
	int test_team_score;
	short tmp_overs;

	// ================ TOURANMENT ===================

	boolean quickGame=false;
	boolean tournament;
	short[] tournament_points = new short[12];

	byte round_index = 0;
	boolean show_tournament_status = false;
	/**
	 * Saved and loaded as exactly five ints with no length prefix, so its length must stay the
	 * same between the writer and the reader.
	 */
	short[] semi_final = {18,18,18,18,18};
	boolean semi_final_status = false;
	boolean losing_screen = false;
	boolean final_status= false;
	/**
	 * Held as bytes but written as ints with a length prefix; load_record narrows each value back
	 * to a byte.
	 */
	byte[] roundT_1 = new byte[10];
	byte[] roundT_2 = new byte[10];
	short[] tournament_index = new short[12];
	/**
	 * Starts as 0 to 11; load_record replaces it with an array of the stored length.
	 */
	short[] tournament_teams = {0,1,2,3,4,5,6,7,8,9,10,11};
	short[] tour_index = new short[12];
	short opponent_index =1;
	/**
	 * Saved and loaded as 12 strings with no length prefix; save turns null entries into empty
	 * strings first.
	 */
	String[] tournament_winner = new String[12];
	short[] winner_points = new short[12];
	short tour_wkt_1_inn = 0;
	boolean isFirstRoundCompleted;

	boolean hints;

	boolean tournamentStarted;

	short NO_OF_TEAMS_PER_GROUP =3;
	int no_of_games=0;

	// =============== HISTORY STATS ==================

	short NO_OF_FEATS = 3;
	/**
	 * All history arrays are sized by NO_OF_FEATS and go to the tournament record without a length
	 * prefix, so the reader must use the same NO_OF_FEATS as the writer.
	 */
	String biggestSixPlayer[] = new String[NO_OF_FEATS];
	short biggestSixTeam[] = new short[NO_OF_FEATS];
	short[] biggestSixDis = new short[NO_OF_FEATS];

	String fastest50Player[] = new String[NO_OF_FEATS];
	short fastest50Balls[] = new short[NO_OF_FEATS];
	short fastest50Team[] = new short[NO_OF_FEATS];
	short fastest50Runs[] = new short[NO_OF_FEATS];

	String fastest100Player[] = new String[NO_OF_FEATS];
	short fastest100Balls[] = new short[NO_OF_FEATS];
	short fastest100Team[] = new short[NO_OF_FEATS];
	short fastest100Runs[] = new short[NO_OF_FEATS];

	String greatestCatch[] = new String[NO_OF_FEATS];
	short greatestCatchTeam[] = new short[NO_OF_FEATS];
	short greatestCatchLevel[] = new short[NO_OF_FEATS];

	short highestScore[] = new short[NO_OF_FEATS];
	short highestScoreTeam[] = new short[NO_OF_FEATS];
	short highestScoreOpp[] = new short[NO_OF_FEATS];


	/**
	 * Builds a new Prefs on every call and keeps it in _prefs. The constructor catches its own
	 * exceptions, so a store that cannot be opened still produces an object with default field
	 * values.
	 */
	public static synchronized Prefs getInstance(cricket midlet) throws IOException, RecordStoreException {
		_prefs = new Prefs(midlet);

		return _prefs;
	}

	/**
	 * Seeds the store through load only when it holds no records. Otherwise the fields keep their
	 * initializer values until load or load_record is called, and any exception here is swallowed.
	 */
	private Prefs(cricket midlet) throws IOException, RecordStoreException {

		_midlet = midlet;
		RecordStore rs = null;
		try {
			rs = RecordStore.openRecordStore(gamename, true);
			if (rs.getNumRecords() == 0)
			{
				load();

			}

		} catch (Exception e) {
		}
	}

	/**
	 * Returns true when at least one of records 1, 2 and 4 holds data. As a side effect, your_team
	 * and opp_team keep the teams of the last non-empty record read. For example, with records 1
	 * and 4 filled, they end up holding record 4's teams.
	 */
	public synchronized boolean load() throws IOException, RecordStoreException {

		RecordStore rs = null;
		ByteArrayInputStream bin = null;
		DataInputStream din = null;
		boolean has_saves;
		try {
			rs = RecordStore.openRecordStore(gamename, true);
			if (rs.getNumRecords() == 0) {


				// A newly created store gives the four empty records IDs 1 to 4 in order, and save
				// and load_record rely on those fixed IDs. getRecord returns null for a record
				// with no data, which is how the other branch and load_record detect empty slots.
				rs.addRecord(null, 0, 0);
				rs.addRecord(null, 0, 0);
				rs.addRecord(null, 0, 0);
				rs.addRecord(null, 0, 0);



				// Seeds the record holders for best batting, bowling and innings with names and
				// zero scores through the setters below.
				set_individual_scores(new String("V Sehwag(IND)"), 0);
				set_bowler_wickets(new String("A Kumble(IND)"), 0, 12);
				set_first_inn(new String("India"), 0);
				set_second_inn(new String("Australia"), 0);

				set_test_inn(new String("Australia"), 0);
				set_individual_test_scores(new String("B Lara(WI)"), 0);
				set_test_bowler_wickets(new String("A Kumble(IND)"), 0, 12);

				set_scene(1);

				// for settings
				settings(0, 0,30);

				// if all scences were cleared or not
				set_clr_scenes(1);



				your_team = 0;

				opp_team = 1;

				ai = 1;

				// Resets 11 player slots, the same count that save and load_record move.
				for (short i = 0; i < 11; i++) {
					out[i] = false;
					out_nature[i] = 0;
					batted[i] = false;
					runs[i] = 0;
					fours[i] = 0;
					sixers[i] = 0;
					balls_faced[i] = 0;
					bowler_runs[i] = 0;
					curr_bowler1_wkts[i] = 0;
					bowler_overs[i] = 0;
					bowl_over[i] = false;
					players_sequence[i] = "";
				}

				curr_bowler = 10;

				next_bowler = 9;

				tmp_side1 = 1;
				tmp_side2 = 1;

				total_team1_extras = 0;

				total_team1_runs = 0;

				wickets = 0;

				overs = 0;

				ball_cnt = 0;

				max_overs = 0;

				zero = 0;
				one = 1;

				curr_number = zero;

				innings_swap = false;

				second_innings = false;

				opp_score = 0;

				last_over_runs = 0;

				prev_total = 0;

				field_point = 0;

				milestone = 1;

				show_cont = false;

				for (short i = 0; i < 12; i++) {

					contender_team[i] = "";
					contender[i] = "";
					contender_points[i] = 0;

				}


				// Sets 6 as the saved bowler count, below the initial array length of 10.
				tmp_len = 6;

				for (short i = 0; i < tmp_len; i++) {
					tmp_bowlers[i] = 0;
				}

			has_saves = false;

			}
			//if already created and have some data in it
			else {

				// Reads only the first two ints of each record, the team indices, to label the
				// save. Record 3 is skipped because it holds only the hints flag. The indices must
				// be valid positions in _midlet.screen.team.
				save_game = new Vector();
				byte[] data = rs.getRecord(1);
				if(data!=null){
					bin = new ByteArrayInputStream(data);
					din = new DataInputStream(bin);
					your_team = (short)din.readInt();
					opp_team = (short)din.readInt();
					save_game.addElement("ODI-" + _midlet.screen.team[your_team]+" vs "+_midlet.screen.team[opp_team]);
				}
				data = rs.getRecord(2);
				if(data!=null){
					bin = new ByteArrayInputStream(data);
					din = new DataInputStream(bin);
					your_team = (short)din.readInt();
					opp_team = (short)din.readInt();
					save_game.addElement("TEST-" + _midlet.screen.team[your_team]+" vs "+_midlet.screen.team[opp_team]);
				}
				data = rs.getRecord(4);
				if(data!=null){
					bin = new ByteArrayInputStream(data);
					din = new DataInputStream(bin);
					your_team = (short)din.readInt();
					opp_team = (short)din.readInt();
					save_game.addElement("TOURNAMENT-" + _midlet.screen.team[your_team]+" vs "+_midlet.screen.team[opp_team]);
				}


				if(save_game.size()>0)
				has_saves = true;
				else
				has_saves = false;

			}

		} finally {
			// Closing din also closes the wrapped byte stream. The store is closed separately, and
			// errors from either close are ignored so they cannot mask the method's own result or
			// exception.
			if (din != null) {
				try {
					din.close();
				} catch (Exception e) {
				}
			}

			if (rs != null) {
				try {
					rs.closeRecordStore();
				} catch (Exception e) {
				}
			}
		}
		return has_saves;
	}

	public void setGame(){
		

	}


	/**
	 * Record 3 yields only hints. Any other record yields the common match block followed by a
	 * tail that depends on the record: nothing more for record 1, test fields for 2, tournament
	 * and history fields for 4. A record with no data leaves every field, including game_loaded,
	 * unchanged.
	 */
	public void load_record(int recID) throws IOException, RecordStoreException {


		RecordStore rs = null;
		ByteArrayInputStream bin = null;
		DataInputStream din = null;
		try {
			rs = RecordStore.openRecordStore(gamename, true);
			byte[] data = rs.getRecord(recID);
			if(data != null)
			{
				bin = new ByteArrayInputStream(data);
				din = new DataInputStream(bin);

				if(recID==3)
				{
					hints = din.readBoolean();
				}
				else
				{

					// Values are read as ints and narrowed to short. save writes them from short
					// fields, so a round trip returns the same numbers.
					your_team = (short)(din.readInt());
					opp_team =(short) (din.readInt());
					ai = (short)din.readInt();

					for (int i = 0; i < 11; i++) {
						out[i] = false;
						out[i]=din.readBoolean();
						out_nature[i]=0;
						out_nature[i]=(short)din.readInt();
					 	batted[i]=false;
						batted[i]=din.readBoolean();
						runs[i]=0;
						runs[i]=(short)din.readInt();
						fours[i]=0;
						fours[i]=(short)din.readInt();
						sixers[i]=0;
						sixers[i]=(short)din.readInt();
			 			balls_faced[i]=0;
						balls_faced[i]=(short)din.readInt();
						bowler_runs[i]=0;
						bowler_runs[i]=(short)din.readInt();
						curr_bowler1_wkts[i]=0;
						curr_bowler1_wkts[i]=(short)din.readInt();
			 			bowler_overs[i]=0;
						bowler_overs[i]=(short)din.readInt();
						bowl_over[i]=false;
						bowl_over[i] = din.readBoolean();
						players_sequence[i] = new String("Pakistan");
						players_sequence[i] = din.readUTF();
					}
					curr_bowler=(short)din.readInt();
					next_bowler=(short)din.readInt();
			 		tmp_side1=(short)din.readInt();
					tmp_side2=(short)din.readInt();
					total_team1_extras=(short)din.readInt();
					total_team1_runs=(short)din.readInt();
					wickets=(short)din.readInt();
					overs=(short)din.readInt();
					ball_cnt=(short)din.readInt();
					max_overs=(short)din.readInt();

					// quickGame sits between max_overs and zero in both save and here; moving it
					// on one side only would shift every later field.
					quickGame=din.readBoolean();

					zero=(short)din.readInt();
					one=(short)din.readInt();
			 		curr_number=(short)din.readInt();
					innings_swap=false;
					innings_swap=din.readBoolean();
					second_innings=false;
					second_innings=din.readBoolean();
					opp_score=0;
					opp_score=(short)din.readInt();
			 		last_over_runs=0;
			 		last_over_runs=(short)din.readInt();
			 		prev_total=0;
			 		prev_total=(short)din.readInt();
			 		field_point=0;
			 		field_point=din.readInt();
			 		milestone=1;
			 		milestone=(short)din.readInt();
			 		show_cont=true;
			 		show_cont=din.readBoolean();

					for (int i = 0; i < 12; i++) {
						contender[i] = new String("");
						contender[i] = din.readUTF();
						contender_team[i] = new String("");
						contender_team[i] = din.readUTF();
						contender_points[i] = (short)din.readInt();
			  		}
					tmp_len = 0;
					tmp_len = (short)din.readInt();
					// tmp_bowlers is reallocated at the stored length, so its size follows the
					// save rather than the initial 10 slots.
					tmp_bowlers = new short[tmp_len];

					for (int i = 0; i < tmp_len; i++) {
					tmp_bowlers[i] = 0;
					tmp_bowlers[i] = (short)din.readInt();
			  		 }

					// The test tail exists only in record 2, where save writes it when the game is
					// in test mode and not in a tournament.
					if(recID==2) {
						  your_score = (short)din.readInt();
						  ai_score = (short)din.readInt();
						  inning_count = (short)din.readInt();
						  daycount = (short)din.readInt();
						  was_follow_on = din.readBoolean();

						  tmp_overs = (short)din.readInt();
						  overs_1_day = din.readInt();
					 }

					else if(recID==4){

						/************************* TOURNAMENT **************************/
						short temp;

						// Each variable-length array in the tournament tail comes with its length
						// in front, and the array is reallocated to that size before its values
						// are read.
						tournament = din.readBoolean();
						temp = (short)din.readInt();
						tournament_points = new short[temp];

						for(int i=0;i<tournament_points.length;i++){
							tournament_points[i]=(short)din.readInt();
						}

						round_index=(byte)din.readInt();
						show_tournament_status = din.readBoolean();

						// semi_final has no length prefix and is read into the existing five-slot
						// array.
						for(int i=0;i<semi_final.length;i++){
							semi_final[i]=(short)din.readInt();
						}

						isFirstRoundCompleted = din.readBoolean();
						semi_final_status = din.readBoolean();
						losing_screen = din.readBoolean();
						final_status = din.readBoolean();

						temp = (short)din.readInt();
						tour_index = new short[temp];
						for(int i=0;i<tour_index.length;i++){
							tour_index[i]=(short)din.readInt();
						}
						temp = (short)din.readInt();
						roundT_1 = new byte[temp];
						for(int i=0;i<roundT_1.length;i++){
							roundT_1[i]=(byte)din.readInt();
						}
						temp = (short)din.readInt();
						roundT_2 = new byte[temp];
						for(int i=0;i<roundT_2.length;i++){
							roundT_2[i]=(byte)din.readInt();
						}
						temp = (short)din.readInt();
						tournament_index = new short[temp];
						for(int i=0;i<tournament_index.length;i++){
							tournament_index[i]=(short)din.readInt();
						}
						temp = (short)din.readInt();
						tournament_teams = new short[temp];
						for(int i=0;i<tournament_teams.length;i++){
							tournament_teams[i]=(short)din.readInt();
						}
						opponent_index=(short)din.readInt();
						for(int i=0;i<tournament_winner.length;i++){
							tournament_winner[i]=din.readUTF();
						}
						for(int i=0;i<winner_points.length;i++){
							winner_points[i]=(short)din.readInt();
						}
						tour_wkt_1_inn=(short)din.readInt();


						/************************* HISTORY STATS **************************/

			  			for(int i=0;i<biggestSixPlayer.length;i++)
						{
							// From here on, the history stats arrive in fixed-size groups of
							// names, numbers and teams, read in exactly the order save wrote them.
							biggestSixPlayer[i]=din.readUTF();
			 			}
						for(int i=0;i<biggestSixDis.length;i++)
						{
							biggestSixDis[i]=(short)din.readInt();
			 			}
						for(int i=0;i<biggestSixTeam.length;i++)
						{
							biggestSixTeam[i]=(short)din.readInt();
			 			}


						for(int i=0;i<fastest50Player.length;i++)
						{
							fastest50Player[i]=din.readUTF();
			 			}
						for(int i=0;i<fastest50Balls.length;i++)
						{
							fastest50Balls[i]=(short)din.readInt();
			 			}
						for(int i=0;i<fastest50Runs.length;i++)
						{
							fastest50Runs[i]=(short)din.readInt();
			 			}
						for(int i=0;i<fastest50Team.length;i++)
						{
							fastest50Team[i]=(short)din.readInt();
			 			}


						for(int i=0;i<fastest100Player.length;i++)
						{
							fastest100Player[i]=din.readUTF();
			 			}
						for(int i=0;i<fastest100Balls.length;i++)
						{
							fastest100Balls[i]=(short)din.readInt();
			 			}
						for(int i=0;i<fastest100Runs.length;i++)
						{
							fastest100Runs[i]=(short)din.readInt();
			 			}
						for(int i=0;i<fastest100Team.length;i++)
						{
							fastest100Team[i]=(short)din.readInt();
			 			}

						for(int i=0;i<greatestCatch.length;i++)
						{
							greatestCatch[i]=din.readUTF();
			 			}
						for(int i=0;i<greatestCatchLevel.length;i++)
						{
							greatestCatchLevel[i]=(short)din.readInt();
			 			}
						for(int i=0;i<greatestCatchTeam.length;i++)
						{
							greatestCatchTeam[i]=(short)din.readInt();
			 			}

						for(int i=0;i<highestScore.length;i++)
						{
							highestScore[i]=(short)din.readInt();
			 			}
						for(int i=0;i<highestScoreTeam.length;i++)
						{
							highestScoreTeam[i]=(short)din.readInt();
			 			}
						for(int i=0;i<highestScoreOpp.length;i++)
						{
							highestScoreOpp[i]=(short)din.readInt();
			 			}

			 			// These two fields close the tournament record, matching the last two
			 			// writes in save.
			 			tournamentStarted=din.readBoolean();
			 			NO_OF_TEAMS_PER_GROUP=(short)din.readInt();
			  		}

					game_loaded = true;
				}
			}
		}
		finally {
			if (din != null) {
				try {
					din.close();
				} catch (Exception e) {
				}
			}
			if (rs != null) {
				try {
					rs.closeRecordStore();
				} catch (Exception e) {
				}
			}
		}

	}

	/**
	 * With force false, only the hints flag goes to record 3. With force true, the full game state
	 * is written to the record chosen from the screen's mode flags.
	 */
	public synchronized void save( boolean force) throws IOException, RecordStoreException {

		RecordStore rs = null;

		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		DataOutputStream dout = new DataOutputStream(bout);


		try {
			rs = RecordStore.openRecordStore(gamename, true);
			if(!force)
			{
				// Stores the negation of screen.hints, and load_record(3) reads it into hints as
				// is. For example, with screen.hints true, false is written and hints later loads
				// as false.
				dout.writeBoolean(!_midlet.screen.hints);
				byte[] data = bout.toByteArray();
				rs = RecordStore.openRecordStore(gamename, false);
				rs.setRecord(3, data, 0, data.length);
			}
			else
			{

				// The common block begins here, and its order must match load_record field for
				// field. Short fields are widened to ints, which load_record narrows back.
				dout.writeInt(your_team);
				dout.writeInt(opp_team);
				dout.writeInt(ai );

				for (int i = 0; i < 11; i++) {
					dout.writeBoolean(out[i]);
					dout.writeInt(out_nature[i]);
					dout.writeBoolean(batted[i]);
					dout.writeInt(runs[i]);
					dout.writeInt(fours[i]);
					dout.writeInt(sixers[i]);
					dout.writeInt(balls_faced[i]);
					dout.writeInt(bowler_runs[i]);
					dout.writeInt(curr_bowler1_wkts[i]);
					dout.writeInt(bowler_overs[i]);
		  			dout.writeBoolean(bowl_over[i]);
					dout.writeUTF(players_sequence[i]);
		  		}
				dout.writeInt(curr_bowler);
				dout.writeInt(next_bowler);
				dout.writeInt(tmp_side1);
				dout.writeInt(tmp_side2);
			  	dout.writeInt(total_team1_extras);
				dout.writeInt( total_team1_runs);
				dout.writeInt(wickets);
				dout.writeInt( overs);
				dout.writeInt( ball_cnt);
				dout.writeInt( max_overs);

				dout.writeBoolean(quickGame);

				dout.writeInt( zero);
				dout.writeInt( one);
				dout.writeInt( curr_number);
				dout.writeBoolean(innings_swap);
				dout.writeBoolean(second_innings);
				dout.writeInt( opp_score);
				dout.writeInt(last_over_runs);
				dout.writeInt(prev_total);
				dout.writeInt(field_point);
				dout.writeInt(milestone);
				dout.writeBoolean(show_cont);

				for (int i = 0; i < 12; i++) {
					dout.writeUTF(contender[i]);
					dout.writeUTF(contender_team[i]);
					dout.writeInt(contender_points[i]);
				}
				// The count goes first so load_record can size tmp_bowlers before reading the
				// entries.
				dout.writeInt(tmp_len);
				for (int i = 0; i < tmp_len; i++) {
			  		dout.writeInt(tmp_bowlers[i]);
			  			}

				// A test match goes to record 2, where load_record reads these fields next.
				if(!_midlet.screen.stats_2.tournament && _midlet.screen.testmode){
					dout.writeInt(your_score);
					dout.writeInt(ai_score);
					dout.writeInt(inning_count);
					dout.writeInt(daycount);
					dout.writeBoolean(was_follow_on);
					dout.writeInt(tmp_overs);
					dout.writeInt(overs_1_day);
				}

			  	if(_midlet.screen.stats_2.tournament){

			  	/************************* TOURNAMENT **************************/
					int temp = _midlet.screen.stats_2.tournament_points.length;
		  			// Each tournament array is first copied from the screen or stats_2 into this
		  			// object's own field and then written from that copy with its length in front,
		  			// so after a save these fields mirror the screen's arrays.
		  			dout.writeBoolean(tournament);
					dout.writeInt(temp);

					tournament_points = new short[temp];
					System.arraycopy(_midlet.screen.stats_2.tournament_points, 0, tournament_points, 0, temp);
					for(int i=0;i<temp;i++)
					 	dout.writeInt(tournament_points[i]);
					// round_index is a byte widened to an int here; load_record narrows it back.
					dout.writeInt(round_index);
					dout.writeBoolean(show_tournament_status);

					for(int i=0;i<semi_final.length;i++)
					 	dout.writeInt(semi_final[i]);
					dout.writeBoolean(isFirstRoundCompleted);
					dout.writeBoolean(semi_final_status);
					dout.writeBoolean(losing_screen);
					dout.writeBoolean(final_status);

					temp = _midlet.screen.tour_index.length;
					dout.writeInt(temp);
					tour_index = new short[temp];
					System.arraycopy(_midlet.screen.tour_index, 0, tour_index, 0, temp);
					for(int i=0;i<temp;i++)
					 	dout.writeInt(tour_index[i]);

					temp = _midlet.screen.stats_2.roundT_1.length;
					dout.writeInt(temp);
					roundT_1 = new byte[temp];
					System.arraycopy(_midlet.screen.stats_2.roundT_1, 0, roundT_1, 0, temp);
					for(int i=0;i<temp;i++)
					 	dout.writeInt(roundT_1[i]);

					temp = _midlet.screen.stats_2.roundT_2.length;
					dout.writeInt(temp);
					roundT_2 = new byte[temp];
					System.arraycopy(_midlet.screen.stats_2.roundT_2, 0, roundT_2, 0, temp);
					for(int i=0;i<temp;i++)
					 	dout.writeInt(roundT_2[i]);

					temp = _midlet.screen.tournament_index.length;
					dout.writeInt(temp);
					tournament_index = new short[temp];
					System.arraycopy(_midlet.screen.tournament_index, 0, tournament_index, 0, temp);
					for(int i=0;i<temp;i++)
					 	 dout.writeInt(tournament_index[i]);

					temp = _midlet.screen.tournament_teams.length;
					dout.writeInt(temp);
					tournament_teams = new short[temp];
					System.arraycopy(_midlet.screen.tournament_teams, 0, tournament_teams, 0, temp);
					for(int i=0;i<temp;i++)
					 	 dout.writeInt(tournament_teams[i]);

					dout.writeInt(opponent_index);
					for(int i=0;i<tournament_winner.length;i++){
						// Null winner names are replaced by empty strings, both in the array and
						// in the output, because writeUTF does not accept null.
						if(tournament_winner[i]==null)
						tournament_winner[i]="";
						dout.writeUTF(tournament_winner[i]);
					}
					for(int i=0;i<winner_points.length;i++){
					 	 dout.writeInt(winner_points[i]);
					}

					dout.writeInt(tour_wkt_1_inn);


					/************************* HISTORY STATS **************************/

					for(int i=0;i<biggestSixPlayer.length;i++)
					{
						// These history names are written with writeUTF, so every entry must be
						// non-null before a tournament save.
						dout.writeUTF(biggestSixPlayer[i]);
			 		}
					for(int i=0;i<biggestSixDis.length;i++)
					{
						dout.writeInt(biggestSixDis[i]);
			 		}
					for(int i=0;i<biggestSixTeam.length;i++)
					{
						dout.writeInt(biggestSixTeam[i]);
			 		}


					for(int i=0;i<fastest50Player.length;i++)
					{
						dout.writeUTF(fastest50Player[i]);
			 		}
					for(int i=0;i<fastest50Balls.length;i++)
					{
						dout.writeInt(fastest50Balls[i]);
			 		}
					for(int i=0;i<fastest50Runs.length;i++)
					{
						dout.writeInt(fastest50Runs[i]);
			 		}
					for(int i=0;i<fastest50Team.length;i++)
					{
						dout.writeInt(fastest50Team[i]);
			 		}


					for(int i=0;i<fastest100Player.length;i++)
					{
						dout.writeUTF(fastest100Player[i]);
			 		}
					for(int i=0;i<fastest100Balls.length;i++)
					{
						dout.writeInt(fastest100Balls[i]);
			 		}
					for(int i=0;i<fastest100Runs.length;i++)
					{
						dout.writeInt(fastest100Runs[i]);
			 		}
					for(int i=0;i<fastest100Team.length;i++)
					{
						dout.writeInt(fastest100Team[i]);
			 		}

					for(int i=0;i<greatestCatch.length;i++)
					{
						dout.writeUTF(greatestCatch[i]);
			 		}
					for(int i=0;i<greatestCatchLevel.length;i++)
					{
						dout.writeInt(greatestCatchLevel[i]);
			 		}
					for(int i=0;i<greatestCatchTeam.length;i++)
					{
						dout.writeInt(greatestCatchTeam[i]);
			 		}

					for(int i=0;i<highestScore.length;i++)
					{
						dout.writeInt(highestScore[i]);
			 		}
					for(int i=0;i<highestScoreTeam.length;i++)
					{
						dout.writeInt(highestScoreTeam[i]);
			 		}
					for(int i=0;i<highestScoreOpp.length;i++)
					{
						dout.writeInt(highestScoreOpp[i]);
			 		}
			 		dout.writeBoolean(tournamentStarted);
			 		dout.writeInt(NO_OF_TEAMS_PER_GROUP);
			 	}
				// The record follows the same flags that chose the tail. Tournament games go to
				// record 4; otherwise testmode picks record 2 over record 1. For example, with
				// tournament false and testmode true, the data and its test tail land in record 2.
				byte[] data = bout.toByteArray();

				rs = RecordStore.openRecordStore(gamename, false);
				if(_midlet.screen.stats_2.tournament){
					rs.setRecord(4, data, 0, data.length);
				}
				else if(!_midlet.screen.testmode){
					rs.setRecord(1, data, 0, data.length);
				}
				else{
					rs.setRecord(2, data, 0, data.length);
				}
			}
		} finally {
			// Closing dout also closes bout; errors from either close are ignored.
			try {
				dout.close();
			} catch (Exception e) {
			}

			if (rs != null)
				try {
					rs.closeRecordStore();
				} catch (Exception e) {
				}
		}
	}

	/**
	 * The value is narrowed to short before being stored in an int field, so anything outside
	 * -32768 to 32767 wraps. For example, 40000 is stored as -25536.
	 */
	public void set_individual_scores(String name, int value) {

		player_name = name;
		score = (short) value;

	}

	/**
	 * Unlike set_individual_scores, this stores the value as given, with no narrowing.
	 */
	public void set_individual_test_scores(String name, int value) {

		test_player_name = name;
		test_score = value;

	}

	/**
	 * Both numbers are narrowed to short before storage, as in set_individual_scores.
	 */
	public void set_bowler_wickets(String name, int value, int bowl_runs) {

		bowler_name = name;
		max_wickets = (short) value;
		bowler_runs1 = (short) bowl_runs;

	}

	/**
	 * Stores all three values as given, without narrowing.
	 */
	public void set_test_bowler_wickets(String name, int value, int bowl_runs) {

		test_bowler_name = name;
		test_max_wickets = value;
		test_bowler_runs1 = bowl_runs;

	}

	/**
	 * The score is narrowed to short before storage, so values above 32767 wrap.
	 */
	public void set_first_inn(String name, int value) {

		first_team = name;
		first_scr = (short) value;

	}

	/**
	 * Stores the test score as given.
	 */
	public void set_test_inn(String name, int value) {

		test_team = name;
		test_team_score = value;

	}

	/**
	 * The score is narrowed to short before storage, as in set_first_inn.
	 */
	public void set_second_inn(String name, int value) {

		second_team = name;
		second_scr = (short) value;

	}

	/**
	 * The scene number is narrowed to short before storage.
	 */
	public void set_scene(int value) {

		scene_no = (short) value;

	}

	/**
	 * Stores handset and soundset as given, with no range check.
	 */
	public void settings(int handset_value, int soundset_value,int overs_value)   {

		handset = handset_value;
		soundset = soundset_value;
		// overs_value is the overs-per-day setting. load passes 30 as the initial value.
		overs_per_day = overs_value;


	}


	/**
	 * The value is narrowed to short; load sets it to 1 on first run, which is also the field's
	 * initial value.
	 */
	public void set_clr_scenes(int value) {

		clr_scenes = (short) value;

	}

}
