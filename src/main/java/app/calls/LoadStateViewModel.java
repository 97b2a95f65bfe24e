package app.calls;

import androidx.lifecycle.x0;

import app.ui3.CallViewModel;

/**
 * Two independent holders, with no alias fields pointing at them.
 */
public final class LoadStateViewModel extends CallViewModel {
    public final x0 loadingResult = new x0();
    public final x0 errorMessage = new x0();
}
