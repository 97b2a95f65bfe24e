/*
 * Final Dimension subclass whose shared INSTANCE holds the value 22.
 */
package app.ui.size;

public final class Dp22A extends Dimension {
    public static final Dp22A INSTANCE = new Dp22A(22);

    public Dp22A(float f) {
        super(f);
    }
}
