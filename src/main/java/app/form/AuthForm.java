/*
 * Immutable holder of a phone number, birth day and name, all required, so a null argument throws
 * in the constructor. equals, hashCode and toString cover the three fields in that order.
 */
package app.form;

import kotlin.jvm.internal.Intrinsics;

public final class AuthForm {
    public static final int $stable = 0;
    private final String birthDay;
    private final String name;
    private final String phoneNumber;

    public AuthForm(String phoneNumber, String birthDay, String name) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(birthDay, "birthDay");
        Intrinsics.checkNotNullParameter(name, "name");
        this.phoneNumber = phoneNumber;
        this.birthDay = birthDay;
        this.name = name;
    }

    public String toString() {
        return new StringBuilder("AuthForm(phoneNumber=").append(this.phoneNumber).append(", birthDay=").append(this.birthDay).append(", name=").append(this.name).append(")").toString();
    }

    public int hashCode() {
        // With the strings' hash codes p, b and n, the result is (p*31 + b)*31 + n, and int
        // overflow wraps.
        return (this.phoneNumber.hashCode() * 31 + this.birthDay.hashCode()) * 31 + this.name.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because of the instanceof test, a form of another class with identical fields, such as
        // DriverCheckExistingAccountForm, is never equal to this one.
        if (!(obj instanceof AuthForm)) {
            return false;
        }
        AuthForm authForm = (AuthForm) obj;
        return Intrinsics.areEqual(this.phoneNumber, authForm.phoneNumber) && Intrinsics.areEqual(this.birthDay, authForm.birthDay) && Intrinsics.areEqual(this.name, authForm.name);
    }
}
