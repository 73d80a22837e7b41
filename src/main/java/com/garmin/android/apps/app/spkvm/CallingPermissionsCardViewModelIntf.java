/*
 * Wraps a native view model for a calling-permissions card in a Java abstract API whose methods
 * all forward to native code. getSingleton() returns an object produced by native code, the nested
 * CppProxy, which holds a nonzero native handle and passes it with each call. The delegate is
 * installed with setDelegate and removed with clearDelegate. The two command getters return
 * VMCommandIntf objects made natively. The handle is freed at most once, through
 * _djinni_private_destroy or finalize.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class CallingPermissionsCardViewModelIntf {
   public abstract void cleanup();

   public abstract CallingPermissionsCardViewState getViewState();

   public abstract void setDelegate(CallingPermissionsCardViewModelDelegateIntf delegate);

   public abstract VMCommandIntf getCallingPermissionsSetUpCommand();

   public abstract VMCommandIntf getCallingPermissionsCloseCommand();

   public abstract void activate();

   public abstract void deactivate();

   public abstract void clearDelegate();

   /**
    * Nothing is cached here. Each call reaches the native getSingleton, and whether it returns the
    * same object every time is decided there.
    */
   public static CallingPermissionsCardViewModelIntf getSingleton() {
      return CallingPermissionsCardViewModelIntf.CppProxy.getSingleton();
   }

   @Keep
   private static final class CppProxy extends CallingPermissionsCardViewModelIntf {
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
       * getAndSet makes the release one-shot, even with concurrent callers or a later finalize.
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

      public void cleanup() {
         this.native_cleanup(this.nativeRef);
      }

      public CallingPermissionsCardViewState getViewState() {
         return this.native_getViewState(this.nativeRef);
      }

      /**
       * The delegate is passed through unchanged and is not stored on the Java side.
       */
      public void setDelegate(CallingPermissionsCardViewModelDelegateIntf delegate) {
         this.native_setDelegate(this.nativeRef, delegate);
      }

      /**
       * The command object comes from native code on each call, and this proxy does not keep it.
       */
      public VMCommandIntf getCallingPermissionsSetUpCommand() {
         return this.native_getCallingPermissionsSetUpCommand(this.nativeRef);
      }

      public VMCommandIntf getCallingPermissionsCloseCommand() {
         return this.native_getCallingPermissionsCloseCommand(this.nativeRef);
      }

      public void activate() {
         this.native_activate(this.nativeRef);
      }

      public void deactivate() {
         this.native_deactivate(this.nativeRef);
      }

      /**
       * Counterpart to setDelegate. It takes no argument and only forwards the handle.
       */
      public void clearDelegate() {
         this.native_clearDelegate(this.nativeRef);
      }

      private native void nativeDestroy(long nativeRef);

      private native void native_cleanup(long nativeRef);

      private native CallingPermissionsCardViewState native_getViewState(long nativeRef);

      private native void native_setDelegate(long nativeRef, CallingPermissionsCardViewModelDelegateIntf delegate);

      private native VMCommandIntf native_getCallingPermissionsSetUpCommand(long nativeRef);

      private native VMCommandIntf native_getCallingPermissionsCloseCommand(long nativeRef);

      private native void native_activate(long nativeRef);

      private native void native_deactivate(long nativeRef);

      private native void native_clearDelegate(long nativeRef);

      public static native CallingPermissionsCardViewModelIntf getSingleton();
   }
}
