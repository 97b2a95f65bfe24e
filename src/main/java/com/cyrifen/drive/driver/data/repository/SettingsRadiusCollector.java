package com.cyrifen.drive.driver.data.repository;

import com.google.android.gms.internal.measurement.b4_2;
import com.cyrifen.drive.driver.data.local.preference.AppPreferences;

public final class SettingsRadiusCollector implements tl.i {
    final CallRadiusRepository callRadiusRepository;

    public SettingsRadiusCollector(CallRadiusRepository callRadiusRepository) {
        this.callRadiusRepository = callRadiusRepository;
    }

    @Override
    public final Object emit(Object obj, ni.c_2 continuation) {
        // Each emitted value must be a Number, and anything else throws ClassCastException before
        // the radius is sent.
        int i = ((Number) obj).intValue();
        b4_2.t("set radius: " + i);
        DriverRepository driverRepository = CallRadiusRepository.getDriverActionRepository(this.callRadiusRepository);
        AppPreferences.Companion.getClass();
        // The driver id is read again at every emission, not once at construction.
        return driverRepository.setCallRadius(AppPreferences.Companion.getInstance().getDriverId2(), i, continuation);
    }
}
