/*
 * Bundles two captured objects with a kind number and, when invoked with two arguments, runs one
 * of twelve actions chosen by that kind. Six kinds treat the first argument as a composer and pass
 * both captured objects to a rendering function. The other six treat it as a DialogInterface and
 * react to a button press: they open the app's system settings page or its store listing, start
 * MyInfoActivity, record a skipped update version, run a supplied action, or log the click through
 * PopupLogger. The captured objects must have the types the chosen kind casts them to, or invoke
 * throws ClassCastException.
 */
package app.fare;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.p0_2;

import app.analytics.ClickType;
import app.base.BindingActivity;
import app.booking.call.CancelBoosterCall;
import app.booking.call.CancelCall;
import app.callsetting.CallCardSettingEntity;
import app.callsetting.CardSettingOptions;
import app.debug.DebugInfoView;
import app.logging.PopupLogger;
import app.model.Size;
import app.model.UpdateInfo;
import app.screen.PopupBaseRoute;
import app.screen.PopupRoute;
import app.ui.IntentUtils;

import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.cyrifen.drive.driver.data.local.preference.AppPreferences;
import com.cyrifen.drive.driver.ui.call.booking.BookingFragment;
import com.cyrifen.drive.driver.ui.menu.myinfo.MyInfoActivity;
import com.cyrifen.drive.driver.ui.newcomer.login.LoginFragment;

import java.util.List;

import ji.b0_2;

public final class DialogActionInvoker implements wi.n_2 {
        /**
         * Picks the branch in invoke: 0 to 10 have their own cases, and any other value runs the
         * default.
         */
        public final int $kind;
        /**
         * Its type depends on $kind; for example it is a FareDetailState for kind 0, a Context for
         * kind 6 and an UpdateInfo for kind 8.
         */
        public final Object $routeId;
        public final Object $actionId;

    /**
     * The leading int is ignored; the fields end up the same as with the three-argument
     * constructor.
     */
    public DialogActionInvoker(int flags, int kind, Object routeId, Object actionId) {
        this.$kind = kind;
        this.$routeId = routeId;
        this.$actionId = actionId;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = $kind;
        // Every branch returns this same unit value, so the caller never gets a meaningful result.
        b0_2 unit = b0_2.a;
        Object actionId = this.$actionId;
        Object routeId = this.$routeId;
        // Both captured objects are read before the switch, and each case casts them to the types
        // it needs.
        switch (kind) {
            case 0:
                {
                    // Kinds 0, 1, 4, 5, 9 and 10 are rendering calls: the first argument is the
                    // composer, the second must be a non-null Integer whose value is ignored, and
                    // the flags always come from the constant o0.b_2.r(1), not from a captured
                    // value.
                    FareDetailState state = (FareDetailState) routeId;
                    Size size = (Size) actionId;
                    o0.m_2 composer = (o0.m_2) p1;
                    ((Integer) p2).getClass();
                    b4_2.b(state, size, composer, o0.b_2.r(1));
                    return unit;
                }
            case 1:
                {
                    String text = (String) routeId;
                    Size size = (Size) actionId;
                    o0.m_2 composer = (o0.m_2) p1;
                    ((Integer) p2).getClass();
                    i4_2.a(text, size, composer, o0.b_2.r(1));
                    return unit;
                }
            case 2:
                {
                    // Kind 2 uses routeId, a p0_2, as the Context for both the package name and
                    // startActivity.
                    Context context = (p0_2) routeId;
                    wi.a_2 callback = (wi.a_2) actionId;
                    DialogInterface dialog = (DialogInterface) p1;
                    ((Integer) p2).getClass();
                    xi.l_2.e("<unused var>", dialog);
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // The settings action needs a package URI for this app, built from the scheme
                    // "package" and the context's package name with no fragment.
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                    context.startActivity(intent);
                    // A null callback is allowed and is simply skipped once settings has been
                    // opened.
                    if (callback != null) {
                        callback.invoke();
                    }
                    return unit;
                }
            case 3:
                {
                    BookingFragment fragment = (BookingFragment) routeId;
                    CancelCall call = (CancelCall) actionId;
                    DialogInterface dialog = (DialogInterface) p1;
                    ((Integer) p2).getClass();
                    int stable = BookingFragment.$stable;
                    xi.l_2.e("<unused var>", dialog);
                    fragment.getClass();
                    ClickType clickType = ClickType.NEGATIVE;
                    // Both branches log a NEGATIVE click with the call's id under the key call_id.
                    // They differ only in the route: PopupRoute(0) for a CancelBoosterCall and
                    // PopupRoute(7) for any other CancelCall.
                    if (call instanceof CancelBoosterCall) {
                        PopupRoute route = new PopupRoute(0);
                        ji.k_2[] params = new ji.k_2[1];
                        String callId = call.getCallId();
                        params[0] = new ji.k_2("call_id", callId);
                        PopupLogger.logClick(route, clickType, params);
                    } else {
                        PopupRoute route = new PopupRoute(7);
                        ji.k_2[] params = new ji.k_2[1];
                        String callId = call.getCallId();
                        params[0] = new ji.k_2("call_id", callId);
                        PopupLogger.logClick(route, clickType, params);
                    }
                    return unit;
                }
            case 4:
                {
                    o0.g2_2 state = (o0.g2_2) routeId;
                    CardSettingOptions options = (CardSettingOptions) actionId;
                    o0.m_2 composer = (o0.m_2) p1;
                    ((Integer) p2).getClass();
                    com.bumptech.glide.d_2.d(state, options, composer, o0.b_2.r(1));
                    return unit;
                }
            case 5:
                {
                    CallCardSettingEntity entity = (CallCardSettingEntity) routeId;
                    CardSettingOptions options = (CardSettingOptions) actionId;
                    o0.m_2 composer = (o0.m_2) p1;
                    ((Integer) p2).getClass();
                    com.bumptech.glide.d_2.c(entity, options, composer, o0.b_2.r(1));
                    return unit;
                }
            case 6:
                {
                    Context context = (Context) routeId;
                    PopupRoute route = (PopupRoute) actionId;
                    DialogInterface dialog = (DialogInterface) p1;
                    ((Integer) p2).intValue();
                    xi.l_2.e("<unused var>", dialog);
                    // The activity starts before the POSITIVE click is logged, so if startActivity
                    // throws, the log is skipped.
                    Intent intent = new Intent(context, MyInfoActivity.class);
                    intent.putExtra("key_of_point_charging_account", true);
                    context.startActivity(intent);
                    PopupLogger.logClick(route, ClickType.POSITIVE);
                    return unit;
                }
            case 7:
                {
                    Context context = (BindingActivity) routeId;
                    PopupBaseRoute route = (PopupBaseRoute) actionId;
                    DialogInterface dialog = (DialogInterface) p1;
                    ((Integer) p2).getClass();
                    xi.l_2.e("<unused var>", dialog);
                    String packageName = context.getPackageName();
                    xi.l_2.d("getPackageName(...)", packageName);
                    // The store target passed to openMarket is computed by nl.s_2.S from the
                    // package name, the text ".release", false and an empty string, rather than
                    // being the raw package name.
                    IntentUtils.openMarket(context, nl.s_2.S(packageName, ".release", false, ""));
                    PopupLogger.logClick(route, ClickType.POSITIVE);
                    return unit;
                }
            case 8:
                {
                    // Kind 8 records the update's version as skipped in the shared AppPreferences
                    // instance before it logs a NEGATIVE click, so the preference is written even
                    // if logging fails.
                    UpdateInfo info = (UpdateInfo) routeId;
                    PopupBaseRoute route = (PopupBaseRoute) actionId;
                    DialogInterface dialog = (DialogInterface) p1;
                    ((Integer) p2).getClass();
                    xi.l_2.e("<unused var>", dialog);
                    AppPreferences.Companion.getClass();
                    AppPreferences.Holder.getInstance().setSkippedVersion(info.getVersion());
                    PopupLogger.logClick(route, ClickType.NEGATIVE);
                    return unit;
                }
            case 9:
                {
                    String title = (String) routeId;
                    String value = (String) actionId;
                    o0.m_2 composer = (o0.m_2) p1;
                    ((Integer) p2).getClass();
                    DebugInfoView.DebugInfoItem(title, value, composer, o0.b_2.r(1));
                    return unit;
                }
            case 10:
                {
                    List list = (List) routeId;
                    Size size = (Size) actionId;
                    o0.m_2 composer = (o0.m_2) p1;
                    ((Integer) p2).getClass();
                    a4_2.f(list, size, composer, o0.b_2.r(1));
                    return unit;
                }
            default:
                {
                    // Any kind above 10 lands here: it runs the supplied action, which must not be
                    // null, and only then logs a POSITIVE click for the route.
                    wi.a_2 action = (wi.a_2) routeId;
                    PopupBaseRoute route = (PopupBaseRoute) actionId;
                    DialogInterface dialog = (DialogInterface) p1;
                    ((Integer) p2).intValue();
                    int stable = LoginFragment.$stable;
                    xi.l_2.e("<unused var>", dialog);
                    action.invoke();
                    PopupLogger.logClick(route, ClickType.POSITIVE);
                    return unit;
                }
        }
    }

    /**
     * Builds the same state as the four-argument constructor, without the ignored leading int.
     */
    public DialogActionInvoker(int kind, Object routeId, Object actionId) {
        this.$kind = kind;
        this.$routeId = routeId;
        this.$actionId = actionId;
    }
}
