/*
 * Base fragment that binds a CallViewModel into its data binding. It watches the view model's
 * messageStream for the view's lifetime and hands each error to handleApiError, with onApiError as
 * the callback. Attach and detach are logged to Crashlytics under the concrete class name.
 */
package app.base

import android.content.Context
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import app.logging.CrashlyticsLogger
import app.ui3.BindingFragment
import app.ui3.CallViewModel
import app.driver.util.handleApiError
import com.bumptech.glide.observeInViewLifecycle
import com.cyrifen.drive.driver.data.remote.ApiException

abstract class BaseFragment<VM : CallViewModel, VDB : ViewDataBinding> : BindingFragment<VM, VDB>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Overrides must call super, or errors from messageStream stop being observed.
     */
    @CallSuper
    override fun onViewInflated(savedInstanceState: Bundle?) {
        observeInViewLifecycle(viewModel.messageStream) {
            // The cast throws if messageStream emits anything that is not a Throwable.
            handleApiError(requireActivity(), it as Throwable, ::onApiError)
        }
    }

    override fun bindViewModel(binding: VDB, viewModel: VM) {
        binding.setVariable(19, viewModel)
        // Applies the binding at once rather than waiting for the next frame.
        binding.executePendingBindings()
    }


    /**
     * Does nothing unless a subclass overrides it.
     */
    protected open fun onApiError(exception: ApiException) {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        CrashlyticsLogger.logMessage(javaClass.simpleName, "[onAttach]")
    }

    @CallSuper
    override fun onDetach() {
        super.onDetach()
        CrashlyticsLogger.logMessage(javaClass.simpleName, "[onDetach]")
    }

}
