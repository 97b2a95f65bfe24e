/*
 * Activating a hidden-menu item saves its selected value as vsmServerType, and selecting it posts
 * the item to the view model's toastEvent.
 */
package app.hiddenmenu

import app.hiddenmenu.MenuItem2 as MenuItem
import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref

/**
 * 배차수락 모드
 *
 */
class HiddenMenuVisibilityListener(
    private val viewModel: HiddenSettingViewModel
) : MenuItemListener {
    override fun onSelect(hiddenMenuListData: MenuItem) {
        viewModel.toastEvent.postValue(hiddenMenuListData)
    }

    override fun onActivate(hiddenMenuListData: MenuItem) {
        // The selected value must be an Int, or this cast throws.
        HiddenSettingPref.getInstance().vsmServerType = hiddenMenuListData.selectedValue as Int
    }
}
