/*
 * Shows a bottom sheet with a memo about an open call, opened expanded and not draggable.
 * onCreateView inflates the layout bound to ToggleSettingsViewModel and reads an OpenCallMemo from
 * the "EXTRA_INFORMATION" argument twice. The first read copies its additionalInfo into the view
 * model's secondaryState, and the second picks the message text from its buyer. Any value from
 * primaryView dismisses the sheet.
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
import androidx.fragment.app.viewModels
import app.base.BaseBottomSheetDialogFragment
import app.databinding.ButtonCardBinding as OpenCallMemoBottomSheetBinding
import app.driver2.OpenCallMemo
import app.model.AccountType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyrifen.drive.driver.R

class OpenCallMemoSheet : BaseBottomSheetDialogFragment() {
    private val viewModel by viewModels<ToggleSettingsViewModel>()
    private lateinit var binding: OpenCallMemoBottomSheetBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            // The sheet opens expanded and is not dragged.
            val behavior = BottomSheetBehavior.from((it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as View)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogStyle(R.style.AnnualIncomeBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate<OpenCallMemoBottomSheetBinding>(inflater, R.layout.open_call_memo_bottom_sheet, container, false).apply {
            viewModel = this@OpenCallMemoSheet.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        arguments?.let {
            // This first read uses the untyped getParcelable on every API level. A missing memo or
            // a null additionalInfo leaves secondaryState at whatever the view model already
            // holds.
            val info = it.getParcelable<OpenCallMemo>("EXTRA_INFORMATION")
            info?.let {
                if (it.additionalInfo != null) {
                    viewModel.secondaryState.value = it.additionalInfo!!
                }
            }
        }

        // Registered after secondaryState is seeded. Any value on primaryView dismisses the sheet.
        viewModel.primaryView.observe(this) { dismissSheet() }

        // buyer ends up null when there are no arguments, no OpenCallMemo under the key, or no
        // buyer inside it.
        val buyer = arguments?.let {
            val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("EXTRA_INFORMATION", OpenCallMemo::class.java)
            } else {
                it.getParcelable<Parcelable>("EXTRA_INFORMATION") as? OpenCallMemo
            }
            info?.buyer
        }
        // Only CORPORATE gives corporate_call_memo; a null buyer and every other type give
        // open_call_memo.
        binding.messageView.text = getString(
            if (buyer == AccountType.CORPORATE)
                R.string.corporate_call_memo
            else
                R.string.open_call_memo
        )
        return binding.root
    }
}
