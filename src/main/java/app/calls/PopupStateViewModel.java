/*
 * Holds one state MutableLiveData with no starting value, so observers get nothing until the first
 * set.
 */
package app.calls;

import androidx.lifecycle.MutableLiveData;

import app.ui3.CallViewModel;

public final class PopupStateViewModel extends CallViewModel {
   public final MutableLiveData state;

   public PopupStateViewModel() {
      MutableLiveData liveData = new MutableLiveData();
      this.state = liveData;
   }
}
