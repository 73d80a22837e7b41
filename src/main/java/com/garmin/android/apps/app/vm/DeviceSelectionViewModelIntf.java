/*
 * Defines the device selection view model that Java UI code drives, with the work done in native
 * code. CppProxy keeps a native handle, and each override passes that handle plus any argument to
 * a matching native_ method, returning whatever that method returns. Callers get a cancel command
 * and a selection command typed VMInt32CommandIntf. They read a DeviceSelectionViewState snapshot
 * and attach or clear a delegate.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMInt32CommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class DeviceSelectionViewModelIntf {
    public abstract void activate();
    
    public abstract void cleanup();
    
    public abstract void clearDelegate();
    
    public abstract void deactivate();
    
    public abstract VMCommandIntf getCancelCommand();
    
    public abstract VMInt32CommandIntf getSelectionCommand();
    
    public abstract DeviceSelectionViewState getViewState();
    
    public abstract boolean onBackPressed();
    
    public abstract void setDelegate(DeviceSelectionDelegateIntf delegate);
    
    @Keep
    private static final class CppProxy extends DeviceSelectionViewModelIntf {
    private final long nativeRef;
    private final AtomicBoolean destroyed = new AtomicBoolean(false);
    
    private CppProxy(long nativeRef) {
            // A zero handle throws here, so every native_ call below receives a nonzero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }
    
    public void _djinni_private_destroy() {
            // getAndSet returns the old value atomically, so only the first caller reads false and
            // frees the native object.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
    
    private native void nativeDestroy(long nativeRef);
    
    @Override
    public void activate() {
            native_activate(this.nativeRef);
        }
    
    private native void native_activate(long nativeRef);
    
    @Override
    public void cleanup() {
            native_cleanup(this.nativeRef);
        }
    
    private native void native_cleanup(long nativeRef);
    
    @Override
    public void clearDelegate() {
            native_clearDelegate(this.nativeRef);
        }
    
    private native void native_clearDelegate(long nativeRef);
    
    @Override
    public void deactivate() {
            native_deactivate(this.nativeRef);
        }
    
    private native void native_deactivate(long nativeRef);
    
    @Override
    public VMCommandIntf getCancelCommand() {
            return native_getCancelCommand(this.nativeRef);
        }
    
    private native VMCommandIntf native_getCancelCommand(long nativeRef);
    
    @Override
    public VMInt32CommandIntf getSelectionCommand() {
            return native_getSelectionCommand(this.nativeRef);
        }
    
    private native VMInt32CommandIntf native_getSelectionCommand(long nativeRef);
    
    @Override
    public DeviceSelectionViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
    
    private native DeviceSelectionViewState native_getViewState(long nativeRef);
    
    @Override
    public boolean onBackPressed() {
            return native_onBackPressed(this.nativeRef);
        }
    
    private native boolean native_onBackPressed(long nativeRef);
    
    @Override
    public void setDelegate(DeviceSelectionDelegateIntf delegate) {
            // The delegate reference goes to native code as is, with no null check on this side,
            // so what a null delegate does is decided natively.
            native_setDelegate(this.nativeRef, delegate);
        }
    
    private native void native_setDelegate(long nativeRef, DeviceSelectionDelegateIntf delegate);
    
    @Override
      protected void finalize() throws Throwable {
        _djinni_private_destroy();
        super.finalize();
      }
    }
}
