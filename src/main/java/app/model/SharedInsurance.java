/*
 * Immutable value holding a shared flag, a modification time string and a title, with value-based
 * equality. Both strings may be null, and equals, hashCode and toString all tolerate that.
 * sharedModifiedAt has no getter here, but it still takes part in equality, hashing and the text
 * form.
 */
package app.model;
import kotlin.jvm.internal.Intrinsics;

public final class SharedInsurance {

	public static final int $stable = 0;
	private final boolean shared;
	private final String sharedModifiedAt;
	private final String title;

	public SharedInsurance(boolean shared, String sharedModifiedAt, String title) {
		this.shared = shared;
		this.sharedModifiedAt = sharedModifiedAt;
		this.title = title;
	}

	public final boolean isShared() {
		return this.shared;
	}

	public final String getTitle() {
		return this.title;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SharedInsurance)) {
			return false;
		}
		SharedInsurance sharedInsurance = (SharedInsurance) obj;
		if (this.shared != sharedInsurance.shared) {
			return false;
		}
		if (!Intrinsics.areEqual(this.sharedModifiedAt, sharedInsurance.sharedModifiedAt)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.title, sharedInsurance.title)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		// Each null string adds 0, so two objects with the same flag and both strings null hash
		// alike, which agrees with equals.
		int hashCode = Boolean.hashCode(this.shared) * 31;
		String str = this.sharedModifiedAt;
		int i = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
		String str_3 = this.title;
		return i + (str_3 != null ? str_3.hashCode() : 0);
	}

	public final String toString() {
		return new StringBuilder("SharedInsurance(shared=").append(this.shared).append(", sharedModifiedAt=")
				.append(this.sharedModifiedAt).append(", title=").append(this.title).append(")").toString();
	}
}
