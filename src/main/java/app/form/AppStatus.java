package app.form;

import enums.EntryLists;
import entries.EntryList;

public enum AppStatus {
    FOREGROUND,
    BACKGROUND;

    /**
     * Built once from values(), in declaration order: FOREGROUND, then BACKGROUND.
     */
    private static final EntryList $ENTRIES = EntryLists.of(values());
}
