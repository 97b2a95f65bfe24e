/*
 * Immutable value holder for one call's allocation status: its ids, phase and status, route
 * endpoints and stops, payment and bonus details, and driver amounts. Callers fill it in one
 * constructor call, and afterwards only read it through getters. Construction rejects a null
 * callPhase or callStatus, and every other reference field may be null. The equals, hashCode and
 * toString methods all walk every instance field in the constructor's parameter order, so two
 * instances with the same contents compare and hash as the same value.
 */
package app.dispatch2;

import java.util.List;

import app.model.AccountType2;
import app.model.AssignMode;
import app.model.CallModels;
import app.model.DriverType;

import app.driver2.CallCardBoosterInUse;
import app.driver2.CallTag;
import app.driver2.CardType;
import app.driver2.Place;

import app.dto.CashLaterSaveOption;
import app.dto.DispatchMode;
import app.dto.LocationInfoDto;
import app.dto.PaymentMethod;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every instance field is final and the class exposes only getters, so an instance never changes
 * after construction. The two list fields hold whatever List the caller passed, though, so later
 * changes to those lists show up in getters, equals and hashCode.
 */
public final class OnAllocStatusDto {
    public static final int $stable = 8;
    private final CardType acceptFrom;
    private final Boolean bonusCall;
    private final String bonusCallExternalId;
    private final Integer bonusPoint;
    private final CallCardBoosterInUse callCardBoosterInUse;
    private final CallModels.CallPhase callPhase;
    private final CallModels.CallStatus callStatus;
    private final CallTag callTag;
    private final DispatchMode callValueType;
    /**
     * callId is the only primitive field, so it can never be absent. Every other field except
     * callPhase and callStatus may hold null.
     */
    private final long callId;
    private final Double distanceToDepartureMeter;
    private final LocationInfoDto end;
    private final PaymentMethod paymentType;
    private final CashLaterSaveOption paymentSubType;
    private final DriverType productType;
    private final Long rootCallId;
    private final Integer rpTimeMinutes;
    private final AccountType2 serviceType;
    private final LocationInfoDto start;
    private final AssignMode transmission;
    private final List<Place> waypoints;
    /**
     * viaExist is stored independently of viaNameList and waypoints, and nothing here keeps them
     * consistent, so a true flag with a null or empty list is accepted as given.
     */
    private final Boolean viaExist;
    private final List<String> viaNameList;
    private final Long withholdingTax;
    private final Integer driverGrossIncome;
    private final Integer driverCashToReceive;

    /**
     * The parameter order differs from the field declaration order, and it is the order equals,
     * hashCode and toString follow. Swapping two arguments of the same type, such as start and end
     * or driverGrossIncome and driverCashToReceive, still compiles but stores wrong values.
     */
    public OnAllocStatusDto(long callId, Long rootCallId, CallModels.CallPhase callPhase, CallModels.CallStatus callStatus,
                            Double distanceToDepartureMeter, Integer rpTimeMinutes, LocationInfoDto start, LocationInfoDto end,
                            AssignMode transmission, DispatchMode callValueType, PaymentMethod paymentType,
                            CashLaterSaveOption paymentSubType, Boolean bonusCall, Boolean viaExist, List<String> viaNameList,
                            Integer bonusPoint, List<Place> waypoints, String bonusCallExternalId, CardType acceptFrom,
                            CallCardBoosterInUse callCardBoosterInUse, CallTag callTag, AccountType2 serviceType, DriverType productType,
                            Long withholdingTax, Integer driverGrossIncome, Integer driverCashToReceive) {
        // Only callPhase and callStatus are checked, and a null fails at once with an exception
        // naming the parameter. hashCode relies on this, because it calls their hashCode without a
        // null guard.
        Intrinsics.checkNotNullParameter(callPhase, "callPhase");
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        // Each argument is stored as given, with no copying and no range checks, so negative
        // distances, minutes or amounts pass through unchanged.
        this.callId = callId;
        this.rootCallId = rootCallId;
        this.callPhase = callPhase;
        this.callStatus = callStatus;
        this.distanceToDepartureMeter = distanceToDepartureMeter;
        this.rpTimeMinutes = rpTimeMinutes;
        this.start = start;
        this.end = end;
        this.transmission = transmission;
        this.callValueType = callValueType;
        this.paymentType = paymentType;
        this.paymentSubType = paymentSubType;
        this.bonusCall = bonusCall;
        this.viaExist = viaExist;
        this.viaNameList = viaNameList;
        this.bonusPoint = bonusPoint;
        this.waypoints = waypoints;
        this.bonusCallExternalId = bonusCallExternalId;
        this.acceptFrom = acceptFrom;
        this.callCardBoosterInUse = callCardBoosterInUse;
        this.callTag = callTag;
        this.serviceType = serviceType;
        this.productType = productType;
        this.withholdingTax = withholdingTax;
        this.driverGrossIncome = driverGrossIncome;
        this.driverCashToReceive = driverCashToReceive;
    }

    public final CardType getAcceptFrom() {
        return this.acceptFrom;
    }

    public final Boolean getBonusCall() {
        return this.bonusCall;
    }

    public final String getBonusCallExternalId() {
        return this.bonusCallExternalId;
    }

    public final Integer getBonusPoint() {
        return this.bonusPoint;
    }

    public final CallCardBoosterInUse getCallCardBoosterInUse() {
        return this.callCardBoosterInUse;
    }

    /**
     * Compares every instance field in constructor order and returns false at the first
     * difference. callId is compared as a primitive. The enum-like typed fields, such as
     * callPhase, transmission, paymentType, acceptFrom and callTag, are compared by reference with
     * !=. The rest go through Intrinsics.areEqual, which treats two nulls as equal and otherwise
     * calls equals on the first value.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. The class is final, so no
        // subclass can make the comparison asymmetric.
        if (!(other instanceof OnAllocStatusDto)) {
            return false;
        }
        OnAllocStatusDto onAllocStatusDto = (OnAllocStatusDto) other;
        if (this.callId != onAllocStatusDto.callId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rootCallId, onAllocStatusDto.rootCallId)) {
            return false;
        }
        if (this.callPhase != onAllocStatusDto.callPhase) {
            return false;
        }
        if (this.callStatus != onAllocStatusDto.callStatus) {
            return false;
        }
        // Double.equals compares bit patterns, so two NaN distances count as equal while 0.0 and
        // -0.0 do not. Double.hashCode follows the same rule, which keeps equals and hashCode
        // consistent.
        if (!Intrinsics.areEqual(this.distanceToDepartureMeter, onAllocStatusDto.distanceToDepartureMeter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rpTimeMinutes, onAllocStatusDto.rpTimeMinutes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.start, onAllocStatusDto.start)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.end, onAllocStatusDto.end)) {
            return false;
        }
        if (this.transmission != onAllocStatusDto.transmission) {
            return false;
        }
        if (this.callValueType != onAllocStatusDto.callValueType) {
            return false;
        }
        if (this.paymentType != onAllocStatusDto.paymentType) {
            return false;
        }
        if (this.paymentSubType != onAllocStatusDto.paymentSubType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bonusCall, onAllocStatusDto.bonusCall)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.viaExist, onAllocStatusDto.viaExist)) {
            return false;
        }
        // Lists compare element by element in order through List.equals, so the same via names in
        // a different order make two objects unequal. The same holds for waypoints.
        if (!Intrinsics.areEqual(this.viaNameList, onAllocStatusDto.viaNameList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bonusPoint, onAllocStatusDto.bonusPoint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.waypoints, onAllocStatusDto.waypoints)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bonusCallExternalId, onAllocStatusDto.bonusCallExternalId)) {
            return false;
        }
        if (this.acceptFrom != onAllocStatusDto.acceptFrom) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callCardBoosterInUse, onAllocStatusDto.callCardBoosterInUse)) {
            return false;
        }
        if (this.callTag != onAllocStatusDto.callTag) {
            return false;
        }
        if (this.serviceType != onAllocStatusDto.serviceType) {
            return false;
        }
        if (this.productType != onAllocStatusDto.productType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.withholdingTax, onAllocStatusDto.withholdingTax)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.driverGrossIncome, onAllocStatusDto.driverGrossIncome)) {
            return false;
        }
        return Intrinsics.areEqual(this.driverCashToReceive, onAllocStatusDto.driverCashToReceive);
    }

    /**
     * This is the only getter with a primitive return. Every other getter may return null, except
     * getCallPhase and getCallStatus.
     */
    public final long getCallId() {
        return this.callId;
    }

    public final CallModels.CallPhase getCallPhase() {
        return this.callPhase;
    }

    public final CallModels.CallStatus getCallStatus() {
        return this.callStatus;
    }

    /**
     * Folds each field into a running int as h = h * 31 + fieldHash, in the same order equals
     * checks them, using 0 for a null field. Objects equal under equals therefore get the same
     * hash. Overflow simply wraps around, which is harmless for hashing.
     */
    @Override
    public final int hashCode() {
        // Example: callId 1 gives Long.hashCode 1, since the long's high and low 32 bits are
        // XORed. With rootCallId null this line yields (1 * 31 + 0) * 31 = 961 before callPhase is
        // added.
        int hashThroughRootCallId = ((Long.hashCode(this.callId) * 31) + (this.rootCallId == null ? 0 : this.rootCallId.hashCode())) * 31;
        // callPhase and callStatus are hashed without a null check because the constructor
        // guarantees they are non-null.
        int hashThroughDistance = ((((hashThroughRootCallId + this.callPhase.hashCode()) * 31) + this.callStatus.hashCode()) * 31) + (this.distanceToDepartureMeter == null ? 0 : this.distanceToDepartureMeter.hashCode());
        Integer rpTimeMinutes = this.rpTimeMinutes;
        // Each intermediate variable is named for the last field folded in. Its trailing * 31
        // makes room for the next field's hash.
        int hashThroughEnd = ((((((hashThroughDistance * 31) + (rpTimeMinutes == null ? 0 : rpTimeMinutes.hashCode())) * 31) + (this.start == null ? 0 : this.start.hashCode())) * 31) + (this.end == null ? 0 : this.end.hashCode())) * 31;
        AssignMode assignMode = this.transmission;
        int hashThroughCallValueType = (((hashThroughEnd + (assignMode == null ? 0 : assignMode.hashCode())) * 31) + (this.callValueType == null ? 0 : this.callValueType.hashCode())) * 31;
        PaymentMethod paymentMethod = this.paymentType;
        int hashThroughPaymentType = (hashThroughCallValueType + (paymentMethod == null ? 0 : paymentMethod.hashCode())) * 31;
        CashLaterSaveOption cashLaterSaveOption = this.paymentSubType;
        int hashThroughPaymentSubType = (hashThroughPaymentType + (cashLaterSaveOption == null ? 0 : cashLaterSaveOption.hashCode())) * 31;
        Boolean bonusCall = this.bonusCall;
        int hashThroughBonusCall = (hashThroughPaymentSubType + (bonusCall == null ? 0 : bonusCall.hashCode())) * 31;
        Boolean viaExist = this.viaExist;
        int hashThroughViaExist = (hashThroughBonusCall + (viaExist == null ? 0 : viaExist.hashCode())) * 31;
        List<String> viaNameList = this.viaNameList;
        int hashThroughViaNameList = (hashThroughViaExist + (viaNameList == null ? 0 : viaNameList.hashCode())) * 31;
        Integer bonusPoint = this.bonusPoint;
        int hashThroughBonusPoint = (hashThroughViaNameList + (bonusPoint == null ? 0 : bonusPoint.hashCode())) * 31;
        List<Place> waypoints = this.waypoints;
        int hashThroughWaypoints = (hashThroughBonusPoint + (waypoints == null ? 0 : waypoints.hashCode())) * 31;
        String bonusCallExternalId = this.bonusCallExternalId;
        int hashThroughBonusCallExternalId = (hashThroughWaypoints + (bonusCallExternalId == null ? 0 : bonusCallExternalId.hashCode())) * 31;
        CardType cardType = this.acceptFrom;
        int hashThroughAcceptFrom = (hashThroughBonusCallExternalId + (cardType == null ? 0 : cardType.hashCode())) * 31;
        CallCardBoosterInUse callCardBoosterInUse = this.callCardBoosterInUse;
        int hashThroughBooster = (hashThroughAcceptFrom + (callCardBoosterInUse == null ? 0 : callCardBoosterInUse.hashCode())) * 31;
        CallTag callTag = this.callTag;
        int hashThroughCallTag = (hashThroughBooster + (callTag == null ? 0 : callTag.hashCode())) * 31;
        AccountType2 accountType2 = this.serviceType;
        int hashThroughServiceType = (hashThroughCallTag + (accountType2 == null ? 0 : accountType2.hashCode())) * 31;
        DriverType driverType = this.productType;
        int hashThroughProductType = (hashThroughServiceType + (driverType == null ? 0 : driverType.hashCode())) * 31;
        Long withholdingTax = this.withholdingTax;
        int hashThroughWithholdingTax = (hashThroughProductType + (withholdingTax == null ? 0 : withholdingTax.hashCode())) * 31;
        Integer driverGrossIncome = this.driverGrossIncome;
        int hashThroughDriverGrossIncome = (hashThroughWithholdingTax + (driverGrossIncome == null ? 0 : driverGrossIncome.hashCode())) * 31;
        Integer driverCashToReceive = this.driverCashToReceive;
        // The last field is added without a trailing multiply, which ends the fold.
        return hashThroughDriverGrossIncome + (driverCashToReceive == null ? 0 : driverCashToReceive.hashCode());
    }

    public final CallTag getCallTag() {
        return this.callTag;
    }

    public final DispatchMode getCallValueType() {
        return this.callValueType;
    }

    public final Double getDistanceToDepartureMeter() {
        return this.distanceToDepartureMeter;
    }

    public final Integer getDriverCashToReceive() {
        return this.driverCashToReceive;
    }

    public final Integer getDriverGrossIncome() {
        return this.driverGrossIncome;
    }

    public final LocationInfoDto getEnd() {
        return this.end;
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

    public final Long getRootCallId() {
        return this.rootCallId;
    }

    public final Integer getRpTimeMinutes() {
        return this.rpTimeMinutes;
    }

    public final AccountType2 getServiceType() {
        return this.serviceType;
    }

    /**
     * Prints every instance field as name=value in constructor order. Nested objects and lists
     * print through their own toString, and null fields print as null.
     */
    @Override
    public final String toString() {
        return "OnAllocStatusDto(callId=" + this.callId + ", rootCallId=" + this.rootCallId + ", callPhase=" + this.callPhase + ", callStatus=" + this.callStatus + ", distanceToDepartureMeter=" + this.distanceToDepartureMeter + ", rpTimeMinutes=" + this.rpTimeMinutes + ", start=" + this.start + ", end=" + this.end + ", transmission=" + this.transmission + ", callValueType=" + this.callValueType + ", paymentType=" + this.paymentType + ", paymentSubType=" + this.paymentSubType + ", bonusCall=" + this.bonusCall + ", viaExist=" + this.viaExist + ", viaNameList=" + this.viaNameList + ", bonusPoint=" + this.bonusPoint + ", waypoints=" + this.waypoints + ", bonusCallExternalId=" + this.bonusCallExternalId + ", acceptFrom=" + this.acceptFrom + ", callCardBoosterInUse=" + this.callCardBoosterInUse + ", callTag=" + this.callTag + ", serviceType=" + this.serviceType + ", productType=" + this.productType + ", withholdingTax=" + this.withholdingTax + ", driverGrossIncome=" + this.driverGrossIncome + ", driverCashToReceive=" + this.driverCashToReceive + ")";
    }

    public final LocationInfoDto getStart() {
        return this.start;
    }

    public final AssignMode getTransmission() {
        return this.transmission;
    }

    /**
     * Returns the stored list itself rather than a copy, so any change made through it alters this
     * object's equals and hashCode results.
     */
    public final List getWaypoints() {
        return this.waypoints;
    }
}
