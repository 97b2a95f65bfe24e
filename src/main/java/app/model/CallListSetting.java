/*
 * Holds a call-list preference that pairs a SortType with a RadiusType and carries it through an
 * Android Parcel. writeToParcel writes both enum names as strings, sort first and radius second,
 * and the nested creator reads them back in that same order through valueOf, so writer and reader
 * must stay in step. Equality and hashing cover both fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class CallListSetting implements Parcelable {
    public static final class CallListSettingCreator implements Creator {
        public final CallListSetting createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException if a written name no longer matches a
            // constant, for instance after a constant is renamed between writing and reading.
            return new CallListSetting(SortType.valueOf(parcel.readString()), RadiusType.valueOf(parcel.readString()));
        }

        public final CallListSetting[] newArray(int size) {
            return new CallListSetting[size];
        }
    }

    public static final int $stable;
    public static final Creator<CallListSetting> CREATOR;
    private final RadiusType radiusType;
    private final SortType sortType;

    static {
        $stable = 8;
        CREATOR = new CallListSettingCreator();
    }

    public CallListSetting(SortType sortType, RadiusType radiusType) {
        Intrinsics.checkNotNullParameter(sortType, "sortType");
        Intrinsics.checkNotNullParameter(radiusType, "radiusType");
        this.sortType = sortType;
        this.radiusType = radiusType;
    }

    public final RadiusType getRadiusType() {
        return this.radiusType;
    }

    public final SortType getSortType() {
        return this.sortType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CallListSetting)) {
            return false;
        }
        return this.sortType == ((CallListSetting)other).sortType ? this.radiusType == ((CallListSetting)other).radiusType : false;
    }

    @Override
    public int hashCode() {
        // Radius hash plus sort hash times 31, the usual 31-multiplier fold over the two fields.
        return this.radiusType.hashCode() + this.sortType.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        return "CallListSetting(sortType=" + this.sortType + ", radiusType=" + this.radiusType + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Names are written instead of ordinals, so reordering the enum constants does not change
        // what is read back.
        dest.writeString(this.sortType.name());
        dest.writeString(this.radiusType.name());
    }
}
