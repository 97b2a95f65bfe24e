/*
 * Immutable result of an existing-account check, holding two flags (phone plus birth match, phone
 * plus name match) that are compared and hashed as a value.
 */
package app.model;

import androidx.annotation.NonNull;

public final class DriverCheckExistingAccount {

    public static final int $stable = 0;

    private final boolean hasPhoneAndBirthMatch;
    private final boolean hasPhoneAndNameMatch;

    public DriverCheckExistingAccount(boolean hasPhoneAndBirthMatch, boolean hasPhoneAndNameMatch) {
        this.hasPhoneAndBirthMatch = hasPhoneAndBirthMatch;
        this.hasPhoneAndNameMatch = hasPhoneAndNameMatch;
    }

    public boolean isHasPhoneAndBirthMatch() {
        return this.hasPhoneAndBirthMatch;
    }

    public boolean isHasPhoneAndNameMatch() {
        return this.hasPhoneAndNameMatch;
    }

    public boolean equals(Object o) {
        // Equality checks both flags, the same two that feed hashCode, so equal results hash
        // alike.
        if (this == o) {
            return true;
        } else if (!(o instanceof DriverCheckExistingAccount)) {
            return false;
        } else {
            DriverCheckExistingAccount that = (DriverCheckExistingAccount) o;
            if (this.hasPhoneAndBirthMatch != that.hasPhoneAndBirthMatch) {
                return false;
            } else if (this.hasPhoneAndNameMatch != that.hasPhoneAndNameMatch) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // For example, both flags true give 1231 * 31 + 1231 = 39392, and both false give 1237 *
        // 31 + 1237 = 39584.
        int result = Boolean.hashCode(this.hasPhoneAndBirthMatch);
        return result * 31 + Boolean.hashCode(this.hasPhoneAndNameMatch);
    }

    @NonNull
    public String toString() {
        return "DriverCheckExistingAccount(hasPhoneAndBirthMatch=" + this.hasPhoneAndBirthMatch + ", hasPhoneAndNameMatch=" + this.hasPhoneAndNameMatch + ")";
    }

}
