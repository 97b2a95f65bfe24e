package app.monitoring;

import androidx.fragment.app.e1_2;
import androidx.fragment.app.k0_2;
import androidx.fragment.app.k1_2;
import androidx.fragment.app.p0_2;

import java.util.Map;

import collections.MapUtils;

import runtime.Intrinsics;

/**
 * Mirrors fragment events into the host's fragmentNames map and republishes the map through
 * stateLiveData after every change.
 */
public final class FragmentCallbacks extends e1_2 {
    public final MonitoredActivity host;

    public FragmentCallbacks(MonitoredActivity monitoredActivity) {
        this.host = monitoredActivity;
    }

    // Records the fragment's class name under its hash code and publishes the updated map.
    @Override
    public final void a(k1_2 fragmentManager, k0_2 fragment, p0_2 context) {
        Intrinsics.e("f", fragment);
        Intrinsics.e("context", context);
        // Keys are hash codes, so fragments with equal hashes share one entry and the later name
        // replaces the earlier one.
        int hashCode = fragment.hashCode();
        String simpleName = fragment.getClass().getSimpleName();
        MonitoredActivity monitoredActivity = this.host;
        Map map = monitoredActivity.fragmentNames;
        map.put(hashCode, simpleName);
        monitoredActivity.stateLiveData.k(MapUtils.toMap(map));
    }

    // Drops the fragment from the map and publishes the updated map.
    @Override
    public final void b(k1_2 fragmentManager, k0_2 fragment) {
        Intrinsics.e("f", fragment);
        int hashCode = fragment.hashCode();
        MonitoredActivity monitoredActivity = this.host;
        Map map = monitoredActivity.fragmentNames;
        // Boxed to match the key autoboxed by put in a. Removing an absent key leaves the map
        // unchanged but still republishes.
        map.remove(Integer.valueOf(hashCode));
        monitoredActivity.stateLiveData.k(MapUtils.toMap(map));
    }
}
