/*
 * Immutable state holding one remaining-time string; equality, hash and text form all come from
 * that string alone.
 */
package app.bralevo;

import jvminternal.Intrinsics;

import text.LogMessageBuilder;

public final class BraleVoState {
    public final String remainTime;

    public BraleVoState(String str) {
        // A null remainTime is rejected here, which lets hashCode call remainTime.hashCode() with
        // no null check.
        Intrinsics.checkNotNullParameter("remainTime", str);
        this.remainTime = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BraleVoState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remainTime, ((BraleVoState) obj).remainTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.remainTime.hashCode();
    }

    @Override
    public final String toString() {
        return LogMessageBuilder.concat("BraleVoState(remainTime=", this.remainTime, ")");
    }
}
