package ui.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;

import app.compose.interop.FontsKt;
import com.cyrifen.drive.driver.R;


public abstract class AppFonts {

    public static final FontFamily light = FontsKt.fontFamily(R.font.tmobi_300);

    public static final FontFamily medium = FontsKt.fontFamily(R.font.tmobi_500);

    public static final FontFamily bold = FontsKt.fontFamily(R.font.tmobi_700);

    /** Converts a size to text units using the density of the current composition. */
    public static final long dpToSp(final float size, final Composer composer) {
        return FontsKt.dpToSp(size, composer, 0);
    }
}
