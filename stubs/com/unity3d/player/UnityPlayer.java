package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.view.InputEvent;
import android.widget.FrameLayout;

/**
 * Stand-in for the Unity engine's player view, which is not rebuilt here: an empty view that
 * takes the calls of its host activity, runs no game and accepts every input event.
 */
public class UnityPlayer extends FrameLayout {

	public UnityPlayer(Context context) {
		super(context);
		setFocusable(true);
	}

	public void pause() {
	}

	public void resume() {
	}

	public void start() {
	}

	public void stop() {
	}

	public void quit() {
	}

	public void lowMemory() {
	}

	public void configurationChanged(Configuration newConfig) {
	}

	public void windowFocusChanged(boolean hasFocus) {
	}

	public boolean injectEvent(InputEvent event) {
		return true;
	}
}
