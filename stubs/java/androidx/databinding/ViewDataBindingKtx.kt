// Stand-in for androidx.databinding.ViewDataBindingKtx of databinding-ktx (not served by any
// registry): lets a binding observe a StateFlow (any Flow) local field. The flow is collected while
// the binding's lifecycle owner is at least STARTED; each value goes to the binding as a change of
// that field. Without a lifecycle owner nothing is collected.
package androidx.databinding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object ViewDataBindingKtx {

    @JvmStatic
    fun updateStateFlowRegistration(viewDataBinding: ViewDataBinding, localFieldId: Int, observable: Flow<*>?): Boolean =
        viewDataBinding.updateRegistration(localFieldId, observable) { binding, id -> FlowListener(binding, id) }

    private class FlowListener(binding: ViewDataBinding, localFieldId: Int) :
        ViewDataBinding.FieldListener(binding, localFieldId) {
        private var job: Job? = null

        override fun start(owner: LifecycleOwner) {
            val flow = source as Flow<*>
            job = owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect { changed() }
                }
            }
        }

        override fun stop() {
            job?.cancel()
            job = null
        }
    }
}
