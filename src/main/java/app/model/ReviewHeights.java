package app.model;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReviewHeights {
    private static final int specificReviewHeight = 0x2A;

    public static final int toHeight(ViewHeightLevel heightLevel) {
        Intrinsics.checkNotNullParameter(heightLevel, "<this>");
        // Both branches return getViewHeight(), so every level, Default included, gets its own
        // height.
        switch(heightLevel) {
            case Default: {
                return heightLevel.getViewHeight();
            }
            default: {
                return heightLevel.getViewHeight();
            }
        }
    }
}
