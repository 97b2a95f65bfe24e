/*
 * Text transformation that wraps a field's text in a MaskedCharSequence and holds the reveal state
 * those wrappers read: which index is shown and when it was set.
 */
package app.masking;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class MaskingTransformation implements TransformationMethod {
    public final int mode;

    /**
     * -1 until a watcher sets it, so no index matches and every maskable character reads as '*'.
     */
    public int revealedIndex;
    /**
     * Time in milliseconds of the last reveal; the wrapper shows the revealed character only while
     * less than 2000 ms have passed since then.
     */
    public long changedAt;

    public MaskingTransformation(int mode) {
        this.mode = mode;
        this.revealedIndex = -1;
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "source");
                Intrinsics.checkNotNullParameter(view, "view");
                return new MaskedCharSequence(charSequence, this, 0);
            default:
                Intrinsics.checkNotNullParameter(charSequence, "source");
                Intrinsics.checkNotNullParameter(view, "view");
                // Any mode other than 0 produces a mode-1 wrapper.
                return new MaskedCharSequence(charSequence, this, 1);
        }
    }

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean focused, int direction, Rect rect) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(charSequence, "sourceText");
    }
}
