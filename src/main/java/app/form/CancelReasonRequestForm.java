package app.form;

import helpers.HashHelper;
import runtime.Checks;

public final class CancelReasonRequestForm {
    public static final int $stable = 0;
    private final String cancelReason;
    private final String cancelReasonCode;

    /**
     * The code comes first, then the reason text, matching the order hashCode and equals use.
     */
    public CancelReasonRequestForm(String cancelReasonCode, String cancelReason) {
        Checks.checkParameter("cancelReasonCode", cancelReasonCode);
        Checks.checkParameter("cancelReason", cancelReason);
        this.cancelReasonCode = cancelReasonCode;
        this.cancelReason = cancelReason;
    }

    public String toString() {
        return HashHelper.concat("CancelReasonRequestForm(cancelReasonCode=", this.cancelReasonCode, ", cancelReason=", this.cancelReason, ")");
    }

    public int hashCode() {
        // A code hash of 1 and a reason hash of 2 give 1 * 31 + 2 = 33. Swapping the fields would
        // give 2 * 31 + 1 = 63 instead.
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
        return Checks.areEqual(this.cancelReasonCode, cancelReasonRequestForm.cancelReasonCode) && Checks.areEqual(this.cancelReason, cancelReasonRequestForm.cancelReason);
    }
}
