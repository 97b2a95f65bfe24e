package app.calls;

import app.ui3.CallViewModel;

public final class DualLiveDataViewModel extends CallViewModel {
    public final androidx.lifecycle.x0 mutableFirst = new androidx.lifecycle.x0();
    public final androidx.lifecycle.x0 mutableSecond = new androidx.lifecycle.x0();
    /**
     * These are the same objects as the mutable fields, not separate copies.
     */
    public final androidx.lifecycle.x0 first = this.mutableFirst;
    public final androidx.lifecycle.x0 second = this.mutableSecond;
}
