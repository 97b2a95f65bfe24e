/*
 * Immutable triple of phone number, birth day and name used to check for an existing driver
 * account. All three are required, and a null throws at construction.
 */
package app.form;

import kotlin.jvm.internal.Intrinsics;

public final class DriverCheckExistingAccountForm {
    public static final int $stable = 0;
    private final String birthDay;
    private final String name;
    private final String phoneNumber;

    /**
     * The arguments come in the order phone number, birth day, name. The fields are declared in a
     * different order, but hashing and printing follow the argument order.
     */
    public DriverCheckExistingAccountForm(String phoneNumber, String birthDay, String name) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(birthDay, "birthDay");
        Intrinsics.checkNotNullParameter(name, "name");
        this.phoneNumber = phoneNumber;
        this.birthDay = birthDay;
        this.name = name;
    }

    public String toString() {
        return new StringBuilder("DriverCheckExistingAccountForm(phoneNumber=").append(this.phoneNumber).append(", birthDay=").append(this.birthDay).append(", name=").append(this.name).append(")").toString();
    }

    public int hashCode() {
        return (this.phoneNumber.hashCode() * 31 + this.birthDay.hashCode()) * 31 + this.name.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is limited to this class, so an AuthForm holding the same three strings is not
        // equal to it.
        if (!(obj instanceof DriverCheckExistingAccountForm)) {
            return false;
        }
        DriverCheckExistingAccountForm driverCheckExistingAccountForm = (DriverCheckExistingAccountForm) obj;
        return Intrinsics.areEqual(this.phoneNumber, driverCheckExistingAccountForm.phoneNumber) && Intrinsics.areEqual(this.birthDay, driverCheckExistingAccountForm.birthDay) && Intrinsics.areEqual(this.name, driverCheckExistingAccountForm.name);
    }
}
