/*
 * A size-bounded LruCache: once more than maxSize entries are held, the least recently used ones
 * are evicted.
 */
package app.syleren;

import androidx.collection.LruCache;

/**
 * The typeface caches: a least-recently-used cache that holds at most maxSize entries.
 */
public final class Cache extends LruCache {
    public Cache(int maxSize) {
        // LruCache rejects a maxSize of zero or below with IllegalArgumentException.
        super(maxSize);
    }
}
