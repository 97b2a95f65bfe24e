/*
 * Action value holding the manual-transmission flag. Two instances are equal exactly when the
 * flags match.
 */
package app.registration;

public final class StartService extends RegisterActionMarker {
    public final boolean isManualTransmissionAvailable;

    public StartService(boolean isManualTransmissionAvailable) {
        this.isManualTransmissionAvailable = isManualTransmissionAvailable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StartService)) {
            return false;
        }
        StartService other = (StartService) o;
        return isManualTransmissionAvailable == other.isManualTransmissionAvailable;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(isManualTransmissionAvailable);
    }

    @Override
    public final String toString() {
        return "StartService(isManualTransmissionAvailable=" + isManualTransmissionAvailable + ")";
    }
}
