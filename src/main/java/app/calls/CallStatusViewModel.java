package app.calls;

import androidx.lifecycle.x0;

import app.ui3.CallViewModel;

public final class CallStatusViewModel extends CallViewModel {
    public final x0 errorState = new x0();
    /**
     * The Flow fields refer to the same objects, not copies.
     */
    public final x0 errorStateFlow = this.errorState;
    public final x0 loadingState = new x0();
    public final x0 loadingStateFlow = this.loadingState;
}
