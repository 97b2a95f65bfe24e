/*
 * Activity-result handler for a WaitingFragment, with index choosing the reaction. Index 0 handles
 * the ticket screen's result by reading optional extras, which can trigger a fail popup, a driver
 * status sync, a call list resync or a READY event. Index 1 finishes the host activity unless
 * result field a is -1. Index 2 always resyncs the call list, and any other index logs whether
 * overlay drawing is allowed.
 */
package app.call.waiting;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import app.call2.CallStatusEvent;
import app.call2.CallViewModel;
import app.call2.DriverInfoEmitter;
import app.coroutines.CoroutineJob;
import app.driver.util.AppUtils;

import com.google.android.gms.internal.measurement.b4_2;
import com.cyrifen.drive.driver.ui.call.waiting.WaitingFragment;

public final class WaitingResultCallback implements e.b_2 {
    public final int index;
    public final WaitingFragment fragment;

    public WaitingResultCallback(WaitingFragment waitingFragment, int index) {
        this.index = index;
        this.fragment = waitingFragment;
    }

    @Override
    public final void a(Object res) {
        boolean booleanExtra;
        boolean booleanExtra2;
        boolean booleanExtra3;
        switch (this.index) {
            case 0:
                ViewModelLazy activityViewModelLazy = this.fragment.activityViewModel;
                e.a_2 activityResult = (e.a_2) res;
                int i = WaitingFragment.DEFAULT_VALUE2;
                xi.l_2.e("result", activityResult);
                Intent data = activityResult.b;
                // Nothing happens unless field a equals -1; in that case a null data intent makes
                // every extra take its default.
                if (activityResult.a == -1) {
                    if (data != null) {
                        // key_of_result_accepted defaults to true, so only an explicit false shows
                        // the fail popup.
                        booleanExtra = data.getBooleanExtra("key_of_result_accepted", true);
                    } else {
                        booleanExtra = true;
                    }
                    if (!booleanExtra) {
                        WaitingFragment waitingFragment = this.fragment;
                        Context contextRequireContext = waitingFragment.requireContext();
                        xi.l_2.d("requireContext(...)", contextRequireContext);
                        AppUtils.showFailCashCallPopup(contextRequireContext);
                    }
                    if (data != null) {
                        booleanExtra2 = data.getBooleanExtra("key_sync_call_and_status", false);
                    } else {
                        booleanExtra2 = false;
                    }
                    if (booleanExtra2) {
                        CallViewModel callViewModel = (CallViewModel) activityViewModelLazy.getValue();
                        // Both calls go to the same CallViewModel, which the ViewModelLazy returns
                        // from its cache after the first getValue.
                        callViewModel.dispatch(new DriverInfoEmitter(callViewModel, null, 0));
                        ((CallViewModel) activityViewModelLazy.getValue()).emitCurrentState();
                    }
                    if (data != null) {
                        booleanExtra3 = data.getBooleanExtra("key_need_sync_call_list", false);
                    } else {
                        booleanExtra3 = false;
                    }
                    // The extra checks are independent and run in order. For example, data with
                    // key_of_result_accepted false and key_need_sync_call_list true shows the
                    // popup and then restarts the sync.
                    if (booleanExtra3) {
                        // Restart the call list sync, cancelling a running one.
                        CallCardViewModel viewModel = this.fragment.getViewModel();
                        // The running sync is cancelled before the new job replaces it, so syncJob
                        // never holds two live syncs started here.
                        CoroutineJob syncJob = viewModel.syncJob;
                        if (syncJob != null) {
                            syncJob.cancel(null);
                        }
                        viewModel.syncJob = viewModel.launchJob(new SyncListTask(viewModel, false, null), new androidx.lifecycle.t_2(viewModel, null, 4));
                        viewModel.refreshList();
                    }
                    // key_need_work_off defaults to false; when it is true, READY is sent to the
                    // same activity view model.
                    if (data != null ? data.getBooleanExtra("key_need_work_off", false) : false) {
                        ((CallViewModel) activityViewModelLazy.getValue()).sendEvent(CallStatusEvent.READY);
                    }
                }
                break;
            case 1:
                e.a_2 activityResult2 = (e.a_2) res;
                int i2 = WaitingFragment.DEFAULT_VALUE2;
                xi.l_2.e("it", activityResult2);
                // Any value other than -1 in field a finishes the host activity; requireActivity
                // throws if the fragment is detached.
                if (activityResult2.a != -1) {
                    this.fragment.requireActivity().finish();
                }
                break;
            case 2:
                e.a_2 activityResult3 = (e.a_2) res;
                int i3 = WaitingFragment.DEFAULT_VALUE2;
                xi.l_2.e("it", activityResult3);
                // The result's content is never read: every result restarts the call list sync,
                // passing false to SyncListTask.
                CallCardViewModel viewModel2 = this.fragment.getViewModel();
                CoroutineJob syncJob2 = viewModel2.syncJob;
                if (syncJob2 != null) {
                    syncJob2.cancel(null);
                }
                viewModel2.syncJob = viewModel2.launchJob(new SyncListTask(viewModel2, false, null), new androidx.lifecycle.t_2(viewModel2, null, 4));
                viewModel2.refreshList();
                break;
            default:
                e.a_2 activityResult4 = (e.a_2) res;
                int i4 = WaitingFragment.DEFAULT_VALUE2;
                xi.l_2.e("<unused var>", activityResult4);
                // A detached fragment has no activity, so nothing is logged.
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    if (Settings.canDrawOverlays(activity)) {
                        b4_2.w("Draw overlay permission is GRANTED");
                    } else {
                        b4_2.w("Draw overlay permission is NOT GRANTED");
                    }
                    break;
                }
                break;
        }
    }
}
