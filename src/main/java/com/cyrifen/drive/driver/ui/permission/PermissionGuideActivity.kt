package com.cyrifen.drive.driver.ui.permission

import app.flow2.BindingListAdapter
import app.flow2.PermissionGuideViewModelSource
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.d1_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import permissions.PermissionRequestContract
import permissions.PermissionResultCallback
import com.bumptech.glide.f_2
import com.cyrifen.drive.driver.R
import app.screen.ScreenTracker
import app.base.BindingActivity
import p5.DividerDecoration
import app.driver.util.logEnterEvent
import mvi.BaseViewModel
import app.databinding.ButtonListBinding

/**
 * 권한 가이드
 */
class PermissionGuideActivity : BindingActivity(R.layout.activity_permission_guide) {
    private val permissionGuideViewModel by viewModels<PermissionGuideViewModelSource>()

    /**
     * The base class sees the same instance as permissionGuideViewModel.
     */
    override val viewModel: BaseViewModel
        get() = permissionGuideViewModel

    lateinit var permissions: List<Any>

    private val appRightsTracker = ScreenTracker("apprights")

    private val permissionAdapter by lazy {
        BindingListAdapter()
    }

    /**
     * The launcher is registered as a property initializer because registerForActivityResult must
     * run before the activity is STARTED.
     */
    private val permissionLauncher = registerForActivityResult(
        PermissionRequestContract(d1_2(2)),
        PermissionResultCallback {
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws ClassCastException if the layout's binding is not a ButtonListBinding.
        with((binding as ButtonListBinding).recyclerView) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = permissionAdapter
            val divider = DividerDecoration(this@PermissionGuideActivity)
            // The !! throws if the drawable cannot be loaded.
            divider.drawable = this@PermissionGuideActivity.getDrawable(R.drawable.divider_no_line_8)!!
            addItemDecoration(divider)
        }

        f_2.y(this, permissionGuideViewModel.permissionsFlow) {
        }

        f_2.y(this, permissionGuideViewModel.resultFlow) {
        }
        logEnterEvent(appRightsTracker, emptyArray(), true)
    }

    companion object {
        const val PLACEHOLDER_UNUSED = 0
    }
}
