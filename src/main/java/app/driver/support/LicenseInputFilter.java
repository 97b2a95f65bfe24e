/*
 * Input filter that keeps an edit only when the inserted text fully matches the pattern.
 */
package app.driver.support;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class LicenseInputFilter implements InputFilter {
    public final Pattern pattern;

    public LicenseInputFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Returning null keeps the edit as typed, and returning "" drops it. The whole source is
        // matched, not only its start..end range.
        return this.pattern.matcher(source).matches() ? null : "";
    }
}
