package ui.callaccept;

import b1.o_2;

import ji.b0_2;

import app.state.b_2;
import app.state.m_2;

import wi.n_2;

/**
 * showAcceptDialog stores this in the update scope so the dialog can be drawn again with the
 * arguments captured here.
 */
public final class AcceptDialogFunction implements n_2 {
    public final o_2 modifier;
    public final wi.a_2 onAcceptClick;
    public final wi.a_2 onCloseClick;
    public final String time;
    public final boolean showTimer;
    public final long color;
    public final int iconRes;

    public AcceptDialogFunction(o_2 modifier, wi.a_2 onAcceptClick, wi.a_2 onCloseClick, String time, boolean showTimer, long color, int iconRes, int changed) {
        this.modifier = modifier;
        this.onAcceptClick = onAcceptClick;
        this.onCloseClick = onCloseClick;
        this.time = time;
        this.showTimer = showTimer;
        this.color = color;
        this.iconRes = iconRes;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Integer) changedArg).getClass();
        // Neither the constructor's changed argument nor changedArg reaches the call. Every
        // invocation passes the same constant, 12779521, to b_2.r.
        int changed = b_2.r(12779521);
        CallAcceptDialogs.showAcceptDialog(this.modifier, this.onAcceptClick, this.onCloseClick, this.time, this.showTimer, this.color, this.iconRes, composer, changed);
        return b0_2.a;
    }
}
