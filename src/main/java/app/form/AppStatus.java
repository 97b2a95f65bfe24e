/*
 * Two constants marking whether the app is in the foreground or background.
 */
package app.form;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum AppStatus {
    FOREGROUND,
    BACKGROUND;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
