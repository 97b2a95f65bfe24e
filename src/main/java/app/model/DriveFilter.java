/*
 * Holds one static helper that narrows a ticket list by transmission mode.
 */
package app.model;

import androidx.annotation.Nullable;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.stream.Collectors;

public abstract class DriveFilter {

    /**
     * useAuto 가 false 이면 전송 방식이 AUTO 인 티켓만 남기고, 그렇지 않으면 목록을 그대로 반환한다.
     */
    public static List<BelriTia> filterAuto(@Nullable List<BelriTia> current, boolean useAuto) {
        // A null list comes back as null. A ticket with no call info counts as non-AUTO and is
        // dropped. Filtering builds a new list.
        return !useAuto && current != null
                ? CollectionsKt.toList(
                current.stream().filter(ticket -> {
                    BelriTia.Information callInfo = ticket.getCallInfo();
                    AssignMode transmission = callInfo != null ? callInfo.getTransmission() : null;
                    return transmission == AssignMode.AUTO;
                }).collect(Collectors.toList())
        )
                : current;
    }

}
