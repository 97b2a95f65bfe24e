/*
 * Carries an income failure as a required error message and an optional Integer error code, and
 * moves it through an Android Parcel. writeToParcel writes the message, then a 0 or 1 presence
 * flag, then the code only when the flag is 1. The creator reads the message, reads the flag and
 * reads the code only when the flag is nonzero. Reader and writer must keep this layout in step,
 * or every later read from the parcel shifts.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class IncomeFailInfo implements Parcelable {
    public static final class IncomeFailInfoCreator implements Creator {
        public final IncomeFailInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The flag int is read first; the second readInt runs only when the flag is nonzero,
            // and with flag 0 the code becomes null and nothing more is read.
            return new IncomeFailInfo(parcel.readString(), parcel.readInt() == 0 ? null : parcel.readInt());
        }

        public final IncomeFailInfo[] newArray(int size) {
            return new IncomeFailInfo[size];
        }
    }

    public static final int $stable;
    public static final Creator<IncomeFailInfo> CREATOR;
    private final Integer errorCode;
    private final String errorMessage;

    static {
        $stable = 8;
        CREATOR = new IncomeFailInfoCreator();
    }

    public IncomeFailInfo(String errorMessage, Integer errorCode) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }

    public final Integer getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof IncomeFailInfo)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.errorMessage, ((IncomeFailInfo)other).errorMessage)) {
            return false;
        }
        return Intrinsics.areEqual(this.errorCode, ((IncomeFailInfo)other).errorCode);
    }

    @Override
    public int hashCode() {
        int hash = this.errorMessage.hashCode() * 0x1F;
        // A null code adds nothing to the hash, so it hashes the same as code 0: a message hash of
        // 7 gives 217 in both cases.
        return this.errorCode == null ? hash : hash + this.errorCode.hashCode();
    }

    @Override
    public String toString() {
        return "IncomeFailInfo(errorMessage=" + this.errorMessage + ", errorCode=" + this.errorCode + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.errorMessage);
        Integer code = this.errorCode;
        // A leading 0/1 flag marks whether an error code follows.
        if(code == null) {
            dest.writeInt(0);
            return;
        }
        // Example: code 404 is written as 1 followed by 404, while a null code writes only the 0
        // above.
        dest.writeInt(1);
        dest.writeInt(((int)code));
    }
}
