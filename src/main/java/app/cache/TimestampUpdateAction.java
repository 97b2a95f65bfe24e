/*
 * A Function1 that, when applied to a CacheStore, writes the timestamp given at construction under
 * CacheManager.TIMESTAMP_KEY and returns null.
 */
package app.cache;

import storage.CacheStore;

import kotlin.jvm.functions.Function1;

public final class TimestampUpdateAction implements Function1 {
    public final long timestamp;

    public TimestampUpdateAction(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((CacheStore) obj).put(CacheManager.TIMESTAMP_KEY, this.timestamp);
        return null;
    }
}
