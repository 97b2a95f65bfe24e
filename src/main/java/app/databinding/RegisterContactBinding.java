/*
 * Binds the emergency contact phone form to a PhoneViewModel set through setVariable with id 19.
 * executeBindings observes isLoading and isPhoneValid, enables submit only when the number is
 * valid and nothing is loading, gives the phone field the view model's validator and listener, and
 * drives the loading sub-binding. Hint, maximum length and app bar setup are written only on a
 * full refresh. The app bar click posts to mutableClose, and the submit click starts the phone
 * update and then posts to mutableCompleted. The dirty bits are 1 isLoading, 2 app bar, 4
 * isPhoneValid, 8 loading view, 16 a replaced view model and 32 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwner;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.ui.widget.InputField;

import app.callback.ClickCallback;
import app.callback.ClickHandler;
import kotlin.Unit;
import app.emergencycontact.PhoneViewModel;
import app.emergencycontact.EmergencyContactValidator;
import common.DataStoreFactory;
import app.sync.SuspendingTask_myinfoKt;
import app.binding.BindingAdapters;

public final class RegisterContactBinding extends RegisterContactBaseBinding implements ClickCallback {

    public static final androidx.databinding.t_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The included app bar and loading layouts take slots 3 and 4 and the plain views slots 5
        // to 9; 10 is the array size passed to mapBindings.
        sIncludes = new androidx.databinding.t_2(10);
        String[] incs = new String[2];
        int[] incIds = new int[2];
        int[] incLayouts = new int[2];

        incs[0] = "view_app_bar_bg_black";
        incIds[0] = 3;
        incLayouts[0] = R.layout.view_app_bar_bg_black;

        incs[1] = "view_loading";
        incIds[1] = 4;
        incLayouts[1] = R.layout.view_loading;

        sIncludes.a(0, incIds, incLayouts, incs);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_area, 5);
        sViewsWithIds.put(R.id.guide_start, 6);
        sViewsWithIds.put(R.id.guide_end, 7);
        sViewsWithIds.put(R.id.register_emergency_contact_guide, 8);
        sViewsWithIds.put(R.id.label_phone_number, 9);
    }



    // ui component
    public final ClickHandler appBarCallback;
    public final ClickHandler callback;


    // dirty flag
    public long dirtyFlags = -1L;

    public RegisterContactBinding(View root) {
        this(root, mapBindings(null, root, 10, sIncludes, sViewsWithIds));
    }

    private RegisterContactBinding(View root, Object[] bindings) {
        super(
                null,
                root,
                (AppCompatButton) bindings[2],  // submitButton
                (InputField) bindings[1],       // phoneField
                (BooleanBinding) bindings[4],   // loadingView
                (ScrollView) bindings[5],       // scrollArea
                (AppBarBinding) bindings[3]     // appBar
        );

        final Guideline guideEnd = (Guideline) bindings[7];
        final Guideline guideStart = (Guideline) bindings[6];
        final TextView labelPhoneNumber = (TextView) bindings[9];
        final TextView registerEmergencyContactGuide = (TextView) bindings[8];
        this.submitButton.setTag(null);
        this.phoneField.setTag(null);
        setContainedBinding(loadingView);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(appBar);
        setRootTag(root);

        // Ids 1 and 2 pick the branch in _internalCallbackOnClick: 1 for the app bar, 2 for the
        // submit button.
        this.appBarCallback = new ClickHandler(this, 1);
        this.callback = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The same Unit instance is the event value for both LiveData posts.
        Unit unit = Unit.INSTANCE;
        switch (sourceId) {
            case 1: {
                PhoneViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.mutableClose.setValue(unit);
                }
                break;
            }
            case 2: {
                PhoneViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // launchRequest gets a lambda that calls updatePhone with the view model and
                    // the continuation it is handed.
                    viewModel.launchRequest(continuation -> SuspendingTask_myinfoKt.updatePhone(viewModel, continuation));
                    // mutableCompleted is set right after launchRequest returns, in the same
                    // click, not from inside the lambda.
                    viewModel.mutableCompleted.setValue(unit);
                }
                break;
            }
        }
    }

    /**
     * 바인딩을 실행한다
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final PhoneViewModel viewModel = this.viewModel;
        // Mask 53 is bits 1, 4, 16 and 32: either LiveData changed, the view model changed, or a
        // full refresh.
        final long dirtySubmitEnabled = (dirtyFlags & 53);
        boolean submitEnabled = false;
        EmergencyContactValidator viewModelStatusWatcher = null;
        EmergencyContactValidator viewModelPhoneCheckUpdater;
        Boolean viewModelIsLoadingValue;

        if (dirtySubmitEnabled != 0) {
            androidx.lifecycle.LiveData viewModelIsLoading;
            androidx.lifecycle.LiveData viewModelIsPhoneValid;
            if (viewModel != null) {
                viewModelIsLoading = viewModel.isLoading;
                viewModelIsPhoneValid = viewModel.isPhoneValid;
            } else {
                viewModelIsLoading = null;
                viewModelIsPhoneValid = null;
            }
            // Both LiveData are registered on each pass as local fields 0 and 2, so value changes
            // come back through onFieldChange; with a null view model the registrations are
            // dropped.
            updateLiveDataRegistration(0, viewModelIsLoading);
            updateLiveDataRegistration(2, viewModelIsPhoneValid);

            if (viewModelIsLoading != null) {
                viewModelIsLoadingValue = (Boolean) viewModelIsLoading.getValue();
            } else {
                viewModelIsLoadingValue = null;
            }
            Boolean viewModelIsPhoneValidValue = viewModelIsPhoneValid != null ? (Boolean) viewModelIsPhoneValid.getValue() : null;

            // 번호가 유효하고 로딩 중이 아닐 때만 버튼을 활성화한다
            boolean isLoadingUnboxed = safeUnbox(viewModelIsLoadingValue);
            // safeUnbox turns null into false. Example: valid true with loading null gives true &
            // !false, so the button is enabled, while loading true disables it whatever the
            // validity.
            submitEnabled = safeUnbox(Boolean.valueOf(safeUnbox(viewModelIsPhoneValidValue) & !isLoadingUnboxed));

            // The validator and listener are read only when bit 16 or 32 is set; they are plain
            // fields, not LiveData, so later changes to them are not observed.
            if ((dirtyFlags & 48) != 0 && viewModel != null) {
                viewModelStatusWatcher = viewModel.statusWatcher;
                viewModelPhoneCheckUpdater = viewModel.phoneCheckUpdater;
            } else {
                viewModelPhoneCheckUpdater = null;
            }
        } else {
            viewModelPhoneCheckUpdater = null;
            viewModelIsLoadingValue = null;
        }

        if (dirtySubmitEnabled != 0) {
            this.submitButton.setEnabled(submitEnabled);
        }

        // Bit 32 alone: the click adapter, hint, maximum length of 13, app bar listener and title
        // never depend on the view model, so they are written once per full refresh.
        if ((dirtyFlags & 32) != 0) {
            BindingAdapters.setOnSingleClickListener(this.submitButton, this.callback, 1000L);
            InputField phoneField = this.phoneField;
            DataStoreFactory.setHint(phoneField, phoneField.getResources().getString(R.string.hint_phone_num));
            DataStoreFactory.setMaxLength(this.phoneField, 13);

            this.appBar.setOnClickListener(this.appBarCallback);
            this.appBar.setLabel(this.getRoot().getResources().getString(R.string.register_emergency_contact));
        }

        if ((dirtyFlags & 48) != 0) {
            DataStoreFactory.setValidator(this.phoneField, viewModelStatusWatcher);
            DataStoreFactory.setListener(this.phoneField, viewModelPhoneCheckUpdater);
        }

        // Mask 49 (bits 1, 16 and 32) lies inside mask 53, so viewModelIsLoadingValue was read
        // above whenever this branch runs; a null value is passed on to setFlag as is.
        if ((dirtyFlags & 49) != 0) {
            this.loadingView.setFlag(viewModelIsLoadingValue);
        }
        // The included bindings run after their values are set, so the new title, listener and
        // flag are applied in this pass.
        executeBindingsOn(appBar);
        executeBindingsOn(loadingView);
    }

    /**
     * 데이터 바인딩 라이프사이클의 상태 변화가 있는지 체크한다
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The form stays pending while either included binding has work left.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full refresh also invalidates the app bar and loading bindings, and their own
            // invalidateAll calls request their own rebinds.
            dirtyFlags = 32;
        }
        appBar.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registrations: 0 isLoading, 1 the app bar, 2 isPhoneValid, 3 the
        // loading view.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeAppBar((AppBarBinding) object, fieldId);
            case 2:
                return onChangeViewModelIsPhoneValid((androidx.lifecycle.LiveData) object, fieldId);
            case 3:
                return onChangeLoadingView((BooleanBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData isLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBar(AppBarBinding appBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPhoneValid(androidx.lifecycle.LiveData isPhoneValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingView(BooleanBinding loadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included bindings observe LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Id 19 is the only variable; marking bit 16 makes the next pass re-read both LiveData,
        // the validator and the listener.
        if (19 == variableId) {
            this.viewModel = (PhoneViewModel) object;
            synchronized (this) {
                this.dirtyFlags |= (16L);
            }
            notifyPropertyChanged(19);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
