/*
 * Hosts the driver's "my info" screens in a navigation graph and moves between them as the view
 * model's MyInfoState changes. On first creation, three boolean intent extras each queue a
 * NavigationSuspendLambda with index 0, 1 or 2. render maps the state's screen to a navigate, pop
 * or finish call on the shared navController, passing account, insurance or contact data as
 * arguments. goBack either returns a result to the caller and finishes, or resets the stack to a
 * single main screen, depending on the same "key_of_point_account" extra read in onCreate.
 */
package com.cyrifen.drive.driver.ui.menu.myinfo

import app.driver.screen.AccountStateViewModel
import app.driver.screen.MyInfoState
import app.driver.screen.PageType as Screen
import app.driver.screen.NavigationSuspendLambda
import com.cyrifen.drive.driver.ui.menu.myinfo.main.MyInfoMainFragmentDirections
import kotlinx.coroutines.CoroutineScope
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import app.dispatch.PointAccountInfoToAuthenticationAction
import com.cyrifen.drive.driver.R
import app.databinding.FragmentBinding as ActivityMyInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import app.account.ToPointAccountInfoAction
import app.ui.ToastUtils

@AndroidEntryPoint
class MyInfoActivity : Hilt_MyInfoActivity(0) {

    private val vm: AccountStateViewModel by viewModels()

    /**
     * Hands the activity-scoped AccountStateViewModel to the base class.
     */
    override fun getViewModel(): AccountStateViewModel = vm

    /**
     * Assigned in onCreate; any read before that throws.
     */
    lateinit var binding: ActivityMyInfoBinding

    /**
     * Found on first use and then cached. It must not be read before setContentView, or
     * findFragmentById returns null and the cast throws.
     */
    val navController: NavController by lazy { (supportFragmentManager.findFragmentById(R.id.nav_fragment) as NavHostFragment).navController }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only on a fresh start, so recreating the activity does not queue these navigations
        // again.
        if (savedInstanceState == null) {
            // 이동에 따른 navigation 이동
            val isStartDestinationFromIntent = intent.getBooleanExtra("key_of_withdrawal", false)
            if (isStartDestinationFromIntent) {
                // launchWhenCreated holds the block until the lifecycle reaches CREATED. The three
                // flags are checked separately, so every extra that is true queues its own block.
                lifecycleScope.launchWhenCreated(NavigationSuspendLambda(this, null, 0) as suspend CoroutineScope.() -> Unit)
            }

            // 이동에 따른 navigation 이동
            val isStartDestinationFromIntentPointAccount =
                intent.getBooleanExtra("key_of_point_account", false)
            if (isStartDestinationFromIntentPointAccount) {
                lifecycleScope.launchWhenCreated(NavigationSuspendLambda(this, null, 1) as suspend CoroutineScope.() -> Unit)
            }

            // 이동에 따른 navigation 이동
            val isStartDestinationFromIntentNorraRoAccount =
                intent.getBooleanExtra("key_of_point_charging_account", false)
            if (isStartDestinationFromIntentNorraRoAccount) {
                lifecycleScope.launchWhenCreated(NavigationSuspendLambda(this, null, 2) as suspend CoroutineScope.() -> Unit)
            }
        }

        // Data binding inflates the layout that holds nav_fragment. The binding takes this
        // activity as lifecycle owner so that its bound observables update.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_info)

        binding.run {
            lifecycleOwner = this@MyInfoActivity
        }
    }

    /**
     * Reads newState.driverAccount once; the point-account branches below pass that value on.
     */
    override fun render(newState: MyInfoState) {
        val currentDriverAccount = newState.driverAccount

        when (newState.screen) {
            Screen.CLOSE -> {
                finish()
                return
            }

            Screen.EMERGENCY_CONTACT -> {
                // Hands the state's emergency number to the contact screen as its argument.
                val emergencyContactSetArgs =
                    MyInfoMainFragmentDirections.actionMyInfoMainFragmentToEmergencyContactFragment(
                        emergencyMdn = newState.emergencyMdn,
                    )

                navController.navigate(directions = emergencyContactSetArgs)
            }

            Screen.INSURANCE -> {
                val insurance = newState.insurance

                val insuranceArgs =
                    MyInfoMainFragmentDirections.actionMyInfoMainFragmentToInsuranceFragment(
                        insurance = insurance,
                    )

                navController.navigate(directions = insuranceArgs)
            }

            Screen.POINT_ACCOUNT -> {
                // No earlier entry means the main screen is the only one, so the account screen
                // is opened from it. Otherwise the account is handed back under
                // "key_point_account_info" to the entry below (the account screen) before popping.
                if (navController.previousBackStackEntry == null) {
                    val action = ToPointAccountInfoAction(
                        currentDriverAccount,
                        false,
                    )

                    navController.navigate(directions = action)
                } else {
                    navController.previousBackStackEntry?.savedStateHandle
                        ?.set("key_point_account_info", currentDriverAccount)

                    navController.popBackStack()
                }
            }

            Screen.MAIN -> {
                // With no earlier entry the main screen is the only one, so goBack decides between
                // leaving and rebuilding the stack.
                if (navController.previousBackStackEntry == null) {
                    goBack()
                } else {
                    // A non-empty toast sends the driver back through goBack, hides the keyboard
                    // and shows the message. An empty toast only pops the top screen.
                    if (newState.toast.isNotEmpty()) {
                        goBack()

                        // Runs only when a view has focus; otherwise there is no window token and
                        // no keyboard to close.
                        this.currentFocus?.windowToken?.run {
                            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                            inputMethodManager?.hideSoftInputFromWindow(this, 0)
                        }

                        ToastUtils.showToast(newState.toast)
                    } else {
                        navController.popBackStack()
                    }
                }
            }

            Screen.POINT_ACCOUNT_CERTIFICATION -> {
                // In this state both the account and the bank code must be set; the !! operators
                // throw if either is null.
                val action = PointAccountInfoToAuthenticationAction(
                    currentDriverAccount!!,
                    newState.bankCode!!,
                )

                navController.navigate(directions = action)
            }

            Screen.MEMBERSHIP_WITHDRAWAL_COMPLETE -> {
                // Uses a global action with an empty argument bundle, so it works from whichever
                // screen is on top.
                navController.navigate(resId = R.id.global_action_to_withdrawal_complete, args = bundleOf())
            }
            Screen.POINT_CHARGING_ACCOUNT -> {
                // Opens the account screen with fromCallNotAcceptablePopup set to false.
                val action =
                    MyInfoMainFragmentDirections.actionMyInfoMainFragmentToNorraRoAccountFragment(
                        fromCallNotAcceptablePopup = false,
                    )

                navController.navigate(directions = action)
            }
        }
    }

    private fun goBack() {
        // A caller that opened this activity for the point account gets RESULT_OK with
        // "key_from_my_info" set to true. The activity then closes instead of navigating.
        if (intent.getBooleanExtra("key_of_point_account", false)) {
            setResult(Activity.RESULT_OK, Intent().putExtra("key_from_my_info", true))
            finish()
        } else {
            val myInfoNavOptions: NavOptions? = navOptions {
                // popUpTo with inclusive removes the existing main screen and everything above it.
                // For example, the stack [main, insurance] becomes just a new [main].
                popUpTo(R.id.myInfoMainFragment, popUpToBuilder = { inclusive = true })
            }

            navController.navigate(resId = R.id.myInfoMainFragment, args = null, navOptions = myInfoNavOptions)
        }
    }
}
