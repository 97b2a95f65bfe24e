package app.model;

/**
 * Constant order fixes the ordinals: SMALL is 0 and LARGE is 2.
 */
public enum Size2 {
    SMALL,
    MEDIUM,
    LARGE;

    private static final qi.a_2 $ENTRIES = d9.e_2.m(values());
}
