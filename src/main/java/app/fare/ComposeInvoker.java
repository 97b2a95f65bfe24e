/*
 * Captures an amount string and a Size so that a later two-argument invoke can call one of five
 * rendering functions. The $kind value given at construction picks the function: kinds 0 to 3 each
 * have a case, and any other value falls to the default. Every branch passes the same amount and
 * size, the composer taken from the first argument, and flags derived from $changed.
 */
package app.fare;

import app.label.LabelTextKt;
import app.model.Size;

import com.google.android.gms.internal.measurement.d5_2;

import ji.b0_2;

public final class ComposeInvoker implements wi.n_2 {
        public final int $kind;
        public final String $amount;
        public final Size $size;
        public final int $changed;

    public ComposeInvoker(String amount, Size size, int changed, int kind) {
        this.$kind = kind;
        this.$amount = amount;
        this.$size = size;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = $kind;
        o0.m_2 composer = (o0.m_2) p1;
        ((Integer) p2).intValue();
        // The second argument must be an Integer, or unboxing throws, but its value is never used;
        // only kind decides the target.
        switch (kind) {
            case 0:
                {
                    // Bit 0 is always set before conversion, so $changed 6 becomes 7 and $changed
                    // 7 stays 7; every case derives its flags this same way.
                    int flags = o0.b_2.r(this.$changed | 1);
                    com.bumptech.glide.d_2.b(this.$amount, this.$size, composer, flags);
                    break;
                }
            case 1:
                {
                    int flags = o0.b_2.r(this.$changed | 1);
                    d5_2.c(this.$amount, this.$size, composer, flags);
                    break;
                }
            case 2:
                {
                    int flags = o0.b_2.r(this.$changed | 1);
                    LabelTextKt.LabelText(this.$amount, this.$size, composer, flags);
                    break;
                }
            case 3:
                {
                    int flags = o0.b_2.r(this.$changed | 1);
                    com.bumptech.glide.c_2.a(this.$amount, this.$size, composer, flags);
                    break;
                }
            default:
                {
                    int flags = o0.b_2.r(this.$changed | 1);
                    com.bumptech.glide.d_2.f(this.$amount, this.$size, composer, flags);
                    break;
                }
        }
        return b0_2.a;
    }
}
