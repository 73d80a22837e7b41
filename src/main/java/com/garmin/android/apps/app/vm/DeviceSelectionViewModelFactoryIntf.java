/*
 * Hands out a process-wide factory, fetched through a native call, that builds device selection
 * view models for a given DeviceSelectionGroup. The private CppProxy holds a native handle and
 * forwards createViewModelInstance to a native method together with that handle. It frees the
 * native object through its destroy method or through finalization.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class DeviceSelectionViewModelFactoryIntf {
    public static DeviceSelectionViewModelFactoryIntf getSingleton() {
        return CppProxy.getSingleton();
    }
    
    public abstract DeviceSelectionViewModelIntf createViewModelInstance(DeviceSelectionGroup group);
    
    @Keep
    private static final class CppProxy extends DeviceSelectionViewModelFactoryIntf {
    private final long nativeRef;
    /**
     * The flag is set with getAndSet, so nativeDestroy runs at most once, even when an explicit
     * destroy and finalize both run or when threads race.
     */
    private final AtomicBoolean destroyed = new AtomicBoolean(false);
    
    private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }
    
    public static native DeviceSelectionViewModelFactoryIntf getSingleton();
    
    public void _djinni_private_destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
    
    private native void nativeDestroy(long nativeRef);
    
    @Override
    public DeviceSelectionViewModelIntf createViewModelInstance(DeviceSelectionGroup group) {
            return native_createViewModelInstance(this.nativeRef, group);
        }
    
    private native DeviceSelectionViewModelIntf native_createViewModelInstance(long nativeRef, DeviceSelectionGroup group);
    
    @Override
      protected void finalize() throws Throwable {
        _djinni_private_destroy();
        super.finalize();
      }
    }
}
