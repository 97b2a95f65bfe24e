package app.calls;

import mvi.BaseViewModel;

public final class CounterViewModel extends BaseViewModel {
    public final androidx.lifecycle.j countState = new androidx.lifecycle.j(1);
    /**
     * The view fields point at the same objects as the state fields.
     */
    public final androidx.lifecycle.j countView = this.countState;
    public final androidx.lifecycle.j resetState = new androidx.lifecycle.j(1);
    public final androidx.lifecycle.j resetView = this.resetState;
}
