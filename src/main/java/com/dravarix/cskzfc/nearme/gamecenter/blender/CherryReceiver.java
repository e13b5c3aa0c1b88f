/*
 * A broadcast receiver that adds nothing to ProxyReceiver and takes all its behavior from it.
 */
package com.dravarix.cskzfc.nearme.gamecenter.blender;

import com.dravarix.cskzfc.nearme.gamecenter.affhug.base.ProxyReceiver;

public class CherryReceiver extends ProxyReceiver {
}
