/*
 * Holds one parsed address, made of five text parts, a full-address string, optional
 * point-of-interest data and a display name, and builds space-joined strings from them for
 * display. Instances are immutable and move between Android components as a Parcelable.
 * writeToParcel and AddressInfoCreator.createFromParcel share one fixed field order. Beyond their
 * own getters, forepart, fullAddress and poiName are not used to build strings. upper, hasPoi and
 * poiId have no getter and are used only by equality, hashing, toString and parceling.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class AddressInfo implements Parcelable {

    public static final int $stable = 8;

    @NonNull
    public static final Creator<AddressInfo> CREATOR = new AddressInfoCreator();

    @NonNull
    private final String upper;
    @NonNull
    private final String middle;
    @NonNull
    private final String lower;
    @NonNull
    private final String forepart;
    @NonNull
    private final String detail;
    @NonNull
    private final String fullAddress;
    private final boolean hasPoi;
    @Nullable
    private final String poiId;
    @Nullable
    private final String poiName;
    private final boolean hasRealPoi;
    @NonNull
    private final String displayName;

    /**
     * Stores every argument as given, with no trimming, checking or deriving, so the composite
     * getters show the parts exactly as passed.
     */
    public AddressInfo(@NonNull String upper,
                       @NonNull String middle,
                       @NonNull String lower,
                       @NonNull String forepart,
                       @NonNull String detail,
                       @NonNull String fullAddress,
                       boolean hasPoi,
                       @Nullable String poiId,
                       @Nullable String poiName,
                       boolean hasRealPoi,
                       @NonNull String displayName) {

        this.upper = upper;
        this.middle = middle;
        this.lower = lower;
        this.forepart = forepart;
        this.detail = detail;
        this.fullAddress = fullAddress;
        this.hasPoi = hasPoi;
        this.poiId = poiId;
        this.poiName = poiName;
        this.hasRealPoi = hasRealPoi;
        this.displayName = displayName;
    }

    @NonNull
    public String getForepart() {
        return forepart;
    }

    /** The lower part of the address, the dong. */
    @NonNull
    public String getDong() {
        return lower;
    }

    @NonNull
    public String getBasicAddress() {
        // Joins middle, lower and detail with single spaces and no trimming, so an empty part
        // leaves a double space: middle "A", lower "" and detail "7" give "A  7".
        return middle + " " + lower + " " + detail;
    }

    @NonNull
    public String getFullAddress() {
        return fullAddress;
    }

    @NonNull
    public String getFormattedAddress() {
        // displayName is appended only when it differs from detail, so it is not shown twice: with
        // middle "A", lower "B" and detail "7", displayName "Hall" gives "A B 7 Hall", while
        // displayName "7" gives "A B 7".
        if (!Objects.equals(detail, displayName)) {
            return middle + " " + lower + " " + detail + " " + displayName;
        }
        return middle + " " + lower + " " + detail;
    }

    @NonNull
    public String getAddressWithDisplayName() {
        // Uses displayName in place of detail, after the same middle and lower prefix as
        // getBasicAddress.
        return middle + " " + lower + " " + displayName;
    }

    @NonNull
    public String getLowerWithDisplayName() {
        // Pairs the lower part with displayName, so lower "B" and displayName "Hall" give "B
        // Hall".
        return lower + " " + displayName;
    }

    @Nullable
    public String getPoiName() {
        return poiName;
    }

    @NonNull
    public String getLowerWithDisplay() {
        // Builds the same string as getLowerWithDisplayName.
        return lower + " " + displayName;
    }

    public boolean getHasRealPoi() {
        return hasRealPoi;
    }

    @NonNull
    public String getDetailDisplayName() {
        // Gives displayName only when it adds something beyond detail, and an empty string when
        // the two are equal; this is the same suffix getFormattedAddress appends.
        if (!Objects.equals(detail, displayName)) {
            return displayName;
        } else {
            return "";
        }
    }

    @Override
    public String toString() {
        return "AddressInfo(upper=" + upper + ", middle=" + middle + ", lower=" + lower + ", forepart=" + forepart + ", detail=" + detail +
            ", fullAddress=" + fullAddress + ", hasPoi=" + hasPoi + ", poiId=" + poiId + ", poiName=" + poiName + ", hasRealPoi=" + hasRealPoi +
            ", displayName=" + displayName + ")";
    }

    @Override
    public boolean equals(Object o) {
        // Compares all eleven fields in declaration order, using Objects.equals so that a nullable
        // poiId or poiName matches when both sides are null.
        if (this == o) {
            return true;
        } else if (!(o instanceof AddressInfo)) {
            return false;
        } else {
            AddressInfo that = (AddressInfo) o;
            if (!Objects.equals(this.upper, that.upper)) {
                return false;
            } else if (!Objects.equals(this.middle, that.middle)) {
                return false;
            } else if (!Objects.equals(this.lower, that.lower)) {
                return false;
            } else if (!Objects.equals(this.forepart, that.forepart)) {
                return false;
            } else if (!Objects.equals(this.detail, that.detail)) {
                return false;
            } else if (!Objects.equals(this.fullAddress, that.fullAddress)) {
                return false;
            } else if (this.hasPoi != that.hasPoi) {
                return false;
            } else if (!Objects.equals(this.poiId, that.poiId)) {
                return false;
            } else if (!Objects.equals(this.poiName, that.poiName)) {
                return false;
            } else if (this.hasRealPoi != that.hasRealPoi) {
                return false;
            } else if (!Objects.equals(this.displayName, that.displayName)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the same eleven fields that equals checks into the usual multiply-by-31 chain, so
        // equal objects hash alike; a null poiId or poiName counts as 0.
        int result = this.upper.hashCode();
        result = result * 31 + this.middle.hashCode();
        result = result * 31 + this.lower.hashCode();
        result = result * 31 + this.forepart.hashCode();
        result = result * 31 + this.detail.hashCode();
        result = result * 31 + this.fullAddress.hashCode();
        result = result * 31 + Boolean.hashCode(this.hasPoi);
        String value = this.poiId;
        int valueHash;
        if (value == null) {
            valueHash = 0;
        } else {
            valueHash = value.hashCode();
        }

        // The trailing multiply by 31 is applied ahead of time for the next field, so the poiName
        // hash is then just added; the result equals the plain chain result * 31 + next.
        result = (result * 31 + valueHash) * 31;
        value = this.poiName;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }

        result = (result + valueHash) * 31;
        result += Boolean.hashCode(this.hasRealPoi);
        return result * 31 + this.displayName.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        // Writes the fields in declaration order, with booleans as 1 or 0. createFromParcel must
        // read them in exactly this order and with the same types, or every later field shifts.
        parcel.writeString(this.upper);
        parcel.writeString(this.middle);
        parcel.writeString(this.lower);
        parcel.writeString(this.forepart);
        parcel.writeString(this.detail);
        parcel.writeString(this.fullAddress);
        parcel.writeInt(this.hasPoi ? 1 : 0);
        parcel.writeString(this.poiId);
        parcel.writeString(this.poiName);
        parcel.writeInt(this.hasRealPoi ? 1 : 0);
        parcel.writeString(this.displayName);
    }

    public static final class AddressInfoCreator implements Creator {

        @NonNull
        public AddressInfo createFromParcel(@NonNull Parcel parcel) {
            // Java evaluates arguments left to right, so the reads happen in the order
            // writeToParcel wrote them; readInt() != 0 turns the stored 1 or 0 back into a
            // boolean.
            return new AddressInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString());
        }

        @NonNull
        public AddressInfo[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new AddressInfo[size];
        }
    }
}
