package app.calls

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.model.LicenseGroup
import base.BaseBottomSheetDialogFragment
import com.bumptech.glide.x
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.databinding.DialogBottomSheetLicenseBinding
import util.toPx
import widget.SeekBarListener

class LicenseBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Assigned only inside the EXTRA_INFO block of onCreateView. Without that argument,
     * binding.root throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogBottomSheetLicenseBinding
    private val viewModel by viewModels<LicenseViewModel>()
    private var decoration: SeekBarListener? = null
    private val adapter: LicenseAdapter by lazy {
        LicenseAdapter {

        }
    }

    override fun h(savedInstanceState: Bundle?): Dialog =
        super.h(savedInstanceState).apply {
            // Kind 2 is the BottomSheetShowListener branch that casts the owner to this class and
            // sizes the sheet from the same EXTRA_INFO argument.
            setOnShowListener(BottomSheetShowListener(this@LicenseBottomSheetFragment, 2))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        j(R.style.DriverBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view model gets the same LicenseGroup that the show listener reads for the sheet
        // height.
        arguments?.getParcelable<LicenseGroup>("EXTRA_INFO")?.let { info ->
            viewModel.licenseGroup = info
            viewModel.licenseLiveData.k(info.getList())
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_bottom_sheet_license,
                container,
                false
            )
            with(binding) {
                lifecycleOwner = viewLifecycleOwner
                recycler.adapter = adapter
                recycler.setNestedScrollingEnabled(false)
                // This cast requires the recycler's parent to be a ConstraintLayout. The margin
                // comes from the group and is converted with toPx.
                with(recycler) {
                    (this.layoutParams as ConstraintLayout.LayoutParams).bottomMargin =
                        info.getMarginBottom().toPx()
                }
            }
        }

        x(viewModel.licenseLiveData) {
            adapter.submitList(it)
        }

        x(viewModel.listData) {
        }

        return binding.root
    }
}
