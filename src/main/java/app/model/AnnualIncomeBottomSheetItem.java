/*
 * Holds one selectable year entry, made of its label text, its numeric year and a mutable selected
 * flag, and passes it between Android components as a Parcelable.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class AnnualIncomeBottomSheetItem implements Parcelable {
    public static final int $stable = 8;

    @NonNull
    public static final Creator<AnnualIncomeBottomSheetItem> CREATOR = new AnnualIncomeBottomSheetItemCreator();

    @NonNull
    private final String yearText;
    private final int year;
    /**
     * This is the only mutable field, and equals and hashCode both include it. An item should not
     * be toggled while it is held in a hash-based set or used as a map key, or lookups will miss
     * it.
     */
    private boolean selected;

    public AnnualIncomeBottomSheetItem(@NonNull String yearText, int year, boolean selected) {
        this.yearText = yearText;
        this.year = year;
        this.selected = selected;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public int getYear() {
        return this.year;
    }

    @NonNull
    public String getYearText() {
        return this.yearText;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @NonNull
    public String toString() {
        return "AnnualIncomeBottomSheetItem(yearText=" + this.yearText + ", year=" + this.year + ", selected=" + this.selected + ")";
    }

    /**
     * Two items are equal only if label, year and selected state all match, so the same year
     * selected and unselected compares unequal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AnnualIncomeBottomSheetItem)) {
            return false;
        } else {
            AnnualIncomeBottomSheetItem that = (AnnualIncomeBottomSheetItem) o;
            if (!Objects.equals(this.yearText, that.yearText)) {
                return false;
            } else if (this.year != that.year) {
                return false;
            } else if (this.selected != that.selected) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Combines the yearText hash, the year and the selected flag with the 31 multiplier.
        // Boolean.hashCode gives 1231 for true and 1237 for false, so toggling selected changes
        // the hash by 6.
        int result = this.yearText.hashCode();
        result = result * 31 + this.year;
        return result * 31 + Boolean.hashCode(this.selected);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        // selected is stored as an int, 1 or 0, and createFromParcel reads string, int, int in
        // this same order.
        parcel.writeString(this.yearText);
        parcel.writeInt(this.year);
        parcel.writeInt(this.selected ? 1 : 0);
    }

    public static final class AnnualIncomeBottomSheetItemCreator implements Creator {
        @NonNull
        public AnnualIncomeBottomSheetItem createFromParcel(@NonNull Parcel parcel) {
            return new AnnualIncomeBottomSheetItem(parcel.readString(), parcel.readInt(), parcel.readInt() != 0);
        }

        @NonNull
        public AnnualIncomeBottomSheetItem[] newArray(int size) {
            return new AnnualIncomeBottomSheetItem[size];
        }
    }
}
