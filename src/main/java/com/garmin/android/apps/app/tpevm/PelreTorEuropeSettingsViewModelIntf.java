/*
 * Forwards a settings view model's operations to a native implementation. getSingleton obtains the
 * instance from the nested CppProxy's static native method. Each method then calls a native
 * function with the proxy's nativeRef handle, and passes the delegate through where one is given.
 * Callers attach a PelreTorEuropeSettingsDelegateIntf, read the view state, bind the register,
 * sign-in and sign-out VMCommandIntf objects, and call activate, deactivate and cleanup. The proxy
 * frees its native handle at most once, by an explicit _djinni_private_destroy or during
 * finalization.
 */
package com.garmin.android.apps.app.tpevm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class PelreTorEuropeSettingsViewModelIntf
{
   public abstract void setDelegate(PelreTorEuropeSettingsDelegateIntf eventDelegate);

   public abstract void clearDelegate();

   public abstract PelreTorEuropeSettingsViewState getViewState();

   public abstract void deactivate();

   public abstract void cleanup();

   public abstract void activate();

   public abstract VMCommandIntf getRegisterButtonCommand();

   public abstract VMCommandIntf getSignInButtonCommand();

   public abstract VMCommandIntf getSignOutButtonCommand();

   public static PelreTorEuropeSettingsViewModelIntf getSingleton()
   {
      return CppProxy.getSingleton();
   }

   @Keep
   private static final class CppProxy extends PelreTorEuropeSettingsViewModelIntf
   {
      /**
       * Handle identifying the native object. It is fixed at construction and never zero, so every
       * forwarded call targets one native instance.
       */
      private final long nativeRef;

      private final AtomicBoolean destroyed = new AtomicBoolean(false);

      private CppProxy(long nativeRef)
      {
         // Throws RuntimeException on a zero handle, so the field is only ever set to a nonzero
         // value.
         if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
         this.nativeRef = nativeRef;
      }

      public void _djinni_private_destroy() {
         // getAndSet(true) hands back the prior flag. Only a caller that sees false calls
         // nativeDestroy, so repeated or concurrent destroys free the handle once.
         boolean destroyed = this.destroyed.getAndSet(true);
         if (!destroyed) nativeDestroy(this.nativeRef);
      }
      protected void finalize() throws java.lang.Throwable
      {
         // Frees the native object before delegating to Object's finalize when the proxy is
         // collected.
         _djinni_private_destroy();
         super.finalize();
      }

      @Override
      public void setDelegate(PelreTorEuropeSettingsDelegateIntf eventDelegate)
      {
         // Passes the delegate straight to native code. clearDelegate removes it through its own
         // native call.
         native_setDelegate(this.nativeRef, eventDelegate);
      }
      private native void native_setDelegate(long _nativeRef, PelreTorEuropeSettingsDelegateIntf eventDelegate);

      @Override
      public void clearDelegate()
      {
         native_clearDelegate(this.nativeRef);
      }
      private native void native_clearDelegate(long _nativeRef);

      @Override
      public PelreTorEuropeSettingsViewState getViewState()
      {
         return native_getViewState(this.nativeRef);
      }
      private native PelreTorEuropeSettingsViewState native_getViewState(long _nativeRef);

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
      public VMCommandIntf getRegisterButtonCommand()
      {
         // Each command getter crosses into native code on every call and returns what comes back.
         // Nothing is stored on the Java side.
         return native_getRegisterButtonCommand(this.nativeRef);
      }
      private native VMCommandIntf native_getRegisterButtonCommand(long _nativeRef);

      @Override
      public VMCommandIntf getSignInButtonCommand()
      {
         return native_getSignInButtonCommand(this.nativeRef);
      }
      private native VMCommandIntf native_getSignInButtonCommand(long _nativeRef);

      @Override
      public VMCommandIntf getSignOutButtonCommand()
      {
         return native_getSignOutButtonCommand(this.nativeRef);
      }
      private native VMCommandIntf native_getSignOutButtonCommand(long _nativeRef);

      public static native PelreTorEuropeSettingsViewModelIntf getSingleton();

      private native void nativeDestroy(long nativeRef);
   }
}
