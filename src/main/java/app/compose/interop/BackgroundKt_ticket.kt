@file:JvmMultifileClass
@file:JvmName("BackgroundKt")

package app.compose.interop

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/* Java interop facade over real Compose (not a stand-in): a background of a packed Color value. */

fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
    modifier.background(Color(color.toULong()), shape)
