/*
 * Holds an error LiveData and a loading LiveData; each ...Flow field is a second reference to the
 * same object, not a separate stream.
 */
package app.calls;

import androidx.lifecycle.MutableLiveData;

import app.ui3.CallViewModel;

public final class CallStatusViewModel extends CallViewModel {
    public final MutableLiveData errorState = new MutableLiveData();
    public final MutableLiveData errorStateFlow = this.errorState;
    public final MutableLiveData loadingState = new MutableLiveData();
    public final MutableLiveData loadingStateFlow = this.loadingState;
}
