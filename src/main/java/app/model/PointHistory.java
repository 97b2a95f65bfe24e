/*
 * Holds one point-history entry: an amount, an optional insurance fee, a creation time and a
 * description, all stored as strings, plus a flag exposed by isPlusPoint. Values are set once in
 * the constructor and compared field by field in equals and hashCode.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class PointHistory {
  public static final int $stable = 0;
  private final String amount;
  private final String insuranceFee;
  private final String createdAt;
  private final String description;
  private final boolean isPlusPoint;

  /**
   * amount, createdAt and description must be non-null. insuranceFee may be null and has no
   * getter, so it is visible only through equals, hashCode and toString. Strings are kept as
   * given, with no parsing.
   */
  public PointHistory(String amount, String insuranceFee, String createdAt, String description, boolean isPlusPoint) {
    super();
    Intrinsics.checkNotNullParameter(amount, "amount");
    Intrinsics.checkNotNullParameter(createdAt, "createdAt");
    Intrinsics.checkNotNullParameter(description, "description");
    this.amount = amount;
    this.insuranceFee = insuranceFee;
    this.createdAt = createdAt;
    this.description = description;
    this.isPlusPoint = isPlusPoint;
  }

  public final String getAmount() {
    return this.amount;
  }

  public final String getCreatedAt() {
    return this.createdAt;
  }

  public final String getDescription() {
    return this.description;
  }

  public final boolean isPlusPoint() {
    return this.isPlusPoint;
  }

  @Override
  public final boolean equals(Object other) {
    if(this == other) {
      return true;
    }

    if(!(other instanceof PointHistory)) {
      return false;
    }

    if(!Intrinsics.areEqual(this.amount, ((PointHistory)other).amount)) {
      return false;
    }

    if(!Intrinsics.areEqual(this.insuranceFee, ((PointHistory)other).insuranceFee)) {
      return false;
    }

    if(!Intrinsics.areEqual(this.createdAt, ((PointHistory)other).createdAt)) {
      return false;
    }

    if(!Intrinsics.areEqual(this.description, ((PointHistory)other).description)) {
      return false;
    }

    return this.isPlusPoint == ((PointHistory)other).isPlusPoint;
  }

  @Override
  public final int hashCode() {
    int hash = this.amount.hashCode() * 0x1F + (this.insuranceFee == null ? 0 : this.insuranceFee.hashCode());
    // isPlusPoint is added last with no multiply. Boolean.hashCode gives 1231 for true and 1237
    // for false, so two entries that differ only in that flag hash exactly 6 apart.
    return Boolean.hashCode(this.isPlusPoint) + ((hash * 0x1F + this.createdAt.hashCode()) * 0x1F + this.description.hashCode()) * 0x1F;
  }

  @Override
  public final String toString() {
    String amount = this.amount;
    String insuranceFee = this.insuranceFee;
    String createdAt = this.createdAt;
    String description = this.description;
    boolean isPlusPoint = this.isPlusPoint;
    // A null insuranceFee prints as the text null.
    StringBuilder builder = new StringBuilder("PointHistory(amount=").append(amount).append(", insuranceFee=").append(insuranceFee).append(", createdAt=");
    builder.append(createdAt).append(", description=").append(description).append(", isPlusPoint=");
    builder.append(isPlusPoint);
    builder.append(")");
    return builder.toString();
  }
}
