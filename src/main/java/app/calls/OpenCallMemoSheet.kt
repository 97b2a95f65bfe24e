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
import app.databinding.OpenCallMemoBottomSheetBinding
import app.driver2.OpenCallMemo
import app.model.AccountType
import app.task.ObserverAdapter
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.remote.push.PushCallbackDispatcher

class OpenCallMemoSheet : BaseBottomSheetDialogFragment() {
    private val viewModel by viewModels<ToggleSettingsViewModel>()
    private lateinit var binding: OpenCallMemoBottomSheetBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener(this, 4))
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSheetStyle(R.style.AnnualIncomeBottomSheetDialog)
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
            val info = it.getParcelable<OpenCallMemo>("EXTRA_INFORMATION")
            info?.let {
                // Only a non-null additionalInfo is written, so without one secondaryState keeps
                // whatever value it already had.
                if (it.additionalInfo != null) {
                    viewModel.secondaryState.value = it.additionalInfo!!
                }
            }
        }

        viewModel.primaryView.observe(this, ObserverAdapter(7, PushCallbackDispatcher(21, this)))

        // Null when there are no arguments or no OpenCallMemo under "EXTRA_INFORMATION".
        val buyer = arguments?.let {
            val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("EXTRA_INFORMATION", OpenCallMemo::class.java)
            } else {
                it.getParcelable<Parcelable>("EXTRA_INFORMATION") as? OpenCallMemo
            }
            info?.buyer
        }
        // Only CORPORATE selects the corporate memo; any other buyer, including null, shows the
        // open-call memo.
        binding.messageView.text = getString(
            if (buyer == AccountType.CORPORATE)
                R.string.corporate_call_memo
            else
                R.string.open_call_memo
        )
        return binding.root
    }
}
