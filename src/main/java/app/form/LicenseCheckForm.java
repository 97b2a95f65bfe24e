/*
 * Immutable triple of license number, driver name and license code, all required, so a null throws
 * at construction before any field is set.
 */
package app.form;

import kotlin.jvm.internal.Intrinsics;

public final class LicenseCheckForm {
    public static final int $stable = 0;
    private final String driverName;
    private final String licenseCode;
    private final String licenseNumber;

    /**
     * The license number comes first in the arguments and in hashing, equals and toString, even
     * though driverName is declared first among the fields.
     */
    public LicenseCheckForm(String licenseNumber, String driverName, String licenseCode) {
        Intrinsics.checkNotNullParameter(licenseNumber, "licenseNumber");
        Intrinsics.checkNotNullParameter(driverName, "driverName");
        Intrinsics.checkNotNullParameter(licenseCode, "licenseCode");
        this.licenseNumber = licenseNumber;
        this.driverName = driverName;
        this.licenseCode = licenseCode;
    }

    public String toString() {
        return new StringBuilder("LicenseCheckForm(licenseNumber=").append(this.licenseNumber).append(", driverName=").append(this.driverName).append(", licenseCode=").append(this.licenseCode).append(")").toString();
    }

    public int hashCode() {
        // With hashes n, d and c for the three strings, the result is (n*31 + d)*31 + c, and int
        // overflow wraps.
        return (this.licenseNumber.hashCode() * 31 + this.driverName.hashCode()) * 31 + this.licenseCode.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LicenseCheckForm)) {
            return false;
        }
        LicenseCheckForm licenseCheckForm = (LicenseCheckForm) obj;
        return Intrinsics.areEqual(this.licenseNumber, licenseCheckForm.licenseNumber) && Intrinsics.areEqual(this.driverName, licenseCheckForm.driverName) && Intrinsics.areEqual(this.licenseCode, licenseCheckForm.licenseCode);
    }
}
