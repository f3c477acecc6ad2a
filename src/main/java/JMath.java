/**
 * Static float helpers that extend Java's Math: degree and radian conversion, min, max, absolute
 * value, rounding, trigonometry that takes degrees, and a polynomial arctangent. The arctangent
 * works in three steps: atan handles the sign, msatan narrows the argument into one of three
 * intervals, and mxatan evaluates the polynomial ratio. Angles passed in are degrees, and atan
 * returns radians.
 */
public class JMath
{
	public static final float EPSILON		= 0.00001f;
    public static final float M_PI			= 3.14159f;
    public static final float M_TWO_PI		= 6.28319f;
    public static final float M_180_PI		= 57.29578f;
    /**
     * The constants are rounded to five decimals, so they are slightly inexact: DEG2RAD(180) = 180
     * * 0.01745 = 3.141, which is a little below M_PI.
     */
    public static final float M_PI_180		= 0.01745f;
    public static final float ONE_BY_ROOT2	= 0.70711f;
    public static final float ROOT2			= 1.41421f;
            // Constant values for arctan algorithm
    static final float sq2p1	=	2.41421f;
	static final float sq2m1	=	0.41421f;
	static final float p4		=	16.15364f;
	static final float p3		=	268.4255f;
	static final float p2		=	1153.029f;
	static final float p1		=	1780.406f;
	static final float p0		=	896.7860f;
	static final float q4		=	58.95697f;
	static final float q3		=	536.2654f;
	static final float q2		=	1666.784f;
	static final float q1		=	2079.335f;
	static final float q0		=	896.7860f;
	static final float PIby2	=	1.5708f;
	/**
	 * 0.0f/0.0f evaluates to NaN, and NaN compares unequal even to itself.
	 */
	static final float nan = 0.0f/0.0f;

    static public float DEG2RAD(float a)
    {
        return a * M_PI_180;
    };
    
    static public float RAD2DEG(float a)
    {
        return a * M_180_PI;
    };
    
    static public float MAX(float x,float y)
    {
    	return (x > y? x:y);
    }

    static public float MIN(float x,float y)
    {
    	return (x < y? x:y);
    }

    static public float ABS(float val)
    {
    	return (val > 0? val:-val);
    }
    
    /**
     * Returns a float that is not yet rounded; a later int cast truncates toward zero to give the
     * nearest integer: 2.6 becomes 3.1 and casts to 3, and -2.6 becomes -3.1 and casts to -3.
     */
    static public float ROUND(float v)
    {
    	return (v > 0.0?v + 0.5f:v - 0.5f);
    }

    static public float SINF(int ang)
    {
    	return (float)Math.sin(DEG2RAD(ang));
    }

    static public float COSF(int ang)
    {
    	return (float)Math.cos(DEG2RAD(ang));
    }

    static public float SINF(float ang)
    {
    	return (float)Math.sin(DEG2RAD(ang));
    }

    static public float COSF(float ang)
    {
    	return (float)Math.cos(DEG2RAD(ang));
    }

    static public float TANF(float ang)
    {
    	return (float)Math.tan(DEG2RAD(ang));
    }

    static public float SQRT(float val)
    {
    	return (float)Math.sqrt(val);
    }


    /**
     * The result is in radians: arg times a ratio of two quartic polynomials in arg squared, each
     * evaluated Horner-style; msatan keeps the argument it passes small.
     */
    static public float mxatan(float arg) // Rational approximation of the
	{	                                      // arctangent of a number
		float value;
		float argsq;
		argsq = arg * arg;
		value = ((((p4 * argsq + p3) * argsq + p2) * argsq + p1) * argsq + p0);
		value = value / (((((argsq + q4) * argsq + q3) * argsq + q2) * argsq + q1) * argsq + q0);
		value = value * arg;
		return(value);
	}

    static public float msatan(float arg)
	{
		// Expects a non-negative arg. Large values use atan(x) = PIby2 - atan(1/x); middle values
		// shift by PIby2/2, so arg 1 gives PIby2/2 + mxatan(0) = 0.7854.
		if (arg < sq2m1) return(mxatan(arg));
		if (arg > sq2p1) return(PIby2 - mxatan(1 / arg));
		return(PIby2 / 2 + mxatan((arg - 1) / (arg + 1)));
	}

    static public float atan(float arg)
	{
		// Uses the odd symmetry atan(-x) = -atan(x), so msatan only ever receives a non-negative
		// value.
		if (arg > 0) return(msatan(arg));
		return(-msatan(-arg));
	}
}
