/*
 * Binds an account screen's view model to a primary button, a guide text and three included
 * bindings (footerBinding, contentBinding and footerButton). Two Boolean LiveData drive it: flag
 * disables the primary button and is passed to contentBinding, while hasAccount picks the guide
 * string, hides the primary button and shows footerButton's root. The dirty mask holds 0x1 for
 * flag, 0x4 for hasAccount, 0x20 for a new view model, 0x40 for invalidateAll, and 0x2, 0x8 and
 * 0x10 for changes inside footerBinding, contentBinding and footerButton. Clicks come back through
 * _internalCallbackOnClick: source 1 from footerBinding emits a navigation event, and source 2
 * from the primary button starts an account request and then emits a copy event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyrifen.drive.driver.R;

import app.binding.BindingAdapters;
import app.callback.ClickCallback;
import app.callback.ClickHandler;
import kotlin.Unit;
import app.norraro.account.AccountLoadCoroutine;
import app.norraro.account.NorraRoAccountViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class NorraRoAccountBinding extends BaseDialogBinding implements ClickCallback {

  public static final androidx.databinding.t_2 includes;

  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  public final ClickHandler mCallback2;

  public final ClickHandler mCallback1;

  /*
   * The same views and variable as the base's fields, under this layout's types (the base is
   * shared with a layout of other types).
   */
  public final BooleanBinding contentBinding;
  public final TextView scrollContainer;
  public final AppBarBinding footerBinding;
  public final BaseLabelsBinding footerButton;
  public NorraRoAccountViewModel data;

  public NorraRoAccountBinding(View root) {
    // Maps 18 views; viewIds supplies slots 7 to 17 for views that carry no binding expressions.
    this(root, ViewDataBinding.mapBindings(null, root, 18, includes, viewIds));
  }

  private NorraRoAccountBinding(View root, Object[] bindings) {
    super(null, root, ((AppCompatButton) bindings[3]), ((BooleanBinding) bindings[6]), ((TextView) bindings[2]), ((AppBarBinding) bindings[4]), ((BaseLabelsBinding) bindings[5]));
    this.contentBinding = (BooleanBinding) bindings[6];
    this.scrollContainer = (TextView) bindings[2];
    this.footerBinding = (AppBarBinding) bindings[4];
    this.footerButton = (BaseLabelsBinding) bindings[5];
    // the remaining views are only type-checked, they are not kept
    final NestedScrollView content = (NestedScrollView) bindings[7];
    final Guideline guideBegin = (Guideline) bindings[10];
    final Guideline guideEnd = (Guideline) bindings[11];
    final ConstraintLayout guideLayout = (ConstraintLayout) bindings[9];
    final TextView indexOne = (TextView) bindings[12];
    final TextView indexTwo = (TextView) bindings[14];
    final TextView indexThree = (TextView) bindings[16];
    final TextView noticeLineOne = (TextView) bindings[13];
    final TextView noticeLineTwo = (TextView) bindings[15];
    final TextView noticeLineThree = (TextView) bindings[17];
    final TextView subGuide = (TextView) bindings[8];
    this.primaryButton.setTag(null);
    setContainedBinding(this.contentBinding);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    this.scrollContainer.setTag(null);
    setContainedBinding(this.footerBinding);
    setContainedBinding(this.footerButton);
    setRootTag(root);
    // listeners
    mCallback2 = new ClickHandler(this, 2);
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x40 alone passes every check in executeBindings (0x65, 0x61, 0x64, 0x60 and 0x40), so a
        // full refresh rebinds every view.
        dirtyFlags = 0x40L;
    }
    // Each included binding is invalidated too, so its own views are refreshed in the same round.
    footerBinding.invalidateAll();
    footerButton.invalidateAll();
    contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in any of the three included bindings counts as pending here.
    if (footerBinding.hasPendingBindings()) {
        return true;
    }
    if (footerButton.hasPendingBindings()) {
        return true;
    }
    if (contentBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets each included binding observe LiveData of its own.
    footerBinding.setLifecycleOwner(lifecycleOwner);
    footerButton.setLifecycleOwner(lifecycleOwner);
    contentBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
    // Id 19 carries the view model; its bit 0x20 is in the 0x61, 0x64 and 0x60 checks, so flag,
    // hasAccount and setModel are all redone.
    if (19 == variableId) {
      this.data = (NorraRoAccountViewModel) variable;
      synchronized(this) {
          dirtyFlags |= 0x20L;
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local fields 0 and 2 are the LiveData registered in executeBindings; 1, 3 and 4 are the
    // included bindings.
    switch (localFieldId) {
        case 0 :
            return onChangeDataFlag((androidx.lifecycle.LiveData) object, fieldId);
        case 1 :
            return onChangeFooterBinding((AppBarBinding) object, fieldId);
        case 2 :
            return onChangeDataHasAccount((androidx.lifecycle.LiveData) object, fieldId);
        case 3 :
            return onChangeContentBinding((BooleanBinding) object, fieldId);
        case 4 :
            return onChangeFooterButton((BaseLabelsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataFlag(androidx.lifecycle.LiveData DataFlag, int fieldId) {
    // Only field id 0 marks this binding dirty; any other field id returns false, and no rebind
    // follows from it.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFooterBinding(AppBarBinding FooterBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataHasAccount(androidx.lifecycle.LiveData DataHasAccount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeContentBinding(BooleanBinding ContentBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFooterButton(BaseLabelsBinding FooterButton, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
        androidx.lifecycle.LiveData dataFlag = null;
        Boolean dataFlagGetValue = null;
        NorraRoAccountViewModel data = this.data;
        boolean dataFlagTrueNegateFlagSafeUnboxDataFlagGetValue = false;
        boolean dataHasAccountSafeUnboxDataHasAccountGetValue = false;
        Boolean dataHasAccountGetValue = null;
        boolean dataHasAccountBindingSetVisibleDataHasAccountSafeUnboxDataHasAccountGetValue = false;
        String dataHasAccountPrimaryContainerResourcesGetStringDataHasAccountR_string_point_charging_account_exist_guideR_string_point_charging_account_guide = null;
        androidx.lifecycle.LiveData dataHasAccount = null;
    // 0x65 covers both LiveData paths plus a new view model or a full refresh; the
    // included-binding bits alone (0x2, 0x8, 0x10) skip ahead to running those children.
    if ((dirtyFlags & 0x65L) != 0) {
                if ((dirtyFlags & 0x61L) != 0) {

                        if (data != null) {
                            // read data.flag
                            dataFlag = data.flag;
                        }
                        // Registering at local field 0, even with null, stops an old view model's
                        // flag from driving this view, and later updates return as case 0.
                        updateLiveDataRegistration(0, dataFlag);


                        // A null flag value unboxes to false, which leaves the primary button
                        // enabled, while the raw null is still passed to contentBinding.setFlag.
                        if (dataFlag != null) {
                            // read data.flag's value
                            dataFlagGetValue = (Boolean) dataFlag.getValue();
                        }


                        // read !data.flag's value
                        dataFlagTrueNegateFlagSafeUnboxDataFlagGetValue = !ViewDataBinding.safeUnbox(dataFlagGetValue);
                    }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (data != null) {
                            // read data.hasAccount
                            dataHasAccount = data.hasAccount;
                        }
                        // Registered at local field 2, so a hasAccount update returns as case 2
                        // and raises 0x4.
                        updateLiveDataRegistration(2, dataHasAccount);


                        // Example: hasAccount true hides the primary button, shows footerButton's
                        // root and uses the exist guide string; false or null reverses all three.
                        if (dataHasAccount != null) {
                            // read data.hasAccount's value
                            dataHasAccountGetValue = (Boolean) dataHasAccount.getValue();
                        }


                        // read data.hasAccount's value
                        dataHasAccountSafeUnboxDataHasAccountGetValue = ViewDataBinding.safeUnbox(dataHasAccountGetValue);
                    if((dirtyFlags & 0x64L) != 0) {
                        if(dataHasAccountSafeUnboxDataHasAccountGetValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read !data.hasAccount's value
                        dataHasAccountBindingSetVisibleDataHasAccountSafeUnboxDataHasAccountGetValue = !dataHasAccountSafeUnboxDataHasAccountGetValue;
                    // read data.hasAccount's value ? @string/point_charging_account_exist_guide : @string/point_charging_account_guide
                    dataHasAccountPrimaryContainerResourcesGetStringDataHasAccountR_string_point_charging_account_exist_guideR_string_point_charging_account_guide = ((dataHasAccountSafeUnboxDataHasAccountGetValue) ? (scrollContainer.getResources().getString(R.string.point_charging_account_exist_guide)) : (scrollContainer.getResources().getString(R.string.point_charging_account_guide)));
                    }
            }
        if ((dirtyFlags & 0x61L) != 0) {
            // Enabled is the negation of flag, so a true flag disables the button.
            this.primaryButton.setEnabled(dataFlagTrueNegateFlagSafeUnboxDataFlagGetValue);
            this.contentBinding.setFlag(dataFlagGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdapters.setVisible(this.primaryButton, dataHasAccountBindingSetVisibleDataHasAccountSafeUnboxDataHasAccountGetValue);
            TextViewBindingAdapter.setText(this.scrollContainer, dataHasAccountPrimaryContainerResourcesGetStringDataHasAccountR_string_point_charging_account_exist_guideR_string_point_charging_account_guide);
            BindingAdapters.setVisible(this.footerButton.getRoot(), dataHasAccountSafeUnboxDataHasAccountGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on a full refresh; clicks go through the single-click adapter with a
            // 1000 ms value and reach source id 2.
            BindingAdapters.setOnSingleClickListener(this.primaryButton, this.mCallback2, 1000L);
            this.footerBinding.setOnClickListener(mCallback1);
            // The footerBinding label comes from a fixed string resource, so it is set only on the
            // full-refresh bit.
            this.footerBinding.setLabel(getRoot().getResources().getString(R.string.point_charging_account));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // footerButton receives the view model itself whenever a new one is set or all views
            // are refreshed.
            this.footerButton.setModel(data);
        }
        // The included bindings run their pending work after this binding's own updates, whatever
        // bits were set.
        executeBindingsOn(footerBinding);
        executeBindingsOn(footerButton);
        executeBindingsOn(contentBinding);
    }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        Unit unit = Unit.INSTANCE;
        switch(sourceId) {
            case 1: {
                NorraRoAccountViewModel data = this.data;
                if (data != null) {
                    // Posting Unit acts as a one-shot signal; with no view model the click does
                    // nothing.
                    data.navigationEvents.setValue(unit);
                }
                break;
            }
            case 2: {
                NorraRoAccountViewModel data = this.data;
                if (data != null) {
                    // The request is launched before the copy event is posted.
                    data.launchRequest(new AccountLoadCoroutine(data, 0));
                    data.copyEvents.setValue(unit);
                }
                break;
            }
        }
  }

  static {
        includes = new androidx.databinding.t_2(18);
        includes.a(0, new int[] {4, 6},
            new int[] {R.layout.view_app_bar_bg_black,
                R.layout.view_loading},
            new String[] {"view_app_bar_bg_black", "view_loading"});
        includes.a(1, new int[] {5},
            new int[] {R.layout.virtual_account_info_layout},
            new String[] {"virtual_account_info_layout"});
        viewIds = new SparseIntArray();
        // Views with no binding expressions get fixed slots 7 to 17 in the bindings array.
        viewIds.put(R.id.content, 7);
        viewIds.put(R.id.point_charging_account_sub_guide, 8);
        viewIds.put(R.id.guide_layout, 9);
        viewIds.put(R.id.guide_begin, 10);
        viewIds.put(R.id.guide_end, 11);
        viewIds.put(R.id.index_1, 12);
        viewIds.put(R.id.point_charging_account_notice_line_1, 13);
        viewIds.put(R.id.index_2, 14);
        viewIds.put(R.id.point_charging_account_notice_line_2, 15);
        viewIds.put(R.id.index_3, 16);
        viewIds.put(R.id.point_charging_account_notice_line_3, 17);
    }
}
