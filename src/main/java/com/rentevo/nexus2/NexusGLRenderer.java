/*
 * Drives each frame on the GL thread: the engine renders first, then the controller's pending
 * status is applied, then every shown control draws over the engine's picture. The constructor
 * publishes the instance in m_renderer so that controls can pass key events to the engine through
 * setTouchEvent.
 */
package com.rentevo.nexus2;

import android.opengl.GLSurfaceView;

import com.rentevo.nexus2.ui.UIArea;
import com.rentevo.nexus2.ui.UIControllerView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Runs the engine once a frame, then applies a pending UI status and draws the visible controls.
 */
public class NexusGLRenderer implements GLSurfaceView.Renderer {

	public static NexusGLRenderer m_renderer;

	public NexusGLRenderer() {
		m_renderer = this;
	}

	/**
	 * Hands a key event to the engine: type 2 is a press and 3 a release, x the key code.
	 */
	public void setTouchEvent(int _type, int _x, int _y) {
		Natives.setTouchEvent(_type, _x, _y);
	}

	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
	}

	public void onSurfaceChanged(GL10 gl, int width, int height) {
	}

	public void onDrawFrame(GL10 gl) {
		Natives.render();

		UIControllerView _controller = NexusGLActivity.uiViewControll;
		// Until the controller has its size, subViews is null and only the engine draws.
		if (_controller == null || _controller.subViews == null)
			return;

		if (_controller.isStatusChanging) {
			// The flag is cleared before setUIState runs, so a change asked for while setUIState
			// runs stays pending for the next frame and is not lost.
			_controller.isStatusChanging = false;
			_controller.setUIState();
		}

		for (UIArea _area : _controller.subViews) {
			if (_area.isHide == false)
				_area.onDraw(gl);
		}
	}
}
