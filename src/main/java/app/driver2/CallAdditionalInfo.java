/*
 * Parcelable record of a call's memos and options: a driver memo, end and start location memos, an
 * etc string, a list of options required of the driver, and an optional list of passenger safe
 * numbers. writeToParcel and the nested creator must agree on field order. The parcel holds
 * driverMemo, endLocationMemo, etc, the options list, startLocationMemo and the safe-number list,
 * and createFromParcel reads them back in that order straight into the constructor. Value equality
 * and hashing cover all six fields, including list contents.
 */
package app.driver2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CallAdditionalInfo implements Parcelable {
    /**
     * The Parcelable mechanism finds the creator through a public static field named exactly
     * CREATOR. Renaming it breaks unparcelling of this type.
     */
    public static final Creator<CallAdditionalInfo> CREATOR = new CallAdditionalInfoCreator();
    public static final int $stable;
    private final String driverMemo;
    private final String endLocationMemo;
    private final String etc;
    private final List<String> passengerSafeNumberList;
    private final List<String> requireOptionToDriver;
    private final String startLocationMemo;

    static {
        $stable = 8;
    }

    public static final class CallAdditionalInfoCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads must match writeToParcel's write order one to one; reordering either side
            // shifts every later field. Arguments go left to right into the constructor in its
            // parameter order. If a null String was written for one of the first five values, the
            // constructor's checks throw here.
            return new CallAdditionalInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.readString(), parcel.createStringArrayList());
        }

        @Override
        public final Object[] newArray(int i) {
            // Backs Parcelable array support; the returned array has length i with every slot
            // null.
            return new CallAdditionalInfo[i];
        }
    }

    /**
     * passengerSafeNumberList is the only parameter that may be null. Both lists are stored by
     * reference, so later changes the caller makes to them show up through the getters, equals and
     * hashCode.
     */
    public CallAdditionalInfo(String driverMemo, String endLocationMemo, String etc, List<String> requireOptionToDriver, String startLocationMemo, List<String> passengerSafeNumberList) {
        Intrinsics.checkNotNullParameter(driverMemo, "driverMemo");
        Intrinsics.checkNotNullParameter(endLocationMemo, "endLocationMemo");
        Intrinsics.checkNotNullParameter(etc, "etc");
        Intrinsics.checkNotNullParameter(requireOptionToDriver, "requireOptionToDriver");
        Intrinsics.checkNotNullParameter(startLocationMemo, "startLocationMemo");
        this.driverMemo = driverMemo;
        this.endLocationMemo = endLocationMemo;
        this.etc = etc;
        this.requireOptionToDriver = requireOptionToDriver;
        this.startLocationMemo = startLocationMemo;
        this.passengerSafeNumberList = passengerSafeNumberList;
    }

    public final String getDriverMemo() {
        return this.driverMemo;
    }

    public final String getEndLocationMemo() {
        return this.endLocationMemo;
    }

    public final String getEtc() {
        return this.etc;
    }

    public final List<String> getPassengerSafeNumberList() {
        return this.passengerSafeNumberList;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    public final List<String> getRequireOptionToDriver() {
        return this.requireOptionToDriver;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallAdditionalInfo)) {
            return false;
        }
        CallAdditionalInfo callAdditionalInfo = (CallAdditionalInfo) obj;
        // Lists are compared with List.equals, element by element and in order. The same options
        // in a different order make the records unequal.
        if (!Intrinsics.areEqual(this.driverMemo, callAdditionalInfo.driverMemo) || !Intrinsics.areEqual(this.endLocationMemo, callAdditionalInfo.endLocationMemo) || !Intrinsics.areEqual(this.etc, callAdditionalInfo.etc) || !Intrinsics.areEqual(this.requireOptionToDriver, callAdditionalInfo.requireOptionToDriver) || !Intrinsics.areEqual(this.startLocationMemo, callAdditionalInfo.startLocationMemo) || !Intrinsics.areEqual(this.passengerSafeNumberList, callAdditionalInfo.passengerSafeNumberList)) {
            return false;
        }
        return true;
    }

    public final String getStartLocationMemo() {
        return this.startLocationMemo;
    }

    @Override
    public final int hashCode() {
        // Folds the first three strings in base 31, then adds the options list's hash and
        // continues with startLocationMemo.
        int combined = ((this.driverMemo.hashCode() * 31 + this.endLocationMemo.hashCode()) * 31 + this.etc.hashCode()) * 31;
        int combined2 = ((this.requireOptionToDriver.hashCode() + combined) * 31 + this.startLocationMemo.hashCode()) * 31;
        List<String> list = this.passengerSafeNumberList;
        // A null safe-number list adds 0, while an empty list adds 1 (the empty List hash), so
        // null and empty hash differently just as they compare unequal.
        return combined2 + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        String driverMemo = this.driverMemo;
        String endLocationMemo = this.endLocationMemo;
        String etc = this.etc;
        List<String> list = this.requireOptionToDriver;
        String startLocationMemo = this.startLocationMemo;
        List<String> list2 = this.passengerSafeNumberList;
        StringBuilder builder = new StringBuilder("CallAdditionalInfo(driverMemo=").append(driverMemo).append(", endLocationMemo=").append(endLocationMemo).append(", etc=");
        builder.append(etc);
        builder.append(", requireOptionToDriver=");
        builder.append(list);
        builder.append(", startLocationMemo=");
        builder.append(startLocationMemo);
        builder.append(", passengerSafeNumberList=");
        builder.append(list2);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes the fields in the order the creator reads them. writeStringList accepts a null
        // list, which is how a missing passengerSafeNumberList round-trips back to null.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.driverMemo);
        parcel.writeString(this.endLocationMemo);
        parcel.writeString(this.etc);
        parcel.writeStringList(this.requireOptionToDriver);
        parcel.writeString(this.startLocationMemo);
        parcel.writeStringList(this.passengerSafeNumberList);
    }
}
