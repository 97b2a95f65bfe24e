/*
 * A Function1 that runs one of two actions chosen by kind, casting its four constructor arguments
 * differently for each. Kind 0 is applied to a CacheStore. When newEntry already equals what G
 * returns for LAST_ENTRY_KEY, it only moves the entry to targetKey if it is stored under another
 * key name. Otherwise it adds the entry to the targetKey set, keeps a running count under
 * COUNT_KEY and, when that count would reach 30, first removes the smallest string held in any
 * set-valued entry. Any other kind sets a BooleanRef and hands a fragment, bundle and back-stack
 * entry to a ResultCallback.
 */
package app.cache;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.d5_2;

import navigation.BackStackEntry;
import navigation.CallDetailFragment;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;

import storage.CacheKey;
import storage.CacheStore;

import results.ResultCallback;

import options.NoOptions;

public final class CacheEvictionAction implements Function1 {
    // Selects which of the two actions this instance performs.
    public final int kind;
    /**
     * These fields are untyped, and invoke casts them by kind. Kind 0 expects a CacheManager, the
     * new entry String, the expected key name String and the target CacheKey. Other kinds expect a
     * BooleanRef, a ResultCallback, a CallDetailFragment and a Bundle. A wrong argument only fails
     * with ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public CacheEvictionAction(Object obj, Object obj2, Object obj3, Object obj4, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CacheManager cacheManager = (CacheManager) this.first;
                String newEntry = (String) this.second;
                String expectedKeyName = (String) this.third;
                CacheKey targetKey = (CacheKey) this.fourth;
                CacheStore cacheStore = (CacheStore) obj;
                // Passed to G as the fallback for COUNT_KEY in both reads of the counter.
                Long zero = 0L;
                // In this branch the counter is left untouched; the entry can only be relocated.
                if (((String) com.bumptech.glide.d_2.G(cacheStore, CacheManager.LAST_ENTRY_KEY, "")).equals(newEntry)) {
                    CacheKey existingKey = cacheManager.findSetKey(cacheStore, newEntry);
                    // A null result from findSetKey, or a key whose name equals expectedKeyName,
                    // leaves the store unchanged.
                    if (existingKey != null && !existingKey.name.equals(expectedKeyName)) {
                        // This locks the same cacheManager object as the eviction block below, so
                        // a removal and re-insert cannot interleave with an eviction.
                        synchronized (cacheManager) {
                            cacheManager.removeEntry(cacheStore, newEntry);
                            // A new HashSet is built from the current set rather than changing it
                            // in place, and the copy is written back with putSet.
                            HashSet movedSet = new HashSet((Collection) com.bumptech.glide.d_2.G(cacheStore, targetKey, new HashSet()));
                            movedSet.add(newEntry);
                            cacheStore.putSet(targetKey, movedSet);
                        }
                    }
                } else {
                    CacheKey countKey = CacheManager.COUNT_KEY;
                    long count = (Long) com.bumptech.glide.d_2.G(cacheStore, countKey, zero);
                    // Example: a stored count of 29 gives 29 + 1 == 30. One entry is evicted and
                    // 28 is stored, then the add below stores 29 again.
                    if (count + 1L == 30L) {
                        // Evict the lexicographically smallest entry once the counter reaches the limit.
                        synchronized (cacheManager) {
                            // The counter is read again inside the lock, so the decrement starts
                            // from the value current under the lock, not from the earlier unlocked
                            // read.
                            long currentCount = (Long) com.bumptech.glide.d_2.G(cacheStore, countKey, zero);
                            String oldestKeyName = "";
                            Set oldestSet = new HashSet();
                            String oldest = null;
                            // Only set-valued entries of the map are scanned. A candidate replaces
                            // the current pick only when compareTo puts it strictly lower, so on
                            // ties the first one seen is kept.
                            for (Map.Entry entry : (Set<Map.Entry>) cacheStore.asMap().entrySet()) {
                                if (entry.getValue() instanceof Set) {
                                    Set value = (Set) entry.getValue();
                                    for (String candidate : (Set<String>) value) {
                                        if (oldest != null && oldest.compareTo(candidate) <= 0) {
                                            continue;
                                        }
                                        oldestKeyName = ((CacheKey) entry.getKey()).name;
                                        oldest = candidate;
                                        oldestSet = value;
                                    }
                                }
                            }
                            // The chosen string is removed from a copy of its set, and the copy is
                            // stored under d5_2.Q applied to the recorded key name.
                            HashSet trimmedSet = new HashSet(oldestSet);
                            trimmedSet.remove(oldest);
                            cacheStore.putSet(d5_2.Q(oldestKeyName), trimmedSet);
                            count = currentCount - 1L;
                            cacheStore.put(CacheManager.COUNT_KEY, count);
                        }
                    }
                    // Both outcomes of the counter check reach this point. newEntry joins the
                    // targetKey set, the count grows by one and LAST_ENTRY_KEY is set to newEntry,
                    // so a repeat call with the same entry takes the first branch.
                    HashSet updatedSet = new HashSet((Collection) com.bumptech.glide.d_2.G(cacheStore, targetKey, new HashSet()));
                    updatedSet.add(newEntry);
                    cacheStore.putSet(targetKey, updatedSet);
                    cacheStore.put(CacheManager.COUNT_KEY, count + 1L);
                    cacheStore.put(CacheManager.LAST_ENTRY_KEY, newEntry);
                }
                return null;
            default:
                Ref.BooleanRef flag = (Ref.BooleanRef) this.first;
                ResultCallback resultCallback = (ResultCallback) this.second;
                CallDetailFragment callDetailFragment = (CallDetailFragment) this.third;
                Bundle bundle = (Bundle) this.fourth;
                BackStackEntry backStackEntry = (BackStackEntry) obj;
                // The flag is set before delivery, so whoever holds the BooleanRef sees true even
                // if deliver throws.
                flag.element = true;
                resultCallback.deliver(callDetailFragment, bundle, backStackEntry, NoOptions.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
