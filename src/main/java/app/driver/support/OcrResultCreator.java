/*
 * Rebuilds an OcrActivityResult by reading the presence marker, then the optional OcrResult, then
 * both flags.
 */
package app.driver.support;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.OcrResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable.Creator for OcrActivityResult.
 */
public final class OcrResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        OcrResult ocrResult = null;
        if (parcel.readInt() != 0) {
            ocrResult = (OcrResult) OcrResult.CREATOR.createFromParcel(parcel);
        }
        // Java evaluates arguments left to right, so needGoCamera is read before needShowPopup,
        // matching the write order.
        return new OcrActivityResult(ocrResult, parcel.readInt() != 0, parcel.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int i) {
        return new OcrActivityResult[i];
    }
}
