package com.garmin.android.lib.graphics

import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.opengl.GLES20
import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Renders to an OpenGL surface.
 */
class OglRenderThread {
    /** A unique id of this instance of [OglRenderThread] */
    private val instanceId = instanceCounter.getAndIncrement()

    /** A unique name for this instance of [OglRenderThread], mainly for logging purposes */
    private val threadName: String

    /** A scope that can be used for launching coroutines running on the same thread */
    private val scope: SingleThreadScope

    private val contextReady: ReadyLatch = ReadyLatch()

    private val nativeReady: ReadyLatch = ReadyLatch()

    /**
     * Opened by signalSurfaceReady; shutdown awaits it only if a surface texture was stored.
     */
    private val surfaceReady = ReadyLatch()

    /** Makes sure that [shutdown] is only executed once */
    private val isShutdown: AtomicBoolean = AtomicBoolean(false)
    private var surfaceTexture: SurfaceTexture? = null

    /** Lazily resolves the [EGLDisplay] used by this [OglRenderThread] instance */
    private val eglDisplayLazy: Lazy<EGLDisplay> = lazy {
        // Resolved at most once; lazy's default synchronized mode makes other callers block until
        // the first finishes.
        val display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        EglUtil.checkEglError("$threadName Could not get EGL Display")
        display
    }

    /** The EGL context used for rendering */
    private var eglContext: EGLContext = EGL14.EGL_NO_CONTEXT

    /** The EGL surface used for rendering */
    private var eglSurface: EGLSurface = EGL14.EGL_NO_SURFACE

    /** The handle of the native counterpart of this OpenGL view*/
    private var nativeHandle: Long = 0

    /**
     * Initializes the OpenGL context on this [OglRenderThread].
     */
    init {
        threadName = "OglRenderThread($instanceId)"
        scope = SingleThreadScope("OGL_RT($instanceId)")

        // Runs asynchronously on the scope; work that needs the context waits on contextReady.
        createContext()
    }

    /** Creates an EGL rendering context on this OpenGL render thread */
    private fun createContext(): Job {
        return EglUtil.launchWithOglLock(scope) {
            Log.d(threadName, "createContext on thread ${Thread.currentThread().name}")
            eglContext = EglUtil.createContext()
            contextReady.open()
        }
    }

    /** @return The [EGLDisplay] used by this [OglRenderThread] instance. Blocks if the [EGLDisplay]
     * was not resolved yet
     */
    private fun resolveEglDisplay(): EGLDisplay {
        return eglDisplayLazy.value
    }

    /**
     * Draws a rectangle on the EGL surface of this OpenGL render thread.
     * @param rect The rectangle to draw.
     */
    fun drawRect(rect: RectF): Job {
        return EglUtil.launchWithOglLock(scope) {
            // Skips the frame until a window surface and native handle exist, and once shutdown
            // has begun.
            if (eglSurface != EGL14.EGL_NO_SURFACE && nativeHandle != 0L && !isShutdown.get()) {
                NativeView.drawRect(nativeHandle, rect)
                if (EGL14.eglSwapBuffers(resolveEglDisplay(), eglSurface).not()) {
                    throw RuntimeException("eglSwapBuffers failed")
                }
            }
        }
    }

    /**
     * Callback indicating that the surface texture is ready to start
     * rendering on this [OglRenderThread] instance.
     *
     * @param surfaceTexture The ready surface texture.
     */
    fun onSurfaceTextureAvailable(
        surfaceTexture: SurfaceTexture,
        densityScale: Float,
        width: Int,
        height: Int
    ): Job {
        return scope.launch {
            // Stored before the waits so that shutdown still releases the texture if this job is
            // cancelled while waiting.
            this@OglRenderThread.surfaceTexture = surfaceTexture

            // wait until all dependencies are ready
            contextReady.await()
            // Both awaits must pass before creating the surface: the context from createContext
            // and the handle from setNativeHandleAsync.
            nativeReady.await()

            EglUtil.mutex.withLock {
                val eglDisplay = resolveEglDisplay()

                // create a window surface for this OpenGL RenderThread
                val surfaceAttribs = intArrayOf(EGL14.EGL_NONE)
                // EGL_NONE alone gives an empty attribute list, so default surface attributes apply.
                eglSurface = EGL14.eglCreateWindowSurface(
                    eglDisplay,
                    EglUtil.eglConfig,
                    surfaceTexture,
                    surfaceAttribs,
                    0
                )
                EglUtil.checkEglError("$threadName eglCreateWindowSurface failed")

                // make the surface the current OpenGL surface
                EGL14.eglMakeCurrent(resolveEglDisplay(), eglSurface, eglSurface, eglContext)
                EglUtil.checkEglError("$threadName eglMakeCurrent failed")

                // create the native surface of the [OglView] this render thread belongs to
                NativeView.createSurface(nativeHandle, densityScale, width, height)
            }
        }
    }

    /**
     * Callback indicating that the size of the surface texture changed.
     * @param width The new surface width.
     * @param height The new surface height.
     */
    fun onSurfaceTextureSizeChanged(width: Int, height: Int): Job {
        return EglUtil.launchWithOglLock(scope) {
            contextReady.await()
            GLES20.glViewport(0, 0, width, height)
            EglUtil.checkGlError("$threadName glViewport failed")
        }
    }

    /**
     * Notifies the [OglRenderThread] instance that the surface is ready. [shutdown] waits for
     * this before releasing the surface texture.
     */
    fun signalSurfaceReady() {
        surfaceReady.open()
    }

    /**
     * Sets the native handle associated with this OpenGL render thread.
     *
     * @param handle The handle of the native counterpart.
     */
    fun setNativeHandleAsync(handle: Long): Job {
        return EglUtil.launchWithOglLock(scope) {
            nativeHandle = handle
            nativeReady.open()
        }
    }

    /**
     * Requests that this render thread releases all associated resources. This executes asynchronously
     * and the underlying native resources are released in two steps:
     * 1. Destroy the native surface by calling `[OglView.destroySurface]`.
     * 2. Destroy the native view by calling `[OglView.destroy]` on the main thread.
     */
    fun shutdown() {
        // Only the first caller proceeds; later calls return without effect.
        if (isShutdown.getAndSet(true)) {
            // shutdown already triggered
            return
        }

        // cancel all pending work in the scope
        scope.cancel()

        // The scope was just cancelled; ATOMIC still starts this cleanup, and NonCancellable below
        // keeps its suspension points (lock, await, main-thread switches) from throwing
        // CancellationException.
        scope.launch(start = CoroutineStart.ATOMIC) {
            // run thread cleanup in a non-cancellable section
            withContext(NonCancellable) {
                // Holds EglUtil's mutex for the whole teardown so it doesn't interleave with other
                // work that takes that mutex.
                EglUtil.mutex.withLock {
                    // destroy the native surface of this view
                    if (eglSurface !== EGL14.EGL_NO_SURFACE && nativeHandle != 0L) {
                        // Runs first, while the EGL surface and context made current in
                        // onSurfaceTextureAvailable are still bound.
                        NativeView.destroySurface(nativeHandle)
                    }

                    val eglDisplay = resolveEglDisplay()
                    // Unbinds the surface and context from this thread before they are destroyed,
                    // so eglDestroySurface and eglDestroyContext act immediately rather than being
                    // deferred until they stop being current.
                    EGL14.eglMakeCurrent(
                        eglDisplay,
                        EGL14.EGL_NO_SURFACE,
                        EGL14.EGL_NO_SURFACE,
                        EGL14.EGL_NO_CONTEXT
                    )

                    // release the EGL surface associated with this OpenGL view
                    if (eglSurface !== EGL14.EGL_NO_SURFACE) {
                        EGL14.eglDestroySurface(resolveEglDisplay(), eglSurface)
                        eglSurface = EGL14.EGL_NO_SURFACE
                    }

                    // delete the EGL context used for this OpenGL render thread
                    if (eglContext !== EGL14.EGL_NO_CONTEXT) {
                        EGL14.eglDestroyContext(resolveEglDisplay(), eglContext)
                        eglContext = EGL14.EGL_NO_CONTEXT
                    }

                    // Trigger the native destructor of the view
                    if (nativeHandle != 0L) {
                        // OglView.destroy is called on the main thread, while the EGL teardown
                        // above stays on this render thread.
                        withContext(Dispatchers.Main) {
                            NativeView.destroy(nativeHandle)
                        }
                    }
                    nativeHandle = 0

                    if (surfaceTexture != null) {
                        // Requires signalSurfaceReady to have been called; until then this
                        // suspends with EglUtil's mutex held.
                        surfaceReady.await()
                        withContext(Dispatchers.Main) {
                            surfaceTexture?.release()
                        }

                        surfaceTexture = null
                    }

                    // Closed last, after every step that runs on this scope's thread.
                    scope.close()
                    Log.d(
                        threadName,
                        "shutdown complete on thread ${Thread.currentThread().name}"
                    )
                }
            }
        }
    }

    companion object {
        /** Counter used to give each [OglRenderThread] instance in this process a unique id */
        private val instanceCounter = AtomicInteger()
    }
}
