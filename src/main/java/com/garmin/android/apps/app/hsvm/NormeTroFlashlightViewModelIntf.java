package com.garmin.android.apps.app.hsvm;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.garmin.android.lib.userinterface.VMEventHandlerIntf;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Java side of the flashlight product tour view model. Its calls are forwarded to native code by
 * CppProxy.
 */
@Keep
public abstract class NormeTroFlashlightViewModelIntf
{
    /**
     * activate, deactivate and cleanUp each map one-to-one to a native call with the same name.
     */
    public abstract void activate();

    public abstract void deactivate();

    /**
     * Clean up the view model and its bound objects before releasing its resources
     */
    public abstract void cleanUp();

    /**
     * The view state is built on the native side and returned as an immutable
     * NormeTroFlashlightViewState.
     */
    public abstract @NonNull NormeTroFlashlightViewState getViewState();

    public abstract void setViewStateChangedHandler(@NonNull VMEventHandlerIntf handler);

    /**
     * @return the (singleton) {@link NormeTroFlashlightViewModelIntf} object.
     */
    public static
    @NonNull
    NormeTroFlashlightViewModelIntf getSingleton()
    {
        // The singleton is obtained from native code. Java never calls the private constructor
        // here.
        return CppProxy.getSingleton();
    }

    /**
     * This CppProxy class enables the JNI interaction between the native C++
     * and Java Android sides. The inner methods are called by the containing
     * abstract class methods.
     */
    @Keep
    private static final class CppProxy extends NormeTroFlashlightViewModelIntf
    {

        /**
         * Native object handle. It is non-zero and final.
         */
        private final long nativeRef;
        /**
         * Records whether the native object has already been released.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejects a zero handle so every later native call gets a real one.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public static native NormeTroFlashlightViewModelIntf getSingleton();

        public void _djinni_private_destroy()
        {
            // getAndSet ensures nativeDestroy runs at most once, even across threads.
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
        }

        @Override
        protected void finalize() throws Throwable
        {
            // Fallback release at collection time. It is skipped when an explicit destroy already
            // ran.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void activate()
        {
            native_activate(this.nativeRef);
        }

        private native void native_activate(long _nativeRef);

        @Override
        public void deactivate()
        {
            native_deactivate(this.nativeRef);
        }

        private native void native_deactivate(long _nativeRef);

        @Override
        public void cleanUp()
        {
            // cleanUp does not touch the destroyed flag. The native object stays allocated until
            // destroy or finalize runs.
            native_cleanUp(this.nativeRef);
        }

        private native void native_cleanUp(long _nativeRef);

        @Override
        public @NonNull NormeTroFlashlightViewState getViewState()
        {
            return native_getViewState(this.nativeRef);
        }

        private native @NonNull NormeTroFlashlightViewState native_getViewState(long _nativeRef);

        @Override
        public void setViewStateChangedHandler(@NonNull VMEventHandlerIntf handler)
        {
            native_setViewStateChangedHandler(this.nativeRef, handler);
        }

        private native void native_setViewStateChangedHandler(long _nativeRef,
                        @NonNull VMEventHandlerIntf handler);

        private native void nativeDestroy(long nativeRef);

    }

}
