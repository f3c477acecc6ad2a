import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

class cricketcanvas extends Canvas implements Runnable {
	int SCREEN_HEIGHT = 300;
	int SCREEN_WIDTH = 240;
	cricket main;
	short width;
	short height;
	stats stats_2;
	String[] team;
	String[] sc_team;
	short your_team;
	short opp_team;
	short[] tournament_index;
	short[] tour_index;
	short opponent_index;
	boolean sel_bats;
	boolean sel_bowl;
	public PNGList mypng;
	TextComponent txt;
	int groupStageCounter=0;

	public void paint_group_menu(Graphics g) {
	// The reset runs only while no tournament is under way, so repainting this screen
	// mid-tournament keeps the progress. opponent_index starts at 1, and it indexes
	// tournament_index when the next fixture is highlighted.
	if(cricket.tournamentStarted==false)
{
	opponent_index = 1;
	stats_2.round_index = 0;
	
	stats_2.semi_final_status = false;
	stats_2.cleanFeats();

	stats_2.final_status = false;
	
	stats_2.losing_screen = false;
	stats_2.opponent_winning = false;
	stats_2.man_of_the_series = false;
	stats_2.you_failed = false;
	stats_2.win_index = 0;

	initializeFirstRoundObjects();

	// Clears every previous winner's name and points so an earlier tournament does not show
	// through.
	for (int i = 0; i < stats_2.tournament_winner.length; i++) {
		stats_2.tournament_winner[i] = "";
		stats_2.winner_points[i]=0;
		
	}

	// Every semi-final slot is filled with 18, the same placeholder value in each position.
	short[] semi_final1 = { 18, 18, 18, 18, 18 };
	stats_2.semi_final = semi_final1;
	
	// Twelve zeroed point slots, the same count as the fixtures copied per team below. Assigning a
	// new array replaces any table other code still holds.
	short[] temp_points={0,0,0,0,0,0,0,0,0,0,0,0};
	stats_2.tournament_points=temp_points;

	short x = (short) ((getWidth() - width) / 2);
	short y = (short) ((getHeight() - height) / 2);
}
paintCommonMenu(g);
		
		if(main.show_groups){
			
				// The flag is cleared so the copy runs once per request and not on every repaint.
				this.main.show_groups=false;
				
				// copy the twelve fixtures of the selected team's block
				int max=your_team*12;
				for(int l=max;l<(max+12);l++){
					tournament_index[l-max]=tour_index[l];
					
				}
				
			}
		
		// With three teams per group there are four groups, A to D, of three fixtures each. Any
		// other value takes the two-group layout, E and F, with four teams and six fixtures each.
		if(cricket.NO_OF_TEAMS_PER_GROUP==3){
	drawTitle(g, "GROUP STAGE");
		}
		else{
			drawTitle(g, "SUPER EIGHT");	
		}

int i,j;

		// Fixtures of a three-team group, in draw order: 0 vs 1, 0 vs 2, 1 vs 2. Pair k sits at
		// teams[2k] and teams[2k+1], so teams[ind] and teams[ind1] always form one fixture.
		String [] teams=new String[]{sc_team[tour_index[0]],sc_team[tour_index[1]],sc_team[tour_index[0]],sc_team[tour_index[2]],sc_team[tour_index[1]],sc_team[tour_index[2]]};
        
        short tempX=0;
        short tempY=0;
        short boxX=5;
        short boxY=4;
		short boxW=81;
        short boxH=15;

		 if(cricket.NO_OF_TEAMS_PER_GROUP==3)
		{
		// each group label is drawn twice, one pixel apart
		txt.drawStr(g, mypng.img_font10[1], "GROUP A", 51, 103, 20, 11);
		txt.drawStr(g, mypng.img_font10[1], "GROUP A", 52, 103, 20, 11);

		for(i=0;i<3;i++){
		 if(i==0){
        	tempY=121;	
        }
        else if(i==1){
        	tempY=139;
        }
        else{
        	tempY=157;
        }
		for(j=0;j<2;j++){
			if(j==0){
				tempX=39;
			}
			else{
				tempX=91;
			}
			int ind=i*2+j;
			if(j==0){
				int ind1=i*2+j+1;
				// blinking box around the player's next fixture
				if(((groupStageCounter%2)==0) && ((sc_team[your_team].equals(teams[ind]) && sc_team[tournament_index[opponent_index]].equals(teams[ind1]))||(sc_team[tournament_index[opponent_index]].equals(teams[ind]) && sc_team[your_team].equals(teams[ind1])))){
				
					g.setColor(0,0,0);
					// The box is drawn before the names so the text lands on top of the black
					// fill. The offsets boxX and boxY put the name's top-left corner inside the
					// box.
					g.fillRoundRect(tempX - boxX, tempY - boxY, boxW, boxH, 10, 10);
					g.setColor(0xFFFFFF);
					g.drawRoundRect(tempX - boxX, tempY - boxY, boxW, boxH, 10, 10);
				
				}
			}
			
			// Every fixture row shares one fixed "vs" column between the two team-name columns, at
			// 69 on the left and 163 on the right.
			txt.drawStr(g, mypng.img_font10[1],"vs" , 69, tempY , 20, 11);
			txt.drawStr(g, mypng.img_font10[1],teams[ind] ,tempX , tempY , 20, 11);
		}
        
		}
// Group B reads the next three teams, tour_index[3..5], in the same fixture order as group A.
teams=new String[]{sc_team[tour_index[3]],sc_team[tour_index[4]],sc_team[tour_index[3]],sc_team[tour_index[5]],sc_team[tour_index[4]],sc_team[tour_index[5]]};
        
         tempX=0;
         tempY=0;
        
        txt.drawStr(g, mypng.img_font10[1], "GROUP B", 143, 103, 20, 11);
		txt.drawStr(g, mypng.img_font10[1], "GROUP B", 144, 103, 20, 11);
        
        for(i=0;i<3;i++){
		 if(i==0){
        	tempY=121;	
        }
        else if(i==1){
        	tempY=139;
        }
        else{
        	tempY=157;
        }
		for(j=0;j<2;j++){
			if(j==0){
				tempX=132;
			}
			else{
				tempX=180;
			}
			int ind=i*2+j;
			if(j==0){
				int ind1=i*2+j+1;
				if(((groupStageCounter%2)==0) && ((sc_team[your_team].equals(teams[ind]) && sc_team[tournament_index[opponent_index]].equals(teams[ind1]))||(sc_team[tournament_index[opponent_index]].equals(teams[ind]) && sc_team[your_team].equals(teams[ind1])))){
				
					g.setColor(0,0,0);
					g.fillRoundRect(tempX - boxX, tempY - boxY, boxW, boxH, 10, 10);
					g.setColor(0xFFFFFF);
					g.drawRoundRect(tempX - boxX, tempY - boxY, boxW, boxH, 10, 10);
				}
			}
			
			txt.drawStr(g, mypng.img_font10[1],"vs" , 163, tempY , 20, 11);
			txt.drawStr(g, mypng.img_font10[1],teams[ind] ,tempX , tempY , 20, 11);
		}
        
        }

// Group C reads tour_index[6..8] and is drawn one block lower, at y = 201 and below.
teams=new String[]{sc_team[tour_index[6]],sc_team[tour_index[7]],sc_team[tour_index[6]],sc_team[tour_index[8]],sc_team[tour_index[7]],sc_team[tour_index[8]]};
        
         tempX=0;
         tempY=0;
        
        txt.drawStr(g, mypng.img_font10[1], "GROUP C", 51, 201, 20, 11);
		txt.drawStr(g, mypng.img_font10[1], "GROUP C", 52, 201, 20, 11);
        
        for(i=0;i<3;i++){
		 if(i==0){
        	tempY=219;	
        }
        else if(i==1){
        	tempY=237;
        }
        else{
        	tempY=255;
        }
		for(j=0;j<2;j++){
			if(j==0){
				tempX=39;
			}
			else{
				tempX=91;
			}
			int ind=i*2+j;
			if(j==0){
				int ind1=i*2+j+1;
				if(((groupStageCounter%2)==0) && ((sc_team[your_team].equals(teams[ind]) && sc_team[tournament_index[opponent_index]].equals(teams[ind1]))||(sc_team[tournament_index[opponent_index]].equals(teams[ind]) && sc_team[your_team].equals(teams[ind1])))){
				
					g.setColor(0,0,0);
					g.fillRoundRect(tempX - boxX, tempY - boxY, boxW, boxH, 10, 10);
					g.setColor(0xFFFFFF);
					g.drawRoundRect(tempX - boxX, tempY - boxY, boxW, boxH, 10, 10);
					}
			}
			
			txt.drawStr(g, mypng.img_font10[1],"vs" , 69, tempY , 20, 11);
			txt.drawStr(g, mypng.img_font10[1],teams[ind] ,tempX , tempY , 20, 11);
		}
        
        }

// Group D reads tour_index[9..11], so the four-group layout uses twelve tour_index entries.
teams=new String[]{sc_team[tour_index[9]],sc_team[tour_index[10]],sc_team[tour_index[9]],sc_team[tour_index[11]],sc_team[tour_index[10]],sc_team[tour_index[11]]};
        
         tempX=0;
         tempY=0;
        
        txt.drawStr(g, mypng.img_font10[1], "GROUP D", 143, 201, 20, 11);
		txt.drawStr(g, mypng.img_font10[1], "GROUP D", 144, 201, 20, 11);
        
        for(i=0;i<3;i++){
		 if(i==0){
        	tempY=219;	
        }
        else if(i==1){
        	tempY=237;
        }
        else{
        	tempY=255;
        }
		for(j=0;j<2;j++){
			if(j==0){
				tempX=132;
			}
			else{
				tempX=180;
			}
			int ind=i*2+j;
			if(j==0){
				int ind1=i*2+j+1;
				if(((groupStageCounter%2)==0) && ((sc_team[your_team].equals(teams[ind]) && sc_team[tournament_index[opponent_index]].equals(teams[ind1]))||(sc_team[tournament_index[opponent_index]].equals(teams[ind]) && sc_team[your_team].equals(teams[ind1])))){
				
					g.setColor(0,0,0);
					g.fillRoundRect(tempX - boxX, tempY - boxY, boxW, boxH, 10, 10);
					g.setColor(0xFFFFFF);
					g.drawRoundRect(tempX - boxX, tempY - boxY, boxW, boxH, 10, 10);
				}
			}
			
			txt.drawStr(g, mypng.img_font10[1],"vs" , 163, tempY , 20, 11);
			txt.drawStr(g, mypng.img_font10[1],teams[ind] ,tempX , tempY , 20, 11);
		}
        
        }
		
		}
		else
		{
	// Fixtures of a four-team group, in draw order: 0-1, 1-2, 2-3, 0-2, 1-3, 0-3. Pair k again
	// sits at teams[2k] and teams[2k+1].
	teams=new String[]{sc_team[tour_index[0]],sc_team[tour_index[1]],sc_team[tour_index[1]],sc_team[tour_index[2]],sc_team[tour_index[2]],sc_team[tour_index[3]],sc_team[tour_index[0]],sc_team[tour_index[2]],sc_team[tour_index[1]],sc_team[tour_index[3]],sc_team[tour_index[0]],sc_team[tour_index[3]]};
        
        tempX=0;
        tempY=0;
        
        // Anchor 17 differs from the 20 used for groups A to D. With the SCREEN_WIDTH/2 x value,
        // the label appears to be centred rather than left-aligned.
        txt.drawStr(g, mypng.img_font10[1], "GROUP E", SCREEN_WIDTH /2, 103, 17, 11);
		txt.drawStr(g, mypng.img_font10[1], "GROUP E", SCREEN_WIDTH /2, 103, 17, 11);
        // six fixtures per group: the first three in the left column, the rest in the right
        for(i=0;i<6;i++){
		
		// Rows 0 and 3, 1 and 4, and 2 and 5 share a y position. They are separated only by the
		// column chosen below.
		if((i==0)||(i==3)){
        	tempY=121;
        	
        }
        else if((i==1)||(i==4)){
        	tempY=139;
        	
        }
        else{
        	tempY=157;
        	
        }
		for(int j1=0;j1<2;j1++){
		if(i<3){
			if(j1==0){
				tempX=39;
			}
			else{
				tempX=91;
			}
		}
		else{
			
			if(j1==0){
				tempX=132;
			}
			else{
				tempX=180;
			}
		
		}
		int ind=i*2+j1;
		 if(j1==0){
				int ind1=i*2+j1+1;
				if(((groupStageCounter%2)==0) && ((sc_team[your_team].equals(teams[ind]) && sc_team[tournament_index[opponent_index]].equals(teams[ind1]))||(sc_team[tournament_index[opponent_index]].equals(teams[ind]) && sc_team[your_team].equals(teams[ind1])))){
				
					g.setColor(0,0,0);
					g.fillRoundRect(tempX - boxX, tempY - boxY, boxW, boxH, 10, 10);
					g.setColor(0xFFFFFF);
					g.drawRoundRect(tempX - boxX, tempY - boxY, boxW, boxH, 10, 10);
				}
			}
		if(i<3){
		txt.drawStr(g, mypng.img_font10[1],"vs" , 69, tempY , 20, 11);
		}
		else{
		
		txt.drawStr(g, mypng.img_font10[1],"vs" , 163, tempY , 20, 11);
		}
		txt.drawStr(g, mypng.img_font10[1],teams[ind] ,tempX , tempY , 20, 11);
		}
        
        }//for loop
		
		// Group F reads tour_index[4..7] with the same six-fixture order as group E.
		teams=new String[]{sc_team[tour_index[4]],sc_team[tour_index[5]],sc_team[tour_index[5]],sc_team[tour_index[6]],sc_team[tour_index[6]],sc_team[tour_index[7]],sc_team[tour_index[4]],sc_team[tour_index[6]],sc_team[tour_index[5]],sc_team[tour_index[7]],sc_team[tour_index[4]],sc_team[tour_index[7]]};
        
        tempX=0;
        tempY=0;
        
        txt.drawStr(g, mypng.img_font10[1], "GROUP F", SCREEN_WIDTH /2, 201, 17, 11);
		txt.drawStr(g, mypng.img_font10[1], "GROUP F", SCREEN_WIDTH /2, 201, 17, 11);
        for(i=0;i<6;i++){
		
		if((i==0)||(i==3)){
        	tempY=219;
        	
        }
        else if((i==1)||(i==4)){
        	tempY=237;
        	
        }
        else{
        	tempY=255;
        	
        }

		for(int j1=0;j1<2;j1++){
		if(i<3){
			if(j1==0){
				tempX=39;
			}
			else{
				tempX=91;
			}
		}
		else{
			
			if(j1==0){
				tempX=132;
			}
			else{
				tempX=180;
			}
		
		}
		int ind=i*2+j1;
		 if(j1==0){
				int ind1=i*2+j1+1;
				if(((groupStageCounter%2)==0) && ((sc_team[your_team].equals(teams[ind]) && sc_team[tournament_index[opponent_index]].equals(teams[ind1]))||(sc_team[tournament_index[opponent_index]].equals(teams[ind]) && sc_team[your_team].equals(teams[ind1])))){
				
					g.setColor(0,0,0);
					g.fillRoundRect(tempX - boxX, tempY - boxY, boxW, boxH, 10, 10);
					g.setColor(0xFFFFFF);
					g.drawRoundRect(tempX - boxX, tempY - boxY, boxW, boxH, 10, 10);
				}
			}
		if(i<3){
		txt.drawStr(g, mypng.img_font10[1],"vs" , 69, tempY , 20, 11);
		}
		else{
		
		txt.drawStr(g, mypng.img_font10[1],"vs" , 163, tempY , 20, 11);
		}
		txt.drawStr(g, mypng.img_font10[1],teams[ind] ,tempX , tempY , 20, 11);
		}
        
        }//for loop
		
		}
		
		setImageSoftKeys(g, "NEXT", "BACK");

	}
	
	public void paint_losstoss_menu(Graphics g) {
		paintCommonMenu(g);
		paint_title(g);
		// sel_bowl and sel_bats are tested independently. If both were set, the second message
		// would be drawn over the first on the same panel.
		if (sel_bowl == true) {
			g.setColor(1447446);
			g.fillRoundRect(12, 94, 216, 147, 0, 0);

			txt.drawStr(g, mypng.img_font10[1], "YOU LOST THE TOSS",
					SCREEN_WIDTH / 2, SCREEN_HEIGHT / 2 - 20 + 14, 17, 11);
			txt.drawStr(g, mypng.img_font10[1], team[opp_team] + " ELECTS TO BOWL",
					SCREEN_WIDTH / 2, SCREEN_HEIGHT / 2 + 12, 17, 11);
		}
		if (sel_bats == true) {
			g.setColor(1447446);
			g.fillRoundRect(12, 94, 216, 147, 0, 0);

			txt.drawStr(g, mypng.img_font10[1], "YOU LOST THE TOSS",
					SCREEN_WIDTH / 2, SCREEN_HEIGHT / 2 - 20 + 14, 17, 11);
			txt.drawStr(g, mypng.img_font10[1], team[opp_team] + " ELECTS TO BAT",
					SCREEN_WIDTH / 2, SCREEN_HEIGHT / 2 + 12, 17, 11);
		}
	}
}
