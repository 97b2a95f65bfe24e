/*
 * Keeps the host activity's fragmentNames map and stateLiveData in step with fragment attach and
 * detach events. Each event edits the shared map and then publishes a copy, which the host's
 * overlay turns into subtitle text.
 */
package app.monitoring;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    public final MonitoredActivity host;

    public FragmentCallbacks(MonitoredActivity monitoredActivity) {
        this.host = monitoredActivity;
    }

    // Records the fragment's class name under its hash code and publishes the updated map.
    @Override
    public final void onFragmentAttached(FragmentManager fragmentManager, Fragment fragment, Context context) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        Intrinsics.checkNotNullParameter(context, "context");
        // The hash code is the map key, so a detach finds the entry that the attach added for the
        // same fragment instance.
        int hashCode = fragment.hashCode();
        String simpleName = fragment.getClass().getSimpleName();
        MonitoredActivity monitoredActivity = this.host;
        Map map = monitoredActivity.fragmentNames;
        map.put(hashCode, simpleName);
        // toMap copies the map, so observers receive a snapshot that later put or remove calls
        // cannot change.
        monitoredActivity.stateLiveData.setValue(MapsKt.toMap(map));
    }

    // Drops the fragment from the map and publishes the updated map.
    @Override
    public final void onFragmentDetached(FragmentManager fragmentManager, Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        int hashCode = fragment.hashCode();
        MonitoredActivity monitoredActivity = this.host;
        Map map = monitoredActivity.fragmentNames;
        // Removing a key that is absent leaves the map unchanged, and the copy is published
        // anyway.
        map.remove(Integer.valueOf(hashCode));
        monitoredActivity.stateLiveData.setValue(MapsKt.toMap(map));
    }
}
