/*
 * Shows the withdrawal-restriction bottom sheet with a fragment-scoped DualLiveDataModel bound to
 * its layout. Emissions from the model's first and second LiveData go to DismissCallback kinds 0
 * and 1 through observeInViewLifecycle. Callers can assign onOkCallback before showing.
 */
package app.calls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.base.BaseBottomSheetDialogFragment
import app.databinding.ButtonPairBinding2
import com.bumptech.glide.observeInViewLifecycle
import com.cyrifen.drive.driver.R

public final class WithdrawalRestrictionBottomSheet : BaseBottomSheetDialogFragment() {

    lateinit var binding: ButtonPairBinding2
    var onOkCallback: (() -> Unit)? = null


    /**
     * Scoped to this fragment, so the model and both LiveData fields outlive a recreated view.
     */
    private  val viewModel: DualLiveDataModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogStyle(R.style.AnnualIncomeBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.dialog_withdrawal_restriction_bottom_sheet,
            container,
            false
        )

        this.binding = binding as ButtonPairBinding2

        binding.setViewModel( viewModel)
        binding.lifecycleOwner = viewLifecycleOwner



        // Kind 0 handles first and kind 1 handles second, so the two sources can react
        // differently.
        observeInViewLifecycle(
            viewModel.first,
            DismissCallback(
                this,
                0
            )
        )



        observeInViewLifecycle(
            viewModel.second,
            DismissCallback(
                this,
                1
            )
        )




        return binding.root
    }
}
