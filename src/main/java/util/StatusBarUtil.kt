/*
 * Sets an activity window's status bar color to fully transparent, and Java can call it as a
 * static method.
 */
package util

import android.app.Activity
import android.graphics.Color

object StatusBarUtil {

    /** The status bar shows the activity's own content behind it. */
    @JvmStatic
    fun setTransparentStatusBar(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
    }
}
