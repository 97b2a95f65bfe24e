package com.skt.tmap.navirenderer.sdi;

import android.util.SparseArray;

import static com.skt.tmap.navirenderer.sdi.SdiCodeConvert.SdiType.*;

public class SdiCodeConvert {
    /**
     * The ordinal of each constant is its int code, counted from 0 at SDI_SPEED_ACCIDENT_POS. New
     * constants go at the end, before SDI_UNKNOWN, so existing codes keep their values.
     */
    public enum SdiType {
        SDI_SPEED_ACCIDENT_POS, //돌발(사고) 제한속도
        SDI_SPEED_LIMIT_POS, //일반구간 제한속도
        SDI_SPEED_BLOCK_START_POS, //구간 제한속도 시작
        SDI_SPEED_BLOCK_END_POS, //구간 제한속도 종료
        SDI_SPEED_BLOCK_MID_POS, //구간 제한속도 구간중간의 지점형 카메라
        SDI_TAIL, //차량정체꼬리
        SDI_SIGNAL_ACCIDENT_POS, //신호위반(과속포함)
        SDI_SPEED_LIMIT_DANGEROUS_AREA, // 급하향 구간
        SDI_BOX_SPEED_LIMIT_POS, //이동식 단속 제한속도
        SDI_BUS_LANE, //버스전용차로
        SDI_CHANGEROAD_POS, //커브가 많은 도로, 미끄러운 도로
        SDI_ROAD_CONTROL_POS, // 도로 통제 구간
        SDI_INTRUDER_AREA, // 어린이 보호구역 진입
        SDI_TRAFFICINFO_COLLECT_POS,    //불법주정차 교통정보수집구간
        SDI_CCTV_AREA, //이동식 단속
        SDI_OVERLOAD_DANGEROUS_AREA, //운전자주의표출구간(고속도로 속도제한 관련 표출)
        SDI_LOAD_BAD_CONTROL_POS,   //도로상태불안정
        SDI_PARKING_CONTROL_POS,    //주정차 단속
        SDI_ONE_WAY_AREA,
        SDI_RAILWAY_CROSSING,   //철길건널목
        SDI_SCHOOL_ZONE_START,  //어린이보호구역 시작
        SDI_SCHOOL_ZONE_END,    //어린이보호구역 종료
        SDI_SPEEDBUMP, //과속방지턱
        SDI_LPG_STATION, // LPG충전소
        SDI_TUNNEL_AREA, // 터널
        SDI_SERVICE_AREA, //휴게소
        SDI_TOLLGATE, //요금소
        SDI_FOG_AREA, //안개구간
        SDI_HAZARDOUS_AREA, //야생동물출현구간
        SDI_ACCIDEDNT_AREA, //급차선변경구간
        SDI_SHARP_CURVE_AREA, //급한 커브 및 급경사구간
        SDI_NEW_CURVE_AREA, // 신설 커브 및 급경사구간
        SDI_SLOPE_AREA, // 오르막구간
        SDI_ROAD_KILL_AREA, // 야생동물 출현구간
        SDI_VISUAL_RIGHT_AREA, // 안전운전(우측)
        SDI_VISUAL_FRONT_AREA, // 안전운전(정면)
        SDI_VISUAL_LEFT_AREA, // 안전운전(좌측)
        SDI_SIGNAL_VIOLATION_AREA, // 신호위반 구간
        SDI_SPEED_DRIVING_AREA, // 과속단속구간
        SDI_TRAFFIC_CONGEST_AREA, // 자주 정체되는 구간
        SDI_DIRECTION_LANE, // 직진차로
        SDI_WALK_CROSS_AREA, //횡단보도구간
        SDI_ROAD_ACCIDEDNT_AREA, // 구간 도로 사고 다발 구간
        SDI_SPEED_ACCIDEDNT_AREA, // 구간 과속 사고 다발 구간
        SDI_SLEEP_ACCIDEDNT_AREA, // 졸음 운전 다발 구간
        SDI_ACCIDENT_POS, // 지점 교통 사고 다발 구간
        SDI_PEDESTRIAN_ACCIDENT_POS, // 지점 보행자 사고 다발 매핑 구간
        SDI_VEHICLE_BURGLARY_POS, // 차량 도난 구간
        SDI_FALLING_AREA, // 낙석 구간
        SDI_FREEZING_AREA, // 결빙 / 결빙예상
        SDI_BOTTLENECK_POINT, // 병목 구간
        SDI_MERGE_POINT, // 과승로 진입로 끝
        SDI_CRASH_AREA,
        SDI_UNDERGROUND_AREA, // 지하차도 충돌 사고 다발 구간
        SDI_TRAFFIC_CALMING_AREA, // 교통 안정화 구간(점선 노면 표시)
        SDI_INTERCHANGE, // 인터체인지
        SDI_JUNCTION, // 분기점
        SDI_SERVICE_AREA_LPG, // 휴게소 LPG
        SDI_BRIDGE, // 교량
        SDI_HWA03, // 교량시작
        SDI_HWA06, // 교량끝
        SDI_HWA09, // 도로 지원을 위한 가변상태 변화 지점
        SDI_GOAL_OPPOSITE, // 중앙분리대 개방
        SDI_REST_PLACE, // 쉼터
        SDI_DISCHARGE_GAS_GRADE,// 배기가스정화구간

        SDI_TUNNEL_CHANGE_LANE_POS, //터널출입구차로수변화지점

        SDI_UNKNOWN,
        SDI_MAX
    }

    /**
     * Keys are enum ordinals, so inserting, removing or reordering SdiType constants changes which
     * int each name answers to in getCode(int). Appending in rising ordinal order keeps every
     * SparseArray append at the end of its key array.
     */
    private static SparseArray CODE_MAP = new SparseArray<String>() {
        {
            append(SDI_SPEED_ACCIDENT_POS.ordinal(), "SDI_SPEED_ACCIDENT_POS");
            append(SDI_SPEED_LIMIT_POS.ordinal(), "SDI_SPEED_LIMIT_POS");
            append(SDI_SPEED_BLOCK_START_POS.ordinal(), "SDI_SPEED_BLOCK_START_POS");
            append(SDI_SPEED_BLOCK_END_POS.ordinal(), "SDI_SPEED_BLOCK_END_POS");
            append(SDI_SPEED_BLOCK_MID_POS.ordinal(), "SDI_SPEED_BLOCK_MID_POS");
            append(SDI_TAIL.ordinal(), "SDI_TAIL");
            append(SDI_SIGNAL_ACCIDENT_POS.ordinal(), "SDI_SIGNAL_ACCIDENT_POS");
            append(SDI_SPEED_LIMIT_DANGEROUS_AREA.ordinal(), "SDI_SPEED_LIMIT_DANGEROUS_AREA");
            append(SDI_BOX_SPEED_LIMIT_POS.ordinal(), "SDI_BOX_SPEED_LIMIT_POS");
            append(SDI_BUS_LANE.ordinal(), "SDI_BUS_LANE");
            append(SDI_CHANGEROAD_POS.ordinal(), "SDI_CHANGEROAD_POS");
            append(SDI_ROAD_CONTROL_POS.ordinal(), "SDI_ROAD_CONTROL_POS");
            append(SDI_INTRUDER_AREA.ordinal(), "SDI_INTRUDER_AREA");
            append(SDI_TRAFFICINFO_COLLECT_POS.ordinal(), "SDI_TRAFFICINFO_COLLECT_POS");
            append(SDI_CCTV_AREA.ordinal(), "SDI_CCTV_AREA");
            append(SDI_OVERLOAD_DANGEROUS_AREA.ordinal(), "SDI_OVERLOAD_DANGEROUS_AREA");
            append(SDI_LOAD_BAD_CONTROL_POS.ordinal(), "SDI_LOAD_BAD_CONTROL_POS");
            append(SDI_PARKING_CONTROL_POS.ordinal(), "SDI_PARKING_CONTROL_POS");
            append(SDI_ONE_WAY_AREA.ordinal(), "SDI_ONE_WAY_AREA");
            append(SDI_RAILWAY_CROSSING.ordinal(), "SDI_RAILWAY_CROSSING");
            append(SDI_SCHOOL_ZONE_START.ordinal(), "SDI_SCHOOL_ZONE_START");
            append(SDI_SCHOOL_ZONE_END.ordinal(), "SDI_SCHOOL_ZONE_END");
            append(SDI_SPEEDBUMP.ordinal(), "SDI_SPEEDBUMP");
            append(SDI_LPG_STATION.ordinal(), "SDI_LPG_STATION");
            append(SDI_TUNNEL_AREA.ordinal(), "SDI_TUNNEL_AREA");
            append(SDI_SERVICE_AREA.ordinal(), "SDI_SERVICE_AREA");
            append(SDI_TOLLGATE.ordinal(), "SDI_TOLLGATE");
            append(SDI_FOG_AREA.ordinal(), "SDI_FOG_AREA");
            append(SDI_HAZARDOUS_AREA.ordinal(), "SDI_HAZARDOUS_AREA");
            append(SDI_ACCIDEDNT_AREA.ordinal(), "SDI_ACCIDEDNT_AREA");
            append(SDI_SHARP_CURVE_AREA.ordinal(), "SDI_SHARP_CURVE_AREA");
            append(SDI_NEW_CURVE_AREA.ordinal(), "SDI_NEW_CURVE_AREA");
            append(SDI_SLOPE_AREA.ordinal(), "SDI_SLOPE_AREA");
            append(SDI_ROAD_KILL_AREA.ordinal(), "SDI_ROAD_KILL_AREA");
            append(SDI_VISUAL_RIGHT_AREA.ordinal(), "SDI_VISUAL_RIGHT_AREA");
            append(SDI_VISUAL_FRONT_AREA.ordinal(), "SDI_VISUAL_FRONT_AREA");
            append(SDI_VISUAL_LEFT_AREA.ordinal(), "SDI_VISUAL_LEFT_AREA");
            append(SDI_SIGNAL_VIOLATION_AREA.ordinal(), "SDI_SIGNAL_VIOLATION_AREA");
            append(SDI_SPEED_DRIVING_AREA.ordinal(), "SDI_SPEED_DRIVING_AREA");
            append(SDI_TRAFFIC_CONGEST_AREA.ordinal(), "SDI_TRAFFIC_CONGEST_AREA");
            append(SDI_DIRECTION_LANE.ordinal(), "SDI_DIRECTION_LANE");
            append(SDI_WALK_CROSS_AREA.ordinal(), "SDI_WALK_CROSS_AREA");
            append(SDI_ROAD_ACCIDEDNT_AREA.ordinal(), "SDI_ROAD_ACCIDEDNT_AREA");
            append(SDI_SPEED_ACCIDEDNT_AREA.ordinal(), "SDI_SPEED_ACCIDEDNT_AREA");
            append(SDI_SLEEP_ACCIDEDNT_AREA.ordinal(), "SDI_SLEEP_ACCIDEDNT_AREA");
            append(SDI_ACCIDENT_POS.ordinal(), "SDI_ACCIDENT_POS");
            append(SDI_PEDESTRIAN_ACCIDENT_POS.ordinal(), "SDI_PEDESTRIAN_ACCIDENT_POS");
            append(SDI_VEHICLE_BURGLARY_POS.ordinal(), "SDI_VEHICLE_BURGLARY_POS");
            append(SDI_FALLING_AREA.ordinal(), "SDI_FALLING_AREA");
            append(SDI_FREEZING_AREA.ordinal(), "SDI_FREEZING_AREA");
            append(SDI_BOTTLENECK_POINT.ordinal(), "SDI_BOTTLENECK_POINT");
            append(SDI_MERGE_POINT.ordinal(), "SDI_MERGE_POINT");
            append(SDI_CRASH_AREA.ordinal(), "SDI_CRASH_AREA");
            append(SDI_UNDERGROUND_AREA.ordinal(), "SDI_UNDERGROUND_AREA");
            append(SDI_TRAFFIC_CALMING_AREA.ordinal(), "SDI_TRAFFIC_CALMING_AREA");
            append(SDI_INTERCHANGE.ordinal(), "SDI_INTERCHANGE");
            append(SDI_JUNCTION.ordinal(), "SDI_JUNCTION");
            append(SDI_SERVICE_AREA_LPG.ordinal(), "SDI_SERVICE_AREA_LPG");
            append(SDI_BRIDGE.ordinal(), "SDI_BRIDGE");
            append(SDI_HWA03.ordinal(), "SDI_HWA03");
            append(SDI_HWA06.ordinal(), "SDI_HWA06");
            append(SDI_HWA09.ordinal(), "SDI_HWA09");
            append(SDI_GOAL_OPPOSITE.ordinal(), "SDI_GOAL_OPPOSITE");
            append(SDI_REST_PLACE.ordinal(), "SDI_REST_PLACE");
            append(SDI_DISCHARGE_GAS_GRADE.ordinal(), "SDI_DISCHARGE_GAS_GRADE");
        }
    };

    /**
     * Gives null for constants that have no entry below, such as SDI_TUNNEL_CHANGE_LANE_POS,
     * SDI_UNKNOWN and SDI_MAX. A null code throws NullPointerException.
     */
    public static String getCode(SdiType code) {
        // CODE_MAP is declared raw, so get returns Object and needs the cast.
        return (String) CODE_MAP.get(code.ordinal());
    }

    /**
     * The int must be an SdiType ordinal, e.g. 1 gives "SDI_SPEED_LIMIT_POS". Negative,
     * out-of-range and unlisted values give null.
     */
    public static String getCode(int code) {
        return (String) CODE_MAP.get(code);
    }
}
