package app.departure;

import builders.HashCombiner;

import functions.Function0;

import internal.Intrinsics;

import strings.HashHelper;

/**
 * Immutable state for the bottom sheet. equals compares all six fields, including onButtonClick. A
 * new click lambda therefore makes two otherwise identical states unequal.
 */
public final class BottomInformationState {
    public final String time;
    public final String timeRawByMinutes;
    public final String distance;
    public final String distanceRawByKM;
    public final String address;
    public final Function0 onButtonClick;

    /**
     * Only the four text fields are null-checked. address and onButtonClick are stored as given,
     * but hashCode dereferences onButtonClick.
     */
    public BottomInformationState(String time, String timeRawByMinutes, String distance, String distanceRawByKM, String address, Function0 onButtonClick) {
        Intrinsics.checkNotNullParameter("time", time);
        Intrinsics.checkNotNullParameter("timeRawByMinutes", timeRawByMinutes);
        Intrinsics.checkNotNullParameter("distance", distance);
        Intrinsics.checkNotNullParameter("distanceRawByKM", distanceRawByKM);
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
        if (Intrinsics.areEqual(this.time, bottomInformationState.time) && Intrinsics.areEqual(this.timeRawByMinutes, bottomInformationState.timeRawByMinutes) && Intrinsics.areEqual(this.distance, bottomInformationState.distance) && Intrinsics.areEqual(this.distanceRawByKM, bottomInformationState.distanceRawByKM) && Intrinsics.areEqual(this.address, bottomInformationState.address) && Intrinsics.areEqual(this.onButtonClick, bottomInformationState.onButtonClick)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. onButtonClick's hash is added
        // last without a further multiply.
        int result = HashHelper.commonBorderStroke(HashHelper.commonBorderStroke(HashHelper.commonBorderStroke(HashHelper.commonBorderStroke(this.time.hashCode() * 31, 31, this.timeRawByMinutes), 31, this.distance), 31, this.distanceRawByKM), 31, this.address);
        return this.onButtonClick.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashHelper.startToString("BottomInformationState(time=", this.time, ", timeRawByMinutes=", this.timeRawByMinutes, ", distance=");
        HashCombiner.appendFields(builder, this.distance, ", distanceRawByKM=", this.distanceRawByKM, ", address=");
        builder.append(this.address);
        builder.append(", onButtonClick=");
        builder.append(this.onButtonClick);
        builder.append(")");
        return builder.toString();
    }
}
