/*
 * CallViewModel with two MutableLiveData values that start unset. first and second alias
 * mutableFirst and mutableSecond, so a write through either name reaches observers of both.
 */
package app.calls;

import app.ui3.CallViewModel;

public final class DualMutableLiveDataModel extends CallViewModel {
    public final androidx.lifecycle.MutableLiveData mutableFirst = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData first = mutableFirst;

    public final androidx.lifecycle.MutableLiveData mutableSecond = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData second = mutableSecond;
}
