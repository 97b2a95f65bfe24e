/*
 * Builds the content of one of several call-screen buttons, picking it by the variant stored at
 * construction. Each call to a receives a composer and a changed-flags integer, passes a bit test
 * of those flags to composer.L, and either builds the content or calls composer.O() instead.
 * Variants 0 to 3 build a drawable image with a content description, a sized spacer and a text
 * label in AppFonts.medium. Variant 4 builds a single image sized 20. Variants 5, 6 and any other
 * value first run an inline setup sequence between composer.V() and composer.q(true) before their
 * label.
 */
package app.chat.ui;

import app.functions.e_2;

import c0.a0_2;
import c0.c0_2;
import c0.d_2;

import com.cyrifen.drive.driver.R;

import i1.q;

import ji.b0_2;

import ki.p_2;

import l0.r0_2;

import app.state.e1_2;
import app.state.m_2;

import ui.theme.AppFonts;

import um.g_2;

import wi.o_2;

import xi.l_2;

import y1.f_2;

/** Composable contents of the call screen's buttons, chosen by variant. */
public final class CallButtonContent implements o_2 {
    /**
     * Selects the branch of a(): 0 to 6 each have their own case, and any other value, negative
     * ones included, falls to the default branch with the ico_exit image.
     */
    public final int variant;

    public CallButtonContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object a(Object receiver, Object composerObject, Object changedObject) {
        // The receiver argument is never read by any branch; only the composer and the changed
        // flags are used.
        switch (this.variant) {
            case 0:
                {
                    m_2 composer = (m_2) composerObject;
                    int changed = (Integer) changedObject;
                    // (changed & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear:
                    // changed = 16 gives 0x10, so false; changed = 17 gives 0x11, so true; changed
                    // = 0 gives true. Bit 0 on its own goes as the first argument.
                    if (composer.L(changed & 1, (changed & 0x11) != 16)) {
                        // The drawable is resolved through b9.a_2.c0 with the composer, and "call"
                        // is passed as the image's content description.
                        xa.b_2.b(b9.a_2.c0(R.drawable.img_phone, composer, 6), "call", null, composer, 48, 124);
                        // g_2.f gets a modifier sized 4 between the image and the label; cases 2
                        // and 3 and the default pass 8 here, and their labels use 18 instead of
                        // 16.
                        g_2.f(androidx.compose.foundation.layout.c_2.d(b1.l_2.a, 4), composer);
                        n2.l_2 font = AppFonts.medium;
                        // The text size goes through AppFonts.dpToSp(16, composer), so it follows
                        // the density of the current composition; the trailing integer arguments
                        // are the same in cases 0 to 3.
                        r0_2.a("\uc804\ud654\ud558\uae30", null, 0L, AppFonts.dpToSp(16, composer), font, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 12582918, 0, 261998);
                    } else {
                        composer.O();
                    }
                    // Every branch returns the same b0_2.a value, whichever path was taken.
                    return b0_2.a;
                }
            case 1:
                {
                    m_2 composer = (m_2) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.L(changed & 1, (changed & 0x11) != 16)) {
                        xa.b_2.b(b9.a_2.c0(R.drawable.ico_talk, composer, 6), "chat", null, composer, 48, 124);
                        g_2.f(androidx.compose.foundation.layout.c_2.d(b1.l_2.a, 4), composer);
                        n2.l_2 font = AppFonts.medium;
                        r0_2.a("\ub300\ud654\ud558\uae30", null, 0L, AppFonts.dpToSp(16, composer), font, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 12582918, 0, 261998);
                    } else {
                        composer.O();
                    }
                    return b0_2.a;
                }
            case 2:
                {
                    m_2 composer = (m_2) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.L(changed & 1, (changed & 0x11) != 16)) {
                        xa.b_2.b(b9.a_2.c0(R.drawable.tmap, composer, 6), "talk", null, composer, 48, 124);
                        g_2.f(androidx.compose.foundation.layout.c_2.d(b1.l_2.a, 8), composer);
                        n2.l_2 font = AppFonts.medium;
                        r0_2.a("\uae38\uc548\ub0b4", null, 0L, AppFonts.dpToSp(18, composer), font, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 12582918, 0, 261998);
                    } else {
                        composer.O();
                    }
                    return b0_2.a;
                }
            case 3:
                {
                    m_2 composer = (m_2) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.L(changed & 1, (changed & 0x11) != 16)) {
                        xa.b_2.b(b9.a_2.c0(R.drawable.ico_talk, composer, 6), "talk", null, composer, 48, 124);
                        g_2.f(androidx.compose.foundation.layout.c_2.d(b1.l_2.a, 8), composer);
                        n2.l_2 font = AppFonts.medium;
                        r0_2.a("\ub3c4\ucc29 \uc2dc\uac04 \ubcf4\ub0b4\uae30", null, 0L, AppFonts.dpToSp(18, composer), font,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 12582918, 0, 261998);
                    } else {
                        composer.O();
                    }
                    return b0_2.a;
                }
            case 4:
                {
                    m_2 composer = (m_2) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.L(changed & 1, (changed & 0x11) != 16)) {
                        // Unlike the other cases, this one uses xa.b_2.a with a.a_2.R for the
                        // drawable, a null content description and a modifier sized 20, and it has
                        // no label.
                        xa.b_2.a(a.a_2.R(R.drawable.copy_image_map, composer), null,
                                androidx.compose.foundation.layout.c_2.d(b1.l_2.a, 20), null, f_2.a, 0.0F, composer, 25008,
                                104);
                    } else {
                        composer.O();
                    }
                    return b0_2.a;
                }
            case 5:
                {
                    m_2 composer = (m_2) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.L(changed & 1, (changed & 0x11) != 16)) {
                        // Cases 5, 6 and the default all begin with this sequence: a measure
                        // policy from a0_2.a, a hash from composer.Q, the composer's local map and
                        // a modifier from p_2.N, each later written through o0.b_2.p with its
                        // matching e_2 key.
                        c0_2 measurePolicy = a0_2.a(d_2.a, b1.c_2.j, composer, 0);
                        // Long.hashCode folds the 64-bit value into an int by XORing its high and
                        // low halves; for example 0x1_00000002 gives 1 ^ 2 = 3.
                        int hashCode = Long.hashCode(composer.Q);
                        e1_2 localMap = composer.l();
                        b1.o_2 modifier = p_2.N(b1.l_2.a, composer);
                        a2.b0_2 nodeFactory = e_2.b;
                        composer.V();
                        // composer.k receives nodeFactory only while composer.P is true; otherwise
                        // composer.f0() is called and the factory goes unused.
                        if (composer.P) {
                            composer.k(nodeFactory);
                        } else {
                            composer.f0();
                        }
                        o0.b_2.p(measurePolicy, composer, e_2.e);
                        o0.b_2.p(localMap, composer, e_2.d);
                        a2.d_2 setHash = e_2.f;
                        // The hash setter runs when composer.P is true or when l_2.a(composer.J(),
                        // hashCode) returns false, so with P false and that check true it is
                        // skipped.
                        if (composer.P || !l_2.a(composer.J(), hashCode)) {
                            mj.f_2.r(hashCode, composer, hashCode, setHash);
                        }
                        o0.b_2.p(modifier, composer, e_2.c);
                        long fontSize = AppFonts.dpToSp(18, composer);
                        n2.l_2 font = AppFonts.medium;
                        // Here the label gets the color q.c instead of 0L, and the last integer
                        // argument is 261994 instead of 261998.
                        r0_2.a("\uac70\uc808", null, q.c, fontSize, font, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                12583296, 0, 261994);
                        // composer.q(true) is reached only on the path that called composer.V(),
                        // so each setup sequence ends with this call before returning.
                        composer.q(true);
                    } else {
                        composer.O();
                    }
                    return b0_2.a;
                }
            case 6:
                {
                    m_2 composer = (m_2) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.L(changed & 1, (changed & 0x11) != 16)) {
                        // Same setup as case 5; this case differs only in its label text and the
                        // flags value 12583302.
                        c0_2 measurePolicy = a0_2.a(d_2.a, b1.c_2.j, composer, 0);
                        int hashCode = Long.hashCode(composer.Q);
                        e1_2 localMap = composer.l();
                        b1.o_2 modifier = p_2.N(b1.l_2.a, composer);
                        a2.b0_2 nodeFactory = e_2.b;
                        composer.V();
                        if (composer.P) {
                            composer.k(nodeFactory);
                        } else {
                            composer.f0();
                        }
                        o0.b_2.p(measurePolicy, composer, e_2.e);
                        o0.b_2.p(localMap, composer, e_2.d);
                        a2.d_2 setHash = e_2.f;
                        if (composer.P || !l_2.a(composer.J(), hashCode)) {
                            mj.f_2.r(hashCode, composer, hashCode, setHash);
                        }
                        o0.b_2.p(modifier, composer, e_2.c);
                        long fontSize = AppFonts.dpToSp(18, composer);
                        n2.l_2 font = AppFonts.medium;
                        r0_2.a("\ucf5c \uc218\ub77d\ud558\uae30", null, q.c, fontSize, font, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 12583302, 0, 261994);
                        composer.q(true);
                    } else {
                        composer.O();
                    }
                    return b0_2.a;
                }
            default:
                {
                    m_2 composer = (m_2) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.L(changed & 1, (changed & 0x11) != 16)) {
                        c0_2 measurePolicy = a0_2.a(d_2.a, b1.c_2.j, composer, 0);
                        int hashCode = Long.hashCode(composer.Q);
                        e1_2 localMap = composer.l();
                        // The companion modifier is kept in a local because the spacer and the
                        // label modifier below reuse it.
                        b1.l_2 modifierCompanion = b1.l_2.a;
                        b1.o_2 modifier = p_2.N(modifierCompanion, composer);
                        a2.b0_2 nodeFactory = e_2.b;
                        composer.V();
                        if (composer.P) {
                            composer.k(nodeFactory);
                        } else {
                            composer.f0();
                        }
                        o0.b_2.p(measurePolicy, composer, e_2.e);
                        o0.b_2.p(localMap, composer, e_2.d);
                        a2.d_2 setHash = e_2.f;
                        if (composer.P || !l_2.a(composer.J(), hashCode)) {
                            mj.f_2.r(hashCode, composer, hashCode, setHash);
                        }
                        o0.b_2.p(modifier, composer, e_2.c);
                        // Unlike cases 5 and 6, an ico_exit image with description "close" and a
                        // spacer sized 8 come before the label, inside the setup sequence.
                        xa.b_2.b(b9.a_2.c0(R.drawable.ico_exit, composer, 6), "close", null, composer, 48, 124);
                        g_2.f(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 8), composer);
                        // The label modifier applies c_2.b with 24 to the companion, then c_2.g
                        // with 2.
                        b1.o_2 labelModifier = androidx.compose.foundation.layout.c_2.g(
                                androidx.compose.foundation.layout.c_2.b(modifierCompanion, 24), 2);
                        long fontSize = AppFonts.dpToSp(18, composer);
                        n2.l_2 font = AppFonts.medium;
                        // The color literal 4282223615L is the same one ColorPalette.blue is built
                        // from, passed through i1.m_2.c.
                        r0_2.a("\ub2eb\uae30", labelModifier, i1.m_2.c(4282223615L), fontSize, font, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 12583350, 0, 261992);
                        composer.q(true);
                    } else {
                        composer.O();
                    }
                    return b0_2.a;
                }
        }
    }
}
