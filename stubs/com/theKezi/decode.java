package com.theKezi;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for an ad SDK, which is not rebuilt here: it takes the source and channel ids,
 * decodes nothing and serves no ad.
 */
public final class decode {

	private decode() {
	}

	public static void init(Activity activity, Context context, String sourceId, String channelId) {
	}

	public static void getNumber() {
	}
}
