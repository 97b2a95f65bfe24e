/*
 * Carries two match results from an existing-account check, one for phone plus birth date and one
 * for phone plus name. They form an immutable value whose equality covers both flags.
 */
package app.driver2;

public final class DriverCheckExistingAccountDto {
    public static final int $stable = 0;
    private final boolean hasPhoneAndBirthMatch;
    private final boolean hasPhoneAndNameMatch;

    public DriverCheckExistingAccountDto(boolean hasPhoneAndBirthMatch, boolean hasPhoneAndNameMatch) {
        this.hasPhoneAndBirthMatch = hasPhoneAndBirthMatch;
        this.hasPhoneAndNameMatch = hasPhoneAndNameMatch;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DriverCheckExistingAccountDto)) {
            return false;
        }
        DriverCheckExistingAccountDto driverCheckExistingAccountDto = (DriverCheckExistingAccountDto) obj;
        if (this.hasPhoneAndBirthMatch != driverCheckExistingAccountDto.hasPhoneAndBirthMatch) {
            return false;
        }
        // Both flags must agree, so an instance built with (true, false) differs from one built
        // with (false, true).
        return this.hasPhoneAndNameMatch == driverCheckExistingAccountDto.hasPhoneAndNameMatch;
    }

    public final boolean getHasPhoneAndBirthMatch() {
        return this.hasPhoneAndBirthMatch;
    }

    public final boolean getHasPhoneAndNameMatch() {
        return this.hasPhoneAndNameMatch;
    }

    public int hashCode() {
        // Computes birthHash*31 + nameHash using Boolean.hashCode, which gives 1231 for true and
        // 1237 for false. With both true the result is 1231*31 + 1231 = 39392.
        return Boolean.hashCode(this.hasPhoneAndNameMatch) + (Boolean.hashCode(this.hasPhoneAndBirthMatch) * 31);
    }

    public String toString() {
        boolean hasPhoneAndBirthMatch = this.hasPhoneAndBirthMatch;
        boolean hasPhoneAndNameMatch = this.hasPhoneAndNameMatch;
        return "DriverCheckExistingAccountDto(hasPhoneAndBirthMatch=" + hasPhoneAndBirthMatch + ", hasPhoneAndNameMatch=" + hasPhoneAndNameMatch + ")";
    }
}
