package app.model;

/**
 * Ordinals are LICENSE 0, PROFILE 1 and SELF_PROOF 2, unlike DriverDocumentKind's order.
 */
public enum ReviewDocumentType {
    LICENSE,
    PROFILE,
    SELF_PROOF;

    private static final qi.a_2 $ENTRIES;

    static {
        $ENTRIES = d9.e_2.m(values());
    }
}
