package app.calls

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseBottomSheetDialogFragment
import app.databinding.ReviewCompleteBinding
import app.driver.util.CallEventLogKt.logEnterEvent
import app.screen.PopupRoute
import com.cyrifen.drive.driver.R
import kotlinx.coroutines.launch

class BadReviewBottomSheet : BaseBottomSheetDialogFragment() {

    lateinit var binding: ReviewCompleteBinding
    /**
     * This should be assigned before the sheet is dismissed; onDismiss calls it only when it
     * has been assigned.
     */
    lateinit var onOkClick: () -> Unit
    /** Scoped to this sheet; its saved state holds the arguments (MEET_AGAIN, CALL_ID). */
    public val viewModel: CallViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setDialogStyle(R.style.AnnualIncomeBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.dialog_bad_review_bottom_sheet,
            container,
            false
        )
        this.binding = binding as ReviewCompleteBinding
        val viewModel = this.viewModel
        binding.setViewModel( viewModel)
        val viewLifecycleOwner = this.viewLifecycleOwner
        binding.lifecycleOwner = viewLifecycleOwner

        val bundle = arguments
        bundle?.getBoolean("MEET_AGAIN")

        // This runs in the fragment's scope, not the view's, so it is cancelled only when the
        // fragment is destroyed.
        this.lifecycleScope.launch {
            LinkedCollectJob(
                this@BadReviewBottomSheet, 1
            ).run()
        }

        // Both casts throw if meetAgain or callId holds no value yet, so the view model must be
        // populated before the view is created.
        val isMeetAgain = viewModel.meetAgain.value as Boolean
        val callId = (viewModel.callId.value as Number).toLong()
        // The popup route depends on meetAgain: route 3 is used when true and route 4 when false.
        // Both routes send the same call_id.
        if (isMeetAgain) {
            logEnterEvent(PopupRoute(3), arrayOf(Pair("call_id", callId.toString())), true)
        } else {
            logEnterEvent(PopupRoute(4), arrayOf(Pair("call_id", callId.toString())), true)
        }



        return binding.root

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismiss, and it is skipped if onOkClick was never assigned, as on
        // an instance recreated by the system.
        if (this::onOkClick.isInitialized) onOkClick()

    }

}
