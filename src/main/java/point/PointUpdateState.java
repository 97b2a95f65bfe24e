package point;

import androidx.lifecycle.t_2;

import app.driver.screen.BaseStateHolder;

import functions.Function2;

public final class PointUpdateState extends BaseStateHolder {

    public final t_2 handler;
    public final boolean isUpdated;

    public PointUpdateState(boolean isUpdated) {
        // No PointState is passed, so the isUpdated value lives only on this holder.
        super((PointState) null, 3);
        this.isUpdated = isUpdated;
        this.handler = new t_2(this, null, 24);
    }

    @Override // app.driver.screen.BaseStateHolder
    public final Function2 getHandler() {
        return this.handler;
    }
}
