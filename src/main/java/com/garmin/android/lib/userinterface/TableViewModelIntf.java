/*
 * Java face of a native table view model. Each method of the nested CppProxy hands the call,
 * together with its nativeRef, to a private native method and returns whatever that method gives
 * back, with no caching or checks on the Java side. Readers pull the title, spacing and sections,
 * and row events flow back through rowSelected, rowAccessoryToggled and sliderValueChanged. The
 * proxy passes its handle to nativeDestroy at most once, either through an explicit
 * _djinni_private_destroy call or through finalize.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * View model of a table of settings rows.
 */
@Keep
public abstract class TableViewModelIntf
{
    /**
     * initialize, activate, deactivate and cleanup are forwarded as they are; the Java side
     * enforces no order among them.
     */
    public abstract void initialize();

    public abstract void activate();

    public abstract void deactivate();

    public abstract void cleanup();

    /**
     * Observers pass straight to native code; registration and removal are not tracked on the Java
     * side.
     */
    public abstract void registerObserver(TableViewModelObserverIntf observer);

    public abstract void unregisterObserver(TableViewModelObserverIntf observer);

    public abstract Label getTitle();

    public abstract TableSpacing getSpacing();

    public abstract ArrayList<TableSection> getSections();

    /**
     * Looks up a string by row id in native code and returns the result unchanged.
     */
    public abstract String getCorrespondingValue(String id);

    /**
     * Sends back the TableRow object the caller holds, usually one taken from getSections.
     */
    public abstract void rowSelected(TableRow row);

    public abstract void rowAccessoryToggled(TableRow row);

    /**
     * The new float value travels alongside the row; the row's own TableRowSlider is not updated.
     */
    public abstract void sliderValueChanged(TableRow row, float value);

    @Keep
    private static final class CppProxy extends TableViewModelIntf
    {
        /**
         * Handle to the native object. Every forwarding call passes it along, and nativeDestroy
         * receives it.
         */
        private final long nativeRef;
        private final java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // No create factory exists here, unlike ScrollEventHandlerIntf; only this private
            // constructor makes a proxy, and it rejects a zero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet lets only the first caller run nativeDestroy, so an explicit destroy
            // followed by finalize, or two racing threads, release the handle once.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) this.nativeDestroy(this.nativeRef);
        }
        /**
         * Runs when the collector finalizes the proxy, so the handle is released even if no one
         * calls destroy, though the timing is not fixed.
         */
        protected void finalize() throws java.lang.Throwable
        {
            this._djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void initialize()
        {
            native_initialize(this.nativeRef);
        }
        private native void native_initialize(long _nativeRef);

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
        public void cleanup()
        {
            native_cleanup(this.nativeRef);
        }
        private native void native_cleanup(long _nativeRef);

        @Override
        public void registerObserver(TableViewModelObserverIntf observer)
        {
            native_registerObserver(this.nativeRef, observer);
        }
        private native void native_registerObserver(long _nativeRef, TableViewModelObserverIntf observer);

        @Override
        public void unregisterObserver(TableViewModelObserverIntf observer)
        {
            native_unregisterObserver(this.nativeRef, observer);
        }
        private native void native_unregisterObserver(long _nativeRef, TableViewModelObserverIntf observer);

        @Override
        public Label getTitle()
        {
            return native_getTitle(this.nativeRef);
        }
        private native Label native_getTitle(long _nativeRef);

        @Override
        public TableSpacing getSpacing()
        {
            return native_getSpacing(this.nativeRef);
        }
        private native TableSpacing native_getSpacing(long _nativeRef);

        /**
         * Each call goes to native code and returns a freshly returned list reference; nothing
         * here keeps a previous one.
         */
        @Override
        public ArrayList<TableSection> getSections()
        {
            return native_getSections(this.nativeRef);
        }
        private native ArrayList<TableSection> native_getSections(long _nativeRef);

        @Override
        public String getCorrespondingValue(String id)
        {
            return native_getCorrespondingValue(this.nativeRef, id);
        }
        private native String native_getCorrespondingValue(long _nativeRef, String id);

        @Override
        public void rowSelected(TableRow row)
        {
            native_rowSelected(this.nativeRef, row);
        }
        private native void native_rowSelected(long _nativeRef, TableRow row);

        @Override
        public void rowAccessoryToggled(TableRow row)
        {
            native_rowAccessoryToggled(this.nativeRef, row);
        }
        private native void native_rowAccessoryToggled(long _nativeRef, TableRow row);

        @Override
        public void sliderValueChanged(TableRow row, float value)
        {
            native_sliderValueChanged(this.nativeRef, row, value);
        }
        private native void native_sliderValueChanged(long _nativeRef, TableRow row, float value);
    }
}
