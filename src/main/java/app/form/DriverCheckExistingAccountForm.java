package app.form;

import helpers.HashHelper;
import format.MessageFormatter;
import runtime.Checks;

/**
 * Same fields as AuthForm, but a separate type. equals checks instanceof, so an AuthForm with
 * equal values never equals this one.
 */
public final class DriverCheckExistingAccountForm {
    public static final int $stable = 0;
    private final String birthDay;
    private final String name;
    private final String phoneNumber;

    public DriverCheckExistingAccountForm(String phoneNumber, String birthDay, String name) {
        Checks.checkParameter("phoneNumber", phoneNumber);
        Checks.checkParameter("birthDay", birthDay);
        Checks.checkParameter("name", name);
        this.phoneNumber = phoneNumber;
        this.birthDay = birthDay;
        this.name = name;
    }

    public String toString() {
        // Phone number, birth day and name appear in full in this text.
        return MessageFormatter.finish(HashHelper.startBuilder("DriverCheckExistingAccountForm(phoneNumber=", this.phoneNumber, ", birthDay=", this.birthDay, ", name="), this.name, ")");
    }

    public int hashCode() {
        // Fields are folded in the order phoneNumber, birthDay, name, the same set equals
        // compares.
        return HashHelper.hashString(this.phoneNumber.hashCode() * 31, 31, this.birthDay) + this.name.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DriverCheckExistingAccountForm)) {
            return false;
        }
        DriverCheckExistingAccountForm driverCheckExistingAccountForm = (DriverCheckExistingAccountForm) obj;
        return Checks.areEqual(this.phoneNumber, driverCheckExistingAccountForm.phoneNumber) && Checks.areEqual(this.birthDay, driverCheckExistingAccountForm.birthDay) && Checks.areEqual(this.name, driverCheckExistingAccountForm.name);
    }
}
