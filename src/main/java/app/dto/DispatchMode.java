package app.dto;

import enumsupport.EnumEntriesFactory;

import enums.EnumEntries;

public enum DispatchMode {
    NORMAL,
    RECOMMEND;

    /**
     * Holds NORMAL then RECOMMEND, in the declaration order of values().
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());
}
