package com.garmin.android.apps.app.filesharing;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMEventHandlerIntf;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The main purpose of this Android interface class is to:
 * <ul>
 * <li>ask the C++ domain for commands and handlers and </li>
 * <li>provide the GPX file's path and the {@link GpxFileShareDialog}.</li>
 * </ul>
 */
@Keep
public abstract class GpxFileSharingViewModelIntf
{
    /**
     * @return a command object that handles when a device is selected for file sharing
     * on the device selection dialog screen.
     * <ul>
     * <li>JNI:invokes: {@link #native_getDeviceSelectionNextCommand()}</li>
     * </ul>
     */
    public abstract @NonNull VMCommandIntf getDeviceSelectionNextCommand();

    /**
     * @return a command object that handles going back from the app/device selection
     * dialog screen.
     * <ul>
     * <li>JNI:invokes: {@link #native_getDeviceSelectionBackCommand()}</li>
     * </ul>
     */
    public abstract @NonNull VMCommandIntf getDeviceSelectionBackCommand();

    /**
     * Registers the event handler for sharing the file with an app.
     * <ul>
     * <li>JNI:invokes: {@link #native_setShareWithAppHandler(VMEventHandlerIntf)}</li>
     * </ul>
     *
     * @param handler the {@link VMEventHandlerIntf} event handler
     */
    public abstract void setShareWithAppHandler(@Nullable VMEventHandlerIntf handler);

    /**
     * @return the gpx file's path to be processed by the native library.
     */
    public abstract @NonNull String getGpxFilePath();

    /**
     * @return a command object that handles the "{@code Share}" button click on
     * the share dialog screen.
     * <ul>
     * <li>JNI:invokes: {@link #native_getShareButtonCommand()}</li>
     * </ul>
     */
    public abstract @NonNull VMCommandIntf getShareButtonCommand();

    /**
     * @return a command object that handles the "{@code Dismiss}"
     * button click on the app's share dialog screen.
     * <ul>
     * <li>JNI:invokes: {@link #native_getDismissButtonCommand()}</li>
     * </ul>
     */
    public abstract @NonNull VMCommandIntf getDismissButtonCommand();

    /**
     * @return the {@link GpxFileShareDialog} object.
     * <ul>
     * <li>JNI:invokes: {@link #native_getDialog()}</li>
     * </ul>
     */
    public abstract @NonNull GpxFileShareDialog getDialog();

    /**
     * The activate method is expected to be called when the app/device selection dialog
     * screen should be activated.
     * <ul>
     * <li>JNI:invokes: {@link #native_activate()}</li>
     * </ul>
     */
    public abstract void activate();

    /**
     * The deactivate method is expected to be called when the app/device selection dialog
     * screen should be deactivated.
     * <ul>
     * <li>JNI:invokes: {@link #native_deactivate()}</li>
     * </ul>
     */
    public abstract void deactivate();

    /**
     * Event handler to subscribe to the event of updating the {@code ViewState}
     * in the {@code ViewModel}.
     * <ul>
     * <li>JNI:invokes: {@link #native_setViewStateChangedHandler(VMEventHandlerIntf)}</li>
     * </ul>
     *
     * @param handler the {@code VMEventHandlerIntf} event handler
     */
    public abstract void setViewStateChangedHandler(@Nullable VMEventHandlerIntf handler);

    /**
     * The cleanup method is expected to be called for resetting the View Model
     * resources and subscribers.
     * <ul>
     * <li>JNI:invokes: {@link #native_cleanUp()}</li>
     * </ul>
     */
    public abstract void cleanUp();

    /**
     * @return the singleton instance of the
     * {@link GpxFileSharingViewModelIntf}
     * abstract interface
     */
    public static
    @NonNull
    GpxFileSharingViewModelIntf getSingleton()
    {
        // The object comes from the native getSingleton. Every public method forwards to native
        // code through the proxy's handle.
        return CppProxy.getSingleton();
    }

    /**
     * This CppProxy class enables the JNI interaction between the native C++
     * and Java Android sides. The inner methods are called by the containing
     * abstract class methods.
     */
    @Keep
    private static final class CppProxy extends GpxFileSharingViewModelIntf
    {

        /**
         * Native object handle. It is never zero once the constructor returns.
         */
        private final long nativeRef;
        /**
         * Starts false and becomes true on the first destroy. It never goes back to false.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Fails fast on a zero handle instead of letting each native call receive it.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public static native GpxFileSharingViewModelIntf getSingleton();

        public void _djinni_private_destroy()
        {
            // Only the first call releases the native object. Later calls, including the one from
            // finalize, do nothing.
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef);
            }
        }

        @Override
        protected void finalize() throws Throwable
        {
            // Acts as a fallback release when no explicit destroy ran. The flag check keeps it
            // from releasing twice.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void activate()
        {
            // Each call passes the stored handle. Calls made after destroy still pass it, even
            // though the native object has already been released.
            native_activate(nativeRef);
        }

        private native void native_activate(long nativeRef);

        @Override
        public void deactivate()
        {
            native_deactivate(nativeRef);
        }

        private native void native_deactivate(long nativeRef);

        @Override
        public @NonNull VMCommandIntf getDeviceSelectionNextCommand()
        {
            // Every call goes back to native code. Java does not cache the command, so two calls
            // may return different objects.
            return native_getDeviceSelectionNextCommand(nativeRef);
        }

        private native @NonNull VMCommandIntf native_getDeviceSelectionNextCommand(long nativeRef);

        @Override
        public @NonNull VMCommandIntf getDeviceSelectionBackCommand()
        {
            return native_getDeviceSelectionBackCommand(nativeRef);
        }

        private native @NonNull VMCommandIntf native_getDeviceSelectionBackCommand(long nativeRef);

        @Override
        public void setShareWithAppHandler(@Nullable VMEventHandlerIntf handler)
        {
            // The handler reference is handed to native code. This class keeps no Java-side field
            // for it.
            native_setShareWithAppHandler(nativeRef, handler);
        }

        private native void native_setShareWithAppHandler(long nativeRef,
                        @Nullable VMEventHandlerIntf handler);

        @Override
        public @NonNull String getGpxFilePath()
        {
            // The path string is read from native code on each call. It is not stored on the Java
            // side.
            return native_getGpxFilePath(nativeRef);
        }

        private native @NonNull String native_getGpxFilePath(long nativeRef);

        @Override
        public @NonNull VMCommandIntf getShareButtonCommand()
        {
            return native_getShareButtonCommand(nativeRef);
        }

        private native @NonNull VMCommandIntf native_getShareButtonCommand(long nativeRef);

        @Override
        public @NonNull VMCommandIntf getDismissButtonCommand()
        {
            return native_getDismissButtonCommand(nativeRef);
        }

        private native @NonNull VMCommandIntf native_getDismissButtonCommand(long nativeRef);

        @Override
        public @NonNull GpxFileShareDialog getDialog()
        {
            // Like the commands, the dialog is fetched from native code on every call.
            return native_getDialog(nativeRef);
        }

        private native @NonNull GpxFileShareDialog native_getDialog(long nativeRef);

        @Override
        public void setViewStateChangedHandler(@Nullable VMEventHandlerIntf handler)
        {
            native_setViewStateChangedHandler(nativeRef, handler);
        }

        private native void native_setViewStateChangedHandler(long nativeRef,
                        @Nullable VMEventHandlerIntf handler);

        @Override
        public void cleanUp()
        {
            // cleanUp is an ordinary native call on the live object and does not set the destroyed
            // flag. The native object is still released later by destroy or finalize.
            native_cleanUp(nativeRef);
        }

        private native void native_cleanUp(long nativeRef);

        private native void nativeDestroy(long nativeRef);

    }

}
