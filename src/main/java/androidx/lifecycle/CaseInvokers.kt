/*
 * Dispatches one invoke call on the stored case number and casts the stored argument to the type
 * that case needs. Both branches return Unit.
 */
package androidx.lifecycle

import app.base.HomeViewModel
import app.driver.util.restartToIntro
import com.cyrifen.drive.driver.ui.webview.HomeWebViewActivity

/**
 * Function object whose body is selected by [caseId]; [argument] is the value the selected body
 * works on. 14 starts the home screen's task, any other id restarts the app from the intro. These
 * are the app's bodies of the merged CaseInvoker (CaseInvoker.kt, whose other bodies are library
 * lambdas or unused and stay out of the build).
 */
class CaseInvoker(@JvmField val caseId: Int, @JvmField val argument: Any?) : Function0<Any?> {
    public override operator fun invoke(): Any? {
        // Any id other than 14 takes the else branch, so an argument there that is not a
        // HomeWebViewActivity fails the cast with a ClassCastException.
        return when (caseId) {
            14 -> {
                val viewModel = this.argument as HomeViewModel
                // The launched job is stored in viewModel.job, replacing any reference held
                // before.
                viewModel.job = viewModel.initVsmForDevice()
                Unit
            }
            else -> {
                val activity = this.argument as HomeWebViewActivity
                activity.restartToIntro(activity)
                Unit
            }
        }
    }
}
