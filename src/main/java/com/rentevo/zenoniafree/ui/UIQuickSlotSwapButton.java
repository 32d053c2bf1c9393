/*
 * Sits at layout x 102 to 128, just left of the quick slots at 132.
 */
package com.rentevo.zenoniafree.ui;

/**
 * Swaps the quick slots; sends '*' (42).
 */
public class UIQuickSlotSwapButton extends UIKeyButton {

	public void initialize() {
		keyCode = 42;
		place(102, 200, 26, 40);
	}
}
