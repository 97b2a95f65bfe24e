/*
 * Wraps two BottomSheetDialogFragment calls so that every sheet sets its style and closes the same
 * way.
 */
package app.base

import androidx.annotation.StyleRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The app's bottom sheets: each picks its dialog style in onCreate, and the sheet's own buttons
 * and outside callbacks close it through dismissSheet.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /** Must run before the dialog is created, i.e. in onCreate. */
    fun setDialogStyle(@StyleRes style: Int) {
        // STYLE_NORMAL keeps the standard dialog frame; only the theme comes from style.
        setStyle(STYLE_NORMAL, style)
    }

    /** Also safe after the host saved its state, e.g. from a push or socket callback. */
    fun dismissSheet() {
        dismissAllowingStateLoss()
    }
}
