/*
 * Reacts to single values emitted for WaitingFragment. caseIndex chooses the reaction, and the
 * value is cast to the type that reaction expects. Each case runs with the fragment as receiver,
 * so it uses the fragment's context, dialog holders, adapter holder, result launchers and
 * parentFragmentManager. The reactions open web pages and activities, show dialogs and bottom
 * sheets, push a new call list into the adapter's differ, and show toasts for driver issues. A
 * caseIndex paired with a value of another type fails with ClassCastException.
 */
package app.call.waiting

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.FragmentCallback
import app.calls.CallListSettingBottomSheet
import app.callsetting.RecommendCallSettingBottomSheet
import app.driver.util.CallEventParam
import app.driver.util.logActionEvent
import app.driver.util.logEnterEvent
import app.model.CallListMapInfo
import app.model.CallListSetting
import app.model.BelriTia
import app.model.DriverState
import app.screen.CallListRoute
import app.screen.PopupRoute
import app.webview.createBaseBuilder
import com.google.android.gms.internal.measurement.b4_2
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.ui.call.ticket.BelriTiaActivity
import com.cyrifen.drive.driver.ui.call.waiting.WaitingFragment
import com.cyrifen.drive.driver.ui.webview.TmobiWebViewActivity
import kotlin.jvm.internal.Ref

/**
 * caseIndex values 0 to 7 select fixed cases. Any other value, negatives included, handles a
 * nullable DriverState.Issue.
 */
class WaitingObserver(val fragment: WaitingFragment, val caseIndex: Int) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (caseIndex) {
            0 -> {
                val callInfo = it as CallListMapInfo

                with(fragment) {
                    val latitude = callInfo.latitude
                    val longitude = callInfo.longitude
                    // The path is appended first, then longitude before latitude. For example,
                    // latitude 37.5 and longitude 127.0 yield
                    // around-call-list-map?longitude=127.0&latitude=37.5 on the base builder's
                    // URI.
                    val uri = createBaseBuilder().apply {
                        appendPath("around-call-list-map")
                        appendQueryParameter("longitude", longitude)
                        appendQueryParameter("latitude", latitude)
                    }.build()
                    val context = requireContext()
                    // FLAG_ACTIVITY_NEW_TASK starts the web view in a new task, and the whole
                    // callInfo travels with the URI as an extra.
                    context.startActivity(
                        Intent(context, TmobiWebViewActivity::class.java)
                            .putExtra("key_of_uri", uri)
                            .putExtra("key_call_list_info", callInfo)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    )
                    // The map tap is logged only after startActivity returns, so a start that
                    // throws skips the log.
                    logActionEvent(CallListRoute(), CallEventParam("tap.map", 2))
                }
            }
            1 -> {
                it as Unit

                with(fragment) {
                    (callerDialog.value as Dialog).show()
                    // The popup enter event is logged right after the caller dialog is shown.
                    logEnterEvent(PopupRoute(1), emptyArray(), true)
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val list = it as List<Nothing>

                with(fragment) {
                    b4_2.w("submit list")
                    // The holder must already contain a CallListAdapter; any other type throws
                    // here.
                    val adapter = callListAdapter.value as CallListAdapter
                    // First completely visible position, handed to the commit callback
                    val firstVisiblePosition = Ref.IntRef()
                    // -1 means "no position" and is what remains when the adapter is not attached
                    // to a RecyclerView.
                    firstVisiblePosition.element = -1
                    val recyclerView = adapter.recyclerView
                    if (recyclerView != null) {
                        // The cast requires a LinearLayoutManager; any other layout manager
                        // throws.
                        val manager = recyclerView.layoutManager as LinearLayoutManager
                        firstVisiblePosition.element = manager.findFirstCompletelyVisibleItemPosition()
                    }
                    // The position is read before submitList, so the commit callback gets the
                    // first fully visible item as it was before the new list is diffed in. The
                    // IntRef is the mutable holder shared with that callback.
                    adapter.differ.submitList(list, androidx.lifecycle.n_2(2, adapter, firstVisiblePosition))
                }
            }
            3 -> {
                it as Unit

                with(fragment) {
                    // The menus page gets the transition and toast-error extras, which the map
                    // page does not set.
                    val uri = createBaseBuilder().appendPath("menus").build()
                    val context = requireContext()
                    context.startActivity(
                        Intent(context, TmobiWebViewActivity::class.java)
                            .putExtra("key_of_uri", uri)
                            .putExtra("key_transition", true)
                            .putExtra("key_show_toast_error_message", true)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    )
                }
            }
            4 -> {
                val ticket = it as BelriTia

                with(fragment) {
                    Intent(context, BelriTiaActivity::class.java).apply {
                        putExtra("call_ticket", ticket)
                        // Launching through overlayPermissionLauncher returns the BelriTiaActivity
                        // result to that launcher's handler in the fragment. The ticket is carried
                        // as call_ticket.
                        overlayPermissionLauncher.launch(this)
                    }
                }
            }
            5 -> {
                it as Unit

                with(fragment) {
                    // A new sheet instance is shown on every signal, with a null tag.
                    RecommendCallSettingBottomSheet().show(parentFragmentManager, null)
                }
            }
            6 -> {
                it as Unit

                with(fragment) {
                    (errorDialog.value as Dialog).show()
                }
            }
            7 -> {
                val setting = it as CallListSetting

                with(fragment) {
                    val sheet = CallListSettingBottomSheet()
                    sheet.arguments = Bundle().apply {
                        // The setting is stored as a Parcelable under CALL_LIST_SETTING_ARGUMENTS,
                        // so the sheet receives it through its arguments.
                        putParcelable("CALL_LIST_SETTING_ARGUMENTS", setting)
                    }
                    // Changes made in the sheet come back through FragmentCallback with index 5,
                    // bound to this fragment.
                    sheet.onSettingChanged = FragmentCallback(5, this)
                    sheet.show(parentFragmentManager, null)
                }
            }
            else -> {
                it as DriverState.Issue?

                with(fragment) {
                    when (it) {
                        // NO_ENQUEUED_CALL and NO_PROPER_CALL share the no-call message, and
                        // NO_CALL_LIST_SETTING gets the error message. Null or any other issue
                        // shows nothing.
                        DriverState.Issue.NO_ENQUEUED_CALL, DriverState.Issue.NO_PROPER_CALL ->
                            Toast.makeText(
                                context,
                                getString(R.string.open_map_calllist_no_call),
                                Toast.LENGTH_LONG
                            ).show()
                        DriverState.Issue.NO_CALL_LIST_SETTING -> Toast.makeText(
                            context,
                            getString(R.string.open_map_calllist_error),
                            Toast.LENGTH_LONG
                        ).show()
                        else -> Unit
                    }
                }
            }
        }
    }
}
