/*
 * A job service that adds nothing to ProxyJobService and takes all its behavior from it.
 */
package com.dravarix.cskzfc.nearme.gamecenter.blender;

import com.dravarix.cskzfc.nearme.gamecenter.affhug.base.ProxyJobService;

public class PomegranateService extends ProxyJobService {
}
