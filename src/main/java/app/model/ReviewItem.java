/*
 * Wraps a review Children entry with its initial check flag and a MutableStateFlow seeded from
 * that flag for observers. equals, hashCode and toString use only the initial flag, never the
 * flow's current value, so a change pushed through the flow leaves equality and hashing unchanged.
 */
package app.model;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewItem {
    public static final int $stable = 8;
    private final boolean check;
    private final kotlinx.coroutines.flow.MutableStateFlow checked;
    private final Children review;

    public ReviewItem(Children review, boolean check) {
        Intrinsics.checkNotNullParameter(review, "review");
        this.review = review;
        this.check = check;
        // The flow starts at the constructor's check value; later updates to the flow do not touch
        // the check field.
        this.checked = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(check);
    }

    public final kotlinx.coroutines.flow.MutableStateFlow getChecked() {
        return this.checked;
    }

    public final Children getReview() {
        return this.review;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ReviewItem)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.review, ((ReviewItem)other).review)) {
            return false;
        }
        return this.check == ((ReviewItem)other).check;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.check) + this.review.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        return "ReviewItem(review=" + this.review + ", check=" + this.check + ")";
    }
}
