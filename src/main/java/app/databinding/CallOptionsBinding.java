/*
 * Binds the call-options layout to a CallViewModel. The constructor maps views and creates four
 * click handlers. executeBindings attaches those handlers once and restyles holdButton from
 * isMeetClient. Clicks arrive in _internalCallbackOnClick, which calls into the current
 * CallViewModel. Dirty bit 0x1 marks a new view model and bit 0x2 a full invalidate;
 * executeBindings reads and clears both under the object lock.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.booking.call.CallViewModel;
import app.callback.ClickCallback;
import app.callback.ClickHandler;

import com.google.android.material.button.MaterialButton;
import com.cyrifen.drive.driver.R;

public final class CallOptionsBinding extends CallButtonsBinding implements ClickCallback {
  public final ClickHandler speakerListener;
  /**
   * Only the untagged views need entries: call_type takes slot 5 and layout_center slot 6, within
   * the 7-slot array passed to mapBindings.
   */
  public static final SparseIntArray idToIndex;
  public long dirtyFlags;
  public final ClickHandler holdListener;
  public final ClickHandler rejectListener;
  public final ClickHandler acceptListener;
  
  static {
    SparseIntArray idToViewIndex = new SparseIntArray();
    idToViewIndex.put(R.id.call_type, 5);
    idToViewIndex.put(R.id.layout_center, 6);
    idToIndex = idToViewIndex;
  }
  
  public CallOptionsBinding(View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 7, null, idToIndex));
  }

  private CallOptionsBinding(View view, Object[] categories) {
    // Slot order from mapBindings: 0 is the root layout, 1 the button row, 2 accept, 3 reject and
    // 4 hold.
    super(null, view, (AppCompatButton) categories[2], (AppCompatButton) categories[3], (MaterialButton) categories[4], (LinearLayoutCompat) categories[1]);
    AppCompatButton acceptButton = (AppCompatButton) categories[2];
    AppCompatButton rejectButton = (AppCompatButton) categories[3];
    MaterialButton holdButton = (MaterialButton) categories[4];
    AppCompatImageView typeView = (AppCompatImageView) categories[5];
    ConstraintLayout centerLayout = (ConstraintLayout) categories[6];
    dirtyFlags = -1;
    // Clearing the tags left by layout inflation marks these views as already bound.
    this.acceptButton.setTag(null);
    this.rejectButton.setTag(null);
    this.holdButton.setTag(null);
    this.buttonRow.setTag(null);
    ConstraintLayout rootLayout = (ConstraintLayout) categories[0];
    rootLayout.setTag(null);
    setRootTag(view);
    // The integer is the sourceId handed back to _internalCallbackOnClick; speakerListener is 3,
    // holdListener 4, rejectListener 1 and acceptListener 2.
    this.speakerListener = new ClickHandler(this, 3);
    this.holdListener = new ClickHandler(this, 4);
    this.rejectListener = new ClickHandler(this, 1);
    this.acceptListener = new ClickHandler(this, 2);
    // Replaces the -1 set above with 0x2, so the first executeBindings both attaches listeners and
    // sets the hold background.
    this.invalidateAll();
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so any pending 0x1 is dropped; 0x2 still falls inside the 0x3
      // mask, so the background is recomputed anyway.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 19 is the only one accepted; any other id returns false and changes nothing.
    if (19 == variableId) {
      setCallViewModel((CallViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
  
  @Override
  public final void setCallViewModel(CallViewModel callViewModel) {
    this.callViewModel = callViewModel;
    synchronized (this) {
      // Sets only 0x1, so a later executeBindings updates the hold background but leaves the click
      // listeners as they are; those listeners read this.callViewModel at click time, so they
      // still reach the new model.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    Drawable drawable;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    drawable = null;
    boolean callViewModelIsMeetClient = false;
    CallViewModel callViewModel = this.callViewModel;
    // True for both 0x1 and 0x2. Example: after setCallViewModel the flags are 0x1, and 0x1 & 0x3
    // = 1, so the background is refreshed.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null view model isMeetClient stays false, which gives the dark background.
      if (callViewModel != null) {
        // read callViewModel.isMeetClient
        callViewModelIsMeetClient = callViewModel.isMeetClient();
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (callViewModelIsMeetClient) {
          dirtyFlags |= 8;
        } else {
          dirtyFlags |= 4;
        }
      }
      // A blue rounded background when isMeetClient is true, otherwise a dark one, both resolved
      // from holdButton's context.
      drawable = callViewModelIsMeetClient ?
        com.bumptech.glide.c_2.loadDrawable(this.holdButton.getContext(),
          R.drawable.bg_font_blue_radius5) :
        com.bumptech.glide.c_2.loadDrawable(this.holdButton.getContext(),
          R.drawable.bg_font_dark_radius5);
    }
    // Listeners are attached only on a full invalidate, which in practice is the first bind after
    // construction.
    if ((dirtyFlags & 0x2L) != 0) {
      
      // Wiring by sourceId: acceptButton gets 2 (showMemo), rejectButton 3 (dialCallCenter),
      // holdButton 4 (openChat) and buttonRow 1 (showCallInfo), each passed 1000L.
      BindingAdapters.setOnSingleClickListener(this.acceptButton, this.acceptListener, 1000L);
      BindingAdapters.setOnSingleClickListener(this.rejectButton, this.speakerListener, 1000L);
      BindingAdapters.setOnSingleClickListener(this.holdButton, this.holdListener, 1000L);
      BindingAdapters.setOnSingleClickListener(this.buttonRow, this.rejectListener, 1000L);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.holdButton.setBackground(drawable);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Each branch rereads this.callViewModel when the click happens and does nothing while it is
    // null.
    if (sourceId == 1) {
      CallViewModel callViewModel = this.callViewModel;
      if (callViewModel != null) {
        callViewModel.showCallInfo();
      }
    }
    else if (sourceId == 2) {
      CallViewModel callViewModel = this.callViewModel;
      if (callViewModel != null) {
        callViewModel.showMemo();
      }
    }
    else if (sourceId == 3) {
      CallViewModel callViewModel = this.callViewModel;
      if (callViewModel != null) {
        callViewModel.dialCallCenter();
      }
    }
    else if (sourceId == 4) {
      CallViewModel callViewModel = this.callViewModel;
      if (callViewModel != null) {
        callViewModel.openChat();
      }
    }
  }
}
