/*
 * Stand-in for the native game engine, a C++ library reached through JNI, which is not part of
 * this project: it keeps the UI listener, prints each event it is sent, and offers the engine's
 * calls to the UI, handed to the listener.
 */
package com.rentevo.nexus2;

import com.rentevo.nexus2.ui.UIControllerView;

public class Natives {

	private static UIControllerView listener;

	public static void setUIListener(UIControllerView _listener) {
		listener = _listener;
	}

	public static void render() {
	}

	public static void setTouchEvent(int _type, int _x, int _y) {
		System.out.println("Natives.setTouchEvent(" + _type + ", " + _x + ", " + _y + ")");
	}

	public static void OnUIStatusChange(int status) {
		listener.OnUIStatusChange(status);
	}

	public static void OnSoundPlay(int sndID, int vol, boolean isLoop) {
		listener.OnSoundPlay(sndID, vol, isLoop);
	}

	public static void OnStopSound() {
		listener.OnStopSound();
	}

	public static void OnVibrate(int time) {
		listener.OnVibrate(time);
	}
}
