/*
 * Immutable holder of twenty-eight values describing one call: ids, start, end and waypoint
 * places, distances, fee and payment details, bonus data, tags and income figures. Objects are
 * compared, hashed and printed by value. The constructor rejects null for eight references and
 * stores everything else as given, so nullable wrappers such as rootCallId, withholdingTax and the
 * two Integer incomes may be null. equals and hashCode walk the fields in the same order as the
 * constructor parameters, so a new field must be added to the constructor, equals, hashCode and
 * toString together. Only part of the fields have getters. The rest show up only through equals,
 * hashCode and toString.
 */
package app.dispatch2;

import java.util.List;

import app.driver2.CallCardBoosterInUse;
import app.driver2.CallTag;
import app.driver2.CardType;
import app.driver2.Place;

import app.dto.CashLaterSaveOption;
import app.dto.PaymentMethod;

import app.model.AccountType2;
import app.model.AssignMode;
import app.model.DriverType;

import kotlin.jvm.internal.Intrinsics;

/**
 * The class is final and every field is final, so no field can be reassigned after construction. A
 * changed call needs a new instance.
 */
public final class GothamCallDto {
    private final boolean bonusCall;
    private final String bonusCallExternalId;
    private final int bonusPoint;
    private final long callId;
    private final CallCardBoosterInUse callCardBoosterInUse;
    private final String callType;
    /**
     * Compared with Double.compare in equals. As a result, NaN equals NaN, while 0.0 and -0.0
     * count as different.
     */
    private final double distanceToDepartureMeter;
    /**
     * No getter exposes this field. It is read only by equals, hashCode and toString.
     */
    private final double distanceToDestinationKiloMeter;
    private final String departureDong;
    /**
     * This and driverGrossIncome are nullable boxed ints. equals treats two nulls as equal, and
     * hashCode counts a null as 0.
     */
    private final Integer driverCashToReceive;
    private final Integer driverGrossIncome;
    private final Place end;
    /**
     * Non-null by constructor check, but no getter exposes it.
     */
    private final NotificationDto notification;
    private final CashLaterSaveOption paymentSubType;
    private final PaymentMethod paymentType;
    private final DriverType productType;
    private final String rpRequestTime;
    private final int rpTimeMinutes;
    /**
     * Unlike the primitive callId, this may be null. getRootCallId passes that null on to callers.
     */
    private final Long rootCallId;
    private final AccountType2 serviceType;
    private final Place start;
    /**
     * tester and totalFee have no getters. They only affect equals, hashCode and toString.
     */
    private final boolean tester;
    private final int totalFee;
    private final AssignMode transmission;
    /**
     * May be null. In equals it is compared with List equality, so the same places in a different
     * order make two calls unequal.
     */
    private final List<Place> waypoints;
    /**
     * No getter exposes this nullable value.
     */
    private final Long withholdingTax;
    /**
     * No getter exposes this field. equals compares it by reference, not with equals.
     */
    private final CardType acceptFrom;
    private final CallTag callTag;
    public static final int $stable = 8;

    /**
     * Arguments are positional, and several neighbours share a type, such as the two doubles or
     * the int pair bonusPoint and rpTimeMinutes. A swap compiles without error. Of the eight
     * references passed to Intrinsics.checkNotNullParameter below, hashCode dereferences end, notification, paymentSubType,
     * paymentType, start and transmission without a null check. hashCode null-guards the remaining
     * reference fields.
     */
    public GothamCallDto(boolean bonusCall, int bonusPoint, long callId, Long rootCallId, String callType, String departureDong, double distanceToDepartureMeter, double distanceToDestinationKiloMeter, Place end, NotificationDto notification, CashLaterSaveOption paymentSubType, PaymentMethod paymentType, String rpRequestTime, int rpTimeMinutes, Place start, boolean tester, int totalFee, AssignMode transmission, List<Place> waypoints, String bonusCallExternalId, CardType acceptFrom, CallCardBoosterInUse callCardBoosterInUse, CallTag callTag, AccountType2 serviceType, DriverType productType, Long withholdingTax, Integer driverGrossIncome, Integer driverCashToReceive) {
        Intrinsics.checkNotNullParameter(callType, "callType");
        Intrinsics.checkNotNullParameter(departureDong, "departureDong");
        Intrinsics.checkNotNullParameter(end, "end");
        Intrinsics.checkNotNullParameter(notification, "notification");
        Intrinsics.checkNotNullParameter(paymentSubType, "paymentSubType");
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(transmission, "transmission");
        // Every assignment stores the reference as passed. waypoints keeps the caller's own list
        // object, so later changes to that list change what equals and hashCode return.
        this.bonusCall = bonusCall;
        this.bonusPoint = bonusPoint;
        this.callId = callId;
        this.rootCallId = rootCallId;
        this.callType = callType;
        this.departureDong = departureDong;
        this.distanceToDepartureMeter = distanceToDepartureMeter;
        this.distanceToDestinationKiloMeter = distanceToDestinationKiloMeter;
        this.end = end;
        this.notification = notification;
        this.paymentSubType = paymentSubType;
        this.paymentType = paymentType;
        this.rpRequestTime = rpRequestTime;
        this.rpTimeMinutes = rpTimeMinutes;
        this.start = start;
        this.tester = tester;
        this.totalFee = totalFee;
        this.transmission = transmission;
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

    public final boolean isBonusCall() {
        return this.bonusCall;
    }

    public final String getBonusCallExternalId() {
        return this.bonusCallExternalId;
    }

    public final int getBonusPoint() {
        return this.bonusPoint;
    }

    public final CallCardBoosterInUse getCallCardBoosterInUse() {
        return this.callCardBoosterInUse;
    }

    /**
     * Primitive long, so this never returns null, unlike getRootCallId.
     */
    public final long getCallId() {
        return this.callId;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof GothamCallDto)) {
            return false;
        }
        // Checks run in constructor parameter order, and the first mismatch returns false without
        // looking at later fields.
        if(this.bonusCall != ((GothamCallDto)other).bonusCall) {
            return false;
        }
        if(this.bonusPoint != ((GothamCallDto)other).bonusPoint) {
            return false;
        }
        if(this.callId != ((GothamCallDto)other).callId) {
            return false;
        }
        // Intrinsics.areEqual returns true for two nulls, false when only one side is null, and
        // otherwise calls equals on this side's value.
        if(!Intrinsics.areEqual(this.rootCallId, ((GothamCallDto)other).rootCallId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.callType, ((GothamCallDto)other).callType)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.departureDong, ((GothamCallDto)other).departureDong)) {
            return false;
        }
        // Double.compare works on the values as bits, not with ==, which is what makes NaN equal
        // to itself here.
        if(Double.compare(this.distanceToDepartureMeter, ((GothamCallDto)other).distanceToDepartureMeter) != 0) {
            return false;
        }
        if(Double.compare(this.distanceToDestinationKiloMeter, ((GothamCallDto)other).distanceToDestinationKiloMeter) != 0) {
            return false;
        }
        if(!Intrinsics.areEqual(this.end, ((GothamCallDto)other).end)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.notification, ((GothamCallDto)other).notification)) {
            return false;
        }
        // These fields are compared by reference with != rather than through Intrinsics.areEqual. Two separate
        // instances with matching content make the objects unequal.
        if(this.paymentSubType != ((GothamCallDto)other).paymentSubType) {
            return false;
        }
        if(this.paymentType != ((GothamCallDto)other).paymentType) {
            return false;
        }
        if(!Intrinsics.areEqual(this.rpRequestTime, ((GothamCallDto)other).rpRequestTime)) {
            return false;
        }
        if(this.rpTimeMinutes != ((GothamCallDto)other).rpTimeMinutes) {
            return false;
        }
        if(!Intrinsics.areEqual(this.start, ((GothamCallDto)other).start)) {
            return false;
        }
        if(this.tester != ((GothamCallDto)other).tester) {
            return false;
        }
        if(this.totalFee != ((GothamCallDto)other).totalFee) {
            return false;
        }
        // transmission, acceptFrom, callTag, serviceType and productType are compared by reference
        // with != in the same way as the two payment fields above.
        if(this.transmission != ((GothamCallDto)other).transmission) {
            return false;
        }
        // List equality compares size and then elements pairwise in order, and two null lists
        // count as equal.
        if(!Intrinsics.areEqual(this.waypoints, ((GothamCallDto)other).waypoints)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.bonusCallExternalId, ((GothamCallDto)other).bonusCallExternalId)) {
            return false;
        }
        if(this.acceptFrom != ((GothamCallDto)other).acceptFrom) {
            return false;
        }
        if(!Intrinsics.areEqual(this.callCardBoosterInUse, ((GothamCallDto)other).callCardBoosterInUse)) {
            return false;
        }
        if(this.callTag != ((GothamCallDto)other).callTag) {
            return false;
        }
        if(this.serviceType != ((GothamCallDto)other).serviceType) {
            return false;
        }
        if(this.productType != ((GothamCallDto)other).productType) {
            return false;
        }
        if(!Intrinsics.areEqual(this.withholdingTax, ((GothamCallDto)other).withholdingTax)) {
            return false;
        }
        // The last two fields: driverCashToReceive is compared only when driverGrossIncome
        // matched.
        return Intrinsics.areEqual(this.driverGrossIncome, ((GothamCallDto)other).driverGrossIncome) ? Intrinsics.areEqual(this.driverCashToReceive, ((GothamCallDto)other).driverCashToReceive) : false;
    }

    public final String getDepartureDong() {
        return this.departureDong;
    }

    public final CallTag getCallTag() {
        return this.callTag;
    }

    public final String getCallType() {
        return this.callType;
    }

    public final double getDistanceToDepartureMeter() {
        return this.distanceToDepartureMeter;
    }

    @Override
    public final int hashCode() {
        // Each step folds one field in as (fieldHash + result) * 31, in the same order as equals,
        // and int overflow wraps silently. Boolean.hashCode gives 1231 for true and 1237 for
        // false, so bonusCall = true starts result at 1231 * 31 = 38161.
        int result = Boolean.hashCode(this.bonusCall) * 0x1F;
        result = (Integer.hashCode(this.bonusPoint) + result) * 0x1F;
        // Long.hashCode XORs the high and low 32 bits. callId 5 contributes 5, and callId
        // 4294967296 contributes 1.
        result = (Long.hashCode(this.callId) + result) * 0x1F;
        Long rootCallId = this.rootCallId;
        result = (result + (rootCallId == null ? 0 : rootCallId.hashCode())) * 0x1F;
        result = (result + (this.callType == null ? 0 : this.callType.hashCode())) * 0x1F;
        result = (result + (this.departureDong == null ? 0 : this.departureDong.hashCode())) * 0x1F;
        // Double.hashCode is built from the value's bit pattern, which matches the Double.compare
        // test in equals. Doubles equal under that test therefore always give equal hashes.
        result = (Double.hashCode(this.distanceToDepartureMeter) + result) * 0x1F;
        result = (Double.hashCode(this.distanceToDestinationKiloMeter) + result) * 0x1F;
        result = (this.end.hashCode() + result) * 0x1F;
        result = (this.notification.hashCode() + result) * 0x1F;
        result = (this.paymentSubType.hashCode() + result) * 0x1F;
        result = (this.paymentType.hashCode() + result) * 0x1F;
        String rpRequestTime = this.rpRequestTime;
        result = (result + (rpRequestTime == null ? 0 : rpRequestTime.hashCode())) * 0x1F;
        result = (Integer.hashCode(this.rpTimeMinutes) + result) * 0x1F;
        // start and tester are folded in one expression: (tester + (start + result) * 31) * 31.
        // This gives the same value as two separate steps.
        result = (Boolean.hashCode(this.tester) + (this.start.hashCode() + result) * 0x1F) * 0x1F;
        result = (Integer.hashCode(this.totalFee) + result) * 0x1F;
        result = (this.transmission.hashCode() + result) * 0x1F;
        List<Place> waypoints = this.waypoints;
        result = (result + (waypoints == null ? 0 : waypoints.hashCode())) * 0x1F;
        String bonusCallExternalId = this.bonusCallExternalId;
        result = (result + (bonusCallExternalId == null ? 0 : bonusCallExternalId.hashCode())) * 0x1F;
        CardType acceptFrom = this.acceptFrom;
        result = (result + (acceptFrom == null ? 0 : acceptFrom.hashCode())) * 0x1F;
        CallCardBoosterInUse callCardBoosterInUse = this.callCardBoosterInUse;
        result = (result + (callCardBoosterInUse == null ? 0 : callCardBoosterInUse.hashCode())) * 0x1F;
        CallTag callTag = this.callTag;
        result = (result + (callTag == null ? 0 : callTag.hashCode())) * 0x1F;
        AccountType2 serviceType = this.serviceType;
        result = (result + (serviceType == null ? 0 : serviceType.hashCode())) * 0x1F;
        DriverType productType = this.productType;
        result = (result + (productType == null ? 0 : productType.hashCode())) * 0x1F;
        Long withholdingTax = this.withholdingTax;
        result = (result + (withholdingTax == null ? 0 : withholdingTax.hashCode())) * 0x1F;
        Integer driverGrossIncome = this.driverGrossIncome;
        result = (result + (driverGrossIncome == null ? 0 : driverGrossIncome.hashCode())) * 0x1F;
        Integer driverCashToReceive = this.driverCashToReceive;
        // The final field is added without a trailing multiply by 31, so its hash (or 0 for null)
        // is the last term of the result.
        return result + (driverCashToReceive == null ? 0 : driverCashToReceive.hashCode());
    }

    public final Integer getDriverCashToReceive() {
        return this.driverCashToReceive;
    }

    public final Integer getDriverGrossIncome() {
        return this.driverGrossIncome;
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

    public final DriverType getProductType() {
        return this.productType;
    }

    public final Long getRootCallId() {
        return this.rootCallId;
    }

    public final String getRpRequestTime() {
        return this.rpRequestTime;
    }

    public final int getRpTimeMinutes() {
        return this.rpTimeMinutes;
    }

    public final AccountType2 getServiceType() {
        return this.serviceType;
    }

    public final Place getStart() {
        return this.start;
    }

    public final AssignMode getTransmission() {
        return this.transmission;
    }

    @Override
    public final String toString() {
        // Copies every field into a local and then appends them with labels in constructor order.
        // StringBuilder.append(Object) prints a null field as the text null.
        boolean bonusCall = this.bonusCall;
        int bonusPoint = this.bonusPoint;
        long callId = this.callId;
        Long rootCallId = this.rootCallId;
        String callType = this.callType;
        String departureDong = this.departureDong;
        double distanceToDepartureMeter = this.distanceToDepartureMeter;
        double distanceToDestinationKiloMeter = this.distanceToDestinationKiloMeter;
        Place end = this.end;
        NotificationDto notification = this.notification;
        CashLaterSaveOption paymentSubType = this.paymentSubType;
        PaymentMethod paymentType = this.paymentType;
        String rpRequestTime = this.rpRequestTime;
        int rpTimeMinutes = this.rpTimeMinutes;
        Place start = this.start;
        boolean tester = this.tester;
        int totalFee = this.totalFee;
        AssignMode transmission = this.transmission;
        List<Place> waypoints = this.waypoints;
        String bonusCallExternalId = this.bonusCallExternalId;
        CardType acceptFrom = this.acceptFrom;
        CallCardBoosterInUse callCardBoosterInUse = this.callCardBoosterInUse;
        CallTag callTag = this.callTag;
        AccountType2 serviceType = this.serviceType;
        DriverType productType = this.productType;
        Long withholdingTax = this.withholdingTax;
        Integer driverGrossIncome = this.driverGrossIncome;
        Integer driverCashToReceive = this.driverCashToReceive;
        StringBuilder builder = new StringBuilder("GothamCallDto(bonusCall=");
        builder.append(bonusCall);
        builder.append(", bonusPoint=");
        builder.append(bonusPoint);
        builder.append(", callId=");
        builder.append(callId);
        builder.append(", rootCallId=");
        builder.append(rootCallId);
        // callType and departureDong are appended in one chain, with the same label-then-value
        // pattern as the other fields.
        builder.append(", callType=").append(callType).append(", departureDong=").append(departureDong);
        builder.append(", distanceToDepartureMeter=");
        builder.append(distanceToDepartureMeter);
        builder.append(", distanceToDestinationKiloMeter=");
        builder.append(distanceToDestinationKiloMeter);
        builder.append(", end=");
        builder.append(end);
        builder.append(", notification=");
        builder.append(notification);
        builder.append(", paymentSubType=");
        builder.append(paymentSubType);
        builder.append(", paymentType=");
        builder.append(paymentType);
        builder.append(", rpRequestTime=");
        builder.append(rpRequestTime);
        builder.append(", rpTimeMinutes=");
        builder.append(rpTimeMinutes);
        builder.append(", start=");
        builder.append(start);
        builder.append(", tester=");
        builder.append(tester);
        builder.append(", totalFee=");
        builder.append(totalFee);
        builder.append(", transmission=");
        builder.append(transmission);
        builder.append(", waypoints=");
        builder.append(waypoints);
        builder.append(", bonusCallExternalId=");
        builder.append(bonusCallExternalId);
        builder.append(", acceptFrom=");
        builder.append(acceptFrom);
        builder.append(", callCardBoosterInUse=");
        builder.append(callCardBoosterInUse);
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

    /**
     * Returns the stored list object itself, declared as a raw List, so callers get elements typed
     * as Object and must cast them to Place.
     */
    public final List getWaypoints() {
        return this.waypoints;
    }
}
