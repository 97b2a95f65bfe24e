package app.braralor.ui

import mvi.IntentDispatcher
import com.cyrifen.drive.driver.ui.registration.braralor.BraraLorFragment

// kind 0 supplies the hosting activity as the MVI view; any other kind supplies the external cache dir
class BraraLorSupplier(
    val fragment: BraraLorFragment,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        if (kind == 0) {
            val context = fragment.activity
            // Throws if the fragment is detached (activity is null) or the activity doesn't
            // implement this MviView.
            return context as IntentDispatcher<*, *>
        }
        // requireContext throws when detached; externalCacheDir may be null if external storage is
        // unavailable.
        return fragment.requireContext().externalCacheDir
    }
}
