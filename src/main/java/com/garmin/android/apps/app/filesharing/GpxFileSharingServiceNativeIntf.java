package com.garmin.android.apps.app.filesharing;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The main purpose of this Android interface class is to:
 * <ul>
 * <li>handle the received GPX file coming from an external (application/device),</li>
 * <li>process the saved received GPX files in the C++ domain.</li>
 * </ul>
 */
@Keep
public abstract class GpxFileSharingServiceNativeIntf
{
    @Keep
    public static final String DEVICE_ID = "device_id";
    /**
     * Kept for the same reason as DEVICE_ID. The value is the literal key text, so editing the
     * string changes the key itself.
     */
    @Keep
    public static final String FILE_PATH = "file_path";

    /**
     * Signals the native library to process the files
     * received through the external app/device
     * <ul>
     * <li>JNI:invokes: {@link #native_processReceivedFiles()}</li>
     * </ul>
     */
    public abstract void processReceivedFiles();

    /**
     * Signals the native library to process the sharing
     * request that is coming from an external app/device.
     * <ul>
     * <li>JNI:invokes: {@link #native_handleFileFromApp(String)}</li>
     * </ul>
     *
     * @param fileInfo the info of the shared file
     */
    public abstract void handleFileFromApp(String fileInfo);

    /**
     * @return the singleton instance of the
     * {@link GpxFileSharingServiceNativeIntf} abstract interface
     */
    public static
    @NonNull
    GpxFileSharingServiceNativeIntf getSingleton()
    {
        // The instance is created on the native side and returned through JNI. Java never
        // constructs it here.
        return CppProxy.getSingleton();
    }

    /**
     * This CppProxy class enables the JNI interaction between the native C++
     * and Java Android sides. The inner methods are called by the containing
     * abstract class methods.
     */
    @Keep
    private static final class CppProxy extends GpxFileSharingServiceNativeIntf
    {

        /**
         * Handle to the native object. It is fixed for the proxy's lifetime and passed as the
         * first argument of every native call.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected at construction, so no native call is ever made with it.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public static native GpxFileSharingServiceNativeIntf getSingleton();

        public void _djinni_private_destroy()
        {
            // getAndSet lets exactly one caller see false. An explicit destroy followed by
            // finalize, or two racing threads, release the native object only once.
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
        }

        @Override
        protected void finalize() throws Throwable
        {
            // Releases the native object when the proxy is collected, unless it was already
            // released. super.finalize runs after the release.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void processReceivedFiles()
        {
            native_processReceivedFiles(this.nativeRef);
        }

        private native void native_processReceivedFiles(long nativeRef);

        @Override
        public void handleFileFromApp(String fileInfo)
        {
            native_handleFileFromApp(this.nativeRef, fileInfo);
        }

        private native void native_handleFileFromApp(long nativeRef, String fileInfo);

        private native void nativeDestroy(long nativeRef);

    }

}
