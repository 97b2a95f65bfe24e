/*
 * Holds a bank account's number, owner and bank name as an immutable value. The constructor
 * rejects null for each of the three, so equals and hashCode use the fields without null guards.
 * Equality and hashing both take the fields in the order number, owner, bank.
 */
package app.driver2;

import kotlin.jvm.internal.Intrinsics;

public final class DriverAccountDto {
    public static final int $stable = 0;
    private final String accountNumber;
    private final String accountOwner;
    private final String bankName;

    public DriverAccountDto(String accountNumber, String accountOwner, String bankName) {
        // Each check throws on null before any field is assigned, so a constructed instance never
        // holds a null field.
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        Intrinsics.checkNotNullParameter(accountOwner, "accountOwner");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        this.accountNumber = accountNumber;
        this.accountOwner = accountOwner;
        this.bankName = bankName;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DriverAccountDto)) {
            return false;
        }
        DriverAccountDto driverAccountDto = (DriverAccountDto) obj;
        if (!Intrinsics.areEqual(this.accountNumber, driverAccountDto.accountNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountOwner, driverAccountDto.accountOwner)) {
            return false;
        }
        return Intrinsics.areEqual(this.bankName, driverAccountDto.bankName);
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getAccountOwner() {
        return this.accountOwner;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public int hashCode() {
        // Standard 31-multiplier chain, (number.hashCode()*31 + owner.hashCode())*31 +
        // bank.hashCode(). Field order matters, so swapping the owner and number values generally
        // gives a different hash.
        return this.bankName.hashCode() + (this.accountNumber.hashCode() * 31 + this.accountOwner.hashCode()) * 31;
    }

    public String toString() {
        String accountNumber = this.accountNumber;
        String accountOwner = this.accountOwner;
        String bankName = this.bankName;
        StringBuilder builder = new StringBuilder("DriverAccountDto(accountNumber=").append(accountNumber).append(", accountOwner=").append(accountOwner).append(", bankName=");
        return builder.append(bankName).append(")").toString();
    }
}
