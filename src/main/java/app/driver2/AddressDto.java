/*
 * Immutable address record made of twelve parts: a representation name, a POI id and name, an int
 * flag, a zip code, upper, middle and lower parts, a detail, a road name, a building index and a
 * building name. The constructor rejects null for the seven parts from upper through buildingName.
 * representationName, poiId, poiName and zipCode may be null. equals, hashCode and toString all
 * cover every field, so two instances built from the same parts are interchangeable as set
 * elements or map keys. Only lower and middle are exposed through getters.
 */
package app.driver2;

import kotlin.jvm.internal.Intrinsics;

public final class AddressDto {
    public static final int $stable = 0;
    private final String buildingIndex;
    private final String buildingName;
    private final String detail;
    private final String lower;
    private final String middle;
    private final String poiId;
    private final String poiName;
    private final String representationName;
    private final String roadName;
    private final int rpFlag;
    private final String upper;
    private final String zipCode;

    /**
     * Parameters run from representationName to buildingName, and nearly all of them are Strings.
     * A caller that swaps two adjacent arguments still compiles, and the mistake goes unnoticed.
     */
    public AddressDto(String representationName, String poiId, String poiName, int rpFlag, String zipCode, String upper, String middle, String lower, String detail, String roadName, String buildingIndex, String buildingName) {
        // These seven checks throw at construction if any of these values is null. The four
        // nullable Strings are left unchecked, so hashCode and toString must guard them.
        Intrinsics.checkNotNullParameter(upper, "upper");
        Intrinsics.checkNotNullParameter(middle, "middle");
        Intrinsics.checkNotNullParameter(lower, "lower");
        Intrinsics.checkNotNullParameter(detail, "detail");
        Intrinsics.checkNotNullParameter(roadName, "roadName");
        Intrinsics.checkNotNullParameter(buildingIndex, "buildingIndex");
        Intrinsics.checkNotNullParameter(buildingName, "buildingName");
        this.representationName = representationName;
        this.poiId = poiId;
        this.poiName = poiName;
        this.rpFlag = rpFlag;
        this.zipCode = zipCode;
        this.upper = upper;
        this.middle = middle;
        this.lower = lower;
        this.detail = detail;
        this.roadName = roadName;
        this.buildingIndex = buildingIndex;
        this.buildingName = buildingName;
    }

    public final String getLower() {
        return this.lower;
    }

    public final String getMiddle() {
        return this.middle;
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
        // Fields are compared in constructor order, and the first mismatch ends the check.
        // areEqual treats two nulls as equal, so two addresses that both lack a zipCode can still
        // match. rpFlag is compared as a primitive.
        if (!Intrinsics.areEqual(this.representationName, addressDto.representationName) || !Intrinsics.areEqual(this.poiId, addressDto.poiId) || !Intrinsics.areEqual(this.poiName, addressDto.poiName) || this.rpFlag != addressDto.rpFlag || !Intrinsics.areEqual(this.zipCode, addressDto.zipCode) || !Intrinsics.areEqual(this.upper, addressDto.upper) || !Intrinsics.areEqual(this.middle, addressDto.middle) || !Intrinsics.areEqual(this.lower, addressDto.lower) || !Intrinsics.areEqual(this.detail, addressDto.detail) || !Intrinsics.areEqual(this.roadName, addressDto.roadName) || !Intrinsics.areEqual(this.buildingIndex, addressDto.buildingIndex) || !Intrinsics.areEqual(this.buildingName, addressDto.buildingName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String representationName = this.representationName;
        // Builds a base-31 polynomial over the fields in constructor order, with int overflow
        // wrapping. A nullable field adds 0 when null. For example, if representationName is null,
        // this step yields 0 * 31 = 0.
        int hashCode = (representationName == null ? 0 : representationName.hashCode()) * 31;
        String poiId = this.poiId;
        int hashCode2 = (hashCode + (poiId == null ? 0 : poiId.hashCode())) * 31;
        String poiName = this.poiName;
        int hashCode3 = (hashCode2 + (poiName == null ? 0 : poiName.hashCode())) * 31;
        int combined = (hashCode3 + Integer.hashCode(this.rpFlag)) * 31;
        String zipCode = this.zipCode;
        // Continues the same pattern. The seven checked fields call hashCode directly, because the
        // constructor guarantees they are non-null. zipCode falls back to 0 when null.
        int combined2 = (((((((combined + (zipCode != null ? zipCode.hashCode() : 0)) * 31 + this.upper.hashCode()) * 31 + this.middle.hashCode()) * 31 + this.lower.hashCode()) * 31 + this.detail.hashCode()) * 31 + this.roadName.hashCode()) * 31 + this.buildingIndex.hashCode()) * 31;
        // buildingName is added last without a further multiply, which closes the chain.
        return this.buildingName.hashCode() + combined2;
    }

    @Override
    public final String toString() {
        String representationName = this.representationName;
        String poiId = this.poiId;
        String poiName = this.poiName;
        int rpFlag = this.rpFlag;
        String zipCode = this.zipCode;
        String upper = this.upper;
        String middle = this.middle;
        String lower = this.lower;
        String detail = this.detail;
        String roadName = this.roadName;
        String buildingIndex = this.buildingIndex;
        String buildingName = this.buildingName;
        // StringBuilder.append prints a null field as "null", giving output such as
        // "AddressDto(representationName=null, poiId=…)".
        StringBuilder r = new StringBuilder("AddressDto(representationName=").append(representationName).append(", poiId=").append(poiId).append(", poiName=");
        r.append(poiName);
        r.append(", rpFlag=");
        r.append(rpFlag);
        r.append(", zipCode=");
        r.append(zipCode).append(", upper=").append(upper).append(", middle=");
        r.append(middle).append(", lower=").append(lower).append(", detail=");
        r.append(detail).append(", roadName=").append(roadName).append(", buildingIndex=");
        return r.append(buildingIndex).append(", buildingName=").append(buildingName).append(")").toString();
    }
}
