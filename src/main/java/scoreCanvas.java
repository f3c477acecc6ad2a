class scoreCanvas {
    
    int width = 176;
    int height = 208;
    
    /**
     * The reference to the main cricket class
     */
    private cricket main;
    
    
    public String player;
    public int score;
    String bowler_name;
    int max_wickets;
    int bowler_runs;
    
    String first_team;
    int first_scr;
    String second_team;
    int second_scr;
    
    int prev_ovr;
    
    short hallindex;
    boolean painthall = false;
    
    /**
     * The LIMITED test match details
     */
    String test_player_name;
    int test_score;
    String test_bowler_name;
    int test_max_wickets;
    int test_bowler_runs1;
    String test_team;
    int test_team_score;
    
    boolean name_exist = false;
    
    /**
     * The selection box is drawn at a fixed place sized for the 176 by 208 screen, so it must move
     * if the width or height change.
     */
    int selection_x = 51;
    int selection_y = 55;
    int selection_width = 74;
    int selection_height = 22;
    
    
    
    
    /**
     * Constructor of scoreCanvas
     */
    public scoreCanvas(cricket main) {
        this.main = main;
        
        name_exist = false;  
        
        // The hall of fame starts on its first entry each time this canvas is made.
        hallindex = 0;
    }
    
    
    /*
     * Get the saved values to draw in the hall of fame 
     */
    public void showScores() 
    {
        System.out.println("in show scores");
        // Limited League Match
        this.player = main.prefs.player_name;                        // player name
        this.score = main.prefs.score;                                // player Score
        this.bowler_name = main.prefs.bowler_name;                    // bowler name
        this.max_wickets = main.prefs.max_wickets;                    // bowler wickets
        this.bowler_runs = main.prefs.bowler_runs1;                    // bowler runs
        this.first_team = main.prefs.first_team;                    // first team
        this.first_scr = main.prefs.first_scr;                        // first team score
        this.second_team = main.prefs.second_team;                    // second team
        this.second_scr = main.prefs.second_scr;                    // second team score
        
        // Limited test Match
        this.test_player_name = main.prefs.test_player_name;         // player name
        this.test_score = main.prefs.test_score;                     // Player score
        this.test_bowler_name = main.prefs.test_bowler_name;         // bowler name
        this.test_max_wickets = main.prefs.test_max_wickets;         // bowler wickets
        this.test_bowler_runs1 = main.prefs.test_bowler_runs1;       // bowler runs
        this.test_team = main.prefs.test_team;                       // team batting
        this.test_team_score = main.prefs.test_team_score;           // score of team
        
        // The snapshot must be fully copied before the screen mode changes, because the repaint
        // that follows reads these fields to draw the hall of fame.
        main.type = "scores";
        // Setting the mode alone shows nothing; this repaint makes the screen redraw in "scores"
        // mode.
        main.screen.repaint();
    }

}
