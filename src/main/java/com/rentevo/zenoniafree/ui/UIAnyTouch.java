/*
 * No place call here, so until it is placed its size is zero and it covers only the point (0, 0).
 */
package com.rentevo.zenoniafree.ui;

/**
 * A touch anywhere on it sends select (-5); setUIState places it for each status that shows it.
 */
public class UIAnyTouch extends UIKeyButton {

	public void initialize() {
		keyCode = -5;
	}
}
