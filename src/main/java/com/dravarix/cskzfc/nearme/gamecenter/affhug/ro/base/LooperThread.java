package com.dravarix.cskzfc.nearme.gamecenter.affhug.ro.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

/**
 * Thread that runs its own message loop.
 */
public abstract class LooperThread extends Thread {

	protected Handler handler;

	private boolean ready        = false;
	private boolean reportErrors = true;

	/**
	 * @param name the thread 's name.
	 */
	public LooperThread(final String name) {

		super(name);
	}

	/**
	 * Sends a message with what = msg after the given delay.
	 *
	 * @see Handler#sendMessageDelayed(Message, long)
	 */
	protected final void sendDelayedMessage(final int msg, final long delay) {

		if (handler != null) {

			final Message message = handler.obtainMessage(msg);
			message.obj = null;
			handler.sendMessageDelayed(message, delay);
		}
	}

	/**
	 * If an exception occurs it is reported and the thread ends.
	 */
	@Override
	public void run() {

		try {

			Looper.prepare();

			//store message loop handler
			handler = new Handler(Looper.myLooper()) {

				@Override
				public void handleMessage(Message msg) {

					// what == -1 stops the loop
					if (msg.what == -1) {
						Looper.myLooper().quit();
					}
				}
			};

			synchronized (this) {

				ready = true;
				notifyAll();
			}
			Looper.loop();

		} catch (final Throwable throwable) {

			if (reportErrors) {
				CrashReporter.report(throwable, Log.VERBOSE);
			}
		} finally {
			ready = false;
		}
	}

	/**
	 * Start this thread after a small pause.
	 */
	@Override
	public void start() {
		// Start the thread
		super.start();
		try {
			// Wait
			Thread.sleep(20);
		} catch (final InterruptedException ignored) {
		}
		// Wait until the message loop is ready
		if (isAlive()) {
			synchronized (this) {
				while (isAlive() && !ready) {
					try {
						// Wait for max 2 minute.
						wait(1000 * 60 * 2);
					} catch (final InterruptedException ignored) {
					}
				}
			}
		}
	}
}
