/*
 * Immutable value stating whether a withdrawal is possible and the current amount as an int. It
 * also holds a nullable bank name, account owner and account number, and has a getter for each
 * field and field-by-field equality.
 */
package app.driver2;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawalStatus {
    public static final int $stable = 0;

    private final String accountNumber;

    private final String accountOwner;

    private final String bankName;

    private final boolean canWithdrawal;

    private final int currentWithdrawalAmount;

    /**
     * No argument is checked, so any of the three strings may be null and their getters can return
     * null.
     */
    public WithdrawalStatus(boolean canWithdrawal, int currentWithdrawalAmount, String bankName, String accountOwner, String accountNumber) {
        this.canWithdrawal = canWithdrawal;
        this.currentWithdrawalAmount = currentWithdrawalAmount;
        this.bankName = bankName;
        this.accountOwner = accountOwner;
        this.accountNumber = accountNumber;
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

    public final boolean getCanWithdrawal() {
        return this.canWithdrawal;
    }

    public final int getCurrentWithdrawalAmount() {
        return this.currentWithdrawalAmount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WithdrawalStatus)) {
            return false;
        }
        WithdrawalStatus withdrawalStatus = (WithdrawalStatus) other;
        // The primitive fields are compared first with !=; the strings use null-aware equality.
        if (this.canWithdrawal != withdrawalStatus.canWithdrawal || this.currentWithdrawalAmount != withdrawalStatus.currentWithdrawalAmount || !Intrinsics.areEqual(this.bankName, withdrawalStatus.bankName) || !Intrinsics.areEqual(this.accountOwner, withdrawalStatus.accountOwner) || !Intrinsics.areEqual(this.accountNumber, withdrawalStatus.accountNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplies by 31 across the five fields in declaration order, and each null string adds
        // 0. For example, canWithdrawal false (Boolean.hashCode gives 1237), amount 0 and all
        // strings null give 1237 * 923521 = 1142395477.
        int result = Boolean.hashCode(this.canWithdrawal) * 31;
        int combined = (result + Integer.hashCode(this.currentWithdrawalAmount)) * 31;
        String bankName = this.bankName;
        int result2 = (combined + (bankName == null ? 0 : bankName.hashCode())) * 31;
        String accountOwner = this.accountOwner;
        int result3 = (result2 + (accountOwner == null ? 0 : accountOwner.hashCode())) * 31;
        String accountNumber = this.accountNumber;
        return result3 + (accountNumber != null ? accountNumber.hashCode() : 0);
    }

    @Override
    public String toString() {
        boolean canWithdrawal = this.canWithdrawal;
        int currentWithdrawalAmount = this.currentWithdrawalAmount;
        String bankName = this.bankName;
        String accountOwner = this.accountOwner;
        String accountNumber = this.accountNumber;
        // The label is WithdrawalStatusDto, and all five fields are printed in full, including the
        // account number.
        StringBuilder sb = new StringBuilder("WithdrawalStatusDto(canWithdrawal=");
        sb.append(canWithdrawal);
        sb.append(", currentWithdrawalAmount=");
        sb.append(currentWithdrawalAmount);
        sb.append(", bankName=");
        sb.append(bankName).append(", accountOwner=").append(accountOwner).append(", accountNumber=");
        return sb.append(accountNumber).append(")").toString();
    }
}
