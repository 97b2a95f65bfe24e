/*
 * Immutable record of one point history entry, holding an amount, an optional insurance fee, a
 * creation time and a description, all as strings. Only insuranceFee may be null, and the others
 * are checked at construction.
 */
package app.driver2;

import kotlin.jvm.internal.Intrinsics;

public final class PointHistoryDto {
    public static final int $stable = 0;
    private final String amount;
    private final String createdAt;
    private final String description;
    private final String insuranceFee;

    /**
     * The parameter order (amount, insuranceFee, createdAt, description) differs from the field
     * declaration order, and equals, hashCode and toString follow the parameter order. Callers
     * passing arguments by position must use this order, because all four are strings and a swap
     * would not be caught.
     */
    public PointHistoryDto(String amount, String insuranceFee, String createdAt, String description) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(description, "description");
        this.amount = amount;
        this.insuranceFee = insuranceFee;
        this.createdAt = createdAt;
        this.description = description;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointHistoryDto)) {
            return false;
        }
        PointHistoryDto pointHistoryDto = (PointHistoryDto) obj;
        if (!Intrinsics.areEqual(this.amount, pointHistoryDto.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.insuranceFee, pointHistoryDto.insuranceFee)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, pointHistoryDto.createdAt)) {
            return false;
        }
        return Intrinsics.areEqual(this.description, pointHistoryDto.description);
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

    public final String getInsuranceFee() {
        return this.insuranceFee;
    }

    public int hashCode() {
        // The chain starts with amount, and a null insuranceFee adds 0. createdAt and description
        // follow, giving ((amount*31 + fee)*31 + createdAt)*31 + description.
        int hashCode = this.amount.hashCode() * 31;
        String insuranceFee = this.insuranceFee;
        int insuranceFeeHash = 0;
        if (insuranceFee != null) {
            insuranceFeeHash = insuranceFee.hashCode();
        }
        return this.description.hashCode() + ((hashCode + insuranceFeeHash) * 31 + this.createdAt.hashCode()) * 31;
    }

    public String toString() {
        String amount = this.amount;
        String insuranceFee = this.insuranceFee;
        String createdAt = this.createdAt;
        String description = this.description;
        // Amounts and dates are printed exactly as stored, with no numeric or date parsing, and a
        // missing fee shows as insuranceFee=null.
        StringBuilder builder = new StringBuilder("PointHistoryDto(amount=").append(amount).append(", insuranceFee=").append(insuranceFee).append(", createdAt=");
        return builder.append(createdAt).append(", description=").append(description).append(")").toString();
    }
}
