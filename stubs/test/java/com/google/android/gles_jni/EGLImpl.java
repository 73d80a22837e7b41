/*
 * Stand-in for the device's EGL binding (the GL driver behind it can't be had here). The framework's
 * javax.microedition.khronos.egl.EGLContext makes this class in its static initializer; Robolectric never
 * takes javax.* into its sandbox, so that class and this one load from the test class path, where this copy
 * comes before android-all's (whose static initializer binds natives that no library here holds). It answers
 * as a device with no GL display: no display, no config, no context or surface; calls fail.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class EGLImpl implements EGL10 {
    @Override public EGLDisplay eglGetDisplay(Object nativeDisplay) { return EGL_NO_DISPLAY; }
    @Override public boolean eglInitialize(EGLDisplay display, int[] version) { return false; }
    @Override public int eglGetError() { return EGL_NOT_INITIALIZED; }
    @Override public boolean eglChooseConfig(EGLDisplay d, int[] attributes, EGLConfig[] configs, int size, int[] count) { return false; }
    @Override public boolean eglGetConfigs(EGLDisplay d, EGLConfig[] configs, int size, int[] count) { return false; }
    @Override public boolean eglGetConfigAttrib(EGLDisplay d, EGLConfig config, int attribute, int[] value) { return false; }
    @Override public EGLContext eglCreateContext(EGLDisplay d, EGLConfig config, EGLContext share, int[] attributes) { return EGL_NO_CONTEXT; }
    @Override public EGLSurface eglCreateWindowSurface(EGLDisplay d, EGLConfig config, Object window, int[] attributes) { return EGL_NO_SURFACE; }
    @Override public EGLSurface eglCreatePbufferSurface(EGLDisplay d, EGLConfig config, int[] attributes) { return EGL_NO_SURFACE; }
    @Override public EGLSurface eglCreatePixmapSurface(EGLDisplay d, EGLConfig config, Object pixmap, int[] attributes) { return EGL_NO_SURFACE; }
    @Override public boolean eglDestroyContext(EGLDisplay d, EGLContext context) { return false; }
    @Override public boolean eglDestroySurface(EGLDisplay d, EGLSurface surface) { return false; }
    @Override public boolean eglMakeCurrent(EGLDisplay d, EGLSurface draw, EGLSurface read, EGLContext context) { return false; }
    @Override public EGLContext eglGetCurrentContext() { return EGL_NO_CONTEXT; }
    @Override public EGLDisplay eglGetCurrentDisplay() { return EGL_NO_DISPLAY; }
    @Override public EGLSurface eglGetCurrentSurface(int which) { return EGL_NO_SURFACE; }
    @Override public boolean eglQueryContext(EGLDisplay d, EGLContext context, int attribute, int[] value) { return false; }
    @Override public boolean eglQuerySurface(EGLDisplay d, EGLSurface surface, int attribute, int[] value) { return false; }
    @Override public String eglQueryString(EGLDisplay d, int name) { return null; }
    @Override public boolean eglSwapBuffers(EGLDisplay d, EGLSurface surface) { return false; }
    @Override public boolean eglCopyBuffers(EGLDisplay d, EGLSurface surface, Object pixmap) { return false; }
    @Override public boolean eglReleaseThread() { return true; }
    @Override public boolean eglTerminate(EGLDisplay d) { return true; }
    @Override public boolean eglWaitGL() { return true; }
    @Override public boolean eglWaitNative(int engine, Object pixmap) { return true; }
}
