/*
 * Immutable bank code and bank name pair. Both are required to be non-null, and instances are
 * compared by value.
 */
package app.driver2;

import kotlin.jvm.internal.Intrinsics;

public final class BankDto {
    public static final int $stable = 0;
    private final String bankCode;
    private final String bankName;

    public BankDto(String bankCode, String bankName) {
        Intrinsics.checkNotNullParameter(bankCode, "bankCode");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        this.bankCode = bankCode;
        this.bankName = bankName;
    }

    public final String getBankCode() {
        return this.bankCode;
    }

    public final String getBankName() {
        return this.bankName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BankDto)) {
            return false;
        }
        BankDto bankDto = (BankDto) obj;
        // Two banks are equal only when both code and name match. The same code with a differently
        // spelled name counts as a different value.
        if (!Intrinsics.areEqual(this.bankCode, bankDto.bankCode) || !Intrinsics.areEqual(this.bankName, bankDto.bankName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes bankCode.hashCode() * 31 + bankName.hashCode(), with int overflow wrapping;
        // this is consistent with equals using the same two fields.
        return this.bankName.hashCode() + (this.bankCode.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BankDto(bankCode=" + this.bankCode + ", bankName=" + this.bankName + ")";
    }
}
