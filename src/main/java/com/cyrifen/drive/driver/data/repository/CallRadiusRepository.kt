/*
 * Funnels requested call radii through a shared flow that is debounced, so a burst of updates
 * yields only its last value. A collector started in the constructor on the Default dispatcher
 * passes that value to SettingsRadiusCollector. saveCurrentAction separately refreshes driver info
 * for the driver id stored in AppPreferences.
 */
package com.cyrifen.drive.driver.data.repository

import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

@OptIn(FlowPreview::class)
class CallRadiusRepository(
    val driverActionRepository: DriverRepository,
) {

    companion object {
        const val DEBOUNCE_MILLIS = 300L
    }

    private val _recommendCallRadius = MutableSharedFlow<Int>()
    /**
     * Example: radii 3, 5 and 7 emitted 100 ms apart pass on only 7, and only after 300 ms go by
     * with no new value.
     */
    val recommendCallRadius = _recommendCallRadius.debounce(DEBOUNCE_MILLIS)

    private val defaultDispatcher = Dispatchers.Default

    init {
        // The flow has no replay, so a radius emitted before this collector subscribes is not
        // delivered to it.
        CoroutineScope(defaultDispatcher).launch {
            recommendCallRadius.collect(SettingsRadiusCollector(this@CallRadiusRepository))
        }
    }

    suspend fun saveCurrentAction() =
        driverActionRepository.fetchDriverInfo(AppPreferences.getInstance().driverId)

    fun updateRecommendCallRadius(radius: Int) {
        // UNDISPATCHED runs emit at once on the caller's thread until its first suspension; with
        // no buffer, emit then waits for the collector.
        CoroutineScope(defaultDispatcher).launch(start = CoroutineStart.UNDISPATCHED) {
            _recommendCallRadius.emit(radius)
        }
    }
}
