/*
 * Supplies the login fragment's views by index. Index 0 gives the hosting activity as an
 * IntentDispatcher, and any other index gives four pairs of a key and an edit text from the
 * fragment's form binding.
 */
package app.login.fragment

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentActivity
import app.databinding.FormBinding
import mvi.IntentDispatcher
import com.cyrifen.drive.driver.ui.newcomer.login.LoginFragment

class LoginViewSource(val fragment: LoginFragment, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                val phoneLayout = LoginFragment.PHONE_LAYOUT_UNUSED
                val activity: FragmentActivity? = fragment.activity
                // The activity must be an IntentDispatcher; a null activity or any other kind
                // makes this cast throw.
                return activity as IntentDispatcher<*, *>
            }
            else -> {
                val phoneLayout = LoginFragment.PHONE_LAYOUT_UNUSED
                // Keys follow the binding fields in order: name from codeField, birthDate from
                // emailField, phoneNumber from phoneField and authCode from passwordField. Any
                // field's edit text may be null.
                val pairs = arrayOfNulls<Pair<String, AppCompatEditText?>>(4)
                val editText: AppCompatEditText? =
                    (fragment.binding as FormBinding).codeField.editText
                pairs[0] = Pair("name", editText)
                val editText1: AppCompatEditText? =
                    (fragment.binding as FormBinding).emailField.editText
                pairs[1] = Pair("birthDate", editText1)
                val editText2: AppCompatEditText? =
                    (fragment.binding as FormBinding).phoneField.editText
                pairs[2] = Pair("phoneNumber", editText2)
                val editText3: AppCompatEditText? =
                    (fragment.binding as FormBinding).passwordField.editText
                pairs[3] = Pair("authCode", editText3)
                return pairs
            }
        }
    }
}
