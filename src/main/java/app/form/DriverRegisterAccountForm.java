package app.form;

import hashing.HashCombiner;
import helpers.HashHelper;
import format.MessageFormatter;
import runtime.Checks;

/**
 * Bank account and license details. All five strings are required, and hashCode dereferences each
 * one.
 */
public final class DriverRegisterAccountForm {
    public static final int $stable = 0;
    private final String accountNumber;
    private final String accountOwner;
    private final String bankCode;
    private final String bankName;
    private final String licenseNumber;

    /**
     * The order is bankCode, bankName, accountNumber, accountOwner, licenseNumber. All five are
     * strings, so a swap at a call site still compiles.
     */
    public DriverRegisterAccountForm(String bankCode, String bankName, String accountNumber, String accountOwner, String licenseNumber) {
        Checks.checkParameter("bankCode", bankCode);
        Checks.checkParameter("bankName", bankName);
        Checks.checkParameter("accountNumber", accountNumber);
        Checks.checkParameter("accountOwner", accountOwner);
        Checks.checkParameter("licenseNumber", licenseNumber);
        this.bankCode = bankCode;
        this.bankName = bankName;
        this.accountNumber = accountNumber;
        this.accountOwner = accountOwner;
        this.licenseNumber = licenseNumber;
    }

    public String toString() {
        StringBuilder builder = HashHelper.startBuilder("DriverRegisterAccountForm(bankCode=", this.bankCode, ", bankName=", this.bankName, ", accountNumber=");
        HashCombiner.appendAll(builder, this.accountNumber, ", accountOwner=", this.accountOwner, ", licenseNumber=");
        // The account number, owner and license number are printed in full.
        return MessageFormatter.finish(builder, this.licenseNumber, ")");
    }

    public int hashCode() {
        // Fields are folded in constructor order, with licenseNumber's hash added last.
        return HashHelper.hashString(HashHelper.hashString(HashHelper.hashString(this.bankCode.hashCode() * 31, 31, this.bankName), 31, this.accountNumber), 31, this.accountOwner) + this.licenseNumber.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DriverRegisterAccountForm)) {
            return false;
        }
        DriverRegisterAccountForm driverRegisterAccountForm = (DriverRegisterAccountForm) obj;
        return Checks.areEqual(this.bankCode, driverRegisterAccountForm.bankCode) && Checks.areEqual(this.bankName, driverRegisterAccountForm.bankName) && Checks.areEqual(this.accountNumber, driverRegisterAccountForm.accountNumber) && Checks.areEqual(this.accountOwner, driverRegisterAccountForm.accountOwner) && Checks.areEqual(this.licenseNumber, driverRegisterAccountForm.licenseNumber);
    }
}
