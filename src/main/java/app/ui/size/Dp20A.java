/*
 * Final Dimension subclass whose shared INSTANCE holds the value 20.
 */
package app.ui.size;

public final class Dp20A extends Dimension {
    public static final Dp20A INSTANCE = new Dp20A(20);

    public Dp20A(float f) {
        super(f);
    }
}
