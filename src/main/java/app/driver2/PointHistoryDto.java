package app.driver2;

import el.HashHelper;
import k5.MessageFormatter;
import xi.Intrinsics;

/**
 * amount, createdAt and description are required. insuranceFee alone may be null. The constructor
 * takes insuranceFee second, which is not the field declaration order.
 */
public final class PointHistoryDto {
    public static final int $stable = 0;
    private final String amount;
    private final String createdAt;
    private final String description;
    private final String insuranceFee;

    /**
     * The parameter order (amount, insuranceFee, createdAt, description) sets the order used by
     * equals, hashCode and toString.
     */
    public PointHistoryDto(String amount, String insuranceFee, String createdAt, String description) {
        Intrinsics.e("amount", amount);
        Intrinsics.e("createdAt", createdAt);
        Intrinsics.e("description", description);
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
        if (!Intrinsics.a(this.amount, pointHistoryDto.amount)) {
            return false;
        }
        if (!Intrinsics.a(this.insuranceFee, pointHistoryDto.insuranceFee)) {
            return false;
        }
        if (!Intrinsics.a(this.createdAt, pointHistoryDto.createdAt)) {
            return false;
        }
        return Intrinsics.a(this.description, pointHistoryDto.description);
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
        int hashCode = this.amount.hashCode() * 31;
        String insuranceFee = this.insuranceFee;
        int insuranceFeeHash = 0;
        // A null insuranceFee adds 0, so a null fee and a fee whose hash happens to be 0 produce
        // the same hash.
        if (insuranceFee != null) {
            insuranceFeeHash = insuranceFee.hashCode();
        }
        return this.description.hashCode() + HashHelper.d((hashCode + insuranceFeeHash) * 31, 31, this.createdAt);
    }

    public String toString() {
        String amount = this.amount;
        String insuranceFee = this.insuranceFee;
        String createdAt = this.createdAt;
        String description = this.description;
        StringBuilder builder = HashHelper.p("PointHistoryDto(amount=", amount, ", insuranceFee=", insuranceFee, ", createdAt=");
        return MessageFormatter.n(builder, createdAt, ", description=", description, ")");
    }
}
