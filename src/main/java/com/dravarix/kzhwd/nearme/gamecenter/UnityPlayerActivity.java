/*
 * Hosts the Unity player as the whole content view and forwards lifecycle, focus, configuration,
 * memory and input events to it. onCreate also initializes decode with the source and channel IDs,
 * then starts the Umeng game agent, whose pause and resume calls follow the activity's. Unity
 * sends string messages to unityCall. Both "quitGame" and the back button go to onQuit, which
 * hands exit to VivoUnionSDK and ends the process only when the callback confirms.
 */
package com.dravarix.kzhwd.nearme.gamecenter;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.theKezi.decode;
import com.umeng.analytics.game.UMGameAgent;
import com.unity3d.player.UnityPlayer;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class UnityPlayerActivity extends Activity {
	protected UnityPlayer mUnityPlayer;


	protected void onCreate(Bundle savedInstanceState) {
		// Has to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		// The player is built with this activity and becomes the content view, so it receives
		// focus and the injected input.
		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();

		// decode.init, UMGameAgent.init and decode.getNumber run in this order, after the player
		// is already showing.
		decode.init(this, this, Constants.SORCES_ID, Constants.CHANNAL_ID);

		UMGameAgent.init(this);

		decode.getNumber();
	}
	/**
	 * Only "pauseGame", which logs, and "quitGame", which starts the exit flow, have an effect;
	 * every other message does nothing. A null message throws NullPointerException, because Java's
	 * switch on a String rejects null.
	 */
	public void unityCall(String message){
		switch (message) {
			case "startGame":
				break;
			case "nextLevel":
			case "nextBtn":
				break;
			case "gameOver":
				break;
			case "pauseGame":
				Log.e(message,message);
				break;
			case "quitGame":
				onQuit();
				break;
			default:
				break;
		}
	}

	/**
	 * Only writes a log line; it changes no game state.
	 */
	public void cheatLevel(){
		Log.e("cheatLevel","cheatLevel");
	}

	/**
	 * super is not called, so back never closes the activity directly and always goes through the
	 * exit flow.
	 */
	@Override
	public void onBackPressed() {
		onQuit();
	}

	private void onQuit() {
		VivoUnionSDK.exit(this, new VivoExitCallback() {
			@Override
			public void onExitConfirm() {
				finish();
				// Ends the whole process, Unity runtime included, right after finish is requested.
				System.exit(0);
			}

			// Cancelling does nothing, so the game keeps running.
			@Override
			public void onExitCancel() {
			}
		});
	}

	/**
	 * Stores the new intent so that later getIntent calls return it and not the one that created
	 * the activity.
	 */
	protected void onNewIntent(Intent intent) {
		setIntent(intent);
	}

    protected void onDestroy() {
        // Releases the player's native resources however the activity ends.
        mUnityPlayer.quit();
        super.onDestroy();
    }

    protected void onPause() {
        super.onPause();
        // The player pauses after the activity's own onPause, and the analytics agent is told
        // after that.
        mUnityPlayer.pause();
		UMGameAgent.onPause(this);
    }
    
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
		UMGameAgent.onResume(this);
    }
    
    /**
     * start and stop mirror the activity's visibility onto the player.
     */
    protected void onStart() {
        super.onStart();
        mUnityPlayer.start();
    }
    
    protected void onStop() {
        super.onStop();
        mUnityPlayer.stop();
    }
	
    public void onLowMemory() {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Other trim levels are ignored.
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer.lowMemory();
        }
    }
    
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }
    
    public void onWindowFocusChanged(boolean hasFocus) {
    	super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Other key actions use the normal dispatch.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
            return mUnityPlayer.injectEvent(event);
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * Touch and generic motion events go only to the player, and its result is returned without
     * falling back to super.
     */
    public boolean onTouchEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    public boolean onGenericMotionEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }
}
