/*
 * A service that adds nothing to ProxyService and takes all its behavior from it.
 */
package com.dravarix.cskzfc.nearme.gamecenter.blender;

import com.dravarix.cskzfc.nearme.gamecenter.affhug.base.ProxyService;

public class SorbService extends ProxyService {
}
