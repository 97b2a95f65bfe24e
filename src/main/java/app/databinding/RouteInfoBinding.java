/*
 * Binds a route card to a CallViewModel, showing the departure and destination addresses, up to
 * three via stops and two click actions. setState or setVariable stores the view model and marks
 * bit 2. executeBindings then observes the call-info LiveData, derives colors and visibility from
 * isMeetClient, and formats each via stop into its own text view. Call-info changes arrive through
 * onFieldChange as bit 1 and rerun the address and via steps. In clicks, id 1 copies the departure
 * address to the clipboard and logs an action event, and id 2 launches a map-tracking request.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.data.local.module.ClipboardHelper;

import app.binding.BindingAdapters;
import app.booking.call.BookingActionRunnerKt;
import app.booking.call.CallViewModel;
import app.callback.ClickHandler;
import app.callback.ClickCallback;
import app.driver.util.CallEventLogKt;
import app.model.AcceptedBelriTia;
import app.model.AddressInfo;
import app.model.LocationInfo;
import app.driver2.ViaElement;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.event.ActionEvent;
import com.bumptech.glide.FontWeights;

import java.util.List;

public final class RouteInfoBinding
        extends CardBinding
        implements ClickCallback

{
  /**
   * These views are referenced by id only and are stored in slots 12 to 15 of the 16 slots that
   * mapBindings fills.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.copy_layout, 12);
    viewsWithIds.put(R.id.oval_start, 13);
    viewsWithIds.put(R.id.layout_end, 14);
    viewsWithIds.put(R.id.oval_end, 15);
  }

  /**
   * Dirty bits are 1 call-info LiveData, 2 view model and 4 full invalidate. The constructor's
   * invalidateAll replaces the -1 start value with 4.
   */
  public long dirtyFlags = -1L;
  public final TextView departureText;
  public final TextView arrivalText;
  public final ClickHandler copyListener;
  public final ClickHandler backListener;

  public RouteInfoBinding(View paramView) {
    this(paramView, ViewDataBinding.mapBindings(null, paramView, 16, null, viewsWithIds));
  }

  // Receives the views mapped once from the layout.
  private RouteInfoBinding(View paramView, Object[] bindings) {
    // Slot 0 is the root layout, slots 1 to 11 are bound views, and slot 12 is the id-only
    // copy_layout view handed to the superclass.
    super(null, paramView, (AppCompatButton) bindings[11], (View) bindings[12], (ConstraintLayout) bindings[1],
            (ConstraintLayout) bindings[4], (AppCompatImageView) bindings[5], (TextView) bindings[9],
            (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
    actionButton.setTag(null);
    contentLayout.setTag(null);
    headerLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    departureText = (TextView) bindings[10];
    departureText.setTag(null);
    arrivalText = (TextView) bindings[3];
    arrivalText.setTag(null);
    iconView.setTag(null);
    titleText.setTag(null);
    descriptionText.setTag(null);
    valueText.setTag(null);
    statusText.setTag(null);
    footerText.setTag(null);
    setRootTag(paramView);

    // Handler ids 2 and 1 are what _internalCallbackOnClick switches on. executeBindings puts
    // backListener (1) on divider and copyListener (2) on actionButton.
    this.copyListener = new ClickHandler(this, 2);
    this.backListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int paramInt, View view) {
    // Id 2 passes trackViewMap to the view model's launchRequest. Id 1 walks view model, call
    // info, departure and address, and stops silently at the first null.
    if (paramInt != 1) {
      if (paramInt == 2) {
        CallViewModel state = this.state;
        if (state != null) {
          state.launchRequest(c -> BookingActionRunnerKt.trackViewMap(state, c));
          return;
        }
      }
    } else {
      CallViewModel state = this.state;
      if (state != null) {
        androidx.lifecycle.LiveData departureLiveData = state.getCallInfo();
        if (departureLiveData != null) {
          AcceptedBelriTia.CallInformation callInfo = (AcceptedBelriTia.CallInformation) departureLiveData.getValue();
          if (callInfo != null) {
            LocationInfo departure = callInfo.getDeparture();
            if (departure != null) {

              AddressInfo addressInfo = departure.getAddressInfo();
              if (addressInfo != null) {
                String addressInMap = addressInfo.getFormattedAddress();

                ((ClipboardHelper) state.getClipboardManager()).copyToClipboard(addressInMap);
                // The event is logged only after a copy, so a missing address logs nothing.
                CallEventLogKt.logActionEvent(state.getEventLogger(), new ActionEvent("tap.copy_departure", 0));
              }
            }
          }
        }
      }
    }
  }

  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      // The flags are taken and cleared under the lock, so a change during this run triggers
      // another pass.
      l = dirtyFlags;
      dirtyFlags = 0L;
    }
    CallViewModel state = this.state;
    boolean isMeetClient;
    boolean notMeetClient;
    int departureTextColor;
    int arrivalTextColor;
    int descriptionTextColor;
    int titleTextColor;
    List via;
    String departureDetail;
    String departureBasic;
    String destinationDetail;
    String destinationBasic;
    boolean hasVia;
    boolean hasFirstVia;
    boolean hasSecondVia;
    boolean hasThirdVia;
    // 0x7 means any of the three stored bits. Higher bits are never stored in dirtyFlags; they are
    // only added to the local copy to record branch results for the steps below.
    if ((l & 0x7L) != 0L) {
      if ((l & 0x6L) != 0L) {
        if (state != null) {
          isMeetClient = state.isMeetClient();
        } else {
          isMeetClient = false;
        }
        // 0x4510 or 0x2288 records the meet-client branch. The later checks read only the via bits
        // 0x40, 0x10000 and 0x1000.
        if ((l & 0x6L) != 0L) {
          if (isMeetClient) {
            l |= 0x4510L;
          } else {
            l |= 0x2288L;
          }
        }
        // When meeting the client, departureText and titleText take font_bec5cc, and arrivalText
        // and descriptionText take font_f8f9fa; otherwise the two pairs swap colors.
        departureTextColor = isMeetClient
                ? ViewDataBinding.getColorFromResource(departureText, R.color.font_bec5cc)
                : ViewDataBinding.getColorFromResource(departureText, R.color.font_f8f9fa);
        arrivalTextColor = isMeetClient
                ? ViewDataBinding.getColorFromResource(arrivalText, R.color.font_f8f9fa)
                : ViewDataBinding.getColorFromResource(arrivalText, R.color.font_bec5cc);
        descriptionTextColor = isMeetClient
                ? ViewDataBinding.getColorFromResource(descriptionText, R.color.font_f8f9fa)
                : ViewDataBinding.getColorFromResource(descriptionText, R.color.font_bec5cc);
        titleTextColor = isMeetClient
                ? ViewDataBinding.getColorFromResource(titleText, R.color.font_bec5cc)
                : ViewDataBinding.getColorFromResource(titleText, R.color.font_f8f9fa);
        notMeetClient = !isMeetClient;
      } else {
        isMeetClient = false;
        titleTextColor = 0;
        notMeetClient = false;
        departureTextColor = 0;
        arrivalTextColor = 0;
        descriptionTextColor = 0;
      }

      androidx.lifecycle.LiveData rs;
      if (state != null) {
        rs = state.getCallInfo();
      } else {
        rs = null;
      }

      // Registering local field 0 makes call-info updates reach onFieldChange(0, ...) as bit 1.
      // Registering null drops the earlier LiveData.
      updateLiveDataRegistration(0, rs);

      AcceptedBelriTia.CallInformation callInfo;
      if (rs != null) {
        callInfo = (AcceptedBelriTia.CallInformation) rs.getValue();
      } else {
        callInfo = null;
      }
      LocationInfo departure;
      LocationInfo destination;
      if (callInfo != null) {
        departure = callInfo.getDeparture();
        destination = callInfo.getDestination();
        via = callInfo.getViaElementList();
      } else {
        via = null;
        departure = null;
        destination = null;
      }
      AddressInfo departureAddress;
      if (departure != null) {
        departureAddress = departure.getAddressInfo();
      } else {
        departureAddress = null;
      }
      AddressInfo destinationAddress;
      if (destination != null) {
        destinationAddress = destination.getAddressInfo();
      } else {
        destinationAddress = null;
      }
      boolean isEmpty;
      int size;
      // A null list leaves isEmpty false and size 0, so hasVia is true while all three per-stop
      // flags are false.
      if (via != null) {
        isEmpty = via.isEmpty();
        size = via.size();
      } else {
        size = 0;
        isEmpty = false;
      }
      if (departureAddress != null) {
        departureDetail = departureAddress.getDetailDisplayName();
        departureBasic = departureAddress.getBasicAddress();
      } else {
        departureDetail = null;
        departureBasic = null;
      }
      if (destinationAddress != null) {
        destinationBasic = destinationAddress.getBasicAddress();
        destinationDetail = destinationAddress.getDetailDisplayName();
      } else {
        destinationDetail = null;
        destinationBasic = null;
      }
      hasVia = !isEmpty;
      // Each flag means the list reaches that index. For example, size 2 gives first and second
      // true and third false.
      if (size > 2) {
        hasThirdVia = true;
      } else {
        hasThirdVia = false;
      }
      if (size > 1) {
        hasSecondVia = true;
      } else {
        hasSecondVia = false;
      }
      if (size > 0) {
        hasFirstVia = true;
      } else {
        hasFirstVia = false;
      }
      // Each via flag picks one of two bits. The true bits 0x40, 0x10000 and 0x1000 guard the get
      // calls below, so get(0), get(1) and get(2) run only when size exceeds 0, 1 and 2.
      if ((l & 0x7L) != 0L) {
        if (hasThirdVia) {
          l |= 0x1000L;
        } else {
          l |= 0x800L;
        }
      }
      if ((l & 0x7L) != 0L) {
        if (hasSecondVia) {
          l |= 0x10000L;
        } else {
          l |= 0x8000L;
        }
      }
      if ((l & 0x7L) != 0L) {
        if (hasFirstVia) {
          l |= 0x40L;
        } else {
          l |= 0x20L;
        }
      }
    } else {
      isMeetClient = false;
      titleTextColor = 0;
      notMeetClient = false;
      departureTextColor = 0;
      arrivalTextColor = 0;
      descriptionTextColor = 0;
      hasFirstVia = false;
      hasVia = false;
      hasThirdVia = false;
      hasSecondVia = false;
      via = null;
      departureDetail = null;
      departureBasic = null;
      destinationDetail = null;
      destinationBasic = null;
    }
    String via3_3;
    if ((l & 0x1000L) != 0L) {
      ViaElement viaElement;
      if (via != null) {
        viaElement = (ViaElement) via.get(2);
      } else {
        viaElement = null;
      }
      String viaName = viaElement != null ? viaElement.getName() : null;
      // The stop name is the format argument of R.string.via3; a null element or null name is
      // passed as null.
      via3_3 = footerText.getResources().getString(R.string.via3, viaName);
    } else {
      via3_3 = null;
    }
    String via2_3;
    if ((l & 0x10000L) != 0L) {
      ViaElement viaElement;
      if (via != null) {
        viaElement = (ViaElement) via.get(1);
      } else {
        viaElement = null;
      }
      String viaName = viaElement != null ? viaElement.getName() : null;
      via2_3 = statusText.getResources().getString(R.string.via2, viaName);
    } else {
      via2_3 = null;
    }
    String via1_3;
    if ((l & 0x40L) != 0L) {
      ViaElement viaElement;
      if (via != null) {
        viaElement = (ViaElement) via.get(0);
      } else {
        viaElement = null;
      }
      String viaName = viaElement != null ? viaElement.getName() : null;
      via1_3 = valueText.getResources().getString(R.string.via1, viaName);
    } else {
      via1_3 = null;
    }
    String via1_2;
    String via2_2;
    String via3_2;
    if ((l & 0x7L) != 0L) {
      // Traced with size 2: via1_2 and via2_2 get the formatted stop names, and via3_2 gets
      // empty_string while footerText is hidden further down.
      via1_2 = !hasFirstVia ? valueText.getResources().getString(R.string.empty_string) : via1_3;
      via3_2 = !hasThirdVia ? footerText.getResources().getString(R.string.empty_string) : via3_3;
      via2_2 = !hasSecondVia ? statusText.getResources().getString(R.string.empty_string) : via2_3;
    } else {
      via1_2 = null;
      via2_2 = null;
      via3_2 = null;
    }
    // With bit 2 or 4 set, actionButton and divider are shown only when meeting the client. The
    // font-weight flag goes true on titleText when not meeting and on descriptionText when
    // meeting.
    if ((l & 0x6L) != 0L) {
      BindingAdapters.setVisible(actionButton, isMeetClient);
      BindingAdapters.setVisible(divider, isMeetClient);
      departureText.setTextColor(departureTextColor);
      arrivalText.setTextColor(arrivalTextColor);
      titleText.setTextColor(titleTextColor);
      FontWeights.applyFontWeight(titleText, notMeetClient);
      descriptionText.setTextColor(descriptionTextColor);
      FontWeights.applyFontWeight(descriptionText, isMeetClient);
    }

    // Bit 4 is set only by invalidateAll, so the listeners are set once. copyListener is passed
    // 1000 ms and backListener 3000 ms to the single-click adapter.
    if ((l & 0x4L) != 0L) {
      BindingAdapters.setOnSingleClickListener(actionButton, copyListener, 1000L);
      ClickHandler clickListener = backListener;
      BindingAdapters.setOnSingleClickListener(divider, clickListener, 3000L);
    }
    // Any stored bit reruns the texts. The detail and basic names of both addresses fill four
    // views, and the header and each via view are shown by their flag.
    if ((l & 0x7L) != 0L) {
      BindingAdapters.setVisible(headerLayout, hasVia);
      TextViewBindingAdapter.setText(departureText, destinationDetail);
      TextViewBindingAdapter.setText(arrivalText, departureDetail);
      BindingAdapters.setVisible(iconView, hasFirstVia);
      TextViewBindingAdapter.setText(titleText, destinationBasic);
      TextViewBindingAdapter.setText(descriptionText, departureBasic);
      TextViewBindingAdapter.setText(valueText, via1_2);
      BindingAdapters.setVisible(valueText, hasFirstVia);
      TextViewBindingAdapter.setText(statusText, via2_2);
      BindingAdapters.setVisible(statusText, hasSecondVia);
      TextViewBindingAdapter.setText(footerText, via3_2);
      BindingAdapters.setVisible(footerText, hasThirdVia);
    }
  }

  @Override
  public final void setState(CallViewModel callViewModel) {
    // Sets bit 2 under the lock and then schedules a rebind; the LiveData registration follows in
    // the next executeBindings.
    this.state = callViewModel;
    synchronized (this) {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns 4 rather than OR-ing, since bit 4 alone matches every mask in executeBindings
      // (0x7, 0x6 and 0x4).
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Only local field 0, the call-info LiveData, with field id 0 marks bit 1; every other change
    // returns false.
    if (paramInt1 != 0) {
      return false;
    } else {
      paramObject = (androidx.lifecycle.LiveData) paramObject;
      if (paramInt2 == 0) {
        synchronized (this) {
          dirtyFlags |= 1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    // Variable id 19 goes through setState, so both entry points set the same bit.
    if (19 == paramInt) {
      setState((CallViewModel) paramObject);
      return true;
    }
    return false;
  }
}
