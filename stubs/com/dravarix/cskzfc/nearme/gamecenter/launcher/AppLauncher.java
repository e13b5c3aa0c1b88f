package com.dravarix.cskzfc.nearme.gamecenter.launcher;

import android.content.Context;

/**
 * Stand-in for the embedded ad SDK's entry, which is not rebuilt here: it shows no ad.
 */
public final class AppLauncher {

	private AppLauncher() {
	}

	public static void showWithParams(Context context, ChannelInfo channelInfo) {
	}

	public static void showOverlay(Context context) {
	}
}
