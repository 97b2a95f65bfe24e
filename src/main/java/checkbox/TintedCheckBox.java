/*
 * Checkbox that can tint its button from theme colors. STATES lists four enabled/checked
 * combinations. getMaterialThemeColorsTintList builds a matching color list once and caches it in
 * materialTintList. setUseMaterialThemeColors applies that list or clears the tint.
 * onAttachedToWindow applies it again when the flag is on and no tint is set.
 */
package checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.bumptech.glide.f_2;
import com.cyrifen.drive.driver.R;

import n.x_2;

public final class TintedCheckBox extends x_2 {
    public boolean useMaterialThemeColors;
    public ColorStateList materialTintList;

    /**
     * A negative attribute id means that state must be absent. Row order must match the indexes of
     * the colors array built below.
     */
    public static final int[][] STATES = new int[][]{
            {android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    public TintedCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built only on first use, then reused, so later theme changes do not refresh the cached
        // list unless materialTintList is reset to null.
        if (materialTintList == null) {
            int[] colors = new int[STATES.length];
            int colorControlActivated = f_2.p(R.attr.colorControlActivated, TintedCheckBox.this);
            int colorOnSurface = f_2.p(R.attr.colorOnSurface, TintedCheckBox.this);
            int colorSurface = f_2.p(R.attr.colorSurface, TintedCheckBox.this);

            // Enabled+checked uses 1.0 with colorControlActivated. Enabled+unchecked uses 0.54
            // with colorOnSurface. Both disabled rows use 0.38 with colorOnSurface whether checked
            // or not, and each call also takes colorSurface.
            colors[0] = f_2.v(1.0f, colorSurface, colorControlActivated);
            colors[1] = f_2.v((float) 0.54, colorSurface, colorOnSurface);
            colors[2] = f_2.v(0.38f, colorSurface, colorOnSurface);
            colors[3] = f_2.v(0.38f, colorSurface, colorOnSurface);
            materialTintList = new ColorStateList(STATES, colors);
        }

        return materialTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Acts only when the flag is set and the button has no tint, so a tint already set
        // elsewhere is not overwritten.
        if (useMaterialThemeColors && getButtonTintList() == null) {
            this.setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            this.setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            this.setButtonTintList(null);
        }
    }
}
