/*
 * Subclasses set keyCode and call place in their initialize, or override keyCodeAt to map a point
 * to one of several codes. onTouchEvent turns events into press and release calls on the renderer,
 * and keeps the held code in pressedKeyCode with status 1 while it is pressed. release sends the
 * held code only while status is non-zero and then clears it, so a press is never released twice.
 */
package com.rentevo.zenoniafree.ui;

import android.view.MotionEvent;

import com.rentevo.nexus2.NexusGLActivity;
import com.rentevo.nexus2.NexusGLRenderer;
import com.rentevo.nexus2.ui.UIArea;

/**
 * A control whose touches are sent to the engine as key codes: a press (2) on ACTION_DOWN and a
 * release (3) on ACTION_UP or ACTION_OUTSIDE. With touch move, a finger moving onto the control
 * presses it, and onto another key code of it releases the old code and presses the new one.
 */
public class UIKeyButton extends UIArea {

	protected int keyCode;
	private int pressedKeyCode;

	/**
	 * Places the control from the controller's 320x240 layout.
	 */
	protected void place(int _x, int _y, int _width, int _height) {
		// place needs NexusGLActivity.uiViewControll to be set and to be a
		// ZenoniaUIControllerView, so it can only run after that.
		ZenoniaUIControllerView _controller = (ZenoniaUIControllerView) NexusGLActivity.uiViewControll;
		setPosition(_controller.getConvertedX(_x), _controller.getConvertedY(_y),
				_controller.getConvertedX(_width), _controller.getConvertedY(_height));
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
			// release comes first so the old key is let go before the new one is pressed, and so a
			// repeated ACTION_DOWN never leaves a key held.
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
