/*
 * Shows a 70-pixel square skip button in the top-right corner of the controller view and forwards
 * presses on it to the renderer as key code 35. A finger going down inside sends a press event (2)
 * and sets status to 1. Lifting the finger, or sliding off while held, sends a release event (3)
 * and resets status to 0. The GL hooks are empty, so the button is drawn only on the Canvas.
 */
package com.rentevo.zenoniafree.ui;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.rentevo.nexus2.NexusGLRenderer;
import com.rentevo.nexus2.ui.UIArea;
import com.rentevo.nexus2.ui.UIControllerView;
import com.rentevo.nexus2.ui.UIGraphics;

import javax.microedition.khronos.opengles.GL10;

public class UISkipButton extends UIArea {

	public void initialize() {
		// Reads the static view width once, at initialization. On a 480-wide view the button spans
		// x 410 to 480 and y 0 to 70.
		setPosition(UIControllerView.width - 70, 0, 70, 70);
	}

	public void setGLTexturPlane(GL10 gl) {
	}

	public void onDraw(Canvas canvas) {
		UIGraphics.setCanvas(canvas);
		// Fills the button bounds with opaque red (ARGB 0xffff0000).
		UIGraphics.drawRect(this.x, this.y, this.width, this.height, 0xffff0000);		
	}

	public void onDraw(GL10 gl) {
	
	}

	public boolean onTouchEvent(MotionEvent event) {
		int _x = (int) event.getX();
		int _y = (int) event.getY();
		boolean _retVal = true;

		// A touch outside the button releases a held press, clears the pressed state and returns
		// false, leaving the event unconsumed.
		if (pointInArea(_x, _y) == false) {
			if (this.status != 0)
				NexusGLRenderer.m_renderer.setTouchEvent(3, 35, 0);
			this.status = 0;
			_retVal = false;
		} else {
			int _action = event.getAction();		
			// engine key code of the skip button
			int _keycode = 35;
			
			// Only a press or a release inside the button changes anything; a move inside keeps
			// the current state.
			if (_action == MotionEvent.ACTION_DOWN) {			
				NexusGLRenderer.m_renderer.setTouchEvent(2, _keycode, 0);
				this.status = 1;
			}

			else if (_action == MotionEvent.ACTION_UP
					|| _action == MotionEvent.ACTION_OUTSIDE) {			
				NexusGLRenderer.m_renderer.setTouchEvent(3, _keycode, 0);

				this.status = 0;
			}
		}

		return _retVal;
	}

	public void releaseAll() {
		
	}


}
