/*
 * Hosts the newcomer flow in a navigation graph and moves between its fragments by rendering
 * NewcomerState from an MVI view model. render turns the screen value into one step: go to login,
 * go to service terms, hand a status to handlePushLanding, or open RegisterResultActivity as a new
 * task and finish. onCreate sets the data-binding layout first, because navController is found
 * lazily in that layout's fragment container. An intent extra can jump straight to the terms
 * fragment, and leaving by back needs two presses within two seconds.
 */
package com.cyrifen.drive.driver.ui.newcomer

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import mvi.BaseActivity as BaseMviActivity
import logging.Logger
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.ui.registration.status.RegisterResultActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.NavHostBinding2 as ActivityNewcomerBinding
import app.model.MembershipStatus as RegisterStatus
import mvi.RegisterState as MviState
import mvi.BaseViewModel as MviViewModel
import app.auth2.NewcomerState
import app.auth2.NewcomerScreen as NewcomerStep
import app.auth2.AuthReducer as NewcomerViewModel
import toast.ToastUtil
import app.driver.util.handlePushLanding

@AndroidEntryPoint
class NewcomerActivity : Hilt_NewcomerActivity(0) {

    override fun getViewModel(): MviViewModel = viewModel10

    private val viewModel10: NewcomerViewModel by viewModels()

    private lateinit var binding: ActivityNewcomerBinding

    /**
     * Resolved on first use; it is null if the container isn't a NavHostFragment, and then every
     * navigate call below is skipped.
     */
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.newcomer_host_fragment_container) as? NavHostFragment)?.navController
    }

    private var lastBackPressTime: Long = 0
    private val backPressIntervalMillis = 2000L

    override fun render(newState: MviState) {
        newState as NewcomerState
        Logger.log("render $newState")
        when(newState.screen) {
            NewcomerStep.LOGIN -> {
                // popUpTo the login destination with inclusive removes any existing login entry
                // before the new one is added, so repeated LOGIN renders leave one login screen on
                // the stack.
                navController?.navigate(
                    R.id.loginFragment, null, navOptions {
                        popUpTo(R.id.loginFragment){
                            inclusive = true
                        }
                    })
            }

            NewcomerStep.TERM -> {
                // Nothing happens when userInfo is null; otherwise the terms and the secondAgree
                // flag become the terms fragment's arguments.
                newState.userInfo?.run {
                    val terms = this.serviceTerms.toTypedArray()
                    val linkedCall = newState.secondAgree
                    navController?.navigate(
                        R.id.action_loginFragment_to_serviceTermFragment,
                        Bundle().apply {
                            putParcelableArray("terms", terms)
                            putBoolean("secondAgree", linkedCall)
                        },
                        null
                    )
                }
            }
            NewcomerStep.LOGIN_SUCCESS -> {
                // A null status skips the landing step.
                newState.status?.run {
                    handlePushLanding(this@NewcomerActivity, this, null)
                }
            }

            NewcomerStep.SIGNUP_SUCCESS -> {
                Intent(this, RegisterResultActivity::class.java).apply {
                    // Always sends UNAVAILABLE as its ordinal int, so the receiver must read it
                    // back in the same enum order.
                    putExtra(
                        "key_of_register_status",
                        RegisterStatus.UNAVAILABLE.ordinal
                    )
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(this)
                }
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // Example: a press at t=10000 stores that time; a press at 11500 sees 12000 > 11500 and
        // finishes, while one at 12500 only shows the toast. The first press ever compares against
        // 2000, so it always toasts. Every press updates the time.
        val diffTime = lastBackPressTime + backPressIntervalMillis
        if (diffTime > System.currentTimeMillis()) {
            finish()
        } else {
            ToastUtil.show(R.string.touch_back_key_one_more_time_to_finish)
        }
        lastBackPressTime = System.currentTimeMillis()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before navController is used, since the lazy lookup finds the host fragment
        // only in this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_newcomer)
        binding.setViewModel(viewModel10)
        binding.lifecycleOwner = this

        // Unlike the TERM path in render, this one passes terms as null, with secondAgree true.
        if (intent.getBooleanExtra("key_open_call_term", false))
            try {
                navController?.navigate(
                    R.id.action_loginFragment_to_serviceTermFragment,
                    Bundle().apply {
                        putParcelableArray("terms", null)
                        putBoolean("secondAgree", true)
                    },
                    null
                )
            } catch (e: IllegalArgumentException) {
                Logger.e("IllegalArgumentException: $e")
            }
    }
}
