/*
 * Two-argument callback that holds a BelriTiaViewModel and, by the variant fixed at construction,
 * forwards it with the first argument to one of three static functions. The second argument must
 * be an Integer, or the cast throws ClassCastException, but its value is not used.
 */
package belritia;

import app.call4.BelriTiaViewModel;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;

import com.google.android.gms.internal.measurement.a4_2;

import ji.b0_2;

import app.state.b_2;
import app.state.m_2;

import wi.n_2;

public final class ChoiceLambda implements n_2 {
    public final int variant;
    public final BelriTiaViewModel target;

    public ChoiceLambda(BelriTiaViewModel belriTiaViewModel, int ignored, int variant) {
        this.variant = variant;
        this.target = belriTiaViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 calls e_2.b, 1 calls f_2.a, and any other value, such as 2 or -1, calls
        // a4_2.e; each branch returns b0_2.a.
        switch (this.variant) {
            case 0:
                m_2 composer = (m_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = b_2.r(1);
                e_2.b(this.target, composer, updateChangedFlags);
                return b0_2.a;
            case 1:
                m_2 composer2 = (m_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = b_2.r(1);
                f_2.a(this.target, composer2, updateChangedFlags2);
                return b0_2.a;
            default:
                m_2 composer3 = (m_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = b_2.r(1);
                a4_2.e(this.target, composer3, updateChangedFlags3);
                return b0_2.a;
        }
    }
}
