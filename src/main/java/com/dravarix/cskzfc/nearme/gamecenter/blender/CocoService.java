/*
 * A service that adds nothing to ProxyForegroundService and takes all its behavior from it.
 */
package com.dravarix.cskzfc.nearme.gamecenter.blender;

import com.dravarix.cskzfc.nearme.gamecenter.affhug.base.ProxyForegroundService;

public class CocoService extends ProxyForegroundService {
}
