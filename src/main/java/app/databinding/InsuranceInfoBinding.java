/*
 * Binds a PointChargeViewModel to an insurance-info screen made of a title built from the balance
 * LiveData, a confirm button and an included loading view. Dirty bits are 0x1 loading, 0x2
 * balance, 0x4 model and 0x8 full invalidation, and setVariable and the LiveData observers set
 * them. executeBindings clears them under the lock, refreshes only the views whose masks match,
 * then runs the include's bindings. The button's click goes through _internalCallbackOnClick to
 * the model's confirmEvent.
 */
package app.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.cyrifen.drive.driver.R;

import app.binding.BindingAdapters;
import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.driver.charge.PointChargeViewModel;

public final class InsuranceInfoBinding extends ActionButtonBinding4 implements ClickCallback {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // There are nine slots: 0 is the root, 1 and 2 are tagged views, 3 is the included
    // view_loading layout and 4 to 8 are id-mapped views.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
            new String[] {"view_loading"},
            new int[] {3},
            new int[] {R.layout.view_loading});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guide_start, 4);
    sViewsWithIds.put(R.id.guide_end, 5);
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.subtitle, 7);
    sViewsWithIds.put(R.id.image, 8);
  }

  /**
   * All bits are set at first; the constructor's invalidateAll replaces them with 0x8.
   */
  public long mDirtyFlags = -1L;

  public final BooleanBinding mboundView3;

  /**
   * This is the only click handler; it reports source id 1 and is attached to actionButton.
   */
  public final ClickHandler mCallback3;

  public InsuranceInfoBinding(View root) {
    this(null, root, mapBindings(null, root, 9, sIncludes, sViewsWithIds));
  }
  private InsuranceInfoBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]
        , (AppCompatButton) bindings[2]
        );
    final Guideline guideEndEle = (Guideline) bindings[5];
    final Guideline guideStartEle = (Guideline) bindings[4];
    final ImageView imageEle = (ImageView) bindings[8];
    final TextView subtitleEle = (TextView) bindings[7];
    final TextView titleEle = (TextView) bindings[6];
    this.titleView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView3 = (BooleanBinding) bindings[3];
    setContainedBinding(this.mboundView3);
    this.actionButton.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback3 = new ClickHandler(this, 1);
    // Runs after mboundView3 is assigned, because invalidateAll also invalidates the include.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PointChargeViewModel viewmodel = viewModel;
    Boolean viewmodelLoadingGetValue = null;
    String titleViewText = null;
    boolean titleViewVisible = false;

    // 0xf covers every input bit.
    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd matches on loading (0x1), the model (0x4) or a full invalidation (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Boolean> viewmodelLoading = null;
            if (viewmodel != null) {
                viewmodelLoading = viewmodel.loading;
            }
            updateLiveDataRegistration(0, viewmodelLoading);

            if (viewmodelLoading != null) {
                viewmodelLoadingGetValue = viewmodelLoading.getValue();
            }
        }
        // 0xe matches on the balance (0x2), the model or a full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<String> viewmodelBalanceState = null;
            String viewmodelBalanceStateGetValue = null;
            if (viewmodel != null) {
                viewmodelBalanceState = viewmodel.balanceState;
            }
            updateLiveDataRegistration(1, viewmodelBalanceState);

            if (viewmodelBalanceState != null) {
                viewmodelBalanceStateGetValue = viewmodelBalanceState.getValue();
            }
            // The string is formatted even when the balance is null; titleViewVisible then stays
            // false.
            titleViewText = this.titleView.getResources().getString(R.string.insurance_info, viewmodelBalanceStateGetValue);
            // the title is only shown once the value is known
            if (viewmodelBalanceStateGetValue != null) {
                titleViewVisible = true;
            }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        TextView titleView = this.titleView;
        // The whole formatted string is parsed as HTML, so markup in the resource or in the
        // balance value is rendered.
        titleView.setText(Html.fromHtml(titleViewText, 63));
        BindingAdapters.setVisible(this.titleView, titleViewVisible);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        this.mboundView3.setFlag(viewmodelLoadingGetValue);
    }
    // The listener is attached only on a full invalidation.
    if ((dirtyFlags & 0x8L) != 0) {
        this.actionButton.setOnClickListener(mCallback3);
    }
    executeBindingsOn(mboundView3);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // sourceId is not checked because only one handler exists; with no model, the click does
    // nothing.
    PointChargeViewModel viewmodel = viewModel;

    if (viewmodel != null) {
      // Publishes the currently selected value as the confirmation.
      viewmodel.confirmEvent.setValue(viewmodel.selection.getValue());
    }
  }
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.mboundView3.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Only variable id 19 is accepted; the view model is stored and bit 0x4 is set.
    if (19 == variableId) {
      this.viewModel = (PointChargeViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(19);
      super.requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView3.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 alone matches every mask in executeBindings.
        mDirtyFlags = 0x8L;
    }
    mboundView3.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These slots match updateLiveDataRegistration: 0 for loading and 1 for the balance.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelBalanceState((LiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
    // Only fieldId 0 schedules a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  private boolean onChangeViewModelBalanceState(LiveData<String> ViewModelBalanceState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else {
      return false;
    }
  }
}
