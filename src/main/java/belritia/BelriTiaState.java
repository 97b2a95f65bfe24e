/*
 * Immutable value holder for a fare detail, an address detail, a CallSource buyer and three flags,
 * with value-based equals, hashCode and toString over all six fields. The constructor only rejects
 * a null buyer, so both detail states may be null, and equals, hashCode and toString each handle
 * that.
 */
package belritia;

import route.detail.AddressDetailState;

import app.fare.FareDetailState;

import app.model.CallSource;

import kotlin.jvm.internal.Intrinsics;

public final class BelriTiaState {
    public final FareDetailState fareDetailState;
    public final AddressDetailState addressDetailState;
    public final CallSource buyer;
    public final boolean isBoosterMode;
    public final boolean isHoneyCall;
    public final boolean isPreferredCall;

    /**
     * Only buyer goes through l_2.e here. hashCode below treats a null detail state as 0, so
     * either may be null.
     */
    public BelriTiaState(FareDetailState fareDetailState, AddressDetailState addressDetailState, CallSource buyer, boolean isBoosterMode, boolean isHoneyCall, boolean isPreferredCall) {
        // Intrinsics.checkNotNullParameter throws when buyer is null, naming "buyer" in the
        // message; the other parameters are stored without checks.
        Intrinsics.checkNotNullParameter(buyer, "buyer");
        this.fareDetailState = fareDetailState;
        this.addressDetailState = addressDetailState;
        this.buyer = buyer;
        this.isBoosterMode = isBoosterMode;
        this.isHoneyCall = isHoneyCall;
        this.isPreferredCall = isPreferredCall;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BelriTiaState)) {
            return false;
        }
        BelriTiaState belriTiaState = (BelriTiaState) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise defers to equals, so a null
        // detail state only matches another null.
        if (!Intrinsics.areEqual(this.fareDetailState, belriTiaState.fareDetailState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addressDetailState, belriTiaState.addressDetailState)) {
            return false;
        }
        // buyer is compared with != rather than equals, so two states match only when they hold
        // the same CallSource instance.
        if (this.buyer != belriTiaState.buyer) {
            return false;
        }
        if (this.isBoosterMode != belriTiaState.isBoosterMode) {
            return false;
        }
        if (this.isHoneyCall != belriTiaState.isHoneyCall) {
            return false;
        }
        if (this.isPreferredCall == belriTiaState.isPreferredCall) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, nulls as 0 and booleans via
        // Boolean.hashCode (1231 for true, 1237 for false): ((((fare*31 + address)*31 + buyer)*31
        // + booster)*31 + honey)*31 + preferred. Every field that equals compares feeds in, so
        // equal states give equal hashes.
        return Boolean.hashCode(this.isPreferredCall) + (((this.buyer.hashCode() + (((this.addressDetailState == null ? 0 : this.addressDetailState.hashCode()) + ((this.fareDetailState == null ? 0 : this.fareDetailState.hashCode()) * 31)) * 31)) * 31 + Boolean.hashCode(this.isBoosterMode)) * 31 + Boolean.hashCode(this.isHoneyCall)) * 31;
    }

    @Override
    public final String toString() {
        FareDetailState fareDetailState = this.fareDetailState;
        AddressDetailState addressDetailState = this.addressDetailState;
        CallSource buyer = this.buyer;
        boolean isBoosterMode = this.isBoosterMode;
        boolean isHoneyCall = this.isHoneyCall;
        boolean isPreferredCall = this.isPreferredCall;
        // Builds "BelriTiaState(fareDetailState=..., ..., isPreferredCall=true)"; a null detail
        // state prints as "null" through StringBuilder.append.
        StringBuilder sb = new StringBuilder("BelriTiaState(fareDetailState=");
        sb.append(fareDetailState);
        sb.append(", addressDetailState=");
        sb.append(addressDetailState);
        sb.append(", buyer=");
        sb.append(buyer);
        sb.append(", isBoosterMode=");
        sb.append(isBoosterMode);
        sb.append(", isHoneyCall=");
        sb.append(isHoneyCall);
        sb.append(", isPreferredCall=");
        sb.append(isPreferredCall);
        sb.append(")");
        return sb.toString();
    }
}
