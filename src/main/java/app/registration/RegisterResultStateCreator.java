/*
 * Rebuilds a RegisterResultState from a Parcel. It reads the step by name, an optional OCR result
 * behind an int flag, two nullable image paths, then a counted list of RejectionItem. The reads
 * must match the write order exactly, because one read out of place shifts every later one. The
 * nested OcrResult and RejectionItem are read through their own CREATORs at the current parcel
 * position.
 */
package app.registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyrifen.drive.driver.data.domain.RejectionItem;

import java.util.ArrayList;

import app.model.OcrResult;

/**
 * Reads a RegisterResultState in the order RegisterResultState.writeToParcel writes it.
 */
public final class RegisterResultStateCreator implements Parcelable.Creator<RegisterResultState> {

    @Override
    public RegisterResultState createFromParcel(Parcel parcel) {
        // valueOf throws when the stored name no longer matches a RegisterStep constant.
        RegisterStep step = RegisterStep.valueOf(parcel.readString());
        // An int flag of 0 marks a missing OcrResult; anything else means one follows inline.
        OcrResult ocrResult = parcel.readInt() == 0 ? null : OcrResult.CREATOR.createFromParcel(parcel);
        // readString gives null where null was written, so either path can be null here.
        String profileImgFilePath = parcel.readString();
        String authImgFilePath = parcel.readString();
        // The rejection list is a count followed by that many items.
        int count = parcel.readInt();
        // A negative count makes this ArrayList constructor throw, and zero gives an empty list.
        ArrayList<RejectionItem> rejectionItems = new ArrayList<>(count);
        // i != count loops exactly count times for any count of zero or more.
        for (int i = 0; i != count; i++) {
            rejectionItems.add(RejectionItem.CREATOR.createFromParcel(parcel));
        }
        return new RegisterResultState(step, ocrResult, profileImgFilePath, authImgFilePath, rejectionItems);
    }

    @Override
    public RegisterResultState[] newArray(int size) {
        // Returns an array of nulls, as the Parcelable framework expects.
        return new RegisterResultState[size];
    }
}
