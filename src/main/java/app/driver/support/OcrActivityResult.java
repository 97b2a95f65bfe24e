/*
 * Parcelable holder for an OCR outcome: an optional OcrResult plus two flags. writeToParcel writes
 * a presence int, then the nested result when present, then the two flags as ints.
 * OcrResultCreator, exposed as CREATOR, reads them back in that same order. equals, hashCode and
 * toString use all three fields.
 */
package app.driver.support;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.OcrResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * OCR result data wrapper.
 * Fields: ocrResult=OcrResult, needGoCamera=boolean, needShowPopup=boolean
 */
public final class OcrActivityResult implements Parcelable {

    public static final Parcelable.Creator<OcrActivityResult> CREATOR = new OcrResultCreator();

    public final OcrResult ocrResult;
    public final boolean needGoCamera;
    public final boolean needShowPopup;

    public OcrActivityResult(OcrResult ocrResult, boolean needGoCamera, boolean needShowPopup) {
        this.ocrResult = ocrResult;
        this.needGoCamera = needGoCamera;
        this.needShowPopup = needShowPopup;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OcrActivityResult)) return false;
        OcrActivityResult that = (OcrActivityResult) other;
        // Intrinsics.areEqual counts two null results as equal.
        if (!Intrinsics.areEqual(this.ocrResult, that.ocrResult)) return false;
        if (this.needGoCamera != that.needGoCamera) return false;
        return this.needShowPopup == that.needShowPopup;
    }

    @Override
    public final int hashCode() {
        OcrResult ocrResult = this.ocrResult;
        // Computes (result * 31 + goCamera) * 31 + showPopup, with a null result counting as 0.
        // For example, null, true, false gives (0 + 1231) * 31 + 1237 = 39398.
        return Boolean.hashCode(this.needShowPopup)
                + ((ocrResult == null ? 0 : ocrResult.hashCode()) * 31 + Boolean.hashCode(this.needGoCamera)) * 31;
    }

    @Override
    public final String toString() {
        OcrResult ocrResult = this.ocrResult;
        boolean z = this.needGoCamera;
        boolean z2 = this.needShowPopup;
        StringBuilder sb = new StringBuilder("OcrActivityResult(ocrResult=");
        sb.append(ocrResult);
        sb.append(", needGoCamera=");
        sb.append(z);
        sb.append(", needShowPopup=");
        sb.append(z2);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        OcrResult ocrResult = this.ocrResult;
        // The 0 or 1 marker lets the reader skip the nested parcel for a null result, and changing
        // this layout breaks reading in OcrResultCreator.
        if (ocrResult == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            ocrResult.writeToParcel(parcel, i);
        }
        parcel.writeInt(this.needGoCamera ? 1 : 0);
        parcel.writeInt(this.needShowPopup ? 1 : 0);
    }
}
