/*
 * Wraps one optional string, joinabledAt, as an immutable value. Its equality, hash and text form
 * all come from that single field, and null is allowed throughout.
 */
package app.driver2;

import kotlin.jvm.internal.Intrinsics;

public final class CommonErrorFields {
    public static final int $stable = 0;
    private final String joinabledAt;

    public CommonErrorFields(String joinabledAt) {
        this.joinabledAt = joinabledAt;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonErrorFields)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two instances that both hold null compare equal.
        return Intrinsics.areEqual(this.joinabledAt, ((CommonErrorFields) obj).joinabledAt);
    }

    public final String getJoinabledAt() {
        return this.joinabledAt;
    }

    public int hashCode() {
        String joinabledAt = this.joinabledAt;
        // A null value hashes to 0, which keeps hashCode consistent with equals treating two nulls
        // as equal.
        if (joinabledAt == null) {
            return 0;
        }
        return joinabledAt.hashCode();
    }

    public String toString() {
        String joinabledAt = this.joinabledAt;
        return "CommonErrorFields(joinabledAt=" + joinabledAt + ")";
    }
}
