/*
 * Binds a point-withdrawal screen to a PointWithdrawViewModel. It shows the point balance and the
 * linked bank account, enables the withdraw button from three LiveData flags, and attaches the
 * view model's checker and callback to the point input's text. LiveData changes and the included
 * title bar set bits in mDirtyFlags. executeBindings snapshots and clears those bits, recomputes
 * only the groups whose bits are set, and then rebinds the title bar. Clicks on the title bar, the
 * container and the action button return as ids 1, 2 and 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.calls.InputFieldTextWatcher;
import app.calls.MultiModeTextWatcher;
import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.data.domain.DriverAccount;
import com.cyrifen.drive.driver.ui.widget.PointInputField;
import kotlin.Unit;
import app.withdraw.PointWithdrawInputLambda;
import app.withdraw.PointWithdrawViewModel;

public final class PointWithdrawBinding extends PointInputBindingBase implements ClickCallback {
  public static final androidx.databinding.t_2 sIncludes = new androidx.databinding.t_2(12);

  public static final SparseIntArray sViewsWithIds;
  static {
    String[] includeLayouts = new String[] {"view_app_bar_bg_black"};
    sIncludes.a(0, new int[] {6}, new int[] {R.layout.view_app_bar_bg_black}, includeLayouts);
    sViewsWithIds = new SparseIntArray();
    // Views that have an id but no binding expression take fixed slots 7 to 11 of the 12.
    sViewsWithIds.put(R.id.content, 7);
    sViewsWithIds.put(R.id.iv_dot1, 8);
    sViewsWithIds.put(R.id.tv_withdrawal1, 9);
    sViewsWithIds.put(R.id.iv_dot2, 10);
    sViewsWithIds.put(R.id.tv_withdrawal2, 11);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll sets 0x80. That bit is in every
   * mask executeBindings tests except the title bar's 0x8.
   */
  public long mDirtyFlags = -1L;
  /**
   * The view in slot 4 is not passed to the base constructor, so it is held here. It shows the
   * withdraw-all text.
   */
  public final TextView mboundView4;
  /**
   * Click ids: 1 title bar, 2 container, 3 action button.
   */
  public final ClickHandler mCallback2;
  public final ClickHandler mCallback3;
  public final ClickHandler mCallback1;

  public PointWithdrawBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 12, sIncludes, sViewsWithIds));
  }
  private PointWithdrawBinding(View root, Object[] bindings) {
    super(null, root, (AppCompatButton) bindings[5]
      , (PointInputField) bindings[2]
      , (ConstraintLayout) bindings[3]
      , (AppBarBinding) bindings[6]
      , (TextView) bindings[1]
      );
    this.actionButton.setTag(null);
    this.pointInput.setTag(null);
    this.container.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setContainedBinding(this.titleBar);
    this.statusText.setTag(null);
    setRootTag(root);
    mCallback2 = new ClickHandler(this, 2);
    mCallback3 = new ClickHandler(this, 3);
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x80L;
    }
    // The title bar is invalidated too because its views are bound separately through
    // executeBindingsOn.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Only id 19 is handled. It sets 0x40, which is in every value mask, so a new view model
    // recomputes every group and re-reads checker and callback.
    if (19 == variableId) {
      this.viewModel = (PointWithdrawViewModel) variable;
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(19);
      super.requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the title bar observes its LiveData with the same owner.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Cases 0, 1, 2, 4 and 5 are the LiveData slots used below, and 3 is the title bar. Each sets
    // the bit 1 << id, so for example slot 5 (account) gives 0x20.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsWithdrawable((LiveData) object, fieldId);
      case 1 :
        return onChangeViewModelPointBalance((LiveData) object, fieldId);
      case 2 :
        return onChangeViewModelIsProcessing((LiveData) object, fieldId);
      case 3 :
        return onChangeTitleBar((AppBarBinding) object, fieldId);
      case 4 :
        return onChangeViewModelIsError((LiveData) object, fieldId);
      case 5 :
        return onChangeViewModelAccount((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsWithdrawable(LiveData ViewModelIsWithdrawable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPointBalance(LiveData ViewModelPointBalance, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsProcessing(LiveData ViewModelIsProcessing, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleBar(AppBarBinding TitleBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsError(LiveData ViewModelIsError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAccount(LiveData ViewModelAccount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing under the lock keeps changes that arrive during this pass as bits for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    PointWithdrawViewModel viewModel = this.viewModel;
    boolean actionButtonEnabled;
    PointWithdrawInputLambda viewModelChecker;
    PointWithdrawInputLambda viewModelCallback;
    int pointBalanceValue;
    String withdrawalAllPointText;
    boolean viewModelAccountNotNull;
    String bankInfoText;

    // 0xf7 is every bit except the title bar's 0x8, so a title-bar-only change skips straight to
    // executeBindingsOn.
    if ((dirtyFlags & 0xf7L) != 0L) {
        // 0xd5 covers isWithdrawable, isProcessing and isError, plus the view-model and
        // full-refresh bits: every input of the button's enabled state.
        if ((dirtyFlags & 0xd5L) != 0L) {
            LiveData viewModelIsWithdrawable;
            LiveData viewModelIsProcessing;
            LiveData viewModelIsError;
            if (viewModel != null) {
                viewModelIsWithdrawable = viewModel.isWithdrawable;
                viewModelIsProcessing = viewModel.isProcessing;
                viewModelIsError = viewModel.isError;
            } else {
                viewModelIsProcessing = null;
                viewModelIsWithdrawable = null;
                viewModelIsError = null;
            }
            // All three flags are registered together, so a change to any one recomputes the
            // button state from the current values of all three.
            updateLiveDataRegistration(0, viewModelIsWithdrawable);
            updateLiveDataRegistration(2, viewModelIsProcessing);
            updateLiveDataRegistration(4, viewModelIsError);
            // Example: withdrawable true, processing false and error unset give enabled true,
            // because safeUnbox turns the null error into false; processing true alone disables
            // the button.
            Boolean viewModelIsWithdrawableGetBox = viewModelIsWithdrawable != null ? (Boolean) viewModelIsWithdrawable.getValue() : null;
            Boolean viewModelIsProcessingGetBox = viewModelIsProcessing != null ? (Boolean) viewModelIsProcessing.getValue() : null;
            Boolean viewModelIsErrorGetBox = viewModelIsError != null ? (Boolean) viewModelIsError.getValue() : null;
            boolean viewModelIsWithdrawableGet = ViewDataBinding.safeUnbox(viewModelIsWithdrawableGetBox);
            // enabled only when withdrawable, not processing and without error
            actionButtonEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(viewModelIsProcessingGetBox)
                    & (viewModelIsWithdrawableGet & !ViewDataBinding.safeUnbox(viewModelIsErrorGetBox))));
        } else {
            actionButtonEnabled = false;
        }
        // checker and callback are plain fields, not LiveData, so they are read only when the view
        // model is set or on a full refresh.
        if ((dirtyFlags & 0xc0L) != 0L && viewModel != null) {
            viewModelChecker = viewModel.checker;
            viewModelCallback = viewModel.callback;
        } else {
            viewModelChecker = null;
            viewModelCallback = null;
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            LiveData viewModelPointBalance;
            if (viewModel != null) {
                viewModelPointBalance = viewModel.pointBalance;
            } else {
                viewModelPointBalance = null;
            }
            updateLiveDataRegistration(1, viewModelPointBalance);
            // Example: a balance of 250 goes through formatCount into withdrawal_all_point; a null
            // balance unboxes to 0.
            Integer viewModelPointBalanceGetBox = viewModelPointBalance != null ? (Integer) viewModelPointBalance.getValue() : null;
            Object[] formatArgs = new Object[1];
            pointBalanceValue = ViewDataBinding.safeUnbox(viewModelPointBalanceGetBox);
            formatArgs[0] = com.bumptech.glide.CountFormat.formatCount(pointBalanceValue);
            withdrawalAllPointText = mboundView4.getResources().getString(R.string.withdrawal_all_point, formatArgs);
        } else {
            withdrawalAllPointText = null;
            pointBalanceValue = 0;
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            LiveData viewModelAccount1;
            if (viewModel != null) {
                viewModelAccount1 = viewModel.account;
            } else {
                viewModelAccount1 = null;
            }
            updateLiveDataRegistration(5, viewModelAccount1);
            DriverAccount viewModelAccount;
            if (viewModelAccount1 != null) {
                viewModelAccount = (DriverAccount) viewModelAccount1.getValue();
            } else {
                viewModelAccount = null;
            }
            String viewModelAccountGetAccountNumber;
            String viewModelAccountGetString;
            String viewModelAccountGetBankName;
            // With no account, all three parts stay null and the bank string is still formatted,
            // but statusText is hidden because viewModelAccountNotNull is false.
            if (viewModelAccount != null) {
                viewModelAccountGetString = viewModelAccount.getAccountOwner();
                viewModelAccountGetAccountNumber = viewModelAccount.getAccountNumber();
                viewModelAccountGetBankName = viewModelAccount.getBankName();
            } else {
                viewModelAccountGetBankName = null;
                viewModelAccountGetAccountNumber = null;
                viewModelAccountGetString = null;
            }
            viewModelAccountNotNull = viewModelAccount != null;
            // The format arguments are passed as bank name, account number, then owner.
            bankInfoText = statusText.getResources().getString(R.string.point_bank_info, viewModelAccountGetBankName, viewModelAccountGetAccountNumber, viewModelAccountGetString);
        } else {
            viewModelAccountNotNull = false;
            bankInfoText = null;
        }
    } else {
        viewModelAccountNotNull = false;
        withdrawalAllPointText = null;
        actionButtonEnabled = false;
        viewModelChecker = null;
        viewModelCallback = null;
        pointBalanceValue = 0;
        bankInfoText = null;
    }
    // The button is written under the same mask its value was computed under, so the false default
    // of a skipped branch never reaches it.
    if ((dirtyFlags & 0xd5L) != 0L) {
        this.actionButton.setEnabled(actionButtonEnabled);
    }
    // The click handlers, the max length of 10 and the title label depend on nothing observed, so
    // they are set only on a full refresh.
    if ((dirtyFlags & 0x80L) != 0L) {
        BindingAdapters.setOnSingleClickListener(this.actionButton, this.mCallback3, 1000L);
        PointInputField pointInput = this.pointInput;
        pointInput.setMaxLength(10);
        BindingAdapters.setOnSingleClickListener(this.container, this.mCallback2, 1000L);
        this.titleBar.setOnClickListener(this.mCallback1);
        this.titleBar.setLabel(getRoot().getResources().getString(R.string.point_out));
    }
    if ((dirtyFlags & 0xc2L) != 0L) {
        PointInputField pointInput = this.pointInput;
        // Example: a balance of 99 passes true, 100 passes false, and a null balance becomes 0 and
        // passes true.
        pointInput.setIsUnderPoint100P(pointBalanceValue < 100);
        TextViewBindingAdapter.setText(this.mboundView4, withdrawalAllPointText);
    }
    if ((dirtyFlags & 0xc0L) != 0L) {
        PointInputField pointInput = this.pointInput;
        // This runs when the view model is set or on a full refresh. Both watchers go on the
        // input's inner edit text and get the checker and callback read above, which are null when
        // there is no view model.
        InputFieldTextWatcher callbackWatcher = new InputFieldTextWatcher(3, viewModelCallback);
        pointInput.binding.editText.addTextChangedListener(callbackWatcher);
        PointInputField pointInput1 = this.pointInput;
        pointInput1.binding.editText.addTextChangedListener(new MultiModeTextWatcher(pointInput1, viewModelChecker, 2));
    }
    if ((dirtyFlags & 0xe0L) != 0L) {
        TextViewBindingAdapter.setText(this.statusText, bankInfoText);
        BindingAdapters.setVisible(this.statusText, viewModelAccountNotNull);
    }
    // The title bar rebinds last, after its listener and label have been set above.
    ViewDataBinding.executeBindingsOn(titleBar);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
      switch(sourceId) {
        case 1: {
          // The title bar click posts FALSE to closeEvent. Like the other cases, it does nothing
          // while no view model is set.
          PointWithdrawViewModel viewModel1 = this.viewModel;
          if (viewModel1 != null) {
              viewModel1.closeEvent.setValue(Boolean.FALSE);
          }
          break;
        }
        case 2: {
          PointWithdrawViewModel viewModel = this.viewModel;
          if (viewModel != null) {
              // Copies the balance into the amount input as text, for example 250 becomes "250".
              viewModel.amountInput.setValue(String.valueOf(viewModel.pointBalance.getValue()));
          }
          break;
        }
        case 3: {
          PointWithdrawViewModel viewModel2 = this.viewModel;
          if (viewModel2 != null) {
              // withdrawEvent gets maxPoint's current value before confirmEvent fires, so
              // observers of withdrawEvent are notified first.
              viewModel2.withdrawEvent.setValue(viewModel2.maxPoint.getValue());
              viewModel2.confirmEvent.setValue(Unit.INSTANCE);
          }
          break;
        }
      }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.isWithdrawable
      flag 1 (0x2L): viewModel.pointBalance
      flag 2 (0x4L): viewModel.isProcessing
      flag 3 (0x8L): titleBar
      flag 4 (0x10L): viewModel.isError
      flag 5 (0x20L): viewModel.account
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): null
    flag mapping end*/
}
