/*
 * Only the key code is set here; until placed, its size is zero.
 */
package com.rentevo.zenoniafree.ui;

/**
 * The dialog panel, placed at the bottom of the view by setUIState; a touch on it sends select (-5).
 */
public class UIDialog extends UIKeyButton {

	public void initialize() {
		keyCode = -5;
	}
}
