/*
 * Plays each engine sound on its own MediaPlayer, kept in a shared list until it completes or
 * stopAllSound ends them all. The methods are synchronized on the class because the list is
 * changed both by callers and by completion callbacks. A sound ID becomes a raw resource name with
 * zero padding, so 7 gives snd_007 and 101 gives snd_101.
 */
package com.rentevo.nexus2.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.rentevo.nexus2.NexusGLActivity;

import java.util.ArrayList;

/**
 * Plays the engine's sounds from res/raw/snd_%03d and vibrates for it.
 */
public class NexusSound {

	private static final ArrayList<MediaPlayer> players = new ArrayList<MediaPlayer>();

	public static synchronized void playSound(int sndID, int vol, boolean isLoop) {
		Context _context = NexusGLActivity.myActivity;
		int _resId = _context.getResources().getIdentifier(String.format("snd_%03d", sndID), "raw",
				_context.getPackageName());

		MediaPlayer _player = MediaPlayer.create(_context, _resId);
		// vol is a percentage: 40 gives 0.4 on both channels.
		_player.setVolume(vol / 100f, vol / 100f);
		_player.setLooping(isLoop);
		_player.setOnCompletionListener(NexusSound::release);
		players.add(_player);
		_player.start();
	}

	private static synchronized void release(MediaPlayer _player) {
		// The remove check keeps a player from being released twice if stopAllSound got to it
		// first.
		if (players.remove(_player))
			_player.release();
	}

	public static synchronized void stopAllSound() {
		for (MediaPlayer _player : players) {
			_player.stop();
			_player.release();
		}
		players.clear();
	}

	public static void Vibrator(int time) {
		((Vibrator) NexusGLActivity.myActivity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(time);
	}
}
