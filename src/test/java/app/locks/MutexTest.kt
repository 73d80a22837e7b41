/*
 * Tests that Mutex.create yields a CancellableLock only when both callbacks are given. It also
 * tests how CancellableLock.lock waits on a ReentrantLock held by another thread. While waiting,
 * it checks the cancellation callback repeatedly and lets any exception from it end the call
 * without acquiring the lock. If the calling thread is interrupted, lock passes the
 * InterruptedException to the handler instead of throwing it.
 */
package app.locks

import java.util.concurrent.CountDownLatch
import java.util.concurrent.locks.ReentrantLock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class MutexTest {

    @Test
    fun createIsCancellableOnlyWithBothCallbacks() {
        // Leaving out either callback yields some other lock type.
        assertTrue(Mutex.create(Runnable {}, {}) is CancellableLock)
        assertFalse(Mutex.create(null, {}) is CancellableLock)
        assertFalse(Mutex.create(Runnable {}, null) is CancellableLock)
    }

    @Test
    fun lockChecksCancellationWhileAnotherThreadHoldsTheLock() {
        val inner = ReentrantLock()
        val held = CountDownLatch(1)
        val release = CountDownLatch(1)
        // The holder thread keeps the inner lock until release is counted down.
        val holder = Thread {
            inner.lock()
            held.countDown()
            release.await()
            inner.unlock()
        }.apply { start() }
        // Waits until the holder really owns the lock before the test tries to take it.
        held.await()

        var checks = 0
        val lock = CancellableLock(inner, Runnable {
            // The first check passes and the second throws, so lock() must check more than once
            // while it waits.
            if (++checks == 2) throw IllegalStateException("cancelled")
        }) { fail("not interrupted") }
        try {
            lock.lock()
            fail("lock() should end with the cancellation")
        } catch (e: IllegalStateException) {
            assertEquals(2, checks)
        }
        // The cancelled call did not leave the lock held.
        assertFalse(inner.isHeldByCurrentThread)

        // Lets the holder unlock and finish, so the thread does not outlive the test.
        release.countDown()
        holder.join()
    }

    @Test
    fun interruptGoesToTheHandler() {
        val inner = ReentrantLock()
        // That thread ends without unlocking, so the inner lock stays held for the rest of the
        // test.
        Thread { inner.lock() }.apply { start(); join() }
        var handled: InterruptedException? = null
        val lock = CancellableLock(inner, Runnable {}) { handled = it }

        // The interrupt flag is set before lock() is called, so the wait is interrupted.
        Thread.currentThread().interrupt()
        lock.lock()

        assertTrue(handled != null)
        assertFalse(inner.isHeldByCurrentThread)
    }
}
