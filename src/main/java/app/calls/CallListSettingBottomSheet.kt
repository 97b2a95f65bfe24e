/*
 * Shows a bottom sheet where the driver picks the call list's search radius and sort order, bound
 * to a fragment-scoped SearchFilterViewModel through data binding. Once shown, the dialog is held
 * fully expanded and cannot be dragged. onCreateView inflates the layout and reads a
 * CallListSetting from the arguments. It uses that setting to seed the view model's radius, label
 * and sort, and logs the screen entry with both choices. It then collects the view model's
 * selected-item and keyword flows for the life of the view, passing each value to a
 * WaitingEventCollector.
 */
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
import androidx.fragment.app.viewModels
import app.call.waiting.CallCardViewModel
import app.databinding.ActionSeekBarBinding
import app.driver.util.CallEventLogKt.logEnterEvent
import app.model.CallListSetting
import app.model.CallDetailFragment as SortOptions
import app.model.RadiusTypesKt
import app.model.RadiusType
import app.screen.PopupStringRoute
import kotlinx.coroutines.flow.filterNotNull
import app.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cyrifen.drive.driver.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch

class CallListSettingBottomSheet: BaseBottomSheetDialogFragment() {

    lateinit var binding: ActionSeekBarBinding

    /**
     * Scoped to this fragment by viewModels(), so the binding and the flow collectors below all
     * share one instance that lives as long as the sheet.
     */
    val viewModel: SearchFilterViewModel by viewModels()

    var viewModelFactory: CallCardViewModel? = null

    /**
     * Lazy, so the route object is built only when first read, which happens only when a setting
     * was passed in.
     */
    val analytics = lazy { PopupStringRoute("popup/calllistset") }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setDialogStyle(R.style.AnnualIncomeBottomSheetDialog)
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val androidUDialog = super.onCreateDialog(bundle)
        androidUDialog.setOnShowListener { dialog ->
            // The sheet opens fully expanded and is not dragged; it closes by its button or outside.
            val behavior = BottomSheetBehavior.from((dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as View)
            behavior.isDraggable = false
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return androidUDialog
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        super.onCreateView(inflater, group, bundle)

        val inflate = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.call_list_setting_bottom_sheet,
            group, false
        )
        // Throws ClassCastException if the layout's generated binding is not an
        // ActionSeekBarBinding.
        this.binding = inflate as ActionSeekBarBinding

        binding.setViewModel(viewModel)
        // With the view's lifecycle owner set, the layout's bound expressions update from the view
        // model only while the view exists.
        binding.setLifecycleOwner(viewLifecycleOwner)

        val callListSetting = arguments?.let {
            // API 33 added the typed getParcelable. Older versions use the untyped call with a
            // safe cast, so a stored value of another type gives null instead of throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("CALL_LIST_SETTING_ARGUMENTS", CallListSetting::class.java)
            } else {
                it.getParcelable<Parcelable>(
                    "CALL_LIST_SETTING_ARGUMENTS"
                ) as? CallListSetting
            }
        }

        // With no arguments, or nothing under the key, the view model is not seeded and no entry
        // event is logged. The flows below are still collected.
        callListSetting?.let {
            viewModel.launchRequest {
            // The seek bar tells the label of any other radius when it moves to it; at 500 m it
            // stays where it starts, so that label is set here.
            viewModel.radius.value = callListSetting.radiusType
            if (callListSetting.radiusType == RadiusType.M500) {
                viewModel.keyword.value = SearchFilterViewModel.radiusLabel(RadiusType.M500.meter)
            }
        }
            // Restores the sort selection from the saved setting's sortType.
            viewModel.setDistance(callListSetting.sortType)
            // The entry event reports the radius by its label and the sort by its display name, so
            // the logged values match what the driver sees.
            logEnterEvent(analytics.value, arrayOf(
                Pair("distance_id", RadiusTypesKt.toLabel(callListSetting.radiusType)),
                Pair("sort_selection", SortOptions.toDisplayName(callListSetting.sortType))
            ), true )
        }

        // Both collections run in the view lifecycle's scope and are cancelled when the view is
        // destroyed. The inner launch is needed because collect suspends until its flow ends,
        // which would keep the keyword collection from ever starting.
        viewLifecycleOwner.lifecycleScope.launch {
            // filterNotNull drops null selections before they reach the collector.
            launch { viewModel.selectedItemFlow.filterNotNull().collect(WaitingEventCollector(this@CallListSettingBottomSheet, 0)) }
            viewModel.keywordFlow.collect(WaitingEventCollector(this@CallListSettingBottomSheet, 1))
        }

        return binding.getRoot()
    }
}
