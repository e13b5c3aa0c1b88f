package com.dravarix.cskzfc.nearme.gamecenter.affhug.base;

import android.content.Context;
import android.content.Intent;

import com.dravarix.cskzfc.nearme.gamecenter.affhug.ro.base.SafeReceiver;

/**
 * Stand-in for the ad SDK's proxy receiver, which is not rebuilt here: it hosts no ad plugin and
 * ignores what it receives.
 */
public class ProxyReceiver extends SafeReceiver {

	@Override
	protected void handleReceive(Context context, Intent intent) {
	}
}
