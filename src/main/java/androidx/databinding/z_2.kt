/*
 * Routes each value from a collected flow to one of many targets, picked by the kind number given
 * at construction. The emit method switches on kind, casts target and value to the types that
 * branch expects, and either stores the value, logs analytics, or triggers work. A branch whose
 * casts do not fit the actual objects throws a ClassCastException. The reportAppStart helper
 * serves only the app-start branch and reads the stored user id before writing crash-report keys.
 */
package androidx.databinding

import app.driver.screen.AccountStateViewModel
import app.driver.screen.MyInfoState
import analytics.logActionEvent
import binding.BindingFlowCollector
import app.calls.BadReviewBottomSheet
import app.chat.ui.MessageState
import com.google.android.gms.internal.measurement.b4_2
import com.cyrifen.drive.driver.TDriverApplication
import app.driver.moving.DriverCallViewModel
import event.ActionEvent
import app.base.HomeRefreshLambda
import app.base.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.logging.CrashlyticsLogger
import point.PointState
import point.WithdrawStateViewModel
import app.registration.OnboardingViewModel
import app.registration.RegisterResultState
import settings.AnalyticsBootstrap
import settings.RadiusInfo
import settings.SettingsRadiusCollector
import app.ui.term.ServiceTermViewModel
import tracking.AnalyticsCategory
import trip.TripViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Shared flow collector; [kind] selects what is done with each value for [target].
class z_2(val kind: Int, val target: Any) : FlowCollector<Any?> {

    /**
     * Tags crash reports with the user id and the start date and time, formatted with the device's
     * default locale. The startup task runs only when enabled is true. Any Throwable it throws is
     * recorded and not rethrown, so collection continues.
     */
    suspend fun reportAppStart(enabled: Boolean) {
        val app = target as TDriverApplication
        val id = app.preferenceStore.value.userId.toString()
        CrashlyticsLogger.crashlytics.setUserId(id)
        CrashlyticsLogger.crashlytics.setCustomKey(
            "appStartDate",
            SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date(System.currentTimeMillis()))
        )
        CrashlyticsLogger.crashlytics.setCustomKey(
            "appStartTime",
            SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date(System.currentTimeMillis()))
        )
        if (enabled) {
            try {
                app.runStartupTask()
            } catch (e: Throwable) {
                CrashlyticsLogger.recordException(e)
            }
        }
    }

    /**
     * Any kind outside 0 to 13, including negative numbers, falls to the else branch.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val listener = (target as BindingFlowCollector).listener as c0_2
                // The binding is fetched from the listener on each emission. When it is present,
                // the listener's b and c fields and 0 are passed to handleFieldChange. The emitted
                // value is not used.
                val binding = listener.get() as ViewDataBinding?
                // The binding is gone, so the listener is released.
                if (binding == null) {
                    listener.a()
                }
                binding?.handleFieldChange(listener.b, listener.c, 0)
            }

            // The value must be a non-null Float. A null value throws here.
            1 -> (target as TripViewModel).earningsWidth.value = value as Float

            2 -> {
                val store = target as e4.z_2
                // f is called with true only when store.h.I() does not return an e4.j0_2.
                if (store.h.I() !is e4.j0_2) {
                    e4.z_2.f(store, true)
                }
            }

            3 -> {
                val radiusInfo = value as RadiusInfo
                val collector = target as SettingsRadiusCollector
                // The new info is stored on the collector before its radius is passed on together
                // with AnalyticsBootstrap.GENERAL.
                collector.radiusInfo = radiusInfo
                collector.collect(radiusInfo.detail.radius, AnalyticsBootstrap.GENERAL)
            }

            4 -> reportAppStart(value as Boolean)

            5 -> (target as OnboardingViewModel).pendingState = value as RegisterResultState?

            6 -> {
                val viewModel = target as HomeViewModel
                // A new refresh job is launched for every value, and the value itself is ignored.
                viewModel.launch(HomeRefreshLambda(viewModel, null, 1))
            }

            7 -> (target as AccountStateViewModel).pendingState = value as MyInfoState?

            8 -> {
                val interaction = value as a0.h_2?
                val interactions = target as z0.r_2
                // Three types are added as they are, and four remove the object held in their a
                // field. A null value or any other type changes nothing.
                when (interaction) {
                    is a0.f_2 -> interactions.add(interaction)
                    is a0.g_2 -> interactions.remove(interaction.a)
                    is a0.d_2 -> interactions.add(interaction)
                    is a0.e_2 -> interactions.remove(interaction.a)
                    is a0.k_2 -> interactions.add(interaction)
                    is a0.l_2 -> interactions.remove(interaction.a)
                    is a0.j -> interactions.remove(interaction.a)
                }
            }

            9 -> (target as o0.t0_2).value = value as MessageState?

            10 -> {
                val sheet = target as BadReviewBottomSheet
                val isSelected = sheet.viewModel.isSelected.value
                val callId = sheet.viewModel.callId.value.toString()
                val category = AnalyticsCategory.REVIEW
                // The same call_id pair is logged with event 3 when selected and event 4
                // otherwise. The sheet is closed in both cases, after the log.
                if (isSelected) {
                    logActionEvent(ActionEvent(3), category, Pair("call_id", callId))
                } else {
                    logActionEvent(ActionEvent(4), category, Pair("call_id", callId))
                }
                sheet.close()
            }

            11 -> (target as WithdrawStateViewModel).pendingState = value as PointState?

            12 -> {
                // The target must be both sl.r_2 and sl.q, or the second cast throws.
                val scope = target as sl.r_2
                // A null value is sent as the marker object.
                (scope as sl.q).d.a(value ?: ul.b_2.b)
            }

            // Unit is posted for every value, whatever was emitted.
            13 -> (target as DriverCallViewModel).modeLiveData.k(Unit)

            else -> {
                // A null text is logged and passed on as null.
                val text = value as String?
                b4_2.w("show toast $text")
                (target as ServiceTermViewModel).message.k(text)
            }
        }
    }
}
