/*
 * Routes one activity-result callback to nine screens. The variant fixed at construction picks a
 * branch, and the untyped target is cast to that branch's screen. The result object is cast to
 * e.a_2, whose field a is compared with -1 (RESULT_OK) or 0 (RESULT_CANCELED) and whose field b is
 * read as the returned Intent. Each branch reads its own extras and then updates a view model,
 * navigates, or finishes its host. Pairing a variant with the wrong screen throws
 * ClassCastException.
 */
package app.injection;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.ui.call.booking.BookingFragment;
import com.cyrifen.drive.driver.ui.call.checkout.CheckoutFragment;
import com.cyrifen.drive.driver.ui.intro.IntroActivity;
import com.cyrifen.drive.driver.ui.menu.point.PointActivity;
import com.cyrifen.drive.driver.ui.menu.point.history.PointHistoryFragment;
import com.cyrifen.drive.driver.ui.registration.status.agreementwait.InsuranceAgreementFragment;
import com.cyrifen.drive.driver.ui.webview.InsuranceAgreementWebViewActivity;
import com.cyrifen.drive.driver.ui.webview.WebViewActivity;

import app.registration.RegisterSubmit;

import app.booking.call.CallViewModel;

import app.webview.DriverViewModel2;
import app.webview.SimgCallbackData;
import app.webview.WebViewChromeClient;

import app.calls.ReviewBottomSheet;

import app.model.CancelReasonItem;
import app.model.CancelRequestData;

import app.checkout.CheckoutViewModel;

import app.ui.pointhistory.DriverStatusViewModel;
import app.ui.pointhistory.DriverSuspendCheck;

import mvi.IntentDispatcher;

import xi.l_2;

// Activity result callback shared by several screens; variant selects the handler.
public final class ResultDispatcher implements e.b_2 {
    public final int variant;
    public final Object target;

    public ResultDispatcher(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void a(Object obj) {
        int variant = this.variant;
        // cancelReason and flag start at null and false, so a missing Intent leaves them at those
        // defaults; flag is reused by the agreement, point and history branches.
        CancelReasonItem cancelReason = null;
        boolean flag = false;
        Object target = this.target;
        switch (variant) {
            case 0:
                IntroActivity introActivity = (IntroActivity) target;
                e.a_2 introResult = (e.a_2) obj;
                int introStable = IntroActivity.$stable;
                l_2.e("it", introResult);
                // RESULT_OK runs the view model's action callback, while cancel or any other code
                // closes IntroActivity.
                if (introResult.a == -1) {
                    introActivity.getViewModel().action.invoke();
                    return;
                } else {
                    introActivity.finish();
                    return;
                }
            case 1:
                InsuranceAgreementFragment insuranceAgreementFragment = (InsuranceAgreementFragment) target;
                e.a_2 agreementResult = (e.a_2) obj;
                l_2.e("result", agreementResult);
                Intent intent = agreementResult.b;
                boolean confirmed = false;
                // Only RESULT_OK is acted on. The two extras are read independently, so one result
                // can submit the registration and then finish the host activity, in that order.
                if (agreementResult.a == -1) {
                    if (intent != null) {
                        confirmed = intent.getBooleanExtra("key_insurance_confirmed", false);
                    }
                    if (confirmed) {
                        ((IntentDispatcher) insuranceAgreementFragment.binding.getValue()).sendIntent(RegisterSubmit.INSTANCE);
                    }
                    if (intent != null) {
                        flag = intent.getBooleanExtra("key_command_finish_activity", false);
                    }
                    if (flag) {
                        // requireActivity throws IllegalStateException if the fragment is no
                        // longer attached when the result arrives.
                        insuranceAgreementFragment.requireActivity().finish();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                BookingFragment bookingFragment = (BookingFragment) target;
                e.a_2 bookingResult = (e.a_2) obj;
                int bookingStable = BookingFragment.$stable;
                l_2.e("it", bookingResult);
                if (bookingResult.a == -1) {
                    Intent cancelIntent = bookingResult.b;
                    if (cancelIntent != null) {
                        cancelReason = (CancelReasonItem) cancelIntent.getParcelableExtra("key_cancel_reason");
                    }
                    // A missing Intent or extra leaves cancelReason null and nothing is sent;
                    // otherwise the reason's code and text are paired with the current call id.
                    if (cancelReason != null) {
                        CallViewModel viewModel = bookingFragment.getViewModel();
                        viewModel.eventLiveData.k(new CancelRequestData(cancelReason.getReasonCode(), cancelReason.getReason(), viewModel.getCallId()));
                        return;
                    }
                    return;
                }
                return;
            case 3:
                InsuranceAgreementWebViewActivity insuranceAgreementWebViewActivity = (InsuranceAgreementWebViewActivity) target;
                e.a_2 webResult = (e.a_2) obj;
                int agreementStable = InsuranceAgreementWebViewActivity.$stable;
                l_2.e("it", webResult);
                int webCode = webResult.a;
                // Code 0 builds a SimgCallbackData from the view model's message and an empty
                // string; codes other than 0 and -1 post nothing.
                if (webCode == 0) {
                    DriverViewModel2 canceledViewModel = insuranceAgreementWebViewActivity.getViewModel2();
                    canceledViewModel.mutableResult.k(new SimgCallbackData(canceledViewModel.message, ""));
                }
                // On RESULT_OK the payload is the key_json_param_when_finish string; a missing
                // Intent or extra posts nothing.
                if (webCode == -1) {
                    Intent finishIntent = webResult.b;
                    if (finishIntent != null) {
                        String stringExtra = finishIntent.getStringExtra("key_json_param_when_finish");
                        if (stringExtra != null) {
                            DriverViewModel2 finishedViewModel = insuranceAgreementWebViewActivity.getViewModel2();
                            // The view model's message fills the first field in both outcomes;
                            // only the second field differs.
                            finishedViewModel.mutableResult.k(new SimgCallbackData(finishedViewModel.message, stringExtra));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                WebViewActivity webViewActivity = (WebViewActivity) target;
                e.a_2 chooserResult = (e.a_2) obj;
                int webStable = WebViewActivity.$stable;
                l_2.e("it", chooserResult);
                int chooserCode = chooserResult.a;
                // On RESULT_OK, parseResult turns the code and Intent into the Uri array that the
                // pending file callback expects.
                if (chooserCode == -1) {
                    WebViewChromeClient webViewChromeClient = webViewActivity._webChromeClient;
                    if (webViewChromeClient != null) {
                        ValueCallback<Uri[]> valueCallback = webViewChromeClient.fileCallback;
                        if (valueCallback != null) {
                            valueCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(chooserCode, chooserResult.b));
                        }
                        // The field is cleared even when the callback was already null, so a later
                        // result cannot answer the same chooser request twice.
                        webViewActivity._webChromeClient.fileCallback = null;
                        return;
                    }
                    return;
                }
                // Any non-OK code answers the pending callback with null and then clears it.
                WebViewChromeClient pendingClient = webViewActivity._webChromeClient;
                if (pendingClient != null) {
                    ValueCallback<Uri[]> pendingCallback = pendingClient.fileCallback;
                    if (pendingCallback != null) {
                        pendingCallback.onReceiveValue(null);
                        webViewActivity._webChromeClient.fileCallback = null;
                        return;
                    }
                    return;
                }
                return;
            case 5:
                ReviewBottomSheet reviewBottomSheet = (ReviewBottomSheet) target;
                e.a_2 reviewResult = (e.a_2) obj;
                l_2.e("it", reviewResult);
                int reviewCode = reviewResult.a;
                Intent reviewIntent = reviewResult.b;
                // All three conditions must hold: RESULT_OK, an Intent, and BACK_TO_CALL_LIST set
                // to true; anything else leaves the sheet open.
                if (reviewCode == -1 && reviewIntent != null && reviewIntent.getBooleanExtra("BACK_TO_CALL_LIST", false)) {
                    reviewBottomSheet.close();
                    return;
                }
                return;
            case 6:
                CheckoutFragment checkoutFragment = (CheckoutFragment) target;
                e.a_2 checkoutResult = (e.a_2) obj;
                int checkoutStable = CheckoutFragment.$stable;
                l_2.e("it", checkoutResult);
                // RESULT_OK feeds the view model's lastTimestamp into distanceSource; any other
                // code finishes the host activity.
                if (checkoutResult.a == -1) {
                    CheckoutViewModel checkoutViewModel = checkoutFragment.getViewModel();
                    checkoutViewModel.distanceSource.k(checkoutViewModel.lastTimestamp);
                    return;
                } else {
                    checkoutFragment.requireActivity().finish();
                    return;
                }
            case 7:
                PointActivity pointActivity = (PointActivity) target;
                e.a_2 pointResult = (e.a_2) obj;
                int requestCode = PointActivity.REQUEST_CODE;
                l_2.e("result", pointResult);
                // Non-OK results do nothing here; RESULT_OK either opens the withdraw screen or
                // closes PointActivity.
                if (pointResult.a == -1) {
                    Intent pointIntent = pointResult.b;
                    if (pointIntent != null) {
                        flag = pointIntent.getBooleanExtra("key_from_my_info", false);
                    }
                    // When key_from_my_info is true, the withdraw action id and a bundle with
                    // isFromHistory false are passed to the controller's b; a missing Intent or
                    // extra finishes the activity instead.
                    if (flag) {
                        f5.z_2 navController = pointActivity.getNavController();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isFromHistory", false);
                        navController.b(R.id.action_global_pointWithdrawFragment, bundle, null);
                        return;
                    } else {
                        pointActivity.finish();
                        return;
                    }
                }
                return;
            default:
                // Variant 8 and any unlisted variant end here.
                PointHistoryFragment pointHistoryFragment = (PointHistoryFragment) target;
                e.a_2 historyResult = (e.a_2) obj;
                int historyStable = PointHistoryFragment.$stable;
                l_2.e("result", historyResult);
                if (historyResult.a == -1) {
                    Intent historyIntent = historyResult.b;
                    // Here flag means "skip the check": it becomes true when the Intent is missing
                    // or key_from_my_info is not true, so the suspend check runs only on RESULT_OK
                    // with that extra set.
                    if (historyIntent == null || !historyIntent.getBooleanExtra("key_from_my_info", false)) {
                        flag = true;
                    }
                    if (!flag) {
                        DriverStatusViewModel statusViewModel = pointHistoryFragment.getViewModel();
                        statusViewModel.launch(new DriverSuspendCheck(statusViewModel, null));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
