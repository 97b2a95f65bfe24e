package app.model;

/**
 * Ordinals are PROFILE 0 and LICENSE 1, the reverse of ReviewDocumentType's order.
 */
public enum DriverDocumentKind {
    PROFILE,
    LICENSE;

    private static final qi.a_2 $ENTRIES;

    static {
        $ENTRIES = d9.e_2.m(values());
    }
}
