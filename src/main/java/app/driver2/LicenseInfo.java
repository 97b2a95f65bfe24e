/*
 * Immutable pair of license type strings and license regions, both required non-null lists,
 * compared and hashed by list contents.
 */
package app.driver2;

import com.cyrifen.drive.driver.data.remote.api.model.LicenseRegion;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LicenseInfo {
    public static final int $stable = 8;

    private final List<LicenseRegion> regions;

    private final List<String> types;

    /**
     * Takes types first and then regions. Both lists are stored as given, not copied.
     */
    public LicenseInfo(List<String> types, List<LicenseRegion> regions) {
        Intrinsics.checkNotNullParameter(types, "types");
        Intrinsics.checkNotNullParameter(regions, "regions");
        this.types = types;
        this.regions = regions;
    }

    public final List<LicenseRegion> getRegions() {
        return this.regions;
    }

    public final List<String> getTypes() {
        return this.types;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LicenseInfo)) {
            return false;
        }
        LicenseInfo licenseInfo = (LicenseInfo) other;
        // Both lists must match in order and in elements.
        if (!Intrinsics.areEqual(this.types, licenseInfo.types) || !Intrinsics.areEqual(this.regions, licenseInfo.regions)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equals (types.hashCode() * 31) + regions.hashCode(), the usual two-field chain.
        return this.regions.hashCode() + (this.types.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "LicenseInfo(types=" + this.types + ", regions=" + this.regions + ")";
    }
}
