/*
 * An immutable snapshot of whether a withdrawal is possible, the current amount, and the bank
 * account the money would go to. Every field is set at construction and the strings are annotated
 * non-null. equals compares all five fields, with the three strings compared by value, and
 * hashCode and toString cover the same set.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawalStatus {
    public static final int $stable = 0;
    /**
     * Stored as given, and nothing here checks it against the amount, so a false flag may come
     * with a nonzero amount.
     */
    private final boolean canWithdrawal;
    /**
     * A plain int with no range check, so zero and negative values are kept as passed.
     */
    private final int currentWithdrawalAmount;

    @org.jetbrains.annotations.NotNull()
    private final java.lang.String bankName;

    @org.jetbrains.annotations.NotNull()
    private final java.lang.String accountOwner;

    @org.jetbrains.annotations.NotNull()
    private final java.lang.String accountNumber;

    public WithdrawalStatus(boolean canWithdrawal, int currentWithdrawalAmount, @org.jetbrains.annotations.NotNull()
    java.lang.String bankName, @org.jetbrains.annotations.NotNull()
    java.lang.String accountOwner, @org.jetbrains.annotations.NotNull()
    java.lang.String accountNumber) {
        super();
        this.canWithdrawal = canWithdrawal;
        this.currentWithdrawalAmount = currentWithdrawalAmount;
        this.bankName = bankName;
        this.accountOwner = accountOwner;
        this.accountNumber = accountNumber;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getAccountNumber() {
        return accountNumber;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getAccountOwner() {
        return accountOwner;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getBankName() {
        return bankName;
    }

    public final boolean getCanWithdrawal() {
        return canWithdrawal;
    }

    public final int getCurrentWithdrawalAmount() {
        return currentWithdrawalAmount;
    }

    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WithdrawalStatus)) {
            return false;
        }
        WithdrawalStatus status = (WithdrawalStatus) other;
        if (canWithdrawal != status.canWithdrawal) {
            return false;
        }
        if (currentWithdrawalAmount != status.currentWithdrawalAmount) {
            return false;
        }
        // areEqual falls back to String.equals, so the bank strings must match exactly, including
        // case and spacing.
        if (!Intrinsics.areEqual(bankName, status.bankName)) {
            return false;
        }
        if (!Intrinsics.areEqual(accountOwner, status.accountOwner)) {
            return false;
        }
        if (!Intrinsics.areEqual(accountNumber, status.accountNumber)) {
            return false;
        }
        return true;
    }

    @java.lang.Override()
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag alone moves the
        // starting value by 6*31 = 186 before the amount and the three strings are folded in with
        // the same multiply-by-31 steps.
        int result = Boolean.hashCode(canWithdrawal) * 31;
        int combined = (((result + Integer.hashCode(currentWithdrawalAmount)) * 31 + bankName.hashCode()) * 31 + accountOwner.hashCode()) * 31;
        // accountNumber is added last without a further multiply, in the same field order that
        // equals checks.
        return accountNumber.hashCode() + combined;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        boolean canWithdrawal = this.canWithdrawal;
        int currentWithdrawalAmount = this.currentWithdrawalAmount;
        String bankName = this.bankName;
        String accountOwner = this.accountOwner;
        String accountNumber = this.accountNumber;
        // The output includes the bank name, account owner and account number in full.
        StringBuilder builder = new StringBuilder("WithdrawalStatus(canWithdrawal=");
        builder.append(canWithdrawal);
        builder.append(", currentWithdrawalAmount=");
        builder.append(currentWithdrawalAmount);
        builder.append(", bankName=");
        builder.append(bankName).append(", accountOwner=").append(accountOwner).append(", accountNumber=");
        return builder.append(accountNumber).append(")").toString();
    }
}
