package app.calls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelLazy
import app.base.BaseBottomSheetDialogFragment
import app.databinding.ButtonPairBinding2
import app.dialog.DialogCallback
import app.dispatch.SwitchingFunction
import com.bumptech.glide.MiscUtils
import com.cyrifen.drive.driver.R
import kotlin.LazyThreadSafetyMode

public final class WithdrawalRestrictionBottomSheet : BaseBottomSheetDialogFragment() {

    lateinit var binding: ButtonPairBinding2
    var onOkCallback: DialogCallback? = null

    private val ownerProducer = ProviderLambda(11, this@WithdrawalRestrictionBottomSheet)
    /**
     * owner resolves through ProviderLambda 12 and then 11 to this fragment. NONE means it must
     * only be read from one thread.
     */
    private val owner = lazy(LazyThreadSafetyMode.NONE, ProviderLambda(12, ownerProducer))

    /**
     * Store, factory and extras all come from owner, so the view model lives in this fragment's
     * ViewModelStore.
     */
    private  val viewModel: DualLiveDataModel by ViewModelLazy(
        viewModelClass = DualLiveDataModel::class,
        storeProducer = OwnerStoreProvider(owner, 20),
        factoryProducer = SwitchingFunction(13, this, owner),
        extrasProducer = OwnerStoreProvider(owner, 21)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStyle(R.style.AnnualIncomeBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.dialog_withdrawal_restriction_bottom_sheet,
            container,
            false
        )

        // The cast throws ClassCastException if the layout's generated binding is not
        // ButtonPairBinding2.
        this.binding = binding as ButtonPairBinding2

        binding.setViewModel( viewModel)
        // Set after inflation, so layout expressions follow the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner



        // first and second are observed separately, each with a DismissCallback whose id is 0 or 1
        // respectively.
        MiscUtils.observeInViewLifecycle(
            this,
            viewModel.first,
            DismissCallback(
                this,
                0
            )
        )



        MiscUtils.observeInViewLifecycle(
            this,
            viewModel.second,
            DismissCallback(
                this,
                1
            )
        )




        return binding.root
    }
}
