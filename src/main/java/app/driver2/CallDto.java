/*
 * Holds one call's details as an immutable value. The constructor rejects null for callType,
 * departureDong, start and end, and accepts null for every other reference field. Getters return
 * the stored values. equals, hashCode and toString all walk the same twenty-five fields in the
 * constructor's parameter order. equals compares the primitives and the paymentSubType,
 * paymentType, transmission, callTag, serviceType and productType fields with ==, the two doubles
 * through Double.compare, and all other references through the null-safe Intrinsics.areEqual.
 * hashCode folds the fields with a multiplier of 31 and counts each null as 0, so objects that are
 * equal always hash alike.
 */
package app.driver2;

import java.util.List;

import app.dto.CashLaterSaveOption;
import app.dto.PaymentMethod;
import app.model.AccountType2;
import app.model.AssignMode;
import app.model.DriverType;
import kotlin.jvm.internal.Intrinsics;

/**
 * The class is final, so the instanceof test in equals cannot be broken by a subclass. Every field
 * is final and is assigned exactly once, in the constructor.
 */
public final class CallDto {
    public static final int $stable = 8;
    private final long callId;
    private final String callType;
    private final double distanceToDepartureMeter;
    /**
     * Boxed Integer rather than int, so a missing amount stays null instead of becoming 0; equals
     * and hashCode treat null as a value of its own.
     */
    private final Integer driverCashToReceive;
    private final Integer driverGrossIncome;
    private final Place end;
    private final boolean bonusCall;
    private final String rpRequestTime;
    private final CashLaterSaveOption paymentSubType;
    private final PaymentMethod paymentType;
    private final DriverType productType;
    /**
     * Nullable, unlike callId, so a call with no root value carries null here rather than a
     * placeholder number.
     */
    private final Long rootCallId;
    private final int rpTimeMinutes;
    private final AccountType2 serviceType;
    private final Place start;
    private final AssignMode transmission;
    private final String departureDong;
    private final double distanceToDestinationKiloMeter;
    private final boolean viaExist;
    private final List<String> viaNameList;
    private final Integer bonusPoint;
    private final List<Place> waypoints;
    private final String bonusCallExternalId;
    private final CallTag callTag;
    /**
     * No getter exposes this field; inside this class only equals, hashCode and toString read it.
     */
    private final Long withholdingTax;

    /**
     * Parameter order differs from field declaration order. equals, hashCode and toString follow
     * this parameter order, so adding a field means updating all three in the same position.
     */
    public CallDto(long callId, Long rootCallId, String callType, String departureDong, double distanceToDepartureMeter, double distanceToDestinationKiloMeter, Place end, CashLaterSaveOption paymentSubType, PaymentMethod paymentType, int rpTimeMinutes, Place start, AssignMode transmission, boolean bonusCall, boolean viaExist, List<String> viaNameList, String rpRequestTime, Integer bonusPoint, List<Place> waypoints, String bonusCallExternalId, CallTag callTag, AccountType2 serviceType, DriverType productType, Long withholdingTax, Integer driverGrossIncome, Integer driverCashToReceive) {
        // These checks run before any field is assigned, so a null in any of the four throws and
        // no half-built object escapes. hashCode calls hashCode on callType, departureDong, end
        // and start with no null test and depends on these checks.
        Intrinsics.checkNotNullParameter(callType, "callType");
        Intrinsics.checkNotNullParameter(departureDong, "departureDong");
        Intrinsics.checkNotNullParameter(end, "end");
        Intrinsics.checkNotNullParameter(start, "start");
        this.callId = callId;
        this.rootCallId = rootCallId;
        this.callType = callType;
        this.departureDong = departureDong;
        this.distanceToDepartureMeter = distanceToDepartureMeter;
        this.distanceToDestinationKiloMeter = distanceToDestinationKiloMeter;
        this.end = end;
        this.paymentSubType = paymentSubType;
        this.paymentType = paymentType;
        this.rpTimeMinutes = rpTimeMinutes;
        this.start = start;
        this.transmission = transmission;
        this.bonusCall = bonusCall;
        this.viaExist = viaExist;
        this.viaNameList = viaNameList;
        this.rpRequestTime = rpRequestTime;
        this.bonusPoint = bonusPoint;
        this.waypoints = waypoints;
        this.bonusCallExternalId = bonusCallExternalId;
        this.callTag = callTag;
        this.serviceType = serviceType;
        this.productType = productType;
        this.withholdingTax = withholdingTax;
        this.driverGrossIncome = driverGrossIncome;
        this.driverCashToReceive = driverCashToReceive;
    }

    public final long getCallId() {
        return this.callId;
    }

    public final Long getRootCallId() {
        return this.rootCallId;
    }

    public final String getCallType() {
        return this.callType;
    }

    public final double getDistanceToDepartureMeter() {
        return this.distanceToDepartureMeter;
    }

    public final Place getEnd() {
        return this.end;
    }

    public final CashLaterSaveOption getPaymentSubType() {
        return this.paymentSubType;
    }

    public final PaymentMethod getPaymentType() {
        return this.paymentType;
    }

    public final int getRpTimeMinutes() {
        return this.rpTimeMinutes;
    }

    public final Place getStart() {
        return this.start;
    }

    public final AssignMode getTransmission() {
        return this.transmission;
    }

    public final boolean isBonusCall() {
        return this.bonusCall;
    }

    public final String getBonusCallExternalId() {
        return this.bonusCallExternalId;
    }

    public final Integer getBonusPoint() {
        return this.bonusPoint;
    }

    public final String getRpRequestTime() {
        return this.rpRequestTime;
    }

    public final DriverType getProductType() {
        return this.productType;
    }

    public final AccountType2 getServiceType() {
        return this.serviceType;
    }

    public final Integer getDriverGrossIncome() {
        return this.driverGrossIncome;
    }

    public final Integer getDriverCashToReceive() {
        return this.driverCashToReceive;
    }

    /**
     * Returns the stored list reference itself, typed as a raw List, so callers get unchecked
     * elements and share the same list object as this instance.
     */
    public final List getWaypoints() {
        return this.waypoints;
    }

    public final CallTag getCallTag() {
        return this.callTag;
    }

    @Override
    public final int hashCode() {
        // Starts the 31-multiplier fold. For callId = 1, Long.hashCode gives 1 and result becomes
        // 31. A null rootCallId then adds 0 and the next multiply gives 961, before callType's
        // hash is added.
        int result = Long.hashCode(this.callId) * 31;
        Long rootCallId = this.rootCallId;
        result = (((result + (rootCallId == null ? 0 : rootCallId.hashCode())) * 31 + this.callType.hashCode()) * 31 + this.departureDong.hashCode()) * 31;
        // Double.hashCode works from the value's bit pattern, so 0.0 and -0.0 hash differently.
        // This matches Double.compare in equals, which also treats them as different and treats
        // NaN as equal to NaN.
        result = (Double.hashCode(this.distanceToDepartureMeter) + result) * 31;
        result = (Double.hashCode(this.distanceToDestinationKiloMeter) + result) * 31;
        result = (this.end.hashCode() + result) * 31;
        CashLaterSaveOption paymentSubType = this.paymentSubType;
        result = (result + (paymentSubType == null ? 0 : paymentSubType.hashCode())) * 31;
        PaymentMethod paymentType = this.paymentType;
        result = (result + (paymentType == null ? 0 : paymentType.hashCode())) * 31;
        result = (result + Integer.hashCode(this.rpTimeMinutes)) * 31;
        result = (this.start.hashCode() + result) * 31;
        AssignMode transmission = this.transmission;
        // Boolean.hashCode yields 1231 for true and 1237 for false, so flipping bonusCall or
        // viaExist changes the hash.
        result = (((result + (transmission == null ? 0 : transmission.hashCode())) * 31 + Boolean.hashCode(this.bonusCall)) * 31 + Boolean.hashCode(this.viaExist)) * 31;
        List<String> viaNameList = this.viaNameList;
        result = (result + (viaNameList == null ? 0 : viaNameList.hashCode())) * 31;
        String rpRequestTime = this.rpRequestTime;
        result = (result + (rpRequestTime == null ? 0 : rpRequestTime.hashCode())) * 31;
        Integer bonusPoint = this.bonusPoint;
        result = (result + (bonusPoint == null ? 0 : bonusPoint.hashCode())) * 31;
        List<Place> waypoints = this.waypoints;
        result = (result + (waypoints == null ? 0 : waypoints.hashCode())) * 31;
        String bonusCallExternalId = this.bonusCallExternalId;
        result = (result + (bonusCallExternalId == null ? 0 : bonusCallExternalId.hashCode())) * 31;
        CallTag callTag = this.callTag;
        result = (result + (callTag == null ? 0 : callTag.hashCode())) * 31;
        AccountType2 serviceType = this.serviceType;
        result = (result + (serviceType == null ? 0 : serviceType.hashCode())) * 31;
        DriverType productType = this.productType;
        result = (result + (productType == null ? 0 : productType.hashCode())) * 31;
        Long withholdingTax = this.withholdingTax;
        result = (result + (withholdingTax == null ? 0 : withholdingTax.hashCode())) * 31;
        Integer driverGrossIncome = this.driverGrossIncome;
        result = (result + (driverGrossIncome == null ? 0 : driverGrossIncome.hashCode())) * 31;
        Integer driverCashToReceive = this.driverCashToReceive;
        // The last field is added without a trailing multiply, which closes the fold; int overflow
        // along the way simply wraps.
        return result + (driverCashToReceive != null ? driverCashToReceive.hashCode() : 0);
    }

    @Override
    public final String toString() {
        long callId = this.callId;
        Long rootCallId = this.rootCallId;
        String callType = this.callType;
        String departureDong = this.departureDong;
        double distanceToDepartureMeter = this.distanceToDepartureMeter;
        double distanceToDestinationKiloMeter = this.distanceToDestinationKiloMeter;
        Place end = this.end;
        CashLaterSaveOption paymentSubType = this.paymentSubType;
        PaymentMethod paymentType = this.paymentType;
        int rpTimeMinutes = this.rpTimeMinutes;
        Place start = this.start;
        AssignMode transmission = this.transmission;
        boolean bonusCall = this.bonusCall;
        boolean viaExist = this.viaExist;
        List<String> viaNameList = this.viaNameList;
        String rpRequestTime = this.rpRequestTime;
        Integer bonusPoint = this.bonusPoint;
        List<Place> waypoints = this.waypoints;
        String bonusCallExternalId = this.bonusCallExternalId;
        CallTag callTag = this.callTag;
        AccountType2 serviceType = this.serviceType;
        DriverType productType = this.productType;
        Long withholdingTax = this.withholdingTax;
        Integer driverGrossIncome = this.driverGrossIncome;
        Integer driverCashToReceive = this.driverCashToReceive;
        // Output reads "CallDto(callId=…, rootCallId=…, …)" in constructor order. Null fields
        // print as "null" through StringBuilder.append, so toString never throws on the nullable
        // fields.
        StringBuilder builder = new StringBuilder("CallDto(callId=");
        builder.append(callId);
        builder.append(", rootCallId=");
        builder.append(rootCallId);
        builder.append(", callType=").append(callType).append(", departureDong=").append(departureDong);
        builder.append(", distanceToDepartureMeter=");
        builder.append(distanceToDepartureMeter);
        builder.append(", distanceToDestinationKiloMeter=");
        builder.append(distanceToDestinationKiloMeter);
        builder.append(", end=");
        builder.append(end);
        builder.append(", paymentSubType=");
        builder.append(paymentSubType);
        builder.append(", paymentType=");
        builder.append(paymentType);
        builder.append(", rpTimeMinutes=");
        builder.append(rpTimeMinutes);
        builder.append(", start=");
        builder.append(start);
        builder.append(", transmission=");
        builder.append(transmission);
        builder.append(", bonusCall=");
        builder.append(bonusCall);
        builder.append(", viaExist=");
        builder.append(viaExist);
        builder.append(", viaNameList=");
        builder.append(viaNameList);
        builder.append(", rpRequestTime=");
        builder.append(rpRequestTime);
        builder.append(", bonusPoint=");
        builder.append(bonusPoint);
        builder.append(", waypoints=");
        builder.append(waypoints);
        builder.append(", bonusCallExternalId=");
        builder.append(bonusCallExternalId);
        builder.append(", callTag=");
        builder.append(callTag);
        builder.append(", serviceType=");
        builder.append(serviceType);
        builder.append(", productType=");
        builder.append(productType);
        builder.append(", withholdingTax=");
        builder.append(withholdingTax);
        builder.append(", driverGrossIncome=");
        builder.append(driverGrossIncome);
        builder.append(", driverCashToReceive=");
        builder.append(driverCashToReceive);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other type, including null, is unequal. A null argument fails instanceof and never
        // reaches the cast.
        if (!(other instanceof CallDto)) {
            return false;
        }
        CallDto callDto = (CallDto) other;
        // The && chain stops at the first differing field. Comparing callId first lets most
        // unequal pairs exit early, and a rootCallId of null equals only another null.
        return this.callId == callDto.callId && Intrinsics.areEqual(this.rootCallId, callDto.rootCallId) && Intrinsics.areEqual(this.callType, callDto.callType) && Intrinsics.areEqual(this.departureDong, callDto.departureDong) && Double.compare(this.distanceToDepartureMeter, callDto.distanceToDepartureMeter) == 0 && Double.compare(this.distanceToDestinationKiloMeter, callDto.distanceToDestinationKiloMeter) == 0 && Intrinsics.areEqual(this.end, callDto.end) && this.paymentSubType == callDto.paymentSubType && this.paymentType == callDto.paymentType && this.rpTimeMinutes == callDto.rpTimeMinutes && Intrinsics.areEqual(this.start, callDto.start) && this.transmission == callDto.transmission && this.bonusCall == callDto.bonusCall && this.viaExist == callDto.viaExist && Intrinsics.areEqual(this.viaNameList, callDto.viaNameList) && Intrinsics.areEqual(this.rpRequestTime, callDto.rpRequestTime) && Intrinsics.areEqual(this.bonusPoint, callDto.bonusPoint) && Intrinsics.areEqual(this.waypoints, callDto.waypoints) && Intrinsics.areEqual(this.bonusCallExternalId, callDto.bonusCallExternalId) && this.callTag == callDto.callTag && this.serviceType == callDto.serviceType && this.productType == callDto.productType && Intrinsics.areEqual(this.withholdingTax, callDto.withholdingTax) && Intrinsics.areEqual(this.driverGrossIncome, callDto.driverGrossIncome) && Intrinsics.areEqual(this.driverCashToReceive, callDto.driverCashToReceive);
    }
}
