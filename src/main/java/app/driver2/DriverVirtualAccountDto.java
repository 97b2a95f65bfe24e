/*
 * Immutable record of a bank account: its number, its owner name and its bank name, all three
 * required to be non-null at construction. Equality, hashing and the text form all use every field
 * in the same order, so instances behave as values in sets and maps.
 */
package app.driver2;

import kotlin.jvm.internal.Intrinsics;

public final class DriverVirtualAccountDto {
    private final String accountNumber;
    private final String accountOwner;
    private final String bankName;
    public static final int $stable = 0;

    public final String getBankName() {
        return this.bankName;
    }

    public final String getAccountOwner() {
        return this.accountOwner;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public DriverVirtualAccountDto(String accountNumber, String accountOwner, String bankName) {
        // Each checkNotNullParameter call throws with the parameter's name if null arrives, so the
        // three getters never return null.
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        Intrinsics.checkNotNullParameter(accountOwner, "accountOwner");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        this.accountNumber = accountNumber;
        this.accountOwner = accountOwner;
        this.bankName = bankName;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DriverVirtualAccountDto)) {
            return false;
        }
        DriverVirtualAccountDto driverVirtualAccountDto = (DriverVirtualAccountDto)object;
        if (!Intrinsics.areEqual(this.accountNumber, driverVirtualAccountDto.accountNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountOwner, driverVirtualAccountDto.accountOwner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankName, driverVirtualAccountDto.bankName)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Equivalent to 31*(31*number + owner) + bank; the trailing *31 on the next line makes
        // room for bankName. No null guard is needed because the constructor already rejected
        // nulls.
        int result = this.accountNumber.hashCode();
        result = (31 * result + this.accountOwner.hashCode()) * 31;
        return result + this.bankName.hashCode();
    }

    public String toString() {
        String accountNumber = this.accountNumber;
        String accountOwner = this.accountOwner;
        String bankName = this.bankName;
        // Appends each field in declaration order, giving the same text a plain concatenation
        // would.
        StringBuilder stringBuilder = new StringBuilder("DriverVirtualAccountDto(accountNumber=");
        stringBuilder.append(accountNumber);
        stringBuilder.append(", accountOwner=");
        stringBuilder.append(accountOwner);
        stringBuilder.append(", bankName=");
        stringBuilder.append(bankName);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
