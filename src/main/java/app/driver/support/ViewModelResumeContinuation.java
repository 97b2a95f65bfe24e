/*
 * Resume point for DriverLicenseViewModel.handleHttpError: invokeSuspend saves the incoming
 * result, sets resumeLabel's top bit while keeping its lower bits (label 1 becomes -2147483647),
 * and re-enters handleHttpError with itself as continuation.
 */
package app.driver.support;

/**
 * Continuation for DriverLicenseViewModel.handleHttpError.
 */
public final class ViewModelResumeContinuation extends pi.c_2 {

    public Object result;
    public int resumeLabel;
    public final DriverLicenseViewModel viewModel;

    public ViewModelResumeContinuation(DriverLicenseViewModel viewModel, pi.c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return DriverLicenseViewModel.handleHttpError(this.viewModel, null, this);
    }
}
