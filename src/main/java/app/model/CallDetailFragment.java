/*
 * Fixes the order of sort options as distance, fare, then time, and maps each SortType to a
 * lowercase label. getSortList returns the one shared static list on every call.
 */
package app.model;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class CallDetailFragment {
    private static final List<SortType> sortList = kotlin.collections.CollectionsKt.listOf(new SortType[]{SortType.DISTANCE, SortType.FARE, SortType.TIME});

    public static final List getSortList() {
        return sortList;
    }

    public static final String toDisplayName(SortType sortType) {
        Intrinsics.checkNotNullParameter(sortType, "<this>");
        switch (sortType) {
            case DISTANCE:
                return "distance";
            case FARE:
                return "fare";
            case TIME:
                return "time";
            default:
                // Reached for any SortType constant other than the three handled above.
                throw new NoWhenBranchMatchedException();
        }
    }

}
