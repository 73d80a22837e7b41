/*
 * Exposes a native view model for an onboarding things-to-try page: a view state plus next and
 * sign-out commands, all fetched from native code. getSingleton() returns a CppProxy built by
 * native code, and every proxy method passes the proxy's nonzero handle to a private native twin.
 * A delegate can be installed with setDelegate and removed with clearDelegate. The handle is
 * released at most once, guarded by an atomic flag.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class OnboardingAlexaThingsToTryViewModelIntf {
   public abstract AlexaThingsToTryViewState getViewState();

   public abstract VMCommandIntf getNextTappedCommand();

   public abstract VMCommandIntf getSignOutCommand();

   public abstract void setDelegate(OnboardingAlexaThingsToTryDelegateIntf delegate);

   public abstract void clearDelegate();

   /**
    * Each call goes to native getSingleton. The Java side keeps no reference.
    */
   public static OnboardingAlexaThingsToTryViewModelIntf getSingleton() {
      return OnboardingAlexaThingsToTryViewModelIntf.CppProxy.getSingleton();
   }

   @Keep
   private static final class CppProxy extends OnboardingAlexaThingsToTryViewModelIntf {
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
       * Only the first call flips the flag and runs nativeDestroy, so a later finalize does
       * nothing.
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
       * The delegate is passed through as given, with no null check here.
       */
      public void setDelegate(OnboardingAlexaThingsToTryDelegateIntf delegate) {
         this.native_setDelegate(this.nativeRef, delegate);
      }

      public void clearDelegate() {
         this.native_clearDelegate(this.nativeRef);
      }

      public AlexaThingsToTryViewState getViewState() {
         return this.native_getViewState(this.nativeRef);
      }

      /**
       * Both command getters return objects made in native code on each call, with nothing cached
       * in the proxy.
       */
      public VMCommandIntf getNextTappedCommand() {
         return this.native_getNextTappedCommand(this.nativeRef);
      }

      public VMCommandIntf getSignOutCommand() {
         return this.native_getSignOutCommand(this.nativeRef);
      }

      private native void nativeDestroy(long nativeRef);

      private native void native_setDelegate(long nativeRef, OnboardingAlexaThingsToTryDelegateIntf delegate);

      private native void native_clearDelegate(long nativeRef);

      private native AlexaThingsToTryViewState native_getViewState(long nativeRef);

      private native VMCommandIntf native_getNextTappedCommand(long nativeRef);

      private native VMCommandIntf native_getSignOutCommand(long nativeRef);

      public static native OnboardingAlexaThingsToTryViewModelIntf getSingleton();
   }
}
