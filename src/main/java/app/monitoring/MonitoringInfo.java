/*
 * Pairs an activity name with a LiveData of fragment text for the overlay layout; equality and
 * hashing use both fields.
 */
package app.monitoring;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

public final class MonitoringInfo {
    public final String activityName;
    /**
     * May be null; hashCode then uses 0, and equality relies on the LiveData's own equals.
     */
    public final LiveData fragmentInfo;

    public MonitoringInfo(String activityName, LiveData fragmentInfo) {
        Intrinsics.checkNotNullParameter(activityName, "activityName");
        this.activityName = activityName;
        this.fragmentInfo = fragmentInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise the other object must be a MonitoringInfo
        // with an equal name and an equal LiveData.
        if (this != obj) {
            if (obj instanceof MonitoringInfo) {
                MonitoringInfo monitoringInfo = (MonitoringInfo) obj;
                if (!Intrinsics.areEqual(this.activityName, monitoringInfo.activityName) || !Intrinsics.areEqual(this.fragmentInfo, monitoringInfo.fragmentInfo)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a name hash of 2 and a null LiveData give 2 × 31 + 0 = 62.
        return (this.fragmentInfo == null ? 0 : this.fragmentInfo.hashCode()) + (this.activityName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MonitoringInfo(activityName=" + this.activityName + ", fragmentInfo=" + this.fragmentInfo + ")";
    }
}
