/*
 * CallViewModel holding two ModeLiveData instances, each built with argument 1. first and second
 * are the same objects as mutableFirst and mutableSecond, not copies.
 */
package app.calls;

import app.ui3.CallViewModel;

public final class DualLiveDataModel extends CallViewModel {

    public final androidx.lifecycle.ModeLiveData mutableFirst = new androidx.lifecycle.ModeLiveData(1);

    public final androidx.lifecycle.ModeLiveData first = mutableFirst;

    public final androidx.lifecycle.ModeLiveData mutableSecond = new androidx.lifecycle.ModeLiveData(1);

    public final androidx.lifecycle.ModeLiveData second = mutableSecond;
}
