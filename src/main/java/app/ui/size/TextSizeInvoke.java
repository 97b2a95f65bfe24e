/*
 * Two-argument callback that casts its arguments to a Composer and an Integer, ignores the
 * integer, and hands the stored text and size to com.bumptech.glide.d_2.m.
 */
package app.ui.size;

import ji.Unit;

import app.state.Composer;

import wi.Function2;

public final class TextSizeInvoke implements Function2 {
    public final int $flags;
    public final String $text;
    public final float $textSize;

    public TextSizeInvoke(String str, float f, int i) {
        this.$text = str;
        this.$textSize = f;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        int $flags2 = this.$flags;
        // The low bit is forced on: stored flags 4 become 5, while odd flags such as 3 pass
        // unchanged.
        com.bumptech.glide.d_2.m(this.$text, this.$textSize, composer, o0.b_2.r($flags2 | 1));
    }
}
