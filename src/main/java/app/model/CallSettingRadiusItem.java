/*
 * Models one selectable radius option with display text, an int value, a code string and a mutable
 * checked flag, and moves it through an Android Parcel. writeToParcel writes display, value, code
 * and then checked as 1 or 0, and the creator reads them in that order, turning any nonzero int
 * back into true. Because checked can change through setChecked and takes part in equals and
 * hashCode, toggling an item changes its hash.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;


public final class CallSettingRadiusItem implements Parcelable {
    public static final class CallSettingRadiusItemCreator implements Creator {
        public final CallSettingRadiusItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Argument order matches the constructor (display, value, code, checked), which is
            // also the order writeToParcel writes them in.
            return new CallSettingRadiusItem(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt() != 0);
        }

        public final CallSettingRadiusItem[] newArray(int size) {
            return new CallSettingRadiusItem[size];
        }
    }

    public static final int $stable;
    public static final Creator<CallSettingRadiusItem> CREATOR;
    private String code;
    private boolean checked;
    private String display;
    private int value;

    static {
        $stable = 8;
        CREATOR = new CallSettingRadiusItemCreator();
    }

    public CallSettingRadiusItem(String display, int value, String code, boolean checked) {
        Intrinsics.checkNotNullParameter(display, "display");
        Intrinsics.checkNotNullParameter(code, "code");
        this.display = display;
        this.value = value;
        this.code = code;
        this.checked = checked;
    }

    // Default-argument constructor: mask value 2 defaults value to 0, 4 defaults code to "".
    public CallSettingRadiusItem(String display, int value, String code, boolean checked, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 (2 plus 4) gives value 0 and code "" whatever was passed, while mask 2
        // zeroes only value and keeps the passed code; other bits leave their arguments as passed.
        this(display, (mask & 2) != 0 ? 0 : value, (mask & 4) != 0 ? "" : code, checked);
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public final String getDisplay() {
        return this.display;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * Changes the item in place; since equals and hashCode include this flag, an item held in a
     * HashSet or used as a map key may no longer be found after toggling.
     */
    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CallSettingRadiusItem)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.display, ((CallSettingRadiusItem)other).display)) {
            return false;
        }
        if(this.value != ((CallSettingRadiusItem)other).value) {
            return false;
        }
        return this.checked != ((CallSettingRadiusItem)other).checked ? false : Intrinsics.areEqual(this.code, ((CallSettingRadiusItem)other).code);
    }

    @Override
    public int hashCode() {
        int hash = this.display.hashCode();
        // 31-multiplier fold over display, value, code and checked, in that order.
        return ((hash * 0x1F + Integer.hashCode(this.value)) * 0x1F + this.code.hashCode()) * 0x1F + Boolean.hashCode(this.checked);
    }

    @Override
    public String toString() {
        return "CallSettingRadiusItem(display=" + this.display + ", value=" + this.value + ", code=" + this.code + ", checked=" + this.checked + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.display);
        dest.writeInt(this.value);
        dest.writeString(this.code);
        // The flag is stored as an int; the reader treats any nonzero value as true.
        dest.writeInt((this.checked ? 1 : 0));
    }
}
