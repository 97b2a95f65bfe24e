package app.base;

import app.model.VsmProgress;

import com.cyrifen.map.VSMModule;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

/**
 * Forwards VSM initialization callbacks into HomeViewModel events.
 */
public final class VsmInitListener implements VSMModule.InitializeListener {
    public final HomeViewModel viewModel;

    public VsmInitListener(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public final void onErrorDialog() {
        HomeViewModel homeViewModel = this.viewModel;
        // Called on the loader's thread: alertEvent is set on the main thread.
        homeViewModel.getAlertEvent().postValue(Unit.INSTANCE);
    }

    @Override
    public final void onProgress(int i, int i2, long j, long j2) {
        HomeViewModel homeViewModel = this.viewModel;
        Job coroutineJob = homeViewModel.getJob();
        // Only report progress while the initialization job is still running
        if (coroutineJob != null) {
            if (coroutineJob.isActive()) {
                // Progress arriving before vsmJob is assigned, or after it has finished or been
                // cancelled, is dropped.
                homeViewModel.getProgressEvent().setValue(new VsmProgress(i, i2, j, j2));
            }
        }
    }

    @Override
    public final void onReady(long j) {
        HomeViewModel homeViewModel = this.viewModel;
        // The ready value j is paired with the download the guide dialog starts on confirm; its job
        // replaces the view model's job.
        homeViewModel.getNavigationEvent().setValue(new Pair(Long.valueOf(j), (Function0<Unit>) () -> {
            homeViewModel.setJob(homeViewModel.initVsmForDevice());
            return Unit.INSTANCE;
        }));
    }
}
