/*
 * Carries whether a withdrawal succeeded. @Keep protects it from shrinking.
 */
package com.cyrifen.drive.driver.ui.webview

import androidx.annotation.Keep

@Keep
data class WithDrawalResult(
    val result: Boolean
)
