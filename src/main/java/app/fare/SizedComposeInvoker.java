/*
 * Captures an amount, a Size and three long time values so that a later two-argument invoke can
 * pass them, together with the composer from its first argument, to com.bumptech.glide.e_2.c.
 */
package app.fare;

import app.model.Size;

import ji.b0_2;

public final class SizedComposeInvoker implements wi.n_2 {
        public final long $duration;
        public final String $amount;
        public final Size $size;
        public final long $startTime;
        public final long $endTime;

    public SizedComposeInvoker(String amount, Size size, long startTime, long endTime, long duration, int changed) {
        this.$amount = amount;
        this.$size = size;
        this.$startTime = startTime;
        this.$endTime = endTime;
        this.$duration = duration;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        o0.m_2 composer = (o0.m_2) p1;
        ((Integer) p2).getClass();
        // The flags always come from the constant 1, whatever values were captured; the Integer
        // argument only has to be non-null.
        int flags = o0.b_2.r(1);
        com.bumptech.glide.e_2.c(this.$amount, this.$size, this.$startTime, this.$endTime, this.$duration, composer, flags);
        return b0_2.a;
    }
}
