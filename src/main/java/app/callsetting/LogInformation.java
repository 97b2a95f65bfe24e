/*
 * Six-string record of call-setting values prepared for analytics. SettingsEmitter's default
 * branch turns each field into one parameter of the "tap.confirm" event. equals compares every
 * field with the null-aware areEqual. hashCode calls hashCode on all six fields, so it expects
 * them to be non-null.
 */
package app.callsetting;




import kotlin.jvm.internal.Intrinsics;

public final class LogInformation {
    public final String callCardMap;
    public final String callSound;
    public final String callVibration;
    public final String distance;
    public final String fontSize;
    public final String mapMode;

    /**
     * Fields are stored without null checks. The parameter order (distance, callSound,
     * callVibration, fontSize, callCardMap, mapMode) differs from the field declaration order, so
     * positional callers must follow this list.
     */
    public LogInformation(String distance, String callSound, String callVibration, String fontSize, String callCardMap, String mapMode) {
        this.distance = distance;
        this.callSound = callSound;
        this.callVibration = callVibration;
        this.fontSize = fontSize;
        this.callCardMap = callCardMap;
        this.mapMode = mapMode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogInformation)) {
            return false;
        }
        LogInformation that = (LogInformation) other;
        // areEqual treats two nulls as equal and otherwise defers to String.equals.
        if (!Intrinsics.areEqual(this.distance, that.distance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callSound, that.callSound)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callVibration, that.callVibration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontSize, that.fontSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callCardMap, that.callCardMap)) {
            return false;
        }
        if (Intrinsics.areEqual(this.mapMode, that.mapMode)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with multiplier 31, with mapMode added last. This
        // matches the fields equals checks, so equal records hash alike.
        return this.mapMode.hashCode() + (((((this.distance.hashCode() * 31 + this.callSound.hashCode()) * 31 + this.callVibration.hashCode()) * 31 + this.fontSize.hashCode()) * 31 + this.callCardMap.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LogInformation(distance=");
        sb.append(this.distance);
        sb.append(", callSound=");
        sb.append(this.callSound);
        sb.append(", callVibration=");
        sb.append(this.callVibration).append(", fontSize=").append(this.fontSize).append(", callCardMap=");
        return sb.append(this.callCardMap).append(", mapMode=").append(this.mapMode).append(")").toString();
    }
}
