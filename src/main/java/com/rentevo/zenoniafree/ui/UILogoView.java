/*
 * initialize loads ui/logo.png from assets, and onDraw draws it with anchor 3 (h-centre and
 * v-centre), so its centre falls on the centre of the controller's size.
 */
package com.rentevo.zenoniafree.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.rentevo.nexus2.ui.UIArea;
import com.rentevo.nexus2.ui.UIControllerView;
import com.rentevo.nexus2.ui.UIGraphics;

/**
 * The logo, drawn in the middle of the controller's canvas in the logo status.
 */
public class UILogoView extends UIArea {

	private Bitmap logoImg;

	public void initialize() {
		logoImg = UIGraphics.createImage("ui/logo.png");
	}

	public void onDraw(Canvas canvas) {
		UIGraphics.setCanvas(canvas);
		UIGraphics.drawImage(logoImg, UIControllerView.width / 2, UIControllerView.height / 2, 3);
	}
}
