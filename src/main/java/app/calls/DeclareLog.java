/*
 * Immutable value pairing a blocked customer with the fixed score type PASSENGER_REVIEW_BAD;
 * equality, hashing and text form are all built from both fields.
 */
package app.calls;

public final class DeclareLog {
    public final String blockCustomer;
    /**
     * Same for every instance, so in practice equality depends on blockCustomer alone.
     */
    public final String scoreType = "PASSENGER_REVIEW_BAD";

    public DeclareLog(String str) {
        this.blockCustomer = str;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeclareLog)) {
            return false;
        }
        DeclareLog declareLog = (DeclareLog) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.scoreType, declareLog.scoreType) && kotlin.jvm.internal.Intrinsics.areEqual(this.blockCustomer, declareLog.blockCustomer);
    }

    public final int hashCode() {
        // Computes hash(blockCustomer) + 31 * hash(scoreType); blockCustomer must be non-null
        // here.
        return this.blockCustomer.hashCode() + (this.scoreType.hashCode() * 31);
    }

    public final String toString() {
        return "DeclareLog(scoreType=" + this.scoreType + ", blockCustomer=" + this.blockCustomer + ")";
    }
}
