package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the store's sign-in SDK, which is not rebuilt here: it signs nobody in, and its
 * exit prompt is a plain dialog that hands the player's answer to the callback.
 */
public final class VivoUnionSDK {

	private VivoUnionSDK() {
	}

	public static void initSdk(Context context, String appId, boolean debug) {
	}

	public static void exit(Activity activity, final VivoExitCallback callback) {
		new AlertDialog.Builder(activity)
				.setMessage("Exit the game?")
				.setPositiveButton("Exit", (dialog, which) -> callback.onExitConfirm())
				.setNegativeButton("Cancel", (dialog, which) -> callback.onExitCancel())
				.show();
	}
}
