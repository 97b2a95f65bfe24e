/*
 * Shows a year picker bottom sheet built from the "EXTRA_LIST" argument and reports the pick to
 * selectionCallback. The list goes into the view model's second value, and third to fifth flag
 * which of the first three entries is selected. A value on sixth is passed on as the chosen year
 * before the sheet closes.
 */
package app.calls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.ControlPanelBinding
import app.base.BaseBottomSheetDialogFragment
import app.model.AnnualIncomeBottomSheetItem
import com.cyrifen.drive.driver.R

class YearBottomSheetFragment : BaseBottomSheetDialogFragment() {
    private val viewModel: PopupLiveDataViewModel by viewModels()
    lateinit var binding: ControlPanelBinding
    /**
     * Set by the caller; when null, a selection just closes the sheet.
     */
    var selectionCallback: YearSelectionCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogStyle(R.style.AnnualIncomeBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_year_bottom_sheet, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        arguments?.getParcelableArrayList<AnnualIncomeBottomSheetItem>("EXTRA_LIST")?.let {list: List<AnnualIncomeBottomSheetItem> ->
            viewModel.second.value = list
            // The first selected entry among indexes 0 to 2 wins, and with none selected the flags
            // keep their values. The list needs three entries unless an earlier one is selected: a
            // two-item list with neither selected throws at list[2].
            when{
                list[0].isSelected() -> {
                    viewModel.third.value = true
                    viewModel.fourth.value = false
                    viewModel.fifth.value = false
                }

                list[1].isSelected() -> {
                    viewModel.third.value = false
                    viewModel.fourth.value = true
                    viewModel.fifth.value = false
                }

                list[2].isSelected() -> {
                    viewModel.third.value = false
                    viewModel.fourth.value = false
                    viewModel.fifth.value = true
                }
            }
        }

        viewModel.sixth.observe(this) {
            selectionCallback?.onYearSelected(it as Int)
            dismissSheet()
        }

        return binding.root
    }

}
