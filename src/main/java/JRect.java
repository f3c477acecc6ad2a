/**
 * Holds a rectangle's position and size in four public ints, all written at once by set.
 */
public class JRect
{
	public int x, y, width, height;

	public void set(int x, int y, int width, int height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
