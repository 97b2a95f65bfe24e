/*
 * Holds one driving-job record as fourteen final fields: call id and status, start and end, four
 * timestamps, payment fare and method, insurance details, call type and external id. The
 * constructor rejects null for seven of them (acceptedAt, callStatus, completedAt, drivingAt, end,
 * start, callType). The other reference fields (insuranceCompanyName, insuranceType, paymentType,
 * insurancePhoneNumber, externalCallId) may be null. equals, hashCode and toString each cover all
 * fourteen fields, so two instances with identical contents compare equal and hash alike. Getters
 * return the stored values directly and nothing changes them after construction.
 */
package app.driver2;

import app.dto.PaymentMethod;
import app.model.CallStatus;
import kotlin.jvm.internal.Intrinsics;

public final class DriverDrivingDto {
    private final String acceptedAt;
    private final long callId;
    /**
     * Compared with != in equals, so two statuses match only when they are the same instance.
     */
    private final CallStatus callStatus;
    private final String callType;
    private final String completedAt;
    private final String drivingAt;
    private final String end;
    private final String externalCallId;
    private final String insuranceCompanyName;
    private final String insurancePhoneNumber;
    private final String insuranceType;
    /**
     * Plain int with no range check; zero or negative fares are stored as given.
     */
    private final int paymentFare;
    /**
     * Nullable, unlike callStatus; equals compares it by reference and hashCode maps null to 0.
     */
    private final PaymentMethod paymentType;
    private final String start;

    public static final int $stable = 0;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DriverDrivingDto)) {
            return false;
        }
        DriverDrivingDto driverDrivingDto = (DriverDrivingDto) obj;
        // Returns false at the first differing field. Strings go through Intrinsics.areEqual,
        // which treats two nulls as equal and null versus non-null as different. callStatus and
        // paymentType are compared by reference, and callId and paymentFare by value.
        if (!Intrinsics.areEqual(this.acceptedAt, driverDrivingDto.acceptedAt) || this.callId != driverDrivingDto.callId || this.callStatus != driverDrivingDto.callStatus || !Intrinsics.areEqual(this.completedAt, driverDrivingDto.completedAt) || !Intrinsics.areEqual(this.drivingAt, driverDrivingDto.drivingAt) || !Intrinsics.areEqual(this.end, driverDrivingDto.end) || !Intrinsics.areEqual(this.insuranceCompanyName, driverDrivingDto.insuranceCompanyName) || !Intrinsics.areEqual(this.insuranceType, driverDrivingDto.insuranceType) || this.paymentFare != driverDrivingDto.paymentFare || this.paymentType != driverDrivingDto.paymentType || !Intrinsics.areEqual(this.start, driverDrivingDto.start) || !Intrinsics.areEqual(this.insurancePhoneNumber, driverDrivingDto.insurancePhoneNumber) || !Intrinsics.areEqual(this.callType, driverDrivingDto.callType) || !Intrinsics.areEqual(this.externalCallId, driverDrivingDto.externalCallId)) {
            return false;
        }
        return true;
    }

    public final String getAcceptedAt() {
        return this.acceptedAt;
    }

    public final long getCallId() {
        return this.callId;
    }

    public final CallStatus getCallStatus() {
        return this.callStatus;
    }

    public final String getCallType() {
        return this.callType;
    }

    public final String getCompletedAt() {
        return this.completedAt;
    }

    public final String getDrivingAt() {
        return this.drivingAt;
    }

    public final String getEnd() {
        return this.end;
    }

    public final String getExternalCallId() {
        return this.externalCallId;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals checks them: each step multiplies the running
        // value by 31 and adds the next field's hash. For two fields a and b this gives a*31 + b.
        // Required fields call hashCode() without a null guard, relying on the constructor's
        // checks. Nullable fields add 0 when null. The int arithmetic wraps on overflow, which
        // only changes the value, not the equality contract.
        int combineString = ((((((((((((((((((((((((this.acceptedAt.hashCode() * 31) + Long.hashCode(this.callId)) * 31) + this.callStatus.hashCode()) * 31) + this.completedAt.hashCode()) * 31) + this.drivingAt.hashCode()) * 31) + this.end.hashCode()) * 31) + (this.insuranceCompanyName == null ? 0 : this.insuranceCompanyName.hashCode())) * 31) + (this.insuranceType == null ? 0 : this.insuranceType.hashCode())) * 31) + Integer.hashCode(this.paymentFare)) * 31) + (this.paymentType == null ? 0 : this.paymentType.hashCode())) * 31) + this.start.hashCode()) * 31) + (this.insurancePhoneNumber == null ? 0 : this.insurancePhoneNumber.hashCode())) * 31) + this.callType.hashCode()) * 31;
        String str = this.externalCallId;
        // The last field is added after the final *31 and gets no multiplier of its own, so a null
        // externalCallId contributes 0.
        return combineString + (str != null ? str.hashCode() : 0);
    }

    public final String getInsuranceCompanyName() {
        return this.insuranceCompanyName;
    }

    public final String getInsurancePhoneNumber() {
        return this.insurancePhoneNumber;
    }

    public final String getInsuranceType() {
        return this.insuranceType;
    }

    public final int getPaymentFare() {
        return this.paymentFare;
    }

    public final PaymentMethod getPaymentType() {
        return this.paymentType;
    }

    public final String getStart() {
        return this.start;
    }

    @Override
    public String toString() {
        // Prints the fields in constructor-parameter order, not declaration order; nullable fields
        // appear as the text null.
        return "DriverDrivingDto(acceptedAt=" + this.acceptedAt + ", callId=" + this.callId + ", callStatus=" + this.callStatus + ", completedAt=" + this.completedAt + ", drivingAt=" + this.drivingAt + ", end=" + this.end + ", insuranceCompanyName=" + this.insuranceCompanyName + ", insuranceType=" + this.insuranceType + ", paymentFare=" + this.paymentFare + ", paymentType=" + this.paymentType + ", start=" + this.start + ", insurancePhoneNumber=" + this.insurancePhoneNumber + ", callType=" + this.callType + ", externalCallId=" + this.externalCallId + ")";
    }

    /**
     * The parameter order differs from the field declaration order, so positional callers must
     * follow it. For example, start comes after paymentType rather than next to end, and callType
     * and externalCallId come last.
     */
    public DriverDrivingDto(String acceptedAt, long callId, CallStatus callStatus, String completedAt, String drivingAt, String end, String insuranceCompanyName, String insuranceType, int paymentFare, PaymentMethod paymentType, String start, String insurancePhoneNumber, String callType, String externalCallId) {
        // These checks run before any assignment, so a null required argument throws and no partly
        // filled instance is created.
        Intrinsics.checkNotNullParameter(acceptedAt, "acceptedAt");
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        Intrinsics.checkNotNullParameter(completedAt, "completedAt");
        Intrinsics.checkNotNullParameter(drivingAt, "drivingAt");
        Intrinsics.checkNotNullParameter(end, "end");
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(callType, "callType");
        this.acceptedAt = acceptedAt;
        this.callId = callId;
        this.callStatus = callStatus;
        this.completedAt = completedAt;
        this.drivingAt = drivingAt;
        this.end = end;
        this.insuranceCompanyName = insuranceCompanyName;
        this.insuranceType = insuranceType;
        this.paymentFare = paymentFare;
        this.paymentType = paymentType;
        this.start = start;
        this.insurancePhoneNumber = insurancePhoneNumber;
        this.callType = callType;
        this.externalCallId = externalCallId;
    }
}
