/*
 * Two choices for the cash-later save setting: CASH_LATER_SAVE or NONE.
 */
package app.dto;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CashLaterSaveOption {
    CASH_LATER_SAVE,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
