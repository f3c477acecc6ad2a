import java.util.Vector;

/**
 * Holds one ball's screen position, its shadow, and the bounce path built by finnaly_hit as four
 * parallel Vectors of Integer; each shadow point lines up by index with a ball point.
 */
class ball {

  cricketcanvas ch;

  short ball_state;

  short x;
  short y;
  short shadow_x;
  short shadow_y;

  JPoint2D posDest;

  short frames2 = 5;

  short quadrant;
  short angle;
  short bounce_dis;

  Vector shadow_bounce_x;
  Vector shadow_bounce_y;
  Vector ball_bounce_x;
  Vector ball_bounce_y;

  boolean rise_for_first_bounce = false;


  /**
   * Builds the whole bounce path from x, y, shadow_x, shadow_y, quadrant, angle and bounce_dis,
   * then starts travel toward the point at index 1; a quadrant other than 1 to 4 adds no points.
   */
  public void finnaly_hit(){
    // Sine and cosine scaled by 1000 at 10 degree steps from 0 to 90, so angle must stay within
    // 0..99 or the lookup throws and the catch drops the rest of the setup.
    long SIN_TABLE[] = {0,173,342,500,643,766,866,940,985,1000};
    long COS_TABLE[] = {1000,985,940,866,766,643,500,342,173,0};

    ch.tmp1="";ch.tmp2="";

    try {

    short ball_dest_x;
    short ball_dest_y;
    // Example: bounce_dis 300 at angle 30 gives x offset 300*866/1000 = 259 and y offset
    // 300*500/1000 = 150.
    ball_dest_x = (short)(bounce_dis * COS_TABLE[ angle/10 ] / 1000);
    ball_dest_y = (short)(bounce_dis * SIN_TABLE[ angle/10 ] / 1000);

    // Shifts the stored positions by a fixed offset before the path is built, so every point added
    // below is in the shifted space; calling this twice shifts them twice.
    x += 528;
    y += 624;
    shadow_x += 528;
    shadow_y += 624;
    short start_x = shadow_x;
    short start_y = shadow_y;
    short distance = bounce_dis;
    short min_top_dis = 200;
    // Each quadrant uses its own signs when adding the offsets to the start point, so the path
    // leaves in a different diagonal direction per quadrant.
    if(quadrant==1) {

      // Without the rise, the first landing is a single point added to both shadow and ball lists,
      // with no arc before it.
      if(rise_for_first_bounce==false) {
        ball_dest_x = (short)(start_x - ball_dest_x);
        ball_dest_y = (short)(start_y - ball_dest_y);

        shadow_bounce_x.addElement(new Integer(ball_dest_x));
        shadow_bounce_y.addElement(new Integer(ball_dest_y));
        ball_bounce_x.addElement(new Integer(ball_dest_x));
        ball_bounce_y.addElement(new Integer(ball_dest_y));
        min_top_dis = 50;
      }
      else {
        // Long hits use 10 frames per segment and stop bouncing once a hop falls under 200; short
        // hits use 5 frames and go on down to 50.
        if(distance >= 250) {
          frames2=10;
          min_top_dis = 200;
        }
        else {
          frames2=5;
          min_top_dis = 50;
        }
        ball_dest_x = (short)(start_x - ball_dest_x);
        ball_dest_y = (short)(start_y - ball_dest_y);

        // The shadow midpoint sits halfway along the ground line between start and landing.
        short shadow_x = (short)((ball_dest_x + start_x)/2);
        short shadow_y = (short)((ball_dest_y + start_y)/2);
        shadow_bounce_x.addElement(new Integer(shadow_x));
        shadow_bounce_y.addElement(new Integer(shadow_y));
        shadow_bounce_x.addElement(new Integer(ball_dest_x));
        shadow_bounce_y.addElement(new Integer(ball_dest_y));

        // The ball's arc peak is lifted off the shadow midpoint by a sixth of the hop length,
        // turned 90 degrees from the travel direction; example: distance 300 at angle 30 gives
        // 50*500/1000 = 25 on x and 50*866/1000 = 43 on y.
        short ball_x = (short)(distance/6*COS_TABLE[ (90-angle)/10 ] /1000);
        short ball_y = (short)(distance/6*SIN_TABLE[ (90-angle)/10 ] /1000);
        ball_x = (short)(shadow_x + ball_x);
        ball_y = (short)(shadow_y - ball_y);
        ball_bounce_x.addElement(new Integer(ball_x));
        ball_bounce_y.addElement(new Integer(ball_y));
        ball_bounce_x.addElement(new Integer(ball_dest_x));
        ball_bounce_y.addElement(new Integer(ball_dest_y));
      }

      start_x = ball_dest_x;
      start_y = ball_dest_y;
      // Each later hop is two thirds of the one before, in integer math: 300, 200, 133, 88, 58,
      // 38, so with a limit of 50 the loop stops after the 58 hop.
      distance = (short)(distance*2/3);

      ball_dest_x = (short)(distance * COS_TABLE[ angle/10 ] / 1000);
      ball_dest_y = (short)(distance * SIN_TABLE[ angle/10 ] / 1000);
      ball_dest_x = (short)(start_x - ball_dest_x);
      ball_dest_y = (short)(start_y - ball_dest_y);

      // Each pass adds two points per list, a midpoint and a landing point, so the ball and shadow
      // lists grow in step.
      while(distance >= min_top_dis) {

        short shadow_x = (short)((ball_dest_x + start_x)/2);
        short shadow_y = (short)((ball_dest_y + start_y)/2);
        shadow_bounce_x.addElement(new Integer(shadow_x));
        shadow_bounce_y.addElement(new Integer(shadow_y));
        shadow_bounce_x.addElement(new Integer(ball_dest_x));
        shadow_bounce_y.addElement(new Integer(ball_dest_y));

        short ball_x = (short)(distance/6*COS_TABLE[ (90-angle)/10 ] /1000);
        short ball_y = (short)(distance/6*SIN_TABLE[ (90-angle)/10 ] /1000);
        ball_x = (short)(shadow_x + ball_x);
        ball_y = (short)(shadow_y - ball_y);

        ball_bounce_x.addElement(new Integer(ball_x));
        ball_bounce_y.addElement(new Integer(ball_y));
        ball_bounce_x.addElement(new Integer(ball_dest_x));
        ball_bounce_y.addElement(new Integer(ball_dest_y));

        start_x = ball_dest_x;
        start_y = ball_dest_y;
        distance = (short)(distance*2/3);

        ball_dest_x = (short)(distance * COS_TABLE[ angle/10 ] / 1000);
        ball_dest_y = (short)(distance * SIN_TABLE[ angle/10 ] / 1000);
        ball_dest_x = (short)(start_x - ball_dest_x);
        ball_dest_y = (short)(start_y - ball_dest_y);
      }
    }
    else if(quadrant==2) {
      if(rise_for_first_bounce==false) {
        ball_dest_x = (short)(start_x + ball_dest_x);
        ball_dest_y = (short)(start_y - ball_dest_y);
        shadow_bounce_x.addElement(new Integer(ball_dest_x));
        shadow_bounce_y.addElement(new Integer(ball_dest_y));
        ball_bounce_x.addElement(new Integer(ball_dest_x));
        ball_bounce_y.addElement(new Integer(ball_dest_y));
        min_top_dis = 50;
      }
      else {
        if(distance >= 250) {
          frames2=10;
          min_top_dis = 200;
        }
        else {
          frames2=5;
          min_top_dis = 50;
        }

        ball_dest_x = (short)(start_x + ball_dest_x);
        ball_dest_y = (short)(start_y - ball_dest_y);

        short shadow_x = (short)((ball_dest_x + start_x)/2);
        short shadow_y = (short)((ball_dest_y + start_y)/2);
        shadow_bounce_x.addElement(new Integer(shadow_x));
        shadow_bounce_y.addElement(new Integer(shadow_y));
        shadow_bounce_x.addElement(new Integer(ball_dest_x));
        shadow_bounce_y.addElement(new Integer(ball_dest_y));

        short ball_x = (short)(distance/6*COS_TABLE[ (90-angle)/10 ] /1000);
        short ball_y = (short)(distance/6*SIN_TABLE[ (90-angle)/10 ] /1000);
        ball_x = (short)(shadow_x - ball_x);
        ball_y = (short)(shadow_y - ball_y);
        ball_bounce_x.addElement(new Integer(ball_x));
        ball_bounce_y.addElement(new Integer(ball_y));
        ball_bounce_x.addElement(new Integer(ball_dest_x));
        ball_bounce_y.addElement(new Integer(ball_dest_y));
      }

      start_x = ball_dest_x;
      start_y = ball_dest_y;
      distance = (short)(distance*2/3);

      ball_dest_x = (short)(distance * COS_TABLE[ angle/10 ] / 1000);
      ball_dest_y = (short)(distance * SIN_TABLE[ angle/10 ] / 1000);
      ball_dest_x = (short)(start_x + ball_dest_x);
      ball_dest_y = (short)(start_y - ball_dest_y);

      while(distance >= min_top_dis) {

        short shadow_x = (short)((ball_dest_x + start_x)/2);
        short shadow_y = (short)((ball_dest_y + start_y)/2);
        shadow_bounce_x.addElement(new Integer(shadow_x));
        shadow_bounce_y.addElement(new Integer(shadow_y));
        shadow_bounce_x.addElement(new Integer(ball_dest_x));
        shadow_bounce_y.addElement(new Integer(ball_dest_y));

        short ball_x = (short)(distance/6*COS_TABLE[ (90-angle)/10 ] /1000);
        short ball_y = (short)(distance/6*SIN_TABLE[ (90-angle)/10 ] /1000);
        ball_x = (short)(shadow_x - ball_x);
        ball_y = (short)(shadow_y - ball_y);

        ball_bounce_x.addElement(new Integer(ball_x));
        ball_bounce_y.addElement(new Integer(ball_y));
        ball_bounce_x.addElement(new Integer(ball_dest_x));
        ball_bounce_y.addElement(new Integer(ball_dest_y));

        start_x = ball_dest_x;
        start_y = ball_dest_y;
        distance = (short)(distance*2/3);

        ball_dest_x = (short)(distance * COS_TABLE[ angle/10 ] / 1000);
        ball_dest_y = (short)(distance * SIN_TABLE[ angle/10 ] / 1000);

        ball_dest_x = (short)(start_x + ball_dest_x);
        ball_dest_y = (short)(start_y - ball_dest_y);
      }
    }
    else if(quadrant==3) {
      if(rise_for_first_bounce==false) {
        ball_dest_x = (short)(start_x - ball_dest_x);
        ball_dest_y = (short)(start_y + ball_dest_y);
        shadow_bounce_x.addElement(new Integer(ball_dest_x));
        shadow_bounce_y.addElement(new Integer(ball_dest_y));
        ball_bounce_x.addElement(new Integer(ball_dest_x));
        ball_bounce_y.addElement(new Integer(ball_dest_y));
        min_top_dis = 50;
      }
      else {
        if(distance >= 250) {
          frames2=10;
          min_top_dis = 200;
        }
        else {
          frames2=5;
          min_top_dis = 50;
        }

        ball_dest_x = (short)(start_x - ball_dest_x);
        ball_dest_y = (short)(start_y + ball_dest_y);

        short shadow_x = (short)((ball_dest_x + start_x)/2);
        short shadow_y = (short)((ball_dest_y + start_y)/2);
        shadow_bounce_x.addElement(new Integer(shadow_x));
        shadow_bounce_y.addElement(new Integer(shadow_y));
        shadow_bounce_x.addElement(new Integer(ball_dest_x));
        shadow_bounce_y.addElement(new Integer(ball_dest_y));

        // This quadrant lifts the peak along the travel angle itself rather than the 90 degree
        // turned angle used by quadrants 1 and 2.
        short ball_x = (short)(distance/6*COS_TABLE[ angle/10 ] /1000);
        short ball_y = (short)(distance/6*SIN_TABLE[ angle/10 ] /1000);
        ball_x = (short)(shadow_x - ball_x);
        ball_y = (short)(shadow_y - ball_y);
        ball_bounce_x.addElement(new Integer(ball_x));
        ball_bounce_y.addElement(new Integer(ball_y));
        ball_bounce_x.addElement(new Integer(ball_dest_x));
        ball_bounce_y.addElement(new Integer(ball_dest_y));
      }

      start_x = ball_dest_x;
      start_y = ball_dest_y;
      distance = (short)(distance*2/3);

      ball_dest_x = (short)(distance * COS_TABLE[ angle/10 ] / 1000);
      ball_dest_y = (short)(distance * SIN_TABLE[ angle/10 ] / 1000);
      ball_dest_x = (short)(start_x - ball_dest_x);
      ball_dest_y = (short)(start_y + ball_dest_y);

      while(distance >= min_top_dis) {

        short shadow_x = (short)((ball_dest_x + start_x)/2);
        short shadow_y = (short)((ball_dest_y + start_y)/2);
        shadow_bounce_x.addElement(new Integer(shadow_x));
        shadow_bounce_y.addElement(new Integer(shadow_y));
        shadow_bounce_x.addElement(new Integer(ball_dest_x));
        shadow_bounce_y.addElement(new Integer(ball_dest_y));

        short ball_x = (short)(distance/6*COS_TABLE[ angle/10 ] /1000);
        short ball_y = (short)(distance/6*SIN_TABLE[ angle/10 ] /1000);
        ball_x = (short)(shadow_x - ball_x);
        ball_y = (short)(shadow_y - ball_y);

        ball_bounce_x.addElement(new Integer(ball_x));
        ball_bounce_y.addElement(new Integer(ball_y));
        ball_bounce_x.addElement(new Integer(ball_dest_x));
        ball_bounce_y.addElement(new Integer(ball_dest_y));

        start_x = ball_dest_x;
        start_y = ball_dest_y;
        // Later hops here halve instead of shrinking by two thirds, so the path has fewer bounces
        // than in quadrants 1 and 2.
        distance = (short)(distance/2);

        ball_dest_x = (short)(distance * COS_TABLE[ angle/10 ] / 1000);
        ball_dest_y = (short)(distance * SIN_TABLE[ angle/10 ] / 1000);
        ball_dest_x = (short)(start_x - ball_dest_x);
        ball_dest_y = (short)(start_y + ball_dest_y);
      }
    } //end else if
    else if(quadrant==4) {
      // This branch uses its own loop with a fixed 50 limit and halving after the first two thirds
      // step, unlike the other quadrants, which share one loop after the branch.
      if(rise_for_first_bounce==false) {
        ball_dest_x = (short)(start_x + ball_dest_x);
        ball_dest_y = (short)(start_y + ball_dest_y);
        shadow_bounce_x.addElement(new Integer(ball_dest_x));
        shadow_bounce_y.addElement(new Integer(ball_dest_y));
        ball_bounce_x.addElement(new Integer(ball_dest_x));
        ball_bounce_y.addElement(new Integer(ball_dest_y));

        start_x = ball_dest_x;
        start_y = ball_dest_y;
        distance = (short)(distance*2/3);
        ball_dest_x = (short)(distance * COS_TABLE[ angle/10 ] / 1000);
        ball_dest_y = (short)(distance * SIN_TABLE[ angle/10 ] / 1000);

        ball_dest_x = (short)(start_x + ball_dest_x);
        ball_dest_y = (short)(start_y + ball_dest_y);

        while(distance >= 50) {

          short shadow_x = (short)((ball_dest_x + start_x)/2);
          short shadow_y = (short)((ball_dest_y + start_y)/2);
          shadow_bounce_x.addElement(new Integer(shadow_x));
          shadow_bounce_y.addElement(new Integer(shadow_y));
          shadow_bounce_x.addElement(new Integer(ball_dest_x));
          shadow_bounce_y.addElement(new Integer(ball_dest_y));

          short ball_x = (short)(distance/6*COS_TABLE[ (90-angle)/10 ] /1000);
          short ball_y = (short)(distance/6*SIN_TABLE[ (90-angle)/10 ] /1000);
          ball_x = (short)(shadow_x + ball_x);
          ball_y = (short)(shadow_y - ball_y);

          ball_bounce_x.addElement(new Integer(ball_x));
          ball_bounce_y.addElement(new Integer(ball_y));
          ball_bounce_x.addElement(new Integer(ball_dest_x));
          ball_bounce_y.addElement(new Integer(ball_dest_y));

          start_x = ball_dest_x;
          start_y = ball_dest_y;
          distance = (short)(distance/2);
          ball_dest_x = (short)(distance * COS_TABLE[ angle/10 ] / 1000);
          ball_dest_y = (short)(distance * SIN_TABLE[ angle/10 ] / 1000);

          ball_dest_x = (short)(start_x + ball_dest_x);
          ball_dest_y = (short)(start_y + ball_dest_y);
        }
      } //end if
      else {
        if(distance >= 250) {
          frames2=10;
          min_top_dis = 200;
        }
        else {
          frames2=5;
          min_top_dis = 50;
        }

        ball_dest_x = (short)(start_x + ball_dest_x);
        ball_dest_y = (short)(start_y + ball_dest_y);

        short shadow_x = (short)((ball_dest_x + start_x)/2);
        short shadow_y = (short)((ball_dest_y + start_y)/2);
        shadow_bounce_x.addElement(new Integer(shadow_x));
        shadow_bounce_y.addElement(new Integer(shadow_y));
        shadow_bounce_x.addElement(new Integer(ball_dest_x));
        shadow_bounce_y.addElement(new Integer(ball_dest_y));

        short ball_x;short ball_y;
        // At angles of 60 and above the peak offset uses the travel angle; below 60 it uses the
        // turned angle.
        if(angle>= 60) {
          ball_x = (short)(distance/6*COS_TABLE[ angle/10 ] /1000);
          ball_y = (short)(distance/6*SIN_TABLE[ angle/10 ] /1000);
        }
        else {
          ball_x = (short)(distance/6*COS_TABLE[ (90-angle)/10 ] /1000);
          ball_y = (short)(distance/6*SIN_TABLE[ (90-angle)/10 ] /1000);
        }
        ball_x = (short)(shadow_x + ball_x);
        ball_y = (short)(shadow_y - ball_y);
        ball_bounce_x.addElement(new Integer(ball_x));
        ball_bounce_y.addElement(new Integer(ball_y));
        ball_bounce_x.addElement(new Integer(ball_dest_x));
        ball_bounce_y.addElement(new Integer(ball_dest_y));
        start_x = ball_dest_x;
        start_y = ball_dest_y;
        distance = (short)(distance/2);

        ball_dest_x = (short)(distance * COS_TABLE[ angle/10 ] / 1000);
        ball_dest_y = (short)(distance * SIN_TABLE[ angle/10 ] / 1000);

        ball_dest_x = (short)(start_x + ball_dest_x);
        ball_dest_y = (short)(start_y + ball_dest_y);

        while(distance >= min_top_dis) {
          // Assigns to the shadow_x and shadow_y locals declared above, not to the fields of the
          // same name.
          shadow_x = (short)((ball_dest_x + start_x)/2);
          shadow_y = (short)((ball_dest_y + start_y)/2);
          shadow_bounce_x.addElement(new Integer(shadow_x));
          shadow_bounce_y.addElement(new Integer(shadow_y));
          shadow_bounce_x.addElement(new Integer(ball_dest_x));
          shadow_bounce_y.addElement(new Integer(ball_dest_y));

          if(angle>= 60) {
            ball_x = (short)(distance/6*COS_TABLE[ angle/10 ] /1000);
            ball_y = (short)(distance/6*SIN_TABLE[ angle/10 ] /1000);
          }
          else {
            ball_x = (short)(distance/6*COS_TABLE[ (90-angle)/10 ] /1000);
            ball_y = (short)(distance/6*SIN_TABLE[ (90-angle)/10 ] /1000);
          }

          ball_x = (short)(shadow_x + ball_x);
          ball_y = (short)(shadow_y - ball_y);

          ball_bounce_x.addElement(new Integer(ball_x));
          ball_bounce_y.addElement(new Integer(ball_y));
          ball_bounce_x.addElement(new Integer(ball_dest_x));
          ball_bounce_y.addElement(new Integer(ball_dest_y));

          start_x = ball_dest_x;
          start_y = ball_dest_y;
          distance = (short)(distance/2);
          ball_dest_x = (short)(distance * COS_TABLE[ angle/10 ] / 1000);
          ball_dest_y = (short)(distance * SIN_TABLE[ angle/10 ] / 1000);

          ball_dest_x = (short)(start_x + ball_dest_x);
          ball_dest_y = (short)(start_y + ball_dest_y);

        } //end while
      }
    }//end else if

    // The state and sound are set only when path building ends without an exception.
    ball_state = 10;
    ch.soundController.playWavSound((byte) 2);

    if(ch.stats_2.ai == 1)
      ch.runup_ctr++;
    if(ch.stats_2.ai==2) {
      if(!ch.stats_2.netpractise && !ch.main.bluegame)
        ch.bt.ai_can_run = true;
    }
    // Index 0 is the first point already added, so travel starts toward the point at index 1; with
    // only one point added, elementAt(1) throws and the catch below skips setProj.
    ch.bounce_ctr=1;
    // Must run before posDest is set, since the destination is read from the lists at bounce_ctr.
    InitialiseSrcDest();

    // The Integer values are read through shortValue, matching the short values they were built
    // from.
    int xs = ((Integer)ball_bounce_x.elementAt(ch.bounce_ctr)).shortValue();
    int ys = ((Integer)ball_bounce_y.elementAt(ch.bounce_ctr)).shortValue();
    posDest.set(xs,ys);

    ch.setProj();
    // Resets the frame counter so the first segment starts from frame zero.
    ch.b.myfrmcnter=0;
}
catch(Exception e) {
// failures while building the bounce path are ignored
}
  }
}
