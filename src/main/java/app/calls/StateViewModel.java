/*
 * Exposes a single state LiveData; stateFlow is the same object under a second name.
 */
package app.calls;

import androidx.lifecycle.MutableLiveData;

import app.ui3.CallViewModel;

public final class StateViewModel extends CallViewModel {
    public final MutableLiveData state = new MutableLiveData();
    public final MutableLiveData stateFlow = this.state;
}
