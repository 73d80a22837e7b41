package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * These callbacks carry no data. On each notification the receiver must inspect the current state
 * itself, for example the veil visibility or the progress bar.
 */
@Keep
public abstract class LoginWithGarminObserverIntf {

    /**
     * Notifies the observer that the country selection page should be displayed.
     */
    public abstract void displayCountrySelection();

    /**
     * Notifies the observer that the web view should be displayed.
     */
    public abstract void displayWebView();

    /**
     * Notifies the observer that the web view should be dismissed.
     */
    public abstract void dismissWebView();

    /**
     * Notifies the observer that the veil view visibility state has changed and its state should
     * be inspected
     */
    public abstract void veilViewVisibilityChanged();

    /**
     * Notifies the observer that the visible state or percent completion of the progress bar has
     * changed and its state should be inspected.
     */
    public abstract void progressBarChanged();

    /**
     * The proxy forwards each callback to a native observer, so the native side can be notified
     * through the same interface the app implements.
     */
    @Keep
    private static final class CppProxy extends LoginWithGarminObserverIntf
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            // The atomic getAndSet lets nativeDestroy run only once, even if finalize follows an
            // explicit destroy.
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        public void displayCountrySelection()
        {
            native_displayCountrySelection(this.nativeRef);
        }

        public void displayWebView()
        {
            native_displayWebView(this.nativeRef);
        }

        public void dismissWebView()
        {
            native_dismissWebView(this.nativeRef);
        }

        public void veilViewVisibilityChanged()
        {
            native_veilViewVisibilityChanged(this.nativeRef);
        }

        public void progressBarChanged()
        {
            native_progressBarChanged(this.nativeRef);
        }

        private native void native_displayCountrySelection(long _nativeRef);

        private native void native_displayWebView(long _nativeRef);

        private native void native_dismissWebView(long _nativeRef);

        private native void native_veilViewVisibilityChanged(long _nativeRef);

        private native void native_progressBarChanged(long _nativeRef);

        private native void nativeDestroy(long nativeRef);
    }
}
