/*
 * Java face of a process-wide native dialog service reached through getSingleton; the private
 * proxy forwards each method with its native handle. Besides attaching and detaching the delegate,
 * Java can read back the parts of the dialogs the service currently holds, including observers and
 * the activity indicator's title and cancel text. Java can also dismiss the message, alert-item
 * and list-option dialogs through it.
 */
package com.garmin.android.apps.app.ui;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ActivityIndicatorDialogObserverIntf;
import com.garmin.android.lib.userinterface.AlertDialog;
import com.garmin.android.lib.userinterface.AlertDialogActionObserverIntf;
import com.garmin.android.lib.userinterface.AlertItemDialog;
import com.garmin.android.lib.userinterface.ListOptionsDialog;
import com.garmin.android.lib.userinterface.ListOptionsDialogObserverIntf;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.CheckForNull;

/**
 * Native dialog service; it asks its Java delegate to show and dismiss the dialogs and keeps the
 * pending one for a newly attached delegate.
 */
@Keep
public abstract class DialogServiceIntf {
    /**
     * Pairs with removeDelegate; a delegate attached here can use the getters below to recover
     * dialog parts the service kept while no delegate was attached.
     */
    public abstract void setDelegate(DialogServiceDelegateIntf delegate);

    public abstract void removeDelegate();

    /**
     * CheckForNull marks the title, alert dialog, alert-item dialog and list-options dialog
     * getters as able to return null, so callers must test before use; the cancel-text and
     * observer getters carry no such mark.
     */
    @CheckForNull
    public abstract String getActivityIndicatorDialogTitle();

    public abstract String getActivityIndicatorDialogCancelText();

    public abstract ActivityIndicatorDialogObserverIntf getActivityIndicatorDialogObserver();

    @CheckForNull
    public abstract AlertDialog getAlertDialog();

    public abstract AlertDialogActionObserverIntf getAlertDialogActionObserver();

    @CheckForNull
    public abstract AlertItemDialog getAlertItemDialog();

    @CheckForNull
    public abstract ListOptionsDialog getListOptionsDialog();

    public abstract ListOptionsDialogObserverIntf getListOptionsDialogObserver();

    /**
     * Only these three dialog kinds can be dismissed through the service from Java;
     * activity-indicator, navigation-confirmation and share dialogs have no dismiss call here.
     */
    public abstract void dismissMessageDialog();

    public abstract void dismissAlertItemDialog();

    public abstract void dismissListOptionDialog();

    /**
     * The proxy comes from native code on each call; this class keeps no Java-side static
     * reference to it.
     */
    public static DialogServiceIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends DialogServiceIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * A zero handle means no native object, so it is rejected before any forwarded call can
         * use it.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        /**
         * For example, the first call reads false, sets the flag and frees the native object; a
         * second call, from code or the finalizer, reads true and skips nativeDestroy.
         */
        public void _djinni_private_destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Finalization releases the native object when the proxy is collected without an explicit
         * release; super.finalize still runs afterwards.
         */
        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void setDelegate(DialogServiceDelegateIntf delegate) {
            native_setDelegate(this.nativeRef, delegate);
        }
        private native void native_setDelegate(long _nativeRef, DialogServiceDelegateIntf delegate);

        @Override
        public void removeDelegate() {
            native_removeDelegate(this.nativeRef);
        }
        private native void native_removeDelegate(long _nativeRef);

        /**
         * May return null per the annotation on the abstract method; the override passes on
         * whatever native code returns.
         */
        @Override
        public String getActivityIndicatorDialogTitle() {
            return native_getActivityIndicatorDialogTitle(this.nativeRef);
        }
        private native String native_getActivityIndicatorDialogTitle(long _nativeRef);

        @Override
        public String getActivityIndicatorDialogCancelText() {
            return native_getActivityIndicatorDialogCancelText(this.nativeRef);
        }
        private native String native_getActivityIndicatorDialogCancelText(long _nativeRef);

        @Override
        public ActivityIndicatorDialogObserverIntf getActivityIndicatorDialogObserver() {
            return native_getActivityIndicatorDialogObserver(this.nativeRef);
        }
        private native ActivityIndicatorDialogObserverIntf native_getActivityIndicatorDialogObserver(long _nativeRef);

        @Override
        public AlertDialog getAlertDialog() {
            return native_getAlertDialog(this.nativeRef);
        }
        private native AlertDialog native_getAlertDialog(long _nativeRef);

        @Override
        public AlertDialogActionObserverIntf getAlertDialogActionObserver() {
            return native_getAlertDialogActionObserver(this.nativeRef);
        }
        private native AlertDialogActionObserverIntf native_getAlertDialogActionObserver(long _nativeRef);

        @Override
        public AlertItemDialog getAlertItemDialog() {
            return native_getAlertItemDialog(this.nativeRef);
        }
        private native AlertItemDialog native_getAlertItemDialog(long _nativeRef);

        @Override
        public ListOptionsDialog getListOptionsDialog() {
            return native_getListOptionsDialog(this.nativeRef);
        }
        private native ListOptionsDialog native_getListOptionsDialog(long _nativeRef);

        @Override
        public ListOptionsDialogObserverIntf getListOptionsDialogObserver() {
            return native_getListOptionsDialogObserver(this.nativeRef);
        }
        private native ListOptionsDialogObserverIntf native_getListOptionsDialogObserver(long _nativeRef);

        @Override
        public void dismissMessageDialog() {
            native_dismissMessageDialog(this.nativeRef);
        }
        private native void native_dismissMessageDialog(long _nativeRef);

        @Override
        public void dismissAlertItemDialog() {
            native_dismissAlertItemDialog(this.nativeRef);
        }
        private native void native_dismissAlertItemDialog(long _nativeRef);

        @Override
        public void dismissListOptionDialog() {
            native_dismissListOptionDialog(this.nativeRef);
        }
        private native void native_dismissListOptionDialog(long _nativeRef);

        /**
         * Native method that supplies the instance returned by DialogServiceIntf.getSingleton.
         */
        public static native DialogServiceIntf getSingleton();
    }
}
