/*
 * Creates font families from font resources and packs dp-sized text into TextUnit longs for Java
 * callers.
 */
@file:JvmMultifileClass
@file:JvmName("FontsKt")

package app.compose.interop

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

/* Java interop facade over real Compose (not a stand-in): font families of font resources and dp-sized text. */

fun fontFamily(fontRes: Int): FontFamily = FontFamily(Font(fontRes))

/** A size in dp as a packed TextUnit, so the text keeps its size whatever the font scale. */
@Composable
fun dpToSp(sizeDp: Float): Long {
    // Example: 14 dp at font scale 1 gives 14 sp, whose float bits 0x41600000 pack to 0x141600000,
    // which Text's unpacking reads back as 14 sp; a larger font scale gives a smaller sp.
    val size = with(LocalDensity.current) { sizeDp.dp.toSp() }
    // TextUnit's packing: the unit (sp) in bits 32-39, the value's float bits below.
    return 0x100000000L or (size.value.toRawBits().toLong() and 0xFFFFFFFFL)
}
