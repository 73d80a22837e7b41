package app.locks

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * A [Mutex] that wraps a [Lock] or [ReentrantLock] and exposes
 * a [Mutex] API for locking/unlocking it
 *
 * @param lock The [Lock] instance to wrap, defaulted to a [ReentrantLock]
 */
open class LockWrapper(
    protected val lock: Lock = ReentrantLock()
) : Mutex {

    override fun lock() {
        lock.lock()
    }

    /**
     * Must be called by the owning thread; a ReentrantLock throws IllegalMonitorStateException
     * otherwise.
     */
    override fun unlock() {
        lock.unlock()
    }
}
