/*
 * Handles user actions on the account screen for NorraRoAccountFragment. Id 0 copies the account
 * string to the clipboard with a toast and logs the copy tap. Id 1 logs the issue tap. Id 2 either
 * finishes the activity or sends a MessageIntent to the point view model, and any other id posts
 * Unit to the view model's navigationEvents.
 */
package app.norraro.account

import android.content.ClipData
import android.content.ClipboardManager
import app.driver.util.CallEventLogKt.logActionEvent
import analytics.AnalyticsEvent as AccountTapEvent
import app.driver.screen.MessageIntent
import app.ui.ToastUtils
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.ui.menu.myinfo.norraro.NorraRoAccountFragment

// classId selects which of the fragment's callbacks this instance handles.
class NorraRoAccountLambda(
    private val fragment: NorraRoAccountFragment,
    private val classId: Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (classId) {
            0 -> {
                val str = it as String
                // An empty string skips the copy and the toast, but the tap is still logged below.
                if (str.length > 0) {
                    val clipboardManager = fragment.context?.getSystemService("clipboard") as ClipboardManager
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("ACCOUNT", str))
                    ToastUtils.showToast(R.string.point_charging_account_copy_toast)
                }
                logActionEvent(
                    fragment.navigationLazy.value,
                    AccountTapEvent("tap.copy_virtualaccount", 22)
                )
            }
            1 -> {
                logActionEvent(
                    fragment.navigationLazy.value,
                    AccountTapEvent("tap.issue_virtualaccount", 22)
                )
            }
            2 -> {
                // When the screen was opened from the call-not-acceptable popup, the whole
                // activity closes instead of the intent being passed on.
                if (fragment.args.fromCallNotAcceptablePopup) {
                    fragment.requireActivity().finish()
                } else {
                    fragment.pointViewModel.value.processIntent(MessageIntent())
                }
            }
            else -> {
                fragment.viewModel.navigationEvents.setValue(Unit)
            }
        }
    }
}
