/*
 * Immutable value object carrying the data of an accept request: call type, current coordinate,
 * tester flag, payment method and fare, where the accept came from, and an optional bonus call id.
 * The mask constructor fills in defaults and then delegates to the primary constructor, which
 * rejects a null coordinate or acceptFrom. toString, hashCode and equals each cover all seven
 * fields in the same order, so two forms are equal exactly when every field matches.
 */
package app.form;

import geo.Coordinate;
import app.dto.PaymentMethod;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AcceptForm {
    public static final int $stable = 0;
    private final String acceptFrom;
    private final String bonusCallExternalId;
    private final String callType;
    private final Coordinate currentCoordinate;
    private final PaymentMethod paymentType;
    private final Integer paymentFare;
    private final boolean tester;

    /**
     * callType, paymentMethod, paymentFare and bonusCallExternalId may be null. Only
     * currentCoordinate and acceptFrom are checked, and a null in either throws before any field
     * is set.
     */
    public AcceptForm(String callType, Coordinate currentCoordinate, boolean tester, PaymentMethod paymentMethod, Integer paymentFare, String acceptFrom, String bonusCallExternalId) {
        Intrinsics.checkNotNullParameter(currentCoordinate, "currentCoordinate");
        Intrinsics.checkNotNullParameter(acceptFrom, "acceptFrom");
        this.callType = callType;
        this.currentCoordinate = currentCoordinate;
        this.tester = tester;
        this.paymentType = paymentMethod;
        this.paymentFare = paymentFare;
        this.acceptFrom = acceptFrom;
        this.bonusCallExternalId = bonusCallExternalId;
    }

    // Uses the default value for each argument whose bit is set in mask.
    public AcceptForm(String callType, Coordinate currentCoordinate, boolean tester, PaymentMethod paymentMethod, Integer paymentFare, String acceptFrom, String bonusCallExternalId, int mask, DefaultConstructorMarker marker) {
        // Only bit 4 (tester) and bit 64 (bonusCallExternalId) are read, and every other argument
        // passes through as given. For example, mask 68 yields tester false and a null bonus id
        // whatever values were passed.
        this(callType, currentCoordinate, (mask & 4) != 0 ? false : tester, paymentMethod, paymentFare, acceptFrom, (mask & 64) != 0 ? null : bonusCallExternalId);
    }

    public String toString() {
        return new StringBuilder("AcceptForm(callType=").append(this.callType).append(", currentCoordinate=").append(this.currentCoordinate).append(", tester=").append(this.tester).append(", paymentType=").append(this.paymentType).append(", paymentFare=").append(this.paymentFare).append(", acceptFrom=").append(this.acceptFrom).append(", bonusCallExternalId=").append(this.bonusCallExternalId).append(")").toString();
    }

    public int hashCode() {
        String callType = this.callType;
        // A null field contributes 0, so a null callType hashes the same as one whose hashCode is
        // 0. The int arithmetic wraps silently on overflow.
        int hashCode = ((((callType == null ? 0 : callType.hashCode()) * 31) + this.currentCoordinate.hashCode()) * 31 + Boolean.hashCode(this.tester)) * 31;
        PaymentMethod paymentMethod = this.paymentType;
        int hashCode2 = (hashCode + (paymentMethod == null ? 0 : paymentMethod.hashCode())) * 31;
        Integer paymentFare = this.paymentFare;
        int hashCode3 = ((hashCode2 + (paymentFare != null ? paymentFare.hashCode() : 0)) * 31 + this.acceptFrom.hashCode()) * 31;
        String bonusCallExternalId = this.bonusCallExternalId;
        return hashCode3 + (bonusCallExternalId != null ? bonusCallExternalId.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcceptForm)) {
            return false;
        }
        AcceptForm acceptForm = (AcceptForm) obj;
        // paymentType is compared with == rather than areEqual, so it matches only when both sides
        // refer to the same PaymentMethod instance or both are null.
        return Intrinsics.areEqual(this.callType, acceptForm.callType) && Intrinsics.areEqual(this.currentCoordinate, acceptForm.currentCoordinate) && this.tester == acceptForm.tester && this.paymentType == acceptForm.paymentType && Intrinsics.areEqual(this.paymentFare, acceptForm.paymentFare) && Intrinsics.areEqual(this.acceptFrom, acceptForm.acceptFrom) && Intrinsics.areEqual(this.bonusCallExternalId, acceptForm.bonusCallExternalId);
    }
}
