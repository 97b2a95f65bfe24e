/*
 * Holds a rejection reason made of a required type, title and detail plus an optional
 * insuranceNumber. The constructor rejects null for the first three only. equals, hashCode and
 * toString all take the fields in constructor order (type, title, detail, insuranceNumber), not in
 * their declaration order.
 */
package app.driver2;

import kotlin.jvm.internal.Intrinsics;

public final class RejectReasonDto {
    private final String detail;
    private final String insuranceNumber;
    private final String title;
    private final String type;

    public static final int $stable = 0;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RejectReasonDto)) {
            return false;
        }
        RejectReasonDto rejectReasonDto = (RejectReasonDto) obj;
        // Checks type first and stops at the first mismatch; insuranceNumber is compared last, and
        // two null numbers count as equal.
        return Intrinsics.areEqual(this.type, rejectReasonDto.type) && Intrinsics.areEqual(this.title, rejectReasonDto.title) && Intrinsics.areEqual(this.detail, rejectReasonDto.detail) && Intrinsics.areEqual(this.insuranceNumber, rejectReasonDto.insuranceNumber);
    }

    public final String getDetail() {
        return this.detail;
    }

    public final String getInsuranceNumber() {
        return this.insuranceNumber;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // Folds type, title and detail with the usual multiply-by-31 step, then adds
        // insuranceNumber's hash, or 0 when it is null. Example: "a", "b", "c" and a null number
        // give ((97*31+98)*31+99)*31 + 0 = 2986974.
        int combineString = ((((this.type.hashCode() * 31) + this.title.hashCode()) * 31) + this.detail.hashCode()) * 31;
        String str = this.insuranceNumber;
        return combineString + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return "RejectReasonDto(type=" + this.type + ", title=" + this.title + ", detail=" + this.detail + ", insuranceNumber=" + this.insuranceNumber + ")";
    }

    /**
     * Only insuranceNumber may be passed as null; the other three arguments are checked before any
     * assignment.
     */
    public RejectReasonDto(String type, String title, String detail, String insuranceNumber) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.type = type;
        this.title = title;
        this.detail = detail;
        this.insuranceNumber = insuranceNumber;
    }
}
