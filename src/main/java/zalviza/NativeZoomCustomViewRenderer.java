/*
 * Sends a zoom view renderer's onDraw calls into managed code through the Mono Android runtime.
 * When the class loads, the native draw method is bound to its managed handler. Each constructor
 * calls the superclass first and then, only for this exact class, creates the managed peer with
 * the same arguments. A list of held references keeps objects alive for that peer until they are
 * cleared.
 */
package zalviza;


public class NativeZoomCustomViewRenderer
	extends crc643f46942d9dd1fff9.ViewRenderer
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onDraw:(Landroid/graphics/Canvas;)V:GetOnDraw_Landroid_graphics_Canvas_Handler\n" +
			"";
		// Registration happens once per class load, so the binding exists before any instance can
		// receive a draw call.
		mono.android.Runtime.register ("ProgFTV.Droid.NativeViews.NativeZoomCustomViewRenderer, ProgFTV.Android", NativeZoomCustomViewRenderer.class, __md_methods);
	}


	public NativeZoomCustomViewRenderer (android.content.Context context)
	{
		super (context);
		if (getClass () == NativeZoomCustomViewRenderer.class)
			mono.android.TypeManager.Activate ("ProgFTV.Droid.NativeViews.NativeZoomCustomViewRenderer, ProgFTV.Android", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	public NativeZoomCustomViewRenderer (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == NativeZoomCustomViewRenderer.class)
			mono.android.TypeManager.Activate ("ProgFTV.Droid.NativeViews.NativeZoomCustomViewRenderer, ProgFTV.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public NativeZoomCustomViewRenderer (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		// The int style attribute is described as System.Int32 and boxed into the argument array,
		// keeping the type string and the values in the same order.
		if (getClass () == NativeZoomCustomViewRenderer.class)
			mono.android.TypeManager.Activate ("ProgFTV.Droid.NativeViews.NativeZoomCustomViewRenderer, ProgFTV.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}

	/**
	 * The canvas is passed on without a null check, so drawing depends entirely on the managed
	 * handler.
	 */
	public void onDraw (android.graphics.Canvas canvas)
	{
		n_onDraw (canvas);
	}

	private native void n_onDraw (android.graphics.Canvas canvas);

	/**
	 * Holds strong references only while the managed side needs them; a null list means nothing
	 * has been added yet.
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
