/*
 * Extends the call action data with a nested CancelReasonRequestForm that carries the cancel code
 * and text. Both the coordinate and the nested form are required. Equality, hashing and printing
 * include the nested form through its own methods.
 */
package app.form;

import geo.Coordinate;
import kotlin.jvm.internal.Intrinsics;

public final class DriverCancelActionForm {
    public static final int $stable = 0;
    private final CancelReasonRequestForm cancelReasonRequestForm;
    private final long callId;
    private final Coordinate currentCoordinate;
    private final boolean tester;

    public DriverCancelActionForm(long callId, Coordinate currentCoordinate, boolean tester, CancelReasonRequestForm cancelReasonRequestForm) {
        Intrinsics.checkNotNullParameter(currentCoordinate, "currentCoordinate");
        Intrinsics.checkNotNullParameter(cancelReasonRequestForm, "cancelReasonRequestForm");
        this.callId = callId;
        this.currentCoordinate = currentCoordinate;
        this.tester = tester;
        this.cancelReasonRequestForm = cancelReasonRequestForm;
    }

    public String toString() {
        // The nested form prints through its own toString, so the output embeds
        // CancelReasonRequestForm(...) inline.
        return "DriverCancelActionForm(callId=" + this.callId + ", currentCoordinate=" + this.currentCoordinate + ", tester=" + this.tester + ", cancelReasonRequestForm=" + this.cancelReasonRequestForm + ")";
    }

    public int hashCode() {
        // The nested form's hash is added last, so changing only its reason text also changes this
        // hash.
        return (((Long.hashCode(this.callId) * 31) + this.currentCoordinate.hashCode()) * 31 + Boolean.hashCode(this.tester)) * 31 + this.cancelReasonRequestForm.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DriverCancelActionForm)) {
            return false;
        }
        DriverCancelActionForm driverCancelActionForm = (DriverCancelActionForm) obj;
        // Two cancel forms with the same call and coordinate but different reason codes are
        // unequal.
        return this.callId == driverCancelActionForm.callId && Intrinsics.areEqual(this.currentCoordinate, driverCancelActionForm.currentCoordinate) && this.tester == driverCancelActionForm.tester && Intrinsics.areEqual(this.cancelReasonRequestForm, driverCancelActionForm.cancelReasonRequestForm);
    }
}
