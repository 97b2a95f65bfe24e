/*
 * Collects the review sheet's flows for a ReviewBottomSheet, with switchId choosing the reaction.
 * Ids 0 and 1 send lists to the nearby and passenger adapters. Id 2 animates the sheet root for a
 * PassengerButtonVisible change. Ids 3 to 6 handle report, close, dismiss and completion. Any
 * other id logs a confirm event. The report and close branches log their tap with the call id,
 * which they read from the sheet's view model and not from the emitted value.
 */
package app.calls;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.ui.widget.ReportActivity;

import java.util.List;

import app.analytics.ActionEvent;
import app.base.BaseBottomSheetDialogFragment;
import app.base.SheetAnimatorListener;
import app.model.PassengerButtonVisible;
import app.screen.ReviewPopupRoute;
import app.driver.util.CallEventLogKt;

public final class ReviewEventCollector implements tl.i {
   public final int switchId;
   public final ReviewBottomSheet owner;

   public ReviewEventCollector(ReviewBottomSheet owner, int switchId) {
      this.switchId = switchId;
      this.owner = owner;
   }

   public final Object emit(Object value, ni.c_2 continuation) {
      switch(this.switchId) {
      case 0:
         List nearbyList = (List)value;
         ((ReviewListAdapter)this.owner.nearbyAdapter.getValue()).h(nearbyList);
         return ji.b0_2.a;
      case 1:
         List passengerList = (List)value;
         ((ReviewListAdapter)this.owner.passengerAdapter.getValue()).h(passengerList);
         return ji.b0_2.a;
      case 2:
         PassengerButtonVisible visible = (PassengerButtonVisible)value;
         ViewDataBinding binding = this.owner.binding;
         if (binding == null) {
            xi.l_2.l("binding");
            throw null;
         }

         View root = binding.getRoot();
         xi.l_2.d("getRoot(...)", root);
         // The animation runs from the mapped from value to the mapped to value over 200 ms. Each
         // update goes to the listener holding the sheet root, and the SheetAnimatorListener holds
         // the same PassengerButtonVisible.
         ValueAnimator animator = ValueAnimator.ofInt(new int[]{c5.a_2.u(visible.getFrom()), c5.a_2.u(visible.getTo())});
         animator.setDuration(200L);
         animator.addUpdateListener(new b6.v_2(1, root));
         animator.addListener(new SheetAnimatorListener(2, visible));
         animator.start();
         return ji.b0_2.a;
      case 3:
         // The emitted value is the call id put into the report screen's intent as CALL_ID.
         long callId = ((Number)value).longValue();
         ji.k_2[] declareParams = new ji.k_2[1];
         ReviewBottomSheet declareOwner = this.owner;
         e.c_2 launcher = declareOwner.permissionLauncher;
         Intent intent = new Intent(declareOwner.getContext(), ReportActivity.class);
         intent.putExtra("CALL_ID", callId);
         // The report screen is started through the sheet's permissionLauncher, not through
         // startActivity.
         launcher.a(intent);
         ReviewPopupRoute declareAnalytics = (ReviewPopupRoute)declareOwner.analytics.getValue();
         ActionEvent declareEvent = new ActionEvent("tap.declare", 2);
         // The logged call_id is the view model's current call id, turned into a decimal string.
         String declareCallId = String.valueOf(((Number)((tl.h1_2)declareOwner.getViewModel().callId.a).getValue()).longValue());
         declareParams[0] = new ji.k_2("call_id", declareCallId);
         CallEventLogKt.logActionEvent(declareAnalytics, declareEvent, declareParams);
         return ji.b0_2.a;
      case 4:
         ji.b0_2 closeUnit = (ji.b0_2)value;
         ji.k_2[] closeParams = new ji.k_2[1];
         ReviewBottomSheet closeOwner = this.owner;
         // The sheet is dismissed before the close tap is logged; the log still reads the call id
         // from the view model.
         closeOwner.dismissSheet();
         ReviewPopupRoute closeAnalytics = (ReviewPopupRoute)closeOwner.analytics.getValue();
         ActionEvent closeEvent = new ActionEvent("tap.close", 2);
         String closeCallId = String.valueOf(((Number)((tl.h1_2)closeOwner.getViewModel().callId.a).getValue()).longValue());
         closeParams[0] = new ji.k_2("call_id", closeCallId);
         CallEventLogKt.logActionEvent(closeAnalytics, closeEvent, closeParams);
         return ji.b0_2.a;
      case 5:
         ((Boolean)value).booleanValue();
         BaseBottomSheetDialogFragment sheet = this.owner;
         sheet.getClass();
         sheet.dismissSheet();
         return ji.b0_2.a;
      case 6:
         ji.b0_2 completeUnit = (ji.b0_2)value;
         ReviewBottomSheet completeOwner = this.owner;
         // Shows the completion message before dismissing, using the sheet's context.
         Toast.makeText(completeOwner.getContext(), completeOwner.getString(R.string.review_complete_good_or_best), 0).show();
         completeOwner.dismissSheet();
         return ji.b0_2.a;
      default:
         // Logs score_type, tag_type and block_customer from the ReviewCompleteLogData without
         // dismissing the sheet.
         ji.k_2[] confirmParams = new ji.k_2[3];
         ReviewCompleteLogData logData = (ReviewCompleteLogData)value;
         ReviewPopupRoute confirmAnalytics = (ReviewPopupRoute)this.owner.analytics.getValue();
         ActionEvent confirmEvent = new ActionEvent("tap.confirm", 2);
         confirmParams[0] = new ji.k_2("score_type", logData.scoreType);
         confirmParams[1] = new ji.k_2("tag_type", logData.tagType);
         confirmParams[2] = new ji.k_2("block_customer", logData.blockCustomer);
         CallEventLogKt.logActionEvent(confirmAnalytics, confirmEvent, confirmParams);
         return ji.b0_2.a;
      }
   }
}
