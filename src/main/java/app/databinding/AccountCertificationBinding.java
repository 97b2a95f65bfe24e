/*
 * Binds a form layout with one input field, a submit button and two included layouts to a
 * PointAccountInfoViewModel. The view model's loading and validation LiveData are observed, and
 * their values enable the button and drive the included loading view. Each change source sets a
 * bit in mDirtyFlags, and executeBindings takes and clears those bits under the lock, then updates
 * only the views whose bits are set. The two ClickHandler instances call back into
 * _internalCallbackOnClick with their source ids, which turn taps into view model events.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.BindingAdapters;
import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.dispatch.AccountInputHandler;
import app.dispatch.PointAccountInfoViewModel;
import kotlin.Unit;
import common.DataStoreFactory;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.data.domain.DriverAccount;
import com.cyrifen.drive.driver.ui.widget.InputField;

public final class AccountCertificationBinding extends InputFieldBinding implements ClickCallback {
  public static final androidx.databinding.t_2 sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Source id 1; it is attached to the included text view's click listener during the full rebind.
   */
  public final ClickHandler reloadCallback;

  /**
   * Source id 2; it is attached to the action button with a 1000 ms single-click window.
   */
  public final ClickHandler submitCallback;

  /**
   * Bits: 0x1 loadingState, 0x2 included text binding, 0x4 validationResult, 0x8 included loading
   * binding, 0x10 model, 0x20 full rebind. Guard it with this object's lock.
   */
  public long mDirtyFlags;

  static {
    // Sized for the 8 slots that mapBindings fills. Slots 3 and 4 are the included layouts, which
    // the constructor casts to ClickableTextBinding and BooleanBinding.
    sIncludes = new androidx.databinding.t_2(8);
    sIncludes.a(0,
            new int[] {3, 4},
            new int[] {R.layout.view_app_bar, R.layout.view_loading},
            new String[] {"view_app_bar", "view_loading"});
    // Views with these ids land in slots 5 to 7 of the same array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_area, 5);
    sViewsWithIds.put(R.id.account_certification_guide, 6);
    sViewsWithIds.put(R.id.img_lisence_sample, 7);
  }

  public AccountCertificationBinding(View root) {
    this(null, root, mapBindings(null, root, 8, sIncludes, sViewsWithIds));
  }

  private AccountCertificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order matters: 2 is the button, 1 the input field, 4 and 3 the included bindings.
    // Changing the layout means changing these indices.
    super(bindingComponent, root
        , (AppCompatButton) bindings[2]
        , (InputField) bindings[1]
        , (BooleanBinding) bindings[4]
        , (ClickableTextBinding) bindings[3]
        );
    // All bits are set before the included bindings are attached; invalidateAll below then narrows
    // this to the full-rebind bit.
    this.mDirtyFlags = -1;
    ((AppCompatButton) this.actionButton).setTag(null);
    ((InputField) this.fieldView).setTag(null);
    // Registers the include as a child so that its pending state and lifecycle follow this
    // binding.
    setContainedBinding((BooleanBinding) this.secondaryView);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setContainedBinding((ClickableTextBinding) this.includedBinding);
    setRootTag(root);
    // listeners
    this.reloadCallback = new ClickHandler(this, 1);
    this.submitCallback = new ClickHandler(this, 2);
    // Must run after both callbacks exist, because the first executeBindings attaches them to
    // views.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR, is enough here, because 0x20 is part of every mask that
        // executeBindings tests, so each view is rewritten.
        mDirtyFlags = 0x20L;
    }
    ((ClickableTextBinding) this.includedBinding).invalidateAll();
    ((BooleanBinding) this.secondaryView).invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reports pending work if this binding or either include still has dirty state.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (((ClickableTextBinding) this.includedBinding).hasPendingBindings()) {
        return true;
    }
    if (((BooleanBinding) this.secondaryView).hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 19 is the only variable accepted; any other id returns false so the caller knows it was
    // not consumed.
    if (19 == variableId) {
        mModel = (PointAccountInfoViewModel) variable;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read both LiveData fields and both input callbacks
            // from the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    ((ClickableTextBinding) this.includedBinding).setLifecycleOwner(lifecycleOwner);
    ((BooleanBinding) this.secondaryView).setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 and 2 are the LiveData registered in executeBindings; ids 1 and 3 are the two
    // included bindings.
    switch (localFieldId) {
      case 0 :
        return onChangeLoadingState((androidx.lifecycle.LiveData) object, fieldId);
      case 1 :
        return onChangeIncludedBinding((ClickableTextBinding) object, fieldId);
      case 2 :
        return onChangeValidationResult((androidx.lifecycle.LiveData) object, fieldId);
      case 3 :
        return onChangeSecondaryView((BooleanBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLoadingState(androidx.lifecycle.LiveData LoadingState,
      int fieldId) {
    // Only fieldId 0, a change to the whole observed object, marks the loading bit; other ids
    // return false and trigger no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIncludedBinding(ClickableTextBinding IncludedBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeValidationResult(androidx.lifecycle.LiveData ValidationResult,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSecondaryView(BooleanBinding SecondaryView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared in one locked step, so a change that arrives during this
      // pass sets fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean loadingStateGetValue = null;
    AccountInputHandler modelBankCodeCallbackFieldValue = null;
    PointAccountInfoViewModel model = (PointAccountInfoViewModel) mModel;
    AccountInputHandler modelAccountNumberCallbackFieldValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxValidationResultGetValue = false;

    // Runs when loading, validation, the model or a full rebind is dirty.
    if ((dirtyFlags & 0x35L) != 0) {
        androidx.lifecycle.LiveData loadingState = null;
        androidx.lifecycle.LiveData validationResult = null;

        if ((model != null)) {
          loadingState = model.loadingState;
          validationResult = model.validationResult;
        }
        // Passing null when there is no model drops the earlier observer, so a replaced model no
        // longer triggers rebinds.
        updateLiveDataRegistration(0, loadingState);
        updateLiveDataRegistration(2, validationResult);

        if (loadingState != null) {
          // read loadingState.getValue()
          loadingStateGetValue = (java.lang.Boolean) loadingState.getValue();
        }
        java.lang.Boolean validationResultGetValue1 = null;
        if (validationResult != null) {
          // read validationResult.getValue()
          validationResultGetValue1 = (java.lang.Boolean) validationResult.getValue();
        }

        // safeUnbox turns null into false. Example: validation true and loading null gives true &
        // !false, so the button is enabled; loading true disables it whatever the validation says.
        boolean androidxDatabindingViewDataBindingSafeUnboxLoadingStateGetValue1 = ViewDataBinding.safeUnbox(loadingStateGetValue);
        // the button is enabled only when the input is valid and nothing is loading
        androidxDatabindingViewDataBindingSafeUnboxValidationResultGetValue = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(ViewDataBinding.safeUnbox(validationResultGetValue1) & !androidxDatabindingViewDataBindingSafeUnboxLoadingStateGetValue1));

        // The callbacks change only with the model itself, so a LiveData value change alone does
        // not re-read them.
        if ((dirtyFlags & 0x30L) != 0) {
          if (model != null) {
            modelAccountNumberCallbackFieldValue = model.accountNumberCallback;
            modelBankCodeCallbackFieldValue = model.bankCodeCallback;
          }
        }
    }
    if ((dirtyFlags & 0x35L) != 0) {
      ((AppCompatButton) this.actionButton).setEnabled(androidxDatabindingViewDataBindingSafeUnboxValidationResultGetValue);
    }
    // One-time setup on the full rebind: a click throttle, the hint text, a maximum input length
    // of 6, and the included text with its click handler.
    if ((dirtyFlags & 0x20L) != 0) {
      BindingAdapters.setOnSingleClickListener((AppCompatButton) this.actionButton, this.submitCallback, 1000L);
      InputField fieldView = (InputField) this.fieldView;
      DataStoreFactory.setHint(fieldView, fieldView.getResources().getString(R.string.hint_auth_num));
      DataStoreFactory.setMaxLength((InputField) this.fieldView, 6);
      ((ClickableTextBinding) this.includedBinding).setClickListener(this.reloadCallback);
      ((ClickableTextBinding) this.includedBinding).setText(getRoot().getResources().getString(R.string.my_account_certification));
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // With no model both values are still null here, so the field's listener and validator are
      // cleared.
      DataStoreFactory.setListener((InputField) this.fieldView, modelBankCodeCallbackFieldValue);
      DataStoreFactory.setValidator((InputField) this.fieldView, modelAccountNumberCallbackFieldValue);
    }
    // The included view gets the raw Boolean, which may be null, not the unboxed value.
    if ((dirtyFlags & 0x31L) != 0) {
      ((BooleanBinding) this.secondaryView).setFlag(loadingStateGetValue);
    }
    // The includes run their own pending bindings after this binding has pushed values into them.
    executeBindingsOn((ClickableTextBinding) this.includedBinding);
    executeBindingsOn((BooleanBinding) this.secondaryView);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View ignored) {
    switch(sourceId) {
      // Copies the current driverAccount value, possibly null, into accountEvent.
      case 1: {
        PointAccountInfoViewModel model = (PointAccountInfoViewModel) mModel;
        if (model != null) {
          model.accountEvent.setValue(model.driverAccount.getValue());
        }
        break;
      }
      // Registration is launched only when an account value exists, but certificationEvent is set
      // in either case.
      case 2: {
        PointAccountInfoViewModel model = (PointAccountInfoViewModel) mModel;
        if (model != null) {
          DriverAccount account = (DriverAccount) model.driverAccount.getValue();
          if (account != null) {
            model.launchRequest(continuation -> model.registerAccount(account, continuation));
          }
          model.certificationEvent.setValue(Unit.INSTANCE);
        }
        break;
      }
    }
  }
}
