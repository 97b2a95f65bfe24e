/*
 * Immutable snapshot of the my-info screen: the page shown, a toast text, an emergency number, an
 * optional driver account with its bank code, and optional insurance. New states come from copy,
 * which takes the new page and uses mask bits to choose, field by field, between a given value and
 * the old one. The state is Parcelable, so writeToParcel and CREATOR must keep the same field
 * order. equals, hashCode and toString cover all six fields.
 */
package app.driver.screen;

import android.os.Parcel;
import android.os.Parcelable;
import com.cyrifen.drive.driver.data.domain.DriverAccount;
import com.cyrifen.drive.driver.data.domain.Insurance;
import kotlin.jvm.internal.Intrinsics;
import mvi.RegisterState;

public final class MyInfoState implements RegisterState, Parcelable {

    /**
     * Rebuilds a state from a parcel written by writeToParcel.
     */
    public static final Parcelable.Creator<MyInfoState> CREATOR = new Parcelable.Creator<MyInfoState>() {
        @Override
        public MyInfoState createFromParcel(Parcel parcel) {
            // Read in write order. An unknown or null screen name makes valueOf throw.
            PageType pageType = PageType.valueOf(parcel.readString());
            String toast = parcel.readString();
            String emergencyMdn = parcel.readString();
            // DriverAccount and Insurance each carry their own 0 or non-0 presence flag.
            DriverAccount driverAccount = parcel.readInt() == 0 ? null : DriverAccount.CREATOR.createFromParcel(parcel);
            String bankCode = parcel.readString();
            Insurance insurance = parcel.readInt() == 0 ? null : Insurance.CREATOR.createFromParcel(parcel);
            return new MyInfoState(pageType, toast, emergencyMdn, driverAccount, bankCode, insurance);
        }

        @Override
        public MyInfoState[] newArray(int size) {
            return new MyInfoState[size];
        }
    };
    public final String bankCode;
    public final DriverAccount driverAccount;
    public final String emergencyMdn;
    public final Insurance insurance;
    public final PageType screen;
    public final String toast;

    /**
     * Stores the six values as given, with no checks, so any of them may be null here.
     */
    public MyInfoState(PageType pageType, String str, String str2, DriverAccount driverAccount, String str3, Insurance insurance) {
        this.screen = pageType;
        this.toast = str;
        this.emergencyMdn = str2;
        this.driverAccount = driverAccount;
        this.bankCode = str3;
        this.insurance = insurance;
    }

    // A set mask bit keeps the source state's value; the screen is always the given one and the insurance always the source's
    public static MyInfoState copy(MyInfoState myInfoState, PageType pageType, String str, String str2, DriverAccount driverAccount, String str3, int i10) {
        // Mask bit 2 keeps the old toast, bit 4 the emergency number, bit 8 the account and bit 16
        // the bank code; bits 1 and 32 change nothing here. For example, mask 58 (32+16+8+2) keeps
        // the toast, account and bank code, and takes the given emergency number.
        if ((i10 & 2) != 0) {
            str = myInfoState.toast;
        }
        String str4 = str;
        if ((i10 & 4) != 0) {
            str2 = myInfoState.emergencyMdn;
        }
        String str5 = str2;
        if ((i10 & 8) != 0) {
            driverAccount = myInfoState.driverAccount;
        }
        DriverAccount driverAccount2 = driverAccount;
        if ((i10 & 16) != 0) {
            str3 = myInfoState.bankCode;
        }
        String str6 = str3;
        Insurance insurance = myInfoState.insurance;
        myInfoState.getClass();
        return new MyInfoState(pageType, str4, str5, driverAccount2, str6, insurance);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyInfoState)) {
            return false;
        }
        MyInfoState myInfoState = (MyInfoState) obj;
        // Screens are compared by identity, which is exact for enum constants; the other fields
        // use null-aware equality.
        if (this.screen != myInfoState.screen) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toast, myInfoState.toast)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emergencyMdn, myInfoState.emergencyMdn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.driverAccount, myInfoState.driverAccount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankCode, myInfoState.bankCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.insurance, myInfoState.insurance)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash. Screen, toast and emergencyMdn are hashed directly,
        // so they must be non-null here, while the last three fields count null as 0.
        int iCombine = ((this.screen.hashCode() * 31 + this.toast.hashCode()) * 31 + this.emergencyMdn.hashCode()) * 31;
        DriverAccount driverAccount = this.driverAccount;
        int iHashCode = (iCombine + (driverAccount == null ? 0 : driverAccount.hashCode())) * 31;
        String str = this.bankCode;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        Insurance insurance = this.insurance;
        return iHashCode2 + (insurance != null ? insurance.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MyInfoState(screen=" + this.screen + ", toast=" + this.toast + ", emergencyMdn=" + this.emergencyMdn + ", driverAccount=" + this.driverAccount + ", bankCode=" + this.bankCode + ", insurance=" + this.insurance + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i10) {
        // The screen is written by its enum name so createFromParcel can restore it with valueOf;
        // the writes below follow the same order the reader uses.
        parcel.writeString(this.screen.name());
        parcel.writeString(this.toast);
        parcel.writeString(this.emergencyMdn);
        DriverAccount driverAccount = this.driverAccount;
        // A 0 or 1 flag comes before each nullable parcelable so the reader knows whether its body
        // follows.
        if (driverAccount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            driverAccount.writeToParcel(parcel, i10);
        }
        parcel.writeString(this.bankCode);
        Insurance insurance = this.insurance;
        if (insurance == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        insurance.writeToParcel(parcel, i10);
    }

    /**
     * Builds a starting state: mask bit 1 forces the MAIN page, the toast and number become empty
     * strings, and the rest are null. For example, MyInfoState(PageType.MAIN, 62) has bit 1 clear
     * and keeps the given MAIN.
     */
    public MyInfoState(PageType pageType, int i10) {
        this((i10 & 1) != 0 ? PageType.MAIN : pageType, "", "", null, null, null);
    }
}
