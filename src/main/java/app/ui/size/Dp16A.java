/*
 * Final Dimension subclass whose shared INSTANCE holds the value 16.
 */
package app.ui.size;

public final class Dp16A extends Dimension {
    public static final Dp16A INSTANCE = new Dp16A(16);

    public Dp16A(float f) {
        super(f);
    }
}
