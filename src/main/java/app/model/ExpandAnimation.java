/*
 * Describes an expand animation as a start value, an end value and a Function0 callback for when
 * it ends. All fields are final, and the constructor rejects a null callback. equals, hashCode and
 * toString cover all three fields, including the callback object.
 */
package app.model;
import kotlin.jvm.internal.Intrinsics;


public final class ExpandAnimation {
    public static final int $stable;
    private final kotlin.jvm.functions.Function0 animationEnd;
    private final int from;
    private final int to;

    static {
        $stable = 0;
    }

    public ExpandAnimation(int from, int to, kotlin.jvm.functions.Function0 animationEnd) {
        Intrinsics.checkNotNullParameter(animationEnd, "animationEnd");
        this.from = from;
        this.to = to;
        this.animationEnd = animationEnd;
    }

    public final kotlin.jvm.functions.Function0 getAnimationEnd() {
        return this.animationEnd;
    }

    public final int getFrom() {
        return this.from;
    }

    public final int getTo() {
        return this.to;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ExpandAnimation)) {
            return false;
        }
        if(this.from != ((ExpandAnimation)other).from) {
            return false;
        }
        if(this.to != ((ExpandAnimation)other).to) {
            return false;
        }
        // A Function0 that does not override equals compares by identity, so two animations with
        // the same from and to but separate callback instances are unequal.
        return Intrinsics.areEqual(this.animationEnd, ((ExpandAnimation)other).animationEnd);
    }

    @Override
    public int hashCode() {
        // Integer.hashCode of an int is the int itself; for from=0 and to=100 the bracket is 100,
        // times 31 gives 3100, and the callback hash is added to that.
        return this.animationEnd.hashCode() + (Integer.hashCode(this.from) * 0x1F + Integer.hashCode(this.to)) * 0x1F;
    }

    @Override
    public String toString() {
        return "ExpandAnimation(from=" + this.from + ", to=" + this.to + ", animationEnd=" + this.animationEnd + ")";
    }
}
