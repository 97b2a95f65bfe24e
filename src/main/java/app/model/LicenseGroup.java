/*
 * Models two kinds of parcelable item group, LicenseType and RegionCodeGroup, each carrying a list
 * of LicenseBottomSheetItem rows plus a height and a bottom margin. Each subclass keeps its own
 * copies of the three fields and overrides the getters, so callers get the subclass values.
 * Parceling writes the item count, then each item inline through its own writeToParcel, then
 * height and marginBottom, and each Creator reads back in exactly that order. The two subclasses
 * match in layout and differ only in type, toString label and Creator.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class LicenseGroup implements Parcelable {

    private final List<LicenseBottomSheetItem> list;
    private final int height;
    private final int marginBottom;

    /**
     * Private, so only classes nested in LicenseGroup can extend it.
     */
    private LicenseGroup(List<LicenseBottomSheetItem> list, int height, int marginBottom) {
        this.list = list;
        this.height = height;
        this.marginBottom = marginBottom;
    }

    /**
     * Both subclasses override this and the other getters with their own fields, which are set to
     * the same values.
     */
    public List getList() {
        return this.list;
    }

    public int getHeight() {
        return this.height;
    }

    public int getMarginBottom() {
        return this.marginBottom;
    }

    public static final class LicenseType extends LicenseGroup {
        public static final Parcelable.Creator<LicenseType> CREATOR = new LicenseTypeCreator();

        private final List<LicenseBottomSheetItem> list;
        private final int height;
        private final int marginBottom;

        /**
         * super runs before the not-null check, so a null list is stored in the base first, but
         * the check still throws before the object is returned.
         */
        public LicenseType(List<LicenseBottomSheetItem> list, int height, int marginBottom) {
            super(list, height, marginBottom);
            Intrinsics.checkNotNullParameter(list, "list");
            this.list = list;
            this.height = height;
            this.marginBottom = marginBottom;
        }

        @Override
        public final List getList() {
            return this.list;
        }

        @Override
        public final int getHeight() {
            return this.height;
        }

        @Override
        public final int getMarginBottom() {
            return this.marginBottom;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * The list is compared with List.equals, so element by element through
         * LicenseBottomSheetItem.equals, including each item's selected flag.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LicenseType licenseType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.list, licenseType.list)) {
                return false;
            }
            if (this.height != licenseType.height) {
                return false;
            }
            return this.marginBottom == licenseType.marginBottom;
        }

        public final int hashCode() {
            // Computes ((list hash * 31) + height) * 31 + marginBottom; e.g. an empty list (hash
            // 1), height 10, margin 4 gives (31 + 10) * 31 + 4 = 1275.
            return Integer.hashCode(this.marginBottom) + (this.list.hashCode() * 31 + Integer.hashCode(this.height)) * 31;
        }

        public final String toString() {
            List list = this.list;
            int height = this.height;
            return new StringBuilder("LicenseType(list=").append(list).append(", height=").append(height)
                    .append(", marginBottom=").append(this.marginBottom).append(")").toString();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            List list = this.list;
            // The count goes first so the reader knows how many items to rebuild. Items are
            // written without a class marker, so the reader must rebuild them as
            // LicenseBottomSheetItem.
            parcel.writeInt(list.size());
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((LicenseBottomSheetItem) it.next()).writeToParcel(parcel, flags);
            }
            // These follow the items, so they are read from the right place only if each item
            // reads back exactly the values it wrote.
            parcel.writeInt(this.height);
            parcel.writeInt(this.marginBottom);
        }

        public static final class LicenseTypeCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The size comes straight from the parcel; a negative value makes the ArrayList
                // constructor throw.
                int size = parcel.readInt();
                ArrayList list = new ArrayList<>(size);
                // Runs size times; with size 0 the list stays empty and the next readInt is the
                // height.
                for (int i = 0; i != size; i++) {
                    // Calls the item creator directly, matching the inline items written by
                    // writeToParcel.
                    list.add(LicenseBottomSheetItem.CREATOR.createFromParcel(parcel));
                }
                int height = parcel.readInt();
                int marginBottom = parcel.readInt();
                return new LicenseType(list, height, marginBottom);
            }

            @Override
            public final Object[] newArray(int size) {
                return new LicenseType[size];
            }
        }

    }

    /**
     * Same layout and parcel format as LicenseType, but a separate type with its own Creator.
     */
    public static final class RegionCodeGroup extends LicenseGroup {
        public static final Parcelable.Creator<RegionCodeGroup> CREATOR = new RegionCodeGroupCreator();

        private final List<LicenseBottomSheetItem> list;
        private final int height;
        private final int marginBottom;

        public RegionCodeGroup(List<LicenseBottomSheetItem> list, int height, int marginBottom) {
            super(list, height, marginBottom);
            Intrinsics.checkNotNullParameter(list, "list");
            this.list = list;
            this.height = height;
            this.marginBottom = marginBottom;
        }

        @Override
        public final List getList() {
            return this.list;
        }

        @Override
        public final int getHeight() {
            return this.height;
        }

        @Override
        public final int getMarginBottom() {
            return this.marginBottom;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Only another RegionCodeGroup can match, so a LicenseType with identical fields is
            // unequal.
            if (!(obj instanceof RegionCodeGroup regionCodeGroup)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.list, regionCodeGroup.list)) {
                return false;
            }
            if (this.height != regionCodeGroup.height) {
                return false;
            }
            return this.marginBottom == regionCodeGroup.marginBottom;
        }

        public final int hashCode() {
            return Integer.hashCode(this.marginBottom) + (this.list.hashCode() * 31 + Integer.hashCode(this.height)) * 31;
        }

        public final String toString() {
            List list = this.list;
            int height = this.height;
            // The label is "RegionCode(", not the class name.
            return new StringBuilder("RegionCode(list=").append(list).append(", height=").append(height)
                    .append(", marginBottom=").append(this.marginBottom).append(")").toString();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            List list = this.list;
            // Same order as LicenseType: count, items inline, height, margin.
            parcel.writeInt(list.size());
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((LicenseBottomSheetItem) it.next()).writeToParcel(parcel, flags);
            }
            parcel.writeInt(this.height);
            parcel.writeInt(this.marginBottom);
        }

        public static final class RegionCodeGroupCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads in the write order above; a negative size makes the ArrayList constructor
                // throw.
                int size = parcel.readInt();
                ArrayList list = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    list.add(LicenseBottomSheetItem.CREATOR.createFromParcel(parcel));
                }
                int height = parcel.readInt();
                int marginBottom = parcel.readInt();
                return new RegionCodeGroup(list, height, marginBottom);
            }

            @Override
            public final Object[] newArray(int size) {
                return new RegionCodeGroup[size];
            }
        }

    }

}
