/*
 * Immutable report against a call: a primitive call id and a required reason string, compared and
 * hashed by both values.
 */
package app.form;

import kotlin.jvm.internal.Intrinsics;

public final class PassengerReportForm {
    public static final int $stable = 0;
    private final long callId;
    private final String reason;

    public PassengerReportForm(long callId, String reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.callId = callId;
        this.reason = reason;
    }

    public String toString() {
        return "PassengerReportForm(callId=" + this.callId + ", reason=" + this.reason + ")";
    }

    public int hashCode() {
        // Long.hashCode folds callId into an int, so callId 3 and a reason hash r give 3*31 + r =
        // 93 + r.
        return (Long.hashCode(this.callId) * 31) + this.reason.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PassengerReportForm)) {
            return false;
        }
        PassengerReportForm passengerReportForm = (PassengerReportForm) obj;
        return this.callId == passengerReportForm.callId && Intrinsics.areEqual(this.reason, passengerReportForm.reason);
    }
}
