/*
 * Final Dimension subclass; its shared INSTANCE also holds 22.
 */
package app.ui.size;

public final class Dp22B extends Dimension {
    public static final Dp22B INSTANCE = new Dp22B(22);

    public Dp22B(float f) {
        super(f);
    }
}
