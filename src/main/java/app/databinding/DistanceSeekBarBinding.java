/*
 * Binds a dialog with a seek bar and an action button to the view model held in the inherited
 * state field. executeBindings copies the view model's progressState flow into the seek bar. Drags
 * go through SeekBarListener to onSeekProgress, and clicks go through ClickHandler to
 * _internalCallbackOnClick. dirtyFlags is guarded by synchronizing on this: bit 1 marks a new flow
 * value, bit 2 a new view model and bit 4 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.callback.ProgressListener;
import app.calls.CallListSettingCoroutine;
import app.callsetting.CallCardSettingEntity;
import app.callsetting.CallSettingViewModel;
import app.callsetting.SyncBalanceCoroutine;
import app.callsetting.SyncLimitCoroutine;
import app.seekbar.SeekBarListenerAdapter;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.seekbar.SeekBarListener;
import app.ui3.CallViewModel;
import callcard.settings.CallCardSettingState;
import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.data.local.preference.AppPreferences;

public final class DistanceSeekBarBinding extends SeekBarDialogBinding implements ClickCallback, ProgressListener {

    /**
     * Maps view ids with no binding expressions to slots 3 to 12 of the 13-slot array filled by
     * mapBindings. Slots 0 to 2 hold the root, the seek bar and the button read in the
     * constructor.
     */
    public static final SparseIntArray seekBarIdMap;
    public long dirtyFlags;

    public final ClickHandler clickCallback;

    public final SeekBarListener seekBarListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        seekBarIdMap = sparseIntArray;
        sparseIntArray.put(R.id.layout_title, 3);
        sparseIntArray.put(R.id.tv_title, 4);
        sparseIntArray.put(R.id.tv_guide, 5);
        sparseIntArray.put(R.id.layout_seekbar, 6);
        sparseIntArray.put(R.id.tv_800m, 7);
        sparseIntArray.put(R.id.tv_1_2km, 8);
        sparseIntArray.put(R.id.tv_2_5km, 9);
        sparseIntArray.put(R.id.tv_far, 10);
        sparseIntArray.put(R.id.view_divide, 11);
        sparseIntArray.put(R.id.compose_view, 12);
    }

    public DistanceSeekBarBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 13, null, seekBarIdMap));
    }

    private DistanceSeekBarBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatButton) bindings[2], (ComposeView) bindings[12], (SeekBar) bindings[1]);
        // invalidateAll below replaces this starting value with bit 4 alone, so the first pass
        // installs listeners and reads progress.
        this.dirtyFlags = -1L;
        this.actionButton.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.seekBar.setTag(null);
        setRootTag(view);
        this.clickCallback = new ClickHandler(this, 2);
        this.seekBarListener = new SeekBarListener(this);
        invalidateAll();
    }

    @Override // app.callback.ClickCallback
    public final void _internalCallbackOnClick(int i2, View view) {
        // Does nothing without a view model. The entity is read from settingState again before
        // each later step, so the text size and map mode come from the state value current at that
        // point.
        CallSettingViewModel changeNotifier = this.state;
        if (changeNotifier != null) {
            MutableStateFlow settingState = changeNotifier.settingState;
            CallCardSettingEntity callCardSettingEntity = ((CallCardSettingState) settingState.getValue()).callCardSettingEntity;
            changeNotifier.launchRequest(continuation -> changeNotifier.saveSound(callCardSettingEntity, continuation));
            AppPreferences.getInstance().setCallCardTextSize(((CallCardSettingState) settingState.getValue()).callCardSettingEntity.textSize.ordinal());
            changeNotifier.launchRequest(new SyncLimitCoroutine(changeNotifier));
            changeNotifier.launchRequest(new SyncBalanceCoroutine(changeNotifier));
            CallCardSettingEntity callCardSettingEntity2 = ((CallCardSettingState) settingState.getValue()).callCardSettingEntity;
            // Map mode is stored only when useCallCard is true; the text size above is always
            // stored, as its enum ordinal.
            if (callCardSettingEntity2.useCallCard) {
                AppPreferences.getInstance().setCallCardMapMode(callCardSettingEntity2.mapMode.ordinal());
            }
            changeNotifier.launchRequest(continuation -> changeNotifier.close(continuation));
        }
    }

    @Override // app.callback.ProgressListener
    public final void onSeekProgress(int i2) {
        CallViewModel callViewModel = this.state;
        if (callViewModel != null) {
            // Forwards the raw seek bar progress to CallListSettingCoroutine; a drag with no view
            // model bound is dropped.
            callViewModel.launchRequest(new CallListSettingCoroutine(callViewModel, i2, null, 1));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j2;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CallSettingViewModel changeNotifier = this.state;
        // Any of bits 1, 2 or 4 means progress must be re-read. For example, a new view model
        // alone gives 2 & 7 = 2, so the flow is registered again but the listeners are not
        // reinstalled.
        long progressFlags = j2 & 7;
        int i3 = 0;
        if (progressFlags != 0) {
            StateFlow progressState = changeNotifier != null ? changeNotifier.progressState : null;
            // Registers slot 0 on the flow, or clears it when the flow is null, so later emissions
            // reach onFieldChange with field id 0.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, progressState);
            // safeUnbox turns a missing view model or a null flow value into 0, so the seek bar
            // then resets to 0.
            i3 = ViewDataBinding.safeUnbox(progressState != null ? (Integer) progressState.getValue() : null);
        }
        // Listeners are set only on a full invalidation (bit 4), which the constructor triggers,
        // so they are installed once rather than on every rebind.
        if ((j2 & 4) != 0) {
            this.actionButton.setOnClickListener(this.clickCallback);
            SeekBar seekBar = this.seekBar;
            SeekBarListener listener = this.seekBarListener;
            if (listener == null) {
                seekBar.setOnSeekBarChangeListener(null);
            } else {
                seekBar.setOnSeekBarChangeListener(new SeekBarListenerAdapter(listener));
            }
        }
        if (progressFlags != 0) {
            ProgressBar progressBar = this.seekBar;
            // Only push the value when it differs to avoid feedback loops
            if (i3 != progressBar.getProgress()) {
                progressBar.setProgress(i3);
            }
        }
    }

    @Override // app.databinding.SeekBarDialogBinding
    public void setState(CallSettingViewModel changeNotifier) {
        this.state = changeNotifier;
        synchronized (this) {
            // Bit 2 schedules a progress re-read against the new view model's flow. Variable id 19
            // is the same id setVariable accepts.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i2, Object obj, int i3) {
        // Only slot 0, the progressState registration, is observed. Property id 0 on it marks bit
        // 1, and returning true lets ViewDataBinding request a rebind.
        if (i2 != 0) {
            return false;
        }
        if (i3 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i2, Object obj) {
        // Any other variable id returns false. A value that is not a CallSettingViewModel makes
        // the cast throw ClassCastException.
        if (19 != i2) {
            return false;
        }
        setState((CallSettingViewModel) obj);
        return true;
    }
}
