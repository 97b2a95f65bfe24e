/*
 * Exposes a loading result and an error message as two independent MutableLiveData fields, with no
 * aliases.
 */
package app.calls;

import androidx.lifecycle.MutableLiveData;

import app.ui3.CallViewModel;

public final class LoadStateViewModel extends CallViewModel {
    public final MutableLiveData loadingResult = new MutableLiveData();
    public final MutableLiveData errorMessage = new MutableLiveData();
}
