/*
 * Serves as one callback object for several MapActivity listeners and picks its action by the Kind
 * given at construction. The single untyped argument must match the kind: Boolean for LOC_PERM and
 * MAP_LOAD, Unit for BACK_BTN, a WalkLineInfo for WALK_LINE, a pair of strings for ETA and a
 * String for TMAP_GUIDE. Any other type fails the cast with a ClassCastException. Each branch
 * works only through the activity: starting screens, finishing it, logging taps or drawing on its
 * map fragment.
 */
package app.map

import android.content.Intent
import android.net.Uri
import app.driver.util.DialogHelper
import app.driver.util.CallEventLogKt.logActionEvent
import androidx.core.graphics.drawable.toBitmap
import app.event.ActionEvent as ActionEventData
import app.ui.ToastUtils
import app.webview.BuiltUrl
import app.webview.ServiceUrlAppender
import app.webview.UrlBuilderKt.createBaseBuilder
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.ui.call.map.MapActivity
import com.cyrifen.drive.driver.ui.webview.TmobiWebViewActivity
import com.cyrifen.map.model.WalkLineInfo
import com.cyrifen.map.ui.MapViewFragment

internal class MapActivityCallback(
    private val activity: MapActivity,
    private val kind: Kind
) : (Any?) -> Unit {
    internal enum class Kind {
        BACK_BTN,
        LOC_PERM,
        WALK_LINE,
        ETA,
        TMAP_GUIDE,
        MAP_LOAD,
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            Kind.LOC_PERM -> {
                val shouldShowRationale = p1 as Boolean
                // The screen stays open only while a rationale may still be shown; otherwise it is
                // closed.
                if (!shouldShowRationale) activity.finish()
            }
            Kind.BACK_BTN -> {
                p1 as Unit
                activity.finish()
                // Logging runs after finish, and reading the lazy holder's value creates the
                // progress dialog if it has not been made yet.
                logActionEvent(activity.progressDialogLazy.value, ActionEventData("tap.back", 6))
            }

            Kind.WALK_LINE -> {
                val walkInfo = p1 as WalkLineInfo?
                // The map fragment is only drawn on once it has been created
                val mapViewFragment: MapViewFragment? = try {
                    activity.mapViewFragment
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                // Once the fragment exists, walkInfo must be non-null, or the !! throws a
                // NullPointerException.
                mapViewFragment?.drawWalkLine(walkInfo!!)
            }
            Kind.ETA -> {
                // The pair holds the call id and the initial message, both cast to String below;
                // the URL built from them opens in the web view screen in a new task.
                val (callId, initMessage) = p1 as Pair<*, *>
                activity.startActivity(
                    Intent(activity, TmobiWebViewActivity::class.java)
                        .putExtra(
                            "key_of_uri",
                            BuiltUrl(
                                createBaseBuilder(),
                                ServiceUrlAppender(callId as String, 1, initMessage as String)
                            ).uri
                        )
                        .putExtra("key_transition", false)
                        .putExtra("key_show_toast_error_message", true)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                logActionEvent(activity.progressDialogLazy.value, ActionEventData("tap.send_eta_msg", 6))
            }
            Kind.TMAP_GUIDE -> {
                // Opens the guide URI with an ACTION_VIEW intent only when the TMAP check passes;
                // otherwise the not-installed toast is shown.
                val uriString = p1 as String
                if (DialogHelper.isTmapInstalled())
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(uriString)
                        )
                    )
                else {
                    ToastUtils.showToast(R.string.no_install_tmap)
                }
            }

            Kind.MAP_LOAD -> {
                val isHubLocationPin = p1 as Boolean
                // Only a true flag places the departure pin; with no call info or no departure
                // coordinate nothing happens.
                if (isHubLocationPin) {
                    val callInfo = activity.acceptedBelriTia.callInfo
                    if (callInfo != null) {
                        callInfo.departure?.coordinate?.let { coordinate ->
                            activity.mapViewFragment.apply {
                                // The pin is drawn at 36 by 48, then the map is bounded to the
                                // same coordinate and switched to normal mode, in that order.
                                addMarker(
                                    "DEPARTURE",
                                    coordinate.longitude,
                                    coordinate.latitude,
                                    this@MapActivityCallback.activity.resources.getDrawable(
                                        R.drawable.ic_pin_depart,
                                        null
                                    ).toBitmap(),
                                    36.0f,
                                    48.0f,
                                )

                                setBound(
                                    coordinate.longitude,
                                    coordinate.latitude
                                )
                                setNormalMapMode()
                            }
                        }
                    }
                }
            }
        }
    }
}
