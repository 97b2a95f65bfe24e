/*
 * Builds rounded-corner shapes for Java callers from dp radii passed as plain floats, either one
 * radius for all corners or one per corner.
 */
@file:JvmMultifileClass
@file:JvmName("ShapesKt")

package app.compose.interop

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/* Java interop facade over real Compose (not a stand-in): rounded shapes with corners in dp. */

fun roundedCorners(radiusDp: Float): RoundedCornerShape = RoundedCornerShape(radiusDp.dp)

/**
 * Corners are given in start and end order, so they mirror under right-to-left layouts.
 */
fun roundedCorners(topStartDp: Float, topEndDp: Float, bottomEndDp: Float, bottomStartDp: Float): RoundedCornerShape =
    RoundedCornerShape(topStartDp.dp, topEndDp.dp, bottomEndDp.dp, bottomStartDp.dp)
