/*
 * Holds a driver's virtual bank account as three non-null strings: account number, owner and bank
 * name. The fields are final and set once by the constructor, which rejects null for each. equals
 * compares all three by string equality, and hashCode folds them with a 31 multiplier, so two
 * accounts that match field by field also hash alike and work as the same map key.
 */
package app.model;
import kotlin.jvm.internal.Intrinsics;


public final class DriverVirtualAccount {
    public static final int $stable;
    private final String accountNumber;
    private final String accountOwner;
    private final String bankName;

    static {
        $stable = 0;
    }

    public DriverVirtualAccount(String accountNumber, String accountOwner, String bankName) {
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        Intrinsics.checkNotNullParameter(accountOwner, "accountOwner");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        this.accountNumber = accountNumber;
        this.accountOwner = accountOwner;
        this.bankName = bankName;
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

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof DriverVirtualAccount)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.accountNumber, ((DriverVirtualAccount)other).accountNumber)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.accountOwner, ((DriverVirtualAccount)other).accountOwner)) {
            return false;
        }
        return Intrinsics.areEqual(this.bankName, ((DriverVirtualAccount)other).bankName);
    }

    @Override
    public int hashCode() {
        int hash = this.accountNumber.hashCode();
        // Computes h = number hash, then h*31 + owner hash, then that times 31 plus bank hash;
        // this is the usual left-to-right 31 fold over the three fields.
        return this.bankName.hashCode() + (hash * 0x1F + this.accountOwner.hashCode()) * 0x1F;
    }

    @Override
    public String toString() {
        return "DriverVirtualAccount(accountNumber=" + this.accountNumber + ", accountOwner=" + this.accountOwner + ", bankName=" + this.bankName + ")";
    }
}
