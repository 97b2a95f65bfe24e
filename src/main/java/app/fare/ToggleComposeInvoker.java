/*
 * Captures a FareDetailState, a Size and an enabled flag so that a later two-argument invoke can
 * render them. Kind 0 calls com.bumptech.glide.f_2.b and any other kind calls a4_2.c; both get the
 * same captured values, the composer from the first argument and flags from o0.b_2.r(1).
 */
package app.fare;

import app.model.Size;

import com.google.android.gms.internal.measurement.a4_2;

import ji.b0_2;

public final class ToggleComposeInvoker implements wi.n_2 {
        public final int $kind;
        public final FareDetailState $action;
        public final Size $size;
        public final boolean $enabled;

    public ToggleComposeInvoker(FareDetailState action, Size size, boolean enabled, int changed, int kind) {
        this.$kind = kind;
        this.$action = action;
        this.$size = size;
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.$kind;
        o0.m_2 composer = (o0.m_2) p1;
        ((Integer) p2).getClass();
        // The second argument's value is never read; calling getClass on it only forces it to be
        // non-null and of type Integer.
        switch (kind) {
            case 0:
                {
                    int flags = o0.b_2.r(1);
                    com.bumptech.glide.f_2.b(this.$action, this.$size, this.$enabled, composer, flags);
                    break;
                }
            default:
                {
                    int flags = o0.b_2.r(1);
                    a4_2.c(this.$action, this.$size, this.$enabled, composer, flags);
                    break;
                }
        }
        return b0_2.a;
    }
}
