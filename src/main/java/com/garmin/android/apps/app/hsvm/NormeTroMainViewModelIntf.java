/*
 * Exposes the native-backed view model for the product tour main screen. Callers get the single
 * instance through getSingleton, activate it, read the view state, register handlers for
 * view-state changes and active-page changes, and fetch commands to finish the tour or pick a
 * selection type. activeNormeTroPage reports the selection type of the current page. Each call
 * goes through the private CppProxy, which passes its native handle, plus any argument, to a
 * matching native method. The native object is released at most once, guarded by an atomic flag
 * and triggered from finalize.
 */
package com.garmin.android.apps.app.hsvm;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMEventHandlerIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class NormeTroMainViewModelIntf
{
    /**
     * The activate method is expected to be called when the product tour main screen
     * should be activated.
     * <ul>
     * <li>JNI:invokes: {@link #native_activate()}</li>
     * </ul>
     */
    public abstract void activate();

    /**
     * Deactivate the view model and its bound objects.
     * <ul>
     * <li>JNI:invokes: {@link #native_deactivate()}</li>
     * </ul>
     */
    public abstract void deactivate();

    /**
     * Clean up the view model and its bound objects before releasing its resources
     * <ul>
     * <li>JNI:invokes: {@link #native_cleanUp()}</li>
     * </ul>
     */
    public abstract void cleanUp();

    /**
     * Returns the screen's view state as built by the native side.
     */
    public abstract @NonNull NormeTroMainViewState getViewState();

    /**
     * The handler is kept by the native side and receives view-state change events.
     */
    public abstract void setViewStateChangedHandler(@NonNull VMEventHandlerIntf handler);

    /**
     * Registers a second, separate handler for changes of the active page; the page value itself
     * is read through activeNormeTroPage.
     */
    public abstract void setActiveNormeTroPageChangedHandler(VMEventHandlerIntf handler);

    /**
     * Command that ends the tour; it comes from the native side.
     */
    public abstract @NonNull VMCommandIntf getFinishTourCommand();

    /**
     * Returns the command bound to the given selection type; the type is passed unchanged to the
     * native side, which picks the command.
     */
    public abstract @NonNull VMCommandIntf getTourSelectionCommand(
                        @NonNull NormeTroSelectionType selectionType);

    /**
     * Reports which selection type the current page belongs to, queried from native code on every
     * call.
     */
    public abstract @NonNull NormeTroSelectionType activeNormeTroPage();

    /**
     * @return the (singleton) {@link NormeTroMainViewModelIntf} object.
     */
    public static
    @NonNull
    NormeTroMainViewModelIntf getSingleton()
    {
        // Delegates to the native static method, which supplies the CppProxy instance; the private
        // constructor is never called from Java here.
        return CppProxy.getSingleton();
    }

    /**
     * This CppProxy class enables the JNI interaction between the native C++
     * and Java Android sides. The inner methods are called by the containing
     * abstract class methods.
     */
    @Keep
    private static final class CppProxy extends NormeTroMainViewModelIntf
    {

        /**
         * Native object handle, fixed at construction and sent with every native call below.
         */
        private final long nativeRef;
        /**
         * Tracks whether nativeDestroy has run, so repeated destroy calls become no-ops.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected with a RuntimeException before any field is set, so no
            // proxy ever holds a zero handle.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public static native NormeTroMainViewModelIntf getSingleton();

        public void _djinni_private_destroy()
        {
            // Only the caller that flips the flag from false to true calls nativeDestroy;
            // concurrent or later calls see true and skip it.
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
        }

        @Override
        protected void finalize() throws Throwable
        {
            // Garbage collection of the proxy triggers the same guarded release, then the
            // superclass finalizer runs.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void activate()
        {
            // The lifecycle methods each forward to their native method with the stored handle and
            // no other state.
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
            native_cleanUp(this.nativeRef);
        }

        private native void native_cleanUp(long _nativeRef);

        @Override
        public @NonNull NormeTroMainViewState getViewState()
        {
            // A fresh view state is fetched from native code each time rather than cached in Java.
            return native_getViewState(this.nativeRef);
        }

        private native @NonNull NormeTroMainViewState native_getViewState(long _nativeRef);

        @Override
        public void setViewStateChangedHandler(@NonNull VMEventHandlerIntf handler)
        {
            // Passes the handler reference straight to native code for view-state events.
            native_setViewStateChangedHandler(this.nativeRef, handler);
        }

        private native void native_setViewStateChangedHandler(long _nativeRef,
                        @NonNull VMEventHandlerIntf handler);

        @Override
        public void setActiveNormeTroPageChangedHandler(@NonNull VMEventHandlerIntf handler)
        {
            // Passes the handler to the native side for active-page change events, separate from
            // the view-state handler.
            native_setActiveNormeTroPageChangedHandler(this.nativeRef, handler);
        }

        private native void native_setActiveNormeTroPageChangedHandler(long _nativeRef,
                        @NonNull VMEventHandlerIntf handler);

        @Override
        public @NonNull VMCommandIntf getFinishTourCommand()
        {
            // Fetches the finish-tour command from native code through the stored handle.
            return native_getFinishTourCommand(nativeRef);
        }

        private native @NonNull VMCommandIntf native_getFinishTourCommand(long nativeRef);

        @Override
        public @NonNull VMCommandIntf getTourSelectionCommand(
                        @NonNull NormeTroSelectionType selectionType)
        {
            // Both the handle and the selection type go to native code, which returns the matching
            // command.
            return native_getTourSelectionCommand(nativeRef, selectionType);
        }

        private native @NonNull VMCommandIntf native_getTourSelectionCommand(
                        long nativeRef, @NonNull NormeTroSelectionType selectionType);

        @Override
        public @NonNull NormeTroSelectionType activeNormeTroPage()
        {
            // Asks native code for the current page's selection type; no Java copy is kept.
            return native_activeNormeTroPage(nativeRef);
        }

        private native @NonNull NormeTroSelectionType native_activeNormeTroPage(
                        long nativeRef);

        /**
         * Releases the native object; it is reached only through _djinni_private_destroy and its
         * destroyed flag.
         */
        private native void nativeDestroy(long nativeRef);

    }

}
