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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.f_2
import com.cyrifen.drive.driver.R
import command.CommandHelper
import core.BaseBindingActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivitySettingBinding
import ji.k_2
import setting.SettingAdapter
import app.settings.ui.SettingViewModel
import util.CommandUtil
import util.StatusBarUtil

/**
 * 개인설정
 */
@AndroidEntryPoint
class SettingActivity : BaseBindingActivity<ActivitySettingBinding>(3) {
    /**
     * Scoped to this activity by viewModels(), so the same instance survives configuration
     * changes; the adapter receives it when first built.
     */
    override val viewModel: SettingViewModel by viewModels()

    /**
     * Kept as a Lazy and read through .value, so one adapter is built on first use in onCreate and
     * shared by the RecyclerView and every callback below.
     */
    private val adapter: Lazy<SettingAdapter> = lazy {
        SettingAdapter(viewModel)
    }
    val helper: CommandHelper by lazy {
        CommandHelper()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTransparentStatusBar(this)

        with(binding.rvSetting) {
            layoutManager = LinearLayoutManager(context)
            // Inside with(rvSetting) a bare `adapter` is the RecyclerView's own property, so the
            // label is needed to read the activity's lazy field.
            adapter = this@SettingActivity.adapter.value
        }

        with(viewModel) {
            f_2.y(this@SettingActivity, list) {
                // submitList replaces the whole list; the option events below bring no new list.
                this@SettingActivity.adapter.value.submitList(it)
            }
            f_2.y(this@SettingActivity, changeRouteOptionEvent) {
                // The event value is ignored; every bound row is rebound so each one reads the
                // changed option again.
                this@SettingActivity.adapter.value.notifyDataSetChanged()
            }
            f_2.y(this@SettingActivity, changeExpandSubOptionEvent) {
                this@SettingActivity.adapter.value.notifyDataSetChanged()
            }
            f_2.y(this@SettingActivity, changeTTSDetailOptionEvent) {
                this@SettingActivity.adapter.value.notifyDataSetChanged()
            }
            f_2.y(this@SettingActivity, changeAITTSOptionEvent) {
                this@SettingActivity.adapter.value.notifyDataSetChanged()
            }
            f_2.y(this@SettingActivity, changeRouteVoiceGuidanceOptionEvent) {
                this@SettingActivity.adapter.value.notifyDataSetChanged()
            }
            f_2.y(this@SettingActivity, changeRouteVoiceGuidanceSpeedEvent) {
                this@SettingActivity.adapter.value.notifyDataSetChanged()
            }
            f_2.y(this@SettingActivity, changeInputFavoriteEvent) {
                this@SettingActivity.adapter.value.notifyDataSetChanged()
            }
            f_2.y(this@SettingActivity, changeAskBeforeSearchEndEvent) {
                this@SettingActivity.adapter.value.notifyDataSetChanged()
            }
            // The failure message only offers a plain OK; nothing else is done for this event.
            f_2.y(this@SettingActivity, logoutEvent) {
                AlertDialog.Builder(this@SettingActivity)
                    .setMessage(getString(R.string.setting_logout_fail_msg))
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
        }

        CommandUtil.clickCommand(
            helper,
            arrayOf<k_2>(),
            true
        )

        binding.composeViewPrivacy.apply {
            // The composition lives until the view tree's lifecycle is destroyed, not just until
            // the view detaches, so it survives detach and reattach.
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
                            Text(
                                text = stringResource(R.string.setting_open_biz)
                            )
                            Spacer(modifier = Modifier.size(4.dp))
                            // The icon reuses the button label as its description, so screen
                            // readers announce the same text.
                            Image(
                                imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_go_24),
                                contentDescription = stringResource(id = R.string.setting_open_biz)
                            )
                        }
                    }
                }
            }
        }

        binding.composeViewLogout.apply {
            setViewCompositionStrategy(DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    // Logout is requested only from the confirm button; cancel dismisses without
                    // touching the ViewModel.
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

}
