package com.dravarix.cskzfc.nearme.gamecenter.affhug.ro.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * {@link android.content.BroadcastReceiver} with exception safe {@link android.content.BroadcastReceiver#onReceive(Context, Intent)} method.
 * <p>
 */
public abstract class SafeReceiver extends BroadcastReceiver {

	@Override
	public final void onReceive(final Context context, final Intent intent) {

		try {

			handleReceive(context, intent);

		} catch (final Throwable throwable) {

			//report all other errors
			CrashReporter.report(throwable);
		}
	}

	/**
	 * Performs the receive operation.
	 *
	 * @param context see {@link BroadcastReceiver}.
	 * @param intent  see {@link BroadcastReceiver}.
	 */
	protected abstract void handleReceive(Context context, Intent intent);
}
