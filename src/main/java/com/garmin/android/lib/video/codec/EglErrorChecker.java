package com.garmin.android.lib.video.codec;

import javax.microedition.khronos.egl.EGL10;

/**
 * Turns a pending EGL error into an exception naming the step that failed.
 */
public final class EglErrorChecker {

    private EglErrorChecker() {
    }

    /** Reads (and so clears) the last EGL error and throws if it is not EGL_SUCCESS. */
    public static void check(EGL10 egl, String message) {
        final int error = egl.eglGetError();
        if (error != EGL10.EGL_SUCCESS) {
            throw new RuntimeException(message + " EGL error = 0x" + Integer.toHexString(error));
        }
    }

    /** The same check under the name the video views use. */
    public static void checkEglError(EGL10 egl, String message) {
        check(egl, message);
    }
}
