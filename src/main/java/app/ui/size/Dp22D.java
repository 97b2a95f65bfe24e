/*
 * A fourth Dimension subclass whose shared INSTANCE holds 22.
 */
package app.ui.size;

public final class Dp22D extends Dimension {
    public static final Dp22D INSTANCE = new Dp22D(22);

    public Dp22D(float f) {
        super(f);
    }
}
