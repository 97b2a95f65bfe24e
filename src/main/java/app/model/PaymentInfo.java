/*
 * Holds the fare details of one payment: the fare, the amount to receive, optional bonus points,
 * and an optional payment method and sub-option. The constructor also derives grouped display
 * strings for the three amounts. Because PaymentInfoCreator rebuilds objects through that
 * constructor, these strings are recomputed after unparcelling and are never written to the
 * Parcel. Equality and hashing use only the five constructor inputs, since the strings follow from
 * them.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DecimalFormat;
import app.dto.CashLaterSaveOption;
import app.dto.PaymentMethod;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentInfo implements Parcelable {

    public static final int $stable = 8;
    private final Integer bonusPoint;
    /**
     * Grouped text of bonusPoint, or empty text when bonusPoint is null.
     */
    private final String bonusPointValue;
    private final int fare;
    private final String fareCashToReceive;
    private final int fareToReceive;
    private final String fareValue;
    private final PaymentMethod paymentType;
    private final CashLaterSaveOption paymentSubType;
    public static final Parcelable.Creator<PaymentInfo> CREATOR = new PaymentInfoCreator();

    public PaymentInfo(int fare, PaymentMethod paymentType, CashLaterSaveOption paymentSubType, Integer bonusPoint, int fareToReceive) {
        this.fare = fare;
        this.paymentType = paymentType;
        this.paymentSubType = paymentSubType;
        this.bonusPoint = bonusPoint;
        this.fareToReceive = fareToReceive;
        // The "###,###.##" pattern groups thousands and shows no decimals for an int. For example,
        // a fare of 35000 becomes 35,000, using the default locale's separator.
        this.fareValue = new DecimalFormat("###,###.##").format(fare);
        this.fareCashToReceive = new DecimalFormat("###,###.##").format(fareToReceive);
        this.bonusPointValue = bonusPoint != null ? new DecimalFormat("###,###.##").format(bonusPoint.intValue()) : "";
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final Integer getBonusPoint() {
        return this.bonusPoint;
    }

    public final String getBonusPointValue() {
        return this.bonusPointValue;
    }

    public final int getFare() {
        return this.fare;
    }

    public final String getFareCashToReceive() {
        return this.fareCashToReceive;
    }

    public final int getFareToReceive() {
        return this.fareToReceive;
    }

    public final String getFareValue() {
        return this.fareValue;
    }

    public final PaymentMethod getPaymentCategory() {
        // Returns the same paymentType field as getPaymentType.
        return this.paymentType;
    }

    public final PaymentMethod getPaymentType() {
        return this.paymentType;
    }

    public final CashLaterSaveOption getPaymentSubType() {
        return this.paymentSubType;
    }

    @Override
    public final String toString() {
        int fare = this.fare;
        PaymentMethod paymentType = this.paymentType;
        CashLaterSaveOption paymentSubType = this.paymentSubType;
        Integer bonusPoint = this.bonusPoint;
        int fareToReceive = this.fareToReceive;
        return "PaymentInfo(fare=" + fare + ", paymentType=" + paymentType + ", paymentSubType=" + paymentSubType + ", bonusPoint=" + bonusPoint + ", fareToReceive=" + fareToReceive + ")";
    }

    @Override
    public final int hashCode() {
        int fareHash = Integer.hashCode(this.fare) * 31;
        PaymentMethod paymentType = this.paymentType;
        // A null paymentType or paymentSubType contributes 0 before the next multiply by 31.
        int paymentTypeHash = (fareHash + (paymentType == null ? 0 : paymentType.hashCode())) * 31;
        CashLaterSaveOption paymentSubType = this.paymentSubType;
        int paymentSubTypeHash = (paymentTypeHash + (paymentSubType == null ? 0 : paymentSubType.hashCode())) * 31;
        Integer bonusPoint = this.bonusPoint;
        int bonusPointHash = 0;
        if (bonusPoint != null) {
            bonusPointHash = bonusPoint.hashCode();
        }
        return ((paymentSubTypeHash + bonusPointHash) * 31) + Integer.hashCode(this.fareToReceive);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references fall through to return true. Otherwise all five inputs must match,
        // with the enums compared by identity.
        if (this != obj) {
            if (!(obj instanceof PaymentInfo)) {
                return false;
            }
            PaymentInfo paymentInfo = (PaymentInfo) obj;
            if (this.fare != paymentInfo.fare || this.paymentType != paymentInfo.paymentType || this.paymentSubType != paymentInfo.paymentSubType || !Intrinsics.areEqual(this.bonusPoint, paymentInfo.bonusPoint) || this.fareToReceive != paymentInfo.fareToReceive) {
                return false;
            }
        }
        return true;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The layout is: fare; then for paymentType and for paymentSubType a 1 or 0 presence flag,
        // followed by the enum name when present; then a flag and value for bonusPoint; then
        // fareToReceive. createFromParcel must read in exactly this sequence.
        parcel.writeInt(this.fare);
        PaymentMethod paymentType = this.paymentType;
        if (paymentType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(paymentType.name());
        }
        CashLaterSaveOption paymentSubType = this.paymentSubType;
        if (paymentSubType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(paymentSubType.name());
        }
        Integer bonusPoint = this.bonusPoint;
        if (bonusPoint == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bonusPoint.intValue());
        }
        parcel.writeInt(this.fareToReceive);
    }

    public static final class PaymentInfoCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            PaymentMethod paymentType;
            // paymentSubType stays null unless its presence flag is non-zero.
            CashLaterSaveOption paymentSubType = null;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int fare = parcel.readInt();
            if (parcel.readInt() == 0) {
                paymentType = null;
            } else {
                // valueOf needs the exact constant name written by writeToParcel and throws
                // IllegalArgumentException for any other name.
                paymentType = PaymentMethod.valueOf(parcel.readString());
            }
            if (parcel.readInt() != 0) {
                paymentSubType = CashLaterSaveOption.valueOf(parcel.readString());
            }
            // Java evaluates arguments left to right, so the bonus flag and its value are read
            // before fareToReceive, matching the write order.
            return new PaymentInfo(fare, paymentType, paymentSubType, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new PaymentInfo[size];
        }
    }
}
