/*
 * Immutable, parcelable registration state: the current step, the license OCR result, the profile
 * and auth image paths, and the rejection items. copy$default builds a changed copy in which the
 * step is always replaced and the other fields are kept or replaced according to mask bits.
 * writeToParcel flattens the state in a fixed order that CREATOR must read back the same way, and
 * equality and hashing cover all five fields.
 */
package app.registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyrifen.drive.driver.data.domain.RejectionItem;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.model.OcrResult;
import mvi.RegisterState;

public final class RegisterResultState implements RegisterState, Parcelable {
    public final OcrResult licenseOcrResult;
    public final String profileImgFilePath;
    public final String authImgFilePath;
    public final List rejectionItems;
    public final RegisterStep screen;

    // Mask bits 2, 4 and 16 keep the current license result, profile path and rejection items
    public static RegisterResultState copy$default(RegisterResultState registerResultState, RegisterStep registerStep, OcrResult ocrResult, String str, List list, int i) {
        // Example: mask 18 (2 plus 16) keeps the license result and rejection items but takes the
        // new profile path from str; the step always comes from the argument, and the auth path is
        // always carried over.
        OcrResult ocrResult2 = (i & 2) != 0 ? registerResultState.licenseOcrResult : ocrResult;
        String str2 = (i & 4) != 0 ? registerResultState.profileImgFilePath : str;
        String authImgFilePath = registerResultState.authImgFilePath;
        List list2 = (i & 16) != 0 ? registerResultState.rejectionItems : list;
        registerResultState.getClass();
        return new RegisterResultState(registerStep, ocrResult2, str2, authImgFilePath, list2);
    }

    /**
     * Parcelable lookup field; RegisterResultStateCreator must read the fields in exactly the
     * order writeToParcel writes them.
     */
    public static final Creator<RegisterResultState> CREATOR = new RegisterResultStateCreator();

    public RegisterResultState(RegisterStep registerStep, OcrResult ocrResult, String str, String str2, List list) {
        this.screen = registerStep;
        this.licenseOcrResult = ocrResult;
        this.profileImgFilePath = str;
        this.authImgFilePath = str2;
        this.rejectionItems = list;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        // Only screen and rejectionItems must be non-null; each null nullable field adds 0 before
        // the next multiplication by 31.
        int hashCode = this.screen.hashCode() * 31;
        OcrResult ocrResult = this.licenseOcrResult;
        int hashCode2 = (hashCode + (ocrResult == null ? 0 : ocrResult.hashCode())) * 31;
        String str = this.profileImgFilePath;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.authImgFilePath;
        return this.rejectionItems.hashCode() + ((hashCode3 + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RegisterResultState(screen=");
        sb.append(this.screen);
        sb.append(", licenseOcrResult=");
        sb.append(this.licenseOcrResult);
        sb.append(", profileImgFilePath=");
        sb.append(this.profileImgFilePath).append(", authImgFilePath=").append(this.authImgFilePath).append(", rejectionItems=");
        return sb.append(this.rejectionItems).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterResultState)) {
            return false;
        }
        RegisterResultState registerResultState = (RegisterResultState) obj;
        // The step is compared by identity, while the OCR result, paths and list are compared by
        // content, with null equal to null.
        return this.screen == registerResultState.screen && Intrinsics.areEqual(this.licenseOcrResult, registerResultState.licenseOcrResult) && Intrinsics.areEqual(this.profileImgFilePath, registerResultState.profileImgFilePath) && Intrinsics.areEqual(this.authImgFilePath, registerResultState.authImgFilePath) && Intrinsics.areEqual(this.rejectionItems, registerResultState.rejectionItems);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The step is stored by its name, so a reader rebuilds it by name rather than by position.
        parcel.writeString(this.screen.name());
        OcrResult ocrResult = this.licenseOcrResult;
        // A 0 or 1 marker precedes the OCR result, so a null result costs just one int and the
        // reader knows whether to read one.
        if (ocrResult == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            ocrResult.writeToParcel(parcel, i);
        }
        // writeString accepts null, so missing paths round-trip as null.
        parcel.writeString(this.profileImgFilePath);
        parcel.writeString(this.authImgFilePath);
        List list = this.rejectionItems;
        // The count goes first, then each item, so the reader knows how many items follow; an
        // empty list writes only 0.
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((RejectionItem) it.next()).writeToParcel(parcel, i);
        }
    }
}
