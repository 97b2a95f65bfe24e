package app.driver2;

import android.os.Parcel;
import android.os.Parcelable;
import text.MessageFormatter;
import util.HashHelper;
import xi.l_2;

/**
 * Parcelable company contact. Code, name and phone are all required and travel as three strings.
 */
public final class CallCompany implements Parcelable {
    public static final int $stable = 8;

    public static final Parcelable.Creator<CallCompany> CREATOR = new CallCompanyCreator();

    private final String companyCode;

    private final String companyName;

    private final String companyPhone;

    public CallCompany(String companyCode, String companyName, String companyPhone) {
        l_2.e("companyCode", companyCode);
        l_2.e("companyName", companyName);
        l_2.e("companyPhone", companyPhone);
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
        if (!l_2.a(this.companyCode, callCompany.companyCode) || !l_2.a(this.companyName, callCompany.companyName) || !l_2.a(this.companyPhone, callCompany.companyPhone)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // All three fields feed the hash, matching the three fields equals compares.
        return this.companyPhone.hashCode() + HashHelper.addStringHash(this.companyCode.hashCode() * 31, 31, this.companyName);
    }

    @Override
    public String toString() {
        String companyCode = this.companyCode;
        String companyName = this.companyName;
        String companyPhone = this.companyPhone;
        return MessageFormatter.appendAndBuild(HashHelper.builderOf("CallCompany(companyCode=", companyCode, ", companyName=", companyName,
                ", companyPhone="), companyPhone, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        l_2.e("dest", parcel);
        // Write order is code, name, phone and must match the read order in createFromParcel.
        parcel.writeString(this.companyCode);
        parcel.writeString(this.companyName);
        parcel.writeString(this.companyPhone);
    }

    public static final class CallCompanyCreator implements Parcelable.Creator<CallCompany> {
        @Override
        public CallCompany createFromParcel(Parcel parcel) {
            l_2.e("parcel", parcel);
            // Arguments evaluate left to right, so the three reads land in code, name, phone
            // order. Reordering the constructor parameters would swap fields.
            return new CallCompany(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public CallCompany[] newArray(int size) {
            return new CallCompany[size];
        }
    }
}
