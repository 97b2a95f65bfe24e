/*
 * Sets up the map engine and the map fragment for a call, adds the fragment to the activity and
 * wires its load listener. It must run before anything reads activity.mapViewFragment, since that
 * property is assigned here.
 */
package app.map

import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref
import com.cyrifen.drive.driver.data.repository.LocationDataSource
import com.cyrifen.drive.driver.ui.call.map.MapActivity
import com.cyrifen.map.VSMModule
import com.cyrifen.map.ui.MapViewFragment
import app.model.AcceptedBelriTia

internal class MapFragmentInitializer(
    private val activity: MapActivity,
    private val belriTia: AcceptedBelriTia
) {

    internal suspend fun initialize() {
        // Server type 0 uses the default engine setup; any other type passes the hidden-setting
        // server type, config id and config version.
        if (HiddenSettingPref.getInstance().vsmServerType == 0) {
            VSMModule.getInstance().initialize(false)
        } else {
            VSMModule.getInstance().initialize(
                false,
                null,
                HiddenSettingPref.getInstance().vsmServerType,
                HiddenSettingPref.getInstance().vsmConfigId,
                HiddenSettingPref.getInstance().vsmConfigVersion
            )
        }

        val lastLocation = LocationDataSource.getInstance().getLastLocation()

        // With a last location the fragment opens between the driver and the departure, using 0.0
        // for a missing departure coordinate. A null from that factory, or no location at all,
        // falls back to newInstance(true).
        activity.mapViewFragment = if (lastLocation != null) {
            MapViewFragment.newInstance(
                lastLocation.longitude, lastLocation.latitude,
                belriTia.callInfo?.departure?.coordinate?.longitude
                    ?: 0.0,
                belriTia.callInfo?.departure?.coordinate?.latitude
                    ?: 0.0, true
            )
                ?: MapViewFragment.newInstance(true)
        } else {
            MapViewFragment.newInstance(true)
        }

        activity.supportFragmentManager
            .beginTransaction()
            .add(R.id.fragment_container, activity.mapViewFragment)
            .commit()

        // The MAP_LOAD callback receives the load flag and draws the departure pin.
        activity.mapViewFragment.setMapLoadingListener(
            MapActivityCallback(
                activity,
                MapActivityCallback.Kind.MAP_LOAD
            )
        )
    }

}
