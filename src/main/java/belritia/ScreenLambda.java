/*
 * Two-argument callback that replays one call to b4_2.a with three captured g2_2 values, two
 * flags, a BraleVoState and two int masks, taking the m_2 from its first argument.
 */
package belritia;

import app.bralevo.BraleVoState;

import com.google.android.gms.internal.measurement.b4_2;

import ji.b0_2;

import app.state.b_2;
import app.state.g2_2;
import app.state.m_2;

import wi.n_2;

public final class ScreenLambda implements n_2 {
    public final BraleVoState boosterState;
    public final g2_2 firstState;
    public final g2_2 secondState;
    public final g2_2 thirdState;
    public final int changed;
    public final int defaults;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public ScreenLambda(g2_2 state, g2_2 state2, g2_2 state3, boolean firstFlag, boolean secondFlag, BraleVoState braleVoState, int changed, int defaults) {
        this.firstState = state;
        this.secondState = state2;
        this.thirdState = state3;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.boosterState = braleVoState;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Integer) obj2).getClass();
        // Only changed has its lowest bit set before going through b_2.r, so 4 becomes 5; defaults
        // is passed as stored. The Integer cast above throws ClassCastException for any other type
        // of second argument.
        b4_2.a(this.firstState, this.secondState, this.thirdState, this.firstFlag, this.secondFlag, this.boosterState, composer, b_2.r(this.changed | 1), this.defaults);
        return b0_2.a;
    }
}
