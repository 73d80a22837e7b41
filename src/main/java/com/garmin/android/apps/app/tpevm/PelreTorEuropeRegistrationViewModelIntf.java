/*
 * Forwards a registration view model's operations to a native implementation. getSingleton calls
 * the nested CppProxy's static native method to get the instance. Each overridden method passes
 * the proxy's nativeRef handle, plus a delegate where needed, to a matching native method. Callers
 * attach a PelreTorEuropeRegistrationDelegateIntf, read the view state, bind the agreement-toggle,
 * continue and terms VMCommandIntf objects, and drive activate, deactivate and cleanup. The native
 * handle is released a single time, by _djinni_private_destroy or by finalize.
 */
package com.garmin.android.apps.app.tpevm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class PelreTorEuropeRegistrationViewModelIntf
{
   public abstract void setDelegate(PelreTorEuropeRegistrationDelegateIntf delegate);

   public abstract void clearDelegate();

   public abstract PelreTorEuropeRegistrationViewState getViewState();

   public abstract void deactivate();

   public abstract void cleanup();

   public abstract void activate();

   public abstract VMCommandIntf getAgreementToggleCommand();

   public abstract VMCommandIntf getContinueButtonCommand();

   public abstract VMCommandIntf getTermsButtonCommand();

   public static PelreTorEuropeRegistrationViewModelIntf getSingleton()
   {
      return CppProxy.getSingleton();
   }

   @Keep
   private static final class CppProxy extends PelreTorEuropeRegistrationViewModelIntf
   {
      /**
       * Native handle that every forwarding method passes first. It is final and checked nonzero,
       * so it never changes after construction.
       */
      private final long nativeRef;

      private final AtomicBoolean destroyed = new AtomicBoolean(false);

      private CppProxy(long nativeRef)
      {
         // Rejects a zero handle with RuntimeException before assignment, so an unusable proxy is
         // never built.
         if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
         this.nativeRef = nativeRef;
      }

      public void _djinni_private_destroy() {
         // The atomic getAndSet makes nativeDestroy run only for the first caller. An explicit
         // destroy followed by finalize, or two threads at once, frees the handle once.
         boolean destroyed = this.destroyed.getAndSet(true);
         if (!destroyed) nativeDestroy(this.nativeRef);
      }
      protected void finalize() throws java.lang.Throwable
      {
         // Releases the native side first, then lets Object's finalize run.
         _djinni_private_destroy();
         super.finalize();
      }

      @Override
      public void setDelegate(PelreTorEuropeRegistrationDelegateIntf delegate)
      {
         // Hands the delegate to native code as is. clearDelegate detaches it through a separate
         // native call.
         native_setDelegate(this.nativeRef, delegate);
      }
      private native void native_setDelegate(long _nativeRef, PelreTorEuropeRegistrationDelegateIntf delegate);

      @Override
      public void clearDelegate()
      {
         native_clearDelegate(this.nativeRef);
      }
      private native void native_clearDelegate(long _nativeRef);

      @Override
      public PelreTorEuropeRegistrationViewState getViewState()
      {
         return native_getViewState(this.nativeRef);
      }
      private native PelreTorEuropeRegistrationViewState native_getViewState(long _nativeRef);

      @Override
      public void deactivate()
      {
         native_deactivate(this.nativeRef);
      }
      private native void native_deactivate(long _nativeRef);

      @Override
      public void cleanup()
      {
         native_cleanup(this.nativeRef);
      }
      private native void native_cleanup(long _nativeRef);

      @Override
      public void activate()
      {
         native_activate(this.nativeRef);
      }
      private native void native_activate(long _nativeRef);

      @Override
      public VMCommandIntf getAgreementToggleCommand()
      {
         // Command getters cache nothing in Java. Each call returns the object the native side
         // gives back at that moment.
         return native_getAgreementToggleCommand(this.nativeRef);
      }
      private native VMCommandIntf native_getAgreementToggleCommand(long _nativeRef);

      @Override
      public VMCommandIntf getContinueButtonCommand()
      {
         return native_getContinueButtonCommand(this.nativeRef);
      }
      private native VMCommandIntf native_getContinueButtonCommand(long _nativeRef);

      @Override
      public VMCommandIntf getTermsButtonCommand()
      {
         return native_getTermsButtonCommand(this.nativeRef);
      }
      private native VMCommandIntf native_getTermsButtonCommand(long _nativeRef);

      public static native PelreTorEuropeRegistrationViewModelIntf getSingleton();

      private native void nativeDestroy(long nativeRef);
   }
}
