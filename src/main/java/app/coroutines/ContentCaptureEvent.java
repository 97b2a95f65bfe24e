/*
 * Immutable value for one content-capture event: id, timestamp, type and a structure that may be
 * null. Equality and hashing cover all four fields.
 */
package app.coroutines;

import hashing.HashCombiner;

import lang.Intrinsics;

import app.net.DelegateHolder;

public final class ContentCaptureEvent {
    public final int id;
    public final long timestamp;
    public final SettingsRepository type;
    public final DelegateHolder structureCompat;

    public ContentCaptureEvent(int id, long timestamp, SettingsRepository type, DelegateHolder structureCompat) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structureCompat = structureCompat;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentCaptureEvent)) {
            return false;
        }
        ContentCaptureEvent event = (ContentCaptureEvent) other;
        if (id != event.id) {
            return false;
        }
        if (timestamp != event.timestamp) {
            return false;
        }
        // type is compared by reference, so events match only when they share the same type
        // instance.
        if (type != event.type) {
            return false;
        }
        // structureCompat is the only field compared by value instead of with ==.
        if (!Intrinsics.areEqual(structureCompat, event.structureCompat)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, timestamp, type and structure with the multiply-by-31 scheme. type must be
        // non-null here, while a null structureCompat adds 0.
        int result = Integer.hashCode(id) * 31;
        int combined = HashCombiner.combine(timestamp, result, 31);
        int withType = (type.hashCode() + combined) * 31;
        DelegateHolder structure = structureCompat;
        return withType + (structure == null ? 0 : structure.hashCode());
    }

    @Override
    public final String toString() {
        return "ContentCaptureEvent(id=" + id + ", timestamp=" + timestamp + ", type=" + type + ", structureCompat=" + structureCompat + ")";
    }
}
