package app.calls;

import androidx.lifecycle.MutableLiveData;

import app.model.LicenseGroup;
import app.ui3.CallViewModel;

public final class LicenseViewModel extends CallViewModel {
   public final MutableLiveData items = new MutableLiveData();
   public final MutableLiveData mutableEvent = new MutableLiveData();
   /**
    * Assigned in the constructor as the same instance as mutableEvent, so it is not a separate
    * stream.
    */
   public final MutableLiveData event;
   public LicenseGroup licenseGroup;

   public LicenseViewModel() {
      this.event = this.mutableEvent;
   }
}
