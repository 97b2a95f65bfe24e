/*
 * Runs one-time component lookups for many activity screens when their context becomes available,
 * picking the screen by the kind stored with the activity. For most kinds the activity is cast to
 * its concrete screen class, a per-activity flag stops repeat runs, and the screen's generated
 * component is fetched and cast to a component type only to check that type; no fields are
 * assigned. Kinds 8 to 10 hand off to the activity's own injectOnce. Kind 4 instead drives the
 * activity's AppCompat delegate around a saved-state registry key.
 */
package app.injection;

import app.activity.n_2;

import com.cyrifen.drive.driver.ui.HomeActivity;
import com.cyrifen.drive.driver.ui.call.CallStatusActivity;
import com.cyrifen.drive.driver.ui.call.cancel.CancelActivity;
import com.cyrifen.drive.driver.ui.call.map.MapActivity;
import com.cyrifen.drive.driver.ui.call.ticket.BelriTiaActivity;
import com.cyrifen.drive.driver.ui.intro.IntroActivity;
import com.cyrifen.drive.driver.ui.menu.drive.DriveHistoryActivity;
import com.cyrifen.drive.driver.ui.menu.income.AnnualIncomeActivity;
import com.cyrifen.drive.driver.ui.menu.myinfo.MyInfoActivity;
import com.cyrifen.drive.driver.ui.menu.point.PointActivity;
import com.cyrifen.drive.driver.ui.menu.setting.SettingActivity;
import com.cyrifen.drive.driver.ui.newcomer.NewcomerActivity;
import com.cyrifen.drive.driver.ui.registration.status.RegisterResultActivity;
import com.cyrifen.drive.driver.ui.webview.CheckListWebViewActivity;
import com.cyrifen.drive.driver.ui.webview.InsuranceAgreementWebViewActivity;
import com.cyrifen.drive.driver.ui.webview.TmobiWebViewActivity;
import com.cyrifen.drive.driver.ui.webview.WebViewActivity;
import com.cyrifen.drive.driver.ui.widget.ReportActivity;

import app.registration.PopupContinuation;

import app.call2.CallStatusBaseActivity;
import app.call2.MenuCallbackHolder;

import app.webview.CallViewModel;

import app.calls.ChatFlowHolder;

import app.driver.screen.MyInfoComponent;

import app.auth2.Buyer;

import ui.drive.history.ResumeSettingsDContinuation;

import app.income.ResumeSettingsGContinuation;

/**
 * Each instance is bound to one activity and one kind for its whole life, so this one listener
 * class serves every screen named in the switch.
 */
public final class ContextAvailableInjector implements d.a_2 {

    /**
     * Selects the branch in a; it must match the activity's real class, or that branch's cast
     * throws ClassCastException.
     */
    public final int kind;

    /**
     * Held as the base activity type and narrowed in each branch; kind 4 uses it without
     * narrowing.
     */
    public final h.j activity;

    public ContextAvailableInjector(h.j activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void a(n_2 context) {
        // Example: an instance built with kind 3 casts to AnnualIncomeActivity and reads that
        // class's injected flag.
        switch (this.kind) {
            case 0:
                IntroActivity introActivity = (IntroActivity) this.activity;
                if (introActivity.injected) {
                    return;
                }
                // The flag is set before the component is fetched, so if the fetch or the cast
                // throws, a later callback skips the lookup instead of retrying it.
                introActivity.injected = true;
                ((CallRepository) introActivity.generatedComponent()).getClass();
                return;
            case 1:
                DriveHistoryActivity driveHistoryActivity = (DriveHistoryActivity) this.activity;
                if (driveHistoryActivity.injected) {
                    return;
                }
                driveHistoryActivity.injected = true;
                ((ResumeSettingsDContinuation) driveHistoryActivity.generatedComponent()).getClass();
                return;
            case 2:
                RegisterResultActivity registerResultActivity = (RegisterResultActivity) this.activity;
                if (registerResultActivity.injected) {
                    return;
                }
                registerResultActivity.injected = true;
                ((PopupContinuation) registerResultActivity.generatedComponent()).getClass();
                return;
            case 3:
                AnnualIncomeActivity annualIncomeActivity = (AnnualIncomeActivity) this.activity;
                if (annualIncomeActivity.injected) {
                    return;
                }
                annualIncomeActivity.injected = true;
                ((ResumeSettingsGContinuation) annualIncomeActivity.generatedComponent()).getClass();
                return;
            case 4:
                // Kind 4 checks no flag, so all three of its steps run every time this listener
                // fires.
                h.j hostActivity = this.activity;
                h.p_2 delegate = hostActivity.getDelegate();
                // The delegate's a() comes before the registry is handed the "androidx:appcompat"
                // key, and its d() comes after.
                delegate.a();
                hostActivity.getSavedStateRegistry().a("androidx:appcompat");
                delegate.d();
                return;
            case 5:
                HomeActivity homeActivity = (HomeActivity) this.activity;
                // HomeActivity keeps its once-only guard in a field named componentInjected
                // instead of injected.
                if (homeActivity.componentInjected) {
                    return;
                }
                homeActivity.componentInjected = true;
                ((app.base.SettingsRepository) homeActivity.generatedComponent()).getClass();
                return;
            case 6:
                MyInfoActivity myInfoActivity = (MyInfoActivity) this.activity;
                if (myInfoActivity.injected) {
                    return;
                }
                myInfoActivity.injected = true;
                ((MyInfoComponent) myInfoActivity.generatedComponent()).getClass();
                return;
            case 7:
                // The cast checks that the activity really is a CallStatusActivity, while the flag
                // read and set below is the one CallStatusBaseActivity declares.
                CallStatusBaseActivity callStatusBaseActivity = (CallStatusActivity) this.activity;
                if (callStatusBaseActivity.injected) {
                    return;
                }
                callStatusBaseActivity.injected = true;
                ((MenuCallbackHolder) callStatusBaseActivity.generatedComponent()).getClass();
                return;
            // Kinds 8, 9 and 10 keep their guard inside injectOnce, so no flag is checked here.
            case 8:
                ((CheckListWebViewActivity) this.activity).injectOnce();
                return;
            case 9:
                ((InsuranceAgreementWebViewActivity) this.activity).injectOnce();
                return;
            case 10:
                ((TmobiWebViewActivity) this.activity).injectOnce();
                return;
            case 11:
                WebViewActivity webViewActivity = (WebViewActivity) this.activity;
                // WebViewActivity, like PointActivity, names its guard isInjected.
                if (webViewActivity.isInjected) {
                    return;
                }
                webViewActivity.isInjected = true;
                ((CallViewModel) webViewActivity.generatedComponent()).getClass();
                return;
            case 12:
                ReportActivity reportActivity = (ReportActivity) this.activity;
                if (reportActivity.injected) {
                    return;
                }
                reportActivity.injected = true;
                ((ChatFlowHolder) reportActivity.generatedComponent()).getClass();
                return;
            case 13:
                CancelActivity cancelActivity = (CancelActivity) this.activity;
                if (cancelActivity.injected) {
                    return;
                }
                cancelActivity.injected = true;
                ((app.call3.CallCardBooster) cancelActivity.generatedComponent()).getClass();
                return;
            case 14:
                PointActivity pointActivity = (PointActivity) this.activity;
                if (pointActivity.isInjected) {
                    return;
                }
                pointActivity.isInjected = true;
                ((point.CallCardBooster) pointActivity.generatedComponent()).getClass();
                return;
            case 15:
                MapActivity mapActivity = (MapActivity) this.activity;
                if (mapActivity.injected) {
                    return;
                }
                mapActivity.injected = true;
                ((app.map.SettingsRepository) mapActivity.generatedComponent()).getClass();
                return;
            case 16:
                SettingActivity settingActivity = (SettingActivity) this.activity;
                if (settingActivity.injected) {
                    return;
                }
                settingActivity.injected = true;
                ((app.settings.ui.SettingsRepository) settingActivity.generatedComponent()).getClass();
                return;
            case 17:
                BelriTiaActivity belriTiaActivity = (BelriTiaActivity) this.activity;
                if (belriTiaActivity.injected) {
                    return;
                }
                belriTiaActivity.injected = true;
                ((app.call4.CallCardBooster) belriTiaActivity.generatedComponent()).getClass();
                return;
            // Every kind not matched above, including any value above 17 or below 0, is treated as
            // NewcomerActivity; an activity of another class makes this cast throw.
            default:
                NewcomerActivity newcomerActivity = (NewcomerActivity) this.activity;
                if (newcomerActivity.injected) {
                    return;
                }
                newcomerActivity.injected = true;
                ((Buyer) newcomerActivity.generatedComponent()).getClass();
                return;
        }
    }
}
