/*
 * Immutable value pair of two flags, fromButton and needSyncCallList, compared and hashed by both
 * flags.
 */
package app.call4;

public final class CloseTicket {
    public final boolean fromButton;
    public final boolean needSyncCallList;

    public CloseTicket(boolean fromButton, boolean needSyncCallList) {
        this.fromButton = fromButton;
        this.needSyncCallList = needSyncCallList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CloseTicket)) {
                return false;
            }
            CloseTicket other = (CloseTicket) obj;
            // Two tickets are equal only when both flags match, and an object of another type or
            // null is never equal.
            if (this.fromButton != other.fromButton || this.needSyncCallList != other.needSyncCallList) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses Java's Boolean hash values, 1231 for true and 1237 for false, so (true, false)
        // gives 1231 * 31 + 1237 = 39398.
        int result = Boolean.hashCode(fromButton);
        return Boolean.hashCode(needSyncCallList) + result * 31;
    }

    @Override
    public final String toString() {
        return "CloseTicket(fromButton=" + fromButton + ", needSyncCallList=" + needSyncCallList + ")";
    }
}
