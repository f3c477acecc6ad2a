/**
 * A mutable 2D float point; set, plus and minus overwrite this instance in place and leave the
 * argument unchanged.
 */
public class JPoint2D
{
	public float x, y;

	public JPoint2D()
	{
		x = y = 0.0f;
		reset();
	}

	public void reset()
	{
		x = y = 0;
	}

	public void set(float x, float y)
	{
		this.x = x;
		this.y = y;
	}

	public void minus(JPoint2D Pos2D)
	{
		x -= Pos2D.x;
		y -= Pos2D.y;
	}

	public void plus(JPoint2D Pos2D)
	{
		x += Pos2D.x;
		y += Pos2D.y;
	}

	void set(JPoint2D pos2D)
	{
		x = pos2D.x;
		y = pos2D.y;
	}
}
