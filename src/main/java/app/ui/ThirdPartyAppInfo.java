/*
 * Immutable value that describes an installed app by name, package, version string and version
 * code. equals, hashCode and toString all cover the same four fields, so two instances with equal
 * fields behave as the same map key or set member.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ThirdPartyAppInfo {
    public final String appName;
    public final String packageName;
    public final String version;
    public final long versionCode;

    public ThirdPartyAppInfo(long versionCode, String appName, String packageName, String version) {
        this.appName = appName;
        this.packageName = packageName;
        this.version = version;
        this.versionCode = versionCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThirdPartyAppInfo)) {
            return false;
        }
        ThirdPartyAppInfo other = (ThirdPartyAppInfo) obj;
        // Intrinsics.areEqual also treats two nulls as equal, so equals tolerates null strings.
        if (!Intrinsics.areEqual(this.appName, other.appName) || !Intrinsics.areEqual(this.packageName, other.packageName) || !Intrinsics.areEqual(this.version, other.version)) {
            return false;
        }
        long code = this.versionCode;
        long otherCode = other.versionCode;
        return code == otherCode;
    }

    @Override
    public final int hashCode() {
        // Uses the standard 31-multiplier combination: the strings are folded in declaration
        // order, then Long.hashCode(versionCode) is added. It calls hashCode on each string, so
        // all three must be non-null.
        return Long.hashCode(this.versionCode) + (((this.appName.hashCode() * 31 + this.packageName.hashCode()) * 31 + this.version.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        String name = this.appName;
        String pkg = this.packageName;
        String ver = this.version;
        long code = this.versionCode;
        // Produces output such as ThirdPartyAppInfo(appName=Notes, packageName=org.sample.notes,
        // version=1.2, versionCode=12).
        StringBuilder builder = new StringBuilder("ThirdPartyAppInfo(appName=").append(name).append(", packageName=").append(pkg).append(", version=");
        builder.append(ver);
        builder.append(", versionCode=");
        builder.append(code);
        builder.append(")");
        return builder.toString();
    }
}
