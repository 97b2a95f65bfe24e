/*
 * Holds many one-argument functions in one class, where the kind fixed at construction picks the
 * branch that runs on each call. Each branch casts the untyped argument to the type it needs, so
 * passing the wrong type throws ClassCastException. Branches append URI path segments, fill a
 * keyframe spec, draw a border, build strings or exceptions, or set navigation options. Any kind
 * outside 0 to 28 falls to the last branch, which, like kind 16, marks a PopUpToBuilder inclusive.
 */
package app.webview

import android.net.Uri
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.navigation.PopUpToBuilder
import com.google.android.gms.internal.measurement.d5_2
import com.cyrifen.map.exception.VsmException
import kotlinx.coroutines.CoroutineDispatcher
import model.Entry
import model.Wrapper
import motion.Easings
import props.PropertyFunctions
import props.PropertyReceiver
import util.Helpers
import v2.Owner

class LambdaDispatcher(private val kind: Int) : (Any?) -> Any? {

    /**
     * Building from an Owner ignores the owner and fixes kind 15, which throws whatever
     * Helpers.toThrowable makes of the argument.
     */
    constructor(owner: Owner) : this(15)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // appendPath returns the same builder, so kinds 0 to 3 hand it back for further chaining.
        0  -> { val builder=p1 as Uri.Builder; builder.appendPath("driver-insurance-process-result") }
        1  -> { val builder=p1 as Uri.Builder; builder.appendPath("driver-reward-catalog") }
        2  -> { val builder=p1 as Uri.Builder; builder.appendPath("insurance-design-agreement-request") }
        3  -> { val builder=p1 as Uri.Builder; builder.appendPath("driver-license-change-request") }
        4  -> { PropertyFunctions.assign(p1 as PropertyReceiver, 0); Unit }
        5  -> {
            (p1 as KeyframesSpec.KeyframesSpecConfig<Float>).apply {
                // The value rises in quarter turns over the 6000 ms: it reaches 90 at 300 ms and
                // holds until 1500 ms, then reaches 180 at 1800 ms and holds, and so on until 360
                // holds from 4800 ms.
                durationMillis = 6000
                90f at 300 with Easings.standard
                90f at 1500
                180f at 1800
                180f at 3000
                270f at 3300
                270f at 4500
                360f at 4800
                360f at 6000
            }
            Unit
        }
        6  -> Unit
        7  -> {
            (p1 as DrawScope).apply {
                drawLine(
                    color = Color(0xFF36393D),
                    start = Offset(0f, 0f),
                    end = Offset(size.width, 0f),
                    strokeWidth = 1.dp.toPx(),
                )
            }
            Unit
        }
        8  -> { val k=p1 as Pair<*, *>; if (k.first as Boolean) null else k.second as String }
        9  -> Unit
        10 -> {
            // Kinds 10 and 11 never return: a null argument raises NullPointerException and any
            // other argument raises ClassCastException.
            if (p1 == null) throw NullPointerException("null cannot be cast to non-null type androidx.compose.material3.internal.ParentSemanticsNode")
            throw ClassCastException()
        }
        11 -> {
            if (p1 == null) throw NullPointerException("null cannot be cast to non-null type androidx.compose.material3.internal.ParentSemanticsNode")
            throw ClassCastException()
        }
        12 -> { val j1=p1 as Sequence<*>; j1.iterator() }
        13 -> { p1 }
        14 -> { val any=p1 as Any?; any == null }
        15 -> { val any=p1 as Any?; throw Helpers.toThrowable(any) }
        16 -> { (p1 as PopUpToBuilder).inclusive = true; Unit }
        17 -> Unit
        18 -> Unit
        19 -> { p1 as? CoroutineDispatcher }
        20 -> { val i=p1 as Int; VsmException.ConfigLoadException.create(i) }
        21 -> { val i=p1 as Int; VsmException.ResourceLoadException.create(i) }
        22 -> { 300L }
        23 -> {
            val any = p1 as Map<*, *>
            // reduce throws on an empty collection, so an empty map is handled here first.
            // Otherwise the values are joined by newlines in map order, so values "a" and "b" give
            // "a\nb".
            if (any.values.isEmpty()) {
                val defaultValue = ""
                defaultValue
            } else {
                (any.values as Collection<String>)
                    .reduce { acc, string -> acc + "\n" + string }
            }
        }
        24 -> { val d=p1 as Entry; d.label() }
        // Gives two uppercase hex digits, so 10 gives "0A". A negative byte is shown unsigned, so
        // -1 gives "FF".
        25 -> { val b=p1 as Byte; java.lang.String.format("%02X", *arrayOf<Any>(b)) }
        26 -> { val w=p1 as Wrapper; w.content() }
        // Gives an empty string when the content is null or its score is below 1.0; otherwise the
        // score goes to d5_2.z.
        27 -> { val w=p1 as Wrapper; if (w.content() == null) "" else if (w.content()!!.score() >= 1.0) d5_2.z(w.content()!!.score()) else "" }
        28 -> Unit
        else -> { (p1 as PopUpToBuilder).inclusive = true; Unit }
    }
}
