/*
 * Flow collector whose index selects how each emitted value is handled for a WaitingFragment. The
 * choices are a call-list alert sound, a call list resync when a matching screen name arrives,
 * opening the ticket screen through overlayPermissionLauncher, or a CallCardTask when the ticket
 * screen is on top while this fragment is paused. Every branch finishes without suspending and
 * returns ji.b0_2.a.
 */
package app.call.waiting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cyrifen.drive.driver.ui.call.ticket.BelriTiaActivity;
import com.cyrifen.drive.driver.ui.call.waiting.WaitingFragment;

import app.coroutines.CoroutineJob;
import app.driver.util.AppUtils;
import app.driver.util.AlarmSoundManager;
import app.driver.util.SoundType;
import app.flow.FlowEmitter;
import text.regex.StringSearch;

public final class WaitingEventCollector implements FlowEmitter {
    public final int index;
    public final WaitingFragment fragment;

    public WaitingEventCollector(WaitingFragment waitingFragment, int index) {
        this.index = index;
        this.fragment = waitingFragment;
    }

    @Override
    public final Object emit(Object any, ni.c_2 continuation) {
        switch (this.index) {
            case 0:
                int i = WaitingFragment.DEFAULT_VALUE2;
                Context contextRequireContext = this.fragment.requireContext();
                xi.l_2.d("requireContext(...)", contextRequireContext);
                SoundType soundType = SoundType.CALLLIST;
                AlarmSoundManager.instance.play(contextRequireContext, soundType);
                AlarmSoundManager.abandonAudioFocus();
                break;
            case 1:
                // In this branch the emitted value must be a String; any other type throws
                // ClassCastException.
                String str = (String) any;
                Activity activity = this.fragment.getActivity();
                String localClassName = activity != null ? activity.getLocalClassName() : null;
                // A detached fragment has no activity, so the class name falls back to an empty
                // string before the match.
                if (localClassName == null) {
                    localClassName = "";
                }
                if (StringSearch.contains(str, localClassName)) {
                    // Restart the call list sync, cancelling a running one.
                    CallCardViewModel viewModel = this.fragment.getViewModel();
                    // Because the old job is cancelled before the new one is launched, syncJob
                    // holds only the newest job. This path passes true to SyncListTask, while the
                    // activity-result paths pass false.
                    CoroutineJob syncJob = viewModel.syncJob;
                    if (syncJob != null) {
                        syncJob.cancel(null);
                    }
                    viewModel.syncJob = viewModel.launchJob(new SyncListTask(viewModel, true, null), new androidx.lifecycle.t_2(viewModel, null, 4));
                    viewModel.refreshList();
                    break;
                }
                break;
            case 2:
                e.c_2 activityResultLauncher = this.fragment.overlayPermissionLauncher;
                Intent intent = new Intent(this.fragment.getContext(), (Class<?>) BelriTiaActivity.class);
                intent.setFlags(603979776);
                activityResultLauncher.a(intent);
                break;
            default:
                int i2 = WaitingFragment.DEFAULT_VALUE2;
                String topActivityName = AppUtils.getTopActivityName(this.fragment.getActivity());
                // CallCardTask runs only when the ticket screen is on top and this fragment is not
                // resumed; an unknown top name does nothing.
                if (topActivityName != null && topActivityName.endsWith(".BelriTiaActivity") && !this.fragment.isResumed()) {
                    CallCardViewModel viewModel2 = this.fragment.getViewModel();
                    viewModel2.launch(new CallCardTask(viewModel2, null, 8));
                }
                break;
        }
        return ji.b0_2.a;
    }
}
