/*
 * Pairs a driver's MembershipStatus as service status with a DrivingPhase as business status, as a
 * value object with equality and hashing over both. The main constructor rejects null for either
 * field. The second constructor serves default arguments: when bit 2 of the mask is set, it
 * substitutes DrivingPhase.OFF_CALL for the passed business status before delegating.
 */
package app.model;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DriverStatus {
    public static final int $stable;
    private final DrivingPhase businessStatus;
    private final MembershipStatus serviceStatus;

    static {
        $stable = 0;
    }

    public DriverStatus(MembershipStatus serviceStatus, DrivingPhase businessStatus) {
        Intrinsics.checkNotNullParameter(serviceStatus, "serviceStatus");
        Intrinsics.checkNotNullParameter(businessStatus, "businessStatus");
        this.serviceStatus = serviceStatus;
        this.businessStatus = businessStatus;
    }

    // Default-argument constructor: mask value 2 means businessStatus was omitted.
    public DriverStatus(MembershipStatus serviceStatus, DrivingPhase businessStatus, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 yields (serviceStatus, OFF_CALL) even if a phase was passed; mask 0
        // keeps the passed phase, which must then be non-null to pass the main constructor's
        // check.
        this(serviceStatus, (mask & 2) != 0 ? DrivingPhase.OFF_CALL : businessStatus);
    }

    public final DrivingPhase getBusinessStatus() {
        return this.businessStatus;
    }

    public final MembershipStatus getServiceStatus() {
        return this.serviceStatus;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof DriverStatus)) {
            return false;
        }
        return this.serviceStatus == ((DriverStatus)other).serviceStatus ? this.businessStatus == ((DriverStatus)other).businessStatus : false;
    }

    @Override
    public int hashCode() {
        // Business hash plus service hash times 31.
        return this.businessStatus.hashCode() + this.serviceStatus.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        return "DriverStatus(serviceStatus=" + this.serviceStatus + ", businessStatus=" + this.businessStatus + ")";
    }
}
