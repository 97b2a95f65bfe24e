/*
 * Final Dimension subclass; its shared INSTANCE also holds 20.
 */
package app.ui.size;

public final class Dp20B extends Dimension {
    public static final Dp20B INSTANCE = new Dp20B(20);

    public Dp20B(float f) {
        super(f);
    }
}
