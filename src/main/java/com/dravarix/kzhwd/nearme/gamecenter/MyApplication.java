/*
 * At process start, before any activity runs, builds a ChannelInfo carrying the channel ID and
 * passes it to AppLauncher.showWithParams. It then calls AppLauncher.showOverlay and finally
 * initializes VivoUnionSDK, in that order.
 */
package com.dravarix.kzhwd.nearme.gamecenter;

import android.app.Application;

import com.dravarix.cskzfc.nearme.gamecenter.launcher.AppLauncher;
import com.dravarix.cskzfc.nearme.gamecenter.launcher.ChannelInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class MyApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		
		ChannelInfo ci = new ChannelInfo();
		ci.mChannelID = Constants.CHANNAL_ID;
		AppLauncher.showWithParams(this,ci);
		
		AppLauncher.showOverlay(this);
		VivoUnionSDK.initSdk(this, "YOUR_APP_ID", false);
    }
}
