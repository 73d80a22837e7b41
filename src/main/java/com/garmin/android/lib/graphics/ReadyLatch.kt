package com.garmin.android.lib.graphics

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.sync.Mutex

/**
 * Enables execution to be halted until something becomes ready.
 */
internal class ReadyLatch {
    /** [Mutex] that is used to determine if this [ReadyLatch] is considered open */
    private val mutex = Mutex(locked = true)

    /** Tells if this [ReadyLatch] is considered open or not */
    private val isOpen = AtomicBoolean(false)

    /**
     * Opens this latch, making it possible to complete a previously locked [await],
     * if any such function was called before [open] was called.
     */
    fun open() {
        // getAndSet lets only the first call unlock; unlocking an already unlocked Mutex would
        // throw.
        if (isOpen.getAndSet(true)) {
            // already open
            return
        }
        mutex.unlock()
    }

    /** Suspends execution until this [ReadyLatch] is ready, i.e. [open] was called */
    suspend fun await() {
        if (isOpen.get()) {
            return
        }
        // Suspends until open unlocks; each waiter then passes the lock on to the next.
        mutex.lock()
        // unlock mutex immediately, leaving it open for all subsequent calls to [await].
        mutex.unlock()
    }
}
