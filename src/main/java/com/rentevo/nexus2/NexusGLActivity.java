/*
 * Hosts the game: onCreate records the activity and the screen size in statics, inflates the main
 * layout and gives the GL surface a NexusGLRenderer, which then draws on the surface's own render
 * thread. NexusSound, UIGraphics, NewsViewTask and the controls reach the activity through
 * myActivity. onPause and onResume are passed on to the surface so its render thread stops and
 * restarts with the activity. The other methods end the app or open market pages.
 */
package com.rentevo.nexus2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.rentevo.nexus2.ui.UIControllerView;
import com.rentevo.zenoniafree.R;

/**
 * Activity that shows the engine's GL surface under the UI controller view.
 */
public class NexusGLActivity extends Activity {

	/**
	 * Must be set before NexusSound, UIGraphics or NewsViewTask run, since they all read it.
	 */
	public static NexusGLActivity myActivity;
	/**
	 * The renderer reads this every frame and skips all UI work while it is null.
	 */
	public static UIControllerView uiViewControll;
	public static int displayWidth;
	public static int displayHeight;

	private GLSurfaceView glView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		myActivity = this;

		DisplayMetrics _metrics = getResources().getDisplayMetrics();
		displayWidth = _metrics.widthPixels;
		displayHeight = _metrics.heightPixels;

		setContentView(R.layout.main);
		glView = findViewById(R.id.SurfaceView01);
		glView.setRenderer(new NexusGLRenderer());
	}

	@Override
	protected void onPause() {
		super.onPause();
		glView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		glView.onResume();
	}

	public void finishApp() {
		finish();
	}

	public void openMarketSearch(String _query) {
		// The query is put in as given, so the caller supplies the whole part after "search?",
		// such as "q=...".
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?" + _query)));
	}

	/**
	 * Opens the market page of the full version, whose package is this one without "free".
	 */
	public void buyFullVerion() {
		// replace removes every "free" in the name, not just a trailing one: "com.x.gamefree"
		// becomes "com.x.game".
		String _fullVersion = getPackageName().replace("free", "");
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + _fullVersion)));
	}
}
