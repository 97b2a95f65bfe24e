package app.model;

/**
 * Constant order fixes the ordinals: DARK is 0 and LIGHT is 1.
 */
public enum ThemeMode {

    DARK,
    LIGHT;

    private static final qi.a_2 $ENTRIES = d9.e_2.m(values());
}
