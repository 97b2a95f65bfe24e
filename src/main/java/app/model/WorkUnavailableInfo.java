/*
 * Holds four optional values, a name, a MembershipStatus, a company number and a DrivingPhase, and
 * carries them between Android components as a Parcelable. writeToParcel and
 * WorkUnavailableInfoCreator.createFromParcel share one field order, and each enum is preceded by
 * a presence flag so that null survives the round trip. equals, hashCode and toString all accept
 * null in every field.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class WorkUnavailableInfo implements Parcelable {
    public static final int $stable = 8;

    @org.jetbrains.annotations.Nullable()
    private final java.lang.String name;

    @org.jetbrains.annotations.Nullable()
    private final app.model.MembershipStatus serviceStatus;

    @org.jetbrains.annotations.Nullable()
    private final java.lang.String companyNumber;

    @org.jetbrains.annotations.Nullable()
    private final app.model.DrivingPhase businessStatus;

    /**
     * Android finds this field by the exact name CREATOR when reading the parcel, so it must stay
     * public and static.
     */
    @org.jetbrains.annotations.NotNull()
    public static final Parcelable.Creator<app.model.WorkUnavailableInfo> CREATOR = new WorkUnavailableInfoCreator();

    public WorkUnavailableInfo(@org.jetbrains.annotations.Nullable()
    java.lang.String name, @org.jetbrains.annotations.Nullable()
    app.model.MembershipStatus serviceStatus, @org.jetbrains.annotations.Nullable()
    java.lang.String companyNumber, @org.jetbrains.annotations.Nullable()
    app.model.DrivingPhase businessStatus) {
        super();
        this.name = name;
        this.serviceStatus = serviceStatus;
        this.companyNumber = companyNumber;
        this.businessStatus = businessStatus;
    }

    @org.jetbrains.annotations.Nullable()
    public final app.model.DrivingPhase getBusinessStatus() {
        return businessStatus;
    }

    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getCompanyNumber() {
        return companyNumber;
    }

    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getName() {
        return name;
    }

    @org.jetbrains.annotations.Nullable()
    public final app.model.MembershipStatus getServiceStatus() {
        return serviceStatus;
    }

    @java.lang.Override()
    public final int describeContents() {
        return 0;
    }

    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkUnavailableInfo)) {
            return false;
        }
        WorkUnavailableInfo info = (WorkUnavailableInfo) other;
        if (!Intrinsics.areEqual(name, info.name)) {
            return false;
        }
        // The enum fields are compared with ==, which works for enum constants and treats two
        // nulls as equal.
        if (serviceStatus != info.serviceStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(companyNumber, info.companyNumber)) {
            return false;
        }
        return businessStatus == info.businessStatus;
    }

    @java.lang.Override()
    public final int hashCode() {
        String name = this.name;
        // Each null field contributes 0 to the running sum, so an instance with every field null
        // hashes to 0.
        int result = (name == null ? 0 : name.hashCode()) * 31;
        app.model.MembershipStatus serviceStatus = this.serviceStatus;
        int withService = (result + (serviceStatus == null ? 0 : serviceStatus.hashCode())) * 31;
        String companyNumber = this.companyNumber;
        int withCompany = (withService + (companyNumber == null ? 0 : companyNumber.hashCode())) * 31;
        app.model.DrivingPhase businessStatus = this.businessStatus;
        return withCompany + (businessStatus != null ? businessStatus.hashCode() : 0);
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        String name = this.name;
        app.model.MembershipStatus serviceStatus = this.serviceStatus;
        String companyNumber = this.companyNumber;
        app.model.DrivingPhase businessStatus = this.businessStatus;
        return "WorkUnavailableInfo(name=" + name + ", serviceStatus=" + serviceStatus + ", companyNumber="
                + companyNumber + ", businessStatus=" + businessStatus + ")";
    }

    @java.lang.Override()
    public final void writeToParcel(@org.jetbrains.annotations.NotNull()
    Parcel dest, int flags) {
        // Parcel.writeString accepts null and readString returns it, so the two String fields need
        // no extra flag.
        dest.writeString(name);
        app.model.MembershipStatus serviceStatus = this.serviceStatus;
        // Nullable enums are written as a presence flag followed by the constant name.
        if (serviceStatus == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // Because the constant's name is written rather than its ordinal, reordering enum
            // constants keeps parcels readable, but renaming a constant does not.
            dest.writeString(serviceStatus.name());
        }
        dest.writeString(companyNumber);
        app.model.DrivingPhase businessStatus = this.businessStatus;
        // Uses the same flag-then-name layout as serviceStatus and forms the last entry in the
        // parcel.
        if (businessStatus == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        dest.writeString(businessStatus.name());
    }

    public static final class WorkUnavailableInfoCreator implements Parcelable.Creator {

        @java.lang.Override()
        public java.lang.Object createFromParcel(@org.jetbrains.annotations.NotNull()
        Parcel parcel) {
            // Arguments are evaluated left to right, so each readInt flag is consumed before its
            // optional readString, which keeps the read position in step with writeToParcel. A 0
            // flag yields null, and for businessStatus any nonzero flag counts as present. valueOf
            // throws IllegalArgumentException if the stored name matches no current constant.
            return new WorkUnavailableInfo(parcel.readString(),
                    parcel.readInt() == 0 ? null : app.model.MembershipStatus.valueOf(parcel.readString()),
                    parcel.readString(),
                    parcel.readInt() != 0 ? app.model.DrivingPhase.valueOf(parcel.readString()) : null);
        }

        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public java.lang.Object[] newArray(int size) {
            return new WorkUnavailableInfo[size];
        }

        public WorkUnavailableInfoCreator() {
            super();
        }
    }
}
