/*
 * Immutable display record of one driving job, built by DrivingMappingKt.toDriverDriving from a
 * server DTO. Next to the raw timestamps and place names it carries pre-formatted strings: a day,
 * an accepted day-and-time, time-plus-place lines for start and end, and a grouped fare. Every
 * field is fixed at construction. equals, hashCode and toString cover all eighteen fields in
 * constructor order.
 */
package app.model;

import app.dto.PaymentMethod;
import kotlin.jvm.internal.Intrinsics;

public final class DriverDriving {
    public static final int $stable = 0;
    /**
     * When built by toDriverDriving, this is the raw server timestamp in yyyy.MM.dd HH:mm:ss form,
     * and both day and accepted_day_time are derived from it.
     */
    private final String acceptedAt;
    /**
     * acceptedAt reformatted to yyyy.MM.dd HH:mm by toDriverDriving, or empty text if acceptedAt
     * could not be parsed.
     */
    private final String accepted_day_time;
    private final long callId;
    private final String callType;
    private final CallStatus callStatus;
    private final String completedAt;
    /**
     * The date part of acceptedAt in yyyy.MM.dd form, as set by toDriverDriving.
     */
    private final String day;
    private final String drivingAt;
    private final String end;
    /**
     * The HH:mm time of completedAt, a space, and then end. If completedAt cannot be parsed, only
     * a leading space remains before end.
     */
    private final String end_time_address;
    /**
     * The only String field that the constructor does not null-check. hashCode and equals both
     * accept null here.
     */
    private final String externalCallId;
    private final String insuranceCompanyName;
    private final String insurancePhoneNumber;
    private final String insuranceType;
    /**
     * The fare as grouped text produced by DecimalFormat, not as a number. For example, 12500
     * becomes "12,500" in a locale that groups with commas.
     */
    private final String paymentFare;
    /**
     * May be null, because the constructor does not check it.
     */
    private final PaymentMethod paymentType;
    private final String start;
    /**
     * The HH:mm time of drivingAt, a space, and then start, built the same way as
     * end_time_address.
     */
    private final String start_time_address;

    /**
     * Every String parameter except externalCallId, plus callStatus, is null-checked before any
     * field is assigned, so a null there fails construction. paymentType may be null.
     */
    public DriverDriving(String acceptedAt, long callId, CallStatus callStatus, String completedAt, String drivingAt, String end, String insuranceCompanyName, String insuranceType, String paymentFare, PaymentMethod paymentType, String start, String insurancePhoneNumber, String day, String accepted_day_time, String start_time_address, String end_time_address, String callType, String externalCallId) {
        Intrinsics.checkNotNullParameter(acceptedAt, "acceptedAt");
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        Intrinsics.checkNotNullParameter(completedAt, "completedAt");
        Intrinsics.checkNotNullParameter(drivingAt, "drivingAt");
        Intrinsics.checkNotNullParameter(end, "end");
        Intrinsics.checkNotNullParameter(insuranceCompanyName, "insuranceCompanyName");
        Intrinsics.checkNotNullParameter(insuranceType, "insuranceType");
        Intrinsics.checkNotNullParameter(paymentFare, "paymentFare");
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(insurancePhoneNumber, "insurancePhoneNumber");
        Intrinsics.checkNotNullParameter(day, "day");
        Intrinsics.checkNotNullParameter(accepted_day_time, "accepted_day_time");
        Intrinsics.checkNotNullParameter(start_time_address, "start_time_address");
        Intrinsics.checkNotNullParameter(end_time_address, "end_time_address");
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
        this.day = day;
        this.accepted_day_time = accepted_day_time;
        this.start_time_address = start_time_address;
        this.end_time_address = end_time_address;
        this.callType = callType;
        this.externalCallId = externalCallId;
    }

    public final String getAcceptedDayTime() {
        return this.accepted_day_time;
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

    public final String getDay() {
        return this.day;
    }

    public final String getEnd() {
        return this.end;
    }

    public final String getEndTimeAddress() {
        return this.end_time_address;
    }

    public final String getExternalCallId() {
        return this.externalCallId;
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

    public final String getPaymentFare() {
        return this.paymentFare;
    }

    public final PaymentMethod getPaymentType() {
        return this.paymentType;
    }

    public final String getStart() {
        return this.start;
    }

    public final String getStartTimeAddress() {
        return this.start_time_address;
    }

    @Override
    public final String toString() {
        // Copies the fields into locals and joins them in constructor order. Nullable fields print
        // as null.
        String acceptedAt = this.acceptedAt;
        long callId = this.callId;
        CallStatus callStatus = this.callStatus;
        String completedAt = this.completedAt;
        String drivingAt = this.drivingAt;
        String end = this.end;
        String insuranceCompanyName = this.insuranceCompanyName;
        String insuranceType = this.insuranceType;
        String paymentFare = this.paymentFare;
        PaymentMethod paymentType = this.paymentType;
        String start = this.start;
        String insurancePhoneNumber = this.insurancePhoneNumber;
        String day = this.day;
        String accepted_day_time = this.accepted_day_time;
        String start_time_address = this.start_time_address;
        String end_time_address = this.end_time_address;
        String callType = this.callType;
        String externalCallId = this.externalCallId;
        return "DriverDriving(acceptedAt=" + acceptedAt + ", callId=" + callId + ", callStatus=" + callStatus + ", completedAt=" + completedAt + ", drivingAt=" + drivingAt + ", end=" + end + ", insuranceCompanyName=" + insuranceCompanyName + ", insuranceType=" + insuranceType + ", paymentFare=" + paymentFare + ", paymentType=" + paymentType + ", start=" + start + ", insurancePhoneNumber=" + insurancePhoneNumber + ", day=" + day + ", accepted_day_time=" + accepted_day_time + ", start_time_address=" + start_time_address + ", end_time_address=" + end_time_address + ", callType=" + callType + ", externalCallId=" + externalCallId + ")";
    }

    @Override
    public final int hashCode() {
        // Each field's hash is taken in constructor order and then folded with the 31-multiplier
        // chain on the return line. Reordering the fields changes every hash value.
        int acceptedAtHash = this.acceptedAt.hashCode();
        // Long.hashCode XORs the high and low 32 bits, so a callId of 5 hashes to 5.
        int callIdHash = Long.hashCode(this.callId);
        int callStatusHash = this.callStatus.hashCode();
        int completedAtHash = this.completedAt.hashCode();
        int drivingAtHash = this.drivingAt.hashCode();
        int endHash = this.end.hashCode();
        int insuranceCompanyNameHash = this.insuranceCompanyName.hashCode();
        int insuranceTypeHash = this.insuranceType.hashCode();
        int paymentFareHash = this.paymentFare.hashCode();
        PaymentMethod paymentType = this.paymentType;
        // paymentType may be null, so a missing payment type contributes 0; externalCallId is
        // treated the same way in the last term.
        int paymentTypeHash;
        if (paymentType == null) {
            paymentTypeHash = 0;
        } else {
            paymentTypeHash = paymentType.hashCode();
        }
        int startHash = this.start.hashCode();
        int insurancePhoneNumberHash = this.insurancePhoneNumber.hashCode();
        int dayHash = this.day.hashCode();
        int acceptedDayTimeHash = this.accepted_day_time.hashCode();
        int startTimeAddressHash = this.start_time_address.hashCode();
        int endTimeAddressHash = this.end_time_address.hashCode();
        int callTypeHash = this.callType.hashCode();
        String externalCallId = this.externalCallId;
        return ((((((((((((((((acceptedAtHash * 31 + callIdHash) * 31 + callStatusHash) * 31 + completedAtHash) * 31 + drivingAtHash) * 31 + endHash) * 31 + insuranceCompanyNameHash) * 31 + insuranceTypeHash) * 31 + paymentFareHash) * 31 + paymentTypeHash) * 31 + startHash) * 31 + insurancePhoneNumberHash) * 31 + dayHash) * 31 + acceptedDayTimeHash) * 31 + startTimeAddressHash) * 31 + endTimeAddressHash) * 31 + callTypeHash) * 31 + (externalCallId == null ? 0 : externalCallId.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DriverDriving)) {
            return false;
        }
        DriverDriving driverDriving = (DriverDriving) other;
        // Strings are compared with Intrinsics.areEqual, which accepts null, and the enums
        // callStatus and paymentType are compared by identity. The result is true only when all
        // eighteen fields match.
        if (!Intrinsics.areEqual(this.acceptedAt, driverDriving.acceptedAt) || this.callId != driverDriving.callId || this.callStatus != driverDriving.callStatus || !Intrinsics.areEqual(this.completedAt, driverDriving.completedAt) || !Intrinsics.areEqual(this.drivingAt, driverDriving.drivingAt) || !Intrinsics.areEqual(this.end, driverDriving.end) || !Intrinsics.areEqual(this.insuranceCompanyName, driverDriving.insuranceCompanyName) || !Intrinsics.areEqual(this.insuranceType, driverDriving.insuranceType) || !Intrinsics.areEqual(this.paymentFare, driverDriving.paymentFare) || this.paymentType != driverDriving.paymentType || !Intrinsics.areEqual(this.start, driverDriving.start) || !Intrinsics.areEqual(this.insurancePhoneNumber, driverDriving.insurancePhoneNumber) || !Intrinsics.areEqual(this.day, driverDriving.day) || !Intrinsics.areEqual(this.accepted_day_time, driverDriving.accepted_day_time) || !Intrinsics.areEqual(this.start_time_address, driverDriving.start_time_address) || !Intrinsics.areEqual(this.end_time_address, driverDriving.end_time_address) || !Intrinsics.areEqual(this.callType, driverDriving.callType) || !Intrinsics.areEqual(this.externalCallId, driverDriving.externalCallId)) {
            return false;
        }
        return true;
    }
}
