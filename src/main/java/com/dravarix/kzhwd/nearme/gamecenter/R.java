package com.dravarix.kzhwd.nearme.gamecenter;

public final class R {
  public static final class style {
    public static final int BaseUnityTheme=0x7f040000;
    public static final int Theme_Dialog_Custom=0x7f040001;
    public static final int UnityThemeSelector=0x7f040002;
    public static final int UnityThemeSelector_Translucent=0x7f040003;
  }
  public static final class string {
    public static final int app_name=0x7f030000;
  }
  public static final class layout {
    public static final int activity_splash=0x7f020000;
  }
  public static final class drawable {
    public static final int app_banner=0x7f010000;
    public static final int app_icon=0x7f010001;
  }
}
