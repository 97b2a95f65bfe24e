/*
 * Enumerates three account kinds and makes them Parcelable by constant name. writeToParcel stores
 * name() as a string, and Creator.createFromParcel turns it back into a constant with valueOf.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public enum AccountType implements Parcelable {
    TMAP,
    INSOURCING,
    CORPORATE;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static final Parcelable.Creator<AccountType> CREATOR = new Creator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dest, "dest");
        // Writing the name rather than the ordinal keeps parcels valid if the constants are
        // reordered. A name missing from the enum makes valueOf throw IllegalArgumentException on
        // read.
        dest.writeString(this.name());
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            return AccountType.valueOf(parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new AccountType[size];
        }


    }
}
