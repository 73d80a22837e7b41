/*
 * Encodes rendered frames by blitting each sample's texture onto the codec's input surface with
 * OpenGL ES 3.0, then hands encoded output to the muxer through drain. Each sample's time is
 * queued in writeFrame and taken back, first in first out, by presentationTimeUs as drain writes
 * each encoded sample. The calls run in order: construction starts the codec, writeFrame repeats,
 * flush ends the stream and close releases the codec and surface.
 */
package com.garmin.android.lib.video.codec;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.opengl.GLES30;
import android.view.Surface;

import java.io.IOException;
import java.util.ArrayDeque;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Encodes the export's rendered frames. Each MediaSample's texture is copied onto the encoder's
 * input surface in a context shared with the one that rendered it; the caller's context is current
 * again afterwards.
 */
class VideoEncoder extends MediaEncoder {
    private final Surface mInputSurface;
    private final int mWidth;
    private final int mHeight;
    /** The samples' times, in order: the surface does not carry them to the codec. */
    private final ArrayDeque<Long> mTimes = new ArrayDeque<>();
    private CodecSurface mSurface;
    private int mReadFramebuffer;

    VideoEncoder(MediaFormat format, SampleMuxer muxer) throws IOException {
        super(format, muxer);
        mWidth = format.getInteger(MediaFormat.KEY_WIDTH);
        mHeight = format.getInteger(MediaFormat.KEY_HEIGHT);
        // The input surface must be made after configure, which the super constructor does, and
        // before start, as MediaCodec requires.
        mInputSurface = mCodec.createInputSurface();
        mCodec.start();
    }

    public void writeFrame(MediaSample sample) {
        if (sample != null) {
            // The caller's display, surfaces and context are saved so they can be made current
            // again once the frame is sent.
            EGL10 egl = (EGL10) EGLContext.getEGL();
            EGLDisplay display = egl.eglGetCurrentDisplay();
            EGLSurface draw = egl.eglGetCurrentSurface(EGL10.EGL_DRAW);
            EGLSurface read = egl.eglGetCurrentSurface(EGL10.EGL_READ);
            EGLContext context = egl.eglGetCurrentContext();
            if (mSurface == null) {
                // Made once, on the first non-null sample, from the context that created its
                // texture.
                mSurface = CodecSurface.createWindow(sample.getCreationContext(), mInputSurface);
                int[] framebuffer = new int[1];
                GLES30.glGenFramebuffers(1, framebuffer, 0);
                mReadFramebuffer = framebuffer[0];
            }
            mSurface.makeCurrent();
            GLES30.glBindFramebuffer(GLES30.GL_READ_FRAMEBUFFER, mReadFramebuffer);
            GLES30.glFramebufferTexture2D(GLES30.GL_READ_FRAMEBUFFER, GLES30.GL_COLOR_ATTACHMENT0,
                    GLES30.GL_TEXTURE_2D, sample.getTextureId(), 0);
            GLES30.glBindFramebuffer(GLES30.GL_DRAW_FRAMEBUFFER, 0);
            GLES30.glViewport(0, 0, mWidth, mHeight);
            // Scales the whole sample onto the encoder's size with linear filtering; a 1920x1080
            // texture blitted into a 1280x720 encoder is shrunk to fit.
            GLES30.glBlitFramebuffer(0, 0, sample.getWidth(), sample.getHeight(), 0, 0, mWidth, mHeight,
                    GLES30.GL_COLOR_BUFFER_BIT, GLES30.GL_LINEAR);
            // Queued before the swap, so the time is waiting when the codec emits this frame.
            mTimes.add(sample.getPresentationTimeUs());
            mSurface.swapBuffers();
            if (context != null && !EGL10.EGL_NO_CONTEXT.equals(context)) {
                egl.eglMakeCurrent(display, draw, read, context);
            }
        }
        // Never waits, and runs even without a sample, so a null call still moves out whatever the
        // codec has finished.
        drain(false);
    }

    @Override
    protected long presentationTimeUs(MediaCodec.BufferInfo info) {
        Long time = mTimes.poll();
        return time != null ? time : info.presentationTimeUs;
    }

    /** Ends the stream and writes what is left. */
    public void flush() {
        mCodec.signalEndOfInputStream();
        // drain(true) then waits, up to 200 tries of 10 ms, for the codec's last buffer.
        drain(true);
    }

    @Override
    public void close() {
        // The codec is stopped before its input surface is released; the surface is released
        // directly only when no window was made on it.
        super.close();
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        } else {
            mInputSurface.release();
        }
    }
}
