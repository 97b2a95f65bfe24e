/*
 * Three time periods, today, weekly and once, declared with codes 0 to 2.
 */
package app.model;

public enum Period {
    TODAY(0),   // 오늘
    WEEK(1),    // 주간
    ONCE(2);    // 1회

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    Period(int code) {
    }
}
