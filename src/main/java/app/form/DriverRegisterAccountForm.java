/*
 * Immutable payload that registers a driver's payout account: bank code and name, account number
 * and owner, and a license number. All five strings are required and checked before assignment, so
 * a built instance never holds null. toString, hashCode and equals each cover the five fields in
 * constructor argument order.
 */
package app.form;

import kotlin.jvm.internal.Intrinsics;

public final class DriverRegisterAccountForm {
    public static final int $stable = 0;
    private final String accountNumber;
    private final String accountOwner;
    private final String bankCode;
    private final String bankName;
    private final String licenseNumber;

    public DriverRegisterAccountForm(String bankCode, String bankName, String accountNumber, String accountOwner, String licenseNumber) {
        Intrinsics.checkNotNullParameter(bankCode, "bankCode");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        Intrinsics.checkNotNullParameter(accountOwner, "accountOwner");
        Intrinsics.checkNotNullParameter(licenseNumber, "licenseNumber");
        this.bankCode = bankCode;
        this.bankName = bankName;
        this.accountNumber = accountNumber;
        this.accountOwner = accountOwner;
        this.licenseNumber = licenseNumber;
    }

    public String toString() {
        // Built in three statements on one builder, the result is a single line listing bankCode,
        // bankName, accountNumber, accountOwner and licenseNumber.
        StringBuilder builder = new StringBuilder("DriverRegisterAccountForm(bankCode=").append(this.bankCode).append(", bankName=").append(this.bankName).append(", accountNumber=");
        builder.append(this.accountNumber).append(", accountOwner=").append(this.accountOwner).append(", licenseNumber=");
        return builder.append(this.licenseNumber).append(")").toString();
    }

    public int hashCode() {
        // Each field's string hash is folded in with a factor of 31, so the first field, bankCode,
        // ends up scaled by 31^4, and overflow wraps.
        return (((this.bankCode.hashCode() * 31 + this.bankName.hashCode()) * 31 + this.accountNumber.hashCode()) * 31 + this.accountOwner.hashCode()) * 31 + this.licenseNumber.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DriverRegisterAccountForm)) {
            return false;
        }
        DriverRegisterAccountForm driverRegisterAccountForm = (DriverRegisterAccountForm) obj;
        // The && chain stops at the first field that differs, starting with bankCode.
        return Intrinsics.areEqual(this.bankCode, driverRegisterAccountForm.bankCode) && Intrinsics.areEqual(this.bankName, driverRegisterAccountForm.bankName) && Intrinsics.areEqual(this.accountNumber, driverRegisterAccountForm.accountNumber) && Intrinsics.areEqual(this.accountOwner, driverRegisterAccountForm.accountOwner) && Intrinsics.areEqual(this.licenseNumber, driverRegisterAccountForm.licenseNumber);
    }
}
