/*
 * Wraps one required Coordinate, and equality, hash and text all delegate to it, so two waypoints
 * are equal exactly when their coordinates are.
 */
package app.driver2;

import geo.Coordinate;
import kotlin.jvm.internal.Intrinsics;

public final class Waypoint {
    public static final int $stable = 0;

    private final Coordinate coordinate;

    public Waypoint(Coordinate coordinate) {
        // A null coordinate throws here, which lets hashCode call it without a null check.
        Intrinsics.checkNotNullParameter(coordinate, "coordinate");
        this.coordinate = coordinate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Waypoint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coordinate, ((Waypoint) other).coordinate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.coordinate.hashCode();
    }

    @Override
    public String toString() {
        return "Waypoint(coordinate=" + this.coordinate + ")";
    }
}
