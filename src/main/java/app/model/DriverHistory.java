/*
 * Bundles a list of DriverDriving records with a separate driving count into one immutable value.
 * The count is stored as passed and is never derived from or checked against the list size, so the
 * two can differ. The second constructor, which takes a mask and a DefaultConstructorMarker, uses
 * 0 for the count when the mask asks for it.
 */
package app.model;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DriverHistory {
    public static final int $stable = 8;

    @org.jetbrains.annotations.NotNull()
    private final java.util.List<app.model.DriverDriving> driverDrivings;
    /**
     * Set only through the constructor and never recomputed from driverDrivings.
     */
    private final int drivingCount;

    public DriverHistory(@org.jetbrains.annotations.NotNull()
    java.util.List<app.model.DriverDriving> driverDrivings, int drivingCount) {
        super();
        this.driverDrivings = driverDrivings;
        this.drivingCount = drivingCount;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.util.List<app.model.DriverDriving> getDriverDrivings() {
        return driverDrivings;
    }

    public final int getDrivingCount() {
        return drivingCount;
    }

    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DriverHistory)) {
            return false;
        }
        DriverHistory history = (DriverHistory) other;
        // List equality compares elements one by one in order, so the same drivings in a different
        // order make two histories unequal.
        if (!Intrinsics.areEqual(driverDrivings, history.driverDrivings)) {
            return false;
        }
        return drivingCount == history.drivingCount;
    }

    @java.lang.Override()
    public final int hashCode() {
        // Under the List contract an empty list hashes to 1, so an empty history with drivingCount
        // 3 hashes to 1*31 + 3 = 34.
        int result = driverDrivings.hashCode() * 31;
        return Integer.hashCode(drivingCount) + result;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        List<app.model.DriverDriving> driverDrivings = this.driverDrivings;
        int drivingCount = this.drivingCount;
        return "DriverHistory(driverDrivings=" + driverDrivings + ", drivingCount=" + drivingCount + ")";
    }

    // Default-argument constructor: bit 2 of mask sets drivingCount to 0.
    public DriverHistory(List<app.model.DriverDriving> driverDrivings, int drivingCount, int mask,
            DefaultConstructorMarker marker) {
        this(driverDrivings, (mask & 2) != 0 ? 0 : drivingCount);
    }
}
