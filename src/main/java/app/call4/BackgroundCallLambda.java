/*
 * Routes callbacks from the background recommended-call fragment through one Function1, where
 * index fixes both the branch and the type the argument is cast to. Phase updates can show a toast
 * and finish the host activity, close events finish it, a Boolean starts the call-status flow, and
 * the remaining branches build key-value pairs from a BelriTia's call info for CallEventLogKt
 * under the fragment's trackingName. Every branch returns Unit, and an argument of the wrong type
 * for the instance's branch fails at the cast.
 */
package app.call4;

import android.app.Activity;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.data.local.preference.AppPreferences;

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
public final class BackgroundCallLambda implements Function1<Object, Unit> {
    /**
     * Set once in the constructor, so a given instance always takes the same branch of invoke.
     */
    public final int index;
    public final BgRecommendBelriTiaFragment owner;

    public BackgroundCallLambda(BgRecommendBelriTiaFragment bgRecommendBelriTiaFragment, int i) {
        this.index = i;
        this.owner = bgRecommendBelriTiaFragment;
    }

    @Override
    public final Unit invoke(Object p0) {
        int i = this.index;
        // Shared fallback, used as payment_type in the accept branch and as time_left in the
        // default branch; it stays empty when the lookups that would replace it find nothing.
        String str = "";
        Unit unit = Unit.INSTANCE;
        final BgRecommendBelriTiaFragment bgRecommendBelriTiaFragment = this.owner;
        switch (i) {
            case 0:
                CallModels.CallPhase callPhase = (CallModels.CallPhase) p0;
                Intrinsics.checkNotNullParameter(callPhase, "phase");
                CrashlyticsLogger.logMessage("BG 추천콜", "콜 상태 업데이트 " + callPhase);
                String message;
                // Only ACCEPTED_N_MOVING, CANCELED and FAILED produce a message; any other phase
                // leaves message null, so the screen stays open and no toast appears.
                switch (callPhase) {
                    case ACCEPTED_N_MOVING:
                        message = bgRecommendBelriTiaFragment.getString(R.string.accepted_by_another_driver);
                        break;
                    case CANCELED:
                    case FAILED:
                        message = bgRecommendBelriTiaFragment.getString(R.string.canceled_by_another_one);
                        break;
                    default:
                        message = null;
                        break;
                }
                if (message != null) {
                    // The toast comes first, then the host activity is finished; once the fragment
                    // is detached getActivity() is null and only the toast happens.
                    ToastUtils.showToast(message);
                    Activity activity = bgRecommendBelriTiaFragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return unit;
            case 1:
                Activity activity2 = bgRecommendBelriTiaFragment.getActivity();
                if (activity2 != null) {
                    activity2.finish();
                }
                return unit;
            case 2:
                final CloseTicket closeTicket = (CloseTicket) p0;
                Intrinsics.checkNotNullParameter(closeTicket, "it");
                Activity activity3 = bgRecommendBelriTiaFragment.getActivity();
                if (activity3 != null) {
                    activity3.finish();
                }
                // The activity is finished regardless of origin, but the exit event is logged only
                // when the close came from a button.
                if (closeTicket.fromButton) {
                    CallEventLogKt.logActionEvent(bgRecommendBelriTiaFragment.trackingName, MapAction.MapBoard.Paydemand.Calllist.EXIT);
                }
                return unit;
            case 3:
                final BelriTia belriTia = (BelriTia) p0;
                Intrinsics.checkNotNullParameter(belriTia, "it");
                RouteBase licenseStartRoute = bgRecommendBelriTiaFragment.trackingName;
                Identifiable currentRouteScreenEvent = MapAction.MapBoard.Paydemand.Calllist.ACCEPT;
                Pair[] pairs = new Pair[5];
                pairs[0] = new Pair("call_id", String.valueOf(belriTia.getId()));
                pairs[1] = new Pair("acceptfrom", "card");
                BelriTia.Information callInfo = belriTia.getCallInfo();
                // payment_type becomes the PaymentMethod constant's name; a missing call info,
                // payment info or category keeps the empty string.
                if (callInfo != null) {
                    PaymentInfo paymentInfo = callInfo.getPaymentInfo();
                    if (paymentInfo != null) {
                        PaymentMethod paymentCategory = paymentInfo.getPaymentCategory();
                        if (paymentCategory != null) {
                            String name = paymentCategory.name();
                            if (name != null) {
                                str = name;
                            }
                        }
                    }
                }
                pairs[2] = new Pair("payment_type", str);
                BelriTia.Information callInfo2 = belriTia.getCallInfo();
                // String.valueOf on a null Double gives the text "null", so a call without info
                // logs distance "null", while 2.5 km logs "2.5".
                pairs[3] = new Pair("distance", String.valueOf(callInfo2 != null ? Double.valueOf(callInfo2.getKmToDeparture()) : null));
                BelriTia.Information callInfo3 = belriTia.getCallInfo();
                // is_walk is "1" only when call info exists and isRPDistanceToDeparture is true;
                // otherwise "0".
                pairs[4] = new Pair("is_walk", callInfo3 != null && callInfo3.isRPDistanceToDeparture() ? "1" : "0");
                CallEventLogKt.logActionEvent(licenseStartRoute, currentRouteScreenEvent, pairs);
                return unit;
            case 4:
                // Unboxing requires a non-null Boolean; the flag goes unchanged to
                // launchCallStatus.
                final boolean zBooleanValue = ((Boolean) p0).booleanValue();
                bgRecommendBelriTiaFragment.launchCallStatus(zBooleanValue);
                return unit;
            default:
                final BelriTia belriTia2 = (BelriTia) p0;
                Intrinsics.checkNotNullParameter(belriTia2, "it");
                RouteBase licenseStartRoute2 = bgRecommendBelriTiaFragment.trackingName;
                Pair[] pairs2 = new Pair[10];
                pairs2[0] = new Pair("call_id", String.valueOf(belriTia2.getId()));
                BelriTia.Information callInfo4 = belriTia2.getCallInfo();
                // bonuscall and opencall test the buyer against two different CallSource
                // constants, so at most one is "Y", and both are "N" without call info.
                pairs2[1] = new Pair("bonuscall", (callInfo4 != null ? callInfo4.getBuyer() : null) == CallSource.TMAP_BONUS ? "Y" : "N");
                BelriTia.Information callInfo5 = belriTia2.getCallInfo();
                pairs2[2] = new Pair("opencall", (callInfo5 != null ? callInfo5.getBuyer() : null) == CallSource.INSOURCING ? "Y" : "N");
                // Wall-clock time when the event is built, in the device's default locale and time
                // zone.
                pairs2[3] = new Pair("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(System.currentTimeMillis())));
                BelriTia.Information callInfo6 = belriTia2.getCallInfo();
                PaymentInfo paymentInfo2;
                pairs2[4] = new Pair("price", String.valueOf((callInfo6 == null || (paymentInfo2 = callInfo6.getPaymentInfo()) == null) ? null : paymentInfo2.getFare()));
                BelriTia.Information callInfo7 = belriTia2.getCallInfo();
                pairs2[5] = new Pair("distance", String.valueOf(callInfo7 != null ? Double.valueOf(callInfo7.getKmToDeparture()) : null));
                BelriTia.Information callInfo8 = belriTia2.getCallInfo();
                // goodcall is "Y" only for a honey call while the stored driver grade, used
                // directly as an index into MembershipTier.values(), maps to a tier ordered after
                // BRONZE; BRONZE or lower gives "N".
                pairs2[6] = new Pair("goodcall", (callInfo8 == null || !callInfo8.isHoneyCall() || MembershipTier.values()[AppPreferences.getInstance().getDriverGrade()].compareTo(MembershipTier.BRONZE) <= 0) ? "N" : "Y");
                BelriTia.Information callInfo9 = belriTia2.getCallInfo();
                pairs2[7] = new Pair("preferredcall", (callInfo9 != null ? callInfo9.getCallTag() : null) == CallTag.PREFER ? "Y" : "N");
                // booster_mode is "off" only when acceptFrom is exactly CARD; any other value,
                // null included, gives "on".
                pairs2[8] = new Pair("booster_mode", belriTia2.getAcceptFrom() == CardType.CARD ? "off" : "on");
                CardType acceptFrom = belriTia2.getAcceptFrom();
                // time_left stays empty unless isCardBooster accepts acceptFrom; then the
                // booster's end time is formatted, or null is passed when no booster is in use.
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
