/*
 * Base for the launcher tests. launch starts the news server, copies System.out into a buffer,
 * resets statics left by earlier tests, then builds and sets up the activity; restore tears it
 * down and gives back stdout. frame calls onDrawFrame by hand with a GL10 proxy that only records
 * method names, then runs the main looper. Tests check the printed output, glCalls and the
 * controller found in the layout.
 */
package com.rentevo.zenoniafree;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;

import com.rentevo.nexus2.Natives;
import com.rentevo.nexus2.NexusGLRenderer;
import com.rentevo.zenoniafree.ui.ZenoniaUIControllerView;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import publisher.NewsServer;

/**
 * Starts ZenoniaLouncher as Android does, with the news stand-in serving it, and records what the
 * engine and analytics stand-ins print.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LauncherTestCase {

	protected ActivityController<ZenoniaLouncher> launcher;
	protected ZenoniaUIControllerView controller;
	protected final List<String> glCalls = new ArrayList<String>();
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private final PrintStream stdout = System.out;

	@Before
	public void launch() throws Exception {
		NewsServer.start();
		System.setOut(new PrintStream(new OutputStream() {
			public void write(int b) {
				printed.write(b);
				// Each byte also goes to the real stdout, so the output still shows in the test
				// runner.
				stdout.write(b);
			}
		}, true));
		// Statics survive between tests in one JVM, so they are cleared before setup. This way the
		// check that a renderer exists proves this launch made one, and a thank-you state does not
		// carry into the next test.
		NexusGLRenderer.m_renderer = null;
		ZenoniaUIControllerView.isThankyouMenu = false;
		launcher = Robolectric.buildActivity(ZenoniaLouncher.class).setup();
		controller = launcher.get().findViewById(R.id.UIView01);
	}

	@After
	public void restore() {
		// A test may destroy the activity itself, as NewsViewTaskTest does, so teardown only runs
		// the rest of the lifecycle for an activity that is still alive.
		if (!launcher.get().isDestroyed())
			launcher.pause().stop().destroy();
		System.setOut(stdout);
	}

	protected String printed() {
		return printed.toString();
	}

	/** What the engine stand-in prints for a press and release of a key code. */
	protected static String pressAndRelease(int code) {
		// Both lines end with a newline, so a test can match a whole press and release pair with
		// endsWith.
		return "Natives.setTouchEvent(2, " + code + ", 0)\nNatives.setTouchEvent(3, " + code + ", 0)\n";
	}

	/** A frame of the renderer's thread, which Robolectric doesn't run. */
	protected void frame() {
		NexusGLRenderer.m_renderer.onDrawFrame((GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
				new Class<?>[] { GL10.class }, (proxy, method, args) -> {
					glCalls.add(method.getName());
					// Returning null only works for GL10 methods that return void; a method with a
					// primitive return type would fail to unbox it.
					return null;
				}));
		// Idling runs anything the frame posted to the main looper before the test asserts.
		shadowOf(getMainLooper()).idle();
	}

	/** The engine asks for a status and the next frame applies it. */
	protected void engineStatus(int status) {
		Natives.OnUIStatusChange(status);
		frame();
	}

	protected void touch(int action, int x, int y) {
		// The event goes through the view's dispatch, so it reaches the controller's own touch
		// handling just as a real touch would.
		controller.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	protected void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}
}
