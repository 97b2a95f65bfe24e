/*
 * Holds one address as six required text parts: upper, middle and lower levels, a forepart, a
 * detail, and a full address string. The parts are read positionally through component1 to
 * component6 in constructor order. Equality and hashing compare all six strings, so addresses that
 * differ in any single part count as different.
 */
package app.dto;




import kotlin.jvm.internal.Intrinsics;

public final class AddressDto {
    public static final int $stable = 0;
    private final String detail;
    private final String forepart;
    private final String fullAddress;
    private final String lower;
    private final String middle;
    private final String upper;

    /**
     * Each part is checked in parameter order, and the first null aborts construction with an
     * exception naming it.
     */
    public AddressDto(String upper, String middle, String lower, String forepart, String detail, String fullAddress) {
        Intrinsics.checkNotNullParameter(upper, "upper");
        Intrinsics.checkNotNullParameter(middle, "middle");
        Intrinsics.checkNotNullParameter(lower, "lower");
        Intrinsics.checkNotNullParameter(forepart, "forepart");
        Intrinsics.checkNotNullParameter(detail, "detail");
        Intrinsics.checkNotNullParameter(fullAddress, "fullAddress");
        this.upper = upper;
        this.middle = middle;
        this.lower = lower;
        this.forepart = forepart;
        this.detail = detail;
        this.fullAddress = fullAddress;
    }

    /**
     * The positional accessors follow constructor order, so destructuring yields upper, middle,
     * lower, forepart, detail and then fullAddress.
     */
    public final String component1() {
        return this.upper;
    }

    public final String component2() {
        return this.middle;
    }

    public final String component3() {
        return this.lower;
    }

    public final String component4() {
        return this.forepart;
    }

    public final String component5() {
        return this.detail;
    }

    public final String component6() {
        return this.fullAddress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressDto)) {
            return false;
        }
        AddressDto addressDto = (AddressDto) obj;
        // String comparison is exact and case-sensitive, so two addresses that differ only in
        // fullAddress are unequal.
        if (!Intrinsics.areEqual(this.upper, addressDto.upper) || !Intrinsics.areEqual(this.middle, addressDto.middle) || !Intrinsics.areEqual(this.lower, addressDto.lower) || !Intrinsics.areEqual(this.forepart, addressDto.forepart) || !Intrinsics.areEqual(this.detail, addressDto.detail) || !Intrinsics.areEqual(this.fullAddress, addressDto.fullAddress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds upper through detail with multiplier 31, multiplies once more, and adds
        // fullAddress last. For example, if every part hashes to 0 except fullAddress at 5, the
        // result is 5; if only detail is 5, the result is 5 × 31 = 155.
        return this.fullAddress.hashCode() + ((((this.upper.hashCode() * 31 + this.middle.hashCode()) * 31 + this.lower.hashCode()) * 31 + this.forepart.hashCode()) * 31 + this.detail.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        String upper = this.upper;
        String middle = this.middle;
        String lower = this.lower;
        String forepart = this.forepart;
        String detail = this.detail;
        String fullAddress = this.fullAddress;
        // The text is built in three chained segments and comes out as AddressDto(upper=…,
        // middle=…, …, fullAddress=…).
        StringBuilder builder = new StringBuilder("AddressDto(upper=").append(upper).append(", middle=").append(middle).append(", lower=");
        builder.append(lower).append(", forepart=").append(forepart).append(", detail=");
        return builder.append(detail).append(", fullAddress=").append(fullAddress).append(")").toString();
    }
}
