/*
 * Records an EGL display, draw surface and context so that this binding can be restored later.
 * captureCurrent takes a snapshot of what is current on the calling thread. makeCurrent rebinds
 * the three, using the one surface for both drawing and reading. Equality looks only at the
 * context.
 */
package com.garmin.android.lib.video.codec;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import com.garmin.android.lib.base.system.SystemLog;

class EglContextWrapper
{
	private static final String tag = "e";

	public EGLDisplay display;
	public EGLContext context;
	public EGLSurface surface;

	public static EglContextWrapper captureCurrent()
	{
		EGL10 egl = (EGL10) EGLContext.getEGL();
		EGLDisplay display = egl.eglGetCurrentDisplay();
		// Only the draw surface is captured; makeCurrent reuses it as the read surface too.
		EGLSurface surface = egl.eglGetCurrentSurface(EGL10.EGL_DRAW);
		EGLContext context = egl.eglGetCurrentContext();

		return new EglContextWrapper(display, surface, context);
	}

	public EglContextWrapper(EGLDisplay vDisplay, EGLSurface vEGLVSurface, EGLContext vContext)
	{
		display = vDisplay;
		context = vContext;
		surface = vEGLVSurface;
	}

	/**
	 * Matches a raw EGLContext or another wrapper by context alone, so wrappers that differ only
	 * in display or surface are equal.
	 */
	@Override
	public boolean equals(Object vOther)
	{
		if (vOther instanceof EGLContext)
		{
			return context.equals(vOther);
		}
		else if (vOther instanceof EglContextWrapper)
		{
			return context.equals(((EglContextWrapper) vOther).context);
		}
		else
		{
			return false;
		}
	}

	public void makeCurrent()
	{
		EGL10 egl = (EGL10) EGLContext.getEGL();
		SystemLog.log("log.graphics.opengl.context", tag + "[OpenGL]", //
				"Switching to context " + context.toString());
		// Binds the stored surface for both draw and read, then has EglErrorChecker report any
		// failure.
		egl.eglMakeCurrent(display, surface, surface, context);
		EglErrorChecker.check(egl, "EglContextWrapper eglMakeCurrent failed for context " + context.toString());
	}
}
