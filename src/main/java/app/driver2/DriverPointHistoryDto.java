/*
 * Bundles a list of PointHistoryDto entries with two int totals, all set once in the constructor
 * and read through getters. totalCount and totalPoint are stored as given and are not worked out
 * from the list here, so nothing in this code ties them to the list's size or contents.
 */
package app.driver2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DriverPointHistoryDto {
    public static final int $stable = 8;
    private final List<PointHistoryDto> pointHistories;
    private final int totalCount;
    private final int totalPoint;

    public DriverPointHistoryDto(final List<PointHistoryDto> pointHistories, final int totalCount, final int totalPoint) {
        Intrinsics.checkNotNullParameter(pointHistories, "pointHistories");
        // The caller's list reference is stored as is, so equals and hashCode reflect that list's
        // contents at the time they are called.
        this.pointHistories = pointHistories;
        this.totalCount = totalCount;
        this.totalPoint = totalPoint;
    }

    public final List<PointHistoryDto> getPointHistories() {
        return this.pointHistories;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    public final int getTotalPoint() {
        return this.totalPoint;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DriverPointHistoryDto)) {
            return false;
        }
        DriverPointHistoryDto o = (DriverPointHistoryDto) other;
        // Intrinsics.areEqual calls List.equals here, which needs the same elements in the same
        // order.
        if (!Intrinsics.areEqual(this.pointHistories, o.pointHistories)) {
            return false;
        }
        if (this.totalCount != o.totalCount) {
            return false;
        }
        return this.totalPoint == o.totalPoint;
    }

    public final int hashCode() {
        // Worked example: an empty list hashes to 1, so totalCount 0 and totalPoint 10 give (1 *
        // 31 + 0) * 31 + 10 = 971.
        int result = this.pointHistories.hashCode() * 31;
        result = (result + Integer.hashCode(this.totalCount)) * 31;
        return Integer.hashCode(this.totalPoint) + result;
    }

    public final String toString() {
        List<PointHistoryDto> hist = this.pointHistories;
        int total = this.totalCount;
        int pt = this.totalPoint;
        StringBuilder sb = new StringBuilder();
        sb.append("DriverPointHistoryDto(pointHistories=");
        sb.append(hist);
        sb.append(", totalCount=");
        sb.append(total);
        sb.append(", totalPoint=");
        sb.append(pt);
        sb.append(")");
        return sb.toString();
    }
}
