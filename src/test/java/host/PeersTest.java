/*
 * Builds the five peers and checks three things through reflection and the recorder. Every public
 * callback reaches the managed side exactly once, with the handler named in the class's
 * __md_methods table and with the very arguments given. The GC bridge methods keep an object alive
 * until it is cleared. Anonymous subclasses are never activated as their parent's managed type.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;


@RunWith (org.robolectric.RobolectricTestRunner.class)
public class PeersTest
{
	final android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication ();

	/** The five peers, made as the program makes them, each with its managed type. */
	java.util.Map<mono.android.IGCUserPeer, String> peers ()
	{
		// Insertion order keeps the peers, and so any failure, in the order listed.
		java.util.Map<mono.android.IGCUserPeer, String> peers = new java.util.LinkedHashMap<> ();
		peers.put (new branenex.EventLogger (), ListenersTest.LOGGER);
		peers.put (new branenex.ExoPlayerEventListener (), ListenersTest.LISTENER);
		peers.put (new welmevik.JniEngineBackApi (), "ADC.Engines.ProgEngine.JniEngineBackApi, ProgFTV.Android");
		peers.put (new zalviza.NativeVolumeViewRenderer (context), "ProgFTV.Droid.NativeViews.NativeVolumeViewRenderer, ProgFTV.Android");
		peers.put (new zalviza.NativeZoomCustomViewRenderer (context), "ProgFTV.Droid.NativeViews.NativeZoomCustomViewRenderer, ProgFTV.Android");
		return peers;
	}

	/** A value for the parameter at index i, distinct from the others of its call. */
	static Object value (Class<?> type, int i)
	{
		// Values differ by index so that swapped arguments fail: at index 2 an int is 102, a long
		// is 2^40 + 2 (beyond int range) and a float is 2.25.
		if (type == int.class)
			return 100 + i;
		if (type == long.class)
			return (1L << 40) + i;
		if (type == float.class)
			return i + 0.25f;
		if (type == boolean.class)
			return i % 2 == 0;
		if (type == String.class)
			return "s" + i;
		if (type == byte[].class)
			return new byte[] { (byte) i };
		// Any other type is looked up among these ready library values; a type absent from the map
		// gives null, which is then expected as the argument.
		return java.util.Map.of (
			com.google.android.exoplayer2.Player.Commands.class, com.google.android.exoplayer2.Player.Commands.EMPTY,
			com.google.android.exoplayer2.MediaItem.class, com.google.android.exoplayer2.MediaItem.fromUri ("file:///a.wav"),
			com.google.android.exoplayer2.MediaMetadata.class, com.google.android.exoplayer2.MediaMetadata.EMPTY,
			com.google.android.exoplayer2.PlaybackParameters.class, com.google.android.exoplayer2.PlaybackParameters.DEFAULT,
			com.google.android.exoplayer2.ExoPlaybackException.class, com.google.android.exoplayer2.ExoPlaybackException.createForSource (new java.io.IOException ()),
			com.google.android.exoplayer2.Timeline.class, com.google.android.exoplayer2.Timeline.EMPTY,
			com.google.android.exoplayer2.source.TrackGroupArray.class, com.google.android.exoplayer2.source.TrackGroupArray.EMPTY,
			com.google.android.exoplayer2.trackselection.TrackSelectionArray.class, new com.google.android.exoplayer2.trackselection.TrackSelectionArray (),
			java.util.List.class, new java.util.ArrayList<> (),
			android.graphics.Canvas.class, new android.graphics.Canvas ()).get (type);
	}

	@Test
	public void everyPublicCallbackReachesTheManagedSideWithItsHandlerAndExactlyItsArguments () throws Exception
	{
		for (java.util.Map.Entry<mono.android.IGCUserPeer, String> peer : peers ().entrySet ()) {
			String entries = (String) peer.getKey ().getClass ().getField ("__md_methods").get (null);
			// Each entry splits on colons into a name and a handler (third field);
			// Collectors.toMap throws if a name repeats.
			java.util.Map<String, String> handlers = java.util.Arrays.stream (entries.split ("\n")).map (entry -> entry.split (":")).collect (java.util.stream.Collectors.toMap (entry -> entry [0], entry -> entry [2]));
			int callbacks = 0;
			for (java.lang.reflect.Method callback : peer.getKey ().getClass ().getDeclaredMethods ()) {
				// The monodroid methods belong to the GC bridge, not to the callbacks, and have no
				// entry.
				if (!java.lang.reflect.Modifier.isPublic (callback.getModifiers ()) || callback.getName ().startsWith ("monodroid"))
					continue;
				Object[] args = new Object [callback.getParameterCount ()];
				for (int i = 0; i < args.length; i++)
					args [i] = value (callback.getParameterTypes () [i], i);
				// The peers were built before this install, so their activations went elsewhere,
				// and index 0 is this call alone.
				Recorder recorder = Recorder.install ();
				callback.invoke (peer.getKey (), args);
				assertEquals (1, recorder.received.size ());
				// Handlers are keyed by the Java method name with n_ in front.
				recorder.expect (0, false, peer.getValue (), handlers.get ("n_" + callback.getName ()), peer.getKey (), args);
				callbacks++;
			}
			// Equal counts mean that every entry has a public method of the class.
			assertEquals (peer.getValue (), handlers.size (), callbacks);
		}
	}

	// The strong reference lives only in this frame, so after return only the peer can keep the
	// object reachable.
	static java.lang.ref.WeakReference<Object> addReference (mono.android.IGCUserPeer peer)
	{
		Object added = new Object ();
		peer.monodroidAddReference (added);
		return new java.lang.ref.WeakReference<> (added);
	}

	@Test
	public void anAddedObjectStaysReachableUntilClearedAndClearingBeforeAnyAddDoesNothing ()
	{
		for (mono.android.IGCUserPeer peer : peers ().keySet ()) {
			// Clearing with nothing added must not throw.
			peer.monodroidClearReferences ();
			java.lang.ref.WeakReference<Object> added = addReference (peer);
			System.gc ();
			assertNotNull (peer.getClass ().getName (), added.get ());
			peer.monodroidClearReferences ();
			// System.gc is only a request, so up to ten are tried before the object must be gone.
			for (int i = 0; i < 10 && added.get () != null; i++)
				System.gc ();
			assertNull (peer.getClass ().getName (), added.get ());
		}
	}

	@Test
	public void aSubclassOfAPeerIsNotActivatedAsTheParentsManagedType ()
	{
		Recorder recorder = Recorder.install ();
		android.util.AttributeSet attributes = org.robolectric.Robolectric.buildAttributeSet ().build ();
		// Every constructor of every peer runs through an anonymous subclass, and none may
		// activate.
		new branenex.EventLogger () {};
		new branenex.EventLogger (new com.google.android.exoplayer2.trackselection.DefaultTrackSelector (context)) {};
		new branenex.ExoPlayerEventListener () {};
		new welmevik.JniEngineBackApi () {};
		new zalviza.NativeVolumeViewRenderer (context) {};
		new zalviza.NativeVolumeViewRenderer (context, attributes) {};
		new zalviza.NativeVolumeViewRenderer (context, attributes, 0) {};
		new zalviza.NativeZoomCustomViewRenderer (context) {};
		new zalviza.NativeZoomCustomViewRenderer (context, attributes) {};
		new zalviza.NativeZoomCustomViewRenderer (context, attributes, 0) {};
		assertEquals (java.util.List.of (), recorder.activations ());
	}
}
