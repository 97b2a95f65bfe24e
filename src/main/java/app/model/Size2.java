/*
 * Three size levels, small, medium and large, in ascending declaration order.
 */
package app.model;

public enum Size2 {
    SMALL,
    MEDIUM,
    LARGE;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
