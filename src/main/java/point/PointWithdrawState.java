/*
 * State holder forwarding its initial PointState and mode unchanged to BaseStateHolder.
 */
package point;

import app.driver.screen.BaseStateHolder;

public final class PointWithdrawState extends BaseStateHolder {
    public PointWithdrawState(PointState pointState, int mode) {
        super(pointState, mode);
    }
}
