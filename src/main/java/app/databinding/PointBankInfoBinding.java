/*
 * Binds a withdrawal screen. One text shows the amount in point units and another the bank,
 * account number and owner from the withdraw result. A button starts the withdrawal, and a click
 * in the included app bar posts a back event. Two LiveData fields of the model (local ids 0 and 2)
 * and the app bar (id 1) are observed; onFieldChange turns their changes into dirty bits, and
 * executeBindings recomputes only the texts those bits touch. The included app bar is invalidated,
 * checked for pending work, given the lifecycle owner and executed together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.data.domain.DriverAccount;

import app.callback.ClickCallback;
import app.callback.ClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdapters;
import kotlin.Unit;
import ui.pointcomplete.support.WithdrawCoroutineKt;
import ui.pointcomplete.support.WithdrawViewModel;

public final class PointBankInfoBinding extends InputFieldBinding implements ClickCallback {
  public static final androidx.databinding.t_2 sIncludes;
  public static final SparseIntArray sViewsWithIds;
  public final ClickHandler mCallback1;
  public final ClickHandler mCallback2;
  /**
   * Dirty bits: 0x1 amount changed, 0x2 app bar changed, 0x4 withdraw result changed, 0x8 model
   * set, 0x10 full invalidation.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = new androidx.databinding.t_2(9);
    sIncludes.a(0, new int[] {4}, new int[] {R.layout.view_app_bar_bg_black}, new String[] {"view_app_bar_bg_black"});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_point_info, 5);
    sViewsWithIds.put(R.id.tv_guide_title, 6);
    sViewsWithIds.put(R.id.tv_guide_text1, 7);
    sViewsWithIds.put(R.id.tv_guide_text2, 8);
  }

  public PointBankInfoBinding(View root) {
    // Nine slots: 0 is the root, 1 to 4 are the bound views (4 is the included app bar), and 5 to
    // 8 come from view ids.
    this(root, ViewDataBinding.mapBindings(null, root, 9, sIncludes, sViewsWithIds));
  }

  // The views are mapped once and handed to the super constructor from here.
  private PointBankInfoBinding(View root, Object[] bindings) {
    super(null, root, (AppCompatButton) bindings[3], (TextView) bindings[2], (AppBarBinding) bindings[4], (TextView) bindings[1], 3);
    ((AppCompatButton) this.secondaryView).setTag(null);
    this.actionButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setContainedBinding((AppBarBinding) this.includedBinding);
    ((TextView) this.fieldView).setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ClickHandler(this, 2);
    mCallback1 = new ClickHandler(this, 1);
    // invalidate target instances
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets only 0x10, which every mask in executeBindings includes, so all texts, the
        // listeners and the app bar label are rebuilt; the included binding is invalidated as
        // well.
        mDirtyFlags = 0x10L;
    }
    ((AppBarBinding) includedBinding).invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (((AppBarBinding) includedBinding).hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 19 is the model. Storing it sets 0x8, which makes both the amount text and the
    // bank text recompute.
    if (19 == variableId) {
      mModel = (WithdrawViewModel) variable;
      synchronized(this) {
          mDirtyFlags |= 0x8L;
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
    // Passes the same owner down, so the app bar's LiveData observers follow this binding's
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    ((AppBarBinding) includedBinding).setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids match the registrations in executeBindings: 0 is the amount and 2 the withdraw
    // result, while id 1 is the included app bar.
    switch (localFieldId) {
      case 0 :
        return onChangeModelMutableAmount((androidx.lifecycle.LiveData) object, fieldId);
      case 1 :
        return onChangeIncludedBinding((AppBarBinding) object, fieldId);
      case 2 :
        return onChangeModelMutableWithdrawResult((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeModelMutableAmount(androidx.lifecycle.LiveData ModelMutableAmount, int fieldId) {
    // Only field id 0 marks the binding dirty; any other id returns false, so no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }
  private boolean onChangeIncludedBinding(AppBarBinding IncludedBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }
  private boolean onChangeModelMutableWithdrawResult(androidx.lifecycle.LiveData ModelMutableWithdrawResult, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String javaLangStringViewResourcesGetStringPointHistoryPointUnitModelMutableAmount = null;
    WithdrawViewModel Model = (WithdrawViewModel) mModel;
    java.lang.String modelMutableWithdrawResultGetAccountOwner = null;
    DriverAccount modelMutableWithdrawResultGetValue = null;
    androidx.lifecycle.LiveData ModelMutableAmount = null;
    java.lang.String javaLangStringViewResources1 = null;
    java.lang.String modelMutableWithdrawResultGetBankName = null;
    androidx.lifecycle.LiveData ModelMutableWithdrawResult = null;
    java.lang.String modelMutableWithdrawResultGetAccountNumber = null;

    // 0x1d covers amount, withdraw result, model and full invalidation. A change to 0x2 alone
    // skips all of this and reaches only the included binding at the end.
    if ((dirtyFlags & 0x1dL) != 0) {

        // Amount text path (0x19). Example: if only the amount LiveData fires, the bits are 0x1,
        // so this branch runs and the bank text is left as it is.
        if ((dirtyFlags & 0x19L) != 0) {

                if (Model != null) {
                    // read model.mutableAmount
                    ModelMutableAmount = Model.mutableAmount;
                }
                // Re-registers local id 0 to the current amount LiveData, so a swapped or null
                // model moves or drops the observation.
                updateLiveDataRegistration(0, ModelMutableAmount);

                if (ModelMutableAmount != null) {
                    // read model.mutableAmount's value
                    javaLangStringViewResources1 = (java.lang.String) ModelMutableAmount.getValue();
                }

                // format the amount with the point unit
                javaLangStringViewResourcesGetStringPointHistoryPointUnitModelMutableAmount = actionButton.getResources().getString(R.string.point_history_point_unit, javaLangStringViewResources1);
        }
        // Bank text path (0x1c). It reuses javaLangStringViewResources1, so the bank string
        // overwrites the amount value read above. The overwrite and the setText below are both
        // guarded by 0x1c, so the field text always comes from this branch.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (Model != null) {
                    // read model.mutableWithdrawResult
                    ModelMutableWithdrawResult = Model.mutableWithdrawResult;
                }
                updateLiveDataRegistration(2, ModelMutableWithdrawResult);

                if (ModelMutableWithdrawResult != null) {
                    // read model.mutableWithdrawResult's value
                    modelMutableWithdrawResultGetValue = (DriverAccount) ModelMutableWithdrawResult.getValue();
                }

                // With no result yet, all three parts stay null and are still passed to the format
                // string.
                if (modelMutableWithdrawResultGetValue != null) {
                    modelMutableWithdrawResultGetAccountOwner = modelMutableWithdrawResultGetValue.getAccountOwner();
                    modelMutableWithdrawResultGetBankName = modelMutableWithdrawResultGetValue.getBankName();
                    modelMutableWithdrawResultGetAccountNumber = modelMutableWithdrawResultGetValue.getAccountNumber();
                }

                // format bank name, account number and account owner
                javaLangStringViewResources1 = ((TextView) fieldView).getResources().getString(R.string.point_bank_info, modelMutableWithdrawResultGetBankName, modelMutableWithdrawResultGetAccountNumber, modelMutableWithdrawResultGetAccountOwner);
        }
    }
    // Listeners and the app bar label are set only on full invalidation. The withdraw button gets
    // mCallback2 and the app bar gets mCallback1.
    if ((dirtyFlags & 0x10L) != 0) {
        BindingAdapters.setOnSingleClickListener((AppCompatButton) this.secondaryView, this.mCallback2, 1000L);
        ((AppBarBinding) this.includedBinding).setOnClickListener(this.mCallback1);
        ((AppBarBinding) this.includedBinding).setLabel(getRoot().getResources().getString(R.string.point_out));
    }
    if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, javaLangStringViewResourcesGetStringPointHistoryPointUnitModelMutableAmount);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText((TextView) this.fieldView, javaLangStringViewResources1);
    }
    // Runs the included app bar's pending bindings after its label and listener have been set
    // above.
    executeBindingsOn((AppBarBinding) includedBinding);
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // sourceId matches the ClickHandler ids: 1 is the app bar and 2 the withdraw button. With a
    // null model, neither click does anything.
    switch(sourceId) {
      case 1: {
        WithdrawViewModel Model = (WithdrawViewModel) mModel;
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {
            Model.backEvent.setValue(Unit.INSTANCE);
        }
        break;
      }
      case 2: {
        WithdrawViewModel Model = (WithdrawViewModel) mModel;
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {
            // Hands launchRequest a block that calls withdraw with this model and the continuation
            // the block receives.
            Model.launchRequest(continuation -> WithdrawCoroutineKt.withdraw(Model, continuation));
        }
        break;
      }
    }
  }
}
