/*
 * Wraps one email string that the constructor requires to be non-null; equals, hashCode and
 * toString all use only that string, so two instances are equal exactly when their strings are
 * equal.
 */
package app.driver2;

import kotlin.jvm.internal.Intrinsics;

public final class DriverEmailDto {
    private final String email;

    public static final int $stable = 0;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DriverEmailDto)) {
            return false;
        }
        return Intrinsics.areEqual(this.email, ((DriverEmailDto) obj).email);
    }

    public final String getEmail() {
        return this.email;
    }

    @Override
    public int hashCode() {
        // Calls email.hashCode() with no null guard because the constructor has already refused
        // null.
        return this.email.hashCode();
    }

    @Override
    public String toString() {
        return "DriverEmailDto(email=" + this.email + ")";
    }

    public DriverEmailDto(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }
}
