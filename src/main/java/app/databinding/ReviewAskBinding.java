/*
 * Binds a review prompt to an OpenCallViewModel. It wires two buttons through
 * setOnSingleClickListener and keeps a checkbox in step with the view model's confirmed flow.
 * Dirty bit 0x1 marks a flow change, 0x2 a new view model and 0x4 a full rebind; setViewModel and
 * onFieldChange set them, and executeBindings consumes them. Button taps launch a coroutine
 * request that carries the call id read at tap time. Checkbox changes are written back to the view
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.callback.CheckedChangeHandler;
import app.callback.CheckedListener;
import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.calls.OpenCallViewModel;
import app.calls.PassengerReviewCoroutine2Kt;
import common.DataStoreFactory;
import kotlinx.coroutines.flow.StateFlow;

import com.google.android.material.button.MaterialButton;
import com.cyrifen.drive.driver.R;

public final class ReviewAskBinding extends PermissionBindingBase implements CheckedListener, ClickCallback {
  /**
   * Slots 4 to 8 hold views with no binding expression; slot 6 is the review list handed to the
   * base class.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_ask1, 4);
    sViewsWithIds.put(R.id.tv_explain1, 5);
    sViewsWithIds.put(R.id.rv_review, 6);
    sViewsWithIds.put(R.id.view_divide, 7);
    sViewsWithIds.put(R.id.layout_bottom_button, 8);
  }

  public final CheckedChangeHandler listenerCheckBox;

  public final ClickHandler listenerAnswerButton;

  public final ClickHandler listenerCancelButton;

  public long mDirtyFlags;

  public ReviewAskBinding(View view) {
    // Nine slots cover indices 0 to 8.
    this(view, mapBindings(null, view, 9, null, sViewsWithIds));
  }

  private ReviewAskBinding(View view, Object[] bindings) {
    super(null, view, ((AppCompatButton) bindings[3]), ((MaterialButton) bindings[2]), ((AppCompatCheckBox) bindings[1]), ((ConstraintLayout) bindings[0]), ((RecyclerView) bindings[6]));
    // -1 is replaced by 0x4 in invalidateAll. Since 0x4 lies inside mask 7, the first pass reads
    // the flow and attaches listeners.
    this.mDirtyFlags = -1L;
    this.cancelButton.setTag(null);
    this.confirmButton.setTag(null);
    this.agreeCheckBox.setTag(null);
    this.contentLayout.setTag(null);
    setRootTag(view);
    // Id 1 is routed to onChecked; ids 2 and 3 are the cases of _internalCallbackOnClick.
    this.listenerCheckBox = new CheckedChangeHandler(this, 1);
    this.listenerAnswerButton = new ClickHandler(this, 3);
    this.listenerCancelButton = new ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
    switch(sourceId) {
      case 2: {
        OpenCallViewModel viewModel = mViewModel;
        if (viewModel != null) {
          // The id is read when the button is tapped and captured in the lambda, so the request
          // uses that value even if the flow changes later. Unboxing requires the flow to hold a
          // non-null Long.
          StateFlow callId = viewModel.getCallId();
          if (callId != null) {
            long callIdValue = (Long) callId.getValue();
            // Case 2 launches passengerReviewCoroutine2Rating, and case 3 launches reviewAnswer
            // with the same captured id.
            viewModel.launchRequest(c -> PassengerReviewCoroutine2Kt.passengerReviewCoroutine2Rating(viewModel, callIdValue, c));
          }
        }
        break;
      }
      case 3: {
        OpenCallViewModel viewModel = mViewModel;
        if (viewModel != null) {
          StateFlow callId = viewModel.getCallId();
          if (callId != null) {
            long callIdValue = (Long) callId.getValue();
            viewModel.launchRequest(c -> PassengerReviewCoroutine2Kt.reviewAnswer(viewModel, callIdValue, c));
          }
        }
        break;
      }
    }
  }

  @Override
  public final void onChecked(int sourceId, boolean callbackArg) {
    OpenCallViewModel viewModel = mViewModel;
    if (viewModel != null) {
      // Only works once a view model is set; before that, checkbox changes are not recorded.
      viewModel.get_isConfirmed().setValue(callbackArg);
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    OpenCallViewModel viewModel = mViewModel;
    // Mask 7 covers the flow change, a new view model and a full rebind, so any of them refreshes
    // the checkbox.
    long viewModelFlags = dirtyFlags & 7L;
    boolean agreeChecked = false;
    int textColor;
    if (viewModelFlags != 0L) {
      Boolean noValue = null;
      StateFlow agreedState;
      if (viewModel != null) {
        agreedState = viewModel.getConfirmed();
      } else {
        agreedState = null;
      }
      // Registers the confirmed flow in slot 0, the slot that onFieldChange routes to its single
      // handler.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, agreedState);
      agreeChecked = ViewDataBinding.safeUnbox(agreedState != null ? (Boolean) agreedState.getValue() : noValue);
      if (viewModelFlags != 0L) {
        dirtyFlags |= agreeChecked ? 16L : 8L;
      }
      // A checked value gives font_white. An unchecked value, a null value or a missing view model
      // gives font_bec5cc, because safeUnbox yields false.
      textColor = ViewDataBinding.getColorFromResource(agreeCheckBox,
          agreeChecked ? R.color.font_white : R.color.font_bec5cc);
    } else {
      textColor = 0;
    }
    // Listeners are attached only on a full rebind
    if ((4L & dirtyFlags) != 0L) {
      BindingAdapters.setOnSingleClickListener(this.cancelButton, this.listenerAnswerButton, 1000L);
      BindingAdapters.setOnSingleClickListener(this.confirmButton, this.listenerCancelButton, 1000L);
      this.agreeCheckBox.setOnCheckedChangeListener(this.listenerCheckBox);
    }
    if ((dirtyFlags & 7L) != 0L) {
      // The checked state and the colour are applied together under the same mask, so they always
      // match.
      DataStoreFactory.setChecked(this.agreeCheckBox, agreeChecked);
      this.agreeCheckBox.setTextColor(textColor);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 rather than OR-ing replaces any pending bits; the full-rebind bit alone
        // still triggers every section.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCallId((StateFlow) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelCallId(StateFlow viewModelCallId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    if (19 == variableId) {
      setViewModel((OpenCallViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(OpenCallViewModel ViewModel) {
    // Setting 0x2 makes the next executeBindings re-register slot 0 against the new view model's
    // flow.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

}
