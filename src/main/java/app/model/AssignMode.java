/*
 * Two assignment modes, manual and automatic, with an entries list built from values().
 */
package app.model;

public enum AssignMode {
    MANUAL, //수동
    AUTO;     //자동

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
