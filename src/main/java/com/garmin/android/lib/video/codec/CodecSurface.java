/*
 * Wraps one EGL display, context and surface, built either as an offscreen pbuffer of a given size
 * or as a window surface bound to an Android Surface, with the new context optionally sharing
 * objects with a caller's context. Both construction paths choose an 8-bit-per-channel RGB config,
 * create a context requesting client version 3, create the surface and then make it current, so GL
 * calls issued right after construction go to it. makeCurrent skips the switch when this context
 * is already current. release unbinds the context if it is current, destroys surface and context,
 * releases the held Surface and clears every field.
 */
package com.garmin.android.lib.video.codec;

import android.opengl.EGL14;
import android.opengl.GLES20;
import android.util.Log;
import android.view.Surface;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import com.garmin.android.lib.base.system.SystemLog;

class CodecSurface
{
	// EGL_RECORDABLE_ANDROID, needed so the surface can feed a video encoder.
	private static final int EGL_RECORDABLE_ANDROID = 0x3142;

	/**
	 * EGL state set by the setup methods and nulled by release(); once egl or eglContext is null,
	 * makeCurrent throws.
	 */
	private EGL10 egl;
	private EGLContext eglContext;
	private EGLDisplay eglDisplay;
	private EGLSurface eglSurface;

	/**
	 * In window mode the EGL surface renders into this Surface; in pbuffer mode it is only held
	 * for callers through setOutputSurface and getSurface, and is released with this object.
	 */
	private Surface outputSurface;

	public static CodecSurface createPbuffer(EGLContext vSharedContext, int vWidth, int vHeight)
	{
		return new CodecSurface(vSharedContext, vWidth, vHeight);
	}

	public static CodecSurface createWindow(EGLContext vSharedContext, Surface vSurface)
	{
		return new CodecSurface(vSharedContext, vSurface);
	}

	private CodecSurface(EGLContext vSharedContext, int vWidth, int vHeight)
	{
		// Made current at once so the caller can create GL objects for this context straight after
		// the factory returns.
		setupPbuffer(vSharedContext, vWidth, vHeight);
		makeCurrent();
	}

	private CodecSurface(EGLContext vSharedContext, Surface vSurface)
	{
		// Must be assigned before setupWindow, because eglCreateWindowSurface reads this field.
		outputSurface = vSurface;

		setupWindow(vSharedContext);
		makeCurrent();
	}

	private void setupPbuffer(EGLContext vSharedContext, int vWidth, int vHeight)
	{
		egl = (EGL10) EGLContext.getEGL();

		eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);

		int[] configAttributes = { //
		EGL10.EGL_RED_SIZE, 8, //
				EGL10.EGL_GREEN_SIZE, 8, //
				EGL10.EGL_BLUE_SIZE, 8, //
				EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT, //
				EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, //
				EGL10.EGL_NONE //
		};

		// Room for one config only, so the first match is used for both the context and the
		// surface.
		EGLConfig[] configs = new EGLConfig[1];
		int[] numConfigs = new int[1];
		if (!egl.eglChooseConfig(eglDisplay, configAttributes, configs, configs.length,
				numConfigs))
		{
			throw new RuntimeException("unable to find RGB888+pbuffer EGL config");
		}

		EglErrorChecker.check(egl, "CodecSurface::decodeEGLSetup eglChooseConfig failed");

		int[] contextAttributes = { //
		EGL14.EGL_CONTEXT_CLIENT_VERSION, 3, //
				EGL10.EGL_NONE //
		};

		// Passing the caller's context lets textures created in either context be used in the
		// other.
		eglContext = egl.eglCreateContext(eglDisplay, configs[0], vSharedContext,
				contextAttributes);

		checkError("CodecSurface::decodeEGLSetup eglCreateContext failed");

		if (eglContext == null)
		{
			throw new RuntimeException("null context");
		}

		int[] surfaceAttribs = { //
		EGL10.EGL_WIDTH, vWidth, // 
				EGL10.EGL_HEIGHT, vHeight, // 
				EGL10.EGL_NONE //
		};

		eglSurface = egl.eglCreatePbufferSurface(eglDisplay, configs[0], surfaceAttribs);
		checkError("CodecSurface::decodeEGLSetup eglCreatePbufferSurface failed");

		if (eglSurface == null)
		{
			throw new RuntimeException("surface was null");
		}
	}

	private void setupWindow(EGLContext vSharedContext)
	{
		egl = (EGL10) EGLContext.getEGL();

		eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);

		if (!egl.eglInitialize(eglDisplay, null))
		{
			throw new RuntimeException("unable to initialize EGL10");
		}

		int[] configAttributes = { //
		EGL10.EGL_RED_SIZE, 8, //
				EGL10.EGL_GREEN_SIZE, 8, //
				EGL10.EGL_BLUE_SIZE, 8, //
				EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, //
				EGL_RECORDABLE_ANDROID, 1, //
				EGL10.EGL_NONE //
		};

		EGLConfig[] configs = new EGLConfig[1];
		int[] numConfigs = new int[1];
		if (!egl.eglChooseConfig(eglDisplay, configAttributes, configs, configs.length,
				numConfigs))
		{
			throw new RuntimeException("unable to find RGB888+pbuffer EGL config");
		}

		checkError("EncoderInputSurface eglChooseConfig");

		// Configure context for OpenGL ES 3.
		int[] contextAttributes = { //
		EGL14.EGL_CONTEXT_CLIENT_VERSION, 3, //
				EGL10.EGL_NONE //
		};

		// A null shared context is mapped to EGL_NO_CONTEXT, giving a context that shares nothing.
		if (vSharedContext == null)
		{
			eglContext = egl.eglCreateContext(eglDisplay, configs[0], EGL10.EGL_NO_CONTEXT,
					contextAttributes);
		}
		else
		{
			eglContext = egl.eglCreateContext(eglDisplay, configs[0], vSharedContext,
					contextAttributes);
		}

		checkError("eglCreateContext");

		if (eglContext == null)
		{
			throw new RuntimeException("null context");
		}

		// Create a window surface, and attach it to the Surface we received.
		int[] surfaceAttribs = { //
		EGL10.EGL_NONE //
		};

		eglSurface = egl.eglCreateWindowSurface(eglDisplay, configs[0], outputSurface,
				surfaceAttribs);
		checkError("eglCreateWindowSurface");

		if (eglSurface == null)
		{
			throw new RuntimeException("surface was null");
		}
	}

	/**
	 * Drains every pending EGL error, logging each in hex, then throws once if any was found;
	 * draining keeps old errors from being reported against later calls.
	 */
	public void checkError(String vMsg)
	{
		boolean hasError = false;

		int error;
		while ((error = EGL14.eglGetError()) != EGL14.EGL_SUCCESS)
		{
			Log.e("CodecSurface", vMsg + ": EGL error: 0x" + Integer.toHexString(error));
			hasError = true;
		}

		if (hasError)
		{
			throw new RuntimeException("EGL error encountered (see log)");
		}
	}

	public void readPixels(ByteBuffer vByteBuffer, int vWidth, int vHeight)
	{
		// RGBA needs 4 bytes per pixel; for example 640 x 480 needs 1,228,800 bytes of capacity.
		if (vByteBuffer.capacity() < (vWidth * vHeight * 4))
		{
			throw new IllegalArgumentException("Buffer to small to get pixels");
		}

		((Buffer) vByteBuffer).rewind();
		// The buffer is rewound just above so pixels are written from position 0; GL reads from
		// the lower-left corner of the surface bound to the current context, so this object must
		// be current first.
		GLES20.glReadPixels(0, 0, vWidth, vHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE,
				vByteBuffer);
	}

	public Surface getSurface()
	{
		return outputSurface;
	}

	public void makeCurrent()
	{
		if (egl == null || eglContext == null)
		{
			throw new RuntimeException("not configured for makeCurrent");
		}

		EGLContext currentContext = egl.eglGetCurrentContext();
		// Returning early avoids a redundant eglMakeCurrent and its log line when nothing needs to
		// change.
		if (currentContext.equals(eglContext))
		{
			return;
		}

		// Checked before the switch as well as after it, so errors left by earlier calls appear
		// under their own message.
		EglErrorChecker.check(egl, "CodecSurface before makeCurrent");

		SystemLog.log("log.graphics.opengl.context", "CodecSurface",
				"[OpenGL] CodecSurface::makeCurrent switching to EGL context " + eglContext.toString());

		egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext);
		EglErrorChecker.check(egl, "CodecSurface eglMakeCurrent failed for context " + eglContext.toString());
	}

	public void release()
	{
		// Skips the EGL teardown when already released or when no real context was ever created.
		if (egl != null && eglContext != null && !eglContext.equals(EGL10.EGL_NO_CONTEXT))
		{
			EGLContext currentContext = egl.eglGetCurrentContext();
			// Captured before anything is destroyed, because it decides whether the thread has to
			// be unbound.
			boolean releasingCurrentContext = currentContext.equals(eglContext);

			egl.eglDestroySurface(eglDisplay, eglSurface);
			if (releasingCurrentContext)
			{
				SystemLog.log("log.graphics.opengl.context", "CodecSurface",
						"[OpenGL] CodecSurface::release switching to EGL context EGL_NO_CONTEXT");

				// Unbinding only when this context is current leaves any other context bound on
				// this thread untouched.
				egl.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE,
						EGL10.EGL_NO_CONTEXT);
				EglErrorChecker.check(egl, "CodeSurface release eglMakeCurrent failed");
			}
			egl.eglDestroyContext(eglDisplay, eglContext);
		}

		// Released in both modes; for a pbuffer this is the Surface handed in through
		// setOutputSurface.
		if (outputSurface != null)
		{
			outputSurface.release();
		}

		// With every field null, a second release skips the EGL teardown and makeCurrent throws.
		eglDisplay = null;
		eglContext = null;
		eglSurface = null;
		egl = null;
		outputSurface = null;
	}

	public void setOutputSurface(Surface vOutputSurface)
	{
		outputSurface = vOutputSurface;
	}

	public boolean swapBuffers()
	{
		// For a window surface the swap hands the rendered frame to the consumer of the Surface;
		// the EGL result is returned to the caller.
		boolean swapResult = egl.eglSwapBuffers(eglDisplay, eglSurface);
		EglErrorChecker.check(egl, "CodecSurface swapBuffers failed ");
		return swapResult;
	}
}
