/*
 * Holds one driver point history result: a list of PointHistory entries, a total count, a total
 * point figure and a plus-point flag. All four fields are final and set once by the constructor,
 * which rejects a null list; equals, hashCode and toString cover every field. The list is stored
 * as the same reference that was passed in, so changes made through the caller's reference show up
 * here and alter equals and hashCode.
 */
package app.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class DriverPointHistory {
    public static final int $stable = 8;
    private final List<PointHistory> pointHistories;
    private final int totalCount;
    private final int totalPoint;
    private final boolean isPlusPoint;

    public DriverPointHistory(List<PointHistory> pointHistories, int totalCount, int totalPoint, boolean isPlusPoint) {
        Intrinsics.checkNotNullParameter(pointHistories, "pointHistories");
        this.pointHistories = pointHistories;
        this.totalCount = totalCount;
        this.totalPoint = totalPoint;
        this.isPlusPoint = isPlusPoint;
    }

    public final List<PointHistory> getPointHistories() {
        return this.pointHistories;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    public final int getTotalPoint() {
        return this.totalPoint;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DriverPointHistory)) {
            return false;
        }
        // Intrinsics.areEqual compares the lists with equals, so two histories whose entries are
        // equal and in the same order match even when they are separate list objects.
        if (!Intrinsics.areEqual(this.pointHistories, ((DriverPointHistory)other).pointHistories)) {
            return false;
        }
        if (this.totalCount != ((DriverPointHistory)other).totalCount) {
            return false;
        }
        if (this.totalPoint != ((DriverPointHistory)other).totalPoint) {
            return false;
        }
        return this.isPlusPoint == ((DriverPointHistory)other).isPlusPoint;
    }

    public int hashCode() {
        int hash = this.pointHistories.hashCode();
        // 31-multiplier fold over the list, the count, the points and the flag, in that order.
        return ((hash * 0x1F + Integer.hashCode(this.totalCount)) * 0x1F + Integer.hashCode(this.totalPoint)) * 0x1F + Boolean.hashCode(this.isPlusPoint);
    }

    public String toString() {
        return "DriverPointHistory(pointHistories=" + this.pointHistories + ", totalCount=" + this.totalCount + ", totalPoint=" + this.totalPoint + ", isPlusPoint=" + this.isPlusPoint + ")";
    }
}
