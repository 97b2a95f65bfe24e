package point;

import android.os.Parcel;
import android.os.Parcelable;

import text.MessageFormatter;

import hashing.HashCombiner;

import parcel.ParcelCreator;

import mvi.RegisterState;

import runtime.Intrinsics;

/**
 * Screen state for the point flow. Equality, hashing and the parcel form all use the same three
 * fields.
 */
public final class PointState implements RegisterState, Parcelable {
    public static final Parcelable.Creator<PointState> CREATOR = new ParcelCreator(4);
    public final LocationRepository screen;
    public final boolean isUpdated;
    public final String requestAmount;

    public PointState(LocationRepository locationRepository, boolean isUpdated, String str) {
        Intrinsics.checkNotNullParameter("screen", locationRepository);
        Intrinsics.checkNotNullParameter("requestAmount", str);
        this.screen = locationRepository;
        this.isUpdated = isUpdated;
        this.requestAmount = str;
    }

    // Bit 2 of mask keeps isUpdated and bit 4 keeps requestAmount from pointState.
    public static PointState copy(PointState pointState, LocationRepository locationRepository, boolean isUpdated, String str, int mask) {
        // For example, mask 6 keeps both fields from pointState and only the screen changes, while
        // mask 0 takes all three values from the arguments.
        boolean newIsUpdated;
        String newRequestAmount;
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
        // A null source throws NullPointerException here even when the mask reads nothing from it.
        pointState.getClass();
        Intrinsics.checkNotNullParameter("requestAmount", newRequestAmount);
        // The screen always comes from the argument, never from pointState.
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
        // Hashes the same fields that equals compares, so equal states hash alike.
        return this.requestAmount.hashCode() + HashCombiner.combine(this.screen.hashCode() * 31, 31, this.isUpdated);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PointState(screen=");
        sb.append(this.screen);
        sb.append(", isUpdated=");
        sb.append(this.isUpdated);
        sb.append(", requestAmount=");
        return MessageFormatter.build(sb, this.requestAmount, ")");
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter("dest", parcel);
        // Parcel values are read back in write order, so the creator must read the screen, then
        // the flag, then the amount.
        parcel.writeString(this.screen.name());
        // The boolean is written as 1 for true and 0 for false.
        parcel.writeInt(this.isUpdated ? 1 : 0);
        parcel.writeString(this.requestAmount);
    }

    /**
     * Bit 1 of mask forces POINT_HISTORY, and isUpdated always starts false. For example, mask 6
     * keeps the given screen, while mask 7 replaces it.
     */
    public PointState(LocationRepository locationRepository, int mask) {
        this((mask & 1) != 0 ? LocationRepository.POINT_HISTORY : locationRepository, false, "");
    }
}
