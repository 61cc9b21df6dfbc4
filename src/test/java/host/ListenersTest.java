/*
 * Plays the generated WAV through a real player carrying both listeners. From the recorder, it
 * checks that each listener's playback-state handler saw buffering, ready and ended, in that
 * order, under its own managed type. It also checks that the logger built with a selector was
 * activated first, with that very selector.
 */
package host;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;


@RunWith (org.robolectric.RobolectricTestRunner.class)
public class ListenersTest
{
	static final String LOGGER = "ADC.Engines.Exo.EventLogger, ProgFTV.Android";
	static final String LISTENER = "ADC.Engines.Exo.ExoPlayerEventListener, ProgFTV.Android";

	@Test
	public void eachListenerOfARealPlayerGetsItsPlaybackStatesUnderItsOwnManagedType () throws Exception
	{
		Recorder recorder = Recorder.install ();
		android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication ();
		com.google.android.exoplayer2.trackselection.DefaultTrackSelector selector = new com.google.android.exoplayer2.trackselection.DefaultTrackSelector (context);
		branenex.EventLogger logger = new branenex.EventLogger (selector);
		com.google.android.exoplayer2.SimpleExoPlayer player = Playback.player (context, selector, logger, new branenex.ExoPlayerEventListener ());
		Playback.play (player, Playback.wav (context.getCacheDir ()));
		player.release ();

		for (String type : new String[] { LOGGER, LISTENER }) {
			// Takes the first argument of each state call in arrival order; a missing, extra or
			// repeated state makes the list differ.
			java.util.List<Object> states = recorder.calls (type, "GetOnPlaybackStateChanged_IHandler").stream ().map (call -> call.args () [0]).toList ();
			assertEquals (type, java.util.List.of (com.google.android.exoplayer2.Player.STATE_BUFFERING, com.google.android.exoplayer2.Player.STATE_READY, com.google.android.exoplayer2.Player.STATE_ENDED), states);
		}
		// Index 0 holds because the recorder was installed before the logger was built.
		recorder.expect (0, true, LOGGER, "Com.Google.Android.Exoplayer2.Trackselection.MappingTrackSelector, ExoPlayer.Core", logger, selector);
	}
}
