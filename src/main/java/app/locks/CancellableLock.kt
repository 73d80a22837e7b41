package app.locks

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * A [Mutex] implementation that wraps a [Lock] and
 * checks for cancellation while waiting for lock ownership
 *
 * @param lock The [Lock] instance to wrap
 * @param checkCancelled A [Runnable] that is run each time a timed attempt
 *  to acquire the lock fails
 * @param interruptedHandler A method accepting an [InterruptedException], which handles the
 *  exception if waiting for the lock is interrupted
 */
class CancellableLock(
    lock: Lock,
    private val checkCancelled: Runnable,
    private val interruptedHandler: (InterruptedException) -> Unit
) : LockWrapper(lock) {

    /**
     * Wraps a fresh ReentrantLock.
     */
    constructor(
        checkCancelled: Runnable,
        interruptedHandler: (InterruptedException) -> Unit
    ): this(ReentrantLock(), checkCancelled, interruptedHandler)

    override fun lock() {
        try {
            // Polls in 50 ms slices so checkCancelled runs between attempts. The loop ends only
            // when the lock is taken or an exception escapes, for example from checkCancelled.
            while (!lock.tryLock(50, TimeUnit.MILLISECONDS)) {
                checkCancelled.run()
            }
        } catch (e: InterruptedException) {
            // If the handler returns normally, lock() returns without holding the lock.
            interruptedHandler(e)
        }
    }
}
