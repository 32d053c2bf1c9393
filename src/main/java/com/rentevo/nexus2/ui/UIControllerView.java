/*
 * Holds the on-screen controls as an ordered list of UIArea, which the subclass's initialize
 * creates and fills the first time the view gets a size. Touches go to every shown control in list
 * order. The renderer reads subViews and isStatusChanging each frame and applies a status change
 * with setUIState on the GL thread. The abstract On* methods are the engine's requests for status,
 * sound and vibration.
 */
package com.rentevo.nexus2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * View over the GL surface that holds the on-screen controls and takes the engine's UI calls.
 */
public abstract class UIControllerView extends View {

	/**
	 * These are static, so controls read the latest size of the controller when they lay out or
	 * centre things.
	 */
	public static int width;
	public static int height;

	public int uiStatus;
	public boolean isStatusChanging;
	// null until the view has its size and initialize() has run
	public SubViews subViews;

	public static class SubViews extends ArrayList<UIArea> {
		public UIArea getElement(int i) {
			// An index past the end gives null instead of throwing; a negative index still throws.
			return i < size() ? get(i) : null;
		}
	}

	public UIControllerView(Context context) {
		super(context);
	}

	public UIControllerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		width = w;
		height = h;
		// Only the first size creates the list, so later resizes keep the same controls and
		// positions.
		if (subViews == null) {
			subViews = new SubViews();
			initialize();
		}
	}

	public void addSubView(UIArea _area) {
		subViews.add(_area);
	}

	public void hideAllUI() {
		for (UIArea _area : subViews)
			_area.setIsHide(true);
	}

	public void sendTouchEvent(MotionEvent event) {
		// Return values are ignored, so a control that handles an event does not stop the others
		// from seeing it.
		for (UIArea _area : subViews) {
			if (_area.isHide == false)
				_area.onTouchEvent(event);
		}
	}

	public abstract void initialize();

	public abstract void changeUIStatus(int _status);

	public abstract void setUIState();

	public abstract void OnUIStatusChange(int status);

	public abstract void OnSoundPlay(int sndID, int vol, boolean isLoop);

	public abstract void OnStopSound();

	public abstract void OnVibrate(int time);
}
