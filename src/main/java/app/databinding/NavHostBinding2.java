/*
 * Binds a host layout, holding a fragment container and an included loading view, to an
 * AuthReducer. It watches the model's loading LiveData through observed slot 0 and forwards each
 * value to the included BooleanBinding through setFlag. Invalidation, pending checks, execution
 * and lifecycle owner are all passed on to that child binding, so the pair always updates
 * together. Dirty bits are 0x1 for a loading change, 0x2 for a new view model and 0x4 for
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import app.auth2.AuthReducer;
import mvi.BaseViewModel;

import com.cyrifen.drive.driver.R;

public final class NavHostBinding2 extends ViewModelBinding {

  public static final androidx.databinding.t_2 includedLayouts;

  public static final SparseIntArray idToIndex;

  static {
    // The included view_loading layout is placed at slot 1 of the binding array, inside the root
    // at index 0.
    includedLayouts = new androidx.databinding.t_2(3);
    String[] includes  = {"view_loading"};
    includedLayouts.a(0, new int[] {1}, new int[] {R.layout.view_loading}, includes);
    idToIndex = new SparseIntArray();
    // The fragment container is at slot 2, the last of the 3 slots given to mapBindings.
    idToIndex.put(R.id.nav_host_fragment, 2);
  }

  public long dirtyFlags;

  public final BooleanBinding loadingBinding;

  public NavHostBinding2(View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 3, includedLayouts, idToIndex));
    }

    private NavHostBinding2(View view, Object[] categories) {
    // Reserves one observed field, which is slot 0 for the loading LiveData.
    super(null, view, 1);
    FragmentContainerView hostView = (FragmentContainerView) categories[2];
    dirtyFlags = -1;
    loadingBinding = (BooleanBinding) categories[1];
    // Registers the child so the framework treats it as part of this binding.
    setContainedBinding(loadingBinding);
    ConstraintLayout rootView = (ConstraintLayout) categories[0];
    rootView.setTag(null);
    setRootTag(view);
    this.invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 4;
    }
    // The child is invalidated too, so a full rebind also refreshes the loading view.
    loadingBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work when only the included binding is dirty.
    if (loadingBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 19 is the only accepted variable; the value must be an AuthReducer.
    if (19 == variableId) {
      setViewModel((AuthReducer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean viewModelLoadingGetValue = null;
    BaseViewModel viewModel = this.viewModel;
    androidx.lifecycle.LiveData viewModelLoading = null;
    // Any of the three bits rereads loading, because a new model, a new loading value and a full
    // invalidate all change what the child shows.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoading = viewModel.loading;
        }
        // Points slot 0 at the current LiveData, replacing the observer left on a previous model's
        // LiveData; a null value leaves the slot without an observer.
        updateLiveDataRegistration(0, viewModelLoading);


        if (viewModelLoading != null) {
          // read the current loading value
          viewModelLoadingGetValue = (Boolean) viewModelLoading.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Passes null when there is no view model or the LiveData holds no value yet, so the child
      // must tolerate a null flag.
      this.loadingBinding.setFlag(viewModelLoadingGetValue);
    }
    // Runs unconditionally so the child applies its own pending changes in the same pass.
    executeBindingsOn(loadingBinding);
  }

  @Override
  public final void setViewModel(AuthReducer viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Example: a new model sets 0x2, and 0x2 & 0x7 is nonzero, so the next pass re-registers
      // loading and pushes its value.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData viewModelLoading, int fieldId) {
    // field id 0 stands for a change of the whole object
    if (fieldId == 0) {
      synchronized(this) {
        // Returning true asks the framework to schedule a rebind. Example: loading posts true, so
        // onFieldChange(0, loading, 0) sets 0x1 and the next pass calls setFlag(true).
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The child needs the same owner, or its own LiveData observers would not follow the
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    loadingBinding.setLifecycleOwner(lifecycleOwner);
  }
}
