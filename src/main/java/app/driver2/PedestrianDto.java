/*
 * Wraps a required list of Route objects, with equality and hashing deferred to the list, so two
 * instances are equal only when their routes match element by element in the same order.
 */
package app.driver2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PedestrianDto {
    public static final int $stable = 8;
    private final List<Route> routes;

    public PedestrianDto(List<Route> routes) {
        Intrinsics.checkNotNullParameter(routes, "routes");
        // The list reference is kept as passed. Later changes the caller makes to that list are
        // seen through getRoutes and also change hashCode.
        this.routes = routes;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PedestrianDto)) {
            return false;
        }
        return Intrinsics.areEqual(this.routes, ((PedestrianDto) obj).routes);
    }

    public final List<Route> getRoutes() {
        return this.routes;
    }

    public int hashCode() {
        return this.routes.hashCode();
    }

    public String toString() {
        return "PedestrianDto(routes=" + this.routes + ")";
    }
}
