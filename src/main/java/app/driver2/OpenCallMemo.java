/*
 * Parcelable pair of optional call details, additional info and a buyer account type, either of
 * which may be null. writeToParcel and the nested creator must agree on one layout: an int
 * presence flag (0 for null, 1 otherwise) followed by the object's own parcel data, first for
 * additionalInfo and then for buyer. Android rebuilds instances through CREATOR, so changing the
 * order or flags on one side alone would misread every later value.
 */
package app.driver2;

import android.os.Parcel;
import android.os.Parcelable;
import app.model.AccountType;
import kotlin.jvm.internal.Intrinsics;

public final class OpenCallMemo implements Parcelable {
    /**
     * Android finds this field by name when unparceling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<OpenCallMemo> CREATOR = new OpenCallMemoCreator();
    public static final int $stable = 8;
    private final CallAdditionalInfo additionalInfo;
    private final AccountType buyer;

    public static final class OpenCallMemoCreator implements Parcelable.Creator {
        public final OpenCallMemo createFromParcel(Parcel parcel) {
            CallAdditionalInfo callAdditionalInfo;
            AccountType accountType;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int hasBuyer = 0;
            // Reads the presence flag for additionalInfo. Its nested data follows only when the
            // flag is non-zero, and it must be consumed before the buyer flag is read.
            if (parcel.readInt() == 0) {
                callAdditionalInfo = null;
            } else {
                callAdditionalInfo = CallAdditionalInfo.CREATOR.createFromParcel(parcel);
            }
            // Any non-zero flag counts as present, not just the 1 that writeToParcel writes.
            if (parcel.readInt() != 0) {
                hasBuyer = 1;
            }
            if (hasBuyer == 0) {
                accountType = null;
            } else {
                accountType = AccountType.CREATOR.createFromParcel(parcel);
            }
            return new OpenCallMemo(callAdditionalInfo, accountType);
        }

        public final OpenCallMemo[] newArray(int size) {
            return new OpenCallMemo[size];
        }
    }

    public OpenCallMemo(CallAdditionalInfo callAdditionalInfo, AccountType accountType) {
        this.additionalInfo = callAdditionalInfo;
        this.buyer = accountType;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenCallMemo)) {
            return false;
        }
        OpenCallMemo openCallMemo = (OpenCallMemo) obj;
        // additionalInfo is compared with null-safe equals, but buyer is compared by reference
        // (==).
        if (!Intrinsics.areEqual(this.additionalInfo, openCallMemo.additionalInfo)) {
            return false;
        }
        return this.buyer == openCallMemo.buyer;
    }

    public final CallAdditionalInfo getAdditionalInfo() {
        return this.additionalInfo;
    }

    public final AccountType getBuyer() {
        return this.buyer;
    }

    public int hashCode() {
        CallAdditionalInfo callAdditionalInfo = this.additionalInfo;
        int buyerHash = 0;
        // Null parts hash as 0 and are combined as info*31 + buyer, so with both null the result
        // is 0.
        int hashCode = (callAdditionalInfo == null ? 0 : callAdditionalInfo.hashCode()) * 31;
        AccountType accountType = this.buyer;
        if (accountType != null) {
            buyerHash = accountType.hashCode();
        }
        return hashCode + buyerHash;
    }

    public String toString() {
        CallAdditionalInfo callAdditionalInfo = this.additionalInfo;
        AccountType accountType = this.buyer;
        return "OpenCallMemoInfo(additionalInfo=" + callAdditionalInfo + ", buyer=" + accountType + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        CallAdditionalInfo callAdditionalInfo = this.additionalInfo;
        if (callAdditionalInfo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            callAdditionalInfo.writeToParcel(parcel, flags);
        }
        AccountType accountType = this.buyer;
        // Returning right after writing 0 keeps any buyer payload out of the parcel. This matches
        // the reader, which expects no data after a zero flag.
        if (accountType == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        accountType.writeToParcel(parcel, flags);
    }
}
