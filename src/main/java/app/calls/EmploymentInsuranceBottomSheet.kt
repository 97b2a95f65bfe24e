/*
 * Shows the employment-insurance bottom sheet. onCreate applies the shared dialog style and
 * onCreateDialog attaches a show listener. onCreateView inflates the layout, binds a
 * fragment-scoped WithdrawalLimitViewModel, dismisses the sheet when its limit emits, and logs
 * entry with the route for popup/info_ei.
 */
package app.calls

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.base.BaseBottomSheetDialogFragment
import app.databinding.ActionButtonBinding5
import app.driver.util.CallEventLogKt.logEnterEvent
import app.screen.PopupStringRoute
import com.cyrifen.drive.driver.R

class EmploymentInsuranceBottomSheet : BaseBottomSheetDialogFragment() {
    lateinit var binding: ActionButtonBinding5
    private val viewModel: WithdrawalLimitViewModel by viewModels()
    /**
     * Built on first use in onCreateView and then reused for the rest of this sheet's life.
     */
    private val reportDialogFactory: kotlin.Lazy<PopupStringRoute> =
        lazy { PopupStringRoute("popup/info_ei") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogStyle(R.style.AnnualIncomeBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog: Dialog = super.onCreateDialog(savedInstanceState)
        // The listener is attached before the dialog is returned, so BottomSheetShowListener kind
        // 1 runs when the dialog first shows.
        bottomSheetDialog.setOnShowListener(BottomSheetShowListener(this, 1))
        return bottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.employment_insurance_bottom_sheet,
            container,
            false
        )

        this.binding = binding as ActionButtonBinding5
        binding.setViewModel( viewModel)
        binding.lifecycleOwner =  this.viewLifecycleOwner


        // This uses the fragment as owner, not the view lifecycle. Any value posted to limit
        // dismisses the sheet. If limit already holds a value when the fragment starts, LiveData
        // delivers it and the sheet closes at once.
        viewModel.limit.observe(
            this,
        ) { dismissSheet() }

        logEnterEvent(reportDialogFactory.value, emptyArray<Pair<String, String>>(), true)

        return  binding.root
    }

}
