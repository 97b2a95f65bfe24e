/*
 * Holds one driver's record as nineteen values: status values, contact and device strings, license
 * and insurance details, and an optional active checklist call id. Every field is set once in the
 * constructor and afterwards only read, through the getters, equals, hashCode and toString. equals
 * and hashCode walk the same fields in constructor parameter order, which is not the order the
 * fields are declared in. Equal instances therefore hash alike as long as the field types keep
 * their own equals and hashCode consistent. Nullable fields add 0 to the hash, and toString prints
 * every field in that same order.
 */
package app.driver2;

import app.model.ApprovalStatus;
import app.model.DrivingPhase;
import app.model.MembershipStatus;
import app.model.SharedInsurance;
import kotlin.jvm.internal.Intrinsics;

/**
 * There are no setters and no copy method, so a changed value means building a new instance
 * through the constructor with all nineteen arguments.
 */
public final class DriverInfoDto {
    public static final int $stable = 0;
    private final DrivingPhase businessStatus;
    private final String carrierCode;
    private final String deviceId;
    /**
     * driverId is the only primitive field, so it has no null case: equals compares it with == and
     * hashCode feeds it through Long.hashCode.
     */
    private final long driverId;
    private final String emergencyMdn;
    private final InsuranceDto insurance;
    /**
     * insuranceMainTitle is declared here but comes after sharedInsurance in the constructor, and
     * equals, hashCode and toString follow the constructor order, so positional callers must use
     * the parameter list, not this field list.
     */
    private final String insuranceMainTitle;
    /**
     * The boxed Boolean fields have three states (true, false and null), and each state gives a
     * different hash term.
     */
    private final Boolean insurancePlanAgreement;
    private final Long activeChecklistCallId;
    private final ApprovalStatus insuranceStatus;
    private final String licenseNumber;
    private final String licenseType;
    private final String licenseTypeCode;
    private final String mdn;
    private final String name;
    private final MembershipStatus serviceStatus;
    private final Boolean wantManualMission;
    private final Boolean isTmapIdLinked;
    private final SharedInsurance sharedInsurance;

    /**
     * mdn, name, serviceStatus and sharedInsurance are passed to Intrinsics.checkNotNullParameter before any field is set.
     * They are also the only reference fields that hashCode reads without a null branch.
     */
    public DriverInfoDto(final DrivingPhase businessStatus, final String carrierCode, final String deviceId, final long driverId, final String emergencyMdn, final InsuranceDto insurance, final String licenseNumber, final String licenseType, final String licenseTypeCode, final String mdn, final String name, final MembershipStatus serviceStatus, final Boolean wantManualMission, final Boolean isTmapIdLinked, final SharedInsurance sharedInsurance, final String insuranceMainTitle, final Boolean insurancePlanAgreement, final Long activeChecklistCallId, final ApprovalStatus insuranceStatus) {
        Intrinsics.checkNotNullParameter(mdn, "mdn");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(serviceStatus, "serviceStatus");
        Intrinsics.checkNotNullParameter(sharedInsurance, "sharedInsurance");
        // Nullable parameters are stored as given, with no default put in their place, so every
        // getter except those for mdn, name, serviceStatus, sharedInsurance and driverId may
        // return null.
        this.businessStatus = businessStatus;
        this.carrierCode = carrierCode;
        this.deviceId = deviceId;
        this.driverId = driverId;
        this.emergencyMdn = emergencyMdn;
        this.insurance = insurance;
        this.licenseNumber = licenseNumber;
        this.licenseType = licenseType;
        this.licenseTypeCode = licenseTypeCode;
        this.mdn = mdn;
        this.name = name;
        this.serviceStatus = serviceStatus;
        this.wantManualMission = wantManualMission;
        this.isTmapIdLinked = isTmapIdLinked;
        this.sharedInsurance = sharedInsurance;
        this.insuranceMainTitle = insuranceMainTitle;
        this.insurancePlanAgreement = insurancePlanAgreement;
        this.activeChecklistCallId = activeChecklistCallId;
        this.insuranceStatus = insuranceStatus;
    }

    /**
     * Returns null when no id was supplied; the boxed Long keeps that case apart from every
     * numeric id, 0 included.
     */
    public final Long getActiveChecklistCallId() {
        return this.activeChecklistCallId;
    }

    public final DrivingPhase getBusinessStatus() {
        return this.businessStatus;
    }

    public final long getDriverId() {
        return this.driverId;
    }

    public final String getEmergencyMdn() {
        return this.emergencyMdn;
    }

    public final InsuranceDto getInsurance() {
        return this.insurance;
    }

    @Override
    public final boolean equals(final Object other) {
        // The same-reference check returns true before any field is read.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without throwing.
        if (!(other instanceof DriverInfoDto)) {
            return false;
        }
        final DriverInfoDto driverInfoDto = (DriverInfoDto) other;
        // businessStatus, serviceStatus and insuranceStatus are compared by reference with ==, and
        // driverId as a primitive. Every other field goes through Intrinsics.areEqual, and the chain stops at
        // the first mismatch.
        return this.businessStatus == driverInfoDto.businessStatus && Intrinsics.areEqual(this.carrierCode, driverInfoDto.carrierCode) && Intrinsics.areEqual(this.deviceId, driverInfoDto.deviceId) && this.driverId == driverInfoDto.driverId && Intrinsics.areEqual(this.emergencyMdn, driverInfoDto.emergencyMdn) && Intrinsics.areEqual(this.insurance, driverInfoDto.insurance) && Intrinsics.areEqual(this.licenseNumber, driverInfoDto.licenseNumber) && Intrinsics.areEqual(this.licenseType, driverInfoDto.licenseType) && Intrinsics.areEqual(this.licenseTypeCode, driverInfoDto.licenseTypeCode) && Intrinsics.areEqual(this.mdn, driverInfoDto.mdn) && Intrinsics.areEqual(this.name, driverInfoDto.name) && this.serviceStatus == driverInfoDto.serviceStatus && Intrinsics.areEqual(this.wantManualMission, driverInfoDto.wantManualMission) && Intrinsics.areEqual(this.isTmapIdLinked, driverInfoDto.isTmapIdLinked) && Intrinsics.areEqual(this.sharedInsurance, driverInfoDto.sharedInsurance) && Intrinsics.areEqual(this.insuranceMainTitle, driverInfoDto.insuranceMainTitle) && Intrinsics.areEqual(this.insurancePlanAgreement, driverInfoDto.insurancePlanAgreement) && Intrinsics.areEqual(this.activeChecklistCallId, driverInfoDto.activeChecklistCallId) && this.insuranceStatus == driverInfoDto.insuranceStatus;
    }

    public final String getInsuranceMainTitle() {
        return this.insuranceMainTitle;
    }

    public final ApprovalStatus getInsuranceStatus() {
        return this.insuranceStatus;
    }

    public final String getLicenseNumber() {
        return this.licenseNumber;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash to the running value and multiplies by 31, with
        // null counting as 0. int arithmetic wraps on overflow without any error.
        final DrivingPhase businessStatus = this.businessStatus;
        final int n = 0;
        final int n2 = ((businessStatus == null) ? 0 : businessStatus.hashCode()) * 31;
        final String carrierCode = this.carrierCode;
        int hashCode;
        if (carrierCode == null) {
            hashCode = 0;
        }
        else {
            hashCode = carrierCode.hashCode();
        }
        final int n3 = (n2 + hashCode) * 31;
        final String deviceId = this.deviceId;
        int hashCode2;
        if (deviceId == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = deviceId.hashCode();
        }
        // Worked example: with businessStatus, carrierCode and deviceId all null, n3 is 0. A
        // driverId of 7 has zero upper 32 bits, so Long.hashCode gives 7 and f = (0 * 31 + 7) * 31
        // = 217.
        final int f = ((n3 + hashCode2) * 31 + Long.hashCode(this.driverId)) * 31;
        final String emergencyMdn = this.emergencyMdn;
        int hashCode3;
        if (emergencyMdn == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = emergencyMdn.hashCode();
        }
        final int n4 = (f + hashCode3) * 31;
        final InsuranceDto insurance = this.insurance;
        int hashCode4;
        if (insurance == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = insurance.hashCode();
        }
        final int n5 = (n4 + hashCode4) * 31;
        final String licenseNumber = this.licenseNumber;
        int hashCode5;
        if (licenseNumber == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = licenseNumber.hashCode();
        }
        final int n6 = (n5 + hashCode5) * 31;
        final String licenseType = this.licenseType;
        int hashCode6;
        if (licenseType == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = licenseType.hashCode();
        }
        final int n7 = (n6 + hashCode6) * 31;
        final String licenseTypeCode = this.licenseTypeCode;
        int hashCode7;
        if (licenseTypeCode == null) {
            hashCode7 = 0;
        }
        else {
            hashCode7 = licenseTypeCode.hashCode();
        }
        // mdn, name and serviceStatus are folded in here in a single expression, each followed by
        // its own multiply by 31, which keeps the field order the same as equals.
        final int n8 = ((((n7 + hashCode7) * 31 + this.mdn.hashCode()) * 31 + this.name.hashCode()) * 31 + this.serviceStatus.hashCode()) * 31;
        final Boolean wantManualMission = this.wantManualMission;
        int hashCode8;
        if (wantManualMission == null) {
            hashCode8 = 0;
        }
        else {
            // Boolean.hashCode is 1231 for true and 1237 for false, so true, false and null (0)
            // each add a different term.
            hashCode8 = wantManualMission.hashCode();
        }
        final int n9 = (n8 + hashCode8) * 31;
        final Boolean isTmapIdLinked = this.isTmapIdLinked;
        int hashCode9;
        if (isTmapIdLinked == null) {
            hashCode9 = 0;
        }
        else {
            hashCode9 = isTmapIdLinked.hashCode();
        }
        final int n10 = ((n9 + hashCode9) * 31 + this.sharedInsurance.hashCode()) * 31;
        final String insuranceMainTitle = this.insuranceMainTitle;
        int hashCode10;
        if (insuranceMainTitle == null) {
            hashCode10 = 0;
        }
        else {
            hashCode10 = insuranceMainTitle.hashCode();
        }
        final int n11 = (n10 + hashCode10) * 31;
        final Boolean insurancePlanAgreement = this.insurancePlanAgreement;
        int hashCode11;
        if (insurancePlanAgreement == null) {
            hashCode11 = 0;
        }
        else {
            hashCode11 = insurancePlanAgreement.hashCode();
        }
        final int n12 = (n11 + hashCode11) * 31;
        final Long activeChecklistCallId = this.activeChecklistCallId;
        int hashCode12;
        if (activeChecklistCallId == null) {
            hashCode12 = 0;
        }
        else {
            // activeChecklistCallId is hashed like driverId (the 32-bit halves are XORed), but a
            // null id adds 0 instead.
            hashCode12 = activeChecklistCallId.hashCode();
        }
        final int n13 = (n12 + hashCode12) * 31;
        final ApprovalStatus insuranceStatus = this.insuranceStatus;
        // n is the constant 0, so a null insuranceStatus adds 0, the same as every other nullable
        // field.
        int hashCode13 = n;
        if (insuranceStatus != null) {
            hashCode13 = insuranceStatus.hashCode();
        }
        // The last field is added without a trailing multiply by 31. Adding a field after it means
        // putting a * 31 step back in before its term.
        return n13 + hashCode13;
    }

    public final String getLicenseType() {
        return this.licenseType;
    }

    public final String getLicenseTypeCode() {
        return this.licenseTypeCode;
    }

    public final String getMdn() {
        return this.mdn;
    }

    public final String getName() {
        return this.name;
    }

    public final MembershipStatus getServiceStatus() {
        return this.serviceStatus;
    }

    public final SharedInsurance getSharedInsurance() {
        return this.sharedInsurance;
    }

    /**
     * Returns the boxed value, so callers must handle null as well as true and false.
     */
    public final Boolean getIsTmapIdLinked() {
        return this.isTmapIdLinked;
    }

    @Override
    public final String toString() {
        // Each field is read into a local first and then appended after its label.
        // StringBuilder.append prints a null reference as the text null.
        final DrivingPhase businessStatus = this.businessStatus;
        final String carrierCode = this.carrierCode;
        final String deviceId = this.deviceId;
        final long driverId = this.driverId;
        final String emergencyMdn = this.emergencyMdn;
        final InsuranceDto insurance = this.insurance;
        final String licenseNumber = this.licenseNumber;
        final String licenseType = this.licenseType;
        final String licenseTypeCode = this.licenseTypeCode;
        final String mdn = this.mdn;
        final String name = this.name;
        final MembershipStatus serviceStatus = this.serviceStatus;
        final Boolean wantManualMission = this.wantManualMission;
        final Boolean isTmapIdLinked = this.isTmapIdLinked;
        final SharedInsurance sharedInsurance = this.sharedInsurance;
        final String insuranceMainTitle = this.insuranceMainTitle;
        final Boolean insurancePlanAgreement = this.insurancePlanAgreement;
        final Long activeChecklistCallId = this.activeChecklistCallId;
        final ApprovalStatus insuranceStatus = this.insuranceStatus;
        final StringBuilder sb = new StringBuilder("DriverInfoDto(businessStatus=");
        sb.append(businessStatus);
        sb.append(", carrierCode=");
        sb.append(carrierCode);
        sb.append(", deviceId=");
        sb.append(deviceId);
        sb.append(", driverId=");
        // driverId goes through append(long), so it prints as a plain decimal number with no null
        // case.
        sb.append(driverId);
        sb.append(", emergencyMdn=");
        sb.append(emergencyMdn);
        sb.append(", insurance=");
        sb.append(insurance);
        sb.append(", licenseNumber=");
        sb.append(licenseNumber);
        sb.append(", licenseType=");
        sb.append(licenseType);
        sb.append(", licenseTypeCode=");
        sb.append(licenseTypeCode);
        sb.append(", mdn=");
        sb.append(mdn);
        sb.append(", name=");
        sb.append(name);
        sb.append(", serviceStatus=");
        sb.append(serviceStatus);
        sb.append(", wantManualMission=");
        sb.append(wantManualMission);
        sb.append(", isTmapIdLinked=");
        sb.append(isTmapIdLinked);
        sb.append(", sharedInsurance=");
        sb.append(sharedInsurance);
        sb.append(", insuranceMainTitle=");
        sb.append(insuranceMainTitle);
        sb.append(", insurancePlanAgreement=");
        sb.append(insurancePlanAgreement);
        sb.append(", activeChecklistCallId=");
        sb.append(activeChecklistCallId);
        sb.append(", insuranceStatus=");
        sb.append(insuranceStatus);
        // Example shape of the result: DriverInfoDto(businessStatus=null, carrierCode=null, ...,
        // driverId=7, ...).
        sb.append(")");
        return sb.toString();
    }
}
