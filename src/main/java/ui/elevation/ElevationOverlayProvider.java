/*
 * Reads the overlay switch, the overlay, accent and surface colors, and the display density once
 * at construction. compositeOverlay returns any background unchanged unless overlays are enabled
 * and the background, taken at alpha 255, equals the surface color. For a surface background it
 * mixes in the overlay color by an amount that grows with elevation, adds the accent when one is
 * set, and keeps the background's own alpha.
 */
package ui.elevation;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import com.bumptech.glide.f_2;
import com.cyrifen.drive.driver.R;

import l3.ColorMath;

import xa.ColorInterpolator;

/** Composites the elevation overlay color onto the surface color, depending on the elevation. */
public final class ElevationOverlayProvider {

  /**
   * Alpha used for the accent layer: 255 * 0.02 = 5.1, which rounds to 5.
   */
  public static final int ELEVATION_SCALE = (int) Math.round(255 * 0.02d);

  public final boolean enabled;
  public final int overlayColor;
  public final int accentColor;
  public final int surfaceColor;
  public final float density;

  public ElevationOverlayProvider(Context context) {
    this.enabled = ColorInterpolator.getBoolean(context, R.attr.elevationOverlayEnabled, false);
    TypedValue overlayValue = ColorInterpolator.resolveAttribute(context, R.attr.elevationOverlayColor);
    Integer overlay = null;
    if (overlayValue != null) {
      // A color resource reference is looked up through the context; otherwise the attribute's raw
      // data is used as the color. An unresolved attribute leaves the color at 0, and an accent of
      // 0 disables the accent step.
      overlay = overlayValue.resourceId != 0 ? context.getColor(overlayValue.resourceId) : overlayValue.data;
    }
    overlayColor = overlay != null ? overlay : 0;
    TypedValue accentValue = ColorInterpolator.resolveAttribute(context, R.attr.elevationOverlayAccentColor);
    Integer accent = null;
    if (accentValue != null) {
      accent = accentValue.resourceId != 0 ? context.getColor(accentValue.resourceId) : accentValue.data;
    }
    accentColor = accent != null ? accent : 0;
    TypedValue surfaceValue = ColorInterpolator.resolveAttribute(context, R.attr.colorSurface);
    Integer surface = null;
    if (surfaceValue != null) {
      surface = surfaceValue.resourceId != 0 ? context.getColor(surfaceValue.resourceId) : surfaceValue.data;
    }
    surfaceColor = surface != null ? surface : 0;
    this.density = context.getResources().getDisplayMetrics().density;
  }

  public final int compositeOverlay(float elevation, int backgroundColor) {
    if (enabled && ColorMath.withAlpha(backgroundColor, 255) == surfaceColor) {
      float elevationOverlayAlpha;
      // Zero or negative density or elevation means no overlay, which also skips the accent step
      // below.
      if (density <= 0 || elevation <= 0) {
        elevationOverlayAlpha = 0f;
      } else {
        // Overlay alpha grows logarithmically with the elevation in dp, capped at 1.
        float dpMultiple = elevation / density;
        // Example: an elevation of 8 at density 2 gives 4, and log1p(4) is about 1.609. Then 4.5 *
        // 1.609 + 2 is about 9.24 percent, so the alpha is about 0.092.
        float overlayAlphaPercent = 4.5f * (float) Math.log1p(dpMultiple) + 2f;
        elevationOverlayAlpha = Math.min(overlayAlphaPercent / 100f, 1f);
      }
      int backgroundAlpha = Color.alpha(backgroundColor);
      int compositeColor = f_2.v(
          elevationOverlayAlpha,
          ColorMath.withAlpha(backgroundColor, 255),
          overlayColor);
      if (elevationOverlayAlpha > 0f && this.accentColor != 0) {
        int accentColorOverlay = ColorMath.withAlpha(accentColor, ELEVATION_SCALE);
        compositeColor = ColorMath.blend(accentColorOverlay, compositeColor);
      }
      // The background alpha saved above is restored on the result.
      return ColorMath.withAlpha(compositeColor, backgroundAlpha);
    }
    return backgroundColor;
  }
}
