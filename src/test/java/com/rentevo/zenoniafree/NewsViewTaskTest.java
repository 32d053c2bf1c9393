/*
 * Checks the news frame against the engine's status: the image from the launch's download appears
 * only once the main menu is shown, goes away on cancel and on other statuses, and stays hidden
 * when the download finds nothing. finish waits up to ten seconds for a task's background work,
 * then idles the main looper so that onPostExecute has run.
 */
package com.rentevo.zenoniafree;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.rentevo.zenoniafree.ui.ZenoniaUIControllerView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class NewsViewTaskTest extends LauncherTestCase {

	private int newsVisibility() {
		return launcher.get().findViewById(R.id.FrameNews).getVisibility();
	}

	private void finish(NewsViewTask task) throws Exception {
		task.get(10, TimeUnit.SECONDS);
		shadowOf(getMainLooper()).idle();
	}

	@Test
	public void downloadedNewsShowsInTheMainMenuUntilClosedOrTheStatusChanges() throws Exception {
		finish(launcher.get().task);
		// The image is downloaded but nobody has asked for it yet, so the frame is still hidden.
		assertEquals(View.GONE, newsVisibility());

		engineStatus(ZenoniaUIControllerView.UI_STATUS_MAINMENU);
		assertEquals(View.VISIBLE, newsVisibility());
		assertEquals(View.INVISIBLE, launcher.get().findViewById(R.id.titleImg).getVisibility());
		ImageView image = launcher.get().findViewById(R.id.ImageView01);
		assertEquals(200, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

		launcher.get().findViewById(R.id.button_cancle).performClick();
		assertEquals(View.GONE, newsVisibility());

		engineStatus(ZenoniaUIControllerView.UI_STATUS_MAINMENU);
		// Whatever the second main menu did, the game status must leave the frame hidden.
		engineStatus(ZenoniaUIControllerView.UI_STATUS_GAME);
		assertEquals(View.GONE, newsVisibility());

		engineStatus(ZenoniaUIControllerView.UI_STATUS_MAINMENU);
		launcher.pause().stop().destroy();
		// Destroying the activity must hide the frame and leave the image view without a bitmap.
		assertEquals(View.GONE, newsVisibility());
		assertNull(((BitmapDrawable) image.getDrawable()).getBitmap());
	}

	@Test
	public void newsThatIsNotFoundShowsNothing() throws Exception {
		finish(launcher.get().task);
		// This task's download fails, so its onPostExecute overwrites the stored image with null.
		NewsViewTask missing = new NewsViewTask();
		missing.execute("http://android.publisher.example/news/missing.png");
		finish(missing);

		engineStatus(ZenoniaUIControllerView.UI_STATUS_MAINMENU);
		assertEquals(View.GONE, newsVisibility());
	}
}
