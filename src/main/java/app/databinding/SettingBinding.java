/*
 * Binds the settings screen to a SettingViewModel. LiveData for stick-driving consent, driver
 * info, marketing and night marketing push, a button flag and the app version drive three
 * switches, a button and text pair, and the version label. Switch changes come back through
 * onChecked, which launches update tasks on the view model, and clicks come back through
 * _internalCallbackOnClick. Bits 1 to 64 of mDirtyFlags track the seven observed sources, 128 a
 * new view model and 256 a full invalidate, and executeBindings refreshes only the views whose
 * masks overlap the set bits.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.callback.CheckedListener;
import app.callback.CheckedChangeHandler;
import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.calls.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;
import com.cyrifen.drive.driver.R;
import kotlin.Unit;
import kotlin.Pair;
import androidx.recyclerview.widget.DividerItemDecoration;
import analytics.AnalyticsEvent;
import app.driver.util.CallEventLogKt;
import app.model.DriverInfo;
import app.screen.SettingMenuRoute;
import app.settings.ui.SettingViewModel;
import settings.UpdateMarketingPushTask;
import settings.UpdateNightMarketingPushTask;
import settings.UpdateStickDrivingTask;
import androidx.databinding.adapters.TextViewBindingAdapter;
import widgets.SwitchBindings;

public final class SettingBinding extends SettingsBindingBase implements CheckedListener, ClickCallback {
    public static final androidx.databinding.t_2 includes;
    public static final SparseIntArray viewsWithIds;
    public final AppCompatButton mboundView1;
    public final TextView mboundView10;
    public final LinearLayout mboundView2;
    public final LinearLayout mboundView3;
    public final ClickHandler mCallback1;
    public final ClickHandler mCallback2;
    public final CheckedChangeHandler mCallback3;
    public final CheckedChangeHandler mCallback4;
    public final CheckedChangeHandler mCallback5;
    public long mDirtyFlags;

    static {
        // The size of 13 matches the count passed to mapBindings.
        androidx.databinding.t_2 includedLayouts = new androidx.databinding.t_2(13);
        includes = includedLayouts;
        includedLayouts.a(0, new int[]{10}, new int[]{R.layout.view_app_bar_bg_black}, new String[]{"view_app_bar_bg_black"});
        // The two compose views have ids but no expressions; they sit at slots 11 and 12.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.map_compose_view, 11);
        sparseIntArray.put(R.id.sound_compose_view, 12);
    }

    public SettingBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 13, includes, viewsWithIds));
    }

    private SettingBinding(View root, Object[] bindings) {
        // Slots 11, 1, 12, 4, 6, 8, 9 and 10 go to the base class's fields in constructor order.
        // The remaining bound views, at slots 2, 3, 5 and 7, are kept in this class.
        super(null, root, (ComposeView) bindings[11], (TextView) bindings[1], (ComposeView) bindings[12], (SwitchCompat) bindings[4], (SwitchCompat) bindings[6], (SwitchCompat) bindings[8], (RecyclerView) bindings[9], (AppBarBinding) bindings[10]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The field names do not follow the slot numbers: mboundView1 is the button at slot 2,
        // mboundView10 is the text at slot 3, and mboundView2 and mboundView3 are the rows at
        // slots 5 and 7.
        AppCompatButton appCompatButton = (AppCompatButton) bindings[2];
        this.mboundView1 = appCompatButton;
        appCompatButton.setTag(null);
        TextView textView = (TextView) bindings[3];
        this.mboundView10 = textView;
        textView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[5];
        this.mboundView2 = linearLayout;
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[7];
        this.mboundView3 = linearLayout2;
        linearLayout2.setTag(null);
        this.versionText.setTag(null);
        this.stickDrivingSwitch.setTag(null);
        this.marketingPushSwitch.setTag(null);
        this.nightMarketingPushSwitch.setTag(null);
        this.recyclerView.setTag(null);
        setContainedBinding(this.appBar);
        setRootTag(root);
        // Source ids are 1 for the app-bar click, 2 for the button click, 3 for the stick-driving
        // switch, 4 for the marketing switch and 5 for the night marketing switch.
        this.mCallback4 = new CheckedChangeHandler(this, 4);
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback5 = new CheckedChangeHandler(this, 5);
        this.mCallback3 = new CheckedChangeHandler(this, 3);
        this.mCallback1 = new ClickHandler(this, 1);
        // Overwrites the -1 set above with 256, so the first pass binds everything and attaches
        // the listeners.
        invalidateAll();
    }

    /**
     * Id 1 comes from the app bar and posts backEvent; id 2 comes from the button and posts
     * buttonClickEvent, both with Unit. Any other id, or a missing view model, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        Unit event = Unit.INSTANCE;
        if (sourceId != 1) {
            if (sourceId != 2) {
                return;
            }
            SettingViewModel settingViewModel = this.viewModel;
            if (settingViewModel != null) {
                settingViewModel.buttonClickEvent.setValue(event);
                return;
            }
            return;
        }
        SettingViewModel settingViewModel2 = this.viewModel;
        if (settingViewModel2 != null) {
            settingViewModel2.backEvent.setValue(event);
        }
    }

    /**
     * Receives the source id from the CheckedChangeHandler of the switch that changed. Ids 4 and 5
     * launch the marketing or night marketing update task with the new state. Id 3 first stores
     * stick-driving consent, then launches its task and logs the tap. Nothing happens without a
     * view model.
     */
    @Override
    public final void onChecked(int source, boolean isChecked) {
        if (source != 3) {
            if (source != 4) {
                if (source != 5) {
                    return;
                }
                SettingViewModel settingViewModel2 = this.viewModel;
                if (settingViewModel2 != null) {
                    settingViewModel2.launch(new UpdateNightMarketingPushTask(null, settingViewModel2, isChecked));
                    return;
                }
                return;
            }
            SettingViewModel settingViewModel3 = this.viewModel;
            if (settingViewModel3 != null) {
                settingViewModel3.launch(new UpdateMarketingPushTask(null, settingViewModel3, isChecked));
                return;
            }
            return;
        }
        SettingViewModel settingViewModel = this.viewModel;
        if (settingViewModel != null) {
            androidx.lifecycle.MutableLiveData stickDrivingAgreed = settingViewModel.stickDrivingAgreed;
            // The new consent reaches executeBindings through bit 1, and that pass detaches this
            // listener before calling setChecked, so this method is not entered a second time.
            stickDrivingAgreed.setValue(Boolean.valueOf(isChecked));
            Object value = stickDrivingAgreed.getValue();
            // The value was set just above, so the task receives the stored value, which equals
            // isChecked.
            Intrinsics.checkNotNull(value);
            boolean manualSelected = (Boolean) value;
            settingViewModel.launch(new UpdateStickDrivingTask(null, settingViewModel, manualSelected));
            SettingMenuRoute route = new SettingMenuRoute();
            AnalyticsEvent event = new AnalyticsEvent("tap.agree_stick", 3);
            String state = isChecked ? "on" : "off";
            // The tap is logged against a new SettingMenuRoute, with stick_driving set to on or
            // off from the switch state.
            CallEventLogKt.logActionEvent(route, event, new Pair("stick_driving", state));
        }
    }

    /**
     * Snapshots and clears the bits under the lock, then recomputes each value only when its mask
     * overlaps the snapshot. Each mask is a source bit plus 128 and 256. For example, a change to
     * showButton sets 8, which overlaps only 509 and 392, so only the visibility of the button and
     * the text is refreshed.
     */
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SettingViewModel viewModel = this.viewModel;
        boolean manualOptionEnabled;
        boolean hideButton;
        String versionString;
        boolean stickDrivingChecked;
        boolean showButton;
        boolean nightMarketingChecked;
        boolean marketingChecked;
        // 509 covers every bit except 2, the app bar's bit.
        if ((509L & j) != 0L) {
            // Consent and driver info share mask 401 because the checked state depends on both of
            // them.
            if ((j & 401L) != 0L) {
                androidx.lifecycle.LiveData agreedLiveData;
                androidx.lifecycle.LiveData driverInfoLiveData;
                if (viewModel != null) {
                    agreedLiveData = viewModel.stickDrivingAgreed;
                    driverInfoLiveData = viewModel.driverInfo;
                } else {
                    driverInfoLiveData = null;
                    agreedLiveData = null;
                }
                // Slots 0 and 4 must match the ids that onFieldChange routes to the stick-driving
                // and driver-info handlers.
                updateLiveDataRegistration(0, agreedLiveData);
                updateLiveDataRegistration(4, driverInfoLiveData);
                Boolean agreed = agreedLiveData != null ? (Boolean) agreedLiveData.getValue() : null;
                DriverInfo driverInfo;
                if (driverInfoLiveData != null) {
                    driverInfo = (DriverInfo) driverInfoLiveData.getValue();
                } else {
                    driverInfo = null;
                }
                boolean agreedValue = androidx.databinding.ViewDataBinding.safeUnbox(agreed);
                if (driverInfo != null) {
                    manualOptionEnabled = driverInfo.getDriveTransmissionManualOptionEnable();
                } else {
                    manualOptionEnabled = false;
                }
                // The switch is checked only when consent is true and the driver has the manual
                // option; consent true with the option false gives unchecked. A null LiveData
                // value counts as false.
                stickDrivingChecked = agreedValue & manualOptionEnabled;
            } else {
                stickDrivingChecked = false;
                manualOptionEnabled = false;
            }
            if ((j & 388L) != 0L) {
                androidx.lifecycle.LiveData nightMarketingLiveData;
                if (viewModel != null) {
                    nightMarketingLiveData = viewModel.nightMarketingPushEnabled;
                } else {
                    nightMarketingLiveData = null;
                }
                updateLiveDataRegistration(2, nightMarketingLiveData);
                nightMarketingChecked = androidx.databinding.ViewDataBinding.safeUnbox(nightMarketingLiveData != null ? (Boolean) nightMarketingLiveData.getValue() : null);
            } else {
                nightMarketingChecked = false;
            }
            if ((j & 392L) != 0L) {
                androidx.lifecycle.LiveData showButtonLiveData;
                if (viewModel != null) {
                    showButtonLiveData = viewModel.showButton;
                } else {
                    showButtonLiveData = null;
                }
                updateLiveDataRegistration(3, showButtonLiveData);
                showButton = androidx.databinding.ViewDataBinding.safeUnbox(showButtonLiveData != null ? (Boolean) showButtonLiveData.getValue() : null);
                // hideButton is the inverse of showButton, so exactly one of the button and the
                // text is visible. With no view model, showButton is false and the text shows.
                hideButton = androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(!showButton));
            } else {
                showButton = false;
                hideButton = false;
            }
            if ((j & 416L) != 0L) {
                androidx.lifecycle.LiveData marketingLiveData;
                if (viewModel != null) {
                    marketingLiveData = viewModel.marketingPushEnabled;
                } else {
                    marketingLiveData = null;
                }
                updateLiveDataRegistration(5, marketingLiveData);
                marketingChecked = androidx.databinding.ViewDataBinding.safeUnbox(marketingLiveData != null ? (Boolean) marketingLiveData.getValue() : null);
            } else {
                marketingChecked = false;
            }
            if ((j & 448L) != 0L) {
                androidx.lifecycle.LiveData versionLiveData;
                if (viewModel != null) {
                    versionLiveData = viewModel.appVersion;
                } else {
                    versionLiveData = null;
                }
                updateLiveDataRegistration(6, versionLiveData);
                String versionCode = versionLiveData != null ? (String) versionLiveData.getValue() : null;
                // The version value is formatted into the setting_app_version string, resolved
                // through versionText's resources.
                versionString = this.versionText.getResources().getString(R.string.setting_app_version, versionCode);
            } else {
                versionString = null;
            }
        } else {
            stickDrivingChecked = false;
            showButton = false;
            manualOptionEnabled = false;
            marketingChecked = false;
            nightMarketingChecked = false;
            hideButton = false;
            versionString = null;
        }
        if ((j & 392L) != 0L) {
            BindingAdapters.setVisible(this.mboundView1, showButton);
            BindingAdapters.setVisible(this.mboundView10, hideButton);
        }
        // Bit 256 is set only by invalidateAll, so the listeners, the row click handlers, the list
        // divider and the app bar label are applied on the first pass and after later full
        // invalidations only.
        if ((j & 256L) != 0L) {
            BindingAdapters.setOnSingleClickListener(this.mboundView1, this.mCallback2, 1000L);
            View marketingRow = this.mboundView2;
            Intrinsics.checkNotNullParameter(marketingRow, "<this>");
            // Each row gets a ClickDispatcher built from the id of its matching switch and the row
            // itself.
            marketingRow.setOnClickListener(new ClickDispatcher(R.id.switch_marketing_push, marketingRow, 1));
            View nightMarketingRow = this.mboundView3;
            Intrinsics.checkNotNullParameter(nightMarketingRow, "<this>");
            nightMarketingRow.setOnClickListener(new ClickDispatcher(R.id.switch_night_marketing_push, nightMarketingRow, 1));
            this.stickDrivingSwitch.setOnCheckedChangeListener(this.mCallback3);
            this.marketingPushSwitch.setOnCheckedChangeListener(this.mCallback4);
            this.nightMarketingPushSwitch.setOnCheckedChangeListener(this.mCallback5);
            RecyclerView rvSoundRecyclerView = this.recyclerView;
            // The loaded divider drawable goes into a vertical DividerItemDecoration that is added
            // to the recycler view.
            Drawable drawable = com.bumptech.glide.c_2.loadDrawable(rvSoundRecyclerView.getContext(), R.drawable.divider_1dp_bg_light);
            Intrinsics.checkNotNullParameter(drawable, "divider");
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rvSoundRecyclerView.getContext(), DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(drawable);
            rvSoundRecyclerView.addItemDecoration(dividerItemDecoration);
            this.appBar.setOnClickListener(this.mCallback1);
            this.appBar.setLabel(getRoot().getResources().getString(R.string.setting));
        }
        if ((j & 448L) != 0L) {
            TextViewBindingAdapter.setText(this.versionText, versionString);
        }
        // Mask 400 leaves out bit 1, so the enabled state follows driver info and the view model
        // but not consent.
        if ((j & 400L) != 0L) {
            this.stickDrivingSwitch.setEnabled(manualOptionEnabled);
        }
        if ((j & 401L) != 0L) {
            // setChecked would call onChecked again. Detaching the listener first keeps a bound
            // value from launching an update task or logging a tap, and the listener is restored
            // right after.
            this.stickDrivingSwitch.setOnCheckedChangeListener(null);
            this.stickDrivingSwitch.setChecked(stickDrivingChecked);
            this.stickDrivingSwitch.setOnCheckedChangeListener(this.mCallback3);
        }
        if ((j & 416L) != 0L) {
            this.marketingPushSwitch.setOnCheckedChangeListener(null);
            // The marketing switch follows the same detach-and-restore pattern, through
            // SwitchBindings.bindChecked.
            SwitchBindings.bindChecked(this.marketingPushSwitch, marketingChecked);
            this.marketingPushSwitch.setOnCheckedChangeListener(this.mCallback4);
        }
        if ((j & 388L) != 0L) {
            this.nightMarketingPushSwitch.setOnCheckedChangeListener(null);
            SwitchBindings.bindChecked(this.nightMarketingPushSwitch, nightMarketingChecked);
            this.nightMarketingPushSwitch.setOnCheckedChangeListener(this.mCallback5);
        }
        // The app bar include runs after its label and click listener have been set above.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.appBar);
    }

    /**
     * Reports pending work if this binding has dirty bits or the app bar include does. The lock
     * covers only this binding's own flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the bits with 256, which every mask includes, then invalidates the app bar and
     * schedules a full pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    /**
     * Routes an observer callback by slot: 0 consent, 1 app bar, 2 night marketing, 3 showButton,
     * 4 driver info, 5 marketing, 6 app version. Unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                if (localFieldId != 6) {
                                    return false;
                                }
                                return onChangeViewModelAppVersion((androidx.lifecycle.LiveData) object, fieldId);
                            }
                            return onChangeViewModelMarketingPushEnabled((androidx.lifecycle.LiveData) object, fieldId);
                        }
                        return onChangeViewModelDriverInfo((androidx.lifecycle.LiveData) object, fieldId);
                    }
                    return onChangeViewModelShowButton((androidx.lifecycle.LiveData) object, fieldId);
                }
                return onChangeViewModelNightMarketingPushEnabled((androidx.lifecycle.LiveData) object, fieldId);
            }
            return onChangeSettingTitle((AppBarBinding) object, fieldId);
        }
        return onChangeViewModelStickDrivingAgreed((androidx.lifecycle.LiveData) object, fieldId);
    }

    /**
     * Bit 2 marks the app bar include as changed. No mask in executeBindings contains 2, so this
     * only causes a pass.
     */
    private boolean onChangeSettingTitle(AppBarBinding object, int dirtyFlag) {
        if (dirtyFlag == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 4, which mask 388 picks up to rebind the night marketing switch.
     */
    private boolean onChangeViewModelNightMarketingPushEnabled(androidx.lifecycle.LiveData object, int dirtyFlag) {
        if (dirtyFlag == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 8, which mask 392 picks up to swap the visibility of the button and the text.
     */
    private boolean onChangeViewModelShowButton(androidx.lifecycle.LiveData object, int dirtyFlag) {
        if (dirtyFlag == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 16, which masks 401 and 400 pick up to refresh the stick-driving switch's checked
     * and enabled state.
     */
    private boolean onChangeViewModelDriverInfo(androidx.lifecycle.LiveData object, int dirtyFlag) {
        if (dirtyFlag == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 16L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 32, which mask 416 picks up to rebind the marketing switch.
     */
    private boolean onChangeViewModelMarketingPushEnabled(androidx.lifecycle.LiveData object, int dirtyFlag) {
        if (dirtyFlag == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 32L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 1, which mask 401 picks up to recompute whether the stick-driving switch is
     * checked.
     */
    private boolean onChangeViewModelStickDrivingAgreed(androidx.lifecycle.LiveData object, int dirtyFlag) {
        if (dirtyFlag == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 64, which mask 448 picks up to reformat the version text.
     */
    private boolean onChangeViewModelAppVersion(androidx.lifecycle.LiveData object, int dirtyFlag) {
        if (dirtyFlag == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 64L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Passes the owner on to the app bar include, so its observers follow this binding's
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only variable id 19. It stores the view model, sets bit 128 so every value derived
     * from the view model is read again, notifies property listeners and schedules a pass. Other
     * ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        if (19 == variableId) {
            this.viewModel = (SettingViewModel) variableValue;
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 128L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
