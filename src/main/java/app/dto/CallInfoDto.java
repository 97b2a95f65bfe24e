/*
 * Carries the details of one call: vehicle data, passenger numbers, start and end locations,
 * payment method and sub-type, fare and bonus data, company and extra info, via points, service
 * and product types, and driver income figures. It is a value object whose 24 fields are set once
 * in the constructor and read through getters. equals, hashCode and toString all walk those fields
 * in the same order. Eleven reference inputs are required non-null, twelve may be null, and the
 * remaining one is a primitive boolean.
 */
package app.dto;

import java.util.List;

import app.driver2.CallAdditionalInfo;
import app.driver2.CallCompany;
import app.driver2.CallFareInfoDto;
import app.driver2.ViaElement;
import app.model.AccountType2;
import app.model.AssignMode;
import app.model.DriverType;



import kotlin.jvm.internal.Intrinsics;

public final class CallInfoDto {
    public static final int $stable = 8;
    private final CallAdditionalInfo callAdditionalInfo;
    private final CallCompany callCompany;
    /**
     * Nullable, unlike passengerMdn, which the constructor requires.
     */
    private final String callPassengerMdn;
    private final String callType;
    private final String carName;
    private final String carNumber;
    private final String carType;
    /**
     * Boxed so that an absent value can be told apart from zero; a null here contributes 0 to the
     * hash.
     */
    private final Integer driverCashToReceive;
    /**
     * Also nullable; unboxing a null to int throws, so callers need a null check before
     * arithmetic.
     */
    private final Integer driverGrossIncome;
    private final LocationInfoDto end;
    private final String externalCallId;
    /**
     * Kept as raw text and never parsed in this class.
     */
    private final String insourcingCancelTimeLimit;
    private final String makerName;
    private final String passengerMdn;
    /**
     * Optional; compared by identity in equals, together with paymentType.
     */
    private final CashLaterSaveOption paymentSubType;
    private final PaymentMethod paymentType;
    private final DriverType productType;
    private final AccountType2 serviceType;
    private final LocationInfoDto start;
    /**
     * Optional; the only accessor is getTransmission, and a null value hashes as 0.
     */
    private final AssignMode transmission;
    /**
     * Required. Equality compares the lists element by element in order, so the same via points in
     * a different order make the objects unequal.
     */
    private final List<ViaElement> viaElementList;
    /**
     * Primitive, so it is always present; it is hashed through Boolean.hashCode, which gives 1231
     * for true and 1237 for false.
     */
    private final boolean bonusCall;
    /**
     * Optional fare details; a null value is stored as is and hashes as 0.
     */
    private final CallFareInfoDto callFareInfoDto;
    /**
     * A separate field from the bonusCall flag; nothing here keeps the two consistent.
     */
    private final Integer bonusPoint;

    /**
     * Checks the eleven required references in parameter order and fails on the first null with an
     * exception naming it. The twelve nullable references and the boolean are stored as given. The
     * via list is stored by reference rather than copied, so later changes made through the
     * caller's list show up here and in the hash.
     */
    public CallInfoDto(String callType, String carType, String carNumber, String makerName, String carName, AssignMode transmission, String passengerMdn, String callPassengerMdn, LocationInfoDto start, LocationInfoDto end, PaymentMethod paymentType, CashLaterSaveOption paymentSubType, CallFareInfoDto callFareInfoDto, boolean bonusCall, CallAdditionalInfo callAdditionalInfo, CallCompany callCompany, String insourcingCancelTimeLimit, List<ViaElement> viaElementList, String externalCallId, Integer bonusPoint, AccountType2 serviceType, DriverType productType, Integer driverGrossIncome, Integer driverCashToReceive) {
        Intrinsics.checkNotNullParameter(callType, "callType");
        Intrinsics.checkNotNullParameter(carType, "carType");
        Intrinsics.checkNotNullParameter(carNumber, "carNumber");
        Intrinsics.checkNotNullParameter(makerName, "makerName");
        Intrinsics.checkNotNullParameter(carName, "carName");
        Intrinsics.checkNotNullParameter(passengerMdn, "passengerMdn");
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(end, "end");
        Intrinsics.checkNotNullParameter(callAdditionalInfo, "callAdditionalInfo");
        Intrinsics.checkNotNullParameter(callCompany, "callCompany");
        Intrinsics.checkNotNullParameter(viaElementList, "viaElementList");
        this.callType = callType;
        this.carType = carType;
        this.carNumber = carNumber;
        this.makerName = makerName;
        this.carName = carName;
        this.transmission = transmission;
        this.passengerMdn = passengerMdn;
        this.callPassengerMdn = callPassengerMdn;
        this.start = start;
        this.end = end;
        this.paymentType = paymentType;
        this.paymentSubType = paymentSubType;
        this.callFareInfoDto = callFareInfoDto;
        this.bonusCall = bonusCall;
        this.callAdditionalInfo = callAdditionalInfo;
        this.callCompany = callCompany;
        this.insourcingCancelTimeLimit = insourcingCancelTimeLimit;
        this.viaElementList = viaElementList;
        this.externalCallId = externalCallId;
        this.bonusPoint = bonusPoint;
        this.serviceType = serviceType;
        this.productType = productType;
        this.driverGrossIncome = driverGrossIncome;
        this.driverCashToReceive = driverCashToReceive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallInfoDto)) {
            return false;
        }
        CallInfoDto callInfoDto = (CallInfoDto) obj;
        // Compares fields in declaration order and returns at the first mismatch. Enum-typed
        // fields such as transmission, paymentType, serviceType and productType use identity.
        // Everything else goes through Intrinsics.areEqual, which treats two nulls as equal and a
        // null against a value as unequal. Nested objects such as start, end and the fare info
        // therefore need their own equals for value comparison.
        if (!Intrinsics.areEqual(this.callType, callInfoDto.callType) || !Intrinsics.areEqual(this.carType, callInfoDto.carType) || !Intrinsics.areEqual(this.carNumber, callInfoDto.carNumber) || !Intrinsics.areEqual(this.makerName, callInfoDto.makerName) || !Intrinsics.areEqual(this.carName, callInfoDto.carName) || this.transmission != callInfoDto.transmission || !Intrinsics.areEqual(this.passengerMdn, callInfoDto.passengerMdn) || !Intrinsics.areEqual(this.callPassengerMdn, callInfoDto.callPassengerMdn) || !Intrinsics.areEqual(this.start, callInfoDto.start) || !Intrinsics.areEqual(this.end, callInfoDto.end) || this.paymentType != callInfoDto.paymentType || this.paymentSubType != callInfoDto.paymentSubType || !Intrinsics.areEqual(this.callFareInfoDto, callInfoDto.callFareInfoDto) || this.bonusCall != callInfoDto.bonusCall || !Intrinsics.areEqual(this.callAdditionalInfo, callInfoDto.callAdditionalInfo) || !Intrinsics.areEqual(this.callCompany, callInfoDto.callCompany) || !Intrinsics.areEqual(this.insourcingCancelTimeLimit, callInfoDto.insourcingCancelTimeLimit) || !Intrinsics.areEqual(this.viaElementList, callInfoDto.viaElementList) || !Intrinsics.areEqual(this.externalCallId, callInfoDto.externalCallId) || !Intrinsics.areEqual(this.bonusPoint, callInfoDto.bonusPoint) || this.serviceType != callInfoDto.serviceType || this.productType != callInfoDto.productType || !Intrinsics.areEqual(this.driverGrossIncome, callInfoDto.driverGrossIncome) || !Intrinsics.areEqual(this.driverCashToReceive, callInfoDto.driverCashToReceive)) {
            return false;
        }
        return true;
    }

    /**
     * Null when the call carries no bonus point value.
     */
    public final Integer getBonusPoint() {
        return this.bonusPoint;
    }

    public final CallAdditionalInfo getCallAdditionalInfo() {
        return this.callAdditionalInfo;
    }

    public final CallCompany getCallCompany() {
        return this.callCompany;
    }

    public final CallFareInfoDto getCallFareInfoDto() {
        return this.callFareInfoDto;
    }

    /**
     * Returns null when no call-side number was supplied.
     */
    public final String getCallPassengerMdn() {
        return this.callPassengerMdn;
    }

    public final String getCallType() {
        return this.callType;
    }

    public final String getCarName() {
        return this.carName;
    }

    public final String getCarNumber() {
        return this.carNumber;
    }

    public final String getCarType() {
        return this.carType;
    }

    /**
     * Nullable Integer; check before unboxing.
     */
    public final Integer getDriverCashToReceive() {
        return this.driverCashToReceive;
    }

    public final Integer getDriverGrossIncome() {
        return this.driverGrossIncome;
    }

    public final LocationInfoDto getEnd() {
        return this.end;
    }

    /**
     * Null when the call has no external id.
     */
    public final String getExternalCallId() {
        return this.externalCallId;
    }

    /**
     * Returned exactly as stored, with no parsing or validation.
     */
    public final String getInsourcingCancelTimeLimit() {
        return this.insourcingCancelTimeLimit;
    }

    public final String getMakerName() {
        return this.makerName;
    }

    public final String getPassengerMdn() {
        return this.passengerMdn;
    }

    public final CashLaterSaveOption getPaymentSubType() {
        return this.paymentSubType;
    }

    public final PaymentMethod getPaymentType() {
        return this.paymentType;
    }

    public final DriverType getProductType() {
        return this.productType;
    }

    public final AccountType2 getServiceType() {
        return this.serviceType;
    }

    public final LocationInfoDto getStart() {
        return this.start;
    }

    public final AssignMode getTransmission() {
        return this.transmission;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List<ViaElement> getViaElementList() {
        return this.viaElementList;
    }

    @Override
    public final int hashCode() {
        // Starts the fold with the five required strings, each step multiplied by 31, and leaves
        // the result multiplied once more so that transmission can be added next.
        int hash = ((((this.callType.hashCode() * 31 + this.carType.hashCode()) * 31 + this.carNumber.hashCode()) * 31 + this.makerName.hashCode()) * 31 + this.carName.hashCode()) * 31;
        AssignMode assignMode = this.transmission;
        // Starts at 0 so that a null driverCashToReceive adds nothing at the final step.
        int lastHash = 0;
        // Adds transmission, counting null as 0, then the required passenger number, and
        // multiplies again ready for the next field.
        int afterPassengerMdn = ((hash + (assignMode == null ? 0 : assignMode.hashCode())) * 31 + this.passengerMdn.hashCode()) * 31;
        String callPassengerMdn = this.callPassengerMdn;
        // Adds callPassengerMdn (0 if null), then start, then end, multiplying by 31 between each
        // field. Int arithmetic wraps silently here, which only changes the hash value.
        int afterEnd = (this.end.hashCode() + ((this.start.hashCode() + ((afterPassengerMdn + (callPassengerMdn == null ? 0 : callPassengerMdn.hashCode())) * 31)) * 31)) * 31;
        PaymentMethod paymentMethod = this.paymentType;
        int afterPaymentType = (afterEnd + (paymentMethod == null ? 0 : paymentMethod.hashCode())) * 31;
        CashLaterSaveOption cashLaterSaveOption = this.paymentSubType;
        int afterPaymentSubType = (afterPaymentType + (cashLaterSaveOption == null ? 0 : cashLaterSaveOption.hashCode())) * 31;
        CallFareInfoDto callFareInfoDto = this.callFareInfoDto;
        // Adds the fare info (0 if null) and then the bonus flag, using 1231 for true or 1237 for
        // false.
        int afterBonusCall = ((afterPaymentSubType + (callFareInfoDto == null ? 0 : callFareInfoDto.hashCode())) * 31 + Boolean.hashCode(this.bonusCall)) * 31;
        // Adds the two required objects, additional info and then company, in that order.
        int afterCompany = (this.callCompany.hashCode() + ((this.callAdditionalInfo.hashCode() + afterBonusCall) * 31)) * 31;
        String insourcingCancelTimeLimit = this.insourcingCancelTimeLimit;
        // Adds the optional cancel time limit and then the required via list, whose hash depends
        // on element order.
        int afterViaList = (this.viaElementList.hashCode() + ((afterCompany + (insourcingCancelTimeLimit == null ? 0 : insourcingCancelTimeLimit.hashCode())) * 31)) * 31;
        String externalCallId = this.externalCallId;
        int afterExternalId = (afterViaList + (externalCallId == null ? 0 : externalCallId.hashCode())) * 31;
        Integer bonusPoint = this.bonusPoint;
        int afterBonusPoint = (afterExternalId + (bonusPoint == null ? 0 : bonusPoint.hashCode())) * 31;
        AccountType2 accountType2 = this.serviceType;
        // Each optional field from here on follows the same rule: add its hash, or 0 when null,
        // then multiply by 31.
        int afterServiceType = (afterBonusPoint + (accountType2 == null ? 0 : accountType2.hashCode())) * 31;
        DriverType driverType = this.productType;
        int afterProductType = (afterServiceType + (driverType == null ? 0 : driverType.hashCode())) * 31;
        Integer driverGrossIncome = this.driverGrossIncome;
        int afterGrossIncome = (afterProductType + (driverGrossIncome == null ? 0 : driverGrossIncome.hashCode())) * 31;
        Integer driverCashToReceive = this.driverCashToReceive;
        // The last field is added without a further multiply. For example, if afterGrossIncome is
        // 10 and driverCashToReceive is 7, the result is 17; if it is null, the result stays 10.
        if (driverCashToReceive != null) {
            lastHash = driverCashToReceive.hashCode();
        }
        return afterGrossIncome + lastHash;
    }

    /**
     * Always defined, because the field is primitive.
     */
    public final boolean isBonusCall() {
        return this.bonusCall;
    }

    @Override
    public final String toString() {
        // Copies every field into a local and then appends each one as name=value in declaration
        // order; StringBuilder prints null references as null.
        String callType = this.callType;
        String carType = this.carType;
        String carNumber = this.carNumber;
        String makerName = this.makerName;
        String carName = this.carName;
        AssignMode transmission = this.transmission;
        String passengerMdn = this.passengerMdn;
        String callPassengerMdn = this.callPassengerMdn;
        LocationInfoDto start = this.start;
        LocationInfoDto end = this.end;
        PaymentMethod paymentType = this.paymentType;
        CashLaterSaveOption paymentSubType = this.paymentSubType;
        CallFareInfoDto callFareInfoDto = this.callFareInfoDto;
        boolean bonusCall = this.bonusCall;
        CallAdditionalInfo callAdditionalInfo = this.callAdditionalInfo;
        CallCompany callCompany = this.callCompany;
        String insourcingCancelTimeLimit = this.insourcingCancelTimeLimit;
        List<ViaElement> viaElementList = this.viaElementList;
        String externalCallId = this.externalCallId;
        Integer bonusPoint = this.bonusPoint;
        AccountType2 serviceType = this.serviceType;
        DriverType productType = this.productType;
        Integer driverGrossIncome = this.driverGrossIncome;
        Integer driverCashToReceive = this.driverCashToReceive;
        // Passenger numbers are included in full in the resulting text.
        StringBuilder builder = new StringBuilder("CallInfoDto(callType=").append(callType).append(", carType=").append(carType).append(", carNumber=");
        builder.append(carNumber).append(", makerName=").append(makerName).append(", carName=");
        builder.append(carName);
        builder.append(", transmission=");
        builder.append(transmission);
        builder.append(", passengerMdn=");
        builder.append(passengerMdn).append(", callPassengerMdn=").append(callPassengerMdn).append(", start=");
        builder.append(start);
        builder.append(", end=");
        builder.append(end);
        builder.append(", paymentType=");
        builder.append(paymentType);
        builder.append(", paymentSubType=");
        builder.append(paymentSubType);
        builder.append(", callFareInfoDto=");
        builder.append(callFareInfoDto);
        builder.append(", bonusCall=");
        builder.append(bonusCall);
        builder.append(", callAdditionalInfo=");
        builder.append(callAdditionalInfo);
        builder.append(", callCompany=");
        builder.append(callCompany);
        builder.append(", insourcingCancelTimeLimit=");
        builder.append(insourcingCancelTimeLimit);
        builder.append(", viaElementList=");
        builder.append(viaElementList);
        builder.append(", externalCallId=");
        builder.append(externalCallId);
        builder.append(", bonusPoint=");
        builder.append(bonusPoint);
        builder.append(", serviceType=");
        builder.append(serviceType);
        builder.append(", productType=");
        builder.append(productType);
        builder.append(", driverGrossIncome=");
        builder.append(driverGrossIncome);
        builder.append(", driverCashToReceive=");
        builder.append(driverCashToReceive);
        builder.append(")");
        return builder.toString();
    }
}
