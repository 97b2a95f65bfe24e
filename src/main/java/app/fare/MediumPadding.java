/*
 * Padding subclass whose DEFAULT is 8 on the left and right and 6 on the top and bottom.
 */
package app.fare;

public final class MediumPadding extends Padding {
    public static final MediumPadding DEFAULT;

    static {
        float horizontal;
        float vertical;
        // The inline assignments are evaluated left to right, so the call becomes (8, 6, 8, 6).
        DEFAULT = new MediumPadding(horizontal = 8, vertical = 6, horizontal, vertical);
    }

    public MediumPadding(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
