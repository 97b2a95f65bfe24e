/*
 * Padding subclass whose DEFAULT is 10 on the left and right and 8 on the top and bottom.
 */
package app.fare;

public final class LargePadding extends Padding {
    public static final LargePadding DEFAULT;

    static {
        float horizontal;
        float vertical;
        // The assignments inside the argument list run left to right, so the constructor receives
        // (10, 8, 10, 8).
        DEFAULT = new LargePadding(horizontal = 10, vertical = 8, horizontal, vertical);
    }

    public LargePadding(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
