package ui.callaccept;

import app.functions.b0_2;
import app.functions.e_2;
import app.functions.f_2;

import androidx.compose.foundation.layout.FillElement;

import b1.o_2;

import app.booking.call.ActionInvoker;

import c0.a0_2;
import c0.c0_2;
import c0.d0_2;
import c0.i;
import c0.v_2;

import app.chat.ui.CallButtonContent;

import com.cyrifen.drive.driver.R;

import app.ui.compose.ButtonTextContent;

import analytics.events.AnalyticsEventDispatcher;

import i1.q;

import ki.p_2;

import l0.e0_2;
import l0.r0_2;

import app.state.b_2;
import app.state.e1_2;
import app.state.j1_2;
import app.state.m_2;

import ui.theme.AppFonts;

import w0.g_2;

import xi.l_2;

public abstract class CallAcceptDialogs {
    public static final w0.b_2 acceptLabelLambda;
    public static final w0.b_2 closeLabelLambda;

    static {
        // Both label objects are built once at class load, so every call to showAcceptDialogBare
        // passes the same instances.
        CallButtonContent acceptContent = new CallButtonContent(6);
        acceptLabelLambda = new w0.b_2(-593563220, false, acceptContent);
        CallButtonContent closeContent = new CallButtonContent(7);
        closeLabelLambda = new w0.b_2(-1769588125, false, closeContent);
    }

    /**
     * Dialog with a close button and an accept button. Bits 0x20, 0x40 and 0x80 of defaultFlags
     * mark color, iconRes and closeText (parameters 6, 7 and 8) as omitted. Omitted values become
     * q.b, R.drawable.top_glow_call_detail and "닫기".
     */
    public static final void showAcceptDialogWithCloseLabel(o_2 modifier, wi.a_2 onAcceptClick, wi.a_2 onCloseClick, String time, boolean showTimer, long color, int iconRes, String closeText, m_2 composer, int changed, int defaultFlags) {
        l_2.e("modifier", modifier);
        l_2.e("onAcceptClick", onAcceptClick);
        l_2.e("onCloseClick", onCloseClick);
        l_2.e("time", time);
        composer.U(-229911922);
        // Each parameter owns three bits starting at bit 1: modifier 1–3, onAcceptClick 4–6,
        // onCloseClick 7–9, time 10–12, showTimer 13–15, color 16–18, iconRes 19–21, closeText
        // 22–24. The comparison result picks either the lower flag (2, 16, …) or the higher one
        // (4, 32, …).
        int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.h(onAcceptClick) ? 32 : 16) | (composer.h(onCloseClick) ? 256 : 128) | (composer.f(time) ? 2048 : 1024) | (composer.g(showTimer) ? 16384 : 8192);
        int colorDefault = defaultFlags & 0x20;
        // An omitted color sets bits 16 and 17 (0x30000) and is never compared. A color slot the
        // caller already filled in changed is left as is.
        if (colorDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.e(color) ? 131072 : 65536;
        }
        int iconResDirty;
        // An omitted iconRes is never compared and always gets the 524288 flag.
        if ((defaultFlags & 0x40) == 0 && composer.d(iconRes)) {
            iconResDirty = 1048576;
        } else {
            iconResDirty = 524288;
        }
        int dirtyAll = dirty | iconResDirty;
        int closeTextDefault = defaultFlags & 0x80;
        String closeTextValue;
        if (closeTextDefault != 0) {
            // An omitted closeText sets bits 22 and 23. closeTextValue starts as the argument, so
            // the replay object always receives the text that was actually used.
            dirtyAll |= 0xc00000;
            closeTextValue = closeText;
        } else {
            closeTextValue = closeText;
            if ((changed & 0xc00000) == 0) {
                dirtyAll |= composer.f(closeText) ? 8388608 : 4194304;
            }
        }
        // 0x492493 keeps bit 0 plus the lowest bit of every slot. 4793490 (0x492492) is all those
        // slot bits with bit 0 clear. The test is false only in that exact state. A single changed
        // flag, such as modifier's 4 instead of 2, makes it true.
        if (composer.L(dirtyAll & 1, (dirtyAll & 0x492493) != 4793490)) {
            composer.Q();
            if ((changed & 1) != 0 && !composer.x()) {
                composer.O();
                if ((defaultFlags & 0x40) != 0) {
                    // 0x380000 is the iconRes slot, bits 19–21. Both paths clear it whenever the
                    // default icon applies.
                    dirtyAll &= ~0x380000;
                }
            } else {
                // Fill in defaults for the parameters the caller left out.
                color = colorDefault != 0 ? q.b : color;
                if ((defaultFlags & 0x40) != 0) {
                    dirtyAll &= ~0x380000;
                    iconRes = R.drawable.top_glow_call_detail;
                }
                if (closeTextDefault != 0) {
                    closeTextValue = "닫기";
                }
            }
            composer.r();
            c0.c_2 horizontalArrangement = c0.d_2.a;
            c0.o_2 rowMeasurePolicy = c0.m_2.a(b1.c_2.m, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.Q);
            e1_2 compositionContext = composer.l();
            o_2 composedModifier = p_2.N(modifier, composer);
            f_2.A.getClass();
            b0_2 constructor = e_2.b;
            composer.V();
            if (composer.P) {
                composer.k(constructor);
            } else {
                composer.f0();
            }
            a2.d_2 setMeasurePolicy = e_2.e;
            b_2.p(rowMeasurePolicy, composer, setMeasurePolicy);
            a2.d_2 setDensity = e_2.d;
            b_2.p(compositionContext, composer, setDensity);
            a2.d_2 setCompositeKeyHash = e_2.f;
            if (composer.P || !l_2.a(composer.J(), compositeKeyHash)) {
                mj.f_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            a2.d_2 setModifier = e_2.c;
            b_2.p(composedModifier, composer, setModifier);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            // dirtyAll >> 15 & 0x70 moves the iconRes slot from bits 19–21 down to bits 4–6. The |
            // 6 sets bits 1 and 2.
            xa.b_2.b(b9.a_2.c0(iconRes, composer, dirtyAll >> 15 & 0x70 | 6), "top glow", fillElement, composer, 432, 120);
            float paddingDp = 20;
            b1.l_2 baseModifier = b1.l_2.a;
            o_2 paddedModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.f(baseModifier, paddingDp, 0.0F, paddingDp, 0.0F, 10), color, i1.m_2.a_4);
            c0_2 boxPolicy = a0_2.a(c0.d_2.a, b1.c_2.j, composer, 0);
            int compositeKeyHash1 = Long.hashCode(composer.Q);
            e1_2 compositionContext1 = composer.l();
            o_2 composedPaddedModifier = p_2.N(paddedModifier, composer);
            composer.V();
            if (composer.P) {
                composer.k(constructor);
            } else {
                composer.f0();
            }
            b_2.p(boxPolicy, composer, setMeasurePolicy);
            b_2.p(compositionContext1, composer, setDensity);
            if (composer.P || !l_2.a(composer.J(), compositeKeyHash1)) {
                mj.f_2.r(compositeKeyHash1, composer, compositeKeyHash1, setCompositeKeyHash);
            }
            b_2.p(composedPaddedModifier, composer, setModifier);
            // The close and accept buttons pass 1.0F and 2.0F to d0_2.a. Both are 52 dp tall with
            // 8 dp corners and an 8 dp spacer between them.
            o_2 weightModifier = d0_2.a(1.0F);
            float buttonSizeDp = 52;
            o_2 sizedModifier = androidx.compose.foundation.layout.c_2.b(weightModifier, buttonSizeDp);
            float cornerRadiusDp = 8;
            g0.d_2 shape = g0.e_2.a(cornerRadiusDp);
            v_2 defaultButtonColors = l0.b_2.a;
            // dirtyAll >> 6 & 0xe moves onCloseClick's slot (bits 7–9) into bits 1–3, matching its
            // position as the first argument. The accept call below does the same with >> 3 for
            // bits 4–6.
            e0_2.a(onCloseClick, sizedModifier, false, shape, l0.b_2.a(i1.m_2.c(4281743677L), 0L, composer, 14), null, null, null, g_2.d(421912964, new ButtonTextContent(closeTextValue, 2), composer), composer, dirtyAll >> 6 & 0xe | 0x30000000, 484);
            um.g_2.f(androidx.compose.foundation.layout.c_2.d(baseModifier, cornerRadiusDp), composer);
            e0_2.a(onAcceptClick, androidx.compose.foundation.layout.c_2.b(d0_2.a(2.0F), buttonSizeDp), false, g0.e_2.a(cornerRadiusDp), l0.b_2.a(i1.m_2.c(4282223615L), 0L, composer, 14), null, null, null, g_2.d(369114541, new AcceptButtonContent(time, 1, showTimer), composer), composer, dirtyAll >> 3 & 0xe | 0x30000000, 484);
            // There is one q(true) for each V() above. The 16 dp glow strip is emitted between the
            // first and the second, so moving it changes which container holds it.
            composer.q(true);
            float glowPaddingDp = 16;
            // The strip is 16 dp high, and the same 16 dp is passed as the last two corner values
            // of its shape.
            um.g_2.f(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(baseModifier, glowPaddingDp).c(fillElement), color, g0.e_2.b(0.0F, 0.0F, glowPaddingDp, glowPaddingDp, 3)), composer);
            composer.q(true);
        } else {
            composer.O();
        }
        // Lets this scope be recomposed later with the same arguments.
        j1_2 updateScope = composer.s();
        if (updateScope != null) {
            // color, iconRes and closeTextValue hold the values actually used, which for omitted
            // parameters are the defaults.
            updateScope.d = new AcceptDialogWithCloseLabelFunction(modifier, onAcceptClick, onCloseClick, time, showTimer, color, iconRes, closeTextValue, changed, defaultFlags);
        }
    }

    /**
     * Same layout as showAcceptDialogWithCloseLabel, but without defaults: every argument is used
     * as given, and color gets no dirty slot.
     */
    public static final void showAcceptDialog(o_2 modifier, wi.a_2 onAcceptClick, wi.a_2 onCloseClick, String time, boolean showTimer, long color, int iconRes, m_2 composer, int changed) {
        l_2.e("modifier", modifier);
        l_2.e("onAcceptClick", onAcceptClick);
        l_2.e("onCloseClick", onCloseClick);
        composer.U(241057784);
        int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.h(onAcceptClick) ? 32 : 16) | (composer.h(onCloseClick) ? 256 : 128) | (composer.f(time) ? 2048 : 1024) | (composer.g(showTimer) ? 16384 : 8192) | (composer.d(iconRes) ? 1048576 : 524288);
        // Same mask as above. This method never sets bit 16, so the test is always true unless
        // changed supplies that bit.
        if (composer.L(dirty & 1, (dirty & 0x492493) != 4793490)) {
            composer.Q();
            if ((changed & 1) != 0 && !composer.x()) {
                composer.O();
            }
            composer.r();
            c0.c_2 horizontalArrangement = c0.d_2.a;
            c0.o_2 rowMeasurePolicy = c0.m_2.a(b1.c_2.m, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.Q);
            e1_2 compositionContext = composer.l();
            o_2 composedModifier = p_2.N(modifier, composer);
            f_2.A.getClass();
            b0_2 constructor = e_2.b;
            composer.V();
            if (composer.P) {
                composer.k(constructor);
            } else {
                composer.f0();
            }
            a2.d_2 setMeasurePolicy = e_2.e;
            b_2.p(rowMeasurePolicy, composer, setMeasurePolicy);
            a2.d_2 setDensity = e_2.d;
            b_2.p(compositionContext, composer, setDensity);
            a2.d_2 setCompositeKeyHash = e_2.f;
            if (composer.P || !l_2.a(composer.J(), compositeKeyHash)) {
                mj.f_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            a2.d_2 setModifier = e_2.c;
            b_2.p(composedModifier, composer, setModifier);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            xa.b_2.b(b9.a_2.c0(iconRes, composer, dirty >> 15 & 0x70 | 6), "top glow", fillElement, composer, 432, 120);
            float paddingDp = 20;
            b1.l_2 baseModifier = b1.l_2.a;
            o_2 paddedModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.f(baseModifier, paddingDp, 0.0F, paddingDp, 0.0F, 10), color, i1.m_2.a_4);
            c0_2 boxPolicy = a0_2.a(c0.d_2.a, b1.c_2.j, composer, 0);
            int compositeKeyHash1 = Long.hashCode(composer.Q);
            e1_2 compositionContext1 = composer.l();
            o_2 composedPaddedModifier = p_2.N(paddedModifier, composer);
            composer.V();
            if (composer.P) {
                composer.k(constructor);
            } else {
                composer.f0();
            }
            b_2.p(boxPolicy, composer, setMeasurePolicy);
            b_2.p(compositionContext1, composer, setDensity);
            if (composer.P || !l_2.a(composer.J(), compositeKeyHash1)) {
                mj.f_2.r(compositeKeyHash1, composer, compositeKeyHash1, setCompositeKeyHash);
            }
            b_2.p(composedPaddedModifier, composer, setModifier);
            o_2 weightModifier = d0_2.a(1.0F);
            float buttonSizeDp = 52;
            o_2 sizedModifier = androidx.compose.foundation.layout.c_2.b(weightModifier, buttonSizeDp);
            float cornerRadiusDp = 8;
            g0.d_2 shape = g0.e_2.a(cornerRadiusDp);
            v_2 defaultButtonColors = l0.b_2.a;
            e0_2.a(onCloseClick, sizedModifier, false, shape, l0.b_2.a(i1.m_2.c(4281743677L), 0L, composer, 14), null, null, null, g_2.d(386161474, new CallButtonContent(5), composer), composer, dirty >> 6 & 0xe | 0x30000000, 484);
            um.g_2.f(androidx.compose.foundation.layout.c_2.d(baseModifier, cornerRadiusDp), composer);
            e0_2.a(onAcceptClick, androidx.compose.foundation.layout.c_2.b(d0_2.a(2.0F), buttonSizeDp), false, g0.e_2.a(cornerRadiusDp), l0.b_2.a(i1.m_2.c(4286004986L), 0L, composer, 14), null, null, null, g_2.d(-2134115463, new AcceptButtonContent(time, 0, showTimer), composer), composer, dirty >> 3 & 0xe | 0x30000000, 484);
            composer.q(true);
            float glowPaddingDp = 16;
            um.g_2.f(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(baseModifier, glowPaddingDp).c(fillElement), color, g0.e_2.b(0.0F, 0.0F, glowPaddingDp, glowPaddingDp, 3)), composer);
            composer.q(true);
        } else {
            composer.O();
        }
        j1_2 updateScope = composer.s();
        if (updateScope != null) {
            // The changed value stored here is ignored on replay, because AcceptDialogFunction
            // passes a fixed constant instead.
            updateScope.d = new AcceptDialogFunction(modifier, onAcceptClick, onCloseClick, time, showTimer, color, iconRes, changed);
        }
    }

    /**
     * Variant with a fixed q.b color and the fixed top glow icon. Only the three arguments are
     * compared.
     */
    public static final void showAcceptDialogBare(o_2 modifier, wi.a_2 onAcceptClick, wi.a_2 onCloseClick, m_2 composer, int changed) {
        l_2.e("modifier", modifier);
        l_2.e("onAcceptClick", onAcceptClick);
        l_2.e("onCloseClick", onCloseClick);
        composer.U(1879275984);
        int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.h(onAcceptClick) ? 32 : 16) | (composer.h(onCloseClick) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bit of each of the three slots. 146 (0x92) is those slot
        // bits with bit 0 clear.
        if (composer.L(dirty & 1, (dirty & 0x93) != 146)) {
            c0.c_2 horizontalArrangement = c0.d_2.a;
            b1.d_2 vertical = b1.c_2.m;
            c0.o_2 rowMeasurePolicy = c0.m_2.a(vertical, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.Q);
            e1_2 compositionContext = composer.l();
            o_2 composedModifier = p_2.N(modifier, composer);
            f_2.A.getClass();
            b0_2 constructor = e_2.b;
            composer.V();
            if (composer.P) {
                composer.k(constructor);
            } else {
                composer.f0();
            }
            a2.d_2 setMeasurePolicy = e_2.e;
            b_2.p(rowMeasurePolicy, composer, setMeasurePolicy);
            a2.d_2 setDensity = e_2.d;
            b_2.p(compositionContext, composer, setDensity);
            a2.d_2 setCompositeKeyHash = e_2.f;
            if (composer.P || !l_2.a(composer.J(), compositeKeyHash)) {
                mj.f_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            a2.d_2 setModifier = e_2.c;
            b_2.p(composedModifier, composer, setModifier);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            xa.b_2.b(b9.a_2.c0(R.drawable.top_glow_call_detail, composer, 6), "top glow", fillElement, composer, 432, 120);
            long backgroundColor = q.b;
            i1.d0_2 backgroundShape = i1.m_2.a_4;
            b1.l_2 baseModifier = b1.l_2.a;
            float paddingDp;
            // Here the color call wraps baseModifier before the 20 dp padding call, the opposite
            // order from the other two dialogs.
            o_2 paddedModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.b(baseModifier, backgroundColor, backgroundShape), paddingDp = 20, 0.0F, paddingDp, 0.0F, 10);
            c0.o_2 innerRowPolicy = c0.m_2.a(vertical, composer, 0);
            int compositeKeyHash1 = Long.hashCode(composer.Q);
            e1_2 compositionContext1 = composer.l();
            o_2 composedPaddedModifier = p_2.N(paddedModifier, composer);
            composer.V();
            if (composer.P) {
                composer.k(constructor);
            } else {
                composer.f0();
            }
            b_2.p(innerRowPolicy, composer, setMeasurePolicy);
            b_2.p(compositionContext1, composer, setDensity);
            if (composer.P || !l_2.a(composer.J(), compositeKeyHash1)) {
                mj.f_2.r(compositeKeyHash1, composer, compositeKeyHash1, setCompositeKeyHash);
            }
            b_2.p(composedPaddedModifier, composer, setModifier);
            float buttonSizeDp = 52;
            o_2 sizedModifier = androidx.compose.foundation.layout.c_2.b(fillElement, buttonSizeDp);
            float cornerRadiusDp = 8;
            g0.d_2 shape = g0.e_2.a(cornerRadiusDp);
            v_2 defaultButtonColors = l0.b_2.a;
            // Accept is emitted before close here, the reverse of the other dialogs. 0x30000030
            // additionally sets bits 4 and 5.
            e0_2.a(onAcceptClick, sizedModifier, false, shape, l0.b_2.a(i1.m_2.c(4282223615L), 0L, composer, 14), null, null, null, acceptLabelLambda, composer, dirty >> 3 & 0xe | 0x30000030, 484);
            um.g_2.f(androidx.compose.foundation.layout.c_2.d(baseModifier, cornerRadiusDp), composer);
            e0_2.a(onCloseClick, androidx.compose.foundation.layout.c_2.b(fillElement, buttonSizeDp), false, g0.e_2.a(cornerRadiusDp), l0.b_2.a(backgroundColor, 0L, composer, 14), null, null, null, closeLabelLambda, composer, dirty >> 6 & 0xe | 0x30000030, 484);
            um.g_2.f(androidx.compose.foundation.layout.c_2.d(modifier, 16), composer);
            composer.q(true);
            composer.q(true);
        } else {
            composer.O();
        }
        j1_2 updateScope = composer.s();
        if (updateScope != null) {
            updateScope.d = new ActionInvoker(modifier, onAcceptClick, onCloseClick, changed);
        }
    }

    /**
     * Shows time as 12 sp q.c text in a box with a 24 dp q.c element drawn before it.
     */
    public static final void showTimeLabel(String time, m_2 composer, int changed) {
        l_2.e("time", time);
        composer.U(-1692187444);
        // time owns bits 1–3. (dirty & 3) != 2 is false only when bit 1 is set and bit 0 is clear.
        int dirty = changed | (composer.f(time) ? 4 : 2);
        if (composer.L(dirty & 1, (dirty & 3) != 2)) {
            y1.v_2 boxPolicy = i.d(b1.c_2.e, false);
            int compositeKeyHash = Long.hashCode(composer.Q);
            e1_2 compositionContext = composer.l();
            b1.l_2 modifier = b1.l_2.a;
            o_2 composedModifier = p_2.N(modifier, composer);
            f_2.A.getClass();
            b0_2 constructor = e_2.b;
            composer.V();
            if (composer.P) {
                composer.k(constructor);
            } else {
                composer.f0();
            }
            b_2.p(boxPolicy, composer, e_2.e);
            b_2.p(compositionContext, composer, e_2.d);
            a2.d_2 setCompositeKeyHash = e_2.f;
            if (composer.P || !l_2.a(composer.J(), compositeKeyHash)) {
                mj.f_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            b_2.p(composedModifier, composer, e_2.c);
            o_2 sizedModifier = androidx.compose.foundation.layout.c_2.d(modifier, 24);
            long textColor = q.c;
            l0.c0_2.a(sizedModifier, textColor, 2, 0L, 0, 0.0F, composer, 438);
            // dirty & 0xe passes time's slot through unchanged, since time is also the first
            // argument of this call.
            r0_2.a(time, null, textColor, AppFonts.toSp(12, composer), AppFonts.fontMedium, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0xc00180, 0, 261994);
            composer.q(true);
        } else {
            composer.O();
        }
        j1_2 updateScope = composer.s();
        if (updateScope != null) {
            updateScope.d = new AnalyticsEventDispatcher(time, changed, 3);
        }
    }
}
