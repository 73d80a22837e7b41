/*
 * Declares the disclaimer screen view model, created through a static create that calls into
 * native code. Instead of a single delegate, it accepts observers through registerObserver and
 * unregisterObserver. It also offers activate, deactivate and a getViewState snapshot. The private
 * CppProxy forwards each call with its stored native handle and frees the native object at most
 * once.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class DisclaimerViewModelIntf {
    /**
     * Returns the native result as is; nothing on the Java side caches it, so every call asks
     * native code again.
     */
    public static DisclaimerViewModelIntf create() {
        return CppProxy.create();
    }
    
    public abstract void activate();
    
    public abstract void deactivate();
    
    public abstract DisclaimerViewState getViewState();
    
    public abstract void registerObserver(DisclaimerViewModelObserverIntf observer);
    
    public abstract void unregisterObserver(DisclaimerViewModelObserverIntf observer);
    
    @Keep
    private static final class CppProxy extends DisclaimerViewModelIntf {
    private final long nativeRef;
    private final AtomicBoolean destroyed = new AtomicBoolean(false);
    
    private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }
    
    public static native DisclaimerViewModelIntf create();
    
    public void _djinni_private_destroy() {
            // Only the first caller reads false from getAndSet and therefore frees the native
            // object.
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
    public void deactivate() {
            native_deactivate(this.nativeRef);
        }
    
    private native void native_deactivate(long nativeRef);
    
    @Override
    public DisclaimerViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
    
    private native DisclaimerViewState native_getViewState(long nativeRef);
    
    @Override
    public void registerObserver(DisclaimerViewModelObserverIntf observer) {
            // The observer object goes to native code unchanged. Whether a duplicate register or
            // an unregister of an unknown observer is accepted is decided on the native side.
            native_registerObserver(this.nativeRef, observer);
        }
    
    private native void native_registerObserver(long nativeRef, DisclaimerViewModelObserverIntf observer);
    
    @Override
    public void unregisterObserver(DisclaimerViewModelObserverIntf observer) {
            native_unregisterObserver(this.nativeRef, observer);
        }
    
    private native void native_unregisterObserver(long nativeRef, DisclaimerViewModelObserverIntf observer);
    
    @Override
      protected void finalize() throws Throwable {
        _djinni_private_destroy();
        super.finalize();
      }
    }
}
