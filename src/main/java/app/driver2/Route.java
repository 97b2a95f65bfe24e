/*
 * Describes a route as an ordered list of Vertice points plus a double distance and an int
 * duration. The main constructor requires a non-null list and stores the numbers unchecked. A
 * second constructor reads a bit mask to decide whether the duration argument is used or replaced
 * by 0. Equality and hashing cover all three fields.
 */
package app.driver2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Route {
    private final double distance;
    private final int duration;
    private final List<Vertice> vertices;

    public static final int $stable = 8;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Route)) {
            return false;
        }
        Route route = (Route) obj;
        // Distance is compared with Double.compare rather than ==, so NaN matches NaN and 0.0 does
        // not match -0.0. Vertex lists must be equal element by element in the same order.
        return Intrinsics.areEqual(this.vertices, route.vertices) && Double.compare(this.distance, route.distance) == 0 && this.duration == route.duration;
    }

    public final double getDistance() {
        return this.distance;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final List<Vertice> getVertices() {
        return this.vertices;
    }

    @Override
    public int hashCode() {
        // Combines the hashes in the same order equals checks them: vertices, then distance via
        // Double.hashCode, then duration.
        return (((this.vertices.hashCode() * 31) + Double.hashCode(this.distance)) * 31) + Integer.hashCode(this.duration);
    }

    @Override
    public String toString() {
        return "Route(vertices=" + this.vertices + ", distance=" + this.distance + ", duration=" + this.duration + ")";
    }

    /**
     * Only vertices is null-checked; negative distances or durations are stored as given.
     */
    public Route(List<Vertice> vertices, double distance, int duration) {
        Intrinsics.checkNotNullParameter(vertices, "vertices");
        this.vertices = vertices;
        this.distance = distance;
        this.duration = duration;
    }

    // Bit 4 of the mask means the duration was omitted and defaults to 0.
    public Route(List vertices, double distance, int duration, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 (binary 110) has the 4 bit set, so duration becomes 0 whatever was
        // passed. Mask 3 leaves the passed duration in place. No other bit has any effect here,
        // and marker is never read.
        this(vertices, distance, (mask & 4) != 0 ? 0 : duration);
    }
}
