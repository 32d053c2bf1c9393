package com.rentevo.zenoniafree.ui;

import android.view.MotionEvent;

import com.rentevo.nexus2.NexusGLRenderer;
import com.rentevo.nexus2.ui.UIArea;
import com.rentevo.nexus2.ui.UIControllerView;

/**
 * A control whose touches are sent to the engine as key codes: a press (2) on ACTION_DOWN and a
 * release (3) on ACTION_UP or ACTION_OUTSIDE. With touch move, a finger moving onto the control
 * presses it, and onto another key code of it releases the old code and presses the new one.
 */
public class UIKeyButton extends UIArea {

	protected int keyCode;
	private int pressedKeyCode;

	/**
	 * Places the control from a 320x240 layout, scaled to the controller view.
	 */
	protected void place(int _x, int _y, int _width, int _height) {
		int _w = UIControllerView.width;
		int _h = UIControllerView.height;
		setPosition(_w * _x / 320, _h * _y / 240, _w * _width / 320, _h * _height / 240);
	}

	/**
	 * The key code for a point inside the control.
	 */
	protected int keyCodeAt(int _x, int _y) {
		return keyCode;
	}

	public boolean onTouchEvent(MotionEvent event) {
		int _x = (int) event.getX();
		int _y = (int) event.getY();

		// A touch outside leaves the control unpressed and the event unconsumed.
		if (pointInArea(_x, _y) == false) {
			release();
			return false;
		}

		int _keycode = keyCodeAt(_x, _y);
		int _action = event.getAction();
		if (_action == MotionEvent.ACTION_DOWN
				|| (isUsingTouchMove && _action == MotionEvent.ACTION_MOVE && _keycode != pressedKeyCode)) {
			release();
			NexusGLRenderer.m_renderer.setTouchEvent(2, _keycode, 0);
			pressedKeyCode = _keycode;
			this.status = 1;
		} else if (_action == MotionEvent.ACTION_UP || _action == MotionEvent.ACTION_OUTSIDE) {
			release();
		}
		return true;
	}

	private void release() {
		if (this.status != 0)
			NexusGLRenderer.m_renderer.setTouchEvent(3, pressedKeyCode, 0);
		this.status = 0;
		pressedKeyCode = 0;
	}
}
