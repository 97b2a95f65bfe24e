/*
 * Wires an InputField to PointAccountAuthenticationViewModel's account-owner listener and
 * validator, as the form's binding adapters do. It then types into the field and checks the view
 * model's value, the field's validState and its message line. accountOwnerCache is set to the name
 * error string before the field is bound.
 */
package com.cyrifen.drive.driver.ui.widget

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import app.account.StandInAccount
import app.dispatch.PointAccountAuthenticationViewModel
import com.cyrifen.drive.driver.R
import common.DataStoreFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InputFieldTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun accountOwnerFieldShowsTheValidatorsMessageUntilTheNameIsHangul() {
        val driver = StandInAccount(app, "입력기사", "01044449101")
        val viewModel = PointAccountAuthenticationViewModel(SavedStateHandle(), driver.accountRepository)
        viewModel.accountOwnerCache = app.getString(R.string.error_input_name)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val owner = InputField(activity, null)
        activity.setContentView(owner)
        // what the account form's binding does with the view model's validator and listener
        DataStoreFactory.setListener(owner, viewModel.accountOwnerListener)
        DataStoreFactory.setValidator(owner, viewModel.accountOwnerValidator)

        owner.editText.setText("Kim")
        // Drained so any updates posted by the text change have landed before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        // The listener copies the text into the view model even though the validator rejects it.
        assertEquals("Kim", viewModel.accountOwner.value)
        assertEquals(false, owner.validState.value)
        assertEquals(View.VISIBLE, owner.binding.textView.visibility)
        // The visible message is exactly the name error string placed in accountOwnerCache above.
        assertEquals(app.getString(R.string.error_input_name), owner.binding.textView.text.toString())

        // An all-Hangul name passes, which sets validState to true and hides the message.
        owner.editText.setText("김기사")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, owner.validState.value)
        assertEquals(View.GONE, owner.binding.textView.visibility)
    }
}
