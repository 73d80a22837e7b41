/*
 * Represents one video frame held in a GL framebuffer. Its timing and size come from Java fields,
 * or from native calls once a native handle is attached. A pool hands the sample out by clearing
 * its availability flag. `release` detaches the native handle, resets the timing, marks the sample
 * available again and calls the listener. `close` frees the framebuffer and leaves the sample
 * unavailable.
 */
package com.garmin.android.lib.video.codec;

import androidx.annotation.Keep;

import java.io.Closeable;
import java.io.IOException;

import javax.microedition.khronos.egl.EGLContext;

@Keep
public class MediaSample implements Closeable {
    /**
     * Used by MediaSamplePool so it knows when local samples have
     * been released.
     */
    public interface SampleReleaseListener {
        /**
         * Callback used when the sample has been released.
         */
        void sampleReleased();
    }

    private static final String TAG = MediaSample.class.getSimpleName();

    /**
     * While non-null, duration, presentation time, width and height are read and written through
     * the native accessors on this handle instead of the Java fields; `release` sets it back to
     * null.
     */
    protected Long mNativeHandle = null;

    private EGLContext mCreationContext;
    /**
     * -1 means no duration has been set; `release` restores this value.
     */
    private long mDurationUs = -1;
    private GlFramebuffer mFbo;

    /**
     * Starts true, is cleared by the pool when it hands the sample out, and is set again by
     * `release`; `close` clears it.
     */
    private boolean mIsAvailable = true;
    private long mPresentationTimeUs;
    private SampleReleaseListener mListener;

    @Keep
    public MediaSample(final GlFramebuffer fbo) {
        mFbo = fbo;
    }

    @Override
    public void close() {
        // After this, the texture id reads as -1, and width and height can no longer come from the
        // framebuffer.
        if (mFbo != null) {
            mFbo.close();
        }
        mFbo = null;
        mIsAvailable = false;
    }

    public EGLContext getCreationContext() {
        return mCreationContext;
    }

    @Keep
    public long getDurationUs() {
        // With a handle set, the native value is returned; otherwise it is `mDurationUs`, for
        // example -1 on a fresh or released sample.
        return mNativeHandle != null ? getDurationUs(mNativeHandle) : mDurationUs;
    }

    public GlFramebuffer getFbo() {
        return mFbo;
    }

    @Keep
    public int getHeight() {
        // Without a native handle, the size comes from the framebuffer, so the framebuffer must
        // still be open.
        return mNativeHandle != null ? getHeight(mNativeHandle) : mFbo.getHeight();
    }

    @Keep
    public long getPresentationTimeUs() {
        return mNativeHandle != null ? getPresentationTimeUs(mNativeHandle) : mPresentationTimeUs;
    }

    @Keep
    public int getTextureId() {
        return mFbo != null ? mFbo.getTextureId() : -1;
    }

    @Keep
    public int getWidth() {
        return mNativeHandle != null ? getWidth(mNativeHandle) : mFbo.getWidth();
    }

    @Keep
    /* package */ boolean isAvailable() {
        return mIsAvailable;
    }

    @Keep
    public void release() {
        // Dropping the handle first makes later getters and setters use the Java fields, which are
        // reset here to -1 duration and 0 presentation time before the listener runs.
        mNativeHandle = null;
        mIsAvailable = true;
        mDurationUs = -1;
        mPresentationTimeUs = 0;
        if (mListener != null) {
            mListener.sampleReleased();
        }

        mCreationContext = null;
    }

    public void setCreationContext(EGLContext creationContext) {
        mCreationContext = creationContext;
    }

    @Keep
    public void setDurationUs(final long durationUs) {

        // With a handle set, only the native value changes and `mDurationUs` keeps its old value.
        if (mNativeHandle != null) {
            setDurationUs(mNativeHandle, durationUs);
        } else {
            mDurationUs = durationUs;
        }
    }

    @Keep
    /* package */ void setIsNotAvailable() {
        mIsAvailable = false;
    }

    public void setListener(SampleReleaseListener listener) {
        mListener = listener;
    }

    @Keep
    public void setNativeHandle(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    @Keep
    public void setPresentationTimeUs(final long presentationTimeUs) {

        // Same routing as `setDurationUs`: native when a handle is set, the Java field otherwise.
        if (mNativeHandle != null) {
            setPresentationTimeUs(mNativeHandle, presentationTimeUs);
        } else {
            mPresentationTimeUs = presentationTimeUs;
        }
    }

    @Keep
    @Override
    public String toString() {
        // Prints the Java fields directly, so while a native handle is set the timing shown can
        // differ from what the getters return.
        return "MediaSample{" +
                "mPresentationTimeUs=" + mPresentationTimeUs +
                ", mDurationUs=" + mDurationUs +
                ", mIsAvailable=" + mIsAvailable +
                '}';
    }

    @Keep
    public boolean writeToFile(final String fileName) {

        try {
            // An `IOException` from the framebuffer is reported as false rather than thrown.
            mFbo.writeToFile(fileName);
            return true;
        } catch (IOException ioe) {
            return false;
        }
    }

    /**
     * Native accessors all take the handle stored in `mNativeHandle`.
     */
    private native static long getDurationUs(long nativeHandle);

    private native static int getHeight(long nativeHandle);

    private native static long getPresentationTimeUs(long nativeHandle);

    private native static int getWidth(long nativeHandle);

    private native static void setDurationUs(long nativeHandle, long durationUs);

    private native static void setPresentationTimeUs(long nativeHandle, long presentationTimeUs);
}
