package app.model;

/**
 * Constant order fixes the ordinals: TODAY is 0 and ONCE is 2.
 */
public enum Period {
    TODAY(0),   // 오늘
    WEEK(1),    // 주간
    ONCE(2);    // 1회

    private static final qi.a_2 $ENTRIES = d9.e_2.m(values());

    Period(int code) {
    }
}
