/*
 * Both methods pass the resource id straight to ToastUtils.showToast and behave the same.
 */
package toast

import androidx.annotation.StringRes
import app.ui.ToastUtils

/** Short toasts of a string resource, shown with the application context. */
object ToastUtil {

    @JvmStatic
    fun showToast(@StringRes resId: Int) = ToastUtils.showToast(resId)

    @JvmStatic
    fun show(@StringRes resId: Int) = ToastUtils.showToast(resId)
}
