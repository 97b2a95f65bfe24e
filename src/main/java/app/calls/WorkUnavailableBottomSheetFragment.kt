/*
 * Shows a bottom sheet with the WorkUnavailableInfo argument, bound to the layout through the view
 * model's second value, and closes as soon as first gets any value.
 */
package app.calls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.InsuranceBindingImpl
import app.base.BaseBottomSheetDialogFragment
import app.model.WorkUnavailableInfo
import com.cyrifen.drive.driver.R

class WorkUnavailableBottomSheetFragment : BaseBottomSheetDialogFragment() {
    private val viewModel: DualLiveDataViewModel by viewModels()
    lateinit var binding: InsuranceBindingImpl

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
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_work_unavailable_bottom_sheet,
            container,
            false
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Null when the argument is absent; it is still assigned to second, so a missing argument
        // clears any earlier value.
        val unavailableInformation =
            arguments?.getParcelable<WorkUnavailableInfo>("UNAVAILABLE_INFORMATION")
        // The value itself is ignored; every emission dismisses the sheet.
        viewModel.first.observe(this) { dismissSheet() }
        viewModel.second.value = unavailableInformation
        return binding.root
    }

}
