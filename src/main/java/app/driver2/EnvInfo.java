/*
 * Immutable snapshot of OS name, OS version, build number, app version and IP address. All five
 * are required to be non-null and compared by value. No getters are exposed, so the values are
 * reachable only through equals, hashCode and toString.
 */
package app.driver2;

import kotlin.jvm.internal.Intrinsics;

public final class EnvInfo {
    public static final int $stable = 0;
    private final String appVersion;
    private final String buildNumber;
    private final String ipAddress;
    private final String osName;
    private final String osVersion;

    /**
     * All five parameters are Strings in the order osName, osVersion, buildNumber, appVersion,
     * ipAddress. Passing them in the wrong order is not detected.
     */
    public EnvInfo(String osName, String osVersion, String buildNumber, String appVersion, String ipAddress) {
        Intrinsics.checkNotNullParameter(osName, "osName");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        Intrinsics.checkNotNullParameter(buildNumber, "buildNumber");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(ipAddress, "ipAddress");
        this.osName = osName;
        this.osVersion = osVersion;
        this.buildNumber = buildNumber;
        this.appVersion = appVersion;
        this.ipAddress = ipAddress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnvInfo)) {
            return false;
        }
        EnvInfo envInfo = (EnvInfo) obj;
        // Every field must match, and comparison stops at the first mismatch.
        if (!Intrinsics.areEqual(this.osName, envInfo.osName) || !Intrinsics.areEqual(this.osVersion, envInfo.osVersion) || !Intrinsics.areEqual(this.buildNumber, envInfo.buildNumber) || !Intrinsics.areEqual(this.appVersion, envInfo.appVersion) || !Intrinsics.areEqual(this.ipAddress, envInfo.ipAddress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((((osName * 31 + osVersion) * 31 + buildNumber) * 31 + appVersion) * 31) +
        // ipAddress over the strings' hashes, with int overflow wrapping. No null guards are
        // needed, because the constructor rejects nulls.
        return this.ipAddress.hashCode() + (((this.osName.hashCode() * 31 + this.osVersion.hashCode()) * 31 + this.buildNumber.hashCode()) * 31 + this.appVersion.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        String osName = this.osName;
        String osVersion = this.osVersion;
        String buildNumber = this.buildNumber;
        String appVersion = this.appVersion;
        String ipAddress = this.ipAddress;
        // Output lists the fields in constructor order, as "EnvInfo(osName=…, osVersion=…,
        // buildNumber=…, appVersion=…, ipAddress=…)".
        StringBuilder r = new StringBuilder("EnvInfo(osName=").append(osName).append(", osVersion=").append(osVersion).append(", buildNumber=");
        r.append(buildNumber).append(", appVersion=").append(appVersion).append(", ipAddress=");
        return r.append(ipAddress).append(")").toString();
    }
}
