package app.base

import android.content.Context
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.databinding.y_2
import app.logging.CrashlyticsLogger
import app.ui3.BindingFragment
import app.ui3.CallViewModel
import com.bumptech.glide.f_2
import com.cyrifen.drive.driver.data.remote.ApiException

abstract class BaseFragment<VM : CallViewModel, VDB : y_2> : BindingFragment<VM, VDB>(0) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @CallSuper
    override fun onViewInflated(savedInstanceState: Bundle?) {
        // Overrides must call super, since this is the only place that hands messageStream items
        // to onApiError.
        f_2.x(this, viewModel.messageStream) {
            onApiError(it)
        }
    }

    override fun bindViewModel(binding: VDB, viewModel: VM) {
        binding.setVariable(19, viewModel)
        binding.executePendingBindings()
    }


    /**
     * No-op by default, so API errors are ignored unless a subclass overrides this.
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
