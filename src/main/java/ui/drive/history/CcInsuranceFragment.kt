/*
 * Shows one history drive by asking the detail view model to load the call id from the arguments,
 * then routes the view model's three events to click handlers. The history view model comes from
 * the activity, so it is the same instance the list uses.
 */
package ui.drive.history

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.DriveHistoryItemBinding2
import com.bumptech.glide.observeInViewLifecycle
import com.cyrifen.drive.driver.R
import dagger.hilt.android.AndroidEntryPoint
import tracker.DriveDetailTracker

/**
 * One drive of the driving history (KEY_CALL_ID): its places, fare, insurance and the insurer's
 * number to dial; back returns to the list.
 */
@AndroidEntryPoint
class CcInsuranceFragment : BaseDriveFragment<DriveHistoryDetailViewModel, DriveHistoryItemBinding2>() {
    override val layoutId: Int = R.layout.fragment_drive_history_detail

    override val viewModel: DriveHistoryDetailViewModel by viewModels()

    /** The history's view model, which the back tap goes to. */
    val historyViewModel: DriveHistoryViewModel by activityViewModels()

    val logger by lazy { DriveDetailTracker() }

    @Suppress("UNCHECKED_CAST")
    override fun onViewInflated(savedInstanceState: Bundle?) {
        super.onViewInflated(savedInstanceState)
        // requireArguments throws when the fragment has no arguments; a missing KEY_CALL_ID reads
        // as 0.
        viewModel.loadDetail(requireArguments().getLong("KEY_CALL_ID"))
        // Both phone-number strings go to the handler made with 0; the unit back event goes to the
        // one made with 1.
        observeInViewLifecycle(viewModel.memoEvents, CcInsuranceClickHandler(this, 0) as (String) -> Unit)
        observeInViewLifecycle(viewModel.companyPhoneNumberData, CcInsuranceClickHandler(this, 0) as (String) -> Unit)
        observeInViewLifecycle(viewModel.detailEvents, CcInsuranceClickHandler(this, 1) as (Unit) -> Unit)
    }
}
