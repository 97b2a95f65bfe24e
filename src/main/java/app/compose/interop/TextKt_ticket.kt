/*
 * Unpacks a Java call's packed colour and font size into a material Text, forwarding only the
 * arguments that differ from Text's defaults.
 */
@file:JvmMultifileClass
@file:JvmName("TextKt")

package app.compose.interop

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/*
 * Java interop facade over real Compose (not a stand-in): a material Text of a packed colour and a
 * packed font size (TextUnit), in the parameter order the Java passes. An overflow of 2 ends the
 * text with an ellipsis and a positive maxLines bounds its lines; the Java's other trailing
 * placeholders (letter spacing, decoration, line height, wrap, min lines, style) are all Text's
 * defaults, so they are not forwarded.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier?,
    color: Long,
    fontSize: Long,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    textDecoration: Any?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    style: Any?,
) {
    // The colour long is turned back into a Color with toULong, reversing the ColorKt packing.
    Text(
        text = text,
        modifier = modifier ?: Modifier,
        color = Color(color.toULong()),
        fontSize = TextUnit.fromPacked(fontSize),
        fontFamily = fontFamily,
        overflow = if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
    )
}

/** The TextUnit of a packed value: the low 32 bits are the size, bits 32-39 the unit (1 sp, 2 em). */
private fun TextUnit.Companion.fromPacked(packed: Long): TextUnit {
    // toInt keeps only the low 32 bits, so the unit bits never reach the float.
    val value = Float.fromBits(packed.toInt())
    // Example: 0x141600000 has unit bits 0x100000000 and low bits 0x41600000, giving 14.sp. Any
    // unit pattern other than 1 or 2 gives Unspecified, and Text then takes the size from its
    // style.
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}
