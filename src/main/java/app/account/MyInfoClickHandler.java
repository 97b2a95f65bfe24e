/*
 * Single callback class that the My Info screen reuses for many listeners, with the variant fixed
 * at construction choosing the action. Branches open web pages built from the shared base URL,
 * launch pages through the fragment's result launchers, push intents into the shared
 * AccountStateViewModel, show profile dialogs, copy the member number, and log tap events against
 * the fragment's screen route. Every branch returns Unit. The argument o is read only by branches
 * that need it: a String number, a Pair whose first element is an AvailabilityState, or the member
 * number.
 */
package app.account;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import analytics.AnalyticsEvent;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.data.domain.DriverAccount;
import com.cyrifen.drive.driver.ui.menu.myinfo.main.MyInfoMainFragment;
import com.cyrifen.drive.driver.ui.menu.setting.hidden.HiddenSettingActivity;
import com.cyrifen.drive.driver.ui.webview.TmobiWebViewActivity;

import app.ui.ToastUtils;

import app.driver.screen.AccountIntent;
import app.driver.screen.AccountStateViewModel;
import app.driver.screen.IdleIntent;
import app.driver.screen.EmergencyMdnIntent;
import app.driver.screen.RefreshIntent;

import app.driver.util.CallEventLogKt;
import app.model.AvailabilityState;
import app.webview.UrlBuilderKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class MyInfoClickHandler implements Function1 {
    /**
     * Selects the branch in invoke: values 0 to 11 each have their own case, and any other value
     * copies the member number.
     */
    public final int variant;
    public final MyInfoMainFragment fragment;

    public MyInfoClickHandler(MyInfoMainFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        // Always true; it only feeds the showToastError expressions.
        boolean enabled = true;
        Unit unit = Unit.INSTANCE;
        MyInfoMainFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                {
                    Uri.Builder builder = UrlBuilderKt.createBaseBuilder().appendPath("my-driver-insurance");
                    Uri uri = builder.build();
                    Context context = fragment.requireContext();
                    // With the constant 6, 6 & 2 is 2, so transition is false; 6 & 4 is 4, so
                    // showToastError takes enabled, which is true.
                    boolean transition = (6 & 2) == 0;
                    boolean showToastError = (6 & 4) == 0 ? false : enabled;
                    // Started directly with the new-task flag, so no result comes back, unlike the
                    // launcher-based pages in variants 7 and 10.
                    context.startActivity(new Intent(context, TmobiWebViewActivity.class).putExtra("key_of_uri", uri)
                            .putExtra("key_transition", transition).putExtra("key_show_toast_error_message", showToastError)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return unit;
                }
            case 1:
                {
                    // Logs only; variant 0 opens the insurance page.
                    CallEventLogKt.logActionEvent(fragment.getScreenRoute(), new AnalyticsEvent("tap.myinsurance", 19));
                    return unit;
                }
            // Reads the fragment view model's account value at click time, sends it to the shared
            // view model in an AccountIntent, then logs the tap.
            case 2:
                {
                    ((AccountStateViewModel) fragment.sharedViewModel.getValue())
                            .processIntent(new AccountIntent((DriverAccount) fragment.getViewModel().getAccountData().getValue()));
                    CallEventLogKt.logActionEvent(fragment.getScreenRoute(), new AnalyticsEvent("tap.myaccount", 19));
                    return unit;
                }
            case 3:
                {
                    // o must be the number as a String; any other type makes the cast throw
                    // ClassCastException.
                    String number = (String) o;
                    ((AccountStateViewModel) fragment.sharedViewModel.getValue()).processIntent(new EmergencyMdnIntent(number));
                    return unit;
                }
            case 4:
                {
                    CallEventLogKt.logActionEvent(fragment.getScreenRoute(), new AnalyticsEvent("tap.emergencynumber", 19));
                    return unit;
                }
            // Pushes RefreshIntent into the shared view model before logging the virtual-account
            // tap.
            case 5:
                {
                    ((AccountStateViewModel) fragment.sharedViewModel.getValue()).processIntent(RefreshIntent.INSTANCE);
                    CallEventLogKt.logActionEvent(fragment.getScreenRoute(), new AnalyticsEvent("tap.virtualaccount", 19));
                    return unit;
                }
            // Pushes IdleIntent into the shared view model, then logs a back tap.
            case 6:
                {
                    ((AccountStateViewModel) fragment.sharedViewModel.getValue()).processIntent(IdleIntent.INSTANCE);
                    CallEventLogKt.logActionEvent(fragment.getScreenRoute(), new AnalyticsEvent("tap.back", 19));
                    return unit;
                }
            case 7:
                {
                    // Unlike variants 0 and 11, the withdrawal page goes through
                    // withdrawalLauncher, so its result returns to the fragment. key_transition is
                    // false, and no toast-error extra is set.
                    ActivityResultLauncher launcher = fragment.withdrawalLauncher;
                    Uri.Builder builder = UrlBuilderKt.createBaseBuilder().appendPath("driver-withdrawal-confirmation");
                    Uri uri = builder.build();
                    Context context = fragment.requireContext();
                    Intent intent = new Intent(context, TmobiWebViewActivity.class).putExtra("key_of_uri", uri)
                            .putExtra("key_transition", false);
                    launcher.launch(intent);
                    CallEventLogKt.logActionEvent(fragment.getScreenRoute(), new AnalyticsEvent("tap.withdraw", 19));
                    return unit;
                }
            case 8:
                {
                    // Uses getContext rather than requireContext, so a click while detached does
                    // nothing instead of throwing.
                    Context context = fragment.getContext();
                    if (context != null) {
                        context.startActivity(new Intent(context, HiddenSettingActivity.class));
                    }
                    return unit;
                }
            case 9:
                {
                    Pair pair = (Pair) o;
                    AvailabilityState state = (AvailabilityState) pair.getFirst();
                    // Branches on the raw ordinal. Ordinal 1 shows the profile-updating dialog and
                    // ordinal 2 the cannot-update dialog; any other state shows nothing but still
                    // returns Unit.
                    int ordinal = state.ordinal();
                    switch (ordinal) {
                        case 1:
                            {
                                Context context = fragment.requireContext();
                                String title = fragment.getString(R.string.profile_updating_title);
                                String message = fragment.getString(R.string.profile_updating_message);
                                // The dialog action receives the same pair, and its variant 0 logs
                                // an ongoing-request popup route.
                                MyInfoMainFragment.createProfileDialog(context, title, message, new OngoingPopupAction(pair, 0)).show();
                                break;
                            }
                        case 2:
                            {
                                Context context = fragment.requireContext();
                                String title = fragment.getString(R.string.can_not_profile_updating_title);
                                String message = fragment.getString(R.string.can_not_profile_updating_message);
                                // Variant 1 of the action logs a period-limit popup route instead.
                                MyInfoMainFragment.createProfileDialog(context, title, message, new OngoingPopupAction(pair, 1)).show();
                                break;
                            }
                        default:
                            break;
                    }
                    return unit;
                }
            case 10:
                {
                    // Follows the same steps as variant 7, but for the license change request page
                    // and through licenseChangeLauncher.
                    ActivityResultLauncher launcher = fragment.licenseChangeLauncher;
                    Uri.Builder builder = UrlBuilderKt.createBaseBuilder().appendPath("driver-license-change-request");
                    Uri uri = builder.build();
                    Context context = fragment.requireContext();
                    Intent intent = new Intent(context, TmobiWebViewActivity.class).putExtra("key_of_uri", uri)
                            .putExtra("key_transition", false);
                    launcher.launch(intent);
                    CallEventLogKt.logActionEvent(fragment.getScreenRoute(), new AnalyticsEvent("tap.licenseedit", 19));
                    return unit;
                }
            case 11:
                {
                    Uri.Builder builder = UrlBuilderKt.createBaseBuilder().appendPath("profile-photo-change-request");
                    Uri uri = builder.build();
                    Context context = fragment.requireContext();
                    // Uses the same constant expressions as variant 0, giving transition false and
                    // showToastError true; unlike variant 0, this branch also logs the tap.
                    boolean transition = (6 & 2) == 0;
                    boolean showToastError = (6 & 4) == 0 ? false : enabled;
                    context.startActivity(new Intent(context, TmobiWebViewActivity.class).putExtra("key_of_uri", uri)
                            .putExtra("key_transition", transition).putExtra("key_show_toast_error_message", showToastError)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    CallEventLogKt.logActionEvent(fragment.getScreenRoute(), new AnalyticsEvent("tap.myphoto", 19));
                    return unit;
                }
            default:
                {
                    // Copies the member number to the clipboard.
                    String memberNumber = (String) o;
                    // A detached fragment gives no context, so no clipboard service is looked up.
                    Context context = fragment.getContext();
                    ClipboardManager manager = null;
                    Object systemService;
                    if (context != null) {
                        systemService = context.getSystemService("clipboard");
                    } else {
                        systemService = null;
                    }
                    // instanceof also rejects a null service, leaving manager null.
                    if (systemService instanceof ClipboardManager) {
                        manager = (ClipboardManager) systemService;
                    }
                    // The copy and its toast happen only when a clipboard manager was found, but
                    // the tap is logged in every case.
                    if (manager != null) {
                        manager.setPrimaryClip(ClipData.newPlainText("memberNumber", memberNumber));
                        ToastUtils.showToast(R.string.member_number_copy_toast);
                    }
                    CallEventLogKt.logActionEvent(fragment.getScreenRoute(), new AnalyticsEvent("tap.copy_idnumber", 19));
                    return unit;
                }
        }
    }
}
