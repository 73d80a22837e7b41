/*
 * Keeps a growing set of framebuffer-backed samples that all share one width and height. A caller
 * takes the first available sample, or gets a newly allocated one when none is free. Every access
 * is synchronized on the sample list, which also serves as the monitor notified each time a pooled
 * sample is released. `close` detaches, releases and closes every sample, then empties the list.
 */
package com.garmin.android.lib.video.codec;

import androidx.annotation.Keep;

import com.garmin.android.lib.base.system.SystemLog;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

@Keep
public class MediaSamplePool implements MediaSample.SampleReleaseListener, Closeable {

    private static final String TAG = MediaSamplePool.class.getSimpleName();

    private int mHeight;
    private boolean mIsClosed = false;
    private final List<MediaSample> mPool = new ArrayList<>();
    private int mWidth;

    @Keep
    public MediaSamplePool(final int width, final int height) {
        mWidth = width;
        mHeight = height;
    }

    @Override
    public void close() {
        synchronized (mPool) {
            // The flag is written under the same lock that `isClosed` reads it with.
            mIsClosed = true;
            for (MediaSample s : mPool) {
                // The listener is cleared first so that `release` does not call back into
                // `sampleReleased` for a pool being torn down.
                s.setListener(null);
                s.release();
                s.close();
            }
            SystemLog.info(TAG, "Called close on " + mPool.size() + " samples");
            mPool.clear();
        }
    }

    public MediaSample getNextAvailableSampleLazyLoad() {

        synchronized (mPool) {
            for (MediaSample s : mPool) {
                if (s.isAvailable()) {
                    // The sample is marked taken while the lock is still held, so two callers
                    // cannot receive the same sample.
                    s.setIsNotAvailable();
                    return s;
                }
            }

            // No available sample so allocate one
            GlFramebuffer fbo = new GlFramebuffer(mWidth, mHeight);
            // The framebuffer is initialized before it is wrapped, and the new sample is
            // registered as in use before it joins the list.
            fbo.init();
            MediaSample sample = new MediaSample(fbo);
            sample.setListener(this);
            sample.setIsNotAvailable();
            mPool.add(sample);
            SystemLog.info(TAG, "Pool size increased to : " + mPool.size());
            return sample;
        }

    }

    /**
     * Check to see if the SamplePool has been closed.
     *
     * @return True if the sample pool has been closed. False otherwise.
     */
    public boolean isClosed() {
        synchronized (mPool) {
            return mIsClosed;
        }
    }

    @Override
    public void sampleReleased() {
        synchronized (mPool) {
            // `notify` requires holding the monitor of `mPool`, and it wakes at most one thread
            // waiting on that list.
            mPool.notify();
        }
    }
}
