/*
 * Immutable value holding what the departure bottom sheet shows: display and raw forms of walking
 * time and distance, the address, and the main button's click action. Equality, hash and text form
 * cover all six fields. Two states with identical strings but different click actions are
 * therefore unequal, so a state flow holding this type still emits when only the action changes.
 */
package app.departure;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class BottomInformationState {
    public final String time;
    public final String timeRawByMinutes;
    public final String distance;
    public final String distanceRawByKM;
    public final String address;
    public final Function0 onButtonClick;

    /**
     * Only the four time and distance strings are checked for null; address and onButtonClick are
     * stored as given.
     */
    public BottomInformationState(String time, String timeRawByMinutes, String distance, String distanceRawByKM, String address, Function0 onButtonClick) {
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(timeRawByMinutes, "timeRawByMinutes");
        Intrinsics.checkNotNullParameter(distance, "distance");
        Intrinsics.checkNotNullParameter(distanceRawByKM, "distanceRawByKM");
        this.time = time;
        this.timeRawByMinutes = timeRawByMinutes;
        this.distance = distance;
        this.distanceRawByKM = distanceRawByKM;
        this.address = address;
        this.onButtonClick = onButtonClick;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BottomInformationState)) {
            return false;
        }
        BottomInformationState bottomInformationState = (BottomInformationState) other;
        // Strings are compared by value through areEqual, which also treats two null addresses as
        // equal; the click action is compared through its own equals.
        if (Intrinsics.areEqual(this.time, bottomInformationState.time) && Intrinsics.areEqual(this.timeRawByMinutes, bottomInformationState.timeRawByMinutes) && Intrinsics.areEqual(this.distance, bottomInformationState.distance) && Intrinsics.areEqual(this.distanceRawByKM, bottomInformationState.distanceRawByKM) && Intrinsics.areEqual(this.address, bottomInformationState.address) && Intrinsics.areEqual(this.onButtonClick, bottomInformationState.onButtonClick)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order as h = h * 31 + field hash, with a null address
        // counting as 0; the result is multiplied by 31 once more before onButtonClick's hash is
        // added.
        int result = ((((this.time.hashCode() * 31 + this.timeRawByMinutes.hashCode()) * 31 + this.distance.hashCode()) * 31 + this.distanceRawByKM.hashCode()) * 31 + (this.address == null ? 0 : this.address.hashCode())) * 31;
        return this.onButtonClick.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BottomInformationState(time=").append(this.time).append(", timeRawByMinutes=").append(this.timeRawByMinutes).append(", distance=");
        builder.append(this.distance).append(", distanceRawByKM=").append(this.distanceRawByKM).append(", address=");
        builder.append(this.address);
        builder.append(", onButtonClick=");
        builder.append(this.onButtonClick);
        builder.append(")");
        return builder.toString();
    }
}
