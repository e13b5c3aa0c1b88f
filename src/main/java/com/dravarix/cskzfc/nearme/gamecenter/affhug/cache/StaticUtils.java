/*
 * A package-private class whose only constructor is private, so no code outside the class can
 * create an instance.
 */
package com.dravarix.cskzfc.nearme.gamecenter.affhug.cache;

class StaticUtils {

    private StaticUtils() {
        super();
    }

}
