package app.calls;

import androidx.lifecycle.x0;

import app.ui3.CallViewModel;

public final class StateViewModel extends CallViewModel {
    public final x0 state = new x0();
    /**
     * stateFlow refers to the same object as state.
     */
    public final x0 stateFlow = this.state;
}
