/*
 * Dispatches the login screen's callbacks to one branch chosen by id. The branches open hidden
 * settings, handle SMS-code retrieval, schedule scrolling, focus and clear the emailField input,
 * send a confirm event, show the duplicate-account dialog and react to request failures. Each
 * branch casts the argument to the type its source emits and returns Unit. Case 6 starts the SMS
 * retriever and, on success, builds a new handler with id 1 to register the receiver, so those two
 * branches run in that order.
 */
package app.login.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import logging.Logger;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;
import com.bumptech.glide.KeyboardHelpers;
import com.bumptech.glide.MiscUtils;
import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.ui.menu.setting.hidden.HiddenSettingActivity;
import com.cyrifen.drive.driver.ui.newcomer.login.LoginFragment;

import app.ui.ToastUtils;
import app.model.DriverCheckExistingAccount;
import app.calls.ConfirmDialog;
import app.calls.ButtonCount;
import app.screen.PopupRoute;
import app.driver.util.CallEventLogKt;
import app.databinding.FormBinding;
import app.auth2.NewcomerEvent;

import app.event.ActionEvent;
import app.analytics.AnalyticsCategory;
import mvi.IntentDispatcher;

import kotlin.Pair;
import kotlin.Unit;

import retrofit2.HttpException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class LoginActionHandler implements Function1 {
    /**
     * Branch selector for invoke; every value above 8 falls to the error branch.
     */
    public final int id;
    public final LoginFragment fragment;

    public LoginActionHandler(LoginFragment loginFragment, int id) {
        this.id = id;
        this.fragment = loginFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        Unit result = Unit.INSTANCE;
        LoginFragment loginFragment = this.fragment;
        switch (id) {
            case 0: {
                Unit unit = (Unit) obj;
                int phoneLayout = LoginFragment.PHONE_LAYOUT_UNUSED;
                Intrinsics.checkNotNullParameter(unit, "it");
                // getContext can be null when the fragment is detached, and then nothing opens.
                Context context = loginFragment.getContext();
                if (context != null) {
                    context.startActivity(new Intent(context, HiddenSettingActivity.class));
                }
                return result;
            }
            case 1: {
                Void unused = (Void) obj;
                int phoneLayout = LoginFragment.PHONE_LAYOUT_UNUSED;
                Logger.log("[SUCCESS]startSmsRetriever");
                // Only the first success creates and registers a receiver. If the activity is null
                // at that moment, the receiver is still stored, so later successes do not register
                // it.
                if (loginFragment.smsReceiver == null) {
                    loginFragment.smsReceiver = new SmsRetrievedReceiver(loginFragment);
                    Context activity = loginFragment.getActivity();
                    if (activity != null) {
                        SmsRetrievedReceiver receiver = loginFragment.smsReceiver;
                        if (receiver == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("smsReceiver");
                            throw null;
                        }
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
                        // The receiver only accepts broadcasts from senders holding
                        // SmsRetriever.SEND_PERMISSION.
                        activity.registerReceiver(receiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, 2);
                    }
                }
                return result;
            }
            case 2: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int phoneLayout = LoginFragment.PHONE_LAYOUT_UNUSED;
                if (booleanValue) {
                    // FALSE does nothing; TRUE posts a ScrollToTopRunnable with id 0 and 800
                    // through postInViewLifecycle.
                    MiscUtils.postInViewLifecycle(loginFragment, 800, new ScrollToTopRunnable(loginFragment, 0));
                }
                return result;
            }
            case 3: {
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                int phoneLayout = LoginFragment.PHONE_LAYOUT_UNUSED;
                if (booleanValue2) {
                    // Same as case 2 but with runnable id 1, which scrolls the same way.
                    MiscUtils.postInViewLifecycle(loginFragment, 800, new ScrollToTopRunnable(loginFragment, 1));
                }
                return result;
            }
            case 4: {
                int intValue = ((Integer) obj).intValue();
                int phoneLayout = LoginFragment.PHONE_LAYOUT_UNUSED;
                if (intValue > 0) {
                    View editText = ((FormBinding) loginFragment.getBinding()).emailField.getEditText();
                    // In touch mode, requestFocus fails on a view that is not focusable in touch
                    // mode, so that flag is set first.
                    editText.setFocusableInTouchMode(true);
                    editText.requestFocus();
                }
                return result;
            }
            case 5: {
                int intValue2 = ((Integer) obj).intValue();
                int phoneLayout = LoginFragment.PHONE_LAYOUT_UNUSED;
                // Only an exact 0 acts: it shows the expired-code toast and empties the field.
                // Values such as 3 or 1 leave the field untouched.
                if (intValue2 == 0) {
                    ToastUtils.showToast(R.string.message_expired_auth_code_time);
                    ((FormBinding) loginFragment.getBinding()).emailField.getEditText().setText((CharSequence) null);
                }
                return result;
            }
            case 6: {
                Unit unit2 = (Unit) obj;
                int phoneLayout = LoginFragment.PHONE_LAYOUT_UNUSED;
                Intrinsics.checkNotNullParameter(unit2, "it");
                Context requireContext = loginFragment.requireContext();
                // The retriever listens for the code's SMS; its success registers the receiver
                // (case 1), and a failure is only logged.
                Task task = SmsRetriever.getClient(requireContext).startSmsRetriever();
                task.addOnSuccessListener(started -> new LoginActionHandler(loginFragment, 1).invoke(started));
                task.addOnFailureListener(e -> Logger.error(e));
                // Logged right after the retriever request, before either listener has run.
                CallEventLogKt.logActionEvent(loginFragment.screenRoute, new ActionEvent("tap.getcode", 14));
                return result;
            }
            case 7: {
                NewcomerEvent newcomerEvent = (NewcomerEvent) obj;
                int phoneLayout = LoginFragment.PHONE_LAYOUT_UNUSED;
                Intrinsics.checkNotNullParameter(newcomerEvent, "it");
                Logger.log("new Intent : " + newcomerEvent);
                ((IntentDispatcher) loginFragment.phoneField.getValue()).sendIntent(newcomerEvent);
                // The keyboard is hidden only after the event has been sent to the dispatcher.
                KeyboardHelpers.hideSoftInput(((FormBinding) loginFragment.getBinding()).emailField.getEditText(), true);
                CallEventLogKt.logActionEvent(loginFragment.screenRoute, new ActionEvent("tap.confirm", 14));
                return result;
            }
            case 8: {
                // The pair's first element must be a DriverCheckExistingAccount; it is cast only
                // after the activity check.
                Pair pair = (Pair) obj;
                int phoneLayout = LoginFragment.PHONE_LAYOUT_UNUSED;
                Intrinsics.checkNotNullParameter(pair, "pair");
                Object obj2 = pair.getFirst();
                FragmentActivity activity2 = loginFragment.getActivity();
                // Skips the dialog when the fragment has no activity or the activity is finishing,
                // since the dialog is built on that activity.
                if (activity2 != null && !activity2.isFinishing()) {
                    DriverCheckExistingAccount driverCheckExistingAccount = (DriverCheckExistingAccount) obj2;
                    // isHasPhoneAndBirthMatch picks both the route and the message. True gives
                    // popup/duplicatedbirth with the birth-match text, and false gives
                    // popup/duplicatedname with the name-match text.
                    PopupRoute popupRoute = new PopupRoute(driverCheckExistingAccount.isHasPhoneAndBirthMatch() ? "popup/duplicatedbirth" : "popup/duplicatedname");
                    String string = driverCheckExistingAccount.isHasPhoneAndBirthMatch() ? loginFragment.getString(R.string.login_match_dialog_has_phone_and_birth_match) : loginFragment.getString(R.string.login_match_dialog_has_phone_and_name_match);
                    Intrinsics.checkNotNull(string);
                    // The pair's second element is the sign-up action run by the first button.
                    Function0 function0 = (Function0) pair.getSecond();
                    ButtonCount dialogType = ButtonCount.TWO;
                    // The sign-up runs before its tap is logged.
                    Function2 signUpAction = (dialog, which) -> {
                        function0.invoke();
                        CallEventLogKt.logActionEvent(popupRoute, AnalyticsCategory.CONFIRM);
                        return Unit.INSTANCE;
                    };
                    String string2 = activity2.getString(R.string.login_match_dialog_sign_up);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    Pair signUpButton = new Pair(string2, signUpAction);
                    // The re-enter button only logs a cancel and does not touch the form.
                    Function2 reEnterAction = (dialog, which) -> {
                        CallEventLogKt.logActionEvent(popupRoute, AnalyticsCategory.CANCEL);
                        return Unit.INSTANCE;
                    };
                    String string3 = activity2.getString(R.string.login_match_dialog_re_enter);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    Pair reEnterButton = new Pair(string3, reEnterAction);
                    new ConfirmDialog(activity2, dialogType, null, string, signUpButton, reEnterButton, true, null, null, R.layout.view_driver_alert_dialog).show();
                    // The dialog-shown event is logged after show, under the same route as both
                    // button events.
                    CallEventLogKt.logActionEvent(popupRoute, AnalyticsCategory.DIALOG);
                }
                return result;
            }
            default: {
                Throwable th = (Throwable) obj;
                int phoneLayout = LoginFragment.PHONE_LAYOUT_UNUSED;
                Intrinsics.checkNotNullParameter(th, "ex");
                HttpException httpException = null;
                // Any throwable that is not an HttpException leaves httpException null and is
                // ignored.
                if (th instanceof HttpException) {
                    httpException = (HttpException) th;
                }
                // Only a 401 response clears the emailField input; a 500, for example, leaves the
                // entered text.
                if (httpException != null && httpException.code() == 401) {
                    ((FormBinding) loginFragment.getBinding()).emailField.getEditText().setText((CharSequence) null);
                }
                return result;
            }
        }
    }
}
