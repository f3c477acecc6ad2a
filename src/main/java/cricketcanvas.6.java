import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;

class cricketcanvas extends Canvas implements Runnable {

	cricket main;
	stats stats_2; // reference to stats class....

	byte menuno;
	short your_team;
	short[] tournament_index;
	short[] tournament_index1;
	short[] tournament_teams;
	short[] tour_index;
	byte[] opponent_ind;
	short opponent_index;

	short a1, a2, b1, b2, c1, c2, d1, d2;
	Hashtable teamPoints;

	short[] cheatKeys;
	short cheatCounter;
	boolean cheatActive;
	short[] scoreCheat;
	short[] maxOversCheat;
	short[] activateCheat;
	short[] deactivateCheat; 
	long svLastCheatTime; 
	boolean showcheatMsg;
	String cheatMsg;

	public boolean cheatsAppended;
	public boolean scoreCheatEnabled;
	public boolean maxOversCheatEnabled;

	short svMaxOvers;

	public void initializeSuper8Objects() {
		stats_2.round_index = 0;
		stats_2.roundT_1 = stats_2.roundT_1_super8;
		stats_2.roundT_2 = stats_2.roundT_2_super8;

		// a1..d2 must already be set by findSuper8Teams, which reads the group-stage tour_index.
		// That array is overwritten below, so findSuper8Teams cannot run after this.
		tournament_index = new short[] { a1, b2, c1, d2, a2, b1, c2, d1 };
		tournament_index1 = new short[] { a1, b2, c1, d2, a2, b1, c2, d1 };
		tournament_teams = new short[] { 0, 1, 2, 3, 4, 5, 6, 7 };
		tour_index = new short[] { a1, b2, c1, d2, a2, b1, c2, d1, b2, a1, c1, d2, a2, b1, c2, d1, c1, b2, a1, d2,
				a2, b1, c2, d1, d2, b2, c1, a1, a2, b1, c2, d1, a2, b1, c2, d1, a1, b2, c1, d2, b1, a2, c2, d1, a1,
				b2, c1, d2, c2, b1, a2, d1, a1, b2, c1, d2, d1, b1, c2, a2, a1, b2, c1, d2 };

		cricket.NO_OF_TEAMS_PER_GROUP = 4;

		opponent_ind = new byte[] { 0, 0, 0, 0, 0, 0, 0, 0 };
		opponent_index = (short) 1;
		int k = 0;
		if (your_team == a1)
			k = 0;
		else if (your_team == a2)
			k = 32;
		else if (your_team == b1)
			k = 40;
		else if (your_team == b2)
			k = 8;
		else if (your_team == c1)
			k = 16;
		else if (your_team == c2)
			k = 48;
		else if (your_team == d1)
			k = 56;
		else if (your_team == d2)
			k = 24;

		// Points start at zero for all eight teams. updateTeamPoints then maps every super 8 team
		// to 0.
		stats_2.tournament_points = new short[8];

		// Each 8-entry row of tour_index begins with a different team, so copying the row at k
		// puts your_team at index 0. Example: your_team == b2 gives k = 8, and the row is b2, a1,
		// c1, d2, a2, b1, c2, d1. If no case matches, k stays 0.
		for (int l = k; l < k + 8; l++) {
			tournament_index[l - k] = tour_index[l];
		}

		for (int i = 0; i < 8; i++)
			System.out.println(tournament_index[i] + " - " + stats_2.tournament_points[i]);
		updateTeamPoints();

	}

	public void updateTeamPoints() {
		// The map is rebuilt from scratch so no team left over from an earlier round keeps its
		// points.
		teamPoints.clear();
		if(tournament_index != null && tournament_index.length > 0) {
			
			for(int i=0;i<tournament_index.length;i++) {
				teamPoints.put(new Short(tournament_index[i]), new Short(stats_2.tournament_points[i]));
			}
			
		}

	}

	/**
	 * teamPoints must hold every team in tour_index[0..11]. Otherwise max and secondMax fail when
	 * unboxing a null lookup. Each run of three entries is one group, and the top two of each
	 * group are kept.
	 */
	public void findSuper8Teams() {
		a1 = max(tour_index[0], tour_index[1], tour_index[2]);
		a2 = secondMax(tour_index[0], tour_index[1], tour_index[2]);
		b1 = max(tour_index[3], tour_index[4], tour_index[5]);
		b2 = secondMax(tour_index[3], tour_index[4], tour_index[5]);
		c1 = max(tour_index[6], tour_index[7], tour_index[8]);
		c2 = secondMax(tour_index[6], tour_index[7], tour_index[8]);
		d1 = max(tour_index[9], tour_index[10], tour_index[11]);
		d2 = secondMax(tour_index[9], tour_index[10], tour_index[11]);

		System.out.println("super teams are " + a1 + "," + a2 + "," + b1 + "," + b2 + "," + c1 + "," + c2 + ","
				+ d1 + "," + d2);
	}

	public short max(short indexA, short indexB, short indexC) {
		short ap = ((Short) teamPoints.get(new Short(indexA))).shortValue();
		short bp = ((Short) teamPoints.get(new Short(indexB))).shortValue();
		short cp = ((Short) teamPoints.get(new Short(indexC))).shortValue();

		// Ties go to A unless C beats A and is at least B, and B wins only when strictly above
		// both. Example: A=2, B=4, C=4 returns C.
		if (cp > ap && cp >= bp)
			return indexC;
		else if (bp > ap && bp > cp)
			return indexB;
		else
			return indexA;
	}

	public short secondMax(short indexA, short indexB, short indexC) {
		short ap = ((Short) teamPoints.get(new Short(indexA))).shortValue();
		short bp = ((Short) teamPoints.get(new Short(indexB))).shortValue();
		short cp = ((Short) teamPoints.get(new Short(indexC))).shortValue();

		// The order here mirrors max's tie rules, so the result is never the team max picked. For
		// A=2, B=4, C=4 max is C, and this returns B because A < B.
		if (max(indexA, indexB, indexC) == indexA) {
			if (bp >= cp)
				return indexB;
			else
				return indexC;
		} else if (max(indexA, indexB, indexC) == indexB) {
			if (ap >= cp)
				return indexA;
			else
				return indexC;
		} else if (max(indexA, indexB, indexC) == indexC) {
			if (ap >= bp)
				return indexA;
			else
				return indexB;
		}

		return indexB;
	}

	public void scoreskeyPressed(int keyCode) {

		switch (keyCode) {
		case -7: /* Right softkey */
			if (main.scoreScreen.painthall) {
				main.scoreScreen.painthall = false;
				main.type = "menu";
				menuchange(menuno, (byte) 31);
				repaint();
			} else {
				main.type = "menu";
				menuchange((byte) 0, (byte) 1);
				repaint();
			}
			break;
		}
	}

	static Vector wrapV = null;
	byte starttext = 0;
	static byte maxDis = 9;

	/** For about screen */
	public void aboutkeyPressed(int keyCode) {
		switch (keyCode) {
		case -22: /* Right softkey */
			main.type = "menu";
			wrapV = null;
			System.gc();
			repaint();
			menuchange((byte) 0, (byte) 1);
			break;
		}

		short keyEntered = -100;
		switch (getGameAction(keyCode)) {
		case UP:
			// UP moves back one page of maxDis lines and clamps at the first line.
			if (starttext > 0 && starttext <= wrapV.size() - 1) {
				int temp = 0;

				if (starttext - maxDis > 0) {
					starttext = (byte) (starttext - maxDis);
					temp = maxDis;
				} else {

					temp = starttext;
					starttext = 0;
				}

			}
			repaint();
			return;
		case DOWN:
			// DOWN advances a page only while at least one line lies beyond the current page.
			if (starttext + maxDis + maxDis < wrapV.size()) {

				starttext += maxDis;

			} else if (starttext + maxDis + 1 < wrapV.size()) {
				starttext += maxDis;
			}

			repaint();

			return;
		case FIRE:
			if (showcheatMsg == true)
				showcheatMsg = false;
		}

		if (keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9) {
			// MIDP defines KEY_NUM0..KEY_NUM9 as the character codes '0'..'9', so this stores
			// digits 0-9. '#' is kept as its own code, 35.
			keyEntered = (short) (keyCode - '0');
		} else if (keyCode == '#') {

			keyEntered = (short) keyCode;
		}

		// A key counts only if it is the first of a sequence or comes within 1000 ms of the
		// previous one. Once cheatCounter reaches cheatKeys.length, no more keys are taken until
		// resetCheats runs.
		if (keyEntered != -100 && (((System.currentTimeMillis() - svLastCheatTime) <= 1000) || svLastCheatTime == 0)
				&& cheatCounter < cheatKeys.length) {
			cheatKeys[cheatCounter] = keyEntered;
			svLastCheatTime = System.currentTimeMillis();
			cheatCounter++;
			System.out.println("key entered in cheat is " + keyEntered + "," + cheatCounter);
			if (cheatCounter == cheatKeys.length) {
				int q = 0;
				// Only the activate sequence is checked while cheats are off. The other codes have
				// an effect only after activation.
				if (cheatActive == false) {
					for (q = 0; q < cheatKeys.length; q++) {
						System.out.println("in loop " + keyEntered + "," + cheatKeys[q] + "," + activateCheat[q]);
						if (cheatKeys[q] != activateCheat[q])
							break;

					}
					if (q == cheatKeys.length) {
						System.out.println("cheat code activated for cheats " + q);
						cheatActive = true;// Enable Cheat Code
						showcheatMsg = true;
						cheatMsg = "Cheat codes enabled.";
						appendCheatIns();
						return;
					}

				}
				if (cheatActive == true) {
					for (q = 0; q < cheatKeys.length; q++) {

						if (cheatKeys[q] != deactivateCheat[q])
							break;

					}

					if (q == cheatKeys.length)// Disable cheat code
					{
						cheatActive = false;
						showcheatMsg = true;
						cheatMsg = "Cheat codes disabled.";

						// This restores the overs value saved when the max overs cheat was turned
						// on.
						stats_2.max_overs = this.svMaxOvers;
						scoreCheatEnabled = false;
						maxOversCheatEnabled = false;
						return;
					}

					for (q = 0; q < cheatKeys.length; q++) {

						if (cheatKeys[q] != maxOversCheat[q])
							break;

					}

					if (q == cheatKeys.length)// Enable Max overs cheat code
					{
						System.out.println("max overs cheat enabled");
						// The current overs value is saved first so that deactivation can restore
						// it.
						this.svMaxOvers = stats_2.max_overs;
						stats_2.max_overs = 1;
						this.maxOversCheatEnabled = true;
						showcheatMsg = true;
						cheatMsg = "Cheat code 1 enabled.";
						return;
					}

					for (q = 0; q < cheatKeys.length; q++) {

						if (cheatKeys[q] != scoreCheat[q])

							break;

					}

					if (q == cheatKeys.length)// Score Cheat code
					{

						System.out.println("score cheat enabled");
						showcheatMsg = true;
						this.scoreCheatEnabled = true;
						cheatMsg = "Cheat code 2 enabled.";
						return;
					}
				}

			}

		}

		repaint();
	}

	protected void appendCheatIns() {

		// cheatsAppended keeps the instructions from being appended twice.
		if (cheatActive == true && cheatsAppended == false) {
			append(" ");
			append("Cheats");
			append(" ");
			append("1 - Activate this cheat to make the 1 over game. Press '136676#' to activate this cheat");
			append(" ");
			append("2 - Activate this cheat to stop the increament to AI's score. Press '149964#' to activate this cheat");
			append(" ");
			append("3 - To deactivate all the cheats i.e. to make the state of game without cheats, enter code - '347476#'");

			cheatsAppended = true;
		}

		repaint();
	}

	protected void resetCheats() {
		svLastCheatTime = 0;
		cheatCounter = 0;
		for (int i = 0; i < cheatKeys.length; i++) {
			cheatKeys[i] = 0;
		}
	}

	protected void splashkeyPressed(int keyCode) {
		// Once the period is over, any key closes the application.
		if (main.period_over) {
			main.destroyApp(false);
			main.notifyDestroyed();
		}

		switch (getGameAction(keyCode)) {
		case FIRE:
			menuchange((byte) 0, (byte) 1);
			main.type = "menu";
			menuno = 1;

			loadImages();

			repaint();
			break;
		}

		// Key 5 enters the menu just like FIRE. On devices where 5 also maps to FIRE, both blocks
		// run.
		switch (keyCode) {
		case KEY_NUM5:
			main.type = "menu";
			menuno = 1;
			menuchange((byte) 0, (byte) 1);
			loadImages();
			break;

		}

	}

}
