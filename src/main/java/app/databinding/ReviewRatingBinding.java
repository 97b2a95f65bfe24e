/*
 * Binds a three-choice rating row, Bad, Good and Best, to an OpenCallViewModel. Three StateFlows
 * are observed: two Booleans that show or hide two included layouts, and a rating level that picks
 * each face icon's drawable and each label's style. Taps on the three row layouts go through
 * ClickHandler ids to _internalCallbackOnClick, which calls setRating, and the next pass reflects
 * the new state. Dirty bits in mDirtyFlags, taken and cleared under the lock, limit each pass to
 * the views whose inputs changed.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.BindingAdapters;
import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.calls.OpenCallViewModel;
import app.model.ViewHeightLevel;
import app.driver.util.TextViewStyles;
import kotlinx.coroutines.flow.StateFlow;

import com.cyrifen.drive.driver.R;

public final class ReviewRatingBinding extends ProfileSectionBinding implements ClickCallback {
  public static final androidx.databinding.t_2 sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public final ImageView badIconView;

  public final TextView badLabelView;

  public final ImageView bestIconView;

  public final TextView bestLabelView;

  public final ImageView goodIconView;

  public final TextView goodLabelView;

  public final ClickHandler badCallback;

  public final ClickHandler bestCallback;

  public final ClickHandler goodCallback;

  /**
   * Bits: 0x1 good include, 0x2 bad include, 0x4 good flow, 0x8 bad flow, 0x10 rating flow, 0x20
   * view model, 0x40 full rebind. Guarded by this object's lock.
   */
  public long mDirtyFlags;

  static {
    // Thirteen slots. Slots 10 and 11 are the included layouts, cast in the constructor to
    // PermissionBindingBase and ListButtonBinding.
    sIncludes = new androidx.databinding.t_2(13);
    sIncludes.a(0,
            new int[] {10, 11},
            new int[] {R.layout.layout_review_bad, R.layout.layout_review_good},
            new String[] {"layout_review_bad", "layout_review_good"});
    sViewsWithIds = new SparseIntArray();
    // The view with this id fills slot 12, the last slot.
    sViewsWithIds.put(R.id.layout_icon, 12);
  }

  public ReviewRatingBinding(View root) {
    this(null, root, mapBindings(null, root, 13, sIncludes, sViewsWithIds));
  }

  private ReviewRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot indices are fixed by the layout: icons and labels are pairs 2/3 (bad), 5/6 (good) and
    // 8/9 (best).
    super(bindingComponent, root
        , (LinearLayoutCompat) bindings[1]
        , (LinearLayoutCompat) bindings[7]
        , (LinearLayoutCompat) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (PermissionBindingBase) bindings[10]
        , (ListButtonBinding) bindings[11]
        );
    this.mDirtyFlags = -1;
    this.firstLayout.setTag(null);
    this.secondLayout.setTag(null);
    setContainedBinding(this.goodBinding);
    setContainedBinding(this.badBinding);
    this.badIconView = (ImageView) bindings[2];
    this.badIconView.setTag(null);
    this.badLabelView = (TextView) bindings[3];
    this.badLabelView.setTag(null);
    this.bestIconView = (ImageView) bindings[8];
    this.bestIconView.setTag(null);
    this.bestLabelView = (TextView) bindings[9];
    this.bestLabelView.setTag(null);
    this.goodIconView = (ImageView) bindings[5];
    this.goodIconView.setTag(null);
    this.goodLabelView = (TextView) bindings[6];
    this.goodLabelView.setTag(null);
    this.thirdLayout.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    this.badCallback = new ClickHandler(this, 1);
    this.bestCallback = new ClickHandler(this, 3);
    this.goodCallback = new ClickHandler(this, 2);
    // Replaces the -1 set above with the full-rebind bit and schedules the first pass, which
    // attaches the click listeners.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x40 is in every mask tested in executeBindings, so this alone rebinds every view.
        mDirtyFlags = 0x40L;
    }
    this.badBinding.invalidateAll();
    this.goodBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (this.badBinding.hasPendingBindings()) {
        return true;
    }
    if (this.goodBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(OpenCallViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // Bit 0x20 makes the next pass fetch all three flows from the new view model and
        // re-register them.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
        // Only variable id 19 is handled; other ids return false.
        if (19 == variableId) {
            setViewModel((app.calls.OpenCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.badBinding.setLifecycleOwner(lifecycleOwner);
    this.goodBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 and 1 are the included bindings; ids 2 to 4 are the StateFlows registered in
    // executeBindings under the same numbers.
    switch (localFieldId) {
      case 0 :
        return onChangeGoodBinding((ListButtonBinding) object, fieldId);
      case 1 :
        return onChangeBadBinding((PermissionBindingBase) object, fieldId);
      case 2 :
        return onChangeViewModelGoodFlag((StateFlow) object, fieldId);
      case 3 :
        return onChangeViewModelBadFlag((StateFlow) object, fieldId);
      case 4 :
        return onChangeViewModelBestFlag((StateFlow) object, fieldId);
    }
    return false;
  }

  private boolean onChangeGoodBinding(ListButtonBinding GoodBinding, int fieldId) {
    // Only a whole-object change, fieldId 0, sets the bit and asks for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeBadBinding(PermissionBindingBase BadBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelGoodFlag(StateFlow ViewModelGoodFlag,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelBadFlag(StateFlow ViewModelBadFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelBestFlag(
      StateFlow ViewModelBestFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared together, so changes arriving mid-pass are kept for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.calls.OpenCallViewModel viewModel = mViewModel;
    boolean viewModelGoodFlagGetValue1 = false;
    boolean viewModelBadFlagGetValue1 = false;
    boolean viewModelBestFlagIsBest = false;
    boolean viewModelBestFlagIsGood = false;
    boolean viewModelBestFlagIsBad = false;
    Drawable badIconDrawable = null;
    Drawable goodIconDrawable = null;
    Drawable bestIconDrawable = null;

    // 0x7c covers the three flows, the view model and a full rebind; the two include bits alone
    // skip this block.
    if ((dirtyFlags & 0x7cL) != 0) {

        if ((dirtyFlags & 0x64L) != 0) {
            StateFlow goodFlag = null;
            if ((viewModel != null)) {
                goodFlag = viewModel.getGood();
            }
            // Registering null when there is no view model drops the previous subscription.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, goodFlag);
            // A missing flow or a null value unboxes to false, which hides the good include.
            viewModelGoodFlagGetValue1 = ViewDataBinding.safeUnbox(goodFlag != null ? (java.lang.Boolean) goodFlag.getValue() : null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            StateFlow badFlag = null;
            if ((viewModel != null)) {
                badFlag = viewModel.getBad();
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, badFlag);
            viewModelBadFlagGetValue1 = ViewDataBinding.safeUnbox(badFlag != null ? (java.lang.Boolean) badFlag.getValue() : null);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            StateFlow bestFlag = null;
            app.model.ViewHeightLevel viewModelBestFlagGetValue = null;
            if ((viewModel != null)) {
                bestFlag = viewModel.getRatingState();
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, bestFlag);
            if (bestFlag != null) {
                viewModelBestFlagGetValue = (app.model.ViewHeightLevel) bestFlag.getValue();
            }
            // The level is compared by identity with each constant, so at most one of the three is
            // true; a null level leaves all three false.
            viewModelBestFlagIsBest = (viewModelBestFlagGetValue) == (app.model.ViewHeightLevel.Best);
            viewModelBestFlagIsGood = (viewModelBestFlagGetValue) == (app.model.ViewHeightLevel.Good);
            viewModelBestFlagIsBad = (viewModelBestFlagGetValue) == (app.model.ViewHeightLevel.Bad);

            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModelBestFlagIsBest) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModelBestFlagIsGood) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModelBestFlagIsBad) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Each icon uses the clicked drawable only when its own level is the current one.
            // Example: a rating of Good gives the clicked smile and plain wink and bad faces.
            bestIconDrawable = com.bumptech.glide.c_2.loadDrawable(this.bestIconView.getContext(),
                    viewModelBestFlagIsBest ? R.drawable.face_wink_clicked : R.drawable.face_wink);
            goodIconDrawable = com.bumptech.glide.c_2.loadDrawable(this.goodIconView.getContext(),
                    viewModelBestFlagIsGood ? R.drawable.face_smile_clicked : R.drawable.face_smile);
            badIconDrawable = com.bumptech.glide.c_2.loadDrawable(this.badIconView.getContext(),
                    viewModelBestFlagIsBad ? R.drawable.face_bad_clicked : R.drawable.face_bad);
        }
    }
    if ((dirtyFlags & 0x40L) != 0) {
        // On a full rebind each row gets a 200 ms single-click throttle: firstLayout sets Bad,
        // secondLayout Best, thirdLayout Good.
        BindingAdapters.setOnSingleClickListener(this.firstLayout, this.badCallback, 200L);
        BindingAdapters.setOnSingleClickListener(this.secondLayout, this.bestCallback, 200L);
        BindingAdapters.setOnSingleClickListener(this.thirdLayout, this.goodCallback, 200L);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        // Shows the bad include only when the bad flow holds true.
        BindingAdapters.setVisible(this.badBinding.getRoot(), viewModelBadFlagGetValue1);
    }
    if ((dirtyFlags & 0x60L) != 0) {
        // Both includes get the same view model, through setViewModel on one and setItem on the
        // other.
        this.badBinding.setViewModel(viewModel);
        this.goodBinding.setItem(viewModel);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        BindingAdapters.setVisible(this.goodBinding.getRoot(), viewModelGoodFlagGetValue1);
    }
    if ((dirtyFlags & 0x70L) != 0) {
        this.badIconView.setImageDrawable(badIconDrawable);
        // The label styles follow the same three booleans as the icons, so each label and its icon
        // switch together.
        TextViewStyles.setTabStyle(this.badLabelView, viewModelBestFlagIsBad);
        this.goodIconView.setImageDrawable(goodIconDrawable);
        TextViewStyles.setTabStyle(this.goodLabelView, viewModelBestFlagIsGood);
        this.bestIconView.setImageDrawable(bestIconDrawable);
        TextViewStyles.setTabStyle(this.bestLabelView, viewModelBestFlagIsBest);
    }
    // The includes run their pending bindings after this pass has given them the view model.
    executeBindingsOn(this.badBinding);
    executeBindingsOn(this.goodBinding);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View ignored) {
    switch(sourceId) {
      case 1: {
        app.calls.OpenCallViewModel viewModel = mViewModel;
        if (viewModel != null) {
          // With no view model set, a tap does nothing.
          viewModel.setRating(app.model.ViewHeightLevel.Bad);
        }
        break;
      }
      case 2: {
        app.calls.OpenCallViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.setRating(app.model.ViewHeightLevel.Good);
        }
        break;
      }
      case 3: {
        app.calls.OpenCallViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.setRating(app.model.ViewHeightLevel.Best);
        }
        break;
      }
    }
  }
}
