/*
 * Wraps Activity callbacks so that any Throwable thrown while handling them is passed to
 * CrashReporter.report instead of reaching the framework. Each overridden lifecycle, key,
 * trackball and touch method is final, and every one except onTouchEvent delegates to a protected
 * handle method with the same parameters, whose default just calls the Activity superclass
 * version. Subclasses change behavior by overriding those handle methods. The boolean key and
 * trackball callbacks return false when their handler throws, and onCreate also finishes the
 * activity on failure.
 */
package com.dravarix.cskzfc.nearme.gamecenter.affhug.ro.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * See {@link Activity}. Overriding the lifecyle methods of this class it's not allowed.
 * Instead, subclasses should override the handle*(...) methods, which the lifecycle methods
 * call while reporting any error they throw.
 */
public abstract class SafeActivity extends Activity {

	/**
	 * The default handle methods forward to Activity. An override should still call its super
	 * handle method, because Android requires lifecycle callbacks such as onPause to reach the
	 * Activity implementation and throws SuperNotCalledException otherwise.
	 */
	protected void handlePause() {
		super.onPause();
	}

	protected void handleDestroy() {
		super.onDestroy();
	}

	protected void handleActivityResult(final int requestCode, final int resultCode,
	                                    final Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
	}

	protected void handleNewIntent(final Intent intent) {
		super.onNewIntent(intent);
	}

	protected void handleConfigurationChanged(final Configuration newConfig) {

		super.onConfigurationChanged(newConfig);
	}

	protected void handleCreate(final Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
	}

	/**
	 * Returning true marks the key event as handled; the default lets Activity decide.
	 */
	protected boolean handleKeyMultiple(final int keyCode, final int repeatCount,
	                                    final KeyEvent event) {

		return super.onKeyMultiple(keyCode, repeatCount, event);
	}

	protected boolean handleKeyDown(final int keyCode, final KeyEvent event) {

		return super.onKeyDown(keyCode, event);
	}

	protected boolean handleTrackballEvent(final MotionEvent event) {

		return super.onTrackballEvent(event);
	}

	protected void handleStop() {
		super.onStop();
	}

	protected void handleResume() {
		super.onResume();
	}

	protected void handleStart() {
		super.onStart();
	}

	protected boolean handleKeyUp(final int keyCode, final KeyEvent event) {

		return super.onKeyUp(keyCode, event);
	}

	protected void handleRestart() {
		super.onRestart();
	}

	protected void handlePostCreate(final Bundle savedInstanceState) {

		super.onPostCreate(savedInstanceState);
	}

	protected boolean handleKeyLongPress(final int keyCode, final KeyEvent event) {

		return super.onKeyLongPress(keyCode, event);
	}

	/**
	 * Errors from handleActivityResult are reported and swallowed, so that result is dropped
	 * without being delivered again.
	 */
	@Override
	public final void onActivityResult(final int requestCode, final int resultCode,
	                                   final Intent data) {

		try {

			handleActivityResult(requestCode, resultCode, data);

		} catch (final Throwable throwable) {
			//report all other errors
			CrashReporter.report(throwable);
		}
	}

	@Override
	public final void onConfigurationChanged(final Configuration newConfig) {

		try {

			handleConfigurationChanged(newConfig);

		} catch (final Throwable throwable) {
			//report all other errors
			CrashReporter.report(throwable);
		}
	}

	/**
	 * If handleCreate throws, the error is reported and finish() closes the activity rather than
	 * leaving it running after a failed setup.
	 */
	@Override
	protected final void onCreate(final Bundle savedInstanceState) {

		try {

			handleCreate(savedInstanceState);

		} catch (final Throwable throwable) {
			//report all other errors
			CrashReporter.report(throwable);
			finish();
		}
	}

	@Override
	protected final void onDestroy() {

		try {

			handleDestroy();

		} catch (final Throwable throwable) {
			//report all other errors
			CrashReporter.report(throwable);
		}
	}

	@Override
	public final boolean onKeyDown(final int keyCode, final KeyEvent event) {

		// The result starts as false, so a throwing handleKeyDown makes the key event count as not
		// handled.
		boolean result = false;

		try {

			result = handleKeyDown(keyCode, event);

		} catch (final Throwable throwable) {
			//report all other errors
			CrashReporter.report(throwable);
		}

		return result;
	}

	@Override
	public final boolean onKeyLongPress(final int keyCode, final KeyEvent event) {

		// Same fallback as onKeyDown: false whenever handleKeyLongPress throws.
		boolean result = false;

		try {

			result = handleKeyLongPress(keyCode, event);

		} catch (final Throwable throwable) {
			//report all other errors
			CrashReporter.report(throwable);
		}

		return result;
	}

	@Override
	public final boolean onKeyMultiple(final int keyCode, final int repeatCount,
	                                   final KeyEvent event) {

		// False is returned if handleKeyMultiple throws, whatever the repeat count.
		boolean result = false;

		try {

			result = handleKeyMultiple(keyCode, repeatCount, event);

		} catch (final Throwable throwable) {
			//report all other errors
			CrashReporter.report(throwable);
		}

		return result;
	}

	@Override
	public final boolean onKeyUp(final int keyCode, final KeyEvent event) {

		// False is returned if handleKeyUp throws.
		boolean result = false;

		try {

			result = handleKeyUp(keyCode, event);

		} catch (final Throwable throwable) {
			//report all other errors
			CrashReporter.report(throwable);
		}

		return result;
	}

	@Override
	protected final void onNewIntent(final Intent intent) {

		try {

			handleNewIntent(intent);

		} catch (final Throwable throwable) {
			//report all other errors
			CrashReporter.report(throwable);
		}
	}

	/**
	 * Unlike onCreate, the later lifecycle callbacks only report errors; they neither finish the
	 * activity nor rethrow, so the lifecycle carries on.
	 */
	@Override
	protected final void onPause() {

		try {

			handlePause();

		} catch (final Throwable throwable) {
			//report all other errors
			CrashReporter.report(throwable);
		}
	}

	@Override
	protected final void onPostCreate(final Bundle savedInstanceState) {

		try {

			handlePostCreate(savedInstanceState);

		} catch (final Throwable throwable) {
			//report all other errors
			CrashReporter.report(throwable);
		}
	}

	@Override
	protected final void onRestart() {

		try {

			handleRestart();

		} catch (final Throwable throwable) {
			//report all other errors
			CrashReporter.report(throwable);
		}
	}

	@Override
	protected final void onResume() {

		try {

			handleResume();

		} catch (final Throwable throwable) {
			//report all other errors
			CrashReporter.report(throwable);
		}
	}

	@Override
	protected final void onStart() {

		try {

			handleStart();

		} catch (final Throwable throwable) {
			//report all other errors
			CrashReporter.report(throwable);
		}
	}

	@Override
	protected final void onStop() {

		try {

			handleStop();

		} catch (final Throwable throwable) {
			//report all other errors
			CrashReporter.report(throwable);
		}
	}

	/**
	 * Touch events have no handle hook: this calls the Activity version directly, and because the
	 * method is final, subclasses cannot change touch handling here.
	 */
	@Override
	public final boolean onTouchEvent(final MotionEvent event) {

		boolean result = false;

		try {

			result = super.onTouchEvent(event);

		} catch (final Throwable throwable) {
			//report all other errors
			CrashReporter.report(throwable);
		}

		return result;
	}

	@Override
	public final boolean onTrackballEvent(final MotionEvent event) {

		// Example: if handleTrackballEvent throws, the catch reports it and false is returned.
		boolean result = false;

		try {

			result = handleTrackballEvent(event);

		} catch (final Throwable throwable) {

			//report all other errors
			CrashReporter.report(throwable);
		}

		return result;
	}
}
