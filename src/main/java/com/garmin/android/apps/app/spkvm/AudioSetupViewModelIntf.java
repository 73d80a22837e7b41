/*
 * Exposes an audio setup view model to Java as an abstract API, and every call is carried out in
 * native code. create() asks native code for an instance, which comes back as the nested CppProxy
 * holding a native handle. Each proxy method passes that handle, plus its own arguments unchanged,
 * to a matching private native method and returns whatever that method returns. The handle is
 * released through _djinni_private_destroy at most once, either when it is called directly or when
 * the garbage collector finalizes the proxy.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class AudioSetupViewModelIntf {
   public abstract void cleanup();

   public abstract void activate();

   public abstract void deactivate();

   public abstract void setDelegate(AudioSetupDelegateIntf delegate);

   public abstract void removeDelegate();

   public abstract void setupInitialComplete();

   public abstract void setupInstructionsComplete();

   public abstract void recordingPermissionResponse(boolean granted);

   public abstract void beginSetup();

   public abstract void confirmationComplete(int configurationType);

   public abstract void beginVerification();

   public abstract void cancelVerification();

   public abstract void verificationComplete();

   public abstract void optionSelected(int configurationOption);

   public abstract AudioSetupCalibrateViewState getSetupCalibrateViewState();

   public abstract AudioSetupConfirmationViewState getSetupConfirmationViewState();

   public abstract AudioConfigurationType getConfigurationHelpType(int index);

   public abstract AudioSetupHelpViewState getSetupHelpViewState(AudioConfigurationType type, boolean audioDelayHelpVisible);

   public abstract AudioSetupInitialViewState getSetupInitialViewState();

   public abstract AudioSetupInitialViewState getSetupInstructionViewState();

   public abstract AudioSetupOptionsViewState getSetupOptionsViewState();

   /**
    * Returns the object built by native code. Nothing here caches it, so each call reaches native
    * create.
    */
   public static AudioSetupViewModelIntf create() {
      return AudioSetupViewModelIntf.CppProxy.create();
   }

   /**
    * The only implementation in this file. Its private constructor is called from nowhere in Java,
    * so instances and their handles come from native code.
    */
   @Keep
   private static final class CppProxy extends AudioSetupViewModelIntf {
      /**
       * Opaque native handle, fixed for the proxy's lifetime and passed as the first argument of
       * every native call. The constructor guarantees it is nonzero.
       */
      private final long nativeRef;
      /**
       * Flips from false to true once destruction starts, so nativeDestroy runs no more than once
       * per proxy.
       */
      private final AtomicBoolean destroyed = new AtomicBoolean(false);

      /**
       * A zero handle fails here with a RuntimeException, so no proxy ever holds a zero handle.
       */
      private CppProxy(long nativeRef) {
         if (nativeRef == 0L) {
            throw new RuntimeException("nativeRef is zero");
         } else {
            this.nativeRef = nativeRef;
         }
      }

      /**
       * Can be called repeatedly or from several threads. getAndSet swaps the flag atomically, so
       * only the first caller sees false and calls nativeDestroy; later calls, including the one
       * from finalize, do nothing.
       */
      public void _djinni_private_destroy() {
         if (!this.destroyed.getAndSet(true)) {
            this.nativeDestroy(this.nativeRef);
         }

      }

      /**
       * Runs when the garbage collector reclaims the proxy, so the handle is released even if
       * nobody called _djinni_private_destroy. The destroyed flag stops an earlier explicit
       * release from being repeated.
       */
      protected void finalize() throws Throwable {
         this._djinni_private_destroy();
         super.finalize();
      }

      /**
       * Forwards to native cleanup. Unlike _djinni_private_destroy it leaves the destroyed flag
       * untouched, so the proxy keeps passing the same handle afterwards.
       */
      public void cleanup() {
         this.native_cleanup(this.nativeRef);
      }

      public void activate() {
         this.native_activate(this.nativeRef);
      }

      public void deactivate() {
         this.native_deactivate(this.nativeRef);
      }

      /**
       * The delegate is passed straight to native code with no null check here.
       */
      public void setDelegate(AudioSetupDelegateIntf delegate) {
         this.native_setDelegate(this.nativeRef, delegate);
      }

      public void removeDelegate() {
         this.native_removeDelegate(this.nativeRef);
      }

      public void setupInitialComplete() {
         this.native_setupInitialComplete(this.nativeRef);
      }

      public void setupInstructionsComplete() {
         this.native_setupInstructionsComplete(this.nativeRef);
      }

      public void recordingPermissionResponse(boolean granted) {
         this.native_recordingPermissionResponse(this.nativeRef, granted);
      }

      public void beginSetup() {
         this.native_beginSetup(this.nativeRef);
      }

      /**
       * configurationType is a raw int rather than an AudioConfigurationType, and it goes to
       * native code without a range check.
       */
      public void confirmationComplete(int configurationType) {
         this.native_confirmationComplete(this.nativeRef, configurationType);
      }

      public void beginVerification() {
         this.native_beginVerification(this.nativeRef);
      }

      public void cancelVerification() {
         this.native_cancelVerification(this.nativeRef);
      }

      public void verificationComplete() {
         this.native_verificationComplete(this.nativeRef);
      }

      public void optionSelected(int configurationOption) {
         this.native_optionSelected(this.nativeRef, configurationOption);
      }

      public AudioSetupCalibrateViewState getSetupCalibrateViewState() {
         return this.native_getSetupCalibrateViewState(this.nativeRef);
      }

      public AudioSetupConfirmationViewState getSetupConfirmationViewState() {
         return this.native_getSetupConfirmationViewState(this.nativeRef);
      }

      /**
       * Maps an index to an AudioConfigurationType in native code. The index is not range-checked
       * on this side.
       */
      public AudioConfigurationType getConfigurationHelpType(int index) {
         return this.native_getConfigurationHelpType(this.nativeRef, index);
      }

      /**
       * The type parameter has the enum type that getConfigurationHelpType returns, so the two
       * calls chain: index to type to help view state.
       */
      public AudioSetupHelpViewState getSetupHelpViewState(AudioConfigurationType type, boolean audioDelayHelpVisible) {
         return this.native_getSetupHelpViewState(this.nativeRef, type, audioDelayHelpVisible);
      }

      public AudioSetupInitialViewState getSetupInitialViewState() {
         return this.native_getSetupInitialViewState(this.nativeRef);
      }

      /**
       * Returns the same view state type as getSetupInitialViewState, but through a separate
       * native method.
       */
      public AudioSetupInitialViewState getSetupInstructionViewState() {
         return this.native_getSetupInstructionViewState(this.nativeRef);
      }

      public AudioSetupOptionsViewState getSetupOptionsViewState() {
         return this.native_getSetupOptionsViewState(this.nativeRef);
      }

      /**
       * Each private native method takes nativeRef first, followed by the public method's
       * arguments in the same order.
       */
      private native void native_cleanup(long nativeRef);

      private native void native_activate(long nativeRef);

      private native void native_deactivate(long nativeRef);

      private native void native_setDelegate(long nativeRef, AudioSetupDelegateIntf delegate);

      private native void native_removeDelegate(long nativeRef);

      private native void native_setupInitialComplete(long nativeRef);

      private native void native_setupInstructionsComplete(long nativeRef);

      private native void native_recordingPermissionResponse(long nativeRef, boolean granted);

      private native void native_beginSetup(long nativeRef);

      private native void native_confirmationComplete(long nativeRef, int configurationType);

      private native void native_beginVerification(long nativeRef);

      private native void native_cancelVerification(long nativeRef);

      private native void native_verificationComplete(long nativeRef);

      private native void native_optionSelected(long nativeRef, int configurationOption);

      private native AudioSetupCalibrateViewState native_getSetupCalibrateViewState(long nativeRef);

      private native AudioSetupConfirmationViewState native_getSetupConfirmationViewState(long nativeRef);

      private native AudioConfigurationType native_getConfigurationHelpType(long nativeRef, int index);

      private native AudioSetupHelpViewState native_getSetupHelpViewState(long nativeRef, AudioConfigurationType type, boolean audioDelayHelpVisible);

      private native AudioSetupInitialViewState native_getSetupInitialViewState(long nativeRef);

      private native AudioSetupInitialViewState native_getSetupInstructionViewState(long nativeRef);

      private native AudioSetupOptionsViewState native_getSetupOptionsViewState(long nativeRef);

      /**
       * Static, so it needs no handle. It is where every proxy returned by create() comes from.
       */
      public static native AudioSetupViewModelIntf create();

      /**
       * Called only from _djinni_private_destroy, behind the destroyed flag.
       */
      private native void nativeDestroy(long nativeRef);
   }
}
