/*
 * Base for the on-screen controls: a position and size in controller pixels, a hidden flag that
 * the renderer and the controller check before drawing or passing touches, and empty draw and
 * touch hooks that subclasses override for a Canvas or for the GL surface.
 */
package com.rentevo.nexus2.ui;

import android.graphics.Canvas;
import android.view.MotionEvent;

import javax.microedition.khronos.opengles.GL10;

/**
 * A rectangle of the controller view that draws itself and takes touches while it is shown.
 */
public class UIArea {

	public int x;
	public int y;
	public int width;
	public int height;
	public int status;
	public boolean isHide;
	protected boolean isUsingTouchMove;

	public void setPosition(int _x, int _y, int _width, int _height) {
		x = _x;
		y = _y;
		width = _width;
		height = _height;
	}

	public boolean pointInArea(int _x, int _y) {
		// Edges are inclusive, so an area at x 0 with width 100 takes the points from 0 to 100,
		// which is 101 columns.
		return x <= _x && _x <= x + width && y <= _y && _y <= y + height;
	}

	public void setIsHide(boolean _isHide) {
		isHide = _isHide;
	}

	public void setIsUsingTouchMove(boolean _isUsingTouchMove) {
		isUsingTouchMove = _isUsingTouchMove;
	}

	public void onDraw(Canvas canvas) {
	}

	public void onDraw(GL10 gl) {
	}

	public boolean onTouchEvent(MotionEvent event) {
		return false;
	}
}
