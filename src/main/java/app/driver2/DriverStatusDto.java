/*
 * Immutable pair of a required membership status and an optional driving phase, compared by value.
 * The constructor rejects a null serviceStatus through Kotlin's parameter check, but the phase may
 * be null.
 */
package app.driver2;

import app.model.DrivingPhase;
import app.model.MembershipStatus;

import kotlin.jvm.internal.Intrinsics;

public final class DriverStatusDto {
    private final MembershipStatus serviceStatus;

    public final MembershipStatus getServiceStatus() {
        return this.serviceStatus;
    }

    public DriverStatusDto(MembershipStatus serviceStatus, DrivingPhase drivingPhase) {
        Intrinsics.checkNotNullParameter(serviceStatus, "serviceStatus");
        this.serviceStatus = serviceStatus;
        this.businessStatus = drivingPhase;
    }

    public final DrivingPhase getBusinessStatus() {
        return this.businessStatus;
    }

    /**
     * Declared after its getter but assigned in the constructor; it may hold null.
     */
    private final DrivingPhase businessStatus;

    public static final int $stable = 0;

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DriverStatusDto)) {
            return false;
        }
        DriverStatusDto driverStatusDto = (DriverStatusDto)object;
        // Both fields are compared with != rather than equals, so equality here means the very
        // same instance.
        if (this.serviceStatus != driverStatusDto.serviceStatus) {
            return false;
        }
        return this.businessStatus == driverStatusDto.businessStatus;
    }

    public int hashCode() {
        // This is the usual 31-multiplier fold. With a null phase the result is 31 *
        // serviceStatus.hashCode() + 0.
        int result = this.serviceStatus.hashCode() * 31;
        DrivingPhase businessStatus = this.businessStatus;
        return result + (businessStatus == null ? 0 : businessStatus.hashCode());
    }

    public String toString() {
        return "DriverStatusDto(serviceStatus=" + this.serviceStatus + ", businessStatus=" + this.businessStatus + ")";
    }
}
