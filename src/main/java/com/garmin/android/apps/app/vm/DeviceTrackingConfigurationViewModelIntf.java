/*
 * Declares the view model behind a device tracking configuration screen, obtained through a static
 * createInstance that calls into native code. Java supplies three event handlers: dismiss, show
 * privacy policy and view state changed. It gets back command objects for the action, back, maybe
 * later and privacy policy buttons, and getViewState returns the current
 * DeviceTrackingConfigurationViewState. activate takes the configuration id to work on. The
 * private CppProxy stores the native handle, forwards every call with it, and uses an atomic flag
 * so the native object is released only once.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMEventHandlerIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class DeviceTrackingConfigurationViewModelIntf {
    /**
     * Returns what the native static createInstance produces; the Java side neither caches nor
     * checks the result.
     */
    public static DeviceTrackingConfigurationViewModelIntf createInstance() {
        return CppProxy.createInstance();
    }
    
    public abstract VMCommandIntf actionButtonClickedCommand();
    
    public abstract void activate(String configurationId);
    
    public abstract VMCommandIntf backButtonClickedCommand();
    
    public abstract void cleanUp();
    
    public abstract void deactivate();
    
    public abstract DeviceTrackingConfigurationViewState getViewState();
    
    public abstract VMCommandIntf maybeLaterButtonClickedCommand();
    
    public abstract VMCommandIntf privacyPolicyButtonClickedCommand();
    
    public abstract void setDismissHandler(VMEventHandlerIntf dismissHandler);
    
    public abstract void setShowPrivacyPolicyHandler(VMEventHandlerIntf showPrivacyPolicyHandler);
    
    public abstract void setViewStateChangedHandler(VMEventHandlerIntf viewStateChangedHandler);
    
    @Keep
    private static final class CppProxy extends DeviceTrackingConfigurationViewModelIntf {
    private final long nativeRef;
    private final AtomicBoolean destroyed = new AtomicBoolean(false);
    
    /**
     * The zero check turns a missing native object into an immediate RuntimeException instead of a
     * later call made with an empty handle.
     */
    private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }
    
    public static native DeviceTrackingConfigurationViewModelIntf createInstance();
    
    public void _djinni_private_destroy() {
            // getAndSet flips the flag and returns its old value in one atomic step. With two
            // racing callers, exactly one sees false and calls nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
    
    private native void nativeDestroy(long nativeRef);
    
    @Override
    public VMCommandIntf actionButtonClickedCommand() {
            return native_actionButtonClickedCommand(this.nativeRef);
        }
    
    private native VMCommandIntf native_actionButtonClickedCommand(long nativeRef);
    
    @Override
    public void activate(String configurationId) {
            // The configuration id string reaches native code unchanged; this layer applies no
            // null or empty check.
            native_activate(this.nativeRef, configurationId);
        }
    
    private native void native_activate(long nativeRef, String configurationId);
    
    @Override
    public VMCommandIntf backButtonClickedCommand() {
            return native_backButtonClickedCommand(this.nativeRef);
        }
    
    private native VMCommandIntf native_backButtonClickedCommand(long nativeRef);
    
    @Override
    public void cleanUp() {
            native_cleanUp(this.nativeRef);
        }
    
    private native void native_cleanUp(long nativeRef);
    
    @Override
    public void deactivate() {
            native_deactivate(this.nativeRef);
        }
    
    private native void native_deactivate(long nativeRef);
    
    @Override
    public DeviceTrackingConfigurationViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
    
    private native DeviceTrackingConfigurationViewState native_getViewState(long nativeRef);
    
    @Override
    public VMCommandIntf maybeLaterButtonClickedCommand() {
            return native_maybeLaterButtonClickedCommand(this.nativeRef);
        }
    
    private native VMCommandIntf native_maybeLaterButtonClickedCommand(long nativeRef);
    
    @Override
    public VMCommandIntf privacyPolicyButtonClickedCommand() {
            return native_privacyPolicyButtonClickedCommand(this.nativeRef);
        }
    
    private native VMCommandIntf native_privacyPolicyButtonClickedCommand(long nativeRef);
    
    @Override
    public void setDismissHandler(VMEventHandlerIntf dismissHandler) {
            // The handler is passed to native code and not stored in this proxy. Each of the three
            // setters works the same way, so what replacing a handler or passing null does is
            // decided on the native side.
            native_setDismissHandler(this.nativeRef, dismissHandler);
        }
    
    private native void native_setDismissHandler(long nativeRef, VMEventHandlerIntf dismissHandler);
    
    @Override
    public void setShowPrivacyPolicyHandler(VMEventHandlerIntf showPrivacyPolicyHandler) {
            native_setShowPrivacyPolicyHandler(this.nativeRef, showPrivacyPolicyHandler);
        }
    
    private native void native_setShowPrivacyPolicyHandler(long nativeRef, VMEventHandlerIntf showPrivacyPolicyHandler);
    
    @Override
    public void setViewStateChangedHandler(VMEventHandlerIntf viewStateChangedHandler) {
            native_setViewStateChangedHandler(this.nativeRef, viewStateChangedHandler);
        }
    
    private native void native_setViewStateChangedHandler(long nativeRef, VMEventHandlerIntf viewStateChangedHandler);
    
    @Override
      protected void finalize() throws Throwable {
        _djinni_private_destroy();
        super.finalize();
      }
    }
}
