/*
 * Final Dimension subclass; its shared INSTANCE also holds 16.
 */
package app.ui.size;

public final class Dp16B extends Dimension {
    public static final Dp16B INSTANCE = new Dp16B(16);

    public Dp16B(float f) {
        super(f);
    }
}
