/*
 * A text span that writes its value into the TextPaint both when text is measured and when it is
 * drawn, so the layout width and the drawn glyphs use the same setting. The value must be a
 * Typeface or a String as the kind requires; otherwise the cast fails only when the span is
 * measured or drawn.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
    public final Object value;
    // 0 and 1 apply a typeface, any other value applies font feature settings.
    public final int kind;

    public FontSpan(int kind, Object obj) {
        this.kind = kind;
        this.value = obj;
    }

    @Override // android.text.style.MetricAffectingSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                textPaint.setTypeface((Typeface) this.value);
                return;
            case 1:
                textPaint.setTypeface((Typeface) this.value);
                return;
            default:
                textPaint.setFontFeatureSettings((String) this.value);
                return;
        }
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                textPaint.setTypeface((Typeface) this.value);
                return;
            case 1:
                textPaint.setTypeface((Typeface) this.value);
                return;
            default:
                textPaint.setFontFeatureSettings((String) this.value);
                return;
        }
    }
}
