package app.model;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReviewHeights {
    private static final int specificReviewHeight = 0x2A;

    public static final int toHeight(ViewHeightLevel heightLevel) {
        Intrinsics.checkNotNullParameter(heightLevel, "<this>");
        // Default returns the dedicated review height; every other level gets its own
        // height.
        switch(heightLevel) {
            case Default: {
                return specificReviewHeight;
            }
            default: {
                return heightLevel.getViewHeight();
            }
        }
    }
}
