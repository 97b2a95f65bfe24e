/*
 * Immutable result of a version check: a required latestVersion string plus optional content,
 * force flag and version. Equality is field by field, and the hash folds nulls to 0.
 */
package app.driver2;

import kotlin.jvm.internal.Intrinsics;

public final class LatestVersion {
    public static final int $stable = 0;

    private final String content;

    /**
     * A boxed Boolean has three states, so callers of getIsForce must handle null as well as true
     * and false.
     */
    private final Boolean isForce;

    private final String latestVersion;

    private final String version;

    public LatestVersion(String latestVersion, String content, Boolean isForce, String version) {
        // Only latestVersion is required; the other three may be null.
        Intrinsics.checkNotNullParameter(latestVersion, "latestVersion");
        this.latestVersion = latestVersion;
        this.content = content;
        this.isForce = isForce;
        this.version = version;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getLatestVersion() {
        return this.latestVersion;
    }

    public final String getVersion() {
        return this.version;
    }

    public final Boolean getIsForce() {
        return this.isForce;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LatestVersion)) {
            return false;
        }
        LatestVersion latestVersion = (LatestVersion) other;
        if (!Intrinsics.areEqual(this.latestVersion, latestVersion.latestVersion) || !Intrinsics.areEqual(this.content, latestVersion.content) || !Intrinsics.areEqual(this.isForce, latestVersion.isForce) || !Intrinsics.areEqual(this.version, latestVersion.version)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplies by 31 across latestVersion, content, isForce and version in that order. For
        // example, with all three optional fields null the result is latestVersion.hashCode() *
        // 29791 (31 cubed), with int overflow wrapping.
        int result = this.latestVersion.hashCode() * 31;
        String content = this.content;
        int result2 = (result + (content == null ? 0 : content.hashCode())) * 31;
        Boolean isForce = this.isForce;
        int result3 = (result2 + (isForce == null ? 0 : isForce.hashCode())) * 31;
        String version = this.version;
        return result3 + (version != null ? version.hashCode() : 0);
    }

    @Override
    public String toString() {
        String latestVersion = this.latestVersion;
        String content = this.content;
        Boolean isForce = this.isForce;
        String version = this.version;
        // Prints LatestVersionDto as the label and shows null fields as "null".
        StringBuilder sb = new StringBuilder("LatestVersionDto(latestVersion=").append(latestVersion).append(", content=").append(content).append(", isForce=");
        sb.append(isForce);
        sb.append(", version=");
        sb.append(version);
        sb.append(")");
        return sb.toString();
    }
}
