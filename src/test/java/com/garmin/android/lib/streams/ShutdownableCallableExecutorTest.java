package com.garmin.android.lib.streams;

import static org.junit.Assert.assertFalse;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs a connection's loops together and stops the rest once the first one ends.
 */
@RunWith(RobolectricTestRunner.class)
public class ShutdownableCallableExecutorTest {
    @Test
    public void onlyCallablesThatStartedAreShutDown() throws InterruptedException {
        // The first loop ends at once, so the others are often never started; repeated so that
        // case comes up.
        for (int run = 0; run < 10; run++) {
            LoopUntilShutdown[] loops = {new LoopUntilShutdown(false), new LoopUntilShutdown(false),
                    new LoopUntilShutdown(false), new LoopUntilShutdown(false)};
            ShutdownableCallableExecutor.execute("test", new LoopUntilShutdown(true),
                    loops[0], loops[1], loops[2], loops[3]);
            for (LoopUntilShutdown loop : loops) {
                assertFalse(loop.shutDown && !loop.started);
            }
        }
    }

    private static final class LoopUntilShutdown implements ShutdownableCallable<Void> {
        private final CountDownLatch mShutdown = new CountDownLatch(1);
        volatile boolean started;
        volatile boolean shutDown;

        LoopUntilShutdown(final boolean endsAtOnce) {
            if (endsAtOnce) {
                mShutdown.countDown();
            }
        }

        @Override
        public Void call() throws InterruptedException {
            started = true;
            mShutdown.await();
            return null;
        }

        @Override
        public void shutdown() {
            shutDown = true;
            mShutdown.countDown();
        }
    }
}
