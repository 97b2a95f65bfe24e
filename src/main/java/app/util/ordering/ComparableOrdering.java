/*
 * Comparator over Comparable values. Direction 0 compares a to b, giving ascending order; any
 * other direction compares b to a, giving descending order. reversed hands back the opposite
 * shared instance instead of building a new comparator. Inputs that are not Comparable throw
 * ClassCastException at the cast, and null inputs fail the not-null checks.
 */
package app.util.ordering;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class ComparableOrdering implements Comparator {
    public static final ComparableOrdering NATURAL = new ComparableOrdering(0);
    public static final ComparableOrdering REVERSE = new ComparableOrdering(1);
    public final int direction;

    public ComparableOrdering(int direction) {
        this.direction = direction;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.direction) {
            case 0:
                Comparable a = (Comparable) first;
                Comparable b = (Comparable) second;
                Intrinsics.checkNotNullParameter(a, "a");
                Intrinsics.checkNotNullParameter(b, "b");
                return a.compareTo(b);
            default:
                // For 3 and 5, NATURAL returns a negative value, so 3 sorts first. Here
                // 5.compareTo(3) is positive, so 5 sorts first.
                Comparable v1 = (Comparable) first;
                Comparable v2 = (Comparable) second;
                Intrinsics.checkNotNullParameter(v1, "a");
                Intrinsics.checkNotNullParameter(v2, "b");
                return v2.compareTo(v1);
        }
    }

    @Override
    public final Comparator reversed() {
        // Any non-zero direction counts as reverse, so an instance built with direction 7 reverses
        // to NATURAL.
        switch (this.direction) {
            case 0:
                return REVERSE;
            default:
                return NATURAL;
        }
    }
}
