/*
 * Registration action that carries only the driver repository and exposes a progress effect built
 * from it. Equality, hashing and text all depend on the repository alone, so two actions holding
 * the same repository compare equal.
 */
package app.registration;

import com.cyrifen.drive.driver.data.repository.DriverRepository2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DriverRegistrationProgress extends RejectionHandler {

    public final DriverRepository2 driverRepository;
    public final Function2 flow;

    public DriverRegistrationProgress(DriverRepository2 driverRepository) {
        super();
        this.driverRepository = driverRepository;
        // Built last so the effect, which receives this action, sees the repository already
        // assigned.
        this.flow = RegisterEffects.progressEffect(this);
    }

    @Override
    public Function2 getEffects() {
        return this.flow;
    }

    @Override
    public int hashCode() {
        // The repository must not be null here, as it is dereferenced; equals instead tolerates
        // null.
        return this.driverRepository.hashCode();
    }

    @Override
    public String toString() {
        return "DriverRegistrationProgress(driverRepository=" + this.driverRepository + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DriverRegistrationProgress) {
            return Intrinsics.areEqual(this.driverRepository, ((DriverRegistrationProgress) obj).driverRepository);
        }
        return false;
    }
}
