/*
 * Holds three int amounts, for employment insurance, fines and the total withdrawal limit, and
 * passes them through an Android Parcel as three ints in field order. Equality and hashing compare
 * the three values. No relation between the amounts is computed here.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawalLimitDetail implements Parcelable {

    public static final int $stable = 8;
    private final int employmentInsurance;
    private final int fine;
    private final int totalWithdrawalLimit;
    public static final Parcelable.Creator<WithdrawalLimitDetail> CREATOR = new WithdrawalLimitDetailCreator();

    public WithdrawalLimitDetail(int employmentInsurance, int fine, int totalWithdrawalLimit) {
        this.employmentInsurance = employmentInsurance;
        this.fine = fine;
        this.totalWithdrawalLimit = totalWithdrawalLimit;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final int getEmploymentInsurance() {
        return this.employmentInsurance;
    }

    public final int getFine() {
        return this.fine;
    }

    public final int getTotalWithdrawalLimit() {
        return this.totalWithdrawalLimit;
    }

    @Override
    public final String toString() {
        int employmentInsurance = this.employmentInsurance;
        int fine = this.fine;
        int totalWithdrawalLimit = this.totalWithdrawalLimit;
        return "WithdrawalLimitDetail(employmentInsurance=" + employmentInsurance + ", fine=" + fine + ", totalWithdrawalLimit=" + totalWithdrawalLimit + ")";
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself. For the values 1, 2 and 3 this gives
        // (1*31+2)*31+3 = 1026.
        return (((Integer.hashCode(this.employmentInsurance) * 31) + Integer.hashCode(this.fine)) * 31) + Integer.hashCode(this.totalWithdrawalLimit);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference falls through to true. Otherwise all three ints must be equal.
        if (this != obj) {
            if (!(obj instanceof WithdrawalLimitDetail)) {
                return false;
            }
            WithdrawalLimitDetail withdrawalLimitDetail = (WithdrawalLimitDetail) obj;
            if (this.employmentInsurance != withdrawalLimitDetail.employmentInsurance || this.fine != withdrawalLimitDetail.fine || this.totalWithdrawalLimit != withdrawalLimitDetail.totalWithdrawalLimit) {
                return false;
            }
        }
        return true;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Writes the three ints in constructor order, and the creator reads them back in the same
        // order.
        parcel.writeInt(this.employmentInsurance);
        parcel.writeInt(this.fine);
        parcel.writeInt(this.totalWithdrawalLimit);
    }

    public static final class WithdrawalLimitDetailCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments evaluate left to right, so the first int read becomes employmentInsurance,
            // the second becomes fine and the third becomes totalWithdrawalLimit.
            return new WithdrawalLimitDetail(parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new WithdrawalLimitDetail[size];
        }
    }
}
