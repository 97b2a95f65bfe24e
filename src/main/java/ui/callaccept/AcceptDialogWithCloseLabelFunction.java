package ui.callaccept;

import b1.o_2;

import ji.b0_2;

import app.state.b_2;
import app.state.m_2;

import wi.n_2;

/**
 * Replays showAcceptDialogWithCloseLabel with the captured arguments. The caller stores color,
 * iconRes and closeText after resolving defaults, so they arrive here already resolved.
 * defaultFlags is kept so the same default bits are seen again.
 */
public final class AcceptDialogWithCloseLabelFunction implements n_2 {
    public final o_2 modifier;
    public final wi.a_2 onAcceptClick;
    public final wi.a_2 onCloseClick;
    public final String time;
    public final boolean showTimer;
    public final long color;
    public final int iconRes;
    public final String closeText;
    public final int changed;
    public final int defaultFlags;

    public AcceptDialogWithCloseLabelFunction(o_2 modifier, wi.a_2 onAcceptClick, wi.a_2 onCloseClick, String time, boolean showTimer, long color, int iconRes, String closeText, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.onAcceptClick = onAcceptClick;
        this.onCloseClick = onCloseClick;
        this.time = time;
        this.showTimer = showTimer;
        this.color = color;
        this.iconRes = iconRes;
        this.closeText = closeText;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing in 1 sets bit 0. Unless x() returns true, that sends the replayed call down the
        // (changed & 1) != 0 path, which skips default resolution.
        int changedFlags = b_2.r(this.changed | 1);
        CallAcceptDialogs.showAcceptDialogWithCloseLabel(this.modifier, this.onAcceptClick, this.onCloseClick, this.time, this.showTimer, this.color, this.iconRes, this.closeText, composer, changedFlags, this.defaultFlags);
        return b0_2.a;
    }
}
