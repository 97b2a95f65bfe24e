/*
 * Final Dimension subclass; its shared INSTANCE also holds 14.
 */
package app.ui.size;

public final class Dp14B extends Dimension {
    public static final Dp14B INSTANCE = new Dp14B(14);

    public Dp14B(float f) {
        super(f);
    }
}
