package app.call4;

import android.app.Activity;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.data.local.preference.AppPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.analytics.CurrentRouteScreenEvent;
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
import app.resources.FontResources;
import app.screen.LicenseStartRoute;
import app.ui.ToastUtils;

/**
 * One function object serves six fragment callbacks. index picks the branch, and any index other
 * than 0 to 4 takes the default branch, which expects a BelriTia.
 */
public final class BackgroundCallLambda implements wi.k_2 {
    public final int index;
    public final BgRecommendBelriTiaFragment owner;

    public BackgroundCallLambda(BgRecommendBelriTiaFragment bgRecommendBelriTiaFragment, int i) {
        this.index = i;
        this.owner = bgRecommendBelriTiaFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.index;
        // Empty string is the fallback for payment_type and time_left when the ticket lacks that
        // data.
        String str = "";
        ji.b0_2 unit = ji.b0_2.a;
        final BgRecommendBelriTiaFragment bgRecommendBelriTiaFragment = this.owner;
        switch (i) {
            case 0:
                CallModels.CallPhase callPhase = (CallModels.CallPhase) p0;
                xi.l_2.e("phase", callPhase);
                CrashlyticsLogger.logMessage("BG 추천콜", "콜 상태 업데이트 " + callPhase);
                String message;
                // Only these three phases close the screen. Every other phase is logged and leaves
                // it open.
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
                // The toast is shown even when the fragment has no activity left to finish.
                if (message != null) {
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
                xi.l_2.e("it", closeTicket);
                // The activity finishes on every close. The close event is logged only when the
                // close came from the button.
                Activity activity3 = bgRecommendBelriTiaFragment.getActivity();
                if (activity3 != null) {
                    activity3.finish();
                }
                if (closeTicket.fromButton) {
                    CallEventLogKt.logActionEvent(bgRecommendBelriTiaFragment.trackingName, new CurrentRouteScreenEvent(2));
                }
                return unit;
            case 3:
                final BelriTia belriTia = (BelriTia) p0;
                xi.l_2.e("it", belriTia);
                LicenseStartRoute licenseStartRoute = bgRecommendBelriTiaFragment.trackingName;
                CurrentRouteScreenEvent currentRouteScreenEvent = new CurrentRouteScreenEvent(1);
                // The array size must match the five pairs filled in below.
                ji.k_2[] pairs = new ji.k_2[5];
                pairs[0] = new ji.k_2("call_id", String.valueOf(belriTia.getId()));
                pairs[1] = new ji.k_2("acceptfrom", "card");
                BelriTia.Information callInfo = belriTia.getCallInfo();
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
                pairs[2] = new ji.k_2("payment_type", str);
                BelriTia.Information callInfo2 = belriTia.getCallInfo();
                // With no call info, String.valueOf(null) logs the text "null" rather than an
                // empty value.
                pairs[3] = new ji.k_2("distance", String.valueOf(callInfo2 != null ? Double.valueOf(callInfo2.getKmToDeparture()) : null));
                BelriTia.Information callInfo3 = belriTia.getCallInfo();
                // "1" only when call info exists and the flag is set. Missing info counts as "0".
                pairs[4] = new ji.k_2("is_walk", callInfo3 != null && callInfo3.isRPDistanceToDeparture() ? "1" : "0");
                CallEventLogKt.logActionEvent(licenseStartRoute, currentRouteScreenEvent, pairs);
                return unit;
            case 4:
                final boolean zBooleanValue = ((Boolean) p0).booleanValue();
                bgRecommendBelriTiaFragment.launchCallStatus(zBooleanValue);
                return unit;
            default:
                final BelriTia belriTia2 = (BelriTia) p0;
                xi.l_2.e("it", belriTia2);
                LicenseStartRoute licenseStartRoute2 = bgRecommendBelriTiaFragment.trackingName;
                ji.k_2[] pairs2 = new ji.k_2[10];
                pairs2[0] = new ji.k_2("call_id", String.valueOf(belriTia2.getId()));
                BelriTia.Information callInfo4 = belriTia2.getCallInfo();
                pairs2[1] = new ji.k_2("bonuscall", (callInfo4 != null ? callInfo4.getBuyer() : null) == CallSource.TMAP_BONUS ? "Y" : "N");
                BelriTia.Information callInfo5 = belriTia2.getCallInfo();
                pairs2[2] = new ji.k_2("opencall", (callInfo5 != null ? callInfo5.getBuyer() : null) == CallSource.INSOURCING ? "Y" : "N");
                // The time comes from the device clock, formatted with the default locale and time
                // zone.
                pairs2[3] = new ji.k_2("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(System.currentTimeMillis())));
                BelriTia.Information callInfo6 = belriTia2.getCallInfo();
                PaymentInfo paymentInfo2;
                // Missing call info or payment info is logged as the text "null".
                pairs2[4] = new ji.k_2("price", String.valueOf((callInfo6 == null || (paymentInfo2 = callInfo6.getPaymentInfo()) == null) ? null : paymentInfo2.getFare()));
                BelriTia.Information callInfo7 = belriTia2.getCallInfo();
                pairs2[5] = new ji.k_2("distance", String.valueOf(callInfo7 != null ? Double.valueOf(callInfo7.getKmToDeparture()) : null));
                BelriTia.Information callInfo8 = belriTia2.getCallInfo();
                // "Y" only for a honey call when the stored grade ranks above BRONZE. The grade is
                // used as an index into MembershipTier.values(), so a value outside that range
                // throws ArrayIndexOutOfBoundsException.
                pairs2[6] = new ji.k_2("goodcall", (callInfo8 == null || !callInfo8.isHoneyCall() || MembershipTier.values()[AppPreferences.Companion.getInstance().getDriverGrade2()].compareTo(MembershipTier.BRONZE) <= 0) ? "N" : "Y");
                BelriTia.Information callInfo9 = belriTia2.getCallInfo();
                pairs2[7] = new ji.k_2("preferredcall", (callInfo9 != null ? callInfo9.getCallTag() : null) == CallTag.PREFER ? "Y" : "N");
                // Any accept source other than CARD, including null, is logged as "on".
                pairs2[8] = new ji.k_2("booster_mode", belriTia2.getAcceptFrom() == CardType.CARD ? "off" : "on");
                CardType acceptFrom = belriTia2.getAcceptFrom();
                // time_left stays empty unless the ticket came through a card booster.
                if (CardType.Companion.isCardBooster(acceptFrom)) {
                    CallCardBoosterInUse callCardBoosterInUse = belriTia2.getCallCardBoosterInUse();
                    str = FontResources.formatTimeLeft(callCardBoosterInUse != null ? callCardBoosterInUse.getEndedAt() : null);
                }
                pairs2[9] = new ji.k_2("time_left", str);
                CallEventLogKt.logEnterEvent(licenseStartRoute2, pairs2, true);
                return unit;
        }
    }
}
