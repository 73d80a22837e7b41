package com.garmin.android.lib.graphics;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TextureView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.io.Closeable;

/**
 * A view whose content the native core draws with OpenGL. Its surface is handed to an
 * {@link OglRenderThread}, created when the surface first becomes available; the static natives
 * are the calls that render thread makes into the view's native counterpart.
 */
@Keep
public class NativeView extends TextureView implements TextureView.SurfaceTextureListener, Closeable {

    private OglRenderThread renderThread;
    private boolean gestureExclusive;

    public NativeView(Context context) {
        this(context, null);
    }

    public NativeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSurfaceTextureListener(this);
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        if (renderThread == null) {
            renderThread = new OglRenderThread();
        }
        renderThread.onSurfaceTextureAvailable(surface, getResources().getDisplayMetrics().density, width, height);
        renderThread.signalSurfaceReady();
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
        if (renderThread != null) {
            renderThread.onSurfaceTextureSizeChanged(width, height);
        }
    }

    /** The render thread releases the surface texture itself once it has shut down. */
    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        if (renderThread != null) {
            renderThread.shutdown();
            renderThread = null;
        }
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }

    /** Stops the render thread when the owning screen goes away before the surface does. */
    @Override
    public void close() {
        if (renderThread != null) {
            renderThread.shutdown();
            renderThread = null;
        }
    }

    /** While set, a gesture that starts on this view stays with it: the parents may not take it over. */
    public void setGestureExclusive(boolean exclusive) {
        gestureExclusive = exclusive;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureExclusive && event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(event);
    }

    public static native boolean supportMultisampling();

    public static native void createSurface(long nativeHandle, float densityScale, int width, int height);

    public static native void drawRect(long nativeHandle, RectF rect);

    public static native void destroySurface(long nativeHandle);

    public static native void destroy(long nativeHandle);
}
