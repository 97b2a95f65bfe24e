/*
 * Immutable pair of a cancel reason code and its reason text, both required, compared by value.
 */
package app.form;

import kotlin.jvm.internal.Intrinsics;

public final class CancelReasonRequestForm {
    public static final int $stable = 0;
    private final String cancelReason;
    private final String cancelReasonCode;

    /**
     * The code comes first in the argument list and in hashing and printing, so swapping the two
     * strings gives a different, unequal form.
     */
    public CancelReasonRequestForm(String cancelReasonCode, String cancelReason) {
        Intrinsics.checkNotNullParameter(cancelReasonCode, "cancelReasonCode");
        Intrinsics.checkNotNullParameter(cancelReason, "cancelReason");
        this.cancelReasonCode = cancelReasonCode;
        this.cancelReason = cancelReason;
    }

    public String toString() {
        return "CancelReasonRequestForm(cancelReasonCode=" + this.cancelReasonCode + ", cancelReason=" + this.cancelReason + ")";
    }

    public int hashCode() {
        // Order matters here: the code hash times 31 plus the reason hash, so (a, b) and (b, a)
        // usually hash differently.
        return (this.cancelReasonCode.hashCode() * 31) + this.cancelReason.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelReasonRequestForm)) {
            return false;
        }
        CancelReasonRequestForm cancelReasonRequestForm = (CancelReasonRequestForm) obj;
        return Intrinsics.areEqual(this.cancelReasonCode, cancelReasonRequestForm.cancelReasonCode) && Intrinsics.areEqual(this.cancelReason, cancelReasonRequestForm.cancelReason);
    }
}
