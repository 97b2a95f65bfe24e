/*
 * Pairs a list of DriverDrivingDto records with a separate integer count. The count is stored
 * exactly as passed and is never derived from or checked against the list size, so the two can
 * differ. Equality and hashing combine the list, compared element by element, with the count.
 */
package app.driver2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DriverHistoryDto {
    private final List<DriverDrivingDto> driverDrivings;
    private final int drivingCount;

    public static final int $stable = 8;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DriverHistoryDto)) {
            return false;
        }
        DriverHistoryDto driverHistoryDto = (DriverHistoryDto) obj;
        // List equality delegates to List.equals, which compares elements in order using
        // DriverDrivingDto.equals. Two histories are equal only when they hold the same records in
        // the same order and the same count.
        return Intrinsics.areEqual(this.driverDrivings, driverHistoryDto.driverDrivings) && this.drivingCount == driverHistoryDto.drivingCount;
    }

    /**
     * Returns the stored list reference itself, which is whatever list the constructor received.
     */
    public final List<DriverDrivingDto> getDriverDrivings() {
        return this.driverDrivings;
    }

    public final int getDrivingCount() {
        return this.drivingCount;
    }

    @Override
    public int hashCode() {
        // Example: with an empty list (List hash 1) and count 3, the result is 1*31 + 3 = 34.
        return (this.driverDrivings.hashCode() * 31) + Integer.hashCode(this.drivingCount);
    }

    @Override
    public String toString() {
        return "DriverHistoryDto(driverDrivings=" + this.driverDrivings + ", drivingCount=" + this.drivingCount + ")";
    }

    public DriverHistoryDto(List<DriverDrivingDto> driverDrivings, int drivingCount) {
        Intrinsics.checkNotNullParameter(driverDrivings, "driverDrivings");
        this.driverDrivings = driverDrivings;
        this.drivingCount = drivingCount;
    }
}
