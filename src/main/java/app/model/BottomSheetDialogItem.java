/*
 * Holds one selectable entry for a bottom-sheet list: a display text, an int value, a code string
 * and a checked flag. It can be passed through an Android Parcel, and writeToParcel and
 * BottomSheetDialogItemCreator use the same field order. Only checked can change after
 * construction, through setChecked. Equality and hashing cover all four fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetDialogItem implements Parcelable {

    public static final int $stable = 8;
    public static final Parcelable.Creator<BottomSheetDialogItem> CREATOR = new BottomSheetDialogItemCreator();
    private String code;
    private String display;
    private boolean checked;
    private int value;

    /**
     * display and code must be non-null. The Intrinsics checks reject a null before any field is
     * assigned.
     */
    public BottomSheetDialogItem(String display, int value, String code, boolean checked) {
        Intrinsics.checkNotNullParameter(display, "display");
        Intrinsics.checkNotNullParameter(code, "code");
        this.display = display;
        this.value = value;
        this.code = code;
        this.checked = checked;
    }

    // Uses 0 for value and "" for code when their bits are set in the mask.
    public BottomSheetDialogItem(String display, int value, String code, boolean checked, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 selects the value default and bit 4 the code default, and no other bit is looked
        // at here. For example, a mask of 2 with value 9 gives value 0 and keeps the code, while a
        // mask of 6 defaults both.
        this(display, (defaultsMask & 2) != 0 ? 0 : value, (defaultsMask & 4) != 0 ? "" : code, checked);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDisplay() {
        return this.display;
    }

    @Override
    public final String toString() {
        return "BottomSheetDialogItem(display=" + this.display + ", value=" + this.value + ", code=" + this.code + ", checked=" + this.checked + ')';
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public final int hashCode() {
        // Folds display, value, code and checked with a 31 multiplier in that order. Because
        // checked is included, calling setChecked changes the hash of an existing item.
        return (((((this.display.hashCode() * 31) + Integer.hashCode(this.value)) * 31) + this.code.hashCode()) * 31) + Boolean.hashCode(this.checked);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BottomSheetDialogItem)) {
            return false;
        }
        BottomSheetDialogItem bottomSheetDialogItem = (BottomSheetDialogItem) other;
        if (!Intrinsics.areEqual(this.display, bottomSheetDialogItem.display) || this.value != bottomSheetDialogItem.value || !Intrinsics.areEqual(this.code, bottomSheetDialogItem.code) || this.checked != bottomSheetDialogItem.checked) {
            return false;
        }
        return true;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes display, value, code and then checked as 1 or 0. createFromParcel reads in
        // exactly this sequence, so any change here must be mirrored there.
        dest.writeString(this.display);
        dest.writeInt(this.value);
        dest.writeString(this.code);
        dest.writeInt(this.checked ? 1 : 0);
    }

    public static final class BottomSheetDialogItemCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, which matches the write order. A null string
            // read from the parcel fails the constructor's null check for display or code.
            return new BottomSheetDialogItem(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new BottomSheetDialogItem[size];
        }
    }
}
