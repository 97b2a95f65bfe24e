/*
 * Key names "nm", "hd" and "it", in that index order, for reading a shape group.
 */
package shape;

public abstract class ShapeGroupNames {
    public static final n6.a_2 NAMES = n6.a_2.a("nm", "hd", "it");
}
