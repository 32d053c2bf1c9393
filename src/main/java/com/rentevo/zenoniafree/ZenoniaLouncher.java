/*
 * Launcher activity built on the shared GL activity. On creation it hands the UI view to the
 * native layer, starts a background news image fetch and reports a page view to an analytics
 * tracker. Queued hits are flushed on pause, resume and destroy. Back and clear keys go to the
 * renderer as a touch event, volume keys change the music stream, and all other keys go to the
 * superclass.
 */
package com.rentevo.zenoniafree;

import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;

import com.rentevo.nexus2.Natives;
import com.rentevo.nexus2.NexusGLActivity;
import com.rentevo.nexus2.NexusGLRenderer;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class ZenoniaLouncher extends NexusGLActivity {
  
	NewsViewTask task;
	GoogleAnalyticsTracker tracker;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Looked up after super.onCreate so the inherited setup has run before the view is
        // registered as the native UI listener.
        uiViewControll = findViewById(R.id.UIView01);
    	Natives.setUIListener(uiViewControll);
        
    	task = new NewsViewTask();
		task.execute("http://android.publisher.example/news/popup.png");
		
		/* 태그 매니저 */
		tracker = GoogleAnalyticsTracker.getInstance();
		tracker.start("UA-XXXXXXXX-X", this);
		tracker.trackPageView("/AndroidOnCreate");
		tracker.dispatch();
    	/* 태그 매니저 */
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        tracker.dispatch();
    }

    @Override
    protected void onResume() { 
        super.onResume();
        tracker.dispatch();
    }
    
    @Override
    protected void onDestroy() {
    	// News task resources are released before the superclass teardown, and the tracker is
    	// stopped only after the final page view is dispatched.
    	NewsViewTask.releaseAll();
    	task = null;
    	
    	super.onDestroy();
    	
    	/* 태그 매니저 */
    	tracker.trackPageView("/AndroidOnDestroy");
    	tracker.dispatch();
    	tracker.stop();
    	/* 태그 매니저 */ 
    	
    }
    
    @Override
    public boolean onKeyDown( int keyCode, KeyEvent keyEvent )
    {
    	boolean result = true; 	
    	AudioManager audio = (AudioManager)getSystemService(AUDIO_SERVICE);
 	    
 	    switch(keyCode)
 		{
         case KeyEvent.KEYCODE_CLEAR:
         case KeyEvent.KEYCODE_BACK:
        	// Back and clear skip the superclass and are sent to the renderer with these fixed
        	// arguments, so the key counts as handled.
        	NexusGLRenderer.m_renderer.setTouchEvent(2, -8, 0);
       	 	break;
       	 case KeyEvent.KEYCODE_VOLUME_UP:
       		audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
       				  AudioManager.ADJUST_RAISE, 
       				  AudioManager.FLAG_SHOW_UI);
       		break;
       	 case KeyEvent.KEYCODE_VOLUME_DOWN:
       		audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
      				  AudioManager.ADJUST_LOWER, 
      				  AudioManager.FLAG_SHOW_UI);
       		break;	
       	 default:
       		// Since result starts true, this returns exactly the superclass's answer for any other
       		// key.
       		result &= super.onKeyDown( keyCode, keyEvent );
       		break;
        }
	    
		return result;
    	 
	}
}
