/*
 * Bridges ExoPlayer player events into a Mono managed object. The static block registers the
 * listed native methods with the Mono runtime, and the constructor activates the matching managed
 * peer. Each callback the player makes on this listener is then passed unchanged to its native
 * counterpart and handled on the managed side. The only state kept here is the reference list used
 * by the runtime's garbage-collection bridge. Registration runs during class initialization, which
 * always finishes before the first constructor call, so the native methods are bound before any
 * callback can reach them.
 */
package branenex;

public class ExoPlayerEventListener
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.google.android.exoplayer2.Player.EventListener
{

	/**
	 * Holds one newline-terminated entry per native method. Each entry is split by colons into the
	 * native method name, its JNI signature, the managed handler getter, and the managed interface
	 * with its assembly. A new callback added here also needs a matching native declaration below,
	 * or the registration has nothing to bind.
	 */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onAvailableCommandsChanged:(Lcom/google/android/exoplayer2/Player$Commands;)V:GetOnAvailableCommandsChanged_Lcom_google_android_exoplayer2_Player_Commands_Handler:Com.Google.Android.Exoplayer2.IPlayer/IEventListener, ExoPlayer.Common\n" +
			"n_onEvents:(Lcom/google/android/exoplayer2/Player;Lcom/google/android/exoplayer2/Player$Events;)V:GetOnEvents_Lcom_google_android_exoplayer2_Player_Lcom_google_android_exoplayer2_Player_Events_Handler:Com.Google.Android.Exoplayer2.IPlayer/IEventListener, ExoPlayer.Common\n" +
			"n_onIsLoadingChanged:(Z)V:GetOnIsLoadingChanged_ZHandler:Com.Google.Android.Exoplayer2.IPlayer/IEventListener, ExoPlayer.Common\n" +
			"n_onIsPlayingChanged:(Z)V:GetOnIsPlayingChanged_ZHandler:Com.Google.Android.Exoplayer2.IPlayer/IEventListener, ExoPlayer.Common\n" +
			"n_onLoadingChanged:(Z)V:GetOnLoadingChanged_ZHandler:Com.Google.Android.Exoplayer2.IPlayer/IEventListener, ExoPlayer.Common\n" +
			"n_onMediaItemTransition:(Lcom/google/android/exoplayer2/MediaItem;I)V:GetOnMediaItemTransition_Lcom_google_android_exoplayer2_MediaItem_IHandler:Com.Google.Android.Exoplayer2.IPlayer/IEventListener, ExoPlayer.Common\n" +
			"n_onMediaMetadataChanged:(Lcom/google/android/exoplayer2/MediaMetadata;)V:GetOnMediaMetadataChanged_Lcom_google_android_exoplayer2_MediaMetadata_Handler:Com.Google.Android.Exoplayer2.IPlayer/IEventListener, ExoPlayer.Common\n" +
			"n_onPlayWhenReadyChanged:(ZI)V:GetOnPlayWhenReadyChanged_ZIHandler:Com.Google.Android.Exoplayer2.IPlayer/IEventListener, ExoPlayer.Common\n" +
			"n_onPlaybackParametersChanged:(Lcom/google/android/exoplayer2/PlaybackParameters;)V:GetOnPlaybackParametersChanged_Lcom_google_android_exoplayer2_PlaybackParameters_Handler:Com.Google.Android.Exoplayer2.IPlayer/IEventListener, ExoPlayer.Common\n" +
			"n_onPlaybackStateChanged:(I)V:GetOnPlaybackStateChanged_IHandler:Com.Google.Android.Exoplayer2.IPlayer/IEventListener, ExoPlayer.Common\n" +
			"n_onPlaybackSuppressionReasonChanged:(I)V:GetOnPlaybackSuppressionReasonChanged_IHandler:Com.Google.Android.Exoplayer2.IPlayer/IEventListener, ExoPlayer.Common\n" +
			"n_onPlayerError:(Lcom/google/android/exoplayer2/ExoPlaybackException;)V:GetOnPlayerError_Lcom_google_android_exoplayer2_ExoPlaybackException_Handler:Com.Google.Android.Exoplayer2.IPlayer/IEventListener, ExoPlayer.Common\n" +
			"n_onPlayerStateChanged:(ZI)V:GetOnPlayerStateChanged_ZIHandler:Com.Google.Android.Exoplayer2.IPlayer/IEventListener, ExoPlayer.Common\n" +
			"n_onPositionDiscontinuity:(I)V:GetOnPositionDiscontinuity_IHandler:Com.Google.Android.Exoplayer2.IPlayer/IEventListener, ExoPlayer.Common\n" +
			"n_onRepeatModeChanged:(I)V:GetOnRepeatModeChanged_IHandler:Com.Google.Android.Exoplayer2.IPlayer/IEventListener, ExoPlayer.Common\n" +
			"n_onSeekProcessed:()V:GetOnSeekProcessedHandler:Com.Google.Android.Exoplayer2.IPlayer/IEventListener, ExoPlayer.Common\n" +
			"n_onShuffleModeEnabledChanged:(Z)V:GetOnShuffleModeEnabledChanged_ZHandler:Com.Google.Android.Exoplayer2.IPlayer/IEventListener, ExoPlayer.Common\n" +
			"n_onStaticMetadataChanged:(Ljava/util/List;)V:GetOnStaticMetadataChanged_Ljava_util_List_Handler:Com.Google.Android.Exoplayer2.IPlayer/IEventListener, ExoPlayer.Common\n" +
			"n_onTimelineChanged:(Lcom/google/android/exoplayer2/Timeline;I)V:GetOnTimelineChanged_Lcom_google_android_exoplayer2_Timeline_IHandler:Com.Google.Android.Exoplayer2.IPlayer/IEventListener, ExoPlayer.Common\n" +
			"n_onTracksChanged:(Lcom/google/android/exoplayer2/source/TrackGroupArray;Lcom/google/android/exoplayer2/trackselection/TrackSelectionArray;)V:GetOnTracksChanged_Lcom_google_android_exoplayer2_source_TrackGroupArray_Lcom_google_android_exoplayer2_trackselection_TrackSelectionArray_Handler:Com.Google.Android.Exoplayer2.IPlayer/IEventListener, ExoPlayer.Common\n";
		// Binds the native methods listed above to the managed type named in the first argument;
		// until this runs, calling any n_ method would fail to link. It runs once, when the class
		// is initialized.
		mono.android.Runtime.register ("ADC.Engines.Exo.ExoPlayerEventListener, ProgFTV.Android", ExoPlayerEventListener.class, __md_methods);
	}

	public ExoPlayerEventListener () {
		super ();
		// The exact class check means only a direct instance activates the managed peer here, and
		// a subclass is left to activate its own type, so one object never gets two peers. The
		// empty signature string and empty argument array select the parameterless managed
		// constructor.
		if (getClass () == ExoPlayerEventListener.class)
			mono.android.TypeManager.Activate ("ADC.Engines.Exo.ExoPlayerEventListener, ProgFTV.Android", "", this, new java.lang.Object[] {  });
	}
	
	
	
	

	/**
	 * Has no Java body; it is implemented on the managed side and bound through the registration
	 * above.
	 */
	private native void n_onAvailableCommandsChanged (com.google.android.exoplayer2.Player.Commands commands);


	/**
	 * Every public callback below follows this pattern. It passes its arguments unchanged, nulls
	 * included, to the matching native method and does nothing else, so any filtering or threading
	 * happens on the managed side.
	 */
	public void onAvailableCommandsChanged (com.google.android.exoplayer2.Player.Commands commands)
	{
		n_onAvailableCommandsChanged (commands);
	}




	private native void n_onEvents (com.google.android.exoplayer2.Player player, com.google.android.exoplayer2.Player.Events events);


	/**
	 * Both arguments go through in one native call, so the player and its event set stay paired
	 * for the managed handler.
	 */
	public void onEvents (com.google.android.exoplayer2.Player player, com.google.android.exoplayer2.Player.Events events)
	{
		n_onEvents (player, events);
	}




	private native void n_onIsLoadingChanged (boolean isLoading);


	public void onIsLoadingChanged (boolean isLoading)
	{
		n_onIsLoadingChanged (isLoading);
	}




	private native void n_onIsPlayingChanged (boolean isPlaying);


	public void onIsPlayingChanged (boolean isPlaying)
	{
		n_onIsPlayingChanged (isPlaying);
	}




	private native void n_onLoadingChanged (boolean isLoading);


	/**
	 * This has its own native entry, separate from onIsLoadingChanged; nothing here merges the two
	 * or drops either one.
	 */
	public void onLoadingChanged (boolean isLoading)
	{
		n_onLoadingChanged (isLoading);
	}




	private native void n_onMediaItemTransition (com.google.android.exoplayer2.MediaItem mediaItem, int reason);


	public void onMediaItemTransition (com.google.android.exoplayer2.MediaItem mediaItem, int reason)
	{
		n_onMediaItemTransition (mediaItem, reason);
	}




	private native void n_onMediaMetadataChanged (com.google.android.exoplayer2.MediaMetadata mediaMetadata);


	public void onMediaMetadataChanged (com.google.android.exoplayer2.MediaMetadata mediaMetadata)
	{
		n_onMediaMetadataChanged (mediaMetadata);
	}




	private native void n_onPlayWhenReadyChanged (boolean playWhenReady, int reason);


	public void onPlayWhenReadyChanged (boolean playWhenReady, int reason)
	{
		n_onPlayWhenReadyChanged (playWhenReady, reason);
	}




	private native void n_onPlaybackParametersChanged (com.google.android.exoplayer2.PlaybackParameters playbackParameters);


	public void onPlaybackParametersChanged (com.google.android.exoplayer2.PlaybackParameters playbackParameters)
	{
		n_onPlaybackParametersChanged (playbackParameters);
	}




	private native void n_onPlaybackStateChanged (int playbackState);


	public void onPlaybackStateChanged (int playbackState)
	{
		n_onPlaybackStateChanged (playbackState);
	}




	private native void n_onPlaybackSuppressionReasonChanged (int playbackSuppressionReason);


	public void onPlaybackSuppressionReasonChanged (int playbackSuppressionReason)
	{
		n_onPlaybackSuppressionReasonChanged (playbackSuppressionReason);
	}




	private native void n_onPlayerError (com.google.android.exoplayer2.ExoPlaybackException error);


	/**
	 * The exception object is forwarded as is, and nothing is caught or logged on the Java side.
	 */
	public void onPlayerError (com.google.android.exoplayer2.ExoPlaybackException error)
	{
		n_onPlayerError (error);
	}




	private native void n_onPlayerStateChanged (boolean playWhenReady, int playbackState);


	/**
	 * Like onPlayWhenReadyChanged and onPlaybackStateChanged, this is forwarded on its own, and
	 * overlapping callbacks are neither combined nor suppressed here.
	 */
	public void onPlayerStateChanged (boolean playWhenReady, int playbackState)
	{
		n_onPlayerStateChanged (playWhenReady, playbackState);
	}




	private native void n_onPositionDiscontinuity (int reason);


	public void onPositionDiscontinuity (int reason)
	{
		n_onPositionDiscontinuity (reason);
	}




	private native void n_onRepeatModeChanged (int repeatMode);


	public void onRepeatModeChanged (int repeatMode)
	{
		n_onRepeatModeChanged (repeatMode);
	}




	private native void n_onSeekProcessed ();


	/**
	 * Takes no arguments, so the native call carries only the listener itself.
	 */
	public void onSeekProcessed ()
	{
		n_onSeekProcessed ();
	}




	private native void n_onShuffleModeEnabledChanged (boolean shuffleModeEnabled);


	public void onShuffleModeEnabledChanged (boolean shuffleModeEnabled)
	{
		n_onShuffleModeEnabledChanged (shuffleModeEnabled);
	}




	private native void n_onStaticMetadataChanged (java.util.List metadataList);


	/**
	 * The raw List is passed with no checks on its element types; the managed side receives
	 * whatever the player supplies.
	 */
	public void onStaticMetadataChanged (java.util.List metadataList)
	{
		n_onStaticMetadataChanged (metadataList);
	}




	private native void n_onTimelineChanged (com.google.android.exoplayer2.Timeline timeline, int reason);


	public void onTimelineChanged (com.google.android.exoplayer2.Timeline timeline, int reason)
	{
		n_onTimelineChanged (timeline, reason);
	}




	private native void n_onTracksChanged (com.google.android.exoplayer2.source.TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections);


	/**
	 * This is the last of the forwarding callbacks. Each of the twenty entries in the registration
	 * string has a native declaration and a forwarding method in this class.
	 */
	public void onTracksChanged (com.google.android.exoplayer2.source.TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections)
	{
		n_onTracksChanged (trackGroups, trackSelections);
	}

	/**
	 * Strong references kept on behalf of the managed runtime, so objects added through
	 * monodroidAddReference stay reachable from this peer until cleared. It stays null until the
	 * first add.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created lazily, so a listener that never receives a reference never
		// allocates one.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Empties the list but keeps it for reuse. Called before any add, it does nothing, because
	 * refList is still null.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
