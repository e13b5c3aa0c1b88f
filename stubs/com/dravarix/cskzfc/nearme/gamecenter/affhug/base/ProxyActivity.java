package com.dravarix.cskzfc.nearme.gamecenter.affhug.base;

import com.dravarix.cskzfc.nearme.gamecenter.affhug.ro.base.SafeActivity;

/**
 * Stand-in for the ad SDK's proxy activity, which is not rebuilt here: it hosts no ad plugin and
 * runs only SafeActivity's guarded lifecycle.
 */
public class ProxyActivity extends SafeActivity {
}
