/*
 * Padding subclass whose DEFAULT is 8 horizontally and 6 vertically, the same values as
 * MediumPadding.DEFAULT.
 */
package app.fare;

public final class SmallPadding extends Padding {
    public static final SmallPadding DEFAULT;

    static {
        float horizontal;
        float vertical;
        // Left-to-right evaluation of the inline assignments makes the arguments (8, 6, 8, 6).
        DEFAULT = new SmallPadding(horizontal = 8, vertical = 6, horizontal, vertical);
    }

    public SmallPadding(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
