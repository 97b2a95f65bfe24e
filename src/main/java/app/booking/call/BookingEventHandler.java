/*
 * Turns booking-fragment events into UI actions through one Function1 whose kind field picks the
 * branch. The branches show memo, info and confirm sheets, dial numbers, forward events and errors
 * to the call view model, play the slide animation, and start the web view or map activities. Each
 * branch casts its argument to the type that its kind expects, so each handler must be attached
 * only to the matching stream. Confirm dialogs are created lazily, stored on the fragment and
 * reused on later events. The cancel branch dispatches on the CancelCall subtype and gives the
 * fragment's cancel dialog a CancelActionHandler of the matching kind.
 */
package app.booking.call;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.common.api.ApiException;
import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.ui.call.booking.BookingFragment;
import com.cyrifen.drive.driver.ui.call.map.MapActivity;
import com.cyrifen.drive.driver.ui.webview.TmobiWebViewActivity;

import app.analytics.AnalyticsCategory;
import app.call2.CallEndedEvent;
import app.call2.CallStartedEvent;
import app.call2.CallViewModel;
import app.call2.CancelRequestEvent;
import app.calls.ConfirmDialog;
import app.calls.ButtonCount;
import app.calls.OpenCallInfoSheet;
import app.calls.OpenCallMemoSheet;
import app.databinding.SlideActionBinding;
import app.driver.util.CallEventLogKt;
import app.driver2.OpenCallMemo;
import app.model.AcceptedBelriTia;
import app.model.AccountType;
import app.model.CancelRequestData;
import app.screen.PopupRoute;
import app.ui.IntentUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.webview.BuiltUrl;
import app.webview.ServiceUrlAppender;
import app.webview.UrlBuilderKt;

import kotlin.NoWhenBranchMatchedException;

public final class BookingEventHandler implements Function1 {

    /**
     * Selects the branch in invoke: 0 memo sheet, 1 dial, 2 call-modified dialog, 3 API error, 4
     * dismiss dialogs, 5 animation, 6 cancel request, 7 web view, 8 cancel events, 9 start or end
     * event, 10 map, 11 dial or invalid-number popup; any other value opens the info sheet.
     */
    public final int kind;
    public final BookingFragment fragment;

    public BookingEventHandler(BookingFragment bookingFragment, int i) {
        this.kind = i;
        this.fragment = bookingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Read only by case 7, where it supplies the toast-on-error flag.
        boolean showToastErrorMessage = true;
        switch (this.kind) {
            case 0: {
                OpenCallMemo memo = (OpenCallMemo) obj;
                OpenCallMemoSheet openCallMemoSheet = new OpenCallMemoSheet();
                Bundle bundle = new Bundle();
                bundle.putParcelable("EXTRA_INFORMATION", memo);
                openCallMemoSheet.setArguments(bundle);
                // The sheet is stored on the fragment before it is shown, so the field always
                // points at the newest sheet, even if an earlier one is still open.
                fragment.openCallMemoDialog = openCallMemoSheet;
                openCallMemoSheet.show(fragment.getParentFragmentManager(), null);
                return Unit.INSTANCE;
            }
            case 1: {
                String phoneNumber = (String) obj;
                // An empty number is ignored here, whereas case 11 shows a popup for it.
                if (phoneNumber.length() > 0) {
                    fragment.startActivity(IntentUtils.createDialIntent(phoneNumber));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Unit unit = (Unit) obj;
                FragmentActivity activity = fragment.getActivity();
                // Skipped when the fragment has no activity or its activity is finishing, because
                // a dialog needs a live activity window.
                if (activity != null && !activity.isFinishing()) {
                    // Built only once, with a single OK button whose action is null, and reused on
                    // later events.
                    if (fragment.openCallModifiedDialog == null) {
                        ButtonCount dialogMode = ButtonCount.ONE;
                        String message = activity.getString(R.string.call_modified_foreground);
                        Function2 okAction = null;
                        String okLabel = activity.getString(R.string.ok);
                        fragment.openCallModifiedDialog = new ConfirmDialog(activity, dialogMode, null, message, new Pair(okLabel, okAction), null, true, null, null, R.layout.view_driver_alert_dialog);
                    }
                    ConfirmDialog confirmDialog = fragment.openCallModifiedDialog;
                    // Throws UninitializedPropertyAccessException if the field is still null when
                    // it is read here.
                    if (confirmDialog != null) {
                        confirmDialog.show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("openCallModifiedDialog");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ApiException exception = (ApiException) obj;
                CallViewModel viewModel = fragment.getCallModifiedViewModel();
                // Hands the exception to the view model's apiErrorEvent holder instead of showing
                // it from the fragment.
                viewModel.apiErrorEvent.setValue(exception);
                return Unit.INSTANCE;
            }
            case 4: {
                AcceptedBelriTia.CallInformation callInformation = (AcceptedBelriTia.CallInformation) obj;
                // The call information is used only as a trigger: any emission dismisses all of
                // the fragment's dialogs.
                fragment.dismissAllDialogs();
                return Unit.INSTANCE;
            }
            case 5: {
                Unit unit = (Unit) obj;
                // Reaches the lottie view through the fragment binding cast to SlideActionBinding;
                // the cast fails if the binding is any other type.
                LottieAnimationView lottieView = ((SlideActionBinding) fragment.getBinding2()).lottieView;
                lottieView.playAnimation();
                return Unit.INSTANCE;
            }
            case 6: {
                CancelRequestData requestData = (CancelRequestData) obj;
                // Wraps the request data in the same CancelRequestEvent type that
                // CancelActionHandler sends for open calls.
                fragment.getCallModifiedViewModel().sendEvent(new CancelRequestEvent(requestData));
                return Unit.INSTANCE;
            }
            case 7: {
                Pair pair = (Pair) obj;
                String callId = (String) pair.getFirst();
                String initMessage = (String) pair.getSecond();
                // The pair's first item is the call id and its second is the initial message; both
                // go into the URL appender together with the constant 1.
                ServiceUrlAppender appender = new ServiceUrlAppender(callId, 1, initMessage);
                Uri.Builder builder = UrlBuilderKt.createBaseBuilder();
                BuiltUrl builtUrl = new BuiltUrl(builder, appender);
                Context requireContext = fragment.requireContext();
                // Inlined default arguments: no transition, toast on error.
                boolean transition = (2 & 6) == 0;
                boolean showToastError = (6 & 4) == 0 ? false : showToastErrorMessage;
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is not an
                // activity.
                requireContext.startActivity(new Intent(requireContext, TmobiWebViewActivity.class).putExtra("key_of_uri", builtUrl.uri)
                        .putExtra("key_transition", transition).putExtra("key_show_toast_error_message", showToastError)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return Unit.INSTANCE;
            }
            case 8: {
                CancelCall cancelEvent = (CancelCall) obj;
                // Idle shows a toast at the top of the screen instead of a dialog. The three
                // cancel subtypes open the dialog with a CancelActionHandler of kind 0, 1 or 2,
                // and Closed dismisses it. Any other subtype throws NoWhenBranchMatchedException.
                if (cancelEvent instanceof Idle) {
                    Toast makeText = Toast.makeText(fragment.getContext(), fragment.getString(R.string.within_time_left_desc), Toast.LENGTH_SHORT);
                    makeText.setGravity(Gravity.TOP, 0, 0);
                    makeText.show();
                } else if (cancelEvent instanceof CancelBoosterCall) {
                    fragment.showCancelCallDialog(cancelEvent, new CancelActionHandler(fragment, cancelEvent, 0));
                } else if (cancelEvent instanceof CancelTmapCall) {
                    fragment.showCancelCallDialog(cancelEvent, new CancelActionHandler(fragment, cancelEvent, 1));
                } else if (cancelEvent instanceof CancelOpenCall) {
                    fragment.showCancelCallDialog(cancelEvent, new CancelActionHandler(fragment, cancelEvent, 2));
                } else if (cancelEvent instanceof Closed) {
                    fragment.dismissCancelCallDialog();
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                long longValue = (Long) obj;
                // The meetClient navigation argument decides the event: true sends CallEndedEvent
                // and false sends CallStartedEvent, both carrying the same long value.
                if (((BookingFragmentArgs) fragment.viewModelDelegate.getValue()).meetClient) {
                    fragment.getCallModifiedViewModel().sendEvent(new CallEndedEvent(longValue));
                } else {
                    fragment.getCallModifiedViewModel().sendEvent(new CallStartedEvent(longValue));
                }
                return Unit.INSTANCE;
            }
            case 10: {
                AcceptedBelriTia ticket = (AcceptedBelriTia) obj;
                Context requireContext = fragment.requireContext();
                Intent intent = new Intent(requireContext, MapActivity.class);
                // The whole ticket goes to MapActivity under the key_call extra, which putExtra
                // accepts only for Parcelable or Serializable values.
                intent.putExtra("key_call", ticket);
                fragment.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 11: {
                String phoneNumber = (String) obj;
                // A non-empty number is dialled directly. An empty one instead shows a two-button
                // popup, whose first button dials the fixed number in the code and logs a call
                // action.
                if (phoneNumber.length() > 0) {
                    fragment.startActivity(IntentUtils.createDialIntent(phoneNumber));
                } else {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null && !activity.isFinishing()) {
                        // Created once and cached on the fragment; the close button carries a null
                        // action.
                        if (fragment.popupUnknownCustomerMdn == null) {
                            ButtonCount dialogMode = ButtonCount.TWO;
                            String message = activity.getString(R.string.popup_message_invalid_customer_mdn);
                            Function2 permissionGuideActions = (dialog, which) -> {
                                fragment.startActivity(IntentUtils.createDialIntent("1500-0000"));
                                CallEventLogKt.logActionEvent(new PopupRoute(25), AnalyticsCategory.CALL);
                                return Unit.INSTANCE;
                            };
                            String csLabel = activity.getString(R.string.menu_cs);
                            Pair csButton = new Pair(csLabel, permissionGuideActions);
                            Function2 closeAction = null;
                            String closeLabel = activity.getString(R.string.close);
                            Pair closeButton = new Pair(closeLabel, closeAction);
                            fragment.popupUnknownCustomerMdn = new ConfirmDialog(activity, dialogMode, null, message, csButton, closeButton, true, null, null, R.layout.view_driver_alert_dialog);
                        }
                        ConfirmDialog confirmDialog = fragment.popupUnknownCustomerMdn;
                        if (confirmDialog != null) {
                            confirmDialog.show();
                            // A view event is logged each time the popup is shown, separately from
                            // the event that the first button logs when pressed.
                            CallEventLogKt.logActionEvent(new PopupRoute(25), AnalyticsCategory.VIEW);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("popupUnknownCustomerMdn");
                            throw null;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any unlisted kind opens the info sheet with the buyer under the BUYER key;
                // unlike case 0, this sheet is not kept on the fragment.
                AccountType buyer = (AccountType) obj;
                OpenCallInfoSheet openCallInfoSheet = new OpenCallInfoSheet();
                Bundle bundle = new Bundle();
                bundle.putParcelable("BUYER", buyer);
                openCallInfoSheet.setArguments(bundle);
                openCallInfoSheet.show(fragment.getParentFragmentManager(), null);
                return Unit.INSTANCE;
            }
        }
    }
}
