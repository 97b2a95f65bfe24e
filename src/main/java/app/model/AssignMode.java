package app.model;

/**
 * Constant order fixes the ordinals: MANUAL is 0 and AUTO is 1.
 */
public enum AssignMode {
    MANUAL, //수동
    AUTO;     //자동

    private static final qi.a_2 $ENTRIES = d9.e_2.m(values());
}
