/*
 * Gathers the app, ad, channel and game identifiers and the reward messages as static fields that
 * other classes read. For example, MyApplication reads CHANNAL_ID, and UnityPlayerActivity passes
 * SORCES_ID and CHANNAL_ID to decode.init.
 */
package com.dravarix.kzhwd.nearme.gamecenter;

public final class Constants {
	
	// app information
	public static final String APP_ID = "YOUR_APP_ID";
	public static final String APP_SECRET = "YOUR_APP_SECRET";
	
	// ad information
	public static final String APP_AD_ID = "YOUR_APP_AD_ID";
	public static final String SORCES_ID = "900089";
	public static final String CHANNAL_ID = "2027";
	
	public static final String SPLASH_POSITION_ID = "48908";
	public static final String REWARD_VIDEO_POSITION_ID = "48909";
	/**
	 * Unlike its neighbours this ID is not final, so code can reassign it at runtime and readers
	 * see the new value.
	 */
	public static String NATIVE_POSITION_ID = "742359ce704d416298f23c396f492817";
	public static final String BANNER_POSITION_ID = "10538";
	public static final String INTERSTITIAL_POSITION_ID = "47103";
	/**
	 * Each reward message comes as a WHITE and a BLACK variant. The two texts are identical in the
	 * play-complete and toast pairs but differ in the install and launch pairs.
	 */
	public static final String REWARD_SCENE_PLAY_COMPLETE_TIPS_WHITE = "视频播放完成,解锁所有关卡";
	public static final String REWARD_SCENE_PLAY_COMPLETE_TIPS_BLACK = "视频播放完成,解锁所有关卡";
	public static final String REWARD_SCENE_INSTALL_COMPLETE_TIPS_WHITE = "应用安装完成,可以获取1000金币";
	public static final String REWARD_SCENE_INSTALL_COMPLETE_TIPS_BLACK = "应用安装完成,解锁所有关卡";
	public static final String REWARD_SCENE_LAUNCH_APP_TIPS_WHITE = "应用安装完成,点击打开可以获取1000金币";
	public static final String REWARD_SCENE_LAUNCH_APP_TIPS_BLACK = "应用安装完成,解锁所有关卡";
	public static final String REWARD_TOAST_TEXT_WHITE = "完成任务、恭喜成功解锁所有关卡";
	public static final String REWARD_TOAST_TEXT_BLACK = "完成任务、恭喜成功解锁所有关卡";
	
	
	// game vivo keys
	public static String game_public_key = "";
	/**
	 * Both keys start empty and are not final, so any use of them depends on a value assigned at
	 * runtime.
	 */
	public static String game_priv_key = "";

	/**
	 * These two fields are not final, so they can be reassigned at runtime.
	 */
	public static String appId = "YOUR_GAME_APP_ID"; // appId
	public static String cpId = "YOUR_CP_ID"; // cpId
}
