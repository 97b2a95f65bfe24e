/*
 * Lets Java draw a material indeterminate spinner from a packed colour and a stroke width in dp.
 */
@file:JvmMultifileClass
@file:JvmName("ProgressIndicatorKt")

package app.compose.interop

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/* Java interop facade over real Compose (not a stand-in): an indeterminate circular indicator of a packed colour, stroke in dp. */

@Composable
fun CircularProgressIndicator(modifier: Modifier, color: Long, strokeWidthDp: Float) {
    // The packed long becomes a Color again through toULong, and the float width becomes Dp.
    CircularProgressIndicator(modifier = modifier, color = Color(color.toULong()), strokeWidth = strokeWidthDp.dp)
}
