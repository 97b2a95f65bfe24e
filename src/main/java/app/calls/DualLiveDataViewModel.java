/*
 * Holds two MutableLiveData values on top of CallViewModel. The fields first and second refer to
 * the same objects as mutableFirst and mutableSecond, not copies, so a write through either name
 * reaches the same observers.
 */
package app.calls;

import app.ui3.CallViewModel;

public final class DualLiveDataViewModel extends CallViewModel {
    public final androidx.lifecycle.MutableLiveData mutableFirst = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData mutableSecond = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData first = this.mutableFirst;
    public final androidx.lifecycle.MutableLiveData second = this.mutableSecond;
}
