/**
 * A mutable 3D float point; set, plus and minus change this instance's components in place, so
 * callers that need the earlier value must copy it first.
 */
public class JPoint3D
{
	public float x,y,z;

	public JPoint3D()
	{
		x = y = z = 0.0f;
		reset();
	}

	public void reset()
	{
		x = y = z = 0;
	}

	public void set(float x, float y, float z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void set(JPoint3D Pos3D)
	{
		x = Pos3D.x;
		y = Pos3D.y;
		z = Pos3D.z;
	}

	public void plus(JPoint3D Pos3D)
	{
		x += Pos3D.x;
		y += Pos3D.y;
		z += Pos3D.z;
	}

	public void minus(JPoint3D Pos3D)
	{
		x -= Pos3D.x;
		y -= Pos3D.y;
		z -= Pos3D.z;
	}
}
