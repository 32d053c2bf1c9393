/*
 * Acts as the game's top-level input and overlay view. initialize builds every control sub-view
 * and hides them all. changeUIStatus records a new status and hides everything again, and
 * setUIState then reveals only the controls that belong to the current status. The view draws on
 * the Canvas only for the logo and thank-you statuses. Hardware keys go to the renderer as press
 * (2) and release (3) events with negative codes. Engine callbacks are routed to status changes
 * and to NexusSound.
 */
package com.rentevo.zenoniafree.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.rentevo.nexus2.NexusGLActivity;
import com.rentevo.nexus2.NexusGLRenderer;
import com.rentevo.nexus2.ui.NexusSound;
import com.rentevo.nexus2.ui.UIArea;
import com.rentevo.nexus2.ui.UIControllerView;
import com.rentevo.zenoniafree.NewsViewTask;
import com.rentevo.zenoniafree.R;

public class ZenoniaUIControllerView extends UIControllerView {

	/**
	 * Statuses 7 and 8 never become uiStatus; changeUIStatus handles them as map-image toggles
	 * only.
	 */
	public static final int UI_STATUS_DEFAULT = 0;
	public static final int UI_STATUS_DIALOG = 1;
	public static final int UI_STATUS_GAME = 2;
	public static final int UI_STATUS_GAME_MENU = 3;
	public static final int UI_STATUS_ANYTOUCH = 4;
	public static final int UI_STATUS_DIALOG_SKIPABLE = 5;
	public static final int UI_STATUS_GAME_WORLDMAP = 6;
	public static final int UI_STATUS_HIDE_MAPBUTTON_IMAGE = 7;
	public static final int UI_STATUS_SHOW_MAPBUTTON_IMAGE = 8;
	public static final int UI_STATUS_LOGO = 9;
    public static final int UI_STATUS_MAINMENU = 10;
	public static final int UI_STATUS_EXIT = 11;
	public static final int UI_STATUS_MOREGAMES = 12;
	public static final int UI_STATUS_THANKYOU  = 13;
	public static final int UI_STATUS_BUY_FULL_VERSION = 14;
	public static final int UI_STATUS_TITLE = 15;
	
	UIDirectionPad pad;
	UISelectButton select;
	UICancelButton cancel;
	UIDialog dialog;
	UIQuickSlot quickSlot;
	UIAnyTouch anyTouch;
	UIMapButton map;
	UIGameMenuButton gameMenu;
	UIQuickSlotSwapButton quickSwap;
	UILogoView logo;
	UISkipButton skip;
	UIThankYouMenu thankyou;
    Handler mHandler = new Handler();
	/**
	 * The flag is static and set on entering THANKYOU. Until a thank-you slot clears it,
	 * setUIState overrides every status with THANKYOU.
	 */
	public static boolean isThankyouMenu = false;
	
    public int getConvertedX(int _originX)
    {
        // Scales from a 320x240 reference layout, truncating by integer division. For example,
        // width 800 maps x 160 to 400, and height 480 maps y 100 to 200.
        return (width * _originX) / 320;
    }
    
    public int getConvertedY(int _originY)
    {
        return (height * _originY) / 240;
    }
	
	public ZenoniaUIControllerView(Context context) {
		super(context);
	}

	public ZenoniaUIControllerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void initialize() {
		// The logo must be the first sub-view, because onDraw fetches element 0 to draw the logo.
		logo = new UILogoView();
		logo.initialize();
		addSubView(logo);
		
		thankyou = new UIThankYouMenu();
		thankyou.initialize();
		thankyou.setController(this);
		addSubView(thankyou);
		
		pad = new UIDirectionPad();
		pad.initialize();
		addSubView(pad);
		
		select = new UISelectButton();
		select.initialize();
		addSubView(select);
		
		cancel = new UICancelButton();
		cancel.initialize();
		addSubView(cancel);

		skip = new UISkipButton();
		skip.initialize();
		addSubView(skip);
		
		anyTouch = new UIAnyTouch();
		anyTouch.initialize();
		addSubView(anyTouch);

		map = new UIMapButton();
		map.initialize();
		addSubView(map);
		
		quickSlot = new UIQuickSlot();
		quickSlot.initialize();
		addSubView(quickSlot);

		gameMenu = new UIGameMenuButton();
		gameMenu.initialize();
		addSubView(gameMenu);

		quickSwap = new UIQuickSlotSwapButton();
		quickSwap.initialize();
		addSubView(quickSwap);
		
		dialog = new UIDialog();
		dialog.initialize();
		addSubView(dialog);
		
		// Every control starts hidden until a status is applied.
		hideAllUI();

		postInvalidate();
	}

    protected void onDraw(Canvas canvas)
    {
        // Every other status draws nothing on the Canvas here.
        if( uiStatus == UI_STATUS_LOGO )
        {
            // the logo view is the first sub view
            if( subViews != null )
            {
                UIArea _area = subViews.getElement( 0 );

                if( _area != null && _area.isHide == false )
                    _area.onDraw( canvas );
            }
        }
        else if( uiStatus == UI_STATUS_THANKYOU)
        {
            if(thankyou != null && thankyou.isHide == false)
                thankyou.onDraw( canvas );
        }
    }


	public void changeUIStatus(int _status) {
		// These two codes only toggle the map button image and leave uiStatus and the visible
		// controls unchanged.
		if ( _status == UI_STATUS_HIDE_MAPBUTTON_IMAGE ) {
		    map.setHideImage(true);
		} else if ( _status == UI_STATUS_SHOW_MAPBUTTON_IMAGE ) {
		    map.setHideImage(false);
		} else {
		    if(_status == UI_STATUS_THANKYOU) {
		        isThankyouMenu = true;
		    }
		    // Any other code replaces uiStatus and hides all controls. setUIState is what shows
		    // the controls for the new status.
		    this.uiStatus = _status;	
		    this.isStatusChanging = true;

		    hideAllUI();
		    
		    NewsViewTask.hideNewsView();
		}
	}


	public void setUIState() {
	    // A pending thank-you menu takes priority over whatever status was requested.
	    if(isThankyouMenu) {
	        uiStatus = UI_STATUS_THANKYOU;
	    }
	    
		switch (this.uiStatus) {
		// DEFAULT and GAME_MENU show the same pad, select and cancel controls, with touch-move
		// turned off.
		case UI_STATUS_DEFAULT:
			pad.setIsHide(false);
			pad.setIsUsingTouchMove(false);
			
			select.setIsHide(false);
			select.setIsUsingTouchMove(false);
			
			cancel.setIsHide(false);
			break;

		case UI_STATUS_GAME_MENU:
			pad.setIsHide(false);
			pad.setIsUsingTouchMove(false);
			
			select.setIsHide(false);
			select.setIsUsingTouchMove(false);
			
			cancel.setIsHide(false);
			break;
		// In-game play turns on touch-move for the pad and select and shows the game buttons, but
		// not cancel.
		case UI_STATUS_GAME:
			pad.setIsHide(false);
			pad.setIsUsingTouchMove(true);
			
			select.setIsHide(false);
			select.setIsUsingTouchMove(true);
			
			gameMenu.setIsHide(false);
			map.setIsHide(false);
			quickSlot.setIsHide(false);
			quickSwap.setIsHide(false);
			break;

		case UI_STATUS_DIALOG:
			dialog.setIsHide(false);
			// The dialog sits in a 150-pixel band 2 pixels above the bottom edge. With height 480
			// it starts at y 328.
			dialog.setPosition(0, height - 152, width - 2, 150);
		
			break;
		case UI_STATUS_ANYTOUCH:
			anyTouch.setIsHide(false);
			anyTouch.setPosition(0, 0, width - 2, height - 2);
			break;
		case UI_STATUS_DIALOG_SKIPABLE:
			anyTouch.setIsHide(false);
			// A skippable dialog covers the same band with the any-touch area and also shows the
			// skip button.
			anyTouch.setPosition(0, height - 152, width - 2, 150);
			skip.setIsHide(false);
		
			break;
		case UI_STATUS_GAME_WORLDMAP:
			pad.setIsHide(false);
			pad.setIsUsingTouchMove(true);
			
			select.setIsHide(false);
			select.setIsUsingTouchMove(false);
			
			cancel.setIsHide(false);
			map.setIsHide(false);
			break;
		case UI_STATUS_LOGO:
			logo.setIsHide(false);			
			break;
		case UI_STATUS_MAINMENU:
		    pad.setIsHide(false);
            pad.setIsUsingTouchMove(false);
            
            select.setIsHide(false);
            select.setIsUsingTouchMove(false);
            
            cancel.setIsHide(false);
            
           
            // The title image is looked up and changed through mHandler, so the work runs on the
            // thread that created this view, not on the caller of setUIState.
            mHandler.post(new Runnable(){
                public void run() 
                {
                    ImageView mImageView=NexusGLActivity.myActivity.findViewById(R.id.titleImg);
                    
                    if( mImageView != null )
                        mImageView.setVisibility( View.INVISIBLE );
                }
            });
            
            NewsViewTask.showNewsView();
            break;
		case UI_STATUS_EXIT:
		    // EXIT, MOREGAMES and BUY_FULL_VERSION hand off to activity methods. Only BUY keeps a
		    // control visible: the thank-you menu.
		    NexusGLActivity.myActivity.finishApp();
            break;
		case UI_STATUS_MOREGAMES:
		    NexusGLActivity.myActivity.openMarketSearch("q=pub:\"RENTEVO Inc.\"");
            break;
		case UI_STATUS_THANKYOU:
            thankyou.setIsHide(false);         
		    break;
		case UI_STATUS_BUY_FULL_VERSION:
		    thankyou.setIsHide(false);
		    NexusGLActivity.myActivity.buyFullVerion();
		    break;
		case UI_STATUS_TITLE:
            anyTouch.setIsHide(false);
            anyTouch.setPosition(0, 0, width - 2, height - 2);
		    // The title status uses a full-screen any-touch area. On views wider than 500 pixels
		    // it swaps in the title drawable before showing the image.
		    mHandler.post(new Runnable(){
                public void run() 
                {
                    ImageView mImageView=NexusGLActivity.myActivity.findViewById(R.id.titleImg);
                    System.out.println("UIControllerView.width = "+UIControllerView.width);
        
                    if(UIControllerView.width > 500) mImageView.setImageResource(R.drawable.title);
                    if( mImageView != null )
                        mImageView.setVisibility( View.VISIBLE );
                }
            });
		    break;
		}
		// postInvalidate lets the redraw be requested from a thread other than the UI thread.
		this.postInvalidate();
	}
	
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
	    // Touches go to uiViewControll whenever it is set. The method returns true for every
	    // event, so all touches are consumed.
	    if(NexusGLActivity.uiViewControll != null)
	        NexusGLActivity.uiViewControll.sendTouchEvent(event);
	    
	    // The thank-you menu is Canvas-drawn here, so a redraw is needed for its pressed highlight
	    // to change.
	    if(uiStatus == UI_STATUS_THANKYOU) {
	        postInvalidate();
	    }
	    
	    // throttle the touch event rate
	    try {
            // Sleeps 35 ms on the calling thread after each touch event.
            Thread.sleep(35);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
	    
        return true;
	}

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Several letter keys share a direction; for example, W, Q, E and DPAD_UP all send -1.
        // Without a renderer, and for any unmapped key, the event goes to the superclass.
        if (NexusGLRenderer.m_renderer != null) {
            switch (keyCode) {
                // cancel
                case KeyEvent.KEYCODE_BACK:
                case KeyEvent.KEYCODE_CLEAR:
                    NexusGLRenderer.m_renderer.setTouchEvent(2, -8, 0);
                    return true;
                // up
                case KeyEvent.KEYCODE_DPAD_UP:
                case KeyEvent.KEYCODE_E:
                case KeyEvent.KEYCODE_Q:
                case KeyEvent.KEYCODE_W:
                    NexusGLRenderer.m_renderer.setTouchEvent(2, -1, 0);
                    return true;
                // down
                case KeyEvent.KEYCODE_DPAD_DOWN:
                case KeyEvent.KEYCODE_C:
                case KeyEvent.KEYCODE_S:
                case KeyEvent.KEYCODE_X:
                case KeyEvent.KEYCODE_Z:
                    NexusGLRenderer.m_renderer.setTouchEvent(2, -2, 0);
                    return true;
                // left
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_A:
                    NexusGLRenderer.m_renderer.setTouchEvent(2, -3, 0);
                    return true;
                // right
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                case KeyEvent.KEYCODE_D:
                    NexusGLRenderer.m_renderer.setTouchEvent(2, -4, 0);
                    return true;
                // select
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                    NexusGLRenderer.m_renderer.setTouchEvent(2, -5, 0);
                    return true;
                // clear
                case KeyEvent.KEYCODE_DEL:
                    NexusGLRenderer.m_renderer.setTouchEvent(2, -16, 0);
                    return true;
            }
        }
        
        return super.onKeyDown(keyCode, event);
	}

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Sends release events (3) with the same codes onKeyDown uses for press events, so each
        // mapped key is paired.
        boolean retval = false;
        if (NexusGLRenderer.m_renderer == null)
            return super.onKeyUp(keyCode, event);
        
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_CLEAR:
                NexusGLRenderer.m_renderer.setTouchEvent(3, -8, 0);
                retval = true;
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_E:
            case KeyEvent.KEYCODE_Q:
            case KeyEvent.KEYCODE_W:
                NexusGLRenderer.m_renderer.setTouchEvent(3, -1, 0);
                retval = true;
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_C:
            case KeyEvent.KEYCODE_S:
            case KeyEvent.KEYCODE_X:
            case KeyEvent.KEYCODE_Z:
                NexusGLRenderer.m_renderer.setTouchEvent(3, -2, 0);
                retval = true;
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_A:
                NexusGLRenderer.m_renderer.setTouchEvent(3, -3, 0);
                retval = true;
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_D:
                NexusGLRenderer.m_renderer.setTouchEvent(3, -4, 0);
                retval = true;
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                NexusGLRenderer.m_renderer.setTouchEvent(3, -5, 0);
                retval = true;
                break;
            case KeyEvent.KEYCODE_DEL:
                NexusGLRenderer.m_renderer.setTouchEvent(3, -16, 0);
                retval = true;
                break;
	        default: 
                retval = super.onKeyUp(keyCode, event);
        }
        
        return retval;
	}

	@Override
	public boolean onTrackballEvent(MotionEvent event) {
	    // Trackball events are never consumed.
	    return false;
	}

    @Override
    public void OnUIStatusChange(int status) {
        changeUIStatus(status);
    }

    @Override
    public void OnSoundPlay(int sndID, int vol, boolean isLoop) {
        NexusSound.playSound(sndID, vol, isLoop);
    }

    @Override
    public void OnStopSound() {
        NexusSound.stopAllSound();
    }

    @Override
    public void OnVibrate(int time) {
        NexusSound.Vibrator(time);
    }


}
