/*
 * Two-argument callback that replays one call to e_2.Y with the modifier, view model, target,
 * enabled flag and changed mask captured at construction, plus its first argument cast to m_2.
 */
package belritia;

import app.call4.BelriTiaViewModel;

import b1.o_2;

import com.bumptech.glide.e_2;

import ji.b0_2;

import app.state.b_2;
import app.state.m_2;

import wi.n_2;

public final class ContentLambda implements n_2 {
    public final int changed;
    public final boolean enabled;
    public final o_2 modifier;
    public final int target;
    public final BelriTiaViewModel targetState;

    public ContentLambda(o_2 modifier, BelriTiaViewModel belriTiaViewModel, int target, boolean enabled, int changed) {
        this.modifier = modifier;
        this.targetState = belriTiaViewModel;
        this.target = target;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is forced on before b_2.r: changed 6 becomes 7, while 7 stays 7.
        int updateChangedFlags = b_2.r(this.changed | 1);
        e_2.Y(this.modifier, this.targetState, this.target, this.enabled, composer, updateChangedFlags);
        return b0_2.a;
    }
}
