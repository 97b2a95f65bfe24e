/*
 * Point action with no fields, shared as one INSTANCE.
 */
package point;

public final class PointStateNone extends PointStateBase {
    public static final PointStateNone INSTANCE = new PointStateNone();
}
