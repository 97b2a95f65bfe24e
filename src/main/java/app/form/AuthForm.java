package app.form;

import helpers.HashHelper;
import format.MessageFormatter;
import runtime.Checks;

public final class AuthForm {
    public static final int $stable = 0;
    private final String birthDay;
    private final String name;
    private final String phoneNumber;

    /**
     * All three values are checked. None may be null, as hashCode dereferences each one.
     */
    public AuthForm(String phoneNumber, String birthDay, String name) {
        Checks.checkParameter("phoneNumber", phoneNumber);
        Checks.checkParameter("birthDay", birthDay);
        Checks.checkParameter("name", name);
        this.phoneNumber = phoneNumber;
        this.birthDay = birthDay;
        this.name = name;
    }

    public String toString() {
        // The text carries phone number, birth day and name in full, so mind where it is logged.
        return MessageFormatter.finish(HashHelper.startBuilder("AuthForm(phoneNumber=", this.phoneNumber, ", birthDay=", this.birthDay, ", name="), this.name, ")");
    }

    public int hashCode() {
        // Fields are folded in the order phoneNumber, birthDay, name, with each earlier result
        // multiplied by 31.
        return HashHelper.hashString(this.phoneNumber.hashCode() * 31, 31, this.birthDay) + this.name.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthForm)) {
            return false;
        }
        AuthForm authForm = (AuthForm) obj;
        return Checks.areEqual(this.phoneNumber, authForm.phoneNumber) && Checks.areEqual(this.birthDay, authForm.birthDay) && Checks.areEqual(this.name, authForm.name);
    }
}
