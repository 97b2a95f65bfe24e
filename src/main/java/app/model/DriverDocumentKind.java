package app.model;

/**
 * Two document kinds, PROFILE then LICENSE, listed by $ENTRIES in that order.
 */
public enum DriverDocumentKind {
    PROFILE,
    LICENSE;

    private static final kotlin.enums.EnumEntries $ENTRIES;

    static {
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }
}
