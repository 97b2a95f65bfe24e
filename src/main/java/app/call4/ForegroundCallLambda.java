/*
 * Handles callbacks of the foreground recommended-call fragment through one Function1 whose index
 * fixes the branch and the type the argument is cast to. Phase updates may toast and close the
 * host activity, a close ticket returns a result carrying a sync flag before finishing, a Boolean
 * picks between close and finish analytics, auto-accepted calls open CallStatusActivity, and the
 * remaining branches turn a BelriTia's call info into event pairs logged under the fragment's
 * trackingName. Every branch returns Unit.
 */
package app.call4;

import android.app.Activity;
import android.content.Intent;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.data.local.preference.AppPreferences;
import com.cyrifen.drive.driver.ui.call.CallStatusActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import actionevent.Identifiable;
import app.action.MapAction;
import app.model.CallModels;
import app.model.CallSource;
import app.model.BelriTia;
import app.model.MembershipTier;
import app.model.PaymentInfo;
import app.dto.PaymentMethod;
import app.driver2.CallCardBoosterInUse;
import app.driver2.CallTag;
import app.driver2.CardType;
import app.driver.util.CallEventLogKt;
import app.logging.CrashlyticsLogger;
import format.Formats;
import app.screen.RouteBase;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ToastUtils;

/**
 * One function object serves six fragment callbacks. index picks the branch, and any index other
 * than 0 to 4 takes the default branch, which expects a BelriTia.
 */
public final class ForegroundCallLambda implements Function1<Object, Unit> {
    /**
     * Set once in the constructor, so each instance is bound to one callback and one argument
     * type.
     */
    public final int index;
    public final RecommendBelriTiaFragment owner;

    public ForegroundCallLambda(RecommendBelriTiaFragment recommendBelriTiaFragment, int i) {
        this.index = i;
        this.owner = recommendBelriTiaFragment;
    }

    @Override
    public final Unit invoke(Object p0) {
        int i = this.index;
        // Starts empty and is replaced as time_left only for card-booster accepts in the default
        // branch.
        String str = "";
        Unit unit = Unit.INSTANCE;
        final RecommendBelriTiaFragment recommendBelriTiaFragment = this.owner;
        switch (i) {
            case 0:
                CallModels.CallPhase callPhase = (CallModels.CallPhase) p0;
                Intrinsics.checkNotNullParameter(callPhase, "phase");
                CrashlyticsLogger.logMessage("FG 추천콜", "콜 상태 업데이트 " + callPhase);
                String message;
                // Only ACCEPTED_N_MOVING, CANCELED and FAILED yield a message; for any other phase
                // message stays null and the screen is left open.
                switch (callPhase) {
                    case ACCEPTED_N_MOVING:
                        message = recommendBelriTiaFragment.getString(R.string.accepted_by_another_driver);
                        break;
                    case CANCELED:
                    case FAILED:
                        message = recommendBelriTiaFragment.getString(R.string.canceled_by_another_one);
                        break;
                    default:
                        message = null;
                        break;
                }
                if (message != null) {
                    // The toast is raised before finishing; a detached fragment has no activity,
                    // so then only the toast happens.
                    ToastUtils.showToast(message);
                    Activity activity = recommendBelriTiaFragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return unit;
            case 1:
                final CloseTicket closeTicket = (CloseTicket) p0;
                Intrinsics.checkNotNullParameter(closeTicket, "it");
                Activity activity2 = recommendBelriTiaFragment.getActivity();
                if (activity2 != null) {
                    // -1 is Activity.RESULT_OK; the result carries needSyncCallList under
                    // key_need_sync_call_list and is set before finish so the caller receives it
                    // with the close.
                    activity2.setResult(-1, new Intent().putExtra("key_need_sync_call_list", closeTicket.needSyncCallList));
                }
                Activity activity3 = recommendBelriTiaFragment.getActivity();
                if (activity3 != null) {
                    activity3.finish();
                }
                // Finishing happens in every case, but the exit event is logged only for a close
                // that came from a button.
                if (closeTicket.fromButton) {
                    CallEventLogKt.logActionEvent(recommendBelriTiaFragment.trackingName, MapAction.MapBoard.Paydemand.Calllist.EXIT);
                }
                return unit;
            case 2:
                final BelriTia belriTia = (BelriTia) p0;
                Intrinsics.checkNotNullParameter(belriTia, "it");
                RouteBase licenseStartRoute = recommendBelriTiaFragment.trackingName;
                Identifiable currentRouteScreenEvent = MapAction.MapBoard.Paydemand.Calllist.ACCEPT;
                Pair[] pairs = new Pair[5];
                pairs[0] = new Pair("call_id", String.valueOf(belriTia.getId()));
                pairs[1] = new Pair("acceptfrom", "card");
                BelriTia.Information callInfo = belriTia.getCallInfo();
                String name = "";
                // payment_type is the PaymentMethod constant's name, or empty when call info,
                // payment info or category is missing.
                if (callInfo != null) {
                    PaymentInfo paymentInfo = callInfo.getPaymentInfo();
                    if (paymentInfo != null) {
                        PaymentMethod paymentCategory = paymentInfo.getPaymentCategory();
                        if (paymentCategory != null) {
                            String strName = paymentCategory.name();
                            if (strName != null) {
                                name = strName;
                            }
                        }
                    }
                }
                pairs[2] = new Pair("payment_type", name);
                BelriTia.Information callInfo2 = belriTia.getCallInfo();
                // A missing call info makes String.valueOf print "null"; 2.5 km prints "2.5".
                pairs[3] = new Pair("distance", String.valueOf(callInfo2 != null ? Double.valueOf(callInfo2.getKmToDeparture()) : null));
                BelriTia.Information callInfo3 = belriTia.getCallInfo();
                // is_walk is "1" only when call info exists and isRPDistanceToDeparture holds;
                // otherwise "0".
                pairs[4] = new Pair("is_walk", callInfo3 != null && callInfo3.isRPDistanceToDeparture() ? "1" : "0");
                CallEventLogKt.logActionEvent(licenseStartRoute, currentRouteScreenEvent, pairs);
                return unit;
            case 3:
                final boolean zBooleanValue = ((Boolean) p0).booleanValue();
                // true logs CLOSE, false logs FINISH; nothing else changes.
                if (zBooleanValue) {
                    CallEventLogKt.logActionEvent(recommendBelriTiaFragment.trackingName, MapAction.MapBoard.Paydemand.Calllist.CLOSE);
                } else {
                    CallEventLogKt.logActionEvent(recommendBelriTiaFragment.trackingName, MapAction.MapBoard.Paydemand.Calllist.FINISH);
                }
                return unit;
            case 4:
                // The argument is ignored, and nothing happens unless the fragment marked the call
                // as auto-accepted.
                if (recommendBelriTiaFragment.isAutoAccepted) {
                    Intent intent = new Intent(recommendBelriTiaFragment.requireContext(), CallStatusActivity.class);
                    // An existing CallStatusActivity is
                    // reused, and activities above it are cleared.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    recommendBelriTiaFragment.startActivity(intent);
                }
                return unit;
            default:
                final BelriTia belriTia2 = (BelriTia) p0;
                Intrinsics.checkNotNullParameter(belriTia2, "it");
                RouteBase licenseStartRoute2 = recommendBelriTiaFragment.trackingName;
                Pair[] pairs2 = new Pair[10];
                pairs2[0] = new Pair("call_id", String.valueOf(belriTia2.getId()));
                BelriTia.Information callInfo4 = belriTia2.getCallInfo();
                // bonuscall and opencall check the buyer against two different CallSource
                // constants, so at most one is "Y", and both are "N" when call info is missing.
                pairs2[1] = new Pair("bonuscall", (callInfo4 != null ? callInfo4.getBuyer() : null) == CallSource.TMAP_BONUS ? "Y" : "N");
                BelriTia.Information callInfo5 = belriTia2.getCallInfo();
                pairs2[2] = new Pair("opencall", (callInfo5 != null ? callInfo5.getBuyer() : null) == CallSource.INSOURCING ? "Y" : "N");
                // Device wall-clock time at event creation, in the default locale and time zone.
                pairs2[3] = new Pair("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(System.currentTimeMillis())));
                BelriTia.Information callInfo6 = belriTia2.getCallInfo();
                PaymentInfo paymentInfo2;
                // price is the fare's string form, or "null" when call info or payment info is
                // absent.
                pairs2[4] = new Pair("price", String.valueOf((callInfo6 == null || (paymentInfo2 = callInfo6.getPaymentInfo()) == null) ? null : paymentInfo2.getFare()));
                BelriTia.Information callInfo7 = belriTia2.getCallInfo();
                pairs2[5] = new Pair("distance", String.valueOf(callInfo7 != null ? Double.valueOf(callInfo7.getKmToDeparture()) : null));
                BelriTia.Information callInfo8 = belriTia2.getCallInfo();
                // goodcall is "Y" only for a honey call when the stored driver grade, used as an
                // index into MembershipTier.values(), maps to a tier ordered after BRONZE; the
                // grade must therefore be a valid ordinal, and BRONZE or lower yields "N".
                pairs2[6] = new Pair("goodcall", (callInfo8 == null || !callInfo8.isHoneyCall() || MembershipTier.values()[AppPreferences.getInstance().getDriverGrade()].compareTo(MembershipTier.BRONZE) <= 0) ? "N" : "Y");
                BelriTia.Information callInfo9 = belriTia2.getCallInfo();
                pairs2[7] = new Pair("preferredcall", (callInfo9 != null ? callInfo9.getCallTag() : null) == CallTag.PREFER ? "Y" : "N");
                // booster_mode is "off" only for exactly CardType.CARD; every other value,
                // including null, yields "on".
                pairs2[8] = new Pair("booster_mode", belriTia2.getAcceptFrom() == CardType.CARD ? "off" : "on");
                CardType acceptFrom = belriTia2.getAcceptFrom();
                // time_left stays empty unless isCardBooster accepts acceptFrom; then the
                // booster's end time is formatted, with null passed when no booster is in use.
                if (CardType.Companion.isCardBooster(acceptFrom)) {
                    CallCardBoosterInUse callCardBoosterInUse = belriTia2.getCallCardBoosterInUse();
                    str = Formats.formatTimeLeft(callCardBoosterInUse != null ? callCardBoosterInUse.getEndedAt() : null);
                }
                pairs2[9] = new Pair("time_left", str);
                CallEventLogKt.logEnterEvent(licenseStartRoute2, pairs2, true);
                return unit;
        }
    }
}
