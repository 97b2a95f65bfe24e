package app.calls;

import androidx.lifecycle.MutableLiveData;

import app.ui3.CallViewModel;

/**
 * Each public pair (mutableFirst/first through mutableFifth/fifth) is two references to one
 * MutableLiveData, so a write through the mutable name reaches observers of the other name.
 */
public final class PopupLiveDataViewModel extends CallViewModel {
   public final MutableLiveData mutableFirst;
   public final MutableLiveData first;
   public final MutableLiveData mutableSecond;
   public final MutableLiveData second;
   public final MutableLiveData mutableThird;
   public final MutableLiveData third;
   public final MutableLiveData mutableFourth;
   public final MutableLiveData fourth;
   public final MutableLiveData mutableFifth;
   public final MutableLiveData fifth;

   /**
    * The five instances are created with no initial value, so observers get nothing until the
    * first write.
    */
   public PopupLiveDataViewModel() {
      MutableLiveData liveData = new MutableLiveData();
      this.mutableFirst = liveData;
      this.first = liveData;
      liveData = new MutableLiveData();
      this.mutableSecond = liveData;
      this.second = liveData;
      liveData = new MutableLiveData();
      this.mutableThird = liveData;
      this.third = liveData;
      liveData = new MutableLiveData();
      this.mutableFourth = liveData;
      this.fourth = liveData;
      liveData = new MutableLiveData();
      this.mutableFifth = liveData;
      this.fifth = liveData;
   }
}
