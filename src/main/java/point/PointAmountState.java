package point;

import androidx.lifecycle.t_2;

import app.driver.screen.BaseStateHolder;

import functions.Function2;

import runtime.Intrinsics;

/**
 * Holder for an amount request. The amount is kept here, not in the PointState passed to the base.
 */
public final class PointAmountState extends BaseStateHolder {

    public final t_2 handler;

    public final String requestAmount;

    public PointAmountState(String str) {
        // Mask 6 leaves bit 1 clear, so the screen stays POINT_COMPLETE instead of becoming
        // POINT_HISTORY.
        super(new PointState(LocationRepository.POINT_COMPLETE, 6), 2);
        // A null amount throws here, before either field is assigned.
        Intrinsics.checkNotNullParameter("requestAmount", str);
        this.requestAmount = str;
        this.handler = new t_2(this, null, 23);
    }

    @Override // app.driver.screen.BaseStateHolder
    public final Function2 getHandler() {
        return this.handler;
    }
}
