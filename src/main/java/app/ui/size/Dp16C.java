/*
 * Another Dimension subclass whose shared INSTANCE holds the value 16.
 */
package app.ui.size;

public final class Dp16C extends Dimension {
    public static final Dp16C INSTANCE = new Dp16C(16);

    public Dp16C(float f) {
        super(f);
    }
}
