package app.form;

import helpers.HashHelper;
import format.MessageFormatter;
import runtime.Checks;

public final class LicenseCheckForm {
    public static final int $stable = 0;
    private final String driverName;
    private final String licenseCode;
    private final String licenseNumber;

    /**
     * The order is licenseNumber, driverName, licenseCode. All three are strings, and all are
     * checked.
     */
    public LicenseCheckForm(String licenseNumber, String driverName, String licenseCode) {
        Checks.checkParameter("licenseNumber", licenseNumber);
        Checks.checkParameter("driverName", driverName);
        Checks.checkParameter("licenseCode", licenseCode);
        this.licenseNumber = licenseNumber;
        this.driverName = driverName;
        this.licenseCode = licenseCode;
    }

    public String toString() {
        // License number and driver name appear in full in this text.
        return MessageFormatter.finish(HashHelper.startBuilder("LicenseCheckForm(licenseNumber=", this.licenseNumber, ", driverName=", this.driverName, ", licenseCode="), this.licenseCode, ")");
    }

    public int hashCode() {
        // licenseNumber and then driverName are each multiplied by 31, and licenseCode's hash is
        // added last.
        return HashHelper.hashString(this.licenseNumber.hashCode() * 31, 31, this.driverName) + this.licenseCode.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LicenseCheckForm)) {
            return false;
        }
        LicenseCheckForm licenseCheckForm = (LicenseCheckForm) obj;
        return Checks.areEqual(this.licenseNumber, licenseCheckForm.licenseNumber) && Checks.areEqual(this.driverName, licenseCheckForm.driverName) && Checks.areEqual(this.licenseCode, licenseCheckForm.licenseCode);
    }
}
