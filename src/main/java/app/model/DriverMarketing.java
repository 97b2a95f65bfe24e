/*
 * Holds one marketing entry: start and end times, an int id, optional image and landing URL
 * strings, and a Period held as showType. Values are set once in the constructor; equals and
 * hashCode use all six fields, with null possible only for the two URLs. There is no mask
 * constructor, so every argument must be supplied.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDateTime;

public final class DriverMarketing {
  public static final int $stable = 8;
  private final LocalDateTime endedAt;
  private final int id;
  private final String imageUrl;
  private final String landingUrl;
  private final Period showType;
  private final LocalDateTime startedAt;

  /**
   * May return null, as landingUrl is not null-checked; the same holds for getImageUrl.
   */
  public final String getLandingUrl() {
    return this.landingUrl;
  }

  public final String getImageUrl() {
    return this.imageUrl;
  }

  /**
   * endedAt, showType and startedAt must be non-null. imageUrl and landingUrl are stored as given,
   * null included.
   */
  public DriverMarketing(LocalDateTime endedAt, int id, String imageUrl, String landingUrl, Period showType, LocalDateTime startedAt) {
    super();
    Intrinsics.checkNotNullParameter(endedAt, "endedAt");
    Intrinsics.checkNotNullParameter(showType, "showType");
    Intrinsics.checkNotNullParameter(startedAt, "startedAt");
    this.endedAt = endedAt;
    this.id = id;
    this.imageUrl = imageUrl;
    this.landingUrl = landingUrl;
    this.showType = showType;
    this.startedAt = startedAt;
  }

  public final Period getShowType() {
    return this.showType;
  }

  @Override
  public final boolean equals(Object other) {
    if(this == other) {
      return true;
    }

    if(!(other instanceof DriverMarketing)) {
      return false;
    }

    if(!Intrinsics.areEqual(this.endedAt, ((DriverMarketing)other).endedAt)) {
      return false;
    }

    if(this.id != ((DriverMarketing)other).id) {
      return false;
    }

    if(!Intrinsics.areEqual(this.imageUrl, ((DriverMarketing)other).imageUrl)) {
      return false;
    }

    if(!Intrinsics.areEqual(this.landingUrl, ((DriverMarketing)other).landingUrl)) {
      return false;
    }

    // showType is compared by identity with ==, unlike the other reference fields, which go
    // through Intrinsics.areEqual.
    if(this.showType != ((DriverMarketing)other).showType) {
      return false;
    }

    return Intrinsics.areEqual(this.startedAt, ((DriverMarketing)other).startedAt);
  }

  @Override
  public final int hashCode() {
    int landingUrlHash = 0;
    // A null imageUrl or landingUrl contributes 0. This keeps hashCode consistent with equals,
    // which treats two nulls as equal.
    int hash = (this.endedAt.hashCode() * 0x1F + Integer.hashCode(this.id)) * 0x1F + (this.imageUrl == null ? 0 : this.imageUrl.hashCode());
    if(this.landingUrl != null) {
      landingUrlHash = this.landingUrl.hashCode();
    }

    // Finishes the 31-fold in field order. Written out, with h the value built so far, the result
    // is ((h*31 + landingUrlHash)*31 + showType.hashCode())*31 + startedAt.hashCode().
    return this.startedAt.hashCode() + (this.showType.hashCode() + (hash * 0x1F + landingUrlHash) * 0x1F) * 0x1F;
  }

  @Override
  public final String toString() {
    LocalDateTime endedAt = this.endedAt;
    int id = this.id;
    String imageUrl = this.imageUrl;
    String landingUrl = this.landingUrl;
    Period showType = this.showType;
    LocalDateTime startedAt = this.startedAt;
    StringBuilder builder = new StringBuilder("DriverMarketing(endedAt=");
    builder.append(endedAt);
    builder.append(", id=");
    builder.append(id);
    builder.append(", imageUrl=");
    builder.append(imageUrl).append(", landingUrl=").append(landingUrl).append(", showType=");
    builder.append(showType);
    builder.append(", startedAt=");
    builder.append(startedAt);
    builder.append(")");
    return builder.toString();
  }
}
