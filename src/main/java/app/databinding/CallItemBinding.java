/*
 * Binds one row of a call list. A call item supplies the fare, payment, distance, departure and
 * destination texts, the row background and six badge sub-bindings, while a card view model
 * receives the row tap. The setters set a dirty bit and request a rebind. executeBindings then
 * reads and clears those bits under the lock, derives each text and visibility from the item, and
 * flushes every included binding. The view model is never read while binding; only the click
 * callback uses it, to publish the selected item and log an analytics event.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.t_2;
import androidx.lifecycle.LifecycleOwner;

import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.call.waiting.CallCardViewModel;
import app.driver.util.CallEventLogKt;
import app.driver2.CallTag;
import app.dto.PaymentMethod;
import app.model.AccountType2;
import app.model.AddressInfo;
import app.model.CallSource;
import app.model.BelriTia;
import app.model.DriverType;
import app.model.LocationInfo;
import app.model.PaymentInfo;
import app.screen.CallListRoute;

import com.cyrifen.drive.driver.R;

import app.binding.BindingAdapters;
import analytics.AnalyticsEvent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

/**
 * Binds one call-list row to a BelriTia item and a CallCardViewModel. Dirty bits 1, 2 and 4 come
 * from the setters and invalidateAll. Higher bits (8 to 1024) are set only inside executeBindings
 * to choose which derived text to build.
 */
public final class CallItemBinding extends AbstractCallItemBinding implements ClickCallback {
   /**
    * Shared by all instances and passed to mapBindings so that the six included layouts land in
    * binding slots 8 to 13.
    */
   public static final t_2 sIncludes;
   /**
    * Gives the start location view, which carries no binding tag, slot 14 in the array that
    * mapBindings returns.
    */
   public static final SparseIntArray sViewsWithIds;
   public final ItemActionBinding tmapCallBinding;
   public final ViewModelBinding2 bonusCallBinding;
   public final ViewModelBindingBase honeyCallBinding;
   public final SingleValueBinding allianceCallBinding;
   public final TimeInfoBinding favoriteCallBinding;
   public final ModelBinding corporateCallBinding;
   public final TextView textDestination;
   public final ConstraintLayout layoutBonusCall;
   /**
    * Created once per binding and attached to the row only on a pass where bit 4 is set.
    */
   public final ClickHandler clickListener;
   // bit 0: item, bit 1: view model, bit 2: invalidate all
   public long dirtyFlags;

   static {
      // The order must match both the slot array and the layout array below, because the
      // constructor casts slots 8 to 13 to the six child binding types in this same order.
      String[] includeNames = new String[]{"view_call_list_tmap", "view_call_list_bonus_call", "view_call_list_honey_call", "view_call_list_alliance_call", "view_call_list_favorite_call", "view_call_list_corporate_call"};
      // 15 is the same slot count that the constructor passes to mapBindings, covering slots 0 to
      // 14.
      t_2 includes = new t_2(15);
      includes.a(
         3,
         new int[]{8, 9, 10, 11, 12, 13},
         new int[]{
            R.layout.view_call_list_tmap,
            R.layout.view_call_list_bonus_call,
            R.layout.view_call_list_honey_call,
            R.layout.view_call_list_alliance_call,
            R.layout.view_call_list_favorite_call,
            R.layout.view_call_list_corporate_call
         },
         includeNames
      );
      sIncludes = includes;
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.layout_start_location, 14);
   }

   public CallItemBinding(View view) {
      // mapBindings walks the inflated view tree and returns an array indexed by slot, with
      // included layouts already wrapped in their own bindings.
      this(view, ViewDataBinding.mapBindings(null, view, 15, sIncludes, sViewsWithIds));
   }

   private CallItemBinding(View view, Object[] bindings) {
      super(null, view, (ConstraintLayout)bindings[0], (LinearLayout)bindings[3], (TextView)bindings[5], (TextView)bindings[7], (TextView)bindings[1], (TextView)bindings[2]);
      this.dirtyFlags = -1L;
      // Clears the tags that mapBindings used to find these views, so later tag lookups see no
      // stale values.
      this.layoutCallItem.setTag(null);
      this.layoutCallInfo.setTag(null);
      ItemActionBinding tmapCall = (ItemActionBinding)bindings[8];
      this.tmapCallBinding = tmapCall;
      // Registers each child as contained, so that its rebind requests go through this binding.
      this.setContainedBinding(tmapCall);
      ViewModelBinding2 bonusCall = (ViewModelBinding2)bindings[9];
      this.bonusCallBinding = bonusCall;
      this.setContainedBinding(bonusCall);
      ViewModelBindingBase honeyCall = (ViewModelBindingBase)bindings[10];
      this.honeyCallBinding = honeyCall;
      this.setContainedBinding(honeyCall);
      SingleValueBinding allianceCall = (SingleValueBinding)bindings[11];
      this.allianceCallBinding = allianceCall;
      this.setContainedBinding(allianceCall);
      TimeInfoBinding favoriteCall = (TimeInfoBinding)bindings[12];
      this.favoriteCallBinding = favoriteCall;
      this.setContainedBinding(favoriteCall);
      ModelBinding corporateCall = (ModelBinding)bindings[13];
      this.corporateCallBinding = corporateCall;
      this.setContainedBinding(corporateCall);
      TextView destination = (TextView)bindings[4];
      this.textDestination = destination;
      destination.setTag(null);
      ConstraintLayout bonusLayout = (ConstraintLayout)bindings[6];
      this.layoutBonusCall = bonusLayout;
      bonusLayout.setTag(null);
      this.textFare.setTag(null);
      this.textPayment.setTag(null);
      this.textDistance.setTag(null);
      this.textDeparture.setTag(null);
      this.setRootTag(view);
      // Source id 1 is passed back to _internalCallbackOnClick, which ignores it because this is
      // the only click source.
      this.clickListener = new ClickHandler(this, 1);
      // Replaces the -1 set above with bit 4 alone, so the first pass binds everything and
      // attaches the click listener.
      this.invalidateAll();
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View view) {
      BelriTia item = this.item;
      CallCardViewModel viewModel = this.viewModel;
      // With no view model set, a tap does nothing.
      if (viewModel != null) {
         // Fails when a tap arrives before setItem has given the row an item.
         Intrinsics.checkNotNull(item, "item");
         // The selection is published before the analytics event, so observers get the item even
         // if logging fails.
         viewModel.callSelected.setValue(item);
         CallListRoute route = viewModel.getAnalytics();
         AnalyticsEvent event = new AnalyticsEvent("tap.call_detail", 2);
         String callId = String.valueOf(item.getId());
         Pair callIdParam = new Pair("call_id", callId);
         BelriTia.Information bonusInfo = item.getCallInfo();
         CallSource bonusBuyer;
         if (bonusInfo != null) {
            bonusBuyer = bonusInfo.getBuyer();
         } else {
            bonusBuyer = null;
         }

         // For example, a buyer of TMAP_BONUS logs bonuscall Y and opencall N, and INSOURCING logs
         // the reverse. A missing call info logs N for every flag.
         CallSource tmapBonus = CallSource.TMAP_BONUS;
         String bonusCall;
         if (bonusBuyer == tmapBonus) {
            bonusCall = "Y";
         } else {
            bonusCall = "N";
         }

         Pair bonusCallParam = new Pair("bonuscall", bonusCall);
         BelriTia.Information openInfo = item.getCallInfo();
         CallSource openBuyer;
         if (openInfo != null) {
            openBuyer = openInfo.getBuyer();
         } else {
            openBuyer = null;
         }

         String openCall;
         if (openBuyer == CallSource.INSOURCING) {
            openCall = "Y";
         } else {
            openCall = "N";
         }

         Pair openCallParam = new Pair("opencall", openCall);
         BelriTia.Information honeyInfo = item.getCallInfo();
         String goodCall;
         // Reads Information.isHoneyCall, not item.isRealHoneyCall, which is the value that drives
         // the honey badge.
         if (honeyInfo != null && honeyInfo.isHoneyCall()) {
            goodCall = "Y";
         } else {
            goodCall = "N";
         }

         Pair goodCallParam = new Pair("goodcall", goodCall);
         BelriTia.Information tagInfo = item.getCallInfo();
         CallTag callTag;
         if (tagInfo != null) {
            callTag = tagInfo.getCallTag();
         } else {
            callTag = null;
         }

         String preferredCall;
         if (callTag == CallTag.PREFER) {
            preferredCall = "Y";
         } else {
            preferredCall = "N";
         }

         Pair preferredCallParam = new Pair("preferredcall", preferredCall);
         BelriTia.Information serviceInfo = item.getCallInfo();
         AccountType2 serviceType;
         if (serviceInfo != null) {
            serviceType = serviceInfo.getServiceType();
         } else {
            serviceType = null;
         }

         String serviceTypeName;
         // Any other service type, including null, is logged as normal.
         if (serviceType == AccountType2.BUSINESS) {
            serviceTypeName = "business";
         } else {
            serviceTypeName = "normal";
         }

         Pair serviceTypeParam = new Pair("service_type", serviceTypeName);
         BelriTia.Information productInfo = item.getCallInfo();
         DriverType productType;
         if (productInfo != null) {
            productType = productInfo.getProductType();
         } else {
            productType = null;
         }

         // Defaults to consignment, so a null or non-DRIVER product type logs consignment.
         String productTypeName = "consignment";
         if (productType == DriverType.DRIVER) {
            productTypeName = "driver";
         }

         // The seven parameters go out in a fixed order: id, the four Y/N flags, service type,
         // then product type.
         CallEventLogKt.logActionEvent(
            route,
            event,
            new Pair[]{
               callIdParam,
               bonusCallParam,
               openCallParam,
               goodCallParam,
               preferredCallParam,
               serviceTypeParam,
               new Pair("product_type", productTypeName)
            }
         );
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Takes the bits and clears them inside one lock. A setter that runs during this pass
      // therefore sets fresh bits for the next pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      BelriTia item = this.item;
      // Mask 5 means the item changed or everything was invalidated. A view model change alone,
      // bit 2, touches no view here.
      long itemDirty = dirtyFlags & 5L;
      boolean shortDistance = false;
      BelriTia.Information callInfo;
      String departureDong;
      int meterToDeparture;
      boolean departureDongMissing;
      boolean bonusCall;
      boolean insourcingCall;
      String fare;
      boolean showTmapCall;
      String paymentText;
      boolean corporateCall;
      int backgroundColor;
      boolean showBonusCall;
      boolean realHoneyCall;
      boolean realPreferredCall;
      String destinationDong;
      boolean notBonusCall;
      if (itemDirty != 0L) {
         boolean isNew;
         // A null item counts as not new, not honey and not preferred, and has no call info, so
         // the row gets the black background and every badge is hidden.
         if (item != null) {
            realHoneyCall = item.isRealHoneyCall();
            callInfo = item.getCallInfo();
            isNew = item.isNew();
            realPreferredCall = item.isRealPreferredCall();
         } else {
            realHoneyCall = false;
            isNew = false;
            realPreferredCall = false;
            callInfo = null;
         }

         if (itemDirty != 0L) {
            dirtyFlags |= isNew ? 1024L : 512L;
         }

         boolean notHoneyCall = !realHoneyCall;
         // New items get the call_list_new color; all others are black.
         backgroundColor = ViewDataBinding.getColorFromResource(this.layoutCallItem, isNew ? R.color.call_list_new : R.color.black);
         boolean notPreferredCall = !realPreferredCall;
         LocationInfo destination;
         PaymentInfo paymentInfo;
         CallSource buyer;
         if (callInfo != null) {
            destination = callInfo.getDestination();
            departureDong = callInfo.getDepartureDong();
            paymentInfo = callInfo.getPaymentInfo();
            buyer = callInfo.getBuyer();
            meterToDeparture = callInfo.getMeterToDeparture();
         } else {
            meterToDeparture = 0;
            buyer = null;
            destination = null;
            departureDong = null;
            paymentInfo = null;
         }

         AddressInfo destinationAddress;
         if (destination != null) {
            destinationAddress = destination.getAddressInfo();
         } else {
            destinationAddress = null;
         }

         departureDongMissing = departureDong == null;
         bonusCall = buyer == CallSource.TMAP_BONUS;
         boolean tmapCall = buyer == CallSource.TMAP;
         insourcingCall = buyer == CallSource.INSOURCING;
         notBonusCall = buyer != CallSource.TMAP_BONUS;
         corporateCall = buyer == CallSource.CORPORATE;
         // Example: 850 meters is below the 1000 threshold and shows the meter text. 1500 meters
         // shows the kilometer text. A null call info gives 0 meters, so the meter text reads 0.
         shortDistance = meterToDeparture < 1000;
         // When the departure dong is missing, bit 256 asks for the departure address forepart as
         // the fallback text.
         if ((dirtyFlags & 5L) != 0L) {
            if (departureDongMissing) {
               dirtyFlags |= 256L;
            } else {
               dirtyFlags |= 128L;
            }
         }

         if ((dirtyFlags & 5L) != 0L) {
            if (shortDistance) {
               dirtyFlags |= 16L;
            } else {
               dirtyFlags |= 8L;
            }
         }

         PaymentMethod paymentMethod;
         if (paymentInfo != null) {
            fare = paymentInfo.getFareValue();
            paymentMethod = paymentInfo.getPaymentCategory();
         } else {
            fare = null;
            paymentMethod = null;
         }

         destinationDong = destinationAddress != null ? destinationAddress.getDong() : null;
         // Honey and preferred calls hide the bonus and tmap badges. For example, a TMAP_BONUS
         // buyer that is also a real honey call shows only the honey badge.
         boolean bonusNotHoney = bonusCall & notHoneyCall;
         boolean tmapNotHoney = notHoneyCall & tmapCall;
         boolean payByApp = paymentMethod == PaymentMethod.APP;
         dirtyFlags = (dirtyFlags & 5L) != 0L ? dirtyFlags | (payByApp ? 64L : 32L) : dirtyFlags;
         showBonusCall = bonusNotHoney & notPreferredCall;
         showTmapCall = notPreferredCall & tmapNotHoney;
         // Only the APP payment method shows the card text. Any other method, including a missing
         // payment info, shows the cash text.
         paymentText = this.textPayment.getResources().getString(payByApp ? R.string.pay_card : R.string.pay_cash);
      } else {
         // These defaults never reach a view, because bindDirty below is also zero on this path.
         realHoneyCall = false;
         showTmapCall = false;
         backgroundColor = 0;
         meterToDeparture = 0;
         realPreferredCall = false;
         bonusCall = false;
         notBonusCall = false;
         insourcingCall = false;
         showBonusCall = false;
         corporateCall = false;
         departureDongMissing = false;
         destinationDong = null;
         paymentText = null;
         fare = null;
         callInfo = null;
         departureDong = null;
      }

      String departureForepart;
      // The departure path is only walked when the dong is missing. A null at any step leaves the
      // forepart null.
      if ((dirtyFlags & 256L) != 0L) {
         LocationInfo departure;
         if (callInfo != null) {
            departure = callInfo.getDeparture();
         } else {
            departure = null;
         }

         AddressInfo departureAddress;
         if (departure != null) {
            departureAddress = departure.getAddressInfo();
         } else {
            departureAddress = null;
         }

         if (departureAddress != null) {
            departureForepart = departureAddress.getForepart();
         } else {
            departureForepart = null;
         }
      } else {
         departureForepart = null;
      }

      String meterText;
      if ((dirtyFlags & 16L) != 0L) {
         // Example: 850 is turned into the string "850" and followed by the meter unit string.
         meterText = new StringBuilder(Integer.toString(meterToDeparture)).append(this.textDistance.getResources().getString(R.string.distance_unit_meter)).toString();
      } else {
         meterText = null;
      }

      String kilometerText;
      if ((dirtyFlags & 8L) != 0L) {
         // Uses the call info's kilometer value rather than the meter count. For example, 1.5
         // becomes "1.5" followed by the unit string.
         kilometerText = new StringBuilder(Double.toString(callInfo != null ? callInfo.getKmToDeparture() : 0.0D))
            .append(this.textDistance.getResources().getString(R.string.distance_unit)).toString();
      } else {
         kilometerText = null;
      }

      long bindDirty = dirtyFlags & 5L;
      String distanceText;
      String departureText;
      if (bindDirty != 0L) {
         // Prefers the departure dong and falls back to the forepart only when the dong is null.
         departureText = !departureDongMissing ? departureDong : departureForepart;
         distanceText = !shortDistance ? kilometerText : meterText;
      } else {
         distanceText = null;
         departureText = null;
      }

      if (bindDirty != 0L) {
         // Builds a new ColorDrawable on every item pass instead of tinting the existing
         // background.
         this.layoutCallItem.setBackground(new ColorDrawable(backgroundColor));
         this.tmapCallBinding.setItem(item);
         // Each child binding gets the same item, and its root is shown or hidden by the flag
         // computed for that badge.
         BindingAdapters.setVisible(this.tmapCallBinding.getRoot(), showTmapCall);
         this.bonusCallBinding.setViewModel(item);
         BindingAdapters.setVisible(this.bonusCallBinding.getRoot(), showBonusCall);
         this.honeyCallBinding.setViewModel(item);
         BindingAdapters.setVisible(this.honeyCallBinding.getRoot(), realHoneyCall);
         this.allianceCallBinding.setItemModel(item);
         BindingAdapters.setVisible(this.allianceCallBinding.getRoot(), insourcingCall);
         this.favoriteCallBinding.setTimeInfo(item);
         BindingAdapters.setVisible(this.favoriteCallBinding.getRoot(), realPreferredCall);
         this.corporateCallBinding.setModel(item);
         BindingAdapters.setVisible(this.corporateCallBinding.getRoot(), corporateCall);
         TextViewBindingAdapter.setText(this.textDestination, destinationDong);
         // The bonus layout follows the buyer alone, so it stays visible even when the honey or
         // preferred badge hides the bonus badge.
         BindingAdapters.setVisible(this.layoutBonusCall, bonusCall);
         TextViewBindingAdapter.setText(this.textFare, fare);
         TextViewBindingAdapter.setText(this.textPayment, paymentText);
         // Bonus calls hide the payment text.
         BindingAdapters.setVisible(this.textPayment, notBonusCall);
         TextViewBindingAdapter.setText(this.textDistance, distanceText);
         TextViewBindingAdapter.setText(this.textDeparture, departureText);
      }

      // Bit 4 is set only by invalidateAll, so the listener is attached on that pass and stays
      // attached afterwards.
      if ((dirtyFlags & 4L) != 0L) {
         this.layoutCallItem.setOnClickListener(this.clickListener);
      }

      // Children are flushed on every pass, even when this binding had nothing dirty, so their own
      // pending changes are applied too.
      ViewDataBinding.executeBindingsOn(this.tmapCallBinding);
      ViewDataBinding.executeBindingsOn(this.bonusCallBinding);
      ViewDataBinding.executeBindingsOn(this.honeyCallBinding);
      ViewDataBinding.executeBindingsOn(this.allianceCallBinding);
      ViewDataBinding.executeBindingsOn(this.favoriteCallBinding);
      ViewDataBinding.executeBindingsOn(this.corporateCallBinding);
   }

   @Override
   public final void setItem(BelriTia item) {
      this.item = item;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      // Variable id 1 matches the id that setVariable routes to setItem.
      this.notifyPropertyChanged(1);
      super.requestRebind();
   }

   @Override
   public final void setViewModel(CallCardViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      // Variable id 19 matches the id that setVariable routes to setViewModel.
      this.notifyPropertyChanged(19);
      super.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      // Reports pending work if this binding has any dirty bit set, and otherwise checks each
      // included binding in declaration order.
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.tmapCallBinding.hasPendingBindings()) {
         return true;
      } else if (this.bonusCallBinding.hasPendingBindings()) {
         return true;
      } else if (this.honeyCallBinding.hasPendingBindings()) {
         return true;
      } else if (this.allianceCallBinding.hasPendingBindings()) {
         return true;
      } else if (this.favoriteCallBinding.hasPendingBindings()) {
         return true;
      } else {
         return this.corporateCallBinding.hasPendingBindings();
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Overwrites any pending bits instead of adding to them. Bit 4 alone still rebinds
         // everything, because every check in executeBindings includes it.
         this.dirtyFlags = 4L;
      }

      // Each child is invalidated too, so a full rebind also refreshes the badge layouts.
      this.tmapCallBinding.invalidateAll();
      this.bonusCallBinding.invalidateAll();
      this.honeyCallBinding.invalidateAll();
      this.allianceCallBinding.invalidateAll();
      this.favoriteCallBinding.invalidateAll();
      this.corporateCallBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are watched, so changes inside an item only show after setItem or
      // invalidateAll.
      return false;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // The owner is passed on to every included binding so that they share its lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      this.tmapCallBinding.setLifecycleOwner(lifecycleOwner);
      this.bonusCallBinding.setLifecycleOwner(lifecycleOwner);
      this.honeyCallBinding.setLifecycleOwner(lifecycleOwner);
      this.allianceCallBinding.setLifecycleOwner(lifecycleOwner);
      this.favoriteCallBinding.setLifecycleOwner(lifecycleOwner);
      this.corporateCallBinding.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Any other id returns false, and a value of the wrong type for ids 1 or 19 fails at the
      // cast.
      if (1 == variableId) {
         this.setItem((BelriTia)variable);
         return true;
      } else if (19 == variableId) {
         this.setViewModel((CallCardViewModel)variable);
         return true;
      } else {
         return false;
      }
   }
}
