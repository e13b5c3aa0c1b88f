/*
 * Process-wide settings kept in mutable static fields, so all code in the process reads and writes
 * the same values.
 */
package com.dravarix.cskzfc.nearme.gamecenter.affhug.cache;

public class SdkConfig {

    public static boolean logEnabled = true;
    public static boolean debugEnabled = false;
    public static String tag = "";
    public static String userId = null;

}
