/*
 * Immutable Parcelable record of one booster in use: an optional id, an optional CallTag type, and
 * start and end strings. writeToParcel and CallCardBoosterInUseCreator share one field order, with
 * presence flags for the id and the tag. CallCardBooster embeds this record and calls its
 * writeToParcel and CREATOR directly.
 */
package app.driver2;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CallCardBoosterInUse implements Parcelable {
    public static final int $stable = 8;

    public static final Parcelable.Creator<CallCardBoosterInUse> CREATOR = new CallCardBoosterInUseCreator();

    private final CallTag boostType;

    private final Long callCardBoosterId;

    private final String endedAt;

    private final String startedAt;

    public CallCardBoosterInUse() {
        // Mask 15 selects every default: id 0L, CallTag.NONE and two empty strings. A default
        // instance therefore has no null fields, even though the four-argument constructor accepts
        // nulls.
        this(null, null, null, null, 15, null);
    }

    public CallCardBoosterInUse(Long callCardBoosterId, CallTag boostType, String startedAt, String endedAt) {
        this.callCardBoosterId = callCardBoosterId;
        this.boostType = boostType;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
    }

    // Bits of defaultMask mark the arguments that take their default value.
    public CallCardBoosterInUse(Long callCardBoosterId, CallTag boostType, String startedAt, String endedAt, int defaultMask, DefaultConstructorMarker marker) {
        this((defaultMask & 1) != 0 ? Long.valueOf(0L) : callCardBoosterId, (defaultMask & 2) != 0 ? CallTag.NONE : boostType, (defaultMask & 4) != 0 ? "" : startedAt, (defaultMask & 8) != 0 ? "" : endedAt);
    }

    public final String getEndedAt() {
        return this.endedAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallCardBoosterInUse)) {
            return false;
        }
        CallCardBoosterInUse callCardBoosterInUse = (CallCardBoosterInUse) other;
        // boostType is compared with != because enum constants are singletons. The other fields
        // use null-aware equality.
        if (!Intrinsics.areEqual(this.callCardBoosterId, callCardBoosterInUse.callCardBoosterId) || this.boostType != callCardBoosterInUse.boostType || !Intrinsics.areEqual(this.startedAt, callCardBoosterInUse.startedAt) || !Intrinsics.areEqual(this.endedAt, callCardBoosterInUse.endedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Long callCardBoosterId = this.callCardBoosterId;
        // Each null field adds 0 before the multiply by 31, which keeps the hash consistent with
        // equals.
        int result = (callCardBoosterId == null ? 0 : callCardBoosterId.hashCode()) * 31;
        CallTag boostType = this.boostType;
        int result2 = (result + (boostType == null ? 0 : boostType.hashCode())) * 31;
        String startedAt = this.startedAt;
        int result3 = (result2 + (startedAt == null ? 0 : startedAt.hashCode())) * 31;
        String endedAt = this.endedAt;
        return result3 + (endedAt != null ? endedAt.hashCode() : 0);
    }

    @Override
    public String toString() {
        Long callCardBoosterId = this.callCardBoosterId;
        CallTag boostType = this.boostType;
        String startedAt = this.startedAt;
        String endedAt = this.endedAt;
        return new StringBuilder("CallCardBoosterInUse(callCardBoosterId=").append(callCardBoosterId)
                .append(", boostType=").append(boostType).append(", startedAt=").append(startedAt).append(", endedAt=").append(endedAt).append(")").toString();
    }

    /**
     * Writes a flag and a long for the id, then a flag and the constant name for boostType.
     * startedAt and endedAt follow as plain strings, since writeString can carry null without a
     * flag.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        Long callCardBoosterId = this.callCardBoosterId;
        if (callCardBoosterId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(callCardBoosterId.longValue());
        }
        CallTag boostType = this.boostType;
        if (boostType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The tag travels by name(), so renaming a CallTag constant breaks reading parcels
            // written under the old name.
            parcel.writeString(boostType.name());
        }
        parcel.writeString(this.startedAt);
        parcel.writeString(this.endedAt);
    }

    public static final class CallCardBoosterInUseCreator implements Parcelable.Creator<CallCardBoosterInUse> {
        @Override
        public CallCardBoosterInUse createFromParcel(Parcel parcel) {
            CallTag boostType;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A 0 flag means the id was null; otherwise the long follows.
            Long callCardBoosterId = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            if (parcel.readInt() == 0) {
                boostType = null;
            } else {
                // valueOf throws IllegalArgumentException if the name matches no CallTag constant.
                boostType = CallTag.valueOf(parcel.readString());
            }
            // Arguments are evaluated left to right, so the first readString is startedAt and the
            // second is endedAt, matching the write order.
            return new CallCardBoosterInUse(callCardBoosterId, boostType, parcel.readString(), parcel.readString());
        }

        @Override
        public CallCardBoosterInUse[] newArray(int size) {
            return new CallCardBoosterInUse[size];
        }
    }
}
