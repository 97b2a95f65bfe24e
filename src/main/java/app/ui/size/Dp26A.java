/*
 * Final Dimension subclass whose shared INSTANCE holds the value 26.
 */
package app.ui.size;

public final class Dp26A extends Dimension {
    public static final Dp26A INSTANCE = new Dp26A(26);

    public Dp26A(float f) {
        super(f);
    }
}
