/*
 * Two-argument callback that casts its arguments to a Composer and an Integer and ignores the
 * integer. It passes the stored text and size, with the composer and o0.b_2.r(1), to one of three
 * com.bumptech.glide.d_2 functions chosen by the type fixed in the constructor's last argument,
 * and returns Unit.INSTANCE.
 */
package app.ui.size;

import ji.Unit;

import app.state.Composer;

import wi.Function2;

public final class SwitchSizeInvoke implements Function2 {
    public final int $type;
    public final String $text;
    public final float $textSize;

    public SwitchSizeInvoke(String str, float f, int i, int i2) {
        this.$type = i2;
        this.$text = str;
        this.$textSize = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        int $type2 = this.$type;
        // Type 0 calls o and type 1 calls n; any other value, such as 2 or -1, falls through to p.
        switch ($type2) {
            case 0:
                com.bumptech.glide.d_2.o(this.$text, this.$textSize, composer, o0.b_2.r(1));
                return;
            case 1:
                com.bumptech.glide.d_2.n(this.$text, this.$textSize, composer, o0.b_2.r(1));
                return;
            default:
                com.bumptech.glide.d_2.p(this.$text, this.$textSize, composer, o0.b_2.r(1));
                return;
        }
    }
}
