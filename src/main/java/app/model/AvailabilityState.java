package app.model;

/**
 * Ordinals follow declaration order: AVAILABLE 0, REQUESTED 1, UNAVAILABLE 2.
 */
public enum AvailabilityState {
    AVAILABLE,
    REQUESTED,
    UNAVAILABLE;

    private static final qi.a_2 $ENTRIES;

    static {
        $ENTRIES = d9.e_2.m(values());
    }
}
