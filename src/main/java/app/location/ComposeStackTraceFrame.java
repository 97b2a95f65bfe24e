/*
 * Value holder for a group offset, whose equality and text form are built from that offset.
 */
package app.location;

public final class ComposeStackTraceFrame {

    public final Integer groupOffset;

    public ComposeStackTraceFrame(c5.RetryHelper sourceInfo, Integer groupOffset) {
        this.groupOffset = groupOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and objects of any other class are never equal to a frame.
        if (!(obj instanceof ComposeStackTraceFrame)) {
            return false;
        }
        ComposeStackTraceFrame that = (ComposeStackTraceFrame) obj;
        return xi.l_2.a(null, null)
                && xi.l_2.a(groupOffset, that.groupOffset);
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        // The sourceInfo part of the text always reads null.
        return "ComposeStackTraceFrame(sourceInfo=" + null + ", groupOffset=" + groupOffset + ")";
    }
}
