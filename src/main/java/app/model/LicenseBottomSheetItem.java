/*
 * A parcelable value for one selectable row, holding a shown label, an underlying text and a
 * selected flag. equals and hashCode use all three fields, so two items that differ only in
 * selection are unequal. writeToParcel writes displayText, text, then selected as an int.
 * ItemCreator reads them back in that same order. LicenseGroup writes items inline with this
 * method and rebuilds them through CREATOR.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class LicenseBottomSheetItem implements Parcelable {
    public static final Parcelable.Creator<LicenseBottomSheetItem> CREATOR = new ItemCreator();

    private final String displayText;
    private final String text;
    /**
     * Selection state; it takes part in equals and hashCode like the two strings.
     */
    private boolean selected;

    public LicenseBottomSheetItem(String displayText, String text, boolean selected) {
        Intrinsics.checkNotNullParameter(displayText, "displayText");
        Intrinsics.checkNotNullParameter(text, "text");
        this.displayText = displayText;
        this.text = text;
        this.selected = selected;
    }

    public final String getDisplayText() {
        return this.displayText;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LicenseBottomSheetItem licenseBottomSheetItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayText, licenseBottomSheetItem.displayText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, licenseBottomSheetItem.text)) {
            return false;
        }
        return this.selected == licenseBottomSheetItem.selected;
    }

    public final int hashCode() {
        // Computes ((displayText hash * 31) + text hash) * 31 + Boolean.hashCode(selected), where
        // true gives 1231 and false 1237; e.g. label hash 1, text hash 2, selected true gives (31
        // + 2) * 31 + 1231 = 2254.
        return Boolean.hashCode(this.selected)
                + (this.displayText.hashCode() * 31 + this.text.hashCode()) * 31;
    }

    public final String toString() {
        String displayText = this.displayText;
        String text = this.text;
        boolean selected = this.selected;
        return new StringBuilder("LicenseBottomSheetItem(displayText=").append(displayText).append(", text=").append(text).append(", selected=")
                .append(selected).append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.displayText);
        parcel.writeString(this.text);
        // Written as an int because it is read back with readInt() != 0, so any nonzero value
        // restores true.
        parcel.writeInt(this.selected ? 1 : 0);
    }

    public static final class ItemCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readString is displayText,
            // matching the write order. A null string read from the parcel fails the constructor's
            // not-null check.
            return new LicenseBottomSheetItem(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new LicenseBottomSheetItem[size];
        }
    }

}
