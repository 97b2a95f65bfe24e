/*
 * Two dispatch modes, NORMAL and RECOMMEND, declared in that order.
 */
package app.dto;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum DispatchMode {
    NORMAL,
    RECOMMEND;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
