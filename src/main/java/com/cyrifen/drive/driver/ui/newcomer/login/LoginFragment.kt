/*
 * Login form for a new member: it fills the phone field from the device when phone permission
 * allows, sends field validity and view-model streams to handlers, and keeps the phone text across
 * state saves. Every observer passes its value to a LoginActionHandler built with this fragment
 * and a selector number, so the reaction to each stream lives in that class. The view model
 * belongs to this fragment, while the shared reducer belongs to the host activity and reports
 * request failures. The intent flow is collected only while the view is started.
 */
package com.cyrifen.drive.driver.ui.newcomer.login

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.telephony.TelephonyManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.observeInViewLifecycle
import app.login.fragment.SmsRetrievedReceiver
import app.login.fragment.LoginActionHandler
import app.login.fragment.LoginViewSource
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.ui.widget.InputField
import app.screen.ScreenTracker
import app.dialog.PermissionDialogs as AppPermission
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.driver.util.CallEventLogKt.logEnterEvent
import app.driver.util.handleApiError
import app.auth2.AuthReducer as SharedViewModel
import app.databinding.FormBinding
import app.login.fragment.InjectableLoginFragment
import app.login.fragment.LoginViewModel

class LoginFragment : InjectableLoginFragment<LoginViewModel, FormBinding>() {
    @JvmField val screenRoute = ScreenTracker("start/newmember")

    override val layoutId: Int = R.layout.fragment_login

    override val viewModel by viewModels<LoginViewModel>()

    /**
     * Scoped to the host activity, so it outlives this fragment and is the same instance that
     * other fragments of that activity get.
     */
    private val sharedViewModel by activityViewModels<SharedViewModel>()

    // The host activity, to which the confirm event goes.
    @JvmField val phoneField = lazy(LoginViewSource(this, 0))

    override fun onViewInflated(savedInstanceState: Bundle?) {
        super.onViewInflated(savedInstanceState)

        // The error texts are resolved from resources here and handed to the view model as plain
        // strings before any observer is attached.
        val phoneError = resources.getString(R.string.error_input_phone)
        val birthDateError = resources.getString(R.string.error_input_birth_date)
        val nameError = resources.getString(R.string.error_input_name)
        with(viewModel) {
            phoneErrorMessage = phoneError
            birthDateErrorMessage = birthDateError
            nameErrorMessage = nameError
        }

        // Reformats the digits as they are typed, following the number format of the current
        // locale.
        binding.codeField.editText.addTextChangedListener(PhoneNumberFormattingTextWatcher())

        // 전화 권한이 모두 허용된 경우에만 단말 번호를 채워 넣는다 (+82 는 0 으로 바꿈)
        val context = requireContext()
        val inputField: InputField = binding.codeField
        // The device number is read only when the phone permission is not denied; the list holds
        // one permission, so `all` reduces to that single check.
        val hasPhonePermission = listOf(AppPermission.PHONE).all {
            ContextCompat.checkSelfPermission(context, it.permission) != PackageManager.PERMISSION_DENIED
        }
        if (hasPhonePermission) {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            // A missing telephony service or a null number leaves the field as it was.
            val line1Number = telephonyManager?.line1Number
            if (line1Number != null) {
                // A number with the +82 prefix is put in domestic form, e.g. "+821012345678"
                // becomes "01012345678"; other numbers are used unchanged.
                inputField.setText(
                    if (line1Number.startsWith("+82")) line1Number.replaceFirst("+82", "0") else line1Number
                )
            }
        }

        // Each stream goes to the handler with its own selector, so changing a selector changes
        // which reaction runs.
        observeInViewLifecycle(binding.codeField.validState) {
            LoginActionHandler(this, 2).invoke(it)
        }
        observeInViewLifecycle(binding.emailField.validState) {
            LoginActionHandler(this, 3).invoke(it)
        }

        with(viewModel) {
            observeInViewLifecycle(remainTimeState) {
                LoginActionHandler(this@LoginFragment, 5).invoke(it)
            }
            observeInViewLifecycle(nameValidity) {
            }
            observeInViewLifecycle(birthValidity) {
            }
            observeInViewLifecycle(phoneValidity) {
            }
            observeInViewLifecycle(errorState) {
                LoginActionHandler(this@LoginFragment, 9).invoke(it)
            }
        }
        // A failed confirmation (e.g. a wrong code) is shown as every request's failure is.
        observeInViewLifecycle(sharedViewModel.messageStream as LiveData<Throwable>) {
            handleApiError(requireActivity(), it, ::onApiError)
            LoginActionHandler(this, 9).invoke(it)
        }
        observeInViewLifecycle(viewModel.navigateEventLive) {
            LoginActionHandler(this, 0).invoke(it)
        }
        // The code request starts the SMS retriever, a matching account asks first, and a received
        // code moves the focus to the code field.
        observeInViewLifecycle(viewModel.verifyEventLive) {
            LoginActionHandler(this, 6).invoke(it)
        }
        observeInViewLifecycle(viewModel.submitEvent) {
            LoginActionHandler(this, 8).invoke(it)
        }
        observeInViewLifecycle(viewModel.expirationSeconds) {
            LoginActionHandler(this, 4).invoke(it)
        }
        // Collection pauses below STARTED and resumes on return, and the view lifecycle scope
        // cancels it when the view is destroyed.
        viewModel.intentFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                LoginActionHandler(this, 7).invoke(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        logEnterEvent(screenRoute, emptyArray(), true)
    }

    // 상태 저장/복원 대상 입력창 (키, 입력창)
    private val inputFields by lazy {
        arrayOf<Pair<String, EditText>>("phone" to binding.codeField.editText)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Each field's text is stored under its key before the base class saves its own state.
        inputFields.forEach { input -> outState.putString(input.first, input.second.text.toString()) }
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // A null bundle restores nothing; a missing key leaves its field alone, and a present key
        // replaces whatever the field held, including a device number filled in earlier.
        savedInstanceState?.let {
            inputFields.forEach { input ->
                if (it.containsKey(input.first)) {
                    input.second.setText(it.getString(input.first))
                }
            }
        }
        super.onViewStateRestored(savedInstanceState)
    }

    /**
     * onDetach unregisters it only if it was ever assigned, since reading an unassigned lateinit
     * throws.
     */
    lateinit var smsReceiver: SmsRetrievedReceiver
    override fun onDetach() {
        super.onDetach()
        if (::smsReceiver.isInitialized) {
            // Unregistered through the activity, so it must have been registered there too; a null
            // activity skips this.
            activity?.unregisterReceiver(smsReceiver)
        }
    }

    companion object {
        const val PHONE_LAYOUT_UNUSED = 0
    }
}
