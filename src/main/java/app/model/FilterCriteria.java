package app.model;

/**
 * The constructor is private, so only the nested types can extend this class, through the marker
 * constructor.
 */
public abstract class FilterCriteria {

	public static final int $stable = 0;

	private FilterCriteria() {
	}

	public FilterCriteria(xi.f_2 marker) {
		this();
	}

	public static final class LicenseType extends FilterCriteria {

		public static final int $stable = 0;
		private final String licenseType;

		public LicenseType(String licenseType) {
			// The value must be non-null, because hashCode dereferences it without a check.
			xi.l_2.e("licenseType", licenseType);
			super(null);
			this.licenseType = licenseType;
		}

		public final String getLicenseType() {
			return this.licenseType;
		}

		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof LicenseType)) {
				return false;
			}
			return xi.l_2.a(this.licenseType, ((LicenseType) obj).licenseType);
		}

		public final int hashCode() {
			return this.licenseType.hashCode();
		}

		public final String toString() {
			return mj.f_2.h("LicenseType(licenseType=", this.licenseType, ")");
		}
	}

	/**
	 * The code is held as text, so equality is plain string equality.
	 */
	public static final class RegionCode extends FilterCriteria {

		public static final int $stable = 0;
		private final String regionCode;

		public RegionCode(String regionCode) {
			xi.l_2.e("regionCode", regionCode);
			super(null);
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
			return xi.l_2.a(this.regionCode, ((RegionCode) obj).regionCode);
		}

		public final int hashCode() {
			return this.regionCode.hashCode();
		}

		public final String toString() {
			return mj.f_2.h("RegionCode(regionCode=", this.regionCode, ")");
		}
	}
}
