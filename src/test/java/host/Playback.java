/*
 * Builds a real ExoPlayer around a given track selector and listeners, writes a silent WAV file,
 * and plays a file by stepping Robolectric's main looper until the player ends or fails.
 */
package host;


/**
 * The player's side of the host: a real ExoPlayer under Robolectric, and a short WAV file to play.
 */
final class Playback
{
	/** Writes half a second of 16-bit mono PCM silence at 44.1 kHz as a WAV file. */
	static java.io.File wav (java.io.File dir) throws java.io.IOException
	{
		// 22050 samples of 2 bytes each is half a second at 44100 samples per second.
		int bytes = 2 * 22050;
		java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate (44 + bytes).order (java.nio.ByteOrder.LITTLE_ENDIAN);
		// The RIFF size counts everything after its own 8 bytes: 36 header bytes plus the data.
		wav.put ("RIFF".getBytes ()).putInt (36 + bytes).put ("WAVEfmt ".getBytes ()).putInt (16);
		// PCM format 1, one channel, byte rate 44100 × 2, and block size 2 for 16-bit samples.
		wav.putShort ((short) 1).putShort ((short) 1).putInt (44100).putInt (2 * 44100).putShort ((short) 2).putShort ((short) 16);
		wav.put ("data".getBytes ()).putInt (bytes);
		java.io.File file = new java.io.File (dir, "short.wav");
		// The data bytes stay zero from allocate, which is silence; an existing short.wav is
		// overwritten.
		java.nio.file.Files.write (file.toPath (), wav.array ());
		return file;
	}

	static com.google.android.exoplayer2.SimpleExoPlayer player (android.content.Context context, com.google.android.exoplayer2.trackselection.DefaultTrackSelector selector, com.google.android.exoplayer2.Player.EventListener... listeners)
	{
		com.google.android.exoplayer2.SimpleExoPlayer player = new com.google.android.exoplayer2.SimpleExoPlayer.Builder (context).setTrackSelector (selector).build ();
		for (com.google.android.exoplayer2.Player.EventListener listener : listeners)
			player.addListener (listener);
		return player;
	}

	/** Plays the file from its start, advancing the looper clock until it ends or fails. */
	static void play (com.google.android.exoplayer2.SimpleExoPlayer player, java.io.File file) throws InterruptedException
	{
		player.setMediaItem (com.google.android.exoplayer2.MediaItem.fromUri (android.net.Uri.fromFile (file)));
		player.prepare ();
		player.play ();
		// Runs at most 2000 steps of 10 ms, about 20 s of looper time; if neither the end nor an
		// error comes, it returns without failing. The short sleep gives the player's own thread
		// time to work.
		for (int i = 0; i < 2000 && player.getPlaybackState () != com.google.android.exoplayer2.Player.STATE_ENDED && player.getPlayerError () == null; i++) {
			org.robolectric.Shadows.shadowOf (android.os.Looper.getMainLooper ()).idleFor (java.time.Duration.ofMillis (10));
			Thread.sleep (1);
		}
	}
}
