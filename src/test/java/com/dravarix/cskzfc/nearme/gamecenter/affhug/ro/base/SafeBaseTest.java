/*
 * Checks under Robolectric that SafeHandler and SafeReceiver catch what their callbacks throw and
 * report it through CrashReporter, which writes the stack trace under SdkConfig.tag only while
 * SdkConfig.logEnabled is set. It also checks that LooperThread keeps running until it gets a
 * message of -1. The first test reads ShadowLog in call order, so the handler entry must be logged
 * before the receiver entry.
 */
package com.dravarix.cskzfc.nearme.gamecenter.affhug.ro.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import com.dravarix.cskzfc.nearme.gamecenter.affhug.cache.SdkConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SafeBaseTest {

	@Test
	public void errorsInHandlerAndReceiverAreReportedAndContained() {
		new SafeHandler(Looper.getMainLooper()).post(() -> {
			throw new IllegalStateException("handler failed");
		});
		// Runs the posted runnable now; without this the handler would not have thrown yet, and
		// the first log entry would be the receiver's.
		shadowOf(Looper.getMainLooper()).idle();
		new SafeReceiver() {
			@Override
			protected void handleReceive(Context context, Intent intent) {
				throw new IllegalStateException("receiver failed");
			}
		}.onReceive(RuntimeEnvironment.getApplication(), new Intent());

		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(SdkConfig.tag);
		// Two entries: the handler's runs at idle, before the receiver is called, so it comes
		// first.
		assertEquals(2, logs.size());
		// ERROR is the priority that the one-argument report passes on.
		assertEquals(Log.ERROR, logs.get(0).type);
		assertTrue(logs.get(0).msg.contains("handler failed"));
		assertTrue(logs.get(1).msg.contains("receiver failed"));

		SdkConfig.logEnabled = false;
		// The finally restores logging even if report throws, so later tests still see their logs.
		try {
			CrashReporter.report(new IllegalStateException("silent"));
		} finally {
			SdkConfig.logEnabled = true;
		}
		// Still two: with logging off, report writes nothing.
		assertEquals(2, ShadowLog.getLogsForTag(SdkConfig.tag).size());
	}

	@Test
	public void looperThreadRunsUntilMinusOneMessage() throws InterruptedException {
		LooperThread thread = new LooperThread("loop") {
		};
		thread.start();
		assertTrue(thread.isAlive());

		thread.sendDelayedMessage(1, 0);
		// Waits up to 300 ms; a thread still alive afterwards shows that message 1 did not end the
		// loop.
		thread.join(300);
		assertTrue(thread.isAlive());

		thread.sendDelayedMessage(-1, 0);
		// After -1 the loop ends; join waits up to five seconds for the thread to exit.
		thread.join(5000);
		assertFalse(thread.isAlive());
	}
}
