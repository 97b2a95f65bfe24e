/*
 * Parcelable holder of a title string and a type string, with value equality. writeToParcel and
 * Creator.createFromParcel must keep the same field order.
 */
package app.dto;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FcmLogData implements Parcelable {

    public static final Parcelable.Creator<FcmLogData> CREATOR = new Creator();
    public static final int $stable = 8;

    private final String title;

    private final String type;

    public static final class Creator implements Parcelable.Creator<FcmLogData> {

        public final FcmLogData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads title then type, matching the write order. A null string read from the parcel
            // makes the constructor's non-null check throw.
            return new FcmLogData(parcel.readString(), parcel.readString());
        }

        public final FcmLogData[] newArray(int size) {
            return new FcmLogData[size];
        }
    }

    /**
     * Both arguments are checked non-null and throw on null, which lets hashCode call hashCode on
     * each field without null guards.
     */
    public FcmLogData(String title, String type) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(type, "type");
        this.title = title;
        this.type = type;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FcmLogData)) {
            return false;
        }
        FcmLogData fcmLogData = (FcmLogData) obj;
        return Intrinsics.areEqual(this.title, fcmLogData.title) && Intrinsics.areEqual(this.type, fcmLogData.type);
    }

    public final int hashCode() {
        return this.type.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        return "FcmLogData(title=" + this.title + ", type=" + this.type + ")";
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The order here defines the parcel layout: title first, type second.
        parcel.writeString(this.title);
        parcel.writeString(this.type);
    }
}
