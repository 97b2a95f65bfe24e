/*
 * Receives radius values from a flow and saves each one as the current driver's call radius
 * through DriverRepository.setCallRadius.
 */
package com.cyrifen.drive.driver.data.repository;

import android.util.Log;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import com.cyrifen.drive.driver.data.local.preference.AppPreferences;

public final class SettingsRadiusCollector implements FlowCollector {
    final CallRadiusRepository callRadiusRepository;

    public SettingsRadiusCollector(CallRadiusRepository callRadiusRepository) {
        this.callRadiusRepository = callRadiusRepository;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Any Number is accepted and truncated to int, e.g. 2.9 becomes 2; a non-Number value
        // throws ClassCastException.
        int i = ((Number) obj).intValue();
        Log.d("SettingsRadiusCollector", "set radius: " + i);
        DriverRepository driverRepository = this.callRadiusRepository.getDriverActionRepository();
        // The driver id is read from the AppPreferences singleton on each emit, and the result of
        // setCallRadius, including a suspension marker, becomes this emit's result.
        return driverRepository.setCallRadius(AppPreferences.Companion.getInstance().getDriverId(), i, continuation);
    }
}
