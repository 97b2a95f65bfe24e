/*
 * Sign-in options holding an enabled flag and a label, both taken from a MultiRoleHolder's primary
 * and secondary values through casts. DEFAULT is built from a holder whose primary is set to
 * false.
 */
package auth;

import app.multi.MultiRoleHolder;

import java.util.Arrays;

import u8.b0_2;

public final class SignInOptions implements s8.b_2 {

    public final boolean enabled;

    public final String label;

    public final static SignInOptions DEFAULT;

    static {
        MultiRoleHolder driverProfile = new MultiRoleHolder(19, false);
        driverProfile.primary = Boolean.FALSE;
        DEFAULT = new SignInOptions(driverProfile);
    }

    public SignInOptions(MultiRoleHolder mIgnoredPermission) {
        // Unboxing the cast Boolean throws NullPointerException if primary is null, and throws
        // ClassCastException if primary holds something other than a Boolean.
        this.enabled = (Boolean) mIgnoredPermission.primary;
        this.label = (String) mIgnoredPermission.secondary;
    }


    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SignInOptions)) return false;
        SignInOptions that = (SignInOptions) other;

        return b0_2.k(null, null)
                && enabled == that.enabled
                && b0_2.k(label, that.label);
    }

    @Override
    public final int hashCode() {
        // The array's first slot is always null, so the hash varies only with enabled and label,
        // in line with the fields that equals compares.
        return Arrays.hashCode(new Object[]{null, enabled, label});
    }
}
