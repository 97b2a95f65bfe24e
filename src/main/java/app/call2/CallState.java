/*
 * Holds which call screen is shown as an immutable state that can cross a Parcel. Equality and
 * hashing depend only on the screen. Parceling writes the enum constant's name, and the creator
 * turns it back with valueOf, so a round trip yields an equal state.
 */
package app.call2;

import android.os.Parcel;
import android.os.Parcelable;

import mvi.RegisterState;
import kotlin.jvm.internal.Intrinsics;

public final class CallState implements RegisterState, Parcelable {

    public final CallScreen screen;

    public CallState(CallScreen screen) {
        // A null screen is rejected here, so hashCode, toString and writeToParcel never meet a
        // null screen.
        Intrinsics.checkNotNullParameter(screen, "screen");
        this.screen = screen;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof CallState))
            return false;
        CallState callState = (CallState) obj;
        // Reference comparison is enough because each enum constant exists once.
        if (screen != callState.screen)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return screen.hashCode();
    }

    @Override
    public final String toString() {
        return "CallState(screen=" + screen + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Only the constant name is stored; valueOf throws when reading a name that no CallScreen
        // constant has.
        parcel.writeString(screen.name());
    }

    public static final Parcelable.Creator<CallState> CREATOR = new Parcelable.Creator<CallState>() {
        @Override
        public CallState createFromParcel(Parcel parcel) {
            return new CallState(CallScreen.valueOf(parcel.readString()));
        }

        @Override
        public CallState[] newArray(int size) {
            return new CallState[size];
        }
    };
}
