/*
 * Records a client environment as sixteen non-null strings, named for browser, carrier, device,
 * document, language, manufacturer, network, OS, referrer, screen and URL details. The main
 * constructor rejects null for all sixteen before storing any field. A second constructor takes a
 * bit mask and swaps chosen arguments for defaults before delegating, so callers may leave most
 * values out. Equals, hashCode and toString all cover the sixteen fields in the same declaration
 * order, which keeps equals and hashCode consistent.
 */
package app.driver2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Env {
   /**
    * Every field is final and set once in the constructor, so an instance never changes after
    * construction.
    */
   @NotNull
   private final String browser_name;
   @NotNull
   private final String browser_version;
   @NotNull
   private final String carrier_name;
   /**
    * device_id, device_model, manufacturer and os_version are the four fields that the mask
    * constructor never defaults, so callers must always supply them.
    */
   @NotNull
   private final String device_id;
   @NotNull
   private final String device_model;
   @NotNull
   private final String document_title;
   /**
    * The language code is kept exactly as given; no format is checked here.
    */
   @NotNull
   private final String language_code;
   @NotNull
   private final String manufacturer;
   @NotNull
   private final String network_type;
   @NotNull
   private final String os_name;
   @NotNull
   private final String os_version;
   @NotNull
   private final String referrer;
   @NotNull
   private final String resolution;
   /**
    * Screen sizes and resolution are held as strings, not numbers, so nothing here parses them or
    * checks a range; defaulting them yields an empty string.
    */
   @NotNull
   private final String screen_height;
   @NotNull
   private final String screen_width;
   @NotNull
   private final String url;

   public Env(
      @NotNull String browser_name,
      @NotNull String browser_version,
      @NotNull String carrier_name,
      @NotNull String device_id,
      @NotNull String device_model,
      @NotNull String document_title,
      @NotNull String language_code,
      @NotNull String manufacturer,
      @NotNull String network_type,
      @NotNull String os_name,
      @NotNull String os_version,
      @NotNull String referrer,
      @NotNull String resolution,
      @NotNull String screen_height,
      @NotNull String screen_width,
      @NotNull String url
   ) {
      // Checks every argument before assigning any field, so a null in any position throws before
      // the object is filled in.
      Intrinsics.checkNotNullParameter(browser_name, "browser_name");
      Intrinsics.checkNotNullParameter(browser_version, "browser_version");
      Intrinsics.checkNotNullParameter(carrier_name, "carrier_name");
      Intrinsics.checkNotNullParameter(device_id, "device_id");
      Intrinsics.checkNotNullParameter(device_model, "device_model");
      Intrinsics.checkNotNullParameter(document_title, "document_title");
      Intrinsics.checkNotNullParameter(language_code, "language_code");
      Intrinsics.checkNotNullParameter(manufacturer, "manufacturer");
      Intrinsics.checkNotNullParameter(network_type, "network_type");
      Intrinsics.checkNotNullParameter(os_name, "os_name");
      Intrinsics.checkNotNullParameter(os_version, "os_version");
      Intrinsics.checkNotNullParameter(referrer, "referrer");
      Intrinsics.checkNotNullParameter(resolution, "resolution");
      Intrinsics.checkNotNullParameter(screen_height, "screen_height");
      Intrinsics.checkNotNullParameter(screen_width, "screen_width");
      Intrinsics.checkNotNullParameter(url, "url");
      this.browser_name = browser_name;
      this.browser_version = browser_version;
      this.carrier_name = carrier_name;
      this.device_id = device_id;
      this.device_model = device_model;
      this.document_title = document_title;
      this.language_code = language_code;
      this.manufacturer = manufacturer;
      this.network_type = network_type;
      this.os_name = os_name;
      this.os_version = os_version;
      this.referrer = referrer;
      this.resolution = resolution;
      this.screen_height = screen_height;
      this.screen_width = screen_width;
      this.url = url;
   }

   // Uses default values for the arguments whose bit is set in the mask
   public Env(String browser_name, String browser_version, String carrier_name, String device_id, String device_model, String document_title, String language_code, String manufacturer, String network_type, String os_name, String os_version, String referrer, String resolution, String screen_height, String screen_width, String url, int mask, DefaultConstructorMarker marker) {
      // Bit n (value 1<<n) stands for the argument at zero-based position n. Bits 1, 2, 32, 64,
      // 2048, 4096, 8192, 16384 and 32768 give an empty string. Bits 4 (carrier_name) and 256
      // (network_type) give "UNKNOWN", and bit 512 (os_name) gives "Android". Bits 8, 16, 128 and
      // 1024 are not read. For mask 516 (4|512), carrier_name becomes "UNKNOWN" and os_name
      // "Android", and everything else passes through. The marker is unused.
      this(
         (mask & 1) != 0 ? "" : browser_name,
         (mask & 2) != 0 ? "" : browser_version,
         (mask & 4) != 0 ? "UNKNOWN" : carrier_name,
         device_id,
         device_model,
         (mask & 32) != 0 ? "" : document_title,
         (mask & 64) != 0 ? "" : language_code,
         manufacturer,
         (mask & 256) != 0 ? "UNKNOWN" : network_type,
         (mask & 512) != 0 ? "Android" : os_name,
         os_version,
         (mask & 2048) != 0 ? "" : referrer,
         (mask & 4096) != 0 ? "" : resolution,
         (mask & 8192) != 0 ? "" : screen_height,
         (mask & 16384) != 0 ? "" : screen_width,
         (mask & 32768) != 0 ? "" : url
      );
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Env)) {
         return false;
      } else {
         Env env = (Env) other;
         // Compares the fields one at a time in declaration order with String.equals and stops at
         // the first mismatch, so case and whitespace differences count. The result is true only
         // when all sixteen match.
         if (!Intrinsics.areEqual(this.browser_name, env.browser_name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.browser_version, env.browser_version)) {
            return false;
         } else if (!Intrinsics.areEqual(this.carrier_name, env.carrier_name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.device_id, env.device_id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.device_model, env.device_model)) {
            return false;
         } else if (!Intrinsics.areEqual(this.document_title, env.document_title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.language_code, env.language_code)) {
            return false;
         } else if (!Intrinsics.areEqual(this.manufacturer, env.manufacturer)) {
            return false;
         } else if (!Intrinsics.areEqual(this.network_type, env.network_type)) {
            return false;
         } else if (!Intrinsics.areEqual(this.os_name, env.os_name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.os_version, env.os_version)) {
            return false;
         } else if (!Intrinsics.areEqual(this.referrer, env.referrer)) {
            return false;
         } else if (!Intrinsics.areEqual(this.resolution, env.resolution)) {
            return false;
         } else if (!Intrinsics.areEqual(this.screen_height, env.screen_height)) {
            return false;
         } else if (!Intrinsics.areEqual(this.screen_width, env.screen_width)) {
            return false;
         } else {
            // The url comparison is reached only after the other fifteen fields have matched.
            return Intrinsics.areEqual(this.url, env.url);
         }
      }
   }

   @Override
   public int hashCode() {
      // Starts from browser_name and multiplies the running result by 31 before adding each next
      // field, in the order equals uses. No field can be null, so no null branch is needed, and
      // overflow wraps around.
      int result = this.browser_name.hashCode();
      result = result * 31 + this.browser_version.hashCode();
      result = result * 31 + this.carrier_name.hashCode();
      result = result * 31 + this.device_id.hashCode();
      result = result * 31 + this.device_model.hashCode();
      result = result * 31 + this.document_title.hashCode();
      result = result * 31 + this.language_code.hashCode();
      result = result * 31 + this.manufacturer.hashCode();
      result = result * 31 + this.network_type.hashCode();
      result = result * 31 + this.os_name.hashCode();
      result = result * 31 + this.os_version.hashCode();
      result = result * 31 + this.referrer.hashCode();
      result = result * 31 + this.resolution.hashCode();
      result = result * 31 + this.screen_height.hashCode();
      result = result * 31 + this.screen_width.hashCode();
      // Two instances that are equal by equals always get the same value here, because each step
      // depends only on field values.
      return result * 31 + this.url.hashCode();
   }

   @NotNull
   @Override
   public String toString() {
      // Copies the fields into locals and then appends them as name=value pairs in declaration
      // order.
      String browserName = this.browser_name;
      String browserVersion = this.browser_version;
      String carrierName = this.carrier_name;
      String deviceId = this.device_id;
      String deviceModel = this.device_model;
      String documentTitle = this.document_title;
      String languageCode = this.language_code;
      String manufacturer = this.manufacturer;
      String networkType = this.network_type;
      String osName = this.os_name;
      String osVersion = this.os_version;
      String referrer = this.referrer;
      String resolution = this.resolution;
      String screenHeight = this.screen_height;
      String screenWidth = this.screen_width;
      String url = this.url;
      StringBuilder builder = new StringBuilder();
      builder.append("Env(browser_name=");
      builder.append(browserName);
      builder.append(", browser_version=");
      builder.append(browserVersion);
      builder.append(", carrier_name=");
      builder.append(carrierName);
      builder.append(", device_id=");
      builder.append(deviceId);
      builder.append(", device_model=");
      builder.append(deviceModel);
      builder.append(", document_title=");
      builder.append(documentTitle);
      builder.append(", language_code=");
      builder.append(languageCode);
      builder.append(", manufacturer=");
      builder.append(manufacturer);
      builder.append(", network_type=");
      builder.append(networkType);
      builder.append(", os_name=");
      builder.append(osName);
      builder.append(", os_version=");
      builder.append(osVersion);
      builder.append(", referrer=");
      builder.append(referrer);
      builder.append(", resolution=");
      builder.append(resolution);
      builder.append(", screen_height=");
      builder.append(screenHeight);
      builder.append(", screen_width=");
      builder.append(screenWidth);
      builder.append(", url=");
      builder.append(url);
      builder.append(")");
      return builder.toString();
   }
}
