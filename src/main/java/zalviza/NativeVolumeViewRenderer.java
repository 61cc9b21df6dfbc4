/*
 * Routes a view renderer's drawing to managed code through the Mono Android runtime. A static
 * block binds the native onDraw method to a managed handler. Each of the three standard view
 * constructors activates the matching managed object with the same arguments, and onDraw passes
 * the canvas straight to native code. A reference list keeps Java objects reachable for the
 * managed peer.
 */
package zalviza;


public class NativeVolumeViewRenderer
	extends crc643f46942d9dd1fff9.ViewRenderer
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Only onDraw is routed; its signature takes one Canvas and returns void, and the trailing
		// empty string just ends the list.
		__md_methods = 
			"n_onDraw:(Landroid/graphics/Canvas;)V:GetOnDraw_Landroid_graphics_Canvas_Handler\n" +
			"";
		mono.android.Runtime.register ("ProgFTV.Droid.NativeViews.NativeVolumeViewRenderer, ProgFTV.Android", NativeVolumeViewRenderer.class, __md_methods);
	}


	public NativeVolumeViewRenderer (android.content.Context context)
	{
		super (context);
		// The second string names the managed parameter types in the order of the object array, so
		// both must change together if the arguments change.
		if (getClass () == NativeVolumeViewRenderer.class)
			mono.android.TypeManager.Activate ("ProgFTV.Droid.NativeViews.NativeVolumeViewRenderer, ProgFTV.Android", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	public NativeVolumeViewRenderer (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == NativeVolumeViewRenderer.class)
			mono.android.TypeManager.Activate ("ProgFTV.Droid.NativeViews.NativeVolumeViewRenderer, ProgFTV.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public NativeVolumeViewRenderer (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == NativeVolumeViewRenderer.class)
			mono.android.TypeManager.Activate ("ProgFTV.Droid.NativeViews.NativeVolumeViewRenderer, ProgFTV.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}

	public void onDraw (android.graphics.Canvas canvas)
	{
		n_onDraw (canvas);
	}

	private native void n_onDraw (android.graphics.Canvas canvas);

	/**
	 * Created on first add and emptied, not discarded, by clear, so clearing before any add does
	 * nothing.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
