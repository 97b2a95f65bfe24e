/*
 * Immutable Parcelable holding a company's code, name and phone, all three required non-null
 * strings. writeToParcel writes them in that order, and CallCompanyCreator reads them back in the
 * same order.
 */
package app.driver2;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class CallCompany implements Parcelable {
    public static final int $stable = 8;

    public static final Parcelable.Creator<CallCompany> CREATOR = new CallCompanyCreator();

    private final String companyCode;

    private final String companyName;

    private final String companyPhone;

    /**
     * Every argument is checked, so a null from any source, including a Parcel, throws here.
     */
    public CallCompany(String companyCode, String companyName, String companyPhone) {
        Intrinsics.checkNotNullParameter(companyCode, "companyCode");
        Intrinsics.checkNotNullParameter(companyName, "companyName");
        Intrinsics.checkNotNullParameter(companyPhone, "companyPhone");
        this.companyCode = companyCode;
        this.companyName = companyName;
        this.companyPhone = companyPhone;
    }

    public final String getCompanyPhone() {
        return this.companyPhone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallCompany)) {
            return false;
        }
        CallCompany callCompany = (CallCompany) other;
        if (!Intrinsics.areEqual(this.companyCode, callCompany.companyCode) || !Intrinsics.areEqual(this.companyName, callCompany.companyName) || !Intrinsics.areEqual(this.companyPhone, callCompany.companyPhone)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Gives the same value as the usual chain ((code * 31) + name) * 31 + phone, with only the
        // addition reordered.
        return this.companyPhone.hashCode() + (this.companyCode.hashCode() * 31 + this.companyName.hashCode()) * 31;
    }

    @Override
    public String toString() {
        String companyCode = this.companyCode;
        String companyName = this.companyName;
        String companyPhone = this.companyPhone;
        return new StringBuilder("CallCompany(companyCode=").append(companyCode).append(", companyName=").append(companyName).append(", companyPhone=").append(companyPhone).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The order code, name, phone must match the three reads in createFromParcel.
        parcel.writeString(this.companyCode);
        parcel.writeString(this.companyName);
        parcel.writeString(this.companyPhone);
    }

    public static final class CallCompanyCreator implements Parcelable.Creator<CallCompany> {
        @Override
        public CallCompany createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads land as code, name, phone. A
            // null string read throws in the constructor.
            return new CallCompany(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public CallCompany[] newArray(int size) {
            return new CallCompany[size];
        }
    }
}
