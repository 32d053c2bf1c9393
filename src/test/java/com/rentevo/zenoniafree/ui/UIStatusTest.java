/*
 * Checks what each engine status shows and does once a frame has applied it: which controls are
 * visible and in what order, the map image drawn through GL, the logo and thank-you menu drawn on
 * the controller's canvas, the market intents started, and finishing on exit. shown lists the
 * visible controls in subViews order, startedUri reads the next intent the activity started, and
 * pixelOfController draws the whole controller into a fresh bitmap and samples one pixel.
 */
package com.rentevo.zenoniafree.ui;

import static com.rentevo.zenoniafree.ui.ZenoniaUIControllerView.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.rentevo.nexus2.Natives;
import com.rentevo.nexus2.ui.UIArea;
import com.rentevo.zenoniafree.LauncherTestCase;
import com.rentevo.zenoniafree.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class UIStatusTest extends LauncherTestCase {

	private List<UIArea> shown() {
		List<UIArea> shown = new ArrayList<UIArea>();
		for (UIArea area : controller.subViews)
			if (!area.isHide)
				shown.add(area);
		return shown;
	}

	private String startedUri() {
		Intent intent = shadowOf(launcher.get()).getNextStartedActivity();
		return intent.getAction() + " " + intent.getDataString();
	}

	private int pixelOfController(int x, int y) {
		Bitmap bitmap = Bitmap.createBitmap(controller.getWidth(), controller.getHeight(), Bitmap.Config.ARGB_8888);
		// The bitmap starts fully transparent, so a pixel that nothing draws on reads 0.
		controller.draw(new Canvas(bitmap));
		return bitmap.getPixel(x, y);
	}

	@Test
	public void engineStatusShowsItsControlsOnTheNextFrame() {
		engineStatus(UI_STATUS_GAME);
		assertFalse(controller.isStatusChanging);
		assertEquals(Arrays.asList(controller.pad, controller.select, controller.map, controller.quickSlot,
				controller.gameMenu, controller.quickSwap), shown());

		Natives.OnUIStatusChange(UI_STATUS_DIALOG_SKIPABLE);
		// Before the frame, the test expects no control to be shown at all; the new set appears
		// only after frame.
		assertEquals(Arrays.asList(), shown());
		frame();
		assertEquals(Arrays.asList(controller.skip, controller.anyTouch), shown());
	}

	@Test
	public void mapButtonImageHidesAndShowsWithoutChangingStatus() {
		engineStatus(UI_STATUS_GAME);
		assertTrue(glCalls.contains("glClear"));

		glCalls.clear();
		engineStatus(UI_STATUS_HIDE_MAPBUTTON_IMAGE);
		// The map image statuses must not replace uiStatus: the game status stays current and the
		// map still takes touches, and only its glClear stops.
		assertEquals(UI_STATUS_GAME, controller.uiStatus);
		assertFalse(controller.map.isHide);
		assertFalse(glCalls.contains("glClear"));

		engineStatus(UI_STATUS_SHOW_MAPBUTTON_IMAGE);
		assertTrue(glCalls.contains("glClear"));
	}

	@Test
	public void logoIsDrawnInTheMiddleOfTheController() {
		engineStatus(UI_STATUS_LOGO);
		assertEquals(Arrays.asList(controller.logo), shown());
		// The centre must be drawn and the corner left transparent, so the logo is centred and
		// smaller than the view.
		assertEquals(0xffc03030, pixelOfController(controller.getWidth() / 2, controller.getHeight() / 2));
		assertEquals(0, pixelOfController(5, 5));
	}

	@Test
	public void titleShowsItsImageAndATouchAnywhereSelects() {
		engineStatus(UI_STATUS_TITLE);
		assertEquals(View.VISIBLE, launcher.get().findViewById(R.id.titleImg).getVisibility());

		tap(controller.getWidth() / 2, 10);
		assertTrue(printed().endsWith(pressAndRelease(-5)));
	}

	@Test
	public void thankYouMenuBuysTheFullVersionOrGoesToTheMainMenu() {
		engineStatus(UI_STATUS_THANKYOU);
		engineStatus(UI_STATUS_GAME);
		// While the thank-you menu is up, a game status from the engine is expected to be ignored.
		assertEquals(UI_STATUS_THANKYOU, controller.uiStatus);
		assertEquals(Arrays.asList(controller.thankyou), shown());

		touch(MotionEvent.ACTION_DOWN, 100, 200);
		// Both samples are taken while the finger is still down, before the up that starts the
		// purchase.
		assertEquals(0xfff0c030, pixelOfController(35, 195));
		assertEquals(0xff3a5a8c, pixelOfController(35, 245));
		touch(MotionEvent.ACTION_UP, 100, 200);
		frame();
		// The package is the launcher's own with "free" removed, as buyFullVerion builds it.
		assertEquals("android.intent.action.VIEW market://details?id=com.rentevo.zenonia", startedUri());
		assertEquals(Arrays.asList(controller.thankyou), shown());

		engineStatus(UI_STATUS_THANKYOU);
		// A tap at (5, 5) hits nothing in the menu and keeps the status; a tap at (100, 260) is
		// expected to change it to the main menu on the next frame.
		tap(5, 5);
		frame();
		assertEquals(UI_STATUS_THANKYOU, controller.uiStatus);
		tap(100, 260);
		frame();
		assertEquals(UI_STATUS_MAINMENU, controller.uiStatus);
	}

	@Test
	public void moreGamesSearchesTheMarketAndExitFinishes() {
		engineStatus(UI_STATUS_MOREGAMES);
		assertEquals("android.intent.action.VIEW market://search?q=pub:\"RENTEVO Inc.\"", startedUri());

		engineStatus(UI_STATUS_EXIT);
		// isFinishing is true once finish has been called, even before the rest of the lifecycle
		// runs.
		assertTrue(launcher.get().isFinishing());
	}
}
