/*
 * Draws a two-slot end menu and turns touches into controller status changes. Slot 0 is "buy" and
 * slot 1 is "main menu"; each takes one vertical half of the 270x110 area. A press inside a slot
 * sets status to 1, and onDraw uses that with slotNumber to show the pressed image. A release
 * inside slot 0 or slot 1 switches the controller to the buy-full-version or main-menu status.
 * setController must be called before any touch is released inside a slot, because onTouchEvent
 * dereferences controller at that point.
 */
package com.rentevo.zenoniafree.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.rentevo.nexus2.NexusGLActivity;
import com.rentevo.nexus2.ui.UIArea;
import com.rentevo.nexus2.ui.UIControllerView;
import com.rentevo.nexus2.ui.UIGraphics;

import javax.microedition.khronos.opengles.GL10;

public class UIThankYouMenu extends UIArea {

	private UIControllerView controller;
    Bitmap[] backgroundImg = new Bitmap[1];
    Bitmap[] buttonImg = new Bitmap[4];
	private int slotNumber;
	private int slotUnitSize;

	public void initialize() {
		setPosition(25, 180, 270, 110);
		
		// The background comes from the large folder only on displays wider than 480 pixels. The
		// buttons are always loaded from the large folder.
		if(NexusGLActivity.displayWidth > 480) {
		    backgroundImg[0] = UIGraphics.createImage("ui/large/lite_free_end.png");
        } else {
            backgroundImg[0] = UIGraphics.createImage("ui/lite_free_end.png");
        }
		buttonImg[0] = UIGraphics.createImage("ui/large/buy_1.png");
		buttonImg[1] = UIGraphics.createImage("ui/large/buy_2.png");
		buttonImg[2] = UIGraphics.createImage("ui/large/main_1.png");
		buttonImg[3] = UIGraphics.createImage("ui/large/main_2.png");

		// Each slot is half the height, 110 / 2 = 55. So slot 0 spans y 180 to 235 and slot 1
		// spans y 235 to 290.
		slotUnitSize = height/2;
	}

	public void setGLTexturPlane(GL10 gl) {
	}

	public void setController(UIControllerView _controller) {
		this.controller = _controller;
	}

	public void onDraw(Canvas canvas) {
		UIGraphics.setCanvas(canvas);

		UIGraphics.drawImage(backgroundImg[0], NexusGLActivity.displayWidth / 2, NexusGLActivity.displayHeight / 2, 3);

		// With status 0 both buttons are drawn in their normal images. Otherwise the slot under
		// the finger uses its pressed image, index 1 or index 3.
		if(status == 0) {
			UIGraphics.drawImage(buttonImg[0], 30, 190, 4);
			UIGraphics.drawImage(buttonImg[2], 30, 240, 4);
		} else {
			if (slotNumber == 0) {
				UIGraphics.drawImage(buttonImg[1], 30, 190, 4);
			} else {
				UIGraphics.drawImage(buttonImg[0], 30, 190, 4);
			} 
			
			if (slotNumber == 1) {
				UIGraphics.drawImage(buttonImg[3], 30, 240, 4);
			} else {
				UIGraphics.drawImage(buttonImg[2], 30, 240, 4);
			}
		}
		
	}

	public void onDraw(GL10 gl) {
	
	}

	public int pointInSlot(int _x, int _y) {
		// A hidden menu reports slot 0, not the -99 miss value.
		if (this.isHide == true)
			return 0;

		// -99 marks a touch outside both slots, and onTouchEvent checks for that value. The break
		// makes the shared edge at y 235 belong to slot 0.
		int _slotNum = -99;
		
		if (x <= _x && x + width >= _x) {
			for (int i = 0; i < 2; ++i) {
				if (y + (slotUnitSize * i) <= _y
						&& y + (slotUnitSize * i) + (slotUnitSize) >= _y) {
					_slotNum = i;
					break;
				}
			}
		}

		return _slotNum;
	}

	public boolean onTouchEvent(MotionEvent event) {

		int _x = (int) event.getX();
		int _y = (int) event.getY();
		boolean _retVal = true;

		// The value is stored so the next onDraw can highlight the touched slot.
		slotNumber = pointInSlot(_x, _y);

		if (slotNumber == -99) {
			this.status = 0;
			_retVal = false;
		} else {
			int _action = event.getAction();

			if (_action == MotionEvent.ACTION_DOWN) {
				this.status = 1;
			} else if (_action == MotionEvent.ACTION_UP) {
				// isThankyouMenu is cleared before the status changes. While it is still true,
				// setUIState forces the status back to thank-you.
				if(slotNumber == 0) {
					ZenoniaUIControllerView.isThankyouMenu = false;
					this.controller.changeUIStatus(ZenoniaUIControllerView.UI_STATUS_BUY_FULL_VERSION);
				} else if(slotNumber == 1){
					ZenoniaUIControllerView.isThankyouMenu = false;
					this.controller.changeUIStatus(ZenoniaUIControllerView.UI_STATUS_MAINMENU);
				} 
				
				this.status = 0;
			} 
		}
		return _retVal;
	}

	public void releaseAll() {
		
	}

}
