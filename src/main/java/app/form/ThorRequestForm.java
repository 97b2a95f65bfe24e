/*
 * Holds a route request: a metric name and an ordered list of waypoints. The mask constructor
 * fills in a default metric and then goes through the main constructor, so its null checks always
 * run.
 */
package app.form;

import java.util.List;

import app.driver2.Waypoint;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ThorRequestForm {
    public static final int $stable = 8;

    private final String metric;

    private final List<Waypoint> waypoints;

    public ThorRequestForm(String metric, List<Waypoint> waypoints) {
        // A null metric or waypoint list throws here, so both fields are non-null from then on.
        Intrinsics.checkNotNullParameter(metric, "metric");
        Intrinsics.checkNotNullParameter(waypoints, "waypoints");
        this.metric = metric;
        this.waypoints = waypoints;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ThorRequestForm)) return false;
        final ThorRequestForm form = (ThorRequestForm) o;
        if (!Intrinsics.areEqual(this.metric, form.metric)) return false;
        // Waypoints are compared with List.equals, so order and the Waypoint equality decide the
        // result.
        if (!Intrinsics.areEqual(this.waypoints, form.waypoints)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is metric.hashCode() * 31 plus the list hash; the same waypoints in another
        // order usually hash differently.
        return this.waypoints.hashCode() + (this.metric.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ThorRequestForm(metric=" + this.metric + ", waypoints=" + this.waypoints + ")";
    }

    // Default-argument constructor: bit 0 of the mask selects the default metric.
    public ThorRequestForm(String metric, List list, int defaultMask, DefaultConstructorMarker marker) {
        // When bit 0 is clear the given metric is kept. The list always passes straight through,
        // so a null list still fails the check in the main constructor.
        this((defaultMask & 1) != 0 ? "Recommendation" : metric, list);
    }
}
