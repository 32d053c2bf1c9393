/*
 * Draws on a Canvas given beforehand with setCanvas, which every draw call uses until the next
 * setCanvas; the one Paint is shared and recoloured by each drawRect. drawImage turns an anchor
 * point into the image's top-left corner, and createImage loads bitmaps from the app's assets.
 */
package com.rentevo.nexus2.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.rentevo.nexus2.NexusGLActivity;

import java.io.IOException;
import java.io.InputStream;

/**
 * Canvas drawing with a phone's anchors: 1 h-centre, 2 v-centre, 4 left, 8 right, 16 top,
 * 32 bottom; left and top when none is given.
 */
public class UIGraphics {

	private static Canvas canvas;
	private static final Paint paint = new Paint();

	public static void setCanvas(Canvas _canvas) {
		canvas = _canvas;
	}

	public static void drawRect(int _x, int _y, int _width, int _height, int _color) {
		paint.setColor(_color);
		canvas.drawRect(_x, _y, _x + _width, _y + _height, paint);
	}

	public static void drawImage(Bitmap _img, int _x, int _y, int _anchor) {
		// Centre wins over right, and v-centre wins over bottom, when both bits are set. With
		// anchor 3, a 40x20 image at (100, 50) is drawn from (80, 40).
		if ((_anchor & 1) != 0)
			_x -= _img.getWidth() / 2;
		else if ((_anchor & 8) != 0)
			_x -= _img.getWidth();

		if ((_anchor & 2) != 0)
			_y -= _img.getHeight() / 2;
		else if ((_anchor & 32) != 0)
			_y -= _img.getHeight();

		canvas.drawBitmap(_img, _x, _y, null);
	}

	/**
	 * Reads an image from assets/; null when it can't be read.
	 */
	public static Bitmap createImage(String _path) {
		try (InputStream _in = NexusGLActivity.myActivity.getAssets().open(_path)) {
			return BitmapFactory.decodeStream(_in);
		} catch (IOException e) {
			return null;
		}
	}
}
