/*
 * Holds a driver point total as a plain int, plus an optional withdrawal limit, an optional
 * withdrawable amount and an optional WithdrawalLimitDetail. The constructor checks nothing, so
 * each of the three object fields may be null. equals and hashCode both treat null consistently.
 * The mask constructor can put 0 in place of either Integer.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PointBalance {
  public static final int $stable = 8;
  private final int totalDriverPoint;
  private final Integer withdrawalLimit;
  private final Integer withdrawableDriverPoint;
  private final WithdrawalLimitDetail withdrawalLimitDetail;

  public PointBalance(int totalDriverPoint, Integer withdrawalLimit, Integer withdrawableDriverPoint, WithdrawalLimitDetail withdrawalLimitDetail) {
    super();
    this.totalDriverPoint = totalDriverPoint;
    this.withdrawalLimit = withdrawalLimit;
    this.withdrawableDriverPoint = withdrawableDriverPoint;
    this.withdrawalLimitDetail = withdrawalLimitDetail;
  }

  /**
   * Returns a boxed Integer that may be null; unboxing it to int without a check throws
   * NullPointerException. The same applies to getWithdrawalLimit.
   */
  public final Integer getWithdrawableDriverPoint() {
    return this.withdrawableDriverPoint;
  }

  public final Integer getWithdrawalLimit() {
    return this.withdrawalLimit;
  }

  public final int getTotalDriverPoint() {
    return this.totalDriverPoint;
  }

  public final WithdrawalLimitDetail getWithdrawalLimitDetail() {
    return this.withdrawalLimitDetail;
  }

  @Override
  public final boolean equals(Object other) {
    if(this == other) {
      return true;
    }

    if(!(other instanceof PointBalance)) {
      return false;
    }

    if(this.totalDriverPoint != ((PointBalance)other).totalDriverPoint) {
      return false;
    }

    if(!Intrinsics.areEqual(this.withdrawalLimit, ((PointBalance)other).withdrawalLimit)) {
      return false;
    }

    if(!Intrinsics.areEqual(this.withdrawableDriverPoint, ((PointBalance)other).withdrawableDriverPoint)) {
      return false;
    }

    return Intrinsics.areEqual(this.withdrawalLimitDetail, ((PointBalance)other).withdrawalLimitDetail);
  }

  @Override
  public final int hashCode() {
    // Each null field contributes 0. Example: totalDriverPoint 5 with all three others null gives
    // ((5*31 + 0)*31 + 0)*31 + 0 = 148955.
    int hash = ((Integer.hashCode(this.totalDriverPoint) * 0x1F + (this.withdrawalLimit == null ? 0 : this.withdrawalLimit.hashCode())) * 0x1F + (this.withdrawableDriverPoint == null ? 0 : this.withdrawableDriverPoint.hashCode())) * 0x1F;
    return (this.withdrawalLimitDetail == null ? 0 : this.withdrawalLimitDetail.hashCode()) + hash;
  }

  @Override
  public final String toString() {
    int totalDriverPoint = this.totalDriverPoint;
    Integer withdrawalLimit = this.withdrawalLimit;
    Integer withdrawableDriverPoint = this.withdrawableDriverPoint;
    WithdrawalLimitDetail withdrawalLimitDetail = this.withdrawalLimitDetail;
    StringBuilder builder = new StringBuilder("PointBalance(totalDriverPoint=");
    builder.append(totalDriverPoint);
    builder.append(", withdrawalLimit=");
    builder.append(withdrawalLimit);
    builder.append(", withdrawableDriverPoint=");
    builder.append(withdrawableDriverPoint);
    builder.append(", withdrawalLimitDetail=");
    builder.append(withdrawalLimitDetail);
    builder.append(")");
    return builder.toString();
  }

  // Default-argument constructor: set bits in mask select the default values.
  public PointBalance(int totalDriverPoint, Integer withdrawalLimit, Integer withdrawableDriverPoint, WithdrawalLimitDetail withdrawalLimitDetail, int mask, DefaultConstructorMarker marker) {
    // Bit 2 puts Integer 0 in place of withdrawalLimit, and bit 4 does the same for
    // withdrawableDriverPoint. withdrawalLimitDetail has no default and passes through, possibly
    // as null. Example: mask 6 yields 0 for both, and equals treats 0 as different from null.
    this(totalDriverPoint, (mask & 2) != 0 ? Integer.valueOf(0) : withdrawalLimit, (mask & 4) != 0 ? Integer.valueOf(0) : withdrawableDriverPoint, withdrawalLimitDetail);
  }
}
