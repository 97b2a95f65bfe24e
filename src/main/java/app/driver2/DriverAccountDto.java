package app.driver2;

import el.HashHelper;
import k5.MessageFormatter;
import xi.Intrinsics;

/**
 * All three strings are required. Equality needs an exact match on number, owner and bank name
 * together.
 */
public final class DriverAccountDto {
    public static final int $stable = 0;
    private final String accountNumber;
    private final String accountOwner;
    private final String bankName;

    public DriverAccountDto(String accountNumber, String accountOwner, String bankName) {
        Intrinsics.e("accountNumber", accountNumber);
        Intrinsics.e("accountOwner", accountOwner);
        Intrinsics.e("bankName", bankName);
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
        if (!Intrinsics.a(this.accountNumber, driverAccountDto.accountNumber)) {
            return false;
        }
        if (!Intrinsics.a(this.accountOwner, driverAccountDto.accountOwner)) {
            return false;
        }
        return Intrinsics.a(this.bankName, driverAccountDto.bankName);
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
        // Hash order is accountNumber, accountOwner, bankName. Keep it in step with the equals
        // order if fields are added.
        return this.bankName.hashCode() + HashHelper.d(this.accountNumber.hashCode() * 31, 31, this.accountOwner);
    }

    public String toString() {
        String accountNumber = this.accountNumber;
        String accountOwner = this.accountOwner;
        String bankName = this.bankName;
        StringBuilder builder = HashHelper.p("DriverAccountDto(accountNumber=", accountNumber, ", accountOwner=", accountOwner, ", bankName=");
        return MessageFormatter.m(builder, bankName, ")");
    }
}
