/*
 * Binds a CallListViewModel to an included AppBarBinding placed beside a web view. The view
 * model's callListView LiveData supplies the label and its agreementFlowView StateFlow decides
 * whether the included view is visible; a click on it posts Unit to radiusEvent. The dirty mask
 * uses 0x1 for changes inside the included binding, 0x2 for the label LiveData, 0x4 for the
 * StateFlow, 0x8 for a new view model and 0x10 for invalidateAll. Each observable is registered
 * under a local field index in executeBindings, and its updates return through onFieldChange under
 * that same index.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyrifen.drive.driver.R;

import app.binding.BindingAdapters;
import app.callback.ClickCallback;
import app.callback.ClickHandler;
import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;
import app.webview.CallListViewModel;

public final class WebViewBinding2 extends WebViewBinding implements ClickCallback {

  public static final androidx.databinding.t_2 includes;

  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  public final ClickHandler mCallback3;

  public WebViewBinding2(View root) {
    // Maps three views: the root layout at 0, the included binding at 1 and, through viewIds, the
    // web view at 2.
    this(root, ViewDataBinding.mapBindings(null, root, 3, includes, viewIds));
  }

  private WebViewBinding2(View root, Object[] bindings) {
    super(null, root, ((AppBarBinding) bindings[1]), ((WebView) bindings[2]));
    ((ConstraintLayout) bindings[0]).setTag(null);
    setContainedBinding(this.handler);
    setRootTag(root);
    // listeners
    mCallback3 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x10 passes the 0x1e, 0x1a, 0x1c and 0x10 checks, so a full refresh reads both
        // observables and attaches the click listener again.
        dirtyFlags = 0x10L;
    }
    handler.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (handler.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    handler.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
    // Id 19 carries the view model; its bit 0x8 is in both 0x1a and 0x1c, so the label and the
    // visibility are both read again.
    if (19 == variableId) {
      this.webModel = (CallListViewModel) variable;
      synchronized(this) {
          dirtyFlags |= 0x8L;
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
    // Index 0 is the included binding, 1 the label LiveData and 2 the StateFlow; other indices
    // report no change.
    switch (localFieldId) {
        case 0 :
            return onChangeHandler((AppBarBinding) object, fieldId);
        case 1 :
            return onChangeCallViewModelCallListView((androidx.lifecycle.LiveData) object, fieldId);
        case 2 :
            return onChangeCallViewModelAgreementFlowView((StateFlow) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHandler(AppBarBinding Handler, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCallViewModelCallListView(androidx.lifecycle.LiveData CallViewModelCallListView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCallViewModelAgreementFlowView(StateFlow CallViewModelAgreementFlowView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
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
        androidx.lifecycle.LiveData callViewModelCallListView = null;
        boolean callViewModelAgreementFlowViewGetFlag1 = false;
        Boolean callViewModelAgreementFlowViewGetValue = null;
        String callViewModelCallListViewGetValue = null;
        CallListViewModel callViewModel = this.webModel;
        StateFlow callViewModelAgreementFlowView = null;
    // Only 0x1, a change inside the included binding, fails 0x1e; that case skips both reads and
    // just runs the included binding.
    if ((dirtyFlags & 0x1eL) != 0) {
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (callViewModel != null) {
                            // read callViewModel.callListView
                            callViewModelCallListView = callViewModel.callListView;
                        }
                        // Registration at index 1 routes the LiveData's updates to case 1, which
                        // sets 0x2.
                        updateLiveDataRegistration(1, callViewModelCallListView);


                        if (callViewModelCallListView != null) {
                            // read callViewModel.callListView's value
                            callViewModelCallListViewGetValue = (String) callViewModelCallListView.getValue();
                        }
                    }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (callViewModel != null) {
                            // read callViewModel.agreementFlowView
                            callViewModelAgreementFlowView = callViewModel.agreementFlowView;
                        }
                        // The StateFlow is collected through the ktx helper at index 2, so its
                        // emissions set 0x4.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, callViewModelAgreementFlowView);
                if (callViewModelAgreementFlowView != null) {
                    // read callViewModel.agreementFlowView's current value
                    callViewModelAgreementFlowViewGetValue = (Boolean) callViewModelAgreementFlowView.getValue();
                }


                    // A null StateFlow or a null value unboxes to false and hides the included
                    // view; true shows it.
                    callViewModelAgreementFlowViewGetFlag1 = ViewDataBinding.safeUnbox(callViewModelAgreementFlowViewGetValue);
            }
            }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Example: a StateFlow emission sets 0x4, which passes 0x1c but not 0x1a, so only the
            // visibility changes and the label keeps its text.
            BindingAdapters.setVisible(this.handler.getRoot(), callViewModelAgreementFlowViewGetFlag1);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.handler.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // With no view model or no LiveData value the label is set to null.
            this.handler.setLabel(callViewModelCallListViewGetValue);
        }
        // The included binding runs last, so the label and listener set above are applied in the
        // same pass.
        executeBindingsOn(handler);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        CallListViewModel callViewModel = this.webModel;
        if (callViewModel != null) {
            // With no view model the click does nothing.
            callViewModel.radiusEvent.setValue(Unit.INSTANCE);
        }
  }

  static {
        includes = new androidx.databinding.t_2(3);
        includes.a(0, new int[] {1},
            new int[] {R.layout.view_app_bar_bg_black},
            new String[] {"view_app_bar_bg_black"});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.web_view, 2);
    }
}
