import java.util.Hashtable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class cricketcanvas
    extends Canvas implements Runnable {

  
  int SCREEN_HEIGHT = 300;
  int SCREEN_WIDTH = 240;

  
public PNGList mypng;
	int BLUESHADE;
	int GRAYLINE;
  TextComponent txt;
  String name;
  short width, height;
  Font f1;
  boolean man_of_series=false;
  Image team_name;
  ball b;
  stats stats_2;
  Image flags;
  Image selectionBall;


  
  
  boolean change_bowler_popup;

  String[] team, sc_team;

  //my team and opponent team
  short your_team, opp_team, tour_index[];

  boolean testmode;
  boolean bowl_out;
  boolean show_bowl_out;
 
  // stores points for all teams
  Hashtable teamPoints;

 
  int groupStageCounter;

  boolean tmp_stats;

 

  /**
   * Draw scoreboard , Team standings and result and man of the series
   * @param g Graphics
   */
  public void paintstats(Graphics g) {
    short x, y;
    int gap = 13;
    int incY = 3;

    // check whether it is bowler change menu or score board
    if (!stats_2.change_bowler) {

      x = (short) ( (getWidth() - width) / 2);
      y = (short) ( (getHeight() - height) / 2);

      // The bowl-out result returns early, so no other screen is drawn over it in this frame.
      if (show_bowl_out) {
        paintCommonMenu(g);

        drawTitle(g, "BOWL OUT");

        g.setColor( 0x161616);
        g.fillRoundRect(12, 94, 216, 147, 0, 0);

        draw_ticker(g, stats_2.Winning_team, SCREEN_HEIGHT / 2 - 20);

        draw_ticker(g, "WON THE MATCH",
                    SCREEN_HEIGHT / 2);

        // SOFT KEY BAR
        g.setColor(0x000000);
        g.fillRoundRect(0, SCREEN_HEIGHT - 17, SCREEN_WIDTH, 17,
                        0, 0);
        blinkPress5(g, "PRESS 5");

        return;
      }

      /*
           * Process of displaying all the players include their status(*.out or
           * not out,batting,bowled,run out, catch or LBW), runs,balls faced
           * Starts from 89 and no. of lines = 12
           */
      if (stats_2.show_scoreboard) {

        paintCommonMenu(g);

        drawTitle(g, "SCOREBOARD");

        if (stats_2.ai == 1) {
          txt.drawStr(g, PNGList.img_font10[1], team[your_team],
                   60, 69 + incY + 2, 20, 11);
          txt.drawStr(g, PNGList.img_font10[1], team[your_team],
                   59, 69 + incY + 2, 20, 11);
          
          stats_2.getteamplayers(team[your_team]);
          /// flag image should be here

          // This setClip is used to display flag properly in the images
          g.setClip(24, 65 + incY, 21, 15);
          if (flags == null) {
            // The flag sheet is loaded lazily on first use and kept in the field, so later frames
            // reuse it.
            flags = runTimeImage(flags, "/flags.png");
          }
          // The flag sheet is a horizontal strip of 21-pixel-wide flags; shifting the image left
          // by team index times 21 puts that team's flag under the 21x15 clip set just above (team
          // 3 draws at 24 - 63 = -39, so its flag lands at x 24).
          g.drawImage(flags, 24 - your_team * 21, 65 + incY, 0);
          // The clip must be reset to the full screen here, or every later draw call in this frame
          // would be cut to the flag box.
          g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        }

        if (stats_2.ai == 2) {
          txt.drawStr(g, PNGList.img_font10[1], team[opp_team], 60,
                   69 + incY + 2, 20, 11);
          txt.drawStr(g, PNGList.img_font10[1], team[opp_team], 59,
                   69 + incY + 2, 20, 11);
          stats_2.getteamplayers(team[opp_team]);
          /// flag image should be here

          // This setClip is used to display flag properly in the images
          g.setClip(24, 65 + incY, 21, 15);
          if (flags == null) {
            flags = runTimeImage(flags, "/flags.png");
          }
          g.drawImage(flags, 24 - opp_team * 21, 65 + incY, 0);
          g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        }

        short tmp;
        for (short i = 0; i < 11; i++) {
          g.setFont(f1);

          // tmp is clamped to the name length or 14 but is not used later in the row drawing.
          if ( (tmp = (short) stats_2.players[i].length()) < 14) {
            tmp = (short) stats_2.players[i].length();
          }
          else {
            tmp = 14;
          }

          if (stats_2.batted[i] == true) // if player has batted
          {

            if (stats_2.out[i] == false) // if player not out
            {

              // highlight the batters who are not out
                g.setColor(BLUESHADE);
                g.fillRoundRect(13, 90 + i * gap + incY,
                                214, 12, 0, 0);

                // Player name displaying code
		txt.drawStr(g, PNGList.img_font10[0],
                         stats_2.players[i] + "", 17,
                         90 + 2 + i * gap + incY, 20, 10);

                // An asterisk after the name marks the batter whose index equals curr_number; it
                // is placed using the name's pixel width in the size-10 font.
                if (i == stats_2.curr_number) {
                	txt.drawStr(g, PNGList.img_font10[0], "*",
                         17 + txt.getStringWidth(stats_2.players[i],10) ,
                         90 + 2 + i * gap  + incY, 20, 10);
                }

   
            }
            else // if player out
            {
              g.setColor(0x000000);
              g.fillRoundRect(13, 90 + i * gap + incY,
                              214, 12, 0, 0);

              // Player name displaying code
              txt.drawStr(g, PNGList.img_font10[1] ,
                       stats_2.players[i] + "", 17,
                       90 + 2 + i * gap + incY, 20, 10);
            }
          }
          else // batsman not batted
          {
          
            // Player name displaying code
             txt.drawStr(g, PNGList.img_font10[3],
                     stats_2.players[i] + "", 17,
                     90 + 2 + i * gap + incY, 20, 10);
          }

          // mark the status of all player in white color.
          g.setColor(0xFFFFFF);

          if (stats_2.batted[i] == true) {
            if (stats_2.out[i] == false) {
              // A not-out batter reads "batting" only while both the innings and the match are
              // still live; otherwise the same batter reads "not out".
              if ( (stats_2.innings_over == false) &&
                  (stats_2.match_over == false)) {
		  	txt.drawStr(g, PNGList.img_font10[0] , "batting",
                         140,
                         90 + 2 + i * gap + incY, 20, 10);
              }
              else {
		  	txt.drawStr(g, PNGList.img_font10[0] , "not out",
                         140,
                         90 + 2 + i * gap + incY, 20, 10);
              }

              // balls faced displaying code
	      txt.drawStr(g, PNGList.img_font10[0] , "(" + stats_2.balls_faced[i] + ")",
                       190 + 16,
                       90 + 2 + i * gap + incY, 20, 10);

              // runs displaying code
	      txt.drawStr(g, PNGList.img_font10[0] , stats_2.runs[i] + "",
                       SCREEN_WIDTH - 36,
                       90 + 2 + i * gap + incY, 24, 10);
            }
            else { // if player is out
              // balls faced displaying code
              	txt.drawStr(g, PNGList.img_font10[1] , "(" + stats_2.balls_faced[i] + ")",
                       190 + 16,
                       90 + 2 + i * gap + incY, 20, 10);

              // runs displaying code
              txt.drawStr(g, PNGList.img_font10[1], stats_2.runs[i] + "",
                       SCREEN_WIDTH - 36,
                       90 + 2 + i * gap + incY, 24, 10);
            }
          }
          // Dismissal text is chosen by out_nature: 1 bowled, 2 lbw, 3 run out, 4 caught; 0 or any
          // other value draws no text.
          if (stats_2.out[i] == true) {
            if (stats_2.out_nature[i] > 0) {
              if (stats_2.out_nature[i] == 1) {
                txt.drawStr(g, PNGList.img_font10[1], "bowled",
                         140,
                         90 + 2 + i * gap + incY, 20, 10);
              }
              if (stats_2.out_nature[i] == 2) {
                txt.drawStr(g, PNGList.img_font10[1], "lbw",
                         140,
                         90 + 2 + i * gap + incY, 20, 10);
              }
              if (stats_2.out_nature[i] == 3) {
                txt.drawStr(g, PNGList.img_font10[1] , "run out",
                         140,
                         90 + 2 + i * gap + incY, 20, 10);
              }
              if (stats_2.out_nature[i] == 4) {
                txt.drawStr(g, PNGList.img_font10[1] , "caught",
                         140,
                         90 + 2 + i * gap + incY, 20, 10);
              }
            }

          }
        }

        // This is used to draw line above "BATTING AND BOWLING TEAM"
        g.setColor(GRAYLINE);
        g.fillRoundRect(13, 81 + incY, 214, 1,
                        0, 0);
        g.fillRoundRect(15, 64 + incY, 122, 1,
                        0, 0);

        // This is used to draw line in between two players
        for (int ii = 0; ii < 12; ii++) {
          g.fillRoundRect(13, 89 + gap * ii + incY,
                          214, 1, 0, 0);
        }

        // This is used for Extra and total holder
        incY = incY + 2;
        g.setColor(0x000000);
        g.fillRoundRect(61, 242 + incY, 62, 13, 0, 0);
        g.fillRoundRect(146, 242 + incY, 76, 13, 0, 0);
        g.fillRoundRect(146, 242 + 15 + incY, 76, 13, 0,
                        0);

        txt.drawStr(g, PNGList.img_font10[1], "EXTRAS", 150,
                 245 + incY, 20, 10);
        txt.drawStr(g, PNGList.img_font10[1],
                 stats_2.total_team1_extras + "", SCREEN_WIDTH - 20, 245 + incY,
                 24, 10);

        // Both flags draw into the same box; if both are set, "MATCH OVER" is drawn last and
        // covers "INNINGS OVER".
        if (stats_2.innings_over == true) {
          g.fillRoundRect(61, 242 + 15 + incY, 75, 13, 0,
                          0);
          txt.drawStr(g, PNGList.img_font10[1], "INNINGS OVER",
                   65, 260 + incY, 20, 10);
        }
        if (stats_2.match_over == true) {
          g.fillRoundRect(61, 242 + 15 + incY, 75, 13, 0,
                          0);
          txt.drawStr(g, PNGList.img_font10[1], "MATCH OVER",
                   65, 260 + incY, 20, 10);
        }

        txt.drawStr(g, PNGList.img_font10[1], "TOTAL", 150,
                 260 + incY, 20, 10);
        txt.drawStr(g, PNGList.img_font10[1], stats_2.total_team1_runs + "-" +
                 stats_2.wickets, SCREEN_WIDTH - 20, 260 + incY,
                 24, 10);

        txt.drawStr(g, PNGList.img_font10[1], "OVERS " + b.overs + "." +
                 b.ball_cnt, 65, 245 + incY, 20, 10);

        // tmp_stats marks stats opened during play, which offer Back; otherwise the screen waits
        // for key 5.
        if (tmp_stats) {
          setIngameSoftkeys(g, "", "Back");
        }
        else {
          // SOFTKEY BAR
          g.setColor(0x000000);
          g.fillRoundRect(0, SCREEN_HEIGHT - 17, SCREEN_WIDTH,
                          17, 0, 0);

          blinkPress5(g, "PRESS 5");
        }

      }

      // show the cup while loosing the match
      if (stats_2.losing_screen == true) {
        // The cup shown is the winning one only when the final is played and the player's own team
        // is the winner.
        if (stats_2.final_status == true &&
            team[your_team].equals(stats_2.Winning_team)) {
          showCup(g,true);
        }
        else
          showCup(g,false);

      }
      if (stats_2.opponent_winning == true)
        showCup(g,false);

      if (stats_2.man_of_the_series == true) {
        String[] names = new String[5];
        short[] points = new short[5];
        short temp_index = 0;
        boolean flag=false;
        short point=0;
        if (stats_2.final_status == true &&
            team[your_team].equals(stats_2.Winning_team)) {
          // The five tournament_winner entries are merged by name, summing winner_points for
          // repeats, so names and points hold at most five distinct players and temp_index is
          // their count.
          for (int i = 0; i < 5; i++) {
            for (int j = 0; j < temp_index; j++) {
              if (names[j].equals(stats_2.tournament_winner[i])) {
                flag=true;
                points[j] = (short) (points[j] + stats_2.winner_points[i]);
              }
            }
            // flag is reset after each duplicate so the next entry is tested afresh.
            if (flag == false) {
              names[temp_index] = stats_2.tournament_winner[i];
              points[temp_index] = stats_2.winner_points[i];
              temp_index++;
            }
            else
              flag=false;
          }

          name = names[0];
          point = points[0];
          // A strict less-than keeps the first player listed when points tie.
          for (int j = 0; j < temp_index; j++) {
            if (point < points[j]) {
              name = names[j];
              point = points[j];
            }
          }

        }
        else if (stats_2.final_status == true) {
          stats_2.getteamplayers(team[opp_team]);
          // randomInt(10) indexes players directly, so it must stay within the eleven squad
          // entries.
          short temp = randomInt(10);
          // man_of_series makes the random pick happen once; without it a new name would be drawn
          // on every repaint.
          if (man_of_series == false) {
            name = stats_2.players[temp];
            man_of_series = true;
          }

        }else{       
        	if (man_of_series == false) {
        		 // When no final is recorded, the award goes to a random player of the team at
        		 // semi_final index 1.
        		 String team_name = team[stats_2.semi_final[1]];
                 stats_2.getteamplayers(team_name);
                 short temp = randomInt(10);
               name = stats_2.players[temp];
               man_of_series = true;
        }
        }

        paintCommonMenu(g);

        drawTitle(g, "MAN OF THE SERIES");
        g.setColor( 0x161616);
        g.fillRoundRect(12, 94, 216, 147, 0, 0);
          
         txt.drawStr(g, PNGList.img_font10[1], name, 
                 SCREEN_WIDTH/2, 151, 17, 11);
         
         txt.drawStr(g, PNGList.img_font10[1], "IS MAN OF THE SERIES", 
        		 SCREEN_WIDTH/2, 151+14, 17, 11);

        // SOFT KEY BAR
        g.setColor(0x000000); 
        g.fillRoundRect(0, SCREEN_HEIGHT - 17, SCREEN_WIDTH, 17,
                        0, 0);
        blinkPress5(g, "PRESS 5");
      }

      if (stats_2.show_tournament_status == true) {
        g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        paintCommonMenu(g);
        g.setColor( 0x464545);
        g.fillRoundRect(12, 83, 216, 30, 0, 0);
        g.fillRoundRect(12, 164, 216, 30, 0, 0); // for separating

        drawTitle(g, "TEAM STANDINGS");

        // With four teams per group the table shows two groups of four, tour_index 0-3 and 4-7;
        // otherwise four groups of three, tour_index 0-11.
        if (cricket.NO_OF_TEAMS_PER_GROUP == 4) {
          g.setColor(22, 22, 22);
          g.fillRoundRect(92, 84, 57, 13, 0, 0);
          g.fillRoundRect(92, 165, 57, 13, 0, 0);
          g.fillRoundRect(13, 98, 217, 13, 0, 0);
          g.fillRoundRect(13, 98 + 81, 217, 13, 0, 0);

         
          // Each heading is drawn twice, one pixel apart, to give a bold look; the same is done
          // for team names in the headers.
          txt.drawStr(g, PNGList.img_font10[1], "GROUP E", 98, 87,
                   20, 11);
          txt.drawStr(g, PNGList.img_font10[1], "GROUP E", 99, 87,
                   20, 11);

          txt.drawStr(g, PNGList.img_font10[1], "GROUP F", 98, 168,
                   20, 11);
          txt.drawStr(g, PNGList.img_font10[1], "GROUP F", 99, 168,
                   20, 11);

          short tempX = 0;
          short tempY = 0;

          short boxX = 5;
          short boxY = 4;
          short boxW = 130;
          short boxH = 15;

          for (int i = 0; i < 2; i++) {
            if (i == 0) {
              tempX = 54;
              tempY = 101;
            }
            else if (i == 1) {
              tempX = 54;
              tempY = 101 + 81;
            }

            // Team tag
            txt.drawStr(g, PNGList.img_font10[1], "TEAM", tempX,
                     tempY, 20, 11);

            // points tag
            txt.drawStr(g, PNGList.img_font10[1], "PTS.", tempX + 112,
                     tempY, 20, 11);
          }
          tempX = 57;
          tempY = 116;
          for (int i = 0; i < 4; i++) {

            // groupStageCounter alternating between even and odd makes the player's team highlight
            // blink across repaints.
            if (  groupStageCounter %2 == 0 && sc_team[tour_index[i]].equals(sc_team[your_team])) {

              g.setColor(0x00000);
              g.fillRoundRect(tempX - boxX, tempY - boxY, boxW,
                              boxH, 0, 0);
              g.setColor( 0xFFFFFF);
              g.drawRoundRect(tempX - boxX, tempY - boxY, boxW,
                              boxH, 0, 0);
            }

            txt.drawStr(g, PNGList.img_font10[1], sc_team[tour_index[i]],
                     tempX,
                     tempY, 20, 10);
            txt.drawStr(g, PNGList.img_font10[1],
                     teamPoints.get(new Short(tour_index[i])) + "", tempX + 117,
                     tempY, 20, 10);

            tempY += 13;

          }

          tempX = 57;
          tempY = 195;
          for (int i = 4; i < 8; i++) {

            if (  groupStageCounter %2 == 0 &&
          		  sc_team[tour_index[i]].equals(sc_team[your_team]) ) {

              g.setColor(0x00000);
              g.fillRoundRect(tempX - boxX, tempY - boxY,
                              boxW, boxH, 0, 0);
              g.setColor( 0xFFFFFF);
              g.drawRoundRect(tempX - boxX, tempY - boxY,
                              boxW, boxH, 0, 0);
            }

            txt.drawStr(g, PNGList.img_font10[1], sc_team[tour_index[i]],
                     tempX,
                     tempY, 20, 10);
            txt.drawStr(g, PNGList.img_font10[1],
                     teamPoints.get(new Short(tour_index[i])) + "",
                     tempX + 117, tempY, 20,
                     10);

            tempY += 13;

          }

        }
        else {
          // six grey holders behind team & points
          g.setColor(22, 22, 22);
          g.fillRoundRect(42, 84, 57, 13, 0, 0);
          g.fillRoundRect(145, 84, 57, 13, 0, 0);
          g.fillRoundRect(42, 165, 57, 13, 0, 0);
          g.fillRoundRect(145, 165, 57, 13, 0, 0);
          g.fillRoundRect(13, 99, 214, 13, 0, 0);
          g.fillRoundRect(13, 99 + 81, 214, 13, 0, 0);

         
          txt.drawStr(g, PNGList.img_font10[1], "GROUP A", 46, 88,
                   20, 11);
          txt.drawStr(g, PNGList.img_font10[1], "GROUP A", 47, 88,
                   20, 11);
          
          txt.drawStr(g, PNGList.img_font10[1], "GROUP B", 149, 88,
                   20, 11);
          txt.drawStr(g, PNGList.img_font10[1], "GROUP B", 150, 88,
                   20, 11);
          
          txt.drawStr(g, PNGList.img_font10[1], "GROUP C", 46, 88 + 80,
                   20, 11);
          txt.drawStr(g, PNGList.img_font10[1],  "GROUP C", 47, 88 + 80,
                   20, 11);
          
          txt.drawStr(g, PNGList.img_font10[1], "GROUP D", 149, 88 + 80,
                   20, 11);
          txt.drawStr(g, PNGList.img_font10[1],  "GROUP D", 150, 88 + 80,
                   20, 11);

          short tempX = 0;
          short tempY = 0;

          for (int i = 0; i < 4; i++) {
            if (i == 0) {
              tempX = 26;
              tempY = 102;
            }
            else if (i == 1) {
              tempX = 134;
              tempY = 102;
            }
            else if (i == 2) {
              tempX = 26;
              tempY = 182;
            }
            else if (i == 3) {
              tempX = 134;
              tempY = 182;
            }

            // Team tag
            txt.drawStr(g, PNGList.img_font10[1], "TEAM", tempX,
                     tempY, 20, 11);

            // points tag
            txt.drawStr(g, PNGList.img_font10[1], "PTS.", tempX + 52,
                     tempY, 20, 11);
          }

          short rect1 = 5;
          short rect2 = 4;
          short rect3 = 70;
          short rect4 = 15;

          tempX = 33;
          tempY = 119;
          for (int i = 0; i < 3; i++) {

            if (  groupStageCounter %2 == 0 &&
            		sc_team[tour_index[i]].equals(sc_team[your_team])) {

              g.setColor( 0x00000);
              g.fillRoundRect(tempX - rect1, tempY - rect2,
                              rect3, rect4, 0, 0);
              g.setColor( 0xFFFFFF);
              g.drawRoundRect(tempX - rect1, tempY - rect2,
                              rect3, rect4, 0, 0);
            }

            txt.drawStr(g, PNGList.img_font10[1], sc_team[tour_index[i]],
                     tempX,
                     tempY, 20, 10);
            txt.drawStr(g, PNGList.img_font10[1],
                     teamPoints.get(new Short(tour_index[i])) + "",
                     tempX + 55,
                     tempY, 20, 10);

            tempY += 16;

          }

          tempX = 139;
          tempY = 119;
          for (int i = 3; i < 6; i++) {

            if (  groupStageCounter %2 == 0 &&
            		sc_team[tour_index[i]].equals(sc_team[your_team])) {

              g.setColor( 0x00000);
              g.fillRoundRect(tempX - rect1, tempY - rect2,
                              rect3, rect4, 0, 0);
              g.setColor( 0xFFFFFF);
              g.drawRoundRect(tempX - rect1, tempY - rect2,
                              rect3, rect4, 0, 0);
            }

            txt.drawStr(g, PNGList.img_font10[1], sc_team[tour_index[i]],
                     tempX,
                     tempY, 20, 10);
            txt.drawStr(g, PNGList.img_font10[1],
                     teamPoints.get(new Short(tour_index[i])) + "",
                     tempX + 55,
                     tempY, 20, 10);

            tempY += 16;

          }

          tempX = 33;
          tempY = 197;
          for (int i = 6; i < 9; i++) {

            if (  groupStageCounter %2 == 0 &&
            		sc_team[tour_index[i]].equals(sc_team[your_team])) {

              g.setColor( 0x00000);
              g.fillRoundRect(tempX - rect1, tempY - rect2,
                              rect3, rect4, 0, 0);
              g.setColor( 0xFFFFFF);
              g.drawRoundRect(tempX - rect1, tempY - rect2,
                              rect3, rect4, 0, 0);
            }

            txt.drawStr(g, PNGList.img_font10[1], sc_team[tour_index[i]],
                     tempX,
                     tempY, 20, 10);
            txt.drawStr(g, PNGList.img_font10[1],
                     teamPoints.get(new Short(tour_index[i])) + "",
                     tempX + 55,
                     tempY, 20, 10);

            tempY += 16;

          }

          tempX = 139;
          tempY = 197;
          for (int i = 9; i < 12; i++) {

            if (  groupStageCounter %2 == 0 && 
            		sc_team[tour_index[i]].equals(sc_team[your_team])) {

              g.setColor( 0x000000);
              g.fillRoundRect(tempX - rect1, tempY - rect2,
                              rect3, rect4, 0, 0);
              g.setColor( 0xFFFFFF);
              g.drawRoundRect(tempX - rect1, tempY - rect2,
                              rect3, rect4, 0, 0);
            }

            txt.drawStr(g, PNGList.img_font10[1], sc_team[tour_index[i]],
                     tempX,
                     tempY, 20, 10);
            txt.drawStr(g, PNGList.img_font10[1],
                     teamPoints.get(new Short(tour_index[i])) + "",
                     tempX + 55,
                     tempY, 20, 10);

            tempY += 16;

          }
        }

        // SOFTKEY BAR
        g.setColor(0x000000);
        g.fillRoundRect(0, SCREEN_HEIGHT - 17, SCREEN_WIDTH,
                        17, 0, 0);
        blinkPress5(g, "PRESS 5");

      }

      /*
           * Player stats for the batting team: runs, balls faced, fours and sixes.
           */
      if (stats_2.batsmanstats) {

        int batY = -13;

        paintCommonMenu(g);

        drawTitle(g, "BATTING STATS");
        if (stats_2.ai == 1) {
          txt.drawStr(g, PNGList.img_font10[1], team[your_team],
                   60, 71, 20, 11);
          txt.drawStr(g, PNGList.img_font10[1], team[your_team],
                   59, 71, 20, 11);
          
          stats_2.getteamplayers(team[your_team]);
          // Show flag image here

          // This setClip is used to display flag properly in the images
          g.setClip(24, 65, 21, 15);
          if (flags == null) {
            flags = runTimeImage(flags, "/flags.png");
          }
          g.drawImage(flags, 24 - your_team * 21, 65, 0);
          g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        }

        if (stats_2.ai == 2) {
          txt.drawStr(g, PNGList.img_font10[1], team[opp_team],
                   60, 71, 20, 11);
          txt.drawStr(g, PNGList.img_font10[1], team[opp_team],
                   59, 71, 20, 11);
          stats_2.getteamplayers(team[opp_team]);
          // Show flag image here

          // This setClip is used to display flag properly in the images
          g.setClip(24, 65, 21, 15);
          if (flags == null) {
            flags = runTimeImage(flags, "/flags.png");
          }
          g.drawImage(flags, 24 - opp_team * 21, 65, 0);
          g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        }

        // Horizontal line below team name
        g.setColor(GRAYLINE);

        g.fillRoundRect(15, 64, 122, 1, 0, 0);

        // Horizontal lines below attributes name
        for (int ii = 0; ii < 13; ii++) {
          g.fillRoundRect(13, 85 + gap * ii, 214, 1, 0, 0);
        }

        // Header bar for the column names
        g.setColor(0x000000);
        g.fillRoundRect(14, 86, 214, 12, 0, 0);

        txt.drawStr(g, PNGList.img_font10[1], "Name", 20, 88,
                 20, 10);
        txt.drawStr(g, PNGList.img_font10[1], "Runs", 120, 88,
                 20, 10);
        txt.drawStr(g, PNGList.img_font10[1], "Balls", 150, 88,
                 20, 10);
        txt.drawStr(g, PNGList.img_font10[1], "4's", 180, 88,
                 20, 10);
        txt.drawStr(g, PNGList.img_font10[1], "6's", 210, 88,
                 20, 10);

	short tmp;
        for (short i = 0; i < 11; i++) {

          // Same clamp as the scoreboard, with a limit of 8.
          if ( (tmp = (short) stats_2.players[i].length()) < 8) {
            tmp = (short) stats_2.players[i].length();
          }
          else {
            tmp = 8;
          }

          if (stats_2.batted[i] == true) // if player has batted
          {

            if (stats_2.out[i] == false) // if player not out
            {

              // highlight the batters who are not out
                g.setColor(BLUESHADE);
                g.fillRoundRect(13, 112 + i * gap + batY,
                                214, 12, 0, 0);

                // Player name displaying code
		txt.drawStr(g, PNGList.img_font10[0], stats_2.players[i], 16,
                         114 + i * gap + batY, 20, 10);
                
            }
            else // if player out
            {
              g.setColor(0x000000);
              g.fillRoundRect(13, 112 + i * gap + batY,
                              214, 12, 0, 0);

              // Player name displaying code
             txt.drawStr(g, PNGList.img_font10[1], stats_2.players[i], 16,
                      114 + i * gap + batY, 20, 10);
            }
          }
          else // batsman not batted
          {
           
            // Player name displaying code
            txt.drawStr(g, PNGList.img_font10[3], stats_2.players[i], 16,
                     114 + i * gap + batY, 20, 10);
          }

          // mark the status of all player in white color.
          g.setColor(0xFFFFFF);

          if (stats_2.batted[i] == true) {
            if (stats_2.out[i] == false) {

              // runs displaying code
             txt.drawStr(g, PNGList.img_font10[0], stats_2.runs[i] + "",
                       SCREEN_WIDTH - 100 - 3,
                       114 + i * gap + batY, 24, 10);

              // balls faced displaying code
              txt.drawStr(g, PNGList.img_font10[0], stats_2.balls_faced[i] + "",
                       SCREEN_WIDTH - 70 - 3,
                       114 + i * gap + batY, 24, 10);

              // fours displaying code
              txt.drawStr(g, PNGList.img_font10[0], stats_2.fours[i] + "",
                       SCREEN_WIDTH - 45 - 2,
                       114 + i * gap + batY, 24, 10);

              // sixers (sixes) displaying code
              txt.drawStr(g, PNGList.img_font10[0],
                      stats_2.sixers[i] + "",
                       SCREEN_WIDTH - 20 + 2,
                       114 + i * gap + batY, 24, 10);

            }
            else { // if player is out
              // Total runs displaying code
              txt.drawStr(g, PNGList.img_font10[1], stats_2.runs[i] + "",
                        SCREEN_WIDTH - 100 - 3,
                       114 + i * gap + batY, 24, 10);

              // balls faced displaying code
              txt.drawStr(g, PNGList.img_font10[1], stats_2.balls_faced[i] + "",
                        SCREEN_WIDTH - 70 - 3,
                        114 + i * gap + batY, 24, 10);

              // fours displaying code
              txt.drawStr(g, PNGList.img_font10[1], stats_2.fours[i] + "",
                      SCREEN_WIDTH - 45 - 2,
                         114 + i * gap + batY, 24, 10);

              // sixers (sixes) displaying code
              txt.drawStr(g, PNGList.img_font10[1], stats_2.sixers[i] + "",
                       SCREEN_WIDTH - 20 + 2,
                      114 + i * gap + batY, 24, 10);

            }
          }

        }

        if (tmp_stats) {
          setIngameSoftkeys(g, "", "Back");
        }
        else {
          // SOFTKEY BAR
          g.setColor(0x000000);
          g.fillRoundRect(0, SCREEN_HEIGHT - 17, SCREEN_WIDTH,
                          17, 0, 0);
          blinkPress5(g, "PRESS 5");
        }

      }

      /*
           * Player stats for bowling team
           */
      if (stats_2.bowlerstats) {

        paintCommonMenu(g);

        drawTitle(g, "BOWLING STATS");
        // Bowling stats show the fielding side, so the ai test is the reverse of the batting
        // screens: 2 means the player's team is bowling.
        if (stats_2.ai == 2) {
          txt.drawStr(g, PNGList.img_font10[1], team[your_team],
                   60, 71, 20, 11);
          txt.drawStr(g, PNGList.img_font10[1],  team[your_team],
                   59, 71, 20, 11);
        
          stats_2.getteamplayers(team[your_team]);
          // Show flag image here

          // This setClip is used to display flag properly in the images
          g.setClip(24, 65, 21, 15);
          if (flags == null) {
            flags = runTimeImage(flags, "/flags.png");
          }
          g.drawImage(flags, 24 - your_team * 21, 65, 0);
          g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        }

        if (stats_2.ai == 1) {
          txt.drawStr(g, PNGList.img_font10[1], team[opp_team],
                   60, 71, 20, 11);
          txt.drawStr(g, PNGList.img_font10[1], team[opp_team],
                   59, 71, 20, 11);
          stats_2.getteamplayers(team[opp_team]);
          // Show flag image here

          // This setClip is used to display flag properly in the images
          g.setClip(24, 65, 21, 15);
          if (flags == null) {
            flags = runTimeImage(flags, "/flags.png");
          }
          g.drawImage(flags, 24 - opp_team * 21, 65, 0);
          g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        }

        // Horizontal line below team name
        g.setColor(GRAYLINE);
        g.fillRoundRect(15, 64, 122, 1, 0, 0);

        // Horizontal lines below attributes name
        for (int ii = 0; ii < 13; ii++) {
          g.fillRoundRect(13, 85 + gap * ii, 214, 1, 0, 0);
        }

        // Header bar for the column names
        g.setColor(0x000000);
        g.fillRoundRect(14, 86, 214, 12, 0, 0);

        txt.drawStr(g, PNGList.img_font10[1],  "Name", 25, 88, 20, 10);
        txt.drawStr(g, PNGList.img_font10[1],  "Overs", 130, 88, 20, 10);
        txt.drawStr(g, PNGList.img_font10[1],  "Runs", 165, 88, 20, 10);
        txt.drawStr(g, PNGList.img_font10[1],  "Wkts", 200, 88, 20, 10);

        short j = 0;
        int max = 14;

	short tmp;
        // The bowling list scans 14 entries, more than the 11 batting rows, so players, bowl_over
        // and bowler_overs must hold at least 14 elements.
        for (short i = 0; i < max; i++) {

          // only players who have bowled are listed
          if (!(stats_2.bowl_over[i]) && (stats_2.bowler_overs[i] <= 0)) {
            continue;
          }

          // Same clamp with a limit of 10.
          if ( (tmp = (short) stats_2.players[i].length()) < 10) {
            tmp = (short) stats_2.players[i].length();
          }
          else {
            tmp = 10;
          }

          // The current bowler is highlighted only once he has bowled a ball or a completed over,
          // so a newly chosen bowler with nothing bowled shows plain.
          if ( (stats_2.curr_bowler == i) &&
              ((b.ball_cnt > 0) || (stats_2.bowler_overs[i] != 0))) {
            // Highlight the current bowler
            g.setColor( BLUESHADE);
            g.fillRoundRect(13, 112 + j * gap, 214, 12, 0, 0);

            // Player name code
           txt.drawStr(g, PNGList.img_font10[0],
                     stats_2.players[i], 20, 114  + j * gap, 20, 10);

            // The partial over is shown as overs.balls only for the current bowler, because
            // b.ball_cnt belongs to the over in progress.
            if (b.ball_cnt >0) {
              txt.drawStr(g, PNGList.img_font10[0],
                       stats_2.bowler_overs[i] + "." + b.ball_cnt, 140,
                       114 + j * gap, 20, 10);
            }
            else {
              txt.drawStr(g, PNGList.img_font10[0],
                       stats_2.bowler_overs[i] + "", 140,
                       114 + j * gap, 20, 10);
            }

            txt.drawStr(g, PNGList.img_font10[0],
                     stats_2.bowler_runs[i] + "", 170, 114 + j * gap, 20, 10);
            txt.drawStr(g, PNGList.img_font10[0],
                     stats_2.curr_bowler1_wkts[i] + "", 210, 114 + j * gap,20,
                     10);
          }
          else {
            txt.drawStr(g, PNGList.img_font10[1],
                     stats_2.players[i], 20, 114  + j * gap, 20, 10);
            txt.drawStr(g, PNGList.img_font10[1],
                     stats_2.bowler_overs[i] + "", 140,
                     114  + j * gap, 20, 10);
            txt.drawStr(g, PNGList.img_font10[1],
                     stats_2.bowler_runs[i] + "", 170,
                     114  + j * gap, 20, 10);
            txt.drawStr(g, PNGList.img_font10[1],
                     stats_2.curr_bowler1_wkts[i] + "", 210,
                    114 + j * gap, 20, 10);
          }
          j++;
        }
        // extras and total holders
        g.setColor(0x000000);
        g.fillRoundRect(61, 245, 62, 13, 0, 0);
        g.fillRoundRect(146, 245, 76, 13, 0, 0);
        g.fillRoundRect(146, 260, 76, 13, 0, 0);

        txt.drawStr(g, PNGList.img_font10[1],  "EXTRAS", 150, 248, 20, 10);

        txt.drawStr(g, PNGList.img_font10[1],  stats_2.total_team1_extras +
                 "",
              SCREEN_WIDTH - 20,  247, 24, 10);

        // total code
       txt.drawStr(g, PNGList.img_font10[1],  "TOTAL", 150, 263, 20, 10);
        txt.drawStr(g, PNGList.img_font10[1],stats_2.total_team1_runs + "-" +
                 stats_2.wickets, SCREEN_WIDTH - 20,  262, 24, 10);

        txt.drawStr(g, PNGList.img_font10[1],  "OVERS " + b.overs + "." +
                 b.ball_cnt, 65, 248, 20, 10);

        if (tmp_stats) {
          setIngameSoftkeys(g, "", "Back");
        }
        else {
          // SOFTKEY BAR
          g.setColor( 0x000000);
          g.fillRoundRect(0, SCREEN_HEIGHT - 17, SCREEN_WIDTH,
                          17, 0, 0);
          blinkPress5(g, "PRESS 5");
        }

      }

      /*
           * Match result screen: works out whether the match was won by "x"
           * wickets or lost by "y" runs, or tied.
           */
      if (stats_2.match_result) {

        paintCommonMenu(g);

        drawTitle(g, "MATCH RESULT");

        g.setColor(79, 79, 79);
        g.fillRoundRect(12, 65, 122, 1, 0, 0);

        // In test mode, or before the second innings, the result screen shows no result text and
        // Winning_team is not set.
        if (testmode == false) {
          if (stats_2.second_innings == true) {
            // The ai value decides whose totals these are: with 1 the runs in total_team1_runs
            // belong to the player's team, otherwise to the opponent, so the same comparisons name
            // the opposite team.
            if (stats_2.ai == 1) {
              if (stats_2.total_team1_runs > stats_2.opp_score) {
                // Winning by wickets is 10 minus wickets fallen, so 3 wickets down reads "Won by 7
                // Wickets"; 1 or less uses the singular.
                short temp_Wkts = (short) (10 - stats_2.wickets);
                if (temp_Wkts > 1) {
                  draw_ticker(g, team[your_team] + " Won by " +
                              temp_Wkts +
                              " Wickets", SCREEN_HEIGHT / 2 - 5);
                }
                else {
                  draw_ticker(g, team[your_team] + " Won by " +
                              temp_Wkts +
                              " Wicket", SCREEN_HEIGHT / 2 - 5);
                }
                // Winning_team is set during paint, so the later cup and man-of-the-series screens
                // depend on this screen having been painted.
                stats_2.Winning_team = team[your_team];
              }
              // losing_runs is the opponent's score minus this total, so 150 against 152 reads
              // "Lost by 2 Runs".
              if (stats_2.total_team1_runs < stats_2.opp_score) {
                short losing_runs = (short) (stats_2.opp_score -
                                           stats_2.total_team1_runs);
                if (losing_runs > 1) {
                  draw_ticker(g, team[your_team] + " Lost by " +
                              losing_runs +
                              " Runs", SCREEN_HEIGHT / 2 - 5);
                }
                else {
                  draw_ticker(g, team[your_team] + " Lost by " +
                              losing_runs +
                              " Run", SCREEN_HEIGHT / 2 - 5);
                }
                stats_2.Winning_team = team[opp_team];
              }
              // A tie only sets up a bowl-out outside quick games; Winning_team is left unchanged
              // in that case.
              if (stats_2.total_team1_runs == stats_2.opp_score) {
                if (stats_2.quickGame == false) {
                	bowl_out = true;
                }
                draw_ticker(g, " MATCH TIED ",
                            SCREEN_HEIGHT / 2 - 5);
              }
            }
            else {

              if (stats_2.total_team1_runs > stats_2.opp_score) {
                short temp_Wkts = (short) (10 - stats_2.wickets);
                if (temp_Wkts > 1) {
                  draw_ticker(g, team[opp_team] + " Won by " +
                              temp_Wkts +
                              " Wickets", SCREEN_HEIGHT / 2 - 5);
                }
                else {
                  draw_ticker(g, team[opp_team] + " Won by " +
                              temp_Wkts +
                              " Wicket", SCREEN_HEIGHT / 2 - 5);
                }
                stats_2.Winning_team = team[opp_team];
              }
              if (stats_2.total_team1_runs < stats_2.opp_score) {
                short losing_runs = (short) (stats_2.opp_score -
                                           stats_2.total_team1_runs);
                if (losing_runs > 1) {
                  draw_ticker(g, team[opp_team] + " Lost by " +
                              losing_runs +
                              " Runs", SCREEN_HEIGHT / 2 - 5);
                }
                else {
                  draw_ticker(g, team[opp_team] + " Lost by " +
                              losing_runs +
                              " Run", SCREEN_HEIGHT / 2 - 5);
                }
                stats_2.Winning_team = team[your_team];
              }

              if (stats_2.total_team1_runs == stats_2.opp_score) {
                if (stats_2.quickGame == false) {
                  bowl_out = true;
                }
                draw_ticker(g, " MATCH TIED ",
                            SCREEN_HEIGHT / 2 - 5);
              }
            }
          }
        }

        // SOFTKEY BAR
        g.setColor( 0x000000);
        g.fillRoundRect(0, SCREEN_HEIGHT - 17, SCREEN_WIDTH, 17,
                        0, 0);
        blinkPress5(g, "PRESS 5 TO CONTINUE");
      }

      /*
           * Show man of the match.
           */
      if (stats_2.man_ofthe_match) {

        paintCommonMenu(g);

        drawTitle(g, "MAN OF THE MATCH");

        g.setColor(0x161616);
        g.fillRoundRect(12, 94, 216, 147, 0, 0);

       draw_ticker(g, stats_2.match_winner + " ",SCREEN_HEIGHT / 2 - 20);
      
       draw_ticker(g, "IS MAN OF THE MATCH", SCREEN_HEIGHT / 2);
       

        // SOFT KEY BAR
        g.setColor(0x000000);
        g.fillRoundRect(0, SCREEN_HEIGHT - 17, SCREEN_WIDTH, 17,
                        0, 0);
        blinkPress5(g, "PRESS 5");

      }
    }
    else {
      paintCommonMenu(g);

      drawTitle(g, "CHANGE BOWLER");

      // The change-bowler list also uses the reversed test, since the player picks from the
      // bowling side.
      if (stats_2.ai == 2) {
       txt.drawStr(g, PNGList.img_font10[1], team[your_team],
                 60, 71, 20, 11);
        txt.drawStr(g, PNGList.img_font10[1], team[your_team],
                 59, 71, 20, 11);
       
        stats_2.getteamplayers(team[your_team]);
        // Show flag image here

        // This setClip is used to display flag properly in the images
        g.setClip(24, 65, 21, 15);
        if (flags == null) {
          flags = runTimeImage(flags, "/flags.png");
        }
        g.drawImage(flags, 24 - your_team * 21, 65, 0);
        g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
      }

      if (stats_2.ai == 1) {
        txt.drawStr(g, PNGList.img_font10[1], team[opp_team],
                 60, 71, 20, 11);
        txt.drawStr(g, PNGList.img_font10[1], team[opp_team],
                 59, 71, 20, 11);
        stats_2.getteamplayers(team[opp_team]);
        // Show flag image here

        // This setClip is used to display flag properly in the images
        g.setClip(24, 65, 21, 15);
        if (flags == null) {
          flags = runTimeImage(flags, "/flags.png");
        }
        g.drawImage(flags, 24 - opp_team * 21, 65, 0);
        g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
      }

      // Horizontal line below team name
      g.setColor(GRAYLINE);
      g.fillRoundRect(15, 64, 122, 1, 0, 0);

      // Horizontal lines below attributes name
      gap++;
      for (int ii = 0; ii < 12; ii++) {
        g.fillRoundRect(13, 85 + gap * ii, 214, 1, 0, 0);
      }

      // Show the available bowler name
      // Header bar for the column name
      g.setColor(0x000000);
      g.fillRoundRect(14, 86, 214, 13, 0, 0);

      txt.drawStr(g, PNGList.img_font10[1], "NAME", 35, 88, 20, 10);

      // highlight the selected bowler

      g.setColor(BLUESHADE);
      // The highlight bar is drawn before the names so the text sits on top of it.
      g.fillRoundRect(13, 114 + gap * stats_2.bowler_poshort, 214,
                      13, 0, 0);

      g.drawImage(selectionBall, 16, 114 + gap * stats_2.bowler_poshort,
                 20);
      short j = 0;
      for (short i = 0; i < stats_2.new_bowler.size(); i++) {
        // This local b shadows the ball field b for the rest of the loop body; inside the loop b
        // is a player index, not the ball.
        short b = ((Integer) stats_2.new_bowler.elementAt(i)).shortValue();

        // The current bowler is skipped and j is not advanced, so the remaining bowlers close up
        // and row j no longer equals list position i.
        if (b == stats_2.curr_bowler) {
          continue;
        }

        //this code tells us whether the bowler position is highlighted
        //and displays the selected bowling style 

        int THEME;
        // Highlighting compares against j, the visible row count, so bowler_poshort indexes the
        // shown list with the current bowler removed.
        if (stats_2.bowler_poshort == j) {
          THEME = 0;
          txt.drawStr(g, PNGList.img_font10[THEME], stats_2.players[b],
                   35, 117 + gap * j, 20, 10);
          
        }
        else {
          THEME = 1;
          txt.drawStr(g, PNGList.img_font10[THEME], stats_2.players[b], 35,
                   117 + gap * j, 20, 10);
        }

        // Bowling style comes from spinner: values above 2 are spin (3 and 5 give OS, others LS),
        // 2 gives MF, and 1 or less gives F; right_hand picks the RH or LH prefix.
        if (stats_2.spinner[b] > 2) {
          if (stats_2.right_hand[b]) {
            if ( (stats_2.spinner[b] == 3) ||
                (stats_2.spinner[b] == 5)) {
            	
              txt.drawStr(g,PNGList.img_font10[THEME],
                       "(RHOS)",
                       SCREEN_WIDTH / 2 + 10, 117 + gap * j,
                       20, 10);
            }
            else {
              txt.drawStr(g, PNGList.img_font10[THEME],
                       "(RHLS)",
                       SCREEN_WIDTH / 2 + 10, 117 + gap * j,
                       20, 10);
            }
          }
          else {
            if ( (stats_2.spinner[b] == 3) ||
                (stats_2.spinner[b] == 5)) {
              txt.drawStr(g, PNGList.img_font10[THEME],
                       "(LHOS)",
                       SCREEN_WIDTH / 2 + 10, 117 + gap * j, 20,
                       10);
            }
            else {
              txt.drawStr(g, PNGList.img_font10[THEME],
                       "(LHLS)",
                       SCREEN_WIDTH / 2 + 10, 117 + gap * j, 20,
                       10);
            }
          }
        }
        else if (stats_2.spinner[b] > 1) {
          if (stats_2.right_hand[b]) {
            // Medium-fast tags are drawn at 116, one pixel higher than the other style tags at
            // 117.
            txt.drawStr(g, PNGList.img_font10[THEME],
                     "(RHMF)",
                     SCREEN_WIDTH / 2 + 10, 116 + gap * j,
                     20, 10);
          }
          else {
            txt.drawStr(g, PNGList.img_font10[THEME],
                     "(LHMF)",
                     SCREEN_WIDTH / 2 + 10, 116 + gap * j, 20,
                     10);
          }
        }
        else {
          if (stats_2.right_hand[b]) {
            txt.drawStr(g, PNGList.img_font10[THEME],
                     "(RHF)",
                     SCREEN_WIDTH / 2 + 10, 117 + gap * j, 20,
                     10);
          }
          else {
            txt.drawStr(g, PNGList.img_font10[THEME],
                     "(LHF)",
                     SCREEN_WIDTH / 2 + 10, 117 + gap * j, 20,
                     10);
          }
        }
        j++;
      }

      // While the popup is up, the soft keys become a blinking continue prompt instead of Select
      // and Back.
      if (change_bowler_popup) {
        // Draw popup box with shadow here
        g.setColor(79, 79, 79);
        g.fillRoundRect(41, 218, 155, 66, 8, 8);

        g.setColor(33, 33, 33);
        g.fillRoundRect(44, 221, 149, 60, 8, 8);
        g.setColor(20, 20, 20);
        g.fillRoundRect(47, 224, 143, 54, 8, 8);

       txt.drawStr(g, PNGList.img_font10[1], "CHOOSE ANOTHER BOWLER",
                 SCREEN_WIDTH / 2, 245, 17, 10);

        // SOFT KEY BAR
        g.setColor(0x000000);
        g.fillRoundRect(0, SCREEN_HEIGHT - 17, SCREEN_WIDTH, 17,
                        0, 0);
        blinkPress5(g, "PRESS 5 TO CONTINUE");

      }
      else {
        // Select and Back soft keys
        setIngameSoftkeys(g, "Select", "Back");
      }

    }

  }

  
}
