/*
 * Supplies five theme colors as Color objects: background, card, accent and two text colors.
 * create returns a native-backed instance. Its private proxy holds the native handle, forwards
 * each color query to a native method, and releases the native object once, on an explicit destroy
 * or on finalization.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Color;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class ColorsIntf {
    public abstract Color background();

    public abstract Color card();

    public abstract Color accent();

    public abstract Color primaryTextColor();

    public abstract Color secondaryTextColor();

    /**
     * Each call goes to the native create, so the native side decides whether instances are shared
     * or new.
     */
    public static ColorsIntf create() {
        return CppProxy.create();
    }

    @Keep
    private static final class CppProxy extends ColorsIntf {
        private final long nativeRef;
        /**
         * Guards nativeDestroy, so the native object is freed at most once across an explicit
         * destroy, finalize and concurrent calls.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Rejects a zero handle at construction, so the forwarding methods never receive one.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Frees the native side when the proxy is collected without an explicit destroy; if it was
         * already destroyed, the flag makes this a no-op.
         */
        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public Color background() {
            // Every color getter has this shape: pass the stored handle to a native method and
            // return the Color it produces.
            return native_background(this.nativeRef);
        }
        private native Color native_background(long _nativeRef);

        @Override
        public Color card() {
            return native_card(this.nativeRef);
        }
        private native Color native_card(long _nativeRef);

        @Override
        public Color accent() {
            return native_accent(this.nativeRef);
        }
        private native Color native_accent(long _nativeRef);

        @Override
        public Color primaryTextColor() {
            return native_primaryTextColor(this.nativeRef);
        }
        private native Color native_primaryTextColor(long _nativeRef);

        @Override
        public Color secondaryTextColor() {
            return native_secondaryTextColor(this.nativeRef);
        }
        private native Color native_secondaryTextColor(long _nativeRef);

        public static native ColorsIntf create();
    }
}
