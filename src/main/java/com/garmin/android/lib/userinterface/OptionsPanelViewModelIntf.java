/*
 * Contract of an options panel view model, implemented here by CppProxy, which forwards each call
 * to a native method along with its stored handle and returns what native code gives back. Callers
 * read the panel's OptionsPanelViewState and its list of OptionsPanelItem rows, report clicks and
 * chosen date or list values by option id, and attach or detach an OptionsPanelDelegateIntf. This
 * class has no public factory; OptionsPanelViewModelFactoryIntf.getOptionsPanelViewModel returns
 * values of this type.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Date;

/**
 * View model of an options panel.
 */
@Keep
public abstract class OptionsPanelViewModelIntf
{
    public abstract OptionsPanelViewState getViewState();

    public abstract ArrayList<OptionsPanelItem> getOptions();

    public abstract VMCommandIntf expandCollapseButtonClickedCommand();

    public abstract void optionItemClicked(String id);

    public abstract void setDateOption(String id, Date value);

    /**
     * The option is named by a string id, while the chosen entry is an int selectionId.
     */
    public abstract void setListOption(String id, int selectionId);

    /**
     * setDelegate and clearDelegate only forward to native code; the Java proxy keeps no field
     * referring to the delegate.
     */
    public abstract void setDelegate(OptionsPanelDelegateIntf delegate);

    public abstract void clearDelegate();

    /**
     * cleanup is a separate native call from _djinni_private_destroy and does not set the
     * destroyed flag.
     */
    public abstract void cleanup();

    @Keep
    private static final class CppProxy extends OptionsPanelViewModelIntf
    {
        private final long nativeRef;
        private final java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // The AtomicBoolean makes nativeDestroy run once, even if this is called repeatedly or
            // races with finalize.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) this.nativeDestroy(this.nativeRef);
        }
        /**
         * finalize goes through the same guarded destroy and then lets Object.finalize run.
         */
        protected void finalize() throws java.lang.Throwable
        {
            this._djinni_private_destroy();
            super.finalize();
        }

        @Override
        public OptionsPanelViewState getViewState()
        {
            return native_getViewState(this.nativeRef);
        }
        private native OptionsPanelViewState native_getViewState(long _nativeRef);

        @Override
        public ArrayList<OptionsPanelItem> getOptions()
        {
            return native_getOptions(this.nativeRef);
        }
        private native ArrayList<OptionsPanelItem> native_getOptions(long _nativeRef);

        @Override
        public VMCommandIntf expandCollapseButtonClickedCommand()
        {
            return native_expandCollapseButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_expandCollapseButtonClickedCommand(long _nativeRef);

        @Override
        public void optionItemClicked(String id)
        {
            native_optionItemClicked(this.nativeRef, id);
        }
        private native void native_optionItemClicked(long _nativeRef, String id);

        @Override
        public void setDateOption(String id, Date value)
        {
            // The Date goes to native code as passed, and null is not checked here.
            native_setDateOption(this.nativeRef, id, value);
        }
        private native void native_setDateOption(long _nativeRef, String id, Date value);

        @Override
        public void setListOption(String id, int selectionId)
        {
            native_setListOption(this.nativeRef, id, selectionId);
        }
        private native void native_setListOption(long _nativeRef, String id, int selectionId);

        @Override
        public void setDelegate(OptionsPanelDelegateIntf delegate)
        {
            native_setDelegate(this.nativeRef, delegate);
        }
        private native void native_setDelegate(long _nativeRef, OptionsPanelDelegateIntf delegate);

        @Override
        public void clearDelegate()
        {
            native_clearDelegate(this.nativeRef);
        }
        private native void native_clearDelegate(long _nativeRef);

        @Override
        public void cleanup()
        {
            native_cleanup(this.nativeRef);
        }
        private native void native_cleanup(long _nativeRef);
    }
}
