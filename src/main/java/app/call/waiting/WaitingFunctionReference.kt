/*
 * Handles two-argument callbacks by running one of eleven unrelated UI actions, picked by
 * caseIndex, against boundReceiver, the object this reference is bound to. Each case casts p1, and
 * in one case p2, and the receiver to the types it expects. A caseIndex paired with the wrong
 * receiver or argument therefore fails with ClassCastException. The actions open web pages and
 * activities, show or hide Compose content in fragment bindings, run JavaScript in a web view,
 * copy to the clipboard, forward a composable call and start a nested-scroll fling. Every path
 * returns Unit.
 */
package app.call.waiting

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.checkout.CheckoutState
import app.checkout.Item
import app.databinding.ComposeBinding2
import app.databinding.SlideActionBinding
import app.databinding.WebViewBinding
import app.model.ClipBoardData
import app.model.ScreenRoute
import app.ui.alert.AlertItem
import app.ui.alert.DefaultAlertConfig
import app.ui.alert.SlideActionAlertConfig
import app.webview.BuiltUrl
import app.webview.ServiceUrlAppender
import app.webview.createBaseBuilder
import com.cyrifen.drive.driver.ui.call.booking.BookingFragment
import com.cyrifen.drive.driver.ui.call.checkout.CheckoutFragment
import com.cyrifen.drive.driver.ui.call.waiting.WaitingFragment
import com.cyrifen.drive.driver.ui.menu.myinfo.MyInfoActivity
import com.cyrifen.drive.driver.ui.menu.setting.hidden.HiddenSettingActivity
import com.cyrifen.drive.driver.ui.webview.CheckListWebViewActivity
import com.cyrifen.drive.driver.ui.webview.InsuranceAgreementWebViewActivity
import com.cyrifen.drive.driver.ui.webview.TmobiWebViewActivity
import kotlin.jvm.internal.FunctionReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import motion.NestedScrollDelta
import scroll.NestedScrollFlingNode

/**
 * The first six parameters go straight to FunctionReference. Only caseIndex selects the behaviour
 * in invoke, and every value outside 0 to 9 falls to the nested-scroll case.
 */
class WaitingFunctionReference(
    arity: Int,
    owner: Any,
    jClass: Class<*>?,
    name: String,
    descriptor: String,
    flags: Int,
    val caseIndex: Int,
) : FunctionReference(
    arity, owner, jClass, name, descriptor, flags
), (Any?, Any?) -> Any {

    /**
     * Only case 9 reads p2; every other case ignores it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (caseIndex) {
            0 -> {
                val callId = p1 as String
                val fragment = boundReceiver as WaitingFragment
                val launcher = fragment.checkListLauncher
                val appender = ServiceUrlAppender(callId, 0, "calllist")
                val builder = createBaseBuilder()
                val builtUrl = BuiltUrl(builder, appender)
                val context = fragment.requireContext()
                val intent = Intent(context, CheckListWebViewActivity::class.java)
                    .putExtra("key_of_uri", builtUrl.uri)
                    .putExtra("key_transition", false)
                // Launching through checkListLauncher rather than startActivity sends the
                // activity's result back to the fragment's registered handler. Unlike the menus
                // page, key_transition is false here.
                launcher.launch(intent)
            }
            1 -> {
                val state = p1 as DefaultAlertConfig
                val fragment = boundReceiver as BookingFragment

                // A state that is neither Hidden nor a SlideActionAlertConfig matches no branch
                // and leaves the view as it was.
                when (state) {
                    DefaultAlertConfig.Hidden -> {
                        (fragment.binding as SlideActionBinding).composeViewMonitoring.visibility = View.GONE
                    }
                    is SlideActionAlertConfig -> {
                        (fragment.binding as SlideActionBinding).composeViewMonitoring.visibility = View.VISIBLE
                        (fragment.binding as SlideActionBinding).composeViewMonitoring.run {
                            // The alert composable gets a one-element list holding only this
                            // config, so each new state replaces the previous content.
                            setContent {
                                AlertItem(itemConfigs = listOf(state))
                            }
                        }
                    }
                }
            }
            2 -> {
                p1 as Boolean
                val activity = boundReceiver as InsuranceAgreementWebViewActivity

                // Only true posts RESULT_OK with key_insurance_confirmed and closes the activity.
                // False leaves the activity open with no result set.
                if (p1) {
                    activity.setResult(Activity.RESULT_OK, Intent().putExtra("key_insurance_confirmed", true))
                    activity.finish()
                }
            }
            // p1.first names the JavaScript function to call and p1.second is its argument.
            // Backslashes are escaped before single quotes so that the backslashes added for
            // quotes are not doubled again. For example, a second of a'b\c becomes a\'b\\c, which
            // produces fn('a\'b\\c'). Any error thrown by the function is caught inside the page.
            3 -> {
                p1 as Pair<*, *>
                val activity = boundReceiver as TmobiWebViewActivity
                // The argument is placed inside a quoted JavaScript string literal
                val argument = p1.second.toString().replace("\\", "\\\\").replace("'", "\\'")

                (activity.binding as WebViewBinding).webView.loadUrl("javascript: try { " +
                        "${p1.first}('$argument') } catch (e) { }")
            }
            // Here p1.second is inserted without quotes or escaping, so the page reads it as
            // JavaScript code. For example, first fn and second 5 give fn(5).
            4 -> {
                p1 as Pair<*, *>
                val activity = boundReceiver as TmobiWebViewActivity

                (activity.binding as WebViewBinding).webView.loadUrl("javascript: try { " +
                        "${p1.first}(${p1.second}) } catch (e) { }")
            }
            5 -> {
                p1 as Boolean
                val activity = boundReceiver as TmobiWebViewActivity

                // MyInfoActivity is started before finish runs, so it opens with key_of_withdrawal
                // set to p1 while this web view closes.
                Intent(activity, MyInfoActivity::class.java)
                    .putExtra("key_of_withdrawal", p1)
                    .let(activity::startActivity)
                activity.finish()
            }
            6 -> {
                p1 as ClipBoardData
                val context = boundReceiver as TmobiWebViewActivity

                val cb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clipboard entry is plain text, with its label and content taken from the
                // ClipBoardData.
                cb.setPrimaryClip(ClipData.newPlainText(p1.label, p1.content))
            }
            7 -> {
                p1 as ScreenRoute
                val context = boundReceiver as TmobiWebViewActivity

                // Each point route opens MyInfoActivity with its own boolean extra, and
                // DeveloperOnly opens HiddenSettingActivity. Any other route does nothing.
                when (p1) {
                    ScreenRoute.WithdrawalAccountForPoint -> {
                        context.startActivity(Intent(context, MyInfoActivity::class.java)
                            .putExtra("key_of_point_account", true)
                        )
                    }
                    ScreenRoute.VirtualDepositAccountForPoint -> {
                        context.startActivity(Intent(context, MyInfoActivity::class.java)
                            .putExtra("key_of_point_charging_account", true)
                        )
                    }
                    ScreenRoute.DeveloperOnly -> {
                        context.startActivity(Intent(context, HiddenSettingActivity::class.java))
                    }
                    else -> Unit
                }
            }
            8 -> {
                p1 as CheckoutState
                val fragment = boundReceiver as CheckoutFragment

                // Hidden only hides bottomCheckout. Visible also shows it and replaces its content
                // with Item built from this same state, so the latest Visible state is what gets
                // drawn.
                when (p1) {
                    CheckoutState.Hidden -> {
                        (fragment.binding as ComposeBinding2).bottomCheckout.visibility = View.GONE
                    }
                    is CheckoutState.Visible -> {
                        (fragment.binding as ComposeBinding2).bottomCheckout.run {
                            visibility = View.VISIBLE
                            setContent {
                                Item(configs = p1)
                            }
                        }
                    }
                }
            }
            9 -> {
                // The Composer and the changed flags pass unchanged to the bound ComposableLambda.
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()

                (boundReceiver as ComposableLambda).invoke(composer, changed)
            }
            else -> {
                // packedValue is the velocity carried by the delta, later handed to settleFling.
                val velocity = (p1 as NestedScrollDelta).packedValue
                val node = boundReceiver as NestedScrollFlingNode

                @Suppress("UNCHECKED_CAST")
                val nestedScrollScope =
                    (node.nestedScrollDispatcher.calculateNestedScrollScope as () -> CoroutineScope?).invoke()
                // A null scope leaves no place to start the fling coroutine, so error throws
                // IllegalStateException with the attach hint instead of dropping the fling.
                if (nestedScrollScope != null) {
                    // launch returns at once and the fling settles asynchronously in the
                    // dispatcher's scope, so invoke returns before settling ends.
                    nestedScrollScope.launch {
                        node.settleFling(velocity)
                    }
                } else {
                    error(
                        "in order to access nested coroutine " +
                                "scope you need to attach dispatcher to the `Modifier.nestedScroll` first."
                    )
                }
            }
        }
        return Unit
    }
}
