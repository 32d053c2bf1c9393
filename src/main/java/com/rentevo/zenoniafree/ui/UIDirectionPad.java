/*
 * keyCodeAt uses the finger's offset from the centre: the larger of |dx| and |dy| picks the axis,
 * and ties go vertical. In the 100x100 layout pad at (0, 140), a touch at (90, 200) has dx 40 and
 * dy 10, so it gives right.
 */
package com.rentevo.zenoniafree.ui;

/**
 * Direction pad in the bottom-left corner: up (-1), down (-2), left (-3) or right (-4) by where
 * the finger is from its centre.
 */
public class UIDirectionPad extends UIKeyButton {

	public void initialize() {
		place(0, 140, 100, 100);
	}

	protected int keyCodeAt(int _x, int _y) {
		int _dx = _x - (x + width / 2);
		int _dy = _y - (y + height / 2);
		if (Math.abs(_dx) > Math.abs(_dy))
			return _dx < 0 ? -3 : -4;
		return _dy < 0 ? -1 : -2;
	}
}
