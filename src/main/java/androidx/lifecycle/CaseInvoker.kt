/*
 * Maps an integer case id to one of 29 small tasks, so a single Function0 class can stand in for
 * many different lambdas. Each instance is built with a fixed case id and one argument, and each
 * invoke() call casts that argument to the type its branch expects and then runs the branch. The
 * longest branch builds a NavController for a NavHostFragment: it wires in lifecycle, view model
 * store and navigators, restores saved controller state, registers save hooks and then sets the
 * graph. Case 0 resets the runner slot of a ModeLiveData.
 */
package androidx.lifecycle

import android.app.ActivityManager
import android.os.Bundle
import android.webkit.JsResult

import androidx.navigation.fragment.NavHostFragment

import app.calls.BottomSheetItemAdapter
import app.calls.DriverBottomSheetFragment
import app.calls.LoadStateViewModel

import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.b4_2
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.ui.AppLaunchActivity
import com.cyrifen.drive.driver.ui.call.CallStatusActivity
import com.cyrifen.drive.driver.ui.menu.drive.DriveHistoryActivity
import com.cyrifen.drive.driver.ui.menu.myinfo.MyInfoActivity
import com.cyrifen.drive.driver.ui.menu.myinfo.insurance.InsuranceFragment
import com.cyrifen.drive.driver.ui.registration.status.RegisterResultActivity
import com.cyrifen.drive.driver.ui.registration.status.agreementwait.InsuranceAgreementFragment
import com.cyrifen.drive.driver.ui.registration.status.approved.RegisterApprovalFragment
import com.cyrifen.drive.driver.ui.registration.status.reject.SolveVoFragment
import com.cyrifen.drive.driver.ui.registration.status.unavailable.SignUpSuccessFragment
import com.cyrifen.drive.driver.ui.webview.HomeWebViewActivity
import com.cyrifen.drive.driver.ui.widget.EmailInputField
import com.cyrifen.map.VSMModule
import com.cyrifen.map.ui.MapViewFragment

import ui.drive.history.DriveHistoryAdapter
import ui.drive.history.DriveHistoryViewModel
import home.HomeTask
import app.base.HomeViewModel
import app.insurance.InsuranceViewModel
import app.insurance.InsuranceViewModelFactory

import io.velrerel.appview.OcrRequestActivity

import java.util.UUID

import javax.net.ssl.SSLPeerUnverifiedException

import mvi.MviView
import myinfo.InsuranceViewModelFactorySource
import retry.RetryHelper
import app.driver.util.AppUtils

/**
 * Function object whose body is selected by [caseId]; [argument] is the value the selected body works on.
 */
class CaseInvoker(@JvmField val caseId: Int, @JvmField val argument: Any?) : Function0<Any?> {
    /**
     * The chosen branch runs again on every call, so branches that construct things (UUID strings,
     * adapters, controllers) return a new object each time; side-effect-only branches return Unit,
     * and an argument of the wrong type fails at its cast with ClassCastException.
     */
    public override operator fun invoke(): Any? {
        // caseId never changes after construction, so an instance always takes the same branch;
        // any id outside 0 to 28, negatives included, falls through to the last branch and is
        // treated as an EmailInputField.
        return when (caseId) {
            0 -> {
                val liveData = this.argument as ModeLiveData
                // In mode 0 this slot holds the block runner, so once it is null later onActive
                // and onInactive calls find no runner to start or cancel.
                liveData.state = null
                Unit
            }
            1 -> {
                q1_2.i(this.argument as i2_2)
            }
            2 -> {
                VSMModule.createLoaderOptions(this.argument as VSMModule)
            }
            3 -> {
                MapViewFragment.newVsmLocationRepository(this.argument as MapViewFragment)
            }
            4 -> {
                val frame = this.argument as a2.g2_2
                val builder = StringBuilder()
                val c = frame.c as String
                val e = frame.e as String
                val f = frame.f as String
                val d = frame.d as String
                val b = frame.b
                // The StringBuilder itself is returned; for example, fields "A", "B", "C", "F.kt"
                // and 12 give ": [A.B.C(F.kt:12)]", with b appended as it is and not cast.
                builder.append(": [" + c + "." + e + "." + f + "(" + d + ":" + b + ")]")
            }
            5 -> {
                val source = this.argument as dm.g_2
                fm.m0_2.d(source, source.j)
            }
            6 -> {
                io.velrerel.ocr.d_2(this.argument as OcrRequestActivity)
            }
            7 -> {
                val entryImpl = (this.argument as f5.k_2).h
                // Two guards, checked in order: the entry must already have been added (flag i
                // set), and its lifecycle must not be DESTROYED; either failure throws before any
                // lookup.
                if (!entryImpl.i) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                }
                if (entryImpl.j.d == Lifecycle.State.DESTROYED) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                }
                (zk.d_2.x(entryImpl.a, entryImpl.m.value as e2_2, 4).a(i5.b_2::class) as i5.b_2).a
            }
            8 -> {
                // Ignores argument and yields a fresh random UUID string each call.
                UUID.randomUUID().toString()
            }
            9 -> {
                val activity = this.argument as DriveHistoryActivity
                // Reading value resolves the activity's view model before the adapter is built
                // with it.
                val viewModel = activity.viewModel.value as DriveHistoryViewModel
                DriveHistoryAdapter(viewModel, activity)
            }
            10 -> {
                RetryHelper.create(this.argument as RegisterResultActivity)
            }
            11 -> {
                (this.argument as InsuranceAgreementFragment).activity as MviView<*, *>
            }
            12 -> {
                val fragment = this.argument as NavHostFragment
                // Context is null until the fragment is attached, so the controller can only be
                // built after attachment.
                val context = fragment.context
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val navController = f5.z_2(context)
                val controllerImpl = navController.b
                val lifecycleObserver = controllerImpl.q_2
                val navigatorProvider = controllerImpl.r
                // The observer moves only when the owner changes, which keeps it from being
                // registered on two lifecycles or twice on one.
                if (fragment != controllerImpl.m) {
                    controllerImpl.m?.lifecycle?.removeObserver(lifecycleObserver)
                    controllerImpl.m = fragment
                    fragment.lifecycle.addObserver(lifecycleObserver)
                }
                val viewModelStore = fragment.viewModelStore
                // The store may be replaced only while controllerImpl.f is empty, which is why the
                // graph is set only at the end of this branch, after the store.
                if (controllerImpl.n != com.bumptech.glide.d_2.F(viewModelStore)) {
                    if (!controllerImpl.f.isEmpty()) {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    }
                    controllerImpl.n = com.bumptech.glide.d_2.F(viewModelStore)
                }
                val dialogContext = fragment.requireContext()
                val dialogFragmentManager = fragment.childFragmentManager
                // Two navigators are registered, both built from the fragment's context and child
                // fragment manager; the second also receives the container id chosen below.
                navigatorProvider.a(h5.d_2(dialogContext, dialogFragmentManager))
                val fragmentContext = fragment.requireContext()
                val fragmentManager = fragment.childFragmentManager
                val id = fragment.id
                // A fragment without its own id hosts its destinations in the default container.
                val containerId = if (id == 0 || id == -1) R.id.nav_host_fragment_container else id
                navigatorProvider.a(h5.f_2(fragmentContext, fragmentManager, containerId))
                // Controller state is restored only when a bundle is found under this key;
                // otherwise the whole block is skipped and the controller starts fresh.
                val bundle: Bundle? = fragment.savedStateRegistry.a("android-support-nav:fragment:navControllerState")
                if (bundle != null) {
                    // The class loader is set before any nested values are read so that parcelled
                    // contents resolve with the app's loader.
                    bundle.classLoader = context.classLoader
                    val backStackStates = controllerImpl.l
                    controllerImpl.d = if (bundle.containsKey("android-support-nav:controller:navigatorState"))
                        a4_2.w(bundle, "android-support-nav:controller:navigatorState") else null
                    controllerImpl.e = if (bundle.containsKey("android-support-nav:controller:backStack"))
                        (a4_2.x(bundle, "android-support-nav:controller:backStack") as List<Bundle>).toTypedArray() else null
                    // Cleared before refilling so entries from an earlier restore cannot outlive
                    // this one.
                    backStackStates.clear()
                    // Both keys must be present; with only one, no id pairs are restored.
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds")
                        && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                        val destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds") ?: run {
                            b4_2.r("android-support-nav:controller:backStackDestIds")
                            throw NullPointerException()
                        }
                        val ids = bundle.getStringArrayList("android-support-nav:controller:backStackIds") ?: run {
                            b4_2.r("android-support-nav:controller:backStackIds")
                            throw NullPointerException()
                        }
                        var index = 0
                        for (destId in destIds) {
                            val next = index + 1
                            // The arrays are read in step, so ids must be at least as long as
                            // destIds; for example destIds [10, 20] and ids ["a", ""] store 10 to
                            // "a" and 20 to null.
                            controllerImpl.k.put(destId, if (ids[index] != "") ids[index] else null)
                            index = next
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        val stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates") ?: run {
                            b4_2.r("android-support-nav:controller:backStackStates")
                            throw NullPointerException()
                        }
                        for (stateId in stateIds) {
                            // An id listed here whose own key is missing is skipped without error.
                            val key = "android-support-nav:controller:backStackStates:" + stateId
                            if (bundle.containsKey(key)) {
                                val states = a4_2.x(bundle, "android-support-nav:controller:backStackStates:" + stateId) as List<Bundle>
                                // addLast keeps the saved entry order.
                                val entryStates = ArrayDeque<f5.l_2>(states.size)
                                for (state in states) {
                                    entryStates.addLast(f5.l_2(state))
                                }
                                backStackStates.put(stateId, entryStates)
                            }
                        }
                    }
                    val deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    // Absent key (false with default false, true with default true) means no restored value.
                    val restoredDeepLinkHandled: Boolean? =
                        if (!deepLinkHandled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                            null
                        } else {
                            deepLinkHandled
                        }
                    // Null, meaning no stored value, becomes false.
                    navController.e = if (restoredDeepLinkHandled != null) restoredDeepLinkHandled else false
                }
                // Registered under the same key that was read above, so that the state restored on
                // a later recreation comes through this entry.
                fragment.savedStateRegistry.c("android-support-nav:fragment:navControllerState", b2.p1_2(4, navController))
                val graphIdState = fragment.savedStateRegistry.a("android-support-nav:fragment:graphId")
                if (graphIdState != null) {
                    // A graph id restored from saved state takes precedence over the one in the
                    // fragment's arguments.
                    fragment.c = graphIdState.getInt("android-support-nav:fragment:graphId")
                }
                fragment.savedStateRegistry.c("android-support-nav:fragment:graphId", b2.p1_2(5, fragment))
                val graphId = fragment.c
                val navInflater = navController.h
                // Zero means no graph id; for example, restored 0 and an argument id of 7 set the
                // graph inflated from 7 with the start destination args, and if both are 0 no
                // graph is set.
                if (graphId != 0) {
                    controllerImpl.p((navInflater.value as f5.a0_2).b(graphId), null)
                } else {
                    val arguments = fragment.arguments
                    // Missing arguments count as graph id 0, so no graph is set.
                    val argumentGraphId = if (arguments != null) arguments.getInt("android-support-nav:fragment:graphId") else 0
                    val startDestinationArgs = if (arguments != null)
                        arguments.getBundle("android-support-nav:fragment:startDestinationArgs") else null
                    if (argumentGraphId != 0) {
                        controllerImpl.p((navInflater.value as f5.a0_2).b(argumentGraphId), startDestinationArgs)
                    }
                }
                // The controller is returned whether or not a graph was set.
                navController
            }
            13 -> {
                (this.argument as AppLaunchActivity).getSystemService("activity") as ActivityManager
            }
            14 -> {
                val viewModel = this.argument as HomeViewModel
                // The job is stored on the view model so the view model keeps a reference to the
                // launched task.
                viewModel.job = viewModel.launch(HomeTask(viewModel, null, 3))
                Unit
            }
            15 -> {
                RetryHelper.create(this.argument as MyInfoActivity)
            }
            16 -> {
                (this.argument as RegisterApprovalFragment).activity as MviView<*, *>
            }
            17 -> {
                f5.t_2(this.argument as String, null, null)
            }
            18 -> {
                (this.argument as SolveVoFragment).activity as MviView<*, *>
            }
            19 -> {
                RetryHelper.create(this.argument as CallStatusActivity)
            }
            20 -> {
                val fragment = this.argument as InsuranceFragment
                val sharedViewModel = fragment.sharedViewModel.value as InsuranceViewModelFactorySource
                val factory = InsuranceViewModelFactory(sharedViewModel)
                val viewModelStore = fragment.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                // A provider scoped to the fragment's own store, with a factory built from the
                // shared view model, so the InsuranceViewModel outlives configuration changes
                // together with the fragment.
                val provider = com.google.firebase.messaging.s_2(viewModelStore, factory, defaultViewModelCreationExtras)
                val modelClass = a4_2.v(InsuranceViewModel::class.java)
                val qualifiedName = modelClass.l()
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key follows the default-key pattern with the qualified name, so repeated
                // calls on the same store return the same instance.
                provider.N(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName) as InsuranceViewModel
            }
            21 -> {
                (this.argument as SignUpSuccessFragment).activity as MviView<*, *>
            }
            22 -> {
                val certificatesFn = this.argument as Function0<*>
                try {
                    // Only SSLPeerUnverifiedException is turned into an empty list; any other
                    // exception propagates, and a non-List result fails at the cast.
                    certificatesFn.invoke() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    emptyList<Any?>()
                }
            }
            23 -> {
                this.argument as List<*>
            }
            24 -> {
                val result = this.argument as JsResult?
                result?.confirm()
                Unit
            }
            25 -> {
                val activity = this.argument as HomeWebViewActivity
                // The activity is passed twice, once in each parameter position.
                AppUtils.restartToIntro(activity, activity)
                Unit
            }
            26 -> {
                (this.argument as Array<Any?>).iterator()
            }
            27 -> {
                (this.argument as Iterable<*>).iterator()
            }
            28 -> {
                val fragment = this.argument as DriverBottomSheetFragment
                val viewModel = fragment.viewModel.value as LoadStateViewModel
                // viewLifecycleOwner throws if the fragment's view does not exist, so this case
                // needs a created view.
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                BottomSheetItemAdapter(viewModel, viewLifecycleOwner)
            }
            else -> {
                (this.argument as EmailInputField).binding.editText
            }
        }
    }
}
