package app.form;

import hashing.HashCombiner;
import helpers.HashHelper;
import messages.LogMessageBuilder;
import runtime.DefaultsMarker;
import runtime.Checks;

/**
 * Device snapshot. Every string field is required, and appVersionCode is a long that is compared
 * exactly.
 */
public final class DeviceInfoForm {
    public static final int $stable = 0;
    private final String appVersionName;
    private final String fcmToken;
    private final String manufacturer;
    private final String modelName;
    private final String osType;
    private final String osVersion;
    private final long appVersionCode;

    /**
     * The six strings are checked. appVersionCode is primitive, so it needs no check.
     */
    public DeviceInfoForm(String osType, String osVersion, String manufacturer, String modelName, String appVersionName, long appVersionCode, String fcmToken) {
        Checks.checkParameter("osType", osType);
        Checks.checkParameter("osVersion", osVersion);
        Checks.checkParameter("manufacturer", manufacturer);
        Checks.checkParameter("modelName", modelName);
        Checks.checkParameter("appVersionName", appVersionName);
        Checks.checkParameter("fcmToken", fcmToken);
        this.osType = osType;
        this.osVersion = osVersion;
        this.manufacturer = manufacturer;
        this.modelName = modelName;
        this.appVersionName = appVersionName;
        this.appVersionCode = appVersionCode;
        this.fcmToken = fcmToken;
    }

    // Uses the default value for each argument whose bit is set in mask.
    public DeviceInfoForm(String osType, String osVersion, String manufacturer, String modelName, String appVersionName, long appVersionCode, String fcmToken, int mask, DefaultsMarker marker) {
        // Only bit 1 matters: it replaces osType with "ANDROID". The other six arguments are used
        // as given, whatever their bits.
        this((mask & 1) != 0 ? "ANDROID" : osType, osVersion, manufacturer, modelName, appVersionName, appVersionCode, fcmToken);
    }

    public String toString() {
        StringBuilder builder = HashHelper.startBuilder("DeviceInfoForm(osType=", this.osType, ", osVersion=", this.osVersion, ", manufacturer=");
        HashCombiner.appendAll(builder, this.manufacturer, ", modelName=", this.modelName, ", appVersionName=");
        // fcmToken is printed in full.
        return LogMessageBuilder.appendAndFinish(builder.append(this.appVersionName).append(", appVersionCode=").append(this.appVersionCode), ", fcmToken=", this.fcmToken, ")");
    }

    public int hashCode() {
        int hashCode = HashHelper.hashString(HashHelper.hashString(HashHelper.hashString(HashHelper.hashString(this.osType.hashCode() * 31, 31, this.osVersion), 31, this.manufacturer), 31, this.modelName), 31, this.appVersionName);
        // appVersionCode is folded in as a long, and fcmToken's hash is added last without being
        // multiplied.
        return HashCombiner.hashLong(this.appVersionCode, hashCode, 31) + this.fcmToken.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfoForm)) {
            return false;
        }
        DeviceInfoForm deviceInfoForm = (DeviceInfoForm) obj;
        return Checks.areEqual(this.osType, deviceInfoForm.osType) && Checks.areEqual(this.osVersion, deviceInfoForm.osVersion) && Checks.areEqual(this.manufacturer, deviceInfoForm.manufacturer) && Checks.areEqual(this.modelName, deviceInfoForm.modelName) && Checks.areEqual(this.appVersionName, deviceInfoForm.appVersionName) && this.appVersionCode == deviceInfoForm.appVersionCode && Checks.areEqual(this.fcmToken, deviceInfoForm.fcmToken);
    }
}
