/*
 * Immutable description of the device and app build: OS type and version, manufacturer, model, app
 * version name and code, and a push token. Every string is required and checked in the primary
 * constructor. The mask constructor supplies a default OS type before delegating. equals, hashCode
 * and toString walk the seven fields in the primary constructor's argument order.
 */
package app.form;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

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
     * appVersionCode is a primitive long, so it needs no null check. Each of the six strings
     * throws on null before any field is assigned.
     */
    public DeviceInfoForm(String osType, String osVersion, String manufacturer, String modelName, String appVersionName, long appVersionCode, String fcmToken) {
        Intrinsics.checkNotNullParameter(osType, "osType");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        Intrinsics.checkNotNullParameter(manufacturer, "manufacturer");
        Intrinsics.checkNotNullParameter(modelName, "modelName");
        Intrinsics.checkNotNullParameter(appVersionName, "appVersionName");
        Intrinsics.checkNotNullParameter(fcmToken, "fcmToken");
        this.osType = osType;
        this.osVersion = osVersion;
        this.manufacturer = manufacturer;
        this.modelName = modelName;
        this.appVersionName = appVersionName;
        this.appVersionCode = appVersionCode;
        this.fcmToken = fcmToken;
    }

    // Uses the default value for each argument whose bit is set in mask.
    public DeviceInfoForm(String osType, String osVersion, String manufacturer, String modelName, String appVersionName, long appVersionCode, String fcmToken, int mask, DefaultConstructorMarker marker) {
        // Only bit 1 is read: when it is set, osType becomes "ANDROID" and the passed osType is
        // ignored. All other string arguments must still be non-null, since the primary
        // constructor checks them.
        this((mask & 1) != 0 ? "ANDROID" : osType, osVersion, manufacturer, modelName, appVersionName, appVersionCode, fcmToken);
    }

    public String toString() {
        // The builder is split over three statements but produces a single line, with the fields
        // in constructor order.
        StringBuilder builder = new StringBuilder("DeviceInfoForm(osType=").append(this.osType).append(", osVersion=").append(this.osVersion).append(", manufacturer=");
        builder.append(this.manufacturer).append(", modelName=").append(this.modelName).append(", appVersionName=");
        return builder.append(this.appVersionName).append(", appVersionCode=").append(this.appVersionCode).append(", fcmToken=").append(this.fcmToken).append(")").toString();
    }

    public int hashCode() {
        int hashCode = ((((this.osType.hashCode() * 31 + this.osVersion.hashCode()) * 31 + this.manufacturer.hashCode()) * 31 + this.modelName.hashCode()) * 31 + this.appVersionName.hashCode()) * 31;
        // Long.hashCode folds the 64-bit code into an int by XOR of its high and low halves, so an
        // appVersionCode of 5 contributes 5.
        return (hashCode + Long.hashCode(this.appVersionCode)) * 31 + this.fcmToken.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfoForm)) {
            return false;
        }
        DeviceInfoForm deviceInfoForm = (DeviceInfoForm) obj;
        return Intrinsics.areEqual(this.osType, deviceInfoForm.osType) && Intrinsics.areEqual(this.osVersion, deviceInfoForm.osVersion) && Intrinsics.areEqual(this.manufacturer, deviceInfoForm.manufacturer) && Intrinsics.areEqual(this.modelName, deviceInfoForm.modelName) && Intrinsics.areEqual(this.appVersionName, deviceInfoForm.appVersionName) && this.appVersionCode == deviceInfoForm.appVersionCode && Intrinsics.areEqual(this.fcmToken, deviceInfoForm.fcmToken);
    }
}
