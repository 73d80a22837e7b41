/*
 * Forwards a sign-in view model's operations to a native implementation. getSingleton delegates to
 * the nested CppProxy's static native method, and every instance method calls a native counterpart
 * with the proxy's nativeRef handle. Callers attach a PelreTorEuropeLoginDelegateIntf, read the
 * view state, and bind the sign-in, password-visibility and forgot-password VMCommandIntf objects.
 * They also drive activate, deactivate and cleanup. The proxy releases its native handle at most
 * once, through _djinni_private_destroy or finalize.
 */
package com.garmin.android.apps.app.tpevm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class PelreTorEuropeLoginViewModelIntf
{
   public abstract void setDelegate(PelreTorEuropeLoginDelegateIntf eventDelegate);

   public abstract void clearDelegate();

   public abstract PelreTorEuropeLoginViewState getViewState();

   public abstract void deactivate();

   public abstract void cleanup();

   public abstract void activate();

   public abstract VMCommandIntf getSignInButtonCommand();

   public abstract VMCommandIntf getTogglePasswordVisibilityCommand();

   public abstract VMCommandIntf getForgotPasswordCommand();

   public static PelreTorEuropeLoginViewModelIntf getSingleton()
   {
      return CppProxy.getSingleton();
   }

   @Keep
   private static final class CppProxy extends PelreTorEuropeLoginViewModelIntf
   {
      /**
       * Handle to the native object. It is set once in the constructor, so every forwarded call
       * uses the same value.
       */
      private final long nativeRef;

      private final AtomicBoolean destroyed = new AtomicBoolean(false);

      private CppProxy(long nativeRef)
      {
         // A zero handle throws RuntimeException, so no proxy exists with a zero reference.
         if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
         this.nativeRef = nativeRef;
      }

      public void _djinni_private_destroy() {
         // getAndSet(true) returns the earlier value. Only the first caller sees false and invokes
         // nativeDestroy, even when finalize follows an explicit destroy.
         boolean destroyed = this.destroyed.getAndSet(true);
         if (!destroyed) nativeDestroy(this.nativeRef);
      }
      protected void finalize() throws java.lang.Throwable
      {
         // Runs the one-time native release before Object's finalize, so the handle is freed when
         // the collector reclaims the proxy.
         _djinni_private_destroy();
         super.finalize();
      }

      @Override
      public void setDelegate(PelreTorEuropeLoginDelegateIntf eventDelegate)
      {
         // The delegate object goes to native code unchanged. clearDelegate is the separate native
         // call that detaches it.
         native_setDelegate(this.nativeRef, eventDelegate);
      }
      private native void native_setDelegate(long _nativeRef, PelreTorEuropeLoginDelegateIntf eventDelegate);

      @Override
      public void clearDelegate()
      {
         native_clearDelegate(this.nativeRef);
      }
      private native void native_clearDelegate(long _nativeRef);

      @Override
      public PelreTorEuropeLoginViewState getViewState()
      {
         return native_getViewState(this.nativeRef);
      }
      private native PelreTorEuropeLoginViewState native_getViewState(long _nativeRef);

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
      public VMCommandIntf getSignInButtonCommand()
      {
         // Each command getter returns the object produced natively on that call. Java keeps no
         // copy, so repeated calls go back to native code.
         return native_getSignInButtonCommand(this.nativeRef);
      }
      private native VMCommandIntf native_getSignInButtonCommand(long _nativeRef);

      @Override
      public VMCommandIntf getTogglePasswordVisibilityCommand()
      {
         return native_getTogglePasswordVisibilityCommand(this.nativeRef);
      }
      private native VMCommandIntf native_getTogglePasswordVisibilityCommand(long _nativeRef);

      @Override
      public VMCommandIntf getForgotPasswordCommand()
      {
         return native_getForgotPasswordCommand(this.nativeRef);
      }
      private native VMCommandIntf native_getForgotPasswordCommand(long _nativeRef);

      public static native PelreTorEuropeLoginViewModelIntf getSingleton();

      private native void nativeDestroy(long nativeRef);
   }
}
