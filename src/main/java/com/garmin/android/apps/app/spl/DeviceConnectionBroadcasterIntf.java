/*
 * Exposes a connection-status query and observer registration that are carried out in native code.
 * getSingleton hands off to the nested CppProxy, whose static native method returns the instance.
 * Every instance method then calls its native counterpart with the nativeRef handle the proxy
 * holds, plus the observer where there is one. The handle is released once, either by an explicit
 * _djinni_private_destroy or when the garbage collector finalizes the proxy.
 */
package com.garmin.android.apps.app.spl;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class DeviceConnectionBroadcasterIntf
{
   public abstract boolean isDeviceConnected();

   public abstract void registerObserver(DeviceConnectionObserverIntf observer);

   public abstract void unregisterObserver(DeviceConnectionObserverIntf observer);

   public static DeviceConnectionBroadcasterIntf getSingleton()
   {
      return CppProxy.getSingleton();
   }

   @Keep
   private static final class CppProxy extends DeviceConnectionBroadcasterIntf
   {
      /**
       * Opaque handle to the native object. The constructor rejects zero, so every forwarded call
       * receives a nonzero value.
       */
      private final long nativeRef;

      private final AtomicBoolean destroyed = new AtomicBoolean(false);

      private CppProxy(long nativeRef)
      {
         if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
         this.nativeRef = nativeRef;
      }

      public void _djinni_private_destroy() {
         // getAndSet returns the earlier flag value. Only the first of several calls sees false
         // and reaches nativeDestroy, including when finalize runs after an explicit destroy.
         boolean destroyed = this.destroyed.getAndSet(true);
         if (!destroyed) nativeDestroy(this.nativeRef);
      }
      protected void finalize() throws java.lang.Throwable
      {
         _djinni_private_destroy();
         super.finalize();
      }

      @Override
      public boolean isDeviceConnected()
      {
         return native_isDeviceConnected(this.nativeRef);
      }
      private native boolean native_isDeviceConnected(long _nativeRef);

      @Override
      public void registerObserver(DeviceConnectionObserverIntf observer)
      {
         native_registerObserver(this.nativeRef, observer);
      }
      private native void native_registerObserver(long _nativeRef, DeviceConnectionObserverIntf observer);

      @Override
      public void unregisterObserver(DeviceConnectionObserverIntf observer)
      {
         native_unregisterObserver(this.nativeRef, observer);
      }
      private native void native_unregisterObserver(long _nativeRef, DeviceConnectionObserverIntf observer);

      public static native DeviceConnectionBroadcasterIntf getSingleton();

      private native void nativeDestroy(long nativeRef);
   }
}
