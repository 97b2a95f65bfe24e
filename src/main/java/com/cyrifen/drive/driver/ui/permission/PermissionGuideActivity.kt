/*
 * Permission guide screen: it lists permission items in a vertical list with dividers and asks for
 * several runtime permissions at once. The item list, the refresh signal and the permission result
 * each go to a PermissionGuideResultHandler built with this activity and a selector number.
 */
package com.cyrifen.drive.driver.ui.permission

import app.flow2.BindingListAdapter
import app.flow2.PermissionGuideResultHandler
import android.os.Bundle
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import permissions.PermissionRequestContract
import androidx.activity.result.ActivityResultCallback
import com.bumptech.glide.observeOnFragment
import com.cyrifen.drive.driver.R
import app.screen.ScreenTracker
import app.base.BindingActivity
import androidx.recyclerview.widget.DividerItemDecoration
import app.driver.util.CallEventLogKt.logEnterEvent
import app.databinding.ButtonListBinding

/**
 * 권한 가이드
 */
class PermissionGuideActivity : BindingActivity(R.layout.activity_permission_guide) {
    private val permissionGuideViewModel by viewModels<PermissionViewModel>()

    override fun getViewModel() = permissionGuideViewModel

    /**
     * Declared lateinit, so it must be assigned before any read or the read throws.
     */
    lateinit var permissions: List<Any>

    @JvmField val appRightsTracker = ScreenTracker("apprights")

    val permissionAdapter by lazy {
        BindingListAdapter()
    }

    /**
     * Registered as a field initializer, so it exists before the activity is started, as
     * registerForActivityResult requires; the multiple-permission request is wrapped in
     * PermissionRequestContract before its result reaches the handler.
     */
    @JvmField val permissionLauncher = registerForActivityResult(
        PermissionRequestContract(RequestMultiplePermissions()),
        ActivityResultCallback {
            PermissionGuideResultHandler(this, 2).invoke(it)
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with((binding as ButtonListBinding).recyclerView) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = permissionAdapter
            val divider = DividerItemDecoration(this@PermissionGuideActivity, RecyclerView.VERTICAL)
            // The !! makes a missing drawable fail at once with an exception rather than leave the
            // list without dividers.
            divider.setDrawable(this@PermissionGuideActivity.getDrawable(R.drawable.divider_no_line_8)!!)
            addItemDecoration(divider)
        }

        observeOnFragment(permissionGuideViewModel.permissionItems) {
            PermissionGuideResultHandler(this, 1).invoke(it)
        }

        observeOnFragment(permissionGuideViewModel.refreshSignalView) {
            PermissionGuideResultHandler(this, 0).invoke(it)
        }
        // Logs entry to this screen under appRightsTracker with no extra parameters.
        logEnterEvent(appRightsTracker, emptyArray(), true)
    }

    companion object {
        const val PLACEHOLDER_UNUSED = 0
    }
}
