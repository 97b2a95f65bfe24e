/*
 * Final Dimension subclass; its shared INSTANCE also holds 18.
 */
package app.ui.size;

public final class Dp18B extends Dimension {
    public static final Dp18B INSTANCE = new Dp18B(18);

    public Dp18B(float f) {
        super(f);
    }
}
