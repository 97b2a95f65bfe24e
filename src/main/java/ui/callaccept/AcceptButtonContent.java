package ui.callaccept;

import app.functions.b0_2;
import app.functions.f_2;

import b1.e_2;

import c0.a0_2;
import c0.c0_2;
import c0.d0_2;

import i1.q;

import ki.p_2;

import l0.r0_2;

import app.state.b_2;
import app.state.e1_2;
import app.state.m_2;

import ui.theme.AppFonts;

import um.g_2;

import wi.o_2;

import xi.l_2;

/**
 * Label content for the accept button. Variant 0 comes from showAcceptDialog and variant 1 from
 * showAcceptDialogWithCloseLabel. Any value other than 0 also takes the default branch. The time
 * label is drawn only when showTimer is true.
 */
public final class AcceptButtonContent implements o_2 {
    public final int variant;
    public final boolean showTimer;
    public final String time;

    public AcceptButtonContent(String time, int variant, boolean showTimer) {
        this.variant = variant;
        this.showTimer = showTimer;
        this.time = time;
    }

    @Override
    public final Object a(Object scope, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                d0_2 buttonScope = (d0_2) scope;
                m_2 composer = (m_2) composerArg;
                int intValue = (Integer) changedArg;
                l_2.e("$this$Button", buttonScope);
                // 0x11 keeps bits 0 and 4 of changedArg. The test is false only for 16, which is
                // bit 4 set and bit 0 clear. For example, 16 gives false, while 0 or 17 give true.
                if (composer.L(intValue & 1, (intValue & 0x11) != 16)) {
                    e_2 alignment = b1.c_2.k;
                    c0_2 measurePolicy = a0_2.a(c0.d_2.a, alignment, composer, 48);
                    // Long.hashCode XORs the long's two 32-bit halves. For example, 0x1_0000_0002L
                    // gives 1 ^ 2 = 3.
                    int compositeKeyHash = Long.hashCode(composer.Q);
                    e1_2 compositionContext = composer.l();
                    b1.l_2 modifier = b1.l_2.a;
                    b1.o_2 composedModifier = p_2.N(modifier, composer);
                    f_2.A.getClass();
                    b0_2 constructor = a2.e_2.b;
                    composer.V();
                    if (composer.P) {
                        composer.k(constructor);
                    } else {
                        composer.f0();
                    }
                    b_2.p(measurePolicy, composer, a2.e_2.e);
                    b_2.p(compositionContext, composer, a2.e_2.d);
                    a2.d_2 setCompositeKeyHash = a2.e_2.f;
                    if (composer.P || !l_2.a(composer.J(), compositeKeyHash)) {
                        mj.f_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    b_2.p(composedModifier, composer, a2.e_2.c);
                    // The timer and its 8 dp gap appear only when showTimer is set. The two
                    // branches pass different constants to S, and both also differ from the pair
                    // in the default case.
                    if (this.showTimer) {
                        composer.S(2130582042);
                        CallAcceptDialogs.showTimeLabel(time, composer, 0);
                        g_2.f(androidx.compose.foundation.layout.c_2.d(modifier, 8), composer);
                    } else {
                        composer.S(2127411021);
                    }
                    composer.q(false);
                    // The button text is 18 sp, against 12 sp for the timer text in showTimeLabel.
                    long fontSize = AppFonts.toSp(18, composer);
                    n2.l_2 fontFamily = AppFonts.fontMedium;
                    r0_2.a("부스터 콜 수락", null, q.c, fontSize, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 12583302, 0, 261994);
                    composer.q(true);
                } else {
                    composer.O();
                }
                return ji.b0_2.a;
            }
            // This matches case 0 except for the S constants and the label text. Keep the two
            // branches in step when changing the layout.
            default: {
                d0_2 buttonScope = (d0_2) scope;
                m_2 composer = (m_2) composerArg;
                int intValue = (Integer) changedArg;
                l_2.e("$this$Button", buttonScope);
                if (composer.L(intValue & 1, (intValue & 0x11) != 16)) {
                    e_2 alignment = b1.c_2.k;
                    c0_2 measurePolicy = a0_2.a(c0.d_2.a, alignment, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.Q);
                    e1_2 compositionContext = composer.l();
                    b1.l_2 modifier = b1.l_2.a;
                    b1.o_2 composedModifier = p_2.N(modifier, composer);
                    f_2.A.getClass();
                    b0_2 constructor = a2.e_2.b;
                    composer.V();
                    if (composer.P) {
                        composer.k(constructor);
                    } else {
                        composer.f0();
                    }
                    b_2.p(measurePolicy, composer, a2.e_2.e);
                    b_2.p(compositionContext, composer, a2.e_2.d);
                    a2.d_2 setCompositeKeyHash = a2.e_2.f;
                    if (composer.P || !l_2.a(composer.J(), compositeKeyHash)) {
                        mj.f_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    b_2.p(composedModifier, composer, a2.e_2.c);
                    if (this.showTimer) {
                        composer.S(1150575390);
                        CallAcceptDialogs.showTimeLabel(time, composer, 0);
                        g_2.f(androidx.compose.foundation.layout.c_2.d(modifier, 8), composer);
                    } else {
                        composer.S(1147306161);
                    }
                    composer.q(false);
                    long fontSize = AppFonts.toSp(18, composer);
                    n2.l_2 fontFamily = AppFonts.fontMedium;
                    r0_2.a("콜 수락하기", null, q.c, fontSize, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 12583302, 0, 261994);
                    composer.q(true);
                } else {
                    composer.O();
                }
                return ji.b0_2.a;
            }
        }
    }
}
