/*
 * Draws by scissoring the GL surface to the button and clearing it to a fixed colour; while
 * hidden, it still takes touches.
 */
package com.rentevo.zenoniafree.ui;

import com.rentevo.nexus2.ui.UIControllerView;

import javax.microedition.khronos.opengles.GL10;

/**
 * Map button in the top-right corner; sends the right soft key (-7). Its image, a plain filled
 * area, is drawn on the GL surface unless the engine hides it.
 */
public class UIMapButton extends UIKeyButton {

	private boolean isHideImage;

	public void initialize() {
		keyCode = -7;
		place(270, 0, 50, 40);
	}

	public void setHideImage(boolean _isHideImage) {
		isHideImage = _isHideImage;
	}

	public void onDraw(GL10 gl) {
		if (isHideImage)
			return;

		gl.glEnable(GL10.GL_SCISSOR_TEST);
		// GL's y counts up from the bottom, so y is flipped: on a 240-high view, a 40-high button
		// at y 0 gets scissor y 200.
		gl.glScissor(x, UIControllerView.height - y - height, width, height);
		gl.glClearColor(0.2f, 0.4f, 0.8f, 1f);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		gl.glDisable(GL10.GL_SCISSOR_TEST);
	}
}
