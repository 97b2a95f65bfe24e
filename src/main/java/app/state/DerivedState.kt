package app.state

import androidx.collection.MutableObjectIntMap
import androidx.compose.runtime.internal.IntRef
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateObject
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.runtime.snapshots.StateRecord
import androidx.compose.runtime.snapshots.current
import androidx.compose.runtime.snapshots.currentSnapshot
import androidx.compose.runtime.snapshots.lock
import androidx.compose.runtime.snapshots.newWritableRecord

/**
 * A state whose value is computed by [calculation] and cached in a [ResultRecord]
 * until that record is no longer valid for the current snapshot.
 */
class DerivedState<T>(
    val calculation: () -> T
) : StateObjectImpl(), State<T> {
    /**
     * The first record is tagged with the id of the snapshot that is current when this state is
     * created.
     */
    var currentRecord = ResultRecord<T>(currentSnapshot().id)
 
    override val firstStateRecord: StateRecord
        get() = currentRecord

    override fun prependStateRecord(value: StateRecord) {
        // Only ResultRecord instances are expected here; any other record type fails this cast.
        currentRecord = value as ResultRecord<T>
    }
 
 
    override val value: T
        get() {
            // Report the read of this state to the current snapshot's read observer.
            currentSnapshot().readObserver?.invoke(this)
 
            // forceDependencyReuse = true makes a cached result still report its dependencies, so
            // readers stay subscribed to them.
            val snapshot = currentSnapshot()
            return recalculate(
                current(currentRecord, snapshot),
                snapshot,
                forceDependencyReuse = true,
                calculation
            ).result
        }
 
 
    /**
     * Returns [record] when it is still valid for [snapshot], otherwise computes a new value
     * with [calculation] and stores it, together with the states it read, in a new record.
     *
     * @param record the record to check
     * @param snapshot the snapshot the record is read in
     * @param forceDependencyReuse whether the dependencies of a still valid record are
     * reported to the snapshot's read observer
     * @param calculation computes the new value
     */
    fun recalculate(
        record: ResultRecord<T>,
        snapshot: Snapshot,
        forceDependencyReuse: Boolean,
        calculation: () -> T
    ): ResultRecord<T> {
        // A valid record is returned as it is, and calculation does not run.
        if (record.isValid(this, snapshot)) {
            if (forceDependencyReuse) {
                // Report the cached dependencies as reads at their recorded nesting level.
                ReadonlyObservers.forEach { it.onRecalculate() }
                try {
                    val dependencies = record.dependencies
                    val recordCounter = currentRecordCounter.get()
                        ?: IntRef().also { currentRecordCounter.set(it) }
                    val currentCounter = recordCounter.element
 
                    // Each dependency is replayed at the caller's level plus its stored level. For
                    // example, caller level 2 and stored level 1 give 3.
                    dependencies.forEach { dependency, recordCount ->
                        recordCounter.element = currentCounter + recordCount
                        snapshot.readObserver?.invoke(dependency)
                    }
                    // Restores the caller's level so that later reads are not offset.
                    recordCounter.element = currentCounter
                } finally {
                    ReadonlyObservers.forEach { it.onRecalculateDone() }
                }
            }
            return record
        }
 
        // Rebuilt on every calculation, so states that are no longer read drop out of the
        // dependencies.
        val newDependencies = MutableObjectIntMap<StateObject>()
        val recordCounter = currentRecordCounter.get()
            ?: IntRef().also { currentRecordCounter.set(it) }
        val currentCounter = recordCounter.element
 
        var newValue: T
        ReadonlyObservers.forEach { it.onRecalculate() }
        try {
            // Reads inside calculation happen one level deeper than the caller.
            recordCounter.element = currentCounter + 1
            newValue = z0.s_2.h(calculation) { read ->
                // Remember each state read during the calculation with its nesting level.
                if (read is StateObject) {
                    // Stored relative to this calculation, so a direct read stores 1 and a read
                    // inside a nested derived state stores 2. A state read several times keeps the
                    // level of its last read.
                    newDependencies[read] = recordCounter.element - currentCounter
                }
            }
            recordCounter.element = currentCounter
        } finally {
            ReadonlyObservers.forEach { it.onRecalculateDone() }
        }
 
        // The new record is created and filled while the lock is held.
        val newRecord = synchronized(lock) {
            val currentSnapshot = currentSnapshot()
            val writable = currentRecord.newWritableRecord(this, currentSnapshot)
            writable.dependencies = newDependencies
            writable.resultHash = writable.readableHash(this, currentSnapshot)
            writable.result = newValue
            writable
        }
 
        // Only the outermost calculation gets here, because its level is back at 0. Nested derived
        // states skip this block.
        if (currentRecordCounter.get()?.element == 0) {
            currentSnapshot().notifyObjectsInitialized()
 
            synchronized(lock) {
                val current = currentSnapshot()
                // Stamps the record with the snapshot id and write count seen after the outermost
                // calculation has finished.
                newRecord.currentSnapshotId = current.id
                newRecord.currentSnapshotWriteCount = current.writeCount
            }
        }
 
        return newRecord
    }
 
    /**
     * Returns the up-to-date record for the current snapshot without reporting its dependencies.
     */
    fun updatedRecord(): ResultRecord<T> {
        val snapshot = currentSnapshot()
        return recalculate(
            current(currentRecord, snapshot),
            snapshot,
            forceDependencyReuse = false,
            calculation
        )
    }

    override fun toString(): String {
        current(currentRecord)
        val record = current(currentRecord)
        // toString never runs calculation, so an invalid record prints a placeholder.
        val displayValue = if (record.isValid(this, currentSnapshot())) {
            record.result.toString()
        } else {
            "<Not calculated>"
        }
        return "DerivedState(value=$displayValue)@${hashCode()}"
    }
}
