/*
 * Four membership levels declared from BRONZE to PLATINUM, whose ordinals 0 to 3 follow that
 * order.
 */
package app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MembershipTier {
    BRONZE,
    SILVER,
    GOLD,
    PLATINUM;

    @org.jetbrains.annotations.NotNull()
    private static final EnumEntries<MembershipTier> entries = EnumEntriesKt.enumEntries(values());

    MembershipTier() {
    }
}
