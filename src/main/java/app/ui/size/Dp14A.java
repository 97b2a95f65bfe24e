/*
 * Final Dimension subclass whose shared INSTANCE holds the value 14.
 */
package app.ui.size;

public final class Dp14A extends Dimension {
    public static final Dp14A INSTANCE = new Dp14A(14);

    public Dp14A(float f) {
        super(f);
    }
}
