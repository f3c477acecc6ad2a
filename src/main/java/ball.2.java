class ball {
	cricketcanvas ch;
	short ball_state;
	short x,y;
	short ball_pitch_x = 81;
	short ball_pitch_y = 100;
	short crease_y = 60;

	short shadow_x;
	short shadow_y;
	short ball_yinc;
	short ball_xinc;
	short shadow_yinc;
	short shadow_xinc;

	short frames = 5;
	short swing = 0;
	short force = 0;
	short bowler_type = 0;
	boolean no_ball = false;
	short ball_length;
	short ball_side;

	short bat_xinc;

	boolean move = false;
	boolean ai_called = false;
	public short nature = 3;
	public short shots = 0;
public void set_ball_marker() {
	// A fielder is reset when none is currently chosen.
	if(ch.kp.curr_fielder_index==-1) {resetFielder();}
	short type;
	type = ch.randomInt(20);
	short YORKER = 72;
	short GOOD_LENGTH = 78;
	short SHORT_PITCH = 97;
//Pick the length by opposing team
	if(ch.opp_team == 0 || ch.opp_team==3 || ch.opp_team==6)
	{
		// Length codes are 1 short, 2 good length and 3 yorker. Each case adds a random spread to
		// its base row.
		if(type<=11) {ball_pitch_y = (short)(GOOD_LENGTH+ch.randomInt(19)); ch.bt.ball_length = 2;}
		else if(type>=12 && type<=15)
		{
			// Bowler type 1 never bowls short here and falls back to good length.
			if(bowler_type==1) {ball_pitch_y = (short)(GOOD_LENGTH+ch.randomInt(19)); ch.bt.ball_length = 2;}
			else	{ball_pitch_y = (short)(SHORT_PITCH+ch.randomInt(19)); ch.bt.ball_length = 1;}
		}
		else if(type>=16) {ball_pitch_y = (short)(YORKER+ch.randomInt(9)); ch.bt.ball_length = 3;}
	}
	else if(ch.opp_team == 1 || ch.opp_team==2 || ch.opp_team==7 || ch.opp_team==8)
	{
		if(type<=11) {ball_pitch_y = (short)(GOOD_LENGTH+ch.randomInt(19)); ch.bt.ball_length = 2;}
		else if(type>=12 && type<=17)
		{
			if(bowler_type==1) {ball_pitch_y = (short)(GOOD_LENGTH+ch.randomInt(19)); ch.bt.ball_length = 2;}
			else	{ball_pitch_y = (short)(SHORT_PITCH+ch.randomInt(19)); ch.bt.ball_length = 1;}
		}
		else if(type>=18) {ball_pitch_y = (short)(YORKER+ch.randomInt(9)); ch.bt.ball_length = 3;}
	}
	else
	{
		if(type<=9) {ball_pitch_y = (short)(GOOD_LENGTH+ch.randomInt(19)); ch.bt.ball_length = 2;}
		else if(type>=10 && type<=17)
		{
			if(bowler_type==1) {ball_pitch_y = (short)(GOOD_LENGTH+ch.randomInt(19)); ch.bt.ball_length = 2;}
			else	{ball_pitch_y = (short)(SHORT_PITCH+ch.randomInt(19)); ch.bt.ball_length = 1;}
		}
		else if(type>=18) {ball_pitch_y = (short)(YORKER+ch.randomInt(9)); ch.bt.ball_length = 3;}
	}
	// A fresh roll is made for the line, so line and length are picked independently.
	type = ch.randomInt(20);
//Pick the line
	if(ch.stats_2.bowler_hand==2 && ch.stats_2.bowling_side==1)
	{
		if(ch.stats_2.batsmen_hand == 2)
		{
			// Most rolls fall near the stumps. Rolls of 17 and 18 go to one side and 19 to the
			// other, and short balls sit closer in.
			if(type>=0 && type<=16) ball_pitch_x= (short)(75 + ch.randomInt(20));
			else if(type==17 || type==18)
			{
				if(ch.bt.ball_length==2 || ch.bt.ball_length==3) ball_pitch_x= (short)(55 + ch.randomInt(10));
				else if(ch.bt.ball_length==1) ball_pitch_x= (short)(65 + ch.randomInt(10));
			}
			else if(type>=19)
			{
				if(ch.bt.ball_length==2 || ch.bt.ball_length==3) ball_pitch_x= (short)(110 + ch.randomInt(14));
				else if(ch.bt.ball_length==1) ball_pitch_x= (short)(100 + ch.randomInt(14));
			}
		}
		else
		{
			if(type>=0 && type<=16) ball_pitch_x= (short)(75 + ch.randomInt(20));
			else if(type==17 || type==18)
			{
				if(ch.bt.ball_length==2 || ch.bt.ball_length==3) ball_pitch_x= (short)(55 + ch.randomInt(10));
				else if(ch.bt.ball_length==1) ball_pitch_x= (short)(65 + ch.randomInt(10));
			}
			else if(type>=19)
			{
				if(ch.bt.ball_length==2 || ch.bt.ball_length==3) ball_pitch_x= (short)(110 + ch.randomInt(14));
				else if(ch.bt.ball_length==1) ball_pitch_x= (short)(100 + ch.randomInt(14));
			}
		}
	}
	else
	{
		if(ch.stats_2.batsmen_hand == 1)
		{
			if(type>=0 && type<=16) ball_pitch_x= (short)(75 + ch.randomInt(20));
			else if(type==17 || type==18)
			{
				if(ch.bt.ball_length==2 || ch.bt.ball_length==3) ball_pitch_x= (short)(55 + ch.randomInt(10));
				else if(ch.bt.ball_length==1) ball_pitch_x= (short)(65 + ch.randomInt(10));
			}
			else if(type>=19)
			{
				if(ch.bt.ball_length==2 || ch.bt.ball_length==3) ball_pitch_x= (short)(110 + ch.randomInt(14));
				else if(ch.bt.ball_length==1) ball_pitch_x= (short)(100 + ch.randomInt(14));
			}
		}
		else
		{
			if(type>=0 && type<=16) ball_pitch_x= (short)(75 + ch.randomInt(20));
			else if(type==17 || type==18)
			{
				if(ch.bt.ball_length==2 || ch.bt.ball_length==3) ball_pitch_x= (short)(55 + ch.randomInt(10));
				else if(ch.bt.ball_length==1) ball_pitch_x= (short)(65 + ch.randomInt(10));
			}
			else if(type>=19)
			{
				if(ch.bt.ball_length==2 || ch.bt.ball_length==3) ball_pitch_x= (short)(110 + ch.randomInt(14));
				else if(ch.bt.ball_length==1) ball_pitch_x= (short)(100 + ch.randomInt(14));
			}
		}
	}
//Mirror the line for the bowler/batsman combination
	if(ch.stats_2.bowler_hand==2)
	{
		if(ch.stats_2.bowling_side==1)
		{
			if(ch.stats_2.batsmen_hand == 1)
				ball_pitch_x= (short)(ch.width - ball_pitch_x - 5);
		}
		else
			ball_pitch_x= (short)(ch.width - ball_pitch_x - 5);
	}
	else
	{
		if(ch.stats_2.bowling_side==1)
		{
			if(ch.stats_2.batsmen_hand == 2)
				ball_pitch_x= (short)(ch.width - ball_pitch_x - 5);
		}
		else
		{
			if(ch.stats_2.batsmen_hand == 1)
				ball_pitch_x= (short)(ch.width - ball_pitch_x - 5);
		}
	}
	// State 1 marks the pitch point as chosen. set_frames moves it on to 3.
	ball_state=1;
}
public void swap()
{
	if(ch.stats_2.ai==1 && ch.stats_2.batsmen_hand==1) {
	// Shot codes 1/3, 4/6 and 7/9 are left/right pairs, so this mirrors a shot for batsman hand 1.
	// Calling it twice restores the original.
	if(ch.b.shots==1) ch.b.shots = 3;
	else if(ch.b.shots==3) ch.b.shots = 1;
	else if(ch.b.shots==4) ch.b.shots = 6;
	else if(ch.b.shots==6) ch.b.shots = 4;
	else if(ch.b.shots==7) ch.b.shots = 9;
	else if(ch.b.shots==9) ch.b.shots = 7;
	}
}
public void set_ball_pitch() {
set_ball_marker();
ch.headdown = true;
ch.bat_index = 1;
if(ch.stats_2.ai ==1) {
	// nature is forced to 3 for the automatic batsman and put back afterwards.
	short temp = nature;
	nature = 3;
	set_batsman_ai();
	swap();
	if(ch.hints && ch.batting_guide) {
		ch.batting_guide = false;
		ch.auto_guide = true;
	}
	nature = temp;
} }
public void set_frames() {
	if(bowler_type==0) {
		// A no-ball takes the fewest frames. A larger force also shortens the flight, and spinners
		// (type 1) take the most.
		if(no_ball) frames = 4;
		else if(force<=2) frames = 5;
		else frames = (short)(11 - force);
	}
	else if(bowler_type==2) {
		if(no_ball) frames = 4;
		else if(force<=2) frames = 6;
		else frames = (short)(12 - force);
	}
	else{
		if(no_ball) frames = 5;
		else if(force<=2) frames = 7;
		else frames = (short)(13 - force);
	}
	// Integer division truncates, so the ball can stop short of the pitch point. Pitch y 100,
	// start y 20 and 5 frames give a step of 16 and land exactly; a start of 22 gives 15 and lands
	// at 97.
	ball_yinc = (short) ((ball_pitch_y - y) / frames);
	ball_xinc = (short) ((ball_pitch_x - x) / frames);
	shadow_yinc = (short) ((ball_pitch_y - shadow_y) / frames);
	shadow_xinc = (short) ((ball_pitch_x - shadow_x) / frames);
	if(ch.stats_2.ai ==2) {
	short YORKER = 72;
	short GOOD_LENGTH = 78;
	short SHORT_PITCH = 97;
	// When ai is 2 the length is worked out from where the ball pitches: 97 or more is short (1),
	// 78 or more is good (2), anything else is yorker (3).
	if(ball_pitch_y>=SHORT_PITCH) { ch.bt.ball_length = 1; }
	else if(ball_pitch_y>=GOOD_LENGTH) { ch.bt.ball_length = 2; }
	else { ch.bt.ball_length = 3; }
	if(!ai_called && !ch.main.bluegame) {
		set_batsman_ai();
		find_start_frames();
	} }
	ball_state=3;
	if(ch.stats_2.ai ==1 && ch.hints) {
		// The shots are swapped to the other hand only while the start frames are found, then
		// swapped back.
		swap();
		ch.b.find_start_frames();
		swap();
	}
}
public void adjust_batsman(boolean advanced,short end_y) {
	short incre, swing_fac=0;
	short temp_x = ball_pitch_x;
	int wide_x=0;
	short temp_y = ball_pitch_y;
	boolean wide = false;
	short crease_end = crease_y;
	short move_x=0;
	short chk_x=0;
	final short disp_straight_x[] = {0, -17, 14, 7, -4, 0, -3, -18, 3, 6};
	final short disp_offside_x[] = {0, -17, 14, -4, -12, 0, -6, -18, 3, -12};
	final short disp_onside_x[] = {0, -12, 14, 30, 14, 0, 27, 5, 3, 6};
	short shadow_yinc = (short) ((crease_end - ball_pitch_y) / frames);
	// Both walks below add this step until temp_y drops under a bound, so it has to be negative. A
	// zero step would never end them, hence the -1.
	if(shadow_yinc==0) shadow_yinc = -1;
//Spin or Swing
	if(bowler_type==0 || bowler_type ==2) swing_fac =  (short)(2*swing);//SEAMER
	else	//SPINNER
	{
		// The spinner table is loaded from the bowling side's team, which is your team when ai is
		// 2.
		if(ch.stats_2.ai ==2) ch.stats_2.getteamplayers(ch.team[ch.your_team]);
		else ch.stats_2.getteamplayers(ch.team[ch.opp_team]);
	 // Spinner kinds 2 and 3 double the turn only when its sign matches the bowler's hand. Kinds 4
	 // and 5 take it as it is, and kind 1 adds no turn.
	 switch(ch.stats_2.spinner[ch.stats_2.curr_bowler])
		{
	   case 1: break;
	   case 2: if((swing<0 && ch.stats_2.bowler_hand == 1) || (swing>0 && ch.stats_2.bowler_hand==2)) swing_fac = (short)(2*swing);
		   		else swing_fac = swing; break;
	   case 3: if((swing>0 && ch.stats_2.bowler_hand == 1) || (swing<0 && ch.stats_2.bowler_hand == 2)) swing_fac = (short)(2*swing);
					else swing_fac = swing; break;
		case 4:
	   case 5: swing_fac = swing; break;
		}
	}
	// A yorker (length 3) pitches at the feet, so swing or spin is ignored.
	if(ch.bt.ball_length == 3) swing_fac = 0;
//Adjust wrt direction into stumps
	if(ch.stats_2.bowling_side==1)
	{
		if(ch.stats_2.batsmen_hand==2) incre = (short)((ball_xinc + swing_fac)/2);
		else incre = (short)((ball_xinc + swing_fac)/2);
	}
	else
	{
		if(ch.stats_2.batsmen_hand==2) incre = (short)((ball_xinc + swing_fac)/3);
		else incre = (short)((ball_xinc + swing_fac)/3);
	}
	// temp_x is where the ball is at end_y. wide_x carries the same walk on to just past the
	// crease.
	while(temp_y>end_y) {temp_x += incre; temp_y += shadow_yinc;}
	wide_x=temp_x;
	while(temp_y>crease_end+5) {wide_x += incre; temp_y += shadow_yinc;}
//Affected by outswing or inswing
	if(ch.stats_2.batsmen_hand==2)
	{
		// Only a hand-2 batsman uses these bounds. Hand 1 uses the same bounds measured from the
		// other edge.
		if(wide_x<=55) wide = true;
		else if(wide_x>=110 && wide_x > (ch.bt.x + ch.bt.batting_w[0])) wide = true;
	}
	else
	{
		if(wide_x>=ch.width-55) wide = true;
		else if(wide_x<=(ch.width-110) && wide_x < (ch.width-ch.bt.x-ch.bt.batting_w[0])) wide = true;
	}
	if(ch.stats_2.batsmen_hand == 2) chk_x = temp_x;
	else chk_x = (short)(ch.width - temp_x - 5);
	if(!wide) {
		// The offset tables are indexed by shots, so shots must stay within 0 to 9.
		if(ball_side==1) bat_xinc = (short)(ch.bt.x - chk_x + disp_straight_x[shots]);
		else if(ball_side==2) bat_xinc = (short)(ch.bt.x - chk_x + disp_offside_x[shots]);
		else if(ball_side==3) bat_xinc = (short)(ch.bt.x - chk_x + disp_onside_x[shots]);
		// The bat covers a quarter of the gap on each step.
		bat_xinc /= 4;
		move = true;
	} else {bat_xinc = 0; shots=0;}
}
}
