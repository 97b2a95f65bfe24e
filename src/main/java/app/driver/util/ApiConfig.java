/*
 * Maps the server type kept in the hidden settings to an API key, an app identifier and a host,
 * reading the type again on every call so a changed setting takes effect at once; the client id
 * and secret reuse the app identifier and the key.
 */
package app.driver.util;

import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref;

// Server types: 1 and 11-14 are development, 2 and 21-24 staging, everything else production.
public abstract class ApiConfig {
    /**
     * Types 3 and 4 return the same value as the default branch, so every type outside the
     * development and staging groups gets the production key.
     */
    public static final String getApiKey() {
        switch (HiddenSettingPref.Companion.getInstance().getServerType()) {
            case 1, 2, 11, 12, 13, 14, 21, 22, 23, 24:
                return "YOUR_TEST_API_KEY";
            case 3, 4:
                return "YOUR_API_KEY";
            default:
                return "YOUR_API_KEY";
        }
    }

    public static final String getAppName() {
        switch (HiddenSettingPref.Companion.getInstance().getServerType()) {
            case 1, 2, 11, 12, 13, 14, 21, 22, 23, 24:
                return "YOUR_TEST_APP_ID";
            case 3, 4:
                return "YOUR_APP_ID";
            default:
                return "YOUR_APP_ID";
        }
    }

    /**
     * Here type 1 and type 2 have their own cases, but each lands on the same host as its 11-14 or
     * 21-24 group.
     */
    public static final String getServerHost() {
        switch (HiddenSettingPref.Companion.getInstance().getServerType()) {
            case 1:
                return "alpha.service.example";
            case 2:
                return "beta.service.example";
            case 3, 4:
                return "service.example";
            case 11, 12, 13, 14:
                return "alpha.service.example";
            case 21, 22, 23, 24:
                return "beta.service.example";
            default:
                return "service.example";
        }
    }

    /**
     * The client credentials sent as Basic auth before login are the app key pair of the same
     * server type.
     */
    public static final String getClientId() {
        return getAppName();
    }

    public static final String getClientSecret() {
        return getApiKey();
    }
}
