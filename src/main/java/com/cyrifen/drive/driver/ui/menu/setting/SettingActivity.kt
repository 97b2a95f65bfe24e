/*
 * Builds the personal settings screen from a RecyclerView list fed by SettingViewModel, two
 * Compose areas drawn by SettingContentLambda, and two Compose text buttons. onCreate gives the
 * list its layout manager and adapter before it observes the view model, so the first submitted
 * list has a target. Option-change events carry no new list here; they only make the adapter
 * rebind every row from the items it already holds. Logout goes from a confirm dialog to
 * viewModel.requestLogout(), and logoutEvent shows a dialog with the setting_logout_fail_msg text.
 */
package com.cyrifen.drive.driver.ui.menu.setting

import android.app.AlertDialog
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.observeOnFragment
import com.cyrifen.drive.driver.R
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
     * Scoped by viewModels(), so the same instance is kept across configuration changes, and
     * getViewModel hands this instance to the base class.
     */
    private val settingViewModel: SettingViewModel by viewModels()
    override fun getViewModel(): SettingViewModel = settingViewModel

    /**
     * Kept as an explicit Lazy and read through .value, so one adapter, built with the view model
     * and this activity, is created on first use in onCreate and reused by every observer below.
     */
    val adapter: Lazy<SettingAdapter> = lazy {
        SettingAdapter(viewModel, this)
    }
    /**
     * Built once and passed to CallEventLogKt.logEnterEvent when the screen is created.
     */
    val helper: CommandHelper by lazy {
        CommandHelper()
    }

    /**
     * The suppression covers the casts of SettingActionHandler to (Any?) -> Unit below, which
     * can't be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTransparentStatusBar(this)

        // The base binding is cast to SettingBinding here and again for each compose area; a
        // binding of another type would throw ClassCastException.
        with((binding as SettingBinding).recyclerView) {
            layoutManager = LinearLayoutManager(context)
            // The qualified name is needed because inside with(recyclerView) a bare adapter means
            // the RecyclerView's own property.
            adapter = this@SettingActivity.adapter.value
        }

        with(viewModel) {
            // Each list the view model emits replaces the adapter's contents through submitList.
            observeOnFragment(list) {
                this@SettingActivity.adapter.value.submitList(it)
            }
            // This and the following option events pass no data to the adapter;
            // notifyDataSetChanged makes every row rebind from the items the adapter already
            // holds.
            observeOnFragment(changeRouteOptionEvent) {
                this@SettingActivity.adapter.value.notifyDataSetChanged()
            }
            observeOnFragment(changeExpandSubOptionEvent) {
                this@SettingActivity.adapter.value.notifyDataSetChanged()
            }
            observeOnFragment(changeTTSDetailOptionEvent) {
                this@SettingActivity.adapter.value.notifyDataSetChanged()
            }
            observeOnFragment(changeAITTSOptionEvent) {
                this@SettingActivity.adapter.value.notifyDataSetChanged()
            }
            observeOnFragment(changeRouteVoiceGuidanceOptionEvent) {
                this@SettingActivity.adapter.value.notifyDataSetChanged()
            }
            observeOnFragment(changeRouteVoiceGuidanceSpeedEvent) {
                this@SettingActivity.adapter.value.notifyDataSetChanged()
            }
            observeOnFragment(changeInputFavoriteEvent) {
                this@SettingActivity.adapter.value.notifyDataSetChanged()
            }
            observeOnFragment(changeAskBeforeSearchEndEvent) {
                this@SettingActivity.adapter.value.notifyDataSetChanged()
            }
            // The dialog's OK button has no listener, so it only closes the dialog.
            observeOnFragment(logoutEvent) {
                AlertDialog.Builder(this@SettingActivity)
                    .setMessage(getString(R.string.setting_logout_fail_msg))
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
        }
        // Each event of the view model runs its action (and its event log) by kind.
        observeOnFragment(viewModel.soundEvent, SettingActionHandler(this, 0) as (Any?) -> Unit)
        observeOnFragment(viewModel.vibrationEvent, SettingActionHandler(this, 1) as (Any?) -> Unit)
        observeOnFragment(viewModel.marketingEvent, SettingActionHandler(this, 2) as (Any?) -> Unit)
        observeOnFragment(viewModel.nightMarketingEvent, SettingActionHandler(this, 3) as (Any?) -> Unit)
        observeOnFragment(viewModel.termClickEvent, SettingActionHandler(this, 5) as (Any?) -> Unit)
        observeOnFragment(viewModel.backEvent, SettingActionHandler(this, 6) as (Any?) -> Unit)
        observeOnFragment(viewModel.buttonClickEvent, SettingActionHandler(this, 7) as (Any?) -> Unit)
        observeOnFragment(viewModel.callCardEvent, SettingActionHandler(this, 8) as (Any?) -> Unit)
        observeOnFragment(viewModel.mapModeEvent, SettingActionHandler(this, 9) as (Any?) -> Unit)

        // Runs on each onCreate with an empty argument array, so a recreated activity, for example
        // after rotation, logs another enter event.
        CallEventLogKt.logEnterEvent(
            helper,
            arrayOf(),
            true
        )

        (binding as SettingBinding).composeBottom.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view is detached.
            setViewCompositionStrategy(DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The same class is built with 0 here and with 1 for the top area, and it is
                // invoked with the current composer from inside setContent.
                SettingContentLambda(this@SettingActivity, 0).invoke(currentComposer, 0)
            }
        }

        (binding as SettingBinding).composeTop.apply {
            setViewCompositionStrategy(DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SettingContentLambda(this@SettingActivity, 1).invoke(currentComposer, 0)
            }
        }

        // Looked up by id rather than through the binding; if the layout lacks this id, the call
        // on the result throws a NullPointerException.
        findViewById<ComposeView>(R.id.compose_view_privacy).apply {
            setViewCompositionStrategy(DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    TextButton(
                        onClick = { },
                        modifier = Modifier,
                        shape = RoundedCornerShape(8.dp),
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // One string is both the visible label and the arrow image's content
                            // description for accessibility.
                            Text(
                                text = stringResource(R.string.setting_open_biz)
                            )
                            Spacer(modifier = Modifier.size(4.dp))
                            Image(
                                imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_go_24),
                                contentDescription = stringResource(id = R.string.setting_open_biz)
                            )
                        }
                    }
                }
            }
        }

        findViewById<ComposeView>(R.id.compose_view_logout).apply {
            setViewCompositionStrategy(DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    // A new confirm dialog is built on each tap. Only its positive button calls
                    // requestLogout, and cancel just closes it, so the view model sees nothing on
                    // cancel.
                    TextButton(
                        onClick = {
                            AlertDialog.Builder(this@SettingActivity)
                                .setMessage(getString(R.string.setting_logout_msg))
                                .setPositiveButton(getString(R.string.setting_logout_msg_btn_second)) { _, _ ->
                                    viewModel.requestLogout()
                                }
                                .setNegativeButton(getString(R.string.btn_cancel), null)
                                .show()
                        },
                        modifier = Modifier,
                        shape = RoundedCornerShape(8.dp),
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = stringResource(R.string.menu_logout),
                            )
                            Spacer(modifier = Modifier.size(4.dp))
                            Image(
                                imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_go_24),
                                contentDescription = stringResource(id = R.string.menu_logout),
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        /** Read, with no use, by the screen's Java handlers. */
        const val defaultZero = 0
    }
}
