/*
 * One suspend-lambda class serves six screens. The constructor stores a target object and a mode
 * index, create makes a fresh copy bound to the same target, and invoke builds that copy and runs
 * its invokeSuspend at once. invokeSuspend does the per-mode work: filling license type names and
 * regions, routing a registration result, returning its target, applying a call status, opening
 * the home web view, or launching a ReadyEmitter. Every branch returns without suspending.
 */
package app.driver.support;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.c2;

import com.google.android.gms.internal.measurement.d5_2;
import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.ui.call.CallStatusActivity;
import com.cyrifen.drive.driver.ui.registration.status.RegisterResultActivity;
import com.cyrifen.drive.driver.ui.webview.HomeWebViewActivity;
import com.cyrifen.drive.driver.ui.webview.InsuranceAgreementWebViewActivity;
import com.cyrifen.drive.driver.ui.webview.TmobiWebViewActivity;

import app.call2.CallStatusEvent;
import app.model.DrivingPhase;
import app.model.MembershipStatus;
import app.model.OcrResult;
import app.registration.DriverStatusCheck;
import app.registration.DriverStatusRouter;
import app.registration.OnboardingViewModel;
import app.webview.BuiltUrl;
import app.webview.DriverViewModel2;
import app.webview.LambdaDispatcher;
import app.webview.ReadyEmitter;
import app.webview.UrlBuilderKt;

import ji.b0_2;

/**
 * Suspend lambda shared by several screens; modeIndex selects the work done for the captured target.
 */
public final class ScreenRouteCoroutine extends pi.i implements wi.n_2 {

    // DriverLicenseViewModel | RegisterResultActivity | id.h_2 | CallStatusActivity | HomeWebViewActivity | InsuranceAgreementWebViewActivity
    public final Object mode;
    /**
     * Selects the branch in invoke, create and invokeSuspend, and must agree with the stored
     * target's type, since each branch casts it.
     */
    public final int modeIndex;

    public ScreenRouteCoroutine(Object instance, ni.c_2 continuation, int modeIndex) {
        super(2, continuation);
        this.modeIndex = modeIndex;
        this.mode = instance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.modeIndex) {
            case 0: {
                // create ignores its first argument, so only the continuation and the captured
                // target carry over into the copy.
                ScreenRouteCoroutine instance = (ScreenRouteCoroutine) create((Throwable) obj, (ni.c_2) obj2);
                b0_2 unit = b0_2.a;
                instance.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ScreenRouteCoroutine instance = (ScreenRouteCoroutine) create((ql.v_2) obj, (ni.c_2) obj2);
                b0_2 unit = b0_2.a;
                instance.invokeSuspend(unit);
                return unit;
            }
            // Mode 2 alone returns what invokeSuspend produces, which is the captured target; the
            // other modes discard it and return b0_2.a.
            case 2:
                Object invoked = ((ScreenRouteCoroutine) create((id.h_2) obj, (ni.c_2) obj2)).invokeSuspend(b0_2.a);
                return invoked;
            case 3: {
                ScreenRouteCoroutine instance = (ScreenRouteCoroutine) create((ql.v_2) obj, (ni.c_2) obj2);
                b0_2 unit = b0_2.a;
                instance.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                ScreenRouteCoroutine instance = (ScreenRouteCoroutine) create((b0_2) obj, (ni.c_2) obj2);
                b0_2 unit = b0_2.a;
                instance.invokeSuspend(unit);
                return unit;
            }
            default: {
                ScreenRouteCoroutine instance = (ScreenRouteCoroutine) create((b0_2) obj, (ni.c_2) obj2);
                b0_2 unit = b0_2.a;
                instance.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final ni.c_2 create(Object obj, ni.c_2 continuation) {
        switch (this.modeIndex) {
            case 0:
                return new ScreenRouteCoroutine((DriverLicenseViewModel) this.mode, continuation, 0);
            case 1:
                return new ScreenRouteCoroutine((RegisterResultActivity) this.mode, continuation, 1);
            case 2:
                return new ScreenRouteCoroutine((id.h_2) this.mode, continuation, 2);
            case 3:
                return new ScreenRouteCoroutine((CallStatusActivity) this.mode, continuation, 3);
            case 4:
                return new ScreenRouteCoroutine((HomeWebViewActivity) this.mode, continuation, 4);
            // Any index above 4 lands here and the copy gets index 5, so such an instance and its
            // copies run the insurance agreement branch.
            default:
                return new ScreenRouteCoroutine((InsuranceAgreementWebViewActivity) this.mode, continuation, 5);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        oi.a_2 suspended = oi.a_2.COROUTINE_SUSPENDED;
        b0_2 unit = b0_2.a;
        Object mode = this.mode;

        switch (this.modeIndex) {
            case 0: {
                d5_2.S(result);
                DriverLicenseViewModel vm = (DriverLicenseViewModel) mode;
                // Both are built only while still null, so running again keeps what is there. The
                // names go in the order class 1 large, class 1 normal, class 2 normal.
                if (vm.licenseTypeNames == null) {
                    vm.licenseTypeNames = a.a_2.K(new String[]{
                            OcrResult.LicenseType.CLASS_1_LARGE.getTypeName(),
                            OcrResult.LicenseType.CLASS_1_NORMAL.getTypeName(),
                            OcrResult.LicenseType.CLASS_2_NORMAL.getTypeName()
                    });
                }
                if (vm.licenseRegions == null) {
                    vm.buildLicenseRegions();
                }
                return unit;
            }
            case 1: {
                d5_2.S(result);
                MembershipStatus[] values = MembershipStatus.values();
                RegisterResultActivity registerResultActivity = (RegisterResultActivity) mode;
                c2 viewModelLazy = registerResultActivity.viewModel12;
                // The extra is a MembershipStatus ordinal that defaults to 0, the first constant,
                // and a value outside the enum range makes the array read throw.
                MembershipStatus status = values[registerResultActivity.getIntent().getIntExtra("key_of_register_status", 0)];
                f5.a_2 navigation;
                // Only UNAVAILABLE and PLAN_AGREEMENT_WAIT produce a navigation action; UNAPPROVED
                // and REJECT hand off to an OnboardingViewModel launch, and APPROVED opens a web
                // view.
                switch (status) {
                    case UNAVAILABLE:
                        navigation = new f5.a_2(R.id.global_action_to_signUpSuccessFragment);
                        break;
                    case UNAPPROVED: {
                        OnboardingViewModel onboarding = (OnboardingViewModel) viewModelLazy.getValue();
                        onboarding.launch(new DriverStatusRouter(onboarding, null));
                        navigation = null;
                        break;
                    }
                    case REJECT: {
                        OnboardingViewModel onboarding2 = (OnboardingViewModel) viewModelLazy.getValue();
                        onboarding2.launch(new DriverStatusCheck(onboarding2, null));
                        navigation = null;
                        break;
                    }
                    case APPROVED: {
                        Uri.Builder webPath = UrlBuilderKt.createBaseBuilder().appendPath("driver-registration-completed");
                        xi.l_2.d("appendPath(...)", webPath);
                        Uri driverDocumentUri = webPath.build();
                        xi.l_2.d("build(...)", driverDocumentUri);
                        registerResultActivity.startActivity(new Intent(registerResultActivity, TmobiWebViewActivity.class)
                                .putExtra("key_of_uri", driverDocumentUri).putExtra("key_transition", false)
                                .putExtra("key_show_toast_error_message", true).setFlags(268435456));
                        // finish follows startActivity directly, so this screen closes once the
                        // completion page is launched.
                        registerResultActivity.finish();
                    }
                    // falls through: no navigation after opening the web view
                    default:
                        // The fall-through from APPROVED lands here because default is the next
                        // label in the text; label order matters only for fall-through, not for
                        // matching PLAN_AGREEMENT_WAIT below.
                        navigation = null;
                        break;
                    case PLAN_AGREEMENT_WAIT:
                        navigation = new f5.a_2(R.id.global_action_to_insuranceAgreementFragment);
                        break;
                }
                // The null check skips navController for the statuses that acted on their own or
                // matched no case.
                if (navigation != null) {
                    ((f5.z_2) registerResultActivity.navController.getValue()).c(navigation);
                }
                return unit;
            }
            case 2:
                d5_2.S(result);
                return (id.h_2) mode;
            case 3: {
                d5_2.S(result);
                DrivingPhase[] phaseValues = DrivingPhase.values();
                CallStatusActivity callStatusActivity = (CallStatusActivity) mode;
                // Defaults to ordinal 1, the second DrivingPhase constant, when the extra is
                // missing, and out-of-range values throw on the array read.
                DrivingPhase phase = phaseValues[callStatusActivity.getIntent().getIntExtra("key_of_business_status", 1)];
                CallStatusEvent status = null;
                // Only the three phases with same-named CallStatusEvent constants change the call
                // status; any other phase leaves the activity as it is.
                switch (phase) {
                    case MOVE_TO_START:
                        status = CallStatusEvent.MOVE_TO_START;
                        break;
                    case CLIENT_MEET:
                        status = CallStatusEvent.CLIENT_MEET;
                        break;
                    case MOVE_TO_END:
                        status = CallStatusEvent.MOVE_TO_END;
                        break;
                    default:
                        break;
                }
                if (status != null) {
                    callStatusActivity.applyCallStatus(status);
                }
                return unit;
            }
            case 4: {
                d5_2.S(result);
                // Builds the base URL through BuiltUrl with a LambdaDispatcher of mode 0, opens it
                // in TmobiWebViewActivity with the same extras as the approved-registration path,
                // then finishes the home activity.
                LambdaDispatcher lambda = new LambdaDispatcher(0);
                Uri.Builder builders = UrlBuilderKt.createBaseBuilder();
                BuiltUrl builtUrl = new BuiltUrl(builders, lambda);
                HomeWebViewActivity homeActivity = (HomeWebViewActivity) mode;
                homeActivity.startActivity(new Intent(homeActivity, TmobiWebViewActivity.class)
                        .putExtra("key_of_uri", builtUrl.uri).putExtra("key_transition", false)
                        .putExtra("key_show_toast_error_message", true).setFlags(268435456));
                homeActivity.finish();
                return unit;
            }
            default: {
                d5_2.S(result);
                InsuranceAgreementWebViewActivity insuranceActivity = (InsuranceAgreementWebViewActivity) mode;
                int defaultFlags = InsuranceAgreementWebViewActivity.defaultFlags;
                // The branch's only work is launching a ReadyEmitter on the activity's
                // DriverViewModel2, with null and 1 as its other arguments.
                DriverViewModel2 driverViewModel2 = insuranceActivity.getViewModel2();
                driverViewModel2.launch(new ReadyEmitter(driverViewModel2, null, 1));
                return unit;
            }
        }
    }
}
