package com.dravarix.kzhwd.nearme.gamecenter;

import android.app.Application;

import com.dravarix.cskzfc.nearme.gamecenter.launcher.AppLauncher;
import com.dravarix.cskzfc.nearme.gamecenter.launcher.ChannelInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class MyApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		
		// The channel ID repeats Constants.CHANNAL_ID; keep the two in step.
		ChannelInfo ci = new ChannelInfo();
		ci.mChannelID = "2027";
		AppLauncher.showWithParams(this,ci);
		
		AppLauncher.showOverlay(this);
		VivoUnionSDK.initSdk(this, "YOUR_APP_ID", false);
    }
}
