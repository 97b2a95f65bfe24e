/*
 * Shows the driver's drive history. onCreate passes four view-model streams to
 * DriveHistoryClickHandler instances, picked by an index, then binds the adapter to the list and
 * logs entry to the screen.
 */
package com.cyrifen.drive.driver.ui.menu.drive

import app.driver.util.CallEventLogKt
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.observeOnFragment
import com.cyrifen.drive.driver.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MainListBinding
import ui.drive.history.DriveHistoryAdapter
import ui.drive.history.DriveHistoryViewModel
import ui.drive.history.DriveHistoryClickHandler
import tracker.DriveHistoryTracker as PushLog
import com.cyrifen.drive.driver.ui.menu.drive.Hilt_DriveHistoryActivity as MonitoredActivity

@AndroidEntryPoint
class DriveHistoryActivity : MonitoredActivity(R.layout.activity_drive_history) {
    private val historyViewModel by viewModels<DriveHistoryViewModel>()
    override fun getViewModel(): DriveHistoryViewModel = historyViewModel
    /**
     * Built lazily, so it is created on first use in onCreate, after super.onCreate has set up the
     * view model and binding.
     */
    val adapter by lazy { DriveHistoryAdapter(viewModel, this) }

    val logger: PushLog by lazy { PushLog() }

    /**
     * The handlers are cast to (Any?) -> Unit so that one observe call can take every stream.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The month's drives fill the list; a tapped drive opens its detail.
        observeOnFragment(viewModel.driverHistory, DriveHistoryClickHandler(this, 0) as (Any?) -> Unit)
        observeOnFragment(viewModel.callIdLiveData, DriveHistoryClickHandler(this, 1) as (Any?) -> Unit)
        // Back closes an open detail, else finishes, which also ends the observers tied to this activity.
        observeOnFragment(viewModel.clickEvent, DriveHistoryClickHandler(this, 2) as (Any?) -> Unit)
        // Back uses the same handler index as the click event.
        observeOnFragment(viewModel.backEvent, DriveHistoryClickHandler(this, 2) as (Any?) -> Unit)
        // The binding is cast because its layout holds the recycler view.
        val recyclerView = (binding as MainListBinding).recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        CallEventLogKt.logEnterEvent(logger, arrayOf(), true)

    }
}
