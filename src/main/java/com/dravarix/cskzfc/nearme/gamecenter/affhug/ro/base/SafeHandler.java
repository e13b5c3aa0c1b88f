/*
 * Handler whose message dispatch reports any Throwable to CrashReporter.report instead of letting
 * it escape into the looper.
 */
package com.dravarix.cskzfc.nearme.gamecenter.affhug.ro.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handler with exception safe event handling.
 */
public class SafeHandler extends Handler {

	public SafeHandler() {
		super();
	}

	public SafeHandler(Looper looper) {
		super(looper);
	}
	
	@Override
	public void dispatchMessage(Message message) {
		// Posted Runnables, callbacks and handleMessage all run through dispatchMessage, so all
		// are covered.
		try {
			super.dispatchMessage(message);
		} catch (Throwable e) {
			CrashReporter.report(e);
		}
	}
}
