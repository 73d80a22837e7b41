/*
 * Supplies a GetSmartphoneLinkViewState built by native code from a device name. getSingleton()
 * returns a CppProxy made by native code, and its getViewState passes the proxy's nonzero handle
 * and the name on. The handle is released once, through _djinni_private_destroy or finalize.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class GetSmartphoneLinkViewModelIntf {
   public abstract GetSmartphoneLinkViewState getViewState(String deviceName);

   /**
    * Forwards to native getSingleton on every call. This class holds no instance.
    */
   public static GetSmartphoneLinkViewModelIntf getSingleton() {
      return GetSmartphoneLinkViewModelIntf.CppProxy.getSingleton();
   }

   @Keep
   private static final class CppProxy extends GetSmartphoneLinkViewModelIntf {
      private final long nativeRef;
      private final AtomicBoolean destroyed = new AtomicBoolean(false);

      private CppProxy(long nativeRef) {
         if (nativeRef == 0L) {
            throw new RuntimeException("nativeRef is zero");
         } else {
            this.nativeRef = nativeRef;
         }
      }

      /**
       * getAndSet allows only one nativeDestroy per proxy, however many times this runs.
       */
      public void _djinni_private_destroy() {
         if (!this.destroyed.getAndSet(true)) {
            this.nativeDestroy(this.nativeRef);
         }

      }

      protected void finalize() throws Throwable {
         this._djinni_private_destroy();
         super.finalize();
      }

      /**
       * deviceName is forwarded without a null or empty check, and a new native call is made each
       * time with nothing cached.
       */
      public GetSmartphoneLinkViewState getViewState(String deviceName) {
         return this.native_getViewState(this.nativeRef, deviceName);
      }

      private native void nativeDestroy(long nativeRef);

      private native GetSmartphoneLinkViewState native_getViewState(long nativeRef, String deviceName);

      public static native GetSmartphoneLinkViewModelIntf getSingleton();
   }
}
