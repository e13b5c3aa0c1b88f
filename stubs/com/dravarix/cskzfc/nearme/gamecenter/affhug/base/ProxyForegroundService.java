package com.dravarix.cskzfc.nearme.gamecenter.affhug.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the ad SDK's foreground service, which is not rebuilt here: it hosts no ad plugin and
 * binds to nobody.
 */
public class ProxyForegroundService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
