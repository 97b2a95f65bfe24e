/*
 * Immutable value holding an available count, two optional in-use records and a remaining-time
 * string, which can be passed between Android components as a Parcelable. Instances come from the
 * constructors or copyWithRemainTime and are compared field by field. writeToParcel writes the
 * fields in a fixed order, and CallCardBoosterCreator reads them back in that same order. The
 * no-argument constructor goes through the mask constructor, so every field gets a default.
 */
package app.driver2;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CallCardBooster implements Parcelable {
    public static final int $stable = 0;

    /**
     * Android looks up this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<CallCardBooster> CREATOR = new CallCardBoosterCreator();

    private final int availableCount;

    private final CallCardBoosterInUse callCardBoosterInUse;

    private final CallCardBoosterInUse inUse;

    /**
     * Never null: the main constructor rejects null, and the defaults supply an empty string.
     */
    private final String remainTime;

    public CallCardBooster() {
        // Mask 15 sets bits 1, 2, 4 and 8, so this gives count 0, both in-use records null and
        // remainTime "".
        this(0, null, null, null, 15, null);
    }

    public CallCardBooster(int availableCount, CallCardBoosterInUse callCardBoosterInUse, CallCardBoosterInUse inUse, String remainTime) {
        // Throws when remainTime is null, including when a Parcel yields a null string for it.
        Intrinsics.checkNotNullParameter(remainTime, "remainTime");
        this.availableCount = availableCount;
        this.callCardBoosterInUse = callCardBoosterInUse;
        this.inUse = inUse;
        this.remainTime = remainTime;
    }

    // Bits of defaultMask mark the arguments that take their default value.
    public CallCardBooster(int availableCount, CallCardBoosterInUse callCardBoosterInUse, CallCardBoosterInUse inUse, String remainTime, int defaultMask, DefaultConstructorMarker marker) {
        this((defaultMask & 1) != 0 ? 0 : availableCount, (defaultMask & 2) != 0 ? null : callCardBoosterInUse, (defaultMask & 4) != 0 ? null : inUse, (defaultMask & 8) != 0 ? "" : remainTime);
    }

    /**
     * Returns a new instance that keeps the other three fields and replaces only remainTime,
     * leaving the source unchanged. A null remainTime throws in the constructor.
     */
    public static CallCardBooster copyWithRemainTime(CallCardBooster callCardBooster, String remainTime) {
        int availableCount = callCardBooster.availableCount;
        CallCardBoosterInUse callCardBoosterInUse = callCardBooster.callCardBoosterInUse;
        CallCardBoosterInUse inUse = callCardBooster.inUse;
        return new CallCardBooster(availableCount, callCardBoosterInUse, inUse, remainTime);
    }

    public final int getAvailableCount() {
        return this.availableCount;
    }

    public final CallCardBoosterInUse getInUse() {
        return this.inUse;
    }

    public final String getRemainTime() {
        return this.remainTime;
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
        if (!(other instanceof CallCardBooster)) {
            return false;
        }
        CallCardBooster callCardBooster = (CallCardBooster) other;
        // The first differing field ends the check. Each in-use record is compared through its own
        // equals, with null equal only to null.
        if (this.availableCount != callCardBooster.availableCount || !Intrinsics.areEqual(this.callCardBoosterInUse, callCardBooster.callCardBoosterInUse) || !Intrinsics.areEqual(this.inUse, callCardBooster.inUse) || !Intrinsics.areEqual(this.remainTime, callCardBooster.remainTime)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplies by 31 across the four fields in declaration order, and a null in-use record
        // adds 0. This matches the null-aware equals, so equal objects hash alike.
        int result = Integer.hashCode(this.availableCount) * 31;
        CallCardBoosterInUse callCardBoosterInUse = this.callCardBoosterInUse;
        int result2 = (result + (callCardBoosterInUse == null ? 0 : callCardBoosterInUse.hashCode())) * 31;
        CallCardBoosterInUse inUse = this.inUse;
        return ((result2 + (inUse != null ? inUse.hashCode() : 0)) * 31) + this.remainTime.hashCode();
    }

    @Override
    public String toString() {
        int availableCount = this.availableCount;
        CallCardBoosterInUse callCardBoosterInUse = this.callCardBoosterInUse;
        CallCardBoosterInUse inUse = this.inUse;
        String remainTime = this.remainTime;
        return "CallCardBooster(availableCount=" + availableCount + ", callCardBoosterInUse=" + callCardBoosterInUse
                + ", inUse=" + inUse + ", remainTime=" + remainTime + ")";
    }

    /**
     * Writes availableCount, then an int flag for each in-use record (0 absent, 1 present)
     * followed by that record's fields when present, then remainTime. For example, count 3 with
     * only inUse set writes 3, 0, 1, inUse's fields, remainTime. Changing this order without the
     * same change in createFromParcel misreads every later field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.availableCount);
        CallCardBoosterInUse callCardBoosterInUse = this.callCardBoosterInUse;
        if (callCardBoosterInUse == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            callCardBoosterInUse.writeToParcel(parcel, i);
        }
        CallCardBoosterInUse inUse = this.inUse;
        if (inUse == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            inUse.writeToParcel(parcel, i);
        }
        parcel.writeString(this.remainTime);
    }

    public static final class CallCardBoosterCreator implements Parcelable.Creator<CallCardBooster> {
        @Override
        public CallCardBooster createFromParcel(Parcel parcel) {
            CallCardBoosterInUse callCardBoosterInUse;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int availableCount = parcel.readInt();
            CallCardBoosterInUse inUse = null;
            // Reads the presence flags in write order: first for callCardBoosterInUse, then for
            // inUse.
            if (parcel.readInt() == 0) {
                callCardBoosterInUse = null;
            } else {
                callCardBoosterInUse = CallCardBoosterInUse.CREATOR.createFromParcel(parcel);
            }
            if (parcel.readInt() != 0) {
                inUse = CallCardBoosterInUse.CREATOR.createFromParcel(parcel);
            }
            // remainTime is read last because it was written last.
            return new CallCardBooster(availableCount, callCardBoosterInUse, inUse, parcel.readString());
        }

        @Override
        public CallCardBooster[] newArray(int size) {
            return new CallCardBooster[size];
        }
    }
}
