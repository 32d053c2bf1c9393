/*
 * keyCodeAt splits the width into quarters; at the right edge the quotient reaches 4, and min
 * holds it to slot 52.
 */
package com.rentevo.zenoniafree.ui;

/**
 * Four quick slots side by side at the bottom, sending '1' to '4' (49 to 52).
 */
public class UIQuickSlot extends UIKeyButton {

	public void initialize() {
		place(132, 200, 120, 40);
	}

	protected int keyCodeAt(int _x, int _y) {
		return 49 + Math.min(3, (_x - x) * 4 / width);
	}
}
