/*
 * Declares a lock/unlock contract, plus a factory that chooses between a plain lock and a
 * cancellation-aware lock.
 */
package app.locks

/**
 * An interface for locking and unlocking a mutex
 */
interface Mutex {

    fun lock()
    fun unlock()

    companion object {
        fun create(
            checkCancelled: Runnable?,
            interruptedHandler: ((InterruptedException) -> Unit)?
        ): LockWrapper {
            // A CancellableLock is built only when both callbacks are non-null. If either one is
            // null, a plain ReentrantLock-backed LockWrapper is returned instead.
            return if (checkCancelled != null && interruptedHandler != null) {
                CancellableLock(checkCancelled, interruptedHandler)
            } else {
                LockWrapper()
            }
        }
    }
}
