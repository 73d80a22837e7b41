/*
 * Wraps a byte-array input stream and output stream whose close methods only set a flag. It closes
 * the AsyncInputOutputStream right after constructing it, and checks that both wrapped streams
 * were closed.
 */
package com.garmin.android.lib.streams;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The streams the native core reads and writes over a device connection.
 */
@RunWith(RobolectricTestRunner.class)
public class AsyncInputOutputStreamTest {
    @Test
    public void closingBeforeTheLoopsStartClosesBothStreams() {
        // Index 0 records the input's close and index 1 the output's; an array is used so the
        // anonymous classes can write to it.
        boolean[] closed = new boolean[2];
        ByteArrayInputStream in = new ByteArrayInputStream(new byte[0]) {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream() {
            @Override
            public void close() {
                closed[1] = true;
            }
        };

        // close is called before anything is read or written, so no loop has run yet.
        new AsyncInputOutputStream(in, "in", out, "out").close();

        assertTrue(closed[0] && closed[1]);
    }
}
