/*
 * Shows a bottom sheet that explains one kind of call with a title and five guide steps, each with
 * a title and a description. onCreate sets the dialog style, and onCreateDialog makes the sheet
 * open fully expanded and fixed in place. onCreateView inflates the data-bound layout, ties it to
 * StateViewModel and fills the texts from the AccountType passed under the "BUYER" argument. The
 * sheet dismisses itself whenever the view model's stateFlow emits.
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
import app.databinding.OpenCallInfoSheetBinding as OpenCallInfoBottomSheetBinding
import app.model.AccountType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyrifen.drive.driver.R

class OpenCallInfoSheet : BaseBottomSheetDialogFragment() {
    private val viewModel by viewModels<StateViewModel>()
    private lateinit var binding: OpenCallInfoBottomSheetBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener runs once the dialog is shown and its views exist, so the
        // design_bottom_sheet container can be looked up. The cast requires the base class to
        // build a BottomSheetDialog; any other dialog type throws ClassCastException here.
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
        // Set in onCreate because the fragment lifecycle calls onCreate before onCreateDialog, so
        // the style is in place when the dialog is built.
        setDialogStyle(R.style.AnnualIncomeBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view returned by the base implementation is discarded; the root inflated below is
        // what this method returns.
        super.onCreateView(inflater, container, savedInstanceState)

        // Giving the binding the view model and viewLifecycleOwner lets the layout's expressions
        // read the view model and refresh while the view exists.
        binding = DataBindingUtil.inflate<OpenCallInfoBottomSheetBinding>(inflater, R.layout.open_call_info_bottom_sheet, container, false).apply {
            viewModel = this@OpenCallInfoSheet.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        // Any value dismisses the sheet, not only a particular one. The observer is tied to the
        // fragment's own lifecycle rather than to viewLifecycleOwner.
        viewModel.stateFlow.observe(this) { dismissSheet() }
        // With no arguments, or no AccountType under "BUYER", nothing below runs and every text
        // stays as the layout defines it.
        arguments?.let {
            // On API 33 and later, the typed getParcelable returns null unless the value is an
            // AccountType. On older versions, the untyped read plus as? gives the same null for a
            // missing or differently typed value.
            val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("BUYER", AccountType::class.java)
            } else {
                it.getParcelable<Parcelable>("BUYER") as? AccountType
            }
            type?.let {
                // CORPORATE selects the corporate strings. Every other AccountType falls to else
                // and gets the open call strings; for example, a non-corporate buyer shows
                // what_is_open_call as the title.
                when (type) {
                    AccountType.CORPORATE -> {
                        binding.titleView.text = getString(R.string.what_is_corporate_call)
                        binding.guide1TitleView.text = getString(R.string.corporate_call_guide_1_title)
                        binding.guide2TitleView.text = getString(R.string.corporate_call_guide_2_title)
                        binding.guide3TitleView.text = getString(R.string.corporate_call_guide_3_title)
                        binding.guide4TitleView.text = getString(R.string.corporate_call_guide_4_title)
                        binding.guide5TitleView.text = getString(R.string.corporate_call_guide_5_title)
                        binding.guide1DescView.text = getString(R.string.corporate_call_guide_1_desc)
                        binding.guide2DescView.text = getString(R.string.corporate_call_guide_2_desc)
                        binding.guide3DescView.text = getString(R.string.corporate_call_guide_3_desc)
                        binding.guide4DescView.text = getString(R.string.corporate_call_guide_4_desc)
                        binding.guide5DescView.text = getString(R.string.corporate_call_guide_5_desc)
                    }

                    else -> {
                        binding.titleView.text = getString(R.string.what_is_open_call)
                        binding.guide1TitleView.text = getString(R.string.open_call_guide_1_title)
                        binding.guide2TitleView.text = getString(R.string.open_call_guide_2_title)
                        binding.guide3TitleView.text = getString(R.string.open_call_guide_3_title)
                        binding.guide4TitleView.text = getString(R.string.open_call_guide_4_title)
                        binding.guide5TitleView.text = getString(R.string.open_call_guide_5_title)
                        binding.guide1DescView.text = getString(R.string.open_call_guide_1_desc)
                        binding.guide2DescView.text = getString(R.string.open_call_guide_2_desc)
                        binding.guide3DescView.text = getString(R.string.open_call_guide_3_desc)
                        binding.guide4DescView.text = getString(R.string.open_call_guide_4_desc)
                        binding.guide5DescView.text = getString(R.string.open_call_guide_5_desc)
                    }
                }
            }
        }
        return binding.root
    }
}
