/*
 * Wraps one CallCardSettingEntity as an immutable state value whose equality, hash code and text
 * all come from that entity, so two states are equal exactly when their entities are equal.
 */
package callcard.settings;

import app.callsetting.CallCardSettingEntity;

import kotlin.jvm.internal.Intrinsics;

public final class CallCardSettingState {
    public final CallCardSettingEntity callCardSettingEntity;

    public CallCardSettingState(CallCardSettingEntity callCardSettingEntity) {
        this.callCardSettingEntity = callCardSettingEntity;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on the entity directly, so a state built with a null entity throws
        // NullPointerException here.
        return this.callCardSettingEntity.hashCode();
    }

    @Override
    public String toString() {
        return "CallCardSettingState(callCardSettingEntity=" + this.callCardSettingEntity + ")";
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CallCardSettingState)) {
            return false;
        }
        CallCardSettingState other = (CallCardSettingState) object;
        return Intrinsics.areEqual(this.callCardSettingEntity, other.callCardSettingEntity);
    }
}
