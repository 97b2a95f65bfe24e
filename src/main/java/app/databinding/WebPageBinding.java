/*
 * Binds a web page screen to a CallListViewModel. An included app bar gets its label and
 * visibility, an included loading view gets a flag, and the WebView slot goes to the superclass
 * without any binding here. Two LiveData fields and one StateFlow are observed under local ids 0,
 * 3 and 4, and the two included bindings are dispatched as ids 1 and 2. Each change sets one bit
 * of mDirtyFlags through onFieldChange. executeBindings copies the bits, re-reads only the sources
 * whose masks match, updates the views and then runs the included bindings' own passes. A tap on
 * the app bar posts Unit to radiusEvent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.BindingAdapters;
import app.callback.ClickCallback;
import app.callback.ClickHandler;
import com.cyrifen.drive.driver.R;
import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;
import app.webview.CallListViewModel;

public final class WebPageBinding extends WebViewBinding3 implements ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ClickHandler mCallback1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root in slot 0 includes the app bar into slot 1 and the loading view into slot 2,
        // and sViewsWithIds gives the WebView slot 3.
        sIncludes.setIncludes(0, new String[]{"view_app_bar_bg_black", "view_loading"}, new int[]{1, 2},
						new int[]{R.layout.view_app_bar_bg_black, R.layout.view_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 3);
    }

    public WebPageBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }
    private WebPageBinding(View root, Object[] bindings) {
        super(null, root
            , (BooleanBinding) bindings[2], (AppBarBinding) bindings[1], (WebView) bindings[3]
            );
        // Registers the loading view's binding as a child; onFieldChange dispatches its changes as
        // id 2.
        setContainedBinding(this.header);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the app bar as a child; onFieldChange dispatches its changes as id 1.
        setContainedBinding(this.appBar);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside every mask tested in executeBindings (0x61, 0x68 and 0x70), so
                // a full invalidate re-reads all three sources and attaches the click listener.
                mDirtyFlags = 0x40L;
        }
        appBar.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either included binding counts as pending here.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (19 == variableId) {
            this.viewModel = (CallListViewModel) variable;
            synchronized(this) {
                // 0x20 is also in 0x61, 0x68 and 0x70, so a new view model re-registers and
                // re-reads all three sources, but the listener is not attached again.
                mDirtyFlags |= 0x20L;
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
        this.appBar.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner so their observers follow the screen's
        // lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 3 and 4 are the observed sources registered in executeBindings, and 1 and 2 are
        // the contained bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingLiveData((LiveData<?>) object, fieldId);
            case 1 :
                return onChangeAppBar((AppBarBinding) object, fieldId);
            case 2 :
                return onChangeHeader((BooleanBinding) object, fieldId);
            case 3 :
                return onChangeViewModelMessageLiveData((LiveData<?>) object, fieldId);
            case 4 :
                return onChangeViewModelIsActionVisible((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingLiveData(LiveData<?> viewModelLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 matches only the 0x61 mask, so a loading change updates just the header
                    // flag.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBar(AppBarBinding appBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 matches none of the view masks; it only forces a pass, which ends by
                    // running the app bar's pending bindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(BooleanBinding header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Like 0x2, the 0x4 bit only forces a pass, so the loading view's own bindings
                    // get run at the end.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageLiveData(LiveData<?> viewModelMessageLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 matches only 0x68, so a message change updates just the app bar label.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsActionVisible(StateFlow viewModelIsActionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 matches only 0x70, so a StateFlow emission updates just the app bar
                    // visibility.
                    mDirtyFlags |= 0x10L;
            }
            return true;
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
        LiveData<Boolean> viewModelLoadingLiveData = null;
        Boolean viewModelLoadingLiveDataGetValue = null;
        LiveData<String> viewModelMessageLiveData = null;
        String viewModelMessageLiveDataGetValue = null;
        StateFlow<Boolean> viewModelIsActionVisible = null;
        Boolean viewModelIsActionVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsActionVisibleGetValue = false;
        CallListViewModel viewModel = this.viewModel;

        // 0x79 is the union 0x61 | 0x68 | 0x70, so a pass triggered only by the child bits 0x2 or
        // 0x4 skips every read.
        if ((dirtyFlags & 0x79L) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loadingLiveData
                            viewModelLoadingLiveData = viewModel.loadingLiveData;
                        }
                        // Registering on each pass moves the observer to the current view model's
                        // LiveData, or clears it when the view model is null.
                        updateLiveDataRegistration(0, viewModelLoadingLiveData);


                    if (viewModelLoadingLiveData != null) {
                        // read viewModel.loadingLiveData.getValue()
                        viewModelLoadingLiveDataGetValue = viewModelLoadingLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.messageLiveData
                            viewModelMessageLiveData = viewModel.callListView;
                        }
                        updateLiveDataRegistration(3, viewModelMessageLiveData);


                    if (viewModelMessageLiveData != null) {
                        // read viewModel.messageLiveData.getValue()
                        viewModelMessageLiveDataGetValue = viewModelMessageLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.agreementFlowView
                            viewModelIsActionVisible = viewModel.agreementFlowView;
                        }
                        // The StateFlow goes through the Ktx helper rather than
                        // updateLiveDataRegistration, under local id 4.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelIsActionVisible);


                    if (viewModelIsActionVisible != null) {
                        // read viewModel.agreementFlowView.getValue()
                        viewModelIsActionVisibleGetValue = viewModelIsActionVisible.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing view model or an
                    // empty value counts as not visible.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsActionVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsActionVisibleGetValue);
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The Boolean is passed on as is, and it may be null.
            this.header.setFlag(viewModelLoadingLiveDataGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.appBar.setLabel(viewModelMessageLiveDataGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The handler goes on the app bar binding rather than on a single view, and only on a
            // full invalidate.
            this.appBar.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Visibility is applied to the app bar's root view. Example: an emission of true
            // passes true, while false or null passes false.
            BindingAdapters.setVisible(this.appBar.getRoot(), androidxDatabindingViewDataBindingSafeUnboxViewModelIsActionVisibleGetValue);
        }
        // The included bindings run after this one, so they see the label, flag and listener set
        // just above.
        ViewDataBinding.executeBindingsOn(appBar);
        ViewDataBinding.executeBindingsOn(header);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        CallListViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The field is read at tap time, so a tap before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.radiusEvent.setValue(Unit.INSTANCE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingLiveData
        flag 1 (0x2L): appBar
        flag 2 (0x4L): header
        flag 3 (0x8L): viewModel.messageLiveData
        flag 4 (0x10L): viewModel.agreementFlowView
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
