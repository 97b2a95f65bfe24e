/*
 * Immutable pair of walkingTime and walkingMeter strings, both rejected when null. Equality, hash
 * and text use walkingTime first and then walkingMeter.
 */
package route.detail;

import kotlin.jvm.internal.Intrinsics;

public final class RpDetailState {
    public final String walkingTime;
    public final String walkingMeter;
    public RpDetailState(String walkingTime, String walkingMeter) {
        Intrinsics.checkNotNullParameter(walkingTime, "walkingTime");
        Intrinsics.checkNotNullParameter(walkingMeter, "walkingMeter");
        this.walkingTime = walkingTime;
        this.walkingMeter = walkingMeter;
    }
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RpDetailState)) return false;
        RpDetailState that = (RpDetailState) other;

        if (!Intrinsics.areEqual(this.walkingTime, that.walkingTime)) return false;
        if (!Intrinsics.areEqual(this.walkingMeter, that.walkingMeter)) return false;
        return true;
    }
    @Override public int hashCode() {
        int h = walkingTime.hashCode();
        // For walkingTime "a" and walkingMeter "b", the hash is 31 * 97 + 98 = 3105. Swapping the
        // two strings gives 3135 instead.
        h = 31 * h + walkingMeter.hashCode();
        return h;
    }
    @Override public String toString() {
        return "RpDetailState(walkingTime=" + this.walkingTime + ", walkingMeter=" + this.walkingMeter + ')';
    }
}
