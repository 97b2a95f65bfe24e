/*
 * Holds shared top-level helpers: argument, index and range checks that throw with formatted
 * messages, converters from n_2 values to plain Kotlin values and numbers, and a packed duration
 * format where a value is shifted left by one bit and the low bit marks milliseconds. That format
 * is produced by n, l and m, reached through E and D, and used by the ISO-8601 parser e. The
 * parser relies on A for saturating digit parsing. Four functions emit Compose UI by hand through
 * UiComposer: each opens a restart group, builds a dirty bit mask from its parameters, emits
 * nested layout nodes with matched start and end calls, and stores a restart block that calls it
 * again with the same arguments. The rest bridge Android and library APIs: edge-effect pulls by
 * SDK level, theme colour lookup, colour lightness and compositing, Hilt factory lookup,
 * annotation search, velocity sampling and observer registration.
 */
@file:JvmName("f_2")

package com.bumptech.glide

import activity.HostActivity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.EdgeEffect
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.fragment.app.Fragment
import androidx.fragment.app.p0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.h1_2
import androidx.lifecycle.t0_2
import annotations.AnnotationEntry
import annotations.Annotations
import brushes.Gradients
import builders.MessageBuilders
import app.call4.BelriTiaViewModel
import checks.Failures
import colors.ColorMath
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.d5_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.q
import com.google.android.gms.internal.measurement.r_2
import com.google.android.gms.internal.measurement.w_2
import com.google.firebase.messaging.s_2
import com.cyrifen.drive.driver.R
import com.cyrifen.map.model.Point
import composenode.NodeSetters
import composeruntime.Slots
import composeruntime.UiComposer
import composeruntime.Updater
import composeruntime.ValueState
import dashboard.DisplayMode
import edges.EdgeEffectApi21
import edges.EdgeEffectApi31
import extras.EmptyExtras
import app.fare.FareDetailState
import app.fare.ToggleComposeInvoker
import fonts.FontStyles
import geo.GeoPoint
import geometry.Offsets
import graphics.ColorValue
import graphics.Colors
import hilt.FactoryProvider
import http.HttpResponse
import httpinternal.StrippedBody
import app.booking.call.ActionInvoker
import layoutfoundation.Arrangements
import layoutfoundation.BoxPolicies
import layoutfoundation.ColumnPolicies
import layoutfoundation.RowPolicies
import layoutui.Alignments
import layoutui.ModifierRoot
import meta.ClassDescriptor
import meta.SharedCalls
import names.QualifiedName
import navigation.NavValueType
import app.ui.ForwardingFunction
import app.ui.FunctionDelegateObserver
import options.AlertMode
import options.TextSizeOption
import org.xmlpull.v1.XmlPullParserException
import owners.ViewModelOwners
import pointer.HistoricalPoint
import pointer.PointerChange
import pointer.PointerEvents
import ranges.Clamp
import resources.Painters
import sequences.StepIterator
import app.settings.ui.SettingViewModel
import settingsstate.SettingState
import settingsui.ModeToggle
import settingsui.SettingRestarter
import shapes.RoundedShapes
import shared.Utils
import spacing.Spacers
import states.StateCalls
import storage.MigrationApi
import textui.Texts
import textutil.Concat
import belritia.ChoiceLambda
import belritia.ToggleAction
import ticketui.TicketButtons
import timespan.Span
import timespan.SpanUnit
import tracking.VelocityState
import types.ConstructorSubstitution
import uikit.ComposeCalls
import uikit.ThemeAttrs
import velocity.AxisTracker
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.math.sqrt

const val a_4 = 0
const val b = 0
const val c = 0
const val d = 0

/**
 * Parses a signed decimal string into a Long, saturating instead of overflowing on long digit
 * runs. When more than 16 characters follow the optional sign, every character is scanned. If all
 * of them are digits and more than 16 significant digits remain after the leading zeros, the
 * result is Long.MIN_VALUE for a leading '-' and Long.MAX_VALUE otherwise. For example,
 * "-00000000000000000012" has 20 digits but only 2 significant ones, so it falls through to normal
 * parsing. Anything containing a non-digit also goes to toLong, which throws NumberFormatException
 * for malformed text.
 */
fun A(value: String): Long {
    val len = value.length
    // sign is 1 when the first character is '+' or '-', so digit counting starts after it.
    val sign = if (len > 0 && (value[0] == '-' || value[0] == '+')) 1 else 0

    digits@ run {
        if (len - sign > 16) {
            var nonZero = sign
            var i = sign
            while (i < len) {
                val ch = value[i]
                when {
                    // nonZero moves forward only while the zeros are contiguous from the start, so
                    // it ends at the index of the first significant digit.
                    ch == '0' -> if (nonZero == i) {
                        nonZero++
                    }
                    // a non-digit leaves the value to the regular parser
                    ch !in '1'..'9' -> return@digits
                }
                i++
            }

            // Worked: 18 characters with no sign and one leading zero give nonZero = 1, so 18 - 1
            // = 17 > 16 and the result saturates.
            if (len - nonZero > 16) {
                return if (value[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
            }
        }
    }

    // A '+' followed by a digit is removed before the final toLong call; every other shape is
    // passed to toLong as is.
    if (value.startsWith("+") && len > 1) {
        val valueChar = value[1]
        if (valueChar in '0'..'9') {
            return value.substring(1).toLong()
        }
    }

    return value.toLong()
}

/**
 * Sums v1[i]·v2[i] over v1's length. v2 must have at least as many elements, or indexing throws
 * ArrayIndexOutOfBoundsException.
 */
fun k(v1: FloatArray, v2: FloatArray): Float {
    var result = 0f
    for (i in v1.indices) {
        result += v1[i] * v2[i]
    }
    return result
}

/**
 * Fits y ≈ a[0] + a[1]·x + a[2]·x² by least squares over the first m samples and writes the
 * coefficients into a. It builds power columns in d and orthonormalizes them into q with
 * Gram-Schmidt. It stores an upper-triangular r with r[i][j] = q_i·d_j, then back-substitutes r·a
 * = qᵀ·y. x and y need at least m entries and a at least n entries. Zero points throw through
 * Failures.throwIllegalArgument before anything else runs.
 */
fun B(x: FloatArray, y: FloatArray, m: Int, a: FloatArray) {
    if (m == 0) {
        Failures.throwIllegalArgument("At least one point must be provided")
    }
    // The degree drops when there are fewer than three points: m = 1 gives n = 1 (a constant), m =
    // 2 gives n = 2 (a line), and m = 5 gives n = 3 (a quadratic).
    val n = minOf(m, minOf(m, 2) + 1)

    // d[i][j] holds x[j] raised to the power i, so d[0] is all ones.
    val d = Array(n) { FloatArray(m) }
    for (j in 0 until m) {
        d[0][j] = 1f
        for (i in 1 until n) {
            d[i][j] = d[i - 1][j] * x[j]
        }
    }

    val q = Array(n) { FloatArray(m) }
    val r = Array(n) { FloatArray(n) }
    for (i in 0 until n) {
        val distColumn = d[i]
        val qColumn = q[i]
        System.arraycopy(distColumn, 0, qColumn, 0, distColumn.size)
        // Removes the component along each earlier q column. Each coefficient is computed from the
        // column as already reduced by the previous steps.
        for (j in 0 until i) {
            val qColumnJ = q[j]
            val coef = k(qColumn, qColumnJ)
            for (idx in qColumn.indices) {
                qColumn[idx] -= qColumnJ[idx] * coef
            }
        }

        val dot = sqrt(k(qColumn, qColumn))
        // The 1e-6 floor keeps the division finite when a column is almost dependent on earlier
        // ones. For example, if every x is equal, the x column nearly vanishes after projection.
        val len = if (dot < 1e-06f) 1e-06f else dot
        val inverseLen = 1f / len

        for (idx in qColumn.indices) {
            qColumn[idx] *= inverseLen
        }
        val rColumn = r[i]
        for (j in 0 until n) {
            // Entries with j < i are forced to zero, so back substitution only reads the diagonal
            // and the entries to its right.
            rColumn[j] = if (j < i) 0f else k(qColumn, d[j])
        }
    }

    // Solves from the highest coefficient down: a[i] = (q_i·y − Σ over j>i of r[i][j]·a[j]) /
    // r[i][i]. Each a[j] it reads was already written by an earlier pass of this loop.
    for (i in n - 1 downTo 0) {
        var sum = k(q[i], y)
        val rColumn = r[i]
        for (j in n - 1 downTo i + 1) {
            sum -= rColumn[j] * a[j]
        }
        a[i] = sum / rColumn[i]
    }
}

/**
 * Returns a rebuilt response whose body is a StrippedBody made only from the original body's
 * content type and content length. Every other part is whatever newBuilder carries over.
 */
fun HttpResponse.C(): HttpResponse {
    val builder = newBuilder()
    val responseBody = body
    builder.body = StrippedBody(responseBody.contentType(), responseBody.contentLength())
    return builder.build()
}

/**
 * Encodes an Int count of sourceUnit in the packed duration format. For units up to SECONDS, the
 * a4_2.m result toward NANOSECONDS goes straight into n. Larger units are widened to Long and pass
 * through E's range check.
 */
fun Int.D(sourceUnit: SpanUnit): Long {
    return if (sourceUnit <= SpanUnit.SECONDS) n(a4_2.m(this.toLong(), sourceUnit, SpanUnit.NANOSECONDS))
    else this.toLong().E(sourceUnit)
}

/**
 * Encodes a Long count of sourceUnit. maxInUnit is the nanosecond limit 4611686018426999999 run
 * through a4_2.m toward sourceUnit. That limit is below 2^62, so the left shift in n cannot leave
 * Long's range. Values inside ±maxInUnit are stored as nanoseconds with the low bit 0. Values
 * outside it are converted to milliseconds, clamped by Clamp.clampMillis, and stored by l with the
 * low bit 1.
 */
fun Long.E(sourceUnit: SpanUnit): Long {
    val maxInUnit = a4_2.m(4611686018426999999L, SpanUnit.NANOSECONDS, sourceUnit)
    if (-maxInUnit <= this && this <= maxInUnit) {
        return n(a4_2.m(this, sourceUnit, SpanUnit.NANOSECONDS))
    }
    val targetUnit = SpanUnit.MILLISECONDS
    return l(Clamp.clampMillis(targetUnit.timeUnit.convert(this, sourceUnit.timeUnit)))
}

/**
 * Throws IllegalArgumentException unless args has exactly argCount entries. The message names the
 * operation and both counts.
 */
fun F(name: String, argCount: Int, args: List<*>) {
    if (args.size != argCount) {
        throw IllegalArgumentException("$name operation requires $argCount parameters found " + args.size)
    }
}

/**
 * Like F, but accepts any count of minArgCount or more.
 */
fun G(name: String, minArgCount: Int, args: List<*>) {
    if (args.size < minArgCount) {
        throw IllegalArgumentException("$name operation requires at least $minArgCount parameters found " + args.size)
    }
}

/**
 * Passes silently when 0 ≤ index < size. A non-negative index with a negative size throws
 * IllegalArgumentException rather than IndexOutOfBoundsException. Otherwise the thrown message
 * uses a template that says whether the index was negative or not below size. For example, H(3, 3)
 * takes the "must be less than size" template.
 */
fun H(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    val message: String
    if (index >= 0) {
        if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        }
        message = a4_2.K("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        message = a4_2.K("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

/**
 * Upper-bound counterpart of G. It only accepts an ArrayList.
 */
fun I(name: String, maxArgCount: Int, args: ArrayList<*>) {
    if (args.size > maxArgCount) {
        throw IllegalArgumentException("$name operation requires at most $maxArgCount parameters found " + args.size)
    }
}

/**
 * Returns false for null. Otherwise it returns true only when f() is not NaN, is at least zero and
 * equals its own floor. For example, 3.0 gives true, while 3.5 and -1.0 give false.
 */
fun n_2?.J(): Boolean {
    if (this == null) {
        return false
    }
    val d = f()
    return !d.isNaN() && d >= 0 && d.equals(floor(d))
}

/**
 * Looks up a w_2 entry in w_2.B0 using commandId parsed as an Int. A null or empty id, or a lookup
 * that yields null, throws IllegalArgumentException naming the id. A non-numeric id makes toInt
 * throw NumberFormatException before the lookup.
 */
fun K(commandId: String?): w_2 {
    val requestCode = if (!commandId.isNullOrEmpty()) w_2.B0[commandId.toInt()] as w_2? else null
    return requestCode ?: throw IllegalArgumentException(Concat.join("Unsupported commandId ", commandId))
}

/**
 * Passes when 0 ≤ start ≤ end ≤ size. The message reports the first problem found: start outside
 * [0, size], then end outside [0, size], and otherwise end before start. Worked: L(4, 2, 10)
 * passes both bound tests, so it reports end below start. L(-1, 2, 10) reports the start index
 * through M.
 */
fun L(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            when {
                start < 0 || start > size -> M(start, size, "start index")
                end < 0 || end > size -> M(end, size, "end index")
                else -> a4_2.K("end index (%s) must not be less than start index (%s)", end, start)
            }
        )
    }
}

/**
 * Builds the bound-violation message used by L. A negative index is reported before the size is
 * examined. A negative size throws IllegalArgumentException instead of returning a message.
 */
fun M(index: Int, size: Int, desc: String): String {
    return when {
        index < 0 -> a4_2.K("%s (%s) must not be negative", desc, index)
        size < 0 -> throw IllegalArgumentException("negative size: $size")
        else -> a4_2.K("%s (%s) must not be greater than size (%s)", desc, index, size)
    }
}

/**
 * Determines whether two values are equal: same class and, for numbers, strings and booleans, equal content.
 */
fun N(x: n_2, y: n_2): Boolean {
    // Equality is decided per subtype, so values of different runtime classes are never equal,
    // whatever they hold.
    if (x.javaClass != y.javaClass) {
        return false
    } else if (x is r_2 || x is com.google.android.gms.internal.measurement.l_2) {
        // For r_2 and l_2, a class match alone is enough, so any two instances of the same one
        // compare equal.
        return true
    } else if (x is com.google.android.gms.internal.measurement.g_2) {
        // A NaN on either side makes the result false, even when both sides are NaN.
        return if (x.f().isNaN() || y.f().isNaN()) {
            false
        } else {
            x.f().equals(y.f())
        }
    } else if (x is q) {
        return x.d() == y.d()
    } else if (x is com.google.android.gms.internal.measurement.e_2) {
        return x.c() == y.c()
    }
    // Every other subtype falls back to reference identity.
    return x === y
}

/**
 * Truncates toward zero, reduces the magnitude modulo 2^32 while keeping the sign, and keeps the
 * low 32 bits as an Int. NaN, infinities and zero give 0. Worked: -5.7 gives -5, and 4294967297.0
 * gives 1. 3000000000.0 stays 3000000000 after the modulo, and toInt wraps it to -1294967296.
 */
fun O(value: Double): Int {
    if (java.lang.Double.isNaN(value) || java.lang.Double.isInfinite(value) || 0.0 == value)
        return 0
    return ((if (value > 0.0) 1 else -1) * floor(abs(value)) % 4294967296.0).toLong().toInt()
}

/**
 * Truncates toward zero, so -2.7 gives -2.0 and 2.7 gives 2.0. NaN becomes 0.0, while infinities
 * and zero are returned unchanged.
 */
fun P(value: Double): Double {
    return if (java.lang.Double.isNaN(value)) {
        0.0
    } else if (!java.lang.Double.isInfinite(value) && 0.0 != value) {
        (if (value > 0.0) 1 else -1) * floor(abs(value))
    } else {
        value
    }
}

/**
 * Converts a k_2 into a HashMap by running Q on each value read with j(key). Keys whose converted
 * value is null are left out. Mutual recursion with Q handles nested k_2 and d_2 values.
 */
fun R(value: com.google.android.gms.internal.measurement.k_2): HashMap<String, Any> {
    val hashMap = HashMap<String, Any>()
    for (key in ArrayList<String>(value.a.keys)) { // copy keys
        val obj = value.j(key).Q()
        if (obj != null) {
            hashMap[key] = obj
        }
    }
    return hashMap
}

/**
 * Converts an n_2 into a plain value. The C sentinel becomes null and the B sentinel becomes "". A
 * k_2 becomes a map through R and a d_2 becomes a list.
 */
fun n_2.Q(): Any? {
    if (n_2.C == this) {
        return null
    } else if (n_2.B == this) {
        return ""
    } else if (this is com.google.android.gms.internal.measurement.k_2) {
        return R(this)
    } else if (this is com.google.android.gms.internal.measurement.d_2) {
        val arrayList = ArrayList<Any>()
        var i = 0
        // Elements are read by position up to x(). Elements that convert to null are skipped, so
        // the list can be shorter than x().
        while (i < x()) {
            if (i >= x()) {
                throw NoSuchElementException("Out of bounds index: $i")
            }
            val obj = y(i++).Q()
            if (obj != null) {
                arrayList.add(obj)
            }
        }
        return arrayList
    }

    // Anything else becomes f(), unless f() is NaN, in which case d() is returned.
    return if (!f().isNaN()) f() else d()
}

/**
 * Counts one step under the "runtime.counter" key. The stored value plus one is truncated by O and
 * checked before anything is written back. Worked: a stored 999999 becomes 1000000, which passes
 * and is stored. The next call computes 1000001 and throws IllegalStateException without storing
 * it.
 */
fun s_2.S() {
    val numInstructions = O(f0("runtime.counter").f() + 1.0)
    if (numInstructions > 1000000) {
        throw IllegalStateException("Instructions allowed exceeded")
    }
    d0("runtime.counter", com.google.android.gms.internal.measurement.g_2(numInstructions.toDouble()))
}

/**
 * Composes the ticket screen for a BelriTiaViewModel. The screen is a white box with rounded
 * bottom corners holding a scrolling column of spacers and the ticket content, with two buttons
 * aligned to the bottom. The model comes from the caller or is resolved from the current
 * ViewModelStoreOwner. Five flows are collected as state, so changes to them recompose this
 * function.
 */
fun a(viewModel: BelriTiaViewModel?, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1796055700)
    // Bit 1 is always set, so (dirty and 3) is 2 or 3. The second argument to shouldExecute is
    // therefore true exactly when bit 0 of changed is set.
    val dirty = changed or 2
    var model: BelriTiaViewModel?
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        composer.startDefaults()
        // If bit 0 of changed is set and the defaults are still valid, the caller's viewModel is
        // kept and default resolution is skipped. Otherwise a model is resolved from the owner.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            model = viewModel
        } else {
            // Throws when no owner is provided. The factory from i is non-null only for owners
            // that have a default factory, and the extras follow the same test, falling back to
            // EmptyExtras.EMPTY.
            val owner = ViewModelOwners.current(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = i(owner, composer)
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.EMPTY
            model = b4_2.F(BelriTiaViewModel::class, owner, factory, extras, composer) as BelriTiaViewModel
        }
        composer.endDefaults()
        // On the resolution path model is already set. On the kept-default path it is the passed
        // viewModel, which !! requires to be non-null.
        val selection = ComposeCalls.collectState(model!!.selectionFlow, composer)
        val expanded = ComposeCalls.collectState(model.expandedFlow, composer)
        val tickets = ComposeCalls.collectState(model.ticketsFlow, composer)
        // The top gap is 0 when fullScreenFlow holds true, and 24 when it holds false or null.
        val topSpacing = if (StateCalls.collect(model.fullScreenFlow, composer).value == true) 0f else 24f
        val displayMode = ComposeCalls.collectState(model.displayModeFlow, composer)
        val fillMaxSize = c_2.a
        val background = ColorValue.WHITE
        val bottomRadius = 6f
        // The root box fills its parent on a white background, with only the two bottom corners
        // rounded to 6.
        val rootModifier = androidx.compose.foundation.a_2.b(
            fillMaxSize, background, RoundedShapes.roundedCorners(0.0f, 0.0f, bottomRadius, bottomRadius, 3)
        )
        val rootPolicy = BoxPolicies.measurePolicy(Alignments.TOP_START, false)
        val rootKeyHash = composer.compoundKeyHash.hashCode()
        val rootLocals = composer.currentLocalMap()
        val rootMaterialized = Utils.materializeModifier(rootModifier, composer)
        val constructor = NodeSetters.CONSTRUCTOR
        // Every layout node follows the same order: startReusableNode, then createNode when
        // inserting or useNode when reusing, then the measure policy, locals, key hash and
        // modifier are set. The key hash is only rewritten on insert or when the remembered value
        // differs. Each startReusableNode must be closed by end(true) after its children, or later
        // nodes attach to the wrong parent.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
        Updater.set(rootPolicy, composer, setMeasurePolicy)
        val setLocals = NodeSetters.SET_LOCALS
        Updater.set(rootLocals, composer, setLocals)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != rootKeyHash) {
            SharedCalls.applyKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash)
        }
        val setModifier = NodeSetters.SET_MODIFIER
        Updater.set(rootMaterialized, composer, setModifier)
        // The inner column is made scrollable through a_2.j and a_2.i. Its children are the top
        // spacer, the ticket content and a bottom spacer.
        val scrollModifier = c_2.f(
            androidx.compose.foundation.a_2.j(androidx.compose.foundation.a_2.i(composer)), 3
        )
        val columnPolicy = ColumnPolicies.measurePolicy(Alignments.START, composer, 0)
        val columnKeyHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentLocalMap()
        val columnMaterialized = Utils.materializeModifier(scrollModifier, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updater.set(columnPolicy, composer, setMeasurePolicy)
        Updater.set(columnLocals, composer, setLocals)
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            SharedCalls.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        Updater.set(columnMaterialized, composer, setModifier)
        val emptyModifier = ModifierRoot.EMPTY
        Spacers.spacer(c_2.d(emptyModifier, topSpacing), composer)
        b4_2.a(tickets, selection, expanded, false, false, displayMode.value as DisplayMode, composer, 0, 24)
        // Adds a 128 gap after the ticket content, inside the scrolling column.
        Spacers.spacer(c_2.d(emptyModifier, 128f), composer)
        // Closes the column, so the buttons that follow are children of the root box.
        composer.end(true)
        val bottomCenter = Alignments.BOTTOM_CENTER
        val buttonsModifier = c_2.f(
            androidx.compose.foundation.layout.a_2.a.a(bottomCenter).then(fillMaxSize), 3
        )
        // Each click lambda is remembered. It is rebuilt only when the model instance changed or
        // when no value has been stored yet. Tags 2 and 3 passed to ToggleAction tell the two
        // buttons apart.
        val firstChanged = composer.changedInstance(model)
        var firstAction = composer.rememberedValue()
        val empty = Slots.EMPTY
        if (firstChanged || firstAction === empty) {
            firstAction = ToggleAction(model, 2)
            composer.updateRememberedValue(firstAction)
        }
        val onFirst = firstAction as () -> Unit
        // The second lambda occupies its own remembered slot, so the change check and
        // rememberedValue call are repeated for it. The order of slot reads must be the same on
        // every composition.
        val secondChanged = composer.changedInstance(model)
        var secondAction = composer.rememberedValue()
        if (secondChanged || secondAction === empty) {
            secondAction = ToggleAction(model, 3)
            composer.updateRememberedValue(secondAction)
        }
        TicketButtons.buttons(buttonsModifier, onFirst, secondAction as () -> Unit, composer, 0)
        // Closes the root box opened at the start of the body.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
        model = viewModel
    }
    // When a restart scope is returned, its block is set to ChoiceLambda. That block carries the
    // resolved model and the original changed flags, so a restart repeats this call.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ChoiceLambda(model, changed, 1)
    }
}

/**
 * Composes a fare card. It has a gradient border, a header row (either a bonus badge or a title),
 * a pill with an icon and label, and a body showing the amount, the description and, when
 * bonusText is non-empty, a speech-bubble row. Most sizes come from textSize through a4_2.C,
 * a4_2.D and e_2.K. highlighted only picks the border gradient.
 */
fun b(fare: FareDetailState, textSize: TextSizeOption, highlighted: Boolean, composer: UiComposer, changed: Int) {
    val bonusText = fare.bonusText
    val center = Alignments.CENTER
    composer.startRestartGroup(1288963620)
    // Each parameter takes two bits of the mask: fare uses 4 or 2, textSize uses 32 or 16, and
    // highlighted uses 256 or 128. The higher bit of each pair means the composer reported a
    // change.
    val dirty = changed or (if (composer.changed(fare)) 4 else 2) or
        (if (composer.changedInt(textSize.ordinal)) 32 else 16) or
        (if (composer.changedBoolean(highlighted)) 256 else 128)
    // 0x93 keeps bit 0 and the low "same" bit of each pair. The body is skipped only when all
    // three parameters report unchanged and bit 0 is clear: 2 | 16 | 128 = 146.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val rowHeight = 30f
        val borderColors: List<ColorValue>
        // A highlighted card uses a three-stop border gradient. A normal card uses two stops, the
        // same two stops the pill uses further down.
        if (highlighted) {
            borderColors = listOf(
                ColorValue(Colors.fromArgb(4287190527L)),
                ColorValue(Colors.fromArgb(4293451519L)),
                ColorValue(Colors.fromArgb(4287190527L))
            )
        } else {
            borderColors = listOf(
                ColorValue(Colors.fromArgb(4278215935L)),
                ColorValue(Colors.fromArgb(4281649090L))
            )
        }
        val horizontalPadding = 20f
        val topPadding = 24f
        val emptyModifier = ModifierRoot.EMPTY
        // Padding is 20 left and right and 24 at the top. The last argument, 8, is passed through
        // to b_2.f with the padding values.
        val paddedModifier = b_2.f(emptyModifier, horizontalPadding, topPadding, horizontalPadding, 0.0f, 8)
        val borderBrush = Gradients.gradient(borderColors)
        val cornerRadius = 14f
        val borderShape = RoundedShapes.rounded(cornerRadius)
        // The 2-wide gradient border and the background share the corner radius of 14.
        val cardModifier = androidx.compose.foundation.a_2.b(
            paddedModifier.then(BorderModifierNodeElement(2f, borderBrush, borderShape)),
            Colors.fromColorInt(855638016), RoundedShapes.rounded(cornerRadius)
        )
        val startAlignment = Alignments.START
        val cardPolicy = ColumnPolicies.measurePolicy(startAlignment, composer, 0)
        val cardKeyHash = composer.compoundKeyHash.hashCode()
        val cardLocals = composer.currentLocalMap()
        val cardMaterialized = Utils.materializeModifier(cardModifier, composer)
        val constructor = NodeSetters.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
        Updater.set(cardPolicy, composer, setMeasurePolicy)
        val setLocals = NodeSetters.SET_LOCALS
        Updater.set(cardLocals, composer, setLocals)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != cardKeyHash) {
            SharedCalls.applyKeyHash(cardKeyHash, composer, cardKeyHash, setKeyHash)
        }
        val setModifier = NodeSetters.SET_MODIFIER
        Updater.set(cardMaterialized, composer, setModifier)
        // The header box is 30 tall. Everything up to the three ends after the pill is nested
        // inside it.
        val headerModifier = c_2.b(emptyModifier, rowHeight)
        val topStart = Alignments.TOP_START
        val headerPolicy = BoxPolicies.measurePolicy(topStart, false)
        val headerKeyHash = composer.compoundKeyHash.hashCode()
        val headerLocals = composer.currentLocalMap()
        val headerMaterialized = Utils.materializeModifier(headerModifier, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updater.set(headerPolicy, composer, setMeasurePolicy)
        Updater.set(headerLocals, composer, setLocals)
        if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
            SharedCalls.applyKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
        }
        Updater.set(headerMaterialized, composer, setModifier)
        // The two branches open replace groups with different keys, so switching between badge and
        // title replaces that part of the tree instead of reusing it. Each group is closed with
        // end(false) after its node closes with end(true).
        if (bonusText.length > 0) {
            composer.startReplaceGroup(1209401378)
            // The badge box takes rowHeight as its height and a width from a4_2.C. Its only
            // rounded corners are 14 and 12, at the first and third positions.
            val badgeModifier = androidx.compose.foundation.a_2.b(
                c_2.b(c_2.e(emptyModifier, a4_2.C(textSize, 129, 151, 151)), rowHeight),
                Colors.fromColorInt(704631402), RoundedShapes.roundedCorners(cornerRadius, 0.0f, 12f, 0.0f, 10)
            )
            val badgePolicy = BoxPolicies.measurePolicy(Alignments.CENTER_END, false)
            val badgeKeyHash = composer.compoundKeyHash.hashCode()
            val badgeLocals = composer.currentLocalMap()
            val badgeMaterialized = Utils.materializeModifier(badgeModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.set(badgePolicy, composer, setMeasurePolicy)
            Updater.set(badgeLocals, composer, setLocals)
            if (composer.inserting || composer.rememberedValue() != badgeKeyHash) {
                SharedCalls.applyKeyHash(badgeKeyHash, composer, badgeKeyHash, setKeyHash)
            }
            Updater.set(badgeMaterialized, composer, setModifier)
            val badgeTextModifier = b_2.f(
                c_2.f(c_2.h(emptyModifier, 3), 3), 0.0f, 0.0f, a4_2.C(textSize, 8, 10, 10), 0.0f, 11
            )
            val fontFamily = FontStyles.FAMILY
            val badgeFontSize = FontStyles.scaledSize(a4_2.D(textSize), composer)
            // Shows a fixed label in a fixed colour, with the font size scaled for textSize.
            Texts.text(
                "\ubcf4\ub108\uc2a4\ucf5c", badgeTextModifier, Colors.fromArgb(4294955626L), badgeFontSize, fontFamily,
                0L, null, 0L, 0, false, 0, 0, null, composer, 12583302, 0, 261992
            )
            // The first end closes the badge box node and the second closes the replace group.
            composer.end(true)
            composer.end(false)
        } else {
            composer.startReplaceGroup(1210718537)
            val titleBoxModifier = c_2.b(c_2.a, rowHeight)
            val titleBoxPolicy = BoxPolicies.measurePolicy(center, false)
            val titleBoxKeyHash = composer.compoundKeyHash.hashCode()
            val titleBoxLocals = composer.currentLocalMap()
            val titleBoxMaterialized = Utils.materializeModifier(titleBoxModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.set(titleBoxPolicy, composer, setMeasurePolicy)
            Updater.set(titleBoxLocals, composer, setLocals)
            if (composer.inserting || composer.rememberedValue() != titleBoxKeyHash) {
                SharedCalls.applyKeyHash(titleBoxKeyHash, composer, titleBoxKeyHash, setKeyHash)
            }
            Updater.set(titleBoxMaterialized, composer, setModifier)
            // The title text is padded by 1 at the top.
            val titleModifier = b_2.f(c_2.f(c_2.h(emptyModifier, 3), 3), 0.0f, 1f, 0.0f, 0.0f, 13)
            val titleColor = Colors.fromArgb(4287225083L)
            val fontFamily = FontStyles.FAMILY
            Texts.text(
                "\uc120\ud638 \ub3c4\ucc29\uc9c0\ub85c \uac00\ub294 \ucf5c", titleModifier, titleColor,
                FontStyles.scaledSize(a4_2.C(textSize, 12, 14, 14), composer), fontFamily, 0L, null, 0L, 0, false,
                0, 0, null, composer, 12583350, 0, 261992
            )
            composer.end(true)
            composer.end(false)
        }
        // The pill box is rowHeight tall and its width comes from a4_2.C for the current size. Its
        // rounded corners are 14 and 12, at the first and third positions.
        val pillModifier = c_2.e(c_2.b(emptyModifier, rowHeight), a4_2.C(textSize, 68, 79, 79))
        val pillBrush = Gradients.gradient(
            listOf(
                ColorValue(Colors.fromArgb(4278215935L)),
                ColorValue(Colors.fromArgb(4281649090L))
            )
        )
        val pillCorner = 12f
        val pillBackground = androidx.compose.foundation.a_2.a(
            pillModifier, pillBrush, RoundedShapes.roundedCorners(cornerRadius, 0.0f, pillCorner, 0.0f, 10)
        )
        val pillPolicy = BoxPolicies.measurePolicy(topStart, false)
        val pillKeyHash = composer.compoundKeyHash.hashCode()
        val pillLocals = composer.currentLocalMap()
        val pillMaterialized = Utils.materializeModifier(pillBackground, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updater.set(pillPolicy, composer, setMeasurePolicy)
        Updater.set(pillLocals, composer, setLocals)
        if (composer.inserting || composer.rememberedValue() != pillKeyHash) {
            SharedCalls.applyKeyHash(pillKeyHash, composer, pillKeyHash, setKeyHash)
        }
        Updater.set(pillMaterialized, composer, setModifier)
        val fillMaxWidth = c_2.b
        val centerVertically = Alignments.CENTER_VERTICALLY
        val startArrangement = Arrangements.START
        val pillRowPolicy = RowPolicies.measurePolicy(startArrangement, centerVertically, composer, 48)
        val pillRowKeyHash = composer.compoundKeyHash.hashCode()
        val pillRowLocals = composer.currentLocalMap()
        val pillRowMaterialized = Utils.materializeModifier(fillMaxWidth, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updater.set(pillRowPolicy, composer, setMeasurePolicy)
        Updater.set(pillRowLocals, composer, setLocals)
        if (composer.inserting || composer.rememberedValue() != pillRowKeyHash) {
            SharedCalls.applyKeyHash(pillRowKeyHash, composer, pillRowKeyHash, setKeyHash)
        }
        Updater.set(pillRowMaterialized, composer, setModifier)
        Spacers.spacer(c_2.d(emptyModifier, a4_2.C(textSize, 10, 12, 12)), composer)
        // Only SMALL selects the small icon. MEDIUM, LARGE and any other option use the large one.
        val favoriteIcon = when (textSize) {
            TextSizeOption.SMALL -> R.drawable.favorite_small
            else -> R.drawable.favorite_large
        }
        ComposeCalls.image(Painters.painter(favoriteIcon, composer, 6), "favorite", null, composer, 48, 124)
        Spacers.spacer(c_2.d(emptyModifier, 4f), composer)
        Texts.text(
            "\uc120\ud638\ucf5c",
            c_2.h(c_2.f(emptyModifier, 3), 3).then(VerticalAlignElement()),
            ColorValue.ON_ACCENT, FontStyles.scaledSize(a4_2.D(textSize), composer), FontStyles.FAMILY, 0L, null, 0L,
            0, false, 0, 0, null, composer, 12583302, 0, 261992
        )
        // These three ends close the pill row, the pill box and the header box, in that order.
        composer.end(true)
        composer.end(true)
        composer.end(true)
        // The gap between header and body depends on textSize through a4_2.C, with the values 10,
        // 14 and 16.
        Spacers.spacer(c_2.d(emptyModifier, a4_2.C(textSize, 10, 14, 16)), composer)
        val bodyModifier = c_2.f(emptyModifier, 3).then(c_2.a)
        val bodyPolicy = BoxPolicies.measurePolicy(center, false)
        val bodyKeyHash = composer.compoundKeyHash.hashCode()
        val bodyLocals = composer.currentLocalMap()
        val bodyMaterialized = Utils.materializeModifier(bodyModifier, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updater.set(bodyPolicy, composer, setMeasurePolicy)
        Updater.set(bodyLocals, composer, setLocals)
        if (composer.inserting || composer.rememberedValue() != bodyKeyHash) {
            SharedCalls.applyKeyHash(bodyKeyHash, composer, bodyKeyHash, setKeyHash)
        }
        Updater.set(bodyMaterialized, composer, setModifier)
        val infoRowModifier = c_2.f(emptyModifier, 3)
        val infoRowPolicy = RowPolicies.measurePolicy(startArrangement, Alignments.TOP, composer, 0)
        val infoRowKeyHash = composer.compoundKeyHash.hashCode()
        val infoRowLocals = composer.currentLocalMap()
        val infoRowMaterialized = Utils.materializeModifier(infoRowModifier, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updater.set(infoRowPolicy, composer, setMeasurePolicy)
        Updater.set(infoRowLocals, composer, setLocals)
        if (composer.inserting || composer.rememberedValue() != infoRowKeyHash) {
            SharedCalls.applyKeyHash(infoRowKeyHash, composer, infoRowKeyHash, setKeyHash)
        }
        Updater.set(infoRowMaterialized, composer, setModifier)
        val amountModifier = c_2.b(emptyModifier, b4_2.y(textSize))
        val amountPolicy = BoxPolicies.measurePolicy(center, false)
        val amountKeyHash = composer.compoundKeyHash.hashCode()
        val amountLocals = composer.currentLocalMap()
        val amountMaterialized = Utils.materializeModifier(amountModifier, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updater.set(amountPolicy, composer, setMeasurePolicy)
        Updater.set(amountLocals, composer, setLocals)
        if (composer.inserting || composer.rememberedValue() != amountKeyHash) {
            SharedCalls.applyKeyHash(amountKeyHash, composer, amountKeyHash, setKeyHash)
        }
        Updater.set(amountMaterialized, composer, setModifier)
        // The amount is shown with a fixed suffix appended after " | ".
        d_2.m(fare.amountText + " | \uc2e4\uc218\uc775", e_2.K(textSize), composer, 0)
        composer.end(true)
        // pillCorner is reused here as a horizontal gap of 12.
        Spacers.spacer(c_2.d(emptyModifier, pillCorner), composer)
        val detailsPolicy = ColumnPolicies.measurePolicy(startAlignment, composer, 0)
        val detailsKeyHash = composer.compoundKeyHash.hashCode()
        val detailsLocals = composer.currentLocalMap()
        val detailsMaterialized = Utils.materializeModifier(emptyModifier, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updater.set(detailsPolicy, composer, setMeasurePolicy)
        Updater.set(detailsLocals, composer, setLocals)
        if (composer.inserting || composer.rememberedValue() != detailsKeyHash) {
            SharedCalls.applyKeyHash(detailsKeyHash, composer, detailsKeyHash, setKeyHash)
        }
        Updater.set(detailsMaterialized, composer, setModifier)
        val description = fare.description
        // 0x70 keeps only textSize's change bits. textSize is also the second argument of d5_2.c
        // and d_2.b, so its bits already sit in the right position for the callees. No change bits
        // are forwarded for description or bonusText.
        val textSizeFlags = dirty and 0x70
        d5_2.c(description, textSize, composer, textSizeFlags)
        // When there is no bonus, an empty replace group with its own key is opened, so the group
        // structure stays balanced for the end(false) below.
        if (bonusText.length > 0) {
            composer.startReplaceGroup(-427741383)
            val bubblePolicy = ColumnPolicies.measurePolicy(startAlignment, composer, 0)
            val bubbleKeyHash = composer.compoundKeyHash.hashCode()
            val bubbleLocals = composer.currentLocalMap()
            val bubbleMaterialized = Utils.materializeModifier(emptyModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.set(bubblePolicy, composer, setMeasurePolicy)
            Updater.set(bubbleLocals, composer, setLocals)
            if (composer.inserting || composer.rememberedValue() != bubbleKeyHash) {
                SharedCalls.applyKeyHash(bubbleKeyHash, composer, bubbleKeyHash, setKeyHash)
            }
            Updater.set(bubbleMaterialized, composer, setModifier)
            Spacers.spacer(c_2.d(emptyModifier, 5f), composer)
            // topPadding is reused as a start padding of 24 for the bubble tail image.
            val tailModifier = b_2.f(emptyModifier, topPadding, 0.0f, 0.0f, 0.0f, 14)
            ComposeCalls.image(Painters.painter(R.drawable.bubble_tail, composer, 6), null, tailModifier, composer, 432, 120)
            d_2.b(bonusText, textSize, composer, textSizeFlags)
            composer.end(true)
        } else {
            composer.startReplaceGroup(-435946773)
        }
        // Closes the bubble replace group. The next three ends close the details column, the info
        // row and the body box.
        composer.end(false)
        composer.end(true)
        composer.end(true)
        composer.end(true)
        Spacers.spacer(c_2.d(emptyModifier, a4_2.C(textSize, 20, 22, 24)), composer)
        // Closes the card column after a bottom gap that depends on textSize.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // ToggleComposeInvoker is given the same three arguments and the original changed flags,
        // so a restart recomposes this card alone.
        scope.block = ToggleComposeInvoker(fare, textSize, highlighted, changed, 0)
    }
}

/**
 * Composes one row made of a fixed label, then the minutes text and the meter text, each only when
 * non-empty. Row height and gaps depend on textSize.
 */
fun c(minutes: String, meter: String, textSize: TextSizeOption, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-531067596)
    // Uses the same two-bit-per-parameter scheme as b: minutes uses 4 or 2, meter uses 32 or 16,
    // and textSize uses 256 or 128. The skip test below works the same way.
    val dirty = changed or (if (composer.changed(minutes)) 4 else 2) or
        (if (composer.changed(meter)) 32 else 16) or
        (if (composer.changedInt(textSize.ordinal)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val horizontalPadding = 20f
        var rowHeight = 24f
        val emptyModifier = ModifierRoot.EMPTY
        // The padding is built while rowHeight is still 24. So the top padding stays 24 for every
        // size, even after the height changes below.
        val paddedModifier = b_2.f(emptyModifier, horizontalPadding, rowHeight, horizontalPadding, 0.0f, 8)
        // Row heights: SMALL keeps 24, MEDIUM uses 30, and every other option uses 36.
        when (textSize) {
            TextSizeOption.SMALL -> {}
            TextSizeOption.MEDIUM -> rowHeight = 30f
            else -> rowHeight = 36f
        }
        val rowModifier = c_2.b(paddedModifier, rowHeight).then(c_2.a)
        val centerVertically = Alignments.CENTER_VERTICALLY
        val startArrangement = Arrangements.START
        val rowPolicy = RowPolicies.measurePolicy(startArrangement, centerVertically, composer, 48)
        val rowKeyHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentLocalMap()
        val rowMaterialized = Utils.materializeModifier(rowModifier, composer)
        val constructor = NodeSetters.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
        Updater.set(rowPolicy, composer, setMeasurePolicy)
        val setLocals = NodeSetters.SET_LOCALS
        Updater.set(rowLocals, composer, setLocals)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            SharedCalls.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        val setModifier = NodeSetters.SET_MODIFIER
        Updater.set(rowMaterialized, composer, setModifier)
        val labelPolicy = RowPolicies.measurePolicy(startArrangement, Alignments.TOP, composer, 0)
        val labelKeyHash = composer.compoundKeyHash.hashCode()
        val labelLocals = composer.currentLocalMap()
        val labelMaterialized = Utils.materializeModifier(emptyModifier, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updater.set(labelPolicy, composer, setMeasurePolicy)
        Updater.set(labelLocals, composer, setLocals)
        if (composer.inserting || composer.rememberedValue() != labelKeyHash) {
            SharedCalls.applyKeyHash(labelKeyHash, composer, labelKeyHash, setKeyHash)
        }
        Updater.set(labelMaterialized, composer, setModifier)
        // The label is a fixed string, styled by e_2.K for the current size.
        d_2.m("\uc774\ub3d9", e_2.K(textSize), composer, 6)
        composer.end(true)
        // Minutes are shown after a size-dependent gap. dirty and 0xe forwards minutes' change
        // bits, because minutes is also the first argument of d_2.n.
        if (minutes.length > 0) {
            composer.startReplaceGroup(-1289591317)
            Spacers.spacer(c_2.d(emptyModifier, e_2.I(textSize)), composer)
            d_2.n(minutes, e_2.L(textSize), composer, dirty and 0xe)
        } else {
            composer.startReplaceGroup(-1291063414)
        }
        composer.end(false)
        if (meter.length > 0) {
            composer.startReplaceGroup(-1289368985)
            // The gap before the meter is 10 for LARGE and 8 for every other size.
            val gap = when (textSize) {
                TextSizeOption.LARGE -> 10
                else -> 8
            }
            Spacers.spacer(c_2.d(emptyModifier, gap.toFloat()), composer)
            // The meter value is shown after a fixed prefix.
            d_2.o("\uc57d " + meter, e_2.M(textSize), composer, 0)
        } else {
            composer.startReplaceGroup(-1291063414)
        }
        composer.end(false)
        // Closes the outer row. The inner label row was already closed right after the label.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ActionInvoker(minutes, meter, textSize, changed, 2)
    }
}

/**
 * Composes the sound and vibration toggles for the current alert mode inside a column with 20
 * padding on each side. It passes d_2.l two remembered handlers built from input and settingState.
 */
fun d(settingState: ValueState, input: SettingViewModel, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(916652918)
    // settingState uses the mask bits 4 or 2 and input uses 32 or 16. 0x13 against 18 skips the
    // body only when both report unchanged and bit 0 is clear.
    val dirty = (if (composer.changed(settingState)) 4 else 2) or changed or
        (if (composer.changedInstance(input)) 32 else 16)
    val fallback = false
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val horizontalPadding = 20f
        val paddedModifier = b_2.f(ModifierRoot.EMPTY, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10)
        val columnPolicy = ColumnPolicies.measurePolicy(Alignments.START, composer, 0)
        val columnKeyHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentLocalMap()
        val columnMaterialized = Utils.materializeModifier(paddedModifier, composer)
        val constructor = NodeSetters.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updater.set(columnPolicy, composer, NodeSetters.SET_MEASURE_POLICY)
        Updater.set(columnLocals, composer, NodeSetters.SET_LOCALS)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            SharedCalls.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        Updater.set(columnMaterialized, composer, NodeSetters.SET_MODIFIER)
        // Both flags come from settingState.value read as a SettingState. Vibration counts as on
        // only for VibrationOnly and SoundVibration.
        val soundOn = Utils.isSoundOn((settingState.value as SettingState).alertMode)
        val alertMode = (settingState.value as SettingState).alertMode
        val vibrationOn = when (alertMode) {
            AlertMode.VibrationOnly, AlertMode.SoundVibration -> true
            else -> false
        }
        val inputChanged = composer.changedInstance(input)
        val stateFlags = dirty and 0xe
        // stateFlags == 4 means the composer reported settingState as changed. Together with a new
        // input instance, this forces the sound handler to be rebuilt.
        val soundInvalid = inputChanged or (stateFlags == 4)
        var soundHandler = composer.rememberedValue()
        val empty = Slots.EMPTY
        if (soundInvalid || soundHandler === empty) {
            soundHandler = ModeToggle(input, settingState, 0)
            composer.updateRememberedValue(soundHandler)
        }
        val onSoundChange = soundHandler as (Boolean) -> Unit
        // Uses the same invalidation test for the vibration handler. fallback is always false, so
        // it adds nothing.
        val vibrationInvalid = composer.changedInstance(input) or (if (stateFlags == 4) true else fallback)
        var vibrationHandler = composer.rememberedValue()
        if (vibrationInvalid || vibrationHandler === empty) {
            // Tag 1 passed to ModeToggle selects the vibration handler, and tag 0 above selects
            // the sound handler.
            vibrationHandler = ModeToggle(input, settingState, 1)
            composer.updateRememberedValue(vibrationHandler)
        }
        d_2.l(soundOn, vibrationOn, onSoundChange, vibrationHandler as (Boolean) -> Unit, composer, 0)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SettingRestarter(settingState, input, changed, 1)
    }
}

/**
 * Parses an ISO-8601 duration into its raw encoded form (value shifted left by one, low bit marks milliseconds).
 */
fun e(string: String): Long {
    val length = string.length
    if (length == 0) {
        throw IllegalArgumentException("The string is empty")
    }
    val firstChar = string[0]
    // A leading sign is skipped. Only '-' makes the result negative, and the sign is applied once
    // at the end to the whole sum.
    val start = if (firstChar != '+' && firstChar != '-') 0 else 1
    val isNegative = start > 0 && string.startsWith('-')
    if (length <= start) {
        throw IllegalArgumentException("No components")
    }
    // Components must follow a 'P'. Both "P" alone and a missing 'P' throw.
    if (string[start] != 'P') {
        throw IllegalArgumentException()
    }
    var index = start + 1
    if (index == length) {
        throw IllegalArgumentException()
    }

    var prevUnit: SpanUnit? = null
    var result = 0L
    var isTimeComponent = false
    while (index < length) {
        // 'T' switches to time units. A second 'T', or a 'T' at the end of the string, throws.
        if (string[index] == 'T') {
            if (isTimeComponent || ++index == length) {
                throw IllegalArgumentException()
            }
            isTimeComponent = true
            continue
        }
        var curPos = index
        while (curPos < string.length) {
            val ch = string[curPos]
            // A component is the longest run of digits, '+', '-' and '.'. ':' is the character
            // right after '9', so this range test accepts only '0' through '9'.
            if (('0' > ch || ch >= ':') && ch !in "+-.") {
                break
            }
            curPos++
        }
        val component = string.substring(index, curPos)
        if (component.length == 0) {
            throw IllegalArgumentException()
        }
        index += component.length
        // The component must be followed by a unit character. For example, "PT5" throws "Missing
        // unit for value 5".
        if (index < 0 || index >= string.length) {
            throw IllegalArgumentException("Missing unit for value $component")
        }
        val unitChar = string[index]
        index++

        val unit = if (!isTimeComponent) {
            // Before 'T', only 'D' is accepted. Years, months and weeks are rejected.
            if (unitChar != 'D') {
                throw IllegalArgumentException(
                    SharedCalls.withChar("Invalid or unsupported duration ISO non-time unit: ", unitChar)
                )
            }
            SpanUnit.DAYS
        } else {
            when (unitChar) {
                'H' -> SpanUnit.HOURS
                'M' -> SpanUnit.MINUTES
                'S' -> SpanUnit.SECONDS
                else -> throw IllegalArgumentException(
                    SharedCalls.withChar("Invalid duration ISO time unit: ", unitChar)
                )
            }
        }

        // Each unit must compare below the previous one, so units go from largest to smallest and
        // none repeats. "PT1M2H" and "PT1M2M" both throw.
        if (prevUnit != null && prevUnit <= unit) {
            throw IllegalArgumentException("Unexpected order of duration components")
        }

        val indexOfDot = component.indexOf('.')
        // Only seconds may carry a fraction. For "PT1.5S", "1" is encoded through A and E, and
        // ".5" is parsed as 0.5 and scaled by a4_2.l toward nanoseconds.
        if (unit == SpanUnit.SECONDS && indexOfDot > 0) {
            val wholePart = component.substring(0, indexOfDot)
            val withWhole = Span.plus(result, A(wholePart).E(unit))
            val fractionPart = component.substring(indexOfDot)
            val fraction = fractionPart.toDouble()
            val fractionNanos = a4_2.l(fraction, unit, SpanUnit.NANOSECONDS)
            if (fractionNanos.isNaN()) {
                throw IllegalArgumentException("Duration value cannot be NaN.")
            }
            val roundedNanos = fractionNanos.roundToLong()
            // A rounded fraction inside the nanosecond range is encoded with n. Otherwise the
            // fraction is scaled to milliseconds and encoded with m.
            result = Span.plus(
                withWhole,
                if (-4611686018426999999L <= roundedNanos && roundedNanos < 4611686018427000000L) n(roundedNanos)
                else m(a4_2.l(fraction, unit, SpanUnit.MILLISECONDS).roundToLong())
            )
        } else {
            result = Span.plus(result, A(component).E(unit))
        }
        prevUnit = unit
    }

    // Negation works on the value bits and keeps the unit bit. For "-PT1S": result = 2000000000,
    // shr 1 gives 1000000000, negating and shifting gives -2000000000, and the low bit 0 is added
    // back.
    if (isNegative) {
        return (-(result shr 1) shl 1) + (result.toInt() and 1)
    }
    return result
}

/**
 * Passes an update built by h1_2 from the migrations and an empty clean-up list to api.update. It
 * then runs every entry that ended up in that list, even after one throws. The first failure is
 * kept and each later one is handed to b4_2.g together with it. The first failure is rethrown once
 * all clean-ups have run.
 */
suspend fun f(migrations: List<*>, api: MigrationApi): Any {
    val cleanUps = ArrayList<suspend () -> Unit>()
    api.update(h1_2(migrations, cleanUps, null))
    var failure: Throwable? = null
    for (cleanUp in cleanUps) {
        try {
            cleanUp()
        } catch (e: Throwable) {
            val previous = failure
            if (previous == null) {
                failure = e
            } else {
                b4_2.g(previous, e)
            }
        }
    }
    val thrown = failure
    if (thrown != null) {
        throw thrown
    }
    return Unit
}

/**
 * Feeds a pointer change into the two axis trackers: xTracker receives x positions and yTracker
 * receives y positions. A down event clears both trackers and lastMoveTime before sampling. Any
 * non-up change adds its historical points first and then its current position, all keyed by
 * uptime.
 */
fun VelocityState.g(change: PointerChange) {
    val velocityTracker = yTracker as AxisTracker

    val currentPointerTracker = xTracker as AxisTracker

    val isDown = PointerEvents.changedToDown(change)
    val time = change.uptimeMillis

    if (isDown) {
        currentPointerTracker.samples.fill(null)
        currentPointerTracker.index = 0

        velocityTracker.samples.fill(null)
        velocityTracker.index = 0
        lastMoveTime = 0L
    }

    if (!PointerEvents.changedToUp(change)) {
        val evs = change.historical ?: emptyList<Any>()
        for (i in 0 until evs.size) {
            val ev = evs[i] as HistoricalPoint
            val id = ev.uptimeMillis
            // Positions are packed into a Long: the upper 32 bits hold the x float bits and the
            // lower 32 bits hold the y float bits.
            val pos = Offsets.plus(ev.position, 0L)
            val x = Float.fromBits((pos shr 32).toInt())
            val y = Float.fromBits((pos and 0xffffffffL).toInt())
            currentPointerTracker.addDataPoint(id, x)
            velocityTracker.addDataPoint(id, y)
        }

        val pos = Offsets.plus(change.position, 0L)
        val x = Float.fromBits((pos shr 32).toInt())
        val y = Float.fromBits((pos and 0xffffffffL).toInt())
        currentPointerTracker.addDataPoint(time, x)
        velocityTracker.addDataPoint(time, y)
    }

    // On release, a gap above 40 since the previous sample clears both trackers. For example, a
    // last sample at 100 and an up at 150 gives 50 > 40, so the history is dropped. An up at 130
    // keeps it.
    if (PointerEvents.changedToUp(change) && time - lastMoveTime > 40L) {
        // Reset the pointer when the time between events is too long.
        currentPointerTracker.samples.fill(null)
        currentPointerTracker.index = 0

        velocityTracker.samples.fill(null)
        velocityTracker.index = 0
        lastMoveTime = 0L
    }

    // Runs after any reset, so lastMoveTime always ends up holding this change's time.
    lastMoveTime = time
}

/**
 * Merges a newly read argument type into the one already chosen. A non-null existingType that is
 * not the same instance as newType throws XmlPullParserException, with both names and this value's
 * data in the message. Otherwise the result is existingType, or newType when existingType is null.
 */
@Throws(XmlPullParserException::class)
fun TypedValue.h(
    existingType: NavValueType?, newType: NavValueType?, expectedName: String, foundName: String
): NavValueType? {
    if (existingType != null && existingType !== newType) {
        throw XmlPullParserException(
            MessageBuilders.start("Type is ", expectedName, " but found ", foundName, ": ").append(data).toString()
        )
    }

    return existingType ?: newType
}

/**
 * Returns a factory only when the owner has a default view-model factory. It walks the
 * ContextWrapper chain of the composition's context until it reaches a HostActivity, then builds
 * the factory from that activity and the owner's default factory. If the chain ends without one,
 * it throws IllegalStateException naming the last context. Each path opens a replace group with
 * its own key and closes it before returning.
 */
fun i(viewModelStoreOwner: ViewModelStoreOwner, composer: UiComposer): FactoryProvider? {
    if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        composer.startReplaceGroup(-1968186822)
        var baseContext = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        val defaultFactory = viewModelStoreOwner.defaultViewModelProviderFactory
        while (baseContext is ContextWrapper) {
            if (baseContext is HostActivity) {
                val factory = FactoryProvider.create(baseContext, defaultFactory)
                composer.end(false)
                return factory
            }
            baseContext = baseContext.baseContext
        }
        throw IllegalStateException(
            "Expected an activity context for creating a HiltViewModelFactory but instead found: $baseContext"
        )
    }
    composer.startReplaceGroup(-1968008324)
    composer.end(false)
    return null
}

/**
 * Maps each type-parameter constructor of this class to the default type, passed through d5_2.h,
 * of the parameter at the same position in expandedType. zip stops at the shorter list, so extra
 * parameters on either side get no entry.
 */
fun ClassDescriptor.j(expandedType: ClassDescriptor): ConstructorSubstitution {
    this.typeParameters().size
    expandedType.typeParameters().size
    val expandedClassTypeParameterKeys = this.typeParameters().map { it.typeConstructor() }
    val expandedClassTypeParametersTypes = expandedType.typeParameters().map { d5_2.h(it.defaultType()) }
    val customMapping =
        expandedClassTypeParameterKeys.zip(expandedClassTypeParametersTypes).toMap()
    return ConstructorSubstitution(1, customMapping)
}

/**
 * Packs a nanosecond count: the value is shifted left and the low bit stays 0. For example, 5
 * becomes 10.
 */
fun n(value: Long): Long {
    return (value shl 1)
}

/**
 * Packs a millisecond count: the value is shifted left and the low bit is set. For example, 5
 * becomes 11.
 */
fun l(value: Long): Long {
    return (value shl 1) + 1
}

/**
 * Packs a millisecond count, using nanoseconds when ×1000000 stays within the nanosecond range.
 * For example, 1500 gives n(1500000000) = 3000000000. Values outside the range are clamped and
 * packed as milliseconds by l.
 */
fun m(value: Long): Long {
    return if (-4611686018426L <= value && value < 4611686018427L) {
        n(value * 1000000L)
    } else {
        l(Clamp.clampMillis(value))
    }
}

/**
 * Linear search that returns the first entry whose fqName equals the given name, or null when none
 * matches.
 */
fun Annotations.o(fqName: QualifiedName): AnnotationEntry? {
    val iterator = this.iterator()
    while (iterator.hasNext()) {
        val entry = iterator.next() as AnnotationEntry
        if (entry.fqName() == fqName) {
            return entry
        }
    }
    return null
}

/**
 * True when findAnnotation returns a non-null entry for the name.
 */
fun Annotations.s(fqName: QualifiedName): Boolean {
    return this.findAnnotation(fqName) != null
}

/**
 * Current stretch distance of the edge effect. Below API 31 the platform has no such query, so 0
 * is returned.
 */
fun EdgeEffect.q(): Float {
    return if (Build.VERSION.SDK_INT >= 31) {
        EdgeEffectApi31.getDistance(this)
    } else {
        0f
    }
}

/**
 * Pulls the edge effect and returns the distance consumed. On API 31 and newer this is the value
 * from onPullDistance. Older levels call onPull and report the whole deltaDistance as consumed.
 */
fun EdgeEffect.z(deltaDistance: Float, displacement: Float): Float {
    return if (Build.VERSION.SDK_INT >= 31) {
        EdgeEffectApi31.onPullDistance(this, deltaDistance, displacement)
    } else {
        EdgeEffectApi21.onPull(this, deltaDistance, displacement)
        deltaDistance
    }
}

/**
 * Resolves a theme attribute to a colour. A non-zero resourceId is looked up with Context.getColor
 * on the view's context. Otherwise the raw data of the resolved TypedValue is returned as the
 * colour.
 */
fun p(attr: Int, view: View): Int {
    val wrappedContext = view.context

    val typedValue = ThemeAttrs.resolve(view.context, view.javaClass.canonicalName, attr)
    val colorResId = typedValue.resourceId
    return if (colorResId != 0) {
        wrappedContext.getColor(colorResId)
    } else {
        typedValue.data
    }
}

/**
 * Builds a console address by concatenating a fixed prefix with projectId and appId. Both ids are
 * inserted verbatim.
 */
fun r(projectId: String, appId: String): String {
    return "https://console.firebase.google.com/project/" + projectId + "/performance/app/android:" + appId
}

/**
 * Decides whether a colour is light. Each channel is linearized with the sRGB curve, then X, Y and
 * Z are computed into a cached three-element array, and the result is true when Y / 100 > 0.5.
 * Alpha is ignored. Worked: white gives Y = 100, so true. Grey 128 gives (0.502 + 0.055) / 1.055 ≈
 * 0.528, and 0.528^2.4 ≈ 0.216, so false. Colour 0 returns false early.
 */
fun t(color: Int): Boolean {
    if (color == 0) {
        return false
    }

    val cache = ColorMath.TEMP_ARRAY
    // The array is taken from ColorMath.TEMP_ARRAY and created and stored there on first use, so
    // later calls reuse it.
    var labTmp = cache.get() as DoubleArray?
    if (labTmp == null) {
        labTmp = DoubleArray(3)
        cache.set(labTmp)
    }

    val red = Color.red(color)
    val green = Color.green(color)
    val blue = Color.blue(color)
    if (labTmp.size != 3) {
        throw IllegalArgumentException("outXyz must have a length of 3.")
    }

    val normalizedRed: Double = red / 255.0
    val r = if (normalizedRed < 0.04045) normalizedRed / 12.92 else ((normalizedRed + 0.055) / 1.055).pow(2.4)
    val normalizedGreen: Double = green / 255.0
    val g = if (normalizedGreen < 0.04045) normalizedGreen / 12.92 else ((normalizedGreen + 0.055) / 1.055).pow(2.4)
    val normalizedBlue: Double = blue / 255.0
    val b = if (normalizedBlue < 0.04045) normalizedBlue / 12.92 else ((normalizedBlue + 0.055) / 1.055).pow(2.4)
    labTmp[0] = (0.1805 * b + (0.3576 * g + 0.4124 * r)) * 100.0
    val y = (0.0722 * b + (0.7152 * g + 0.2126 * r)) * 100.0
    labTmp[1] = y
    labTmp[2] = (b * 0.9505 + (g * 0.1192 + r * 0.0193)) * 100.0
    return y / 100.0 > 0.5
}

/**
 * Wraps a suspend block in a new StepIterator. The holder and the block are passed to e_2.r, and
 * the result is stored as nextStep before the iterator is returned.
 */
fun (suspend StepIterator.() -> Unit).u(): StepIterator {
    val holder = StepIterator()
    holder.nextStep = e_2.r(holder, holder, this)
    return holder
}

/**
 * Scales the colour's alpha by alphaFactor, rounding to the nearest integer, then composites the
 * result over background. For example, alpha 200 with factor 0.5 becomes 100.
 */
fun v(alphaFactor: Float, background: Int, color: Int): Int {
    return ColorMath.composite(
        ColorMath.setAlpha(color, Math.round(Color.alpha(color) * alphaFactor)),
        background
    )
}

/**
 * Converts each GeoPoint to a Point using its latitude and longitude, keeping the order. The
 * result is a read-only copy.
 */
fun List<GeoPoint>.w(): List<Point> {
    val mapPoints: MutableList<Point> = ArrayList(this.size)
    this.forEach { loc ->
        mapPoints.add(Point(loc.latitude(), loc.longitude()))
    }
    return mapPoints.toList()
}

/**
 * Registers action on data through a FunctionDelegateObserver tied to the fragment's
 * viewLifecycleOwner. Fragment throws IllegalStateException when the view lifecycle owner is read
 * while no view exists, so this must be called while the view is present.
 */
fun Fragment.x(data: t0_2, action: Function1<*, *>) {
    val owner = viewLifecycleOwner
    val forwarding = ForwardingFunction(1, action)
    data.e(owner, FunctionDelegateObserver(0, forwarding))
}

/**
 * Same registration as x, but the owner is the receiver itself and ForwardingFunction gets tag 0
 * instead of 1.
 */
fun p0_2.y(data: t0_2, action: Function1<*, *>) {
    val forwarding = ForwardingFunction(0, action)
    data.e(this, FunctionDelegateObserver(0, forwarding))
}
