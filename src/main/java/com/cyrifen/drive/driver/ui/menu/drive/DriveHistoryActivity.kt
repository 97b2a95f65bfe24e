package com.cyrifen.drive.driver.ui.menu.drive

import analytics.logScreenView
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.f_2
import com.cyrifen.drive.driver.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MainListBinding
import ui.drive.history.DriveHistoryAdapter
import ui.drive.history.DriveHistoryViewModel
import eventlog.PushLog
import app.monitoring.MonitoredActivity

@AndroidEntryPoint
class DriveHistoryActivity : MonitoredActivity<DriveHistoryViewModel, MainListBinding>(R.layout.activity_drive_history) {
    override val viewModel by viewModels<DriveHistoryViewModel>()
    private val adapter by lazy { DriveHistoryAdapter() }

    private val pushScreen: PushLog by lazy { PushLog() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        f_2.y(this, viewModel.driveHistoryList) {
            adapter.submitList(it)
            // An empty list shows the no-list text. A non-empty one hides it.
            binding.noListTxt.isVisible = it.isEmpty()
        }
        f_2.y(this, viewModel.toastMessage) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
        // Finishing here also ends the observers tied to this activity.
        f_2.y(this, viewModel.closeEvent) {
            finish()
        }
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // Logged on every onCreate, so a recreated activity logs the screen view again.
        pushScreen.logScreenView(arrayOf(), true)

    }
}
