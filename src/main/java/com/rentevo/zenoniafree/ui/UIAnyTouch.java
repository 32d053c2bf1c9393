package com.rentevo.zenoniafree.ui;

import com.rentevo.nexus2.ui.UIControllerView;

/**
 * A touch anywhere on the view sends select (-5); setUIState narrows it for skippable dialogs.
 */
public class UIAnyTouch extends UIKeyButton {

	public void initialize() {
		keyCode = -5;
		setPosition(0, 0, UIControllerView.width - 2, UIControllerView.height - 2);
	}
}
