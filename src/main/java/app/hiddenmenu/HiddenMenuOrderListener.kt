/*
 * Links a hidden-menu item to settings: activating stores its selected value as the server type,
 * and selecting posts the item to the view model's clickEvent.
 */
package app.hiddenmenu

import app.hiddenmenu.MenuItem2 as MenuItem
import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref

/**
 * 서버 정보
 *
 */
class HiddenMenuOrderListener(
    private val viewModel: HiddenSettingViewModel
) : MenuItemListener {
    override fun onActivate(hiddenMenuListData: MenuItem) {
        // The selected value must be an Int, or this cast throws.
        HiddenSettingPref.getInstance().serverType = hiddenMenuListData.selectedValue as Int
    }

    override fun onSelect(hiddenMenuListData: MenuItem) {
        viewModel.clickEvent.postValue(hiddenMenuListData)
    }
}
