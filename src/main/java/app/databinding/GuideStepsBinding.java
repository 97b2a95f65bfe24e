/*
 * Binds a DownloadViewModel to a guide screen with an image, two option buttons and an included
 * loading view. setVariable stores the model and marks it dirty, and LiveData changes arrive
 * through onFieldChange, which sets one bit per source. executeBindings takes and clears the bits
 * under the lock, recomputes only the values whose masks match, pushes them to the views, then
 * runs the included binding. Clicks on the two options come back through _internalCallbackOnClick
 * and go to the model. The bits are 0x1 loading, 0x2 image bytes, 0x4 combined state, 0x8 model
 * and 0x10 full invalidation.
 */
package app.databinding;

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
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.task.DownloadViewModel;

public final class GuideStepsBinding extends DialogButtonsBinding implements ClickCallback {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // There are eighteen slots in all: 0 is the root, 1 to 4 are tagged views, 5 is the included
    // view_loading layout and 6 to 17 are the id-mapped views below.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(0, 
            new String[] {"view_loading"},
            new int[] {5},
            new int[] {R.layout.view_loading});
    // Maps each view id to its slot in the bindings array handed to the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guide_start, 6);
    sViewsWithIds.put(R.id.guide_end, 7);
    sViewsWithIds.put(R.id.blue_line, 8);
    sViewsWithIds.put(R.id.gray_line, 9);
    sViewsWithIds.put(R.id.first_step, 10);
    sViewsWithIds.put(R.id.first_step_text, 11);
    sViewsWithIds.put(R.id.second_step, 12);
    sViewsWithIds.put(R.id.second_step_text, 13);
    sViewsWithIds.put(R.id.third_step, 14);
    sViewsWithIds.put(R.id.third_step_text, 15);
    sViewsWithIds.put(R.id.title, 16);
    sViewsWithIds.put(R.id.subtitle, 17);
  }

  /**
   * Starts at -1 so every bit is set, then the constructor's invalidateAll narrows it to 0x10.
   */
  public long mDirtyFlags = -1L;

  /**
   * Binding of the included loading view; its flag follows the model's loading LiveData.
   */
  public final BooleanBinding mboundView5;

  /**
   * Reports source id 2 and is attached to scanFirstOption.
   */
  public final ClickHandler mCallback1;

  /**
   * Reports source id 1 and is attached to scanSecondOption.
   */
  public final ClickHandler mCallback2;

  public GuideStepsBinding(View root) {
    // mapBindings walks the inflated root and fills the 18-slot array from the view tags,
    // sIncludes and sViewsWithIds.
    this(null, root, mapBindings(null, root, 18, sIncludes, sViewsWithIds));
  }
  private GuideStepsBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (AppCompatButton) bindings[4]
        , (AppCompatButton) bindings[3]
        );
    final View blueLineEle = (View) bindings[8];
    final TextView firstStepEle = (TextView) bindings[10];
    final TextView firstStepTextEle = (TextView) bindings[11];
    final View grayLineEle = (View) bindings[9];
    final Guideline guideEndEle = (Guideline) bindings[7];
    final Guideline guideStartEle = (Guideline) bindings[6];
    final TextView secondStepEle = (TextView) bindings[12];
    final TextView secondStepTextEle = (TextView) bindings[13];
    final TextView subtitleEle = (TextView) bindings[17];
    final TextView thirdStepEle = (TextView) bindings[14];
    final TextView thirdStepTextEle = (TextView) bindings[15];
    final TextView titleEle = (TextView) bindings[16];
    // Clears the tags mapBindings used to find these views.
    this.iconView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView5 = (BooleanBinding) bindings[5];
    // Links the included binding to this one as its container.
    setContainedBinding(this.mboundView5);
    this.main.setTag(null);
    this.scanFirstOption.setTag(null);
    this.scanSecondOption.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback1 = new ClickHandler(this, 2);
    this.mCallback2 = new ClickHandler(this, 1);
    // Must run after mboundView5 is assigned, because invalidateAll also invalidates the include.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Taking and zeroing the flags under the lock means a change that arrives during this pass
    // schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so every section below works from the same model.
    DownloadViewModel viewmodel = mViewModel;
    Boolean viewmodelLoadingGetValue = null;
    byte[] viewmodelProgressStateViewGetValue = null;
    String scanSecondOptionText = null;
    boolean mainVisible = false;
    boolean scanFirstOptionEnabled = false;

    // 0x1f covers every input bit; when none is set, nothing is recomputed.
    if ((dirtyFlags & 0x1fL) != 0) {
        // Loading is re-read when its LiveData fired, the model changed or everything was
        // invalidated (0x1, 0x8 or 0x10).
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<Boolean> viewmodelLoading = null;
            if (viewmodel != null) {
                viewmodelLoading = viewmodel.loading;
            }
            // Re-points observer slot 0 at the current LiveData, so a replaced model stops driving
            // this binding.
            updateLiveDataRegistration(0, viewmodelLoading);

            if (viewmodelLoading != null) {
                viewmodelLoadingGetValue = viewmodelLoading.getValue();
            }
        }
        // Image bytes are recomputed on 0x2, 0x8 or 0x10.
        long progressDirtyFlags = dirtyFlags & 0x1aL;
        if (progressDirtyFlags != 0) {
            LiveData<byte[]> viewmodelProgressStateView = null;
            if (viewmodel != null) {
                viewmodelProgressStateView = (LiveData) viewmodel.progressStateView;
            }
            updateLiveDataRegistration(1, viewmodelProgressStateView);

            if (viewmodelProgressStateView != null) {
                viewmodelProgressStateViewGetValue = viewmodelProgressStateView.getValue();
            }

            // A null value, including the case of no model at all, counts as no image.
            boolean noImage = viewmodelProgressStateViewGetValue == null;
            if (progressDirtyFlags != 0) {
              if (noImage) {
                  dirtyFlags |= 0x40L;
              }
              else {
                  dirtyFlags |= 0x20L;
              }
            }
            // no picture yet: ask for the first shot, otherwise offer a retake
            if (noImage) {
                scanSecondOptionText = scanSecondOption.getResources().getString(R.string.take_shot_profile);
            }
            else {
                scanSecondOptionText = scanSecondOption.getResources().getString(R.string.take_shot_again);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // loading2 is a plain field with no observer, so the main area's visibility refreshes
            // only when the model is set again or everything is invalidated; a null model counts
            // as not loading.
            mainVisible = !(viewmodel != null ? viewmodel.loading2 : false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            LiveData<Boolean> viewmodelCombinedState = null;
            if (viewmodel != null) {
                viewmodelCombinedState = viewmodel.combinedState;
            }
            updateLiveDataRegistration(2, viewmodelCombinedState);
            // safeUnbox turns a null or missing value into false, so the first option stays
            // disabled until combinedState holds true.
            scanFirstOptionEnabled = ViewDataBinding.safeUnbox(viewmodelCombinedState != null ? viewmodelCombinedState.getValue() : null);
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        BindingAdapters.setImageBytes(this.iconView, viewmodelProgressStateViewGetValue);
        TextViewBindingAdapter.setText(this.scanSecondOption, scanSecondOptionText);
    }
    // For example, if only loading fired, dirtyFlags is 0x1, and of these apply blocks only this
    // one matches.
    if ((dirtyFlags & 0x19L) != 0) {
        this.mboundView5.setFlag(viewmodelLoadingGetValue);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        BindingAdapters.setVisible(this.main, mainVisible);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        this.scanFirstOption.setEnabled(scanFirstOptionEnabled);
    }
    // The listeners never change, so they are attached only on a full invalidation and not on
    // every model change.
    if ((dirtyFlags & 0x10L) != 0) {
        this.scanFirstOption.setOnClickListener(mCallback1);
        this.scanSecondOption.setOnClickListener(mCallback2);
    }
    // Runs the include's pending bindings after this binding has set its flag.
    executeBindingsOn(mboundView5);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // sourceId is the id given to each ClickHandler. A click with no view model does nothing.
    switch(sourceId) {
      // Comes from mCallback2 on scanSecondOption.
      case 1: {
        DownloadViewModel viewmodel = mViewModel;
        if (viewmodel != null) {
          viewmodel.onTakeShotClicked();
        }
        break;
      }
      // Comes from mCallback1 on scanFirstOption and publishes the model's confirm data through
      // confirmEvent.
      case 2: {
        DownloadViewModel viewmodel = mViewModel;
        if (viewmodel != null) {
          viewmodel.confirmEvent.setValue(viewmodel.getConfirmData());
        }
        break;
      }
    }
  }
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include observes LiveData too, so it needs the same lifecycle owner.
    this.mboundView5.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // 19 is the view-model variable id; any other id returns false, so the caller knows the
    // variable was not taken.
    if (19 == variableId) {
      this.mViewModel = (DownloadViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x8L;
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
    // Pending work in the include also counts as pending here.
    if (mboundView5.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x10 alone already matches every mask in
        // executeBindings.
        mDirtyFlags = 0x10L;
    }
    // Invalidates the include as well, so both redraw on the next pass.
    mboundView5.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for loading, 1 for image
    // bytes and 2 for combined state.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelProgressStateView((LiveData<byte[]>) object, fieldId);
        case 2 :
            return onChangeViewModelCombinedState((androidx.lifecycle.MediatorLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
    // Only fieldId 0 marks the binding dirty; any other id returns false and schedules nothing.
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
  private boolean onChangeViewModelProgressStateView(LiveData<byte[]> ViewModelProgressStateView, int fieldId) {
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
  private boolean onChangeViewModelCombinedState(androidx.lifecycle.MediatorLiveData ViewModelCombinedState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else {
      return false;
    }
  }
}
