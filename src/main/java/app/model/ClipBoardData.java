/*
 * Immutable pair of a clipboard label and its text content, both required non-null. Equality,
 * hashing and toString cover both fields.
 */
package app.model;
import kotlin.jvm.internal.Intrinsics;

public final class ClipBoardData {
    public static final int $stable = 0;

    private final String label;
    private final String content;

    public ClipBoardData(String label, String content) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(content, "content");
        this.label = label;
        this.content = content;
    }


    public final String getContent() {
        return content;
    }


    public final String getLabel() {
        return label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ClipBoardData)) {
            return false;
        } else {
            ClipBoardData that = (ClipBoardData)other;
            if (!Intrinsics.areEqual(this.label, that.label)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.content, that.content);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Label hash first, then content: with label hash 2 and content hash 5 the result is
        // 2*31+5 = 67. Because order matters, swapping label and content usually changes the hash.
        int result = this.label.hashCode();
        result = 31 * result + this.content.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        String label = this.label;
        String content = this.content;
        return "ClipBoardData(label=" + label + ", content=" + content + ")";
    }
}
