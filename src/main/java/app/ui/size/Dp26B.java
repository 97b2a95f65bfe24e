/*
 * Final Dimension subclass; its shared INSTANCE also holds 26.
 */
package app.ui.size;

public final class Dp26B extends Dimension {
    public static final Dp26B INSTANCE = new Dp26B(26);

    public Dp26B(float f) {
        super(f);
    }
}
