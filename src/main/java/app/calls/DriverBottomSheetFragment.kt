/*
 * Shows a bottom sheet dialog listing the items passed in under "EXTRA_LIST". The inflated
 * layout's recycler view gets an adapter built from the view model and the view lifecycle. The
 * argument list is pushed into the view model's loadingResult. Both loadingResult and errorMessage
 * are then observed through SelectionObserver, tagged 0 and 1.
 */
package app.calls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.ListBinding as RecyclerBinding4
import app.base.BaseBottomSheetDialogFragment
import com.cyrifen.drive.driver.ui.menu.myinfo.point.PointAccountInfoFragment
import app.model.BottomSheetDialogItem as BottomSheetItem
import com.cyrifen.drive.driver.R

class DriverBottomSheetFragment : BaseBottomSheetDialogFragment() {
    private val viewModel: LoadStateViewModel by viewModels()
    /**
     * Created on first access, which is the recyclerView assignment in onCreateView; it reads
     * viewLifecycleOwner, so touching it before the view is created would throw.
     */
    val adapter: BottomSheetItemAdapter by lazy {
        BottomSheetItemAdapter(
            viewModel,
            viewLifecycleOwner
        )
    }
    lateinit var binding: RecyclerBinding4
    @JvmField var dialogHelper: PointAccountInfoFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogStyle(R.style.DriverBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_sheet, container, false)
        // creates the view model before the list is bound
        viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.run {
            recyclerView.adapter = adapter
        }

        // With no list argument, loadingResult keeps whatever it already held.
        arguments?.getParcelableArrayList<BottomSheetItem>("EXTRA_LIST")?.let {
            viewModel.loadingResult.value = it
        }

        viewModel.loadingResult.observe(this, SelectionObserver(this, 0))
        viewModel.errorMessage.observe(this, SelectionObserver(this, 1))

        return binding.root
    }
}
