package flow.shared

import sl.BufferOverflow
import kotlin.coroutines.resume

/**
 * Abstract implementation of shared flow that maintains a dynamic set of subscriber [slots].
 *
 * @param S the type of the slots.
 */
abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    /**
     * Stays null until the first allocateSlot call.
     */
    private var slots: Array<S?>? = null // allocated when needed
    private var nCollectors = 0 // number of allocated (!free) slots
    private var nextIndex = 0 // oracle for the next free slot index

    abstract fun createSlot(): S
    abstract fun createSlotArray(): Array<S?>

    fun allocateSlot(): S {
        // Actually create slot under lock
        val subscriptionCount: SubscriptionCountStateFlow?
        val slot = synchronized(this) {
            // Pick the array of slots (create if needed)
            val curSlots = when (val curSlots = slots) {
                null -> {
                    createSlotArray().also { slots = it }
                }

                else -> if (nCollectors >= curSlots.size) {
                    // When every slot is taken the array doubles, for example from 2 to 4. The new
                    // entries are null and get filled lazily in the loop below.
                    curSlots.copyOf(2 * curSlots.size).also { slots = it }
                } else {
                    curSlots
                }
            }
            // Pull an oracle out
            var index = nextIndex
            // Search for a slot to allocate
            while (true) {
                // The loop always ends: nCollectors is below size here, so at least one slot is
                // free.
                val slot = curSlots[index] ?: createSlot().also { curSlots[index] = it }
                index++
                if (index >= curSlots.size) index = 0 // wrap around to make a cycle
                if (slot.allocateLocked(this)) {
                    // The next search starts just after the slot taken now.
                    nextIndex = index // update oracle on success
                    break
                }
            }
            // Keep statistics
            nCollectors++
            // Return slot
            subscriptionCount = this.subscriptionCount // retrieve under lock for concurrent changes
            slot
        }
        // Emitted outside the lock so count collectors never run while this monitor is held.
        subscriptionCount?.increment(1) // outside of lock
        return slot
    }

    /**
     * freeLocked returns continuations waiting on this slot. They are resumed after the lock is
     * released.
     */
    fun freeSlot(slot: S) {
        // Release slot under lock
        val subscriptionCount: SubscriptionCountStateFlow?
        synchronized(this) {
            // Adjust statistics
            nCollectors--
            // Retrieve number of subscribers (to emit to) under lock
            subscriptionCount = this.subscriptionCount
            // Reset the oracle (so that it does not keep increasing)
            if (nCollectors == 0) nextIndex = 0
            // Free the slot
            @Suppress("UNCHECKED_CAST")
            (slot as AbstractSharedFlowSlot<Any>).freeLocked(this)
        }.forEach { it?.resume(Unit) } // resume outside of lock
        // Emit to count after (outside of lock)
        subscriptionCount?.increment(-1)
    }

    private var subscriptionCount: SubscriptionCountStateFlow? = null

    val getSubscriptionCount: SubscriptionCountStateFlow
        get() = synchronized(this) {
            // Created on first read and seeded with the collector count under the same lock, so
            // later increments start from a consistent value.
            subscriptionCount ?: SubscriptionCountStateFlow(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST)
                .also {
                    it.tryEmit(nCollectors) /// init with the number of collectors
                    subscriptionCount = it
                }
        }


}
