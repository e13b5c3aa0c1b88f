package com.dravarix.cskzfc.nearme.gamecenter.affhug.ro.base;

import android.util.Log;

import com.dravarix.cskzfc.nearme.gamecenter.affhug.cache.SdkConfig;

/**
 * Reports errors caught by the safe base classes to the log, under {@link SdkConfig#tag} while
 * {@link SdkConfig#logEnabled}.
 */
public final class CrashReporter {

	private CrashReporter() {
	}

	public static void report(final Throwable throwable) {
		report(throwable, Log.ERROR);
	}

	/**
	 * @param priority the log priority, see {@link Log#println(int, String, String)}.
	 */
	public static void report(final Throwable throwable, final int priority) {
		if (SdkConfig.logEnabled) {
			Log.println(priority, SdkConfig.tag, Log.getStackTraceString(throwable));
		}
	}
}
