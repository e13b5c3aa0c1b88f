/*
 * Holds an empty hash map from integer keys to StaticUtils values, plus a timeout of 15000
 * milliseconds, which is 15 seconds.
 */
package com.dravarix.cskzfc.nearme.gamecenter.affhug.cache;

import java.util.HashMap;
import java.util.Map;

public class TimedCache {

    private Map<Integer, StaticUtils> cache;
    private long timeoutMillis = 15000L;

    {
        // Instance initializers run for every constructor, so each TimedCache starts with its own
        // empty map.
        cache = new HashMap<Integer, StaticUtils>();
    }

}
