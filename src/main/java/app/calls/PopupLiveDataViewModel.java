package app.calls;

import androidx.lifecycle.MutableLiveData;

import app.ui3.CallViewModel;

/**
 * Each public pair (mutableFirst/first through mutableSixth/sixth) is two references to one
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
   public final MutableLiveData mutableSixth;
   public final MutableLiveData sixth;
   /**
    * The year sheet's binding reads the same objects under its own names: the years (second), the
    * three choices' checks (third to fifth) and the confirmed choice's index (sixth).
    */
   public final MutableLiveData fareData;
   public final MutableLiveData statusData;
   public final MutableLiveData statusLiveData;
   public final MutableLiveData messageData;
   public final MutableLiveData messageLiveData;
   public final MutableLiveData resultData;
   public final MutableLiveData resultLiveData;
   public final MutableLiveData rateLiveData;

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
      liveData = new MutableLiveData();
      this.mutableSixth = liveData;
      this.sixth = liveData;
      this.fareData = this.second;
      this.statusData = this.third;
      this.statusLiveData = this.third;
      this.messageData = this.fourth;
      this.messageLiveData = this.fourth;
      this.resultData = this.fifth;
      this.resultLiveData = this.fifth;
      this.rateLiveData = this.sixth;
   }
}
