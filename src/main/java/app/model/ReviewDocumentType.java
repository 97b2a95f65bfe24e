package app.model;

/**
 * Three review document kinds, LICENSE, PROFILE and SELF_PROOF, listed by $ENTRIES in that order.
 */
public enum ReviewDocumentType {
    LICENSE,
    PROFILE,
    SELF_PROOF;

    private static final kotlin.enums.EnumEntries $ENTRIES;

    static {
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }
}
