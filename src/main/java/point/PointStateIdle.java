/*
 * Stateless point action reached through its single shared INSTANCE.
 */
package point;

public final class PointStateIdle extends PointStateBase {
    public static final PointStateIdle INSTANCE = new PointStateIdle();
}
