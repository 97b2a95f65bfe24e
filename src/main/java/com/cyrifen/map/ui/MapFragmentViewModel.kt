package com.cyrifen.map.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyrifen.map.model.MapMode

/**
 * MapFragment에서 사용하는 ViewModel
 */
class MapFragmentViewModel : ViewModel() {

    /**
     * Starts in CARD, where changeMode ignores every click handler.
     */
    private val _currentMode = MutableLiveData<MapMode>(MapMode.CARD)
    /** 현재 지도 모드 */
    val currentMode: MutableLiveData<MapMode> get() = _currentMode

    /** 현재 모드가 CARD가 아닐 때만 모드 변경 */
    private fun changeMode(newMode: MapMode) {
        if (_currentMode.value != MapMode.CARD) {
            _currentMode.value = newMode
        }
    }

    /** 헤드업 버튼 클릭 시 일반 모드로 변경 */
    fun onHeadUpButtonClick() {
        changeMode(MapMode.NORMAL)
    }

    /** 위치 버튼 클릭 시 차량 방향 모드로 변경 */
    fun onPositionButtonClick() {
        changeMode(MapMode.HEAD_UP)
    }

    /** 지도 클릭 시 */
    fun onTapMap() {
        changeMode(MapMode.NORMAL)
    }

    /** 일반 모드로 변경 */
    fun setNormalMode() {
        // Skips the CARD check, so this is the only path shown that leaves CARD.
        _currentMode.postValue(MapMode.NORMAL)
    }
}
