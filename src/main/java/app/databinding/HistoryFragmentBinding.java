/*
 * Binds a driving-history screen to a DriveHistoryViewModel held in mListAdapter. Changes from the
 * view model's LiveData fields and from the included header set bits in mDirtyFlags under the
 * object lock. executeBindings snapshots and clears those bits, recomputes only the values whose
 * bits are set, writes them to the views, and then rebinds the header. Clicks on the header and
 * the two icons return through _internalCallbackOnClick, which either fires the view model's click
 * event or moves its count by one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickCallback;
import app.callback.ClickHandler;
import com.cyrifen.drive.driver.R;
import kotlin.Unit;
import ui.drive.history.DriveHistoryViewModel;
import app.model.DriverHistory;

import java.util.List;

public final class HistoryFragmentBinding extends MainListBinding implements ClickCallback {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);

  public static final SparseIntArray sViewsWithIds;
  static {
    String[] includeLayouts = new String[] {"view_app_bar"};
    // The view in slot 1 includes view_app_bar, whose binding is stored in slot 8 of the 13.
    sIncludes.setIncludes(1, includeLayouts, new int[] {8}, new int[] {R.layout.view_app_bar});
    // Views that have an id but no binding expression get fixed slots 9 to 12, so mapBindings can
    // place them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 9);
    sViewsWithIds.put(R.id.label_driving_history, 10);
    sViewsWithIds.put(R.id.count, 11);
    sViewsWithIds.put(R.id.fragment_container, 12);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x40, so the
   * first executeBindings writes every view.
   */
  public long mDirtyFlags = -1L;
  /**
   * Each handler carries the id that _internalCallbackOnClick switches on: 1 for the header, 2 for
   * the right icon, 3 for the left icon.
   */
  public final ClickHandler mCallback3;
  public final ClickHandler mCallback1;
  public final ClickHandler mCallback2;

  public HistoryFragmentBinding(View root) {
    // mapBindings walks the view tree once and fills the 13-entry array; the private constructor
    // then takes each typed view out of it by slot.
    this(root, ViewDataBinding.mapBindings(null, root, 13, sIncludes, sViewsWithIds));
  }
  private HistoryFragmentBinding(View root, Object[] bindings) {
    super(null, root, (ConstraintLayout) bindings[1]
      , (TextView) bindings[5]
      , (RecyclerView) bindings[6]
      , (LinearLayout) bindings[7]
      , (ImageView) bindings[4]
      , (ImageView) bindings[2]
      , (TextView) bindings[3]
      , (ClickableTextBinding) bindings[8]
      );
    this.mainLayout.setTag(null);
    this.titleText.setTag(null);
    this.recyclerView.setTag(null);
    this.footerLayout.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.leftIcon.setTag(null);
    this.rightIcon.setTag(null);
    this.subtitleText.setTag(null);
    setContainedBinding(this.headerBinding);
    setRootTag(root);
    mCallback3 = new ClickHandler(this, 3);
    mCallback1 = new ClickHandler(this, 1);
    mCallback2 = new ClickHandler(this, 2);
    // Sets bit 0x40 so the first rebind also attaches the click handlers and the header text.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The bits are assigned, not ORed, because 0x40 is part of every mask executeBindings
        // tests except the header's 0x1, so pending bits are already covered.
        mDirtyFlags = 0x40L;
    }
    // The header is invalidated as well because its own views are bound separately through
    // executeBindingsOn.
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Only variable id 19 is handled. It stores the view model and sets 0x20, which every value
    // mask below includes, so each view-model-derived view is recomputed. Any other id returns
    // false.
    if (19 == variableId) {
      this.mListAdapter = (DriveHistoryViewModel) variable;
      synchronized(this) {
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
    // Forwarded so the included header observes its LiveData with the same owner.
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration (1 to 4), or 0 for the header.
    // Each handler ORs the bit 1 << id and returns true only when fieldId is 0.
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderBinding((ClickableTextBinding) object, fieldId);
      case 1 :
        return onChangeListAdapterDriverHistory((LiveData) object, fieldId);
      case 2 :
        return onChangeListAdapterRightEnabled((LiveData) object, fieldId);
      case 3 :
        return onChangeListAdapterTitleLive((LiveData) object, fieldId);
      case 4 :
        return onChangeListAdapterLeftEnabled((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderBinding(ClickableTextBinding HeaderBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Example: a new DriverHistory posted to driverHistory sets 0x2, and the next executeBindings
   * recomputes the count text and the list and footer visibility.
   */
  private boolean onChangeListAdapterDriverHistory(LiveData ListAdapterDriverHistory, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeListAdapterRightEnabled(LiveData ListAdapterRightEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeListAdapterTitleLive(LiveData ListAdapterTitleLive, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeListAdapterLeftEnabled(LiveData ListAdapterLeftEnabled, int fieldId) {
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
    long dirtyFlags;
    // The flags are copied and cleared under the lock, so a change that arrives during the rebind
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    DriveHistoryViewModel listAdapter = mListAdapter;
    String drivingCountText;
    boolean driverDrivingsEmpty;
    boolean driverDrivingsNotEmpty;
    boolean listAdapterRightEnabledGet;
    String listAdapterTitleLiveGet;
    boolean listAdapterLeftEnabledGet;

    // 0x7e is every bit except the header's 0x1, so a header-only change skips all value work and
    // goes straight to executeBindingsOn.
    if ((dirtyFlags & 0x7eL) != 0L) {
        // 0x62 means driverHistory changed, the view model was replaced, or a full refresh was
        // requested.
        if ((dirtyFlags & 0x62L) != 0L) {
            LiveData listAdapterDriverHistory;
            if (listAdapter != null) {
                listAdapterDriverHistory = listAdapter.driverHistory;
            } else {
                listAdapterDriverHistory = null;
            }
            // Registers slot 1 on the current view model's LiveData, or clears it when there is
            // none, so replacing the view model moves observation to the new object.
            updateLiveDataRegistration(1, listAdapterDriverHistory);
            DriverHistory listAdapterDriverHistoryGet;
            if (listAdapterDriverHistory != null) {
                listAdapterDriverHistoryGet = (DriverHistory) listAdapterDriverHistory.getValue();
            } else {
                listAdapterDriverHistoryGet = null;
            }
            int listAdapterDriverHistoryDrivingCount;
            List listAdapterDriverHistoryDriverDrivings;
            if (listAdapterDriverHistoryGet != null) {
                listAdapterDriverHistoryDrivingCount = listAdapterDriverHistoryGet.getDrivingCount();
                listAdapterDriverHistoryDriverDrivings = listAdapterDriverHistoryGet.getDriverDrivings();
            } else {
                listAdapterDriverHistoryDrivingCount = 0;
                listAdapterDriverHistoryDriverDrivings = null;
            }
            // Example: a history with drivingCount 3 yields "3"; with no history the text is "0".
            drivingCountText = Integer.toString(listAdapterDriverHistoryDrivingCount);
            // A null list gives driverDrivingsEmpty false, so the list is shown and the footer
            // hidden, the same as for a non-empty list; only an empty list shows the footer.
            if (listAdapterDriverHistoryDriverDrivings != null) {
                driverDrivingsEmpty = listAdapterDriverHistoryDriverDrivings.isEmpty();
            } else {
                driverDrivingsEmpty = false;
            }
            driverDrivingsNotEmpty = !driverDrivingsEmpty;
        } else {
            driverDrivingsEmpty = false;
            driverDrivingsNotEmpty = false;
            drivingCountText = null;
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            LiveData listAdapterRightEnabled;
            if (listAdapter != null) {
                listAdapterRightEnabled = listAdapter.rightEnabled;
            } else {
                listAdapterRightEnabled = null;
            }
            updateLiveDataRegistration(2, listAdapterRightEnabled);
            // safeUnbox turns a null Boolean into false, so with no view model or no value yet the
            // icon is disabled.
            listAdapterRightEnabledGet = ViewDataBinding.safeUnbox(
                    listAdapterRightEnabled != null ? (Boolean) listAdapterRightEnabled.getValue() : null);
        } else {
            listAdapterRightEnabledGet = false;
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            LiveData listAdapterTitleLive;
            if (listAdapter != null) {
                listAdapterTitleLive = listAdapter.titleLive;
            } else {
                listAdapterTitleLive = null;
            }
            updateLiveDataRegistration(3, listAdapterTitleLive);
            if (listAdapterTitleLive != null) {
                listAdapterTitleLiveGet = (String) listAdapterTitleLive.getValue();
            } else {
                listAdapterTitleLiveGet = null;
            }
        } else {
            listAdapterTitleLiveGet = null;
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            LiveData listAdapterLeftEnabled;
            if (listAdapter != null) {
                listAdapterLeftEnabled = listAdapter.leftEnabled;
            } else {
                listAdapterLeftEnabled = null;
            }
            updateLiveDataRegistration(4, listAdapterLeftEnabled);
            listAdapterLeftEnabledGet = ViewDataBinding.safeUnbox(
                    listAdapterLeftEnabled != null ? (Boolean) listAdapterLeftEnabled.getValue() : null);
        } else {
            listAdapterLeftEnabledGet = false;
        }
    } else {
        listAdapterLeftEnabledGet = false;
        driverDrivingsEmpty = false;
        driverDrivingsNotEmpty = false;
        listAdapterRightEnabledGet = false;
        drivingCountText = null;
        listAdapterTitleLiveGet = null;
    }
    // The count text and both visibilities are written under the same mask they were computed
    // under, and the two visibilities are always opposite states.
    if ((dirtyFlags & 0x62L) != 0L) {
        TextViewBindingAdapter.setText(this.titleText, drivingCountText);
        BindingAdapters.setVisible(this.recyclerView, driverDrivingsNotEmpty);
        BindingAdapters.setVisible(this.footerLayout, driverDrivingsEmpty);
    }
    if ((dirtyFlags & 0x70L) != 0L) {
        this.leftIcon.setEnabled(listAdapterLeftEnabledGet);
    }
    // The listeners and the fixed header text depend on nothing observed, so they are set only on
    // a full refresh.
    if ((dirtyFlags & 0x40L) != 0L) {
        this.leftIcon.setOnClickListener(mCallback3);
        this.rightIcon.setOnClickListener(mCallback2);
        this.headerBinding.setClickListener(mCallback1);
        this.headerBinding.setText(getRoot().getResources().getString(R.string.drive_history));
    }
    if ((dirtyFlags & 0x64L) != 0L) {
        this.rightIcon.setEnabled(listAdapterRightEnabledGet);
    }
    if ((dirtyFlags & 0x68L) != 0L) {
        TextViewBindingAdapter.setText(this.subtitleText, listAdapterTitleLiveGet);
    }
    // Runs the header's own pending bindings last, after its listener and text have been pushed
    // into it above.
    ViewDataBinding.executeBindingsOn(headerBinding);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
      switch(sourceId) {
        case 1: {
          // mListAdapter is read at click time, so a click before the view model is set does
          // nothing.
          DriveHistoryViewModel listAdapter = mListAdapter;
          if (listAdapter != null) {
              listAdapter.clickEvent.setValue(Unit.INSTANCE);
          }
          break;
        }
        case 2: {
          DriveHistoryViewModel listAdapter1 = mListAdapter;
          if (listAdapter1 != null) {
              // Example: with count 5, the right icon calls updateCount(4) and the left icon calls
              // updateCount(6).
              int newCount = listAdapter1.count - 1;
              listAdapter1.updateCount(newCount);
          }
          break;
        }
        case 3: {
          DriveHistoryViewModel listAdapter2 = mListAdapter;
          if (listAdapter2 != null) {
              int newCount = listAdapter2.count + 1;
              listAdapter2.updateCount(newCount);
          }
          break;
        }
      }
  }
  /* flag mapping
      flag 0 (0x1L): headerBinding
      flag 1 (0x2L): listAdapter.driverHistory
      flag 2 (0x4L): listAdapter.rightEnabled
      flag 3 (0x8L): listAdapter.titleLive
      flag 4 (0x10L): listAdapter.leftEnabled
      flag 5 (0x20L): listAdapter
      flag 6 (0x40L): null
    flag mapping end*/
}
