package app.base;

import androidx.lifecycle.CaseInvoker;

import app.model.VsmProgress;

import com.cyrifen.map.VSMModule;

import core.Pair;

import job.CoroutineJob;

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
        // Errors go through launchRequest with variant 0, which sets alertEvent.
        homeViewModel.launchRequest(new StateUpdateCoroutine(homeViewModel, null, 0));
    }

    @Override
    public final void onProgress(int i, int i2, long j, long j2) {
        HomeViewModel homeViewModel = this.viewModel;
        CoroutineJob coroutineJob = homeViewModel.vsmJob;
        // Only report progress while the initialization job is still running
        if (coroutineJob != null) {
            if (coroutineJob.isActive()) {
                // Progress arriving before vsmJob is assigned, or after it has finished or been
                // cancelled, is dropped.
                homeViewModel.progressEvent.setValue(new VsmProgress(i, i2, j, j2));
            }
        }
    }

    @Override
    public final void onReady(long j) {
        HomeViewModel homeViewModel = this.viewModel;
        // The ready value j is paired with a CaseInvoker bound to this view model.
        homeViewModel.navigationEvent.setValue(new Pair(Long.valueOf(j), new CaseInvoker(14, homeViewModel)));
    }
}
