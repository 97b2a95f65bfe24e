/*
 * Immutable pair of a required email and a year, with value-based equals, hashCode and toString
 * over both fields.
 */
package app.form;

import kotlin.jvm.internal.Intrinsics;

public final class AnnualIncomeForm {
    public static final int $stable = 0;
    private final String email;
    private final int year;

    public AnnualIncomeForm(String email, int year) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
        this.year = year;
    }

    public String toString() {
        return "AnnualIncomeForm(email=" + this.email + ", year=" + this.year + ")";
    }

    public int hashCode() {
        // Integer.hashCode returns the int itself, so an email hash h and year 7 give h*31 + 7.
        return (this.email.hashCode() * 31) + Integer.hashCode(this.year);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnnualIncomeForm)) {
            return false;
        }
        AnnualIncomeForm annualIncomeForm = (AnnualIncomeForm) obj;
        return Intrinsics.areEqual(this.email, annualIncomeForm.email) && this.year == annualIncomeForm.year;
    }
}
