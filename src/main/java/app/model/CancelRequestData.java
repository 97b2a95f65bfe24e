/*
 * Carries a cancel request, made of the reason code, the reason text and the call id, as an
 * immutable Parcelable value. Equality and hashing use all three fields. The parcel layout is two
 * strings followed by a long, and writeToParcel and Creator must keep this same order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class CancelRequestData implements Parcelable {

	public static final Parcelable.Creator<CancelRequestData> CREATOR = new Creator();
	public static final int $stable = 8;
	private final long callId;
	private final String reason;
	private final String reasonCode;

	/**
	 * The parameter order is code, reason, id, and Creator.createFromParcel relies on that order
	 * when it rebuilds the object.
	 */
	public CancelRequestData(String reasonCode, String reason, long callId) {
		Intrinsics.checkNotNullParameter(reasonCode, "reasonCode");
		Intrinsics.checkNotNullParameter(reason, "reason");
		this.reasonCode = reasonCode;
		this.reason = reason;
		this.callId = callId;
	}

	public final long getCallId() {
		return this.callId;
	}

	public final String getReason() {
		return this.reason;
	}

	public final String getReasonCode() {
		return this.reasonCode;
	}

	public final int describeContents() {
		return 0;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CancelRequestData)) {
			return false;
		}
		CancelRequestData cancelRequestData = (CancelRequestData) obj;
		if (!Intrinsics.areEqual(this.reasonCode, cancelRequestData.reasonCode)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.reason, cancelRequestData.reason)) {
			return false;
		}
		if (this.callId != cancelRequestData.callId) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		// Combines the fields as (code * 31 + reason) * 31 + hash of callId, the same fields that
		// equals checks.
		return Long.hashCode(this.callId) + (this.reasonCode.hashCode() * 31 + this.reason.hashCode()) * 31;
	}

	public final String toString() {
		String reasonCode = this.reasonCode;
		String reason = this.reason;
		long callId = this.callId;
		StringBuilder sb = new StringBuilder("CancelRequestData(reasonCode=");
		sb.append(reasonCode);
		sb.append(", reason=");
		sb.append(reason);
		sb.append(", callId=");
		sb.append(callId);
		sb.append(")");
		return sb.toString();
	}

	public final void writeToParcel(Parcel parcel, int i) {
		Intrinsics.checkNotNullParameter(parcel, "dest");
		parcel.writeString(this.reasonCode);
		parcel.writeString(this.reason);
		// The call id goes last, written as a long, so the reader must call readLong after the two
		// strings.
		parcel.writeLong(this.callId);
	}

	public static final class Creator implements Parcelable.Creator {

		public final Object createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// readString may return null. The constructor's non-null checks then throw instead of
			// building a half-filled request.
			return new CancelRequestData(parcel.readString(), parcel.readString(), parcel.readLong());
		}

		public final Object[] newArray(int size) {
			return new CancelRequestData[size];
		}
	}
}
