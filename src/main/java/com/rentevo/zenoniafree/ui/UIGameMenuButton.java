/*
 * Covers layout x 0 to 50 and y 0 to 40, mirroring the map button at x 270.
 */
package com.rentevo.zenoniafree.ui;

/**
 * Game menu button in the top-left corner; sends the left soft key (-6).
 */
public class UIGameMenuButton extends UIKeyButton {

	public void initialize() {
		keyCode = -6;
		place(0, 0, 50, 40);
	}
}
