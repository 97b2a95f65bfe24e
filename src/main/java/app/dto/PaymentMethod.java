/*
 * Payment method choices: paid through the app, or in cash.
 */
package app.dto;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentMethod {
    APP,
    CASH;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
