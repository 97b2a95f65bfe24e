/*
 * Holds one optional callback and gives it value semantics: two events are equal when their
 * callbacks compare equal, and the hash follows the callback's own hash.
 */
package app.bralevo;

import functions.Function0;

import jvminternal.Intrinsics;

public final class BraleVoEvent {
    public final Function0 onUseClick;

    public BraleVoEvent(Function0 function0) {
        this.onUseClick = function0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BraleVoEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.onUseClick, ((BraleVoEvent) obj).onUseClick);
    }

    @Override
    public final int hashCode() {
        Function0 function0 = this.onUseClick;
        // A null callback hashes to 0, so every event built without a callback shares that hash
        // and equals every other such event.
        if (function0 == null) {
            return 0;
        }
        return function0.hashCode();
    }

    @Override
    public final String toString() {
        return "BraleVoEvent(onUseClick=" + this.onUseClick + ")";
    }
}
