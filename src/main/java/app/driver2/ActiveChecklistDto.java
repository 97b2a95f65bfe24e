/*
 * Immutable value holder for one nullable call id. Equality, hashing and the text form all come
 * from that single field, so two instances match exactly when their ids are equal or both are
 * null.
 */
package app.driver2;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveChecklistDto {
    private final Long activeChecklistCallId;
    public static final int $stable = 0;

    public final Long getActiveChecklistCallId() {
        return this.activeChecklistCallId;
    }

    public ActiveChecklistDto(Long activeChecklistCallId) {
        this.activeChecklistCallId = activeChecklistCallId;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActiveChecklistDto)) {
            return false;
        }
        ActiveChecklistDto activeChecklistDto = (ActiveChecklistDto)object;
        // Intrinsics.areEqual is null-safe, so two null ids count as equal here.
        if (!Intrinsics.areEqual(this.activeChecklistCallId, activeChecklistDto.activeChecklistCallId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Long callId = this.activeChecklistCallId;
        // A null id hashes to 0, which agrees with equals treating two nulls as equal.
        if (callId == null) {
            return 0;
        }
        return callId.hashCode();
    }

    public String toString() {
        return "ActiveCheckList(activeChecklistCallId=" + this.activeChecklistCallId + ")";
    }
}
