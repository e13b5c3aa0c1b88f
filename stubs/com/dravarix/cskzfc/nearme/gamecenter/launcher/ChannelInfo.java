package com.dravarix.cskzfc.nearme.gamecenter.launcher;

/**
 * Stand-in for the embedded ad SDK's channel settings, handed to {@link AppLauncher}.
 */
public class ChannelInfo {

	public String mChannelID;
}
