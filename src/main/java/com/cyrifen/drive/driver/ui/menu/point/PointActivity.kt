/*
 * Hosts the point screens in a navigation host and turns each rendered PointState into a
 * navigation step: push, pop or finish. Intent extras checked in onInitialize can jump straight to
 * withdraw or waiting, or open MyInfoActivity for bank registration. The result of that activity
 * decides whether to open withdraw or close. The class also does its own Hilt component-manager
 * setup: a lazily created ActivityComponentManager supplies the component, the saved-state holder
 * and the view-model factory.
 */
package com.cyrifen.drive.driver.ui.menu.point

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.navOptions
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.ui.menu.myinfo.MyInfoActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import point.PointState
import point.PointScreen
import point.WithdrawStateViewModel
import mvi.BaseActivity
import app.databinding.FragmentContainerBinding
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager

/**
 * 외부에서 접근해야할 경우 아래와 같이 요청하면 된다.
 * intent.putExtra("key_of_start_withdraw", true)
 */
class PointActivity :
    BaseActivity<PointState, WithdrawStateViewModel>(0),
    GeneratedComponentManager<Any> {
    /**
     * This is set in onCreateInternal and cleared in onDestroy, and it stays null until onCreate
     * runs.
     */
    var savedStateHandleHolder: SavedStateHandleHolder? = null

    @Volatile
    var componentManager: ActivityComponentManager? = null
    private lateinit var binding: FragmentContainerBinding
    private val componentManagerLock = Any()
    /**
     * This flag limits generatedComponent() to the first dispatch of the context-available
     * listener.
     */
    var injected = false

    init {
        addOnContextAvailableListener {
            // PointActivity has no injected fields, so injecting builds its component once.
            if (!injected) {
                injected = true
                generatedComponent()
            }
        }
    }

    /**
     * The model is created through defaultViewModelProviderFactory, which is overridden below to
     * wrap it with Hilt's activity factory.
     */
    private val vm: WithdrawStateViewModel by viewModels()

    override fun getViewModel(): WithdrawStateViewModel = vm

    /**
     * The lookup needs fragment_container to exist, so reading navController before setContentView
     * in onCreate fails on the `!!`.
     */
    private val navControllerLazy = lazy {
        NavHostFragment.findNavController(supportFragmentManager.findFragmentById(R.id.fragment_container)!!)
    }

    /**
     * Registering as a property initializer runs at construction, before the activity starts,
     * which is required for registerForActivityResult.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // Only OK acts. A result from my info opens the withdraw screen with isFromHistory false;
        // any other OK result finishes the activity.
        if (result.resultCode == RESULT_OK) {
            if (result.data?.getBooleanExtra("key_from_my_info", false) == true) {
                navController.navigate(R.id.action_global_pointWithdrawFragment, bundleOf("isFromHistory" to false))
            } else {
                finish()
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }

    val navController: NavController
        get() = navControllerLazy.value as NavController

    override fun onInitialize(savedInstanceState: Bundle?) {
        // launchWhenCreated defers the navigation until the lifecycle is at least CREATED.
        if (intent.getBooleanExtra("key_of_start_withdraw", false)) {
            lifecycleScope.launchWhenCreated { navController.navigate(R.id.action_global_pointWithdrawFragment, bundleOf("isFromHistory" to false)) }
        }

        // This check is separate from the withdraw one, so when both extras are true, both
        // navigations are queued, withdraw first.
        if (intent.getBooleanExtra("key_of_start_waiting", false)) {
            lifecycleScope.launchWhenCreated { navController.navigate(R.id.action_global_misaZoFragment, bundleOf("isFromHistory" to false)) }
        }
        // The result of MyInfoActivity comes back through activityResultLauncher, which either
        // opens withdraw or finishes this activity.
        if (intent.getBooleanExtra("key_of_start_register_bank", false)) {
            val intent = Intent(
                this@PointActivity, MyInfoActivity::class.java
            ).apply {
                putExtra("key_of_point_account", true)
            }
            activityResultLauncher.launch(intent)
        }
    }

    override fun render(newState: PointState) {
        val state = newState as PointState
        when (state.screen) {
            PointScreen.CLOSE -> {
                finish()
            }

            PointScreen.POINT_WITHDRAW -> {
                // With nothing below the current entry, withdraw is pushed with isFromHistory
                // true. Otherwise popping returns to the earlier screen.
                if (navController.previousBackStackEntry == null) {
                    val bundle = Bundle()
                    bundle.putBoolean("isFromHistory", true)
                    navController.navigate(
                        R.id.action_pointHistoryFragment_to_pointWithdrawFragment,
                        bundle,
                        null
                    )
                } else {
                    navController.popBackStack()
                }
            }

            PointScreen.POINT_HISTORY -> {
                // popUpTo with inclusive replaces any existing history entry instead of stacking a
                // second copy.
                if (navController.previousBackStackEntry == null) {
                    navController.navigate(
                        R.id.pointHistoryFragment,
                        null,
                        navOptions { popUpTo(R.id.pointHistoryFragment) { inclusive = true } }
                    )
                } else {
                    // Hands the update flag back to the previous screen before leaving
                    navController.previousBackStackEntry?.savedStateHandle
                        ?.set("key_point_history_update", state.isUpdated)
                    navController.popBackStack()
                }
            }

            PointScreen.POINT_COMPLETE -> {
                val requestAmount = state.requestAmount
                // This is true unless the activity was started with key_of_start_withdraw. For
                // example, a launch with that extra set to true passes false.
                val isFromHistory = !intent.getBooleanExtra("key_of_start_withdraw", false)
                val bundle = Bundle()
                bundle.putString("requestAmount", requestAmount)
                bundle.putBoolean("isFromHistory", isFromHistory)
                navController.navigate(
                    R.id.action_pointWithdrawFragment_to_pointCompleteFragment,
                    bundle,
                    null
                )
            }

            // Unlike withdraw and history, this branch does not check the back stack and always
            // pushes the waiting screen.
            PointScreen.POINT_WAITING -> {
                val bundle = Bundle()
                bundle.putBoolean("isFromHistory", true)
                navController.navigate(
                    R.id.action_pointHistoryFragment_to_misaZoFragment,
                    bundle,
                    null
                )
            }
        }
    }

    /**
     * Double-checked locking: the manager is created once even when called from several threads,
     * and later calls skip the lock.
     */
    fun componentManager(): ActivityComponentManager {
        // Created once; the lock guards against concurrent creation
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    /**
     * This wraps the superclass factory with Hilt's activity factory, so view models obtained via
     * viewModels() go through Hilt.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * super.onCreate runs first. The holder is then taken from the component manager and given the
     * default creation extras only while it is invalid.
     */
    fun onCreateInternal(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val holder = componentManager().savedStateHandleHolder
        savedStateHandleHolder = holder
        if (holder.isInvalid) {
            holder.setExtras(defaultViewModelCreationExtras)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        onCreateInternal(savedInstanceState)
        // The content view must be set after onCreateInternal and before navController is read,
        // since the nav host lives in this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_point)
        val pointViewModel = viewModel
        // With a lifecycle owner set, LiveData bound in the layout updates with this activity's
        // lifecycle.
        binding.lifecycleOwner = this
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call covers an activity destroyed before onCreateInternal assigned the holder.
        savedStateHandleHolder?.clear()
    }
}
