/*
 * Models a closed set of filter conditions: a private constructor lets only the nested subclasses
 * extend it. LicenseType and RegionCode each wrap one non-null string. They compare and hash by
 * that string alone, so two instances with the same text are equal. Instances of the two types are
 * never equal to each other, because each equals method checks its own type first.
 */
package app.model;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FilterCriteria {

	public static final int $stable = 0;

	private FilterCriteria() {
	}

	/**
	 * The marker parameter only lets the nested subclasses reach the private constructor through
	 * super(null).
	 */
	public FilterCriteria(DefaultConstructorMarker marker) {
		this();
	}

	public static final class LicenseType extends FilterCriteria {

		public static final int $stable = 0;
		private final String licenseType;

		public LicenseType(String licenseType) {
			super(null);
			Intrinsics.checkNotNullParameter(licenseType, "licenseType");
			this.licenseType = licenseType;
		}

		public final String getLicenseType() {
			return this.licenseType;
		}

		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			// A RegionCode with the same text still returns false here, since only LicenseType
			// instances can match.
			if (!(obj instanceof LicenseType)) {
				return false;
			}
			return Intrinsics.areEqual(this.licenseType, ((LicenseType) obj).licenseType);
		}

		public final int hashCode() {
			return this.licenseType.hashCode();
		}

		public final String toString() {
			return "LicenseType(licenseType=" + this.licenseType + ")";
		}
	}

	public static final class RegionCode extends FilterCriteria {

		public static final int $stable = 0;
		private final String regionCode;

		public RegionCode(String regionCode) {
			super(null);
			Intrinsics.checkNotNullParameter(regionCode, "regionCode");
			this.regionCode = regionCode;
		}

		public final String getRegionCode() {
			return this.regionCode;
		}

		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof RegionCode)) {
				return false;
			}
			return Intrinsics.areEqual(this.regionCode, ((RegionCode) obj).regionCode);
		}

		public final int hashCode() {
			return this.regionCode.hashCode();
		}

		public final String toString() {
			return "RegionCode(regionCode=" + this.regionCode + ")";
		}
	}
}
