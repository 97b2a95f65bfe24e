package app.model;

/**
 * Ordinals follow declaration order, so appending a constant keeps the existing ordinals
 * unchanged.
 */
public enum DriverType {
    DRIVER,
    CONSIGNMENT;

    private static final qi.a_2 $ENTRIES;

    static {
        $ENTRIES = d9.e_2.m(values());
    }
}
