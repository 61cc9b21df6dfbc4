/*
 * Bridges the engine's callback methods to managed .NET code through the Mono Android runtime. A
 * static block binds each private native method to a named managed handler when the class loads.
 * The constructor then creates the matching managed object. Each public callback overrides the
 * superclass method and passes its arguments unchanged to its private native twin, which the
 * runtime routes to that handler. A reference list keeps Java objects reachable for the managed
 * side until it is cleared.
 */
package welmevik;


public class JniEngineBackApi
	extends com.progdvb.progengine.JniEngineBackApi
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry holds a native method name, its JNI signature and a managed handler name,
		// separated by colons, one per line; for example (IIIII)V means five int arguments and a
		// void return. The final empty string only closes the concatenation, so a new callback
		// needs one line here plus its public wrapper and native method.
		__md_methods = 
			"n_onvideosize:(IIIII)V:GetOnVideoSizeHandler\n" +
			"n_ongraphevent:(IIJ)V:GetGraphEventHandler\n" +
			"n_onchangetunerstate:(IIII)V:GetOnChangeTunerStateHandler\n" +
			"n_onnotsupportedchannel:(Ljava/lang/String;Ljava/lang/String;IZ)V:GetOnNotSupportedChannelHandler\n" +
			"n_onmediaproperties:(ILjava/lang/String;)V:GetOnMediaPropertiesHandler\n" +
			"n_onsendstatustext:(JLjava/lang/String;)V:GetOnSendStatusTextHandler\n" +
			"n_onaddepgevent:(IJIIIIJILjava/lang/String;)V:GetOnAddEpgEventHandler\n" +
			"n_onafterscantransponder:(I)V:GetOnAfterScanTransponderHandler\n" +
			"n_onupdaterecordstate:(IILjava/lang/String;II)V:GetOnUpdateRecordStateHandler\n" +
			"n_ontextsubtitles:(IILjava/lang/String;)V:GetOnTextSubtitlesHandler\n" +
			"n_onbitmapsubtitles:(ILjava/lang/Object;ZZFFFF)V:GetOnBitmapSubtitlesHandler\n" +
			"n_onupdatedynamicurl:(ILjava/lang/String;)V:GetOnUpdateDynamicUrlHandler\n" +
			"n_onplaybackfinished:(IIII)V:GetOnPlaybackFinishedHandler\n" +
			"n_ononuicommand:(I)V:OnOnUiCommandHandler\n" +
			"n_onchanneltextinfo:(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;IIJJI)V:OnChannelTextInfoHandler\n" +
			"n_mpopenurl:(IILjava/lang/String;)V:MPOpenUrlHandler\n" +
			"n_changeplaybackmode:(III)V:ChangePlaybackModeHandler\n" +
			"n_uicall:(I)V:UiCallHandler\n" +
			"n_requestrecreateofsurface:(I)V:RequestRecreateOfSurfaceHandler\n" +
			"n_changespdifoverpcmmode:(Z)V:OnChangeSpdifOverPcmModeHandler\n" +
			"n_onuirecordstartstop:(ILjava/lang/String;Ljava/lang/String;)V:OnUiRecordStartStopHandler\n" +
			"n_onuirecordtraffic:(I[B)V:OnUiRecordTrafficHandler\n" +
			"";
		// Runs once at class load, before any instance exists, so every native method listed above
		// is bound before a callback can reach it; the first argument names the managed type and
		// assembly that supply the handlers.
		mono.android.Runtime.register ("ADC.Engines.ProgEngine.JniEngineBackApi, ProgFTV.Android", JniEngineBackApi.class, __md_methods);
	}


	public JniEngineBackApi ()
	{
		super ();
		// The exact-class check means only a direct instance activates this managed type; a
		// subclass skips it so its own constructor can activate its own managed type instead of a
		// second peer.
		if (getClass () == JniEngineBackApi.class)
			mono.android.TypeManager.Activate ("ADC.Engines.ProgEngine.JniEngineBackApi, ProgFTV.Android", "", this, new java.lang.Object[] {  });
	}


	/**
	 * Like every wrapper below, this passes all arguments through in order with no checks, so null
	 * or out-of-range values reach the managed handler as they are.
	 */
	public void onvideosize (int p0, int p1, int p2, int p3, int p4)
	{
		n_onvideosize (p0, p1, p2, p3, p4);
	}

	/**
	 * Its parameter list must match the registration entry's signature, (IIIII)V here, so a change
	 * to either side must be made to both.
	 */
	private native void n_onvideosize (int p0, int p1, int p2, int p3, int p4);


	public void ongraphevent (int p0, int p1, long p2)
	{
		n_ongraphevent (p0, p1, p2);
	}

	private native void n_ongraphevent (int p0, int p1, long p2);


	public void onchangetunerstate (int p0, int p1, int p2, int p3)
	{
		n_onchangetunerstate (p0, p1, p2, p3);
	}

	private native void n_onchangetunerstate (int p0, int p1, int p2, int p3);


	public void onnotsupportedchannel (java.lang.String p0, java.lang.String p1, int p2, boolean p3)
	{
		n_onnotsupportedchannel (p0, p1, p2, p3);
	}

	private native void n_onnotsupportedchannel (java.lang.String p0, java.lang.String p1, int p2, boolean p3);


	public void onmediaproperties (int p0, java.lang.String p1)
	{
		n_onmediaproperties (p0, p1);
	}

	private native void n_onmediaproperties (int p0, java.lang.String p1);


	public void onsendstatustext (long p0, java.lang.String p1)
	{
		n_onsendstatustext (p0, p1);
	}

	private native void n_onsendstatustext (long p0, java.lang.String p1);


	/**
	 * The nine arguments follow the signature (IJIIIIJILjava/lang/String;)V, where each J is a
	 * long, so p1 and p6 must stay long and keep their positions.
	 */
	public void onaddepgevent (int p0, long p1, int p2, int p3, int p4, int p5, long p6, int p7, java.lang.String p8)
	{
		n_onaddepgevent (p0, p1, p2, p3, p4, p5, p6, p7, p8);
	}

	private native void n_onaddepgevent (int p0, long p1, int p2, int p3, int p4, int p5, long p6, int p7, java.lang.String p8);


	public void onafterscantransponder (int p0)
	{
		n_onafterscantransponder (p0);
	}

	private native void n_onafterscantransponder (int p0);


	public void onupdaterecordstate (int p0, int p1, java.lang.String p2, int p3, int p4)
	{
		n_onupdaterecordstate (p0, p1, p2, p3, p4);
	}

	private native void n_onupdaterecordstate (int p0, int p1, java.lang.String p2, int p3, int p4);


	public void ontextsubtitles (int p0, int p1, java.lang.String p2)
	{
		n_ontextsubtitles (p0, p1, p2);
	}

	private native void n_ontextsubtitles (int p0, int p1, java.lang.String p2);


	/**
	 * The subtitle payload arrives as a plain Object, java/lang/Object in the signature, so its
	 * concrete type is left to the managed handler.
	 */
	public void onbitmapsubtitles (int p0, java.lang.Object p1, boolean p2, boolean p3, float p4, float p5, float p6, float p7)
	{
		n_onbitmapsubtitles (p0, p1, p2, p3, p4, p5, p6, p7);
	}

	private native void n_onbitmapsubtitles (int p0, java.lang.Object p1, boolean p2, boolean p3, float p4, float p5, float p6, float p7);


	public void onupdatedynamicurl (int p0, java.lang.String p1)
	{
		n_onupdatedynamicurl (p0, p1);
	}

	private native void n_onupdatedynamicurl (int p0, java.lang.String p1);


	public void onplaybackfinished (int p0, int p1, int p2, int p3)
	{
		n_onplaybackfinished (p0, p1, p2, p3);
	}

	private native void n_onplaybackfinished (int p0, int p1, int p2, int p3);


	/**
	 * Its handler is named OnOnUiCommandHandler, without the Get prefix most entries use; handler
	 * names are taken only from the registration string, so they must be copied exactly.
	 */
	public void ononuicommand (int p0)
	{
		n_ononuicommand (p0);
	}

	private native void n_ononuicommand (int p0);


	public void onchanneltextinfo (java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, java.lang.String p4, int p5, int p6, long p7, long p8, int p9)
	{
		n_onchanneltextinfo (p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
	}

	private native void n_onchanneltextinfo (java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, java.lang.String p4, int p5, int p6, long p7, long p8, int p9);


	public void mpopenurl (int p0, int p1, java.lang.String p2)
	{
		n_mpopenurl (p0, p1, p2);
	}

	private native void n_mpopenurl (int p0, int p1, java.lang.String p2);


	public void changeplaybackmode (int p0, int p1, int p2)
	{
		n_changeplaybackmode (p0, p1, p2);
	}

	private native void n_changeplaybackmode (int p0, int p1, int p2);


	public void uicall (int p0)
	{
		n_uicall (p0);
	}

	private native void n_uicall (int p0);


	public void requestrecreateofsurface (int p0)
	{
		n_requestrecreateofsurface (p0);
	}

	private native void n_requestrecreateofsurface (int p0);


	public void changespdifoverpcmmode (boolean p0)
	{
		n_changespdifoverpcmmode (p0);
	}

	private native void n_changespdifoverpcmmode (boolean p0);


	public void onuirecordstartstop (int p0, java.lang.String p1, java.lang.String p2)
	{
		n_onuirecordstartstop (p0, p1, p2);
	}

	private native void n_onuirecordstartstop (int p0, java.lang.String p1, java.lang.String p2);


	public void onuirecordtraffic (int p0, byte[] p1)
	{
		n_onuirecordtraffic (p0, p1);
	}

	private native void n_onuirecordtraffic (int p0, byte[] p1);

	/**
	 * Holds strong Java references for the managed peer so those objects stay reachable while only
	 * managed code points to them; it is created on first add and keeps duplicates, since it is a
	 * plain ArrayList.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Does nothing if no reference was ever added, because the list is still null; otherwise it
	 * empties the list but keeps it for later adds.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
