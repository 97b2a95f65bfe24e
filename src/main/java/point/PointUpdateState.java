package point;


import app.driver.screen.BaseStateHolder;

import kotlin.jvm.functions.Function2;

public final class PointUpdateState extends BaseStateHolder {

    public final Function2 handler;
    public final boolean isUpdated;

    public PointUpdateState(boolean isUpdated) {
        // No PointState is passed, so the isUpdated value lives only on this holder.
        super((PointState) null, 3);
        this.isUpdated = isUpdated;
        // The history screen takes isUpdated from this holder; the null amount and mask 4 are
        // passed through to copy.
        this.handler = (state, continuation) -> PointState.copy((PointState) state, PointScreen.POINT_HISTORY, this.isUpdated, null, 4);
    }

    @Override // app.driver.screen.BaseStateHolder
    public final Function2 getEffects() {
        return this.handler;
    }
}
