/*
 * Stateless point action, used only through its shared INSTANCE.
 */
package point;

public final class PointStateEmpty extends PointStateBase {
    public static final PointStateEmpty INSTANCE = new PointStateEmpty();
}
