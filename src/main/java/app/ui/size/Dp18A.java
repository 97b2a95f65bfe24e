/*
 * Final Dimension subclass whose shared INSTANCE holds the value 18.
 */
package app.ui.size;

public final class Dp18A extends Dimension {
    public static final Dp18A INSTANCE = new Dp18A(18);

    public Dp18A(float f) {
        super(f);
    }
}
