/*
 * Immutable pair of a type and a status string. Both are required to be non-null, and instances
 * are compared by value; only status has a getter.
 */
package app.driver2;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateProfileStatus {
    public static final int $stable = 0;
    private final String status;
    private final String type;

    /**
     * Note the parameter order: type comes first, then status, and both are Strings, so swapping
     * them is not caught.
     */
    public UpdateProfileStatus(String type, String status) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(status, "status");
        this.type = type;
        this.status = status;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateProfileStatus)) {
            return false;
        }
        UpdateProfileStatus updateProfileStatus = (UpdateProfileStatus) obj;
        if (!Intrinsics.areEqual(this.type, updateProfileStatus.type) || !Intrinsics.areEqual(this.status, updateProfileStatus.status)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes type.hashCode() * 31 + status.hashCode(), so swapping type and status generally
        // changes the hash.
        return this.status.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UpdateProfileStatus(type=" + this.type + ", status=" + this.status + ")";
    }
}
