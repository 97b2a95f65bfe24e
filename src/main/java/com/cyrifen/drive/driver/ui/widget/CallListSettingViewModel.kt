/*
 * Holds the call list's sort and radius choices as state flows, builds the radius option list once
 * at construction, and changes each choice inside a launched coroutine. The defaults are distance
 * sorting and the M500 radius.
 */
package com.cyrifen.drive.driver.ui.widget

import androidx.activity.x_2
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.domain.RadiusItem
import com.cyrifen.drive.driver.data.domain.RadiusSetting
import com.cyrifen.drive.driver.data.domain.RadiusSettings
import com.cyrifen.drive.driver.data.domain.SortSetting
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class CallListSettingViewModel : BaseViewModel() {
    private val _sortSetting = MutableStateFlow(SortSetting.DISTANCE)
    val sortSettingFlow = _sortSetting.asStateFlow()

    private val _radiusSetting = MutableStateFlow(RadiusSetting.M500)
    val radiusSettingFlow = _radiusSetting.asStateFlow()

    /**
     * One RadiusItem for each entry of RadiusSettings.all(), in that order, pairing the label
     * resolved through x_2.G with the setting itself.
     */
    val radiusItems = ArrayList<RadiusItem>().also { list ->
        RadiusSettings.all().forEach {
            list.add(RadiusItem(x_2.G(it.label()), it))
        }
    }

    private val _radiusText = MutableStateFlow("")
    val radiusTextFlow = _radiusText

    private val _selectedOption = MutableStateFlow<Any?>(null)
    val selectedOptionFlow = _selectedOption

    fun setRadiusSetting(value: RadiusSetting) {
        launch {
            _radiusSetting.value = value

            // The radius text is refreshed here only when M500 is chosen; other values leave the
            // previous text in place.
            if (value == RadiusSetting.M500) {
                _radiusText.value = x_2.G(value.label())
            }
        }
    }

    fun setSortSetting(value: SortSetting) {
        launch {
            _sortSetting.value = value
        }
    }

}
