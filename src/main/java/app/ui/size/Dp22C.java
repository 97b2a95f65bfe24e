/*
 * Another Dimension subclass whose shared INSTANCE holds the value 22.
 */
package app.ui.size;

public final class Dp22C extends Dimension {
    public static final Dp22C INSTANCE = new Dp22C(22);

    public Dp22C(float f) {
        super(f);
    }
}
