/*
 * Initializes the map SDK and the call ticket screen for a CallMapFragment. run() first
 * initializes VSMModule and sets the compose view's disposal strategy. It then branches on whether
 * the route map should be visible. If so, it creates and attaches a MapViewFragment, wires its
 * load callback and requests a route. If not, it requests a route without the map. In both cases
 * the NormalTicket composable is rendered with a flag telling it which mode applies.
 */
package app.call4

import androidx.compose.ui.platform.ViewCompositionStrategy
import app.model.BelriTia
import app.model.ThemeMode
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref
import com.cyrifen.map.VSMModule
import com.cyrifen.map.ui.MapViewFragment

class MapInitAction(
    private val fragment: CallMapFragment,
    private val callInfo: BelriTia?,
) {
    suspend fun run() {
        VSMModule.instance.run {
            // A server type of 0 uses the plain initialize call. Any other value also passes the
            // hidden-setting server type, config id and config version.
            if (HiddenSettingPref.getInstance().vsmServerType == 0) {
                initialize(false)
            } else {
                initialize(
                    false,
                    null,
                    HiddenSettingPref.getInstance().vsmServerType,
                    HiddenSettingPref.getInstance().vsmConfigId,
                    HiddenSettingPref.getInstance().vsmConfigVersion,
                )
            }
        }

        fragment.binding.run {
            composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
        }

        // mapViewFragment is assigned only in this branch, which is why updateMapBound guards
        // against reading it uninitialized.
        if (fragment.viewModel.isRouteVisibleLiveData.value == true) {
            fragment.mapViewFragment = callInfo?.callInfo?.let {
                MapViewFragment.newInstance(
                    it.departure.coordinate.longitude,
                    it.departure.coordinate.latitude,
                    it.destination.coordinate.longitude,
                    it.destination.coordinate.latitude,
                    true,
                    ThemeMode.values()[AppPreferences.getInstance().callCardMapMode] == ThemeMode.DARK
                )
            } ?: MapViewFragment.newInstance()

            fragment.childFragmentManager.beginTransaction().apply {
                replace(R.id.fragment_container, fragment.mapViewFragment)
                commit()
            }
            // Only a true loading result forwards the ticket to onMapLoadingComplete; false is
            // ignored.
            fragment.mapViewFragment.setMapLoadingListener {
                if (it) fragment.onMapLoadingComplete(callInfo)
            }
            fragment.viewModel.run {
                isEnabledLiveData.value = fragment.requireActivity().isInMultiWindowMode
                requestRoute(true)
            }

            // The second argument is false when the map is shown and true when it is not.
            fragment.binding.composeView.setContent { NormalTicket(fragment.viewModel, false) }
        } else {
            fragment.viewModel.requestRoute(false)
            fragment.binding.composeView.setContent { NormalTicket(fragment.viewModel, true) }
        }
    }
}
