/*
 * Holds a radius, two flags and a latitude/longitude pair stored as strings, and carries them
 * between Android components as a Parcelable. writeToParcel writes the five fields in a fixed
 * order, and ParcelCreator reads them back in that same order to rebuild an equal instance. Any
 * field added, removed or reordered must therefore change both sides together. equals, hashCode
 * and toString cover all five fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CallListMapInfo implements Parcelable {
  /**
   * CREATOR is the public static field the Android Parcelable mechanism looks up to rebuild
   * instances from a Parcel, so it must keep this name and modifiers.
   */
  public static final Parcelable.Creator<CallListMapInfo> CREATOR = new ParcelCreator();
  public static final int $stable;
  private final int radius;
  private final boolean manualTransmissionEnabled;
  private final boolean showOpenCallToggle;
  private final String latitude;
  private final String longitude;

  static {
    $stable = 8;
  }

  /**
   * Latitude and longitude are kept exactly as passed, with no parsing or range check; only their
   * nullness is enforced.
   */
  public CallListMapInfo(int radius, boolean manualTransmissionEnabled, boolean showOpenCallToggle, String latitude, String longitude) {
    super();
    Intrinsics.checkNotNullParameter(latitude, "latitude");
    Intrinsics.checkNotNullParameter(longitude, "longitude");
    this.radius = radius;
    this.manualTransmissionEnabled = manualTransmissionEnabled;
    this.showOpenCallToggle = showOpenCallToggle;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  // Default-argument constructor: set bits in mask select the default values.
  public CallListMapInfo(int radius, boolean manualTransmissionEnabled, boolean showOpenCallToggle, String latitude, String longitude, int mask, DefaultConstructorMarker marker) {
    // Bit 8 replaces latitude and bit 16 replaces longitude with an empty string, which still
    // passes the null checks. radius and both flags have no default and always pass through.
    // Example: mask 24 resets both coordinates at once.
    this(radius, manualTransmissionEnabled, showOpenCallToggle, (mask & 8) != 0 ? "" : latitude, (mask & 16) != 0 ? "" : longitude);
  }

  public final String getLatitude() {
    return this.latitude;
  }

  public final String getLongitude() {
    return this.longitude;
  }

  public final boolean isManualTransmissionEnabled() {
    return this.manualTransmissionEnabled;
  }

  public final int getRadius() {
    return this.radius;
  }

  @Override
  public final int describeContents() {
    // Returns 0, meaning the written content holds no file descriptors or other special objects.
    return 0;
  }

  public final boolean isShowOpenCallToggle() {
    return this.showOpenCallToggle;
  }

  @Override
  public final boolean equals(Object other) {
    if(this == other) {
      return true;
    }

    if(!(other instanceof CallListMapInfo)) {
      return false;
    }

    if(this.radius != ((CallListMapInfo)other).radius) {
      return false;
    }

    if(this.manualTransmissionEnabled != ((CallListMapInfo)other).manualTransmissionEnabled) {
      return false;
    }

    if(this.showOpenCallToggle != ((CallListMapInfo)other).showOpenCallToggle) {
      return false;
    }

    if(!Intrinsics.areEqual(this.latitude, ((CallListMapInfo)other).latitude)) {
      return false;
    }

    return Intrinsics.areEqual(this.longitude, ((CallListMapInfo)other).longitude);
  }

  @Override
  public final int hashCode() {
    // Same 31-multiplier fold over the fields in the order equals checks them. Each boolean adds
    // 1231 or 1237 through Boolean.hashCode, so toggling one flag changes the result even when
    // every other field is equal.
    int hash = (((Integer.hashCode(this.radius) * 0x1F + Boolean.hashCode(this.manualTransmissionEnabled)) * 0x1F + Boolean.hashCode(this.showOpenCallToggle)) * 0x1F + this.latitude.hashCode()) * 0x1F;
    return this.longitude.hashCode() + hash;
  }

  @Override
  public final String toString() {
    int radius = this.radius;
    boolean manualTransmissionEnabled = this.manualTransmissionEnabled;
    boolean showOpenCallToggle = this.showOpenCallToggle;
    String latitude = this.latitude;
    String longitude = this.longitude;
    StringBuilder builder = new StringBuilder("CallListMapInfo(radius=");
    builder.append(radius);
    builder.append(", manualTransmissionEnabled=");
    builder.append(manualTransmissionEnabled);
    builder.append(", showOpenCallToggle=");
    builder.append(showOpenCallToggle);
    builder.append(", latitude=");
    builder.append(latitude);
    builder.append(", longitude=");
    return builder.append(longitude).append(")").toString();
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    Intrinsics.checkNotNullParameter(dest, "dest");
    dest.writeInt(this.radius);
    // Booleans go out as the ints 1 or 0. createFromParcel treats any nonzero int as true.
    dest.writeInt(this.manualTransmissionEnabled ? 1 : 0);
    dest.writeInt(this.showOpenCallToggle ? 1 : 0);
    dest.writeString(this.latitude);
    dest.writeString(this.longitude);
  }

  public static final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Java evaluates arguments left to right, so the three readInt calls and the two readString
      // calls consume the parcel in exactly the order writeToParcel wrote it. If either string
      // slot holds null, the constructor's null check throws instead of producing an instance.
      return new CallListMapInfo(parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
      // Returns an array of nulls of the requested size, for the platform to fill.
      return new CallListMapInfo[size];
    }
  }
}
