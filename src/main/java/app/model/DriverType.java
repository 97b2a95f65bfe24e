package app.model;

/**
 * Two driver kinds, DRIVER and CONSIGNMENT, listed by $ENTRIES in declaration order.
 */
public enum DriverType {
    DRIVER,
    CONSIGNMENT;

    private static final kotlin.enums.EnumEntries $ENTRIES;

    static {
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }
}
