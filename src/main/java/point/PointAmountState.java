package point;


import app.driver.screen.BaseStateHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for an amount request. The amount is kept here, not in the PointState passed to the base.
 */
public final class PointAmountState extends BaseStateHolder {

    public final Function2 handler;

    public final String requestAmount;

    public PointAmountState(String str) {
        // Mask 6 leaves bit 1 clear, so the screen stays POINT_COMPLETE instead of becoming
        // POINT_HISTORY.
        super(new PointState(PointScreen.POINT_COMPLETE, 6), 2);
        // A null amount throws here, before either field is assigned.
        Intrinsics.checkNotNullParameter(str, "requestAmount");
        this.requestAmount = str;
        // The complete screen keeps the requested amount; the false argument and mask 2 are
        // passed through to copy.
        this.handler = (state, continuation) -> PointState.copy((PointState) state, PointScreen.POINT_COMPLETE, false, this.requestAmount, 2);
    }

    @Override // app.driver.screen.BaseStateHolder
    public final Function2 getEffects() {
        return this.handler;
    }
}
