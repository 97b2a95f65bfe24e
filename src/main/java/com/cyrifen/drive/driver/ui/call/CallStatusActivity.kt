/*
 * Runs one accepted call: CallViewModel owns the state, and this activity only renders it and
 * forwards events. onCreate starts the driver service, binds the layout, wires LiveData observers
 * and lifecycleScope collectors, routes the first intent and renders the current state; later
 * changes arrive through those hooks. render maps each CallScreen to a fragment swapped into
 * nav_host_fragment or to a dialog added by tag. Events from the screens return through onEvent
 * and sendEvent to the view model.
 */
package com.cyrifen.drive.driver.ui.call

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import app.call2.CallEvent
import app.call2.CallScreen
import app.call2.CallState
import app.call2.CallStatusActions
import app.call2.CallStatusBaseActivity
import app.call2.CallStatusCollector
import app.call2.CallStatusCollector2
import app.call2.CallStatusEvent
import app.call2.CallStatusResultHandler
import app.call2.CallViewModel
import app.call2.CancelEventCollector
import app.driver.util.showFailCashCallPopup
import app.model.DrivingPhase
import com.bumptech.glide.observeOnFragment
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.service.DesignatedDriverService
import com.cyrifen.drive.driver.ui.HomeActivity
import com.cyrifen.drive.driver.ui.call.booking.BookingFragment
import com.cyrifen.drive.driver.ui.call.cancel.CancelConfirmDialog
import com.cyrifen.drive.driver.ui.call.checkout.CheckoutFragment
import com.cyrifen.drive.driver.ui.call.complete.CompleteConfirmDialog
import com.cyrifen.drive.driver.ui.call.moving.MovingFragment
import com.cyrifen.drive.driver.ui.call.ticket.BelriTiaActivity
import com.cyrifen.drive.driver.ui.call.waiting.WaitingFragment
import kotlinx.coroutines.launch
import mvi.RegisterState
import rf.CallEventListener

/**
 * The host of an accepted call: it shows the screen of the call's state (waiting list, pickup,
 * meeting the passenger, driving, checkout) in its fragment container, the dialogs of a call the
 * system completed or someone else canceled, and resolves the device's location settings and
 * permissions on the way. It is started by the intro's routing (`key_of_business_status`), by the
 * service's head-up notification (action `open_call_ticket` with `call_ticket`) and after a ticket.
 */
class CallStatusActivity : CallStatusBaseActivity(), CallEventListener {

    /**
     * Scoped to the activity, so the call's state outlives a rotation; it is created lazily on
     * first use.
     */
    private val vm by viewModels<CallViewModel>()

    override fun getViewModel(): CallViewModel = vm

    /** Set while the location-settings resolution is showing, so it is launched once. */
    @JvmField
    var restored = false

    /**
     * The launchers are registered as fields, before the activity starts, as the Activity Result
     * API requires. Each passes its results to CallStatusResultHandler with its own index.
     */
    @JvmField
    val locationPermissionLauncher = registerForActivityResult<IntentSenderRequest, ActivityResult>(
        ActivityResultContracts.StartIntentSenderForResult(), CallStatusResultHandler(this, 0)
    )

    /** The ticket screen (BelriTiaActivity) of a call offered by notification. */
    @JvmField
    val callPermissionLauncher = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult(), CallStatusResultHandler(this, 1)
    )

    /**
     * The permission-guide screen, set up in the same way with the next index.
     */
    @JvmField
    val permissionGuideLauncher = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult(), CallStatusResultHandler(this, 2)
    )

    /**
     * Null until the first render, so the first state always shows a screen.
     */
    private var shownScreen: CallScreen? = null

    /**
     * Guarded by injected: later calls return at once, so generatedComponent() runs only once.
     */
    fun injectOnce() {
        if (injected) return
        injected = true
        generatedComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The driver is at work while this host runs: the service holds the call channel and
        // reports the location until the end of work stops it.
        DesignatedDriverService.Command.Start.execute(this)
        // activity_call_status: the loading view and the container of the call's screens.
        val binding: ViewDataBinding? = DataBindingUtil.setContentView(this, R.layout.activity_call_status)
        // Lets the layout's LiveData bindings update with this activity's lifecycle.
        binding?.lifecycleOwner = this
        binding?.setVariable(19, vm)

        // The state, API-error and effect LiveData each feed their own CallStatusActions handler.
        observeOnFragment(vm.stateLiveData) { CallStatusActions(this, 2).invoke(it) }
        observeOnFragment(vm.apiErrorEvent) { CallStatusActions(this, 3).invoke(it) }
        observeOnFragment(vm.mutableEffect) { CallStatusActions(this, 4).invoke(it) }
        // These collectors run in lifecycleScope, so they run from here until the activity is
        // destroyed, not only while it is visible.
        lifecycleScope.launch { vm.events.collect(CallStatusCollector2(this@CallStatusActivity, 0)) }
        lifecycleScope.launch { vm.liveState.asFlow().collect(CallStatusCollector2(this@CallStatusActivity, 1)) }
        lifecycleScope.launch { vm.callStatusFlow.collect(CancelEventCollector(this@CallStatusActivity)) }
        lifecycleScope.launch { CallStatusCollector(this@CallStatusActivity).collectAppStatus() }

        // The state flow emitted its initial state when the view model's own collector started it,
        // and reduces the intent's phase at once, both before this host collects: the host shows
        // the last state the view model recorded, else the initial one.
        if (savedInstanceState == null) handleIntent(intent)
        // Rendering here shows a screen at once; shownScreen then keeps an equal state that
        // arrives later from replacing it.
        render(vm.lastState ?: vm.createInitialState())
    }

    /**
     * A new intent to the running host goes through the same routing; unlike onCreate, there is no
     * saved-state check here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * The intro's business status opens the screen of that step; a call offered by notification
     * opens its ticket; a call the background ticket could not accept (406) offers charging points.
     * Without either, the host starts on the call list (the restored state).
     */
    private fun handleIntent(intent: Intent) {
        // The extra defaults to true, so only an explicit false shows the popup, and routing
        // continues after it.
        if (!intent.getBooleanExtra("key_of_result_accepted", true)) showFailCashCallPopup(this)
        // The ticket goes through callPermissionLauncher with all the extras, and the return skips
        // the business-status routing.
        if (intent.action == ACTION_OPEN_CALL_TICKET && intent.hasExtra("call_ticket")) {
            callPermissionLauncher.launch(Intent(this, BelriTiaActivity::class.java).putExtras(intent.extras ?: Bundle()))
            return
        }
        if (intent.hasExtra("key_of_business_status")) {
            // The extra carries a DrivingPhase ordinal; phases other than the three steps of a call
            // leave the state as it is.
            when (DrivingPhase.values()[intent.getIntExtra("key_of_business_status", 1)]) {
                // Each step phase is sent as the CallStatusEvent of the same name.
                DrivingPhase.MOVE_TO_START -> applyCallStatus(CallStatusEvent.MOVE_TO_START)
                DrivingPhase.CLIENT_MEET -> applyCallStatus(CallStatusEvent.CLIENT_MEET)
                DrivingPhase.MOVE_TO_END -> applyCallStatus(CallStatusEvent.MOVE_TO_END)
                else -> {}
            }
        }
    }

    /**
     * applyCallStatus, sendEvent and onEvent (from CallEventListener) all end in vm.sendEvent.
     */
    fun applyCallStatus(event: CallStatusEvent) = sendEvent(event)

    fun sendEvent(event: CallEvent) = vm.sendEvent(event)

    override fun onEvent(event: CallStatusEvent) = sendEvent(event)

    /** Each call state shows its screen once; the same state again keeps the screen. */
    override fun render(state: RegisterState) {
        val screen = (state as CallState).screen
        // Example: MOVING followed by MOVING again returns here, while MOVING followed by CHECKOUT
        // replaces the fragment.
        if (screen == shownScreen) return
        shownScreen = screen
        when (screen) {
            CallScreen.WAITING -> show(WaitingFragment())
            // Pickup and meeting share BookingFragment and are told apart only by meetClient.
            CallScreen.BOOKING -> show(BookingFragment().apply { arguments = bookingArguments(false) })
            CallScreen.MEETING -> show(BookingFragment().apply { arguments = bookingArguments(true) })
            CallScreen.MOVING -> show(MovingFragment())
            CallScreen.CHECKOUT -> show(CheckoutFragment())
            CallScreen.COMPLETE_BY_SYSTEM -> dialog(CompleteConfirmDialog())
            CallScreen.CANCELED_BY_PASSENGER -> dialog(CancelConfirmDialog.newInstance(CancelConfirmDialog.From.PASSENGER))
            CallScreen.CANCELED_BY_SYSTEM -> dialog(CancelConfirmDialog.newInstance(CancelConfirmDialog.From.SYSTEM))
            CallScreen.STOPPED_BY_ADMIN -> dialog(CancelConfirmDialog.newInstance(CancelConfirmDialog.From.SYSTEM_STOP))
            // The driver went off work: the service stops and home opens.
            CallScreen.CALLLIST -> CallStatusActions(this, 2).invoke(false)
        }
    }

    /**
     * callId is the id of the repository's accepted call, or null when no call is held.
     */
    private fun bookingArguments(meetClient: Boolean) =
        bundleOf("meetClient" to meetClient, "callId" to vm.driverCallRepository.acceptedCalls().value?.id)

    private fun show(fragment: Fragment) {
        // replace drops the previous screen. Allowing state loss lets a state that arrives after
        // onSaveInstanceState still commit, though such a commit can be lost on restore.
        supportFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, fragment).commitAllowingStateLoss()
    }

    private fun dialog(dialog: DialogFragment) {
        // render sets shownScreen before it calls this, so the tag is, for example,
        // call_dialog_CANCELED_BY_SYSTEM. A dialog already under that tag, such as one restored
        // after recreation, is not added a second time.
        val tag = "call_dialog_$shownScreen"
        if (supportFragmentManager.findFragmentByTag(tag) != null) return
        supportFragmentManager.beginTransaction().add(dialog, tag).commitAllowingStateLoss()
    }

    /** Home, with this host closed. */
    fun returnToHome() {
        // With CLEAR_TOP, if HomeActivity is already in the task, the activities above it are
        // closed and it comes forward.
        startActivity(Intent(this, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }

    companion object {
        const val NONE = 0
        /**
         * The notification's action that handleIntent checks, together with the call_ticket extra.
         */
        const val ACTION_OPEN_CALL_TICKET = "open_call_ticket"
    }
}
