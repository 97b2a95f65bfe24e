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

   /**
    * The names the sheet's items (SelectableItemBinding2) use: the items shown, with the tapped one
    * selected, and the choice the tap made (a FilterCriteria), which the sheet passes on.
    */
   public final MutableLiveData licenseLiveData = this.items;
   public final MutableLiveData listLiveData = this.mutableEvent;
   public final MutableLiveData listData = this.mutableEvent;
   public LicenseGroup licenseInfo;

   public LicenseViewModel() {
      this.event = this.mutableEvent;
   }
}
