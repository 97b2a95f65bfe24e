/*
 * Receives the checklist activity's result for CheckoutFragment. It either posts to the fragment's
 * view model or finishes the fragment's host activity.
 */
package app.injection;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.checkout.CheckoutViewModel;

import com.cyrifen.drive.driver.ui.call.checkout.CheckoutFragment;

/**
 * The checkout's result of the driving-completion checklist (ResultDispatcher's variant 6, the one
 * CheckoutFragment registers): OK re-posts the last call id as "complete", which goes back to the
 * call list; any other code finishes the host activity.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int variant;
    public final CheckoutFragment fragment;

    public ActivityResultHandler(int variant, CheckoutFragment fragment) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // -1 is Activity.RESULT_OK; RESULT_CANCELED (0) and any custom code take the finish
        // branch.
        if (result.getResultCode() == -1) {
            CheckoutViewModel viewModel = fragment.getViewModel();
            // Setting the value directly needs the main thread, where activity results are
            // delivered.
            viewModel.getRequestEvents().setValue(viewModel.lastTimestamp);
        } else {
            fragment.requireActivity().finish();
        }
    }
}
