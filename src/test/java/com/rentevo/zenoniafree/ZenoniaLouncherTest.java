/*
 * Walks the launcher through its lifecycle. After setup, the controller must be the shared one, a
 * renderer must exist and all 12 controls must start hidden. A status from the engine only marks a
 * change as pending until a frame runs. The printed analytics calls must follow each stage.
 */
package com.rentevo.zenoniafree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.rentevo.nexus2.Natives;
import com.rentevo.nexus2.NexusGLActivity;
import com.rentevo.nexus2.NexusGLRenderer;
import com.rentevo.nexus2.ui.UIArea;
import com.rentevo.zenoniafree.ui.ZenoniaUIControllerView;

import org.junit.Test;

public class ZenoniaLouncherTest extends LauncherTestCase {

	@Test
	public void launchesAndRunsItsLifecycle() {
		assertSame(controller, NexusGLActivity.uiViewControll);
		assertNotNull(NexusGLRenderer.m_renderer);
		assertEquals(12, controller.subViews.size());
		for (UIArea area : controller.subViews)
			assertTrue(area.isHide);
		assertTrue(printed().contains("GoogleAnalyticsTracker.trackPageView(/AndroidOnCreate)"));

		Natives.OnUIStatusChange(ZenoniaUIControllerView.UI_STATUS_GAME);
		assertTrue(controller.isStatusChanging);

		launcher.pause().resume();
		// Splitting on the marker gives one more piece than there are matches, so the -1 counts
		// the dispatch calls.
		assertEquals(4, printed().split("GoogleAnalyticsTracker.dispatch").length - 1);

		launcher.pause().stop().destroy();
		// Destroy must print the page view, then dispatch, then stop, in that order, as the last
		// output.
		assertTrue(printed().endsWith("trackPageView(/AndroidOnDestroy)\nGoogleAnalyticsTracker.dispatch()\nGoogleAnalyticsTracker.stop()\n"));
	}
}
