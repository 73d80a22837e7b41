package com.garmin.android.apps.app.hsvm;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Supplies product tour header image values from native code. Each method is one native call on
 * the shared proxy.
 */
@Keep
public abstract class NormeTroImageResourceProviderIntf
{
    /**
     * <ul>
     * <li>JNI:invokes: {@link #native_getMainHeaderImage()}</li>
     * </ul>
     */
    public abstract @NonNull String getMainHeaderImage();

    /**
     * Retrieves the header image for the given selection type.
     *
     * @param selectionType type of selection for product tour menu options
     * <ul>
     * <li>JNI:invokes: {@link #native_getSelectionTypeHeaderImage(NormeTroSelectionType)}</li>
     * </ul>
     */
    public abstract @NonNull String getSelectionTypeHeaderImage(
                    @NonNull NormeTroSelectionType selectionType);

    /**
     * <ul>
     * <li>JNI:invokes: {@link #native_getSelectionTypes()}</li>
     * </ul>
     */
    public abstract @NonNull ArrayList<NormeTroSelectionType> getSelectionTypes();

    /**
     * <ul>
     * <li>JNI:invokes: {@link #native_setCurrentDeviceId(String)}</li>
     * </ul>
     */
    public abstract void setCurrentDeviceId(@NonNull String deviceId);

    /**
     * @return the (singleton) {@link NormeTroImageResourceProviderIntf} object.
     */
    public static
    @NonNull
    NormeTroImageResourceProviderIntf getSingleton()
    {
        // The returned instance comes from native code. The private constructor is not called from
        // Java.
        return CppProxy.getSingleton();
    }

    /**
     * This CppProxy class enables the JNI interaction between the native C++
     * and Java Android sides. The inner methods are called by the containing
     * abstract class methods.
     */
    @Keep
    private static final class CppProxy extends NormeTroImageResourceProviderIntf
    {

        /**
         * Native object handle. It is non-zero once the constructor returns.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected here, so every later native call receives a real handle.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public static native NormeTroImageResourceProviderIntf getSingleton();

        public void _djinni_private_destroy()
        {
            // Releases the native object at most once. Later calls, including the one from
            // finalize, return without effect.
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef);
            }
        }

        @Override
        protected void finalize() throws Throwable
        {
            // Fallback release when the proxy is collected without an explicit destroy.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public @NonNull String getMainHeaderImage()
        {
            return native_getMainHeaderImage(nativeRef);
        }

        private native @NonNull String native_getMainHeaderImage(long nativeRef);

        @Override
        public @NonNull String getSelectionTypeHeaderImage(
                        @NonNull NormeTroSelectionType selectionType)
        {
            // The selection type enum is passed to native code unchanged.
            return native_getSelectionTypeHeaderImage(nativeRef, selectionType);
        }

        private native @NonNull String native_getSelectionTypeHeaderImage(
                        long nativeRef, @NonNull NormeTroSelectionType selectionType);

        @Override
        public @NonNull ArrayList<NormeTroSelectionType> getSelectionTypes()
        {
            // The list is built by native code on each call. Changing it in Java does not affect
            // the native side.
            return native_getSelectionTypes(nativeRef);
        }

        private native @NonNull ArrayList<NormeTroSelectionType> native_getSelectionTypes(
                        long nativeRef);

        @Override
        public void setCurrentDeviceId(@NonNull String deviceId)
        {
            // The device id is passed as is. Nothing in Java checks its format.
            native_setCurrentDeviceId(nativeRef, deviceId);
        }

        private native void native_setCurrentDeviceId(long nativeRef,
                        @NonNull String deviceId);

        private native void nativeDestroy(long nativeRef);

    }

}
