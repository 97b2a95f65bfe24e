package app.calls;

import app.ui3.CallViewModel;

public final class DualLiveDataModel extends CallViewModel {

    /**
     * first is the same instance as mutableFirst, and second as mutableSecond, so both names see
     * the same data.
     */
    public final androidx.lifecycle.j mutableFirst = new androidx.lifecycle.j(1);

    public final androidx.lifecycle.j first = mutableFirst;

    public final androidx.lifecycle.j mutableSecond = new androidx.lifecycle.j(1);

    public final androidx.lifecycle.j second = mutableSecond;
}
