/*
 * Stand-in for the view renderer base class of the managed UI framework's Android platform: an
 * empty view group with the constructors that the renderers call.
 */
package crc643f46942d9dd1fff9;


/**
 * Passes each constructor to ViewGroup; onLayout places no children.
 */
public class ViewRenderer
	extends android.view.ViewGroup
{
	public ViewRenderer (android.content.Context context)
	{
		super (context);
	}

	public ViewRenderer (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
	}

	public ViewRenderer (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
	}

	protected void onLayout (boolean changed, int l, int t, int r, int b)
	{
	}
}
