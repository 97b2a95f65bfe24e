/*
 * Immutable value holder for an accepted call: a numeric id, its phase and status, the full call
 * details, and an optional card type it was accepted from. Equality, hashing and the text form all
 * cover the same five fields, so two instances built from the same values are interchangeable as
 * map or set keys.
 */
package app.dto;

import app.driver2.CardType;
import app.model.CallModels;

import kotlin.jvm.internal.Intrinsics;

public final class AcceptedCallDto {
    public static final int $stable = 8;
    /**
     * May be null, since the constructor does not check it; hashCode counts a null here as 0.
     */
    private final CardType acceptFrom;
    private final long callId;
    private final CallInfoDto callInfo;
    private final CallModels.CallPhase callPhase;
    private final CallModels.CallStatus callStatus;

    /**
     * Phase, status and call info must be non-null, or construction fails with an exception naming
     * that parameter; the card type is optional.
     */
    public AcceptedCallDto(long callId, CallModels.CallPhase callPhase, CallModels.CallStatus callStatus, CallInfoDto callInfoDto, CardType cardType) {
        Intrinsics.checkNotNullParameter(callPhase, "callPhase");
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        Intrinsics.checkNotNullParameter(callInfoDto, "callInfo");
        this.callId = callId;
        this.callPhase = callPhase;
        this.callStatus = callStatus;
        this.callInfo = callInfoDto;
        this.acceptFrom = cardType;
    }

    public final CardType getAcceptFrom() {
        return this.acceptFrom;
    }

    public final long getCallId() {
        return this.callId;
    }

    public final CallInfoDto getCallInfo() {
        return this.callInfo;
    }

    public final CallModels.CallPhase getCallPhase() {
        return this.callPhase;
    }

    public final CallModels.CallStatus getCallStatus() {
        return this.callStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcceptedCallDto)) {
            return false;
        }
        AcceptedCallDto acceptedCallDto = (AcceptedCallDto) obj;
        // Enum-typed fields are compared by identity and the call info by its own equals, stopping
        // at the first mismatch.
        if (this.callId != acceptedCallDto.callId || this.callPhase != acceptedCallDto.callPhase || this.callStatus != acceptedCallDto.callStatus || !Intrinsics.areEqual(this.callInfo, acceptedCallDto.callInfo) || this.acceptFrom != acceptedCallDto.acceptFrom) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long callId = this.callId;
        // Folds the fields with multiplier 31 in declaration order: id, phase, status, call info,
        // and then the card type added last without a further multiply.
        int hashCode = (this.callInfo.hashCode() + ((this.callStatus.hashCode() + ((this.callPhase.hashCode() + (Long.hashCode(callId) * 31)) * 31)) * 31)) * 31;
        CardType cardType = this.acceptFrom;
        return hashCode + (cardType == null ? 0 : cardType.hashCode());
    }

    @Override
    public final String toString() {
        return "AcceptedCallDto(callId=" + this.callId + ", callPhase=" + this.callPhase + ", callStatus=" + this.callStatus + ", callInfo=" + this.callInfo + ", acceptFrom=" + this.acceptFrom + ")";
    }
}
