package app.calls

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.compose.text.ProviderLambda
import app.dispatch.SwitchingFunction
import app.databinding.ActionSeekBarBinding
import app.driver.util.logEnterEvent
import app.model.CallListSetting
import app.model.SortOptions
import app.model.toLabel
import app.net.DelegateHolder
import app.screen.StringRouteI
import app.task.SuspendLambdaSwitch
import base.BaseBottomSheetDialogFragment
import com.google.android.gms.internal.measurement.i4_2
import com.cyrifen.drive.driver.R
import compat.BundleReader
import core.LazyMode
import core.ValidationResult
import coroutines.CoroutineBuilders

/**
 * Bottom sheet for the call list radius and sort settings, seeded from the
 * CALL_LIST_SETTING_ARGUMENTS bundle entry.
 */
class CallListSettingBottomSheet: BaseBottomSheetDialogFragment() {

    lateinit var binding: ActionSeekBarBinding

    val viewModel: MapComposables by run {
        val ownerLazy = i4_2.t(LazyMode.NONE, ProviderLambda(24, ProviderLambda(23, this)))
        ViewModelLazy(MapComposables::class, OwnerStoreProvider(ownerLazy, 2), SwitchingFunction(4, this, ownerLazy), OwnerStoreProvider(ownerLazy, 3))
    }

    var viewModelFactory: DelegateHolder? = null

    val analytics = i4_2.u(ConfigContinuation(0))

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setDialogStyle(R.style.AnnualIncomeBottomSheetDialog)
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val androidUDialog = super.onCreateDialog(bundle)
        androidUDialog.setOnShowListener(BottomSheetShowListener(this, 0))
        return androidUDialog
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        super.onCreateView(inflater, group, bundle)

        val inflate = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.call_list_setting_bottom_sheet,
            group, false
        )
        this.binding = inflate as ActionSeekBarBinding

        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)

        // API 33 and up use the typed reader; older releases use the untyped getParcelable with a
        // safe cast. Missing arguments or a different type give null.
        val callListSetting = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                BundleReader.readCallListSetting(it) as CallListSetting?
            } else {
                it.getParcelable<Parcelable>(
                    "CALL_LIST_SETTING_ARGUMENTS"
                ) as? CallListSetting
            }
        }

        // With no setting, no initial selection is applied and no enter event is logged.
        callListSetting?.let {
            // Radius goes through a request launched on the view model, while the sort type is
            // applied directly.
            viewModel.launchRequest(SuspendLambdaSwitch(viewModel, callListSetting.radiusType, null, 12))
            viewModel.setDistance(callListSetting.sortType)
            logEnterEvent(analytics.getValue() as StringRouteI, arrayOf(
                ValidationResult("distance_id", toLabel(callListSetting.radiusType)),
                ValidationResult("sort_selection", SortOptions.toDisplayName(callListSetting.sortType))
            ), true )
        }

        // This job runs on the view lifecycle scope and is cancelled in onDestroyView.
        CoroutineBuilders.launch(this.getViewLifecycleOwner().lifecycleScope,
            null, Place(this, null, 2), 3)

        return binding.getRoot()
    }
}
