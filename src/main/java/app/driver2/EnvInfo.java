package app.driver2;

import helpers.HashHelper;
import runtime.Intrinsics;
import text.MessageFormatter;
import util.HashCombiner;

/**
 * Immutable environment snapshot. The constructor requires all five strings to be non-null.
 */
public final class EnvInfo {
    public static final int $stable = 0;
    private final String appVersion;
    private final String buildNumber;
    private final String ipAddress;
    private final String osName;
    private final String osVersion;

    public EnvInfo(String osName, String osVersion, String buildNumber, String appVersion, String ipAddress) {
        Intrinsics.checkParameterNotNull("osName", osName);
        Intrinsics.checkParameterNotNull("osVersion", osVersion);
        Intrinsics.checkParameterNotNull("buildNumber", buildNumber);
        Intrinsics.checkParameterNotNull("appVersion", appVersion);
        Intrinsics.checkParameterNotNull("ipAddress", ipAddress);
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
        // Field-by-field equality. A change in any single field, ipAddress included, makes two
        // snapshots unequal.
        if (!Intrinsics.areEqual(this.osName, envInfo.osName) || !Intrinsics.areEqual(this.osVersion, envInfo.osVersion) || !Intrinsics.areEqual(this.buildNumber, envInfo.buildNumber) || !Intrinsics.areEqual(this.appVersion, envInfo.appVersion) || !Intrinsics.areEqual(this.ipAddress, envInfo.ipAddress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // No null guards are needed because every field is non-null. osName seeds the hash times
        // 31, and ipAddress is added last with no multiply.
        return this.ipAddress.hashCode() + HashHelper.combineHash(HashHelper.combineHash(HashHelper.combineHash(this.osName.hashCode() * 31, 31, this.osVersion), 31, this.buildNumber), 31, this.appVersion);
    }

    @Override
    public final String toString() {
        String osName = this.osName;
        String osVersion = this.osVersion;
        String buildNumber = this.buildNumber;
        String appVersion = this.appVersion;
        String ipAddress = this.ipAddress;
        StringBuilder r = HashHelper.newBuilder("EnvInfo(osName=", osName, ", osVersion=", osVersion, ", buildNumber=");
        HashCombiner.appendAll(r, buildNumber, ", appVersion=", appVersion, ", ipAddress=");
        return MessageFormatter.appendAndBuild(r, ipAddress, ")");
    }
}
