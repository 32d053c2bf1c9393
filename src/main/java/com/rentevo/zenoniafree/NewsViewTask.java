/*
 * Keeps the image and the show request in separate statics, and updateNewsView shows the frame
 * only when both hold, so the download and the menu's request may arrive in either order.
 * onPostExecute runs on the UI thread: it stores the result, wires the cancel button to hide the
 * frame and refreshes the frame. releaseAll drops the image as well as the request.
 */
package com.rentevo.zenoniafree;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import com.rentevo.nexus2.NexusGLActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Downloads the news image and shows it in the news frame while the main menu asks for it. The
 * statics are called from the renderer's thread, so their view work runs on the UI thread.
 */
public class NewsViewTask extends AsyncTask<String, Void, Bitmap> {

	private static Bitmap newsImage;
	private static boolean isShowRequested;

	@Override
	protected Bitmap doInBackground(String... urls) {
		try (InputStream _in = new URL(urls[0]).openStream()) {
			// A failed read gives null, which keeps the frame hidden however often it is asked
			// for.
			return BitmapFactory.decodeStream(_in);
		} catch (IOException e) {
			return null;
		}
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		// A later task overwrites the stored image, even with null.
		newsImage = result;
		NexusGLActivity.myActivity.findViewById(R.id.button_cancle).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hideNewsView();
			}
		});
		updateNewsView();
	}

	public static void showNewsView() {
		isShowRequested = true;
		updateNewsView();
	}

	public static void hideNewsView() {
		isShowRequested = false;
		updateNewsView();
	}

	public static void releaseAll() {
		isShowRequested = false;
		newsImage = null;
		updateNewsView();
	}

	private static void updateNewsView() {
		final Activity _activity = NexusGLActivity.myActivity;
		_activity.runOnUiThread(new Runnable() {
			public void run() {
				View _frame = _activity.findViewById(R.id.FrameNews);
				((ImageView) _activity.findViewById(R.id.ImageView01)).setImageBitmap(newsImage);
				// The image view is set even while the frame is hidden, so releaseAll also clears
				// the bitmap it holds.
				_frame.setVisibility(isShowRequested && newsImage != null ? View.VISIBLE : View.GONE);
			}
		});
	}
}
