/*
 * Checks that taps, finger moves and hardware keys turn into the key codes each control sends, by
 * reading the printed press and release pairs. assertTapSends taps a point, by default the middle
 * of a control, and requires the output to end with that code's pair.
 */
package com.rentevo.zenoniafree.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.rentevo.nexus2.ui.UIArea;
import com.rentevo.zenoniafree.LauncherTestCase;

import org.junit.Test;

public class UIControlsTest extends LauncherTestCase {

	private void assertTapSends(int x, int y, int code) {
		tap(x, y);
		assertTrue(printed().endsWith(pressAndRelease(code)));
	}

	private void assertTapSends(UIArea area, int code) {
		assertTapSends(area.x + area.width / 2, area.y + area.height / 2, code);
	}

	@Test
	public void eachGameControlSendsItsKeyCode() {
		engineStatus(ZenoniaUIControllerView.UI_STATUS_GAME);
		assertTapSends(controller.select, -5);
		assertTapSends(controller.gameMenu, -6);
		assertTapSends(controller.map, -7);
		assertTapSends(controller.quickSwap, 42);

		UIArea slots = controller.quickSlot;
		for (int i = 0; i < 4; ++i)
			assertTapSends(slots.x + slots.width * (2 * i + 1) / 8, slots.y + 1, 49 + i);

		UIArea pad = controller.pad;
		// These points are one pixel in from the middle of each edge, so the larger offset from
		// the centre picks up, down, left and right.
		assertTapSends(pad.x + pad.width / 2, pad.y + 1, -1);
		assertTapSends(pad.x + pad.width / 2, pad.y + pad.height - 1, -2);
		assertTapSends(pad.x + 1, pad.y + pad.height / 2, -3);
		assertTapSends(pad.x + pad.width - 1, pad.y + pad.height / 2, -4);

		engineStatus(ZenoniaUIControllerView.UI_STATUS_MAINMENU);
		// Cancel is tapped only in the main menu status, where the test expects it to be shown.
		assertTapSends(controller.cancel, -8);
	}

	@Test
	public void skipIsReleasedWhenTheFingerLiftsOffIt() {
		engineStatus(ZenoniaUIControllerView.UI_STATUS_DIALOG_SKIPABLE);
		UIArea skip = controller.skip;
		touch(MotionEvent.ACTION_DOWN, skip.x + skip.width / 2, skip.y + skip.height / 2);
		// The finger leaves skip for (5, 5), which releases it there. The up that follows finds
		// nothing held, so the output ends with one pair for 35.
		touch(MotionEvent.ACTION_MOVE, 5, 5);
		touch(MotionEvent.ACTION_UP, 5, 5);
		assertTrue(printed().endsWith(pressAndRelease(35)));
	}

	@Test
	public void padFollowsAMovingFingerOnlyWithTouchMove() {
		UIArea pad = controller.pad;
		int left = pad.x + 1, top = pad.y + 1, middle = pad.y + pad.height / 2;

		engineStatus(ZenoniaUIControllerView.UI_STATUS_GAME);
		// Left of centre presses -3; the move to the top middle switches to -1; the move two
		// pixels above the pad is outside it and releases -1.
		touch(MotionEvent.ACTION_DOWN, left, middle);
		touch(MotionEvent.ACTION_MOVE, pad.x + pad.width / 2, top);
		touch(MotionEvent.ACTION_MOVE, pad.x + pad.width / 2, top - 2);
		assertTrue(printed().endsWith(pressAndRelease(-3) + pressAndRelease(-1)));

		engineStatus(ZenoniaUIControllerView.UI_STATUS_MAINMENU);
		touch(MotionEvent.ACTION_DOWN, left, middle);
		// In the main menu the move does not switch codes, so only -3 is pressed and the up
		// releases it.
		touch(MotionEvent.ACTION_MOVE, pad.x + pad.width / 2, top);
		touch(MotionEvent.ACTION_UP, pad.x + pad.width / 2, top);
		assertTrue(printed().endsWith(pressAndRelease(-3)));
	}

	@Test
	public void keysReachTheEngine() {
		AudioManager audio = (AudioManager) launcher.get().getSystemService(Context.AUDIO_SERVICE);
		// Music volume starts at 5 so that one volume-down step can be seen as 4.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);

		// The test expects W to reach the engine as up (-1) and back to reach it as cancel (-8).
		launcher.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_W));
		launcher.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_W));
		assertTrue(printed().endsWith(pressAndRelease(-1)));
		launcher.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		launcher.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(printed().endsWith(pressAndRelease(-8)));

		launcher.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}
}
