package com.garmin.android.lib.graphics

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.GLES20
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Instances of this class provide EGL support services.
 */
object EglUtil
{
    private var initialized = false
    private var display: EGLDisplay = EGL14.EGL_NO_DISPLAY
    /**
     * The only configuration that we support by default.
     */
    lateinit var eglConfig: EGLConfig
        private set
    private lateinit var contextAttributes: IntArray

    /**
     * Used to mutually exclude variable access across coroutines.
     */
    val mutex = Mutex()

    /**
     * Initializes the class.
     */
    private fun initialize()
    {
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        if (display == EGL14.EGL_NO_DISPLAY)
        {
            throw RuntimeException("EglUtil could not obtain display")
        }
        val version = IntArray(2)
        if (!EGL14.eglInitialize(display, version, 0, version, 1))
        {
            // Resetting the display means a failed eglInitialize leaves no half-set display behind
            // for a retry.
            display = EGL14.EGL_NO_DISPLAY
            throw RuntimeException("EglUtil could not initialize EGL14")
        }
        Log.d("EglUtil", "EGL version: " + version[0] + "." + version[1])

        // Get the config
        val initialConfig = intArrayOf(
            EGL14.EGL_COLOR_BUFFER_TYPE, EGL14.EGL_RGB_BUFFER,
            EGL14.EGL_RED_SIZE, 8,
            EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_DEPTH_SIZE, 24,
            EGL14.EGL_STENCIL_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT)

        // Both lists end with EGL_NONE. The multisampled variant asks for 4 samples per pixel; the
        // other asks for pbuffer-capable surfaces instead.
        val config = if (NativeView.supportMultisampling())
        {
            intArrayOf(*initialConfig,
                EGL14.EGL_SAMPLE_BUFFERS, 1,
                EGL14.EGL_SAMPLES, 4,
                EGL14.EGL_NONE)
        }
        else
        {
            intArrayOf(*initialConfig,
                EGL14.EGL_SURFACE_TYPE, EGL14.EGL_WINDOW_BIT or EGL14.EGL_PBUFFER_BIT,
                EGL14.EGL_NONE)
        }

        val theConfigs = arrayOfNulls<EGLConfig>(1)
        val numConfigsA = IntArray(1)
        // Only one matching config is requested. The call can succeed with zero matches, leaving
        // theConfigs[0] null, which is caught next.
        if (!EGL14.eglChooseConfig(display, config, 0, theConfigs, 0, 1, numConfigsA, 0))
        {
            throw RuntimeException("EglUtil could not obtain RGBA configuration")
        }
        eglConfig = theConfigs[0] ?: throw RuntimeException("EglUtil theConfigs[0] is null")

        // This is a key/value attribute list terminated by EGL_NONE.
        contextAttributes = intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 3, EGL14.EGL_NONE)
        initialized = true
    }

    /**
     * Allocates a new GL context.
     * @note This method obtains the EGL display via [initialize].
     * @note The caller gains ownership of the return value so must eventually call EGL14.eglDestroyContext().
     * @note This method must be called with [mutex] locked.
     * @return A newly created rendering context or throws exception on error.
     */
    fun createContext() : EGLContext
    {
        // The check only confirms that some coroutine holds the mutex. Holding it serializes the
        // lazy initialization below and the shared display and config.
        if (!mutex.isLocked) throw IllegalArgumentException("EglUtil.createContext() must be called with mutex locked")
        // Initialization runs on the first call only. If it throws, initialized stays false, so
        // the next call tries again from scratch.
        if (!initialized)
        {
            initialize()
        }
        // EGL_NO_CONTEXT means the new context shares no objects with any other.
        val result = EGL14.eglCreateContext(display, eglConfig, EGL14.EGL_NO_CONTEXT, contextAttributes, 0)
        checkEglError("EglUtil Could not create EGL Context on Thread ${Thread.currentThread().name}")
        return result
    }


    /**
     * Util for launching a coroutine that locks the [mutex] which protects against two multiple coroutines calling OpenGL functions at once.
     *
     * @param aBlockToExecute The code to execute.
     * @return The launched coroutine.
     */
    fun launchWithOglLock(aScope: CoroutineScope, aBlockToExecute: suspend CoroutineScope.() -> Unit): Job {

        // withLock releases the mutex even when the block throws or is cancelled. The lock stays
        // held across the block's suspension points.
        val block: suspend CoroutineScope.() -> Unit = {
            mutex.withLock {
                aBlockToExecute()
            }
        }

        return aScope.launch(block = block)
    }

    /**
     * Checks the last EGL error and throws an exception if set.
     * @param aMessage A string identifying the context.
     */
    fun checkEglError(aMessage: String)
    {
        val errErr = EGL14.eglGetError()
        if (errErr != EGL14.EGL_SUCCESS)
        {
            throw Exception( "$aMessage EGL error = 0x${Integer.toHexString(errErr)}")
        }
    }

    /**
     * Checks the last OpenGL ES error and throws an exception if set.
     * @param aMessage A string identifying the context.
     */
    fun checkGlError(aMessage: String)
    {
        val errGl = GLES20.glGetError()
        if (errGl != GLES20.GL_NO_ERROR)
        {
            throw Exception( "$aMessage OGL error = 0x${Integer.toHexString(errGl)}")
        }
    }
}
