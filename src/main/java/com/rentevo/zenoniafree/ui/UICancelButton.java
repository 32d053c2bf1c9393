/*
 * Covers layout x 260 to 320 and y 118 to 178, just above select at y 180.
 */
package com.rentevo.zenoniafree.ui;

/**
 * Cancel button above the select button; sends the engine's cancel key (-8).
 */
public class UICancelButton extends UIKeyButton {

	public void initialize() {
		keyCode = -8;
		place(260, 118, 60, 60);
	}
}
