/*
 * Lists the three tags a call can carry: HONEY, PREFER, NONE.
 */
package app.driver2;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum CallTag {
    HONEY,
    PREFER,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
