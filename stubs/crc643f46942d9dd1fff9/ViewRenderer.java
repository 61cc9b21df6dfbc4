/*
 * Stand-in for the view renderer base class of the managed UI framework's Android platform: an
 * empty view group with the constructors that the renderers call.
 */
package crc643f46942d9dd1fff9;


public class ViewRenderer
	extends android.view.ViewGroup
{
	public ViewRenderer (android.content.Context p0)
	{
		super (p0);
	}

	public ViewRenderer (android.content.Context p0, android.util.AttributeSet p1)
	{
		super (p0, p1);
	}

	public ViewRenderer (android.content.Context p0, android.util.AttributeSet p1, int p2)
	{
		super (p0, p1, p2);
	}

	protected void onLayout (boolean changed, int l, int t, int r, int b)
	{
	}
}
