/*
 * Holds one shared CacheEntry made at class load, plus a separately assignable cachedInstance
 * slot.
 */
package coroutines.internal;

import cache.CacheEntry;

public abstract class CoroutineDefaults {
    public static final CacheEntry defaultInstance = new CacheEntry(null, null, null, 28);
    public static CacheEntry cachedInstance;
}
