/*
 * Bridges a native view model for an Explore enable screen into Java, offering the screen's view
 * state and two commands, enable and maybe later. Instances come from create, which asks native
 * code for a proxy on each call instead of returning a shared singleton. This model has no
 * activate, cleanup or delegate methods. The nested CppProxy forwards each getter with its native
 * handle and frees the native object at most once.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class GarminExploreViewModelIntf {
    public abstract GarminExploreViewState getViewState();

    public abstract VMCommandIntf getEnableGarminExploreCommand();

    public abstract VMCommandIntf getMaybeLaterCommand();

    /**
     * Unlike the singleton models, each call may return a distinct native-backed object, so each
     * holder owns its own proxy.
     */
    public static GarminExploreViewModelIntf create() {
        return CppProxy.create();
    }

    @Keep
    private static final class CppProxy extends GarminExploreViewModelIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        /**
         * The atomic flag makes nativeDestroy run once, whether this is called directly, from
         * finalize, or from both.
         */
        public void _djinni_private_destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public GarminExploreViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native GarminExploreViewState native_getViewState(long _nativeRef);

        @Override
        public VMCommandIntf getEnableGarminExploreCommand() {
            return native_getEnableGarminExploreCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getEnableGarminExploreCommand(long _nativeRef);

        @Override
        public VMCommandIntf getMaybeLaterCommand() {
            return native_getMaybeLaterCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getMaybeLaterCommand(long _nativeRef);

        public static native GarminExploreViewModelIntf create();
    }
}
