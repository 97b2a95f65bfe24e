/*
 * Two-argument callback that casts its arguments to a Composer and an Integer and ignores the
 * integer. It then passes the stored icon, text and size, the composer and o0.b_2.r(1) to
 * com.bumptech.glide.d_2.q, and returns Unit.INSTANCE.
 */
package app.ui.size;

import ji.Unit;

import app.state.Composer;

import wi.Function2;

public final class IconSizeInvoke implements Function2 {
    public final b1.o_2 $icon;
    public final String $text;
    public final float $iconSize;

    public IconSizeInvoke(b1.o_2 m, String str, float f, int i) {
        this.$icon = m;
        this.$text = str;
        this.$iconSize = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        com.bumptech.glide.d_2.q(this.$icon, this.$text, this.$iconSize, composer, o0.b_2.r(1));
    }
}
