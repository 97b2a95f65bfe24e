package com.cyrifen.drive.driver.ui.menu.setting

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.observeOnFragment
import app.screen.SettingMenuRoute as CommandHelper
import app.injection.InjectingActivity as BaseBindingActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SettingBinding
import app.settings.ui.SettingActionHandler
import app.settings.ui.SettingContentLambda
import app.settings.ui.TermItemAdapter as SettingAdapter
import app.settings.ui.SettingViewModel
import app.driver.util.CallEventLogKt
import util.StatusBarUtil

/**
 * 개인설정
 */
@AndroidEntryPoint
class SettingActivity : BaseBindingActivity(3) {
    /**
     * Scoped to this activity by viewModels(), so the same instance survives configuration
     * changes; the adapter receives it when first built.
     */
    private val settingViewModel: SettingViewModel by viewModels()
    override fun getViewModel(): SettingViewModel = settingViewModel

    /**
     * Kept as a Lazy and read through .value, so one adapter is built on first use in onCreate and
     * shared by the RecyclerView and every callback below.
     */
    val adapter: Lazy<SettingAdapter> = lazy {
        SettingAdapter(viewModel, this)
    }
    val helper: CommandHelper by lazy {
        CommandHelper()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTransparentStatusBar(this)

        with((binding as SettingBinding).recyclerView) {
            layoutManager = LinearLayoutManager(context)
            // Inside with(rvSetting) a bare `adapter` is the RecyclerView's own property, so the
            // label is needed to read the activity's lazy field.
            adapter = this@SettingActivity.adapter.value
        }

        // Each event of the view model runs its action (and its event log) by kind.
        observeOnFragment(viewModel.soundEvent, SettingActionHandler(this, 0) as (Any?) -> Unit)
        observeOnFragment(viewModel.vibrationEvent, SettingActionHandler(this, 1) as (Any?) -> Unit)
        observeOnFragment(viewModel.marketingEvent, SettingActionHandler(this, 2) as (Any?) -> Unit)
        observeOnFragment(viewModel.nightMarketingEvent, SettingActionHandler(this, 3) as (Any?) -> Unit)
        observeOnFragment(viewModel.terms, SettingActionHandler(this, 4) as (Any?) -> Unit)
        observeOnFragment(viewModel.termClickEvent, SettingActionHandler(this, 5) as (Any?) -> Unit)
        observeOnFragment(viewModel.backEvent, SettingActionHandler(this, 6) as (Any?) -> Unit)
        observeOnFragment(viewModel.buttonClickEvent, SettingActionHandler(this, 7) as (Any?) -> Unit)
        observeOnFragment(viewModel.callCardEvent, SettingActionHandler(this, 8) as (Any?) -> Unit)
        observeOnFragment(viewModel.mapModeEvent, SettingActionHandler(this, 9) as (Any?) -> Unit)

        CallEventLogKt.logEnterEvent(
            helper,
            arrayOf(),
            true
        )

        (binding as SettingBinding).composeBottom.apply {
            // The composition lives until the view tree's lifecycle is destroyed, not just until
            // the view detaches, so it survives detach and reattach.
            setViewCompositionStrategy(DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SettingContentLambda(this@SettingActivity, 0).invoke(currentComposer, 0)
            }
        }

        (binding as SettingBinding).composeTop.apply {
            setViewCompositionStrategy(DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SettingContentLambda(this@SettingActivity, 1).invoke(currentComposer, 0)
            }
        }
    }

    companion object {
        /** Read, with no use, by the screen's Java handlers. */
        const val defaultZero = 0
    }
}
