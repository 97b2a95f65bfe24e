package util

import android.content.res.Resources
import kotlin.math.roundToInt

/** This many dp in pixels, at the screen's density. */
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()
