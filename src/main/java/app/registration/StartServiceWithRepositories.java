/*
 * Holds two repositories and the manual-transmission flag, and builds its effect block once at
 * construction by passing itself to RegisterEffects.startServiceEffect. getEffects then returns
 * that same block on every call. Equality, hash and string form use only the repositories and the
 * flag, never the block.
 */
package app.registration;

import com.cyrifen.drive.driver.data.repository.DriveRepository;
import com.cyrifen.drive.driver.data.repository.DriverRepository2;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

public final class StartServiceWithRepositories extends RejectionHandler {
    public final DriverRepository2 driverRepository;
    public final DriveRepository driverAppRepository;
    public final boolean isManualTransmissionAvailable;
    public final Function2 block;

    public StartServiceWithRepositories(
            DriverRepository2 driverRepository,
            DriveRepository driverAppRepository,
            boolean isManualTransmissionAvailable) {
        super();
        this.driverRepository = driverRepository;
        this.driverAppRepository = driverAppRepository;
        this.isManualTransmissionAvailable = isManualTransmissionAvailable;
        // Runs after the three fields are assigned, so the builder receives an instance with every
        // field already set.
        block = RegisterEffects.startServiceEffect(this);
    }

    @Override
    public final Function2 getEffects() {
        // Returns the block stored at construction and does not rebuild it.
        return block;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StartServiceWithRepositories)) {
            return false;
        }
        StartServiceWithRepositories other = (StartServiceWithRepositories) o;
        // Repositories are compared with their own equals, and the block takes no part in
        // equality.
        if (!Objects.equals(driverRepository, other.driverRepository)) {
            return false;
        }
        if (!Objects.equals(driverAppRepository, other.driverAppRepository)) {
            return false;
        }
        return isManualTransmissionAvailable == other.isManualTransmissionAvailable;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash: (h1*31 + h2)*31 + flagHash; with h1 = 1, h2 = 2 and true
        // this gives 33*31 + 1231 = 2254. A null repository throws NullPointerException here.
        int result = driverRepository.hashCode() * 31;
        result = (driverAppRepository.hashCode() + result) * 31;
        return Boolean.hashCode(isManualTransmissionAvailable) + result;
    }

    @Override
    public final String toString() {
        return "StartService(driverRepository=" + driverRepository + ", driverAppRepository=" + driverAppRepository
                + ", isManualTransmissionAvailable=" + isManualTransmissionAvailable + ")";
    }
}
