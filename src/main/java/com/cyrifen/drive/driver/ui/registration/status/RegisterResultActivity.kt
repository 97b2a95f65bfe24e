/*
 * Hosts the registration-result flow inside a NavHostFragment. On a first creation it waits until
 * the activity is started, then picks the opening screen from the key_of_register_status extra.
 * That screen is a fragment destination, a web page in TmobiWebViewActivity, or a view-model
 * request that decides. render maps each RegisterResultState to a destination by the ordinal of
 * its screen. Ordinals 1–3 and 7 are fragments, 4–6 are web pages, and 8 is HomeActivity; for the
 * web pages and HomeActivity this activity finishes. When no dispatcher callback is enabled, back
 * must be pressed twice within two seconds to leave.
 */
package com.cyrifen.drive.driver.ui.registration.status

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ContainerBinding as ActivityRegisterResultBinding
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.domain.RejectionItem
import com.cyrifen.drive.driver.ui.HomeActivity
import com.cyrifen.drive.driver.ui.webview.TmobiWebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlin.NoWhenBranchMatchedException
import app.registration.RegisterResultState
import app.registration.OnboardingViewModel as RegisterResultViewModel
import toast.ToastUtil
import app.model.MembershipStatus
import app.registration.DriverStatusCheck
import app.registration.DriverStatusRouter
import app.webview.UrlBuilderKt

@AndroidEntryPoint
class RegisterResultActivity : Hilt_RegisterResultActivity<RegisterResultState, RegisterResultViewModel>(0) {

    val viewModel12: RegisterResultViewModel by viewModels()

    /**
     * This is lazy because the nav host fragment exists only after setContentView in onCreate, so
     * it must not be read earlier.
     */
    private val navController by lazy { (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_register_result) as NavHostFragment).navController }

    private lateinit var binding: ActivityRegisterResultBinding

    /**
     * Starting at 0 makes the first press always fall outside the window and show the toast.
     */
    private var lastBackPressTime: Long = 0L
    private val backPressIntervalMs: Long = 2000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_result)
        binding.setViewModel(viewModel12)
        binding.lifecycleOwner = this
    }

    override fun onInitialize(savedInstanceState: Bundle?) {
        // Routing runs only on a first creation, so a recreated activity keeps its restored
        // navigation state instead of navigating again.
        if (savedInstanceState == null) {
            // launchWhenStarted defers routing until the activity reaches STARTED, after onCreate
            // has set the content view holding the nav host.
            lifecycleScope.launchWhenStarted { routeByRegisterStatus() }
        }
    }

    override fun onBackPressed() {
        // Require a second back press within the interval to leave
        if (!onBackPressedDispatcher.hasEnabledCallbacks()) {
            // For example, a press at 10000 ms stores that time. A second press at 11500 ms passes
            // because 12000 > 11500, so the activity leaves. A second press at 12500 ms only shows
            // the toast.
            if (lastBackPressTime + backPressIntervalMs > System.currentTimeMillis()) {
                super.onBackPressed()
            } else {
                ToastUtil.showToast(R.string.touch_back_key_one_more_time_to_finish)
            }

            // The timestamp is updated after every press in this branch, including one that only
            // showed the toast, so the window counts from the latest press.
            lastBackPressTime = System.currentTimeMillis()
        } else {
            super.onBackPressed()
        }
    }

    override fun render(newState: RegisterResultState) {
        val items = newState.rejectionItems
        val isRejected = items.isNotEmpty()
        // Branches follow the declaration order of the screen enum
        when (newState.screen.ordinal) {
            // Ordinal 0 leaves the current destination as it is.
            0 -> {

            }
            1 -> {
                // Ordinals 1–3 pass isRejected under the "isRejected" key, which the destination
                // reads as a navigation argument, as DriverProfileFragment does.
                navController.navigate(
                    R.id.global_action_to_driverLicenseFragment,
                    Bundle().apply {
                        putBoolean("isRejected", isRejected)
                    },
                    null
                )
            }
            2 -> {
                navController.navigate(
                    R.id.global_action_to_driverProfileFragment,
                    Bundle().apply {
                        putBoolean("isRejected", isRejected)
                    },
                    null
                )
            }
            3 -> {
                navController.navigate(
                    R.id.global_action_to_braraLorFragment,
                    Bundle().apply {
                        putBoolean("isRejected", isRejected)
                    },
                    null
                )
            }
            4 -> {
                // Ordinals 4–6 differ only in the path appended to the base URL. Each opens the
                // page in a new task and finishes this activity, so back does not return here.
                val uri = UrlBuilderKt.createBaseBuilder().appendPath("insurance-design-agreement-request").build()

                val key_transition = false
                val key_show_toast_error_message = true

                startActivity(Intent(this, TmobiWebViewActivity::class.java)
                    .putExtra("key_of_uri", uri)
                    .putExtra("key_transition", key_transition)
                    .putExtra("key_show_toast_error_message", key_show_toast_error_message)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                finish()
            }
            5 -> {
                val uri = UrlBuilderKt.createBaseBuilder().appendPath("driver-registration-progress").build()

                val key_transition = false
                val key_show_toast_error_message = true

                startActivity(Intent(this, TmobiWebViewActivity::class.java)
                    .putExtra("key_of_uri", uri)
                    .putExtra("key_transition", key_transition)
                    .putExtra("key_show_toast_error_message", key_show_toast_error_message)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                finish()
            }
            6 -> {
                val uri = UrlBuilderKt.createBaseBuilder().appendPath("driver-insurance-process-result").build()

                val key_transition = false
                val key_show_toast_error_message = true

                startActivity(Intent(this, TmobiWebViewActivity::class.java)
                    .putExtra("key_of_uri", uri)
                    .putExtra("key_transition", key_transition)
                    .putExtra("key_show_toast_error_message", key_show_toast_error_message)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                finish()
            }
            7 -> {
                // Ordinal 7 always passes an empty RejectionItem array under the "item" key.
                navController.navigate(
                    R.id.global_action_to_solveVoFragment,
                    Bundle().apply {
                        putParcelableArray(
                            "item",
                            emptyArray<RejectionItem>()
                        )
                    },
                    null
                )
            }
            8 -> {
                // Ordinal 8 ends the flow by opening HomeActivity and finishing this activity.
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Returns the same instance that onCreate bound to the layout, so the binding and the base
     * class share one view model.
     */
    override fun getViewModel(): RegisterResultViewModel = viewModel12

    /**
     * The first screen, by key_of_register_status (a MembershipStatus ordinal, 0 when absent):
     * UNAVAILABLE shows the sign-up success, PLAN_AGREEMENT_WAIT the insurance agreement, APPROVED
     * the completed page on the web; UNAPPROVED and REJECT ask the server for the driver's
     * insurance status and let the view model choose. An ordinal outside MembershipStatus throws.
     */
    private fun routeByRegisterStatus() {
        when (MembershipStatus.values()[intent.getIntExtra("key_of_register_status", 0)]) {
            MembershipStatus.UNAVAILABLE -> navController.navigate(R.id.global_action_to_signUpSuccessFragment)
            MembershipStatus.UNAPPROVED -> viewModel12.launchRequest { DriverStatusRouter(viewModel12).invoke() }
            MembershipStatus.REJECT -> viewModel12.launchRequest { DriverStatusCheck(viewModel12).invoke() }
            MembershipStatus.APPROVED -> {
                val uri = UrlBuilderKt.createBaseBuilder().appendPath("driver-registration-completed").build()
                startActivity(Intent(this, TmobiWebViewActivity::class.java)
                    .putExtra("key_of_uri", uri)
                    .putExtra("key_transition", false)
                    .putExtra("key_show_toast_error_message", true)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                finish()
            }
            MembershipStatus.PLAN_AGREEMENT_WAIT -> navController.navigate(R.id.global_action_to_insuranceAgreementFragment)
            else -> {}
        }
    }
}
