/*
 * Shows, in a bottom sheet sized to fit, a list of entries from a LicenseGroup passed in the
 * fragment arguments under EXTRA_INFO. onCreateView copies the group into the view model and binds
 * the adapter. The licenseLiveData observer feeds the list to the adapter, and the listData
 * observer hands a choice to onItemSelected and then closes the sheet. A show listener set in
 * onCreateDialog fixes the container's height and turns off dragging. The argument is required:
 * binding is assigned only when the group is present, but onCreateView reads binding.root in every
 * case.
 */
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
import app.base.BaseBottomSheetDialogFragment
import com.bumptech.glide.observeInViewLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyrifen.drive.driver.R
import app.databinding.RecyclerBindingBase as DialogBottomSheetLicenseBinding
import util.toPx
import androidx.recyclerview.widget.RecyclerView

class LicenseBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: DialogBottomSheetLicenseBinding
    private val viewModel by viewModels<LicenseViewModel>()
    private var decoration: RecyclerView.ItemDecoration? = null
    /**
     * Created lazily on first access in onCreateView, once the view model is reachable.
     */
    private val adapter: LicenseAdapter by lazy {
        LicenseAdapter(viewModel, this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener { fitToGroupHeight(it as BottomSheetDialog) }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate because onCreateDialog runs later, so the style is set before the
        // dialog is built.
        setDialogStyle(R.style.DriverBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        arguments?.getParcelable<LicenseGroup>("EXTRA_INFO")?.let { info ->
            viewModel.licenseGroup = info
            // Setting the value here lets the observer registered below deliver the list to the
            // adapter once the view lifecycle is active.
            viewModel.licenseLiveData.value = info.getList()
            viewModel.licenseInfo = info
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_bottom_sheet_license,
                container,
                false
            )
            with(binding) {
                lifecycleOwner = viewLifecycleOwner
                recyclerView.adapter = adapter
                recyclerView.setNestedScrollingEnabled(false)
                with(recyclerView) {
                    (this.layoutParams as ConstraintLayout.LayoutParams).bottomMargin =
                        info.getMarginBottom().toPx()
                }
            }
        }

        observeInViewLifecycle(viewModel.licenseLiveData) {
            adapter.submitList(it as List<*>?)
        }

        observeInViewLifecycle(viewModel.listData) {
            // If onItemSelected is null, the sheet still dismisses and the choice is not passed
            // on.
            onItemSelected?.invoke(it)
            dismissSheet()
        }

        return binding.root
    }

    /** Takes the choice (a FilterCriteria) when an item is tapped; the sheet then closes. */
    var onItemSelected: ((Any?) -> Unit)? = null

    /** The sheet opens at the group's height and cannot be dragged out of it. */
    private fun fitToGroupHeight(dialog: BottomSheetDialog) {
        arguments?.getParcelable<LicenseGroup>("EXTRA_INFO")?.let {
            // The return exits fitToGroupHeight and leaves the sheet untouched when the container
            // view is not found.
            val bottomSheetInternal = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
            val bottomSheetParams = bottomSheetInternal.layoutParams
            bottomSheetParams.height = it.getHeight().toPx()
            bottomSheetInternal.layoutParams = bottomSheetParams
            BottomSheetBehavior.from(bottomSheetInternal).isDraggable = false
        }
    }
}
