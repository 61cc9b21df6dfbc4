/*
 * Bridges ExoPlayer player callbacks into a managed type run by the Mono Android runtime. Loading
 * the class runs the static block, which registers a table that binds each native method below to
 * a managed handler. Each constructor then activates the managed peer, but only for exact
 * instances of this class. Every Player.EventListener callback is forwarded unchanged to its
 * native counterpart, so all handling lives on the managed side. A reference list lets the runtime
 * keep Java objects reachable for as long as this peer holds them.
 */
package branenex;

import com.google.android.exoplayer2.Player;

public class EventLogger
		implements
			
			mono.android.IGCUserPeer,
			Player.EventListener
{
	/**
	 * Binding table with one newline-terminated entry per native method. Each entry has four
	 * colon-separated fields: the native method name, its JNI signature, the managed handler
	 * getter, and the managed interface with its assembly.
	 */
	public static final String __md_methods;
	static {
		// Every entry, including the last, ends in a newline, so the closing empty string adds
		// nothing. A new native method needs an entry here whose name and signature match its
		// declaration below.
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
			"n_onTracksChanged:(Lcom/google/android/exoplayer2/source/TrackGroupArray;Lcom/google/android/exoplayer2/trackselection/TrackSelectionArray;)V:GetOnTracksChanged_Lcom_google_android_exoplayer2_source_TrackGroupArray_Lcom_google_android_exoplayer2_trackselection_TrackSelectionArray_Handler:Com.Google.Android.Exoplayer2.IPlayer/IEventListener, ExoPlayer.Common\n" +
			"";
		// This runs once at class initialization, before any constructor or instance method can
		// run. That ordering ensures each n_ method is bound before a callback reaches it.
		mono.android.Runtime.register ("ADC.Engines.Exo.EventLogger, ProgFTV.Android", EventLogger.class, __md_methods);
	}

	public EventLogger ()
	{
		super ();
		// Subclass instances skip this call. As a result, activation here only ever targets this
		// exact class with an empty parameter list.
		if (getClass () == EventLogger.class)
			mono.android.TypeManager.Activate ("ADC.Engines.Exo.EventLogger, ProgFTV.Android", "", this, new java.lang.Object[] {  });
	}

	/**
	 * The track selector is handed straight to the managed constructor and is not kept in any Java
	 * field.
	 */
	public EventLogger (com.google.android.exoplayer2.trackselection.MappingTrackSelector trackSelector)
	{
		super ();
		// The second argument lists the managed parameter types, each as "type, assembly" and
		// separated by ':', in the same order as the argument array. The no-argument constructor passes an empty list with an
		// empty array.
		if (getClass () == EventLogger.class)
			mono.android.TypeManager.Activate ("ADC.Engines.Exo.EventLogger, ProgFTV.Android", "Com.Google.Android.Exoplayer2.Trackselection.MappingTrackSelector, ExoPlayer.Core", this, new java.lang.Object[] { trackSelector });
	}


	/**
	 * Each public callback follows this shape: it passes its arguments, unchanged and unchecked,
	 * to the same-named n_ method and returns nothing.
	 */
	public void onAvailableCommandsChanged (com.google.android.exoplayer2.Player.Commands availableCommands)
	{
		n_onAvailableCommandsChanged (availableCommands);
	}

	/**
	 * The native methods have no Java body, and their implementation comes from the registration
	 * in the static block. If a name or signature drifts from its table entry, calling the method
	 * fails with UnsatisfiedLinkError.
	 */
	private native void n_onAvailableCommandsChanged (com.google.android.exoplayer2.Player.Commands availableCommands);


	/**
	 * Both the player and the events object are passed through, so the managed handler sees
	 * exactly what ExoPlayer delivered.
	 */
	public void onEvents (com.google.android.exoplayer2.Player player, com.google.android.exoplayer2.Player.Events events)
	{
		n_onEvents (player, events);
	}

	private native void n_onEvents (com.google.android.exoplayer2.Player player, com.google.android.exoplayer2.Player.Events events);


	public void onIsLoadingChanged (boolean isLoading)
	{
		n_onIsLoadingChanged (isLoading);
	}

	private native void n_onIsLoadingChanged (boolean isLoading);


	public void onIsPlayingChanged (boolean isPlaying)
	{
		n_onIsPlayingChanged (isPlaying);
	}

	private native void n_onIsPlayingChanged (boolean isPlaying);


	public void onLoadingChanged (boolean isLoading)
	{
		n_onLoadingChanged (isLoading);
	}

	private native void n_onLoadingChanged (boolean isLoading);


	/**
	 * Reason, state and mode codes such as this int are passed through raw. No range check happens
	 * in Java, so their meaning rests entirely on the managed handler.
	 */
	public void onMediaItemTransition (com.google.android.exoplayer2.MediaItem mediaItem, int reason)
	{
		n_onMediaItemTransition (mediaItem, reason);
	}

	private native void n_onMediaItemTransition (com.google.android.exoplayer2.MediaItem mediaItem, int reason);


	public void onMediaMetadataChanged (com.google.android.exoplayer2.MediaMetadata mediaMetadata)
	{
		n_onMediaMetadataChanged (mediaMetadata);
	}

	private native void n_onMediaMetadataChanged (com.google.android.exoplayer2.MediaMetadata mediaMetadata);


	public void onPlayWhenReadyChanged (boolean playWhenReady, int reason)
	{
		n_onPlayWhenReadyChanged (playWhenReady, reason);
	}

	private native void n_onPlayWhenReadyChanged (boolean playWhenReady, int reason);


	public void onPlaybackParametersChanged (com.google.android.exoplayer2.PlaybackParameters playbackParameters)
	{
		n_onPlaybackParametersChanged (playbackParameters);
	}

	private native void n_onPlaybackParametersChanged (com.google.android.exoplayer2.PlaybackParameters playbackParameters);


	public void onPlaybackStateChanged (int playbackState)
	{
		n_onPlaybackStateChanged (playbackState);
	}

	private native void n_onPlaybackStateChanged (int playbackState);


	public void onPlaybackSuppressionReasonChanged (int playbackSuppressionReason)
	{
		n_onPlaybackSuppressionReasonChanged (playbackSuppressionReason);
	}

	private native void n_onPlaybackSuppressionReasonChanged (int playbackSuppressionReason);


	/**
	 * The playback exception is passed as an argument rather than thrown, so it never unwinds this
	 * Java frame.
	 */
	public void onPlayerError (com.google.android.exoplayer2.ExoPlaybackException error)
	{
		n_onPlayerError (error);
	}

	private native void n_onPlayerError (com.google.android.exoplayer2.ExoPlaybackException error);


	public void onPlayerStateChanged (boolean playWhenReady, int playbackState)
	{
		n_onPlayerStateChanged (playWhenReady, playbackState);
	}

	private native void n_onPlayerStateChanged (boolean playWhenReady, int playbackState);


	public void onPositionDiscontinuity (int reason)
	{
		n_onPositionDiscontinuity (reason);
	}

	private native void n_onPositionDiscontinuity (int reason);


	public void onRepeatModeChanged (int repeatMode)
	{
		n_onRepeatModeChanged (repeatMode);
	}

	private native void n_onRepeatModeChanged (int repeatMode);


	public void onSeekProcessed ()
	{
		n_onSeekProcessed ();
	}

	private native void n_onSeekProcessed ();


	public void onShuffleModeEnabledChanged (boolean shuffleModeEnabled)
	{
		n_onShuffleModeEnabledChanged (shuffleModeEnabled);
	}

	private native void n_onShuffleModeEnabledChanged (boolean shuffleModeEnabled);


	/**
	 * The list is raw, so Java checks no element type before it reaches the managed side.
	 */
	public void onStaticMetadataChanged (java.util.List metadataList)
	{
		n_onStaticMetadataChanged (metadataList);
	}

	private native void n_onStaticMetadataChanged (java.util.List metadataList);


	public void onTimelineChanged (com.google.android.exoplayer2.Timeline timeline, int reason)
	{
		n_onTimelineChanged (timeline, reason);
	}

	private native void n_onTimelineChanged (com.google.android.exoplayer2.Timeline timeline, int reason);


	/**
	 * Both track arrays go across together in one native call.
	 */
	public void onTracksChanged (com.google.android.exoplayer2.source.TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections)
	{
		n_onTracksChanged (trackGroups, trackSelections);
	}

	private native void n_onTracksChanged (com.google.android.exoplayer2.source.TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections);

	/**
	 * Strong references kept on the Java side, so objects added here stay reachable from this peer
	 * until cleared. The list stays null until the first add.
	 */
	private java.util.ArrayList refList;
	/**
	 * The list is created lazily on first use. An ArrayList accepts duplicates and nulls, so
	 * adding the same object twice stores it twice, and both copies are dropped together on clear.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * This is a no-op when nothing was ever added. Otherwise it empties the list but keeps it
	 * allocated, so later adds reuse it.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
