package app.calls

import android.content.Context
import android.content.DialogInterface
import com.cyrifen.drive.driver.R

/** The Java class itself, so the call below is its constructor and not this function. */
private typealias LayoutConfirmDialog = ConfirmDialog

/**
 * Kotlin interop facade over ConfirmDialog's layout constructor: the named arguments and defaults
 * Kotlin callers write (no title, no negative button, cancelable, the driver alert layout).
 */
fun ConfirmDialog(
    context: Context,
    style: ButtonCount,
    title: String? = null,
    content: String,
    positive: Pair<String, ((DialogInterface, Int) -> Unit)?>,
    negative: Pair<String, ((DialogInterface, Int) -> Unit)?>? = null,
    cancelable: Boolean = true,
    onDismiss: ((DialogInterface) -> Unit)? = null,
    onCancel: ((DialogInterface) -> Unit)? = null,
    layoutId: Int = R.layout.view_driver_alert_dialog,
): ConfirmDialog =
    LayoutConfirmDialog(context, style, title, content, positive, negative, cancelable, onDismiss, onCancel, layoutId)
