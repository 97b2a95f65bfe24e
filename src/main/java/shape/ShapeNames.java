/*
 * Six key names, "nm" first and "hd" last, for reading a shape.
 */
package shape;

public abstract class ShapeNames {
    public static final n6.a_2 NAMES = n6.a_2.a(
            "nm", "c", "o", "fillEnabled", "r", "hd"
    );
}
