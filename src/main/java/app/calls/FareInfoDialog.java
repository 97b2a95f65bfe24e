/*
 * Builds the dialog that shows one fare item's details. The constructor stores the PaymentMethod
 * and the CallFareInfo and creates the analytics route "popup/detailbrokerage". onCreate inflates
 * dialog_call_fare_info, binds the item as `item` and the CallFareInfo as `viewModel`, installs
 * the view and makes the button close the dialog. show() logs a VIEW event on that route each time
 * it runs.
 */
package app.calls;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrifen.drive.driver.R;

import app.analytics.AnalyticsCategory;
import app.databinding.ButtonBinding;
import app.dto.PaymentMethod;
import app.model.CallFareInfo;
import app.screen.PopupRoute;
import app.driver.util.CallEventLogKt;

public final class FareInfoDialog extends AlertDialog {
   /**
    * Stays unset until onCreate runs, so reading it before the dialog is created finds no binding.
    */
   public ButtonBinding binding;
   public final PaymentMethod fareItem;
   public final CallFareInfo listener;
   public final PopupRoute tracker;

   public FareInfoDialog(Context context, PaymentMethod fareItem, CallFareInfo listener) {
      super(context, R.style.DriverAlertDialog);
      this.fareItem = fareItem;
      this.listener = listener;
      this.tracker = new PopupRoute("popup/detailbrokerage");
      this.requestWindowFeature(1);
      this.setCancelable(true);
   }

   public void onCreate(Bundle savedInstanceState) {
      // The parent is null because the dialog has no container yet; the root is attached later
      // through setView.
      ViewDataBinding inflated = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.dialog_call_fare_info, null, false);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
      ButtonBinding binding = (ButtonBinding)inflated;
      this.binding = binding;
      binding.setItem(this.fareItem);
      binding = this.binding;
      if (binding == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      binding.setViewModel(this.listener);
      ViewDataBinding rootBinding = this.binding;
      if (rootBinding == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // setView and the click listener are set before super.onCreate, because AlertDialog's
      // onCreate installs its content from what was set.
      this.setView(rootBinding.getRoot());
      this.setCancelable(true);
      binding = this.binding;
      if (binding == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      binding.button.setOnClickListener(v -> dismiss());
      super.onCreate(savedInstanceState);
   }

   public void show() {
      super.show();
      AnalyticsCategory event = AnalyticsCategory.VIEW;
      kotlin.Pair[] params = new kotlin.Pair[0];
      // The event is logged only after super.show() returns, with an empty parameter array.
      CallEventLogKt.logActionEvent(this.tracker, event, params);
   }
}
