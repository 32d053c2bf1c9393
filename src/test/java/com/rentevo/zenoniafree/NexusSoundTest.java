/*
 * Checks that the engine's sound and vibration calls through Natives reach Android. The test reads
 * Robolectric's shadow players and expects each sound to get its own player with the right raw
 * resource, loop flag and volume, a stop to end them all, and a vibrate to reach the system
 * vibrator with its time.
 */
package com.rentevo.zenoniafree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.rentevo.nexus2.Natives;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;

public class NexusSoundTest extends LauncherTestCase {

	@Test
	public void engineSoundsPlayLoopStopAndVibrate() {
		// The host's part: Robolectric's player knows every sound as 200 ms long.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(200, 0));
		List<MediaPlayer> players = new ArrayList<MediaPlayer>();
		// The create listener collects players in the order they are created, so index 0 is the
		// first sound played.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

		Natives.OnSoundPlay(101, 40, true);
		Natives.OnSoundPlay(7, 100, false);
		ShadowMediaPlayer loop = shadowOf(players.get(0)), once = shadowOf(players.get(1));
		assertEquals(R.raw.snd_101, loop.getSourceResId());
		assertEquals(State.STARTED, loop.getState());
		assertTrue(players.get(0).isLooping());
		// A volume of 40 out of 100 gives 0.4.
		assertEquals(0.4f, loop.getLeftVolume(), 0.001f);
		assertEquals(R.raw.snd_007, once.getSourceResId());
		assertFalse(players.get(1).isLooping());

		Natives.OnStopSound();
		// END is the state after release, so stopping must have released both players, not just
		// stopped them.
		assertEquals(State.END, loop.getState());
		assertEquals(State.END, once.getState());

		Natives.OnVibrate(300);
		Vibrator vibrator = (Vibrator) launcher.get().getSystemService(Context.VIBRATOR_SERVICE);
		assertEquals(300, shadowOf(vibrator).getMilliseconds());
	}
}
