/*
 * Immutable snapshot of the point flow holding a screen, an updated flag and a requested amount.
 * State holders derive new snapshots through copy, whose bit mask picks which old fields survive.
 * The class writes to and rebuilds from a Parcel in a fixed field order. equals and hashCode cover
 * all three fields.
 */
package point;

import android.os.Parcel;
import android.os.Parcelable;

import mvi.RegisterState;

import kotlin.jvm.internal.Intrinsics;

public final class PointState implements RegisterState, Parcelable {
    public static final Parcelable.Creator<PointState> CREATOR = new Parcelable.Creator<PointState>() {
        @Override
        public PointState createFromParcel(Parcel parcel) {
            // Read in write order: the screen's name, the flag, the amount.
            return new PointState(PointScreen.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readString());
        }

        @Override
        public PointState[] newArray(int size) {
            return new PointState[size];
        }
    };
    public final PointScreen screen;
    public final boolean isUpdated;
    public final String requestAmount;

    public PointState(PointScreen locationRepository, boolean isUpdated, String str) {
        Intrinsics.checkNotNullParameter(locationRepository, "screen");
        Intrinsics.checkNotNullParameter(str, "requestAmount");
        this.screen = locationRepository;
        this.isUpdated = isUpdated;
        this.requestAmount = str;
    }

    // Bit 2 of mask keeps isUpdated and bit 4 keeps requestAmount from pointState.
    public static PointState copy(PointState pointState, PointScreen locationRepository, boolean isUpdated, String str, int mask) {
        boolean newIsUpdated;
        String newRequestAmount;
        // The screen always comes from the argument, and bit 1 is not read here. Mask 4 keeps the
        // old amount and takes the new flag, so a null str goes unused; mask 2 keeps the old flag
        // and takes str.
        if ((mask & 2) != 0) {
            newIsUpdated = pointState.isUpdated;
        } else {
            newIsUpdated = isUpdated;
        }
        if ((mask & 4) != 0) {
            newRequestAmount = pointState.requestAmount;
        } else {
            newRequestAmount = str;
        }
        pointState.getClass();
        // The amount is checked after the mask is applied, so a null str with bit 4 clear fails
        // here.
        Intrinsics.checkNotNullParameter(newRequestAmount, "requestAmount");
        return new PointState(locationRepository, newIsUpdated, newRequestAmount);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointState)) {
            return false;
        }
        PointState pointState = (PointState) other;
        if (this.screen != pointState.screen) {
            return false;
        }
        if (this.isUpdated != pointState.isUpdated) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestAmount, pointState.requestAmount)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds screen, then flag, then amount with multiplier 31, covering the same fields equals
        // compares.
        return this.requestAmount.hashCode() + (this.screen.hashCode() * 31 + Boolean.hashCode(this.isUpdated)) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PointState(screen=");
        sb.append(this.screen);
        sb.append(", isUpdated=");
        sb.append(this.isUpdated);
        sb.append(", requestAmount=");
        return sb.append(this.requestAmount).append(")").toString();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The screen is stored by enum name, so renaming a PointScreen constant breaks reading
        // older parcels; the flag is written as 1 or 0.
        parcel.writeString(this.screen.name());
        parcel.writeInt(this.isUpdated ? 1 : 0);
        parcel.writeString(this.requestAmount);
    }

    public PointState(PointScreen locationRepository, int mask) {
        // Bit 1 of mask swaps the screen for POINT_HISTORY; PointAmountState passes 6, and since 6
        // & 1 is 0, POINT_COMPLETE is kept.
        this((mask & 1) != 0 ? PointScreen.POINT_HISTORY : locationRepository, false, "");
    }
}
