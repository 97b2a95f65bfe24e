package com.cyrifen.map.model

/**
 * 지도 모드 정의
 */
enum class MapMode {
    /** 카드 모드 */
    CARD,
    /** 일반 모드 */
    NORMAL,
    /** 차량 방향 모드 */
    HEAD_UP,
    /** 현 위치 모드 */
    CURRENT_LOCATION,
}
