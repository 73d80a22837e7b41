/*
 * Builds view states for enabling system access in native code through two static factories, one
 * taking a support contact string and one taking nothing. The class declares no instance methods,
 * so the nested CppProxy only carries a handle and its one-shot release.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class EnableSystemAccessViewModelIntf {
   /**
    * supportContact goes to native code unchanged, with no null or empty check here.
    */
   public static EnableSystemAccessViewState createOnboardingViewState(String supportContact) {
      return EnableSystemAccessViewModelIntf.CppProxy.createOnboardingViewState(supportContact);
   }

   /**
    * Takes no input, so any variation in the returned view state comes from native code.
    */
   public static EnableSystemAccessViewState createLocationServicesViewState() {
      return EnableSystemAccessViewModelIntf.CppProxy.createLocationServicesViewState();
   }

   /**
    * Nothing in this file creates a proxy. It holds only the nonzero handle check and the release
    * guarded by the destroyed flag.
    */
   @Keep
   private static final class CppProxy extends EnableSystemAccessViewModelIntf {
      private final long nativeRef;
      private final AtomicBoolean destroyed = new AtomicBoolean(false);

      private CppProxy(long nativeRef) {
         if (nativeRef == 0L) {
            throw new RuntimeException("nativeRef is zero");
         } else {
            this.nativeRef = nativeRef;
         }
      }

      public void _djinni_private_destroy() {
         if (!this.destroyed.getAndSet(true)) {
            this.nativeDestroy(this.nativeRef);
         }

      }

      protected void finalize() throws Throwable {
         this._djinni_private_destroy();
         super.finalize();
      }

      private native void nativeDestroy(long nativeRef);

      public static native EnableSystemAccessViewState createOnboardingViewState(String supportContact);

      public static native EnableSystemAccessViewState createLocationServicesViewState();
   }
}
