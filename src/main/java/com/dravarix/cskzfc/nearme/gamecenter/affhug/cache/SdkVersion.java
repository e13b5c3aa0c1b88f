/*
 * An empty final type: it cannot be subclassed and declares no members.
 */
package com.dravarix.cskzfc.nearme.gamecenter.affhug.cache;

public final class SdkVersion {
}
