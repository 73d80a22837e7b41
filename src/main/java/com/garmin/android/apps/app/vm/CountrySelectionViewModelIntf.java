/*
 * Exposes a country selection view model backed by native code through the nested CppProxy, which
 * sends each call to a native method along with its handle. Callers get the singleton, attach a
 * delegate and read the table info and view state. They report user choices through
 * countrySelected, which takes a macro region code string, and through backSelected. Activation
 * and deactivation also go straight to the native side, and Java keeps no selection state of its
 * own.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

// This is a view model for selecting a country.
@Keep
public abstract class CountrySelectionViewModelIntf {
    /**
     * Returns whatever instance the native CppProxy.getSingleton supplies; no caching happens in
     * Java.
     */
    static public CountrySelectionViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    abstract public void setDelegate(CountrySelectionDelegateIntf delegate);

    abstract public void clearDelegate();

    /**
     * Kept separate from getViewState: the table data and the view state come from two native
     * calls that return different types.
     */
    abstract public CountryTableInfo getTableInfo();

    abstract public CountrySelectionViewState getViewState();

    abstract public void activate();

    abstract public void deactivate();

    abstract public void countrySelected(String macroRegionCode);

    abstract public void backSelected();


    @Keep
    private static final class CppProxy extends CountrySelectionViewModelIntf
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected at once, so every proxy that exists has a non-zero
            // nativeRef.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // The atomic swap ensures nativeDestroy runs at most once, even if finalize and an
            // explicit call race.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        public static native CountrySelectionViewModelIntf getSingleton();

        @Override
        public void setDelegate(CountrySelectionDelegateIntf delegate)
        {
            native_setDelegate(this.nativeRef, delegate);
        }
        private native void native_setDelegate(long _nativeRef, CountrySelectionDelegateIntf delegate);

        @Override
        public void clearDelegate()
        {
            native_clearDelegate(this.nativeRef);
        }
        private native void native_clearDelegate(long _nativeRef);

        @Override
        public CountryTableInfo getTableInfo()
        {
            return native_getTableInfo(this.nativeRef);
        }
        private native CountryTableInfo native_getTableInfo(long _nativeRef);

        @Override
        public CountrySelectionViewState getViewState()
        {
            return native_getViewState(this.nativeRef);
        }
        private native CountrySelectionViewState native_getViewState(long _nativeRef);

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
        public void countrySelected(String macroRegionCode)
        {
            // The code string is forwarded as given; no validation or null check happens on the
            // Java side.
            native_countrySelected(this.nativeRef, macroRegionCode);
        }
        private native void native_countrySelected(long _nativeRef, String macroRegionCode);

        @Override
        public void backSelected()
        {
            native_backSelected(this.nativeRef);
        }
        private native void native_backSelected(long _nativeRef);
    }
}
