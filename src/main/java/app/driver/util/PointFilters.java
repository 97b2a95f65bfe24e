/*
 * Turns a list of call tickets into the list a driver sees. Tickets outside a radius are dropped,
 * and the rest are ordered nearest-first by distance to departure. Two further filters then run,
 * and each gets a flag that is true only when the caller's flag and the matching stored preference
 * are both on.
 */
package app.driver.util;

import app.model.CallSourceKt;
import app.model.BelriTia;
import app.model.BelriTiaMapper;
import app.model.DriveFilter;

import java.util.Comparator;


import com.cyrifen.drive.driver.data.local.preference.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class PointFilters {
    /**
     * True only when the stored wantManualMission preference and the argument are both true.
     */
    public static final boolean isAllowedByFlagA(boolean allowed) {
        return AppPreferences.Companion.getInstance().getWantManualMission() && allowed;
    }

    /**
     * True only when the stored openCall preference and the argument are both true.
     */
    public static final boolean isAllowedByFlagB(boolean allowed) {
        return AppPreferences.Companion.getInstance().getOpenCall() && allowed;
    }

    /**
     * 거리 기반으로 콜 ticket을 필터링한다
     *
     * @param radiusKm       {summary} 거리
     * @param flagA          {wantManualMission2} 수동 미션 필터
     * @param flagB          {openCall2} open_call 타입 필터
     */
    public static final ArrayList<BelriTia> filterByDistance(List tickets, double radiusKm, boolean flagA, boolean flagB) {

        Intrinsics.checkNotNullParameter(tickets, "<this>");
        ArrayList inRange = new ArrayList();

        for (Object element : tickets) {
            BelriTia it = (BelriTia) element;
            BelriTia.Information info;
            // A ticket with no call info is dropped here, which is what lets the comparator below
            // call getCallInfo() without a null check.
            boolean inRangeKm = (info = it.getCallInfo()) != null && BelriTiaMapper.isWithinRange(info, radiusKm);

            if (inRangeKm) {
                inRange.add(element);
            }
        }
        Comparator byDistanceToDeparture = Comparator.comparingDouble(ticket -> ((BelriTia) ticket).getCallInfo().getDistanceToDeparture());

        // The sorted list goes through filterAuto first and filterByCallSource second, and the
        // result is copied into a new ArrayList.
        return new ArrayList(CallSourceKt.filterByCallSource(DriveFilter.filterAuto(CollectionsKt.sortedWith(inRange, byDistanceToDeparture), PointFilters.isAllowedByFlagA(flagA)), PointFilters.isAllowedByFlagB(flagB)));
    }
}
