/*
 * Carries the state needed to resume CallListViewModel's suspend work, and sends every resume back
 * into resumeSuspend with this same object.
 */
package app.webview;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {

    // Label for suspend function
    public int label;

    // Result passed in when the suspend function resumes
    public Object result;

    // Reference to the ViewModel
    public final CallListViewModel viewModel;

    /**
     * Constructor
     * @param viewModel The ViewModel
     * @param completion Completion for the suspend function
     */
    public ViewModelContinuation(CallListViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before re-entry, and result is stored first so it is on the
        // object when resumeSuspend receives it.
        this.label |= 0x80000000;
        return CallListViewModel.resumeSuspend(this.viewModel, this);
    }
}
