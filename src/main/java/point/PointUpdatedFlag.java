/*
 * Point action carrying one isUpdated flag, fixed at construction.
 */
package point;

public final class PointUpdatedFlag extends PointStateBase {
    public final boolean isUpdated;

    public PointUpdatedFlag(boolean isUpdated) {
        this.isUpdated = isUpdated;
    }
}
