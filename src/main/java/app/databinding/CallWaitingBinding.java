/*
 * Binds the call-waiting screen to a CallCardViewModel. The constructor pulls the layout's views
 * into fields and builds one click or checked handler per interactive view. executeBindings reads
 * the view model's observed values into those views, and changes arrive through onFieldChange,
 * which marks the pending work for the next pass. Taps return through _internalCallbackOnClick by
 * source id, and the open-call switch returns through onChecked. Both do nothing until a view
 * model has been set through setVariable. The driver state decides which of the list, the state
 * panel, the option box, the call icon and the searching text are visible.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.call.waiting.CallCardViewModel;
import app.call.waiting.GetCallListLambda;
import app.call.waiting.ResetFlagTask;
import app.callback.CheckedChangeHandler;
import app.callback.CheckedListener;
import app.callback.ClickCallback;
import app.callback.ClickHandler;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import app.driver.util.CallEventLogKt;
import app.model.RadiusTypeSwitchMap;
import analytics.AnalyticsEvent;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.model.CallListSetting;
import app.model.DriverState;
import app.model.RadiusType;
import app.model.SortType;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.data.local.preference.AppPreferences;

import kotlin.NoWhenBranchMatchedException;

public final class CallWaitingBinding extends SettingsBinding implements ClickCallback, CheckedListener {
  /**
   * Maps layout ids of views without binding expressions to their slots in the bindings array,
   * here slots 18 to 26; the data binding library fills the lower slots from the views' binding
   * tags.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_layout, 18);
    sViewsWithIds.put(R.id.layout_location, 19);
    sViewsWithIds.put(R.id.iv_current_location, 20);
    sViewsWithIds.put(R.id.iv_back, 21);
    sViewsWithIds.put(R.id.booster_view, 22);
    sViewsWithIds.put(R.id.layout_root_option, 23);
    sViewsWithIds.put(R.id.layout_expand_divider, 24);
    sViewsWithIds.put(R.id.divider_calllist_setting, 25);
    sViewsWithIds.put(R.id.layout_call_setting, 26);
  }

  public final LinearLayoutCompat layoutCallListOption;

  public final LinearLayout layoutCallState;

  public final ImageView ivLocationIcon;

  public final AppCompatImageView ivCallIcon;

  public final ClickHandler listenerMenu;

  public final CheckedChangeHandler listenerOpenCall;

  public final ClickHandler listenerRefresh;

  public final ClickHandler listenerCallOff;

  public final LinearLayout layoutNewCallSetting;

  public final RelativeLayout layoutMenu;

  public final LinearLayout layoutRefresh;

  public final LinearLayoutCompat layoutOptionBox;

  public final ClickHandler listenerNewCallSetting;

  public final TextView tvDistance;

  public final TextView tvLocation;

  public final TextView tvSearching;

  public final TextView tvStatusText;

  public final ClickHandler listenerCallListSetting;

  /**
   * Pending-work bits: 0x1 to 0x80 are one bit per observed view-model value, in registration-slot
   * order 0 to 7; 0x200 means a new view model; 0x400 means a full rebind. Reads and writes go
   * under the instance lock.
   */
  public long mDirtyFlags;

  public CallWaitingBinding(View view) {
    // 27 slots is one more than the highest slot used (26), so every mapped view has room.
    this(view, mapBindings(null, view, 27, null, sViewsWithIds));
  }

  private CallWaitingBinding(View view, Object[] bindings) {
    // The base class receives the views it exposes itself; slot 22, the ComposeView, comes from
    // sViewsWithIds rather than from a binding tag.
    super(null, view, ((ComposeView) bindings[22]), ((RecyclerView) bindings[14]), ((LinearLayoutCompat) bindings[9]), ((LinearLayout) bindings[4]), ((SwitchCompat) bindings[13]), ((TextView) bindings[2]), ((TextView) bindings[12]), ((TextView) bindings[1]));
    // -1 marks every bit, but invalidateAll at the end overwrites this with exactly 0x400. Every
    // mask tested in executeBindings includes 0x400, so the first pass evaluates and applies
    // everything.
    this.mDirtyFlags = -1L;
    this.layoutCallListOption = (LinearLayoutCompat) bindings[9];
    this.layoutCallState = (LinearLayout) bindings[4];
    // Clearing the tags removes the binding markers that mapBindings used to find these views.
    this.recyclerView.setTag(null);
    this.layoutCallListOption.setTag(null);
    this.layoutCallState.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.tvDistance = (TextView) bindings[10];
    this.tvDistance.setTag(null);
    this.tvLocation = (TextView) bindings[11];
    this.tvLocation.setTag(null);
    this.ivLocationIcon = (ImageView) bindings[15];
    this.ivLocationIcon.setTag(null);
    this.layoutNewCallSetting = (LinearLayout) bindings[16];
    this.layoutNewCallSetting.setTag(null);
    this.layoutRefresh = (LinearLayout) bindings[17];
    this.layoutRefresh.setTag(null);
    this.layoutMenu = (RelativeLayout) bindings[3];
    this.layoutMenu.setTag(null);
    this.layoutOptionBox = (LinearLayoutCompat) bindings[5];
    this.layoutOptionBox.setTag(null);
    this.tvStatusText = (TextView) bindings[6];
    this.tvStatusText.setTag(null);
    this.ivCallIcon = (AppCompatImageView) bindings[7];
    this.ivCallIcon.setTag(null);
    this.tvSearching = (TextView) bindings[8];
    this.tvSearching.setTag(null);
    this.switchView.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.descriptionText.setTag(null);
    setRootTag(view);
    // The second argument is the source id that _internalCallbackOnClick switches on. The checked
    // handler's id 4 goes to onChecked instead.
    this.listenerNewCallSetting = new ClickHandler(this, 5);
    this.listenerMenu = new ClickHandler(this, 2);
    this.listenerCallOff = new ClickHandler(this, 1);
    this.listenerCallListSetting = new ClickHandler(this, 3);
    this.listenerRefresh = new ClickHandler(this, 6);
    this.listenerOpenCall = new CheckedChangeHandler(this, 4);
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
    // Unit is posted as a bare event value for observers of the LiveData fields below.
    Unit unit = Unit.INSTANCE;
    switch (sourceId) {
      case 1: {
        CallCardViewModel viewModel = mViewModel;
        if (viewModel != null) {
          // Call-off: emits an event on searchLiveData, then logs the tap.
          viewModel.searchLiveData.setValue(unit);
          CallEventLogKt.logActionEvent(viewModel.getAnalytics(), new AnalyticsEvent("tap.call_off", 2));
        }
        break;
      }
      case 3: {
        CallCardViewModel viewModel = mViewModel;
        if (viewModel != null) {
          // Sends a snapshot of the view model's current sort and radius choice for the call-list
          // setting.
          viewModel.callListSettingLiveData.setValue(new CallListSetting(viewModel.sortType, viewModel.radiusType));
          CallEventLogKt.logActionEvent(viewModel.getAnalytics(), new AnalyticsEvent("tap.calllistset", 2));
        }
        break;
      }
      case 2: {
        CallCardViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.walkLiveData.setValue(unit);
          CallEventLogKt.logActionEvent(viewModel.getAnalytics(), new AnalyticsEvent("tap.menu", 2));
        }
        break;
      }
      case 5: {
        CallCardViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.loadingLiveData.setValue(unit);
          CallEventLogKt.logActionEvent(viewModel.getAnalytics(), new AnalyticsEvent("tap.newcallset", 2));
          // After the event and log, a ResetFlagTask is launched through the view model's request
          // launcher.
          viewModel.launchRequest((kotlin.jvm.functions.Function1) new ResetFlagTask(viewModel));
        }
        break;
      }
      case 6: {
        CallCardViewModel viewModel = mViewModel;
        // Refresh works only while callCount is below 4. At 4 or more the tap has no effect at
        // all, not even logging.
        if (viewModel != null && viewModel.callCount < 4) {
          // Cancelling the previous refresh first means at most one refresh job started here is
          // live. The new job is stored so the next tap can cancel it.
          Job refreshJob = viewModel.refreshJob;
          if (refreshJob != null) {
            refreshJob.cancel(null);
          }
          viewModel.refreshJob = viewModel.launchWithFallback((kotlin.jvm.functions.Function1) new GetCallListLambda(viewModel, false));
          // The polling job is cancelled before restartCallSearch so the old search loop stops
          // before the new one begins.
          Job pollingJob = viewModel.getCallJob();
          if (pollingJob != null) {
            pollingJob.cancel(null);
          }
          viewModel.restartCallSearch();
          CallEventLogKt.logActionEvent(viewModel.getAnalytics(), new AnalyticsEvent("tap.listrefresh", 2));
        }
        break;
      }
    }
  }

  @Override
  public final void onChecked(int sourceId, boolean callbackArg) {
    CallCardViewModel viewModel = mViewModel;
    if (viewModel != null) {
      AppPreferences preferences = AppPreferences.getInstance();
      CallEventLogKt.logActionEvent(viewModel.getAnalytics(), new AnalyticsEvent("tap.opencall_".concat(callbackArg ? "on" : "off"), 2));
      preferences.setOpenCall(callbackArg);
      SortType sortType = viewModel.sortType;
      int radiusMeters = viewModel.radiusType.getMeter();
      // Converts metres to kilometres for refreshFilteredCalls; for example, getMeter() of 1500
      // gives 1.5.
      double radiusKm = radiusMeters * 0.001;
      // A penalized driver gets no new call list
      if (viewModel.callStateState.getValue() != DriverState.PENALTY) {
        viewModel.refreshFilteredCalls(viewModel.getCurrentCalls(), sortType, radiusKm);
      }
      MutableStateFlow openCallEnabled = viewModel.getOpenCallFlow();
      Object current;
      // Classic compare-and-set loop: read the value, then retry until no other writer changed it
      // in between. The flow then ends up holding callbackArg.
      do {
        current = openCallEnabled.getValue();
      } while (!openCallEnabled.compareAndSet(current, callbackArg));
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Taking and zeroing the bits under the lock means a change that arrives during this pass sets
    // fresh bits and triggers another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    CallCardViewModel viewModel = mViewModel;
    boolean isPenalty;
    boolean isGettingLocation;
    boolean isNotNormal;
    boolean showCallIcon;
    String sortTypeLabel;
    RadiusType radiusType;
    boolean hasLocationText;
    boolean backgroundEnabled;
    boolean locationIconVisible;
    String locationText;
    boolean openCallChecked;
    Drawable callIconDrawable;
    String callErrorText;
    boolean isNormal;
    // 0x6ff covers bits 0x1 to 0x80 plus 0x200 and 0x400. When none is set, no value is read and
    // every local gets its default of null or false.
    if ((dirtyFlags & 0x6ffL) != 0L) {
      if ((dirtyFlags & 0x601L) != 0L) {
        StateFlow sortState;
        if (viewModel != null) {
          sortState = viewModel.sortState;
        } else {
          sortState = null;
        }
        // Registering slot 0 again on each pass moves observation to the current view model's flow
        // when the view model has been replaced. Slot numbers here match the cases in
        // onFieldChange.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, sortState);
        // safeUnbox turns a missing view model or a null value into false, which hides the
        // location icon.
        locationIconVisible = ViewDataBinding.safeUnbox(sortState != null ? (Boolean) sortState.getValue() : null);
      } else {
        locationIconVisible = false;
      }
      if ((dirtyFlags & 0x602L) != 0L) {
        androidx.lifecycle.LiveData callErrorState;
        if (viewModel != null) {
          callErrorState = viewModel.callErrorState;
        } else {
          callErrorState = null;
        }
        updateLiveDataRegistration(1, callErrorState);
        if (callErrorState != null) {
          callErrorText = (String) callErrorState.getValue();
        } else {
          callErrorText = null;
        }
      } else {
        callErrorText = null;
      }
      if ((dirtyFlags & 0x604L) != 0L) {
        androidx.lifecycle.LiveData selectedCallState;
        if (viewModel != null) {
          selectedCallState = viewModel.selectedCallState;
        } else {
          selectedCallState = null;
        }
        updateLiveDataRegistration(2, selectedCallState);
        if (selectedCallState != null) {
          radiusType = (RadiusType) selectedCallState.getValue();
        } else {
          radiusType = null;
        }
      } else {
        radiusType = null;
      }
      long filterFlags = dirtyFlags & 0x608L;
      if (filterFlags != 0L) {
        androidx.lifecycle.LiveData filterState;
        if (viewModel != null) {
          filterState = viewModel.filterState;
        } else {
          filterState = null;
        }
        updateLiveDataRegistration(3, filterState);
        if (filterState != null) {
          locationText = (String) filterState.getValue();
        } else {
          locationText = null;
        }
        // A null filter value is recorded here and replaced by the searching text after the read
        // phase.
        hasLocationText = locationText != null;
        if (filterFlags != 0L) {
          dirtyFlags |= hasLocationText ? 4096L : 2048L;
        }
      } else {
        locationText = null;
        hasLocationText = false;
      }
      if ((dirtyFlags & 0x610L) != 0L) {
        androidx.lifecycle.LiveData backgroundState;
        if (viewModel != null) {
          backgroundState = viewModel.backgroundState;
        } else {
          backgroundState = null;
        }
        updateLiveDataRegistration(4, backgroundState);
        backgroundEnabled = ViewDataBinding.safeUnbox(backgroundState != null ? (Boolean) backgroundState.getValue() : null);
      } else {
        backgroundEnabled = false;
      }
      long stateFlags = dirtyFlags & 0x620L;
      if (stateFlags != 0L) {
        androidx.lifecycle.LiveData callStateState;
        if (viewModel != null) {
          callStateState = viewModel.callStateState;
        } else {
          callStateState = null;
        }
        updateLiveDataRegistration(5, callStateState);
        DriverState state;
        if (callStateState != null) {
          state = (DriverState) callStateState.getValue();
        } else {
          state = null;
        }
        // With a null state, isNormal is false and isNotNormal is true, and showCallIcon is true
        // with the error drawable. So the state panel and the icon show while the list, option box
        // and searching text are hidden.
        isNormal = state == DriverState.NORMAL;
        isPenalty = state == DriverState.PENALTY;
        boolean notGettingLocation = state != DriverState.GETTING_LOCATION;
        isGettingLocation = state == DriverState.GETTING_LOCATION;
        isNotNormal = state != DriverState.NORMAL;
        boolean notPenalty = state != DriverState.PENALTY;
        boolean isNoCall = state == DriverState.NO_CALL;
        if (stateFlags != 0L) {
          dirtyFlags |= isNoCall ? 16384L : 8192L;
        }
        // The non-short-circuit & gives the same result as &&: the icon shows in every state
        // except PENALTY and GETTING_LOCATION.
        showCallIcon = notPenalty & notGettingLocation;
        // NO_CALL selects ic_no_call_text and every other state, null included, selects
        // ic_error_call_text. The drawable is loaded even when the icon will be hidden.
        callIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCallIcon.getContext(),
            isNoCall ? R.drawable.ic_no_call_text : R.drawable.ic_error_call_text);
      } else {
        showCallIcon = false;
        callIconDrawable = null;
        isNotNormal = false;
        isPenalty = false;
        isGettingLocation = false;
        isNormal = false;
      }
      if ((dirtyFlags & 0x640L) != 0L) {
        androidx.lifecycle.LiveData openCallSettingLiveData;
        if (viewModel != null) {
          openCallSettingLiveData = viewModel.openCallSettingLiveData;
        } else {
          openCallSettingLiveData = null;
        }
        updateLiveDataRegistration(6, openCallSettingLiveData);
        openCallChecked = ViewDataBinding.safeUnbox(openCallSettingLiveData != null ? (Boolean) openCallSettingLiveData.getValue() : null);
      } else {
        openCallChecked = false;
      }
      if ((dirtyFlags & 0x680L) != 0L) {
        androidx.lifecycle.LiveData sortTypeState;
        if (viewModel != null) {
          sortTypeState = viewModel.sortTypeState;
        } else {
          sortTypeState = null;
        }
        updateLiveDataRegistration(7, sortTypeState);
        SortType sortType;
        if (sortTypeState != null) {
          sortType = (SortType) sortTypeState.getValue();
        } else {
          sortType = null;
        }
        if (sortType != null) {
          sortTypeLabel = sortType.getTypeName();
        } else {
          sortTypeLabel = null;
        }
      } else {
        sortTypeLabel = null;
      }
    } else {
      sortTypeLabel = null;
      callIconDrawable = null;
      hasLocationText = false;
      isNormal = false;
      radiusType = null;
      locationIconVisible = false;
      openCallChecked = false;
      backgroundEnabled = false;
      showCallIcon = false;
      callErrorText = null;
      isNotNormal = false;
      locationText = null;
      isPenalty = false;
      isGettingLocation = false;
    }
    // Recomputed from the updated bits; when the filter value was null, the title falls back to
    // the searching-for-current-location string.
    long filterFlags = dirtyFlags & 0x608L;
    if (filterFlags != 0L) {
      if (!hasLocationText) {
        locationText = titleText.getResources().getString(R.string.searching_for_current_location);
      }
    } else {
      locationText = null;
    }
    if ((dirtyFlags & 0x620L) != 0L) {
      BindingAdapters.setVisible(recyclerView, isNormal);
      BindingAdapters.setVisible(layoutCallState, isNotNormal);
      BindingAdapters.setVisible(layoutOptionBox, isPenalty);
      ivCallIcon.setImageDrawable(callIconDrawable);
      BindingAdapters.setVisible(ivCallIcon, showCallIcon);
      BindingAdapters.setVisible(tvSearching, isGettingLocation);
    }
    // Listeners are attached only on a full rebind
    if ((dirtyFlags & 0x400L) != 0L) {
      BindingAdapters.setOnSingleClickListener(layoutCallListOption, listenerCallListSetting, 1000L);
      // These two use a plain setOnClickListener with no interval argument, unlike the three
      // setOnSingleClickListener bindings that pass 1000.
      layoutNewCallSetting.setOnClickListener(listenerNewCallSetting);
      layoutRefresh.setOnClickListener(listenerRefresh);
      BindingAdapters.setOnSingleClickListener(layoutMenu, listenerMenu, 1000L);
      switchView.setOnCheckedChangeListener(listenerOpenCall);
      BindingAdapters.setOnSingleClickListener(descriptionText, listenerCallOff, 1000L);
    }
    if ((dirtyFlags & 0x604L) != 0L) {
      TextView distanceView = tvDistance;
      String distanceText;
      if (radiusType != null) {
        // The enum ordinal is translated through RadiusTypeSwitchMap into cases 1 to 7. An ordinal
        // outside the map reaches the default branch and throws NoWhenBranchMatchedException.
        switch (RadiusTypeSwitchMap.$EnumSwitchMapping$0[radiusType.ordinal()]) {
          case 1:
            distanceText = "500m";
            break;
          case 2:
            distanceText = "1km";
            break;
          case 3:
            distanceText = "1.5km";
            break;
          case 4:
            distanceText = "3km";
            break;
          case 5:
            distanceText = "5km";
            break;
          case 6:
            distanceText = "10km";
            break;
          case 7:
            // The widest choice shows a fixed text label instead of a distance.
            distanceText = "\ucd5c\ub300";
            break;
          default:
            throw new NoWhenBranchMatchedException();
        }
      } else {
        // With no selected radius, the distance text is cleared.
        distanceText = null;
      }
      distanceView.setText(distanceText);
    }
    if ((dirtyFlags & 0x680L) != 0L) {
      TextViewBindingAdapter.setText(tvLocation, sortTypeLabel);
    }
    if ((dirtyFlags & 0x601L) != 0L) {
      BindingAdapters.setVisible(ivLocationIcon, locationIconVisible);
    }
    if ((dirtyFlags & 0x602L) != 0L) {
      TextViewBindingAdapter.setText(tvStatusText, callErrorText);
    }
    if ((dirtyFlags & 0x640L) != 0L) {
      // setChecked is called only when the switch disagrees with the view model.
      if (switchView.isChecked() != openCallChecked) switchView.setChecked(openCallChecked);
    }
    if ((dirtyFlags & 0x610L) != 0L) {
      // One background flag enables or disables both the switch and the subtitle together; false
      // when the value is absent.
      switchView.setEnabled(backgroundEnabled);
      subtitleText.setEnabled(backgroundEnabled);
    }
    if (filterFlags != 0L) {
      TextViewBindingAdapter.setText(titleText, locationText);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The value is assigned rather than OR-ed, so any other pending bits are dropped. 0x400
        // alone still makes every section of executeBindings run.
        mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSortState((StateFlow) object, fieldId);
      case 1 :
        return onChangeViewModelCallErrorState((androidx.lifecycle.LiveData) object, fieldId);
      case 2 :
        return onChangeViewModelSelectedCallState((androidx.lifecycle.LiveData) object, fieldId);
      case 3 :
        return onChangeViewModelFilterState((androidx.lifecycle.LiveData) object, fieldId);
      case 4 :
        return onChangeViewModelBackgroundState((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 5 :
        return onChangeViewModelCallStateState((androidx.lifecycle.LiveData) object, fieldId);
      case 6 :
        return onChangeViewModelOpenCallSettingLiveData((androidx.lifecycle.LiveData) object, fieldId);
      case 7 :
        return onChangeViewModelSortTypeState((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }

  /**
   * Each onChangeViewModel handler reacts only to fieldId 0, a change of the whole observed value,
   * and sets the bit 1 shifted left by its slot, 0x1 for slot 0 up to 0x80 for slot 7.
   */
  private boolean onChangeViewModelSortState(StateFlow viewModelSortState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCallErrorState(androidx.lifecycle.LiveData viewModelCallErrorState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelectedCallState(androidx.lifecycle.LiveData viewModelSelectedCallState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFilterState(androidx.lifecycle.LiveData viewModelFilterState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBackgroundState(androidx.lifecycle.MutableLiveData viewModelBackgroundState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCallStateState(androidx.lifecycle.LiveData viewModelCallStateState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelOpenCallSettingLiveData(androidx.lifecycle.LiveData viewModelOpenCallSettingLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSortTypeState(androidx.lifecycle.LiveData viewModelSortTypeState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    if (4 == variableId) {
      Object fragment = variable;
      return true;
    }
    if (19 == variableId) {
      // Storing a new view model sets 0x200, which every read section includes, so all observed
      // values are re-registered against the new model on the next pass.
      this.mViewModel = (CallCardViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      notifyPropertyChanged(19);
      super.requestRebind();
      return true;
    }
    return false;
  }

}
