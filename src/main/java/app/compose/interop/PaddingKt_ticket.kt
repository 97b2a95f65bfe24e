@file:JvmMultifileClass
@file:JvmName("PaddingKt")

package app.compose.interop

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/* Java interop facade over real Compose (not a stand-in): padding in dp for the call ticket's Java content. */

fun padding(modifier: Modifier, startDp: Float, topDp: Float, endDp: Float, bottomDp: Float): Modifier =
    modifier.padding(startDp.dp, topDp.dp, endDp.dp, bottomDp.dp)
