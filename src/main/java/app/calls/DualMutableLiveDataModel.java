package app.calls;

import app.ui3.CallViewModel;

public final class DualMutableLiveDataModel extends CallViewModel {
    /**
     * first is the same instance as mutableFirst, and second as mutableSecond.
     */
    public final androidx.lifecycle.x0 mutableFirst = new androidx.lifecycle.x0();
    public final androidx.lifecycle.x0 first = mutableFirst;

    public final androidx.lifecycle.x0 mutableSecond = new androidx.lifecycle.x0();
    public final androidx.lifecycle.x0 second = mutableSecond;
}
