/*
 * Installs a managed side that prints every activation and call, then drives each of the five
 * peers the way its real caller would. A real ExoPlayer plays a file to its end and a missing file
 * to its error. The engine callbacks are invoked directly, and the two renderers are built and
 * drawn on a bitmap canvas. The handler must be set before any peer is built, because activation
 * happens in constructors and is dropped while no handler is set. Output is one line per received
 * item, in arrival order.
 */
package host;

import org.junit.Test;
import org.junit.runner.RunWith;


/**
 * The start: plays the host's part for the five peers under Robolectric and prints, one line each,
 * what reaches the managed side. Run it with the README's example command.
 */
@RunWith (org.robolectric.RobolectricTestRunner.class)
public class Example
{
	// Arrays.deepToString shows nested arrays, such as the byte[] of the recording callback, by
	// content rather than by identity.
	static void print (String managedType, String member, Object[] args)
	{
		System.out.println (managedType + " | " + member + " | " + java.util.Arrays.deepToString (args));
	}

	@Test
	public void run () throws Exception
	{
		// Set first, because Runtime and TypeManager drop every call and activation while
		// managedSide is null.
		mono.android.Runtime.managedSide = new mono.android.Runtime.ManagedSide () {
			public void activate (String managedType, String parameterTypes, Object instance, Object[] args)
			{
				print (managedType, "new (" + parameterTypes + ")", args);
			}

			public void call (String managedType, String handler, Object instance, Object[] args)
			{
				print (managedType, handler, args);
			}
		};
		android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication ();

		// ExoPlayer calls the two listeners: a short WAV file to its end, then a missing file to its error.
		com.google.android.exoplayer2.trackselection.DefaultTrackSelector selector = new com.google.android.exoplayer2.trackselection.DefaultTrackSelector (context);
		com.google.android.exoplayer2.SimpleExoPlayer player = Playback.player (context, selector, new branenex.EventLogger (selector), new branenex.ExoPlayerEventListener ());
		Playback.play (player, Playback.wav (context.getCacheDir ()));
		// Playback.play returns as soon as the player reports an error, so this file ends in the
		// error callbacks rather than STATE_ENDED.
		Playback.play (player, new java.io.File (context.getCacheDir (), "missing.wav"));
		// Released before the engine section, so no more player callbacks interleave with the
		// lines that follow.
		player.release ();

		// The TV engine calls its callback class.
		welmevik.JniEngineBackApi engine = new welmevik.JniEngineBackApi ();
		engine.onvideosize (1920, 1080, 16, 9, 0);
		engine.ongraphevent (3, 1, 5000000000L);
		engine.onaddepgevent (7, 1767225600L, 3600, 1, 0, 2, 42L, 0, "News");
		engine.ontextsubtitles (1, 0, "Hello");
		engine.onbitmapsubtitles (1, null, true, false, 0.1f, 0.8f, 0.9f, 0.95f);
		engine.onuirecordtraffic (2, new byte[] { 1, 2, 3 });
		engine.onchanneltextinfo ("Channel 1", "News", "Weather", "20:00", "21:00", 1, 2, 1767225600L, 1767229200L, 3);

		// Android makes and draws the two renderers.
		android.graphics.Canvas canvas = new android.graphics.Canvas (android.graphics.Bitmap.createBitmap (64, 64, android.graphics.Bitmap.Config.ARGB_8888));
		zalviza.NativeVolumeViewRenderer volume = new zalviza.NativeVolumeViewRenderer (context);
		// As a layout's <view class="..."/> element; Robolectric resolves no android: attribute here.
		android.util.AttributeSet attributes = org.robolectric.Robolectric.buildAttributeSet ().setClassAttribute ("zalviza.NativeZoomCustomViewRenderer").build ();
		zalviza.NativeZoomCustomViewRenderer zoom = new zalviza.NativeZoomCustomViewRenderer (context, attributes);
		volume.draw (canvas);
		zoom.draw (canvas);

		// The GC bridge adds two references to one peer and clears them.
		engine.monodroidAddReference (volume);
		engine.monodroidAddReference (zoom);
		engine.monodroidClearReferences ();
		System.out.println ("references added and cleared");
	}
}
