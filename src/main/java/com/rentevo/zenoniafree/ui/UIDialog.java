package com.rentevo.zenoniafree.ui;

import com.rentevo.nexus2.ui.UIControllerView;

/**
 * The dialog panel at the bottom of the view; a touch on it sends select (-5).
 */
public class UIDialog extends UIKeyButton {

	public void initialize() {
		keyCode = -5;
		setPosition(0, UIControllerView.height - 152, UIControllerView.width - 2, 150);
	}
}
