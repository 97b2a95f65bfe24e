/*
 * Alert variant carrying a list of messages plus fixed display values. Every instance gets 12000
 * ms, a 40 dp gap and a 6 dp fade, so in practice only the list tells instances apart. The list is
 * kept as passed, so later changes to it change equals and hashCode. toString labels it "Visible".
 */
package app.ui.alert;

import java.util.ArrayList;
import java.util.List;

import w.HashCombiner;

import xi.Intrinsics;

public final class VisibleMessages extends AlertItem {
    public final List messages;
    public final long durationMillis;
    public final int itemGapDp;
    public final int fadeDp;

    /**
     * Only the list comes in as a parameter; the other three fields are set to the same constants
     * for every instance.
     */
    public VisibleMessages(ArrayList messages) {
        this.messages = messages;
        this.durationMillis = 12000L;
        this.itemGapDp = 40;
        this.fadeDp = 6;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VisibleMessages) {
                VisibleMessages that = (VisibleMessages) other;
                // Two instances are equal only if the lists are equal by areEqual and all three
                // numeric fields match.
                if (Intrinsics.areEqual(messages, that.messages) && durationMillis == that.durationMillis && itemGapDp == that.itemGapDp && fadeDp == that.fadeDp) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = messages.hashCode() * 31;
        long j = durationMillis;
        return Integer.hashCode(fadeDp) + HashCombiner.combineInt(itemGapDp, HashCombiner.combineLong(j, result, 31), 31);
    }

    @Override
    public final String toString() {
        return "Visible(messages=" + messages + ", durationMillis=" + durationMillis + ", itemGapDp=" + itemGapDp + ", fadeDp=" + fadeDp + ")";
    }
}
