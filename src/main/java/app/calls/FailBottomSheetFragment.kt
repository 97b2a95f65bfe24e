/*
 * Shows a bottom sheet about an income failure, with the IncomeFailInfo argument bound to the
 * layout through the view model's second value. Any value posted to first closes the sheet, after
 * logging a popup entry event when that value is 404.
 */
package app.calls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.ActionButtonBinding
import app.base.BaseBottomSheetDialogFragment
import app.driver.util.CallEventLogKt
import app.screen.PopupRoute
import app.model.IncomeFailInfo
import com.cyrifen.drive.driver.R

class FailBottomSheetFragment : BaseBottomSheetDialogFragment() {
    private val viewModel: DualMutableLiveDataModel by viewModels()
    lateinit var binding: ActionButtonBinding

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
        binding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_fail_bottom_sheet, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // If the argument is missing, second keeps its current value and the layout binds that.
        arguments?.getParcelable<IncomeFailInfo>("EXTRA_DESCRIPTION")?.let {
            viewModel.second.value = it
        }

        // Observed with the fragment as owner; values other than 404 dismiss without logging.
        viewModel.first.observe(this) {
            // The confirm tap: a 404 (no income data) is logged as the no-data popup.
            if (it == 404) {
                CallEventLogKt.logEnterEvent(PopupRoute("popup/failincomedata"), arrayOf(), true)
            }
            dismissSheet()
        }

        return binding.root
    }

}
