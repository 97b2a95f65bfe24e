package app.model;

/**
 * Three availability constants, with $ENTRIES holding them as an EnumEntries list in declaration
 * order.
 */
public enum AvailabilityState {
    AVAILABLE,
    REQUESTED,
    UNAVAILABLE;

    private static final kotlin.enums.EnumEntries $ENTRIES;

    static {
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }
}
