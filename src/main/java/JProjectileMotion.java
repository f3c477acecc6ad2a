import javax.microedition.lcdui.Image;

public class JProjectileMotion extends JMath
{
	//Constants
	public static final float GRAVITY					=  1.0f;
	public static final float E_FACTOR					=  0.75f;
	public static final float THETA_MAX					=  85.0f;
	public static final float PHI_MAX					=  360.0f;
	public static final float VEL_MAX					=  70.0f;
	public static final int SHADOW_MAX_WIDTH			=	6;
	public static final int SHADOW_MAX_HEIGHT			=	SHADOW_MAX_WIDTH;
	public static final int SHADOW_MIN_WIDTH			=	1;
	public static final int SHADOW_MIN_HEIGHT			=	SHADOW_MIN_WIDTH;

	float rangeMax;			// Maximum possible range
	public float heightMax;			// Maximum possible height
	float v;				// Actual velocity
	float vH;				// Horizontal vector of velocity
	float vV;				// Vertical vector of velocity
	float vE;				// Component of vH along E-W axis
	float vN;				// Component of vH along N-S axis
	float phiDeg;				// Angle between vector and EW axis (+ve as per screen coords)
	float thetaDeg;				// Angle of projection w.r.t. the horizontal
	float t;				// time elapsed
	public float tMax;			// Total time of flight = vV/GRAVITY
	float tHalf;
	JPoint2D pos2D;
	JPoint3D pos3D;
	JPoint3D pos3DMax;
	JPoint2D pos2DMax;
	JPoint2D initialPos2D;
	JPoint3D initialPos3D;
	JPoint2D haltPos2D;//Position where to halt the object after few bounces (if bounce is active)
	JPoint3D haltPos3D;
	boolean bReached;
	boolean bBounce;
	public float range;
    Image ball;
	JPoint2D ballPos;
	public JRect obj;
	public JRect shadow;
	static float shadowThreshold;
	float shadowScaleFactor;
	float shadowScaleOffset;
	float timeFactor;
	float hFactor;
	float haltTime;

    public JProjectileMotion()
    {
    	//Member variables
    	timeFactor = 1;
    	hFactor = 0.3f;
    	haltTime = 0;

        try
        {
            pos2D = new JPoint2D();
            pos3D = new JPoint3D();
            pos2DMax = new JPoint2D();
            pos3DMax = new JPoint3D();
            initialPos2D = new JPoint2D();
            initialPos3D = new JPoint3D();
            haltPos2D = new JPoint2D();
            haltPos3D = new JPoint3D();
            obj = new JRect();
            shadow = new JRect();
        }
        catch (Exception ex)
        {
        	ex.printStackTrace();
        }
    }

    // Methods

	public void setPos(float x,float y)	//Initial position at start
	{
		initialPos2D.x = x;
		initialPos2D.y = y;

		initialPos3D = conv2D_3D(initialPos2D);	//Update 3D position from 2D position as well
	}

	public void setPos(JPoint2D initPos2D)	//Initial position at start
	{
		initialPos2D.set(initPos2D);

		initialPos3D = conv2D_3D(initialPos2D);	//Update 3D position from 2D position as well
	}

	public void setPos(float x, float y, float z)	//Initial position at start
	{
		initialPos3D.x = x;
		initialPos3D.y = y;
		initialPos3D.z = z;

		initialPos2D = conv3D_2D(initialPos3D);	//Update 2D position from 3D position as well
	}

	public void setPos(JPoint3D initPos3D)	//Initial position at start
	{
		initialPos3D.set(initPos3D);

		initialPos2D = conv3D_2D(initialPos3D);	//Update 2D position from 3D position as well
	}

	public void setVel(float vel)
	{
		v = vel;
		vH = v * COSF(thetaDeg);
		vV = v * SINF(thetaDeg);
		vE = vH * COSF(phiDeg);
		vN = vH * SINF(phiDeg);
	}

	/**
	 * Theta is clamped to 0..THETA_MAX. Phi wraps only once above 360 and is not wrapped when
	 * negative.
	 */
	public void setAngles(float theta_deg, float phi_deg)
	{
		if(theta_deg < 0) 	theta_deg = 0;
		else if(theta_deg > THETA_MAX)	theta_deg = THETA_MAX;

		if(phi_deg > PHI_MAX) phi_deg -= PHI_MAX;	//Rotate complete circle

		thetaDeg = theta_deg;
		phiDeg = phi_deg;
	}

    /**
     * Resets projectile to zero
     */
	public void reset()
	{
		t = 0;
		tMax = 0; // Total time it will take to return to the same level
		rangeMax = 0; // Total range it will travel before returning to same level
		heightMax = 0; // Maximum height that can be attained

		pos2D.reset();
		pos3D.reset();
		pos2DMax.reset();
		pos3DMax.reset();
		initialPos2D.reset();
		initialPos3D.reset();
		haltPos2D.reset();
		haltPos3D.reset();

		bReached = false;
		bBounce = false;
		bounceActive(false);

		setPos(0, 0);
		setVel(0);
		setAngles(0, 0);
	}

    public void set(float vel, float theta_deg, float phi_deg, float range)	//Initial theta at start
	{
		t = 0;
		tMax = 0;
		bReached = false;

		rangeMax = range;

		pos2D.reset();
		pos3D.reset();
		pos3DMax.reset();
		pos2DMax.reset();

		// Angles must be set before setVel, because setVel splits v using the current thetaDeg and
		// phiDeg.
		setAngles(theta_deg, phi_deg);
		setVel(vel);

		// The model uses z = vV*t - G*t^2, which is zero again at t = vV/G. For example, with
		// vV=10 and G=1: tMax=10, tHalf=5, and heightMax = 50 - 25 = 25.
		tMax = ABS(vV/GRAVITY);
		tHalf = 0.5f * tMax;
		heightMax = vV * tHalf - (GRAVITY * tHalf*tHalf);
        pos3DMax.x = vE * tMax;
        pos3DMax.y = vN * tMax;
        pos3DMax.z = 0;

        //Now since the object is at different position initially than (0,0,0)
        //We need to move maximum range relative to the actual position (not relative to (0,0,0))
        //And then convert 3D position before inverting the z axis to yield correct 2D projection
        pos3DMax.plus(initialPos3D);	//Now posMax is at actual position.

        pos2DMax = conv3D_2D(pos3DMax);
	}

    public boolean update(float dtSec)	//Pass time elapsed
	{
        try
        {
            // t is the total elapsed time since launch, not a per-frame step, so callers pass
            // accumulated time.
            t = timeFactor * dtSec;

            //Now we determine new xPos, zPos, and thus yPos according to model

            if (t >= tMax && !bReached)
            {
                t = tMax;
                bReached = true;
            }

            if (!bReached)
            {
                pos3D.x = vE * t;
                pos3D.y = vN * t;
                pos3D.z = (vV * t) - (GRAVITY * t * t);

                pos3D.plus(initialPos3D);	//Displace relative to actual starting position (not (0,0,0))
                pos2D = conv3D_2D(pos3D);
            }

            updateShadow(shadow);

            //Set the image position using int
            obj.x = (int)ROUND(pos2D.x);
            obj.y = (int)ROUND(pos2D.y);
        }
        catch (Exception e)
        {
        }
		// Returns true from the frame the flight time is reached onward; any exception leaves the
		// state as it was.
		return bReached;
	}

	public static float getRange(JPoint2D posSrc, JPoint2D posDest)
	{
		float diffX, diffY;

		diffX = posDest.x - posSrc.x;
		diffY = posDest.y - posSrc.y;

		return SQRT(diffX*diffX + diffY*diffY);
	}

    /**
     * Converts 2D coordinate on flat game plane to 3D coordinate with origin at centre
     * z pointing up and y from bottom to top as per 3D convention and pass it.
     */
    public static JPoint3D conv2D_3D(JPoint2D pos2d)
    {
        JPoint3D pos3d = new JPoint3D();
        pos3d.x = pos2d.x + pos2d.y;
        pos3d.y = -(pos2d.y * ROOT2);
        pos3d.z = 0;

        return pos3d;
    }

    JPoint3D conv2D_3D(float x, float y)
    {
        JPoint2D pos2D = new JPoint2D();
        pos2D.set(x, y);

        return conv2D_3D(pos2D);
    }

    /**
     * Converts 3D coordinate (z pointing up) back to 2D coordinate on the flat game plane.
     */
    public static JPoint2D conv3D_2D(JPoint3D pos3d)
    {
        JPoint2D pos2d = new JPoint2D();
        final float offset = pos3d.y * ONE_BY_ROOT2;
        pos2d.x = pos3d.x + offset;
        pos2d.y = -(offset +  + pos3d.z); // Invert to stack all coordinates in
                                    // positive direction on screen

        return pos2d;
    }

    public static JPoint2D conv3D_2D(float x, float y, float z)
    {
        JPoint3D pos3d = new JPoint3D();
        pos3d.set(x, y, z);

        return conv3D_2D(pos3d);
    }

    public static float getRange(JPoint3D posSrc, JPoint3D posDest)
    {
        float diffX, diffY, diffZ;

        diffX = posDest.x - posSrc.x;
        diffY = posDest.y - posSrc.y;
        diffZ = posDest.z - posSrc.z;

        return SQRT(diffX*diffX + diffY*diffY + diffZ*diffZ);
    }

    public static float getRange(float vel, float thetaDeg)
    {
        return (vel * vel * SINF(2 * thetaDeg))/2 * GRAVITY;
    }

	public static float getPhiDeg(JPoint3D posSrc, JPoint3D posDest)
	{
		float phiDeg = 0.0f;
		float diffX, diffY;

		diffX = posDest.x - posSrc.x;
		diffY = posDest.y - posSrc.y;

		// Coincident points give 0 rather than an undefined angle.
		if(diffX == 0 && diffY == 0)
			return 0;
		else
		{
			// diffX of 0 gives an infinite ratio, which msatan maps to pi/2 through its
			// large-argument branch.
			float diff = (diffY/diffX);
			phiDeg = atan(diff);
			phiDeg = RAD2DEG(phiDeg);
			// atan only covers -90..90 degrees, so 180 is added when the target lies in the
			// opposite half-plane.
			if(posDest.y > posSrc.y)
			{
				if(phiDeg <= 0)	return (180 + phiDeg);
			}
			else if(posDest.y < posSrc.y)
			{
				if(phiDeg >= 0)	return (180 + phiDeg);
			}

			if(phiDeg == 0)	//In case it falls on x axis
			{
				if(posSrc.x > posDest.x)	return (180 + phiDeg); //Check to be sure which side along x axis
			}
		}

		return phiDeg;
	}

	public static float getVelocity(float range, float thetaDeg)
	{
		// sin(2*theta) is zero at 0 and 90 degrees, so those angles give an infinite result.
		return SQRT((range * 2)/(SINF(2 * thetaDeg)));
	}

	float getThetaDegAtTime(float time, float range)
	{
		float thetaDeg = 0;
		float vV = 0, vH = 0;

		vV = time * GRAVITY;
		vH = range/time;

		float diffRatio = (vV/vH);
		thetaDeg = (atan(diffRatio)); //Get first on radian terms
		thetaDeg = RAD2DEG(thetaDeg);

        if(thetaDeg < 0) 	thetaDeg = 0;
        else if(thetaDeg > THETA_MAX)	thetaDeg = THETA_MAX;

		return thetaDeg;
	}

	void setBounce()
	{
		// Bouncing continues only while speed exceeds E_FACTOR. Each bounce starts from the last
		// landing point with speed scaled by 0.75 and theta by 0.7 while above 5 degrees.
		if(v > E_FACTOR)	//If it is worthy enough to bounce
		{
			setPos(pos2DMax);

			v = E_FACTOR * v; //Reduce velocity
			if(thetaDeg > 5) thetaDeg *= 0.7f;	//Reduce theta degree if it is higher than 5 degrees

			rangeMax = (v * v * SINF(2 * thetaDeg))/2 * GRAVITY;	//New range when bounced

	    	set(v, thetaDeg, phiDeg, rangeMax);	//Set it with updated values
		}
	}

	void setBounce(float heightMax, float thetaDeg) //ReBounce
	{
		float vel = 0;

		vel = getApproxVel(heightMax, thetaDeg);

		// A non-positive speed from getApproxVel leaves the state unchanged.
		if(vel > 0)
		{
			setPos(pos2DMax);

			v = vel;
			rangeMax = (v * v * SINF(2 * thetaDeg))/2 * GRAVITY;	//New range when bounced

	    	set(v, thetaDeg, phiDeg, rangeMax);	//Set it with updated values
		}
	}

	public void bounceActive(boolean flag)
	{
		bBounce = flag;
	}

    /**
     * At initial position without any movement
     */
	void resetShadow()
	{
        // Places both rectangles at 600,600 at the largest shadow size.
        obj.set(600, 600, SHADOW_MAX_WIDTH, SHADOW_MAX_HEIGHT);
        shadow.set(600, 600, SHADOW_MAX_WIDTH, SHADOW_MAX_HEIGHT);
	}

	/**
	 * The shadow sits at the ground point below the object: adding z back cancels the height lift
	 * made in conv3D_2D.
	 */
	public void updateShadow(JRect shadow)
	{
		shadow.x = (int)ROUND(pos2D.x);
		shadow.y = (int)ROUND(pos2D.y + pos3D.z);
	}

    /**
     * Calculate maximum height at the time of projectile reaching maximum possible range
     */
	public static float getMaxHeight(float vel, float thetaDeg)
	{
		float heightMax = 0.0f;
		float vV = 0.0f;

		vV = vel * SINF(thetaDeg);
		float tHalf = 0.5f * (vV/GRAVITY); //Half of total time taken to travel maximum range
        heightMax = vV * tHalf - (GRAVITY * tHalf*tHalf);

		return heightMax;
	}

	float getTimeToReachHeight(float height)
	{
		float factor1 = (vV * 0.5f)/GRAVITY;

		// Heights above heightMax return 0 to mean unreachable.
		if(height > (factor1 * vV)/2)
		{
			if(height > heightMax) return 0.0f;	//Out of range
		}

        final float factor2 = height/GRAVITY;

        /**
         * Perform quadratic solution to determine the time required to reach the height
         * Here factor1 is equivalent to -(b/2a) of the quadratic
         * while factor2 is equivalent to c/a of the quadratic.
         *
         * Only the earlier of the two solutions is taken.
         */

        final float factor3 = factor1 * factor1 - factor2;

        // Takes the smaller root, which is the time of reaching the height on the way up.
        return factor1 - SQRT(factor3);
	}

    /**
     * Calculate shadow scale factor for the given height
     */
	public static float getShadowScaleFactor(float height)
	{
		return(height/shadowThreshold);
	}

	JPoint3D get3DPosAfterTime(float t)
	{
		JPoint3D pos3D = new JPoint3D();

		//By default
		pos3D.reset();

		// Times outside 0..tMax return the origin, not the start point.
		if(t>=0 && t<= tMax)
		{
			pos3D.x = vE * t;
			pos3D.y = vN * t;
			pos3D.z = (vV * t) - (GRAVITY * t * t);
			pos3D.plus(initialPos3D);
		}

        return pos3D;
	}

	void advanceProjByTime(float time)
	{
		if(time < tMax)
		t = time;
	}

    /**
     * Calculates range at the given height
     */
	float getRangeAtHeight(float height, float theta)
	{
		float range = 0;

		range = (2 * 2 * height)/TANF(theta);

		return range;
	}

	float getRangeAtTime(float t, float v, float thetaDeg)
	{
		float range = 0.0f;

		float vV = v * SINF(thetaDeg);
		float height = vV * t - (GRAVITY * t * t);

		range = (2 * 2 * height)/TANF(thetaDeg);

		return range;
	}

	float getApproxVel(float heightMax, float thetaDeg)
	{
		float factor1 = (heightMax * GRAVITY);

		// Inverts heightMax = vV^2/4 (with G = 1), so vV = 2*sqrt(h*G), and dividing by sin(theta)
		// gives the full speed.
		factor1 = 2 * SQRT(factor1);

		return factor1/SINF(thetaDeg);
	}

	/**
	 * Runs the bounce sequence on a separate object so this projectile's flight state is not
	 * changed. Only haltPos2D, haltPos3D and haltTime are written.
	 */
	void setHaltPos()
	{
		JProjectileMotion temp = new JProjectileMotion();

		haltPos2D.reset();
		haltPos3D.reset();

		haltTime = 0;

		temp.v = v;
		temp.thetaDeg = thetaDeg;
		temp.phiDeg  = phiDeg;
		temp.heightMax  = heightMax;
		temp.pos2DMax.set(pos2DMax);
		temp.pos3DMax.set(pos3DMax);
		temp.tMax = tMax;

		haltTime = temp.tMax;

		while(temp.v > 0)
		{
			// Each bounce reaches hFactor (0.3) of the previous peak height. The loop ends once
			// the computed speed is no longer positive.
			temp.v = getApproxVel((temp.heightMax * hFactor), temp.thetaDeg);

			temp.vH = temp.v * COSF(temp.thetaDeg);
			temp.vV = temp.v * SINF(temp.thetaDeg);
			temp.vE = temp.vH * COSF(temp.phiDeg);
			temp.vN = temp.vH * SINF(temp.phiDeg);

			temp.tMax = ABS(temp.vV/GRAVITY);
			temp.tHalf = 0.5f * temp.tMax;
			temp.heightMax = temp.vV * temp.tHalf - ((GRAVITY) * temp.tHalf*temp.tHalf);

	        //Each bounce continues from the previous landing point
	        temp.pos3DMax.x += temp.vE * temp.tMax;
	        temp.pos3DMax.y += temp.vN * temp.tMax;
	        temp.pos3DMax.z = 0;

	        temp.pos2DMax = conv3D_2D(temp.pos3DMax);

			// Accumulates the flight time of every bounce after the first.
			haltTime += temp.tMax;
		}

		haltPos2D.set(temp.pos2DMax);
		haltPos3D.set(temp.pos3DMax);
	}
}
