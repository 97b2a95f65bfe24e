/*
 * Immutable insurance record linked to a driver: an optional numeric driver id, a company and its
 * phone number, start and end values, info, number and title. The constructor performs no checks,
 * so any field may be null. equals, hashCode and toString each treat null as an ordinary value.
 * The start and end values are kept as plain strings, with no parsing or ordering check between
 * them.
 */
package app.driver2;

import kotlin.jvm.internal.Intrinsics;

public final class InsuranceDto {
    public static final int $stable = 0;
    private final Integer apiDriverId;
    private final String company;
    private final String companyPhoneNumber;
    private final String endedAt;
    private final String insuranceInfo;
    private final String insuranceNumber;
    private final String startedAt;
    private final String title;

    /**
     * Any combination of nulls constructs, including all eight fields null.
     */
    public InsuranceDto(Integer apiDriverId, String company, String companyPhoneNumber, String endedAt, String insuranceInfo, String insuranceNumber, String startedAt, String title) {
        this.apiDriverId = apiDriverId;
        this.company = company;
        this.companyPhoneNumber = companyPhoneNumber;
        this.endedAt = endedAt;
        this.insuranceInfo = insuranceInfo;
        this.insuranceNumber = insuranceNumber;
        this.startedAt = startedAt;
        this.title = title;
    }

    public final Integer getApiDriverId() {
        return this.apiDriverId;
    }

    public final String getCompany() {
        return this.company;
    }

    public final String getCompanyPhoneNumber() {
        return this.companyPhoneNumber;
    }

    public final String getEndedAt() {
        return this.endedAt;
    }

    public final String getInsuranceInfo() {
        return this.insuranceInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsuranceDto)) {
            return false;
        }
        InsuranceDto insuranceDto = (InsuranceDto) obj;
        // areEqual compares apiDriverId with Integer.equals, so two separate Integer objects
        // holding 1000 are equal even though they are not the same object. Two nulls also count as
        // equal.
        if (!Intrinsics.areEqual(this.apiDriverId, insuranceDto.apiDriverId) || !Intrinsics.areEqual(this.company, insuranceDto.company) || !Intrinsics.areEqual(this.companyPhoneNumber, insuranceDto.companyPhoneNumber) || !Intrinsics.areEqual(this.endedAt, insuranceDto.endedAt) || !Intrinsics.areEqual(this.insuranceInfo, insuranceDto.insuranceInfo) || !Intrinsics.areEqual(this.insuranceNumber, insuranceDto.insuranceNumber) || !Intrinsics.areEqual(this.startedAt, insuranceDto.startedAt) || !Intrinsics.areEqual(this.title, insuranceDto.title)) {
            return false;
        }
        return true;
    }

    public final String getInsuranceNumber() {
        return this.insuranceNumber;
    }

    public final String getStartedAt() {
        return this.startedAt;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        Integer apiDriverId = this.apiDriverId;
        // i stays 0 unless title is non-null, so a missing title adds nothing to the final hash.
        int i = 0;
        // Each step adds a field's hash, or 0 for null, then multiplies by 31. An all-null record
        // hashes to 0. With only apiDriverId = 5, the result is 5 multiplied by 31 seven times,
        // wrapping on int overflow.
        int hashCode = (apiDriverId == null ? 0 : apiDriverId.hashCode()) * 31;
        String company = this.company;
        int hashCode2 = (hashCode + (company == null ? 0 : company.hashCode())) * 31;
        String companyPhoneNumber = this.companyPhoneNumber;
        int hashCode3 = (hashCode2 + (companyPhoneNumber == null ? 0 : companyPhoneNumber.hashCode())) * 31;
        String endedAt = this.endedAt;
        int hashCode4 = (hashCode3 + (endedAt == null ? 0 : endedAt.hashCode())) * 31;
        String insuranceInfo = this.insuranceInfo;
        int hashCode5 = (hashCode4 + (insuranceInfo == null ? 0 : insuranceInfo.hashCode())) * 31;
        String insuranceNumber = this.insuranceNumber;
        int hashCode6 = (hashCode5 + (insuranceNumber == null ? 0 : insuranceNumber.hashCode())) * 31;
        String startedAt = this.startedAt;
        int hashCode7 = (hashCode6 + (startedAt == null ? 0 : startedAt.hashCode())) * 31;
        String title = this.title;
        if (title != null) {
            i = title.hashCode();
        }
        return hashCode7 + i;
    }

    @Override
    public final String toString() {
        Integer apiDriverId = this.apiDriverId;
        String company = this.company;
        String companyPhoneNumber = this.companyPhoneNumber;
        String endedAt = this.endedAt;
        String insuranceInfo = this.insuranceInfo;
        String insuranceNumber = this.insuranceNumber;
        String startedAt = this.startedAt;
        String title = this.title;
        // Null fields print as "null", for example "InsuranceDto(apiDriverId=null, company=null,
        // …)".
        StringBuilder sb = new StringBuilder("InsuranceDto(apiDriverId=");
        sb.append(apiDriverId);
        sb.append(", company=");
        sb.append(company);
        sb.append(", companyPhoneNumber=");
        sb.append(companyPhoneNumber).append(", endedAt=").append(endedAt).append(", insuranceInfo=");
        sb.append(insuranceInfo).append(", insuranceNumber=").append(insuranceNumber).append(", startedAt=");
        return sb.append(startedAt).append(", title=").append(title).append(")").toString();
    }
}
