package com.garmin.android.apps.app.splvm;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This interface is used by the user interface layer to
 * access the data required to render the Foursquare
 * screen. The user interface layer should set itself as
 * a delegate so that it can receive notifications of changes to
 * the underlying data model. The user interface layer can then
 * use the getter methods to retrieve the data required to render the screen.
 *
 * When the user interface layer performs any action (e.g. a button
 * is pressed), it must notify this object so that the data
 * model can be updated accordingly.
 */
@Keep
public abstract class FoursquareViewModelIntf
{
    /**
     * The delegate may be null here, unlike the other view models, whose setDelegate takes only
     * non-null.
     */
    public abstract void setDelegate(@Nullable FoursquareViewModelDelegateIntf delegate);

    public abstract void removeDelegate();

    public abstract void backButtonClicked();

    public abstract void signOutButtonClicked();

    public abstract void helpButtonClicked();

    public abstract void handleLogin(@NonNull String token);

    @NonNull public abstract FoursquareViewState getViewState();

    /**
     * Every call goes to the native factory and returns a new proxy that owns its own native
     * reference.
     */
    public static FoursquareViewModelIntf create()
    {
        return CppProxy.create();
    }

    @Keep
    private static final class CppProxy extends FoursquareViewModelIntf
    {
        private final long nativeRef;

        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long native_ref)
        {
            // Zero cannot refer to a native object, so construction fails at once rather than
            // leaving later calls to pass it on.
            if (native_ref == 0L) throw new RuntimeException("nativeRef is zero");
            nativeRef = native_ref;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy()
        {
            // getAndSet lets only the first caller release the native object, whether it is an
            // explicit call, finalize or a second thread.
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws Throwable
        {
            // Releases the native object if nobody did so explicitly. The destroyed flag makes a
            // later explicit call a no-op.
            _djinni_private_destroy();
            super.finalize();
        }

        public void setDelegate(FoursquareViewModelDelegateIntf delegate)
        {
            native_setDelegate(this.nativeRef, delegate);
        }
        private native void native_setDelegate(long _nativeRef, FoursquareViewModelDelegateIntf delegate);

        public void removeDelegate()
        {
            native_removeDelegate(this.nativeRef);
        }
        private native void native_removeDelegate(long _nativeRef);

        public void backButtonClicked()
        {
            native_backButtonClicked(this.nativeRef);
        }
        private native void native_backButtonClicked(long _nativeRef);

        public void signOutButtonClicked()
        {
            native_signOutButtonClicked(this.nativeRef);
        }
        private native void native_signOutButtonClicked(long _nativeRef);

        public void helpButtonClicked()
        {
            native_helpButtonClicked(this.nativeRef);
        }
        private native void native_helpButtonClicked(long _nativeRef);

        public void handleLogin(String token)
        {
            native_handleLogin(this.nativeRef, token);
        }
        private native void native_handleLogin(long _nativeRef, String token);

        public FoursquareViewState getViewState()
        {
            return native_getViewState(this.nativeRef);
        }
        private native FoursquareViewState native_getViewState(long _nativeRef);

        public static native FoursquareViewModelIntf create();
    }
}
