/*
 * Runs one of thirty small coroutine bodies, chosen by blockId, for lifecycle, view-model,
 * fragment, activity and dialog code. Some bodies route an error or event to fields of a view
 * model, some return a copied state object or a boolean, and some hand a scope plus new job
 * objects to ql.x_2.v. A caller uses an instance as a two-argument function: invoke gets a fresh
 * instance from create, which keeps blockId and target and either stores the incoming value in
 * argument or reuses this instance's argument, then runs invokeSuspend with Unit. The only state
 * is the three fields: target is fixed at construction, and argument may be written by create
 * before the body runs.
 */
package androidx.lifecycle;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import app.account.AccountFormViewModel;
import app.call.waiting.CallCardViewModel;
import app.call.waiting.DriverViewModel;
import app.call2.CallStatusActivityCoroutine;
import app.calls.AlertType;
import app.calls.BadReviewBottomSheet;
import app.calls.CallListSettingBottomSheet;
import app.calls.ConfirmDialog;
import app.calls.LicenseErrorBottomSheet;
import app.calls.LinkedCollectJob;
import app.calls.ProgressDialog;
import app.calls.ReportActivityCollectJob;
import app.calls.ReviewBottomSheet;
import app.calls.SharedFlowCollector;
import app.calls.StateFlowCollector;
import app.callsetting.CallSettingCollectCoroutine;
import app.callsetting.RecommendCallSettingBottomSheet;
import app.databinding.ProgressBaseBinding;
import app.driver.screen.MyInfoState;
import app.driver.screen.PageType;
import app.driver.support.LicenseResult;
import app.driver.support.LicenseSingletons;
import app.driver.util.CallEventLogKt;
import app.driver.util.ErrorParser;
import app.driver2.CommonError;
import app.driver2.CommonErrorFields;
import app.flow2.DismissAction;
import app.income.DriverInfoViewModel;
import app.json.JsonConfig;
import app.login.fragment.LoginViewModel;
import app.map.CallMapViewModel;
import app.map.WalkLineDrawer;
import app.model.AcceptedBelriTia;
import app.model.DriverInfo;
import app.model.IncomeFailInfo;
import app.norraro.account.NorraRoAccountViewModel;
import app.registration.MoveToRegister;
import app.registration.RegisterResultState;
import app.screen.LicenseStartRoute;
import app.screen.PopupRoute;
import app.settings.ui.SettingViewModel;
import app.tracking.TrackingEvent2;
import app.webview.BuiltUrl;
import app.webview.PathAppender;
import app.webview.UrlBuilderKt;
import point.PointAmountState;
import point.PointScreen;
import point.PointState;
import point.PointUpdateState;

import com.google.android.gms.internal.measurement.d5_2;
import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.data.domain.DriverAccount;
import com.cyrifen.drive.driver.ui.call.CallStatusActivity;
import com.cyrifen.drive.driver.ui.call.ticket.BelriTiaActivity;
import com.cyrifen.drive.driver.ui.newcomer.login.LoginFragment;
import com.cyrifen.drive.driver.ui.registration.license.DriverLicenseFragment;
import com.cyrifen.drive.driver.ui.webview.HomeWebViewActivity;
import com.cyrifen.drive.driver.ui.webview.TmobiWebViewActivity;
import com.cyrifen.drive.driver.ui.widget.ReportActivity;

import java.io.EOFException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import javax.net.ssl.SSLHandshakeException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import retrofit2.HttpException;

/** Several suspend blocks merged into one class; {@link #blockId} selects the body. */
public final class SuspendBlock extends SuspendLambda implements Function2 {
    /**
     * Picks the body in create, invoke and invokeSuspend. Values 0 to 28 have their own cases.
     * create turns any other value into 29, and invokeSuspend's default case handles every id
     * above 28 as the LoginViewModel body.
     */
    public final int blockId;
    /**
     * Not final because the three-argument constructor leaves it null and create fills it
     * afterwards. invokeSuspend casts it to the type its case expects, so a value of the wrong
     * type for the blockId fails with ClassCastException.
     */
    public Object argument;
    /**
     * The object captured by the body: a view model, fragment, activity, state value, set or
     * function, depending on blockId. invokeSuspend reads it through the local captured and casts
     * it per case.
     */
    public final Object target;

    /**
     * Used for ids 0, 1, 11, 16 and 25, where both objects are known up front. create passes this
     * instance's argument along again and ignores the value given to invoke.
     */
    public SuspendBlock(Object argument, Object target, Continuation continuation, int blockId) {
        // Arity 2 matches Function2, so the block takes one value plus the continuation.
        super(2, continuation);
        this.blockId = blockId;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Every case builds a new instance rather than reusing this one, so each invoke runs the
        // body on its own copy. Each cast fails with ClassCastException if target does not match
        // the type expected for the id.
        switch (blockId) {
            case 0:
                // Ids 0 and 1 carry the existing t0_2 argument over and differ only in target type
                // and in which t0_2 method the body calls.
                return new SuspendBlock((t0_2) this.argument, (s_2) target, continuation, 0);
            case 1:
                return new SuspendBlock((t0_2) this.argument, (y0_2) target, continuation, 1);
            case 2:
                {
                    // Pattern shared by most ids: construct with target only, then store the
                    // incoming value as argument. For id 2 that value is the CoroutineScope the
                    // body reads.
                    SuspendBlock block = new SuspendBlock((LifecycleCoroutineScopeImpl) target, continuation, 2);
                    block.argument = value;
                    return block;
                }
            case 3:
                {
                    SuspendBlock block = new SuspendBlock((DriverViewModel) target, continuation, 3);
                    block.argument = value;
                    return block;
                }
            case 4:
                {
                    SuspendBlock block = new SuspendBlock((CallCardViewModel) target, continuation, 4);
                    block.argument = value;
                    return block;
                }
            case 5:
                {
                    SuspendBlock block = new SuspendBlock((DriverLicenseFragment) target, continuation, 5);
                    block.argument = value;
                    return block;
                }
            case 6:
                {
                    SuspendBlock block = new SuspendBlock((e4.b1_2) target, continuation, 6);
                    block.argument = value;
                    return block;
                }
            case 7:
                {
                    SuspendBlock block = new SuspendBlock((MoveToRegister) target, continuation, 7);
                    block.argument = value;
                    return block;
                }
            case 8:
                {
                    SuspendBlock block = new SuspendBlock((DriverInfoViewModel) target, continuation, 8);
                    block.argument = value;
                    return block;
                }
            case 9:
                {
                    SuspendBlock block = new SuspendBlock((Set) target, continuation, 9);
                    block.argument = value;
                    return block;
                }
            case 10:
                {
                    SuspendBlock block = new SuspendBlock((DriverAccount) target, continuation, 10);
                    block.argument = value;
                    return block;
                }
            case 11:
                // The activity stays in argument and the Bundle in target, so the invoke value
                // plays no part in this body.
                return new SuspendBlock((CallStatusActivity) this.argument, (Bundle) target, continuation, 11);
            case 12:
                {
                    SuspendBlock block = new SuspendBlock((CallStatusActivity) target, continuation, 12);
                    block.argument = value;
                    return block;
                }
            case 13:
                {
                    SuspendBlock block = new SuspendBlock((HomeWebViewActivity) target, continuation, 13);
                    block.argument = value;
                    return block;
                }
            case 14:
                {
                    SuspendBlock block = new SuspendBlock((BadReviewBottomSheet) target, continuation, 14);
                    block.argument = value;
                    return block;
                }
            case 15:
                {
                    SuspendBlock block = new SuspendBlock((CallListSettingBottomSheet) target, continuation, 15);
                    block.argument = value;
                    return block;
                }
            case 16:
                // Keeps the ProgressDialog as argument and the ProgressBar as target; the body
                // reads both.
                return new SuspendBlock((ProgressDialog) this.argument, (ProgressBar) target, continuation, 16);
            case 17:
                {
                    SuspendBlock block = new SuspendBlock((ReportActivity) target, continuation, 17);
                    block.argument = value;
                    return block;
                }
            case 18:
                {
                    SuspendBlock block = new SuspendBlock((ReviewBottomSheet) target, continuation, 18);
                    block.argument = value;
                    return block;
                }
            case 19:
                {
                    SuspendBlock block = new SuspendBlock((m5.d_2) target, continuation, 19);
                    block.argument = value;
                    return block;
                }
            case 20:
                {
                    SuspendBlock block = new SuspendBlock((NorraRoAccountViewModel) target, continuation, 20);
                    block.argument = value;
                    return block;
                }
            case 21:
                {
                    SuspendBlock block = new SuspendBlock((RecommendCallSettingBottomSheet) target, continuation, 21);
                    block.argument = value;
                    return block;
                }
            case 22:
                {
                    SuspendBlock block = new SuspendBlock((AccountFormViewModel) target, continuation, 22);
                    block.argument = value;
                    return block;
                }
            case 23:
                {
                    SuspendBlock block = new SuspendBlock((PointAmountState) target, continuation, 23);
                    block.argument = value;
                    return block;
                }
            case 24:
                {
                    SuspendBlock block = new SuspendBlock((PointUpdateState) target, continuation, 24);
                    block.argument = value;
                    return block;
                }
            case 25:
                // Keeps the view model and the accepted item; the invoke value is ignored.
                return new SuspendBlock((CallMapViewModel) this.argument, (AcceptedBelriTia) target, continuation, 25);
            case 26:
                {
                    SuspendBlock block = new SuspendBlock((SettingViewModel) target, continuation, 26);
                    block.argument = value;
                    return block;
                }
            case 27:
                {
                    SuspendBlock block = new SuspendBlock((Function1) target, continuation, 27);
                    block.argument = value;
                    return block;
                }
            case 28:
                {
                    SuspendBlock block = new SuspendBlock((LoginFragment) target, continuation, 28);
                    block.argument = value;
                    return block;
                }
            // Any id not matched above, not only 29, yields a block with id 29. From then on it
            // runs the LoginViewModel body, so a target of another type fails at this cast.
            default:
                {
                    SuspendBlock block = new SuspendBlock((LoginViewModel) target, continuation, 29);
                    block.argument = value;
                    return block;
                }
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Always goes through create first, so the instance that runs the body has argument set
        // from value, or copied for the paired-constructor ids.
        switch (blockId) {
            case 0:
                {
                    // For this id and most others the body's return value is dropped and Unit is
                    // returned. Those bodies only have side effects.
                    SuspendBlock block = (SuspendBlock) create(value, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    SuspendBlock block = (SuspendBlock) create(value, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    SuspendBlock block = (SuspendBlock) create(value, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    SuspendBlock block = (SuspendBlock) create(value, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    SuspendBlock block = (SuspendBlock) create(value, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
            case 5:
                {
                    SuspendBlock block = (SuspendBlock) create(value, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
            case 6:
                // Id 6 returns the body's boolean to the caller instead of Unit.
                return ((SuspendBlock) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 7:
                // Id 7 returns the copied RegisterResultState produced by the body.
                return ((SuspendBlock) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 8:
                {
                    SuspendBlock block = (SuspendBlock) create(value, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
            case 9:
                // Ids 9 and 10 also pass the body's result through: a boolean for 9 and a copied
                // MyInfoState for 10.
                return ((SuspendBlock) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((SuspendBlock) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 11:
                {
                    SuspendBlock block = (SuspendBlock) create(value, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
            case 12:
                {
                    SuspendBlock block = (SuspendBlock) create(value, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
            case 13:
                {
                    SuspendBlock block = (SuspendBlock) create(value, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
            case 14:
                {
                    SuspendBlock block = (SuspendBlock) create(value, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
            case 15:
                {
                    SuspendBlock block = (SuspendBlock) create(value, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
            case 16:
                {
                    SuspendBlock block = (SuspendBlock) create(value, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
            case 17:
                {
                    SuspendBlock block = (SuspendBlock) create(value, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
            case 18:
                {
                    SuspendBlock block = (SuspendBlock) create(value, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
            case 19:
                {
                    ((SuspendBlock) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                    throw null;
                }
            case 20:
                {
                    SuspendBlock block = (SuspendBlock) create(value, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
            case 21:
                {
                    SuspendBlock block = (SuspendBlock) create(value, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
            case 22:
                {
                    SuspendBlock block = (SuspendBlock) create(value, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
            case 23:
                // Ids 23 and 24 return the new PointState built by the body.
                return ((SuspendBlock) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 24:
                return ((SuspendBlock) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 25:
                {
                    SuspendBlock block = (SuspendBlock) create(value, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
            case 26:
                {
                    SuspendBlock block = (SuspendBlock) create(value, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
            case 27:
                {
                    SuspendBlock block = (SuspendBlock) create(value, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
            case 28:
                {
                    SuspendBlock block = (SuspendBlock) create(value, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    SuspendBlock block = (SuspendBlock) create(value, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Read once so the switch and every case refer to the same id.
        int id = blockId;
        // Stays false. In id 13 it is the value chosen when the bit test fails, and with the
        // constant 6 that test never fails.
        boolean fallback = false;
        // Set only by id 22. It is read only after found shows it was assigned, so the null here
        // is never dereferenced.
        HttpException httpException = null;
        // Set only by id 8 after a body has been converted. found is assigned alongside it and
        // serves as the guard before commonError is used.
        CommonError commonError = null;
        // Shared null-or-set marker. It holds the converted error in id 8, the HttpException in id
        // 22, and the detail text in the default case.
        Object found = null;
        Unit unit = Unit.INSTANCE;
        // Local copy of target so the cases cast a plain local.
        Object captured = target;
        switch (id) {
            case 0:
                {
                    // Every case hands the resumed result to d5_2.S before doing its own work. A
                    // case's own steps therefore run only after that call returns.
                    d5_2.S(result);
                    ((t0_2) this.argument).f((s_2) captured);
                    return unit;
                }
            case 1:
                {
                    d5_2.S(result);
                    ((t0_2) this.argument).j((y0_2) captured);
                    return unit;
                }
            case 2:
                {
                    d5_2.S(result);
                    CoroutineScope scope = (CoroutineScope) this.argument;
                    LifecycleCoroutineScopeImpl scopeImpl = (LifecycleCoroutineScopeImpl) captured;
                    Lifecycle lifecycle = scopeImpl.lifecycle;
                    // Lifecycle states are ordered DESTROYED < INITIALIZED < CREATED < STARTED <
                    // RESUMED, so this test fails only when the lifecycle is already DESTROYED.
                    // The cast requires the lifecycle to be a LifecycleRegistry.
                    if (((LifecycleRegistry) lifecycle).state.compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                        // Registers the scope object as an observer only while the lifecycle has
                        // not been destroyed.
                        lifecycle.addObserver(scopeImpl);
                    } else {
                        // On a destroyed lifecycle the observer is not added. The scope's
                        // coroutine context and null go to ql.x_2.h instead.
                        ql.x_2.h(scope.getCoroutineContext(), null);
                    }
                    return unit;
                }
            case 3:
                {
                    Throwable error = (Throwable) this.argument;
                    d5_2.S(result);
                    DriverViewModel driverViewModel = (DriverViewModel) captured;
                    // The error goes to errorState first. The current driver info is then pushed
                    // again so the screen can still show the last known data.
                    driverViewModel.errorState.k(error);
                    DriverInfo driverInfo = driverViewModel.driverInfo.e();
                    // When no driver info has been loaded yet, only the error is sent.
                    if (driverInfo != null) {
                        driverViewModel.driverInfoLive.k(driverInfo);
                    }
                    return unit;
                }
            case 4:
                {
                    Throwable error = (Throwable) this.argument;
                    d5_2.S(result);
                    // All handling of the error is left to CallCardViewModel.handleCallError with
                    // this view model.
                    CallCardViewModel.handleCallError((CallCardViewModel) captured, error);
                    return unit;
                }
            case 5:
                {
                    Fragment fragment = (DriverLicenseFragment) captured;
                    LicenseResult licenseResult = (LicenseResult) this.argument;
                    d5_2.S(result);
                    // NOT_DRIVE_TYPE and NEED_UPDATING_LICENSE both skip to the else branch at the
                    // bottom, which shows a toast.
                    if (!Intrinsics.areEqual(licenseResult, LicenseSingletons.NOT_DRIVE_TYPE)
                            && !Intrinsics.areEqual(licenseResult, LicenseSingletons.NEED_UPDATING_LICENSE)) {
                        // NOT_ACCESSIBLE shows the license error bottom sheet in the fragment's
                        // child fragment manager, and nothing is logged.
                        if (Intrinsics.areEqual(licenseResult, LicenseSingletons.NOT_ACCESSIBLE)) {
                            new LicenseErrorBottomSheet().show(fragment.getChildFragmentManager(), null);
                        } else {
                            // Only NO_DATA and ERROR reach the dialog. Any other LicenseResult
                            // throws NoWhenBranchMatchedException, so a new result value must be
                            // added to one of these checks.
                            if (!Intrinsics.areEqual(licenseResult, LicenseSingletons.NO_DATA)
                                    && !Intrinsics.areEqual(licenseResult, LicenseSingletons.ERROR)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            Context requireContext = fragment.requireContext();
                            AlertType alertType = AlertType.ONE;
                            String string = fragment.requireContext().getString(R.string.server_error_license_check);
                            DismissAction dismissAction = new DismissAction(9);
                            String ok = requireContext.getString(R.string.ok);
                            Pair okButton = new Pair(ok, dismissAction);
                            // Single-button alert with the server license-check message. The
                            // button label is the ok string, paired with a DismissAction built
                            // with 9.
                            new ConfirmDialog(requireContext, alertType, null, string, okButton, null, true, null, null,
                                    R.layout.view_driver_alert_dialog_license_check).show();
                            // Logs a screen event for the popup route after the dialog is shown.
                            // An empty pair array is passed.
                            CallEventLogKt.logScreenEvent(new PopupRoute(14), new Pair[0], true);
                        }
                    } else {
                        // Wrong-license toast for the two matched results, followed by an
                        // impression action event under the license start route.
                        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.wrong_licence_info), 0).show();
                        CallEventLogKt.logActionEvent(new LicenseStartRoute(15), new TrackingEvent2("impression.license_error", 27));
                    }
                    return unit;
                }
            case 6:
                {
                    d5_2.S(result);
                    e4.b1_2 state = (e4.b1_2) this.argument;
                    // True only when the argument is an e4.b_2 whose a is at most the captured
                    // value's a. For example, a of 3 against captured a of 5 gives true, and 6
                    // against 5 gives false. Any argument that is not an e4.b_2 gives false.
                    return state instanceof e4.b_2 && state.a <= ((e4.b1_2) captured).a;
                }
            case 7:
                {
                    RegisterResultState registerResultState = (RegisterResultState) this.argument;
                    d5_2.S(result);
                    MoveToRegister moveToRegister = (MoveToRegister) captured;
                    // Builds a copy of the incoming state with nextScreen and rejectingItems taken
                    // from the captured MoveToRegister. The two nulls and 14 are passed as the
                    // copy method expects.
                    return RegisterResultState.copy(registerResultState, moveToRegister.nextScreen, null, null,
                            moveToRegister.rejectingItems, 14);
                }
            case 8:
                {
                    DriverInfoViewModel driverInfoViewModel = (DriverInfoViewModel) captured;
                    Throwable error = (Throwable) this.argument;
                    d5_2.S(result);
                    // HTTP errors get a message and the code. Handshake and unknown-host failures
                    // ask for a retry. Every other error gets the default message with no code.
                    if (error instanceof HttpException) {
                        HttpException responseError = (HttpException) error;
                        int code = responseError.a;
                        // Any code other than 400 or 404 skips reading the body. For example, 500
                        // sends defaultErrorMessage with code 500.
                        if (code != 400 && code != 404) {
                            j refreshEventSource = driverInfoViewModel.refreshEventSource;
                            String message = driverInfoViewModel.defaultErrorMessage;
                            Integer integer = new Integer(code);
                            refreshEventSource.k(new IncomeFailInfo(message, integer));
                        } else {
                            // 400 and 404 carry a JSON error body with a display message
                            kn.q0_2 response = responseError.c;
                            jm.i0_2 errorBody;
                            String body;
                            // The body text is read only when both the response and its nested c
                            // are non-null; otherwise body stays null and no conversion happens.
                            if (response != null && (errorBody = response.c) != null) {
                                body = errorBody.j();
                            } else {
                                body = null;
                            }
                            if (body != null) {
                                // The body is converted with the CommonError class.
                                // Intrinsics.checkNotNull throws NullPointerException if the
                                // conversion yields null, so a body that converts to nothing fails
                                // here instead of using the default message.
                                Object parsed = JsonConfig.getInstance().a(CommonError.class, sd.e_2.a, null).a(body);
                                Intrinsics.checkNotNull(parsed);
                                commonError = (CommonError) parsed;
                                found = commonError;
                            }
                            j refreshEventSource = driverInfoViewModel.refreshEventSource;
                            String message;
                            // Falls back to defaultErrorMessage when there was no body or the
                            // converted error has no default display message. For example, a 404
                            // with an empty response sends the default message with code 404.
                            if (found == null || (message = commonError.getDefaultDisplayMessage()) == null) {
                                message = driverInfoViewModel.defaultErrorMessage;
                            }
                            Integer integer = new Integer(code);
                            refreshEventSource.k(new IncomeFailInfo(message, integer));
                        }
                    } else if (!(error instanceof SSLHandshakeException) && !(error instanceof UnknownHostException)) {
                        j refreshEventSource = driverInfoViewModel.refreshEventSource;
                        String message = driverInfoViewModel.defaultErrorMessage;
                        refreshEventSource.k(new IncomeFailInfo(message, null));
                    } else {
                        // For the two connection errors no failure info is sent; Unit goes to
                        // retrySource instead.
                        driverInfoViewModel.retrySource.k(unit);
                    }
                    return unit;
                }
            case 9:
                {
                    d5_2.S(result);
                    // Collects the a of every key from the argument's a() map into storedNames, in
                    // iteration order.
                    Iterable keys = (Iterable) ((i4.b_2) this.argument).a().keySet();
                    // Uses the key collection's size when it is a Collection; otherwise the list
                    // starts with room for 10.
                    int size = CollectionsKt.collectionSizeOrDefault(keys, 10);
                    ArrayList storedNames = new ArrayList<>(size);
                    for (i4.e_2 key : (Iterable<i4.e_2>) keys) {
                        storedNames.add(key.a);
                    }
                    Set requestedNames = (Set) captured;
                    boolean missing;
                    // When the captured set is the very instance h4.j.a, checked by reference, the
                    // result is true without looking at the stored names.
                    if (requestedNames != h4.j.a) {
                        Iterable requested = (Iterable) requestedNames;
                        // true as soon as one requested name is not stored yet
                        check: {
                            // An empty requested collection skips the loop and gives false. For a
                            // non-Collection iterable the loop always runs.
                            if (!(requested instanceof Collection) || !((Collection) requested).isEmpty()) {
                                Iterator iterator = requested.iterator();
                                // Walks the requested names until one is not in storedNames. For
                                // example, stored {a, b} and requested {a, c} returns true at c,
                                // while requested {a} runs out and falls through to false.
                                do {
                                    if (!iterator.hasNext()) {
                                        break check;
                                    }
                                } while (storedNames.contains((String) iterator.next()));
                                missing = true;
                                return missing;
                            }
                        }
                        missing = false;
                    } else {
                        missing = true;
                    }
                    return missing;
                }
            case 10:
                {
                    MyInfoState myInfoState = (MyInfoState) this.argument;
                    d5_2.S(result);
                    // Copies the state with the POINT_ACCOUNT page and the captured DriverAccount.
                    // The nulls and 54 are passed as the copy method takes them.
                    return MyInfoState.copy(myInfoState, PageType.POINT_ACCOUNT, null, null, (DriverAccount) captured, null, 54);
                }
            case 11:
                {
                    d5_2.S(result);
                    CallStatusActivity callStatusActivity = (CallStatusActivity) this.argument;
                    // The captured bundle becomes the extras of the BelriTiaActivity intent.
                    // That intent is launched through callPermissionLauncher rather than
                    // startActivity.
                    ActivityResultLauncher callPermissionLauncher = callStatusActivity.callPermissionLauncher;
                    Intent intent = new Intent(callStatusActivity, BelriTiaActivity.class).putExtras((Bundle) captured);
                    // The launcher must already be registered on the activity before this body
                    // runs.
                    callPermissionLauncher.launch(intent);
                    return unit;
                }
            case 12:
                {
                    CoroutineScope scope = (CoroutineScope) this.argument;
                    d5_2.S(result);
                    CallStatusActivity activity = (CallStatusActivity) captured;
                    // Passes the scope, null, a CallStatusActivityCoroutine for the captured
                    // activity with index 0, and 3 to ql.x_2.v.
                    ql.x_2.v(scope, null, new CallStatusActivityCoroutine(activity, null, 0), 3);
                    return unit;
                }
            case 13:
                {
                    HomeWebViewActivity activity = (HomeWebViewActivity) captured;
                    LicenseResult licenseResult = (LicenseResult) this.argument;
                    d5_2.S(result);
                    // Only NEED_UPDATING_LICENSE and NOT_ACCESSIBLE do anything. Every other
                    // result returns Unit with no effect.
                    if (Intrinsics.areEqual(licenseResult, LicenseSingletons.NEED_UPDATING_LICENSE)) {
                        Toast.makeText(activity, R.string.need_renew_license_for_work, 0).show();
                        PathAppender pathAppender = new PathAppender(3);
                        Uri.Builder builder = UrlBuilderKt.createBaseBuilder();
                        // Target address for the web view: the base builder from UrlBuilderKt
                        // combined with a PathAppender built from 3.
                        BuiltUrl builtUrl = new BuiltUrl(builder, pathAppender);
                        // 6 & 2 is 2, so transition is false.
                        boolean transition = (6 & 2) == 0;
                        // 6 & 4 is 4, so the ternary takes true and showToastError is true.
                        boolean showToastError = (6 & 4) != 0 ? true : fallback;
                        activity.startActivity(new Intent(activity, TmobiWebViewActivity.class)
                                .putExtra("key_of_uri", builtUrl.uri).putExtra("key_transition", transition)
                                .putExtra("key_show_toast_error_message", showToastError).setFlags(268435456));
                    } else if (Intrinsics.areEqual(licenseResult, LicenseSingletons.NOT_ACCESSIBLE)) {
                        // Uses the activity's support fragment manager, where the fragment version
                        // uses its child manager.
                        new LicenseErrorBottomSheet().show(activity.getSupportFragmentManager(), null);
                    }
                    return unit;
                }
            case 14:
                {
                    CoroutineScope scope = (CoroutineScope) this.argument;
                    d5_2.S(result);
                    BadReviewBottomSheet badReviewBottomSheet = (BadReviewBottomSheet) captured;
                    // Same call shape as id 12, with one LinkedCollectJob at index 0 for the
                    // bottom sheet.
                    ql.x_2.v(scope, null, new LinkedCollectJob(badReviewBottomSheet, null, 0), 3);
                    return unit;
                }
            case 15:
                {
                    CoroutineScope scope = (CoroutineScope) this.argument;
                    d5_2.S(result);
                    CallListSettingBottomSheet callListSettingBottomSheet = (CallListSettingBottomSheet) captured;
                    // Two StateFlowCollector objects at indices 0 and 1 are each passed with the
                    // same scope. Each index appears exactly once.
                    ql.x_2.v(scope, null, new StateFlowCollector(callListSettingBottomSheet, null, 0), 3);
                    ql.x_2.v(scope, null, new StateFlowCollector(callListSettingBottomSheet, null, 1), 3);
                    return unit;
                }
            case 16:
                {
                    d5_2.S(result);
                    ProgressDialog progressDialog = (ProgressDialog) this.argument;
                    ProgressBaseBinding binding = progressDialog.binding;
                    // binding is a late-initialised property. If it is still null, Kotlin's
                    // intrinsic throws UninitializedPropertyAccessException naming binding, and
                    // the throw null after it is never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Multiplying before dividing matters when maxValue is an integer type. With
                    // maxValue 5000 and progress 40, 5000 × 40 / 100 gives 2000 before formatting
                    // by d5_2.W and adding suffix. Dividing 40 by 100 first would give 0.
                    binding.progressText.setText(d5_2.W(progressDialog.maxValue * ((ProgressBar) captured).getProgress() / 100)
                            + progressDialog.suffix);
                    return unit;
                }
            case 17:
                {
                    CoroutineScope scope = (CoroutineScope) this.argument;
                    d5_2.S(result);
                    ReportActivity reportActivity = (ReportActivity) captured;
                    // Four ReportActivityCollectJob objects, indices 0 to 3, each passed with the
                    // same scope and activity.
                    ql.x_2.v(scope, null, new ReportActivityCollectJob(reportActivity, null, 0), 3);
                    ql.x_2.v(scope, null, new ReportActivityCollectJob(reportActivity, null, 1), 3);
                    ql.x_2.v(scope, null, new ReportActivityCollectJob(reportActivity, null, 2), 3);
                    ql.x_2.v(scope, null, new ReportActivityCollectJob(reportActivity, null, 3), 3);
                    return unit;
                }
            case 18:
                {
                    CoroutineScope scope = (CoroutineScope) this.argument;
                    d5_2.S(result);
                    ReviewBottomSheet reviewBottomSheet = (ReviewBottomSheet) captured;
                    // Eight SharedFlowCollector objects, indices 0 to 7, for the review bottom
                    // sheet. All share one scope and each index is used once.
                    ql.x_2.v(scope, null, new SharedFlowCollector(reviewBottomSheet, null, 0), 3);
                    ql.x_2.v(scope, null, new SharedFlowCollector(reviewBottomSheet, null, 1), 3);
                    ql.x_2.v(scope, null, new SharedFlowCollector(reviewBottomSheet, null, 2), 3);
                    ql.x_2.v(scope, null, new SharedFlowCollector(reviewBottomSheet, null, 3), 3);
                    ql.x_2.v(scope, null, new SharedFlowCollector(reviewBottomSheet, null, 4), 3);
                    ql.x_2.v(scope, null, new SharedFlowCollector(reviewBottomSheet, null, 5), 3);
                    ql.x_2.v(scope, null, new SharedFlowCollector(reviewBottomSheet, null, 6), 3);
                    ql.x_2.v(scope, null, new SharedFlowCollector(reviewBottomSheet, null, 7), 3);
                    return unit;
                }
            case 19:
                {
                    d5_2.S(result);
                    CoroutineScope scope = (CoroutineScope) this.argument;
                    throw null;
                }
            case 20:
                {
                    NorraRoAccountViewModel norraRoAccountViewModel = (NorraRoAccountViewModel) captured;
                    Throwable error = (Throwable) this.argument;
                    d5_2.S(result);
                    // EOFException is treated as having no account and sends false to hasAccount.
                    // Every other error, including HTTP ones, goes to errorState.
                    if (error instanceof EOFException) {
                        norraRoAccountViewModel.hasAccount.k(Boolean.FALSE);
                    } else {
                        norraRoAccountViewModel.errorState.k(error);
                    }
                    return unit;
                }
            case 21:
                {
                    CoroutineScope scope = (CoroutineScope) this.argument;
                    d5_2.S(result);
                    RecommendCallSettingBottomSheet recommendCallSettingBottomSheet = (RecommendCallSettingBottomSheet) captured;
                    // Three CallSettingCollectCoroutine objects, indices 0 to 2, each passed with
                    // the same scope.
                    ql.x_2.v(scope, null, new CallSettingCollectCoroutine(recommendCallSettingBottomSheet, null, 0), 3);
                    ql.x_2.v(scope, null, new CallSettingCollectCoroutine(recommendCallSettingBottomSheet, null, 1), 3);
                    ql.x_2.v(scope, null, new CallSettingCollectCoroutine(recommendCallSettingBottomSheet, null, 2), 3);
                    return unit;
                }
            case 22:
                {
                    AccountFormViewModel accountFormViewModel = (AccountFormViewModel) captured;
                    Throwable error = (Throwable) this.argument;
                    d5_2.S(result);
                    // found doubles as the flag that the error was an HttpException, so
                    // httpException is read only when it was assigned.
                    if (error instanceof HttpException) {
                        httpException = (HttpException) error;
                        found = httpException;
                    }
                    // Only an HTTP 400 sends Unit to badRequestEvent. Other codes and non-HTTP
                    // errors all go to errorState.
                    if (found != null && httpException.a == 400) {
                        accountFormViewModel.badRequestEvent.k(unit);
                    } else {
                        accountFormViewModel.errorState.k(error);
                    }
                    return unit;
                }
            case 23:
                {
                    PointState pointState = (PointState) this.argument;
                    d5_2.S(result);
                    // Moves the point state to POINT_COMPLETE, passes false, and carries
                    // requestAmount from the captured amount state.
                    return PointState.copy(pointState, PointScreen.POINT_COMPLETE, false, ((PointAmountState) captured).requestAmount, 2);
                }
            case 24:
                {
                    PointState pointState = (PointState) this.argument;
                    d5_2.S(result);
                    // Moves to POINT_HISTORY and carries isUpdated from the captured update state.
                    // The amount argument is null.
                    return PointState.copy(pointState, PointScreen.POINT_HISTORY, ((PointUpdateState) captured).isUpdated, null, 4);
                }
            case 25:
                {
                    d5_2.S(result);
                    CallMapViewModel callMapViewModel = (CallMapViewModel) this.argument;
                    AcceptedBelriTia acceptedBelriTia = (AcceptedBelriTia) captured;
                    // The drawer gets the accepted item, null, and the view model itself, and is
                    // handed back to the same view model's launchWalkLine.
                    callMapViewModel.launchWalkLine(new WalkLineDrawer(acceptedBelriTia, null, callMapViewModel));
                    return unit;
                }
            case 26:
                {
                    Throwable error = (Throwable) this.argument;
                    d5_2.S(result);
                    SettingViewModel settingViewModel = (SettingViewModel) captured;
                    // Same order as the driver view model body: the error first, then the current
                    // driver info again if one is loaded.
                    settingViewModel.errorState.k(error);
                    DriverInfo driverInfo = settingViewModel.driverInfo.e();
                    if (driverInfo != null) {
                        settingViewModel.driverInfoLive.k(driverInfo);
                    }
                    return unit;
                }
            case 27:
                {
                    d5_2.S(result);
                    // The argument is handed unchanged to the captured function, and that
                    // function's result is dropped.
                    i4.b_2 preferences = (i4.b_2) this.argument;
                    ((Function1) captured).invoke(preferences);
                    return unit;
                }
            case 28:
                {
                    String unlockDate = (String) this.argument;
                    d5_2.S(result);
                    Uri.Builder builder = UrlBuilderKt.createBaseBuilder();
                    // Adds one path segment and the unlock date as a query parameter. For an
                    // unlockDate of "x", the address ends with
                    // driver-registration-restricted?unlockDate=x.
                    builder.appendPath("driver-registration-restricted");
                    Uri.Builder datedBuilder = builder.appendQueryParameter("unlockDate", unlockDate);
                    Uri joinRestrictedUri = datedBuilder.build();
                    Context requireContext = ((LoginFragment) captured).requireContext();
                    // 2 & 2 is 2, so transition is false.
                    boolean transition = (2 & 2) == 0;
                    // 4 & 2 is 0, so showToastError is false, unlike the license update case.
                    boolean showToastError = (4 & 2) != 0;
                    requireContext.startActivity(new Intent(requireContext, TmobiWebViewActivity.class)
                            .putExtra("key_of_uri", joinRestrictedUri).putExtra("key_transition", transition)
                            .putExtra("key_show_toast_error_message", showToastError).setFlags(268435456));
                    return unit;
                }
            default:
                {
                    LoginViewModel loginViewModel = (LoginViewModel) captured;
                    Throwable error = (Throwable) this.argument;
                    d5_2.S(result);
                    // Non-HTTP errors and HTTP errors whose body does not yield a CommonError all
                    // end at errorState.
                    if (error instanceof HttpException) {
                        kn.q0_2 response = ((HttpException) error).c;
                        jm.i0_2 errorBody;
                        String body;
                        if (response != null && (errorBody = response.c) != null) {
                            body = errorBody.j();
                        } else {
                            body = null;
                        }
                        // body may be null here when the response or its nested c is missing, and
                        // the parser receives that null.
                        CommonError parsedError = ErrorParser.parse(body);
                        if (parsedError != null) {
                            Integer code = parsedError.getCode();
                            // error 21032 hands its detail text to the restriction flow instead of the error state
                            if (code != null && code.intValue() == 21032) {
                                tl.v0_2 restrictionEvent = loginViewModel.restrictionEvent;
                                CommonErrorFields fields = parsedError.getFields();
                                // When fields or the detail is missing, found stays null and an
                                // empty string is sent instead.
                                if (fields != null) {
                                    found = fields.getDetail();
                                }
                                restrictionEvent.e(found == null ? "" : found);
                                return unit;
                            }
                        }
                        // Reached for a parsed error with any other code or no code, and for a
                        // body that parsed to null.
                        loginViewModel.errorState.k(error);
                    } else {
                        loginViewModel.errorState.k(error);
                    }
                    return unit;
                }
        }
    }

    /**
     * Used by create for every id not built with the four-argument constructor. argument stays
     * null until create assigns the value passed to invoke.
     */
    public SuspendBlock(Object target, Continuation continuation, int blockId) {
        super(2, continuation);
        this.blockId = blockId;
        this.target = target;
    }
}
