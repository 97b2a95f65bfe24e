/*
 * Packs many small no-argument actions into one invoke() so one class can serve wherever a wi.a_2
 * is expected. The constructor fixes kind and target, and each invoke switches on kind, casts
 * target to the type that branch needs and runs it. Several branches build and return a fresh
 * object on every call, such as an adapter, a navigation route, a dialog or a data binding. Others
 * perform a side effect and return ji.b0_2.a. No state is kept beyond the two final fields, so a
 * repeated call rebuilds or reruns its work.
 */
package app.calls;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.data.domain.Term;
import com.cyrifen.drive.driver.ui.call.cancel.CancelConfirmDialog;
import com.cyrifen.drive.driver.ui.menu.myinfo.withdraw.MembershipWithdrawalFragment;
import com.cyrifen.drive.driver.ui.menu.point.PointActivity;
import com.cyrifen.drive.driver.ui.menu.point.history.PointHistoryFragment;
import com.cyrifen.drive.driver.ui.menu.setting.SettingActivity;
import com.cyrifen.drive.driver.ui.menu.setting.hidden.HiddenSettingActivity;
import com.cyrifen.drive.driver.ui.newcomer.NewcomerActivity;
import com.cyrifen.drive.driver.ui.widget.InputField;
import com.cyrifen.drive.driver.ui.widget.PointInputField;

import app.databinding.ViewActivityMonitoringBinding;
import app.driver.MembershipWithdrawalDialogClick;
import app.driver.moving.CallLifecycleHandler;
import app.driver.moving.DriverCallViewModel;
import app.call4.NormalBelriTiaFragment;
import app.hiddenmenu.MenuItemAdapter;
import app.login.fragment.LoginSubmitCoroutine;
import app.login.fragment.LoginViewModel;
import app.monitoring.MonitoredActivity;
import app.monitoring.MonitoringInfo;
import mvi.BaseViewModel;
import app.mvi.IntentReducer;
import mvi.RegisterState;
import app.screen.LicenseStartRoute;
import app.screen.PopupRoute;
import app.settings.ui.SettingViewModel;
import app.settings.ui.TermItemAdapter;
import app.ui.pointhistory.DriverStatusViewModel;
import app.ui.pointhistory.PointHistoryAdapter;
import app.webview.LambdaDispatcher;

import java.io.IOException;
import java.util.concurrent.CancellationException;

public final class ActionDispatcher implements wi.a_2 {
    /**
     * Selects the branch of invoke: kinds 0 to 23 each have their own case, and any other value
     * runs the default branch, which cancels a call.
     */
    public final int kind;
    /**
     * Must match the type the chosen kind casts it to, otherwise invoke throws ClassCastException.
     */
    public final Object target;

    public ActionDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                InputField field = (InputField) this.target;
                // Returns the widget's root view taken from its binding, not the widget itself.
                return field.binding.root;
            }
            case 1: {
                LicenseBottomSheetFragment fragment2 = (LicenseBottomSheetFragment) this.target;
                // Passes the fragment's view lifecycle owner, so this kind may only run while the
                // fragment has a view; Fragment.getViewLifecycleOwner throws IllegalStateException
                // otherwise.
                return new LicenseAdapter((LicenseViewModel) fragment2.viewModel.getValue(), fragment2.getViewLifecycleOwner());
            }
            case 2: {
                PointInputField field2 = (PointInputField) this.target;
                return field2.binding.root;
            }
            case 3: {
                Term term = (Term) this.target;
                return Term.buildDescription(term);
            }
            case 4:
                // Hands back the target unchanged, for callers that need a supplier of a value
                // already at hand.
                return this.target;
            case 5: {
                CancelConfirmDialog dialog = (CancelConfirmDialog) this.target;
                CancelConfirmDialog.From from = CancelConfirmDialog.From.PASSENGER;
                CancelConfirmDialog.From from2 = dialog.getDialogArgs().from;
                // Chooses the popup from who cancelled: PASSENGER gives popup/customercancel,
                // SYSTEM gives popup/systemcancel, and any other value, including a null from,
                // gives popup/drivingcancel because enum equals returns false for null.
                return from.equals(from2) ? new PopupRoute("popup/customercancel") : CancelConfirmDialog.From.SYSTEM.equals(dialog.getDialogArgs().from) ? new PopupRoute("popup/systemcancel") : new PopupRoute("popup/drivingcancel");
            }
            case 6: {
                MembershipWithdrawalFragment fragment = (MembershipWithdrawalFragment) this.target;
                Context context = fragment.requireActivity();
                BuildCallInfoContinuation buildCallInfoContinuation = BuildCallInfoContinuation.TWO;
                String message = context.getString(R.string.message_reject_withdraw);
                // Click handler 0 backs the top customer-center button and handler 1 the bottom
                // close button; both are built from the same fragment.
                MembershipWithdrawalDialogClick top = new MembershipWithdrawalDialogClick(fragment, 0);
                String customerCenterLabel = context.getString(R.string.customer_center);
                ji.k_2 topButton = new ji.k_2(customerCenterLabel, top);
                MembershipWithdrawalDialogClick bottom = new MembershipWithdrawalDialogClick(fragment, 1);
                String closeLabel = context.getString(R.string.close);
                // Builds the dialog in the driver alert layout with the withdrawal-rejected
                // message, customer center on top and close below.
                return new ConfirmDialog(context, buildCallInfoContinuation, null, message, topButton, new ji.k_2(closeLabel, bottom), true, null, null, R.layout.view_driver_alert_dialog);
            }
            case 7: {
                o0.o1_2 recomposer = (o0.o1_2) this.target;
                ql.g_2 frameAwaiter;
                // Reads the awaiter and the state under the lock on recomposer.b so both come from
                // the same moment.
                synchronized (recomposer.b) {
                    frameAwaiter = recomposer.e();
                    // Any state ordered at or before ShuttingDown aborts with a
                    // CancellationException whose cause is recomposer.d, so the waiter sees why it
                    // will not resume.
                    if (((o0.l1_2) recomposer.t.getValue()).compareTo(o0.l1_2.ShuttingDown) <= 0) {
                        Throwable closeCause = recomposer.d;
                        CancellationException exception = new CancellationException("Recomposer shutdown; frame clock awaiter will never resume");
                        exception.initCause(closeCause);
                        throw exception;
                    }
                }
                // Resumes the awaiter only after the lock is released, so resumed code never runs
                // while holding recomposer.b; when e() returned null nothing is resumed.
                if (frameAwaiter != null) {
                    ((ql.h_2) frameAwaiter).resumeWith(ji.b0_2.a);
                }
                return ji.b0_2.a;
            }
            case 8:
                return c5.a_2.m((PointActivity) this.target);
            case 9: {
                PointHistoryFragment fragment = (PointHistoryFragment) this.target;
                DriverStatusViewModel viewModel = fragment.getViewModel();
                return new PointHistoryAdapter(viewModel, fragment);
            }
            case 10: {
                qm.p_2 connection = (qm.p_2) this.target;
                try {
                    // lets the IOException catch compile when the call declares no checked exception
                    if (false) {
                        throw (IOException) null;
                    }
                    // Any IOException from this call is reported through connection.c with
                    // PROTOCOL_ERROR as both codes plus the exception, and the branch still
                    // returns normally.
                    connection.x.k(2, 0, false);
                } catch (IOException e) {
                    qm.a_2 errorCode = qm.a_2.PROTOCOL_ERROR;
                    connection.c(errorCode, errorCode, e);
                }
                return ji.b0_2.a;
            }
            case 11: {
                LifecycleOwner host = (s5.f_2) this.target;
                // Each run adds one more s5.a_2 observer to the host's lifecycle, so repeated runs
                // stack observers.
                host.getLifecycle().addObserver(new s5.a_2(0, host));
                return ji.b0_2.a;
            }
            case 12: {
                t2.b_2 pointerState = (t2.b_2) this.target;
                o0.b1_2 offsetState = pointerState.c;
                // Returns null when the stored offset equals this fixed constant or h1.e_2.c
                // returns true for it; only other offsets are passed to pointerState.a.B.
                if (((h1.e_2) offsetState.getValue()).a == 9205357640488583168L || h1.e_2.c(((h1.e_2) offsetState.getValue()).a)) {
                    return null;
                }
                return pointerState.a.B(((h1.e_2) offsetState.getValue()).a);
            }
            case 13: {
                SettingActivity activity = (SettingActivity) this.target;
                SettingViewModel viewModel = activity.getViewModel();
                // Like kinds 9 and 16, pairs a new adapter with the owner's view model and passes
                // the owner itself alongside.
                return new TermItemAdapter(viewModel, activity);
            }
            case 14: {
                MonitoredActivity activity = (MonitoredActivity) this.target;
                String logTag = activity.logTag;
                // Feeds the activity's stateLiveData through androidx.lifecycle.q1_2.l with
                // LambdaDispatcher(23), and the monitoring info shows that result rather than
                // stateLiveData itself.
                androidx.lifecycle.w0_2 stateLiveData = androidx.lifecycle.q1_2.l(activity.stateLiveData, new LambdaDispatcher(23));
                MonitoringInfo info = new MonitoringInfo(logTag, stateLiveData);
                LayoutInflater inflater = LayoutInflater.from(activity);
                // Inflated with no parent and without attaching, so the caller must add the
                // binding's root to a view hierarchy itself.
                ViewActivityMonitoringBinding binding = (ViewActivityMonitoringBinding) androidx.databinding.y_2.inflateInternal(inflater,
                        R.layout.view_activity_monitoring, null, false, null);
                // Without a lifecycle owner a data binding does not observe LiveData, so the
                // monitoring view would not follow state changes.
                binding.setLifecycleOwner(activity);
                binding.setMonitoringInfo(info);
                return binding;
            }
            case 15: {
                DriverCallViewModel viewModel = (DriverCallViewModel) this.target;
                // Hands a CallLifecycleHandler to the view model's own launch; the branch itself
                // only returns ji.b0_2.a.
                viewModel.launch(new CallLifecycleHandler(viewModel, null, 1));
                return ji.b0_2.a;
            }
            case 16: {
                HiddenSettingActivity activity = (HiddenSettingActivity) this.target;
                return new MenuItemAdapter(activity.viewModel, activity);
            }
            case 17: {
                NormalBelriTiaFragment fragment = (NormalBelriTiaFragment) this.target;
                // Compares mapVisible.d() with Boolean.TRUE: a match opens popup/callcard_map, and
                // anything else opens popup/callcard_text.
                return xi.l_2.a(fragment.getViewModel().mapVisible.d(), Boolean.TRUE) ? new LicenseStartRoute("popup/callcard_map") : new LicenseStartRoute("popup/callcard_text");
            }
            case 18: {
                // shares the reduced state flow in the view model's scope
                BaseViewModel viewModel = (BaseViewModel) this.target;
                tl.v0_2 intentChannel = viewModel.intentChannel;
                tl.s_2 intentCollector = new tl.s_2(intentChannel, viewModel, 7);
                RegisterState initialState = viewModel.createInitialState();
                IntentReducer collector = viewModel.collector;
                // Combines the intent collector built from intentChannel, the reducer and
                // createInitialState() into the upstream flow that gets shared.
                tl.m0_2 stateCollectorFlow = new tl.m0_2(initialState, intentCollector, collector);
                z4.a_2 scope = androidx.lifecycle.q1_2.j(viewModel);
                tl.b1_2 started = tl.z0_2.a;
                q8.o_2 sharing = tl.w0_2.h(stateCollectorFlow, 0);
                // Fields b and d of sharing go into building sharedFlow, e is merged into the
                // launch context and c becomes the upstream handed to the block.
                tl.v0_2 sharedFlow = tl.w0_2.a(0, sharing.b, (sl.a_2) sharing.d);
                ni.h_2 context = (ni.h_2) sharing.e;
                tl.h_2 upstream = (tl.h_2) sharing.c;
                m4.p_2 initialValue = tl.w0_2.a;
                ql.w_2 start;
                if (started.equals(started)) {
                    start = ql.w_2.DEFAULT;
                } else {
                    start = ql.w_2.UNDISPATCHED;
                }
                androidx.lifecycle.r_2 block = new androidx.lifecycle.r_2(started, upstream, sharedFlow, initialValue, null);
                ni.h_2 newContext = ql.x_2.w(scope, context);
                ql.a_2 coroutine;
                if (start == ql.w_2.LAZY) {
                    coroutine = new ql.f1_2(newContext, block);
                } else {
                    coroutine = new ql.l1_2(newContext, true);
                }
                // Starts the block on the chosen coroutine; the caller gets sharedFlow wrapped in
                // tl.q0_2, while the coroutine itself is not returned.
                coroutine.j0(start, coroutine, block);
                return new tl.q0_2(sharedFlow);
            }
            case 19: {
                // Looks up the fragment currently in the nav_host_fragment container and returns
                // null when there is none.
                Fragment findFragmentById = ((NewcomerActivity) this.target).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
                if (findFragmentById != null) {
                    return c5.a_2.n(findFragmentById);
                }
                return null;
            }
            case 20: {
                y0.b_2 holder = (y0.b_2) this.target;
                y0.f_2 saver = holder.a;
                Object value = holder.d;
                // A holder whose value d was never set fails with IllegalArgumentException instead
                // of passing null to the saver.
                if (value != null) {
                    return saver.a(holder, value);
                }
                throw new IllegalArgumentException("Value should be initialized");
            }
            case 21: {
                LoginViewModel viewModel2 = (LoginViewModel) this.target;
                // Signals verifyEvent with ji.b0_2.a first, then launches LoginSubmitCoroutine
                // together with an androidx.lifecycle.t_2 block through launchSuspend.
                viewModel2.verifyEvent.k(ji.b0_2.a);
                viewModel2.launchSuspend(new LoginSubmitCoroutine(1, null, viewModel2), new androidx.lifecycle.t_2(viewModel2, null, 29));
                return ji.b0_2.a;
            }
            case 22: {
                z0.u_2 observerBatch = (z0.u_2) this.target;
                // Repeats the whole pass until observerBatch.a() returns false.
                do {
                    synchronized (observerBatch.g) {
                        // Flag c is set and cleared inside the lock on g, so another thread can
                        // never see it true here. It is only true on reentry from the same thread
                        // through a callback, and that nested pass is skipped.
                        if (!observerBatch.c) {
                            observerBatch.c = true;
                            try {
                                q0.e_2 entries = observerBatch.f;
                                Object[] items = entries.a_4;
                                int size = entries.c;
                                // Visits only the first c entries of f's backing array; slots past
                                // size are ignored.
                                for (int i = 0; i < size; i++) {
                                    z0.t_2 entry = (z0.t_2) items[i];
                                    u.b0_2 scopes = entry.g;
                                    wi.k_2 callback = entry.a;
                                    Object[] elements = scopes.b;
                                    long[] metadata = scopes.a;
                                    // Metadata words are scanned as groups of eight bytes. With
                                    // fewer than two words lastGroup is negative and the scan is
                                    // skipped, but scopes.b() still runs.
                                    int lastGroup = metadata.length - 2;
                                    if (lastGroup >= 0) {
                                        int group = 0;
                                        while (true) {
                                            long word = metadata[group];
                                            // Groups whose word fails this mask test are skipped
                                            // whole.
                                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                                // Yields 8 for each group before lastGroup and 7 for
                                                // lastGroup itself. With lastGroup 2, group 0 gives
                                                // ~(-2) = 1, which shifts to 0, so 8; group 2 gives
                                                // ~0 = -1, which shifts to 1, so 7.
                                                int slots = 8 - ((~(group - lastGroup)) >>> 31);
                                                for (int slot = 0; slot < slots; slot++) {
                                                    // A slot is reported when its low byte is below 128;
                                                    // for example slot 3 of group 1 passes elements[11]
                                                    // to the callback.
                                                    if ((255 & word) < 128) {
                                                        callback.invoke(elements[(group << 3) + slot]);
                                                    }
                                                    // Brings the next slot's byte into the low position.
                                                    word >>= 8;
                                                }
                                                // Only the last group has fewer than 8 slots, so
                                                // this ends the scan after it.
                                                if (slots != 8) {
                                                    break;
                                                }
                                            }
                                            if (group != lastGroup) {
                                                group++;
                                            } else {
                                                break;
                                            }
                                        }
                                    }
                                    // Runs after every entry's scan, whether or not any callback
                                    // fired.
                                    scopes.b();
                                }
                            } finally {
                                // Clearing c in finally stops a throwing callback from leaving c
                                // set, which would make every later pass skip its work.
                                observerBatch.c = false;
                            }
                        }
                    }
                } while (observerBatch.a());
                return ji.b0_2.a;
            }
            case 23:
                km.c_2.b((zm.i) this.target);
                return ji.b0_2.a;
            // Any kind below 0 or above 23 lands here: the call in callHolder.h is passed to
            // xi.l_2.b and then cancelled.
            default: {
                zm.e_2 callHolder = (zm.e_2) this.target;
                nm.p_2 call = callHolder.h;
                xi.l_2.b(call);
                call.cancel();
                return ji.b0_2.a;
            }
        }
    }
}
