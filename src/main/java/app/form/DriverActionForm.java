/*
 * Immutable request body for an action on a call: the call id, the driver's current coordinate and
 * a tester flag. Only the coordinate is a reference type, and it is required.
 */
package app.form;

import geo.Coordinate;
import kotlin.jvm.internal.Intrinsics;

public final class DriverActionForm {
    public static final int $stable = 0;
    private final long callId;
    private final Coordinate currentCoordinate;
    private final boolean tester;

    public DriverActionForm(long callId, Coordinate currentCoordinate, boolean tester) {
        Intrinsics.checkNotNullParameter(currentCoordinate, "currentCoordinate");
        this.callId = callId;
        this.currentCoordinate = currentCoordinate;
        this.tester = tester;
    }

    public String toString() {
        return "DriverActionForm(callId=" + this.callId + ", currentCoordinate=" + this.currentCoordinate + ", tester=" + this.tester + ")";
    }

    public int hashCode() {
        // Combines the fields in order (callId, coordinate, tester), multiplying the running value
        // by 31 at each step.
        return (((Long.hashCode(this.callId) * 31) + this.currentCoordinate.hashCode()) * 31) + Boolean.hashCode(this.tester);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DriverActionForm)) {
            return false;
        }
        DriverActionForm driverActionForm = (DriverActionForm) obj;
        // callId is compared first as a primitive, so a mismatched id fails before the
        // coordinate's equals runs.
        return this.callId == driverActionForm.callId && Intrinsics.areEqual(this.currentCoordinate, driverActionForm.currentCoordinate) && this.tester == driverActionForm.tester;
    }
}
