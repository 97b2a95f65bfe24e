/*
 * Builds the Common and Env parts of an event-log entry from a DeviceInformation snapshot. Common
 * also takes the caller's token and log version and reads the session id from the AppPreferences
 * singleton, so that singleton must be available before toCommon runs.
 */
package mapper;

import com.cyrifen.drive.driver.data.local.preference.AppPreferences;

import app.driver2.Common;
import app.driver2.Env;
import app.model.DeviceInformation;

/**
 * The common and environment blocks of one event-log entry, read off the device information.
 */
public abstract class LogDataMappers {

    /**
     * The entry's time is the moment of the call; the session is the one the intro started.
     */
    public static final Common toCommon(DeviceInformation deviceInformation, String token, String logVersion) {
        // The token and log version pass through unchanged; the final argument is left null.
        return new Common(deviceInformation.getAppVersionName(), deviceInformation.getIpAddress(), deviceInformation.getCurrentTime(), logVersion, token, AppPreferences.Companion.getInstance().getSessionId(), null);
    }

    /**
     * The device's id, model, maker and OS version; the browser, carrier, network and screen fields
     * keep their defaults ("" or "UNKNOWN"; the OS name "Android").
     */
    public static final Env toEnv(DeviceInformation deviceInformation) {
        // Only the device id, model, maker and OS version come from deviceInformation; every other
        // position is passed as null.
        return new Env(null, null, null, deviceInformation.getDeviceId(), deviceInformation.getModelName(), null, null, deviceInformation.getManufacturer(), null, null, deviceInformation.getOsVersion(), null, null, null, null, null, 0xFFFF & ~(8 | 16 | 128 | 1024), null);
    }
}
