/*
 * Starts UnityPlayerActivity under Robolectric and swaps its mUnityPlayer for RecordingPlayer. It
 * then compares the calls forwarded by lifecycle, memory, configuration, focus and input callbacks
 * with an expected list in order. The second test sends messages through unityCall. It checks that
 * only quitGame and the back key open the exit prompt, that two messages log once under a tag of
 * their own name, and that Cancel leaves the game running.
 */
package com.dravarix.kzhwd.nearme.gamecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {

	/** Records what the activity forwards to the player, and gives false for every event. */
	static class RecordingPlayer extends UnityPlayer {
		/**
		 * Calls in arrival order, compared as a whole list at the end.
		 */
		final List<String> calls = new ArrayList<>();

		RecordingPlayer(Context context) {
			super(context);
		}

		@Override public void pause() { calls.add("pause"); }
		@Override public void resume() { calls.add("resume"); }
		@Override public void start() { calls.add("start"); }
		@Override public void stop() { calls.add("stop"); }
		@Override public void quit() { calls.add("quit"); }
		@Override public void lowMemory() { calls.add("lowMemory"); }
		@Override public void configurationChanged(Configuration c) { calls.add("configuration"); }
		@Override public void windowFocusChanged(boolean f) { calls.add("focus " + f); }
		/**
		 * Returns false, the opposite of the default player's true, so the assertFalse checks
		 * below show the activity passing on the player's answer.
		 */
		@Override public boolean injectEvent(InputEvent e) {
			calls.add(e.getClass().getSimpleName());
			return false;
		}
	}

	@Test
	public void gameScreenShowsPlayerAndForwardsLifecycleAndInput() {
		ActivityController<UnityPlayerActivity> controller =
				Robolectric.buildActivity(UnityPlayerActivity.class).setup();
		UnityPlayerActivity game = controller.get();
		ViewGroup content = game.findViewById(android.R.id.content);
		// The player view is the content's first child.
		assertSame(game.mUnityPlayer, content.getChildAt(0));
		assertTrue(game.mUnityPlayer.hasFocus());

		RecordingPlayer player = new RecordingPlayer(game);
		// Swapped after setup, so creation used the real player and only later callbacks reach the
		// recorder, which is never attached to the view tree.
		game.mUnityPlayer = player;
		// Restart shows up as "start", giving pause, stop, start, resume.
		controller.pause().stop().restart().resume();
		game.onLowMemory();
		// onLowMemory and RUNNING_CRITICAL each add "lowMemory"; RUNNING_LOW adds nothing, as the
		// two entries in the expected list show.
		game.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
		game.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
		controller.configurationChange(new Configuration(game.getResources().getConfiguration()));
		game.onWindowFocusChanged(false);
		// The arguments are down time 0, event time 0, ACTION_DOWN, x 1, y 1 and meta state 0.
		MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
		assertFalse(game.onTouchEvent(touch));
		assertFalse(game.onGenericMotionEvent(touch));
		// A multi-character ACTION_MULTIPLE event; only one of the two key events reaches the
		// player, as the single KeyEvent in the list shows.
		assertFalse(game.dispatchKeyEvent(new KeyEvent(0, "text", 0, 0)));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
		// Destroy adds "quit" after the final pause and stop.
		controller.pause().stop().destroy();

		assertEquals(List.of("pause", "stop", "start", "resume", "lowMemory", "lowMemory",
				"configuration", "focus false", "MotionEvent", "MotionEvent", "KeyEvent",
				"pause", "stop", "quit"), player.calls);
	}

	@Test
	public void quitPromptOpensOnQuitGameAndBackAndCancelKeepsPlaying() {
		UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
		// Neither an unknown message nor gameOver opens a dialog.
		game.unityCall("unknownMessage");
		game.unityCall("gameOver");
		assertNull(ShadowDialog.getLatestDialog());
		game.unityCall("pauseGame");
		game.cheatLevel();
		// Each of these logs exactly once under a tag named after it.
		assertEquals(1, ShadowLog.getLogsForTag("pauseGame").size());
		assertEquals(1, ShadowLog.getLogsForTag("cheatLevel").size());

		game.unityCall("quitGame");
		AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(prompt.isShowing());
		// The negative button is Cancel, which leads to onExitCancel; idle lets the dismissal run.
		prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(prompt.isShowing());
		assertFalse(game.isFinishing());

		// Back opens the prompt again instead of finishing the activity.
		game.onBackPressed();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertFalse(game.isFinishing());
	}
}
