/*
 * A single three-argument callback whose id picks one of three branches; first and second are
 * captured values that each branch casts to its own types, and every branch returns the same unit
 * object. Id 0 passes whether the captured theme mode is DARK, together with the captured content,
 * to b4_2.c. Id 1 sets a span built from a resolved Typeface on a captured Spannable. Any other id
 * runs a sequence of calls on the second argument around a4_2.f and g_2.f for the captured address
 * state and additional info.
 */
package app.ui2

import route.detail.AddressDetailState
import android.graphics.Typeface
import android.text.Spannable
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.b4_2
import dimens.InfoDimens
import k2.f0_2
import model.DriverAdditionalInfo
import app.model.ThemeMode
import n2.c0_2
import n2.j
import n2.s_2
import app.state.m_2
import q8.e_2
import um.g_2
import wi.k_2
import wi.o_2

public final class DispatchLambda(
    val id: Int,
    val first: Any?,
    val second: Any?,
) : o_2 {

    override fun a(o1: Any?, o2: Any?, o3: Any?): Any? {
        val id = this.id
        val unit = ji.b0_2.a
        val captured2 = second
        val captured1 = first
        // The casts below throw ClassCastException when the captured values or arguments do not
        // match the branch chosen by id.
        when (id) {
            0 -> {
                val themeMode = captured1 as ThemeMode
                val content = captured2 as k_2
                o1 as w.k_2
                val composer = o2 as m_2
                // o1 and o3 are cast only as a type check; their values are not used.
                o3 as Int
                b4_2.c(themeMode == ThemeMode.DARK, content, composer, 0)
                return unit
            }
            1 -> {
                val spannable = captured1 as Spannable
                val spanContext = captured2 as r2.c_2
                val spanStyle = o1 as f0_2
                val outStartL = o2 as Int
                val outEnd = o3 as Int
                val fontFamily = spanStyle.f
                // A missing c falls back to s_2.e, a missing d to weight 0, and a missing e to
                // 65535.
                val fontStyle = spanStyle.c ?: s_2.e
                var fontWeight = 0
                val fontSynthesis = spanStyle.d
                if (fontSynthesis != null) {
                    fontWeight = fontSynthesis.a
                }
                val synthesisSetting = spanStyle.e
                val synthesis = if (synthesisSetting != null) synthesisSetting.a else 65535
                val intrinsics = spanContext.a
                // The four values go to intrinsics.e, cast to j, in this order: family, style,
                // weight, synthesis.
                val result = (intrinsics.e as j).b(fontFamily, fontStyle, fontWeight, synthesis)
                val typeface: Typeface
                // When the result is not a c0_2, it is wrapped together with the tracker held in
                // intrinsics.j_2, the wrapper replaces that field, and the typeface is read from
                // the wrapper.
                if (result !is c0_2) {
                    val tracker = intrinsics.j_2
                    val updated = e_2(result, tracker)
                    intrinsics.j_2 = updated
                    typeface = updated.d as Typeface
                } else {
                    typeface = result.a as Typeface
                }
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; the span runs from o2 up to o3.
                spannable.setSpan(de.e_2(1, typeface), outStartL, outEnd, 33)
                return unit
            }
            else -> {
                // Handles every id other than 0 and 1.
                val addressDetailState = captured1 as AddressDetailState
                val driverAdditionalInfo = captured2 as DriverAdditionalInfo
                o1 as w.k_2
                val composer = o2 as m_2
                o3 as Int
                val arrangement = c0.d_2.a
                val measurePolicy = c0.m_2.a(b1.c_2.m, composer, 0)
                val compositeKeyHash = o0.b_2.k(composer)
                val localMap = composer.l()
                val modifier = b1.l_2.a
                val materialized = ki.p_2.N(modifier, composer)
                val factory = a2.e_2.b
                composer.V()
                // Which of the two calls runs depends on composer.P.
                if (composer.P) {
                    composer.k(factory)
                } else {
                    composer.f0()
                }
                o0.b_2.p(measurePolicy, composer, a2.e_2.e)
                o0.b_2.p(localMap, composer, a2.e_2.d)
                val setHash = a2.e_2.f
                // The hash from o0.b_2.k is written only when composer.P is set or composer.J()
                // differs from it.
                if (composer.P || composer.J() != compositeKeyHash) {
                    mj.f_2.r(compositeKeyHash, composer, compositeKeyHash, setHash)
                }
                o0.b_2.p(materialized, composer, a2.e_2.c)
                a4_2.f(addressDetailState.address, driverAdditionalInfo, composer, 0)
                g_2.f(
                    androidx.compose.foundation.layout.c_2.d(modifier, InfoDimens.spacerHeight(driverAdditionalInfo)),
                    composer
                )
                // Called last, after both content calls.
                composer.q(true)
                return unit
            }
        }
    }
}
