/*
 * Text watcher that strips every UnderlineSpan from the text after each edit and ignores a null
 * editable. Its before and on callbacks do nothing, and its afterTextChanged matches kind 1 of
 * InputFieldTextWatcher.
 */
package app.calls;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;

import kotlin.jvm.internal.Intrinsics;

public final class UnderlineRemovingWatcher implements TextWatcher {
    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable != null) {
            // The range covers the whole text, so spans outside the edited part are removed too.
            Object[] spans = editable.getSpans(0, editable.length(), UnderlineSpan.class);
            Intrinsics.checkNotNullExpressionValue(spans, "getSpans(...)");
            UnderlineSpan[] underlineSpans = (UnderlineSpan[]) spans;
            for (UnderlineSpan underlineSpan : underlineSpans) {
                editable.removeSpan(underlineSpan);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
