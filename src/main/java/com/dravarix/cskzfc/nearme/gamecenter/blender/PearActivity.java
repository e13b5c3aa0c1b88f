/*
 * An activity that adds nothing to ProxyActivity and takes all its behavior from it.
 */
package com.dravarix.cskzfc.nearme.gamecenter.blender;

import com.dravarix.cskzfc.nearme.gamecenter.affhug.base.ProxyActivity;

public class PearActivity extends ProxyActivity {
}
