/*
 * An offscreen render target: an RGBA texture of fixed size plus a framebuffer that draws into it.
 * Callers construct it, call init with the context current, draw into it or sample getTextureId,
 * may save it with writeToFile, then close it to free both GL objects.
 */
package com.garmin.android.lib.video.codec;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * An OpenGL framebuffer drawing into an RGBA texture of a fixed size. init, close and writeToFile
 * need the EGL context the framebuffer belongs to to be current.
 */
public class GlFramebuffer {
    private final int mWidth;
    private final int mHeight;
    /**
     * Both ids are 0 before init and after close, and close relies on that to skip objects that do
     * not exist.
     */
    private int mFramebufferId;
    private int mTextureId;

    public GlFramebuffer(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    /** Creates the texture and the framebuffer that draws into it. */
    public void init() {
        final int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        mTextureId = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextureId);
        // Null data allocates width by height RGBA storage without filling it, so its content is
        // undefined until drawn.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, mWidth, mHeight, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);

        // The same ids array is reused, since the texture id was already copied out.
        GLES20.glGenFramebuffers(1, ids, 0);
        mFramebufferId = ids[0];
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFramebufferId);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, mTextureId, 0);
        // Unbinding restores the default framebuffer, so init leaves the current drawing target as
        // it was.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getTextureId() {
        return mTextureId;
    }

    /** Saves the framebuffer's pixels as a PNG image; GL rows run bottom-up, so they are flipped. */
    public void writeToFile(String fileName) throws IOException {
        // Four bytes per pixel, e.g. 1920 by 1080 needs 8,294,400 bytes. glReadPixels fills this
        // direct buffer.
        final ByteBuffer pixels = ByteBuffer.allocateDirect(mWidth * mHeight * 4).order(ByteOrder.LITTLE_ENDIAN);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFramebufferId);
        GLES20.glReadPixels(0, 0, mWidth, mHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

        final Bitmap bitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
        // RGBA bytes read from GL match the in-memory byte order of ARGB_8888, so they copy across
        // unchanged.
        bitmap.copyPixelsFromBuffer(pixels);
        final android.graphics.Matrix flip = new android.graphics.Matrix();
        // Scaling y by -1 mirrors the rows, and createBitmap with this matrix shifts the result
        // back to start at 0, giving an upright image.
        flip.preScale(1f, -1f);
        final Bitmap upright = Bitmap.createBitmap(bitmap, 0, 0, mWidth, mHeight, flip, false);
        // finally recycles both bitmaps whether or not the write succeeds. An IOException still
        // reaches the caller.
        try (OutputStream out = new FileOutputStream(fileName)) {
            upright.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            bitmap.recycle();
            upright.recycle();
        }
    }

    /** Deletes the framebuffer and its texture. */
    public void close() {
        final int[] ids = new int[1];
        if (mFramebufferId != 0) {
            ids[0] = mFramebufferId;
            GLES20.glDeleteFramebuffers(1, ids, 0);
            mFramebufferId = 0;
        }
        if (mTextureId != 0) {
            ids[0] = mTextureId;
            GLES20.glDeleteTextures(1, ids, 0);
            mTextureId = 0;
        }
    }
}
