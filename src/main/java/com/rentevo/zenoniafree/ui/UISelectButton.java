/*
 * Covers layout x 260 to 320 and y 180 to 240, below the cancel button.
 */
package com.rentevo.zenoniafree.ui;

/**
 * Select button in the bottom-right corner; sends the engine's select key (-5).
 */
public class UISelectButton extends UIKeyButton {

	public void initialize() {
		keyCode = -5;
		place(260, 180, 60, 60);
	}
}
