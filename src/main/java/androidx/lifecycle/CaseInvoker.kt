@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import android.app.ActivityManager
import android.os.Bundle
import android.webkit.JsResult

import androidx.navigation.fragment.NavHostFragment

import app.calls.BottomSheetItemAdapter
import app.calls.DriverBottomSheetFragment
import app.calls.LoadStateViewModel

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
import com.cyrifen.map.VsmLocationRepository
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import kotlinx.serialization.descriptors.SerialDescriptor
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
import app.driver.util.restartToIntro

/**
 * Function object whose body is selected by [caseId]; [argument] is the value the selected body works on.
 */
class CaseInvoker(@JvmField val caseId: Int, @JvmField val argument: Any?) : Function0<Any?> {
    /**
     * Any caseId outside 0..28 falls through to the last branch, which expects an EmailInputField.
     */
    public override operator fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                // The argument must be a ModeLiveData. Clearing its state drops whatever that
                // instance kept there.
                val liveData = this.argument as ModeLiveData
                liveData.state = null
                Unit
            }
            1 -> {
                (this.argument as ViewModelStoreOwner).savedStateHandlesVM
            }
            2 -> {
                VSMModule.createLoaderOptions(this.argument as VSMModule)
            }
            3 -> {
                val fragment = this.argument as MapViewFragment
                VsmLocationRepository(fragment.requireContext(), fragment.lifecycleScope)
            }
            4 -> {
                // Builds ": [c.e.f(d:b)]". For example, c="A", e="B", f="run", d="A.kt" and b=12
                // give ": [A.B.run(A.kt:12)]". The result is the builder, not a String.
                val frame = this.argument as a2.g2_2
                val builder = StringBuilder()
                // Each of c, e, f and d must be a non-null String, or the cast throws.
                val c = frame.c as String
                val e = frame.e as String
                val f = frame.f as String
                val d = frame.d as String
                val b = frame.b
                builder.append(": [" + c + "." + e + "." + f + "(" + d + ":" + b + ")]")
            }
            5 -> {
                (this.argument as SerialDescriptor).hashCode()
            }
            6 -> {
                io.velrerel.ocr.d_2(this.argument as OcrRequestActivity)
            }
            7 -> {
                (this.argument as NavBackStackEntry).savedStateHandle
            }
            8 -> {
                // A new random id on every invoke, so repeated calls never return the same value.
                UUID.randomUUID().toString()
            }
            9 -> {
                val activity = this.argument as DriveHistoryActivity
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
                (this.argument as NavHostFragment).navHostController
            }
            13 -> {
                (this.argument as AppLaunchActivity).getSystemService("activity") as ActivityManager
            }
            14 -> {
                val viewModel = this.argument as HomeViewModel
                // The launched job is stored in viewModel.job, replacing any reference held
                // before.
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
                NavDeepLink(this.argument as String)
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
                // The store, factory and default extras come from this fragment, so the model is
                // scoped to it.
                val provider = com.google.firebase.messaging.s_2(viewModelStore, factory, defaultViewModelCreationExtras)
                val modelClass = a4_2.v(InsuranceViewModel::class.java)
                // Local and anonymous classes have no qualified name, so no key can be built for
                // them.
                val qualifiedName = modelClass.l()
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // This key is the one ViewModelProvider uses for a class by default, so other
                // default lookups of InsuranceViewModel in this store get the same instance.
                provider.N(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName) as InsuranceViewModel
            }
            21 -> {
                (this.argument as SignUpSuccessFragment).activity as MviView<*, *>
            }
            22 -> {
                val certificatesFn = this.argument as Function0<*>
                try {
                    // Only SSLPeerUnverifiedException is turned into an empty list. Other
                    // exceptions propagate, and a non-List result throws on the cast.
                    certificatesFn.invoke() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    emptyList<Any?>()
                }
            }
            23 -> {
                this.argument as List<*>
            }
            24 -> {
                // A null result is allowed and skipped. Otherwise the JavaScript dialog is
                // confirmed.
                val result = this.argument as JsResult?
                result?.confirm()
                Unit
            }
            25 -> {
                val activity = this.argument as HomeWebViewActivity
                activity.restartToIntro(activity)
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
                // viewLifecycleOwner is only available while the fragment's view exists. Outside
                // that window, this throws.
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                BottomSheetItemAdapter(viewModel, viewLifecycleOwner)
            }
            else -> {
                (this.argument as EmailInputField).binding.editText
            }
        }
    }
}
