/*
 * Holds one cancel reason (code, display text and whether it is selected) as an immutable value
 * that can travel through an Android Parcel. Equality and hashing cover all three fields.
 * writeToParcel and the nested Creator must use the same field order (code, text, selected flag)
 * for a round trip to restore the item.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CancelReasonItem implements Parcelable {

	public static final Parcelable.Creator<CancelReasonItem> CREATOR = new Creator();
	public static final int $stable = 8;
	private final String reason;
	private final String reasonCode;
	private final boolean selected;

	public CancelReasonItem(String reasonCode, String reason, boolean selected) {
		Intrinsics.checkNotNullParameter(reasonCode, "reasonCode");
		Intrinsics.checkNotNullParameter(reason, "reason");
		this.reasonCode = reasonCode;
		this.reason = reason;
		this.selected = selected;
	}

	/**
	 * When bit 4 of mask is set, selected is forced to false whatever was passed: mask 4 with true
	 * still gives an unselected item.
	 */
	public CancelReasonItem(String reasonCode, String reason, boolean selected, int mask, DefaultConstructorMarker marker) {
		this(reasonCode, reason, (mask & 4) != 0 ? false : selected);
	}

	public final String getReason() {
		return this.reason;
	}

	public final String getReasonCode() {
		return this.reasonCode;
	}

	public final boolean isSelected() {
		return this.selected;
	}

	/**
	 * 0 means the parcel holds no file descriptors.
	 */
	public final int describeContents() {
		return 0;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CancelReasonItem)) {
			return false;
		}
		CancelReasonItem cancelReasonItem = (CancelReasonItem) obj;
		if (!Intrinsics.areEqual(this.reasonCode, cancelReasonItem.reasonCode)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.reason, cancelReasonItem.reason)) {
			return false;
		}
		if (this.selected != cancelReasonItem.selected) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		// Folds the fields as (code * 31 + text) * 31 + selected, matching the three fields that
		// equals compares.
		return Boolean.hashCode(this.selected) + (this.reasonCode.hashCode() * 31 + this.reason.hashCode()) * 31;
	}

	public final String toString() {
		String reasonCode = this.reasonCode;
		String reason = this.reason;
		boolean selected = this.selected;
		StringBuilder sb = new StringBuilder("CancelReasonItem(reasonCode=");
		sb.append(reasonCode);
		sb.append(", reason=");
		sb.append(reason);
		sb.append(", selected=");
		sb.append(selected);
		sb.append(")");
		return sb.toString();
	}

	public final void writeToParcel(Parcel parcel, int i) {
		Intrinsics.checkNotNullParameter(parcel, "dest");
		parcel.writeString(this.reasonCode);
		parcel.writeString(this.reason);
		// The flag is written as 1 or 0, and createFromParcel treats any nonzero int as true.
		parcel.writeInt(this.selected ? 1 : 0);
	}

	public static final class Creator implements Parcelable.Creator {

		public final Object createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// The reads must follow the write order exactly. A null string from the parcel fails
			// the constructor's non-null check.
			return new CancelReasonItem(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
		}

		public final Object[] newArray(int size) {
			return new CancelReasonItem[size];
		}
	}
}
